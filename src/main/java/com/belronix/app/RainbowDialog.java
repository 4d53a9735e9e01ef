/*
 * Builds an AlertDialog subclass through a Builder that creates one RainbowDialog when it is
 * constructed and forwards the title, view and buttons to it. create returns that same instance
 * rather than a new one, so each Builder yields exactly one dialog.
 */
package com.belronix.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * The app's dialog: an AlertDialog whose buttons report BUTTON_POSITIVE, BUTTON_NEGATIVE or
 * BUTTON_NEUTRAL to their listener and then close it.
 */
public class RainbowDialog extends AlertDialog {

	protected RainbowDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private final RainbowDialog dialog;

		public Builder(Context context) {
			dialog = new RainbowDialog(context);
		}

		public Builder setTitle(CharSequence title) {
			dialog.setTitle(title);
			return this;
		}

		public Builder setView(View view) {
			dialog.setView(view);
			return this;
		}

		public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
			// The button index becomes the which value passed to the listener, and
			// ChildProtectDialog forwards it unchanged.
			dialog.setButton(BUTTON_POSITIVE, text, listener);
			return this;
		}

		public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
			dialog.setButton(BUTTON_NEGATIVE, text, listener);
			return this;
		}

		public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
			dialog.setButton(BUTTON_NEUTRAL, text, listener);
			return this;
		}

		public RainbowDialog create() {
			return dialog;
		}
	}
}
