/*
 * Stand-in for android-gif-drawable's GifImageView. The served library decodes GIFs in its own
 * native Android library, which cannot load on this JVM host (Robolectric), so this view shows the
 * picture with ImageView's own decoding (a GIF's first frame).
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
