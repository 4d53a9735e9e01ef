/*
 * Keeps two app-wide flags, music on and full version bought, in fields and mirrors them in
 * Preferences. onCreate loads both once. The getters read only the fields. Each setter updates its
 * field and then writes the same value through.
 */
package chak.games.cashier;

import android.app.Application;

import chak.generic.ChakLog;

public class TheApplication extends Application {

	public static final String TAG = TheApplication.class.getSimpleName();
	
	public static final String ENABLE_MUSIC_PREF_KEY = "TheApplication.ENABLE_MUSIC_PREF_KEY";
	
	public static final boolean ENABLE_MUSIC_DEFAULT = true;
	public static final boolean FULL_DEFAULT = false;
	boolean enableMusic = ENABLE_MUSIC_DEFAULT;
	boolean enableFull = FULL_DEFAULT;

	@Override
	public void onCreate() {
		ChakLog.d(TAG, "onCreate");
		loadPreferences();
	}
	
	private void loadPreferences() {
		enableMusic = Preferences.getBoolean(this, ENABLE_MUSIC_PREF_KEY, ENABLE_MUSIC_DEFAULT);
		// This uses the same literal key as setAlreadyBought, so the two must change together.
		// Otherwise a saved purchase is read back as FULL_DEFAULT, which is false.
		enableFull = Preferences.getBoolean(this, "ALREADY_BOUGHT", FULL_DEFAULT);
		ChakLog.d(TAG, "loadPreferences() -- enableMusic: " + Boolean.toString(enableMusic));
	}
	
	public boolean isMusicEnabled() {
		return enableMusic;
	}
	
	public void disableMusic() {
		ChakLog.d(TAG, "disableMusic()");
		enableMusic = false;
		Preferences.putBoolean(this, ENABLE_MUSIC_PREF_KEY, false);
	}

	public void enableMusic() {
		ChakLog.d(TAG, "enableMusic()");
		enableMusic = true;
		Preferences.putBoolean(this, ENABLE_MUSIC_PREF_KEY, true);
	}

	public boolean hasAlreadyPurchased() {
		return enableFull;
	}

	public void setAlreadyBought(boolean alreadyBought) {
		enableFull = alreadyBought;
		Preferences.putBoolean(this, "ALREADY_BOUGHT", alreadyBought);

	}
}
