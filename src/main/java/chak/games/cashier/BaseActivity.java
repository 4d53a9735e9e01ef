package chak.games.cashier;

import android.support.v4.app.FragmentActivity;

/**
 * Common base of the app's activities; a support FragmentActivity so dialogs can be shown through
 * getSupportFragmentManager.
 */
public class BaseActivity extends FragmentActivity {
}
