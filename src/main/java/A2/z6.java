package A2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public final class z6 {
    /** Whether a network is connected. */
    public static boolean c(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void d(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The language asked for is not available for speech. */
    public static void e(Context context) {
        d(context, context.getString(com.welvelia.frestranslator.R.string.speech_language_not_available));
    }

    /** The speech engine could not start. */
    public static void f(Context context) {
        d(context, context.getString(com.welvelia.frestranslator.R.string.speech_not_started));
    }
}
