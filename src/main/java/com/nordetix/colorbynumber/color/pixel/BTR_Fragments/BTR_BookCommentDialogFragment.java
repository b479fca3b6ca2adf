/*
 * Shows a post's comment thread in a dialog over the calling activity. show() stores the post and
 * its id in static fields rather than in the argument bundle, and onCreateView hands both to the
 * comment view; onCreate dismisses the dialog if either is missing. onResume sizes the window and
 * starts the comment view, and onPause stops it, so the two calls come in pairs while a view
 * exists. Back handling leaves comment edit mode before it closes anything, and a banner under the
 * comments is shown or hidden by its load result.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_ColoringBookApplication;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryPost;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_BookCommentView;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_BookCommentDialogFragment extends DialogFragment {
    /**
     * Static so that show() can pass the post without a Bundle; each later show() call overwrites
     * it for any dialog created afterwards.
     */
    private static BTR_GalleryPost btrjgPost;
    private static String btrSPostId;
    LinearLayout adview;

    public static void show(AppCompatActivity parentActivity, BTR_GalleryPost post, String postID) {
        btrjgPost = post;
        btrSPostId = postID;
        BTR_BookCommentDialogFragment cdf = new BTR_BookCommentDialogFragment();
        Bundle args = new Bundle();
        // The bundle stays empty; the post and id travel only through the static fields above.
        cdf.setArguments(args);
        cdf.show(parentActivity.getSupportFragmentManager(), "");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.comments_d);
        // Without both values from show() the comment view has nothing to load, so the dialog
        // closes itself before any view is built.
        if (btrSPostId == null || btrjgPost == null) dismiss();
    }
    @Override
    public void onResume(){
        super.onResume();
        // On tablets the width comes from comments_dialog_width, making a side panel; phones fill
        // the screen width. Height is full screen in both cases.
        int width = BTR_ColoringBookApplication.btrisTablet() ? getResources().getDimensionPixelSize(R.dimen.comments_dialog_width) : WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setLayout(width,WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.85f;
        // Resizing the window when the keyboard opens keeps the comment input above the keyboard.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);


        View cv = getView();
        if (cv != null) {
            BTR_BookCommentView commentView = cv.findViewById(R.id.gallery_comment_view);
            // Paired with btruninitView in onPause; getView() is null when onCreateView has not
            // produced a view, and both calls are then skipped.
            commentView.btrinitView();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        View cv = getView();
        if (cv != null) {
            BTR_BookCommentView commentView = cv.findViewById(R.id.gallery_comment_view);
            commentView.btruninitView();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                BTR_BookCommentView commentView = findViewById(R.id.gallery_comment_view);
                // Back while a comment is being edited only leaves edit mode; a second back press
                // then closes the dialog.
                if (commentView != null && commentView.btrisEditingComment())
                    commentView.btrsetEditMode(false);
                else
                    super.onBackPressed();
            }
        };
        if (BTR_ColoringBookApplication.btrisTablet()) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Together with the fixed tablet width set in onResume, this pins the panel to the
            // right edge of the screen.
            wlp.gravity = Gravity.RIGHT;
            window.setAttributes(wlp);
        }
        // The window is made non-focusable before it is shown; the OnShowListener set in
        // onCreateView then calls btrsetDialogImmersive with this dialog.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.btr_clrbook_comments_view, container, false);
        getDialog().setTitle("");
        // A tap outside the panel cancels the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        BTR_BookCommentView commentView = view.findViewById(R.id.gallery_comment_view);
        commentView.btrsetPost(btrSPostId, btrjgPost);
        view.findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ib_back closes only this dialog, while btriv_back below finishes the whole host
                // activity.
                dismiss();
            }
        });

        NativeAdLayout nativeAdLayout = view.findViewById(R.id.btrnativeadcontainer);
        adview = view.findViewById(R.id.adView);
        // The container keeps the visibility from the layout until the callback switches it to
        // VISIBLE on load or GONE on failure.
        GllobalItem.AdmobAdaptiveBanner(getActivity(), adview, new GllobalItem.BannerCallback() {
            @Override
            public void onAdLoad() {
                adview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFail() {
                adview.setVisibility(View.GONE);
            }
        });
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        getDialog().setOnShowListener(new DialogInterface.OnShowListener(){

            public void onShow(DialogInterface dialog){
                BTR_UIHelpers.btrsetDialogImmersive(getActivity(), getDialog());
            }
        });
        view.findViewById(R.id.btriv_back).setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        }));

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
