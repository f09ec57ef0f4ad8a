/*
 * Wraps one MyImageButton in a canvas view and passes calls for movement, animation, image,
 * position and visibility straight to it. Constructors size the view, place the button and route
 * its clicks to the given Callback.
 */
package com.ui;

import android.content.Context;
import android.graphics.Bitmap;

public class ExtendButtonView extends MyCanvasView{
	boolean isVisiable;
	MyImageButton mb;
	/**
	 * Leaves mb null, so the button methods below need one of the other constructors.
	 */
	public ExtendButtonView(Context context) {
		super(context);
	}
	
	public ExtendButtonView(Context context,String bitmapPath,final Callback cb,float x,float y,int w,int h) {
		super(context);
		setWH(w,h);
		// x and y are percentages of mnwidth and mnheight: x=25 with mnwidth 800 puts the button
		// at 200.
		mb = new MyImageButton(context, bitmapPath, mnwidth*x/100.0f, mnheight*y/100.0f);
		addImageButton(mb);
		mb.setOnClickListen(new ClickListn() {

			@Override
			public void onclick() {
				cb.doCallBack();
			}
		});
	}
	
	public ExtendButtonView(Context context,Bitmap bitmap,final Callback cb,float x,float y,int w,int h,boolean isscalwh) {
		super(context);
		setWH(w,h);
		mb = new MyImageButton(context, bitmap, mnwidth*x/100.0f, mnheight*y/100.0f,isscalwh);
		addImageButton(mb);
		mb.setOnClickListen(new ClickListn() {

			@Override
			public void onclick() {
				cb.doCallBack();
			}
		});
	}
	
	
	public void stopMoveAction() {
		mb.stopMoveAciton();
	}
	
	public void resumeMoveAction() {
		mb.resumeMoveAciton();
	}
	
	public void runActionMove(Positon po,int time,Callback cb) {
		mb.actionMove(po,time,cb);
	}
	
	public void runAcitonAnimation(Bitmap[] bitarr,boolean isback) {
		mb.animationAction(bitarr,isback);
	}
	
	
	public void changeImage(Bitmap bitmap) {
		mb.changeImage(bitmap);
	}
	/**
	 * Starts false, even though the button exists, until show is called.
	 */
	public boolean isVisiable() {
		return isVisiable;
	}
	public void hide() {
		isVisiable = false;
		mb.setVisiable(false);
	}
	public void show() {
		isVisiable = true;
		mb.setVisiable(true);
	}
	
	public void setPy(int py) {
		mb.setPositionY(py);
	}
	
	public void setPx(int px) {
		mb.setPositionX(px);
	}
	
	/**
	 * Returns the button's x, not this view's own.
	 */
	@Override
	public float getX() {
		return mb.x;
	}

	@Override
	public float getY() {
		return mb.y;
	}
	
}
