/*
 * List adapter for downloadable background-music tracks. Each row shows the track name, one of
 * four rotating backgrounds, a play/pause icon and a downloaded-or-download icon. A track counts
 * as downloaded when a file with its name exists in MyColorByNumber/Music under the app's files
 * directory; that same file is the one played, saved as background music or written by the
 * download task. Playback goes through the shared static player in BTR_SoundUtils, and
 * btrGLCOLOR_selPosition records which row that player belongs to. Tapping a row that is not
 * downloaded starts DownloadFileFromURL, which reports progress in BTR_MusicDIalog and refreshes
 * the list when finished so the row icons update.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_MusicDIalog;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_ModelMusic;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_SoundUtils;
import com.nordetix.colorbynumber.color.pixel.BTR_Constants;
import com.nordetix.colorbynumber.color.pixel.R;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class BTR_ServerMusicAdapter extends BaseAdapter {

    /**
     * Cast to Activity for runOnUiThread in the play handler and in the download task, so the
     * adapter needs an Activity context.
     */
    Context btrGLCOLOR_context;
    /**
     * Overwritten with the track name by each download; onPreExecute logs it before that
     * assignment, so the log shows the default or the previous track's name.
     */
    String btrfileName = "music123";
    private BTR_MusicDIalog musicDIalog;
    private ArrayList<BTR_ModelMusic> btrGLCOLOR_severmusicList = new ArrayList<>();
    /**
     * Row whose song was last started from the play button; -1 means none yet.
     */
    private int btrGLCOLOR_selPosition = -1;
    private final LayoutInflater btrGLCOLOR_Inflater;

    public BTR_ServerMusicAdapter(Context con, ArrayList<BTR_ModelMusic> myEventCat) {
        btrGLCOLOR_context = con;
        btrGLCOLOR_Inflater = (LayoutInflater) btrGLCOLOR_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The list is kept as given, not copied.
        btrGLCOLOR_severmusicList = myEventCat;
    }


    @Override
    public int getCount() {
        return btrGLCOLOR_severmusicList.size();
    }

    @Override
    public BTR_ModelMusic getItem(int position) {
        return btrGLCOLOR_severmusicList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final ViewHolder holder;
        // Inflates a row once and caches its views in a ViewHolder tag; recycled rows reuse them.
        if (view == null) {
            holder = new ViewHolder();
            view = btrGLCOLOR_Inflater.inflate(R.layout.btr_clrietm_glcolor_music, null);
            holder.btrGLCOLOR_textView = view.findViewById(R.id.tvTitleGL);
            holder.btrGLCOLOR_ivChoose = view.findViewById(R.id.ivChooseGL);
            holder.btrGLCOLOR_ivPlay = view.findViewById(R.id.ivPlayGL);
            holder.background = view.findViewById(R.id.rv_bg);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Pause icon only for the selected row while the shared player exists; every other row
        // shows play.
        if (btrGLCOLOR_selPosition == position && BTR_SoundUtils.mpMediaPlayerSong != null) {
            holder.btrGLCOLOR_ivPlay.setImageResource(R.drawable.ic_song_pause);
        } else {
            holder.btrGLCOLOR_ivPlay.setImageResource(R.drawable.ic_song_play);
        }
        int[] ik = {R.drawable.ic_music_1, R.drawable.ic_music_2, R.drawable.ic_music_3, R.drawable.ic_music_4};
        // Backgrounds cycle every four rows: position 5 gives 5 % 4 = 1, so ic_music_2.
        holder.background.setImageResource(ik[position % 4]);
        holder.btrGLCOLOR_textView.setText(btrGLCOLOR_severmusicList.get(position).getName());

        File folder = new File(view.getContext().getFilesDir(), "MyColorByNumber/Music");
        File imgURl = new File(folder, btrGLCOLOR_severmusicList.get(position).getName());
        // The file name is the track name, so two tracks with the same name share one file.
        if (imgURl.exists()) {
            holder.btrGLCOLOR_ivChoose.setImageResource(R.drawable.ic_song_done);
        } else {
            holder.btrGLCOLOR_ivChoose.setImageResource(R.drawable.ic_song_download);
        }

        holder.btrGLCOLOR_ivPlay.setOnClickListener(v -> {

            // Background music is stopped before any song action on this button.
            BTR_SoundUtils.btrstopBackgroundMusic();

            if (imgURl.exists()) {
                String url = imgURl.getAbsolutePath();
                // Switching to another row: select it, redraw so the old row's icon goes back to
                // play, release the existing player, then play this file.
                if (btrGLCOLOR_selPosition != position) {
                    btrGLCOLOR_selPosition = position;
                    notifyDataSetChanged();
                    if (BTR_SoundUtils.mpMediaPlayerSong != null) {
                        if (BTR_SoundUtils.mpMediaPlayerSong.isPlaying()) {
                            BTR_SoundUtils.mpMediaPlayerSong.stop();
                        }
                        BTR_SoundUtils.mpMediaPlayerSong.release();
                        BTR_SoundUtils.mpMediaPlayerSong = null;
                    }
                    BTR_SoundUtils.btrplaySong(btrGLCOLOR_context, url);

                } else {
                    // Same row again works as a toggle: a live player is stopped and released,
                    // otherwise playback restarts and the icon shows pause.
                    if (BTR_SoundUtils.mpMediaPlayerSong != null) {
                        if (BTR_SoundUtils.mpMediaPlayerSong.isPlaying()) {
                            BTR_SoundUtils.mpMediaPlayerSong.stop();
                        }
                        BTR_SoundUtils.mpMediaPlayerSong.release();
                        BTR_SoundUtils.mpMediaPlayerSong = null;
                        holder.btrGLCOLOR_ivPlay.setImageResource(R.drawable.ic_song_play);
                    } else {
                        holder.btrGLCOLOR_ivPlay.setImageResource(R.drawable.ic_song_pause);
                        BTR_SoundUtils.btrplaySong(btrGLCOLOR_context, url);

                    }

                }

            } else {
                ((Activity) btrGLCOLOR_context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(btrGLCOLOR_context, "First Download song", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        // Tapping the row itself applies the track: downloaded tracks become the saved background
        // music and start playing, others are downloaded first.
        view.setOnClickListener(view1 -> {
            view1.startAnimation(AnimationUtils.loadAnimation(btrGLCOLOR_context,
                    R.anim.anim_bounce));

            if (imgURl.exists()) {
                Snackbar.make(view1, btrGLCOLOR_severmusicList.get(position).getName() + " set successfully", Snackbar.LENGTH_SHORT).show();

                // Stops the current song, saves the file path through BTR_Constants, then plays
                // it.
                BTR_SoundUtils.btrstopSong();
                BTR_Constants.btrsetBgmusic(btrGLCOLOR_context, imgURl.getAbsolutePath());
                BTR_SoundUtils.btrplaySong(btrGLCOLOR_context, imgURl.getAbsolutePath());
            } else {
                // Each tap starts a new task; the row updates only when that task finishes.
                new DownloadFileFromURL(view1.getContext(), btrGLCOLOR_severmusicList.get(position)).execute();
            }

        });
        return view;
    }

    class DownloadFileFromURL extends AsyncTask<String, String, File> {
        private final BTR_ModelMusic btrdata;
        private final Context btrcontext;
        private ProgressDialog btrpDialog;

        public DownloadFileFromURL(Context context, BTR_ModelMusic data) {
            btrdata = data;
            btrcontext = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This progress dialog is handed to BTR_MusicDIalog, which is the dialog actually
            // shown.
            btrpDialog = new ProgressDialog(btrGLCOLOR_context);
            btrpDialog.setMessage("Downloading file. Please wait...");
            btrpDialog.setIndeterminate(false);
            btrpDialog.setCancelable(false);
            musicDIalog = new BTR_MusicDIalog(btrGLCOLOR_context, btrpDialog);
            musicDIalog.show();
            Log.d("SongDialog", "SongName----" + btrfileName);
        }

        @Override
        protected File doInBackground(String... f_url) {
            URLConnection connection = null;
            InputStream input = null;
            OutputStream output = null;
            File file = null;
            try {
                // The execute arguments are ignored; the URL comes from the track's path.
                URL url = new URL(btrdata.getPath());
                btrfileName = btrdata.getName();
                ((Activity) btrGLCOLOR_context).runOnUiThread(() -> BTR_MusicDIalog.tv_text.setText(btrdata.getName()));
                connection = url.openConnection();
                connection.connect();
                // getting file length
                int lengthOfFile = connection.getContentLength();

                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream(), 8192);


                File root = new File(btrcontext.getFilesDir(), "MyColorByNumber/Music");
                boolean directoryCreated = true;
                if (!root.exists()) {
                    directoryCreated = root.mkdirs();
                }
                // If the folder cannot be created, the task returns null and onPostExecute shows
                // no success toast.
                if (!directoryCreated) return null;

                file = new File(root, btrfileName);

                output = new FileOutputStream(file);

                // Copies in 1 KB chunks until read returns -1 at end of stream.
                byte data[] = new byte[1024];

                long total = 0;
                int count;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    if (lengthOfFile > 0) {
                        // Percentage from a long total, so the multiplication by 100 does not
                        // overflow: 512000 of 2048000 bytes gives 25. It is skipped when the
                        // server reports no length (-1).
                        publishProgress("" + (int) ((total * 100) / lengthOfFile));
                    }
                    // writing data to file
                    output.write(data, 0, count);
                    Log.d("SongDialog", "PR----" + total);
                }
                // flushing output
                output.flush();
                // closing streams
                output.close();
                input.close();

                return file;
            } catch (Exception e) {
                // On any failure the partial file is deleted, so exists() does not treat a broken
                // download as done.
                e.printStackTrace();
                btrcloseQuietly(output);
                if (file != null) {
                    file.delete();
                }
            } finally {
                // Runs on success too; btrcloseQuietly skips null streams and swallows close
                // errors.
                btrcloseQuietly(output);
                btrcloseQuietly(input);
                if (connection instanceof HttpURLConnection) {
                    ((HttpURLConnection) connection).disconnect();
                }
            }

            // Reached only after an exception.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            btrpDialog.setProgress(Integer.parseInt(progress[0]));
            Log.d("SongDialog", "SongName----" + Integer.parseInt(progress[0]) + "%");
            // Writes to a static text view in BTR_MusicDIalog, which is the dialog shown during
            // the download.
            BTR_MusicDIalog.tv_per.setText(progress[0] + "%");
        }

        @Override
        protected void onPostExecute(File file) {
            // dismiss the dialog after the file was downloaded

            if (file != null && file.exists()) {
                // The success toast appears only when a file came back and exists.
                Toast.makeText(btrcontext, "Music download successfully.", Toast.LENGTH_SHORT).show();
            }
            if (btrpDialog.isShowing())
                btrpDialog.dismiss();

            if (musicDIalog.isShowing())
                musicDIalog.dismiss();

            // Redraws the rows so the downloaded track's icon switches to done.
            notifyDataSetChanged();

        }
    }

    /**
     * Closes without throwing, so cleanup in catch and finally cannot hide the first error.
     */
    private static void btrcloseQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the views looked up once per inflated row and stored as that row's tag.
     */
    public static class ViewHolder {
        public TextView btrGLCOLOR_textView;
        ImageView btrGLCOLOR_ivPlay;
        ImageView btrGLCOLOR_ivChoose;
        RoundedImageView background;
        TextView tv_per;
        FrameLayout music_cancel;
    }
}
