/*
 * Fills RemoveAdsActivity's purchase screen from a product-details result. When billingResult.a is
 * 0 and the list is not empty, each product is matched by id. "upgrade_premium" fills the fee text
 * or button1 and reveals the content; "upgrade_premium_2" fills and shows button2. Each stores its
 * details in productDetails1 or productDetails2. Otherwise the error text replaces the progress
 * bar.
 */
package com.welvelia.frestranslator.activity;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductDetailsRunnable implements Runnable {
    public final c1.e_2 billingResult;
    public final PurchaseListener listener;
    public final ArrayList products;

    public ProductDetailsRunnable(PurchaseListener purchaseListener, c1.e_2 billingResult, ArrayList productList) {
        this.listener = purchaseListener;
        this.billingResult = billingResult;
        this.products = productList;
    }

    @Override
    public final void run() {
        c1.e_2 billingResult = this.billingResult;
        ArrayList productList = this.products;
        PurchaseListener purchaseListener = this.listener;
        try {
            RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) purchaseListener.activity;
            if (billingResult.a == 0 && !productList.isEmpty()) {
                Iterator iterator = productList.iterator();
                while (iterator.hasNext()) {
                    c1.i_2 productDetails = (c1.i_2) iterator.next();
                    String productId = productDetails.c;
                    List<c1.h_2> offers = productDetails.h;
                    String price = "";
                    // Only the first offer is used; price comes from the first entry of its c.a
                    // list.
                    String offerId = offers != null ? offers.get(0).a : null;
                    if (offers != null) {
                        price = ((c1.g) offers.get(0).c.a.get(0)).a;
                    }
                    if ("upgrade_premium".equals(productId)) {
                        // When the first offer's id is "freetrial", ignoring case, the fee text
                        // takes the entry at index 1 instead, and button1's text is left
                        // unchanged.
                        if (offerId != null && offerId.equalsIgnoreCase("freetrial")) {
                            removeAdsActivity.monthFeeTV.setText(removeAdsActivity.getString(2131886328, ((c1.g) offers.get(0).c.a.get(1)).a));
                        } else {
                            removeAdsActivity.button1.setText(removeAdsActivity.getString(2131886329, price));
                            // Without that offer, the price goes on button1 and the fee line is
                            // hidden.
                            removeAdsActivity.monthFeeTV.setVisibility(8);
                        }
                        removeAdsActivity.progressBar.setVisibility(8);
                        removeAdsActivity.errorTV.setVisibility(8);
                        // Content appears only when "upgrade_premium" is found; a list holding
                        // just "upgrade_premium_2" leaves the progress bar showing.
                        removeAdsActivity.contentLayout.setVisibility(0);
                        removeAdsActivity.productDetails1 = productDetails;
                    } else if ("upgrade_premium_2".equals(productId)) {
                        TextView textView = removeAdsActivity.button2;
                        if (textView != null) {
                            textView.setText(removeAdsActivity.getString(2131886466, price));
                            removeAdsActivity.orTV.setVisibility(0);
                            removeAdsActivity.button2.setVisibility(0);
                        }
                        // Stored even when button2 is null, so the details are kept regardless of
                        // the view.
                        removeAdsActivity.productDetails2 = productDetails;
                    }
                }
                return;
            }
            // Reached for a nonzero billingResult.a or an empty product list.
            View view = removeAdsActivity.errorTV;
            if (view != null) {
                view.setVisibility(0);
                removeAdsActivity.progressBar.setVisibility(8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
