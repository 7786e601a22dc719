// Stand-in for the store billing library's product-details query: a is the list of products.
package f1;

import com.google.android.gms.internal.play_billing.C_2;

public final class a_2 {
    public C_2 a;
}
