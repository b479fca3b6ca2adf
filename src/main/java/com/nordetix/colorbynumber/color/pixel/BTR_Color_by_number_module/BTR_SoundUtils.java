/*
 * Static audio helpers built on shared global players. A SoundPool plays short effects by the ids
 * stored in soundIds, one looping MediaPlayer plays background music, and a second plays a chosen
 * song. btrinitSounds must run before btrplaySound, because the pool is null and the id map empty
 * until then. Each MediaPlayer is created on first play and reused until its stop method releases
 * it and sets it to null.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;

import com.nordetix.colorbynumber.color.pixel.BTR_Constants;
import com.nordetix.colorbynumber.color.pixel.R;

import java.io.IOException;
import java.util.EnumMap;

public class BTR_SoundUtils
{
	/**
	 * Up to five effects can play at the same time.
	 */
	private static final int iMAX_STREAMS = 5;
	private static final float fVOLUME = 1.0f;

	private static SoundPool spSoundPool;
	/**
	 * Maps each GameSounds value to the id that SoundPool.load returned for it in btrinitSounds.
	 */
	private static EnumMap<GameSounds, Integer> soundIds;

	private static MediaPlayer mpMediaPlayer;
	/**
	 * Public, so code outside this class can reach the song player directly.
	 */
	public static MediaPlayer mpMediaPlayerSong;

	static {
		soundIds = new EnumMap<GameSounds, Integer>(GameSounds.class);
	}

	public enum GameSounds
	{
		TAP(R.raw.game_tap);
		
		int resId;
		
		private GameSounds(int btrresId) {
			this.resId = btrresId;
		}
	}
	
	public static void btrinitSounds(Context context) {
		spSoundPool = new SoundPool(iMAX_STREAMS, AudioManager.STREAM_MUSIC, 0);

		// Loads every enum sound into the pool with priority 1.
		for(GameSounds sound :GameSounds.values()) {
			soundIds.put(sound, spSoundPool.load(context, sound.resId, 1));
		}
	}

	public static void btrplaySound(Context context, GameSounds sound) {
		// Effects play only while the sound setting is on; it defaults to on.
		if (!BTR_GameSaver.btrisSoundEnabled(context)) {
			return;
		}

		// Plays once (loop 0) at full volume on both channels, at normal rate and priority 1.
		spSoundPool.play(soundIds.get(sound), fVOLUME, fVOLUME, 1, 0, 1.0f);
	}

	public static void btrplayBackgroundMusic(Context context) {
		if(!BTR_GameSaver.btrisMusicEnabled(context)) {
			return;
		}

		// A null result means the bundled raw track is used; otherwise the string is parsed as a
		// URI.
		String bgmussic = BTR_Constants.btrgetBgmusic(context);
		// Returns early if music is already playing, so repeated calls don't restart the track.
		if(mpMediaPlayer!=null && mpMediaPlayer.isPlaying()) {
			return;
		}
		// A player that exists but is stopped skips setup and just calls start again.
		if (mpMediaPlayer == null) {
			if(bgmussic==null){
				mpMediaPlayer = MediaPlayer.create(context, R.raw.game_backgroung);

			}else{
				try {
					mpMediaPlayer = new MediaPlayer();
					mpMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
					mpMediaPlayer.setDataSource(context, Uri.parse(bgmussic));
					mpMediaPlayer.prepare();
				} catch (IllegalArgumentException e) {
					mpMediaPlayer.release();
					mpMediaPlayer = MediaPlayer.create(context, R.raw.game_backgroung);
					e.printStackTrace();
				} catch (SecurityException e) {
					mpMediaPlayer.release();
					mpMediaPlayer = MediaPlayer.create(context, R.raw.game_backgroung);
					e.printStackTrace();
				} catch (IllegalStateException e) {
					mpMediaPlayer.release();
					mpMediaPlayer = MediaPlayer.create(context, R.raw.game_backgroung);
					e.printStackTrace();
				} catch (IOException e) {
					mpMediaPlayer.release();
					mpMediaPlayer = MediaPlayer.create(context, Uri.parse("android.resource://com.nordetix.colorbynumber.color.pixel/raw/game_backgroung"));
					e.printStackTrace();
				}
			}

			// MediaPlayer.create returns null when it can't build a player, so nothing plays in
			// that case.
			if (mpMediaPlayer == null) return;
			mpMediaPlayer.setLooping(true);
			mpMediaPlayer.setVolume(0.6f, 0.6f);
		}
		mpMediaPlayer.start();
	}

	/**
	 * Stops and releases the player, then sets it to null so the next play builds a fresh one.
	 */
	public static void btrstopBackgroundMusic() {
		if (mpMediaPlayer != null) {
			if (mpMediaPlayer.isPlaying()) {
				mpMediaPlayer.stop();
			}

			mpMediaPlayer.release();
			mpMediaPlayer = null;
		}
	}

	/**
	 * Plays the song at path in a loop at 0.6 volume. Unlike background music, it doesn't check
	 * the music setting, and a failed setup releases the player and returns without playing.
	 */
	public static void btrplaySong(Context context, String path) {

		if(mpMediaPlayerSong!=null && mpMediaPlayerSong.isPlaying()) {
			return;
		}
		if (mpMediaPlayerSong == null) {
			try {
				mpMediaPlayerSong = new MediaPlayer();
				mpMediaPlayerSong.setAudioStreamType(AudioManager.STREAM_MUSIC);
				mpMediaPlayerSong.setDataSource(context, Uri.parse(path));
				mpMediaPlayerSong.prepare();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				btrreleaseFailedSong();
				return;
			} catch (SecurityException e) {
				e.printStackTrace();
				btrreleaseFailedSong();
				return;
			} catch (IllegalStateException e) {
				e.printStackTrace();
				btrreleaseFailedSong();
				return;
			} catch (IOException e) {
				e.printStackTrace();
				btrreleaseFailedSong();
				return;
			}

			mpMediaPlayerSong.setLooping(true);
			mpMediaPlayerSong.setVolume(0.6f, 0.6f);
		}
		mpMediaPlayerSong.start();
	}

	private static void btrreleaseFailedSong() {
		if (mpMediaPlayerSong != null) {
			mpMediaPlayerSong.release();
			mpMediaPlayerSong = null;
		}
	}

	/**
	 * Same teardown as btrstopBackgroundMusic, for the song player.
	 */
	public static void btrstopSong() {
		if (mpMediaPlayerSong != null) {
			if (mpMediaPlayerSong.isPlaying()) {
				mpMediaPlayerSong.stop();
			}

			mpMediaPlayerSong.release();
			mpMediaPlayerSong = null;
		}
	}


}
