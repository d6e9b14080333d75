package com.nanaghartey.framework.impl;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;

import com.belrevex.talkingprincesses.TalkingBabyBoy;
import com.nanaghartey.framework.Screen;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.FileDescriptor;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts TalkingBabyBoy as Android would, then stops its loop thread so that each test steps the
 * same loop frame by frame on the fake clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameTest.Sounds.class)
public abstract class GameTest {
	protected ActivityController<TalkingBabyBoy> controller;
	protected TalkingBabyBoy game;

	protected void start() {
		Sounds.played.clear();
		Sounds.stopped.clear();
		AndroidSound.streams.clear();
		controller = Robolectric.buildActivity(TalkingBabyBoy.class).setup();
		game = controller.get();
		view().pause();
		frame(0.02f);
	}

	AndroidFastRenderView view() {
		return ((AndroidGame) game).renderView;
	}

	/** Starts the game and picks princess 1, 2 or 3 on the menu. */
	protected Screen pick(int princess) {
		start();
		tap(new int[] { 69, 234, 406 }[princess - 1], 285);
		return screen();
	}

	protected Screen screen() {
		return game.getCurrentScreen();
	}

	/** Lets the clock run, then runs one frame of the game's loop. */
	protected void frame(float seconds) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
		view().pause();
		view().frame();
	}

	/** Frames of the given length until the given time has passed. */
	protected void run(float seconds, float step) {
		for (float t = 0; t < seconds; t += step)
			frame(step);
	}

	protected void touch(int action, int x, int y) {
		view().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** A touch-down alone, as the baby screen acts on. */
	protected void press(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame(0.02f);
	}

	protected void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frame(0.02f);
	}

	protected boolean looping() {
		return view().renderThread.isAlive();
	}

	protected MediaPlayer player() {
		return ((AndroidGame) game).player;
	}

	protected int pixel(int x, int y) {
		return ((AndroidGame) game).frameBuffer.getPixel(x, y);
	}

	/** Whether the sound loaded from this asset has been played. */
	protected boolean played(String asset) throws IOException {
		try (AssetFileDescriptor descriptor = game.getAssets().openFd(asset)) {
			return Sounds.played.contains((int) descriptor.getStartOffset());
		}
	}

	/** Records each sound played, known by its asset's offset, and each stream stopped. */
	@Implements(SoundPool.class)
	public static class Sounds extends ShadowSoundPool {
		public static final List<Integer> played = new ArrayList<Integer>();
		public static final List<Integer> stopped = new ArrayList<Integer>();

		@Implementation
		protected int _load(FileDescriptor fd, long offset, long length, int priority) {
			return (int) offset;
		}

		@Implementation
		protected int _play(int soundID, float leftVolume, float rightVolume, int priority,
				int loop, float rate, int playerIId) {
			played.add(soundID);
			return played.size();
		}

		@Implementation
		protected void stop(int streamID) {
			stopped.add(streamID);
		}
	}
}
