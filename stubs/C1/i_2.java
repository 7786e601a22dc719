// Stand-in for the ad network's banner view: a blank banner that loads when a network is up and
// fails to load otherwise.
package C1;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public final class i_2 extends View {
    public i_2(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(-1, 150));
        setBackgroundColor(Color.LTGRAY);
    }

    public void load(b_2 listener) {
        post(() -> {
            if (com.welvelia.frestranslator.activity.Utils.isOnline(getContext())) {
                listener.g();
            } else {
                listener.b(new j_2("No network"));
            }
        });
    }

    /** Destroys the banner. */
    public void a() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
