/*
 * Float x,y pair, used as a target point and as a per-update step.
 */
package com.ui;

public class Positon {
	float x,y;
	public Positon(float x,float y){
		this.x = x;
		this.y = y;
	}
}
