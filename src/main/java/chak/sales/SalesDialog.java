/*
 * Shows a cancelable upsell dialog. The neutral button opens the store listing, and Later has no
 * handler. Get Full Version first opens ChildProtectDialog, and only a positive or neutral answer
 * there is forwarded to the PurchaseRequestListener. That listener must be set before the answer
 * arrives, or the request is dropped.
 */
package chak.sales;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;

import chak.games.cashier.ChildProtectDialog;
import chak.games.cashier.R;
import chak.marketing.AppStoreManager;

import com.belronix.app.RainbowDialog;
import com.google.android.gms.plus.PlusOneButton;

public class SalesDialog extends DialogFragment {

	public static final String TAG = SalesDialog.class.getSimpleName();
	
	public static final String TYPE = "TYPE";
	
	public static final int TYPE_ADVOCATE_FEAT = 0;
	public static final int TYPE_ADVOCATE_GENERAL = 10;
	
	RainbowDialog dialog;
	View dialogView;
	PlusOneButton mPlusOneButton;

	/**
	 * Kept only in this field and not in the arguments. A dialog built without
	 * setPurchaseRequestListener, such as the one from advocateFeature, or a fragment recreated by
	 * the system, skips the purchase at the null check.
	 */
	PurchaseRequestListener purchaseRequestListener;
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		setCancelable(true);

		LayoutInflater inflater = getActivity().getLayoutInflater();			
		dialogView = inflater.inflate(R.layout.sales_dialog, null);
		
		mPlusOneButton = (PlusOneButton)dialogView.findViewById(R.id.plus_one_button);
		
		RainbowDialog.Builder builder = new RainbowDialog.Builder(getActivity());
		GeneralButtonListener buttonListener = new GeneralButtonListener();
		
		builder.setPositiveButton("Get Full Version", buttonListener);
        builder.setNeutralButton("Rate this app", buttonListener);
        builder.setNegativeButton("Later", buttonListener);
		
		builder.setView(dialogView);
		builder.setTitle("Unlock More Fun");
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
		
		// Same +1 setup as the rating dialog: it uses the Play web URL whatever store is targeted.
		mPlusOneButton.initialize(AppStoreManager.getAppStoreUrl(), 886);
	}
	
	class GeneralButtonListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// BUTTON_NEGATIVE has no case, so Later runs no code in this listener.
			switch (which){
		    case DialogInterface.BUTTON_NEUTRAL:
		    	AppStoreManager.gotoAppStore(getActivity());				
		        break;

		    case DialogInterface.BUTTON_POSITIVE:
		    	launchChildProtectDialog();
		         break;
			}
		}
		
	}
	
	public void launchChildProtectDialog() {
		ChildProtectDialog childDialog = new ChildProtectDialog();
		childDialog.setOnClickListener(new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// POSITIVE falls through into NEUTRAL, so either answer requests the purchase;
				// NEGATIVE and any other value do nothing.
				switch(which) {
				case DialogInterface.BUTTON_POSITIVE:
				case DialogInterface.BUTTON_NEUTRAL:
					if (purchaseRequestListener != null) {
						purchaseRequestListener.onRequestPurchase();
					}
					break;
				case DialogInterface.BUTTON_NEGATIVE:
					break;
				}				
			}
		});
		// Uses the FragmentManager that holds this dialog, so the child dialog is added to that
		// same manager.
		childDialog.show(getFragmentManager(), ChildProtectDialog.TAG);
	}
	
	public void setPurchaseRequestListener(PurchaseRequestListener listener) {
		this.purchaseRequestListener = listener;
	}

}
