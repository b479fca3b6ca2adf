package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Exclusive_Banner_All_Activity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ExplorerTest {

    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AppFlow.idle(1);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    static int items(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void explorerBannerUnlocksLevelsWithDiamondsOrAd() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        BTR_Temp main = AppFlow.openMainScreen();
        ViewGroup bar = main.findViewById(R.id.btrbottomBar);
        bar.getChildAt(1).performClick();
        AppFlow.idle(1);
        RecyclerView grid = main.findViewById(R.id.btrrecy_exclusive);
        await(() -> items(grid) >= 2);
        assertTrue(main.findViewById(R.id.btrrecy_exclusive).isShown());

        main.findViewById(R.id.btrivBanner_1).performClick();
        BTR_Exclusive_Banner_All_Activity banner = AppFlow.follow(main, BTR_Exclusive_Banner_All_Activity.class);
        RecyclerView picker = banner.findViewById(R.id.btrpicker);
        await(() -> items(picker) >= 2);
        layout(banner.getWindow().getDecorView());

        picker.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.unlock).performClick();
        Intent game = shadowOf(banner).getNextStartedActivity();
        assertEquals(BTR_GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(0, BTR_Preference.btrgetDiamond(banner));

        picker.getChildAt(1).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.unlock).performClick();
        assertEquals("Diamond Not founded", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(banner).getNextStartedActivity());
        dialog.findViewById(R.id.watch_ad).performClick();
        AppFlow.idle(1);
        game = shadowOf(banner).getNextStartedActivity();
        assertEquals(BTR_GameActivity.class.getName(), game.getComponent().getClassName());
    }
}
