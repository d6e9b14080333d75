/*
 * Checks the menu. Each of the three princesses opens a BabyScreen with her number, background and
 * first dancing frame. After a restart the check mark sits over her tile instead of at its default
 * position. It also taps six promo tiles and two icons and compares the addresses their VIEW
 * intents open.
 */
package com.belrevex.talkingprincesses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.nanaghartey.framework.impl.GameTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuTest extends GameTest {
	/**
	 * Colour that the pixel sampled at +25,+30 from the check mark's corner must have.
	 */
	static final int CHECK = 0xff1b8a1b;

	@Test
	public void eachPrincessOpensHerBabyScreenAndKeepsTheCheckMarkAtTheNextStart() {
		// Check-mark x for princesses 1 to 3, all at y 94; 22,124 is where it stands with nothing
		// picked.
		int[] checkX = { 22, 190, 347 };
		for (int princess = 1; princess <= 3; princess++) {
			BabyScreen baby = (BabyScreen) pick(princess);
			assertEquals(princess, baby.princessType);
			assertEquals(new Object[] { Assets.background1, Assets.background2, Assets.background3 }[princess - 1],
					baby.Background);
			assertEquals(new Object[] { Assets.dancingAOne, Assets.dancingBOne, Assets.dancingCOne }[princess - 1],
					baby.baby);

			start();
			assertEquals(CHECK, pixel(checkX[princess - 1] + 25, 94 + 30));
			assertNotEquals(CHECK, pixel(22 + 25, 124 + 30));
		}
	}

	@Test
	public void promoTilesAndSocialIconsOpenTheirAddresses() {
		start();
		int[][] taps = { { 80, 570 }, { 240, 570 }, { 400, 570 }, { 80, 720 }, { 240, 720 }, { 400, 720 },
				{ 320, 440 }, { 430, 440 } };
		List<String> opened = new ArrayList<String>();
		for (int[] tap : taps) {
			tap(tap[0], tap[1]);
			Intent intent = shadowOf(game).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			// Store addresses are cut down to the package id; the two social links are not store
			// addresses and stay whole.
			opened.add(intent.getDataString().replace("http://play.google.com/store/apps/details?id=", ""));
		}
		assertEquals(Arrays.asList("com.belrevex.realtalkingmonkey", "com.belrevex.talkingpanda",
				"com.belrevex.talkingtiger", "com.belrevex.realtalkingsquirrel", "com.belrevex.tickletalkingbaby",
				"com.belrevex.tickletalkingcat", "http://www.facebook.com/sampleappmaker",
				"http://twitter.com/sampleappmaker"), opened);
	}
}
