/*
 * Robolectric tests of the share screen for a coloured level. The first test colours a home tile
 * to the end and follows the game into the share screen. It then checks the shown picture, the PNG
 * written for sharing, the two chooser intents built by shareOf and the next button. The other two
 * tests open the screen straight from newIntent: once with only a saved step and no finished
 * picture, where it hands over to the game, and once with an undecodable finished file, where it
 * stays open without an image.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_ColorNumberShareActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrStep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /** The share intent that a tap on the given button hands to the system chooser. */
    private static Intent shareOf(BTR_ColorNumberShareActivity share, int buttonId) {
        AppFlow.tap(share.findViewById(buttonId));
        // The tap must start a chooser; the intent it wraps in EXTRA_INTENT is the send intent the
        // screen actually built.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareAFinishedPictureThenNext() throws Exception {
        // WhatsApp is installed: its button stays shown on the share screen
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        // The filter accepts ACTION_SEND with the default category and any image type, so a
        // package manager query for image sends finds the com.whatsapp component.
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("image/*");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(whatsapp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(whatsapp, send);
        BTR_GameActivity game = GameTest.openHomeTile(AppFlow.openMainScreen(), 0);
        GameLevel level = GameTest.level(game);
        GameTest.fillAll(game, 0);
        BTR_ColorNumberShareActivity share = AppFlow.follow(game, BTR_ColorNumberShareActivity.class);

        ImageView picture = share.findViewById(R.id.iv_share_image);
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);
        // The share copy is a PNG under ShareComplete, named after the level's file name.
        assertTrue(GameTest.file("MyColorByNumber/ShareComplete/" + level.getsFileName() + ".png").exists());

        Intent toApp = shareOf(share, R.id.ib_whatsapp);
        assertEquals(Intent.ACTION_SEND, toApp.getAction());
        assertEquals("com.whatsapp", toApp.getPackage());
        // The read grant lets the receiving app open the content URI.
        assertTrue((toApp.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = toApp.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        try (InputStream in = share.getContentResolver().openInputStream(uri)) {
            // read returns -1 only at the end of the stream, so a value of 0 or more shows that
            // the provider gave at least one byte.
            assertTrue("the shared picture is readable through the provider", in.read() >= 0);
        }
        Intent anyApp = shareOf(share, R.id.ib_openin);
        // The open-in intent names no package, so the chooser may offer any app, and it reuses the
        // same URI.
        assertNull(anyApp.getPackage());
        assertEquals(uri, anyApp.getParcelableExtra(Intent.EXTRA_STREAM));

        AppFlow.tap(share.findViewById(R.id.ivNext));
        AppFlow.idle(1);
        assertTrue(share.isFinishing());
    }

    @Test
    public void aLevelWithoutFinishedPictureIsReopenedInTheGame() {
        // Called first so that the server setting exists before any app code that reads it loads.
        TestServer.url();
        GameLevel level = new GameLevel("kids_1", "kids_1", "2020-01-01 00:00:00", "kids");
        clrDataManager.getInstance().saveStep(level, new clrStep(1, 1));
        BTR_ColorNumberShareActivity share = Robolectric.buildActivity(BTR_ColorNumberShareActivity.class,
                BTR_ColorNumberShareActivity.newIntent(RuntimeEnvironment.getApplication(), level)).setup().get();
        // A level whose only saved state is one step finishes the share screen at once, starts the
        // game and clears the saved steps.
        assertTrue(share.isFinishing());
        assertEquals(BTR_GameActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        assertTrue(clrDataManager.getInstance().getSteps(level).isEmpty());
    }

    @Test
    public void aFinishedPictureThatCannotBeDecodedStillOpensTheShareScreen() throws Exception {
        TestServer.url();
        GameLevel level = new GameLevel("kids_1", "kids_1", "2020-01-01 00:00:00", "kids");
        File complete = GameTest.file("MyColorByNumber/Complete/" + level.getsFileName());
        complete.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(complete)) {
            // The file exists but holds text, so decoding it fails; it sits under Complete with no
            // .png suffix.
            out.write("not a picture".getBytes());
        }
        BTR_ColorNumberShareActivity share = Robolectric.buildActivity(BTR_ColorNumberShareActivity.class,
                BTR_ColorNumberShareActivity.newIntent(RuntimeEnvironment.getApplication(), level)).setup().get();
        // A failed decode leaves the image view empty instead of closing the screen.
        assertFalse(share.isFinishing());
        assertNull(((ImageView) share.findViewById(R.id.iv_share_image)).getDrawable());
    }
}
