/*
 * Decides when to show the upsell and opens the sales and rating dialogs. conditionalSalesPitch
 * runs shouldPromote on a background thread. That check returns false once a purchase is recorded;
 * otherwise it compares the stored last-shown time with SHOW_INTERVAL. On the UI thread it then
 * shows SalesDialog and stores the current ISO8601 time, so the next check measures from that
 * moment.
 */
package chak.sales;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import chak.datetime.DateTimeKeeper;
import chak.datetime.ISO8601;
import chak.games.cashier.MainActivity;
import chak.games.cashier.Preferences;
import chak.generic.ChakLog;

public class SalesManager {
	
	public static final String TAG = SalesManager.class.getSimpleName();
	
	/**
	 * Compared with the result of DateTimeKeeper.findMinDiff: a difference of 14 keeps the pitch
	 * hidden, while 15 or more shows it.
	 */
	private static final int SHOW_INTERVAL = 15;
	
	private static boolean shouldPromote(Context context) {	
		boolean alreadyBought = SalesPreferences.alreadyBought(context);
		
		if (alreadyBought) {		
			return false;
		}
		else {	
			return isTimeToPromote(context);
		}
	}
	
	private static boolean isTimeToPromote(Context context) {
		
		boolean retValue = false;
		
		// Read with an empty default, not through SalesPreferences.getLastSalesDatetime whose
		// default is null, so length() below always gets a string.
		String dtString = Preferences.getString(context, SalesPreferences.DATETIME_LAST_SALES_DIALOG, "");
		
		if (dtString.length() <= 0) {
			// no datetime stored, prompt user
			retValue = true;
		}
		else {
			int timeDiff = DateTimeKeeper.findMinDiff(dtString);
			if (timeDiff >= SHOW_INTERVAL) {
				retValue = true;
			}
			ChakLog.d(TAG, "isTimeToPromote() timeDiff: " + timeDiff);
		}
		
		ChakLog.d(TAG, "isTimeToPromote() : " + Boolean.toString(retValue));
		return retValue;
	}
	
	private static void updateDatetime(Context context) {
		SalesPreferences.setLastSalesDatetime(context, ISO8601.now());
	}

	public static void advocateFeature(Context context) {
		
		SalesDialog dialog = new SalesDialog();
		Bundle bundle = new Bundle();
		bundle.putInt(SalesDialog.TYPE, SalesDialog.TYPE_ADVOCATE_FEAT);
		dialog.setArguments(bundle);
		
		// context must be a FragmentActivity or the cast throws ClassCastException. No purchase
		// listener is attached to this dialog.
		dialog.show(((FragmentActivity)context).getSupportFragmentManager(), SalesDialog.TAG);
	}
	
	public static void makeSalesPitch(MainActivity activity) {
		SalesDialog dialog = new SalesDialog();
		// MainActivity is the listener, so a confirmed purchase in the child dialog calls its
		// onRequestPurchase.
		dialog.setPurchaseRequestListener(activity);
		
		dialog.show(activity.getSupportFragmentManager(), SalesDialog.TAG);
	}
	
	public static void rateMe(Context context) {
		
		// The caller must pass a MainActivity, or this cast throws ClassCastException.
		MainActivity activity = (MainActivity)context;
		RateMeDialog dialog = new RateMeDialog();
		dialog.show(activity.getSupportFragmentManager(), RateMeDialog.TAG);
	}
	
	public static void conditionalSalesPitch(final MainActivity activity) {
		AsyncTask<String, String, Boolean> task = new AsyncTask<String, String, Boolean>() {

			@Override
			protected Boolean doInBackground(String... params) {
				// Only the check runs in the background; the dialog is shown on the UI thread.
				return shouldPromote(activity);
			}
			
			@Override
			protected void onPostExecute(Boolean promote) {
				// The timestamp is written only after showing.
				if (promote) {
					try {
						SalesManager.makeSalesPitch(activity);
						SalesManager.updateDatetime(activity);
					} catch (IllegalStateException e) {
						// The activity has saved its state; the dialog stays due for onResume.
					}
				}
			}
			
		};
		task.execute();
	}
}
