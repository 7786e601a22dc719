/*
 * Handles two kinds of asynchronous results. onSuccess takes a set of downloaded models and, when
 * it holds both the "fr" and "es" keys, records ModelDownload as true and DownloadingLanguage as
 * false. It then hides the main screen's download card or shows the supported state on the
 * settings screen. onItemsLoaded takes a loaded list, shows its size, builds a TranslationAdapter
 * over it for the screen's RecyclerView, and may start an ad load.
 */
package com.welvelia.frestranslator.activity;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Set;

/**
 * target depends on type. In onSuccess(), 2 is a ScreenHolder whose screen is a MainActivity, and other
 * values a ScreenHolder holding a SettingActivity. In onItemsLoaded, 0 is a FavoriteActivity and other
 * values a HistoryActivity.
 */
public final class ListLoadCallback implements OnSuccessListener {
    public final int type;
    /**
     * Declared as Object so one class can serve four screens; each branch casts it, and a mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public ListLoadCallback(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        // If the set lacks either key, both branches return without touching preferences or views.
        switch (this.type) {
            case 2:
                Set allDownloadedModels = (Set) obj;
                MainActivity mainActivity = (MainActivity) ((ScreenHolder) this.target).screen;
                try {
                    O4.b_2 frenchModel = new O4.b_2("fr");
                    O4.b_2 spanishModel = new O4.b_2("es");
                    if (allDownloadedModels.contains(frenchModel) && allDownloadedModels.contains(spanishModel)) {
                        View view = mainActivity.downloadCardView;
                        // The card is hidden only if its view exists, but the preferences below
                        // are written either way.
                        if (view != null) {
                            view.setVisibility(8);
                        }
                        // Sets "ModelDownload" and clears "DownloadingLanguage" through Prefs.putBoolean.
                        Prefs.putBoolean(mainActivity, "ModelDownload", true);
                        Prefs.putBoolean(mainActivity, "DownloadingLanguage", false);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Set allDownloadedModels2 = (Set) obj;
                SettingActivity settingActivity = (SettingActivity) ((ScreenHolder) this.target).screen;
                try {
                    O4.b_2 frenchModel2 = new O4.b_2("fr");
                    O4.b_2 spanishModel2 = new O4.b_2("es");
                    if (allDownloadedModels2.contains(frenchModel2) && allDownloadedModels2.contains(spanishModel2)) {
                        // Written before the view check, so the state is saved even if the
                        // settings views are not bound yet.
                        Prefs.putBoolean(settingActivity, "ModelDownload", true);
                        Prefs.putBoolean(settingActivity, "DownloadingLanguage", false);
                        // Either view may still be null; only when both exist does the supported
                        // text and icon replace the download section.
                        if (settingActivity.supportedTV != null && settingActivity.downloadLayout != null) {
                            settingActivity.supportedTV.setText(settingActivity.getString(2131886475));
                            settingActivity.supportedTV.setCompoundDrawablesWithIntrinsicBounds(2131230925, 0, 0, 0);
                            settingActivity.downloadLayout.setVisibility(8);
                        }
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Type 0 builds the favorite screen's list and any other value the history screen's; the two
     * branches differ only in target class and in the type passed to the listener and adapter.
     */
    public final void onItemsLoaded(ArrayList items) {
        switch (this.type) {
            case 0:
                FavoriteActivity favoriteActivity = (FavoriteActivity) this.target;
                try {
                    // A null totalTV means the views are not bound; the whole update, including
                    // the ad decision, is skipped.
                    if (favoriteActivity.totalTV != null) {
                        favoriteActivity.totalTV.setText(String.valueOf(items.size()));
                        // PurchaseListener type 0 casts back to FavoriteActivity in updateTotal,
                        // so the type must match this screen.
                        PurchaseListener favoriteListener = new PurchaseListener(favoriteActivity, 0);
                        TranslationAdapter favoriteAdapter = new TranslationAdapter(0);
                        favoriteAdapter.activity = favoriteActivity;
                        favoriteAdapter.items = items;
                        // shownItems starts as a separate list with the same elements, so adding
                        // or removing in one list does not change the other.
                        ArrayList favoriteItems = new ArrayList();
                        favoriteAdapter.shownItems = favoriteItems;
                        favoriteItems.addAll(items);
                        favoriteAdapter.listener = favoriteListener;
                        favoriteActivity.adapter = favoriteAdapter;
                        favoriteActivity.recyclerView.setAdapter(favoriteAdapter);
                        // An ad is requested only if none has loaded on this screen yet, the list
                        // is not empty and IsPremium is false; a list of 0 items never triggers an
                        // ad.
                        if (!favoriteActivity.adLoaded && !items.isEmpty() && !Prefs.getBoolean(favoriteActivity, "IsPremium", false)) {
                            favoriteActivity.loadAd();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                HistoryActivity historyActivity = (HistoryActivity) this.target;
                try {
                    if (historyActivity.totalTV != null) {
                        historyActivity.totalTV.setText(String.valueOf(items.size()));
                        // Type 1 makes updateTotal cast to HistoryActivity, matching this target.
                        PurchaseListener historyListener = new PurchaseListener(historyActivity, 1);
                        TranslationAdapter historyAdapter = new TranslationAdapter(1);
                        historyAdapter.activity = historyActivity;
                        historyAdapter.items = items;
                        ArrayList historyItems = new ArrayList();
                        historyAdapter.shownItems = historyItems;
                        historyItems.addAll(items);
                        historyAdapter.listener = historyListener;
                        historyActivity.adapter = historyAdapter;
                        historyActivity.recyclerView.setAdapter(historyAdapter);
                        if (!historyActivity.adLoaded && !items.isEmpty() && !Prefs.getBoolean(historyActivity, "IsPremium", false)) {
                            historyActivity.loadAd();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
