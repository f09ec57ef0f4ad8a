/*
 * Shows a caller-supplied view in a full-screen, untitled, transparent dialog centred on the
 * screen that the user cannot cancel. The constructor stores the view and registers the dialog as
 * its own dismiss listener. onCreate sets up the window and then installs the view. When the
 * dialog is dismissed, onDismiss resets the dialogLibaoShow flag on the UiManager singleton.
 */
package com.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DialogLibaoView extends  Dialog implements DialogInterface.OnDismissListener {
/**
 * Static, so every new dialog overwrites the one context that all instances use in onCreate.
 */
static Context	context;
View typeView;
	public DialogLibaoView(Context context,View typeView) {
		super(context);
		this.context = context;
		this.typeView = typeView;
		setOnDismissListener(this);
	}
	  @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // 隐藏状态栏
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        // 隐藏标题
	        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	        ColorDrawable       dw = new ColorDrawable(Color.TRANSPARENT);  
	         Window dialogWindow = this.getWindow();  
	         dialogWindow.setBackgroundDrawable(dw); 
	        // 这句就是设置dialog横向满屏了。  
	        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
	        dialogWindow.getDecorView().setPadding(0, 0, 0, 0); 
	        //居中.  
	        dialogWindow.setGravity(Gravity.CENTER);
	        
	        //取屏幕宽高  
	        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  
	        Display d = m.getDefaultDisplay();  
	        DisplayMetrics dm = new DisplayMetrics();  
	        d.getMetrics(dm);  
	        int dialogW = dm.widthPixels;  
	        int dialogH = dm.heightPixels;  
	        
	        lp.x = 0;
	        lp.y = 0;
	        lp.height =  dialogH;
	        lp.width = dialogW;
	        // With cancel off, back presses do not close the dialog; only a call to dismiss does.
	        setCancelable(false);

	        setContentView(this.typeView);
	    }

	@Override
	public void onDismiss(DialogInterface arg0) {
		System.out.println("libao show\ufffd\ufffd\ufffd\ufffd");
		UiManager.getInstance().dialogLibaoShow = false;
	}
}
