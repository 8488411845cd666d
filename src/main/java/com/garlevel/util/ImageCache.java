/*
 * Holds one shared table of images keyed by resource path, reached through a single static
 * instance. It also loads resource images resampled to a requested size by picking the nearest
 * source pixel.
 */
package com.garlevel.util;

import java.util.Hashtable;
import javax.microedition.lcdui.Image;

public final class ImageCache {

	private static final ImageCache instance = new ImageCache();
	private Hashtable images = new Hashtable();

	public static final ImageCache getInstance() {
		return instance;
	}

	public final Image get(String path) {
		return (Image) images.get(path);
	}

	/**
	 * Removing first means a null image clears the entry rather than reaching Hashtable.put, which
	 * rejects null values.
	 */
	public final void put(String path, Image image) {
		images.remove(path);
		if (image != null) {
			images.put(path, image);
		}
	}

	public static final Image loadScaled(String path, int width, int height) {
		Image image;
		try {
			image = Image.createImage(path);
		} catch (java.io.IOException e) {
			return null;
		}
		int w = image.getWidth();
		int h = image.getHeight();
		// A negative size keeps the source dimension on that axis.
		width = width < 0 ? w : width;
		height = height < 0 ? h : height;
		int[] pixels = new int[w * h];
		image.getRGB(pixels, 0, w, 0, 0, w, h);
		int[] scaled = new int[width * height];
		for (int i = 0; i < scaled.length; i++) {
			// Row is y*h/height and column x*w/width in integer division. For a 2-pixel-wide
			// source drawn 320 wide, x=159 gives 318/320=0 and x=160 gives 1.
			scaled[i] = pixels[i / width * h / height * w + i % width * w / width];
		}
		return Image.createRGBImage(scaled, width, height, true);
	}
}
