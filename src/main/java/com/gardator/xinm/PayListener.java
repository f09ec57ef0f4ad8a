package com.gardator.xinm;

/**
 * The result of a payment, by the id the game gave mcpay.
 */
public interface PayListener {
	void onSuccess(int id);

	void onCancel(int id);

	void onFalse(int id);
}
