/*
 * Shows a bonus screen for one picture category and lets the user claim hint rewards once per
 * visit. onCreate reads the category name from the launching intent and starts the spinning ray
 * and blinking claim-button animations. It then calls btrsetContent, which fills the title, the
 * completed-picture count and the reward, and stores that reward in btrreward. Tapping the claim
 * button hides it, schedules endless confetti one second later, resets the category's counter,
 * moves its next-bonus target to seven more than the completed count and adds btrreward hints.
 * onDestroy cancels the pending confetti post and stops any running confetti.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jinatonic.confetti.CommonConfetti;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameSaver;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourColourArchPreference;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourCompletePreference;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_BonusActivity extends BTR_FullScreenActivity {
    TextView btrtvTitle, btrtvDesclaimer, btrtvmainHint;
    /**
     * Hint reward that btrsetContent computes from the stored next-bonus target and the claim
     * handler grants; it stays 0 for "other" or any name btrsetContent does not match.
     */
    int btrreward = 0;
    RelativeLayout btrrlClaim;
    ViewGroup btrcontainer;
    private CommonConfetti btrcommonConfetti;
    /**
     * Built while the activity is constructed on the main thread, so the delayed confetti runnable
     * runs where views may be touched; onDestroy clears its queue.
     */
    private final Handler btrhandler = new Handler();

    String btrcatName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btr_clractivity_bonus);

        // Every later branch calls equals on this value, so the launching intent must carry a
        // category_name extra.
        btrcatName = getIntent().getStringExtra("category_name");
        btrcontainer = (ViewGroup) findViewById(R.id.btrconfettiLayout);
        ImageView ivAnimray = findViewById(R.id.btrivAnimray);
        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.rotate);
        ivAnimray.startAnimation(animation1);

        btrrlClaim = findViewById(R.id.btrrlClaim);
        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);
        btrrlClaim.startAnimation(blink);
        btrtvTitle = findViewById(R.id.btrtvTitle);
        btrtvDesclaimer = findViewById(R.id.btrtvDesclaimer);
        btrtvmainHint = findViewById(R.id.btrtvmainHint);

        // Must run after the three TextViews above are looked up, because it writes into them and
        // sets btrreward before any claim tap can read it.
        btrsetContent();

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btrrlClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The confetti starts one second after the tap; if the screen is destroyed first,
                // onDestroy removes this runnable so it never runs.
                btrhandler.postDelayed(new Runnable() {
                    public void run() {
                        btrcommonConfetti = CommonConfetti.rainingConfetti(btrcontainer, new int[]{Color.BLACK, Color.YELLOW, Color.RED, Color.GREEN, Color.GRAY, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.WHITE});
                        // infinite keeps confetti falling with no end of its own, so only the
                        // terminate call in onDestroy stops it.
                        btrcommonConfetti.infinite();
                    }
                }, 1000L);
                // Stops the blink before hiding the button; once hidden it can't be tapped again,
                // so the reward below is granted at most once per screen instance.
                btrrlClaim.clearAnimation();
                btrrlClaim.setVisibility(View.GONE);


                // Each branch repeats the same three steps for its own category: zero its counter,
                // set its next target to the completed count plus 7, then add btrreward hints. For
                // example, 10 completed love pictures give a next target of 17. A name with no
                // branch, such as other, changes nothing here.
                if (btrcatName.equals("love")) {
                    BTR_ColourColourArchPreference.btrsetlovecount(BTR_BonusActivity.this,0);
                    int nextcount = BTR_ColourCompletePreference.btrgetcompletelove(BTR_BonusActivity.this) + 7;
                    BTR_ColourColourArchPreference.btrsetlovenextcount(BTR_BonusActivity.this, (nextcount));
                    BTR_GameSaver.btrsetIncreseHint(BTR_BonusActivity.this, btrreward);
                } else if (btrcatName.equals("animals")) {
                    BTR_ColourColourArchPreference.btrsetanimalcount(BTR_BonusActivity.this,0);
                    int nextcount = BTR_ColourCompletePreference.btrgetcompleteanimal(BTR_BonusActivity.this) + 7;
                    BTR_ColourColourArchPreference.btrsetanimalnextcount(BTR_BonusActivity.this, (nextcount));
                    BTR_GameSaver.btrsetIncreseHint(BTR_BonusActivity.this, btrreward);
                } else if (btrcatName.equals("flowers")) {
                    BTR_ColourColourArchPreference.btrsetflowercount(BTR_BonusActivity.this,0);
                    int nextcount = BTR_ColourCompletePreference.btrgetcompleteflower(BTR_BonusActivity.this) + 7;
                    BTR_ColourColourArchPreference.btrsetflowernextcount(BTR_BonusActivity.this, (nextcount));
                    BTR_GameSaver.btrsetIncreseHint(BTR_BonusActivity.this, btrreward);
                } else if (btrcatName.equals("mandalas")) {
                    BTR_ColourColourArchPreference.btrsetmandalascount(BTR_BonusActivity.this,0);
                    int nextcount = BTR_ColourCompletePreference.btrgetcompletemandala(BTR_BonusActivity.this) + 7;
                    BTR_ColourColourArchPreference.btrsetmandalanextcount(BTR_BonusActivity.this, (nextcount));
                    BTR_GameSaver.btrsetIncreseHint(BTR_BonusActivity.this, btrreward);
                } else if (btrcatName.equals("nature")) {
                    BTR_ColourColourArchPreference.btrsetnaturecount(BTR_BonusActivity.this,0);
                    int nextcount = BTR_ColourCompletePreference.btrgetcompletenature(BTR_BonusActivity.this) + 7;
                    BTR_ColourColourArchPreference.btrsetnaturenextcount(BTR_BonusActivity.this, (nextcount));
                    BTR_GameSaver.btrsetIncreseHint(BTR_BonusActivity.this, btrreward);
                } else if (btrcatName.equals("people")) {
                    BTR_ColourColourArchPreference.btrsetpeoplecount(BTR_BonusActivity.this,0);
                    int nextcount = BTR_ColourCompletePreference.btrgetcompletepeople(BTR_BonusActivity.this) + 7;
                    BTR_ColourColourArchPreference.btrsetpeoplenextcount(BTR_BonusActivity.this, (nextcount));
                    BTR_GameSaver.btrsetIncreseHint(BTR_BonusActivity.this, btrreward);
                } else if (btrcatName.equals("kids")) {
                    BTR_ColourColourArchPreference.btrsetkidcount(BTR_BonusActivity.this,0);
                    int nextcount = BTR_ColourCompletePreference.btrgetcompletekids(BTR_BonusActivity.this) + 7;
                    BTR_ColourColourArchPreference.btrsetkidnextcount(BTR_BonusActivity.this, (nextcount));
                    BTR_GameSaver.btrsetIncreseHint(BTR_BonusActivity.this, btrreward);
                }
            }
        });


    }

    /**
     * Fills the labels for the matched category and derives btrreward as twice the stored
     * next-bonus target divided by seven, or by eight for love, using integer division. For
     * example, a kids target of 17 gives share 2 and a reward of 4, while a target of 6 gives
     * share 0 and a reward of 0.
     */
    private void btrsetContent() {
        if (btrcatName.equals("kids")) {
            btrtvTitle.setText("Worry is a misuse of the imagination");
            btrtvDesclaimer.setText("Total complete " + BTR_ColourCompletePreference.btrgetcompletekids(this) + " Kids Picture");
            int share = BTR_ColourColourArchPreference.btrgetkidnextcount(this) / 7;
            btrreward = share + share;
            btrtvmainHint.setText(btrreward + "");
        } else if (btrcatName.equals("love")) {
            btrtvTitle.setText("Perfection of Love");
            btrtvDesclaimer.setText("Total complete " + BTR_ColourCompletePreference.btrgetcompletelove(this) +
                    " Love Picture");
            // Love divides by eight rather than seven: a target of 17 gives share 2 and reward 4,
            // while a target of 15 gives share 1 and reward 2.
            int share = BTR_ColourColourArchPreference.btrgetlovenextcount(this) / 8;
            btrreward = share + share;
            btrtvmainHint.setText(btrreward + "");
        } else if (btrcatName.equals("animals")) {
            btrtvTitle.setText("Happiness is a warm animal");
            btrtvDesclaimer.setText("Total complete " + BTR_ColourCompletePreference.btrgetcompleteanimal(this) +
                    " Animal Picture");
            int share = BTR_ColourColourArchPreference.btrgetanimalnextcount(this) / 7;
            btrreward = share + share;
            btrtvmainHint.setText(btrreward + "");
        } else if (btrcatName.equals("flowers")) {
            btrtvTitle.setText("Earth laughs in  flowers");
            btrtvDesclaimer.setText("Total complete " + BTR_ColourCompletePreference.btrgetcompleteflower(this) +
                    " Flower Picture");
            int share = BTR_ColourColourArchPreference.btrgetflowernextcount(this) / 7;
            btrreward = share + share;
            btrtvmainHint.setText(btrreward + "");
        } else if (btrcatName.equals("mandalas")) {
            btrtvTitle.setText("Let the past make you better, not bitter");
            btrtvDesclaimer.setText("Total complete " + BTR_ColourCompletePreference.btrgetcompletemandala(this) +
                    " Mandala Picture");
            int share = BTR_ColourColourArchPreference.btrgetmandalanextcount(this) / 7;
            btrreward = share + share;
            btrtvmainHint.setText(btrreward + "");
        } else if (btrcatName.equals("nature")) {
            btrtvTitle.setText("Look deep into nature");
            btrtvDesclaimer.setText("Total complete " + BTR_ColourCompletePreference.btrgetcompletenature(this) +
                    " Nature Picture");
            int share = BTR_ColourColourArchPreference.btrgetnaturenextcount(this) / 7;
            btrreward = share + share;
            btrtvmainHint.setText(btrreward + "");
        } else if (btrcatName.equals("people")) {
            btrtvTitle.setText("Every master was once a beginner");
            btrtvDesclaimer.setText("Total complete " + BTR_ColourCompletePreference.btrgetcompletepeople(this) +
                    " People Picture");
            int share = BTR_ColourColourArchPreference.btrgetpeoplenextcount(this) / 7;
            btrreward = share + share;
            btrtvmainHint.setText(btrreward + "");
        } else if (btrcatName.equals("other")) {
            btrtvTitle.setText("As you know more, you grow more");
            btrtvDesclaimer.setText("Total complete " + BTR_ColourCompletePreference.btrgetcompleteother(this) +
                    " Other Picture");
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, including the confetti runnable
        // if it has not fired yet.
        btrhandler.removeCallbacksAndMessages(null);
        // Null means the claim was never tapped or the delayed runnable never ran; otherwise the
        // infinite confetti manager is terminated and the reference dropped.
        if (btrcommonConfetti != null) {
            btrcommonConfetti.getConfettiManager().terminate();
            btrcommonConfetti = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
