// Stand-in for the store billing library's subscription offer: a is the offer id, c its pricing
// phases.
package c1;

import com.google.android.gms.internal.play_billing.C_2;

public final class h_2 {
    public final String a;
    public final C_2 c;

    public h_2(String offerId, C_2 pricingPhases) {
        this.a = offerId;
        this.c = pricingPhases;
    }
}
