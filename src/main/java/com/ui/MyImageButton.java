/*
 * Holds a bitmap drawn at x,y, together with btrect (its bounds and hit area), two click
 * listeners, a straight-line move and a frame-sequence animation. Each constructor reads the
 * screen size and scale factors from MyCanvasView's static fields, passes the bitmap through
 * ImageUtil.imgMatixBili and then builds btrect. Nothing runs on its own: the caller starts a move
 * with actionMove or a sequence with animationAction, then calls updatePositionAction and
 * updateAnimation once per frame. Each of those calls advances one step. x and y are unscaled
 * coordinates, while btrect is in scaled pixels.
 */
package com.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

public class MyImageButton implements ObjectInterface{
	boolean visiable = true;
	
	public ClickListn cl;//监听自己对象的点击事件
	public ClickPositionListener cpl;//监听点击某个位置
	
	public Context context;
	
	/**
	 * Stores the time argument given to actionMove.
	 */
	public int aTime;
	public int alpha = 255;
	
	boolean moveAction;//是否开启运动
	boolean canMoveAction;//控制位移行为，如果为真，则允许移动，为false则不允许移动，这个由用户进行控制
	
	boolean runAnimation;//控制运行图片序列动画
	boolean canRepeat;//是否重复
	
	float scale;//绘画的时候我要缩放的比例
	float screenWidth,screenHeight;//当前屏幕的大小
	
	public Bitmap bitmap;
	public float x,y;
	float min;//记录
	public Positon dirp;//最终位置
	Bitmap[] bitAnimationArr;//播放的图片序列动画
	/**
	 * Index of the next frame updateAnimation will show; when it equals the array length, the next
	 * call wraps it instead of showing a frame.
	 */
	int bitAnimationArrIndex;
	public Callback cbm;
	/**
	 * Rebuilt only by flushRect, so setters that skip flushRect leave it with old bounds.
	 */
	public RectF btrect;
	/**
	 * Per-update step added to x and y by updatePositionAction, not a location.
	 */
	public Positon moveP;
	
	public int angle;//转过的角度
	
	/**
	 * MyCanvasView's static sizes and scales must already be set, and bp must be non-null, because
	 * flushRect reads its width and height.
	 */
	public MyImageButton(Context context,Bitmap bp,float x,float y){
		this.context = context;
		this.bitmap = bp;
		this.x = x;
		this.y = y;
		screenWidth = MyCanvasView.screenWidth;
		screenHeight = MyCanvasView.screenHeight;
		scale = MyCanvasView.scale;
		float scaleW = MyCanvasView.scalew;
		float scaleH = MyCanvasView.scaleh;
		bitmap = ImageUtil.imgMatixBili(bitmap, scaleW, scaleH);
		//实例化位置
		flushRect();
	}
	
	
	/**
	 * 
	 * @param context
	 * @param bp
	 * @param x
	 * @param y
	 * @param isWidthHeight 是否是一个真正的大小
	 */
	public MyImageButton(Context context,Bitmap bp,float x,float y,boolean isWidthHeight){
		this.context = context;
		this.bitmap = bp;
		this.x = x;
		this.y = y;
		screenWidth = MyCanvasView.screenWidth;
		screenHeight = MyCanvasView.screenHeight;
		scale = MyCanvasView.scale;
		float scaleW,scaleH;
		// False applies the single scale to both axes; true uses the separate scalew and scaleh,
		// the same as the other constructors.
		if(!isWidthHeight){//如果是一个真正的放大的图，那么放大以后就不会有太大的区别。
			scaleW = scale;
			scaleH = scale;
		}else{
			scaleW = MyCanvasView.scalew;
			scaleH = MyCanvasView.scaleh;
			
		}
		
		bitmap = ImageUtil.imgMatixBili(bitmap, scaleW, scaleH);
		//实例化位置
		flushRect();
	}
	
	//从assets中读取图片
	public MyImageButton(Context context,String bp,float x,float y){
		this.context = context;
		screenWidth = MyCanvasView.screenWidth;
		screenHeight = MyCanvasView.screenHeight;
		this.x = x;
		this.y = y;
		scale = MyCanvasView.scale;
		// bp is an asset path, loaded through ImageUtil.getImageFromAssetsFile before scaling.
		bitmap = ImageUtil.getImageFromAssetsFile(context, bp);
		float scaleW = MyCanvasView.scalew;
		float scaleH = MyCanvasView.scaleh;
		bitmap = ImageUtil.imgMatixBili(bitmap, scaleW, scaleH);
		//实例化位置
		flushRect();
	}
	
	public void setFullScreen(){
		// btrect is not rebuilt here, so it keeps the previous size until the next flushRect.
		bitmap = ImageUtil.imgMatix(bitmap, screenWidth, screenHeight);
	}
	

	@Override
	public void addTo(View v) {
		
	}
	//开启移动
	public void actionMove(Positon p,int time,Callback cb){
		cbm = cb;
		moveAction = true;
		canMoveAction = true;
		aTime = time;
		dirp = p;
	    // Step per update is distance divided by time*50, so time must be nonzero; e.g. x=0,
	    // p.x=100, time=2 gives 1.0 per call, reaching the target after about 100 calls.
	    float disx = (p.x-x)/(time*50);
	    float disy = (p.y-y)/(time*50);
	    System.out.println("disx,disy:"+disx+"+"+disy);
	    moveP = new Positon(disx,disy);
		
	}
	//阻止移动动画
	public void stopMoveAciton(){
		canMoveAction = false;
	}
	
	//恢复到了初始状态
	public void resumeMoveAciton(){
		canMoveAction = true;
	}
	
	//执行移动行为
	public void updatePositionAction(){
		// The pause flag is tested first, so stopMoveAciton freezes the move while dirp and moveP
		// are kept for resumeMoveAciton.
		if(!canMoveAction){
			return ;//如果不能移动就返回
		}
		if(!moveAction){
			return ;
		}
		x = x + moveP.x;
		y = y + moveP.y;
		flushRect();
		// The move ends once both axes are within one step of the target; an axis that does not
		// move has a zero step and is there already. moveAction is cleared before the callback,
		// so the callback fires only once.
		if(x>=(dirp.x - Math.abs(moveP.x))&&x<=(dirp.x + Math.abs(moveP.x))){//如果横坐标位移比较小
			if(y>=(dirp.y - Math.abs(moveP.y))&&y<=(dirp.y + Math.abs(moveP.y))){//如果纵坐标位移比较小
				moveAction = false;//不再产生动画
				cbm.doCallBack();
				//回调
			}
		}
		
	}
	
	/**
	 * 随着时间产生动画，
	 * @param bitarr 播放的图片序列
	 * @param isRepeat 是否重复播放
	 */
	public void animationAction(Bitmap[] bitarr,boolean isRepeat){
		// Also sets canMoveAction, so starting an animation resumes a move paused by
		// stopMoveAciton.
		canMoveAction = true;
		runAnimation = true;
		bitAnimationArr = bitarr;
		canRepeat = isRepeat;
		bitAnimationArrIndex = 0;
	}
	//开始运用动画
	public void updateAnimation(){
		if(!runAnimation){
			return ;
		}
		// With 3 frames, calls 1 to 3 show frames 0 to 2 and call 4 only resets the index; a
		// repeating sequence shows frame 0 again on call 5, otherwise it stops.
		if(bitAnimationArrIndex<bitAnimationArr.length){
			changeImage(bitAnimationArr[bitAnimationArrIndex]);
			bitAnimationArrIndex++;
		}else{
			bitAnimationArrIndex = 0;
			if(!canRepeat){
				runAnimation = false;
			}
		}
	}
	
	/**
	 * Does not call flushRect, so btrect keeps its old bounds.
	 */
	public void setPosition(Positon p){
		x = p.x;
		y = p.y;
	}
	
	public Positon getPositon(){
		// Returns a new object each time, so changing it does not move the button.
		return new Positon(x,y);
	}
	@Override
	public void setPositionX(int x) {
		this.x = x;
		flushRect();
		
	}
	public void flushRect(){
		// Only the origin is multiplied by scalew and scaleh; the size is the bitmap's stored
		// size. E.g. x=10, scalew=2 and width 50 give left 20, right 70.
		btrect = new RectF(x*MyCanvasView.scalew,y*MyCanvasView.scaleh,x*MyCanvasView.scalew+bitmap.getWidth(),y*MyCanvasView.scaleh+bitmap.getHeight());
	}
	@Override
	public void setPositionY(int y) {
		this.y = y;
		flushRect();
	}
	@Override
	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
		flushRect();
	}
	public void onClick(){
		// A click with no listener set is ignored.
		if(cl==null){return ;}
		cl.onclick();
	}
	public void onClickPosition(int x,int y){
		if(cpl==null){return ;}
		cpl.onClick(x, y);
	}
	public void setScalse(float wh){
		// Applied to the current bitmap, so repeated calls compound, and btrect is not rebuilt.
		bitmap = ImageUtil.imgMatixBili(bitmap, wh, wh);
	}
	public void setScalse(float w,float h){
		bitmap = ImageUtil.imgMatixBili(bitmap, w,h);
	}
	public void changeImage(Bitmap bp){
		bitmap = bp;
		// Uses the single scale factor on each new image, then rebuilds btrect so the hit area
		// matches the new size.
		bitmap = ImageUtil.imgMatixBili(bitmap, scale);
		flushRect();
	}
	public void changeImage(String imgname){
		Bitmap bm = ImageUtil.getImageFromAssetsFile(context, imgname);
		bitmap = ImageUtil.imgMatixBili(bm, scale);
		flushRect();
	}
	public void setAlpha(int alpha){
		this.alpha = alpha;
	}
	public void setOnClickListen(ClickListn cl){
		this.cl = cl;
	}
	public void setOnClickPositionListener(ClickPositionListener cpl){
		this.cpl = cpl;
	}


	public boolean isVisiable() {
		return visiable;
	}


	public void setVisiable(boolean visiable) {
		this.visiable = visiable;
	}
	
	boolean isXZ;
	public void setXZ(){
		isXZ = true;
	}
	public void stapXZ(){
		isXZ = false;
	}
}
