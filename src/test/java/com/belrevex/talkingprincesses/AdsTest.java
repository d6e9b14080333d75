/*
 * Checks with Robolectric that the interstitial ad held in the game's private field is presented
 * once for each of five triggers, in order: a tap, a press, a pause and resume, the back key, and
 * a cancelled track pick. After the last one a new ad is ready. The replacement listener counts
 * presentations.
 */
package com.belrevex.talkingprincesses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.InterstitialAd;
import com.nanaghartey.framework.impl.GameTest;

import org.junit.Test;

import java.lang.reflect.Field;

public class AdsTest extends GameTest {
	int shown;

	@Test
	public void anInterstitialShowsOnPickMicrophoneResumeBackAndResultAndTheNextLoads() throws Exception {
		start();
		// Reflection is needed because the field is private. Setting a new listener replaces the
		// one the ad had, so dismissals are passed on to game.onDismissScreen by hand.
		Field field = TalkingBabyBoy.class.getDeclaredField("interstitial");
		field.setAccessible(true);
		final InterstitialAd ad = (InterstitialAd) field.get(game);
		ad.setAdListener(new AdListener() {
			public void onPresentScreen(Ad ad) {
				shown++;
			}

			public void onDismissScreen(Ad ad) {
				game.onDismissScreen(ad);
			}

			public void onReceiveAd(Ad ad) {
			}

			public void onFailedToReceiveAd(Ad ad, ErrorCode error) {
			}

			public void onLeaveApplication(Ad ad) {
			}
		});
		assertTrue(ad.isReady());
		tap(69, 285);
		// Each count rises by exactly one, so a trigger that shows two ads or none fails at its
		// own step.
		assertEquals(1, shown);
		press(100, 220);
		assertEquals(2, shown);
		controller.pause().resume();
		assertEquals(3, shown);
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(4, shown);
		press(250, 150);
		shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivityForResult().intent,
				Activity.RESULT_CANCELED, null);
		assertEquals(5, shown);
		assertTrue(ad.isReady());
		frame(0);
	}
}
