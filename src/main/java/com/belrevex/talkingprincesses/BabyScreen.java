/*
 * Runs an interactive screen where the selected character reacts to taps. Each tap region starts
 * one mode (crying, laughing/dancing, farting, feeding, ball play, napping or music) by setting a
 * group of boolean flags and sending the bowl and ball back home. update hands touches and timing
 * to updateRunning, which steps animation frames on a fixed tick and ends each mode once its time
 * since AnimTime runs out. When shouldAnimate and feeding are both false, it records and plays
 * back through the ActivityListener instead. present draws the background, the buttons and
 * whatever pixmaps the update left in baby, bowl and ball.
 */
package com.belrevex.talkingprincesses;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.nanaghartey.framework.Game;
import com.nanaghartey.framework.Graphics;
import com.nanaghartey.framework.Input;
import com.nanaghartey.framework.Pixmap;
import com.nanaghartey.framework.Screen;
import com.nanaghartey.framework.impl.ActivityListener;
import com.nanaghartey.framework.impl.AndroidGame;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BabyScreen extends Screen {
	public static boolean TrackPlaying;
	public static boolean TrackLoaded;
	public static int TrackState;
	public static boolean BabyScreenOn;
	public static boolean shouldAnimate;
	
	/**
	 * Seconds per animation frame: at 0.2, one second of deltaTime steps five frames.
	 */
	public static float Tick = 0.2f;
	/**
	 * Frame pace for the dance frames shown while the bowl covers its last 20 pixels of fall.
	 */
	public static float catchMangoTick = 0.4f;
	
	/**
	 * Holds deltaTime not yet spent on a frame step; both the playback talk loop and the animate
	 * branch draw from it.
	 */
	float tickTime = 0;
	float catchMangoTickTime = 0;
	
	boolean farting;
	boolean feeding;
	boolean playingBall;
	boolean dancing;
	boolean crying;
	boolean ballGoneRight;
	boolean ballGoneUp;
	boolean startRecording;
	boolean recording;
	boolean recPlaying;
	static int ballVel = 700;
	boolean playBounceSound;
	boolean napping;
	
	int danceAnimCounter;
	int cryAnimCounter;
	int talkAnimCounter;
	
	/**
	 * nanoTime at which the current recording cycle began; 0 means unset, so the next cycle stamps
	 * it afresh.
	 */
	long recTime = 0;
	
	Pixmap baby;
	Pixmap nappingPixmap;
	Pixmap Background;

	
	ArrayList<Pixmap> cryingAnim = new ArrayList<Pixmap>(5);
	ArrayList<Pixmap> dancingAnim = new ArrayList<Pixmap>(6);
	ArrayList<Pixmap> talkAnim = new ArrayList<Pixmap>(4);
	
	int cryAnimCurrentFrame = 0;
	int talkAnimCurrentFrame = 0;
	int danceAnimCurrentFrame = 0;
	int eatAnimCurrentFrame = 0;
	
	float laughLength;
	
	enum GameState {
		Running, Paused
	}
	
	GameState state = GameState.Running;
	ActivityListener activityListener;
	int bowlX;
	int bowlY;
	int ballX;
	int ballY;
	int princessType;
	Activity activity;

	/**
	 * nanoTime at which the current mode's timer started; 0 means unset and is filled in lazily by
	 * the animate branch.
	 */
	long AnimTime = 0;

	public BabyScreen(Game game) {
		super(game);
		// Both casts need the game object to be an ActivityListener and an Activity, or they throw
		// ClassCastException.
		activityListener = (ActivityListener)game;
		activity = (Activity)game;
		
		laughLength = 3;
		AnimTime = 0;
		BabyScreenOn = true;
		farting = false;
		feeding = false;
		playingBall = false;
		// The screen opens in dancing mode with animation on, so dance frames play until
		// laughLength (3 s) runs out.
		dancing = true;
		crying = false;
		TrackPlaying = false;
		shouldAnimate = true;
		ballGoneUp = false;
		startRecording = false;
		recPlaying = false;
		playBounceSound = true;
		napping = false;
		Assets.babyTalk.play(1);
		AndroidGame.Recording = false;
		
		AnimTime = 0;
		
		// Home positions; the mango and ball touch rectangles start at these same coordinates.
		bowlX = 206;
		bowlY = 225;
		
		ballX = 343;
		ballY = 175;
		princessType = activityListener.getSelectedPrincess();
		// Each case fills the animation lists and sets the matching counters. The counters must
		// equal the list sizes, because frames are read with get(index % counter); a counter
		// larger than its list throws IndexOutOfBoundsException. Any princess type other than 1 to
		// 3 leaves the lists empty and baby null.
		switch(princessType){
			case 1:
				baby = Assets.dancingAOne;
				nappingPixmap = Assets.nappingA;
				Background = Assets.background1;
				danceAnimCounter = 6;
				
				dancingAnim.add(Assets.dancingAOne);
				dancingAnim.add(Assets.dancingATwo);
				dancingAnim.add(Assets.dancingAThree);
				dancingAnim.add(Assets.dancingAFour);
				dancingAnim.add(Assets.dancingAThree);
				dancingAnim.add(Assets.dancingATwo);
				
				cryingAnim.add(Assets.cryingAOne);
				cryingAnim.add(Assets.cryingATwo);
				cryingAnim.add(Assets.cryingAThree);
				cryingAnim.add(Assets.cryingAFour);
				cryingAnim.add(Assets.cryingAFive);
				cryingAnim.add(Assets.cryingASix);
				
				cryAnimCounter = 6;
				
				talkAnim.add(Assets.talkingAOne);
				talkAnim.add(Assets.talkingATwo);
				talkAnim.add(Assets.talkingAThree);
				talkAnim.add(Assets.talkingAFour);
				talkAnim.add(Assets.talkingAFive);
				
				talkAnimCounter = 5;
				
				
				
				break;
			case 2:
				baby = Assets.dancingBOne;
				nappingPixmap = Assets.nappingB;
				Background = Assets.background2;
				
				
				dancingAnim.add(Assets.dancingBOne);
				dancingAnim.add(Assets.dancingBTwo);
				dancingAnim.add(Assets.dancingBThree);
				dancingAnim.add(Assets.dancingBFour);
				dancingAnim.add(Assets.dancingBFive);
				dancingAnim.add(Assets.dancingBSix);
				
				cryingAnim.add(Assets.cryingBOne);
				cryingAnim.add(Assets.cryingBTwo);
				cryingAnim.add(Assets.cryingBThree);
				cryingAnim.add(Assets.cryingBFour);
				cryingAnim.add(Assets.cryingBFive);
				cryingAnim.add(Assets.cryingBSix);
				
				cryAnimCounter = 6;
				
				talkAnim.add(Assets.talkingBOne);
				talkAnim.add(Assets.talkingBTwo);
				talkAnim.add(Assets.talkingBThree);
				talkAnim.add(Assets.talkingBFour);
				
				talkAnimCounter = 4;
				
				danceAnimCounter = 6;
				
				
				
				
				break;
			case 3:
				baby = Assets.dancingCOne;
				nappingPixmap = Assets.nappingC;
				Background = Assets.background3;
				
				dancingAnim.add(Assets.dancingCOne);
				dancingAnim.add(Assets.dancingCTwo);
				dancingAnim.add(Assets.dancingCThree);
				dancingAnim.add(Assets.dancingCFour);
				dancingAnim.add(Assets.dancingCFive);
				
				cryingAnim.add(Assets.cryingCOne);
				cryingAnim.add(Assets.cryingCTwo);
				cryingAnim.add(Assets.cryingCThree);
				cryingAnim.add(Assets.cryingCFour);
				cryingAnim.add(Assets.cryingCFive);
				
				cryAnimCounter = 5;
				
				talkAnim.add(Assets.talkingCOne);
				talkAnim.add(Assets.talkingCTwo);
				talkAnim.add(Assets.talkingCThree);
				talkAnim.add(Assets.talkingCFour);
				talkAnim.add(Assets.talkingCFive);
				
				talkAnimCounter = 5;
				
				danceAnimCounter = 5;
				
				
				
				
				
		}
		
		
	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();

		// In Paused state touches are fetched but ignored, and no mode advances.
		if (state == GameState.Running)
			updateRunning(touchEvents, deltaTime);
		

	}

	private void updateRunning(List<Input.TouchEvent> touchEvents, float deltaTime) {
		int len = touchEvents.size();
		Input.TouchEvent event = null;
		
		
		// Every event is tested against every region in turn, so a tap where regions overlap fires
		// each one. For example, (150, 450) lies in both the cry and sleep rectangles, and the
		// later sleep block leaves napping as the final mode.
		for (int l = 0; l < len; l++) {
			try {
				event = touchEvents.get(l);
			} catch (Exception e) {
			}

			//Microphone 
			if(event.type == Input.TouchEvent.TOUCH_DOWN){
				// The rectangle matches the mic icon drawn at (60, 180). The activity start is
				// posted through runOnUiThread.
				if(event.x >= 60 && event.x <= 150 && event.y >= 180 && event.y <= 270){
					activityListener.showInterstitial();
					activity.runOnUiThread(new Runnable() {
						public void run() {
							activity.startActivity(new Intent(activity, PersonalAssistant.class));
						}});
					
					
				}
				
			}
			
			//Cry
			if (event.type == Input.TouchEvent.TOUCH_DOWN) {

				if (event.x >= 107 && event.x <= 387 && event.y >= 391 && event.y <= 518) {
					Assets.crying.play(1);
					shouldAnimate = true;
					feeding = false;
					playingBall = false;
					crying = true;
					dancing = false;
					farting = false;
					napping = false;
					AndroidGame.Recording = false;
					// Each mode tap pauses a playing track the same way: clear TrackPlaying, set
					// TrackState to 2 and call pauseTrack.
					if(TrackPlaying){
						TrackPlaying = false;
						TrackState = 2;
						activityListener.pauseTrack();
					}
					
					
					
					bowlX = 206;
					bowlY = 225;

					ballX = 343;
					ballY = 175;
				}
				
				
			}
			//Tickletime
			if(event.type == Input.TouchEvent.TOUCH_DOWN){
				if(event.x >= 143 && event.x <= 343 && event.y >= 539 && event.y <= 670){
					//Laugh
					int i = new Random().nextInt(2);
					if(i == 0){
						Assets.laughOne.play(1);
						
						laughLength = 3;
					}
					else{
						Assets.laughTwo.play(1);
						laughLength = 6;
					}
					
					
					shouldAnimate = true;
					dancing = true;
					feeding = false;
					playingBall = false;
					crying = false;
					farting = false;
					napping = false;
					AndroidGame.Recording = false;
					if(TrackPlaying){
						TrackPlaying = false;
						TrackState = 2;
						activityListener.pauseTrack();
					}
				
				
				
				bowlX = 206;
				bowlY = 225;

				ballX = 343;
				ballY = 175;
				}
			}
			//Neck
			if(event.type == Input.TouchEvent.TOUCH_DOWN){
				if(event.x >= 149 && event.x <= 319 && event.y >= 674 && event.y <= 780){
					Assets.fart.play(1);
				
				
				
				shouldAnimate = true;
				
				farting = true;
				feeding = false;
				playingBall = false;
				dancing = false;
				crying = false;
				napping = false;
				AndroidGame.Recording = false;
				if(TrackPlaying){
					TrackPlaying = false;
					TrackState = 2;
					activityListener.pauseTrack();
				}
				
				
				
				bowlX = 206;
				bowlY = 225;

				ballX = 343;
				ballY = 175;
				}
				
			}
			//Mango
			if (event.type == Input.TouchEvent.TOUCH_DOWN) {

				if (event.x >= 206 && event.x <= 296 && event.y >= 225 && event.y <= 355) {
					// This is the only tap that clears shouldAnimate, which sends the next updates
					// into the bowl-drop branch. The bowl position is not reset here.
					shouldAnimate = false;
					switch(princessType){
						case 1:
							baby = Assets.talkingATwo;
							
							break;
						case 2:
							baby = Assets.talkingBThree;
							
							break;
						case 3:
							baby = Assets.talkingCFour;
							
							break;
					}
					feeding = true;
					playingBall = false;
					farting = false;
					dancing = false;
					crying = false;
					napping = false;
					AndroidGame.Recording = false;
					if(TrackPlaying){
						TrackPlaying = false;
						TrackState = 2;
						activityListener.pauseTrack();
					}
				
				
				
				ballX = 343;
				ballY = 175;
				}
				
			}
			
			//Ball
			if (event.type == Input.TouchEvent.TOUCH_DOWN) {

				if (event.x >= 343 && event.x <= 433 && event.y >= 175 && event.y <= 265) {
					shouldAnimate = true;
					feeding = false;
					playingBall = true;
					farting = false;
					dancing = false;
					crying = false;
					napping = false;
					AndroidGame.Recording = false;
					if(TrackPlaying){
						TrackPlaying = false;
						TrackState = 2;
						activityListener.pauseTrack();
					}
				
				
				
				bowlX = 206;
				bowlY = 225;

				ballX = 343;
				ballY = 175;
				
				}
				
			}
			
			//Sleeping
			if (event.type == Input.TouchEvent.TOUCH_DOWN) {

				if (event.x >= 0 && event.x <= 172 && event.y >= 280 && event.y <= 585) {
					
					Assets.nap.play(1);
				
				
				
				shouldAnimate = true;
				feeding = false;
				playingBall = false;
				farting = false;
				dancing = false;
				crying = false;
				napping = true;
				AndroidGame.Recording = false;
				if(TrackPlaying){
					TrackPlaying = false;
					TrackState = 2;
					activityListener.pauseTrack();
				}
				
				
				
				bowlX = 206;
				bowlY = 225;

				ballX = 343;
				ballY = 175;
				
				
				}
				
			}
			
			//Mp3
			
			if (event.type == Input.TouchEvent.TOUCH_DOWN) {

				if (event.x >= 201 && event.x <= 296 && event.y >= 106 && event.y <= 201 )
				{
					
					// Unlike the other mode taps, this block leaves shouldAnimate as it was.
					activityListener.loadTrack();
					
					if(TrackPlaying){
						TrackPlaying = false;
						TrackState = 2;
						activityListener.pauseTrack();
					}
					
					
					feeding = false;
					playingBall = false;
					farting = false;
					dancing = false;
					crying = false;
					napping = false;
					AndroidGame.Recording = false;
					
					
					bowlX = 206;
					bowlY = 225;

					ballX = 343;
					ballY = 175;
				}
			}
			
			//Open store page
			if(event.type == Input.TouchEvent.TOUCH_DOWN)
			{
				// Cleared for every touch-down, before the store rectangle is tested, so any tap
				// restarts the timer of the running mode.
				AnimTime = 0;
				if(event.x >= 409 && event.x <= 493 && event.y >= 333 && event.y <= 417)
				{
					activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							activity.startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/search?q=pub:SampleStudio")));

						}
					});
				}
			}
		}

		// Idle branch. Its timeline from recTime is: recording starts at 0 s, playback at 13 s
		// with talk frames, a fixed listen pose from 24 s, and stopPlaying plus a reset at 26 s.
		// The next frame then begins a new recording.
		if (!shouldAnimate && !feeding) {
			if(!recPlaying){
				switch(princessType){
					case 1:
						baby = Assets.listenA;
						break;
					case 2:
						baby = Assets.listenB;
						break;
					case 3:
						baby = Assets.listenC;
						break;
				}
			}
			// startRecording keeps rec() to a single call per cycle.
			if (startRecording == false) {
				startRecording = true;
				recPlaying = false;
				if (recTime == 0) {
					recTime = System.nanoTime();
				}
				try {
					activityListener.rec();
				} catch (Exception e) {
				}
			}
			
			// Nanoseconds divided by 1e9 give seconds as a float.
			float recTimeElapsed = (System.nanoTime() - recTime)/1000000000.0f;
			if(recTimeElapsed >= 13){
				if(recPlaying == false){
					recPlaying = true;
					AndroidGame.Recording = false;

					try{
						activityListener.playRec();
					}
					catch(Exception e){}
				}
			}

			
			
			if(recPlaying){
				tickTime += deltaTime;
				while (tickTime > Tick) {
					tickTime -= Tick;

					
						// Pre-increment, then wrap: with talkAnimCounter 5, frame 4 goes to 0.
						talkAnimCurrentFrame = ++talkAnimCurrentFrame % talkAnimCounter;
						baby = talkAnim.get(talkAnimCurrentFrame);

				}
			}
				
		
			// Placed after the talk loop, so from 24 s on it overrides any talk frame chosen in
			// the same update.
			if(recPlaying && recTimeElapsed >= 24){
				switch(princessType){
				case 1:
					baby = Assets.listenA;
					break;
				case 2:
					baby = Assets.listenB;
					break;
				case 3:
					baby = Assets.listenC;
					break;
				}
			}
			if(recPlaying && recTimeElapsed >= 26){
				// recPlaying stays true until the startRecording block clears it on the next
				// frame.
				startRecording = false;
				recTime = 0;
				try{
					activityListener.stopPlaying();
				}
				catch(Exception e){
					
				}
			}
		}

		if (feeding && !shouldAnimate) {
			
			// Compound assignment truncates to int. With deltaTime 0.016, bowlX goes from 206 to
			// (int)204.4 = 204, and bowlY from 225 to (int)228.04 = 228. The bowl falls at 190
			// px/s, so the drop from 225 to 420 takes about one second.
			if(bowlX > 200)
				bowlX -= (100 * deltaTime);
			else
				bowlX = 200;
			if(bowlY < 420){
				if(bowlY >= 400){
					
					catchMangoTickTime += deltaTime;
					while (catchMangoTickTime > catchMangoTick) {
						catchMangoTickTime -= catchMangoTick;

						
							danceAnimCurrentFrame = ++danceAnimCurrentFrame % danceAnimCounter;
							baby = dancingAnim.get(danceAnimCurrentFrame);

					}
					
				}
				bowlY += (190 * deltaTime);
			}
			else
				bowlY = 420;
			
			// Once both clamps are hit, the bowl moves offscreen to (-300, 820) and shouldAnimate
			// hands control to the timed branch. After 4 s that branch turns feeding into farting.
			if(bowlX == 200 && bowlY == 420){
				bowlX = -300;
				bowlY = 820;
				shouldAnimate = true;
				Assets.eat.play(1);
			}
		}
		if (shouldAnimate) {
			
			tickTime += deltaTime;
			while (tickTime > Tick) {
				tickTime -= Tick;

				// Dance frames serve dancing, music playback and farting alike; crying uses its
				// own list, and the index only moves for the list being shown.
				if (dancing == true || TrackPlaying || farting) {
					danceAnimCurrentFrame = ++danceAnimCurrentFrame % danceAnimCounter;
				} else if (crying == true) {
					cryAnimCurrentFrame = ++cryAnimCurrentFrame % cryAnimCounter;
				}
				
				
				if (dancing == true || TrackPlaying || farting) {
					baby = dancingAnim.get(danceAnimCurrentFrame);
				} else if (crying == true) {
					baby = cryingAnim.get(cryAnimCurrentFrame);
				}
				
				else if(feeding){
					
					switch(princessType){
						case 1:
							baby = Assets.dancingAOne;
							break;
						case 2:
							baby = Assets.dancingBOne;
							break;
					}
				}
				

				
			}

			// The ball bounces between y 350 and 658 and between x 100 and 260 at 700 px/s.
			// ballGoneUp true means ballY is increasing. Hitting the bottom or the left edge plays
			// the bounce sound while playBounceSound is set, and each horizontal edge swaps the
			// character's pose.
			if (playingBall) {
				if (ballGoneUp) {
					if (ballY < 658) {
						ballY += ballVel * deltaTime;
					} else {
						ballY = 658;
						ballGoneUp = false;

						if (playBounceSound)
							Assets.balling.play(1);

					}

				} else {

					if (ballY > 350) {
						ballY -= ballVel * deltaTime;

					} else {
						ballY = 350;
						ballGoneUp = true;

					}

				}
				
				if (ballGoneRight) {
					if (ballX > 100) {
						ballX -= ballVel * deltaTime;
					} else {
						ballX = 100;
						ballGoneRight = false;
						if (playBounceSound)
							Assets.balling.play(1);
						switch(princessType){
							case 1:
								baby = Assets.dancingAFour;
								break;
							case 2:
								baby = Assets.dancingBFour;
								break;
							case 3:
								baby = Assets.dancingCTwo;
								break;
						}
					}

				} else {
					if (ballX < 260) {
						ballX += ballVel * deltaTime;
					} else {
						ballX = 260;
						ballGoneRight = true;
						switch(princessType){
							case 1:
								baby = Assets.dancingAOne;
								break;
							case 2:
								baby = Assets.dancingBOne;
								break;
							case 3:
								baby = Assets.dancingCThree;
								break;
						}
					}

				}
			}

			// The timer starts on the first animated frame after AnimTime was cleared.
			if (AnimTime == 0) {
				AnimTime = System.nanoTime();
			}

			float timeElapsed = (System.nanoTime() - AnimTime) / 1000000000.0f;

			// Mode timeouts in seconds: dancing laughLength, farting 6, crying 6, feeding 4,
			// napping 7, ball 11. Each ending returns at once, skipping the rest of this update.
			if (dancing && timeElapsed > laughLength) {
				switch(princessType){
					case 1:
						baby = Assets.dancingAOne;
						break;
					case 2:
						baby = Assets.dancingBOne;
						break;
				}
				shouldAnimate = false;
				dancing = false;
				return;
			} else if (farting && timeElapsed > 6) {
				switch(princessType){
					case 1:
						baby = Assets.dancingAOne;
						break;
					case 2:
						baby = Assets.dancingBOne;
						break;
				}
				shouldAnimate = false;
				farting = false;
				
				return;
			} else if (crying && timeElapsed > 6) {
				switch(princessType){
					case 1:
						baby = Assets.talkingATwo;
						break;
					case 2:
						baby = Assets.talkingBThree;
						break;
					case 3:
						baby = Assets.talkingCFour;
						break;
				}
				shouldAnimate = false;
				crying = false;
				return;

			} else if (feeding && timeElapsed > 4) {
				// Feeding switches to farting without clearing shouldAnimate, and clearing
				// AnimTime restarts the timer, so the fart then runs a further 6 s.
				AnimTime = 0;
				farting = true;
				playingBall = false;
				dancing = false;
				crying = false;
				feeding = false;
				TrackPlaying = false;
				Assets.fart.play(1);
				bowlX = 206;
				bowlY = 225;
				
				return;
			
			}
			//Nap
			else if(napping && timeElapsed > 7){
				switch(princessType){
					case 1:
						baby = Assets.dancingAOne;
						break;
					case 2:
						baby = Assets.dancingBOne;
						break;
				}
				shouldAnimate = false;
				napping = false;
				
				return;
			}
			else if(playingBall){
				// From 7 s, the playball sound plays once and bounce sounds stop for the rest of
				// the round.
				if(timeElapsed > 7){
					if(playBounceSound){
						playBounceSound = false;
						Assets.playball.play(1);
					}
						
				}
				// At 11 s the ball goes home and playBounceSound is restored for the next round.
				if(timeElapsed > 11){
					switch(princessType){
						case 1:
							baby = Assets.dancingAOne;
							break;
						case 2:
							baby = Assets.dancingBOne;
							break;
					}
					shouldAnimate = false;
					playingBall = false;
					ballGoneUp = false;
					ballX = 343;
					ballY = 175;
					playBounceSound = true;
					return;
				}
			}

		}
		
		
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		
		// Draw order sets layering: background first, then buttons, then the character, with mango
		// and ball on top. The more icon is drawn at 399, while its touch rectangle starts at x
		// 409.
		g.drawPixmap(Background, 0, 0);
		g.drawPixmap(Assets.more, 399, 333);
		g.drawPixmap(Assets.mic, 60, 180);

		
		if (state == GameState.Running) {
			// When napping, nappingPixmap replaces both the hammock and baby.
			if(napping){
				g.drawPixmap(nappingPixmap, 10, 316);
			}
			else{
				g.drawPixmap(Assets.hammock, 0, 280);
				g.drawPixmap(baby, 82, 400);
			}
			g.drawPixmap(Assets.mango, bowlX, bowlY);
			g.drawPixmap(Assets.ball, ballX, ballY);
			g.drawPixmap(Assets.playMusic, 201, 106);
		}

	}

	@Override
	public void pause() {
		// TrackPlaying is left true, so resume can restart the same track.
		if(TrackPlaying){
			activityListener.pauseTrack();
		}
		AndroidGame.Recording = false;

	}

	@Override
	public void resume() {
		if(TrackPlaying){
			activityListener.resumeTrack();
		}
		

	}

	@Override
	public void dispose() {
		
		
	}
	

}
