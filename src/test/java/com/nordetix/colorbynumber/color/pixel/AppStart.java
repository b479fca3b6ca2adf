/*
 * Walks the app's start and records each screen through show(). For each screen, show() prints the
 * class name and the visible texts, found by a depth-first walk of the view tree. It then draws
 * the decor view into a bitmap and writes it as a PNG named after the step, so the files sort as
 * 1, 2, 3.
 */
package com.nordetix.colorbynumber.color.pixel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_GopaintActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start under Robolectric, its host (README: mvn test -Dtest=AppStart): the local server
 * stand-in, the Application from the manifest, then launcher, intro and main screen, printing what
 * each screen shows and saving a picture of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws IOException {
        System.out.println("Server stand-in: " + TestServer.url());
        Activity launcher = AppFlow.launch();
        show("1-launcher", launcher);
        // The launcher is expected to start the intro within these five seconds of looper time;
        // follow() fails otherwise.
        AppFlow.idle(5);
        Activity intro = AppFlow.follow(launcher, BTR_GopaintActivity.class);
        show("2-intro", intro);
        intro.findViewById(R.id.btrstart_now).performClick();
        Activity main = AppFlow.follow(intro, BTR_Temp.class);
        AppFlow.idle(3);
        show("3-main", main);
    }

    static void show(String name, Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + activity.getClass().getSimpleName());
        print(root);
        // Math.max(1, ...) keeps createBitmap from rejecting a decor view of width or height 0
        // that was never laid out; such a screen gives a 1x1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on the first run, relative to the working directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file.getAbsolutePath());
    }

    private static void print(View view) {
        // Hidden and gone views end the walk for their whole subtree, so texts inside them are not
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so the output lists only what a user can read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
