/*
 * Robolectric tests drive the game screen's settings menu and music dialog. They cover the sound
 * toggle, the server songs (downloaded with a progress dialog, previewed and set as background
 * music) and the device songs read from MediaStore. Both tests prepare ShadowMediaPlayer so any
 * path can be played and grant storage permission before the game opens through
 * BoostersTest.openGame. assertPlays checks a player against an expected path, backgroundPlayer
 * reads BTR_SoundUtils' private static background player by reflection, and row gets a grid row
 * view to click or read. Players and the saved music path are shared static or stored state, so
 * the order of taps inside a test matters.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_MusicDIalog;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameSaver;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_SoundUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    /**
     * Passes when the player exists, is playing and has the given source. ShadowMediaPlayer keys a
     * source set by plain path differently from one set by Context and Uri, so both forms of the
     * path are accepted. The failure message shows the actual source next to the expected one.
     */
    static void assertPlays(MediaPlayer player, String path) {
        assertNotNull(player);
        assertTrue(player.isPlaying());
        Context ctx = RuntimeEnvironment.getApplication();
        DataSource source = shadowOf(player).getDataSource();
        assertTrue(source + " is " + path, source.equals(DataSource.toDataSource(path))
                || source.equals(DataSource.toDataSource(ctx, Uri.parse(path))));
    }

    static MediaPlayer backgroundPlayer() {
        // Reads the private static field by name, since it has no getter.
        return ReflectionHelpers.getStaticField(BTR_SoundUtils.class, "mpMediaPlayer");
    }

    /** The grid's row view for a position, as laid out on screen. */
    static View row(GridView grid, int position) {
        // One idle step lets the grid lay out first. getChildAt counts on-screen children, so it
        // matches position only while the grid is scrolled to its top. When it gives null, the row
        // is built fresh from the adapter and is not attached to the grid.
        AppFlow.idle(1);
        View row = grid.getChildAt(position);
        return row != null ? row : grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void settingsMenuServerAndDeviceSongs() {
        // Gives every data source a 1000 ms duration and no preparation delay, so the players can
        // prepare and play paths that hold no real audio.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context ctx = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Inserts two songs into MediaStore under "Music/", which is why a picked device path
        // later contains "/Music/Device two".
        for (String name : new String[]{"Device one", "Device two"}) {
            ContentValues song = new ContentValues();
            song.put(MediaStore.Audio.Media.TITLE, name);
            song.put(MediaStore.Audio.Media.DISPLAY_NAME, name + ".mp3");
            song.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
            song.put(MediaStore.Audio.Media.RELATIVE_PATH, "Music/");
            ctx.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song);
        }
        BTR_Temp main = AppFlow.openMainScreen();
        BTR_GameActivity game = BoostersTest.openGame(main);

        // settings menu: the sound toggle
        game.findViewById(R.id.btrivSetting).performClick();
        assertEquals(View.VISIBLE, game.findViewById(R.id.btrrlMenuuuuuuuu).getVisibility());
        boolean sound = BTR_GameSaver.btrisSoundEnabled(ctx);
        game.findViewById(R.id.ivSound).performClick();
        // The sound icon flips the saved sound flag and closes the menu.
        assertEquals(!sound, BTR_GameSaver.btrisSoundEnabled(ctx));
        assertEquals(View.GONE, game.findViewById(R.id.btrrlMenuuuuuuuu).getVisibility());

        // the music dialog lists the server's songs; music is switched on there
        BoostersTest.waitFor("server songs", () -> {
            // Reads the game screen's private server song list by reflection and waits until it
            // holds both songs before the dialog is opened.
            List<?> songs = ReflectionHelpers.getField(game, "btrsongServerList");
            return songs != null && songs.size() == 2;
        });
        game.findViewById(R.id.btrivSetting).performClick();
        game.findViewById(R.id.ivMusic).performClick();
        Dialog sounds = ShadowDialog.getLatestDialog();
        // Music starts off; the dialog's sound icon turns it on and starts the background player.
        assertFalse(BTR_GameSaver.btrisMusicEnabled(ctx));
        sounds.findViewById(R.id.ivSound).performClick();
        assertTrue(BTR_GameSaver.btrisMusicEnabled(ctx));
        assertTrue(backgroundPlayer().isPlaying());
        GridView grid = sounds.findViewById(R.id.grid_view);
        ListAdapter songs = grid.getAdapter();
        assertEquals(2, songs.getCount());

        // a row tap downloads its song with progress; both songs
        File folder = new File(ctx.getFilesDir(), "MyColorByNumber/Music");
        for (int i = 0; i < 2; i++) {
            String name = ((TextView) row(grid, i).findViewById(R.id.tvTitleGL)).getText().toString();
            row(grid, i).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof BTR_MusicDIalog);
            // Polls until the progress dialog closes, which marks the end of that download.
            BoostersTest.waitFor("download " + name, () -> !progress.isShowing());
            assertTrue(new File(folder, name).length() > 0);
            // The dialog's static text views keep the last download's name and a final "100%".
            assertEquals(name, BTR_MusicDIalog.tv_text.getText().toString());
            assertEquals("100%", BTR_MusicDIalog.tv_per.getText().toString());
        }
        File first = new File(folder, ((TextView) row(grid, 0).findViewById(R.id.tvTitleGL)).getText().toString());
        File second = new File(folder, ((TextView) row(grid, 1).findViewById(R.id.tvTitleGL)).getText().toString());

        // preview the second, set the first as background music; closing plays it
        row(grid, 1).findViewById(R.id.ivPlayGL).performClick();
        // The play icon previews a song in the separate mpMediaPlayerSong player.
        assertPlays(BTR_SoundUtils.mpMediaPlayerSong, second.getAbsolutePath());
        row(grid, 0).performClick();
        // A tap on an already downloaded row saves its path as the background music and also plays
        // it in the preview player.
        assertEquals(first.getAbsolutePath(), BTR_Constants.btrgetBgmusic(ctx));
        assertPlays(BTR_SoundUtils.mpMediaPlayerSong, first.getAbsolutePath());
        sounds.findViewById(R.id.ivClose).performClick();
        // Closing the dialog clears the preview player and moves the chosen song to the background
        // player.
        assertNull(BTR_SoundUtils.mpMediaPlayerSong);
        assertPlays(backgroundPlayer(), first.getAbsolutePath());

        // device songs from MediaStore
        game.findViewById(R.id.btrivSetting).performClick();
        game.findViewById(R.id.ivMusic).performClick();
        // The title switches the dialog to the device song list, which must hold the two inserted
        // songs.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivTitle).performClick();
        GridView device = ShadowDialog.getLatestDialog().findViewById(R.id.listMusiclibGL);
        assertEquals(2, device.getAdapter().getCount());
        assertEquals("Device two", ((TextView) row(device, 1).findViewById(R.id.tvTitleGL)).getText().toString());
        row(device, 1).performClick();
        String picked = BTR_Constants.btrgetBgmusic(ctx);
        // The saved path is only checked for its folder and title part.
        assertTrue(picked, picked.contains("/Music/Device two"));
        assertPlays(BTR_SoundUtils.mpMediaPlayerSong, picked);
    }

    @Test
    public void playingADeviceSongShowsThePauseIconOnItsRow() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context ctx = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ContentValues song = new ContentValues();
        song.put(MediaStore.Audio.Media.TITLE, "Device one");
        song.put(MediaStore.Audio.Media.DISPLAY_NAME, "Device one.mp3");
        song.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
        song.put(MediaStore.Audio.Media.RELATIVE_PATH, "Music/");
        ctx.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song);
        BTR_GameActivity game = BoostersTest.openGame(AppFlow.openMainScreen());

        game.findViewById(R.id.btrivSetting).performClick();
        game.findViewById(R.id.ivMusic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivTitle).performClick();
        GridView device = ShadowDialog.getLatestDialog().findViewById(R.id.listMusiclibGL);
        row(device, 0).findViewById(R.id.ivPlayGL).performClick();
        assertNotNull(BTR_SoundUtils.mpMediaPlayerSong);
        // The row is fetched again after the tap, so the check reads the icon as it is once
        // playback has started.
        ImageView play = row(device, 0).findViewById(R.id.ivPlayGL);
        // getCreatedFromResId gives the drawable resource the icon was loaded from, which must be
        // the pause icon.
        assertEquals(R.drawable.ic_song_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
    }
}
