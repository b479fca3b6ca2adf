/*
 * Lists the finished pictures saved under MyColorByNumber/Complete in the app's files directory as
 * a grid, and lets the user publish or delete each one. The adapter's getItemCount rescans that
 * directory on every call and stores the paths in btrsFiles, which onBindViewHolder and the click
 * handler then index, so the list is only as fresh as the last count. Any data change, including a
 * local "numberreload" broadcast received while the fragment is resumed, runs the data observer,
 * which shows or hides the empty-state view through updateLayout. onCreateView must run before
 * onResume, because onResume uses the adapter and root view it creates.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_PopupMenu;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_RecolorDialog;
import com.nordetix.colorbynumber.color.pixel.R;

import java.io.File;
import java.util.ArrayList;

public class BTR_FragmentNumberLocal extends Fragment {
    RVAdapterImage btraiAdapter;
    ArrayList<String> btrsFiles;
    View btrvRootView;

    private final BroadcastReceiver btrmMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only rebinds the grid; the rescan itself happens in getItemCount when the
            // RecyclerView asks for the count again.
            btraiAdapter.notifyDataSetChanged();
        }
    };
    public void onResume() {
        super.onResume();
        updateLayout();
        // The notify makes the grid reread the directory, so pictures finished elsewhere appear on
        // return, and through the observer it runs updateLayout a second time.
        btraiAdapter.notifyDataSetChanged();
        //register BroadcastReceiver
        IntentFilter intentFilter = new IntentFilter("numberreload");
        // The receiver is registered only from here to onPause, so a broadcast sent while the
        // fragment is not resumed is missed; the notify above catches up on the next resume.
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
        // Only the full-change callback is overridden; every refresh in this class uses
        // notifyDataSetChanged, so that is the callback that fires.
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
     * Shows the none_colored placeholder when the directory holds no files and hides it otherwise.
     * getView is null outside the view's lifetime and the adapter is null before onCreateView, and
     * in either case nothing happens. Calling getItemCount here also rescans the directory.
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
     * Returns the path of every regular file directly in the Complete directory, skipping
     * subdirectories. A missing directory or a failed listing gives an empty list, never null.
     * File.listFiles gives no fixed order, so grid positions follow whatever order the filesystem
     * returns.
     */
    public ArrayList<String> getCompletedFiles(){
        ArrayList<String> btrfileList = new ArrayList();
        File btrFile = new File(getContext().getFilesDir(), "MyColorByNumber/Complete");
        if (btrFile.exists()) {
            File[] files = btrFile.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    if (f.isFile())
                        btrfileList.add(f.getPath());
                }
            }
        }
        return btrfileList;
    }
    public class ImageHolder extends RecyclerView.ViewHolder {
        public final RoundedImageView btrivImageView;
        public final ImageView btrivBadgeView;
        public final View btrvNewView;

        public ImageHolder(View view){
            super(view);
            btrivImageView = view.findViewById(R.id.btrivBook_item_image);
            btrivBadgeView = view.findViewById(R.id.btrivBook_item_badge);
            btrvNewView = view.findViewById(R.id.btrtv_book_item_todaynew);
            view.setOnClickListener(v -> {
                // Read at click time; the delete callback below keeps this value even if the list
                // changes before the user confirms.
                int position = getAbsoluteAdapterPosition();
                File file = new File(btrsFiles.get(position));
                // The popup items are added below: id 1 deletes after a confirmation dialog, and
                // id 0 publishes the file.
                BTR_PopupMenu btractionBottomDialogFragment = BTR_PopupMenu.create(btrvRootView.getContext(),R.dimen.picture_options_dlg_width, (btritemId, b) -> {
                    if ( btritemId== 1){
                        BTR_RecolorDialog.create(v.getContext())
                                .setText(R.string.dialog_draw_delete_confirm)
                                .setLeftBtn(R.string.dialog_no, null)
                                .setRightBtn(R.string.button_ok, R.color.thim_color, new BTR_RecolorDialog.OnItemClickListener() {
                                    @Override
                                    public void onClick() {
                                        // If the file is already gone, the list is left as it is,
                                        // but the notify still forces a rescan, so the grid
                                        // matches the disk either way.
                                        if (file.exists()) {
                                            file.delete();
                                            btrsFiles.remove(position);
                                        }
                                        btraiAdapter.notifyDataSetChanged();
                                    }
                                }).show();
                    }else if (btritemId==0){
                        // The upload starts only when btrshowSignInDialog returns false. The task
                        // gets the file path and reports success or failure through a toast.
                        if(!BTR_Manager.btrgetInstance().btrshowSignInDialog(getActivity())){
                            new BTR_Manager.PublishItemTask(file.getPath(), null, new BTR_Manager.OnTaskCompletedListener() {
                                @Override
                                public void onCompleted(boolean success, Object newObject) {
                                    if (success) {
                                        Toast.makeText(getActivity(), "Successfully Published Your Picture.", Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(getActivity(), "Failed to upload the picture.", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }).btrexecute(getActivity());
                        }
                    }
                });
                btractionBottomDialogFragment.btrshowTitle(R.string.menu_picture_options);
                btractionBottomDialogFragment.btrbtraddItem(0, btrvRootView.getContext().getString(R.string.dialog_draw_publish), null);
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
            // Decodes the full file on the main thread for each bind; a null from decodeFile
            // leaves the image view empty.
            icons.btrivImageView.setImageBitmap(BitmapFactory.decodeFile(btrsFiles.get(position)));
        }
        public int getItemCount() {
            // Reassigning the shared list here keeps the bind and click indices in step with the
            // count just returned.
            btrsFiles = getCompletedFiles();
            if (btrsFiles != null)
                return btrsFiles.size();
            return 0;
        }
    }
}
