/*
 * Character-select and link menu. present draws the background, a check mark at the saved
 * princess, the three princesses and the link images. update first finishes off the loading
 * dialog, then maps each touch release to an action. A release inside a princess box saves that
 * choice through ActivityListener, requests an interstitial and moves to BabyScreen. A release on
 * the cross-promotion grid or on either social icon opens a link on the UI thread. The Game must
 * be both an Activity and an ActivityListener.
 */
package com.belrevex.talkingprincesses;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.nanaghartey.framework.Game;
import com.nanaghartey.framework.Graphics;
import com.nanaghartey.framework.Input.TouchEvent;
import com.nanaghartey.framework.Screen;
import com.nanaghartey.framework.impl.ActivityListener;

import java.util.List;

public class MainMenuScreen extends Screen {
	
	/**
	 * Top-left corner of the check mark. It is fixed once in the constructor from the saved
	 * selection.
	 */
	private int checkX, checkY;
	static ProgressDialog progressD;
	Activity activity;
	ActivityListener activityListener;
	/**
	 * Becomes true once LoadingScreen's dialog exists and is no longer showing; after that, update
	 * leaves the dialog alone.
	 */
	private boolean canceledDialog;
	public MainMenuScreen(Game game) {
		super(game);
		// Fallback position used when the saved selection is not 1, 2 or 3 (for example 0), which
		// puts the mark at (22,124).
		checkX = 22;
		checkY = 124;
		activity = (Activity)game;
		activityListener = (ActivityListener)game;
		
		// Selections 1, 2 and 3 place the mark at y 94, with x at 22, 190 or 347, above the
		// princesses drawn at x -30, 130 and 310.
		switch(activityListener.getSelectedPrincess()){
		
		case 1:
			checkX = 22; 
			checkY = 94;
			break;
		case 2:
			checkX = 190; 
			checkY = 94;
			break;
		case 3:
			checkX = 347;
			checkY = 94;
			break;
		default: break;
		}
		
		canceledDialog = false;  
	}

	public void update(float deltaTime) {
	 try{
		 
		 // Checked every frame because LoadingScreen posts the dialog asynchronously. A null
		 // dialog may still appear later; a showing dialog is dismissed; a dialog that exists but
		 // is hidden ends the checks.
		 if(!canceledDialog ){
			 if(LoadingScreen.progressD != null && LoadingScreen.progressD.isShowing())
        		LoadingScreen.progressD.dismiss();
        	else if(LoadingScreen.progressD != null && !LoadingScreen.progressD.isShowing ()){
        		 canceledDialog = true;
        	}
		 }
	 }catch(Exception e){	 }
       	
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();

			updateRunning(touchEvents, deltaTime);
	}
	/**
	 * Every rectangle uses inclusive bounds and is tested only against TOUCH_UP events, so
	 * touch-down and drag events match nothing.
	 */
	private void updateRunning(List<TouchEvent> touchEvents, float deltaTime) {
		
		
		int len = touchEvents.size();

		TouchEvent event = null;
		
		for (int l = 0; l < len; l++) {
			try{
				event = touchEvents.get(l);
			}catch(Exception e){}
			
			
			// Character 1 box, x 9..129, y 197..374, roughly around princessOne drawn at -30,197.
			// Picking a character saves it, asks for an interstitial and opens BabyScreen.
			if (event.type == TouchEvent.TOUCH_UP && event.x >= 9 && event.x <= 129
					&& event.y >= 197 && event.y <= 374) {
				activityListener.setSelectedPrincess(1);
				activityListener.showInterstitial();
				game.setScreen(new BabyScreen(game));
				
			}
			
			// Box 2 spans x 167..301 and y 200..359. A release at (140,300) falls in the gap after
			// box 1, which ends at x 129, and does nothing.
			if (event.type == TouchEvent.TOUCH_UP && event.x >= 167 && event.x <= 301
					&& event.y >= 200 && event.y <= 359) {
				activityListener.setSelectedPrincess(2);
				activityListener.showInterstitial();
				game.setScreen(new BabyScreen(game));
				
			}
			
			if (event.type == TouchEvent.TOUCH_UP && event.x >= 355 && event.x <= 457
					&& event.y >= 190 && event.y <= 372) {
				activityListener.setSelectedPrincess(3);
				activityListener.showInterstitial();
				game.setScreen(new BabyScreen(game));
				
			}
			// The cross-promotion grid lies over the crossPromo image drawn at (0,490). Its
			// columns are x 0..155, 165..318 and 323..800, and its rows are y 490..651 and
			// 655..800. For example, (200,700) hits the middle column of the lower row. Each of
			// the six cells opens its own store page.
			if (event.type == TouchEvent.TOUCH_UP && event.x >= 0 && event.x <= 155
					&& event.y >= 490 && event.y <= 651){
				
				// startActivity is posted through runOnUiThread, keeping the launch on the UI
				// thread while this loop runs inside the screen's update.
				activity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						activity.startActivity(new Intent(Intent.ACTION_VIEW,
					    		   Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.realtalkingmonkey")));
						
					}
				});
				
			}
			if (event.type == TouchEvent.TOUCH_UP && event.x >= 165 && event.x <= 318
					&& event.y >= 490 && event.y <= 651){
				
				activity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						activity.startActivity(new Intent(Intent.ACTION_VIEW,
					    		   Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.talkingpanda")));
						
					}
				});
				
			}
			if (event.type == TouchEvent.TOUCH_UP && event.x >= 323 && event.x <= 800
					&& event.y >= 490 && event.y <= 651){
				
				activity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						activity.startActivity(new Intent(Intent.ACTION_VIEW,
					    		   Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.talkingtiger")));
						
					}
				});
				
			}
			if (event.type == TouchEvent.TOUCH_UP && event.x >= 0 && event.x <= 155
					&& event.y >= 655 && event.y <= 800){
				
				activity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						activity.startActivity(new Intent(Intent.ACTION_VIEW,
					    		   Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.realtalkingsquirrel")));
						
					}
				});
				
			}
			if (event.type == TouchEvent.TOUCH_UP && event.x >= 165 && event.x <= 318
					&& event.y >= 655 && event.y <= 800){
				
				activity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						activity.startActivity(new Intent(Intent.ACTION_VIEW,
					    		   Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.tickletalkingbaby")));
						
					}
				});
				
			}
			if (event.type == TouchEvent.TOUCH_UP && event.x >= 323 && event.x <= 800
					&& event.y >= 655 && event.y <= 800){
				
				activity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						activity.startActivity(new Intent(Intent.ACTION_VIEW,
					    		   Uri.parse("http://play.google.com/store/apps/details?id=com.belrevex.tickletalkingcat")));
						
					}
				});
				
			}
			// Matches the fb image drawn at (290,410) with a box 65 by 66 pixels.
			if(event.type ==TouchEvent.TOUCH_UP && event.x >= 290 && event.x <= 354 && event.y >= 410 && event.y <= 475){
		    	
		    	activity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						activity.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("http://www.facebook.com/sampleappmaker")));
						
					}
				});
		    	
		    }
		    
		    // The twitter box starts at that image's x of 395 and extends to x 900 within the same
		    // y band, 410..475.
		    if(event.type ==TouchEvent.TOUCH_UP && event.x >= 395 && event.x <= 900 && event.y >= 410 && event.y <= 475){
		    	
		    	activity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						activity.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("http://twitter.com/sampleappmaker")));
						
					}
				});
		    	
		    }
		}
		
	}
	/**
	 * Later pixmaps cover earlier ones. The background goes first, and the check mark sits under
	 * the princesses wherever they overlap.
	 */
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		 g.drawPixmap(Assets.background3, 0, 0);	
		 
		 g.drawPixmap(Assets.check, checkX, checkY);
		 
		 g.drawPixmap(Assets.princessOne, -30,197);
		 g.drawPixmap(Assets.princessTwo, 130, 200);
		 g.drawPixmap(Assets.princessThree, 310, 190);
		 
		 g.drawPixmap(Assets.crossPromo, 0, 490);
        

		 g.drawPixmap(Assets.fb, 290, 410);
	     g.drawPixmap(Assets.twitter, 395,410);	
		 
	}

	@Override
	public void pause() {
		
	}

	public void resume() {
		
	}

	public void dispose() {
		
	}

}
