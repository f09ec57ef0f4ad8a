/*
 * Contract for screen objects: attach to a View, set integer positions, take a click listener.
 */
package com.ui;

import android.view.View;

public interface ObjectInterface {
	public void addTo(View v);
	public void setPositionX(int x);
	public void setPositionY(int y);
	public void setPosition(int x,int y);
	public void setOnClickListen(ClickListn cl);

}
