/*
 * Stand-in for Google Play services' +1 button, a social sign-in service that no registry here
 * serves: a plain button that shows "+1" so the dialogs that hold it can run. It sends nothing.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class PlusOneButton extends Button {

	public PlusOneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("+1");
	}

	/**
	 * Both arguments ignored, unlike Play services.
	 */
	public void initialize(String url, int activityRequestCode) {
	}
}
