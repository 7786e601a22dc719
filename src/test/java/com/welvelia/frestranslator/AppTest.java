/*
 * Robolectric tests that drive the app's screens through their views and check what they show,
 * save and start. Helpers start activities, click views and push the paused main looper forward.
 * Work on other threads is waited for with await, which polls a condition while idling the looper
 * so that results posted back to it get delivered. Translation and text reading run the apertium
 * and tesseract command-line tools, so those tests need both tools and their language pairs
 * installed. BillingClient.heldPurchase is static, so it outlives a test and is cleared after each
 * one.
 */
package com.welvelia.frestranslator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.google.mlkit.nl.translate.internal.TranslatorImpl;
import com.welvelia.frestranslator.activity.*;
import com.welvelia.frestranslator.data.TranslationStore;
import com.welvelia.frestranslator.fragment.MainFragment;
import com.welvelia.frestranslator.fragment.TranslationStarter;

import java.io.File;
import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, each from its screen. Its work runs on other threads and answers on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Runs after every test so that a purchase held by one test cannot unlock premium in the next;
     * launchBillingFlow and queryPurchases both read this static.
     */
    @After
    public void holdNoPurchase() {
        c1.BillingClient.heldPurchase = null;
    }

    /**
     * Polls done up to 400 times, sleeping 50 ms and then idling the main looper each time, which
     * gives a background task and its main-thread listener about 20 s (400 × 50 ms) before the
     * final assert fails the test.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Moves the paused main looper's clock forward one second and runs every task due by then,
     * such as those posted with View.post.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * setup() takes the activity through create, start and resume; the idle afterwards runs
     * whatever those steps posted.
     */
    static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // Only activities started after this call are relied on to see the missing network, which
        // is why bannerShowsOnlineAndGivesWayOffline starts a new one.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static void click(MainFragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
    }

    static Intent openFromDrawer(MainActivity main, int item) {
        // Fires the drawer item as if tapped; the item must start an activity for a result,
        // because only such starts are returned here.
        main.navigationView.getMenu().performIdentifierAction(item, 0);
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    @Test
    public void start() {
        MainActivity activity = startMain();
        // The drawer header's switch starts unchecked while BillingClient holds no purchase;
        // heldPurchaseUnlocksPremiumAndChecksTheSwitch checks the opposite case.
        assertFalse(((SwitchCompat) activity.navigationView.getHeaderView(0).findViewById(0x7f0902b0)).isChecked());
        assertEquals(View.VISIBLE, activity.downloadCardView.getVisibility());
        // Order matters: drawer item i must open screens[i], so item 0 opens FavoriteActivity and
        // item 4 opens PolicyActivity.
        Class<?>[] screens = {FavoriteActivity.class, HistoryActivity.class, SettingActivity.class, RemoveAdsActivity.class, PolicyActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Intent intent = openFromDrawer(activity, activity.navigationView.getMenu().getItem(i).getItemId());
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
        }
    }

    @Test
    public void backClosesAnOpenDrawerOnly() {
        MainActivity activity = startMain();
        activity.drawerLayout.openDrawer(8388611, false);
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // computeScroll lets DrawerLayout go on settling, so the drawer is fully closed before the
        // assert.
        activity.drawerLayout.computeScroll();
        idle();
        assertFalse(activity.drawerLayout.isDrawerOpen(8388611));
        // Back on an open drawer must only close it and must not raise the exit dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void exitDialogAsksForARatingUntilRatedAndExits() {
        MainActivity activity = startMain();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.exit_question_rate), message(dialog));
        // The neutral button opens the store listing; after that, the next exit dialog asks the
        // rated question and hides the button.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals("market://details?id=com.welvelia.frestranslator", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.getOnBackPressedDispatcher().onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.exit_question_rated), message(dialog));
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyProgressHidesAtHundred() {
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // Calls the chrome client directly with 100 instead of loading a page, so only the
        // progress handling is tested.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, activity.mProgressBar.getVisibility());
    }

    @Test
    public void bannerShowsOnlineAndGivesWayOffline() {
        MainActivity activity = startMain();
        assertEquals(View.VISIBLE, activity.adViewContainer.getVisibility());
        // AdView.load answers onAdLoaded from a posted task while online, and startMain's idle
        // runs that task.
        assertEquals(View.GONE, activity.tempView.getVisibility());
        goOffline();
        // A new activity is needed because AdView.load checks the network at load time; offline it
        // calls onAdFailedToLoad.
        activity = startMain();
        assertEquals(View.GONE, activity.adViewContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.tempView.getVisibility());
    }

    static void translate(MainFragment fragment, String text) throws InterruptedException {
        fragment.editText.setText(text);
        click(fragment, R.id.translateButton);
        // Done once the progress is hidden again, that is, once the background translation's
        // listener has run on the main looper.
        await(() -> fragment.translateProgress.getVisibility() == View.GONE);
    }

    @Test
    public void translatesBothWaysSavesHistoryAndFavouriteAndClears() throws InterruptedException {
        MainFragment fragment = startMain().fragment;
        // Spanish to French first; after the swap the second call goes French to Spanish, so both
        // directions are checked.
        translate(fragment, "Hola, quiero un libro.");
        assertTrue(fragment.translatedText, fragment.translatedText.contains("un livre"));
        assertEquals(View.VISIBLE, fragment.googleImg.getVisibility());
        // The star saves the current pair, so FAVORITE's first row has the Spanish source.
        click(fragment, R.id.starButton);
        click(fragment, R.id.swapButton);
        translate(fragment, "Je voudrais un café.");
        assertEquals("Querría un café.", fragment.translatedText);
        TranslationStore store = new TranslationStore(fragment.getActivity());
        // Each translation adds one history row, so two calls give two rows.
        assertEquals(2, store.getAll(TranslationStore.HISTORY).size());
        assertEquals("Hola, quiero un libro.", store.getAll(TranslationStore.FAVORITE).get(0).source);
        fragment.closeButton.performClick();
        assertEquals("", fragment.translatedTV.getText().toString());
        assertEquals(View.GONE, fragment.closeButton.getVisibility());
        assertEquals(View.GONE, fragment.googleImg.getVisibility());
    }

    @Test
    public void failedTranslationEndsWithAMessage() throws InterruptedException {
        MainFragment fragment = startMain().fragment;
        // Set visible first, so that waiting for GONE proves the failure handler ran and not that
        // progress was never shown.
        fragment.translateProgress.setVisibility(View.VISIBLE);
        // Drives TranslationStarter straight to its success callback with an es-de translator; the
        // test relies on that pair failing, so the failure path ends it.
        new TranslationStarter(fragment, new TranslatorImpl("es", "de")).onSuccess(null);
        await(() -> fragment.translateProgress.getVisibility() == View.GONE);
        assertEquals(fragment.getString(2131886401), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fastTranslateTranslatesTheSelectionAndClears() throws InterruptedException {
        // ACTION_PROCESS_TEXT with EXTRA_PROCESS_TEXT is how Android hands selected text to an
        // app, as a selection menu would.
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).putExtra(Intent.EXTRA_PROCESS_TEXT, "Hola, quiero un libro.");
        FastTransActivity activity = Robolectric.buildActivity(FastTransActivity.class, intent).setup().get();
        TextView output = activity.findViewById(R.id.outputTV);
        await(() -> output.getText().toString().contains("un livre"));
        activity.closeButton.performClick();
        assertEquals("", output.getText().toString());
        assertEquals(View.GONE, activity.closeButton.getVisibility());
    }

    @Test
    public void speaksTheTranslationInFrenchButSpanishIsNotAvailable() {
        // Only French (France) is made available to speech, so the French translation is spoken
        // and the Spanish input is not.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("fr", "FR"));
        MainFragment fragment = startMain().fragment;
        fragment.setTranslatedText("Je veux un livre.");
        click(fragment, R.id.speakTransButton);
        assertEquals(View.VISIBLE, fragment.progressBar2.getVisibility());
        // 0 is TextToSpeech.SUCCESS; the test calls the captured init listener itself to finish
        // the engine's start.
        shadowOf(fragment.textToSpeech).getOnInitListener().onInit(0);
        assertEquals("Je veux un livre.", shadowOf(fragment.textToSpeech).getLastSpokenText());
        assertEquals(View.GONE, fragment.progressBar2.getVisibility());
        fragment.editText.setText("Quiero un libro.");
        click(fragment, R.id.speakInputButton);
        shadowOf(fragment.textToSpeech).getOnInitListener().onInit(0);
        // For the Spanish input nothing is spoken; instead a toast appears and progressBar, the
        // input's spinner, is hidden.
        assertNull(shadowOf(fragment.textToSpeech).getLastSpokenText());
        assertEquals(fragment.getString(R.string.speech_language_not_available), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
    }

    static MainFragment pickImage(String resource) throws InterruptedException {
        MainActivity activity = startMain();
        click(activity.fragment, R.id.galleryButton);
        Intent picked = new Intent().setData(Uri.fromFile(new File("src/test/resources", resource)));
        // Answers the gallery picker with a file under src/test/resources; -1 is
        // Activity.RESULT_OK.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, -1, picked);
        // The gallery button being enabled again is this helper's sign that reading has finished.
        await(() -> activity.fragment.getView().findViewById(R.id.galleryButton).isEnabled());
        return activity.fragment;
    }

    @Test
    public void readsTheTextOfAPickedImageOnlineAndOffline() throws InterruptedException {
        // The same text is expected from one image with and without a network, so reading must
        // work in both cases.
        assertEquals("Je voudrais un café", pickImage("french.png").editText.getText().toString());
        goOffline();
        assertEquals("Je voudrais un café", pickImage("french.png").editText.getText().toString());
    }

    @Test
    public void unreadableImageGivesTheMessage() throws InterruptedException {
        // robolectric.properties is not an image and blank.png has no text; both must hide the
        // detect progress and toast the same message.
        for (String image : new String[] {"robolectric.properties", "blank.png"}) {
            MainFragment fragment = pickImage(image);
            assertEquals(View.GONE, fragment.detectProgress.getVisibility());
            assertEquals(fragment.getString(2131886469), ShadowToast.getTextOfLatestToast());
            // Clears toasts so the next image's check cannot pass on this image's toast.
            ShadowToast.reset();
        }
    }

    @Test
    public void downloadsTheModelsUntilSupportedAndHidesTheMainCard() throws InterruptedException {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Waits until the support label shows one resource string, then expects another after the
        // download.
        await(() -> activity.supportedTV.getText().toString().equals(activity.getString(2131886401)));
        activity.downloadBtn.performClick();
        assertEquals(View.VISIBLE, activity.downloadProgressBar.getVisibility());
        await(() -> activity.supportedTV.getText().toString().equals(activity.getString(2131886475)));
        assertEquals(View.GONE, activity.downloadLayout.getVisibility());
        // A MainActivity started after the download must hide the download card that start() saw
        // visible.
        assertEquals(View.GONE, startMain().downloadCardView.getVisibility());
    }

    @Test
    public void downloadWithoutNetworkOnlySaysSo() {
        goOffline();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.downloadBtn.performClick();
        assertEquals(activity.getString(2131886176), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.downloadBtn.getVisibility());
    }

    @Test
    public void chosenTranslationSizeReachesTheMainFragment() {
        MainActivity main = startMain();
        Intent intent = openFromDrawer(main, R.id.nav_settings);
        // Builds SettingActivity from the very intent MainActivity started, so its result can be
        // fed back below.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        settings.findViewById(R.id.transSizeRow).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 5, 5);
        // Picking list position 5 in the size dialog must give a size of 30.
        assertEquals("30", settings.transSizeTV.getText().toString());
        shadowOf(main).receiveResult(intent, shadowOf(settings).getResultCode(), null);
        // The size is in scaled pixels: with a scaledDensity of 2, for example, the text size must
        // be 60 px, within 0.01.
        assertEquals(30f * main.getResources().getDisplayMetrics().scaledDensity, main.fragment.translatedTV.getTextSize(), 0.01f);
    }

    /**
     * Expects two rows, deletes the first through its delete button, then reopens the screen;
     * seeing 1 in a fresh activity shows the deletion was saved and not just removed from the
     * list.
     */
    static void checkList(Class<? extends SavedListActivity> screen) throws InterruptedException {
        SavedListActivity activity = Robolectric.buildActivity(screen).setup().get();
        await(() -> activity.totalTV.getText().toString().equals("2"));
        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteButton).performClick();
        assertEquals("1", activity.totalTV.getText().toString());
        SavedListActivity reopened = Robolectric.buildActivity(screen).setup().get();
        await(() -> reopened.totalTV.getText().toString().equals("1"));
    }

    @Test
    public void favouritesAndHistoryListAndDeleteSavedRows() throws InterruptedException {
        TranslationStore store = new TranslationStore(startMain());
        // Adds the same two pairs under types 0 and 1, so each list screen starts with two rows.
        for (int type = 0; type < 2; type++) {
            store.add(type, "Hola", "Salut");
            store.add(type, "Adiós", "Au revoir");
        }
        checkList(FavoriteActivity.class);
        checkList(HistoryActivity.class);
    }

    @Test
    public void removeAdsShowsTheProductsAndAnUnpaidPurchaseChangesNothing() {
        RemoveAdsActivity activity = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        // Must show the free-trial offer's two pricing phases from BillingClient's catalogue, Free
        // and then €1.99.
        assertEquals("Free trial, then €1.99 a month", activity.monthFeeTV.getText().toString());
        assertEquals("€14.99 a year", activity.button2.getText().toString());
        assertEquals(View.VISIBLE, activity.contentLayout.getVisibility());
        // With no purchase held, launchBillingFlow answers code 1 with no purchases, so the screen
        // stays open and ads stay on.
        activity.button1.performClick();
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, startMain().adViewContainer.getVisibility());
    }

    @Test
    public void heldPurchaseUnlocksPremiumAndChecksTheSwitch() {
        MainActivity main = startMain();
        // Set before the screen opens, so the billing flow for upgrade_premium_2 answers code 0
        // with this purchase.
        c1.BillingClient.heldPurchase = "upgrade_premium_2";
        Intent intent = openFromDrawer(main, R.id.nav_remove_ads);
        RemoveAdsActivity activity = Robolectric.buildActivity(RemoveAdsActivity.class, intent).setup().get();
        activity.button2.performClick();
        assertTrue(activity.isFinishing());
        // Feeds the purchase screen's result back to MainActivity; idle lets it apply premium
        // before the switch and the banner are checked.
        shadowOf(main).receiveResult(intent, shadowOf(activity).getResultCode(), null);
        idle();
        assertTrue(((SwitchCompat) main.navigationView.getHeaderView(0).findViewById(0x7f0902b0)).isChecked());
        assertEquals(View.GONE, main.adViewContainer.getVisibility());
    }
}
