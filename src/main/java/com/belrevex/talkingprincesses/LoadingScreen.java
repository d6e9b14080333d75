/*
 * Shows a spinner dialog, loads the game's sounds and images into the static fields of Assets,
 * then hands control to MainMenuScreen. The first update call does all of this work. It posts the
 * dialog to the UI thread and then loads assets on the calling thread, so the dialog can show
 * while files are decoded. The static progressD is shared with MainMenuScreen, which finishes
 * dismissing it after the switch.
 */
package com.belrevex.talkingprincesses;

import android.app.Activity;
import android.app.ProgressDialog;

import com.nanaghartey.framework.Game;
import com.nanaghartey.framework.Graphics;
import com.nanaghartey.framework.Graphics.PixmapFormat;
import com.nanaghartey.framework.Screen;

public class LoadingScreen extends Screen {
 /**
  * Source of newPixmap for loadAssets. It is assigned in update before loadAssets runs, so
  * loadAssets must not be called any earlier.
  */
 Graphics g;
 
 /**
  * Static so MainMenuScreen can reach the same dialog as LoadingScreen.progressD. It stays null
  * until the UI-thread runnable in update has run.
  */
 static ProgressDialog progressD;
 
 /**
  * The Game is cast to Activity for runOnUiThread and resource strings, so the Game passed in must
  * also be an Activity.
  */
 Activity activity;
        public LoadingScreen(Game game) {
                super(game);
        }

        /**
         * Does the whole load in a single call and ends by replacing this screen.
         */
        public void update(float deltaTime) {
        	g = game.getGraphics();
        	    	
        	activity = (Activity) game;
        	
        	// ProgressDialog must be created on the UI thread. runOnUiThread posts the runnable
        	// when update is called from another thread, so the dialog may appear only after
        	// loading has begun.
        	activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					// The title and message come from string resources, and the final true makes
					// the dialog indeterminate: a spinner with no percentage.
					progressD = ProgressDialog.show(activity, 
			        		activity.getResources().getString(R.string.loading_app), 
							activity.getResources().getString(R.string.please_wait), 
							true);
					
					// Cancelable lets the user close the dialog. MainMenuScreen treats a dialog
					// that exists but no longer shows as finished.
					progressD.setCancelable(true);
				}
			});
        	
        	 // Blocks until every file below has been decoded and assigned.
        	 loadAssets();
        }
        
     /**
      * Each call fills one static Assets field that later screens draw or play. They read these
      * fields directly, so every field a screen uses must be assigned here, before the setScreen
      * at the end.
      */
     private void loadAssets(){
        	
        	//Sounds
        	Assets.check = g.newPixmap("check.png", PixmapFormat.ARGB4444);
        	// Sound clips come from game.getAudio(), one newSound call per file.
        	Assets.crying = game.getAudio().newSound("crying.ogg");
        	Assets.fart = game.getAudio().newSound("cut_and_run_96k.ogg");
        	Assets.laughOne = game.getAudio().newSound("laugh_one.ogg");
        	Assets.laughTwo = game.getAudio().newSound("laugh_two.ogg");
        	Assets.eat = game.getAudio().newSound("eating.ogg");
        	Assets.playball = game.getAudio().newSound("playball.ogg");
        	Assets.balling = game.getAudio().newSound("balling.ogg");
        	Assets.babyTalk = game.getAudio().newSound("baby_talk.ogg");
        	Assets.nap = game.getAudio().newSound("snooring.ogg");
        	
        	
           	// The backgrounds are opaque JPEGs, so RGB565 (16 bits, no alpha) is enough. The
           	// sprites use ARGB4444, which keeps a 4-bit alpha channel for transparent edges.
           	Assets.background1 = g.newPixmap("bg1.jpg", PixmapFormat.RGB565);
        	Assets.background2 = g.newPixmap("bg2.jpg", PixmapFormat.RGB565);
        	Assets.background3 = g.newPixmap("bg3.jpg", PixmapFormat.RGB565);
        	
        
        	//Feed
        	Assets.cryingAOne = g.newPixmap("laugh10.png", PixmapFormat.ARGB4444);
        	// Frame files follow laughXY: X picks the set (1 for A, 2 for B, 3 for C) and Y is the
        	// frame counted from 0. For example, cryingATwo is laugh11.png and cryingBSix is
        	// laugh25.png.
        	Assets.cryingATwo = g.newPixmap("laugh11.png", PixmapFormat.ARGB4444);
        	Assets.cryingAThree = g.newPixmap("laugh12.png", PixmapFormat.ARGB4444);
        	Assets.cryingAFour = g.newPixmap("laugh13.png", PixmapFormat.ARGB4444);
        	Assets.cryingAFive = g.newPixmap("laugh14.png", PixmapFormat.ARGB4444);
        	Assets.cryingASix = g.newPixmap("laugh15.png", PixmapFormat.ARGB4444);
        	
        	
        	//Tickle 
         	Assets.cryingBOne = g.newPixmap("laugh20.png", PixmapFormat.ARGB4444);
        	Assets.cryingBTwo = g.newPixmap("laugh21.png", PixmapFormat.ARGB4444);
        	Assets.cryingBThree = g.newPixmap("laugh22.png", PixmapFormat.ARGB4444);
        	Assets.cryingBFour = g.newPixmap("laugh23.png", PixmapFormat.ARGB4444);
        	Assets.cryingBFive = g.newPixmap("laugh24.png", PixmapFormat.ARGB4444);
        	Assets.cryingBSix = g.newPixmap("laugh25.png", PixmapFormat.ARGB4444);
        	
        	
        	//Repeat
        	Assets.cryingCOne = g.newPixmap("laugh30.png", PixmapFormat.ARGB4444);
        	// Set C has five frames, laugh30 to laugh34, one fewer than sets A and B.
        	Assets.cryingCTwo = g.newPixmap("laugh31.png", PixmapFormat.ARGB4444);
        	Assets.cryingCThree = g.newPixmap("laugh32.png", PixmapFormat.ARGB4444);
        	Assets.cryingCFour = g.newPixmap("laugh33.png", PixmapFormat.ARGB4444);
        	Assets.cryingCFive = g.newPixmap("laugh34.png", PixmapFormat.ARGB4444);
        	
        		
        	//Dancing
        	Assets.dancingAOne = g.newPixmap("dancing10.png", PixmapFormat.ARGB4444);
        	// The dancing sets use the same numbering: A has four frames (dancing10 to dancing13),
        	// B has six and C has five.
        	Assets.dancingATwo = g.newPixmap("dancing11.png", PixmapFormat.ARGB4444);
        	Assets.dancingAThree = g.newPixmap("dancing12.png", PixmapFormat.ARGB4444);
        	Assets.dancingAFour = g.newPixmap("dancing13.png", PixmapFormat.ARGB4444);
        	
        	//Tickle 
         	Assets.dancingBOne = g.newPixmap("dancing20.png", PixmapFormat.ARGB4444);
        	Assets.dancingBTwo = g.newPixmap("dancing21.png", PixmapFormat.ARGB4444);
        	Assets.dancingBThree = g.newPixmap("dancing22.png", PixmapFormat.ARGB4444);
        	Assets.dancingBFour = g.newPixmap("dancing23.png", PixmapFormat.ARGB4444);
        	Assets.dancingBFive = g.newPixmap("dancing24.png", PixmapFormat.ARGB4444);
        	Assets.dancingBSix = g.newPixmap("dancing25.png", PixmapFormat.ARGB4444);
        		
        		
          	//Repeat
        	Assets.dancingCOne = g.newPixmap("dancing30.png", PixmapFormat.ARGB4444);
        	Assets.dancingCTwo = g.newPixmap("dancing31.png", PixmapFormat.ARGB4444);
        	Assets.dancingCThree = g.newPixmap("dancing32.png", PixmapFormat.ARGB4444);
        	Assets.dancingCFour = g.newPixmap("dancing33.png", PixmapFormat.ARGB4444);
        	Assets.dancingCFive = g.newPixmap("dancing34.png", PixmapFormat.ARGB4444);
        	
        	//TalkingA
        	Assets.talkingAOne = g.newPixmap("talking10.png", PixmapFormat.ARGB4444);
        	// The talking sets follow the same scheme: A has five frames, B has four (talking20 to
        	// talking23) and C has five.
        	Assets.talkingATwo = g.newPixmap("talking11.png", PixmapFormat.ARGB4444);
        	Assets.talkingAThree = g.newPixmap("talking12.png", PixmapFormat.ARGB4444);
        	Assets.talkingAFour = g.newPixmap("talking13.png", PixmapFormat.ARGB4444);
        	Assets.talkingAFive = g.newPixmap("talking14.png", PixmapFormat.ARGB4444);
        	
        	// TalkingB
        	Assets.talkingBOne = g.newPixmap("talking20.png", PixmapFormat.ARGB4444);
        	Assets.talkingBTwo = g.newPixmap("talking21.png", PixmapFormat.ARGB4444);
        	Assets.talkingBThree = g.newPixmap("talking22.png", PixmapFormat.ARGB4444);
        	Assets.talkingBFour = g.newPixmap("talking23.png", PixmapFormat.ARGB4444);
        	
        	//TalkingC
        	Assets.talkingCOne = g.newPixmap("talking30.png", PixmapFormat.ARGB4444);
        	Assets.talkingCTwo = g.newPixmap("talking31.png", PixmapFormat.ARGB4444);
        	Assets.talkingCThree = g.newPixmap("talking32.png", PixmapFormat.ARGB4444);
        	Assets.talkingCFour = g.newPixmap("talking33.png", PixmapFormat.ARGB4444);
        	Assets.talkingCFive = g.newPixmap("talking34.png", PixmapFormat.ARGB4444);
        	   

        //Princesses
        
        	Assets.princessOne = g.newPixmap("princess1.png", PixmapFormat.ARGB4444);
        	Assets.princessTwo = g.newPixmap("princess2.png", PixmapFormat.ARGB4444);
        	Assets.princessThree = g.newPixmap("princess3.png", PixmapFormat.ARGB4444);

        	//Listening babies
        	
        	Assets.listenA = g.newPixmap("listen1.png", PixmapFormat.ARGB4444);
        	Assets.listenB = g.newPixmap("listen2.png", PixmapFormat.ARGB4444);
        	Assets.listenC = g.newPixmap("listen3.png", PixmapFormat.ARGB4444);
        	
        	//Napping baby forms
        	Assets.nappingA = g.newPixmap("nappinga.png", PixmapFormat.ARGB4444);
        	Assets.nappingB = g.newPixmap("nappingb.png", PixmapFormat.ARGB4444);
        	Assets.nappingC = g.newPixmap("nappingc.png", PixmapFormat.ARGB4444);
        	Assets.hammock = g.newPixmap("hammock.png", PixmapFormat.ARGB4444);
        
        	

        	Assets.mic = g.newPixmap("mic.png", PixmapFormat.ARGB4444);
        	Assets.crossPromo = g.newPixmap("cross_promo.png", PixmapFormat.ARGB4444);
        	
        	Assets.twitter = g.newPixmap("twitter.png", PixmapFormat.ARGB4444);
        	Assets.fb = g.newPixmap("fb.png", PixmapFormat.ARGB4444);
        	Assets.mango = g.newPixmap("mango.png", PixmapFormat.ARGB4444);
            Assets.playMusic = g.newPixmap("play_music.png", PixmapFormat.ARGB4444);
            Assets.ball = g.newPixmap("ball.png", PixmapFormat.ARGB4444);
            Assets.more = g.newPixmap("more.png", PixmapFormat.ARGB4444);
            

            
            // If the UI-thread runnable has not run yet, progressD is still null here and the
            // dismiss is skipped. MainMenuScreen.update then dismisses the dialog once it appears.
            if(progressD != null && progressD.isShowing()){
            	progressD.dismiss();
            }
            
   
        	// Must stay last so the menu never draws before Assets.check, princessOne and the others
        	// are set.
        	game.setScreen(new MainMenuScreen(game));
  
        }//loadassets()

        /**
         * Draws nothing, so the dialog is all the user sees while loading.
         */
        public void present(float deltaTime) {

        }

        /**
         * pause, resume and dispose hold no state to save or release.
         */
        public void pause() {

        }

        public void resume() {

        }

        public void dispose() {

        }
}
