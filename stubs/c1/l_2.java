// Stand-in for the store billing library's product builder: a is the product id, b its type.
package c1;

public final class l_2 {
    public String a;
    public String b;

    public m_2 a() {
        return new m_2(this.a, this.b);
    }
}
