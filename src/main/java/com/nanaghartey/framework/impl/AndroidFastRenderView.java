/*
 * Runs the game loop on its own thread between resume and pause. Each frame it measures the time
 * since the last one and passes it to the current screen's update and present. Screens draw into a
 * fixed framebuffer bitmap, which is then stretched over the whole surface canvas.
 */
package com.nanaghartey.framework.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The game loop: a thread that updates and presents the current screen every frame, and copies
 * the framebuffer to the view whenever the surface gives a canvas.
 */
public class AndroidFastRenderView extends SurfaceView implements Runnable {
	final AndroidGame game;
	final Bitmap frameBuffer;
	final SurfaceHolder holder;
	final Rect dstRect = new Rect();
	Thread renderThread;
	/**
	 * volatile because pause clears it from the UI thread while the loop thread reads it.
	 */
	volatile boolean running;
	long startTime;

	public AndroidFastRenderView(AndroidGame game, Bitmap frameBuffer) {
		super(game);
		this.game = game;
		this.frameBuffer = frameBuffer;
		this.holder = getHolder();
	}

	public void resume() {
		running = true;
		// Reset here so the first frame after a pause gets a small delta rather than the whole
		// paused time.
		startTime = System.nanoTime();
		renderThread = new Thread(this);
		renderThread.start();
	}

	public void run() {
		while (running)
			frame();
	}

	void frame() {
		long now = System.nanoTime();
		// Converts nanoseconds to seconds: 16,666,667 ns between frames gives about 0.0167 s.
		float deltaTime = (now - startTime) / 1000000000.0f;
		startTime = now;

		game.getCurrentScreen().update(deltaTime);
		game.getCurrentScreen().present(deltaTime);

		// lockCanvas gives null while the surface is not ready; that frame is then updated but not
		// shown.
		Canvas canvas = holder.lockCanvas();
		if (canvas != null) {
			// The clip bounds cover the view, so the 480x800 buffer is scaled to whatever size the
			// screen has.
			canvas.getClipBounds(dstRect);
			canvas.drawBitmap(frameBuffer, null, dstRect, null);
			holder.unlockCanvasAndPost(canvas);
		}
	}

	public void pause() {
		running = false;
		// Retries the join after an interrupt, so pause returns only once the loop thread has
		// ended and no frame can overlap the screen's pause.
		while (renderThread != null) {
			try {
				renderThread.join();
				return;
			} catch (InterruptedException e) {
			}
		}
	}
}
