/*
 * Robolectric tests of the purchase paths. With BillingClient.testPurchases left null, buying
 * diamonds or brushes and pressing the unlock screen's first button change no stored count and no
 * upgrade flag. A predicate that accepts every sku instead credits 100 diamonds, then the upgrade
 * plus 100 hints, buckets and brushes. The paid test then launches the app again and checks that
 * no banner view is added and that the interstitial fields stay null. testPurchases is static and
 * shared by every test in the JVM, so the @After hook puts it back to null.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_GopaintActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_LauncherActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_UnlockActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameSaver;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {

    @After
    public void unpaid() {
        // Runs after each test, pass or fail, so a paid setting never carries into a later test
        // that expects refusals.
        BillingClient.testPurchases = null;
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The Home banner's first page (premium offer) opens the unlock screen. */
    static BTR_UnlockActivity openUnlock(BTR_Temp main) {
        ViewPager banner = main.findViewById(R.id.vp_Viewpager);
        // Page 0 is selected without smooth scrolling and the looper idled once, so the premium
        // page is attached before its button is searched for inside the pager.
        banner.setCurrentItem(0, false);
        AppFlow.idle(1);
        banner.findViewById(R.id.btrpremium_dig).performClick();
        return AppFlow.follow(main, BTR_UnlockActivity.class);
    }

    @Test
    public void refusedPurchasesCreditNothingAndScreensStayUsable() {
        BTR_Temp main = AppFlow.openMainScreen();
        AppFlow.idle(1);
        // Balances are read before the taps and compared after, so the test holds whatever counts
        // earlier tests left in the preferences.
        int diamonds = BTR_Preference.btrgetDiamond(app());
        int brushes = BTR_Preference.btrgetBrush(app());
        main.findViewById(R.id.flDiamond).performClick();
        BoostersTest.tapInDialog(R.id.ivBuy100);
        main.findViewById(R.id.flBrush).performClick();
        BoostersTest.tapInDialog(R.id.ivBuy200);
        // After the brush dialog's buy tap, that dialog must be closed and no activity started,
        // yet neither balance may move.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(diamonds, BTR_Preference.btrgetDiamond(app()));
        assertEquals(brushes, BTR_Preference.btrgetBrush(app()));
        // The header label must still show the unchanged diamond count as plain digits.
        assertEquals(String.valueOf(diamonds), ((TextView) main.findViewById(R.id.btrtvdiamond)).getText().toString());

        BTR_UnlockActivity unlock = openUnlock(main);
        AppFlow.idle(1);
        AppFlow.tap(unlock.findViewById(R.id.first_button));
        AppFlow.idle(1);
        // A refused unlock leaves the upgrade flag false and the screen open; only btrback
        // finishes it.
        assertFalse(BTR_GameSaver.btrgetUpgrade(app()));
        assertFalse(unlock.isFinishing());
        AppFlow.tap(unlock.findViewById(R.id.btrback));
        assertTrue(unlock.isFinishing());
    }

    @Test
    public void paidPurchasesCreditAndPremiumSkipsAds() {
        BillingClient.testPurchases = sku -> true;
        BTR_Temp main = AppFlow.openMainScreen();
        AppFlow.idle(1);
        int diamonds = BTR_Preference.btrgetDiamond(app());
        main.findViewById(R.id.flDiamond).performClick();
        BoostersTest.tapInDialog(R.id.ivBuy100);
        BoostersTest.rewardOverlayCredits(main);
        // Store and label must both move by exactly 100; for example, 40 stored diamonds become
        // 140 and the label reads "140".
        assertEquals(diamonds + 100, BTR_Preference.btrgetDiamond(app()));
        assertEquals(String.valueOf(diamonds + 100), ((TextView) main.findViewById(R.id.btrtvdiamond)).getText().toString());

        int hints = BTR_GameSaver.btrgetHint(app());
        int buckets = BTR_Preference.btrgetBucket(app());
        int brushes = BTR_Preference.btrgetBrush(app());
        BTR_UnlockActivity unlock = openUnlock(main);
        AppFlow.idle(1);
        AppFlow.tap(unlock.findViewById(R.id.first_button));
        AppFlow.idle(1);
        // One press of first_button both sets the upgrade flag and adds 100 to each of the three
        // booster counts.
        assertTrue(BTR_GameSaver.btrgetUpgrade(app()));
        assertEquals(hints + 100, BTR_GameSaver.btrgetHint(app()));
        assertEquals(buckets + 100, BTR_Preference.btrgetBucket(app()));
        assertEquals(brushes + 100, BTR_Preference.btrgetBrush(app()));

        // premium on the next start (no ad loaded yet): the launcher goes straight on, no banner, no interstitial loads
        GllobalItem.mAdnobInterstitialAd = null;
        BTR_LauncherActivity launcher = AppFlow.launch();
        BTR_GopaintActivity intro = AppFlow.follow(launcher, BTR_GopaintActivity.class);
        intro.findViewById(R.id.btrstart_now).performClick();
        BTR_Temp premium = AppFlow.follow(intro, BTR_Temp.class);
        AppFlow.idle(5);
        assertEquals(0, ((ViewGroup) premium.findViewById(R.id.btrllAdview)).getChildCount());
        // The field was cleared before this launch, so null here shows that no interstitial was
        // loaded during it.
        assertNull(GllobalItem.mAdnobInterstitialAd);
        // The second interstitial field is cleared before the game opens, so the check that
        // follows covers only the game screen.
        GllobalItem.dAdnobInterstitialAd2 = null;
        BTR_GameActivity game = BoostersTest.openGame(premium);
        AppFlow.idle(3);
        assertNull(GllobalItem.dAdnobInterstitialAd2);
        assertEquals(0, ((ViewGroup) game.findViewById(R.id.adView)).getChildCount());
    }
}
