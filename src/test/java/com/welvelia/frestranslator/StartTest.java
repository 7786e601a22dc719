package com.welvelia.frestranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.welvelia.frestranslator.activity.MainActivity;
import com.welvelia.frestranslator.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void mainActivityShowsDrawerFragmentAndHeaderSwitch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.drawerLayout);
        assertEquals(5, activity.navigationView.getMenu().size());
        SwitchCompat premiumSwitch = activity.navigationView.getHeaderView(0).findViewById(0x7f0902b0);
        assertFalse(premiumSwitch.isChecked());
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(View.VISIBLE, fragment.editText.getVisibility());
        assertEquals(View.VISIBLE, activity.downloadCardView.getVisibility());
    }
}
