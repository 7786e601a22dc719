// Stand-in for the store billing library's product details: c is the product id, h its offers.
package c1;

import java.util.List;

public final class i_2 {
    public final String c;
    public final List<h_2> h;

    public i_2(String productId, List<h_2> offers) {
        this.c = productId;
        this.h = offers;
    }
}
