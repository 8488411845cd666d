/*
 * Defers loading an image until getImage finds no cache entry under its path. The image lives in
 * ImageCache keyed by path alone, so LazyImage objects sharing a path share one entry, sized by
 * whichever loaded it first.
 */
package com.garlevel.util;

import javax.microedition.lcdui.Image;

public final class LazyImage {

	private String path;
	private byte sizeMode;

	public LazyImage(String path, byte sizeMode) {
		this.path = path;
		this.sizeMode = sizeMode;
	}

	public final void release() {
		// Storing null under the path makes isNotLoaded report true for it.
		ImageCache.getInstance().put(path, null);
	}

	public final boolean isNotLoaded() {
		if (ImageCache.getInstance().get(path) == null) {
			return true;
		}
		return false;
	}

	public final Image getImage() {
		if (ImageCache.getInstance().get(path) == null) {
			load();
		}
		return ImageCache.getInstance().get(path);
	}

	// Loads the image into the cache, using fixed 320 and/or 240 sizes depending on sizeMode
	public final void load() {

		// Any sizeMode outside 0 to 3 matches no case and stores nothing.
		switch (sizeMode) {
		case 0:
			ImageCache.getInstance().put(path,
					ImageCache.loadScaled(path, -1, -1));
			break;

		case 1:
			ImageCache.getInstance().put(path,
					ImageCache.loadScaled(path, 320, -1));
			break;

		case 2:
			ImageCache.getInstance().put(path,
					ImageCache.loadScaled(path, -1, 240));
			break;

		case 3:
			ImageCache.getInstance().put(path,
					ImageCache.loadScaled(path, 320, 240));
			break;
		}
	}

}
