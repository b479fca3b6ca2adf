package com.nordetix.colorbynumber.color.pixel.BTR_Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Random;

public class BTR_ClrImageUtil {
  public static final String IMAGE_TAG = BTR_ClrImageUtil.class.getSimpleName();

  /**
   * Blocks until Glide finishes, so it must run off the main thread. Any failure, including a bad
   * url, returns null. The image is center-cropped to width by height.
   */
  public static Bitmap loadBitmap(Context context, String url, int width, int height) {
    Bitmap imgBitmap;
    Bitmap bitmap = null;
    try {
      imgBitmap = ((RequestBuilder<Bitmap>) Glide.with(context).asBitmap()
          .load(url)
          .centerCrop())
          .diskCacheStrategy(DiskCacheStrategy.DATA)
          .submit(width, height)
          .get();
      bitmap = imgBitmap;
    }
    catch (Exception unused) {
    }
    return bitmap;
  }

  /**
   *
   * Calculate the path based on the list of points and the tension. Each point
   * gets a tangent (dx, dy) from its neighbours scaled by the tension, and
   * consecutive points are joined with cubic bezier segments whose control
   * points lie along those tangents.
   *
   *
   * @param cubics the list of points to calculate the spline for
   * @param tightness the tightness of the curve.
   *
   * @return the spline as a java Path
   */
  public static Path createCubicSpline(ArrayList<BezierPoint> cubics, float tightness) {
    Path path = new Path();
    // Needs at least two points. The first point reads index 1 and the last reads the one before
    // it. Each point's dx and dy are overwritten.
    for (int i = 0; i < cubics.size(); i++) {
      BezierPoint cubic = cubics.get(i);
      // End points take a one-sided tangent and inner points a central one, each scaled by
      // tightness.
      if (i == 0) {
        BezierPoint n = cubics.get(i + 1);
        cubic.dx = (n.x - cubic.x) * tightness;
        cubic.dy = (n.y - cubic.y) * tightness;
      }
      else if (i == cubics.size() - 1) {
        BezierPoint p = cubics.get(i - 1);
        cubic.dx = (cubic.x - p.x) * tightness;
        cubic.dy = (cubic.y - p.y) * tightness;
      }
      else {
        BezierPoint n = cubics.get(i + 1);
        BezierPoint p = cubics.get(i - 1);
        cubic.dx = (n.x - p.x) * tightness;
        cubic.dy = (n.y - p.y) * tightness;
      }

      if (i == 0) {
        path.moveTo(cubic.x, cubic.y);
      }
      else {
        BezierPoint lastc = cubics.get(i - 1);
        // The control points lie along the previous point's tangent forward and the current
        // point's tangent backward.
        path.cubicTo(lastc.x + lastc.dx, lastc.y + lastc.dy, cubic.x - cubic.dx, cubic.y - cubic.dy, cubic.x, cubic.y);
      }
    }
    return path;
  }

  public static class BezierPoint {

    public float x = 0.0f;
    public float y = 0.0f;
    public float dx = 0.0f;
    public float dy = 0.0f;

    public BezierPoint(float x, float y) {
      this.x = x;
      this.y = y;
    }
  }

  public static Path createFollower(int w, int h) {
    return createFollower(w, h, 20, 100, 0.5f);
  }

  /**
   *
   * Used for creating a random swimming type motion which looks nice
   *
   * @param n number of points to generate
   * @param spread the maximum horizontal offset of each point from the first point
   * @param t the tension between points in the curve
   *
   * @return a spline with the points in it
   */
  public static Path createFollower(int width, int height, int n, int spread, float t) {
    ArrayList<BezierPoint> points = new ArrayList<BezierPoint>();
    int max = (int) (width * 3 / 4.0f);
    int min = (int) (width / 4.0f);
    Random ran = new Random();
    // With width 400, max is 300 and min is 100. nextInt(300) % 201 is 0..200, so x is 100..300.
    // Width must be at least 2, or nextInt(0) throws.
    BezierPoint root = new BezierPoint(ran.nextInt(max) % (max - min + 1) + min, 0.0f);
    for (int i = 0; i < n; i++) {
      if (i == 0) {
        points.add(root);
      }
      else {
        BezierPoint p = new BezierPoint(0.0f, 0.0f);
        if (ran.nextInt(100) % 2 == 0) {
          // spread must be positive for nextInt.
          p.x = root.x + ran.nextInt(spread);
        }
        else {
          p.x = root.x - ran.nextInt(spread);
        }
        // y steps evenly down the height. With n = 20 and height 1000, the steps are 50 apart and
        // the last point sits at 950.
        p.y = (int) (((float) height / (float) n) * (float) i);
        points.add(p);
      }
    }
    return createCubicSpline(points, t);
  }
}
