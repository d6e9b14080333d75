package com.nanaghartey.framework;

/**
 * Loads sound effects from the game's assets.
 */
public interface Audio {
	public Sound newSound(String fileName);
}
