// Stand-in for the store billing library's query-parameters builder: b holds the product list.
package Y0;

public final class e_2 {
    public Object b;

    public e_2(int kind, boolean flag) {
        // This stand-in builds one kind of parameters only.
    }
}
