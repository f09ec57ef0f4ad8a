/*
 * Checks that ChotSdkAdapter ignores every pay, exit and ad call without reporting to any
 * listener, and that isSpingReady is false.
 */
package com.gardator.sdkadapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.gardator.xinm.AdCallback;
import com.gardator.xinm.ExitListener;
import com.gardator.xinm.PayListener;

import org.junit.Test;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ChotSdkAdapterTest {

	@SuppressWarnings("unchecked")
	static <T> T neverCalled(Class<T> type) {
		// A proxy whose every method fails the test, so any callback the adapter makes shows up as
		// a failure naming that method.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method method, Object[] args) {
				fail(method.getName() + " was called");
				// This line is never reached, because fail throws; the return only satisfies the
				// signature.
				return null;
			}
		});
	}

	@Test
	public void everyCallDoesNothing() {
		ChotSdkAdapter adapter = new ChotSdkAdapter();
		PayListener pay = neverCalled(PayListener.class);
		AdCallback ad = neverCalled(AdCallback.class);
		adapter.mcpay(1, 6f, "gold", pay);
		adapter.doQuery(pay);
		adapter.exit(neverCalled(ExitListener.class));
		adapter.showInterstitialAd(ad);
		adapter.showBannerAd(ad);
		adapter.showRewardVideoAd(ad);
		adapter.fsSpingObj(ad);
		adapter.nativeCpingObg(0, 0, 1, ad);
		adapter.preloadSping();
		assertFalse(adapter.isSpingReady());
	}
}
