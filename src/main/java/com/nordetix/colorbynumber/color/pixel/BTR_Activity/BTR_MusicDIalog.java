/*
 * A non-cancelable dialog whose cancel button closes both itself and the ProgressDialog passed to
 * its constructor.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_MusicDIalog extends Dialog {
    /**
     * These are static so other code can update the text while the dialog shows. They are assigned
     * in onCreate, so they hold null until a dialog has been shown.
     */
    public static TextView tv_per, tv_text;
    FrameLayout music_cancel;
    private ProgressDialog btrpDialog;


    public BTR_MusicDIalog(Context context,ProgressDialog mDialog) {
        super(context);
        btrpDialog=mDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tv_text=findViewById(R.id.tv_text);
        music_cancel=findViewById(R.id.music_cancel);
        tv_per=findViewById(R.id.tv_per);
        // Back presses and outside taps do not close it; only music_cancel does.
        setCancelable(false);
        music_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The ProgressDialog from the constructor must not be null, or this click throws.
                btrpDialog.dismiss();

            }
        });

    }
}
