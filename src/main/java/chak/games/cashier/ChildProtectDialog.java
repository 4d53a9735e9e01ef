/*
 * Builds a grown-up check as a RainbowDialog. onCreateDialog draws two numbers, shows them as a
 * question and forwards button clicks to the listener given through setOnClickListener. That
 * listener has to be set before any click, because both buttons call it. OK forwards only when the
 * trimmed answer matches the stored sum text.
 */
package chak.games.cashier;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belronix.app.RainbowDialog;

import java.util.Random;

/**
 * Grown-up check: the sum of two random numbers from MIN to MAX. OK with the right sum reports
 * BUTTON_POSITIVE to the listener, Cancel reports BUTTON_NEGATIVE, a wrong answer reports nothing.
 */
public class ChildProtectDialog extends DialogFragment {

	public static final String TAG = ChildProtectDialog.class.getSimpleName();

	private static final int MIN = 11;
	private static final int MAX = 99;

	DialogInterface.OnClickListener onClickListener;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Random random = new Random();
		// nextInt(MAX - MIN + 1) gives 0 to 88, so each number lies from 11 to 99 inclusive and
		// their sum from 22 to 198.
		int first = MIN + random.nextInt(MAX - MIN + 1);
		int second = MIN + random.nextInt(MAX - MIN + 1);
		// The sum is kept as text and compared as a string: for 12 + 30 the answer must read "42",
		// and "042" does not match.
		final String sum = Integer.toString(first + second);

		View dialogView = getActivity().getLayoutInflater().inflate(R.layout.child_lock_dialog, null);
		((TextView) dialogView.findViewById(R.id.question)).setText(first + " + " + second + " = ?");
		final EditText answer = (EditText) dialogView.findViewById(R.id.answer);

		RainbowDialog.Builder builder = new RainbowDialog.Builder(getActivity());
		builder.setTitle("Ask a grown-up");
		builder.setView(dialogView);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (answer.getText().toString().trim().equals(sum)) {
					onClickListener.onClick(dialog, which);
				}
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				onClickListener.onClick(dialog, which);
			}
		});
		return builder.create();
	}

	public void setOnClickListener(DialogInterface.OnClickListener listener) {
		this.onClickListener = listener;
	}
}
