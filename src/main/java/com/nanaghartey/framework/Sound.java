package com.nanaghartey.framework;

/**
 * A short sound effect.
 */
public interface Sound {
	public void play(float volume);
}
