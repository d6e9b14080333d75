/*
 * Hosts the whole game in one activity. onCreate builds a 480x800 RGB_565 framebuffer with the
 * graphics, audio and input objects around it, takes the first screen from getStartScreen, and
 * shows the render view. The lifecycle drives the loop: onResume resumes the screen and then
 * starts the loop thread, and onPause stops the thread before pausing the screen. Beyond the Game
 * calls, it serves the screens' requests for the saved princess and a picked music track. It also
 * runs a record-then-play-back cycle whose bytes live in one fixed buffer shared by rec and
 * playRec.
 */
package com.nanaghartey.framework.impl;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;

import com.belrevex.talkingprincesses.BabyScreen;
import com.nanaghartey.framework.Audio;
import com.nanaghartey.framework.Game;
import com.nanaghartey.framework.Graphics;
import com.nanaghartey.framework.Input;
import com.nanaghartey.framework.Screen;

/**
 * The activity that hosts the game: a 480x800 portrait framebuffer, the game loop, the current
 * screen, and what the screens ask through ActivityListener.
 */
public abstract class AndroidGame extends Activity implements Game, ActivityListener {
	/** True while the microphone records; clearing it ends the recording. */
	public static volatile boolean Recording;

	/**
	 * Ties the track picker's result to onActivityResult.
	 */
	static final int TRACK_REQUEST = 1;
	/**
	 * 8000 samples a second at 16-bit mono is 16,000 bytes a second, so the buffer below holds 13
	 * × 16,000 = 208,000 bytes.
	 */
	static final int SAMPLE_RATE = 8000;

	AndroidFastRenderView renderView;
	Bitmap frameBuffer;
	Graphics graphics;
	Audio audio;
	Input input;
	Screen screen;

	MediaPlayer player;
	Thread recorder;
	/** About 13 s of 16-bit mono sound, what the listen cycle plays back. */
	final byte[] recorded = new byte[SAMPLE_RATE * 2 * 13];
	/**
	 * Bytes the last recording filled. The recorder thread writes it, and playRec reads it only
	 * after joining that thread.
	 */
	int recordedLength;
	AudioTrack playback;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Screens draw in this fixed 480x800 space; AndroidInput scales touches into it, and the
		// render view scales it to the screen.
		frameBuffer = Bitmap.createBitmap(480, 800, Bitmap.Config.RGB_565);
		renderView = new AndroidFastRenderView(this, frameBuffer);
		graphics = new AndroidGraphics(getAssets(), frameBuffer);
		audio = new AndroidAudio(this);
		input = new AndroidInput(renderView, frameBuffer.getWidth(), frameBuffer.getHeight());
		screen = getStartScreen();
		setContentView(renderView);
		// Android API 23 and later grant these permissions at run time. The answer is not awaited;
		// if recording is refused, rec finds an uninitialized AudioRecord and records nothing.
		if (Build.VERSION.SDK_INT >= 23)
			requestPermissions(new String[] { Manifest.permission.RECORD_AUDIO,
					Manifest.permission.READ_PHONE_STATE }, 0);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The screen resumes before the loop thread starts, so the first update sees a resumed
		// screen.
		screen.resume();
		renderView.resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The loop thread is joined first so that no update or present runs while the screen
		// pauses. dispose happens only when the activity is finishing, not when it merely goes to
		// the background.
		renderView.pause();
		screen.pause();
		if (isFinishing())
			screen.dispose();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The music player is released only here and when a newly picked track replaces it.
		if (player != null)
			player.release();
	}

	public Input getInput() {
		return input;
	}

	public Graphics getGraphics() {
		return graphics;
	}

	public Audio getAudio() {
		return audio;
	}

	/**
	 * The old screen is paused and disposed, and the new one resumed, before the field changes;
	 * the loop's next getCurrentScreen then returns the new screen. Passing null fails at
	 * screen.resume() after the old screen has already been disposed.
	 */
	public void setScreen(Screen screen) {
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		this.screen = screen;
	}

	public Screen getCurrentScreen() {
		return screen;
	}

	public abstract Screen getStartScreen();

	public int getSelectedPrincess() {
		// Read from this activity's private preferences under the key selectedElephant; it is 0
		// when nothing has been saved.
		return getPreferences(MODE_PRIVATE).getInt("selectedElephant", 0);
	}

	public void setSelectedPrincess(int princess) {
		// commit writes synchronously, so a getSelectedPrincess right after, or after a restart,
		// sees the new value.
		getPreferences(MODE_PRIVATE).edit().putInt("selectedElephant", princess).commit();
	}

	/**
	 * Asks the user for an audio track; onActivityResult plays it.
	 */
	public void loadTrack() {
		// Posts to the UI thread, so this can be called from the loop thread; the picker's answer
		// arrives later in onActivityResult.
		runOnUiThread(new Runnable() {
			public void run() {
				startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"),
						TRACK_REQUEST);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks and other request codes leave the current player and BabyScreen's flags
		// untouched.
		if (requestCode != TRACK_REQUEST || resultCode != RESULT_OK || data == null)
			return;
		// The previous track's player is released before a new one is made, so only one plays at a
		// time.
		if (player != null)
			player.release();
		player = MediaPlayer.create(this, data.getData());
		// MediaPlayer.create returns null when the content can't be opened. The field then stays
		// null, which pauseTrack and resumeTrack check for.
		if (player == null)
			return;
		// When the track ends, the playing and animate flags are cleared; TrackLoaded and
		// TrackState keep the values set below.
		player.setOnCompletionListener(new OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				BabyScreen.TrackPlaying = false;
				BabyScreen.shouldAnimate = false;
			}
		});
		player.start();
		BabyScreen.TrackLoaded = true;
		// Each new track sets TrackState to 1; ListenAndMusicTest expects 2 after a touch has
		// stopped the track.
		BabyScreen.TrackState = 1;
		BabyScreen.TrackPlaying = true;
		BabyScreen.shouldAnimate = true;
	}

	public void pauseTrack() {
		// Before any track has been picked this does nothing.
		if (player != null)
			player.pause();
	}

	public void resumeTrack() {
		if (player != null)
			player.start();
	}

	/**
	 * Records from the microphone on a thread of its own until Recording is cleared or the
	 * buffer is full.
	 */
	public void rec() {
		// Set on the caller's thread before the recorder thread exists, so the thread's first
		// check already sees it.
		Recording = true;
		recorder = new Thread(new Runnable() {
			public void run() {
				// The chunk size is the platform's minimum buffer for 8 kHz 16-bit mono, and the
				// AudioRecord gets exactly that size.
				int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE,
						AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
				AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
						AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
				int length = 0;
				// Without the permission or a usable microphone the record stays uninitialized;
				// the loop is skipped and recordedLength becomes 0.
				if (record.getState() == AudioRecord.STATE_INITIALIZED) {
					record.startRecording();
					// Stops when Recording is cleared or the 208,000-byte buffer is full. Each
					// read is capped at the space left: with 207,000 bytes filled and a buffer
					// size of 2,000, only 1,000 are read.
					while (Recording && length < recorded.length) {
						int read = record.read(recorded, length,
								Math.min(bufferSize, recorded.length - length));
						// A zero or negative result is an error code such as
						// ERROR_INVALID_OPERATION; the loop ends and keeps what it has read so
						// far.
						if (read <= 0)
							break;
						length += read;
					}
					record.stop();
				}
				record.release();
				// Written last. playRec joins this thread before reading the value, which makes it
				// visible there.
				recordedLength = length;
			}
		});
		recorder.start();
	}

	/**
	 * Plays back what rec() recorded, once the recording thread has ended; with nothing recorded
	 * it plays nothing.
	 */
	public void playRec() {
		// Blocks the caller until the recorder thread ends, so Recording must already be cleared
		// or the buffer full; an interrupt skips the wait. Called before any rec, recorder is null
		// and this throws.
		try {
			recorder.join();
		} catch (InterruptedException e) {
		}
		// Any earlier playback is stopped and released first, so at most one AudioTrack exists.
		stopPlaying();
		if (recordedLength == 0)
			return;
		// MODE_STATIC with a buffer of exactly recordedLength bytes. The whole recording is
		// written once and then played; a full 208,000-byte buffer lasts 13 s.
		playback = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE,
				AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, recordedLength,
				AudioTrack.MODE_STATIC);
		playback.write(recorded, 0, recordedLength);
		playback.play();
	}

	public void stopPlaying() {
		// With no playback this does nothing. Afterwards playback is null, so a second call also
		// does nothing.
		if (playback != null) {
			playback.stop();
			playback.release();
			playback = null;
		}
	}
}
