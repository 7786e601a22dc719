// Stand-in for the store billing library's pricing phase: a is the formatted price.
package c1;

public final class g {
    public final String a;

    public g(String formattedPrice) {
        this.a = formattedPrice;
    }
}
