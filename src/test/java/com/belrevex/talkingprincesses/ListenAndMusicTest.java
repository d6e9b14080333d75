/*
 * Covers the listen-and-repeat cycle and the picked music track with Robolectric's audio shadows.
 * A fake microphone feeds a known byte pattern, a listener captures every byte written to an
 * AudioTrack, and a registered media entry lets MediaPlayer open a content URI. The tests check
 * the exact bytes played back and the timing of the listen, talk and re-record phases. They also
 * cover a microphone that returns only errors, a touch that stops recording, and both a finished
 * and a cancelled track pick.
 */
package com.belrevex.talkingprincesses;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.net.Uri;

import com.nanaghartey.framework.impl.AndroidGame;
import com.nanaghartey.framework.impl.GameTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;

public class ListenAndMusicTest extends GameTest {
	BabyScreen baby;
	AudioTrack track;

	@Test
	public void theIdleBabyRecordsThenPlaysTheVerySamplesBackWhileTalking() {
		// Exactly the 208,000-byte recording buffer: 8000 × 2 × 13. It is filled with a repeating
		// pattern (index 40 gives 280, stored as the byte 24), so a shifted or partial copy would
		// not match.
		final byte[] voice = new byte[8000 * 2 * 13];
		for (int i = 0; i < voice.length; i++)
			voice[i] = (byte) (i * 7);
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			int at;

			public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
				// at keeps counting across reads and wraps around the pattern, so the fake source
				// never runs dry and always returns the full size asked.
				for (int i = 0; i < size; i++)
					data[offset + i] = voice[at++ % voice.length];
				return size;
			}
		});
		final ByteArrayOutputStream played = new ByteArrayOutputStream();
		ShadowAudioTrack.addAudioDataListener(new ShadowAudioTrack.OnAudioDataWrittenListener() {
			// Keeps the last track written to and appends its bytes, so the whole playback can be
			// compared with the source.
			public void onAudioDataWritten(AudioTrack audioTrack, byte[] data, AudioFormat format) {
				track = audioTrack;
				played.write(data, 0, data.length);
			}
		});
		baby = (BabyScreen) pick(1);
		// 3.2 s of idle is enough for the baby to switch to listening and for recording to start.
		run(3.2f, 0.1f);
		assertEquals(Assets.listenA, baby.baby);
		assertTrue(AndroidGame.Recording);
		// 13.3 s more fills the 13 s buffer, which ends recording and starts its playback.
		run(13.3f, 0.1f);
		assertFalse(AndroidGame.Recording);
		// The arrays match only if playback equals the recording byte for byte, with nothing
		// dropped or repeated.
		assertArrayEquals(voice, played.toByteArray());
		assertEquals(AudioTrack.PLAYSTATE_PLAYING, track.getPlayState());
		assertTrue(baby.talkAnim.contains(baby.baby));
		// After 11 s more the baby shows listenA again; within 2 s after that the old playback has
		// stopped and a new recording is running.
		run(11, 0.1f);
		assertEquals(Assets.listenA, baby.baby);
		run(2, 0.1f);
		assertEquals(AudioTrack.PLAYSTATE_STOPPED, track.getPlayState());
		assertTrue(AndroidGame.Recording);
	}

	@Test
	public void aMicrophoneThatGivesNothingLeavesNothingToPlayBack() {
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
				// Every read fails, so rec's loop breaks on its first read and recordedLength
				// stays 0.
				return AudioRecord.ERROR_INVALID_OPERATION;
			}
		});
		pick(1);
		run(3.2f, 0.1f);
		// Cleared by hand so that playRec's join does not wait. With nothing recorded, playRec
		// returns before making an AudioTrack, and stopPlaying then has nothing to stop.
		AndroidGame.Recording = false;
		game.playRec();
		game.stopPlaying();
	}

	@Test
	public void aTouchStopsTheRecording() {
		baby = (BabyScreen) pick(2);
		run(3.2f, 0.1f);
		assertTrue(AndroidGame.Recording);
		// A press at 390,220 during recording clears Recording at once.
		press(390, 220);
		assertFalse(AndroidGame.Recording);
	}

	@Test
	public void aPickedTrackPlaysWhileTheBabyDancesUntilItEnds() {
		baby = (BabyScreen) pick(1);
		run(3.2f, 0.1f);
		press(250, 150);
		Intent request = shadowOf(game).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
		assertEquals("audio/*", request.getType());
		Uri track = Uri.parse("content://media/external/audio/media/1");
		// Registers a 60 s media entry for the URI so the shadow MediaPlayer can create and play
		// it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(game, track), new MediaInfo(60000, 0));
		shadowOf(game).receiveResult(request, Activity.RESULT_OK, new Intent().setData(track));
		assertTrue(player().isPlaying() && BabyScreen.TrackPlaying);
		run(1, 0.1f);
		assertTrue(baby.dancingAnim.contains(baby.baby));
		// Pausing and resuming the activity pauses the track and starts it again.
		controller.pause();
		assertFalse(player().isPlaying());
		controller.resume();
		assertTrue(player().isPlaying());
		// 60 s in 1 s steps runs the track to its end, where the completion listener clears
		// TrackPlaying; one frame later the baby listens again.
		run(60, 1);
		assertFalse(BabyScreen.TrackPlaying);
		frame(0.1f);
		assertEquals(Assets.listenA, baby.baby);

		// The same result delivered again plays the track once more. The press then stops it and
		// leaves TrackState at 2.
		shadowOf(game).receiveResult(request, Activity.RESULT_OK, new Intent().setData(track));
		press(390, 220);
		assertFalse(player().isPlaying() || BabyScreen.TrackPlaying);
		assertEquals(2, BabyScreen.TrackState);
	}

	@Test
	public void aCancelledPickLeavesTheScreenAsItWas() {
		baby = (BabyScreen) pick(1);
		run(3.2f, 0.1f);
		press(250, 150);
		shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivityForResult().intent,
				Activity.RESULT_CANCELED, null);
		// A cancelled pick returns before MediaPlayer.create, so no player exists and no flag is
		// set.
		assertNull(player());
		assertFalse(BabyScreen.TrackPlaying || baby.shouldAnimate);
	}
}
