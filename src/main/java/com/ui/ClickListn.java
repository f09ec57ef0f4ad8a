/*
 * Declares the no-argument click hook that MyImageButton takes through setOnClickListen.
 */
package com.ui;

public interface ClickListn {
	void onclick();
}
