/*
 * Tests BabyScreen's timed reactions by pressing points on a picked princess's screen and
 * advancing the loop in fixed steps. It checks which sound files played and which animation state
 * holds just before and just after each timeout. It also follows the mango's fall and the ball's
 * bounce by their coordinates, and the two buttons that start other activities.
 */
package com.belrevex.talkingprincesses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.nanaghartey.framework.impl.GameTest;

import org.junit.Test;

public class BabyScreenTest extends GameTest {
	BabyScreen baby;

	@Test
	public void cryTickleNeckAndNapPlayTheirSoundAnimateAndTimeOut() throws Exception {
		baby = (BabyScreen) pick(2);
		// Rows pair with sounds by index; the fourth row is the nap, which lasts 7 s instead of 6.
		int[][] touches = { { 250, 450 }, { 250, 600 }, { 250, 720 }, { 50, 400 } };
		String[] sounds = { "crying.ogg", "laugh_one.ogg", "cut_and_run_96k.ogg", "snooring.ogg" };
		for (int i = 0; i < touches.length; i++) {
			press(touches[i][0], touches[i][1]);
			float seconds = i == 3 ? 7 : 6;
			if (i == 1) {
				assertTrue(played("laugh_one.ogg") || played("laugh_two.ogg"));
				// Either laugh may play: laugh_one gives a 3 s reaction, laugh_two a 6 s one.
				seconds = played("laugh_one.ogg") ? 3 : 6;
			} else
				assertTrue(sounds[i], played(sounds[i]));
			// Running to 0.2 s before the timeout and then 0.4 s more brackets the end. For the 6
			// s cry, the baby still animates at 5.8 s and has stopped by 6.2 s.
			run(seconds - 0.2f, 0.1f);
			assertTrue(baby.shouldAnimate);
			if (i == 3)
				assertTrue(baby.napping);
			else
				assertTrue((i == 0 ? baby.cryingAnim : baby.dancingAnim).contains(baby.baby));
			run(0.4f, 0.1f);
			assertFalse(baby.shouldAnimate);
			assertFalse(baby.napping);
		}
	}

	@Test
	public void theMangoFallsIsEatenAndThenTheNeckSoundPlays() throws Exception {
		baby = (BabyScreen) pick(1);
		press(250, 300);
		assertTrue(baby.feeding && !baby.shouldAnimate);
		run(0.5f, 0.05f);
		// Half a second after the press the bowl is partway down, between 300 and 420. By 1.2 s it
		// has been eaten and parked at 820, below the 800-pixel framebuffer.
		assertTrue(baby.bowlY > 300 && baby.bowlY < 420);
		run(0.7f, 0.05f);
		assertTrue(played("eating.ogg") && baby.bowlY == 820);
		assertFalse(played("cut_and_run_96k.ogg"));
		run(4.2f, 0.1f);
		// After 4.2 s more, the neck sound has played and the bowl is back at 225.
		assertTrue(played("cut_and_run_96k.ogg") && baby.farting && baby.bowlY == 225);
	}

	@Test
	public void theBallBouncesForElevenSeconds() throws Exception {
		baby = (BabyScreen) pick(3);
		press(390, 220);
		run(1, 0.05f);
		// Within a second the ball has left its resting x of 343. playball.ogg plays only after
		// 6.5 s more, and by 11.2 s in all the ball is back at 343,175.
		assertTrue(played("balling.ogg") && baby.ballX != 343);
		assertFalse(played("playball.ogg"));
		run(6.5f, 0.1f);
		assertTrue(played("playball.ogg") && baby.playingBall);
		run(3.7f, 0.1f);
		assertFalse(baby.playingBall);
		assertEquals(343, baby.ballX);
		assertEquals(175, baby.ballY);
	}

	@Test
	public void theStoreButtonOpensTheStoreAndTheMicrophoneTheAssistant() {
		pick(1);
		press(440, 380);
		// A press at 440,380 starts a VIEW intent for a store search address; one at 100,220
		// starts PersonalAssistant by class name.
		Intent store = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("http://play.google.com/store/search?q=pub:SampleStudio", store.getDataString());
		press(100, 220);
		assertEquals(PersonalAssistant.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}
}
