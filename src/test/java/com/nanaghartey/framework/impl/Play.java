package com.nanaghartey.framework.impl;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.belrevex.talkingprincesses.TalkingBabyBoy;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the game as Android would, under Robolectric, and lets its own loop run while the main
 * looper idles. It taps the points given as -Dtaps=x,y;x,y through the game's view and, at the
 * start and after each tap, writes what the game drew to target/screenN.png and prints the
 * current screen. Run it with: mvn -q test -Dtest=Play -Dtaps=69,285
 */
public class Play extends GameTest {
	@Test
	public void play() throws Exception {
		controller = Robolectric.buildActivity(TalkingBabyBoy.class).setup();
		game = controller.get();
		idle(2);
		show(0);
		int n = 0;
		for (String tap : System.getProperty("taps", "").split(";")) {
			if (tap.isEmpty())
				continue;
			String[] xy = tap.split(",");
			touch(MotionEvent.ACTION_DOWN, Integer.parseInt(xy[0].trim()), Integer.parseInt(xy[1].trim()));
			touch(MotionEvent.ACTION_UP, Integer.parseInt(xy[0].trim()), Integer.parseInt(xy[1].trim()));
			idle(1);
			show(++n);
		}
		view().pause();
	}

	void idle(float seconds) throws InterruptedException {
		for (int ms = 0; ms < seconds * 1000; ms += 20) {
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(5);
		}
	}

	void show(int n) throws Exception {
		view().pause();
		try (OutputStream out = new FileOutputStream("target/screen" + n + ".png")) {
			((AndroidGame) game).frameBuffer.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen" + n + ".png: " + screen().getClass().getSimpleName());
		view().resume();
	}
}
