/*
 * Runs start-up data preparation on an AsyncTask and notifies one listener when it is done. The
 * task reinstalls the preset name and prefix tables only when the stored preset version is below
 * ItemPresets.VERSION, records the new version, and then clears the items table every time.
 * onPostExecute calls the listener on the UI thread. The version lives in preferences under one
 * key and defaults to 0, so a fresh install always triggers the preset install.
 */
package chak.games.cashier.init;

import android.content.ContentResolver;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.ProgressBar;

import chak.games.cashier.Preferences;
import chak.games.cashier.items.ItemManager;
import chak.games.cashier.items.ItemPresets;
import chak.games.cashier.items.PresetItemManager;
import chak.generic.VerboseBoolean;

public class InitManager {
    public static final boolean DEBUG = true;
    public static final String TAG = InitManager.class.getSimpleName();

    private static final String PRESET_ITEM_DATASET_VERSION = "InitManager.PRESET_ITEM_DATASET_VERSION";

    Context context;

    ContentResolver resolver;

    ProgressBar progressBar;

    public OnInitListener onInitListener;

    public InitManager(Context context) {
        this.context = context;

        this.resolver = context.getContentResolver();
    }

    public void init() {
        InitTask task = new InitTask();
        task.execute();
    }

    private class InitTask extends AsyncTask<String, String, VerboseBoolean> {

        @Override
        protected VerboseBoolean doInBackground(String... infos) {
            VerboseBoolean result = new VerboseBoolean();

            // With VERSION 1, a stored 0 on first run causes an install. Afterwards the stored 1
            // is not below 1, so this step is skipped.
            if (getPresetItemVersion() < ItemPresets.VERSION) {
                PresetItemManager pim = new PresetItemManager(context);
                pim.reset();
                pim.install();
                // The version is written only after install returns, so an install that throws
                // leaves the old version and is retried on the next launch.
                setPresetItemVersion(ItemPresets.VERSION);
            }

            ItemManager im = new ItemManager(context);
            // Deleting all item rows on each start means every launch begins with an empty items
            // table.
            im.reset();

            // The default VerboseBoolean (true, empty message) is returned unchanged.
            return result;
        }

        @Override
        protected void onPostExecute(VerboseBoolean response) {
            // The null check lets init run without a listener set.
            if (onInitListener != null) {
                onInitListener.onInit();
            }
        }
    }

    public interface OnInitListener {
        public void onInit();
    }

    public void setOnInitListener(OnInitListener listener) {
        this.onInitListener = listener;
    }

    public void attachProgressBar(ProgressBar progress) {
        this.progressBar = progress;
    }

    public int getPresetItemVersion() {
        return Preferences.getInt(context, PRESET_ITEM_DATASET_VERSION, 0);
    }

    public void setPresetItemVersion(int version) {
        Preferences.putInt(context, PRESET_ITEM_DATASET_VERSION, version);
    }
}
