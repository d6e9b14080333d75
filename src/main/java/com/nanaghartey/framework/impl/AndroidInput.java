/*
 * Turns touches on the render view into TouchEvents in framebuffer coordinates, which collect on
 * the UI thread until the game loop takes them all at once. Under the same lock the list is
 * swapped rather than cleared, so the loop gets a list nothing else writes to.
 */
package com.nanaghartey.framework.impl;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.nanaghartey.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the view's touches, scaled to framebuffer pixels, until the game takes them.
 */
public class AndroidInput implements Input, OnTouchListener {
	final int width, height;
	List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();

	public AndroidInput(View view, int width, int height) {
		this.width = width;
		this.height = height;
		view.setOnTouchListener(this);
	}

	public boolean onTouch(View view, MotionEvent event) {
		TouchEvent touchEvent = new TouchEvent();
		// Only down and up are kept, for the first pointer and for any later one; moves and other
		// actions are consumed but dropped.
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			touchEvent.type = TouchEvent.TOUCH_DOWN;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			touchEvent.type = TouchEvent.TOUCH_UP;
			break;
		default:
			return true;
		}
		// The action index picks the pointer that went down or up, which is not always the first.
		int pointer = event.getActionIndex();
		// View pixels become framebuffer pixels. On a 1080x1920 view, a touch at 540,960 becomes
		// 540*480/1080 = 240 and 960*800/1920 = 400. The multiply happens in float before the
		// divide.
		touchEvent.x = (int) (event.getX(pointer) * width / view.getWidth());
		touchEvent.y = (int) (event.getY(pointer) * height / view.getHeight());
		synchronized (this) {
			touchEvents.add(touchEvent);
		}
		return true;
	}

	/**
	 * Hands back the collected list and starts a fresh one; with no touches the result is an empty
	 * list, never null.
	 */
	public synchronized List<TouchEvent> getTouchEvents() {
		List<TouchEvent> events = touchEvents;
		touchEvents = new ArrayList<TouchEvent>();
		return events;
	}
}
