/*
 * Shows a title-less dialog congratulating the user on an amount of hints passed in by the caller.
 * Its one wired button only dismisses it.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.nordetix.colorbynumber.color.pixel.databinding.BtrCustomDialogNewBinding;

/**
 * Reward dialog of the mission claims: congratulates on the hints just granted and closes on OK.
 */
public class BTR_CustomDialogClass extends Dialog {
    private final String btramount;
    BtrCustomDialogNewBinding btrbinding;

    public BTR_CustomDialogClass(FragmentActivity activity, String amount) {
        super(activity);
        btramount = amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because the platform
        // rejects it once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        btrbinding = BtrCustomDialogNewBinding.inflate(getLayoutInflater());
        setContentView(btrbinding.getRoot());
        // The amount is inserted as given. For example, "20" shows "Congratulation" and then "20
        // Hint" on the next line.
        btrbinding.txtCong.setText("Congratulation" + " \n " + btramount + " Hint");
        btrbinding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
