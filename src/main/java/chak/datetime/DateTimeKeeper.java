package chak.datetime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeKeeper {

	/**
	 * Whole minutes from an ISO8601.now() string to now, rounded down; negative for a time ahead.
	 */
	public static int findMinDiff(String iso8601) {
		try {
			// Same pattern and Locale.US as ISO8601.now, so its strings parse back here.
			long then = new SimpleDateFormat(ISO8601.FORMAT, Locale.US).parse(iso8601).getTime();
			// Long division happens before the int cast; 150000 ms elapsed gives 2.
			return (int) ((System.currentTimeMillis() - then) / 60000);
		} catch (ParseException e) {
			throw new IllegalArgumentException("Not an ISO 8601 date and time: " + iso8601, e);
		}
	}
}
