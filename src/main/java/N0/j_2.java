/*
 * Checks the purchases that billing reports for MainActivity. When the result code is 0 and the
 * list is not empty, it posts PremiumUnlockRunnable type 1 to MainActivity's UI thread.
 */
package N0;

import c1.BillingClient;
import c1.e_2;

import com.welvelia.frestranslator.activity.MainActivity;
import com.welvelia.frestranslator.activity.PremiumUnlockRunnable;

import java.util.List;

/**
 * MainActivity's listener for the purchases that billing already holds: one unlocks premium.
 */
public final class j_2 implements BillingClient.PurchasesListener {
    public final MainActivity b;

    public j_2(MainActivity mainActivity) {
        this.b = mainActivity;
    }

    @Override
    public final void onPurchases(e_2 billingResult, List<String> purchases) {
        // A non-zero code or an empty list leaves the premium state as it is.
        if (billingResult.a == 0 && !purchases.isEmpty()) {
            this.b.runOnUiThread(new PremiumUnlockRunnable(this, 1));
        }
    }
}
