/*
 * Receives the billing library's answer to a product-details query. It posts a
 * ProductDetailsRunnable carrying the result and product list to the UI thread of the
 * PurchaseListener's activity, because views may only be changed there.
 */
package B3;

import c1.BillingClient;
import c1.e_2;

import com.welvelia.frestranslator.activity.ProductDetailsRunnable;
import com.welvelia.frestranslator.activity.PurchaseListener;

import java.util.ArrayList;

/**
 * The product-details answer: fills the RemoveAdsActivity on its UI thread.
 */
public final class a_2 implements BillingClient.ProductDetailsListener {
    public final int type;
    public final PurchaseListener listener;

    public a_2(PurchaseListener purchaseListener, int type) {
        this.type = type;
        this.listener = purchaseListener;
    }

    @Override
    public final void onProductDetails(e_2 billingResult, ArrayList productList) {
        // The result is not read here; ProductDetailsRunnable gets the listener, the result and
        // the list unchanged.
        this.listener.activity.runOnUiThread(new ProductDetailsRunnable(this.listener, billingResult, productList));
    }
}
