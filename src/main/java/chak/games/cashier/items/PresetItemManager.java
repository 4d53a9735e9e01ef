/*
 * Fills the preset name and prefix tables from ItemPresets through the content resolver. install
 * clears both tables first, then inserts each entry with a hexadecimal code equal to its array
 * position. The codes restart at 0 for the prefix table.
 */
package chak.games.cashier.items;

import android.content.ContentResolver;
import android.content.Context;

import chak.games.cashier.database.ResolverInterface;

public class PresetItemManager {
    public static final boolean DEBUG = true;
    public static final String TAG = PresetItemManager.class.getSimpleName();

    ContentResolver resolver;
    ResolverInterface resolverIf;

    public PresetItemManager(Context context) {
        this.resolver = context.getContentResolver();
        this.resolverIf = ResolverInterface.getInstance();
    }

    private void addPresetItem(String code, String name) {
        resolverIf.addToPresetName(resolver, code, name);
    }

    /**
     * The argument named prefix is passed on as the code, and name as the prefix text.
     */
    private void addPresetPrefix(String prefix, String name) {
        resolverIf.addToPresetPrefix(resolver, prefix, name);
    }

    public void reset() {
        resolver.delete(ResolverInterface.getUriOfPresetName(), null, null);
        resolver.delete(ResolverInterface.getUriOfPresetPrefix(), null, null);
    }

    public void install() {
        // Clearing first keeps repeated installs from adding duplicate rows.
        reset();

        int code = 0;

        for (String name : ItemPresets.NAMES) {
            // Example: the eleventh name, "Puppy", has position 10 and gets code "a".
            addPresetItem(Integer.toHexString(code), name);

            code++;
        }

        code = 0;

        for (String prefix : ItemPresets.PREFIXES) {
            addPresetPrefix(Integer.toHexString(code), prefix);

            code++;
        }
    }

}
