/*
 * Dialog listing the users who liked one post, identified by a key. show() puts the key in the
 * arguments, and onCreate reads it back or dismisses when it is missing. onCreateView builds the
 * list from the manager's likers for that key and opens a user's profile on tap. onResume sizes
 * and dims the window. onDestroy destroys the list adapter.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfilePostsListActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_BookUserListAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryUser;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_WrapContentLinearLayoutManager;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_WhoLikeDialogFragment extends DialogFragment {

    /**
     * Argument key for the post id; show() writes it and onCreate reads it.
     */
    public final static String btrARG_POST_KEY = "wholike_key";

    private String btrsPostKey = null;

    private BTR_BookUserListAdapter btrblAdapter;

    private RecyclerView btrrvRecyclerView;
    private ImageView btrivCloseButton;

    public static void show(AppCompatActivity activity, String postKey) {
        DialogFragment df = new BTR_WhoLikeDialogFragment();
        Bundle args = new Bundle();
        args.putString(btrARG_POST_KEY, postKey);
        df.setArguments(args);
        // Added under the tag "wholikes" to the activity's support fragment manager.
        df.show(activity.getSupportFragmentManager(), "wholikes");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run in onCreate, before the dialog exists, so that getTheme() in onCreateDialog
        // returns this style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.draw_d);

        Bundle args = getArguments();
        // Without a post key the dialog dismisses itself and btrsPostKey stays null.
        if (args == null || !args.containsKey(btrARG_POST_KEY)) {
            dismiss();
            return;
        }
        btrsPostKey = args.getString(btrARG_POST_KEY);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Falls back to full width when the preferred width leaves under 100 px of margin; for
        // example on a 720 px screen a 700 px dimension exceeds 620 and becomes MATCH_PARENT,
        // while 600 px is kept.
        int width = getResources().getDimensionPixelSize(R.dimen.sub_dialog_width);
        if (width > (getResources().getDisplayMetrics().widthPixels - 100)) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().getAttributes().dimAmount = 0.85f;
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog with the theme chosen in onCreate.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
            }
        };
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.btr_clrdialog_who_likes, container, false);
        getDialog().setTitle("");
        // A tap outside the dialog closes it.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        btrrvRecyclerView = (RecyclerView) rootView.findViewById(R.id.btrrv_who_like);
        btrivCloseButton = (ImageView) rootView.findViewById(R.id.btrbtn_dlg_close);

        btrrvRecyclerView.setLayoutManager(new BTR_WrapContentLinearLayoutManager(rootView.getContext()));
        // The list source is the set of users who liked the post under btrsPostKey.
        btrblAdapter = new BTR_BookUserListAdapter(BTR_Manager.btrgetInstance().btrgetWhoLikesUser(btrsPostKey), true);
        btrblAdapter.btrsetUserClickListener(new BTR_BookUserListAdapter.OnClickUser() {
            @Override
            public void onClickUser(BTR_GalleryUser user, String postKey) {
                // Each tapped row passes its user and post key to the profile posts screen.
                BTR_ProfilePostsListActivity.show(getActivity(), user, postKey, null);
            }
        });
        btrrvRecyclerView.setAdapter(btrblAdapter);

        btrivCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getDialog() can be null once the dialog has been torn down, so the close tap
                // then does nothing.
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        btruninitView();
    }

    /**
     * Can be called more than once; after the adapter is nulled, further calls do nothing.
     */
    public void btruninitView() {
        if (btrblAdapter != null) {
            btrblAdapter.destroy();
            btrblAdapter = null;
        }
    }

}
