package com.nanaghartey.framework.impl;

/**
 * What the screens ask of the activity beyond the Game: the saved pick, ads, music and the
 * listen-and-repeat recording.
 */
public interface ActivityListener {
	public int getSelectedPrincess();

	public void setSelectedPrincess(int princess);

	public void showInterstitial();

	public void loadTrack();

	public void pauseTrack();

	public void resumeTrack();

	public void rec();

	public void playRec();

	public void stopPlaying();
}
