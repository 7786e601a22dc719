/*
 * Sells the ad-free upgrade. It builds a billing client whose purchase callback handles completed
 * purchases, then starts its connection with PurchaseListener type 2. Each of the two buttons
 * launches a billing flow for its own product details.
 */
package com.welvelia.frestranslator.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvelia.frestranslator.R;

public final class RemoveAdsActivity extends BaseActivity {
    public c1.BillingClient billingClient;
    public View progressBar;
    public View errorTV;
    public View contentLayout;
    public TextView monthFeeTV;
    public TextView button1;
    public TextView button2;
    public View orTV;
    public c1.i_2 productDetails1;
    public c1.i_2 productDetails2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_ads);
        this.progressBar = findViewById(R.id.progressBar);
        this.errorTV = findViewById(R.id.errorTV);
        this.contentLayout = findViewById(R.id.contentLayout);
        this.monthFeeTV = findViewById(R.id.monthFeeTV);
        this.button1 = findViewById(R.id.button1);
        this.button2 = findViewById(R.id.button2);
        this.orTV = findViewById(R.id.orTV);
        // The product details are read when the button is tapped, so the values set after this
        // wiring are the ones used.
        this.button1.setOnClickListener(view -> this.billingClient.launchBillingFlow(this, this.productDetails1));
        this.button2.setOnClickListener(view -> this.billingClient.launchBillingFlow(this, this.productDetails2));
        this.billingClient = new c1.BillingClient((billingResult, purchases) -> {
            // A completed purchase unlocks premium; MainActivity applies it on RESULT_OK.
            if (billingResult.a == 0 && !purchases.isEmpty()) {
                // Only a zero result with at least one purchase counts; any other answer leaves
                // the screen open.
                Prefs.putBoolean(this, "IsPremium", true);
                setResult(RESULT_OK);
                finish();
            }
        });
        this.billingClient.startConnection(new PurchaseListener(this, 2));
    }
}
