/*
 * Wraps an Android bitmap so the framework's Pixmap type can carry it to AndroidGraphics, which
 * unwraps it by a cast.
 */
package com.nanaghartey.framework.impl;

import android.graphics.Bitmap;

import com.nanaghartey.framework.Pixmap;

public class AndroidPixmap implements Pixmap {
	final Bitmap bitmap;

	AndroidPixmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
