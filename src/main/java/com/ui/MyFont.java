/*
 * Holds a text label whose position and size are turned from design units into screen pixels when
 * it is built.
 */
package com.ui;

import android.content.Context;
import android.graphics.Color;

public class MyFont {
	int x;
	int y;
	String str;
	int size;
	int color = Color.BLACK;
	Context context;
	public MyFont(Context context,int size,String str,int x,int y){
		this.context = context;
		this.x = x;
		this.y = y;
		// E.g. size 20 at scale 2.25 becomes 45, while x and y use the per-axis factors.
		float scale = MyCanvasView.scale;
		this.x *= MyCanvasView.scalew;
		this.y *= MyCanvasView.scaleh;
		this.size = (int)(scale*size);
		System.out.println("size:"+this.size);
		this.str = str;
	}
	public void setColor(int color){
		this.color = color;
	}
}
