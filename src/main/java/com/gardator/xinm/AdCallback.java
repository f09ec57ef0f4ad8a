package com.gardator.xinm;

/**
 * What happened to an ad; onClose is told whether a reward video was watched to its end.
 */
public interface AdCallback {
	void onFailed(String msg);

	void onGgShow();

	void onClose(boolean isComplete);

	void onClick();

	void onCompleteAward();
}
