/*
 * Shows a message dialog with a single Ok button and an optional title. The showDialog factories
 * pass the title and body through the fragment arguments. onCreateDialog copies each non-null
 * argument over the fields set by setTitle and setMsg, then builds the view from those fields.
 */
package com.belronix.generic;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belronix.app.RainbowDialog;
import com.belronix.library.R;

public class GenericDialog extends DialogFragment {
	
	public static final String TAG = GenericDialog.class.getSimpleName();

	public static final String BUNDLE_TITLE = "TITLE";
	public static final String BUNDLE_MSG = "MSG";
	
	public static final boolean DEBUG = false;
	
	RainbowDialog dialog;
	View dialogView;
	
	/**
	 * Null means the builder gets no title. msg starts empty, so a fresh instance never puts null
	 * into the text view unless setMsg is given null.
	 */
	private String title = null;
	private String msg = "";
	
	
	/**
	 * Takes effect only if called before onCreateDialog and only when the arguments carry no
	 * message, because the text is copied into the view there.
	 */
	public void setMsg(String msg) {
		this.msg = msg;
	}

	public static GenericDialog showDialog(FragmentActivity activity, String tag, String title, String body) {

		GenericDialog frag = new GenericDialog();
		
		Bundle extras = new Bundle();
		extras.putString(GenericDialog.BUNDLE_TITLE, title);
		extras.putString(GenericDialog.BUNDLE_MSG, body);
		frag.setArguments(extras);
		
		frag.show(activity.getSupportFragmentManager(), tag);
		
		return frag;
	}
	
	/**
	 * Leaves BUNDLE_TITLE out, so the dialog shows no title unless setTitle was called first.
	 */
	public static GenericDialog showDialog(FragmentActivity activity, String tag, String body) {

		GenericDialog frag = new GenericDialog();
		
		Bundle extras = new Bundle();
		extras.putString(GenericDialog.BUNDLE_MSG, body);
		frag.setArguments(extras);
				
		frag.show(activity.getSupportFragmentManager(), tag);
		
		return frag;
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
        String title = null;
        String msg = null;
		
		Bundle extras = getArguments();
		
		if (extras != null) {
			// The finally block applies whatever was read even if a lookup throws. A null result
			// leaves the earlier field value in place.
			try {
				title = extras.getString(BUNDLE_TITLE);
				msg = extras.getString(BUNDLE_MSG);
			} finally {
				if (title != null) this.title = title;
				if (msg != null) this.msg = msg;
			}
		}
		
		setCancelable(true);

		LayoutInflater inflater = getActivity().getLayoutInflater();			
		LinearLayout dialogView = (LinearLayout)inflater.inflate(R.layout.generic_dialog, null);
		
		TextView tv = (TextView)dialogView.findViewById(R.id.generic_dialog_text);
		tv.setText(this.msg);
		
		RainbowDialog.Builder builder = new RainbowDialog.Builder(getActivity());
		
		builder.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		
		builder.setView(dialogView);
		
		if (this.title != null) {			
			builder.setTitle(this.title);
		}
		
        dialog = builder.create();
        
        // Touching outside the dialog cancels it, in line with setCancelable(true) above.
        dialog.setCanceledOnTouchOutside(true);

		return dialog;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
}
