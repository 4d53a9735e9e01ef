/*
 * Text helpers for SQL: doubling and undoing single quotes in literals, and building parenthesized
 * selections with ? placeholders.
 */
package chak.generic;

public class SQLHelper {
    public static String encode(String input) {
        // Example: O'Brien becomes O''Brien.
        String output = input.replaceAll("'", "''");

        return output;
    }

    public static String decode(String input) {
        String output = input.replaceAll("''", "'");

        return output;
    }

    public static String buildSelection(int count, String columnName, String delimiter, String operator) {
        String selection = "( ";

        // A count of 0 or less still yields one placeholder; for example, buildSelection(0, "id")
        // gives "( id = ?)".
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                // Example: count 2, "id" and " OR " give "( id = ? OR id = ?)".
                selection += columnName + " " + operator + " ?";
                if (i < (count - 1)) selection += delimiter;
            }
        } else {
            selection += columnName + " " + operator + " ?";
        }

        return selection + ")";
    }

    public static String buildSelection(int count, String columnName, String delimiter) {
        return buildSelection(count, columnName, delimiter, "=");
    }

    public static String buildSelection(int count, String columnName) {
        return buildSelection(count, columnName, " OR ");
    }
}
