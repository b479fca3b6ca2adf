// Part of the stand-in for Google Mobile Ads (AdMob), not the real SDK (which has no such class):
// what the stand-in's ad types share. A load answers on the main thread: loaded when the ad unit
// id is set, failed (LoadAdError) when it is empty or null. A full-screen show answers shown, then
// (rewarded) the reward, then dismissed, each posted on the main thread.
package com.google.android.gms.ads;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class AdStandIn {

    private AdStandIn() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static boolean loads(String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty();
    }

    public static LoadAdError emptyUnitIdError() {
        return new LoadAdError(1, "Ad unit id is empty");
    }

    public static void showFullScreen(final FullScreenContentCallback callback,
                                      final OnUserEarnedRewardListener rewardListener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
            }
        });
        if (rewardListener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    rewardListener.onUserEarnedReward(new RewardItem(1, "reward"));
                }
            });
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }

    /** Makes an ad view a grey placeholder box; returns the paint for its "Ad" text. */
    public static Paint placeholder(View view) {
        view.setWillNotDraw(false);
        view.setBackgroundColor(Color.LTGRAY);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * view.getResources().getDisplayMetrics().density);
        return textPaint;
    }

    public static void drawPlaceholderText(View view, Canvas canvas, Paint textPaint) {
        float y = view.getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText("Ad", view.getWidth() / 2f, y, textPaint);
    }
}
