package com.nanaghartey.framework.impl;

import android.media.SoundPool;

import com.nanaghartey.framework.Sound;

import java.util.ArrayList;
import java.util.List;

/**
 * A sound effect played through the game's SoundPool. The streams that may still play are kept,
 * so that Stop() can silence them all.
 */
public class AndroidSound implements Sound {
	static final int MAX_STREAMS = 20;
	static SoundPool soundPool;
	static final List<Integer> streams = new ArrayList<Integer>();
	final int soundId;

	public AndroidSound(SoundPool soundPool, int soundId) {
		AndroidSound.soundPool = soundPool;
		this.soundId = soundId;
	}

	public void play(float volume) {
		int stream = soundPool.play(soundId, volume, volume, 0, 0, 1);
		synchronized (streams) {
			streams.add(stream);
			if (streams.size() > MAX_STREAMS)
				streams.remove(0);
		}
	}

	/**
	 * Stops every sound effect that plays.
	 */
	public static void Stop() {
		synchronized (streams) {
			for (int stream : streams)
				soundPool.stop(stream);
			streams.clear();
		}
	}
}
