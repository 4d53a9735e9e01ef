/*
 * Builds a shared, lazily filled list of eleven colour frames, each pairing a spinner drawable
 * with a frame drawable and a display name. getInstance creates the instance and fills the list on
 * its first call. getPosGivenFrameRes maps a frame drawable back to its index in that list.
 */
package chak.games.cashier.color;

import chak.games.cashier.R;

import java.util.ArrayList;

public class CashierFrameManager {
	public ArrayList<CashierFrame> colorList; 
	public static CashierFrameManager mInstance = null;
	
	
	
	public static CashierFrameManager getInstance() 
	{
		if (mInstance == null)
		{
			mInstance = new CashierFrameManager();
			mInstance.generateList();
		}
		
		return mInstance;
	}
	
	/**
	 * Each call replaces colorList with a fresh list, so positions depend only on the order of
	 * these adds. Inserting a colour in the middle shifts every later index.
	 */
	public void generateList()
	{
		colorList = new ArrayList<CashierFrame>();
		colorList.add(new CashierFrame(R.drawable.cashier_frame_blue_gradient_only, R.drawable.cashier_frame_blue_gradient, "Blue"));
		colorList.add(new CashierFrame(R.drawable.cashier_frame_pink_gradient_only, R.drawable.cashier_frame_pink_gradient, "Pink"));
		colorList.add(new CashierFrame(R.drawable.cashier_frame_apple_green_gradient_only, R.drawable.cashier_frame_apple_green_gradient, "Apple Green"));
		colorList.add(new CashierFrame(R.drawable.cashier_frame_green_gradient_only, R.drawable.cashier_frame_green_gradient, "Green"));
		colorList.add(new CashierFrame(R.drawable.cashier_frame_yellow_gradient_only, R.drawable.cashier_frame_yellow_gradient, "Yellow"));
		colorList.add(new CashierFrame(R.drawable.cashier_frame_orange_gradient_only, R.drawable.cashier_frame_orange_gradient, "Orange"));
		colorList.add(new CashierFrame(R.drawable.cashier_frame_red_gradient_only, R.drawable.cashier_frame_red_gradient, "Red"));
		colorList.add(new CashierFrame(R.drawable.cashier_frame_magenta_gradient_only, R.drawable.cashier_frame_magenta_gradient, "Magenta"));
		colorList.add(new CashierFrame(R.drawable.cashier_frame_purple_gradient_only, R.drawable.cashier_frame_purple_gradient, "Purple"));
		colorList.add(new CashierFrame(R.drawable.cashier_frame_silver_gradient_only, R.drawable.cashier_frame_silver_gradient, "Silver"));
		colorList.add(new CashierFrame(R.drawable.cashier_frame_dark_gray_gradient_only, R.drawable.cashier_frame_dark_gray_gradient, "Dark Gray"));
	}
	
	public ArrayList<CashierFrame> getList()
	{
		return colorList; 
	}

	/**
	 * Scans in list order and returns the index of the first matching frame; for example, the pink
	 * frame gives 1. With no match the loop runs out and returns the list size, 11.
	 */
	public int getPosGivenFrameRes(int res) {
		if (colorList == null) 
		{
			generateList();
		}
		
		int pos = 0;
		
		for (CashierFrame data: colorList)
		{
			if (data.cashierFrameRes == res)
			{
				break; 
			}
			pos++; 
		}
		
		return pos;
	}
}
