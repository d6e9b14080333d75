/*
 * Entry activity that starts the game at LoadingScreen and owns one interstitial ad, which screens
 * request through showInterstitial. The ad is requested in onCreate, shown only when isReady
 * reports it loaded, and requested again after each dismissal so a later show has content. Besides
 * screen requests, it also tries to show the ad on resume, on the back key and on an activity
 * result.
 */
package com.belrevex.talkingprincesses;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;
import com.nanaghartey.framework.Screen;
import com.nanaghartey.framework.impl.AndroidGame;

public class TalkingBabyBoy extends AndroidGame implements AdListener{

	
    private InterstitialAd interstitial;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// The ad and its first request are set up before super.onCreate, so the ad is already
		// loading by the time the game builds LoadingScreen.
		interstitial = new InterstitialAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

	    AdRequest adRequest = new AdRequest();

		interstitial.loadAd(adRequest);
		interstitial.setAdListener(this); 
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public Screen getStartScreen() {

		
		return new LoadingScreen(this);

	}


	

	@Override
	public void onDismissScreen(Ad ad) {
		
		if (interstitial != null) {

			// A dismissed interstitial is used up, so a fresh request keeps one available for the
			// next show.
			interstitial.loadAd(new AdRequest());
		}
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode arg1) {

		
	}

	@Override
	public void onLeaveApplication(Ad ad) {

		
	}

	@Override
	public void onPresentScreen(Ad ad) {
		
	}

	@Override
	public void onReceiveAd(Ad ad) {
		

	}
	
	@Override
	public void loadTrack() {
		super.loadTrack();
	}
	
	@Override
	public void pauseTrack() {
		super.pauseTrack();
	}
	
	/**
	 * Does nothing while no ad has loaded, so callers need no readiness check of their own.
	 */
	private void displayInterstitial() {
	    // If Ads are loaded, show Interstitial else show nothing.
		
	    if (interstitial != null && interstitial.isReady()) {
	 
	    	interstitial.show();
	    	
	    }
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		displayInterstitial();
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void resumeTrack() {
		super.resumeTrack();
	}

	@Override
	public void rec() {
		super.rec();
	}

	@Override
	public void stopPlaying() {
		super.stopPlaying();
	}

	@Override
	public void playRec() {
		super.playRec();
	}
	
	@Override
	public void showInterstitial() {
		
		// Posted to the UI thread because screens call this from their update code, for example
		// MainMenuScreen.updateRunning.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				displayInterstitial();
			}
		});
		
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		
	displayInterstitial();

	}
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if(keyCode == KeyEvent.KEYCODE_BACK){
			displayInterstitial();
		}
		return super.onKeyDown(keyCode, event);
	}



}
