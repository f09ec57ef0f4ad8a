/*
 * Checks MyImageButton's stepped movement and frame animation, driven by calling
 * updatePositionAction and updateAnimation directly instead of through drawing. setUp builds a
 * MyCanvasView only so the static screen sizes get set, then makes the design size equal to them
 * so bitmaps keep their pixel sizes.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyImageButtonTest {
	Activity activity;
	MyImageButton button;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		new MyCanvasView(activity);
		MyCanvasView.setWH((int) MyCanvasView.screenWidth, (int) MyCanvasView.screenHeight);
		button = new MyImageButton(activity, frame(10), 0, 0);
	}

	static Bitmap frame(int w) {
		return Bitmap.createBitmap(w, 10, Bitmap.Config.ARGB_8888);
	}

	@Test
	public void moveEndsNearTheTargetAndCallsBackOnce() {
		final int[] calls = {0};
		Callback count = new Callback() {
			@Override
			public void doCallBack() {
				calls[0]++;
			}
		};
		button.actionMove(new Positon(100, 50), 1, count);
		// Eighty steps are enough for the move to arrive; the tolerances show it stops near the
		// target, not exactly on it.
		for (int i = 0; i < 80; i++) {
			button.updatePositionAction();
		}
		assertEquals(1, calls[0]);
		assertEquals(100, button.x, 2.01f);
		assertEquals(50, button.y, 1.01f);
		// The touch rectangle moves with the button.
		assertEquals(button.x, button.btrect.left, 0.01f);

		// A straight vertical move: x keeps still and the move still ends.
		button.actionMove(new Positon(button.x, 0), 1, count);
		for (int i = 0; i < 80; i++) {
			button.updatePositionAction();
		}
		assertEquals(2, calls[0]);
		assertEquals(0, button.y, 1.01f);
	}

	@Test
	public void frameAnimationShowsEachFrameThenStopsOrRepeats() {
		Bitmap[] frames = {frame(20), frame(30), frame(40)};
		button.animationAction(frames, false);
		for (int i = 0; i < 3; i++) {
			button.updateAnimation();
			// Frames have widths 20, 30 and 40, so the width shows which frame is current.
			assertEquals(20 + 10 * i, button.bitmap.getWidth());
		}
		button.updateAnimation();
		button.updateAnimation();
		// Past the end, a non-looping animation keeps its last frame and stops running.
		assertEquals(40, button.bitmap.getWidth());
		assertFalse(button.runAnimation);

		button.animationAction(frames, true);
		for (int i = 0; i < 5; i++) {
			button.updateAnimation();
		}
		// After five updates the looping animation is back on its first frame and still running.
		assertEquals(20, button.bitmap.getWidth());
		assertTrue(button.runAnimation);
	}
}
