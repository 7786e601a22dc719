// Stand-in for the store billing library's result: a is the response code, 0 for OK, 1 when the
// user cancelled.
package c1;

public final class e_2 {
    public final int a;

    public e_2(int responseCode) {
        this.a = responseCode;
    }
}
