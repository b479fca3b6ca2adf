/*
 * Fragment whose layout holds a single tappable block. Tapping it plays a bounce animation on the
 * tapped view and then, 300 ms later, opens the story screen. The factory and onCreate pass two
 * string arguments through the fragment's arguments bundle in the same way as the other numbered
 * fragments.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Story;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_SecondFragment extends Fragment {

    private static final String btrARG_PARAM1 = "param1";
    private static final String btrARG_PARAM2 = "param2";

    private String btrmParam1;
    private String btrmParam2;

    LinearLayout btrstory;

    public BTR_SecondFragment() {

    }

    /**
     * param1 is stored as its decimal string, so 7 is saved as "7" under the "param1" key.
     */
    public static BTR_SecondFragment newInstance(int param1, String param2) {
        BTR_SecondFragment clrfragment = new BTR_SecondFragment();
        Bundle args = new Bundle();
        args.putString(btrARG_PARAM1, String.valueOf(param1));
        args.putString(btrARG_PARAM2, param2);
        clrfragment.setArguments(args);
        return clrfragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the empty constructor is used without this factory, and the
        // fields then stay null.
        if (getArguments() != null) {
            btrmParam1 = getArguments().getString(btrARG_PARAM1);
            btrmParam2 = getArguments().getString(btrARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with the container's context, so this needs a non-null container; attachToRoot
        // is false because the fragment manager attaches the view.
        View clrview = LayoutInflater.from(container.getContext()).inflate(R.layout.btr_fragment_second, container, false);

        // Debug log written each time the view is created.
        Log.d("checkactivity","activity_init()");
        btrstory = (LinearLayout) clrview.findViewById(R.id.btrstory);

        btrstory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The animation is loaded fresh on each tap and started on the tapped view itself.
                Animation animationBounce = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bounce1);
                v.startAnimation(animationBounce);
                // The 300 ms delay lets the bounce play before the new activity covers the screen. A
                // fragment that has left its screen by then opens nothing.
                new Handler().postDelayed(() -> {
                    // The intent uses getContext(), which is non-null while isAdded() holds.
                    if (isAdded()) startActivity(new Intent(getContext(), BTR_Story.class));
                }, 300);

            }
        });
        return clrview;
    }
}
