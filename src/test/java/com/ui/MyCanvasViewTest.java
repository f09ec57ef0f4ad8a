/*
 * Checks how MyCanvasView hands taps to its image buttons, places buttons from a JSON layout, and
 * how ExtendButtonView, UiManager scaling, MyFont and DialogLibaoView behave. Positions and sizes
 * go through static design and screen sizes shared by all these classes, so setUp sets the design
 * size to the screen size, giving a scale of one, before each test builds its views.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyCanvasViewTest {
	Activity activity;
	MyCanvasView view;
	List<String> clicks = new ArrayList<String>();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		view = new MyCanvasView(activity);
		// Design size equal to the screen, so positions and bitmaps keep their pixel sizes.
		MyCanvasView.setWH((int) MyCanvasView.screenWidth, (int) MyCanvasView.screenHeight);
	}

	/**
	 * Each button is a 100x100 transparent bitmap at (x, y); with listen false it has no listener
	 * and so never takes a tap.
	 */
	MyImageButton button(final String name, float x, float y, boolean listen) {
		MyImageButton b = new MyImageButton(activity, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), x, y);
		if (listen) {
			b.setOnClickListen(new ClickListn() {
				@Override
				public void onclick() {
					clicks.add(name);
				}
			});
		}
		return b;
	}

	static boolean touch(MyCanvasView v, int action, float x, float y) {
		return v.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	public void lastVisibleButtonWithAListenerTakesTheTap() {
		view.addImageButton(button("first", 0, 0, true));
		view.addImageButton(button("second", 20, 20, true));
		MyImageButton hidden = button("hidden", 10, 10, true);
		hidden.setVisiable(false);
		view.addImageButton(hidden);
		view.addImageButton(button("silent", 0, 0, false));

		// (50, 50) lies in all four buttons; silent has no listener and hidden is not visible, so
		// second, the later of the two remaining, takes the tap.
		assertTrue(touch(view, MotionEvent.ACTION_DOWN, 50, 50));
		assertEquals("[second]", clicks.toString());
		// (5, 5) lies only in first and silent, and silent has no listener.
		assertTrue(touch(view, MotionEvent.ACTION_DOWN, 5, 5));
		assertEquals("[second, first]", clicks.toString());
		assertFalse(touch(view, MotionEvent.ACTION_DOWN, 300, 300));
		// Move and up report handled yet fire no click; only a down taps.
		assertTrue(touch(view, MotionEvent.ACTION_MOVE, 50, 50));
		assertTrue(touch(view, MotionEvent.ACTION_UP, 50, 50));
		assertEquals(2, clicks.size());
	}

	@Test
	public void addUIXMLPlacesAButtonPerTagAndTheHighestTagTakesTheTap() {
		view.addUIXML("ui_layout.json");
		// Centres (160, 400) and (160, 380) of 260x80 images, y counted up from the bottom.
		MyImageButton low = view.getImageButtonByTag(3);
		MyImageButton high = view.getImageButtonByTag(7);
		// Left is centre x minus half the width: 160 - 130 = 30.
		assertEquals(30, low.btrect.left, 0.5f);
		assertEquals(MyCanvasView.screenHeight - 400 - 40, low.btrect.top, 0.5f);
		assertEquals(MyCanvasView.screenHeight - 380 - 40, high.btrect.top, 0.5f);

		low.setOnClickListen(new ClickListn() {
			@Override
			public void onclick() {
				clicks.add("3");
			}
		});
		high.setOnClickListen(new ClickListn() {
			@Override
			public void onclick() {
				clicks.add("7");
			}
		});
		// This point, 5 pixels below the top of tag 7's rectangle, also lies inside tag 3's
		// rectangle, which starts 20 pixels higher; only tag 7's listener runs.
		assertTrue(touch(view, MotionEvent.ACTION_DOWN, 160, high.btrect.top + 5));
		assertEquals("[7]", clicks.toString());
	}

	@Test
	public void extendButtonSitsAtPercentOfTheDesignAndRunsItsCallback() {
		final int[] calls = {0};
		ExtendButtonView ext = new ExtendButtonView(activity, Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888),
				new Callback() {
					@Override
					public void doCallBack() {
						calls[0]++;
					}
				}, 50, 25, 800, 400, true);
		// Placement is a percentage of the 800x400 design: 50% of 800 = 400 and 25% of 400 = 100.
		assertEquals(400, ext.getX(), 0.01f);
		assertEquals(100, ext.getY(), 0.01f);
		float left = ext.mb.btrect.left;
		float top = ext.mb.btrect.top;
		assertTrue(touch(ext, MotionEvent.ACTION_DOWN, left + 1, top + 1));
		assertEquals(1, calls[0]);
	}

	@Test
	public void uiInitScalesButtonsAndFontsMadeBeforeAnyCanvas() {
		// Zeroing the static screen sizes leaves uiInit as the only source of the scale.
		MyCanvasView.screenWidth = 0;
		MyCanvasView.screenHeight = 0;
		MyCanvasView.setWH(800, 480);
		UiManager.getInstance().uiInit(activity);
		float sw = activity.getResources().getDisplayMetrics().widthPixels;
		MyImageButton b = new MyImageButton(activity, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), 0, 0);
		// A 100-pixel bitmap is scaled by display width over design width, for example 60 pixels
		// on a 480-pixel-wide display.
		assertEquals(Math.round(100 * sw / 800), b.bitmap.getWidth());
		MyFont font = new MyFont(activity, 20, "a", 0, 0);
		assertEquals((int) (MyCanvasView.scale * 20), font.size);
		assertTrue(font.size > 0);
	}

	@Test
	public void dismissingALibaoDialogClearsItsFlag() {
		DialogLibaoView dialog = new DialogLibaoView(activity, new android.view.View(activity));
		UiManager.getInstance().dialogLibaoShow = true;
		dialog.show();
		dialog.dismiss();
		// Dismissal work is posted; idling the main looper runs it before the flag is read.
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
		assertFalse(UiManager.getInstance().dialogLibaoShow);
	}
}
