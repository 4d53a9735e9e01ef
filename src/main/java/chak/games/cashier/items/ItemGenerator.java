/*
 * Builds a random item for a barcode by joining a random prefix and a random name from the preset
 * tables, retrying until the joined name is absent from the items table. The item gets quantity 1
 * and a random whole-number price used as both unit and total price. getUniqueItemName drives
 * randomizeItemName and isNameUnique, and every step queries the content resolver.
 */
package chak.games.cashier.items;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import chak.games.cashier.database.ResolverInterface;
import chak.generic.ChakLog;

public class ItemGenerator {
    public static final String TAG = ItemGenerator.class.getSimpleName();
    public static final boolean DEBUG = true;

    Context context;
    ContentResolver resolver;
    ResolverInterface resolverIf;

    /**
     * Bounds for randomizePrice; results run from PRICE_MIN up to PRICE_MAX - 1.
     */
    private static final int PRICE_MIN = 5;
    private static final int PRICE_MAX = 50;

    public ItemGenerator(Context context) {
        this.context = context;

        this.resolver = context.getContentResolver();
        this.resolverIf = ResolverInterface.getInstance();
    }

    public Item generate() {
        return generate(null);
    }

    public Item generate(String barcode) {
        Item item = new Item();
        item.name = getUniqueItemName();
        item.qty = 1;
        item.unitPrice = randomizePrice();
        item.price = item.unitPrice;
        item.barcode = barcode;

        return item;
    }

    public String randomizePrice() {
        // Math.random is in [0,1), so the value lies in [5,50) and truncation gives 5 to 49. For
        // example, 0.999 gives 49.955, which becomes 49.
        return Integer.toString((int) (Math.random()
                * (PRICE_MAX - PRICE_MIN)
                + PRICE_MIN));
    }

    /**
     * To prevent name being duplicated (at least for this run)
     * 
     * @return the unique item name
     */
    public String getUniqueItemName() {
        String name = randomizeItemName();
        ChakLog.d(TAG, "Current item name is = " + name);
        // Each retry draws a new prefix and a new name and checks the items table again. The loop
        // ends only when a name with no matching item row comes up.
        while (!isNameUnique(name)) {
            name = randomizeItemName();
            ChakLog.d(TAG, "Current item name is = " + name);
        }

        return name;
    }

    public boolean isNameUnique(String name) {
        boolean result = false;

        Uri uri = ResolverInterface.getUriOfItems();
        Cursor cursor = resolver.query(uri, new String[] { "_id" }, "name"
                + " = ?", new String[] { name }, null);

        // A name counts as unique only when no items row has it.
        if (cursor.getCount() <= 0)
            result = true;

        cursor.close();

        return result;
    }

    public String randomizeItemName() {
        String[] nameInfo = getRandomName();
        String[] prefixInfo = getRandomPrefix();

        // Index 1 holds the display text and index 0 the code, so "Red" and "Bear" give "Red
        // Bear".
        return prefixInfo[1] + " " + nameInfo[1];
    }

    public String[] getRandomName() {
        String[] result = new String[2];

        // RANDOM() LIMIT 1 is passed as the sort order to request one random row. Only the first
        // row is read in any case.
        Cursor cursor = resolver.query(ResolverInterface.getUriOfPresetName(), new String[] {
                "item_code",
                "name" }, null, null,
                " RANDOM() LIMIT 1");

        // On a fresh cursor, moveToNext moves to the first row. With no rows, both slots stay
        // null.
        if (cursor.moveToNext()) {
            result[0] = cursor.getString(0);
            result[1] = cursor.getString(1);
        }
        cursor.close();

        return result;
    }

    public String[] getRandomPrefix() {
        String[] result = new String[2];

        Cursor cursor = resolver.query(ResolverInterface.getUriOfPresetPrefix(), new String[] {
                "prefix_code",
                "prefix" }, null, null,
                " RANDOM() LIMIT 1");

        if (cursor.moveToNext()) {
            result[0] = cursor.getString(0);
            result[1] = cursor.getString(1);
        }
        cursor.close();

        return result;
    }
}
