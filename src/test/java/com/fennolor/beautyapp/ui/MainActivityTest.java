/*
 * Robolectric tests of the main activity. The launcher intent opens it, and its tab buttons switch
 * between the four page fragments. A CartEvent on the EventBus brings the cart page forward, and
 * with nobody logged in the activity opens the login screen.
 */
package com.fennolor.beautyapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fennolor.beautyapp.AppTest;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.event.CartEvent;
import com.fennolor.beautyapp.manage.AuthManager;
import com.fennolor.beautyapp.ui.fragment.CartFragment;
import com.fennolor.beautyapp.ui.fragment.HomeFragment;
import com.fennolor.beautyapp.ui.fragment.KindFragment;
import com.fennolor.beautyapp.ui.fragment.MeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppTest {

    /**
     * Returns the first visible fragment, or null when none is visible yet.
     */
    static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    @Test
    public void launcherShowsHomeSwitchesTabsAndCartEventBringsCart() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fennolor.beautyapp");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        waitFor(() -> texts(main.findViewById(R.id.recycler_view)).contains("修护免洗护发精油"));
        assertTrue(shown(main) instanceof HomeFragment);

        int[] tabs = {R.id.rb_kind, R.id.rb_cart, R.id.rb_me, R.id.rb_home};
        Class<?>[] pages = {KindFragment.class, CartFragment.class, MeFragment.class, HomeFragment.class};
        // Tabs and pages are paired by index. The cycle ends on home, so each switch moves away
        // from the page shown before it.
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Copied into a local so the lambda captures an effectively final value.
            Class<?> page = pages[i];
            waitFor(() -> page.isInstance(shown(main)));
        }
        // The post is made while home is shown, so reaching CartFragment shows that the event
        // alone switched pages.
        EventBus.getDefault().post(new CartEvent());
        waitFor(() -> shown(main) instanceof CartFragment);
    }

    @Test
    public void opensLoginWhenNobodyIsLoggedIn() {
        // Clears the saved member so the start sees nobody logged in.
        AuthManager.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        next(LoginActivity.class);
    }
}
