/*
 * Title-less dialog whose view comes from its binding; btnNo only dismisses it, and the dialog
 * keeps no other state.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.nordetix.colorbynumber.color.pixel.databinding.BtrClrWaiteDialogBinding;

/**
 * Shown when the music category is tapped outside its opening hours; the button closes it.
 */
public class BTR_WaiteDialog extends Dialog {
    /**
     * Assigned in onCreate, so it stays null until the dialog first builds its views.
     */
    BtrClrWaiteDialogBinding btrbinding;

    public BTR_WaiteDialog(FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in the reward dialog, the feature is requested before setContentView, while the
        // platform still accepts it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        btrbinding = BtrClrWaiteDialogBinding.inflate(getLayoutInflater());
        setContentView(btrbinding.getRoot());
        btrbinding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
