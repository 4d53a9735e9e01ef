/*
 * Wraps ContentResolver calls for three tables, items, preset_name and preset_prefix, each reached
 * through a content URI under one provider authority. Every instance method takes the caller's
 * ContentResolver and builds its target URI with one of the static getUriOf helpers. It then
 * either hands back the provider's Cursor or pulls a single value out of it. Per-column getters,
 * setters and updates address one row through its _id URI, while the delete-by and get-by methods
 * put a column name and value in the path and leave the matching to the provider. Each URI helper
 * has a NoNotify twin that adds a NO_NOTIFY segment; no instance method here calls those twins.
 */
package chak.games.cashier.database;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Extends Application, but none of its data methods read application state: each one works only
 * through the ContentResolver argument it is given.
 */
public class ResolverInterface extends Application {
	private static final String TAG = "ResolverInterface";
	
	/**
	 * Shared instance behind getInstance; it stays null until the first call.
	 */
	private static ResolverInterface resolverInterface = null;
	
	/**
	 * The cursor is returned open, so the caller owns it and must close it; its columns come in
	 * LocalDatabase.ITEMS_PROJECTION order, and no selection means every row is returned.
	 */
	public Cursor getAllItemsInItems(ContentResolver resolver) {
		return resolver.query(getUriOfItems(), LocalDatabase.ITEMS_PROJECTION, null, null, null);
	}
	
	public int getItemCountOfItems(ContentResolver resolver) {
		// Stays -1 only when the count cursor has no first row.
		int retval = -1;
		
		// The projection is an SQL aggregate instead of column names, so the cursor holds one row
		// whose column 0 is the number of rows; with no selection the whole table is counted.
		Cursor cursor = resolver.query(getUriOfItems(), new String[] { "count(*) AS count" }, null, null, null);
		
		if (cursor.moveToFirst()) {
			retval = cursor.getInt(0);
		}
		
		// Closed here because only the int leaves the method.
		cursor.close();
		
		return retval;
	}
	
	/**
	 * Returns how many rows the provider deleted for this _id URI, for example 0 when no row has
	 * that id.
	 */
	public int deleteItemsItemById(ContentResolver resolver, int _id) {
		return resolver.delete(getUriOfItemsId(_id), null, null);
	}
	
	public Cursor getItemByItemsId(ContentResolver resolver, int _id) {
		return resolver.query(getUriOfItemsId(_id), LocalDatabase.ITEMS_PROJECTION, null, null, null);
	}
	
	/**
	 * The barcode becomes a path segment, so every row the provider matches on that value is
	 * removed, not just one; the result is the count deleted.
	 */
	public int deleteItemsItemByBarcode(ContentResolver resolver, String barcode) {
		return resolver.delete(getUriOfItemsBarcode(barcode), null, null);
	}
	
	public String getItemsBarcode(ContentResolver resolver, int _id) {
		// Stays empty when the _id matches no row.
		String retval = "";
		
		// Fetches the whole row through its _id URI and keeps a single column of it.
		Cursor cursor = resolver.query(getUriOfItemsId(_id), LocalDatabase.ITEMS_PROJECTION, null, null, null);
		
		// On a fresh cursor moveToNext lands on the first row, so only that row is read even if
		// more came back.
		if (cursor.moveToNext()) {
			// Reads index 1 of ITEMS_PROJECTION, so reordering that projection changes which
			// column this returns.
			retval = cursor.getString(1);
		}
		
		cursor.close();
		
		return retval;
	}
	
	/**
	 * Returns an open cursor the caller must close; appendPath percent-encodes the barcode, so a
	 * value such as 12/3 stays one path segment.
	 */
	public Cursor getItemByItemsBarcode(ContentResolver resolver, String barcode) {
		return resolver.query(getUriOfItemsBarcode(barcode), LocalDatabase.ITEMS_PROJECTION, null, null, null);
	}
	
	/**
	 * Only the barcode key is put, so the provider's update writes just that column of the row at
	 * this _id. The result is the number of rows changed, 0 when no row has the id.
	 */
	public int setItemsBarcode(ContentResolver resolver, int _id, String barcode) {
		ContentValues values = new ContentValues();
		
		values.put("barcode", barcode);
		
		return resolver.update(getUriOfItemsId(_id), values, null, null);
	}
	
	/**
	 * Deletes by a name path segment; names shared by several rows can remove all of them.
	 */
	public int deleteItemsItemByName(ContentResolver resolver, String name) {
		return resolver.delete(getUriOfItemsName(name), null, null);
	}
	
	public String getItemsName(ContentResolver resolver, int _id) {
		String retval = "";
		
		// Same single-row lookup as getItemsBarcode, through the _id URI.
		Cursor cursor = resolver.query(getUriOfItemsId(_id), LocalDatabase.ITEMS_PROJECTION, null, null, null);
		
		if (cursor.moveToNext()) {
			// Index 2 of ITEMS_PROJECTION.
			retval = cursor.getString(2);
		}
		
		cursor.close();
		
		return retval;
	}
	
	public Cursor getItemByItemsName(ContentResolver resolver, String name) {
		return resolver.query(getUriOfItemsName(name), LocalDatabase.ITEMS_PROJECTION, null, null, null);
	}
	
	/**
	 * Writes only the name column of the row at this _id.
	 */
	public int setItemsName(ContentResolver resolver, int _id, String name) {
		ContentValues values = new ContentValues();
		
		values.put("name", name);
		
		return resolver.update(getUriOfItemsId(_id), values, null, null);
	}
	
	/**
	 * qty is turned into decimal text for the path, so qty 0 builds items/qty/0 and removes every
	 * row the provider matches on that value.
	 */
	public int deleteItemsItemByQty(ContentResolver resolver, int qty) {
		return resolver.delete(getUriOfItemsQty(qty), null, null);
	}
	
	public int getItemsQty(ContentResolver resolver, int _id) {
		// Left as -1 when the _id matches no row.
		int retval = -1;
		
		Cursor cursor = resolver.query(getUriOfItemsId(_id), LocalDatabase.ITEMS_PROJECTION, null, null, null);
		
		if (cursor.moveToNext()) {
			// Index 3 of ITEMS_PROJECTION, read as an int.
			retval = cursor.getInt(3);
		}
		
		cursor.close();
		
		return retval;
	}
	
	public Cursor getItemByItemsQty(ContentResolver resolver, int qty) {
		return resolver.query(getUriOfItemsQty(qty), LocalDatabase.ITEMS_PROJECTION, null, null, null);
	}
	
	public int setItemsQty(ContentResolver resolver, int _id, int qty) {
		ContentValues values = new ContentValues();
		
		// Goes through the Integer overload of ContentValues.put, unlike the text columns set by
		// the other setters.
		values.put("qty", qty);
		
		return resolver.update(getUriOfItemsId(_id), values, null, null);
	}
	
	/**
	 * unit_price is text, and the path segment is the text exactly as given, so "1.50" and "1.5"
	 * build different URIs.
	 */
	public int deleteItemsItemByUnitPrice(ContentResolver resolver, String unit_price) {
		return resolver.delete(getUriOfItemsUnitPrice(unit_price), null, null);
	}
	
	public String getItemsUnitPrice(ContentResolver resolver, int _id) {
		String retval = "";
		
		Cursor cursor = resolver.query(getUriOfItemsId(_id), LocalDatabase.ITEMS_PROJECTION, null, null, null);
		
		if (cursor.moveToNext()) {
			// Index 4 of ITEMS_PROJECTION, returned as text without parsing.
			retval = cursor.getString(4);
		}
		
		cursor.close();
		
		return retval;
	}
	
	public Cursor getItemByItemsUnitPrice(ContentResolver resolver, String unit_price) {
		return resolver.query(getUriOfItemsUnitPrice(unit_price), LocalDatabase.ITEMS_PROJECTION, null, null, null);
	}
	
	/**
	 * Stores the price as the given string, matching addToItems.
	 */
	public int setItemsUnitPrice(ContentResolver resolver, int _id, String unit_price) {
		ContentValues values = new ContentValues();
		
		values.put("unit_price", unit_price);
		
		return resolver.update(getUriOfItemsId(_id), values, null, null);
	}
	
	/**
	 * Inserts on the table URI with no _id value, so the key is left for the provider or database
	 * to assign; the returned Uri is whatever the provider reports for the new row.
	 */
	public Uri addToItems(ContentResolver resolver, String barcode, String name, int qty, String unit_price) {
		Uri uri = getUriOfItems();
		ContentValues values = new ContentValues();
		
		values.put("barcode", barcode);
		values.put("name", name);
		values.put("qty", qty);
		values.put("unit_price", unit_price);
		
		return resolver.insert(uri, values);
	}
	
	/**
	 * Like the per-column setters, this goes to the row's _id URI, so only that row changes.
	 */
	public int updateItems(ContentResolver resolver, int _id, String barcode, String name, int qty, String unit_price) {
		Uri uri = getUriOfItemsId(_id);
		ContentValues values = new ContentValues();
		
		// Also writes _id with the same value that already picks the row, so the key column is set
		// to itself.
		values.put("_id", _id);
		values.put("barcode", barcode);
		values.put("name", name);
		values.put("qty", qty);
		values.put("unit_price", unit_price);
		
		return resolver.update(uri, values, null, null);
	}
	
	/**
	 * Open cursor over the whole preset_name table in PRESET_NAME_PROJECTION order; the caller
	 * closes it.
	 */
	public Cursor getAllItemsInPresetName(ContentResolver resolver) {
		return resolver.query(getUriOfPresetName(), LocalDatabase.PRESET_NAME_PROJECTION, null, null, null);
	}
	
	public int getItemCountOfPresetName(ContentResolver resolver) {
		// Stays -1 only when the count cursor comes back with no first row.
		int retval = -1;
		
		// Same count(*) projection as getItemCountOfItems, here against preset_name.
		Cursor cursor = resolver.query(getUriOfPresetName(), new String[] { "count(*) AS count" }, null, null, null);
		
		if (cursor.moveToFirst()) {
			retval = cursor.getInt(0);
		}
		
		cursor.close();
		
		return retval;
	}
	
	/**
	 * Returns the number of rows the provider deleted for this _id, 0 if none.
	 */
	public int deletePresetNameItemById(ContentResolver resolver, int _id) {
		return resolver.delete(getUriOfPresetNameId(_id), null, null);
	}
	
	public Cursor getItemByPresetNameId(ContentResolver resolver, int _id) {
		return resolver.query(getUriOfPresetNameId(_id), LocalDatabase.PRESET_NAME_PROJECTION, null, null, null);
	}
	
	/**
	 * item_code becomes an encoded path segment; every matching row can be removed.
	 */
	public int deletePresetNameItemByItemCode(ContentResolver resolver, String item_code) {
		return resolver.delete(getUriOfPresetNameItemCode(item_code), null, null);
	}
	
	public String getPresetNameItemCode(ContentResolver resolver, int _id) {
		String retval = "";
		
		// Whole-row lookup on the preset_name _id URI.
		Cursor cursor = resolver.query(getUriOfPresetNameId(_id), LocalDatabase.PRESET_NAME_PROJECTION, null, null, null);
		
		if (cursor.moveToNext()) {
			// Index 1 of PRESET_NAME_PROJECTION.
			retval = cursor.getString(1);
		}
		
		cursor.close();
		
		return retval;
	}
	
	public Cursor getItemByPresetNameItemCode(ContentResolver resolver, String item_code) {
		return resolver.query(getUriOfPresetNameItemCode(item_code), LocalDatabase.PRESET_NAME_PROJECTION, null, null, null);
	}
	
	/**
	 * Writes only item_code on the row at this _id and returns the rows-changed count.
	 */
	public int setPresetNameItemCode(ContentResolver resolver, int _id, String item_code) {
		ContentValues values = new ContentValues();
		
		values.put("item_code", item_code);
		
		return resolver.update(getUriOfPresetNameId(_id), values, null, null);
	}
	
	public int deletePresetNameItemByName(ContentResolver resolver, String name) {
		return resolver.delete(getUriOfPresetNameName(name), null, null);
	}
	
	public String getPresetNameName(ContentResolver resolver, int _id) {
		String retval = "";
		
		Cursor cursor = resolver.query(getUriOfPresetNameId(_id), LocalDatabase.PRESET_NAME_PROJECTION, null, null, null);
		
		if (cursor.moveToNext()) {
			// Index 2 of PRESET_NAME_PROJECTION.
			retval = cursor.getString(2);
		}
		
		cursor.close();
		
		return retval;
	}
	
	public Cursor getItemByPresetNameName(ContentResolver resolver, String name) {
		return resolver.query(getUriOfPresetNameName(name), LocalDatabase.PRESET_NAME_PROJECTION, null, null, null);
	}
	
	/**
	 * Writes only the name column of the preset_name row at this _id.
	 */
	public int setPresetNameName(ContentResolver resolver, int _id, String name) {
		ContentValues values = new ContentValues();
		
		values.put("name", name);
		
		return resolver.update(getUriOfPresetNameId(_id), values, null, null);
	}
	
	/**
	 * Same insert shape as addToItems: table URI, no _id, key left to the provider.
	 */
	public Uri addToPresetName(ContentResolver resolver, String item_code, String name) {
		Uri uri = getUriOfPresetName();
		ContentValues values = new ContentValues();
		
		values.put("item_code", item_code);
		values.put("name", name);
		
		return resolver.insert(uri, values);
	}
	
	/**
	 * Sent to the row's _id URI, so only that row changes.
	 */
	public int updatePresetName(ContentResolver resolver, int _id, String item_code, String name) {
		Uri uri = getUriOfPresetNameId(_id);
		ContentValues values = new ContentValues();
		
		// _id is rewritten to its own value, as in updateItems.
		values.put("_id", _id);
		values.put("item_code", item_code);
		values.put("name", name);
		
		return resolver.update(uri, values, null, null);
	}
	
	/**
	 * Open cursor over every preset_prefix row in PRESET_PREFIX_PROJECTION order; the caller
	 * closes it.
	 */
	public Cursor getAllItemsInPresetPrefix(ContentResolver resolver) {
		return resolver.query(getUriOfPresetPrefix(), LocalDatabase.PRESET_PREFIX_PROJECTION, null, null, null);
	}
	
	public int getItemCountOfPresetPrefix(ContentResolver resolver) {
		// Stays -1 only when the count cursor has no first row.
		int retval = -1;
		
		// count(*) over the whole preset_prefix table, read from column 0.
		Cursor cursor = resolver.query(getUriOfPresetPrefix(), new String[] { "count(*) AS count" }, null, null, null);
		
		if (cursor.moveToFirst()) {
			retval = cursor.getInt(0);
		}
		
		cursor.close();
		
		return retval;
	}
	
	public int deletePresetPrefixItemById(ContentResolver resolver, int _id) {
		return resolver.delete(getUriOfPresetPrefixId(_id), null, null);
	}
	
	public Cursor getItemByPresetPrefixId(ContentResolver resolver, int _id) {
		return resolver.query(getUriOfPresetPrefixId(_id), LocalDatabase.PRESET_PREFIX_PROJECTION, null, null, null);
	}
	
	/**
	 * Deletes every row the provider matches on this prefix_code segment and returns that count.
	 */
	public int deletePresetPrefixItemByPrefixCode(ContentResolver resolver, String prefix_code) {
		return resolver.delete(getUriOfPresetPrefixPrefixCode(prefix_code), null, null);
	}
	
	public String getPresetPrefixPrefixCode(ContentResolver resolver, int _id) {
		String retval = "";
		
		Cursor cursor = resolver.query(getUriOfPresetPrefixId(_id), LocalDatabase.PRESET_PREFIX_PROJECTION, null, null, null);
		
		if (cursor.moveToNext()) {
			// Index 1 of PRESET_PREFIX_PROJECTION.
			retval = cursor.getString(1);
		}
		
		cursor.close();
		
		return retval;
	}
	
	public Cursor getItemByPresetPrefixPrefixCode(ContentResolver resolver, String prefix_code) {
		return resolver.query(getUriOfPresetPrefixPrefixCode(prefix_code), LocalDatabase.PRESET_PREFIX_PROJECTION, null, null, null);
	}
	
	/**
	 * Writes only prefix_code on the row at this _id.
	 */
	public int setPresetPrefixPrefixCode(ContentResolver resolver, int _id, String prefix_code) {
		ContentValues values = new ContentValues();
		
		values.put("prefix_code", prefix_code);
		
		return resolver.update(getUriOfPresetPrefixId(_id), values, null, null);
	}
	
	/**
	 * The prefix text is sent as one encoded path segment, not as a pattern argument.
	 */
	public int deletePresetPrefixItemByPrefix(ContentResolver resolver, String prefix) {
		return resolver.delete(getUriOfPresetPrefixPrefix(prefix), null, null);
	}
	
	public String getPresetPrefixPrefix(ContentResolver resolver, int _id) {
		String retval = "";
		
		Cursor cursor = resolver.query(getUriOfPresetPrefixId(_id), LocalDatabase.PRESET_PREFIX_PROJECTION, null, null, null);
		
		if (cursor.moveToNext()) {
			// Index 2 of PRESET_PREFIX_PROJECTION.
			retval = cursor.getString(2);
		}
		
		cursor.close();
		
		return retval;
	}
	
	public Cursor getItemByPresetPrefixPrefix(ContentResolver resolver, String prefix) {
		return resolver.query(getUriOfPresetPrefixPrefix(prefix), LocalDatabase.PRESET_PREFIX_PROJECTION, null, null, null);
	}
	
	/**
	 * Writes only the prefix column of the row at this _id.
	 */
	public int setPresetPrefixPrefix(ContentResolver resolver, int _id, String prefix) {
		ContentValues values = new ContentValues();
		
		values.put("prefix", prefix);
		
		return resolver.update(getUriOfPresetPrefixId(_id), values, null, null);
	}
	
	/**
	 * Insert on the table URI with no _id; the returned Uri comes from the provider.
	 */
	public Uri addToPresetPrefix(ContentResolver resolver, String prefix_code, String prefix) {
		Uri uri = getUriOfPresetPrefix();
		ContentValues values = new ContentValues();
		
		values.put("prefix_code", prefix_code);
		values.put("prefix", prefix);
		
		return resolver.insert(uri, values);
	}
	
	/**
	 * Sent to the row's _id URI, so only that row changes.
	 */
	public int updatePresetPrefix(ContentResolver resolver, int _id, String prefix_code, String prefix) {
		Uri uri = getUriOfPresetPrefixId(_id);
		ContentValues values = new ContentValues();
		
		// _id is set to the value already used in the URI.
		values.put("_id", _id);
		values.put("prefix_code", prefix_code);
		values.put("prefix", prefix);
		
		return resolver.update(uri, values, null, null);
	}
	
	/**
	 * Base items URI; every other items helper repeats this same scheme, authority and first path
	 * segment, so a change to the authority has to be made in each helper.
	 */
	public static Uri getUriOfItems() {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("items");
		
		return builder.build();
	}
	
	/**
	 * NO_NOTIFY follows the table name directly, giving the path items/NO_NOTIFY; what that
	 * segment changes is left to the provider.
	 */
	public static Uri getUriOfItemsNoNotify() {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("items");
		
		builder.appendPath("NO_NOTIFY");
		
		return builder.build();
	}
	
	/**
	 * Builds items/_id/<number>, for example 7 gives items/_id/7; every per-row getter, setter and
	 * update in this class uses this shape.
	 */
	public static Uri getUriOfItemsId(int number) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("items");
		
		builder.appendPath("_id");
		builder.appendPath(Integer.toString(number));
		
		return builder.build();
	}
	
	/**
	 * NO_NOTIFY sits between the column name and the value, as in items/_id/NO_NOTIFY/7, so the
	 * value moves from the third segment to the fourth.
	 */
	public static Uri getUriOfItemsIdNoNotify(int number) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("items");
		
		builder.appendPath("_id");
		builder.appendPath("NO_NOTIFY");
		builder.appendPath(Integer.toString(number));
		
		return builder.build();
	}
	
	/**
	 * Builds items/barcode/<value>; appendPath percent-encodes the value, so slashes or spaces in
	 * a barcode do not split the path.
	 */
	public static Uri getUriOfItemsBarcode(String barcode) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("items");
		
		builder.appendPath("barcode");
		builder.appendPath(barcode);
		
		return builder.build();
	}
	
	/**
	 * Column form with NO_NOTIFY before the value, e.g. items/barcode/NO_NOTIFY/<value>.
	 */
	public static Uri getUriOfItemsBarcodeNoNotify(String barcode) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("items");
		
		builder.appendPath("barcode");
		builder.appendPath("NO_NOTIFY");
		builder.appendPath(barcode);
		
		return builder.build();
	}
	
	/**
	 * Builds items/name/<value>, with the name encoded as one segment.
	 */
	public static Uri getUriOfItemsName(String name) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("items");
		
		builder.appendPath("name");
		builder.appendPath(name);
		
		return builder.build();
	}
	
	public static Uri getUriOfItemsNameNoNotify(String name) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("items");
		
		builder.appendPath("name");
		builder.appendPath("NO_NOTIFY");
		builder.appendPath(name);
		
		return builder.build();
	}
	
	/**
	 * Integer.toString gives plain decimal, so a qty of -2 becomes the segment -2 in items/qty/-2.
	 */
	public static Uri getUriOfItemsQty(int number) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("items");
		
		builder.appendPath("qty");
		builder.appendPath(Integer.toString(number));
		
		return builder.build();
	}
	
	public static Uri getUriOfItemsQtyNoNotify(int number) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("items");
		
		builder.appendPath("qty");
		builder.appendPath("NO_NOTIFY");
		builder.appendPath(Integer.toString(number));
		
		return builder.build();
	}
	
	/**
	 * The price text goes into items/unit_price/<value> unchanged apart from encoding.
	 */
	public static Uri getUriOfItemsUnitPrice(String unit_price) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("items");
		
		builder.appendPath("unit_price");
		builder.appendPath(unit_price);
		
		return builder.build();
	}
	
	public static Uri getUriOfItemsUnitPriceNoNotify(String unit_price) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("items");
		
		builder.appendPath("unit_price");
		builder.appendPath("NO_NOTIFY");
		builder.appendPath(unit_price);
		
		return builder.build();
	}
	
	/**
	 * Base preset_name URI, the same authority with preset_name as the first segment.
	 */
	public static Uri getUriOfPresetName() {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("preset_name");
		
		return builder.build();
	}
	
	/**
	 * Gives preset_name/NO_NOTIFY.
	 */
	public static Uri getUriOfPresetNameNoNotify() {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("preset_name");
		
		builder.appendPath("NO_NOTIFY");
		
		return builder.build();
	}
	
	/**
	 * Builds preset_name/_id/<number>; every per-row preset_name method goes through it.
	 */
	public static Uri getUriOfPresetNameId(int number) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("preset_name");
		
		builder.appendPath("_id");
		builder.appendPath(Integer.toString(number));
		
		return builder.build();
	}
	
	/**
	 * Gives preset_name/_id/NO_NOTIFY/<number>.
	 */
	public static Uri getUriOfPresetNameIdNoNotify(int number) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("preset_name");
		
		builder.appendPath("_id");
		builder.appendPath("NO_NOTIFY");
		builder.appendPath(Integer.toString(number));
		
		return builder.build();
	}
	
	/**
	 * Builds preset_name/item_code/<value>.
	 */
	public static Uri getUriOfPresetNameItemCode(String item_code) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("preset_name");
		
		builder.appendPath("item_code");
		builder.appendPath(item_code);
		
		return builder.build();
	}
	
	public static Uri getUriOfPresetNameItemCodeNoNotify(String item_code) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("preset_name");
		
		builder.appendPath("item_code");
		builder.appendPath("NO_NOTIFY");
		builder.appendPath(item_code);
		
		return builder.build();
	}
	
	/**
	 * Builds preset_name/name/<value>, the same segment name as the items name column but under a
	 * different table.
	 */
	public static Uri getUriOfPresetNameName(String name) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("preset_name");
		
		builder.appendPath("name");
		builder.appendPath(name);
		
		return builder.build();
	}
	
	public static Uri getUriOfPresetNameNameNoNotify(String name) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("preset_name");
		
		builder.appendPath("name");
		builder.appendPath("NO_NOTIFY");
		builder.appendPath(name);
		
		return builder.build();
	}
	
	/**
	 * Base preset_prefix URI.
	 */
	public static Uri getUriOfPresetPrefix() {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("preset_prefix");
		
		return builder.build();
	}
	
	public static Uri getUriOfPresetPrefixNoNotify() {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("preset_prefix");
		
		builder.appendPath("NO_NOTIFY");
		
		return builder.build();
	}
	
	/**
	 * Builds preset_prefix/_id/<number>, used by each per-row preset_prefix method.
	 */
	public static Uri getUriOfPresetPrefixId(int number) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("preset_prefix");
		
		builder.appendPath("_id");
		builder.appendPath(Integer.toString(number));
		
		return builder.build();
	}
	
	public static Uri getUriOfPresetPrefixIdNoNotify(int number) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("preset_prefix");
		
		builder.appendPath("_id");
		builder.appendPath("NO_NOTIFY");
		builder.appendPath(Integer.toString(number));
		
		return builder.build();
	}
	
	/**
	 * Builds preset_prefix/prefix_code/<value>.
	 */
	public static Uri getUriOfPresetPrefixPrefixCode(String prefix_code) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("preset_prefix");
		
		builder.appendPath("prefix_code");
		builder.appendPath(prefix_code);
		
		return builder.build();
	}
	
	public static Uri getUriOfPresetPrefixPrefixCodeNoNotify(String prefix_code) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("preset_prefix");
		
		builder.appendPath("prefix_code");
		builder.appendPath("NO_NOTIFY");
		builder.appendPath(prefix_code);
		
		return builder.build();
	}
	
	/**
	 * Builds preset_prefix/prefix/<value>.
	 */
	public static Uri getUriOfPresetPrefixPrefix(String prefix) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("preset_prefix");
		
		builder.appendPath("prefix");
		builder.appendPath(prefix);
		
		return builder.build();
	}
	
	public static Uri getUriOfPresetPrefixPrefixNoNotify(String prefix) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("content");
		builder.authority("chak.games.cashier.database.DatabaseContentProvider");
		builder.appendPath("preset_prefix");
		
		builder.appendPath("prefix");
		builder.appendPath("NO_NOTIFY");
		builder.appendPath(prefix);
		
		return builder.build();
	}
	
	/**
	 * The first call constructs the instance and stores it in resolverInterface, and later calls
	 * return that same object. It is made with new rather than by the platform, and the data
	 * methods use only the resolver argument, so they do not depend on how it was created.
	 */
	public static ResolverInterface getInstance() {
		if (resolverInterface == null) {
			resolverInterface = new ResolverInterface();
		}
		
		return resolverInterface;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
