/*
 * Runs the comment thread of one gallery post inside a LinearLayout. The host calls btrsetPost,
 * then btrinitView once the child views exist, and btruninitView when the thread is closed.
 * btrinitView looks up the views and attaches listeners once, resets the send and edit controls,
 * and swaps in a new BTR_BookCommentAdapter loaded by BTR_Manager, destroying the previous
 * adapter. The send button publishes a new comment, or saves an existing one when the adapter's
 * edit callback has stored a comment key. btrsetEditMode and btrsetEditTextFocus keep the editing
 * state, button icons, input focus and soft keyboard in step.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_BookCommentAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_BookComment;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryPost;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryUser;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.Date;
import java.util.TreeMap;

/**
 * Shows the comments of a post and lets the user write or edit one.
 */
public class BTR_BookCommentView extends LinearLayout {

    private RecyclerView btrrvRecyclerView;
    private LinearLayout btrllCommentsListLayout;
    private LinearLayout btrsLoadingLoayout;
    private BTR_BookCommentAdapter btrbaAdapter;
    /**
     * True only while a new comment is being published. The send listener ignores taps while it is
     * set; saving an edit never sets it.
     */
    private boolean btrbSending;
    private String btrsPostKey;
    private BTR_GalleryPost btrgpPost;
    /**
     * Key of the comment being edited, or null when the send button should publish a new comment
     * instead.
     */
    private String btrsCurrentEditCommentKey;


    public BTR_BookCommentView(Context context) {
        super(context);
    }

    public BTR_BookCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BTR_BookCommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must be called before btrinitView, which hands both values to BTR_Manager to load comments.
     * The listener and send callbacks also read them later.
     */
    public void btrsetPost(String postKey, BTR_GalleryPost post) {
        btrsPostKey = postKey;
        btrgpPost = post;
    }

    public void btrinitView() {

        // Skips view lookups and all manager access when the layout is rendered in an editor
        // preview.
        if (this.isInEditMode()) {
            return;
        }

        // A non-null recycler view marks that lookups and listeners are already in place. Later
        // calls then only reset the state and replace the adapter.
        if (btrrvRecyclerView == null) {
            btrrvRecyclerView = findViewById(R.id.comments_recycler_view);
            BTR_WrapContentLinearLayoutManager curv = new BTR_WrapContentLinearLayoutManager(getContext());
            btrrvRecyclerView.setAdapter(null);
            btrrvRecyclerView.setLayoutManager(curv);

            btrllCommentsListLayout = findViewById(R.id.comments_list);
            btrsLoadingLoayout = findViewById(R.id.btrlotti_kids);
            EditText etComment = findViewById(R.id.etComment_text);
            etComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btrsetEditTextFocus(true);
                }
            });

            etComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The comment field must be an AutoCompleteTextView in the layout, since both
                    // this lookup and btrupdateSuggestions assign it to that type.
                    AutoCompleteTextView etCommentText = findViewById(R.id.etComment_text);
                    if (v != etCommentText) {
                        return;
                    } else if (hasFocus) {
                        // Suggestions are rebuilt from the loaded comments each time the field
                        // gains focus, so authors loaded later show up on the next focus.
                        btrupdateSuggestions();
                        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(etCommentText, InputMethodManager.SHOW_FORCED);
                    } else {
                        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(etCommentText.getWindowToken(), 0);
                    }
                }
            });

            View btnSend = findViewById(R.id.comments_send);
            btnSend.setOnClickListener(mOnClickSend);

            View btnEditCancel = findViewById(R.id.comments_edit_cancel);
            btnEditCancel.setOnClickListener(mOnClickEditCancel);
        }

        btrllCommentsListLayout.setVisibility(VISIBLE);
        btrsLoadingLoayout.setVisibility(GONE);

        btrsetSendProgress(false);
        // Besides restoring the send icon, this clears any pending edit key and its text. A draft
        // for a new comment is kept.
        btrsetEditMode(false);

        SwipeRefreshLayout sf = findViewById(R.id.btrslSwiperefresh);
        BTR_Manager btrManager = BTR_Manager.btrgetInstance();
        // The previous adapter is held until the swap so that it is destroyed only after the
        // recycler has moved to the new one. Passing true also recycles the views the old adapter
        // had bound.
        BTR_BookCommentAdapter btrbaOldAdapter = btrbaAdapter;
        btrbaAdapter = new BTR_BookCommentAdapter(btrManager.btrgetCommentsForPost(btrgpPost, btrsPostKey));
        btrbaAdapter.btrsetListener(mCommentsListListener);
        btrbaAdapter.btrsetRefreshView(sf);
        btrrvRecyclerView.swapAdapter(btrbaAdapter, true);
        if (btrbaOldAdapter != null) {
            btrbaOldAdapter.destroy();
        }
    }

    public void btruninitView() {
        // Detaching before destroy stops the recycler from calling into a destroyed adapter. The
        // null check makes repeated calls do nothing.
        if (btrbaAdapter != null) {
            btrrvRecyclerView.setAdapter(null);
            btrbaAdapter.destroy();
            btrbaAdapter = null;
        }
    }


    private View.OnClickListener mOnClickEditCancel = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            btrsetEditMode(false);
        }
    };

    private BTR_BookCommentAdapter.CommentsAdapterListener mCommentsListListener = new BTR_BookCommentAdapter.CommentsAdapterListener() {
        @Override
        public void itemsChanged(int commentCount) {
            // Hides the loading layout on every list change, whatever the count, including zero.
            btrsLoadingLoayout.setVisibility(GONE);
        }

        @Override
        public void editComment(String commentKey, final BTR_BookComment comment) {
            if (commentKey != null) {
                final EditText etComment = findViewById(R.id.etComment_text);
                etComment.setText(comment.getBtrsCommentText());
                btrsCurrentEditCommentKey = commentKey;

                btrsetEditMode(true);
                // Dropping focus and then requesting it again makes the field lose and regain
                // focus. The focus listener therefore fires, refreshing suggestions and showing
                // the keyboard, even if the field already had focus.
                btrsetEditTextFocus(false);
                btrsetEditTextFocus(true);

                InputMethodManager imgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.showSoftInput(etComment, InputMethodManager.SHOW_FORCED);
            }
        }

        @Override
        public BTR_GalleryPost getPost() {
            return btrgpPost;
        }

        @Override
        public String getPostKey() {
            return btrsPostKey;
        }

        @Override
        public Context getContext() {
            // Unwraps one level of wrapping. If the view was inflated with an Activity, which is
            // itself a ContextWrapper, this returns that activity's base context rather than the
            // activity.
            Context context = BTR_BookCommentView.this.getContext();
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) BTR_BookCommentView.this.getContext()).getBaseContext();
            }
            return context;
        }
    };

    private void btrupdateSuggestions() {
        AutoCompleteTextView etComment = findViewById(R.id.etComment_text);
        if (etComment != null) {
            // Keyed by "@" plus the author name, so each name appears once and the names stay
            // sorted. For example, three comments by author "x" give the single suggestion "@x".
            // Only the keys reach the dropdown; the stored UID is the first one seen.
            TreeMap<String, String> map = new TreeMap<String, String>();
            // Reads the adapter created by btrinitView, so that method must have run first.
            for (BTR_BookComment comment : btrbaAdapter.getItems()) {
                String key = "@" + comment.getBtrsCommentAuthor();
                if (!map.containsKey(key)) {
                    map.put(key, comment.getBtrsCommentAuthorUID());
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.btr_clrbook_comments_suggestion_line, map.keySet().toArray(new String[0]));
            etComment.setAdapter(adapter);
        }
    }

    private void btrsetSendProgress(boolean btrbSending) {
        // Qualified because the parameter shadows the field of the same name.
        BTR_BookCommentView.this.btrbSending = btrbSending;
        View btnSend = findViewById(R.id.comments_send);
        View prgSend = findViewById(R.id.comments_send_progress);
        if (btrbSending) {
            btnSend.setVisibility(GONE);
            prgSend.setVisibility(VISIBLE);
        } else {
            btnSend.setVisibility(VISIBLE);
            prgSend.setVisibility(GONE);
        }
    }

    // send a new comment or save the one being edited
    private View.OnClickListener mOnClickSend = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            EditText etComment = findViewById(R.id.etComment_text);
            final String text = etComment.getText().toString();
            // Empty input, and any tap while a publish is pending, does nothing. The text is not
            // trimmed, so a single space still passes.
            if (!btrbSending && text.length() >= 1) {
                BTR_Manager btrManager = BTR_Manager.btrgetInstance();
                // check if user is signed in and act accordingly
                if (btrManager.btrshowSignInDialog(getContext())) {
                    // When btrshowSignInDialog returns true, nothing is sent and the field gives
                    // up focus.
                    btrsetEditTextFocus(false);
                } else if (btrsCurrentEditCommentKey != null) {
                    btrManager.btreditComment(text, btrgpPost.getBtrsEntryAuthorUID(),
                            btrsCurrentEditCommentKey, btrsPostKey,
                            new BTR_Manager.OnTaskCompletedListener() {
                        @Override
                        public void onCompleted(boolean success, Object id) {
                            if (success) {
                                // The callback's id is used as the comment key. A negative index,
                                // for example when that row is no longer loaded, skips the local
                                // update.
                                int index = btrbaAdapter.btrgetPositionForKey((String) id);
                                if (index >= 0) {
                                    BTR_BookComment comment = (BTR_BookComment) btrbaAdapter.getItem(index, getContext());
                                    comment.setBtrsCommentText(text);
                                    btrbaAdapter.notifyItemChanged(index);
                                }
                            } else {
                                Toast.makeText(v.getContext(), "Failed to edit the comment", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    // Edit mode ends as soon as the request is issued, not when it completes. The
                    // callback therefore relies on the text captured above, because the field has
                    // already been cleared.
                    btrsetEditMode(false);
                } else {
                    // Only new comments show the progress indicator and set btrbSending.
                    btrsetSendProgress(true);
                    btrManager.btrpublishComment(text, btrsPostKey, btrgpPost.getBtrsEntryAuthorUID(), null,
                            new BTR_Manager.OnTaskCompletedListener() {
                        @Override
                        public void onCompleted(boolean success, Object id) {
                            // Reset on both success and failure, so the send button comes back
                            // either way.
                            btrsetSendProgress(false);
                            if (success) {
                                btrsetEditTextFocus(false);
                                EditText etComment = findViewById(R.id.etComment_text);
                                etComment.setText("");

                                BTR_GalleryUser me = BTR_Manager.btrgetInstance().getMe();

                                // add the comment to the list
                                if (me == null || btrbaAdapter.canLoadMore()) {
                                    // we dont add the comment if there are rows that are not loaded
                                    // (new comment will be in place)
                                } else {
                                    // add new comment to view
                                    BTR_BookComment comment = new BTR_BookComment();
                                    comment.setBtrsCommentAuthor(me.getBtrsUserDisplayName());
                                    comment.setBtrsCommentAuthorUID(BTR_Manager.btrgetInstance().btrgetMyUID());
                                    comment.setBtrsCommentText(text);
                                    // Uses the device clock in milliseconds for the timestamp of
                                    // the locally shown row.
                                    comment.setBtrlCommentTimestamp(new Date().getTime());

                                    // The key and the item are appended together, so positions in
                                    // getKeys and getItems stay paired. The insert position is the
                                    // new last index, for example 4 when the list grows from 4 to
                                    // 5 items.
                                    btrbaAdapter.getKeys().add((String) id);
                                    btrbaAdapter.getItems().add(comment);
                                    btrbaAdapter.notifyItemInserted(btrbaAdapter.getItemCount() - 1);
                                }
                            } else {
                                Toast.makeText(getContext(), "Failed to send the comment", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        }
    };

    // is the user currently editing a comment
    public boolean btrisEditingComment() {
        return btrsCurrentEditCommentKey != null;
    }

    // set the edit mode
    public void btrsetEditMode(boolean edit) {
        View btnCancel = findViewById(R.id.comments_edit_cancel);
        ImageButton btnSend = (ImageButton) findViewById(R.id.comments_send);
        if (edit) {
            btnCancel.setVisibility(VISIBLE);
            // The send button's icon switches between save and send to show which action a tap
            // will perform.
            btnSend.setImageResource(R.drawable.ic_save_msg);
        } else {
            btnCancel.setVisibility(GONE);
            btnSend.setImageResource(R.drawable.ic_send_msg123);

            // Key, input text and focus are cleared only when an edit was in progress. An unsent
            // new comment therefore survives calls that merely make sure edit mode is off.
            if (btrsCurrentEditCommentKey != null) {
                btrsCurrentEditCommentKey = null;
                btrsetEditTextFocus(false);
                EditText etComment = findViewById(R.id.etComment_text);
                etComment.setText("");
            }
        }
    }

    // toggle focus of the comment input
    private void btrsetEditTextFocus(boolean isFocused) {
        EditText etText = findViewById(R.id.etComment_text);
        etText.setCursorVisible(isFocused);
        // Making a focused view unfocusable drops its focus, which runs the focus listener's
        // keyboard-hiding branch. Only the true case asks for focus back.
        etText.setFocusable(isFocused);
        etText.setFocusableInTouchMode(isFocused);

        if (isFocused) {
            etText.requestFocus();
        }
    }
}
