// Stand-in for the store billing library's product to query: a is the product id, b its type.
package c1;

public final class m_2 {
    public final String a;
    public final String b;

    public m_2(String productId, String productType) {
        this.a = productId;
        this.b = productType;
    }
}
