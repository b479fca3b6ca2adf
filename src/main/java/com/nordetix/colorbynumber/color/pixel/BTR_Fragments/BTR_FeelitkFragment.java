/*
 * A fragment that shows one fixed layout and keeps two strings from its arguments bundle: the
 * factory stores an int, converted to text, and a string, and onCreate copies them into fields
 * before the view is built.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_FeelitkFragment extends Fragment {


    private static final String btrARG_PARAM1 = "param1";
    private static final String btrARG_PARAM2 = "param2";


    private String btrmParam1;
    private String btrmParam2;


    /**
     * Fragments need a public no-argument constructor because the framework re-creates them with
     * it and restores the arguments bundle separately.
     */
    public BTR_FeelitkFragment() {

    }


    /**
     * The int is stored as text, so 7 is read back in onCreate as "7", not as an int.
     */
    public static BTR_FeelitkFragment btrnewInstance(int param1, String param2) {
        BTR_FeelitkFragment fragment = new BTR_FeelitkFragment();
        Bundle args = new Bundle();
        args.putString(btrARG_PARAM1, String.valueOf(param1));
        args.putString(btrARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the constructor instead of the
        // factory; both fields then stay null.
        if (getArguments() != null) {
            btrmParam1 = getArguments().getString(btrARG_PARAM1);
            btrmParam2 = getArguments().getString(btrARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.btr_fragment_feelitk, container, false);
        return view;
    }
}
