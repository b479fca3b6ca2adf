/*
 * A premium promotion panel that fills two fixed labels, shows the diamond balance read from
 * BTR_Preference, and opens BTR_UnlockActivity when the premium row is tapped. The factory and
 * onCreate pass an int, as text, and a string through the arguments bundle into two fields, as in
 * the other fragments here.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_UnlockActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;

public class BTR_FirstFragment extends Fragment {


    private static final String btrARG_PARAM1 = "param1";
    private static final String btrARG_PARAM2 = "param2";

    LinearLayout btrpremium_dig;
    ImageView btrimage_view;
    BTR_DailyModel dailyModel;
    ArrayList<BTR_DailyModel> btrthings = new ArrayList<>();
    TextView btrtv_diamond, btrClaim, first_tv, second_tv;
    String btrtodayDate, btrprefDate, btrtomorrowDate, btrtimeStamp;

    private String btrmParam1;
    private String btrmParam2;
    ImageView btrdouble_claim;

    public BTR_FirstFragment() {
    }

    /**
     * The int is stored with String.valueOf, so 3 is kept as "3" in the bundle.
     */
    public static BTR_FirstFragment newInstance(int param1, String param2) {
        BTR_FirstFragment fragment = new BTR_FirstFragment();
        Bundle args = new Bundle();
        args.putString(btrARG_PARAM1, String.valueOf(param1));
        args.putString(btrARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the public constructor is used directly, which leaves both
        // fields null.
        if (getArguments() != null) {
            btrmParam1 = getArguments().getString(btrARG_PARAM1);
            btrmParam2 = getArguments().getString(btrARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView;

        // The inflater is built from the container's context, so this fragment must be placed in a
        // parent container; attachToRoot is false because the fragment manager adds the returned
        // view itself.
        rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.btr_fragment_first, container, false);
        btrpremium_dig = rootView.findViewById(R.id.btrpremium_dig);
        btrimage_view = rootView.findViewById(R.id.btrimage_view);
        btrClaim = rootView.findViewById(R.id.btrClaim);
        btrdouble_claim = rootView.findViewById(R.id.btrdouble_claim);
        btrtv_diamond = rootView.findViewById(R.id.btrtv_diamond);
        first_tv = rootView.findViewById(R.id.first_tv);
        second_tv = rootView.findViewById(R.id.second_tv);
        first_tv.setText("Unlock all pictures & Remove Ads");
        second_tv.setText("100 Hints, Buckets & Brushes");
        // The balance is read once, while the view is built, so a change made elsewhere shows only
        // after the view is created again.
        btrtv_diamond.setText(String.valueOf(BTR_Preference.btrgetDiamond(getActivity())));


        // Tapping the premium row starts the unlock screen; nothing here waits for a result from
        // it.
        btrpremium_dig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BTR_UnlockActivity.class);
                startActivity(intent);
            }
        });
        return rootView;
    }

}
