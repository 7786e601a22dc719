package com.welvelia.frestranslator.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.welvelia.frestranslator.R;

public final class Utils {
    /** Whether a network is connected. */
    public static boolean isOnline(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The language asked for is not available for speech. */
    public static void toastLanguageNotAvailable(Context context) {
        toast(context, context.getString(R.string.speech_language_not_available));
    }

    /** The speech engine could not start. */
    public static void toastSpeechFailed(Context context) {
        toast(context, context.getString(R.string.speech_not_started));
    }
}
