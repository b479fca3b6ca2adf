/*
 * Fragment that only inflates a fixed layout. newInstance packs an int and a string into its
 * arguments, and onCreate copies them back into the two parameter fields.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_GopaintFragment extends Fragment {

    private static final String btrARG_PARAM1 = "param1";
    private static final String btrARG_PARAM2 = "param2";

    private String btrmParam1;
    private String btrmParam2;

    FrameLayout btrgopaint_frg;

    public BTR_GopaintFragment() {

    }

    /**
     * The int is stored as its decimal string, for example 5 becomes "5", which is why onCreate
     * reads it back with getString.
     */
    public static BTR_GopaintFragment newInstance(int param1, String param2) {
        BTR_GopaintFragment clrfragment = new BTR_GopaintFragment();
        Bundle args = new Bundle();
        args.putString(btrARG_PARAM1, String.valueOf(param1));
        args.putString(btrARG_PARAM2, param2);
        clrfragment.setArguments(args);
        return clrfragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made through the empty constructor has no arguments, leaving both fields
        // null.
        if (getArguments() != null) {
            btrmParam1 = getArguments().getString(btrARG_PARAM1);
            btrmParam2 = getArguments().getString(btrARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Uses the container's context, so container must be non-null; attachToRoot is false
        // because the fragment manager attaches the view.
        View clrview = LayoutInflater.from(container.getContext()).inflate(R.layout.btr_fragment_gopaint, container, false);
        return clrview;
    }
}
