/*
 * Holds the game's images and sound effects in public static fields, so any screen can read them
 * without passing references around. The fields start null and are filled by assignment elsewhere.
 * LaunchTest checks after start-up that none of them is still null.
 */
package com.belrevex.talkingprincesses;

import com.nanaghartey.framework.Pixmap;
import com.nanaghartey.framework.Sound;

/**
 * Every pixmap and sound of the game, set once by LoadingScreen.
 */
public class Assets {
	/**
	 * LaunchTest walks these fields by reflection, so any public static field added here must also
	 * be non-null once loading ends.
	 */
	public static Pixmap check, background1, background2, background3, cryingAOne, cryingATwo,
			cryingAThree, cryingAFour, cryingAFive, cryingASix, cryingBOne, cryingBTwo,
			cryingBThree, cryingBFour, cryingBFive, cryingBSix, cryingCOne, cryingCTwo,
			cryingCThree, cryingCFour, cryingCFive, dancingAOne, dancingATwo,
			dancingAThree, dancingAFour, dancingBOne, dancingBTwo, dancingBThree,
			dancingBFour, dancingBFive, dancingBSix, dancingCOne, dancingCTwo,
			dancingCThree, dancingCFour, dancingCFive, talkingAOne, talkingATwo,
			talkingAThree, talkingAFour, talkingAFive, talkingBOne, talkingBTwo,
			talkingBThree, talkingBFour, talkingCOne, talkingCTwo, talkingCThree,
			talkingCFour, talkingCFive, princessOne, princessTwo, princessThree, listenA, listenB,
			listenC, nappingA, nappingB, nappingC, hammock, mic, crossPromo, twitter, fb,
			mango, playMusic, ball, more;

	public static Sound crying, fart, laughOne, laughTwo, eat, playball, balling, babyTalk, nap;
}
