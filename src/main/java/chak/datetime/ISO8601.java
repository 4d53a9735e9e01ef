package chak.datetime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time as ISO 8601 text with the zone offset, e.g. "2026-12-12T09:30:00+0100".
 */
public class ISO8601 {

	/**
	 * Z writes the offset as +hhmm with no colon, as in the example above.
	 */
	static final String FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

	public static String now() {
		return new SimpleDateFormat(FORMAT, Locale.US).format(new Date());
	}
}
