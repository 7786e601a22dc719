/*
 * Hosts the main translator screen. It has a drawer that opens the favourites, history, settings,
 * remove-ads and policy screens, a MainFragment for translating, and a card that leads to model
 * downloads. On create it reads IsPremium, broadcasts the app-private PREMIUM_ACTION for
 * PremiumStatusReceiver, asks billing for existing purchases and, when the user is not premium,
 * loads a banner. A RESULT_OK from settings reapplies the fragment's text sizes, and one from
 * remove-ads runs PremiumUnlockRunnable type 0.
 */
package com.welvelia.frestranslator.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.welvelia.frestranslator.R;
import com.welvelia.frestranslator.fragment.MainFragment;

public final class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    /** The app's own broadcast that the premium state changed. */
    public static final String PREMIUM_ACTION = "com.welvelia.frestranslator.PREMIUM";
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; screens
     * opened with 0 have their results ignored.
     */
    private static final int REQUEST_SETTINGS = 1;
    private static final int REQUEST_REMOVE_ADS = 2;

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public View downloadCardView;
    public MainFragment fragment;
    public c1.BillingClient billingClient;
    public boolean isPremium;
    public boolean adLoading;
    private PremiumStatusReceiver premiumStatusReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.drawerLayout = findViewById(R.id.drawerLayout);
        this.navigationView = findViewById(R.id.navigationView);
        this.navigationView.setNavigationItemSelectedListener(this);
        this.downloadCardView = findViewById(R.id.downloadCardView);
        this.downloadCardView.setOnClickListener(view -> openScreen(SettingActivity.class, REQUEST_SETTINGS));
        // 8 is View.GONE, so the card shows only until the ModelDownload flag is set.
        if (Prefs.getBoolean(this, "ModelDownload", false)) {
            this.downloadCardView.setVisibility(8);
        }
        this.fragment = new MainFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, this.fragment).commit();
        getOnBackPressedDispatcher().addCallback(this, new MainBackCallback(this));
        // The receiver is registered before updatePremiumUi sends the first broadcast, so that
        // broadcast is not missed; onDestroy unregisters it.
        this.premiumStatusReceiver = new PremiumStatusReceiver(this);
        registerReceiver(this.premiumStatusReceiver, new IntentFilter(PREMIUM_ACTION), Context.RECEIVER_NOT_EXPORTED);
        this.isPremium = Prefs.getBoolean(this, "IsPremium", false);
        updatePremiumUi();
        // The client has a null purchases listener; existing purchases reach this screen through
        // j_2 instead.
        this.billingClient = new c1.BillingClient(null);
        this.billingClient.queryPurchases(new N0.j_2(this));
        if (!this.isPremium) {
            this.adLoading = true;
            loadAd();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so models downloaded in settings are picked up on return;
        // ListLoadCallback type 2 gets the downloaded set.
        new O4.ModelManager(this).getDownloadedModels().addOnSuccessListener(new ListLoadCallback(new ScreenHolder(this), 2));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(this.premiumStatusReceiver);
        super.onDestroy();
    }

    public boolean isSwitchEnabled() {
        return this.isPremium;
    }

    /** Tells PremiumStatusReceiver that the premium state changed. */
    public void updatePremiumUi() {
        // setPackage limits delivery to this app, which matches the receiver registered with
        // RECEIVER_NOT_EXPORTED.
        sendBroadcast(new Intent(PREMIUM_ACTION).setPackage(getPackageName()));
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_favourites) {
            openScreen(FavoriteActivity.class, 0);
        } else if (id == R.id.nav_history) {
            openScreen(HistoryActivity.class, 0);
        } else if (id == R.id.nav_settings) {
            openScreen(SettingActivity.class, REQUEST_SETTINGS);
        } else if (id == R.id.nav_remove_ads) {
            openScreen(RemoveAdsActivity.class, REQUEST_REMOVE_ADS);
        } else {
            // Any item not matched above opens the policy screen.
            openScreen(PolicyActivity.class, 0);
        }
        this.drawerLayout.closeDrawers();
        return true;
    }

    private void openScreen(Class<?> screen, int requestCode) {
        startActivityForResult(new Intent(this, screen), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of a screen gives a result other than RESULT_OK, so nothing is applied.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_SETTINGS) {
            this.fragment.applyTextSizes();
        } else if (requestCode == REQUEST_REMOVE_ADS) {
            new PremiumUnlockRunnable(this, 0).run();
        }
    }
}
