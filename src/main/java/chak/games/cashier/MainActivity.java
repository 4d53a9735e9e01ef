/*
 * Runs the till screen. onCreate wires the items list to an ItemsAdapter, the scan button to a
 * scan request, the music button and the colour spinner. Each scan result goes through
 * ItemManager.processBarcode, then refresh requeries all items and recomputes the total. Music
 * follows the flag in TheApplication: onResume starts a looping player when it is enabled, and
 * onPause releases it, so at most one player exists. The colour choice is stored in Preferences as
 * a drawable resource id and restored at the next launch. Purchase requests arrive through
 * PurchaseRequestListener.
 */
package chak.games.cashier;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import chak.games.cashier.color.CashierFrame;
import chak.games.cashier.color.CashierFrameManager;
import chak.games.cashier.database.LocalDatabase;
import chak.games.cashier.database.ResolverInterface;
import chak.games.cashier.items.ItemManager;
import chak.generic.Grammar;
import chak.sales.PurchaseRequestListener;
import chak.sales.SalesManager;

import com.android.vending.billing.StoreBilling;

import java.util.ArrayList;

/**
 * The till: scans barcodes into the items list and total, and offers till colours and music.
 */
public class MainActivity extends BaseActivity implements PurchaseRequestListener {

	public static final String TAG = MainActivity.class.getSimpleName();

	public static final String SCAN_ACTION = "com.google.zxing.client.android.SCAN";
	public static final String SCAN_RESULT = "SCAN_RESULT";
	/**
	 * The request code that onActivityResult matches to pick out results of the scan intent.
	 */
	public static final int SCAN_REQUEST = 1;

	/**
	 * The key stores the chosen frame's cashierFrameRes, a resource id rather than a spinner
	 * position.
	 */
	public static final String FRAME_RES_PREF_KEY = "MainActivity.FRAME_RES_PREF_KEY";

	public static final String FULL_VERSION_PRODUCT = "chak.games.cashier.full";

	ItemManager itemManager;
	CursorAdapter itemsAdapter;
	TextView total;
	View totalBox;
	/**
	 * Non-null only while music plays; startMusic and stopMusic use null to mean "not playing".
	 */
	MediaPlayer player;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		itemManager = new ItemManager(this);
		total = (TextView) findViewById(R.id.total);
		totalBox = findViewById(R.id.total_box);

		itemsAdapter = new ItemsAdapter(this);
		((ListView) findViewById(R.id.items)).setAdapter(itemsAdapter);
		// Loads at once the items already stored by the provider, so the list and total are filled
		// before any scan.
		refresh();

		findViewById(R.id.btn_scan).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivityForResult(new Intent(SCAN_ACTION), SCAN_REQUEST);
			}
		});

		findViewById(R.id.btn_music).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				toggleMusic();
			}
		});

		setUpColorSpinner();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (((TheApplication) getApplication()).isMusicEnabled()) {
			startMusic();
		}
		// Runs on every resume, so the sales check is made each time the till comes back to the
		// foreground.
		SalesManager.conditionalSalesPitch(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The player is released whenever the till is hidden; onResume creates a new one if music
		// is still enabled.
		stopMusic();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled scan, or a result for another request code, leaves the items untouched.
		if (requestCode == SCAN_REQUEST && resultCode == RESULT_OK) {
			itemManager.processBarcode(data.getStringExtra(SCAN_RESULT));
			refresh();
		}
	}

	private void refresh() {
		// changeCursor swaps in a fresh cursor over all items and closes the previous one, so the
		// list reflects the scan just processed.
		itemsAdapter.changeCursor(ResolverInterface.getInstance().getAllItemsInItems(getContentResolver()));
		total.setText(Integer.toString(itemManager.getTotal()));
	}

	private void setUpColorSpinner() {
		final ArrayList<CashierFrame> frames = CashierFrameManager.getInstance().getList();
		Spinner spinner = (Spinner) findViewById(R.id.color_spinner);
		spinner.setAdapter(new ArrayAdapter<CashierFrame>(this, R.layout.color_item, frames) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				return getFrameView(getItem(position), convertView, parent);
			}

			@Override
			public View getDropDownView(int position, View convertView, ViewGroup parent) {
				return getFrameView(getItem(position), convertView, parent);
			}
		});

		// With no stored value this falls back to the first frame's resource, so a first launch
		// selects position 0.
		int storedRes = Preferences.getInt(this, FRAME_RES_PREF_KEY, frames.get(0).cashierFrameRes);
		// The stored resource id is mapped back to its position in the frame list.
		spinner.setSelection(CashierFrameManager.getInstance().getPosGivenFrameRes(storedRes));
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				int res = frames.get(position).cashierFrameRes;
				// Applies the frame to the total box and stores its resource id, which the next
				// launch reads back at the lookup above.
				totalBox.setBackgroundResource(res);
				Preferences.putInt(MainActivity.this, FRAME_RES_PREF_KEY, res);
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	private View getFrameView(CashierFrame frame, View convertView, ViewGroup parent) {
		// Reuses the recycled view when one is given, otherwise inflates color_item; the same
		// method serves the closed spinner and its drop-down rows.
		TextView view = (TextView) (convertView != null ? convertView
				: getLayoutInflater().inflate(R.layout.color_item, parent, false));
		view.setText(frame.name);
		view.setBackgroundResource(frame.spinnerRes);
		return view;
	}

	private void toggleMusic() {
		TheApplication app = (TheApplication) getApplication();
		if (app.isMusicEnabled()) {
			app.disableMusic();
			stopMusic();
		} else {
			app.enableMusic();
			startMusic();
		}
	}

	private void startMusic() {
		// The null check keeps a second start from creating a second player while one is already
		// playing.
		if (player == null) {
			player = MediaPlayer.create(this, R.raw.happy);
			player.setLooping(true);
			player.start();
		}
	}

	private void stopMusic() {
		if (player != null) {
			player.stop();
			// The player is stopped and then released, and the field is cleared so that startMusic
			// will create a new one.
			player.release();
			player = null;
		}
	}

	/**
	 * Asks the store for the full version and records it once paid.
	 */
	@Override
	public void onRequestPurchase() {
		// The bought flag is set only when purchase returns true; a false return leaves it as it
		// was.
		if (StoreBilling.purchase(FULL_VERSION_PRODUCT)) {
			((TheApplication) getApplication()).setAlreadyBought(true);
		}
	}

	/**
	 * A row of the items table: quantity and pluralised name, and the unit price times the
	 * quantity.
	 */
	private static class ItemsAdapter extends CursorAdapter {

		ItemsAdapter(Context context) {
			// The adapter starts with no cursor, which refresh supplies. Flags 0 register no
			// content observer, so rows change only when refresh swaps the cursor.
			super(context, null, 0);
		}

		@Override
		public View newView(Context context, Cursor cursor, ViewGroup parent) {
			return View.inflate(context, R.layout.list_item, null);
		}

		@Override
		public void bindView(View view, Context context, Cursor cursor) {
			String name = cursor.getString(LocalDatabase.ITEMS_NAME_INDEX);
			int qty = cursor.getInt(LocalDatabase.ITEMS_QTY_INDEX);
			// The unit price is stored per unit and each row shows it times the quantity. For
			// example, "Bear" at 7 with quantity 3 reads "3 Bears" and "21".
			int unitPrice = cursor.getInt(LocalDatabase.ITEMS_UNIT_PRICE_INDEX);
			((TextView) view.findViewById(R.id.txt_name)).setText(qty + " " + Grammar.pluralize(name, qty));
			((TextView) view.findViewById(R.id.txt_price)).setText(Integer.toString(unitPrice * qty));
		}
	}
}
