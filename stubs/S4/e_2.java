// Stand-in for the text recognition library's result: the recognised text.
package S4;

public final class e_2 {
    private final String text;

    public e_2(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}
