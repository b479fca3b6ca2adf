/*
 * Covers the profile settings screen: name, description, theme and picture edits saved when the
 * screen pauses, and the rate, share, privacy and terms buttons. openSettings clicks the settings
 * icon on the main screen, checks which activity the intent targets, and builds that activity from
 * it. The edit test reads the stored profile back through fetchFromServer and downloads the
 * uploaded picture to check its size and orientation with nearest. It then reopens the screen to
 * see the values again. rotatedPhoto builds a JPEG whose EXIF tag asks for a quarter turn, so the
 * upload's rotation shows in where its colours land.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfileSettingsActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_ProfileTheme;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {

    private static ActivityController<BTR_ProfileSettingsActivity> openSettings(BTR_Temp main) {
        main.findViewById(R.id.btrivSetting).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BTR_ProfileSettingsActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the start request, so the test builds and sets up the activity
        // from the recorded intent.
        return Robolectric.buildActivity(BTR_ProfileSettingsActivity.class, intent).setup();
    }

    /** A 200x100 photo, top half red and bottom half blue, whose EXIF says "rotate 90 degrees clockwise". */
    private static Uri rotatedPhoto() throws Exception {
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        // Fills the whole photo blue, then clips to the top 200x50 and fills that red.
        canvas.drawColor(Color.BLUE);
        canvas.clipRect(0, 0, 200, 50);
        canvas.drawColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The JPEG is lossy, so the test later compares colours by nearest rather than
            // exactly.
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        // The orientation tag is written into the saved file afterwards, since the compressed
        // bitmap carries none.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        return Uri.fromFile(file);
    }

    private static BTR_GalleryUser fetchFromServer(String uid) {
        BTR_GalleryUser[] fetched = {null};
        // The callback stores the user, and waitFor polls until it has arrived.
        BTR_Manager.btrgetInstance().btrfetchSingleUser(uid, (key, user) -> fetched[0] = user);
        SignInTest.waitFor("the stored profile", () -> fetched[0] != null);
        return fetched[0];
    }

    @Test
    public void editsAreSavedOnPauseAndShownAgain() throws Exception {
        BTR_Temp main = SignInTest.signedInFromStart("settings-carol", "Carol Settings");
        String uid = BTR_Manager.btrgetInstance().btrgetMyUID();
        ActivityController<BTR_ProfileSettingsActivity> controller = openSettings(main);
        BTR_ProfileSettingsActivity settings = controller.get();
        EditText name = settings.findViewById(R.id.btredt_profile_name);
        EditText desc = settings.findViewById(R.id.btredt_profile_desc);
        assertEquals("Carol Settings", name.getText().toString());
        // Twelve themes, laid out six per row per the swatch comment below, so the second row's
        // third swatch is index 6 + 2 = 8.
        assertEquals(12, BTR_ProfileTheme.getThemeCount());

        name.setText("Carol Renamed");
        desc.setText("Mandalas at night");
        // Theme 8: the third swatch of the second row (6 per row).
        AppFlow.tap(((ViewGroup) ((ViewGroup) settings.findViewById(R.id.btrsettings_profile_style2)).getChildAt(2)).getChildAt(0));

        // A picture from the gallery: scaled, centre-cropped, turned by its EXIF orientation.
        settings.findViewById(R.id.btrll_profile_pic).performClick();
        // The pick request is only recorded, and the test answers it with receiveResult using the
        // photo's file URI.
        ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(rotatedPhoto()));
        // The picked picture counts as processed once the view shows a RoundedBitmapDrawable.
        SignInTest.waitFor("the picked picture", () -> settings.findViewById(R.id.btrll_profile_pic) != null
                && ((android.widget.ImageView) settings.findViewById(R.id.btrll_profile_pic)).getDrawable()
                instanceof androidx.core.graphics.drawable.RoundedBitmapDrawable);

        // Pausing the activity triggers the save, so the server is polled until the new name
        // appears.
        controller.pause();
        SignInTest.waitFor("the saved profile", () -> "Carol Renamed".equals(fetchFromServer(uid).getBtrsUserDisplayName()));
        BTR_GalleryUser saved = fetchFromServer(uid);
        assertEquals("Mandalas at night", saved.getBtrsUserDescription());
        assertEquals(8, BTR_ProfileTheme.getThemeIdx(saved.getBtrptUserStyle()));

        // The uploaded picture is 256x256 and turned: red (the photo's top) is now on the right.
        Bitmap[] uploaded = {null};
        SignInTest.waitFor("the uploaded picture", () -> (uploaded[0] = download(BTR_Manager.btrsBASE_URL + "c_img/profile/" + uid + "_profile.jpeg")) != null);
        assertEquals(256, uploaded[0].getWidth());
        assertEquals(256, uploaded[0].getHeight());
        // Worked example: turning the 200x100 photo clockwise puts its red top on the right, and a
        // centre crop to 256x256 leaves blue left of x = 128 and red right of it. The samples at x
        // 40 and 215 sit well clear of that edge.
        assertEquals(Color.BLUE, nearest(uploaded[0].getPixel(40, 128)));
        assertEquals(Color.RED, nearest(uploaded[0].getPixel(215, 128)));

        // Shown again on the next visit.
        controller.stop().destroy();
        BTR_ProfileSettingsActivity again = openSettings(main).get();
        assertEquals("Carol Renamed", ((EditText) again.findViewById(R.id.btredt_profile_name)).getText().toString());
        assertEquals("Mandalas at night", ((EditText) again.findViewById(R.id.btredt_profile_desc)).getText().toString());
        ViewGroup selected = (ViewGroup) ((ViewGroup) again.findViewById(R.id.btrsettings_profile_style2)).getChildAt(2);
        // The selected swatch shows its second child, so a visible child marks theme 8 as chosen
        // again.
        assertEquals(android.view.View.VISIBLE, selected.getChildAt(1).getVisibility());
    }

    @Test
    public void rateShareAndLinksSendTheirIntents() {
        BTR_Temp main = SignInTest.openProfileTab();
        BTR_ProfileSettingsActivity settings = openSettings(main).get();

        settings.findViewById(R.id.btrrate).performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the store's details page for the app's own package.
        assertEquals("market://details?id=" + settings.getPackageName(), rate.getDataString());

        settings.findViewById(R.id.btrshare).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps an ACTION_SEND intent in a chooser, and its text carries the store link for
        // this package.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.nordetix.colorbynumber.color.pixel"));

        settings.findViewById(R.id.btrprivicy).performClick();
        assertEquals("https://docs.example/privacy", shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.btrterms_ofuse).performClick();
        assertEquals("https://docs.example/terms", shadowOf(settings).getNextStartedActivity().getDataString());
    }

    private static Bitmap download(String url) {
        // Any failure returns null, so the waitFor loop above retries until the upload can be
        // read.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    private static int nearest(int pixel) {
        // Classifies a pixel by which channel is stronger, red or blue, which absorbs JPEG noise;
        // the result is only ever RED or BLUE.
        return Color.red(pixel) > Color.blue(pixel) ? Color.RED : Color.BLUE;
    }
}
