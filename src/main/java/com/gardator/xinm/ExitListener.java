package com.gardator.xinm;

/**
 * The player's answer to the exit dialog.
 */
public interface ExitListener {
	void onExit();

	void onCancel();
}
