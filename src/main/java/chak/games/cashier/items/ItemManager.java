/*
 * Reads and updates the items table through the content resolver. processBarcode looks up a
 * barcode and either raises the matching row's quantity by one or adds a freshly generated item.
 * getTotal sums unit price times quantity over all rows, and reset deletes every row. Inserts and
 * quantity updates go through ResolverInterface helpers; queries and deletes go through the
 * resolver directly.
 */
package chak.games.cashier.items;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import chak.games.cashier.database.ResolverInterface;

public class ItemManager {
    public static final String TAG = ItemManager.class.getSimpleName();
    public static final boolean DEBUG = true;

    Context context;
    ContentResolver resolver;
    ResolverInterface resolverIf;

    public ItemManager(Context context) {
        this.context = context;

        this.resolver = context.getContentResolver();
        this.resolverIf = ResolverInterface.getInstance();
    }

    public void add(Item item) {
        resolverIf.addToItems(resolver, item.barcode, item.name, item.qty,
                item.unitPrice);
    }

    public void reset() {
        resolver.delete(ResolverInterface.getUriOfItems(), null, null);
    }

    public void incrementQty(int _id, int currentQty) {
        // The new quantity is derived from the caller's value and written as an absolute number,
        // not added in the database.
        resolverIf.setItemsQty(resolver, _id, currentQty + 1);
    }

    public void processBarcode(String barcode) {
        int[] idQty = isExist(barcode);
        ItemGenerator generator = new ItemGenerator(context);

        // isExist reports -1 for a missing barcode, and an id of 0 is also treated as missing
        // here.
        if (idQty[0] > 0) {
            incrementQty(idQty[0], idQty[1]);
        } else {
            // Example: the first scan of a barcode adds a row with qty 1; a second scan finds that
            // row and sets qty to 2.
            add(generator.generate(barcode));
        }
    }

    public int getTotal() {
        int total = 0;
        Uri uri = ResolverInterface.getUriOfItems();
        Cursor cursor = resolver.query(uri, new String[] { "unit_price",
                "qty" }, null, null, null);

        while (cursor.moveToNext()) {
            // unit_price is read as an int. For example, rows (12, 2) and (30, 1) give 24 + 30 =
            // 54.
            total = total + (cursor.getInt(0) * cursor.getInt(1));
        }
        cursor.close();

        return total;
    }

    public int[] isExist(String barcode) {
        // The {-1, -1} pair is the not-found marker that processBarcode tests.
        int[] idQty = new int[] { -1, -1 };

        Uri uri = ResolverInterface.getUriOfItemsBarcode(barcode);
        Cursor cursor = resolver.query(uri, new String[] { "_id",
                "qty" }, null, null, null);

        // If several rows share the barcode, only the first is used.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            idQty[0] = cursor.getInt(0);
            idQty[1] = cursor.getInt(1);
        }
        cursor.close();

        return idQty;
    }

}
