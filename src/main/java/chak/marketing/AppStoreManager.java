/*
 * Builds store links for the store chosen by the compile-time constant APP_STORE_TARGET, and
 * launches them in ACTION_VIEW intents. The Uri builders feed the goto methods. getAppStoreUrl
 * always returns a Play web address, whatever the target.
 */
package chak.marketing;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppStoreManager {
	
	public static final String TAG = AppStoreManager.class.getSimpleName();
	
	public static final int STORE_GOOGLE_PLAY = 0;
	public static final int STORE_AMAZON_APP_STORE = 1;
	public static final int STORE_SAMSUNG_APP_STORE = 2;
	
	/**
	 * Only this constant selects the store. With the current value, getDeveloperStoreUri returns
	 * the publisher search link and isOnSamsungAppStore returns false.
	 */
	private static final int APP_STORE_TARGET = STORE_GOOGLE_PLAY;
	
	public static Uri getDeveloperStoreUri() 
	{
		String uriString = null;
		
		// For either of the other two targets this method throws RuntimeException before any Uri
		// is built.
		switch(APP_STORE_TARGET) {
		case STORE_GOOGLE_PLAY:
			uriString = "market://search?q=pub:Sample Development";
			break;
		case STORE_AMAZON_APP_STORE:
			throw new RuntimeException("Unsupported app store");
		case STORE_SAMSUNG_APP_STORE:
			throw new RuntimeException("Unsupported app store");
		}
		
		Uri uri = Uri.parse(uriString);
		return uri;
	}
	
	public static Uri getAppStoreUri(String packageName)
	{
		String uriString = null;
		
		switch(APP_STORE_TARGET) {
		case STORE_GOOGLE_PLAY:
			// The package name is appended unencoded after the id query key, so it must already be
			// valid inside a URI.
			uriString = "market://details?id=" + packageName;
			break;
		case STORE_AMAZON_APP_STORE:
			uriString = "http://www.amazon.com/gp/mas/dl/android?p=" + packageName;
			break;
		case STORE_SAMSUNG_APP_STORE:
			uriString = "samsungapps://ProductDetail/" + packageName;
			break;
		}
		
		Uri uri = Uri.parse(uriString);
		
		return uri;
	}
	
	public static String getAppStoreUrl(String packageName) {
		String url = "https://play.google.com/store/apps/details?id=" + packageName; 
		return url;
	}
	
	/**
	 * Both no-argument overloads use the same hard-coded package name.
	 */
	public static String getAppStoreUrl() {
		return getAppStoreUrl("chak.games.cashier");
	}
	
	public static Uri getAppStoreUri()
	{
		return getAppStoreUri("chak.games.cashier");
	}
	
	public static boolean isOnSamsungAppStore() {
		return APP_STORE_TARGET == STORE_SAMSUNG_APP_STORE;
	}
	
	public static void gotoDeveloperPage(Context context) {
		final Intent goToMarket = new Intent(Intent.ACTION_VIEW);
		goToMarket.setData(getDeveloperStoreUri());
		
		// Any exception from startActivity is printed and swallowed, including the one thrown when
		// no app handles the market scheme.
		try {
			context.startActivity(goToMarket);
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public static void gotoAppStore(Activity activity)
	{
		final Intent goToMarket = new Intent(Intent.ACTION_VIEW);
		goToMarket.setData(getAppStoreUri());
		
		// Only ActivityNotFoundException is ignored here, so other exceptions from startActivity
		// still reach the caller.
		try {
			activity.startActivity(goToMarket);
		}
		catch (ActivityNotFoundException e) {
			
		}
	}
	
	public static void gotoWebsite(Context context) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, 
		         Uri.parse("http://www.sampledev.example"));
		
		context.startActivity(browserIntent);
	}

}
