/*
 * Declares a single no-argument hook; ExtendButtonView runs one when its button is clicked.
 */
package com.ui;

public interface Callback {

	void doCallBack();
}
