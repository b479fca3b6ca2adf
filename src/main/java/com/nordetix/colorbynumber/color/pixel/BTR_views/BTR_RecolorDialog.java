/*
 * A two-button message dialog. Chained setters store the message, the button labels, the colors
 * and the click callbacks in fields, and onCreate reads them to fill the
 * btr_clrbook_two_btn_dialog layout. The usual order is create, then setText and setLeftBtn or
 * setRightBtn, then show. show adds the window while it cannot take focus, and onCreate runs
 * during that call. Each button runs its listener, if one was set, and then dismisses the dialog.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_RecolorDialog extends Dialog {
    private String leftText;
    private String rightText;
    /**
     * No setter changes leftColor, so the left button text stays black; rightColor changes only
     * through the three-argument setRightBtn.
     */
    private int leftColor = Color.BLACK;
    private int rightColor = Color.BLACK;
    private OnItemClickListener leftListener;
    private OnItemClickListener rightListener;
    /**
     * Window width in pixels; 0, the default, makes onCreate fall back to WRAP_CONTENT.
     */
    private int width;
    private String text;

    public BTR_RecolorDialog(Context context) {
        super(context);
    }

    public BTR_RecolorDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The dimension is truncated to int pixels and becomes the window width, even though the local
     * is called padding.
     */
    public static BTR_RecolorDialog create(Context context) {
        BTR_RecolorDialog dialog = new BTR_RecolorDialog(context, R.style.default_d);
        int padding = (int) context.getResources().getDimension(R.dimen.max_query_dlg_width);
        dialog.btrsetWidth(padding);
        return dialog;
    }

    public BTR_RecolorDialog setText(String text) {
        this.text = text;
        return this;
    }

    public BTR_RecolorDialog setText(int resourceId) {
        text = getContext().getResources().getString(resourceId);
        return this;
    }

    public BTR_RecolorDialog setLeftBtn(String text, OnItemClickListener listener) {
        leftText = text;
        leftListener = listener;
        return this;
    }

    public BTR_RecolorDialog setLeftBtn(int resourceId, OnItemClickListener listener) {
        return setLeftBtn(getContext().getResources().getString(resourceId), listener);
    }

    public BTR_RecolorDialog setRightBtn(String text, OnItemClickListener listener) {
        rightText = text;
        rightListener = listener;
        return this;
    }

    public BTR_RecolorDialog setRightBtn(int resourceId, OnItemClickListener listener) {
        return setRightBtn(getContext().getResources().getString(resourceId), listener);
    }

    /**
     * The color is resolved and stored first, because the delegated setRightBtn only sets the
     * label and the listener.
     */
    public BTR_RecolorDialog setRightBtn(int resourceId, int colorId, OnItemClickListener listener) {
        rightColor = getContext().getResources().getColor(colorId);
        return setRightBtn(getContext().getResources().getString(resourceId), listener);
    }

    /**
     * Dialog runs this once, during the first show, so setter calls made after that first show do
     * not reach the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.btr_clrbook_two_btn_dialog);
        // With width 0 the window wraps its content; otherwise the stored width is used, for
        // example create's resource value. The height always wraps.
        getWindow().setLayout(width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().dimAmount = 0.85f;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        setCanceledOnTouchOutside(true);

        // Without a message the dialog closes at once and the buttons are never wired, so setText
        // must be called before show.
        if (text == null) {
            dismiss();
            return;
        }

        TextView text_view = (TextView) findViewById(R.id.dialog_text);
        text_view.setText(text);

        BTR_MuseoButton ivCancel = (BTR_MuseoButton) findViewById(R.id.btn_left_btn);
        ivCancel.setText(leftText);
        ivCancel.setTextColor(leftColor);
        ivCancel.setOnClickListener(new View.
                OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss; with a null listener the button only closes
                // the dialog.
                if (leftListener != null) {
                    leftListener.onClick();
                }
                dismiss();
            }
        });

        BTR_MuseoButton ivConfirm = (BTR_MuseoButton) findViewById(R.id.iv_right_btn);
        ivConfirm.setText(rightText);
        ivConfirm.setTextColor(rightColor);
        ivConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightListener != null) {
                    rightListener.onClick();
                }
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // The window is added, and onCreate runs, while it cannot take focus; the flag is cleared
        // right after super.show so the shown dialog can receive key input.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        super.show();

        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Takes effect only if called before the first show, since only onCreate reads it.
     */
    public void btrsetWidth(int width) {
        this.width = width;
    }

    public interface OnItemClickListener {
        void onClick();
    }
}
