package com.nanaghartey.framework;

import java.util.List;

/**
 * Touch input in framebuffer pixels.
 */
public interface Input {
	public static class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;

		public int type;
		public int x, y;
	}

	/**
	 * Hands over the touch events that came since the last call.
	 */
	public List<TouchEvent> getTouchEvents();
}
