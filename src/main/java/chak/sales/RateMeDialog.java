/*
 * Shows a cancelable rating prompt whose three buttons share one listener. Rate opens the store
 * page through AppStoreManager, Never stores a flag in SalesPreferences, and Later runs no code.
 * The +1 button is looked up in onCreateDialog and initialized in onResume, which the fragment
 * lifecycle runs after the dialog is created.
 */
package chak.sales;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;

import chak.games.cashier.R;
import chak.marketing.AppStoreManager;

import com.belronix.app.RainbowDialog;
import com.google.android.gms.plus.PlusOneButton;

public class RateMeDialog extends DialogFragment {
	
	public static final String TAG = RateMeDialog.class.getSimpleName();

	RainbowDialog dialog;
	View dialogView;
	PlusOneButton mPlusOneButton;
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		setCancelable(true);

		LayoutInflater inflater = getActivity().getLayoutInflater();			
		dialogView = inflater.inflate(R.layout.rate_share_dialog, null);
		
		mPlusOneButton = (PlusOneButton)dialogView.findViewById(R.id.plus_one_button);
		
		RainbowDialog.Builder builder = new RainbowDialog.Builder(getActivity());
		GeneralButtonListener buttonListener = new GeneralButtonListener();
		
		builder.setPositiveButton("Rate", buttonListener);
		builder.setNegativeButton("Never", buttonListener);
        builder.setNeutralButton("Later", buttonListener);
		
		builder.setView(dialogView);
		builder.setTitle("Rate me");
        this.dialog = builder.create();

		return dialog;
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Runs on every resume with the Play web URL for the hard-coded package, whatever
		// APP_STORE_TARGET is.
		mPlusOneButton.initialize(AppStoreManager.getAppStoreUrl(), 886);
	}
	
	class GeneralButtonListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// which holds a DialogInterface button constant; any other value matches no case and
			// has no effect.
			switch (which){
		    case DialogInterface.BUTTON_POSITIVE:
		    	AppStoreManager.gotoAppStore(getActivity());
		         break;

		    case DialogInterface.BUTTON_NEUTRAL:
		    	
		         break;

		    case DialogInterface.BUTTON_NEGATIVE:
		        // Only records the flag; nothing in this class reads it back.
		        SalesPreferences.setNeverShowRateMe(getActivity(), true);
		        break;
			}
		}
		
	}

}
