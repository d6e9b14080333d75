/*
 * Decodes asset images into Android bitmaps wrapped as Pixmaps. It draws them with a Canvas bound
 * once to the shared framebuffer, so every draw lands in the bitmap the render view copies to the
 * screen.
 */
package com.nanaghartey.framework.impl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.nanaghartey.framework.Graphics;
import com.nanaghartey.framework.Pixmap;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads pixmaps from the assets and draws them into the framebuffer.
 */
public class AndroidGraphics implements Graphics {
	final AssetManager assets;
	final Canvas canvas;

	public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
		this.assets = assets;
		this.canvas = new Canvas(frameBuffer);
	}

	public Pixmap newPixmap(String fileName, PixmapFormat format) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB565 has no alpha; ARGB4444, the only other format, keeps alpha at 4 bits a channel.
		// inPreferredConfig is only a preference, so the decoder may still pick another config.
		options.inPreferredConfig = format == PixmapFormat.RGB565 ? Bitmap.Config.RGB_565
				: Bitmap.Config.ARGB_4444;
		try (InputStream in = assets.open(fileName)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			// decodeStream returns null for data it can't decode rather than throwing, so this
			// turns that case into an exception naming the file.
			if (bitmap == null)
				throw new RuntimeException("Couldn't decode asset '" + fileName + "'");
			return new AndroidPixmap(bitmap);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load asset '" + fileName + "'", e);
		}
	}

	public void drawPixmap(Pixmap pixmap, int x, int y) {
		// The cast means only pixmaps made by newPixmap can be drawn. x and y are the framebuffer
		// position of the image's top-left corner.
		canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, x, y, null);
	}
}
