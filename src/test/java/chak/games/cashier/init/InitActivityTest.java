/*
 * Checks the splash screen InitActivity. Starting it fills the preset tables, empties items and,
 * after at least MIN_DELAY, opens MainActivity. start builds the activity and waits for its
 * background tasks. opensTill then advances the looper clock in 10 ms steps until the next
 * activity is recorded.
 */
package chak.games.cashier.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;

import chak.games.cashier.MainActivity;
import chak.games.cashier.TestSupport;
import chak.games.cashier.database.ResolverInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InitActivityTest {

	ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
	ResolverInterface db = ResolverInterface.getInstance();

	@Test
	public void startFillsPresetsClearsItemsAndOpensTillAfterTwoSeconds() throws Exception {
		// An item left over from earlier use, which the start must remove.
		db.addToItems(resolver, "4006381333931", "Red Bear", 1, "7");
		opensTill(start());
		// After the install there must be 11 preset names and 10 prefixes.
		assertEquals(11, db.getItemCountOfPresetName(resolver));
		assertEquals(10, db.getItemCountOfPresetPrefix(resolver));
		assertEquals(0, db.getItemCountOfItems(resolver));

		// A second start, with the host warmed up, times the splash screen and keeps the presets.
		List<String> presets = presetRows();
		// Both clocks are read because init time passes on the real clock and the remaining wait
		// on the looper's; together they must reach MIN_DELAY.
		long startedAt = System.currentTimeMillis();
		long looperStartedAt = SystemClock.uptimeMillis();
		InitActivity activity = start();
		long initTook = System.currentTimeMillis() - startedAt;
		opensTill(activity);
		assertTrue(initTook + SystemClock.uptimeMillis() - looperStartedAt >= InitActivity.MIN_DELAY);
		// The rows, ids included, must be identical, so the second start neither reinstalls nor
		// adds presets.
		assertEquals(presets, presetRows());
	}

	/**
	 * Idles the looper until MainActivity is started. The activity measures the init on the real
	 * clock and waits the rest on the looper's.
	 */
	private void opensTill(InitActivity activity) {
		// Each pass advances the looper by 10 ms, so the loop stops after at most MIN_DELAY ms of
		// looper time even if nothing was started.
		for (int waited = 0; shadowOf(activity).peekNextStartedActivity() == null && waited < InitActivity.MIN_DELAY; waited += 10) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
	}

	private InitActivity start() throws InterruptedException {
		InitActivity activity = Robolectric.buildActivity(InitActivity.class).setup().get();
		TestSupport.awaitBackgroundTasks();
		return activity;
	}

	private List<String> presetRows() {
		List<String> rows = new ArrayList<String>();
		for (Cursor cursor : new Cursor[] { db.getAllItemsInPresetName(resolver), db.getAllItemsInPresetPrefix(resolver) }) {
			while (cursor.moveToNext()) {
				// Each row is kept as "id code text", so changed ids would also fail the
				// comparison.
				rows.add(cursor.getInt(0) + " " + cursor.getString(1) + " " + cursor.getString(2));
			}
			cursor.close();
		}
		return rows;
	}
}
