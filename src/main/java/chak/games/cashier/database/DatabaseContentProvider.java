/*
 * Exposes three SQLite tables, items, preset_name and preset_prefix, to other components through
 * Android's ContentResolver, using the helper created in onCreate to open the database. A static
 * UriMatcher turns each incoming URI into an int code. Each of query, insert, update and delete
 * switches on that code to pick the table and, for column-specific paths, replaces the caller's
 * selection with a single "column = ?" filter taken from the URI's last segment. After a write the
 * incoming URI is passed to notifyChange, and query registers its cursor on its own URI, so such a
 * cursor hears of later writes made through that URI. Paths containing NO_NOTIFY let update skip
 * that notification, and any code a method does not handle throws IllegalArgumentException.
 */
package chak.games.cashier.database;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class DatabaseContentProvider extends ContentProvider {
	
	private static final String TAG = "DatabaseContentProvider";
	
	/**
	 * Every matcher entry and CONTENT_URI use this authority; a URI with any other authority
	 * matches nothing and throws.
	 */
	public static final String AUTHORITY = "chak.games.cashier.database.DatabaseContentProvider";
	
	public static final Uri CONTENT_URI = Uri.parse(
		ContentResolver.SCHEME_CONTENT + "://" + AUTHORITY
	);
	
	/**
	 * Assigned in onCreate; every other method opens its database through it, so it must not be
	 * used before onCreate has run.
	 */
	private LocalDatabase dbHelper;
	
	/**
	 * NO_MATCH makes match return -1 for any unregistered URI; no case handles -1, so each
	 * method's default branch throws.
	 */
	private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	
	//items table
	public static final int ITEMS = 0;
	/**
	 * The codes are distinct ints, which each switch below relies on; only update has cases for
	 * the NO_NOTIFY codes, while query and delete send them to default.
	 */
	public static final int ITEMS_SPECIFY__ID = 1;
	public static final int ITEMS_SPECIFY__ID_NO_NOTIFY = 2;
	public static final int ITEMS_SPECIFY_BARCODE = 3;
	public static final int ITEMS_SPECIFY_BARCODE_NO_NOTIFY = 4;
	public static final int ITEMS_SPECIFY_NAME = 5;
	public static final int ITEMS_SPECIFY_NAME_NO_NOTIFY = 6;
	public static final int ITEMS_SPECIFY_QTY = 7;
	public static final int ITEMS_SPECIFY_QTY_NO_NOTIFY = 8;
	public static final int ITEMS_SPECIFY_UNIT_PRICE = 9;
	public static final int ITEMS_SPECIFY_UNIT_PRICE_NO_NOTIFY = 10;
	
	/**
	 * Patterns are relative to AUTHORITY; "#" matches a single segment made only of digits and "*"
	 * matches any single segment of text.
	 */
	public static final String ITEMS_PATH = "items";
	public static final String ITEMS_NO_NOTIFY_PATH = "items/NO_NOTIFY";
	/**
	 * For example CONTENT_URI + "/items/_id/42" gives code ITEMS_SPECIFY__ID, and "42" is read
	 * back as the last path segment and bound as the filter value.
	 */
	public static final String ITEMS__ID_PATH = "items/_id/#";
	public static final String ITEMS__ID_NO_NOTIFY_PATH = "items/_id/NO_NOTIFY/#";
	/**
	 * With "*" any text is accepted, so a barcode that contains letters still matches, and the
	 * segment's exact text is compared against the barcode column.
	 */
	public static final String ITEMS_BARCODE_PATH = "items/barcode/*";
	public static final String ITEMS_BARCODE_NO_NOTIFY_PATH = "items/barcode/NO_NOTIFY/*";
	public static final String ITEMS_NAME_PATH = "items/name/*";
	public static final String ITEMS_NAME_NO_NOTIFY_PATH = "items/name/NO_NOTIFY/*";
	/**
	 * Because qty uses "#", a path like "items/qty/2.5" or "items/qty/abc" matches nothing and
	 * throws, whereas unit_price uses "*" and so accepts a value like "1.50".
	 */
	public static final String ITEMS_QTY_PATH = "items/qty/#";
	public static final String ITEMS_QTY_NO_NOTIFY_PATH = "items/qty/NO_NOTIFY/#";
	public static final String ITEMS_UNIT_PRICE_PATH = "items/unit_price/*";
	public static final String ITEMS_UNIT_PRICE_NO_NOTIFY_PATH = "items/unit_price/NO_NOTIFY/*";
	
	//preset_name table
	public static final int PRESET_NAME = 11;
	public static final int PRESET_NAME_SPECIFY__ID = 12;
	public static final int PRESET_NAME_SPECIFY__ID_NO_NOTIFY = 13;
	public static final int PRESET_NAME_SPECIFY_ITEM_CODE = 14;
	public static final int PRESET_NAME_SPECIFY_ITEM_CODE_NO_NOTIFY = 15;
	public static final int PRESET_NAME_SPECIFY_NAME = 16;
	public static final int PRESET_NAME_SPECIFY_NAME_NO_NOTIFY = 17;
	
	public static final String PRESET_NAME_PATH = "preset_name";
	public static final String PRESET_NAME_NO_NOTIFY_PATH = "preset_name/NO_NOTIFY";
	public static final String PRESET_NAME__ID_PATH = "preset_name/_id/#";
	public static final String PRESET_NAME__ID_NO_NOTIFY_PATH = "preset_name/_id/NO_NOTIFY/#";
	public static final String PRESET_NAME_ITEM_CODE_PATH = "preset_name/item_code/*";
	public static final String PRESET_NAME_ITEM_CODE_NO_NOTIFY_PATH = "preset_name/item_code/NO_NOTIFY/*";
	public static final String PRESET_NAME_NAME_PATH = "preset_name/name/*";
	public static final String PRESET_NAME_NAME_NO_NOTIFY_PATH = "preset_name/name/NO_NOTIFY/*";
	
	//preset_prefix table
	public static final int PRESET_PREFIX = 22;
	public static final int PRESET_PREFIX_SPECIFY__ID = 23;
	public static final int PRESET_PREFIX_SPECIFY__ID_NO_NOTIFY = 24;
	public static final int PRESET_PREFIX_SPECIFY_PREFIX_CODE = 25;
	public static final int PRESET_PREFIX_SPECIFY_PREFIX_CODE_NO_NOTIFY = 26;
	public static final int PRESET_PREFIX_SPECIFY_PREFIX = 27;
	public static final int PRESET_PREFIX_SPECIFY_PREFIX_NO_NOTIFY = 28;
	
	public static final String PRESET_PREFIX_PATH = "preset_prefix";
	public static final String PRESET_PREFIX_NO_NOTIFY_PATH = "preset_prefix/NO_NOTIFY";
	public static final String PRESET_PREFIX__ID_PATH = "preset_prefix/_id/#";
	public static final String PRESET_PREFIX__ID_NO_NOTIFY_PATH = "preset_prefix/_id/NO_NOTIFY/#";
	public static final String PRESET_PREFIX_PREFIX_CODE_PATH = "preset_prefix/prefix_code/*";
	public static final String PRESET_PREFIX_PREFIX_CODE_NO_NOTIFY_PATH = "preset_prefix/prefix_code/NO_NOTIFY/*";
	public static final String PRESET_PREFIX_PREFIX_PATH = "preset_prefix/prefix/*";
	public static final String PRESET_PREFIX_PREFIX_NO_NOTIFY_PATH = "preset_prefix/prefix/NO_NOTIFY/*";
	
	
	
	static{
		//items table
		uriMatcher.addURI(AUTHORITY, ITEMS_PATH, ITEMS);
		// The NO_NOTIFY collection path gets the same ITEMS code, so in every method it behaves
		// exactly like plain "items", including sending notifications.
		uriMatcher.addURI(AUTHORITY, ITEMS_NO_NOTIFY_PATH, ITEMS);
		uriMatcher.addURI(AUTHORITY, ITEMS__ID_PATH, ITEMS_SPECIFY__ID);
		uriMatcher.addURI(AUTHORITY, ITEMS__ID_NO_NOTIFY_PATH, ITEMS_SPECIFY__ID_NO_NOTIFY);
		uriMatcher.addURI(AUTHORITY, ITEMS_BARCODE_PATH, ITEMS_SPECIFY_BARCODE);
		uriMatcher.addURI(AUTHORITY, ITEMS_BARCODE_NO_NOTIFY_PATH, ITEMS_SPECIFY_BARCODE_NO_NOTIFY);
		uriMatcher.addURI(AUTHORITY, ITEMS_NAME_PATH, ITEMS_SPECIFY_NAME);
		uriMatcher.addURI(AUTHORITY, ITEMS_NAME_NO_NOTIFY_PATH, ITEMS_SPECIFY_NAME_NO_NOTIFY);
		uriMatcher.addURI(AUTHORITY, ITEMS_QTY_PATH, ITEMS_SPECIFY_QTY);
		uriMatcher.addURI(AUTHORITY, ITEMS_QTY_NO_NOTIFY_PATH, ITEMS_SPECIFY_QTY_NO_NOTIFY);
		uriMatcher.addURI(AUTHORITY, ITEMS_UNIT_PRICE_PATH, ITEMS_SPECIFY_UNIT_PRICE);
		uriMatcher.addURI(AUTHORITY, ITEMS_UNIT_PRICE_NO_NOTIFY_PATH, ITEMS_SPECIFY_UNIT_PRICE_NO_NOTIFY);
		
		//preset_name table
		uriMatcher.addURI(AUTHORITY, PRESET_NAME_PATH, PRESET_NAME);
		// Same aliasing as for items: "preset_name/NO_NOTIFY" is indistinguishable from
		// "preset_name" once matched.
		uriMatcher.addURI(AUTHORITY, PRESET_NAME_NO_NOTIFY_PATH, PRESET_NAME);
		uriMatcher.addURI(AUTHORITY, PRESET_NAME__ID_PATH, PRESET_NAME_SPECIFY__ID);
		uriMatcher.addURI(AUTHORITY, PRESET_NAME__ID_NO_NOTIFY_PATH, PRESET_NAME_SPECIFY__ID_NO_NOTIFY);
		uriMatcher.addURI(AUTHORITY, PRESET_NAME_ITEM_CODE_PATH, PRESET_NAME_SPECIFY_ITEM_CODE);
		uriMatcher.addURI(AUTHORITY, PRESET_NAME_ITEM_CODE_NO_NOTIFY_PATH, PRESET_NAME_SPECIFY_ITEM_CODE_NO_NOTIFY);
		uriMatcher.addURI(AUTHORITY, PRESET_NAME_NAME_PATH, PRESET_NAME_SPECIFY_NAME);
		uriMatcher.addURI(AUTHORITY, PRESET_NAME_NAME_NO_NOTIFY_PATH, PRESET_NAME_SPECIFY_NAME_NO_NOTIFY);
		
		//preset_prefix table
		uriMatcher.addURI(AUTHORITY, PRESET_PREFIX_PATH, PRESET_PREFIX);
		// Same aliasing again: "preset_prefix/NO_NOTIFY" matches as PRESET_PREFIX and still
		// notifies.
		uriMatcher.addURI(AUTHORITY, PRESET_PREFIX_NO_NOTIFY_PATH, PRESET_PREFIX);
		uriMatcher.addURI(AUTHORITY, PRESET_PREFIX__ID_PATH, PRESET_PREFIX_SPECIFY__ID);
		uriMatcher.addURI(AUTHORITY, PRESET_PREFIX__ID_NO_NOTIFY_PATH, PRESET_PREFIX_SPECIFY__ID_NO_NOTIFY);
		uriMatcher.addURI(AUTHORITY, PRESET_PREFIX_PREFIX_CODE_PATH, PRESET_PREFIX_SPECIFY_PREFIX_CODE);
		uriMatcher.addURI(AUTHORITY, PRESET_PREFIX_PREFIX_CODE_NO_NOTIFY_PATH, PRESET_PREFIX_SPECIFY_PREFIX_CODE_NO_NOTIFY);
		uriMatcher.addURI(AUTHORITY, PRESET_PREFIX_PREFIX_PATH, PRESET_PREFIX_SPECIFY_PREFIX);
		uriMatcher.addURI(AUTHORITY, PRESET_PREFIX_PREFIX_NO_NOTIFY_PATH, PRESET_PREFIX_SPECIFY_PREFIX_NO_NOTIFY);
	}
	

	/**
	 * Runs before any query or write; returning true reports that the provider loaded.
	 */
	@Override
    public boolean onCreate() {
		dbHelper = new LocalDatabase(getContext());
		return true;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// This code alone decides the table and the filter; unregistered URIs and every per-column
		// NO_NOTIFY code fall through to default.
		int uriValue = uriMatcher.match(uri);
		// The writable database is opened before the switch, so even a URI that ends up throwing
		// causes the database to be opened first.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int numberOfRowsAffected;
		switch (uriValue) {
		// Collection paths pass the caller's selection through unchanged; with a null selection
		// SQLiteDatabase.delete removes every row of the table.
		case ITEMS:
			numberOfRowsAffected = db.delete("items", selection, selectionArgs);
			break;
		case ITEMS_SPECIFY__ID:
			// Per-column cases discard the caller's selection and args; for example
			// "items/name/Cola" deletes with "name = ?" and {"Cola"}, the value bound as an
			// argument rather than spliced into the SQL.
			selection = "_id = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.delete("items", selection, selectionArgs);
			break;
		case ITEMS_SPECIFY_BARCODE:
			selection = "barcode = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.delete("items", selection, selectionArgs);
			break;
		case ITEMS_SPECIFY_NAME:
			selection = "name = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.delete("items", selection, selectionArgs);
			break;
		case ITEMS_SPECIFY_QTY:
			selection = "qty = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.delete("items", selection, selectionArgs);
			break;
		case ITEMS_SPECIFY_UNIT_PRICE:
			selection = "unit_price = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.delete("items", selection, selectionArgs);
			break;
		case PRESET_NAME:
			numberOfRowsAffected = db.delete("preset_name", selection, selectionArgs);
			break;
		case PRESET_NAME_SPECIFY__ID:
			selection = "_id = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.delete("preset_name", selection, selectionArgs);
			break;
		case PRESET_NAME_SPECIFY_ITEM_CODE:
			selection = "item_code = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.delete("preset_name", selection, selectionArgs);
			break;
		case PRESET_NAME_SPECIFY_NAME:
			selection = "name = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.delete("preset_name", selection, selectionArgs);
			break;
		case PRESET_PREFIX:
			numberOfRowsAffected = db.delete("preset_prefix", selection, selectionArgs);
			break;
		case PRESET_PREFIX_SPECIFY__ID:
			selection = "_id = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.delete("preset_prefix", selection, selectionArgs);
			break;
		case PRESET_PREFIX_SPECIFY_PREFIX_CODE:
			selection = "prefix_code = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.delete("preset_prefix", selection, selectionArgs);
			break;
		case PRESET_PREFIX_SPECIFY_PREFIX:
			selection = "prefix = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.delete("preset_prefix", selection, selectionArgs);
			break;
		default:
			// Reached by unregistered URIs and also by the per-column NO_NOTIFY codes, since
			// delete lists none of them.
			throw new IllegalArgumentException("Unknown URI: " + uri);

		}
		// Notifies even when zero rows were deleted; only handled codes get here because default
		// throws first.
		getContext().getContentResolver().notifyChange(uri, null);
		return numberOfRowsAffected;

	}

	/**
	 * Reports no MIME type for any URI.
	 */
	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Only the three collection codes (including their NO_NOTIFY aliases) are handled; a URI
		// carrying an _id or a column value throws.
		int uriValue = uriMatcher.match(uri);
		// As in delete, the database is opened before the URI is checked.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String returnUriStr;
		// SQLiteDatabase.insert returns -1 when the insert fails, and that value still goes into
		// the returned URI, giving for example "items/_id/-1".
		Long id = 0L;
		switch (uriValue) {
		case ITEMS:
			id = db.insert("items", null, values);
			// The returned URI is CONTENT_URI plus the "items/_id/#" pattern, e.g. "items/_id/42".
			returnUriStr = ITEMS_PATH + "/_id/" + id;
			break;
		// Same shape as items: an id of 7 yields CONTENT_URI + "/preset_name/_id/7".
		case PRESET_NAME:
			id = db.insert("preset_name", null, values);
			returnUriStr = PRESET_NAME_PATH + "/_id/" + id;
			break;
		case PRESET_PREFIX:
			id = db.insert("preset_prefix", null, values);
			returnUriStr = PRESET_PREFIX_PATH + "/_id/" + id;
			break;
		default:
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}
		// The notification goes to the URI passed in, not to the row URI being returned.
		getContext().getContentResolver().notifyChange(uri, null);
		// With id 42 the result is CONTENT_URI + "/items/_id/42", which matches ITEMS_SPECIFY__ID,
		// so callers can hand it straight to query, update or delete.
		return Uri.withAppendedPath(CONTENT_URI, returnUriStr);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		int uriValue = uriMatcher.match(uri);
		// Reads use the readable database; matching and filter building follow the same rules as
		// delete.
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor;
		switch (uriValue) {
		// Group-by and having are null and the trailing null is the limit, so every row that
		// passes the selection is returned in sortOrder.
		case ITEMS:
			cursor = db.query("items",
					projection, selection, selectionArgs, null, null,
					sortOrder,null);
			break;
		case ITEMS_SPECIFY__ID:
			// The caller's selection and args are replaced, so "items/_id/5" always returns at
			// most the rows whose _id equals "5", whatever filter was passed.
			selection = "_id = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			cursor = db.query("items",
					projection, selection, selectionArgs, null, null,
					sortOrder,null);
			break;
		case ITEMS_SPECIFY_BARCODE:
			selection = "barcode = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			cursor = db.query("items",
					projection, selection, selectionArgs, null, null,
					sortOrder,null);
			break;
		case ITEMS_SPECIFY_NAME:
			selection = "name = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			cursor = db.query("items",
					projection, selection, selectionArgs, null, null,
					sortOrder,null);
			break;
		case ITEMS_SPECIFY_QTY:
			selection = "qty = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			cursor = db.query("items",
					projection, selection, selectionArgs, null, null,
					sortOrder,null);
			break;
		case ITEMS_SPECIFY_UNIT_PRICE:
			selection = "unit_price = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			cursor = db.query("items",
					projection, selection, selectionArgs, null, null,
					sortOrder,null);
			break;
		case PRESET_NAME:
			cursor = db.query("preset_name",
					projection, selection, selectionArgs, null, null,
					sortOrder,null);
			break;
		case PRESET_NAME_SPECIFY__ID:
			selection = "_id = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			cursor = db.query("preset_name",
					projection, selection, selectionArgs, null, null,
					sortOrder,null);
			break;
		case PRESET_NAME_SPECIFY_ITEM_CODE:
			selection = "item_code = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			cursor = db.query("preset_name",
					projection, selection, selectionArgs, null, null,
					sortOrder,null);
			break;
		case PRESET_NAME_SPECIFY_NAME:
			selection = "name = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			cursor = db.query("preset_name",
					projection, selection, selectionArgs, null, null,
					sortOrder,null);
			break;
		case PRESET_PREFIX:
			cursor = db.query("preset_prefix",
					projection, selection, selectionArgs, null, null,
					sortOrder,null);
			break;
		case PRESET_PREFIX_SPECIFY__ID:
			selection = "_id = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			cursor = db.query("preset_prefix",
					projection, selection, selectionArgs, null, null,
					sortOrder,null);
			break;
		case PRESET_PREFIX_SPECIFY_PREFIX_CODE:
			selection = "prefix_code = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			cursor = db.query("preset_prefix",
					projection, selection, selectionArgs, null, null,
					sortOrder,null);
			break;
		case PRESET_PREFIX_SPECIFY_PREFIX:
			selection = "prefix = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			cursor = db.query("preset_prefix",
					projection, selection, selectionArgs, null, null,
					sortOrder,null);
			break;
		default:
			// The per-column NO_NOTIFY codes land here too, because query has no case for them.
			throw new IllegalArgumentException("Unknown URI: " + uri);

		}
        // Registers the cursor on the exact query URI, so a later notifyChange on that URI tells
        // its observers to reload; a NO_NOTIFY update sends no such signal.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
	}

	/**
	 * The only method that honours the per-column NO_NOTIFY codes; it otherwise mirrors delete,
	 * passing values through to SQLiteDatabase.update.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		int uriValue = uriMatcher.match(uri);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int numberOfRowsAffected;
		// Starts true and is cleared only by the NO_NOTIFY cases, so every other matched URI
		// notifies after the write.
		boolean proceedToNotify = true;
		switch (uriValue) {
		case ITEMS:
			// With a null selection every row in items receives the given values.
			numberOfRowsAffected = db.update("items", values, selection, selectionArgs);
			break;
		case ITEMS_SPECIFY__ID:
			selection = "_id = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("items", values, selection, selectionArgs);
			break;
		case ITEMS_SPECIFY__ID_NO_NOTIFY:
			// Cleared before the write; apart from that the filter is built the same way as in
			// ITEMS_SPECIFY__ID, e.g. "items/_id/NO_NOTIFY/5" updates row 5 without notifying.
			proceedToNotify = false;
			selection = "_id = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("items", values, selection, selectionArgs);
			break;
		case ITEMS_SPECIFY_BARCODE:
			selection = "barcode = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("items", values, selection, selectionArgs);
			break;
		case ITEMS_SPECIFY_BARCODE_NO_NOTIFY:
			proceedToNotify = false;
			selection = "barcode = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("items", values, selection, selectionArgs);
			break;
		case ITEMS_SPECIFY_NAME:
			selection = "name = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("items", values, selection, selectionArgs);
			break;
		case ITEMS_SPECIFY_NAME_NO_NOTIFY:
			proceedToNotify = false;
			selection = "name = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("items", values, selection, selectionArgs);
			break;
		case ITEMS_SPECIFY_QTY:
			selection = "qty = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("items", values, selection, selectionArgs);
			break;
		case ITEMS_SPECIFY_QTY_NO_NOTIFY:
			proceedToNotify = false;
			selection = "qty = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("items", values, selection, selectionArgs);
			break;
		case ITEMS_SPECIFY_UNIT_PRICE:
			selection = "unit_price = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("items", values, selection, selectionArgs);
			break;
		case ITEMS_SPECIFY_UNIT_PRICE_NO_NOTIFY:
			proceedToNotify = false;
			selection = "unit_price = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("items", values, selection, selectionArgs);
			break;
		case PRESET_NAME:
			// As with items, the caller's selection is used as given, and null updates every
			// preset_name row.
			numberOfRowsAffected = db.update("preset_name", values, selection, selectionArgs);
			break;
		case PRESET_NAME_SPECIFY__ID:
			selection = "_id = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("preset_name", values, selection, selectionArgs);
			break;
		case PRESET_NAME_SPECIFY__ID_NO_NOTIFY:
			proceedToNotify = false;
			selection = "_id = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("preset_name", values, selection, selectionArgs);
			break;
		case PRESET_NAME_SPECIFY_ITEM_CODE:
			selection = "item_code = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("preset_name", values, selection, selectionArgs);
			break;
		case PRESET_NAME_SPECIFY_ITEM_CODE_NO_NOTIFY:
			proceedToNotify = false;
			selection = "item_code = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("preset_name", values, selection, selectionArgs);
			break;
		case PRESET_NAME_SPECIFY_NAME:
			selection = "name = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("preset_name", values, selection, selectionArgs);
			break;
		case PRESET_NAME_SPECIFY_NAME_NO_NOTIFY:
			proceedToNotify = false;
			selection = "name = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("preset_name", values, selection, selectionArgs);
			break;
		case PRESET_PREFIX:
			// Same rule for preset_prefix: the caller's selection and args are applied unchanged.
			numberOfRowsAffected = db.update("preset_prefix", values, selection, selectionArgs);
			break;
		case PRESET_PREFIX_SPECIFY__ID:
			selection = "_id = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("preset_prefix", values, selection, selectionArgs);
			break;
		case PRESET_PREFIX_SPECIFY__ID_NO_NOTIFY:
			proceedToNotify = false;
			selection = "_id = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("preset_prefix", values, selection, selectionArgs);
			break;
		case PRESET_PREFIX_SPECIFY_PREFIX_CODE:
			selection = "prefix_code = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("preset_prefix", values, selection, selectionArgs);
			break;
		case PRESET_PREFIX_SPECIFY_PREFIX_CODE_NO_NOTIFY:
			proceedToNotify = false;
			selection = "prefix_code = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("preset_prefix", values, selection, selectionArgs);
			break;
		case PRESET_PREFIX_SPECIFY_PREFIX:
			selection = "prefix = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("preset_prefix", values, selection, selectionArgs);
			break;
		case PRESET_PREFIX_SPECIFY_PREFIX_NO_NOTIFY:
			proceedToNotify = false;
			selection = "prefix = ?";
			selectionArgs = new String[]{uri.getLastPathSegment()};
			numberOfRowsAffected = db.update("preset_prefix", values, selection, selectionArgs);
			break;
		default:
			throw new IllegalArgumentException("Unknown URI: " + uri);

		}
		// When skipped, cursors registered on this URI are not told of the change and keep their
		// old data until some notifying write reaches them.
		if(proceedToNotify){
			getContext().getContentResolver().notifyChange(uri, null);
		}
		// The count comes straight from SQLiteDatabase.update and is zero when the filter matches
		// no row.
		return numberOfRowsAffected;

	}
	
}
