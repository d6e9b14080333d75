/*
 * Builds one SoundPool for the activity and turns asset files into Sound objects that play through
 * it. Volume keys are routed to the music stream, the same stream the pool plays on.
 */
package com.nanaghartey.framework.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.nanaghartey.framework.Audio;
import com.nanaghartey.framework.Sound;

import java.io.IOException;

/**
 * Loads the game's sound effects from the assets into one SoundPool.
 */
public class AndroidAudio implements Audio {
	final AssetManager assets;
	final SoundPool soundPool;

	public AndroidAudio(Activity activity) {
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		assets = activity.getAssets();
		// The stream limit is shared with AndroidSound, which keeps that many stream ids for
		// stopping.
		soundPool = new SoundPool(AndroidSound.MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
	}

	public Sound newSound(String fileName) {
		// soundPool.load returns an id at once while decoding goes on, and the descriptor closes
		// when the try block ends. A missing asset becomes an unchecked exception that names the
		// file.
		try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
			return new AndroidSound(soundPool, soundPool.load(descriptor, 0));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
		}
	}
}
