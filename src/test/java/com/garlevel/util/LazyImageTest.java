/*
 * Uses assertions, which check only when run with -ea, to test the size and pixels LazyImage gives
 * for each size mode and that it reloads after release.
 */
package com.garlevel.util;

public final class LazyImageTest {

	static {
		// Runs once when the class loads, before any test method.
		org.microemu.app.Headless.main(new String[0]);
	}

	public final void testLoadScalesBySizeMode() {
		int[] pixels = new int[2];
		for (byte mode = 0; mode < 4; mode++) {
			LazyImage lazy = new LazyImage("/rb.png", mode);
			lazy.load();
			assert lazy.getImage().getWidth() == (mode % 2 == 0 ? 2 : 320) && lazy.getImage().getHeight() == (mode < 2 ? 1 : 240);
			// In the 320-wide modes, x 159 and 160 sit either side of the midpoint.
			lazy.getImage().getRGB(pixels, 0, 2, (mode % 2 == 0 ? 0 : 159), 0, 2, 1);
			assert pixels[0] == 0xFFFF0000 && pixels[1] == 0xFF0000FF;
		}
	}

	public final void testIsNotLoadedUntilCached() {
		LazyImage lazy = new LazyImage("/rb.png", (byte) 0);
		lazy.getImage();
		lazy.release();
		// The && chain runs left to right, so getImage must turn isNotLoaded from true to false.
		assert lazy.isNotLoaded() && lazy.getImage() != null && !lazy.isNotLoaded();
		assert new LazyImage("/none.png", (byte) 0).getImage() == null;
	}
}
