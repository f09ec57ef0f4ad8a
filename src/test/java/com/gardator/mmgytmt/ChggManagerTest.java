/*
 * Robolectric tests that launch testact and then check how ChggManager shows interstitial,
 * reward-video and banner ads. They cover the callbacks each ad reports, the banner's size and
 * place in both orientations, and the failures for empty position ids.
 */
package com.gardator.mmgytmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.gardator.cbntffvgv.ChSdkManager;
import com.gardator.xinm.AdCallback;
import com.tencent.tmgp.yybtestsdk.testact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChggManagerTest {
	List<String> events = new ArrayList<String>();

	AdCallback callback = new AdCallback() {
		@Override
		public void onFailed(String msg) {
			events.add("failed " + msg);
		}

		@Override
		public void onGgShow() {
			events.add("show");
		}

		@Override
		public void onClose(boolean isComplete) {
			events.add("close " + isComplete);
		}

		@Override
		public void onClick() {
			events.add("click");
		}

		@Override
		public void onCompleteAward() {
			events.add("award");
		}
	};

	/**
	 * Resets both managers so that testact's onCreate sets up the ad manager again for this
	 * launch.
	 */
	static ChggManager launch() {
		ChSdkManager.instance = null;
		ChSdkManager.initOnce = false;
		ChggManager.instance = null;
		Robolectric.buildActivity(testact.class).setup();
		return ChggManager.getInstance();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void interstitialShowsAndReportsItsClose() {
		ChggManager gg = launch();
		gg.showInterstitialAd(callback);
		idle();
		assertEquals("[show]", events.toString());
		gg.interstitialAd.close();
		assertEquals("[show, close false]", events.toString());
	}

	@Test
	public void rewardVideoPlaysThroughToItsAward() {
		ChggManager gg = launch();
		gg.showRewardVideoAd(callback);
		// One idle plays the whole video, and the award is reported before onClose with true.
		idle();
		assertEquals("[show, award, close true]", events.toString());
	}

	@Test
	public void portraitBannerSpansTheTopAndReportsClicks() {
		ChggManager gg = launch();
		gg.showBannerAd(callback);
		idle();
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) gg.bannerContainer.getLayoutParams();
		assertEquals(gg.screenWidth, lp.width);
		// In portrait the banner takes the full width and one thirteenth of the height, at the
		// top; on 720x1280 that is 720 by 98.
		assertEquals(gg.screenHeight / 13, lp.height);
		assertEquals(Gravity.TOP, lp.gravity);
		assertEquals(0, lp.leftMargin);
		gg.bannerView.performClick();
		assertEquals("[click]", events.toString());
	}

	@Test
	public void landscapeBannerIsThreeFifthsWideAndSitsAtTheBottomOtherwise() {
		// The qualifier is set before launch, so the activity and the managers' screen size are
		// landscape.
		RuntimeEnvironment.setQualifiers("+land");
		ChggManager gg = launch();
		assertTrue(gg.screenWidth > gg.screenHeight);
		// A BannerAD_Y of 1 puts the banner at the bottom.
		gg.BannerAD_Y = 1;
		gg.showBannerAd(callback);
		idle();
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) gg.bannerContainer.getLayoutParams();
		// In landscape the banner is three fifths wide, centred by a one-fifth margin, and one
		// seventh high; on 1280x720 that is 768 wide, 256 in from the left and 102 high.
		assertEquals(gg.screenWidth * 3 / 5, lp.width);
		assertEquals(gg.screenHeight / 7, lp.height);
		assertEquals(gg.screenWidth / 5, lp.leftMargin);
		assertEquals(Gravity.BOTTOM, lp.gravity);
	}

	@Test
	public void emptyPositionIdsReachOnFailed() {
		ChggManager gg = launch();
		gg.GDT_InsertID = "";
		gg.GDT_BannerID = "";
		gg.GDT_VIDEO_POS_ID = "";
		gg.showInterstitialAd(callback);
		gg.showBannerAd(callback);
		gg.showRewardVideoAd(callback);
		idle();
		// The interstitial and the banner pass on the bare message, the reward video wraps it with
		// code 4001, and each failure is logged once under oppoprint.
		assertEquals("[failed empty position id, failed empty position id, "
				+ "failed onError, error code: 4001, error msg: empty position id]", events.toString());
		assertEquals(3, ShadowLog.getLogsForTag("oppoprint").size());
	}
}
