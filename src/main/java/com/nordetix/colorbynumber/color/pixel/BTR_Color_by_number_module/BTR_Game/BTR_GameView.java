/*
 * Android view for a colour-by-number picture: it keeps the picture as parallel int pixel arrays,
 * draws them scaled and panned with a number over each unfilled area, and fills areas from taps, a
 * bucket square or a whole-colour brush. setLevel must run first; it loads the outline and preview
 * bitmaps, finds the numbered areas, replays saved steps from clrDataManager and composes the
 * bitmaps that onDraw shows. Touches flow through onTouchEvent into tap, long-press, pan and pinch
 * handlers. Fills run a flood fill on a Needle background thread, then on the UI thread save the
 * step and preview, recompose the bitmaps and report progress through GameUpdateListener. The
 * pixel arrays are shared by the drawing code, the touch code and those background fills.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Game;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameSaver;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrColorArea;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrStep;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_SoundUtils;
import com.nordetix.colorbynumber.color.pixel.BTR_ColoringBookApplication;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import needle.Needle;
import needle.UiRelatedProgressTask;
import needle.UiRelatedTask;

public class BTR_GameView extends View {


    /**
     * onDraw multiplies an area's text size by the scale and btrTEXT_SCALE to get its on-screen
     * label size, and btrshowHint uses btrHINT_TEXT_SCALE to pick its zoom target.
     * btrMAX_SCALE_FACTOR caps zoom relative to the fit scale and also sets the bucket square's
     * size as a percentage.
     */
    private static final float btrTEXT_SCALE = 0.8f;
    private static final float btrHINT_TEXT_SCALE = 0.4f;
    private static final float btrMAX_SCALE_FACTOR = 25f;
    /**
     * setLevel points btrbitmapDisplay at the same bitmap as btrbitmapBack. Each result bitmap is
     * an overlay pixel array with that outline drawn on top.
     */
    private Bitmap btrbitmapDisplay, bitmapDisplayResult, btrbitmapResult, btrbitmapBack;
    /**
     * btrcenterX and btrcenterY are half the screen size from display metrics, not the view size.
     * btrtouchMode is 0 for a one-finger pan and 1 for a pinch. width and btrheight are the bitmap
     * size and the row stride of every pixel array.
     */
    private int btrcenterX, btrcenterY, btrtouchMode, width, btrheight;
    /**
     * btrscale maps bitmap pixels to view pixels and stays strictly between btrstartingScale and
     * btrmaxScale during a pinch. btrstartX and btrstartY hold the last accepted pan position.
     */
    private float btroldSpacing, btrmaxScale, btrstartingScale, btrscale, btrstartX, btrstartY;
    /**
     * Copy of the ACTION_DOWN event that the long-press runnable and the touch-slop check read
     * after the original has been recycled.
     */
    private MotionEvent btrmotionEvent;
    /**
     * This view only reads btrisBucketing and btrisBrushing, through their setters' partners, and
     * uses them to refuse a new bucket tap while a run is marked busy.
     */
    private boolean btrisBucket, btrisBucketing, btrisBrushing;

    public boolean isBtrisBucket() {
        return btrisBucket;
    }

    public void setBtrisBucket(boolean btrisBucket) {
        this.btrisBucket = btrisBucket;
    }

    /**
     * Taps, long presses, bucket and brush runs all call this listener without a null check, so it
     * has to be set before the first touch.
     */
    private GameUpdateListener btrgameUpdateListener;

    public void setBtrgameUpdateListener(GameUpdateListener btrgameUpdateListener) {
        this.btrgameUpdateListener = btrgameUpdateListener;
    }

    /**
     * After this, btrgameLevel is null, so onDraw and onTouchEvent return early until setLevel is
     * called again.
     */
    public void clear() {
        if (btrbitmapBack != null) {
            btrbitmapBack.recycle();
            btrbitmapBack = null;
        }
        if (btrbitmapResult != null) {
            btrbitmapDisplay.recycle();
            btrbitmapDisplay = null;
        }
        if (bitmapDisplayResult != null) {
            bitmapDisplayResult.recycle();
            bitmapDisplayResult = null;
        }

        btrcolorPixels = null;
        btrtransparentDisplayPixels = null;
        btrtransparentBackPixels = null;
        btrbackgroundPixels = null;
        btrcolors = null;
        btrgameLevel = null;
    }

    /**
     * btronColorSelect comes from a long press, btronFill and btronFilled bracket a tap fill,
     * btronBucketPaint and btronBucketUsed bracket a bucket run, and btronBrushPaint and
     * btronBrushUsed bracket a brush run. Each filled area then gets either btronColorFinish or
     * btronColorProgress with (unfilled pixels, total pixels).
     */
    public interface GameUpdateListener {
        void btronImageProgress(int btrprogress);

        void btronColorProgress(int btrcolor, Pair<Integer, Integer> btrprogress);

        void btronColorFinish(int btrcolor);

        void btronColorSelect(int btrcolor);

        void btronFill(MotionEvent event);

        void btronFilled();

        void btronBucketUsed();

        void btronBucketPaint(MotionEvent event);

        void btronBrushUsed();

        void btronBrushPaint();
    }

    /**
     * Reused on every pinch frame so that moves do not allocate.
     */
    private final PointF btrmidPoint = new PointF();
    /**
     * btrwidth is the x translation and btrheight the y translation of the bitmap's top-left
     * corner in view pixels.
     */
    private final BTR_Size btroffset = new BTR_Size();

    private final Paint btrpaint = new Paint();

    private final Rect btrrect = new Rect();

    boolean btrmBooleanIsPressed;
    /**
     * Created on the constructing thread's looper; it runs the long-press runnable 1000 ms after a
     * touch goes down.
     */
    private final Handler handler = new Handler();
    private final Runnable btrrunnable = this::onLongPressClick;
    /**
     * Screen-space square around the last touch, rebuilt by btrrefreshSquare; the bucket fills
     * every unfilled area whose number anchor falls inside it.
     */
    private RectF btrselectedSquare = new RectF(0, 0, 0, 0);

    /**
     * One entry per number label found in setLevel, holding its anchor pixel and colour. onDraw,
     * the bucket, the brush and the finish check all test that anchor in btrtransparentBackPixels.
     */
    private final ArrayList<clrColorArea> btrcolorAreas = new ArrayList<>();

    private GameLevel btrgameLevel;
    /**
     * Per-pixel state: BLACK for outline, TRANSPARENT for unfilled, LTGRAY for an unfilled pixel
     * of the selected colour, or the pixel's own colour once filled. This array is composed into
     * btrbitmapResult, which is saved as the preview.
     */
    private int[] btrtransparentBackPixels;
    /**
     * Target colour of every pixel; outline pixels stay BLACK, so they never match a fill colour.
     */
    private int[] btrcolorPixels;
    /**
     * Drawn copy of the state; it differs only in that highlighted pixels show btrbackgroundPixels
     * instead of LTGRAY.
     */
    private int[] btrtransparentDisplayPixels;
    private int[] btrbackgroundPixels;
    /**
     * A colour's shown number is its index here plus one.
     */
    private ArrayList<BTR_ColorItem> btrcolors = new ArrayList<>();
    /**
     * btrimageProgress grows by one per fill call, not per pixel, and btrimageTotalProgress is the
     * number of areas.
     */
    private int btrimageProgress = 0, btrimageTotalProgress = 0;
    /**
     * While btrshowingHint is true, onTouchEvent ignores all input.
     */
    private boolean btrisMovingImage, btrisLowRes, btrshowingHint;
    private float btrminTextSize, btrmaxTextSize;

    public BTR_GameView(Context context) {
        super(context);
    }

    public BTR_GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BTR_GameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * All three bitmaps must be at least as large as btrbitmapBack, because every array is read
     * with its width and height. getPixels throws if a preview is smaller.
     */
    public void setLevel(GameLevel btrgameLevel, Bitmap btrbitmapBack, Bitmap btrbitmapPreviewBack, Bitmap btrbitmapPreviewBackground)
            throws OutOfMemoryError {

        this.btrgameLevel = btrgameLevel;

        btrisLowRes = BTR_GameSaver.btrisLowRes(getContext());

        btrpaint.setAntiAlias(true);
        btrpaint.setFilterBitmap(true);

        this.btrbitmapBack = btrbitmapBack;
        this.btrbitmapDisplay = btrbitmapBack;
        width = btrbitmapBack.getWidth();
        btrheight = btrbitmapBack.getHeight();

        // ARGB_8888 buffers that btrupdateImage rewrites from the pixel arrays after each change.
        btrbitmapResult = Bitmap.createBitmap(width, btrheight, Bitmap.Config.ARGB_8888);
        bitmapDisplayResult = Bitmap.createBitmap(width, btrheight, Bitmap.Config.ARGB_8888);

        // Must follow the width and height assignments, because the fit scale and offset are
        // computed from them.
        initImageSize();

        // The same preview is read into three arrays; the loop below then turns each into a
        // different role.
        btrtransparentBackPixels = new int[width * btrheight];
        btrbitmapPreviewBack.getPixels(btrtransparentBackPixels, 0, width, 0, 0, width, btrheight);

        btrcolorPixels = new int[width * btrheight];
        btrbitmapPreviewBack.getPixels(btrcolorPixels, 0, width, 0, 0, width, btrheight);

        btrtransparentDisplayPixels = new int[width * btrheight];
        btrbitmapPreviewBack.getPixels(btrtransparentDisplayPixels, 0, width, 0, 0, width, btrheight);

        btrbackgroundPixels = new int[width * btrheight];
        btrbitmapPreviewBackground.getPixels(btrbackgroundPixels, 0, width, 0, 0, width, btrheight);

        HashSet<Integer> btrcolorSet = new HashSet<>();
        int index = 0;
        int startColor;
        int color;
        // A pixel with partial alpha marks a number label. It takes the colour of the pixel to its
        // left, and unless that colour is BLACK, an area is recorded at its x and y with the
        // alpha, halved in low resolution, as the area's fourth argument. For example, with width
        // 100 a label at index 250 gets anchor (50, 2).
        for (int i = 0; i < btrtransparentBackPixels.length; i++) {
            color = Color.alpha(btrcolorPixels[i]);
            if (color > 0 && color < 255) {
                if (i > 0) {
                    if (btrcolorPixels[i - 1] != Color.BLACK) {
                        btrcolorPixels[i] = btrcolorPixels[i - 1];
                        if (btrcolorPixels[i] != Color.BLACK) {
                            btrcolorSet.add(btrcolorPixels[i]);
                            btrcolorAreas.add(new clrColorArea(btrcolorPixels[i], i % width, i / width, btrisLowRes ? color / 2 : color));
                        }
                    }
                }

                if (i < btrtransparentBackPixels.length - 1) {
                    if (btrtransparentBackPixels[i + 1] != Color.BLACK) {
                        startColor = btrtransparentBackPixels[i + 1];
                        if (startColor != Color.BLACK) {
                            if (btrisLowRes) {
                                color = color / 2;
                            }
                        }
                    }
                }

                if (i >= width && btrtransparentBackPixels[i - width] != Color.BLACK) {
                    startColor = btrtransparentBackPixels[i - width];
                } else if (i < btrtransparentBackPixels.length - width && btrtransparentBackPixels[i + width] != Color.BLACK) {
                    startColor = btrtransparentBackPixels[i + width];
                } else {
                    startColor = Color.BLACK;
                }
                if (startColor != Color.BLACK) {
                    if (btrisLowRes) {
                        color = color / 2;
                    }
                }
            }
            // Only the outline stays BLACK in both overlays; every other pixel starts as unfilled
            // TRANSPARENT.
            if (btrtransparentBackPixels[i] != Color.BLACK) {
                btrtransparentBackPixels[i] = Color.TRANSPARENT;
                btrtransparentDisplayPixels[i] = Color.TRANSPARENT;
            }
        }

        // Numbers follow the HashSet's iteration order, so index 0 is shown as 1.
        btrcolors = new ArrayList<>();
        for (Integer btrcolor : btrcolorSet) {
            btrcolors.add(new BTR_ColorItem(btrcolor, index, false, false, false, 0, 0));
            index++;
        }

        // Saved steps are replayed before the first compose so the drawn picture already includes
        // them. The square at (0, 0) is only a start value until the first touch.
        btrrestoreState();
        btrupdateImage();

        btrminTextSize = getContext().getResources().getDimension(R.dimen.min_text_size);
        btrmaxTextSize = getContext().getResources().getDimension(R.dimen.max_text_size);

        btrrefreshSquare(0, 0);
    }

    /**
     * Fits the bitmap into 90 % of the screen through BTR_PolygonUtils, centres it by writing into
     * btroffset, and resets the zoom range to 25 times the fit scale.
     */
    private void initImageSize() {
        Context context = getContext();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int btrscreenWidth = dm.widthPixels;
        int btrscreenHeight = dm.heightPixels;

        btrcenterX = btrscreenWidth / 2;
        btrcenterY = btrscreenHeight / 2;
        BTR_Size btrscreenSize = new BTR_Size(btrscreenWidth, btrscreenHeight);
        BTR_Size btrspace = new BTR_Size(btrscreenWidth * 0.9f, btrscreenHeight * 0.9f);
        BTR_Size btrbitmapSize = new BTR_Size(width, btrheight);
        btrstartingScale = BTR_PolygonUtils.btrgetScale(btrbitmapSize, btrspace);
        // A toast only appears when the scale is already at fit, for example when zoomOutImage is
        // called twice in a row.
        if (btrscale == btrstartingScale) {
            Toast.makeText(BTR_ColoringBookApplication.getAppContext(), "Already in scale", Toast.LENGTH_SHORT).show();
        }
        btrscale = btrstartingScale;
        btrmaxScale = btrMAX_SCALE_FACTOR * btrstartingScale;
        BTR_Size btrbitmapPreScaleSize = new BTR_Size(width * btrscale, btrheight * btrscale);
        BTR_PolygonUtils.btrgetOffset(btrbitmapPreScaleSize, btrscreenSize, btroffset);
    }

    /**
     * Public reset to the fitted view, followed by a redraw.
     */
    public void zoomOutImage() {
        initImageSize();
        invalidate();
    }

    public ArrayList<BTR_ColorItem> getBtrcolors() {
        return btrcolors;
    }

    /**
     * A single pass first turns the previous highlight back to TRANSPARENT, then highlights every
     * unfilled pixel of the new colour. Because both tests run on the same index, a pixel of the
     * new colour that was already highlighted is cleared and highlighted again. Filled pixels hold
     * their colour rather than TRANSPARENT, so they are never highlighted.
     */
    public void selectColor(int btrcolor) {
        int i;
        for (i = 0; i < btrcolorPixels.length; i++) {
            if (btrtransparentBackPixels[i] == Color.LTGRAY) {
                btrtransparentBackPixels[i] = Color.TRANSPARENT;
                btrtransparentDisplayPixels[i] = Color.TRANSPARENT;
            }
            if (btrcolorPixels[i] == btrcolor && btrtransparentBackPixels[i] == Color.TRANSPARENT) {
                btrtransparentBackPixels[i] = Color.LTGRAY;
                btrtransparentDisplayPixels[i] = btrbackgroundPixels[i];
            }
        }
        btrupdateImage();
        invalidate();
    }

    /**
     * The first value counts unfilled pixels, TRANSPARENT or LTGRAY, not done ones. For a colour
     * with 100 pixels of which 30 are filled, this returns (70, 100).
     */
    public Pair<Integer, Integer> getColorProgress(int btrcolor) {
        int btrmax = 0;
        int btrprogress = 0;
        for (int i = 0; i < btrcolorPixels.length; i++) {
            if (btrcolorPixels[i] == btrcolor) {
                btrmax++;
                if (btrtransparentBackPixels[i] == Color.TRANSPARENT
                        || btrtransparentBackPixels[i] == Color.LTGRAY) {
                    btrprogress++;
                }
            }
        }
        return new Pair<>(btrprogress, btrmax);
    }

    /**
     * Runs 1000 ms after ACTION_DOWN unless the finger lifts or moves or a second finger comes
     * first. Screen to bitmap is (touch - offset) / scale; with offset 40 and scale 2, a touch at
     * 140 maps to pixel 50. Outside the bitmap it starts panning instead of selecting.
     */
    private void onLongPressClick() {
        int x = (int) ((btrmotionEvent.getX() - btroffset.btrwidth) / btrscale);
        int y = (int) ((btrmotionEvent.getY() - btroffset.btrheight) / btrscale);
        if (x < 0 || x >= width || y < 0 || y >= btrheight) {
            btrstartX = btrmotionEvent.getX();
            btrstartY = btrmotionEvent.getY();
            btrisMovingImage = true;
            btrtouchMode = 0;
            return;
        }
        // The colour under the press goes to the listener unchanged, even when it is an outline
        // pixel.
        int btrcolor = btrcolorPixels[y * width + x];
        btrgameUpdateListener.btronColorSelect(btrcolor);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are not consumed while the hint animation runs or before a level is set.
        if (btrshowingHint || btrgameLevel == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_POINTER_DOWN) {
            // The square is rebuilt before the switch, so a bucket started from btronImageTap
            // below uses a square centred on this same touch.
            btrrefreshSquare(event.getX(), event.getY());
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN://first finger down only
                // A copy, as the system recycles the event after dispatch.
                btrmotionEvent = MotionEvent.obtain(event);
                btronImageTap(event);
                handler.postDelayed(btrrunnable, 1000);
                btrmBooleanIsPressed = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN://second finger down
                handler.removeCallbacks(btrrunnable);
                // A second finger switches to pinch mode and records the starting finger distance
                // that btronImageMove divides by.
                btrtouchMode = 1;
                btroldSpacing = btrgetSpacing(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger that moves past the touch slop is a pan, not a long press.
                if (btrmotionEvent != null
                        && Math.hypot(event.getX() - btrmotionEvent.getX(), event.getY() - btrmotionEvent.getY())
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    handler.removeCallbacks(btrrunnable);
                }
                // Pan and pinch only run while btrisMovingImage is true, and only a tap off a
                // highlighted pixel or a long press outside the bitmap sets it. A bucket-mode tap
                // therefore neither pans nor zooms.
                if (btrisMovingImage) {
                    btronImageMove(event);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP://first finger lifted
                if (btrisMovingImage) {
                    btronImageRelease();
                }
                // Lifting the finger or a cancelled gesture before 1000 ms cancels the pending
                // long-press selection.
                if (btrmBooleanIsPressed) {
                    btrmBooleanIsPressed = false;
                    handler.removeCallbacks(btrrunnable);
                }
                break;
        }
        // Every event is consumed so that the MOVE and UP events of the gesture keep arriving.
        return true;
    }

    /**
     * Steps are stored in full resolution coordinates, which btrrestoreState halves again in low
     * resolution.
     */
    private clrStep btrnewStep(int btrx, int btry) {
        return btrisLowRes ? new clrStep(btrx * 2, btry * 2) : new clrStep(btrx, btry);
    }

    private void btrrestoreState() {
        // Stored full-resolution coordinates are halved in low resolution. A step is only replayed
        // when its pixel is still TRANSPARENT, so repeated steps or steps on outline pixels do
        // nothing.
        for (clrStep btrstep : clrDataManager.getInstance().getSteps(btrgameLevel)) {
            if (btrisLowRes) {
                btrstep.setX(btrstep.getX() / 2);
                btrstep.setY(btrstep.getY() / 2);
            }
            int index = btrstep.getY() * width + btrstep.getX();
            if (index < btrtransparentBackPixels.length && btrtransparentBackPixels[index] == Color.TRANSPARENT) {
                fill(btrstep.getX(), btrstep.getY(), btrcolorPixels[index]);
            }
        }
        // After replay, each colour item gets filled pixels as progress: total 100 with 70
        // unfilled gives 30.
        btrimageTotalProgress = btrcolorAreas.size();

        for (BTR_ColorItem btritem : btrcolors) {
            Pair<Integer, Integer> btrcolorProgress = getColorProgress(btritem.getBtrcolor());
            int btrprogress = btrcolorProgress.second - btrcolorProgress.first;
            int btrtotalProgress = btrcolorProgress.second;
            btritem.setBtrprogress(btrprogress);
            btritem.setBtrtotalProgress(btrtotalProgress);
            if (btrisColorFinished(btritem.getBtrcolor())) {
                btritem.setBtrisFinished(true);
            }
        }
    }

    /**
     * Breadth-first 4-neighbour flood fill, one wave per loop. The seed itself is not written
     * directly; it is filled when the next wave revisits it from a filled neighbour. Each call
     * adds one to btrimageProgress.
     */
    private void fill(int btrx, int btry, int btrcolor) {
        List<Point> pixels = Collections.singletonList(new Point(btrx, btry));
        btrimageProgress += pixels.size();

        // Stops when a wave fills nothing. A pixel cannot be filled twice, because btrfillPixel
        // rejects pixels that already hold the colour, so the loop ends.
        while (!pixels.isEmpty()) {
            pixels = fillPixels(pixels, btrcolor);
        }
    }

    /**
     * Returns the neighbours filled in this wave, which become the next wave's frontier; a pixel
     * reached from two frontier pixels is added once only.
     */
    private List<Point> fillPixels(List<Point> btrpixels, int btrcolor) {
        List<Point> newPixels = new ArrayList<>();
        for (Point btrpixel : btrpixels) {
            if (btrfillPixel(btrpixel.x - 1, btrpixel.y, btrcolor)) {
                newPixels.add(new Point(btrpixel.x - 1, btrpixel.y));
            }
            if (btrfillPixel(btrpixel.x + 1, btrpixel.y, btrcolor)) {
                newPixels.add(new Point(btrpixel.x + 1, btrpixel.y));
            }
            if (btrfillPixel(btrpixel.x, btrpixel.y + 1, btrcolor)) {
                newPixels.add(new Point(btrpixel.x, btrpixel.y + 1));
            }
            if (btrfillPixel(btrpixel.x, btrpixel.y - 1, btrcolor)) {
                newPixels.add(new Point(btrpixel.x, btrpixel.y - 1));
            }
        }
        return newPixels;
    }

    /**
     * Maps each area anchor to view pixels with anchor * scale + offset. An area is kept when that
     * point lies inside btrselectedSquare, edges included, and its anchor is not yet filled.
     */
    private ArrayList<clrColorArea> getSelectedNumberFromBox() {
        ArrayList<clrColorArea> btrareaInSquare = new ArrayList<>();
        for (clrColorArea btrarea : btrcolorAreas) {
            float btrx = btrarea.getX() * btrscale + btroffset.btrwidth;
            float btry = btrarea.getY() * btrscale + btroffset.btrheight;
            if (btrx >= btrselectedSquare.left && btrx <= btrselectedSquare.right &&
                    btry >= btrselectedSquare.top && btry <= btrselectedSquare.bottom) {
                if (btrtransparentBackPixels[btrarea.getY() * width + btrarea.getX()] != btrarea.getColor()) {
                    btrareaInSquare.add(btrarea);
                }
            }
        }
        return btrareaInSquare;
    }

    private void btrrefreshSquare(float btrx, float btry) {
        try {
            // The side is a quarter of the scaled width plus x offset. With width 400, scale 2 and
            // offset 40, it is (800 + 40) * 25 / 100 = 210, so a touch at x = 300 spans 195 to
            // 405.
            int btrsquareSide = (int) ((width * btrscale + btroffset.btrwidth) * btrMAX_SCALE_FACTOR / 100);
            btrselectedSquare = new RectF(btrx - btrsquareSide / 2, btry - btrsquareSide / 2,
                    (btrx - btrsquareSide / 2) + btrsquareSide, (btry - btrsquareSide / 2) + btrsquareSide);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills one pixel only when it is inside the bitmap, not already filled with this colour, and
     * its target colour matches. This is what stops the flood at outlines and at other colours.
     */
    private boolean btrfillPixel(int btrx, int btry, int btrcolor) {
        if (btrx >= 0 && btrx < width && btry >= 0 && btry < btrheight
                && btrtransparentBackPixels[btry * width + btrx] != btrcolor
                && btrcolorPixels[btry * width + btrx] == btrcolor) {
            btrtransparentBackPixels[btry * width + btrx] = btrcolor;
            btrtransparentDisplayPixels[btry * width + btrx] = btrcolor;
            return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before setLevel or after clear, or while the view has no size.
        if (btrgameLevel == null || bitmapDisplayResult == null || btrbitmapResult == null
                || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // The destination rect is the scaled bitmap placed at btroffset, so zoom and pan are just
        // this rect.
        btrrect.set(
                (int) btroffset.btrwidth,
                (int) btroffset.btrheight,
                (int) (width * btrscale + btroffset.btrwidth),
                (int) (btrheight * btrscale + btroffset.btrheight)
        );
        canvas.drawBitmap(bitmapDisplayResult, null, btrrect, btrpaint);
        btrpaint.setColor(Color.BLACK);
        btrpaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < btrcolorAreas.size(); i++) {
            clrColorArea btrarea = btrcolorAreas.get(i);
            // Labels scale with zoom. A text size of 20 at scale 0.5 gives 8, which is skipped if
            // the minimum is 10, and any size above the maximum dimension is capped.
            float btrtextSize = btrarea.getTextSize() * btrscale * btrTEXT_SCALE;
            if (btrtextSize < btrminTextSize) {
                continue;
            }
            if (btrtextSize > btrmaxTextSize) {
                btrtextSize = btrmaxTextSize;
            }
            btrpaint.setTextSize(btrtextSize);
            float btrx = btrarea.getX() * btrscale + btroffset.btrwidth;
            // Labels more than one text size outside the view are skipped, which saves drawing
            // text that cannot be seen.
            if (btrx < -btrtextSize || btrx > getWidth() + btrtextSize) {
                continue;
            }
            // Subtracting half of descent plus ascent centres the glyphs vertically on the anchor.
            float btry = btrarea.getY() * btrscale - (btrpaint.descent() + btrpaint.ascent()) / 2 + btroffset.btrheight;
            if (btry < 0 - btrtextSize || btry > getHeight() + btrtextSize) {
                continue;
            }


            // A filled anchor means the area is done, so its number is hidden.
            if (btrtransparentBackPixels[btrarea.getY() * width + btrarea.getX()] == btrarea.getColor()) {
                continue;
            }
            // The number is the colour's index plus one; it stays 0 if the colour is not in
            // btrcolors.
            int btrnumber = 0;
            for (int j = 0; j < btrcolors.size(); j++) {
                if (btrarea.getColor() == btrcolors.get(j).getBtrcolor()) {
                    btrnumber = btrcolors.get(j).getBtrnumber() + 1;
                    break;
                }
            }
            canvas.drawText(String.valueOf(btrnumber), btrx, btry, btrpaint);
        }
    }

    private void btronImageMove(MotionEvent event) {
        float btrx = event.getX();
        float btry = event.getY();

        if (btrtouchMode == 0) {
            // Pan: the proposed offset is the old offset plus the finger's move since the last
            // accepted point. When it is rejected, the start point stays put, so the next move is
            // measured from the last accepted position.
            float btrdx = btroffset.btrwidth + btrx - btrstartX;
            float btrdy = btroffset.btrheight + btry - btrstartY;
            if (btrisInBounds(btrdx, btrdy)) {
                btroffset.btrwidth = btrdx;
                btroffset.btrheight = btrdy;
                btrstartX = btrx;
                btrstartY = btry;
            }
        } else if (btrtouchMode == 1) {
            float btrnewSpacing = btrgetSpacing(event);
            if (btrnewSpacing == 0) {
                return;
            }
            // Pinch: the scale changes by the ratio of finger distances. The offset is recomputed
            // so the point between the fingers stays still: with midpoint 500, offset 100 and
            // factor 1.1, the offset becomes 500 - 400 * 1.1 = 60.
            float btrscaleFactor = btrnewSpacing / btroldSpacing;
            float btrnewScale = btrscaleFactor * btrscale;
            btrmidPoint(btrmidPoint, event);
            // Bounds are strict, so a pinch can never reach exactly the fit scale or the maximum.
            if (btrnewScale > btrstartingScale && btrnewScale < btrmaxScale) {
                btrscale = btrnewScale;
                btroffset.btrwidth = btrmidPoint.x - (btrmidPoint.x - btroffset.btrwidth) * btrscaleFactor;
                btroffset.btrheight = btrmidPoint.y - (btrmidPoint.y - btroffset.btrheight) * btrscaleFactor;
            }
            // Updated even when the scale is rejected, so the next frame compares against the
            // current spread rather than piling up the ratio.
            btroldSpacing = btrnewSpacing;
        }
        //Repaint the View
        invalidate();
    }

    /**
     * Returns 0 with fewer than two pointers; btronImageMove treats 0 as a signal to skip the
     * frame.
     */
    private float btrgetSpacing(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return 0;
        }
        float btrx = event.getX(0) - event.getX(1);
        float btry = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(btrx * btrx + btry * btry);
    }

    private void btrmidPoint(PointF btrpoint, MotionEvent event) {
        float btrx = event.getX(0) + event.getX(1);
        float btry = event.getY(0) + event.getY(1);
        btrpoint.set(btrx / 2, btry / 2);
    }

    private void btronImageRelease() {
        btrisMovingImage = false;
        btrstartY = 0;
        btrstartX = 0;
    }

    /**
     * Accepts an offset only if the scaled bitmap still covers the screen centre. With a scaled
     * width of 800 and btrcenterX 540, dx must lie between -260 and 540.
     */
    private boolean btrisInBounds(float btrdx, float btrdy) {
        if (btrdx <= btrcenterX && btrdy <= btrcenterY) {
            if (width * btrscale + btrdx >= btrcenterX && btrheight * btrscale + btrdy >= btrcenterY) {
                return true;
            }
        }
        return false;
    }

    public boolean btrisBtrisBucketing() {
        return btrisBucketing;
    }

    public void btrsetBtrisBucketing(boolean btrbreBucketing) {
        this.btrisBucketing = btrbreBucketing;
    }

    /**
     * Outside bucket mode, a tap on a highlighted pixel fills its region; any other tap, including
     * one outside the bitmap, starts a pan instead. In bucket mode the tap runs the bucket unless
     * a bucket or brush run is marked busy.
     */
    private void btronImageTap(MotionEvent event) {

        if (!isBtrisBucket()) {
            int x = (int) ((event.getX() - btroffset.btrwidth) / btrscale);
            int y = (int) ((event.getY() - btroffset.btrheight) / btrscale);
            if (x >= 0 && x < width
                    && y >= 0 && y < btrheight
                    && btrtransparentBackPixels[y * width + x] == Color.LTGRAY) {
                int colorFill = btrcolorPixels[y * width + x];
                btrgameUpdateListener.btronFill(event);
                btrfillAndUpdateImage(x, y, colorFill);
                return;
            }
            btrstartX = event.getX();
            btrstartY = event.getY();
            btrisMovingImage = true;
            btrtouchMode = 0;
        } else {

            if (btrisBtrisBucketing() || btrisBtrisBrushing()) {

                Toast.makeText(getContext(), "Please wait..", Toast.LENGTH_SHORT).show();
            } else {

                btrbucketAndUpdateImage(event);
            }
        }
    }

    /**
     * The areas, fills and per-area progress are computed on a background thread. Each area's step
     * save and listener callback run through onProgressUpdate on the UI thread, and the bitmaps
     * are recomposed and the preview saved once at the end. The square is whatever
     * btrrefreshSquare last built.
     */
    public void btrbucketAndUpdateImage(MotionEvent ev) {
        btrgameUpdateListener.btronBucketPaint(ev);
        Needle.onBackgroundThread().execute(new UiRelatedProgressTask<Void, Pair<clrColorArea, Pair<Integer, Integer>>>() {
            @Override
            protected Void doWork() {
                ArrayList<clrColorArea> btrselectedNumbers = getSelectedNumberFromBox();
                for (int i = 0; i < btrselectedNumbers.size(); i++) {
                    clrColorArea btrarea = btrselectedNumbers.get(i);
                    fill(btrarea.getX(), btrarea.getY(), btrarea.getColor());
                    publishProgress(new Pair<>(btrselectedNumbers.get(i), getColorProgress(btrselectedNumbers.get(i).getColor())));
                }
                return null;
            }

            // Steps are saved in full-resolution coordinates through btrnewStep, so a later
            // restore in either resolution lands on the same area.
            @Override
            protected void onProgressUpdate(Pair<clrColorArea, Pair<Integer, Integer>> btrareaProgress) {
                clrColorArea btrarea = btrareaProgress.first;
                clrDataManager.getInstance().saveStep(btrgameLevel, btrnewStep(btrarea.getX(), btrarea.getY()));
                if (btrisColorFinished(btrarea.getColor())) {
                    btrgameUpdateListener.btronColorFinish(btrarea.getColor());
                } else {
                    btrgameUpdateListener.btronColorProgress(btrarea.getColor(), btrareaProgress.second);
                }
            }

            @Override
            protected void thenDoUiRelatedWork(Void aVoid) {
                btrupdateImage();
                BTR_SoundUtils.btrplaySound(BTR_ColoringBookApplication.getAppContext(), BTR_SoundUtils.GameSounds.TAP);
                clrDataManager.getInstance().savePreview(btrgameLevel, btrbitmapResult);
                btrgameUpdateListener.btronImageProgress(btrimageProgress);
                btrgameUpdateListener.btronBucketUsed();
                invalidate();
            }
        });
    }

    public boolean btrisBtrisBrushing() {
        return btrisBrushing;
    }

    public void btrsetBtrisBrushing(boolean btrisBrushing) {
        this.btrisBrushing = btrisBrushing;
    }

    /**
     * Does nothing when every area of the colour already has its anchor filled. Otherwise it fills
     * every unfilled area of that colour, following the same flow as the bucket.
     */
    public void btrbrushAndUpdateImage(final int color) {
        if (!btrisColorFinished(color)) {
            btrgameUpdateListener.btronBrushPaint();
            Needle.onBackgroundThread().execute(new UiRelatedProgressTask<Void, Pair<clrColorArea, Pair<Integer, Integer>>>() {
                @Override
                protected Void doWork() {
                    ArrayList<clrColorArea> btrselectedNumbers = btrgetSelectedNumberFromColor(color);
                    for (int i = 0; i < btrselectedNumbers.size(); i++) {
                        clrColorArea btrarea = btrselectedNumbers.get(i);
                        fill(btrarea.getX(), btrarea.getY(), btrarea.getColor());
                        publishProgress(new Pair<>(btrselectedNumbers.get(i), getColorProgress(btrselectedNumbers.get(i).getColor())));
                    }
                    return null;
                }

                @Override
                protected void onProgressUpdate(Pair<clrColorArea, Pair<Integer, Integer>> btrareaProgress) {
                    clrColorArea btrarea = btrareaProgress.first;
                    clrDataManager.getInstance().saveStep(btrgameLevel, btrnewStep(btrarea.getX(), btrarea.getY()));
                    if (btrisColorFinished(btrarea.getColor())) {
                        btrgameUpdateListener.btronColorFinish(btrarea.getColor());
                    } else {
                        btrgameUpdateListener.btronColorProgress(btrarea.getColor(), btrareaProgress.second);
                    }
                }

                @Override
                protected void thenDoUiRelatedWork(Void aVoid) {
                    btrupdateImage();
                    BTR_SoundUtils.btrplaySound(BTR_ColoringBookApplication.getAppContext(), BTR_SoundUtils.GameSounds.TAP);
                    clrDataManager.getInstance().savePreview(btrgameLevel, btrbitmapResult);
                    btrgameUpdateListener.btronImageProgress(btrimageProgress);
                    btrgameUpdateListener.btronBrushUsed();
                    invalidate();
                }
            });
        }
    }

    /**
     * Returns the areas of the colour whose number pixel is not filled yet.
     */
    private ArrayList<clrColorArea> btrgetSelectedNumberFromColor(int color) {
        ArrayList<clrColorArea> btrareaInSquare = new ArrayList<>();
        for (clrColorArea btrarea : btrcolorAreas) {
            if (btrarea.getColor() == color) {
                if (btrtransparentBackPixels[btrarea.getY() * width + btrarea.getX()] != color) {
                    btrareaInSquare.add(btrarea);
                }
            }
        }
        return btrareaInSquare;
    }

    /**
     * Fills one region from the tapped pixel in the background. The finish check, step save,
     * recompose and preview save then run on the UI thread in that order.
     */
    private void btrfillAndUpdateImage(final int x, final int y, final int colorFill) {
        Needle.onBackgroundThread().execute(new UiRelatedTask<Void>() {
            @Override
            protected Void doWork() {
                fill(x, y, colorFill);
                return null;
            }

            @Override
            protected void thenDoUiRelatedWork(Void v) {
                if (btrisColorFinished(colorFill)) {
                    btrgameUpdateListener.btronColorFinish(colorFill);
                } else {
                    btrgameUpdateListener.btronColorProgress(colorFill, getColorProgress(colorFill));
                }
                clrDataManager.getInstance().saveStep(btrgameLevel, btrnewStep(x, y));
                btrupdateImage();
                BTR_SoundUtils.btrplaySound(BTR_ColoringBookApplication.getAppContext(), BTR_SoundUtils.GameSounds.TAP);
                clrDataManager.getInstance().savePreview(btrgameLevel, btrbitmapResult);
                btrgameUpdateListener.btronImageProgress(btrimageProgress);
                btrgameUpdateListener.btronFilled();
                invalidate();
            }
        });
    }

    public int btrgetBtrimageProgress() {
        return btrimageProgress;
    }

    public int btrgetBtrimageTotalProgress() {
        return btrimageTotalProgress;
    }

    /**
     * True when every area of the colour has its anchor filled, and also for a colour with no
     * areas at all. The check tests only the anchor pixels, not every pixel of the colour.
     */
    public boolean btrisColorFinished(int color) {
        for (clrColorArea btrarea : btrcolorAreas) {
            if (btrarea.getColor() == color) {
                if (btrtransparentBackPixels[btrarea.getY() * width + btrarea.getX()] != color) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Each overlay array is copied into its buffer and the outline is drawn over it, so outline
     * lines stay on top of the fills.
     */
    private void btrupdateImage() {
        btrbitmapResult.setPixels(btrtransparentBackPixels, 0, width, 0, 0, width, btrheight);
        new Canvas(btrbitmapResult).drawBitmap(btrbitmapBack, 0, 0, null);

        bitmapDisplayResult.setPixels(btrtransparentDisplayPixels, 0, width, 0, 0, width, btrheight);
        new Canvas(bitmapDisplayResult).drawBitmap(btrbitmapDisplay, 0, 0, null);
    }

    /**
     * Hands the composed result bitmap and 1024 to clrDataManager.generatePreview.
     */
    public Bitmap btrgetWinPreview() {
        return clrDataManager.getInstance().generatePreview(btrbitmapResult, 1024);
    }

    /**
     * With hints left, it animates toward the first area whose anchor is highlighted, meaning an
     * unfilled area of the selected colour, and uses up one hint. If no such area exists it shows
     * a toast, returns true and uses no hint. It returns false only when no hints remain.
     */
    public boolean btrshowHint() {
        int btrhint = BTR_GameSaver.btrgetHint(getContext());
        if (btrhint > 0) {
            for (clrColorArea btrbox : btrcolorAreas) {
                if (btrtransparentBackPixels[btrbox.getY() * width + btrbox.getX()] == Color.LTGRAY) {

                    float btrfromTranslateX = btroffset.btrwidth;
                    float btrfromTranslateY = btroffset.btrheight;
                    float btrfromScale = btrscale;
                    // The target offset puts the anchor at the view centre at the current scale;
                    // scaling about that centre then keeps it there.
                    float btrtoTranslateX = (getWidth() / 2) - btrbox.getX() * btrscale;
                    float btrtoTranslateY = (getHeight() / 2) - btrbox.getY() * btrscale;
                    // Zooms until the label reaches the minimum text size, clamped to the zoom
                    // range. A text size of 20 with a 12 px minimum gives 12 / (20 * 0.4) = 1.5.
                    float btrtoScale = btrminTextSize / (btrbox.getTextSize() * btrHINT_TEXT_SCALE);
                    if (btrtoScale > btrmaxScale) {
                        btrtoScale = btrmaxScale;
                    } else if (btrtoScale < btrstartingScale) {
                        btrtoScale = btrstartingScale;
                    }

                    float btrscaleCoff = btrtoScale / btrfromScale;
                    float btrdx = btrtoTranslateX - btrfromTranslateX;
                    float btrdy = btrtoTranslateY - btrfromTranslateY;
                    // Moves at 4000 px per second, capped at 500 ms: a 1000 px jump takes 250 ms.
                    // A zoom in of more than 5 % always takes 500 ms.
                    long btranimationDuration = Math.min(500L, (long) (Math.sqrt(btrdx * btrdx + btrdy * btrdy) / 4000 * 1000));
                    if (btrscaleCoff > 1.05f) {
                        btranimationDuration = 500;
                    }
                    ValueAnimator btrvalueAnimator = ValueAnimator.ofFloat(0, 1);
                    btrvalueAnimator.setDuration(btranimationDuration);
                    btrvalueAnimator.addUpdateListener(animation -> {
                        float btranimationValue = (float) animation.getAnimatedValue();
                        // Each frame interpolates the offset from the fixed start values, then
                        // applies the current scale ratio about the view centre. Because the start
                        // values never change, the scaling does not build up from frame to frame.
                        btroffset.btrwidth = btrfromTranslateX + (btrtoTranslateX - btrfromTranslateX) * btranimationValue;
                        btroffset.btrheight = btrfromTranslateY + (btrtoTranslateY - btrfromTranslateY) * btranimationValue;
                        float btrcurrentScaleCoff = 1 + ((btrscaleCoff - 1) * btranimationValue);
                        btrscale = btrfromScale * btrcurrentScaleCoff;
                        btroffset.btrwidth = (getWidth() / 2) - ((getWidth() / 2) - btroffset.btrwidth) * btrcurrentScaleCoff;
                        btroffset.btrheight = (getHeight() / 2) - ((getHeight() / 2) - btroffset.btrheight) * btrcurrentScaleCoff;
                        invalidate();
                    });
                    btrvalueAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // Touch input comes back when the animation ends or is cancelled.
                            btrshowingHint = false;
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                            btrshowingHint = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }
                    });
                    btrvalueAnimator.setInterpolator(new LinearInterpolator());
                    btrvalueAnimator.start();
                    // Set after start() and before returning, which blocks touches for the whole
                    // animation.
                    btrshowingHint = true;
                    BTR_GameSaver.btrsetDescreseHint(getContext());
                    return true;
                }
            }
            Toast.makeText(getContext(), "Please select Number", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}
