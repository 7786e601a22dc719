// Stand-in for the store billing client (billing is not rebuilt here). It connects at once, answers
// product details from its own small catalogue and answers unpaid: a purchase is cancelled and no
// purchase is held, unless a test's own call sets heldPurchase.
package c1;

import android.app.Activity;

import com.google.android.gms.internal.play_billing.C_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    /** The product id of a purchase the store holds; only a test sets it. */
    public static String heldPurchase;

    private static final List<i_2> CATALOGUE = List.of(
            new i_2("upgrade_premium", List.of(new h_2("freetrial", new C_2(List.of(new g("Free"), new g("€1.99")))))),
            new i_2("upgrade_premium_2", List.of(new h_2("yearly", new C_2(List.of(new g("€14.99")))))));

    public interface PurchasesListener {
        void onPurchases(e_2 billingResult, List<String> purchases);
    }

    public interface ProductDetailsListener {
        void onProductDetails(e_2 billingResult, ArrayList productList);
    }

    private final PurchasesListener purchasesListener;

    public BillingClient(PurchasesListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public void startConnection(b_2 listener) {
        listener.h(new e_2(0));
    }

    /** Queries the details of the products in params. */
    public void d(f1.a_2 params, ProductDetailsListener listener) {
        ArrayList<i_2> found = new ArrayList<>();
        for (Object product : params.a.a) {
            for (i_2 details : CATALOGUE) {
                if (details.c.equals(((m_2) product).a)) {
                    found.add(details);
                }
            }
        }
        listener.onProductDetails(new e_2(0), found);
    }

    public void launchBillingFlow(Activity activity, i_2 productDetails) {
        boolean held = productDetails.c.equals(heldPurchase);
        this.purchasesListener.onPurchases(new e_2(held ? 0 : 1), held ? List.of(heldPurchase) : Collections.emptyList());
    }

    public void queryPurchases(PurchasesListener listener) {
        listener.onPurchases(new e_2(0), heldPurchase == null ? Collections.emptyList() : List.of(heldPurchase));
    }
}
