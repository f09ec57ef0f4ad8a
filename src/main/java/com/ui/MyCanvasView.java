/*
 * Draws and handles touches for a full-screen view of image buttons and text, all scaled from a
 * fixed design resolution (800x480 unless changed) to the real display. Buttons come from two
 * places: a list filled by addImageButton, and a map filled from an asset layout file and keyed by
 * tag. The static scale fields are set by each constructor and by setWH, are shared by every
 * instance, and are read by MyFont, so a view must exist before fonts are created. onDraw redraws
 * every frame and moves button animations forward, while onTouchEvent fires at most one button
 * from each source on a press.
 */
package com.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

public class MyCanvasView extends View{
	
	/**
	 * Static, so the view built most recently decides the display size that all instances and
	 * MyFont use.
	 */
	public static float screenWidth;
	public static float screenHeight;
	static float min;
	public static int mnwidth = 800;
	public static int mnheight = 480;
	public static float minsj=1;
	/**
	 * Uniform factor from the shorter display side over the shorter design side, e.g. a 1920x1080
	 * screen with the 800x480 design gives 1080/480 = 2.25.
	 */
	public static float scale;
	public static float scalew;
	public static float scaleh;
	List<MyImageButton> mbl;
	List<MyFont> mfl;
	/**
	 * Iterated in ascending tag order, so higher tags are drawn on top and win touch ties.
	 */
	Map<Integer,MyImageButton> uil = new TreeMap<Integer,MyImageButton>(new Comparator<Integer>(){

		@Override
		public int compare(Integer o1, Integer o2) {
			return o1.compareTo(o2);
		}});
	
	
	Dialog dialog;
	
	public MyCanvasView(Context context) {
		super(context);
		mbl = new ArrayList<MyImageButton>();
		mfl = new ArrayList<MyFont>();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE); 
		DisplayMetrics dm = new DisplayMetrics(); 
		wm.getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		min = screenWidth<screenHeight?screenWidth:screenHeight;
		minsj = mnwidth<mnheight?mnwidth:mnheight;
		scale = min/minsj;
		initScaleWH();
	}
	public MyCanvasView(Context context,Dialog dia) {
		super(context);
		mbl = new ArrayList<MyImageButton>();
		mfl = new ArrayList<MyFont>();
		
		uil = new TreeMap<Integer,MyImageButton>(new Comparator<Integer>(){

			@Override
			public int compare(Integer o1, Integer o2) {
				return o1.compareTo(o2);
			}});
		
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE); 
		DisplayMetrics dm = new DisplayMetrics(); 
		wm.getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		float min = screenWidth<screenHeight?screenWidth:screenHeight;
		minsj = mnwidth<mnheight?mnwidth:mnheight;
		scale = min/minsj;
		this.dialog = dia;
		initScaleWH();
		
	}


	/**
	 * Changes the design resolution and recomputes every factor for all views; MyFont objects
	 * already built keep their old scaled values.
	 */
	public static void setWH(int w,int h){
		mnwidth = w;
		mnheight = h;
		min = screenWidth<screenHeight?screenWidth:screenHeight;
		minsj = mnwidth<mnheight?mnwidth:mnheight;
		scale = min/minsj;
		initScaleWH();
	}
	/**
	 * Per-axis factors, e.g. 1920x1080 over 800x480 gives scalew 2.4 and scaleh 2.25, so they
	 * differ when aspect ratios differ.
	 */
	public static void initScaleWH(){
		scalew = screenWidth/mnwidth;
		scaleh = screenHeight/mnheight;
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
    	switch(event.getAction()){
    	case MotionEvent.ACTION_DOWN:
	   		float x = event.getX();
			float y = event.getY();
			int b = -1;
			// The last matching index wins, which is the button drawn last and therefore on top;
			// buttons with neither listener are ignored.
			for(int i=0;i<mbl.size();i++){
				if(!mbl.get(i).btrect.contains(x, y))continue;
				if(!mbl.get(i).isVisiable())continue;
				if(mbl.get(i).cl==null&&mbl.get(i).cpl==null)continue;
				b = i;
			}
			boolean iscf = false;
			if(b<0);
			else{
				mbl.get(b).onClick();
				mbl.get(b).onClickPosition((int)x,(int)y);
				iscf = true;
			}
			int a = -1;
			// Ascending iteration leaves the highest hit tag in a, and a list button and a map
			// button can both fire on the same press.
			for (Entry<Integer, MyImageButton> entry : uil.entrySet()) {
				MyImageButton mb = entry.getValue();
				if(!mb.isVisiable())continue;
				if(!mb.btrect.contains(x, y))continue;
				if(mb.cl==null)continue;
				a = entry.getKey();
			}
			for (Entry<Integer, MyImageButton> entry : uil.entrySet()) {
				if(a!=entry.getKey())continue;
				MyImageButton mb = entry.getValue();
				mb.onClick();
				mb.onClickPosition((int)x,(int)y);
				iscf = true;
				break;
			}
			// Returning true for a handled press keeps later MOVE and UP events coming to this
			// view; an unhandled press falls through to a redraw and the default handling.
			if(iscf)return true;
			break;
    	// MOVE and UP are always consumed without any action.
    	case MotionEvent.ACTION_MOVE:
    		return true;
    	case MotionEvent.ACTION_UP:

    		return  true;
    	default:
		}
    	this.invalidate();
		return super.onTouchEvent(event);
	}
	// Reads button entries from an exported editor layout; y is flipped to top-left screen coordinates
	public void addUIXML(String pathName){
		float min = screenWidth<screenHeight?screenWidth:screenHeight;
		minsj = mnwidth<mnheight?mnwidth:mnheight;
		scale = min/minsj;
		String uis = readAssetsFile(getContext(),pathName);
		String fc = "#EditorCommon.JsonModel.Component.GUI";
		int index = uis.indexOf(fc);
		List<MyImageButton> utillist = new ArrayList<MyImageButton>();
		// Each pass cuts the text just past the next marker, so every segment starts at one GUI
		// component and the loop ends when no marker remains.
		while(index!=-1){
			uis = uis.substring(index+fc.length());
			index = uis.indexOf(fc);
			// The check covers all remaining text, not only the current segment.
			if(uis.indexOf("scale9Enable")==-1)continue;
			String str = StringUtil.getStr(uis, "classname", "name", "scale9Enable");
			String imagename;
			if(str.indexOf("fileNameData")!=-1)	{
				imagename = StringUtil.getStr(str, "fileNameData", "\": \"", "\",");
			}
			else{
				imagename = StringUtil.getStr(str, "normalData", "\": \"", "\",");
			}
			int x = Integer.valueOf(StringUtil.getStr(str, "\"x\"", ": ", ","));
			int y = Integer.valueOf(StringUtil.getStr(str, "\"y\"", ": ", ","));
			System.out.println(x+"+"+y);
			Bitmap b = getImageFromAssetsFile(getContext(),imagename);
			// The layout gives centres with y counting upward, e.g. height 480, y 400 and a
			// 100-pixel image give top 480-400-50 = 30.
			x=x-b.getWidth()/2;
			y=mnheight-y-b.getHeight()/2;
			System.out.println(x+"+"+y);
			// A non-numeric value throws NumberFormatException, and a repeated tag replaces the
			// earlier button.
			int tag = Integer.valueOf(StringUtil.getStr(str, "\"tag\"", ": ", ","));
			MyImageButton mbb1 = new MyImageButton(getContext(),b,x,y);
			uil.put(tag, mbb1);
		}

	}
	/**
	 * Returns null when the asset can't be opened, or when decodeStream can't decode it.
	 */
	public Bitmap getImageFromAssetsFile(Context c, String fileName) {
		Bitmap image = null;
		AssetManager am = c.getResources().getAssets();
		try {
			InputStream is = am.open(fileName);
			image = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return image;
	}
	public String readAssetsFile(Context c,String fileName){
    	// Returned unchanged if the asset can't be opened or read.
    	String result="\ufffd\ufffd\u0221\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u013c\ufffd\ufffd\ufffd";
    	try {
			InputStream is = c.getAssets().open(fileName);
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			result = new String(buffer,"utf-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
    	
    	return result;	
    }
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Layout buttons are drawn first, then list buttons, then text, so later layers cover
		// earlier ones.
		for (Entry<Integer, MyImageButton> entry : uil.entrySet()) {
			MyImageButton mb = entry.getValue();
			if(!mb.isVisiable())continue;
			Paint p = new Paint();
			p.setAlpha(mb.alpha);
			canvas.drawBitmap(mb.bitmap, mb.btrect.left, mb.btrect.top, p);
		}
		MyImageButton mb;
		for(int i=0;i<mbl.size();i++){
			mb = mbl.get(i);
			if(!mb.isVisiable())continue;
			Paint p = new Paint();
			if(mb.alpha==255);
			else p.setAlpha(mb.alpha);
			// Translates to the button's spot, then spins around the bitmap centre by an angle
			// that grows 3 degrees per frame.
			if(mb.isXZ){
				Matrix matrix = new Matrix();
				int x = (int)mb.btrect.left;
				int y = (int)mb.btrect.top;
				matrix.postTranslate(x, y);
				mb.angle+=3;
				matrix.postRotate(mb.angle, x+mb.bitmap.getWidth()/2, y+mb.bitmap.getHeight()/2);
				canvas.drawBitmap(mb.bitmap, matrix, new Paint());
			}else canvas.drawBitmap(mb.bitmap, mb.btrect.left, mb.btrect.top, p);

			mb.updatePositionAction();
			mb.updateAnimation();
		}
		
		for(int i=0;i<mfl.size();i++){
			Paint p = new Paint();
			MyFont mf = mfl.get(i);
			p.setFlags(Paint.ANTI_ALIAS_FLAG);
			p.setStyle(Paint.Style.FILL);
			p.setTextSize(mf.size);
			p.setColor(mf.color);
			// drawText takes a baseline, so adding half the size moves the text down toward y as
			// its middle.
			canvas.drawText(mf.str,mf.x,mf.y+mf.size/2, p);
		}
		// Asks for another frame at once, which keeps the rotations and the position and animation
		// updates running.
		this.invalidate();
	}
	
	public void addMyFontStr(MyFont mf){
		mfl.add(mf);
	}
	
	/**
	 * Linear scan over the map; returns null when no button has the tag.
	 */
	public MyImageButton getImageButtonByTag(int tag){
		for (Entry<Integer, MyImageButton> entry : uil.entrySet()) {
			if(entry.getKey()==tag)
				return entry.getValue();
		}
		return null;
	}
	public void addImageButton(MyImageButton mb){
		mbl.add(mb);
	}
	public void removeButton(MyImageButton mb){
		mbl.remove(mb);
	}
	public void removeFromUi(MyImageButton mb){
		// Removing through the iterator avoids ConcurrentModificationException and drops every key
		// that maps to this exact object.
		for(Iterator<Entry<Integer, MyImageButton>> it = uil.entrySet().iterator();it.hasNext();){
			Entry<Integer, MyImageButton> entry = it.next();
			int key = entry.getKey();
			if(entry.getValue()==mb){
				System.out.println("delete this: "+key+" = "+key);
				it.remove();
			}
		}
	}
}
