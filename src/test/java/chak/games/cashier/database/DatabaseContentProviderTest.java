/*
 * Exercises the content provider through ResolverInterface on the items, preset_name and
 * preset_prefix tables. It covers insert, count, get and set of single fields, query by a field,
 * update of whole rows and delete by a field. Each insert returns a content Uri whose last segment
 * is the new row id, which id converts to an int for later calls. Further tests check that
 * no-notify Uris skip observers, that an unknown path is refused by every operation, and that
 * LocalDatabase.onUpgrade migrates an older schema in place.
 */
package chak.games.cashier.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DatabaseContentProviderTest {

	/**
	 * Robolectric gives each test a new application, so every test starts with empty tables and
	 * counts such as 2 hold.
	 */
	ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
	ResolverInterface db = ResolverInterface.getInstance();

	@Test
	public void itemsTable() {
		// Arguments are barcode, name, quantity and unit price, with the price passed as a string.
		int bear = id(db.addToItems(resolver, "111", "Red Bear", 1, "7"));
		int doll = id(db.addToItems(resolver, "222", "Big Doll", 2, "9"));
		assertEquals(2, db.getItemCountOfItems(resolver));
		assertEquals("222", db.getItemsBarcode(resolver, doll));

		db.setItemsQty(resolver, bear, 3);
		assertEquals(3, db.getItemsQty(resolver, bear));
		// count closes the query cursor once it has read its size.
		assertEquals(1, count(db.getItemByItemsName(resolver, "Big Doll")));

		// updateItems replaces every field of one row and returns the number of rows changed; the
		// doll checks after it show other rows are untouched.
		assertEquals(1, db.updateItems(resolver, bear, "333", "Blue Cow", 4, "5"));
		assertEquals("Blue Cow", db.getItemsName(resolver, bear));
		assertEquals("5", db.getItemsUnitPrice(resolver, bear));
		assertEquals("Big Doll", db.getItemsName(resolver, doll));
		assertEquals(2, db.getItemsQty(resolver, doll));

		// Deleting by "333" removes the bear row, because the update above changed its barcode.
		assertEquals(1, db.deleteItemsItemByBarcode(resolver, "333"));
		assertEquals(1, db.getItemCountOfItems(resolver));
		assertEquals(1, count(db.getItemByItemsId(resolver, doll)));

		Uri cow = db.addToItems(resolver, "444", "Tiny Cow", 1, "3");
		// The Uri returned by an insert can be queried directly and yields exactly that row.
		assertEquals(1, count(resolver.query(cow, null, null, null, null)));
	}

	@Test
	public void presetNameTable() {
		int bear = id(db.addToPresetName(resolver, "0", "Bear"));
		int doll = id(db.addToPresetName(resolver, "1", "Doll"));
		assertEquals(2, db.getItemCountOfPresetName(resolver));

		db.setPresetNameName(resolver, bear, "Teddy");
		assertEquals("Teddy", db.getPresetNameName(resolver, bear));
		assertEquals(1, count(db.getItemByPresetNameItemCode(resolver, "1")));

		// The item code and name change together; codes are text, so "a" is accepted.
		assertEquals(1, db.updatePresetName(resolver, bear, "a", "Cow"));
		assertEquals("a", db.getPresetNameItemCode(resolver, bear));
		assertEquals("Doll", db.getPresetNameName(resolver, doll));

		// Deletes by the name set in the update, which brings the count from 2 to 1.
		assertEquals(1, db.deletePresetNameItemByName(resolver, "Cow"));
		assertEquals(1, db.getItemCountOfPresetName(resolver));
	}

	@Test
	public void presetPrefixTable() {
		int red = id(db.addToPresetPrefix(resolver, "0", "Red"));
		int big = id(db.addToPresetPrefix(resolver, "1", "Big"));
		assertEquals(2, db.getItemCountOfPresetPrefix(resolver));

		db.setPresetPrefixPrefix(resolver, red, "Pink");
		assertEquals("Pink", db.getPresetPrefixPrefix(resolver, red));
		assertEquals(1, count(db.getItemByPresetPrefixPrefixCode(resolver, "1")));

		assertEquals(1, db.updatePresetPrefix(resolver, red, "a", "Cute"));
		assertEquals("a", db.getPresetPrefixPrefixCode(resolver, red));
		assertEquals("Big", db.getPresetPrefixPrefix(resolver, big));

		assertEquals(1, db.deletePresetPrefixItemByPrefix(resolver, "Cute"));
		assertEquals(1, db.getItemCountOfPresetPrefix(resolver));
	}

	@Test
	public void noNotifyUpdateIsNotHeardButPlainUpdateIs() {
		int bear = id(db.addToItems(resolver, "111", "Red Bear", 1, "7"));
		// A one-element array lets the anonymous observer count into a final local.
		final int[] heard = { 0 };
		// notifyForDescendants is true, so changes on any row Uri under items would reach the
		// observer.
		resolver.registerContentObserver(ResolverInterface.getUriOfItems(), true, new ContentObserver(null) {
			@Override
			public void onChange(boolean selfChange) {
				heard[0]++;
			}
		});
		ContentValues values = new ContentValues();
		values.put("qty", 2);

		// Both updates change one row, but only the plain row Uri notifies, which takes the count
		// from 0 to 1.
		assertEquals(1, resolver.update(ResolverInterface.getUriOfItemsIdNoNotify(bear), values, null, null));
		assertEquals(0, heard[0]);
		assertEquals(1, resolver.update(ResolverInterface.getUriOfItemsId(bear), values, null, null));
		assertEquals(1, heard[0]);
	}

	@Test
	public void unknownUriIsRefused() {
		// The authority is valid, but the receipts path matches none of the tables.
		final Uri unknown = Uri.parse("content://" + DatabaseContentProvider.AUTHORITY + "/receipts");
		assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
		assertThrows(IllegalArgumentException.class, () -> resolver.insert(unknown, new ContentValues()));
		assertThrows(IllegalArgumentException.class, () -> resolver.update(unknown, new ContentValues(), null, null));
		assertThrows(IllegalArgumentException.class, () -> resolver.delete(unknown, null, null));
	}

	@Test
	public void upgradeKeepsSharedColumnsAddsMissingOnesAndCreatesMissingTables() {
		// An in-memory database plays a version 1 file: items has no unit_price column and
		// preset_prefix does not exist.
		SQLiteDatabase old = SQLiteDatabase.create(null);
		old.execSQL("CREATE TABLE items (_id INTEGER PRIMARY KEY AUTOINCREMENT, barcode TEXT, name TEXT, qty INTEGER)");
		old.execSQL("INSERT INTO items (barcode, name, qty) VALUES ('111', 'Red Bear', 2)");
		old.execSQL("CREATE TABLE preset_name (_id INTEGER PRIMARY KEY AUTOINCREMENT, item_code TEXT, name TEXT)");

		LocalDatabase helper = new LocalDatabase(RuntimeEnvironment.getApplication());
		// Calling onUpgrade directly on this database runs only the migration, without opening the
		// helper's own file.
		helper.onUpgrade(old, 1, 2);

		// After migration, the items columns must equal ITEMS_PROJECTION, in order.
		assertEquals(Arrays.asList(LocalDatabase.ITEMS_PROJECTION), Arrays.asList(helper.getExistingColumns(old, "items")));
		Cursor cursor = old.rawQuery("SELECT barcode, name, qty, unit_price FROM items", null);
		assertTrue(cursor.moveToFirst());
		// The old row keeps its values, and the added unit_price column is null for it.
		assertEquals("111 Red Bear 2 null", cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getInt(2) + " " + cursor.getString(3));
		cursor.close();
		// preset_prefix did not exist before, so it must have been created with the full
		// projection.
		assertEquals(Arrays.asList(LocalDatabase.PRESET_PREFIX_PROJECTION), Arrays.asList(helper.getExistingColumns(old, "preset_prefix")));
		old.close();
	}

	private int id(Uri inserted) {
		return Integer.parseInt(inserted.getLastPathSegment());
	}

	private int count(Cursor cursor) {
		int count = cursor.getCount();
		cursor.close();
		return count;
	}
}
