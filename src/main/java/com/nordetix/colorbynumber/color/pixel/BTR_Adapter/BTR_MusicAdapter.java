/*
 * Backs a list of songs. Each row shows a title, one of four artwork images, a play/pause button
 * and a choose button. Playback runs through the static player in BTR_SoundUtils, while the
 * adapter remembers which row was last started with the play button, so only that row shows pause
 * while the player exists. Tapping the row itself saves the song as background music and starts
 * it, and the choose button opens a dialog.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_ModelMusic;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_SoundUtils;
import com.nordetix.colorbynumber.color.pixel.BTR_Constants;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;

public class BTR_MusicAdapter extends BaseAdapter {
    /**
     * The constructor replaces this with the list it is given, and that list is assigned rather
     * than copied.
     */
    private ArrayList<BTR_ModelMusic> btrGLCOLOR_Data = new ArrayList<>();
    private LayoutInflater btrGLCOLOR_Inflater;
    Context btrGLCOLOR_context;
    /**
     * The row last started by the play button, with -1 meaning none. Tapping the row body does not
     * change it.
     */
    private int btrGLCOLOR_selectedPosition = -1;

    public BTR_MusicAdapter(Context btrstartFrom, ArrayList<BTR_ModelMusic> data) {
        this.btrGLCOLOR_context = btrstartFrom;
        btrGLCOLOR_Inflater = (LayoutInflater) btrGLCOLOR_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.btrGLCOLOR_Data = data;

    }

    @Override
    public int getCount() {
        return btrGLCOLOR_Data.size();
    }

    @Override
    public BTR_ModelMusic getItem(int i) {
        return btrGLCOLOR_Data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids only stay matched to songs while the list order
        // is unchanged.
        return i;
    }

    public static class ViewHolder {
        public TextView GLCOLOR_textView;
        ImageView btrGLCOLOR_ivChoose;
        ImageView btrGLCOLOR_ivPlay;
        RoundedImageView background;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = view;
        ViewHolder holder;

        // Row recycling: a new row is inflated and its views are stored in a holder on the tag,
        // while a reused row gets its holder back from the tag.
        if (view == null) {
            holder = new ViewHolder();
            v = btrGLCOLOR_Inflater.inflate(R.layout.btr_clrietm_glcolor_music, null);
            holder.GLCOLOR_textView = (TextView) v.findViewById(R.id.tvTitleGL);
            holder.btrGLCOLOR_ivChoose = (ImageView) v.findViewById(R.id.ivChooseGL);
            holder.btrGLCOLOR_ivPlay = (ImageView) v.findViewById(R.id.ivPlayGL);
            holder.background = (RoundedImageView) v.findViewById(R.id.rv_bg);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Both checks are needed. After the same row stops playback the player is null, so the
        // icon goes back to play even though the row stays selected.
        if (btrGLCOLOR_selectedPosition == i && BTR_SoundUtils.mpMediaPlayerSong != null) {
            holder.btrGLCOLOR_ivPlay.setImageResource(R.drawable.ic_song_pause);
        } else {
            holder.btrGLCOLOR_ivPlay.setImageResource(R.drawable.ic_song_play);
        }

        int[] artwork = new int[]{
                R.drawable.ic_music_1,
                R.drawable.ic_music_2,
                R.drawable.ic_music_3,
                R.drawable.ic_music_4,

        };

        // Artwork cycles by position. For example, row 5 uses index 5 % 4 = 1, the second
        // drawable.
        holder.background.setImageResource(artwork[i % artwork.length]);

        holder.GLCOLOR_textView.setText(btrGLCOLOR_Data.get(i).getName());

        final ViewHolder finalHolder = holder;
        holder.btrGLCOLOR_ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Background music is stopped first, before either branch below runs.
                BTR_SoundUtils.btrstopBackgroundMusic();

                // A different row was tapped. The code selects it, redraws all rows so the old
                // row's icon returns to play, releases any current player and then starts this
                // row's song.
                if (btrGLCOLOR_selectedPosition != i) {

                    btrGLCOLOR_selectedPosition = i;
                    notifyDataSetChanged();

                    if (BTR_SoundUtils.mpMediaPlayerSong != null) {
                        if (BTR_SoundUtils.mpMediaPlayerSong.isPlaying()) {
                            BTR_SoundUtils.mpMediaPlayerSong.stop();
                        }
                        // Setting the field to null after release is what the icon check in
                        // getView and the same-row branch use to treat playback as stopped.
                        BTR_SoundUtils.mpMediaPlayerSong.release();
                        BTR_SoundUtils.mpMediaPlayerSong = null;
                    }
                    BTR_SoundUtils.btrplaySong(btrGLCOLOR_context, btrGLCOLOR_Data.get(i).getPath());

                } else {
                    // The same row was tapped, so the button toggles: it stops and releases an
                    // existing player, or otherwise starts the song again. The icon is set
                    // directly on this row's holder instead of redrawing the list.
                    if (BTR_SoundUtils.mpMediaPlayerSong != null) {
                        if (BTR_SoundUtils.mpMediaPlayerSong.isPlaying()) {
                            BTR_SoundUtils.mpMediaPlayerSong.stop();
                        }
                        BTR_SoundUtils.mpMediaPlayerSong.release();
                        BTR_SoundUtils.mpMediaPlayerSong = null;
                        finalHolder.btrGLCOLOR_ivPlay.setImageResource(R.drawable.ic_song_play);

                    } else {
                        finalHolder.btrGLCOLOR_ivPlay.setImageResource(R.drawable.ic_song_pause);
                        BTR_SoundUtils.btrplaySong(btrGLCOLOR_context, btrGLCOLOR_Data.get(i).getPath());
                    }
                }
            }
        });
        holder.btrGLCOLOR_ivChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("MusicAdapter", "click.........");
                showdialog();
            }
        });
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(btrGLCOLOR_context, R.anim.anim_bounce));
                BTR_SoundUtils.btrstopSong();
                BTR_SoundUtils.btrstopBackgroundMusic();
                // The toast is skipped while the activity is finishing, and a BadTokenException
                // thrown when the window is gone is swallowed. The cast requires the context to be
                // an Activity.
                if (!((Activity) btrGLCOLOR_context).isFinishing()) {
                    try {
                        Toast.makeText(btrGLCOLOR_context, btrGLCOLOR_Data.get(i).getName() + " set successfully", Toast.LENGTH_SHORT).show();
                    } catch (WindowManager.BadTokenException e) {
                    }
                }
                // The path is saved as the background music choice before it starts playing.
                BTR_Constants.btrsetBgmusic(btrGLCOLOR_context, btrGLCOLOR_Data.get(i).getPath());
                BTR_SoundUtils.btrplaySong(btrGLCOLOR_context, btrGLCOLOR_Data.get(i).getPath());
            }
        });
        return v;
    }

    /**
     * Each call builds and shows a new Dialog with the music_dialog layout, and no reference to it
     * is kept.
     */
    public void showdialog() {
        Log.d("MusicAdapter", "dfvvsv.........");
        final Dialog dialog = new Dialog(btrGLCOLOR_context);
        dialog.setContentView(R.layout.music_dialog);

        dialog.show();
    }
}
