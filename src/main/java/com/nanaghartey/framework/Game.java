package com.nanaghartey.framework;

/**
 * What a screen needs from the game: input, drawing, sound, and a way to move to another screen.
 */
public interface Game {
	public Input getInput();

	public Graphics getGraphics();

	public Audio getAudio();

	public void setScreen(Screen screen);
}
