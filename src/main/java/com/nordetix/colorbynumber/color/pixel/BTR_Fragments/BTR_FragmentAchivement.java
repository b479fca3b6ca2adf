/*
 * Runs an achievement screen for seven picture categories: love, animal, flower, mandala, nature,
 * people and kids. Each category has a progress bar, a "done/target" label, a horizontal bonus
 * list, a coin tile and a category tile. onCreateView binds the views and wires the two click
 * sets. Coin tiles pay hints, or buckets for love, when a category counter reads exactly 7.
 * Category tiles open a reward dialog, start a bonus or list activity, or report that all images
 * are done. onResume rebuilds every label, bar, adapter and tile look from the stored counters, so
 * changes made anywhere appear on the next resume.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ActAchivementAllActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_BonusActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_BonusAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameSaver;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourColourArchPreference;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourCompletePreference;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.R;

/**
 * Holds no game data of its own. Every count is read and written through static calls on
 * BTR_ColourColourArchPreference, BTR_ColourCompletePreference, BTR_Preference and BTR_GameSaver,
 * passing the activity or context. The fields keep only view references, the shared zoom
 * animation, the most recent dialog and the running animator.
 */
public class BTR_FragmentAchivement extends Fragment {

    /**
     * One bar per category. btrprogressTotal sets each bar's max to the category's "next" count
     * and its progress to the completed count; the click handlers later change only the progress.
     */
    ProgressBar btrpbProgresspeople, btrpbProgressnature, btrpbProgressmandala, btrpbProgressflower, btrpbProgressanimal, btrpbProgresslove, btrpbProgresskid;
    /**
     * The seven *txt labels show "completed/next" text. btrtvTotalHint shows the hint total from
     * BTR_GameSaver. btrtvBucket is rewritten right after the love coin tile adds buckets.
     */
    TextView btrtvPeopletxt, btrtvNaturetxt, btrtvMandalatxt, btrtvFlowertxt, btrtvAnimaltxt, btrtvLovetxt, btrtvKidtxt, btrtvTotalHint, btrtvBucket, btrtvBrush;
    /**
     * Horizontal lists that get a fresh BTR_BonusAdapter on every resume in btrsetBonus; bindView
     * gives each one its layout manager first.
     */
    RecyclerView btrrvLove, btrrvAnimal, btrrvFlower, btrrvMandala, btrrvNature, btrrvPeople, btrrvKid;
    /**
     * Gift animations on the category tiles. onResume makes one visible with the "complete"
     * animation when that category is ready, and the dialog's OK branch hides it again.
     */
    LottieAnimationView btrlotti_love, btrlotti_nature, btrlotti_people, btrlotti_mandala, btrlotti_flower, btrlotti_animal, btrlotti_kids;
    /**
     * Category tiles. initView attaches their click handlers, and onResume and the dialog reset
     * their background drawable.
     */
    RelativeLayout btrllPeopleAct, btrllNatureAct, btrllMandalaAct, btrllFlowerAct, btrllAnimalAct, btrllLoveAct, btrllKidAct;

    /**
     * Labels of the form "Color N Love Pictures", where N is the category's "next" count, written
     * by btrsetColorText.
     */
    TextView btrtvLovePicture, btrtvAnimalPicture, btrtvFlowerPicture, btrtvMandalaPicture, btrtvNaturePicture, btrtvPeoplePicture, btrtvKidPicture;
    /**
     * Targets of the shared zoom animation in btrsetBonus, started only when a category meets all
     * three of that method's conditions.
     */
    ImageView btrivLovelayout, btrivAnimallayout, btrivFlowerlayout, btrivMandalalayout, btrivNaturelayout, btrivPeoplelayout, btrivKidlayout;
    /**
     * Coin tiles whose handlers pay a fixed reward when the matching counter is exactly 7 and then
     * zero that category's counters.
     */
    RelativeLayout btrrlCoinanimal, btrrlCoinflower, btrrlCoinlove, btrrlCoinmandala, btrrlCoinnature, btrrlCoinpeople, btrrlCoinkids;
    /**
     * Loaded once in bindView from R.anim.zoomin_out and reused by every layout image that
     * btrsetBonus animates.
     */
    Animation btranim;

    /**
     * Reassigned on each btrSubDailyDialog call; onDestroyView dismisses whichever dialog it
     * points at if that dialog is still showing.
     */
    Dialog btrdialog;

    /**
     * Created in onResume only when the share-hint count is above zero. onPause cancels it and
     * clears it to null, so at most one runs while the fragment is resumed.
     */
    ValueAnimator btranimator;

    /**
     * Idle-state icons, one per category. onResume hides them when the gift animation is shown,
     * and the dialog's OK branch shows them again.
     */
    ImageView btranimal_icon,btrkids_icon,btrflower_icon,btrmandsala_icon,btrlove_icon,btrnature_icon,btrpeople_icon;
    /**
     * Idle-state captions that are hidden and shown together with the icons on the line above.
     */
    TextView btranimal_tv,btrkids_tv,btrflower_tv,btrmandala_tv,btrlove_tv,btrnature_tv,btrpeople_tv;


    /**
     * Inflates the screen, binds the fields and then attaches the tile handlers. The handlers only
     * run after this method returns, and by then every field they touch has been set by bindView.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.btr_clrachivment, container, false);

        // bindView also gives each RecyclerView its layout manager, which has to happen before
        // btrsetBonus sets adapters in onResume.
        bindView(view);
        initView(view);

        // Debug output only; logs the mandala counter at view creation and changes nothing on
        // screen.
        Log.d("checkactivity", "get item counted:------" + BTR_ColourColourArchPreference.btrgetmandalascount(getActivity()));

        return view;
    }

    /**
     * Looks up every view, sets up the seven horizontal lists, loads the zoom animation and wires
     * the seven coin tiles. Each coin handler checks one counter for the exact value 7. If it
     * matches, the handler pays a fixed reward, zeroes both stored counters for that category and
     * sets the bar to 0. Otherwise it shows a toast.
     */
    private void bindView(View view) {
        btrpbProgresslove = view.findViewById(R.id.btrpb_Progresslove);
        btrpbProgressanimal = view.findViewById(R.id.btrpb_Progressanimal);
        btrpbProgressflower = view.findViewById(R.id.btrpb_Progressflower);
        btrpbProgressmandala = view.findViewById(R.id.btrpb_Progressmandala);
        btrpbProgressnature = view.findViewById(R.id.btrpb_Progressnature);
        btrpbProgresspeople = view.findViewById(R.id.btrpb_Progresspeople);
        btrpbProgresskid = view.findViewById(R.id.btrpb_Progresskid);


        btrtvLovetxt = view.findViewById(R.id.btrtv_Lovetxt);
        btrtvAnimaltxt = view.findViewById(R.id.btrtv_animaltxt);
        btrtvFlowertxt = view.findViewById(R.id.btrtv_Flowertxt);
        btrtvMandalatxt = view.findViewById(R.id.btrtv_Mandalatxt);
        btrtvNaturetxt = view.findViewById(R.id.btrtv_Naturetxt);
        btrtvPeopletxt = view.findViewById(R.id.btrtv_Peopletxt);
        btrtvKidtxt = view.findViewById(R.id.btrtv_Kidtxt);
        btrllKidAct = view.findViewById(R.id.btrll_KidAct);
        btrllFlowerAct = view.findViewById(R.id.btrll_FlowerAct);
        // The love list uses the btrrv_Love id, while the other six lists and the love tile come
        // from the rv* and llLoveAct ids further down.
        btrrvLove = view.findViewById(R.id.btrrv_Love);
        btrllMandalaAct = view.findViewById(R.id.btrll_MandalaAct);
        btrllNatureAct = view.findViewById(R.id.btrll_NatureAct);
        btrllAnimalAct = view.findViewById(R.id.btrll_AnimalAct);
        btrllPeopleAct = view.findViewById(R.id.btrll_PeopleAct);

        btrlotti_kids = view.findViewById(R.id.btrlotti_kids);
        btrlotti_love = view.findViewById(R.id.btrlotti_love);
        btrlotti_animal = view.findViewById(R.id.btrlotti_animal);
        btrlotti_flower = view.findViewById(R.id.btrlotti_flower);
        btrlotti_mandala = view.findViewById(R.id.btrlotti_mandala);
        btrlotti_nature = view.findViewById(R.id.btrlotti_nature);
        btrlotti_people = view.findViewById(R.id.btrlotti_people);
        btrtvBucket=view.findViewById(R.id.btrtvBucket);

        btranimal_icon = view.findViewById(R.id.btranimal_icon);
        btranimal_tv = view.findViewById(R.id.btranimal_tv);

        btrlove_tv = view.findViewById(R.id.btrlove_tv);
        btrlove_icon = view.findViewById(R.id.btrlove_icon);

        btrkids_tv = view.findViewById(R.id.btrkids_tv);
        btrkids_icon = view.findViewById(R.id.btrkids_icon);

        btrflower_icon = view.findViewById(R.id.btrflower_icon);
        btrflower_tv = view.findViewById(R.id.btrflower_tv);

        btrmandala_tv = view.findViewById(R.id.btrmandala_tv);
        btrmandsala_icon = view.findViewById(R.id.btrmandsala_icon);

        btrnature_tv = view.findViewById(R.id.btrnature_tv);
        btrnature_icon = view.findViewById(R.id.btrnature_icon);

        btrpeople_tv = view.findViewById(R.id.btrpeople_tv);
        btrpeople_icon = view.findViewById(R.id.btrpeople_icon);


        // Fixed size tells the RecyclerView that adapter changes don't resize it. The horizontal,
        // non-reversed LinearLayoutManager lays bonus items out left to right.
        btrrvLove.setHasFixedSize(true);
        btrrvLove.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Same view that initView wires through R.id.llLoveAct, so the love tile's click handler
        // and its background changes act on one object.
        btrllLoveAct = view.findViewById(R.id.llLoveAct);

        btrrvAnimal = view.findViewById(R.id.rvAnimal);
        btrrvAnimal.setHasFixedSize(true);
        btrrvAnimal.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        btrrvFlower = view.findViewById(R.id.rvFlower);
        btrrvFlower.setHasFixedSize(true);
        btrrvFlower.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        btrrvMandala = view.findViewById(R.id.rvMandala);
        btrrvMandala.setHasFixedSize(true);
        btrrvMandala.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        btrrvNature = view.findViewById(R.id.rvNature);
        btrrvNature.setHasFixedSize(true);
        btrrvNature.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        btrrvPeople = view.findViewById(R.id.rvPeople);
        btrrvPeople.setHasFixedSize(true);
        btrrvPeople.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        btrrvKid = view.findViewById(R.id.rvKid);
        btrrvKid.setHasFixedSize(true);
        btrrvKid.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // One Animation object serves all seven layout images, so starting it on a second view
        // restarts the shared timing.
        btranim = AnimationUtils.loadAnimation(getActivity(), R.anim.zoomin_out);

        btrtvLovePicture = view.findViewById(R.id.btrtvLovePicture);
        btrtvAnimalPicture = view.findViewById(R.id.btrtvAnimalPicture);
        btrtvFlowerPicture = view.findViewById(R.id.btrtvFlowerPicture);
        btrtvMandalaPicture = view.findViewById(R.id.btrtvMandalaPicture);
        btrtvNaturePicture = view.findViewById(R.id.btrtvNaturePicture);
        btrtvPeoplePicture = view.findViewById(R.id.btrtvPeoplePicture);
        btrtvKidPicture = view.findViewById(R.id.btrtvKidPicture);

        btrtvTotalHint = view.findViewById(R.id.btrtv_TotalHint);

        btrivKidlayout = view.findViewById(R.id.btriv_Kidlayout);
        btrivLovelayout = view.findViewById(R.id.btriv_Lovelayout);
        btrivAnimallayout = view.findViewById(R.id.btriv_Animallayout);
        btrivFlowerlayout = view.findViewById(R.id.btriv_Flowerlayout);
        btrivMandalalayout = view.findViewById(R.id.btriv_Mandalalayout);
        btrivNaturelayout = view.findViewById(R.id.btriv_Naturelayout);
        btrivPeoplelayout = view.findViewById(R.id.btriv_Peoplelayout);

        btrrlCoinkids = view.findViewById(R.id.btrrl_Coinkids);
        btrrlCoinlove = view.findViewById(R.id.btrrl_Coinlove);
        btrrlCoinanimal = view.findViewById(R.id.btrrl_Coinanimal);
        btrrlCoinflower = view.findViewById(R.id.btrrl_Coinflower);
        btrrlCoinmandala = view.findViewById(R.id.btrrl_Coinmandala);
        btrrlCoinnature = view.findViewById(R.id.btrrl_Coinnature);
        btrrlCoinpeople = view.findViewById(R.id.btrrl_Coinpeople);

        // Kids coin: pays 35 hints only when the kid counter is exactly 7. With 6 or 8 the toast
        // appears and nothing is stored.
        btrrlCoinkids.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BTR_ColourColourArchPreference.btrgetkidcount(getActivity())==7) {

                    // Pays the hints before zeroing the counters, so if the fragment is torn down
                    // mid-click the reward is not the step that gets lost.
                    BTR_GameSaver.btrsetIncreseHint(getActivity(), 35);
                    // Both the arch counter and the complete counter go back to 0, which restarts
                    // both the coin check and the "completed/next" label for kids.
                    BTR_ColourColourArchPreference.btrsetkidcount(getActivity(), 0);

                    BTR_ColourCompletePreference.btrsetcompletekids(getActivity(), 0);

                    // Only the bar is reset here; the label and the hint text keep their old
                    // values until btrsetprogressText runs on the next onResume.
                    btrpbProgresskid.setProgress(0);

                } else {
                    Toast.makeText(getActivity(), "Please Complete 7 Images", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Love coin: pays 15 buckets instead of hints when the love counter is exactly 7, then
        // clears both love counters and the bar.
        btrrlCoinlove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (BTR_ColourColourArchPreference.btrgetlovecount(getActivity()) == 7) {
                    btrpbProgresslove.setProgress(0);

                    BTR_ColourColourArchPreference.btrsetlovecount(getActivity(), 0);

                    BTR_ColourCompletePreference.btrsetcompletelove(getActivity(), 0);

                    // Adds the buckets, then reads the stored total back so the label shows what
                    // was saved. For example, 40 stored becomes 55 and "55" is displayed.
                    BTR_Preference.btrincreaseBucket(getContext(),15);
                    btrtvBucket.setText(String.valueOf(BTR_Preference.btrgetBucket(getContext())));
                } else {
                    Toast.makeText(getActivity(), "Please Complete 7 Images", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Animal coin: pays 45 hints when the animal counter is exactly 7. The complete counter is
        // cleared before the arch counter, and the bar is zeroed in between.
        btrrlCoinanimal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BTR_ColourColourArchPreference.btrgetanimalcount(getActivity()) == 7) {

                    BTR_GameSaver.btrsetIncreseHint(getActivity(), 45);
                    // Debug output of the new hint total after the 45 are added.
                    Log.e("hhaaaa", "11111 " + BTR_GameSaver.btrgetHint(getActivity()));

                    BTR_ColourCompletePreference.btrsetcompleteanimal(getActivity(), 0);

                    btrpbProgressanimal.setProgress(0);

                    BTR_ColourColourArchPreference.btrsetanimalcount(getActivity(), 0);
                } else {
                    Toast.makeText(getActivity(), "Please Complete 7 Images", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Flower coin: pays 45 hints when the flower counter is exactly 7, then zeroes the bar and
        // both flower counters.
        btrrlCoinflower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BTR_ColourColourArchPreference.btrgetflowercount(getActivity()) == 7) {

                    BTR_GameSaver.btrsetIncreseHint(getActivity(), 45);

                    btrpbProgressflower.setProgress(0);

                    BTR_ColourCompletePreference.btrsetcompleteflower(getActivity(), 0);

                    BTR_ColourColourArchPreference.btrsetflowercount(getActivity(), 0);
                } else {
                    // Logs the current hint total on the refusal path only, before the toast.
                    Log.e("hhaaaa", "2222 " + BTR_GameSaver.btrgetHint(getActivity()));
                    Toast.makeText(getActivity(), "Please Complete 7 Images", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Mandala coin: pays 60 hints when the mandala counter is exactly 7, then zeroes the bar
        // and both mandala counters.
        btrrlCoinmandala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BTR_ColourColourArchPreference.btrgetmandalascount(getActivity()) == 7) {

                    BTR_GameSaver.btrsetIncreseHint(getActivity(), 60);

                    btrpbProgressmandala.setProgress(0);

                    BTR_ColourCompletePreference.btrsetcompletemandala(getActivity(), 0);

                    BTR_ColourColourArchPreference.btrsetmandalascount(getActivity(), 0);
                } else {
                    Toast.makeText(getActivity(), "Please Complete 7 Images", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Nature coin: pays 50 hints when the nature counter is exactly 7, then zeroes the bar and
        // both nature counters.
        btrrlCoinnature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BTR_ColourColourArchPreference.btrgetnaturecount(getActivity()) == 7) {

                    BTR_GameSaver.btrsetIncreseHint(getActivity(), 50);

                    btrpbProgressnature.setProgress(0);

                    BTR_ColourCompletePreference.btrsetcompletenature(getActivity(), 0);

                    BTR_ColourColourArchPreference.btrsetnaturecount(getActivity(), 0);
                } else {
                    Toast.makeText(getActivity(), "Please Complete 7 Images", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // People coin: pays 55 hints when the people counter is exactly 7, then zeroes the bar and
        // both people counters.
        btrrlCoinpeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BTR_ColourColourArchPreference.btrgetpeoplecount(getActivity()) == 7) {

                    BTR_GameSaver.btrsetIncreseHint(getActivity(), 55);
                    // Debug output of the hint total after the 55 are added.
                    Log.e("hhaaaa", "11111 " + BTR_GameSaver.btrgetHint(getActivity()));

                    btrpbProgresspeople.setProgress(0);

                    BTR_ColourCompletePreference.btrsetcompletepeople(getActivity(), 0);

                    BTR_ColourColourArchPreference.btrsetpeoplecount(getActivity(), 0);
                } else {
                    Toast.makeText(getActivity(), "Please Complete 7 Images", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds and shows a new reward dialog for one category. gamelevel selects both the message
     * and what the OK button pays. The seven strings passed by initView ("kids", "love", "animal",
     * "flower", "mandala", "nature", "people") each match one branch. Any other string leaves the
     * layout's default text, and OK then does nothing, though a touch outside still closes the
     * dialog.
     */
    private void btrSubDailyDialog(String gamelevel) {
        Log.d("checkactivity", "dialog init()");

        // Replaces any earlier reference, so onDestroyView can only reach the dialog created last.
        btrdialog = new Dialog(getActivity());
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        btrdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        btrdialog.setContentView(R.layout.btr_custom_dialog_new);

        btrdialog.setCanceledOnTouchOutside(true);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        btrdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView congText = btrdialog.findViewById(R.id.txt_cong);
        // The button the handler treats as "OK" has the id btn_no in the dialog layout.
        TextView okButton = btrdialog.findViewById(R.id.btn_no);

        // Separate ifs rather than else-if. The seven strings are distinct, so at most one message
        // is set.
        if (gamelevel.equals("kids")) {
            // Each message states the same amount that the matching OK branch pays. For example,
            // kids shows "20 Diamond" and the kids branch adds 20 diamonds.
            congText.setText("Congratulation" + " \n" + " 20" + " Diamond");
        }

        if (gamelevel.equals("love")) {
            congText.setText("Congratulation" + " \n" + " 15" + " bucket");
        }

        if (gamelevel.equals("animal")) {
            congText.setText("Congratulation" + " \n" + " 10" + " Brushes");
        }

        if (gamelevel.equals("flower")) {
            congText.setText("Congratulation" + " \n" + " 20" + " Hint");
        }

        if (gamelevel.equals("mandala")) {
            congText.setText("Congratulation" + " \n" + " 80" + " Diamond");
        }

        if (gamelevel.equals("nature")) {
            congText.setText("Congratulation" + " \n" + " 10" + " Bucket & 10 Hint");
        }

        if (gamelevel.equals("people")) {
            congText.setText("Congratulation" + " \n" + " 10" + " Brushes");
        }

        // Pays the reward for gamelevel and zeroes that category's two counters and its bar. It
        // then puts the tile back in its idle look: idle gift animation loaded and hidden, icon
        // and caption shown. Last, it closes the dialog. Dismissal happens inside each branch, so
        // an unknown gamelevel leaves the dialog open.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (gamelevel.equals("kids")) {

                    // Kids pays 20 diamonds through BTR_Preference, unlike the kids coin tile,
                    // which pays 35 hints through BTR_GameSaver.
                    BTR_Preference.btrincreaseDiamond(getActivity(), 20);
                    BTR_ColourColourArchPreference.btrsetkidcount(getActivity(), 0);

                    BTR_ColourCompletePreference.btrsetcompletekids(getActivity(), 0);

                    // Restores the idle look at once rather than waiting for onResume. onResume
                    // shows the "complete" animation only when the kid counter is at least 5, and
                    // the counter was just set to 0.
                    btrllKidAct.setBackgroundResource(R.drawable.ic_kids1);
                    btrlotti_kids.setAnimation(R.raw.gift_achiv);
                    btrlotti_kids.loop(true);
                    btrlotti_kids.playAnimation();

                    // The idle animation is loaded and started before the view is hidden, so the
                    // Lottie view already holds it if something makes it visible again.
                    btrlotti_kids.setVisibility(View.GONE);
                    btrkids_icon.setVisibility(View.VISIBLE);
                    btrkids_tv.setVisibility(View.VISIBLE);

                    Toast.makeText(getActivity(), "You have received 20 Diamond add!!!", Toast.LENGTH_SHORT).show();

                    // Debug output of the hint total; the kids reward does not change hints.
                    Log.e("hhaaaa", "11111 " + BTR_GameSaver.btrgetHint(getActivity()));

                    btrpbProgresskid.setProgress(0);

                    btrdialog.dismiss();
                }

                if (gamelevel.equals("love")) {

                    // Love pays 15 buckets, the same amount as the love coin tile, but btrtvBucket
                    // is not refreshed on this path.
                    BTR_Preference.btrincreaseBucket(getActivity(), 15);

                    btrpbProgresslove.setProgress(0);

                    // requireContext throws IllegalStateException if the fragment has been
                    // detached by the time OK is pressed; the other branches use getActivity
                    // instead.
                    BTR_ColourColourArchPreference.btrsetlovecount(requireContext(), 0);

                    BTR_ColourCompletePreference.btrsetcompletelove(requireContext(), 0);

                    Toast.makeText(getActivity(), "You have received 15 Bucket Add!!!", Toast.LENGTH_SHORT).show();

                    // Keeps the same background onResume uses for love, so both the ready and idle
                    // looks share one drawable.
                    btrllLoveAct.setBackgroundResource(R.drawable.lllllllllll);
                    btrlotti_love.setAnimation(R.raw.gift_achiv);
                    btrlotti_love.loop(true);
                    btrlotti_love.playAnimation();

                    btrlotti_love.setVisibility(View.GONE);
                    btrlove_icon.setVisibility(View.VISIBLE);
                    btrlove_tv.setVisibility(View.VISIBLE);

                    btrdialog.dismiss();
                }

                // Animal pays 10 brushes through BTR_Preference, a different currency from the 45
                // hints paid by the animal coin tile.
                if (gamelevel.equals("animal")) {

                    BTR_Preference.btrincreaseBrush(getActivity(), 10);

                    BTR_ColourCompletePreference.btrsetcompleteanimal(getActivity(), 0);

                    btrpbProgressanimal.setProgress(0);

                    BTR_ColourColourArchPreference.btrsetanimalcount(getActivity(), 0);

                    Toast.makeText(getActivity(), "You have received 10 Brushes Add!!!", Toast.LENGTH_SHORT).show();

                    btrllAnimalAct.setBackgroundResource(R.drawable.ic_animal_1);
                    btrlotti_animal.setAnimation(R.raw.gift_achiv);
                    btrlotti_animal.loop(true);
                    btrlotti_animal.playAnimation();

                    btranimal_icon.setVisibility(View.VISIBLE);
                    btrlotti_animal.setVisibility(View.GONE);
                    btranimal_tv.setVisibility(View.VISIBLE);

                    btrdialog.dismiss();
                }

                // Flower pays 20 hints through BTR_GameSaver, so the total shown in btrtvTotalHint
                // changes on the next btrsetprogressText call.
                if (gamelevel.equals("flower")) {

                    BTR_GameSaver.btrsetIncreseHint(getActivity(), 20);

                    btrpbProgressflower.setProgress(0);

                    BTR_ColourCompletePreference.btrsetcompleteflower(getActivity(), 0);

                    BTR_ColourColourArchPreference.btrsetflowercount(getActivity(), 0);

                    btrllFlowerAct.setBackgroundResource(R.drawable.ic_flower_1);
                    btrlotti_flower.setAnimation(R.raw.gift_achiv);
                    btrlotti_flower.loop(true);
                    btrlotti_flower.playAnimation();

                    btrflower_icon.setVisibility(View.VISIBLE);
                    btrflower_tv.setVisibility(View.VISIBLE);
                    btrlotti_flower.setVisibility(View.GONE);

                    Toast.makeText(getActivity(), "You have received 20 Hints Add!!!", Toast.LENGTH_SHORT).show();

                    btrdialog.dismiss();
                }

                // Mandala pays 80 diamonds. The tile handler opened this dialog because the
                // completed-mandala count was at least 10, and this branch resets that count to 0.
                if (gamelevel.equals("mandala")) {

                    BTR_Preference.btrincreaseDiamond(getActivity(), 80);

                    btrpbProgressmandala.setProgress(0);

                    BTR_ColourCompletePreference.btrsetcompletemandala(getActivity(), 0);

                    BTR_ColourColourArchPreference.btrsetmandalascount(getActivity(), 0);

                    btrllMandalaAct.setBackgroundResource(R.drawable.ic_mandalas_1);
                    btrlotti_mandala.setAnimation(R.raw.gift_achiv);
                    btrlotti_mandala.loop(true);
                    btrlotti_mandala.playAnimation();

                    btrmandala_tv.setVisibility(View.VISIBLE);
                    btrmandsala_icon.setVisibility(View.VISIBLE);
                    btrlotti_mandala.setVisibility(View.GONE);

                    Toast.makeText(getActivity(), "You have received 80 Diamond Add!!!", Toast.LENGTH_SHORT).show();

                    btrdialog.dismiss();
                }

                // Nature pays two currencies, 10 hints and 10 buckets, matching the "10 Bucket &
                // 10 Hint" message.
                if (gamelevel.equals("nature")) {

                    BTR_GameSaver.btrsetIncreseHint(getActivity(), 10);

                    BTR_Preference.btrincreaseBucket(getActivity(),10);

                    // Clearing the completed-nature count matters because the tile handler and
                    // onResume both test it against 12.
                    btrpbProgressnature.setProgress(0);

                    BTR_ColourCompletePreference.btrsetcompletenature(getActivity(), 0);

                    BTR_ColourColourArchPreference.btrsetnaturecount(getActivity(), 0);

                    btrllNatureAct.setBackgroundResource(R.drawable.ic_nature_1);
                    btrlotti_nature.setAnimation(R.raw.gift_achiv);
                    btrlotti_nature.loop(true);
                    btrlotti_nature.playAnimation();

                    btrnature_icon.setVisibility(View.VISIBLE);
                    btrnature_tv.setVisibility(View.VISIBLE);
                    btrlotti_nature.setVisibility(View.GONE);

                    Toast.makeText(getActivity(), "You have received 10 Hints & 10 Bucket Add!!!", Toast.LENGTH_SHORT).show();

                    btrdialog.dismiss();
                }

                // People pays 10 brushes and then resets the same way as the other branches; only
                // the order of the background and visibility calls differs here.
                if (gamelevel.equals("people")) {

                    BTR_Preference.btrincreaseBrush(getActivity(), 10);

                    btrpbProgresspeople.setProgress(0);

                    BTR_ColourCompletePreference.btrsetcompletepeople(getActivity(), 0);

                    BTR_ColourColourArchPreference.btrsetpeoplecount(getActivity(), 0);

                    btrlotti_people.setAnimation(R.raw.gift_achiv);
                    btrlotti_people.loop(true);
                    btrlotti_people.playAnimation();

                    btrpeople_icon.setVisibility(View.VISIBLE);

                    btrllPeopleAct.setBackgroundResource(R.drawable.ic_people_1);

                    btrpeople_tv.setVisibility(View.VISIBLE);
                    btrlotti_people.setVisibility(View.GONE);

                    Toast.makeText(getActivity(), "You have received 10 Brushes Add!!!", Toast.LENGTH_SHORT).show();

                    btrdialog.dismiss();
                }

            }
        });

        // Makes the dialog window fill the screen, and clearing FLAG_DIM_BEHIND stops the fragment
        // behind it from being darkened.
        btrdialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        btrdialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Display cutout modes exist only from API 28. On those devices the window may extend past
        // the screen bounds and into cutouts on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            btrdialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            btrdialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

        }
        // Hides the navigation bar in sticky immersive mode. Any exception is printed and the
        // dialog is still shown.
        try {
            btrdialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } catch (Exception e) {
            e.printStackTrace();
        }

        btrdialog.show();
    }

    /**
     * Wires one handler per category tile, plus the kids icon. Most handlers follow one pattern.
     * First, a reward counter at or above a threshold opens the reward dialog. Else, if completed
     * equals the "next" count, a bonus activity starts when total minus completed still reaches
     * the threshold, otherwise "All Image Complete..." is shown, and the label and bar refresh.
     * Any other case opens the all-images activity with a category_name extra.
     */
    private void initView(View view) {
        view.findViewById(R.id.llLoveAct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Love threshold is 8. Example: love counter 3, completed 7, next 7, total 20
                // gives 20 - 7 = 13, which is at least 8, so BTR_BonusActivity starts. With total
                // 14 the difference is 7 and the toast shows instead.
                if (BTR_ColourColourArchPreference.btrgetlovecount(requireContext()) >= 8) {
                    btrSubDailyDialog("love");
                } else if (BTR_ColourCompletePreference.btrgetcompletelove(getActivity()) == BTR_ColourColourArchPreference.btrgetlovenextcount(getActivity())) {
                    if ((BTR_ColourColourArchPreference.btrgettotallove(getContext()) - BTR_ColourCompletePreference.btrgetcompletelove(getContext())) >= 8) {
                        Intent intent = new Intent(getContext(), BTR_BonusActivity.class);
                        intent.putExtra("category_name", "love");
                        // The extra "love" here matches the dialog string, but other categories
                        // send plural extras such as "animals" while the dialog uses "animal".
                        getActivity().startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), "All Image Complete...", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after startActivity returns, which is before the new activity has run,
                    // so the label and bar show the values from before the bonus screen.
                    btrtvLovetxt.setText(BTR_ColourCompletePreference.btrgetcompletelove(getActivity()) + "/" + BTR_ColourColourArchPreference.btrgetlovenextcount(getActivity()));
                    btrpbProgresslove.setProgress(BTR_ColourCompletePreference.btrgetcompletelove(getActivity()));
                } else {
                    Intent intent = new Intent(getContext(), BTR_ActAchivementAllActivity.class);
                    intent.putExtra("category_name", "love");
                    getActivity().startActivity(intent);
                }

            }
        });
        view.findViewById(R.id.btrll_AnimalAct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Animal uses 6 for both the dialog check and the remaining-images check, and
                // sends "animals" as the category extra.
                if (BTR_ColourColourArchPreference.btrgetanimalcount(getActivity()) >= 6) {
                    btrSubDailyDialog("animal");
                } else if (BTR_ColourCompletePreference.btrgetcompleteanimal(getActivity()) == BTR_ColourColourArchPreference.btrgetanimalnextcount(getActivity())) {
                    if ((BTR_ColourColourArchPreference.btrgettotalanimal(getContext()) - BTR_ColourCompletePreference.btrgetcompleteanimal(getContext())) >= 6) {
                        Intent intent = new Intent(getContext(), BTR_BonusActivity.class);
                        intent.putExtra("category_name", "animals");
                        getActivity().startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), "All Image Complete...", Toast.LENGTH_SHORT).show();
                    }
                    btrtvAnimaltxt.setText(BTR_ColourCompletePreference.btrgetcompleteanimal(getActivity()) + "/" + BTR_ColourColourArchPreference.btrgetanimalnextcount(getActivity()));
                    btrpbProgressanimal.setProgress(BTR_ColourCompletePreference.btrgetcompleteanimal(getActivity()));
                } else {
                    Intent intent = new Intent(getContext(), BTR_ActAchivementAllActivity.class);
                    intent.putExtra("category_name", "animals");
                    getActivity().startActivity(intent);
                }

            }
        });
        view.findViewById(R.id.btrll_FlowerAct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flower uses 7 for both checks and sends "flowers"; the flower coin tile also
                // tests this counter, for exactly 7.
                if (BTR_ColourColourArchPreference.btrgetflowercount(getActivity()) >= 7) {
                    btrSubDailyDialog("flower");
                } else if (BTR_ColourCompletePreference.btrgetcompleteflower(getActivity()) == BTR_ColourColourArchPreference.btrgetflowernextcount(getActivity())) {
                    if ((BTR_ColourColourArchPreference.btrgettotalflower(getContext()) - BTR_ColourCompletePreference.btrgetcompleteflower(getContext())) >= 7) {
                        Intent intent = new Intent(getContext(), BTR_BonusActivity.class);
                        intent.putExtra("category_name", "flowers");
                        getActivity().startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), "All Image Complete...", Toast.LENGTH_SHORT).show();
                    }
                    btrtvFlowertxt.setText(BTR_ColourCompletePreference.btrgetcompleteflower(getActivity()) + "/" + BTR_ColourColourArchPreference.btrgetflowernextcount(getActivity()));
                    btrpbProgressflower.setProgress(BTR_ColourCompletePreference.btrgetcompleteflower(getActivity()));
                } else {
                    Intent intent = new Intent(getContext(), BTR_ActAchivementAllActivity.class);
                    intent.putExtra("category_name", "flowers");
                    getActivity().startActivity(intent);
                }
            }
        });
        view.findViewById(R.id.btrll_MandalaAct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Mandala tests the completed count, not the arch counter used by the mandala coin
                // tile. So 10 or more finished mandalas open the dialog whatever the arch counter
                // holds.
                if (BTR_ColourCompletePreference.btrgetcompletemandala(getActivity()) >= 10) {
                    Log.d("checkactivity", "iffff");

                    btrSubDailyDialog("mandala");
                } else {
                    Log.d("checkactivity", "else");
                    if (BTR_ColourCompletePreference.btrgetcompletemandala(getActivity()) == BTR_ColourColourArchPreference.btrgetmandalanextcount(getActivity())) {
                        // Needs at least 10 images left beyond the completed count before starting
                        // the bonus screen. For example, total 25 with 12 completed leaves 13, so
                        // the bonus screen starts.
                        if ((BTR_ColourColourArchPreference.btrgettotalmandala(getContext()) - BTR_ColourCompletePreference.btrgetcompletemandala(getContext())) >= 10) {
                            Intent intent = new Intent(getContext(), BTR_BonusActivity.class);
                            intent.putExtra("category_name", "mandalas");
                            getActivity().startActivity(intent);
                        } else {
                            Toast.makeText(getContext(), "All Image Complete...", Toast.LENGTH_SHORT).show();
                        }

                        btrtvMandalatxt.setText(BTR_ColourCompletePreference.btrgetcompletemandala(getActivity()) + "/" + BTR_ColourColourArchPreference.btrgetmandalanextcount(getActivity()));
                        btrpbProgressmandala.setProgress(BTR_ColourCompletePreference.btrgetcompletemandala(getActivity()));
                    } else {
                        Log.d("checkactivity", "last        ---------------else");
                        Intent intent = new Intent(getContext(), BTR_ActAchivementAllActivity.class);
                        intent.putExtra("category_name", "mandalas");
                        getActivity().startActivity(intent);
                    }
                }
            }
        });
        view.findViewById(R.id.btrll_NatureAct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nature also tests the completed count, with a threshold of 12 for both the
                // dialog and the remaining-images check.
                if (BTR_ColourCompletePreference.btrgetcompletenature(getActivity()) >= 12) {
                    btrSubDailyDialog("nature");
                } else if (BTR_ColourCompletePreference.btrgetcompletenature(getActivity()) == BTR_ColourColourArchPreference.btrgetnaturenextcount(getActivity())) {
                    if ((BTR_ColourColourArchPreference.btrgettotalnature(getContext()) - BTR_ColourCompletePreference.btrgetcompletenature(getContext())) >= 12) {
                        Intent intent = new Intent(getContext(), BTR_BonusActivity.class);
                        intent.putExtra("category_name", "nature");
                        getActivity().startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), "All Image Complete...", Toast.LENGTH_SHORT).show();
                    }
                    btrtvNaturetxt.setText(BTR_ColourCompletePreference.btrgetcompletenature(getActivity()) + "/" + BTR_ColourColourArchPreference.btrgetnaturenextcount(getActivity()));
                    btrpbProgressnature.setProgress(BTR_ColourCompletePreference.btrgetcompletenature(getActivity()));
                } else {
                    Intent intent = new Intent(getContext(), BTR_ActAchivementAllActivity.class);
                    intent.putExtra("category_name", "nature");
                    getActivity().startActivity(intent);
                }
            }
        });
        view.findViewById(R.id.btrll_PeopleAct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // People uses 6 for both checks and sends "people", the same string the dialog
                // uses.
                if (BTR_ColourColourArchPreference.btrgetpeoplecount(getActivity()) >= 6) {
                    btrSubDailyDialog("people");
                } else if (BTR_ColourCompletePreference.btrgetcompletepeople(getActivity()) == BTR_ColourColourArchPreference.btrgetpeoplenextcount(getActivity())) {
                    if ((BTR_ColourColourArchPreference.btrgettotalpeople(getContext()) - BTR_ColourCompletePreference.btrgetcompletepeople(getContext())) >= 6) {
                        Intent intent = new Intent(getContext(), BTR_BonusActivity.class);
                        intent.putExtra("category_name", "people");
                        getActivity().startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), "All Image Complete...", Toast.LENGTH_SHORT).show();
                    }
                    btrtvPeopletxt.setText(BTR_ColourCompletePreference.btrgetcompletepeople(getActivity()) + "/" + BTR_ColourColourArchPreference.btrgetpeoplenextcount(getActivity()));
                    btrpbProgresspeople.setProgress(BTR_ColourCompletePreference.btrgetcompletepeople(getActivity()));
                } else {
                    Intent intent = new Intent(getContext(), BTR_ActAchivementAllActivity.class);
                    intent.putExtra("category_name", "people");
                    getActivity().startActivity(intent);
                }
            }
        });
        // The kids icon opens the dialog only when the kid counter is at least 5; below that,
        // tapping it does nothing.
        view.findViewById(R.id.btrkids_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (BTR_ColourColourArchPreference.btrgetkidcount(getActivity()) >= 5) {
                    btrSubDailyDialog("kids");
                }


            }
        });
        view.findViewById(R.id.btrll_KidAct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Kids uses 5 for both checks. It shares the dialog condition with the icon
                // handler above, so tapping the icon or the tile behaves the same once the counter
                // reaches 5.
                if (BTR_ColourColourArchPreference.btrgetkidcount(getActivity()) >= 5) {
                    btrSubDailyDialog("kids");
                } else if (BTR_ColourCompletePreference.btrgetcompletekids(getActivity()) == BTR_ColourColourArchPreference.btrgetkidnextcount(getActivity())) {
                    if ((BTR_ColourColourArchPreference.btrgettotalkids(getContext()) - BTR_ColourCompletePreference.btrgetcompletekids(getContext())) >= 5) {
                        Intent intent = new Intent(getContext(), BTR_BonusActivity.class);
                        intent.putExtra("category_name", "kids");
                        getActivity().startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), "All Image Complete...", Toast.LENGTH_SHORT).show();
                    }
                    btrtvKidtxt.setText(BTR_ColourCompletePreference.btrgetcompletekids(getActivity()) + "/" + BTR_ColourColourArchPreference.btrgetkidnextcount(getActivity()));
                    btrpbProgresskid.setProgress(BTR_ColourCompletePreference.btrgetcompletekids(getActivity()));
                } else {
                    Intent intent = new Intent(getContext(), BTR_ActAchivementAllActivity.class);
                    intent.putExtra("category_name", "kids");
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    /**
     * Max is set before progress, because ProgressBar clamps progress to the max it has at that
     * moment. The click handlers in initView set only progress, so they rely on the max set here
     * during onResume.
     */
    public void btrprogressTotal() {
        // Example: next count 7 and completed 5 give a bar at 5/7. A completed count of 9 with max
        // 7 is clamped and shows a full bar.
        btrpbProgresslove.setMax(BTR_ColourColourArchPreference.btrgetlovenextcount(getActivity()));
        btrpbProgresslove.setProgress(BTR_ColourCompletePreference.btrgetcompletelove(getActivity()));

        btrpbProgressanimal.setMax(BTR_ColourColourArchPreference.btrgetanimalnextcount(getActivity()));
        btrpbProgressanimal.setProgress(BTR_ColourCompletePreference.btrgetcompleteanimal(getActivity()));

        btrpbProgressflower.setMax(BTR_ColourColourArchPreference.btrgetflowernextcount(getActivity()));
        btrpbProgressflower.setProgress(BTR_ColourCompletePreference.btrgetcompleteflower(getActivity()));

        btrpbProgressmandala.setMax(BTR_ColourColourArchPreference.btrgetmandalanextcount(getActivity()));
        btrpbProgressmandala.setProgress(BTR_ColourCompletePreference.btrgetcompletemandala(getActivity()));

        btrpbProgressnature.setMax(BTR_ColourColourArchPreference.btrgetnaturenextcount(getActivity()));
        btrpbProgressnature.setProgress(BTR_ColourCompletePreference.btrgetcompletenature(getActivity()));

        btrpbProgresspeople.setMax(BTR_ColourColourArchPreference.btrgetpeoplenextcount(getActivity()));
        btrpbProgresspeople.setProgress(BTR_ColourCompletePreference.btrgetcompletepeople(getActivity()));

        btrpbProgresskid.setMax(BTR_ColourColourArchPreference.btrgetkidnextcount(getActivity()));
        btrpbProgresskid.setProgress(BTR_ColourCompletePreference.btrgetcompletekids(getActivity()));

    }

    /**
     * Writes "completed/next" for each category, for example "3/7", and the current hint total.
     * The counts are read again on every call, so this only reflects the stored state at the
     * moment it runs.
     */
    public void btrsetprogressText() {
        btrtvLovetxt.setText(BTR_ColourCompletePreference.btrgetcompletelove(getActivity()) + "/" + BTR_ColourColourArchPreference.btrgetlovenextcount(getActivity()));
        btrtvAnimaltxt.setText(BTR_ColourCompletePreference.btrgetcompleteanimal(getActivity()) + "/" + BTR_ColourColourArchPreference.btrgetanimalnextcount(getActivity()));
        btrtvFlowertxt.setText(BTR_ColourCompletePreference.btrgetcompleteflower(getActivity()) + "/" + BTR_ColourColourArchPreference.btrgetflowernextcount(getActivity()));
        btrtvMandalatxt.setText(BTR_ColourCompletePreference.btrgetcompletemandala(getActivity()) + "/" + BTR_ColourColourArchPreference.btrgetmandalanextcount(getActivity()));
        btrtvNaturetxt.setText(BTR_ColourCompletePreference.btrgetcompletenature(getActivity()) + "/" + BTR_ColourColourArchPreference.btrgetnaturenextcount(getActivity()));
        btrtvPeopletxt.setText(BTR_ColourCompletePreference.btrgetcompletepeople(getActivity()) + "/" + BTR_ColourColourArchPreference.btrgetpeoplenextcount(getActivity()));
        btrtvKidtxt.setText(BTR_ColourCompletePreference.btrgetcompletekids(getActivity()) + "/" + BTR_ColourColourArchPreference.btrgetkidnextcount(getActivity()));

        // String.valueOf is needed because TextView.setText(int) would treat the number as a
        // string resource id.
        btrtvTotalHint.setText(String.valueOf(BTR_GameSaver.btrgetHint(getActivity())));
    }

    /**
     * Each label takes the category's "next" count, for example "Color 7 Love Pictures" when that
     * count is 7.
     */
    public void btrsetColorText() {
        btrtvLovePicture.setText("Color " + BTR_ColourColourArchPreference.btrgetlovenextcount(getActivity()) + " Love Pictures");
        btrtvAnimalPicture.setText("Color " + BTR_ColourColourArchPreference.btrgetanimalnextcount(getActivity()) + " Animal Pictures");
        btrtvFlowerPicture.setText("Color " + BTR_ColourColourArchPreference.btrgetflowernextcount(getActivity()) + " Flower Pictures");
        btrtvMandalaPicture.setText("Color " + BTR_ColourColourArchPreference.btrgetmandalanextcount(getActivity()) + " Mandala Pictures");
        btrtvNaturePicture.setText("Color " + BTR_ColourColourArchPreference.btrgetnaturenextcount(getActivity()) + " Nature Pictures");
        btrtvPeoplePicture.setText("Color " + BTR_ColourColourArchPreference.btrgetpeoplenextcount(getActivity()) + " People Pictures");
        btrtvKidPicture.setText("Color " + BTR_ColourColourArchPreference.btrgetkidnextcount(getActivity()) + " Kid Pictures");
    }

    /**
     * Builds a new adapter per list on every resume from three stored values: total / 7 with
     * integer division, the "next" count and the total. A total of 20 gives 2 and a total of 6
     * gives 0. Then it starts the zoom on each category image that meets three conditions
     * together.
     */
    public void btrsetBonus() {
        btrrvLove.setAdapter(new BTR_BonusAdapter(BTR_ColourColourArchPreference.btrgettotallove(getContext()) / 7, BTR_ColourColourArchPreference.btrgetlovenextcount(getContext()), BTR_ColourColourArchPreference.btrgettotallove(getContext())));
        btrrvAnimal.setAdapter(new BTR_BonusAdapter(BTR_ColourColourArchPreference.btrgettotalanimal(getContext()) / 7, BTR_ColourColourArchPreference.btrgetanimalnextcount(getContext()), BTR_ColourColourArchPreference.btrgettotalanimal(getContext())));
        btrrvFlower.setAdapter(new BTR_BonusAdapter(BTR_ColourColourArchPreference.btrgettotalflower(getContext()) / 7, BTR_ColourColourArchPreference.btrgetflowernextcount(getContext()), BTR_ColourColourArchPreference.btrgettotalflower(getContext())));
        btrrvMandala.setAdapter(new BTR_BonusAdapter(BTR_ColourColourArchPreference.btrgettotalmandala(getContext()) / 7, BTR_ColourColourArchPreference.btrgetmandalanextcount(getContext()), BTR_ColourColourArchPreference.btrgettotalmandala(getContext())));
        btrrvNature.setAdapter(new BTR_BonusAdapter(BTR_ColourColourArchPreference.btrgettotalnature(getContext()) / 7, BTR_ColourColourArchPreference.btrgetnaturenextcount(getContext()), BTR_ColourColourArchPreference.btrgettotalnature(getContext())));
        btrrvPeople.setAdapter(new BTR_BonusAdapter(BTR_ColourColourArchPreference.btrgettotalpeople(getContext()) / 7, BTR_ColourColourArchPreference.btrgetpeoplenextcount(getContext()), BTR_ColourColourArchPreference.btrgettotalpeople(getContext())));
        btrrvKid.setAdapter(new BTR_BonusAdapter(BTR_ColourColourArchPreference.btrgettotalkids(getContext()) / 7, BTR_ColourColourArchPreference.btrgetkidnextcount(getContext()), BTR_ColourColourArchPreference.btrgettotalkids(getContext())));

        // Kids zoom needs completed equal to next, at least 7 images left, and the kid counter at
        // exactly 7. Example: next 7, completed 7, total 15 leaves 8, so the image zooms if the
        // counter is 7.
        if (BTR_ColourCompletePreference.btrgetcompletekids(getActivity()) == BTR_ColourColourArchPreference.btrgetkidnextcount(getActivity())) {
            if ((BTR_ColourColourArchPreference.btrgettotalkids(getContext()) - BTR_ColourCompletePreference.btrgetcompletekids(getContext())) >= 7) {
                if (BTR_ColourColourArchPreference.btrgetkidcount(getActivity()) == 7) {

                    btrivKidlayout.startAnimation(btranim);
                }
            }
        }


        // Same three tests for love. The 7 here is fixed for every category, not the per-tile
        // thresholds used in initView.
        if (BTR_ColourCompletePreference.btrgetcompletelove(getActivity()) == BTR_ColourColourArchPreference.btrgetlovenextcount(getActivity())) {
            if ((BTR_ColourColourArchPreference.btrgettotallove(getContext()) - BTR_ColourCompletePreference.btrgetcompletelove(getContext())) >= 7) {
                if (BTR_ColourColourArchPreference.btrgetlovecount(getActivity()) == 7) {

                    btrivLovelayout.startAnimation(btranim);
                }
            }
        }


        if (BTR_ColourCompletePreference.btrgetcompleteanimal(getActivity()) == BTR_ColourColourArchPreference.btrgetanimalnextcount(getActivity())) {
            if ((BTR_ColourColourArchPreference.btrgettotalanimal(getContext()) - BTR_ColourCompletePreference.btrgetcompleteanimal(getContext())) >= 7) {
                if (BTR_ColourColourArchPreference.btrgetanimalcount(getActivity()) == 7) {

                    btrivAnimallayout.startAnimation(btranim);
                }
            }
        }

        if (BTR_ColourCompletePreference.btrgetcompleteflower(getActivity()) == BTR_ColourColourArchPreference.btrgetflowernextcount(getActivity())) {
            if ((BTR_ColourColourArchPreference.btrgettotalflower(getContext()) - BTR_ColourCompletePreference.btrgetcompleteflower(getContext())) >= 7) {
                if (BTR_ColourColourArchPreference.btrgetflowercount(getActivity()) == 7) {

                    btrivFlowerlayout.startAnimation(btranim);
                }
            }
        }


        // Mandala uses the arch counter here, while the mandala tile handler and onResume test the
        // completed count against 10.
        if (BTR_ColourCompletePreference.btrgetcompletemandala(getActivity()) == BTR_ColourColourArchPreference.btrgetmandalanextcount(getActivity())) {
            if ((BTR_ColourColourArchPreference.btrgettotalmandala(getContext()) - BTR_ColourCompletePreference.btrgetcompletemandala(getContext())) >= 7) {
                if (BTR_ColourColourArchPreference.btrgetmandalascount(getActivity()) == 7) {

                    btrivMandalalayout.startAnimation(btranim);
                }
            }
        }


        if (BTR_ColourCompletePreference.btrgetcompletenature(getActivity()) == BTR_ColourColourArchPreference.btrgetnaturenextcount(getActivity())) {
            if ((BTR_ColourColourArchPreference.btrgettotalnature(getContext()) - BTR_ColourCompletePreference.btrgetcompletenature(getContext())) >= 7) {
                if (BTR_ColourColourArchPreference.btrgetnaturecount(getActivity()) == 7) {

                    btrivNaturelayout.startAnimation(btranim);
                }
            }
        }


        if (BTR_ColourCompletePreference.btrgetcompletepeople(getActivity()) == BTR_ColourColourArchPreference.btrgetpeoplenextcount(getActivity())) {
            if ((BTR_ColourColourArchPreference.btrgettotalpeople(getContext()) - BTR_ColourCompletePreference.btrgetcompletepeople(getContext())) >= 7) {
                if (BTR_ColourColourArchPreference.btrgetpeoplecount(getActivity()) == 7) {

                    btrivPeoplelayout.startAnimation(btranim);
                }
            }
        }
    }

    /**
     * Rebuilds the screen from storage in a fixed order: labels, then bars with max before
     * progress, then picture labels, then bonus lists and zooms, then tile looks. Because every
     * value is re-read, changes made in activities started from the tiles appear when the user
     * returns here.
     */
    @Override
    public void onResume() {
        super.onResume();
        btrsetprogressText();
        btrprogressTotal();
        btrsetColorText();
        btrsetBonus();

        // Kids ready look: counter at least 5 hides the icon and caption, shows the Lottie view
        // and loads the "complete" animation.
        if (BTR_ColourColourArchPreference.btrgetkidcount(getActivity()) >= 5) {

            btrllKidAct.setBackgroundResource(R.drawable.ic_kids1);
            btrkids_icon.setVisibility(View.GONE);
            btrkids_tv.setVisibility(View.GONE);
            btrlotti_kids.setVisibility(View.VISIBLE);
            btrlotti_kids.setAnimation(R.raw.gift_achiv_complite);
        } else {
            // The idle branch only swaps the animation; it does not reset the visibility of the
            // icon, caption or Lottie view. The dialog's OK branch is what restores those.
            btrllKidAct.setBackgroundResource(R.drawable.ic_kids1);
            btrlotti_kids.setAnimation(R.raw.gift_achiv);
        }


        // Love shows the ready look only when the counter is exactly 8.
        if (BTR_ColourColourArchPreference.btrgetlovecount(getActivity()) == 8) {


            btrllLoveAct.setBackgroundResource(R.drawable.lllllllllll);
            btrlotti_love.setVisibility(View.VISIBLE);
            btrlove_icon.setVisibility(View.GONE);
            btrlove_tv.setVisibility(View.GONE);
            btrlotti_love.setAnimation(R.raw.gift_achiv_complite);
        } else {
            btrllLoveAct.setBackgroundResource(R.drawable.lllllllllll);
            btrlotti_love.setAnimation(R.raw.gift_achiv);
        }

        // Animal shows the ready look only when the counter is exactly 6.
        if (BTR_ColourColourArchPreference.btrgetanimalcount(getActivity()) == 6) {

            btrllAnimalAct.setBackgroundResource(R.drawable.ic_animal_1);
            btrlotti_animal.setVisibility(View.VISIBLE);
            btranimal_icon.setVisibility(View.GONE);
            btranimal_tv.setVisibility(View.GONE);
            btrlotti_animal.setAnimation(R.raw.gift_achiv_complite);

        } else {
            btrllAnimalAct.setBackgroundResource(R.drawable.ic_animal_1);
            btrlotti_animal.setAnimation(R.raw.gift_achiv);
        }

        // Flower shows the ready look only when the counter is exactly 7, the same value the
        // flower coin tile tests.
        if (BTR_ColourColourArchPreference.btrgetflowercount(getActivity()) == 7) {

            btrllFlowerAct.setBackgroundResource(R.drawable.ic_flower_1);
            btrflower_icon.setVisibility(View.GONE);
            btrflower_tv.setVisibility(View.GONE);
            btrlotti_flower.setVisibility(View.VISIBLE);

            btrlotti_flower.setAnimation(R.raw.gift_achiv_complite);


        } else {
            btrllFlowerAct.setBackgroundResource(R.drawable.ic_flower_1);
            btrlotti_flower.setAnimation(R.raw.gift_achiv);
        }

        // Mandala decides its look from the completed count, at least 10, matching the mandala
        // tile handler.
        if (BTR_ColourCompletePreference.btrgetcompletemandala(getActivity()) >= 10) {

            btrllMandalaAct.setBackgroundResource(R.drawable.ic_mandalas_1);
            btrmandsala_icon.setVisibility(View.GONE);
            btrmandala_tv.setVisibility(View.GONE);
            btrlotti_mandala.setVisibility(View.VISIBLE);
            btrlotti_mandala.setAnimation(R.raw.gift_achiv_complite);
        } else {
            btrllMandalaAct.setBackgroundResource(R.drawable.ic_mandalas_1);
            btrlotti_mandala.setAnimation(R.raw.gift_achiv);
        }

        // Nature decides its look from the completed count, at least 12, matching the nature tile
        // handler.
        if (BTR_ColourCompletePreference.btrgetcompletenature(getActivity()) >= 12) {

            btrllNatureAct.setBackgroundResource(R.drawable.ic_nature_1);
            btrnature_icon.setVisibility(View.GONE);
            btrnature_tv.setVisibility(View.GONE);
            btrlotti_nature.setVisibility(View.VISIBLE);
            btrlotti_nature.setAnimation(R.raw.gift_achiv_complite);
        } else {
            btrllNatureAct.setBackgroundResource(R.drawable.ic_nature_1);
            btrlotti_nature.setAnimation(R.raw.gift_achiv);
        }

        // People shows the ready look only when the counter is exactly 6.
        if (BTR_ColourColourArchPreference.btrgetpeoplecount(getActivity()) == 6) {

            btrllPeopleAct.setBackgroundResource(R.drawable.ic_people_1);
            btrpeople_icon.setVisibility(View.GONE);
            btrpeople_tv.setVisibility(View.GONE);
            btrlotti_people.setVisibility(View.VISIBLE);
            btrlotti_people.setAnimation(R.raw.gift_achiv_complite);
        } else {
            btrllPeopleAct.setBackgroundResource(R.drawable.ic_people_1);
            btrlotti_people.setAnimation(R.raw.gift_achiv);
        }

        // Starts the animator only while the share-hint count is above zero. A new animator is
        // made on every such resume, and onPause releases the previous one.
        if (BTR_ColourColourArchPreference.btrgetShareHint(getActivity()) > 0) {
            // With REVERSE and INFINITE, the value runs from 1.0 to 0.7 in 1000 ms, back to 1.0 in
            // the next 1000 ms, and repeats until cancelled.
            btranimator = ValueAnimator.ofFloat(1.0f, 0.7f);
            btranimator.setDuration(1000);
            btranimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {

                }
            });
            btranimator.setRepeatCount(ValueAnimator.INFINITE);
            btranimator.setRepeatMode(ValueAnimator.REVERSE);
            btranimator.start();
        }

    }

    /**
     * Cancelling stops the infinite repeat while the fragment is not visible. Setting the field to
     * null makes the next onResume build a fresh animator and stops this method from cancelling
     * the same one twice.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (btranimator != null) {
            btranimator.cancel();
            btranimator = null;
        }
    }

    /**
     * Dismisses an open dialog before the view goes away, because its OK handler changes tiles,
     * bars and Lottie views that belong to the view being destroyed.
     */
    @Override
    public void onDestroyView() {
        if (btrdialog != null && btrdialog.isShowing()) {
            btrdialog.dismiss();
        }
        super.onDestroyView();
    }
}
