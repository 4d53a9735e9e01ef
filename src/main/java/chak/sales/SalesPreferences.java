/*
 * Typed static wrappers over the inherited Preferences storage. Booleans record a completed
 * purchase and whether to hide the rating dialog. Timestamp strings record when the rating and
 * sales dialogs were last shown.
 */
package chak.sales;

import android.content.Context;

import chak.games.cashier.Preferences;

public class SalesPreferences extends Preferences {
	
	public static final String ALREADY_BOUGHT = "ALREADY_BOUGHT"; 
	
	public final static void setAlreadyBought(Context context, boolean value) {		
		putBoolean(context, ALREADY_BOUGHT, value);
	}

	/**
	 * Defaults to false, so with nothing stored SalesManager keeps treating the user as a
	 * buyer-to-be and may promote.
	 */
	public final static boolean alreadyBought(Context context) {		
		return getBoolean(context, ALREADY_BOUGHT, false);
	}

	public static final String NEVER_SHOW_RATE_ME_DIALOG = "NEVER_SHOW_RATE_ME_DIALOG"; 
	
	public final static void setNeverShowRateMe(Context context, boolean value) {		
		putBoolean(context, NEVER_SHOW_RATE_ME_DIALOG, value);
	}

	public final static boolean isNeverShowRateMe(Context context) {		
		return getBoolean(context, NEVER_SHOW_RATE_ME_DIALOG, false);
	}

	public static final String DATETIME_LAST_RATE_DIALOG = "LAST_RATE_DIALOG"; 
	
	public final static void setLastRateDatetime(Context context, String datetime) {		
		putString(context, DATETIME_LAST_RATE_DIALOG, datetime);
	}

	public final static String getLastRateDatetime(Context context) {		
		return getString(context, DATETIME_LAST_RATE_DIALOG, null);
	}

	/**
	 * The stored key is the string value, not the constant name, so changing the value makes
	 * earlier saved data unreadable through this key.
	 */
	public static final String DATETIME_LAST_SALES_DIALOG = "LAST_SALES_DIALOG"; 
	
	public final static void setLastSalesDatetime(Context context, String datetime) {		
		putString(context, DATETIME_LAST_SALES_DIALOG, datetime);
	}

	/**
	 * Returns null when nothing is stored; SalesManager reads this key directly with an empty
	 * default instead.
	 */
	public final static String getLastSalesDatetime(Context context) {		
		return getString(context, DATETIME_LAST_SALES_DIALOG, null);
	}

}
