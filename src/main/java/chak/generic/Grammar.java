package chak.generic;

public class Grammar {

    public static boolean isSingular(int input) {
        return (input <= 1);
    }

    /**
     * To handle English plural rule
     * 
     * @param originalString
     * @param qty
     * @return the pluralized string
     */
    public static String pluralize(String originalString, int qty) {
        // Adds "s" only when qty is above 1; 0 and 1 keep the original string.
        return (qty > 1) ? originalString + "s" : originalString;
    }
}
