/*
 * Captures the default display's size and center in init, then serves them. The values stay fixed
 * until init is called again. The percentage helpers scale the stored width or height.
 */
package com.belronix.generic;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public class ScreenManager {
	
	private int screenWidth;
	private int screenHeight;
	
	private Point center;
	
	public ScreenManager(Context context) {
		init(context);
	}
	
	public void init(Context context) {
		WindowManager wMgr = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wMgr.getDefaultDisplay();
		
	    screenWidth = display.getWidth();
	    screenHeight = display.getHeight();
	    
	    center = new Point();
	    
	    // Integer division rounds down: a 1081-pixel width gives a center x of 540.
	    center.x = screenWidth/2;
	    center.y = screenHeight/2;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public int getScreenWidth() {
		return screenWidth;
	}
	
	/**
	 * Returns the stored Point itself, so changes made by the caller alter what the later center
	 * getters report.
	 */
	public Point getScreenCenter() {
		return center;
	}
	
	public int getScreenCenterX() {
		return center.x;
	}

	public int getScreenCenterY() {
		return center.y;
	}
	
	/**
	 * The product is truncated toward zero: a width of 1080 at 0.33 gives 356.
	 */
	public int getScreenWidth(double percentage) {
		return (int)(getScreenWidth() * percentage);
	}

	public int getScreenHeight(double percentage) {
		return (int)(getScreenHeight() * percentage);
	}
}
