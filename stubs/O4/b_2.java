// Stand-in for the translation library's model of one language; equal when the language is.
package O4;

public final class b_2 {
    public final String language;

    public b_2(String language) {
        this.language = language;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).language.equals(this.language);
    }

    @Override
    public int hashCode() {
        return this.language.hashCode();
    }
}
