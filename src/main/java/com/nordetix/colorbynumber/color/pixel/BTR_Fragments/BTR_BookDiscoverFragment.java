/*
 * Shows a menu of four buttons, each opening BTR_FilterPostSilloActivity with its own index from 0
 * to 3 and then asking GllobalItem to show an interstitial ad. The activity is started before the
 * ad call in every handler. GllobalItem.errorAds runs on every resume.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_FilterPostSilloActivity;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_BookDiscoverFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.btr_clrfrag_book_highlights, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void initView(View view) {
        // Index 0 belongs to book_coloringbtn; the other three buttons pass 1, 2 and 3 in the same
        // way, so changing an index changes which filter screen opens.
        view.findViewById(R.id.book_coloringbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BTR_FilterPostSilloActivity.show(v.getContext(), 0);
                // Click callbacks already run on the main thread, so runOnUiThread runs this
                // Runnable at once instead of queueing it; getActivity() must be non-null when the
                // click arrives.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GllobalItem.showInterstialAds(getActivity());
                    }
                });
            }
        });
        view.findViewById(R.id.book_imports_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BTR_FilterPostSilloActivity.show(v.getContext(), 1);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GllobalItem.showInterstialAds(getActivity());
                    }
                });
            }
        });
        view.findViewById(R.id.book_dailies_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BTR_FilterPostSilloActivity.show(v.getContext(), 2);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GllobalItem.showInterstialAds(getActivity());
                    }
                });
            }
        });
        view.findViewById(R.id.book_debuts_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BTR_FilterPostSilloActivity.show(v.getContext(), 3);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GllobalItem.showInterstialAds(getActivity());
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, which includes returning from a screen opened by
        // one of the buttons.
        GllobalItem.errorAds(getActivity());
    }
}
