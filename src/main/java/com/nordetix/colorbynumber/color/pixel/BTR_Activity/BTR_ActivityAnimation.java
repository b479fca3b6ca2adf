/*
 * Plays a one-second flight of a reward icon onto a counter view, then adds the reward and closes
 * itself. A caller builds the launch intent with newIntent, which stores the type code and amount
 * in two standard extra keys. initView reads them back, choosing the icon and the destination view
 * from the type. btrmoveView1 then runs the flight, and at its end adds the amount to the matching
 * store and finishes with no exit animation. The two dashboard types differ from brush and bucket
 * only in where the icon lands. A type outside 0 to 5 starts no flight, so nothing is added.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameSaver;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.R;
import com.nordetix.colorbynumber.color.pixel.databinding.BtrActivityKeyAnimationBinding;

public class BTR_ActivityAnimation extends BTR_ColoringBookActivity {
    /**
     * The type codes must keep these values, because the end action in btrmoveView1 compares the
     * selected type against the literals 0 to 4 as well as TYPE_DIAMOND.
     */
    public static final int TYPE_HINT = 0;
    public static final int TYPE_BRUSH = 1;
    public static final int TYPE_BUCKET = 2;
    public static final int TYPE_BRUSH_DASHBOARD = 3;
    public static final int TYPE_BUCKET_DASHBOARD = 4;
    public static final int TYPE_DIAMOND = 5;
    BtrActivityKeyAnimationBinding binding;
    private int bucks;
    private int selectedType;

    /**
     * The type goes under EXTRA_TITLE and the amount under EXTRA_TEXT; initView reads the same
     * keys, so both sides must change together.
     */
    public static Intent newIntent(Context context, int type, int value) {
        Intent intent = new Intent(context, BTR_ActivityAnimation.class);

        intent.putExtra(Intent.EXTRA_TITLE, type);
        intent.putExtra(Intent.EXTRA_TEXT, value);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BtrActivityKeyAnimationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    private void initView() {
        selectedType = getIntent().getIntExtra(Intent.EXTRA_TITLE, TYPE_HINT);
        // Without the extra, the amount defaults to 1 and the type to TYPE_HINT.
        bucks = getIntent().getIntExtra(Intent.EXTRA_TEXT, 1);
        if (selectedType == TYPE_BRUSH) {
            binding.ivAnimation.setImageResource(R.drawable.ic_brush_icon);
            btrmoveView1(binding.ivAnimation, binding.vBrush);
        } else if (selectedType == TYPE_HINT) {
            binding.ivAnimation.setImageResource(R.drawable.ic_hint);
            btrmoveView1(binding.ivAnimation, binding.vHint);
        } else if (selectedType == TYPE_BUCKET) {
            binding.ivAnimation.setImageResource(R.drawable.bucket);
            btrmoveView1(binding.ivAnimation, binding.vBucket);
        }else if (selectedType == TYPE_BUCKET_DASHBOARD) {
            binding.ivAnimation.setImageResource(R.drawable.bucket);
            btrmoveView1(binding.ivAnimation, binding.vBucketDashboard);
        }else if (selectedType == TYPE_BRUSH_DASHBOARD) {
            binding.ivAnimation.setImageResource(R.drawable.ic_brush_icon);
            btrmoveView1(binding.ivAnimation, binding.vBrushDashboard);
        }else if (selectedType == TYPE_DIAMOND) {
            binding.ivAnimation.setImageResource(R.drawable.diamond_icon);
            btrmoveView1(binding.ivAnimation,binding.diamond);
        }
    }

    private void btrmoveView1(View targetView, View destinationView) {
        // The 100 ms delay lets layout run first, because getX and getWidth read 0 until the views
        // are measured and placed.
        targetView.postDelayed(() -> {
            int[] location = new int[2];
            destinationView.getLocationOnScreen(location);
            // This centres the icon on the destination, using int division on the widths; for
            // example, destination x 300 and width 101 with icon width 40 gives 300 + 50 - 20 =
            // 330.
            float targetX = destinationView.getX() + destinationView.getWidth() / 2 - targetView.getWidth() / 2;
            float targetY = destinationView.getY() + destinationView.getHeight() / 2 - targetView.getHeight() / 2;

            targetView.animate()
                    .x(targetX)
                    .y(targetY)
                    .setDuration(1000)
                    .withEndAction(() -> {
                        // Setting the final position again pins the icon exactly where the
                        // animation ended.
                        targetView.setX(targetX);
                        targetView.setY(targetY);
                        // Hint adds through BTR_GameSaver, while bucket (2 or 4), brush (1 or 3)
                        // and diamond add through BTR_Preference, each by the amount from the
                        // intent.
                        if (this.selectedType == 0) {
                            BTR_GameSaver.btrsetIncreseHint(getApplicationContext(), bucks);
                        } else if (this.selectedType == 2 || this.selectedType == 4) {//bucket
                            BTR_Preference.btrincreaseBucket(BTR_ActivityAnimation.this, bucks);
                        } else if (this.selectedType == 1||this.selectedType == 3) {
                            BTR_Preference.btrincreaseBrush(BTR_ActivityAnimation.this, bucks);
                        } else if (this.selectedType == TYPE_DIAMOND) {
                            BTR_Preference.btrincreaseDiamond(this, bucks);
                        }

                        // The reward is stored before the screen closes, and closing goes through
                        // the override below.
                        onBackPressed();
                    })
                    .start();
        }, 100);
    }

    @Override
    public void onBackPressed() {
        // Passing 0 for both animations makes the screen vanish at once instead of playing an exit
        // transition.
        finish();
        overridePendingTransition(0, 0);
    }
}
