/*
 * Declares a click hook that receives two ints, the x and y of the click.
 */
package com.ui;

public interface ClickPositionListener {
	void onClick(int x, int y);
}
