/*
 * A content provider whose onCreate only builds a LocalDatabase helper for its context and reports
 * success; getType answers null for every URI.
 */
package chak.games.cashier.database;

import android.content.UriMatcher;
import android.net.Uri;

public class DatabaseContentProviderHardcode extends DatabaseContentProvider{

	// ContentProvider info
	private static final UriMatcher uriMatcher = new UriMatcher(
			UriMatcher.NO_MATCH);
	private LocalDatabase dbHelper;

	public DatabaseContentProviderHardcode() {
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public boolean onCreate() {
		dbHelper = new LocalDatabase(getContext());
		return true;
	}
}
