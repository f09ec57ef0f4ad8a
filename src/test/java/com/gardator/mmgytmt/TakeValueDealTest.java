/*
 * Tests how TakeValueDeal reads the realNum and shenFen strings from the shared preferences file.
 */
package com.gardator.mmgytmt;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.gardator.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TakeValueDealTest {
	Application app = RuntimeEnvironment.getApplication();

	void store(String key, String value) {
		// commit writes at once, so the init that follows reads the new value.
		app.getSharedPreferences(SPUtil.SP_NAME, 0).edit().putString(key, value).commit();
	}

	@Test
	public void initReadsTheDigitAfterEachMarker() {
		TakeValueDeal deal = new TakeValueDeal();
		// The digit after GG is the ad type and the digit after GD is the open flag. A marker that
		// is absent, as in GG3 and 123, leaves the value that the previous init set.
		store("realNum", "13aGG2GD1");
		deal.init(app);
		assertEquals(2, deal.getGGType());
		assertEquals(1, deal.getGDOpen());

		store("realNum", "GG3");
		deal.init(app);
		assertEquals(3, deal.getGGType());
		assertEquals(1, deal.getGDOpen());

		store("realNum", "123");
		deal.init(app);
		assertEquals(3, deal.getGGType());
		assertEquals(1, deal.getGDOpen());
	}

	@Test
	public void getUmNumeLenCountsTheLeadingDigits() {
		TakeValueDeal deal = new TakeValueDeal();
		// Counts digits from the start up to the first non-digit, so a string that starts with a
		// letter, or an empty one, gives 0.
		assertEquals(3, deal.getUmNumeLen("123abc456"));
		assertEquals(5, deal.getUmNumeLen("12345"));
		assertEquals(0, deal.getUmNumeLen("GG1"));
		assertEquals(0, deal.getUmNumeLen(""));
	}

	@Test
	public void getShenFenReadsTheStoredValueAfterInit() {
		store("shenFen", "player");
		TakeValueDeal deal = TakeValueDeal.getInstance();
		deal.init(app);
		assertEquals("player", deal.getShenFen());
	}
}
