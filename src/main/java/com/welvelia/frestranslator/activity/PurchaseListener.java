/*
 * Serves two roles chosen by how an instance is used. For RemoveAdsActivity, h builds a query for
 * two subscription products, "upgrade_premium" and "upgrade_premium_2", and hands it to
 * billingClient.d with a B3.a_2 callback, while k shows the error text. For the list screens,
 * updateTotal writes a count to totalTV of a FavoriteActivity for type 0 or of a HistoryActivity
 * otherwise.
 */
package com.welvelia.frestranslator.activity;

import android.view.View;

import com.google.android.gms.internal.play_billing.C_2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.HashSet;

public final class PurchaseListener implements c1.b_2 {
    public final int type;
    public final BaseActivity activity;

    public PurchaseListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void h(c1.e_2 billingResult) {
        // Any nonzero code returns without a query and without showing an error.
        if (billingResult.a == 0) {
            c1.l_2 productBuilder = new c1.l_2();
            productBuilder.a = "upgrade_premium";
            productBuilder.b = "subs";
            c1.m_2 product = productBuilder.a();
            c1.l_2 productBuilder2 = new c1.l_2();
            productBuilder2.a = "upgrade_premium_2";
            productBuilder2.b = "subs";
            c1.m_2 product2 = productBuilder2.a();
            // Both products use "subs", so the same-type check below passes.
            ImmutableList productList = ImmutableList.of(product, product2);
            Y0.e_2 paramsBuilder = new Y0.e_2(29, false);
            // For the two-item list above neither of these first two checks can fail; they reject
            // an empty list and mixed product types.
            if (productList == null || productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet productTypes = new HashSet<>();
            UnmodifiableListIterator iterator = productList.listIterator(0);
            while (iterator.hasNext()) {
                c1.m_2 item = (c1.m_2) iterator.next();
                // "play_pass_subs" items are left out of the set, so they may sit alongside one
                // other type without tripping the check.
                if (!"play_pass_subs".equals(item.b)) {
                    productTypes.add(item.b);
                }
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            // The converted list is stored in paramsBuilder.b and then copied into params.a for
            // the query.
            if ((paramsBuilder.b = C_2.p(productList)) == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
            f1.a_2 params = new f1.a_2();
            params.a = (C_2) paramsBuilder.b;
            ((RemoveAdsActivity) this.activity).billingClient.d(params, new B3.a_2(this, 12));
            return;
        }
    }

    @Override
    public final void k() {
        // The cast assumes this listener was built with a RemoveAdsActivity.
        RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) this.activity;
        View view = removeAdsActivity.errorTV;
        if (view != null) {
            view.setVisibility(0);
            removeAdsActivity.progressBar.setVisibility(8);
        }
    }

    /**
     * Type 0 targets a FavoriteActivity and any other value a HistoryActivity, matching the types
     * ListLoadCallback passes in.
     */
    public final void updateTotal(int total) {
        switch (this.type) {
            case 0:
                FavoriteActivity favoriteActivity = (FavoriteActivity) this.activity;
                favoriteActivity.totalTV.setText(String.valueOf(total));
                break;
            default:
                HistoryActivity historyActivity = (HistoryActivity) this.activity;
                historyActivity.totalTV.setText(String.valueOf(total));
                break;
        }
    }
}
