/*
 * Checks ImageUtil's bitmap helpers by drawing into native-graphics ARGB bitmaps and reading exact
 * pixels back: digit strips built by digits are decoded by digitAt, and scaled or merged images
 * are checked by size and sampled colour.
 */
package com.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUtilTest {

	static Bitmap solid(int w, int h, int color) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		return b;
	}

	/** Ten 10x10 cells in a row, digit d in blue value 10 + d. */
	static Bitmap digits() {
		Bitmap b = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);
		for (int d = 0; d < 10; d++) {
			for (int x = 0; x < 10; x++) {
				for (int y = 0; y < 10; y++) {
					b.setPixel(d * 10 + x, y, Color.rgb(0, 0, 10 + d));
				}
			}
		}
		return b;
	}

	/**
	 * Reads row 5 of the cell; a transparent pixel gives -10, so an undrawn spot cannot pass for a
	 * digit.
	 */
	static int digitAt(Bitmap out, int x) {
		return Color.blue(out.getPixel(x, 5)) - 10;
	}

	@Test
	public void drawNumberEndsAtXOrCentresOnIt() {
		Bitmap out = Bitmap.createBitmap(200, 10, Bitmap.Config.ARGB_8888);
		// With no position, 472 is laid right to left with its last digit starting at x: 2 fills
		// 100..109, 7 fills 90..99, 4 fills 80..89.
		ImageUtil.drawNumber(digits(), 472, new Canvas(out), 100, 0, null);
		assertEquals(2, digitAt(out, 105));
		assertEquals(7, digitAt(out, 95));
		assertEquals(4, digitAt(out, 85));

		out = Bitmap.createBitmap(200, 10, Bitmap.Config.ARGB_8888);
		// Centred, the three 10-pixel digits span 30 pixels, left edge 100 - 15 = 85, so 84 and
		// 115 stay transparent.
		ImageUtil.drawNumber(digits(), 472, new Canvas(out), 100, 0, Position.CENTER);
		assertEquals(4, digitAt(out, 86));
		assertEquals(7, digitAt(out, 100));
		assertEquals(2, digitAt(out, 114));
		assertEquals(0, Color.alpha(out.getPixel(84, 5)));
		assertEquals(0, Color.alpha(out.getPixel(115, 5)));
	}

	@Test
	public void drawBitPieceReassemblesTheImage() {
		Bitmap src = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 90; x++) {
			for (int y = 0; y < 60; y++) {
				// Each pixel gets its own colour because x < 90 and y < 60 both fit a channel, so
				// any shift or scale shows in the samples.
				src.setPixel(x, y, Color.rgb(x, y, 255));
			}
		}
		Bitmap out = Bitmap.createBitmap(100, 70, Bitmap.Config.ARGB_8888);
		ImageUtil.drawBitPiece(src, 0, new Canvas(out), 10, 10);
		for (int x = 0; x < 90; x += 5) {
			for (int y = 0; y < 60; y += 5) {
				assertEquals(src.getPixel(x, y), out.getPixel(x + 10, y + 10));
			}
		}
	}

	@Test
	public void imgMatixScalesToTheGivenSize() {
		Bitmap b = ImageUtil.imgMatix(solid(200, 100, Color.RED), 100, 100);
		assertEquals(100, b.getWidth());
		assertEquals(100, b.getHeight());
		// Factors multiply the source size: 200 * 0.5 = 100 wide, 100 * 2 = 200 high.
		b = ImageUtil.imgMatixBili(solid(200, 100, Color.RED), 0.5f, 2f);
		assertEquals(100, b.getWidth());
		assertEquals(200, b.getHeight());
	}

	@Test
	public void watermarkIsClippedToTheSource() {
		Bitmap out = ImageUtil.createBitmap(solid(10, 10, Color.RED), solid(20, 5, Color.BLUE));
		assertEquals(10, out.getWidth());
		assertEquals(10, out.getHeight());
		// The 20x5 mark keeps its own size at the top-left; its right half past x = 9 is cut off
		// and row 5 shows the red source.
		assertEquals(Color.BLUE, out.getPixel(9, 4));
		assertEquals(Color.RED, out.getPixel(9, 5));
	}
}
