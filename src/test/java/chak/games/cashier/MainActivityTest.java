/*
 * Drives the till under Robolectric. Before each test the preset names and prefixes are installed,
 * then most tests launch MainActivity through TestSupport.launchTill and work it through its
 * views: scan results fed back as activity results, spinner selections and music clicks. Results
 * are read back from the views, the content provider and Preferences. Two tests call ItemGenerator
 * and CashierFrameManager directly instead.
 */
package chak.games.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import chak.games.cashier.color.CashierFrameManager;
import chak.games.cashier.database.ResolverInterface;
import chak.games.cashier.items.ItemGenerator;
import chak.games.cashier.items.ItemPresets;
import chak.games.cashier.items.PresetItemManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * These fields are initialised per test instance, so each test uses the application and
	 * resolver of its own run.
	 */
	TheApplication app = (TheApplication) RuntimeEnvironment.getApplication();
	ContentResolver resolver = app.getContentResolver();
	ResolverInterface db = ResolverInterface.getInstance();

	@Before
	public void installPresets() {
		new PresetItemManager(app).install();
	}

	@Test
	public void scansListItemsWithQuantitiesAndTotal() throws Exception {
		MainActivity activity = TestSupport.launchTill();
		scan(activity, "111", Activity.RESULT_OK);
		scan(activity, "222", Activity.RESULT_OK);
		scan(activity, "111", Activity.RESULT_OK);
		// The cancelled result must add nothing, which leaves two rows: 111 scanned twice and 222
		// once.
		scan(activity, "333", Activity.RESULT_CANCELED);

		ListView items = (ListView) activity.findViewById(R.id.items);
		assertEquals(2, items.getAdapter().getCount());
		// Row 0 is expected to be 111 and row 1 to be 222, in the order they were first scanned.
		int first = checkRow(items, 0, "111", 2);
		int second = checkRow(items, 1, "222", 1);
		// The total must be the sum of the row prices; with unit prices 7 and 9 it would be 2 × 7
		// + 9 = 23.
		assertEquals(Integer.toString(first + second), text(activity.findViewById(R.id.total)));
	}

	@Test
	public void chosenColourSetsFrameAndIsKeptAfterRestart() throws Exception {
		MainActivity activity = TestSupport.launchTill();
		Spinner spinner = (Spinner) activity.findViewById(R.id.color_spinner);
		assertEquals(0, spinner.getSelectedItemPosition());

		spinner.setSelection(3);
		// Idling the main looper delivers the spinner's selection callback, which is posted rather
		// than run at once.
		shadowOf(Looper.getMainLooper()).idle();
		int green = CashierFrameManager.getInstance().getList().get(3).cashierFrameRes;
		View totalBox = activity.findViewById(R.id.total_box);
		// Compares the resource id the background was created from with the chosen frame's
		// cashierFrameRes.
		assertEquals(green, shadowOf(totalBox.getBackground()).getCreatedFromResId());

		// A fresh launch reads FRAME_RES_PREF_KEY, so position 3 must come back from the stored
		// resource id.
		activity = TestSupport.launchTill();
		assertEquals(3, ((Spinner) activity.findViewById(R.id.color_spinner)).getSelectedItemPosition());
	}

	@Test
	public void musicButtonFlipsAndStoresFlagAndStartsAndStopsPlayer() throws Exception {
		MainActivity activity = TestSupport.launchTill();
		// The player is kept in a local because stopMusic clears activity.player, and its state is
		// checked after the click.
		MediaPlayer playing = activity.player;
		assertTrue(playing.isPlaying() && playing.isLooping());

		activity.findViewById(R.id.btn_music).performClick();
		assertFalse(app.isMusicEnabled());
		// The default of true makes this pass only if false was actually stored.
		assertFalse(Preferences.getBoolean(app, TheApplication.ENABLE_MUSIC_PREF_KEY, true));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
		assertNull(activity.player);

		activity.findViewById(R.id.btn_music).performClick();
		// Likewise, the default of false makes this pass only if true was actually stored.
		assertTrue(Preferences.getBoolean(app, TheApplication.ENABLE_MUSIC_PREF_KEY, false));
		assertTrue(activity.player.isPlaying());
	}

	@Test
	public void generatedNameIsNeverTakenAndPriceIsFiveToFortyNine() {
		// Every prefix and name pair but the last is taken, so only that one can come out.
		int lastPrefix = ItemPresets.PREFIXES.length - 1;
		int lastName = ItemPresets.NAMES.length - 1;
		for (int p = 0; p <= lastPrefix; p++) {
			for (int n = 0; n <= lastName; n++) {
				if (p != lastPrefix || n != lastName) {
					db.addToItems(resolver, null, ItemPresets.PREFIXES[p] + " " + ItemPresets.NAMES[n], 1, "5");
				}
			}
		}
		ItemGenerator generator = new ItemGenerator(app);
		// With every other prefix and name pair already in items, only the last pair can come out,
		// and it must read "Ticklish Puppy".
		assertEquals("Ticklish Puppy", generator.generate("999").name);

		boolean sawMin = false, sawMax = false;
		// Over 2000 draws, missing either end of the 45 possible prices is very unlikely, so
		// seeing both 5 and 49 shows the range is inclusive at both ends.
		for (int i = 0; i < 2000; i++) {
			int price = Integer.parseInt(generator.randomizePrice());
			assertTrue(price >= 5 && price <= 49);
			sawMin |= price == 5;
			sawMax |= price == 49;
		}
		assertTrue(sawMin && sawMax);
	}

	@Test
	public void unknownFrameResGivesListSize() {
		CashierFrameManager frames = CashierFrameManager.getInstance();
		// Resource id 0 matches no frame, so the lookup gives the list size.
		assertEquals(frames.getList().size(), frames.getPosGivenFrameRes(0));
	}

	private void scan(MainActivity activity, String code, int resultCode) {
		activity.findViewById(R.id.btn_scan).performClick();
		// The shadow records the started intent instead of launching it; receiveResult then calls
		// onActivityResult with the given code and a SCAN_RESULT extra.
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals("com.google.zxing.client.android.SCAN", request.getAction());
		shadowOf(activity).receiveResult(request, resultCode, new Intent().putExtra("SCAN_RESULT", code));
	}

	/** Checks a row against the stored item; returns its price. */
	private int checkRow(ListView items, int position, String barcode, int qty) {
		Cursor cursor = db.getItemByItemsBarcode(resolver, barcode);
		cursor.moveToFirst();
		// Column 2 holds the name and column 4 the unit price.
		String name = cursor.getString(2);
		int unitPrice = cursor.getInt(4);
		cursor.close();
		ListAdapter adapter = items.getAdapter();
		View row = adapter.getView(position, null, items);
		// Matches Grammar.pluralize for plain names, where "s" is appended only for a quantity
		// above 1, as in "2 Red Bears".
		assertEquals(qty + " " + (qty > 1 ? name + "s" : name), text(row.findViewById(R.id.txt_name)));
		assertEquals(Integer.toString(unitPrice * qty), text(row.findViewById(R.id.txt_price)));
		return unitPrice * qty;
	}

	private String text(View view) {
		return ((TextView) view).getText().toString();
	}
}
