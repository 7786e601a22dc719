// Stand-in for the text recognition library's result: a is the recognised text.
package S4;

public final class e_2 {
    public final String a;

    public e_2(String text) {
        this.a = text;
    }
}
