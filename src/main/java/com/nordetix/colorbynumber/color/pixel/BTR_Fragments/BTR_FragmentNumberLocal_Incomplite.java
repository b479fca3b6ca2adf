/*
 * Lists the unfinished pictures saved under MyColorByNumber/InComplete in the app's files
 * directory as a grid; tapping one offers to continue colouring it or to delete it. The adapter's
 * getItemCount rescans that directory on each call and stores the paths in btrsFiles, which bind
 * and the click handler index. Changes reported to the adapter, including a local "numberreload"
 * broadcast received while resumed, reach a data observer that shows or hides the empty-state
 * view. Continuing a picture starts BTR_GameActivity with a GameLevel built from the file's name.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_PopupMenu;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_RecolorDialog;
import com.nordetix.colorbynumber.color.pixel.R;

import java.io.File;
import java.util.ArrayList;

public class BTR_FragmentNumberLocal_Incomplite extends Fragment {
    RVAdapterImage btraiAdapter;
    ArrayList<String> btrsFiles;
    View btrvRootView;
    /**
     * Holds the result of getCompletedFiles; each call replaces it with a new list.
     */
    private ArrayList<String> list;

    private final BroadcastReceiver btrmMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The notify makes the RecyclerView ask for the count again, and that call rescans the
            // InComplete directory.
            btraiAdapter.notifyDataSetChanged();
        }
    };
    public void onResume() {
        super.onResume();
        updateLayout();
        // Rescans the directory so a picture saved or finished in the game screen shows up or
        // drops out on return; the observer then runs updateLayout again.
        btraiAdapter.notifyDataSetChanged();

        IntentFilter intentFilter = new IntentFilter("numberreload");
        // The receiver is active only between here and onPause; a broadcast sent outside that
        // window is missed, but the notify above covers it on the next resume.
        LocalBroadcastManager.getInstance(btrvRootView.getContext()).registerReceiver(btrmMessageReceiver,intentFilter);
    }
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(btrvRootView.getContext()).unregisterReceiver(btrmMessageReceiver);
    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        btrvRootView = inflater.inflate(R.layout.btr_clrfrag_myimage_list, container, false);
        RecyclerView recyclerView = btrvRootView.findViewById(R.id.book_list);

        btraiAdapter = new RVAdapterImage();
        btraiAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                updateLayout();
            }
        });
        BTR_UIHelpers.btrsetupGridRecyclerView(getContext(), recyclerView, btraiAdapter);
        return btrvRootView;
    }

    /**
     * Shows none_colored when there are no unfinished files; does nothing when there is no view
     * yet or the adapter has not been created.
     */
    private void updateLayout() {
        View v = getView();
        if (v != null && btraiAdapter!=null) {
            if (btraiAdapter.getItemCount()>0) {
                v.findViewById(R.id.none_colored).setVisibility(View.GONE);
            } else {
                v.findViewById(R.id.none_colored).setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Scans the Complete directory, not InComplete, and keeps regular files only. Both branches
     * return the same field, which is empty when the directory is absent.
     */
    public ArrayList<String> getCompletedFiles() {
        list = new ArrayList();
        File file = new File(getContext().getFilesDir(), "MyColorByNumber/Complete");
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    if (f.isFile())
                        list.add(f.getPath());
                }
            }
            return list;

        } else {
            return list;
        }
    }
    /**
     * Returns the paths of regular files directly inside InComplete; a missing directory or a
     * failed listing gives an empty list. The order follows File.listFiles, which is not fixed.
     */
    public ArrayList<String> getinCompletedFiles(){
        ArrayList<String> btrfileList = new ArrayList();
        File btrFile = new File(getContext().getFilesDir(), "MyColorByNumber/InComplete");
        if (btrFile.exists()) {
            File[] files = btrFile.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    if (f.isFile()){
                        btrfileList.add(f.getPath());
                    }
                }
            }
        }
        return btrfileList;
    }
    public class ImageHolder extends RecyclerView.ViewHolder {
        public final RoundedImageView btrivImageView;
        public final ImageView btrivBadgeView;
        public final View btrvNewView;
        /**
         * Set only by the colour action, and only for names longer than four characters.
         */
        private String KvfirstFourChars;

        public ImageHolder(View kView){
            super(kView);
            btrivImageView = kView.findViewById(R.id.btrivBook_item_image);
            btrivBadgeView = kView.findViewById(R.id.btrivBook_item_badge);
            btrvNewView = kView.findViewById(R.id.btrtv_book_item_todaynew);
            kView.setOnClickListener(v -> {
                // Captured at click time and reused by the delete confirmation, which may run
                // after other changes to the list.
                int position = getAbsoluteAdapterPosition();
                File file = new File(btrsFiles.get(position));
                BTR_PopupMenu btractionBottomDialogFragment = BTR_PopupMenu.create(btrvRootView.getContext(),R.dimen.picture_options_dlg_width,(btritemId, b) -> {
                            // These ids match the ones added below: 1 deletes after confirmation,
                            // and 0 reopens the picture in the game screen.
                            if (btritemId==1){
                                BTR_RecolorDialog.create(v.getContext())
                                        .setText(R.string.dialog_draw_delete_confirm)
                                        .setLeftBtn(R.string.dialog_no, null)
                                        .setRightBtn(R.string.button_ok, R.color.thim_color, new BTR_RecolorDialog.OnItemClickListener() {
                                            @Override
                                            public void onClick() {
                                                // When the file is already gone, the list entry
                                                // stays, but the notify triggers a rescan that drops
                                                // it anyway.
                                                if (file.exists()) {
                                                    file.delete();
                                                    btrsFiles.remove(position);
                                                }
                                                btraiAdapter.notifyDataSetChanged();
                                            }
                                        }).show();
                            }
                            else if (btritemId==0){
                                Log.d("fgfgf", "Click22222---  " );
                                // The position is read again when the menu item is chosen, rather
                                // than reusing the click-time position.
                                int adapterPosition = getAdapterPosition();
                                File file2 = new File(btrsFiles.get(adapterPosition));
                                String kname = file2.getName();
                                Log.d("Incompletename","2--"+kname);
                                // For example, a name of "1234.png" gives "1234"; a name of four
                                // or fewer characters leaves the field unchanged.
                                if (kname.length() > 4) { // Make sure the string is long enough
                                    KvfirstFourChars = kname.substring(0, 4);
                                    Log.d("kjkjjk", "First Four Latter---" + KvfirstFourChars);
                                }

                                Log.d("kjkjjk", "First Four Latter1111---"  );
                                // The GameLevel receives the whole file name, extension included,
                                // not the four-character prefix. The final false is passed
                                // straight to btrnewIntent.
                                startActivity(BTR_GameActivity.btrnewIntent(getContext(), new GameLevel(kname), false));
                            }
                        });
                btractionBottomDialogFragment.btrshowTitle(R.string.menu_picture_options);
                btractionBottomDialogFragment.btrbtraddItem(0, btrvRootView.getContext().getString(R.string.dialog_draw_color), null);
                btractionBottomDialogFragment.btrbtraddItem(1, btrvRootView.getContext().getString(R.string.dialog_draw_delete_ok), null);
                btractionBottomDialogFragment.show();
            });
        }
    }

    public class RVAdapterImage extends RecyclerView.Adapter<ImageHolder> {
        public ImageHolder onCreateViewHolder(ViewGroup viewGroup, int itemId) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            return new ImageHolder(inflater.inflate(R.layout.btr_clrfrag_bookitem1, viewGroup, false));
        }
        public void onBindViewHolder(ImageHolder icons, int position) {
            icons.btrivBadgeView.setVisibility(View.GONE);
            icons.btrvNewView.setVisibility(View.GONE);

            // Decodes the full file on the main thread for each bind; a null bitmap leaves the
            // image empty.
            icons.btrivImageView.setImageBitmap(BitmapFactory.decodeFile(btrsFiles.get(position)));
        }
        public int getItemCount() {
            // The count and the shared list come from the same scan, which keeps bind positions
            // valid for this count.
            btrsFiles = getinCompletedFiles();
            if (btrsFiles != null)
                return btrsFiles.size();
            return 0;
        }
    }
}
