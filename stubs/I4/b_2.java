// Stand-in for the translation library's download conditions; this stand-in sets none.
package I4;

public final class b_2 {
}
