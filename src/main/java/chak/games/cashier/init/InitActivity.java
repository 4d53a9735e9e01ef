/*
 * Splash screen that runs start-up data preparation and then opens the main screen, staying
 * visible for at least two seconds. onCreate records the start time, sets the title font, creates
 * an InitManager, hands it the progress bar and itself as listener, and calls init. When the
 * background work finishes, onInit either switches to the main screen at once or waits out the
 * rest of the minimum delay.
 */
package chak.games.cashier.init;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.ProgressBar;
import android.widget.TextView;

import chak.games.cashier.BaseActivity;
import chak.games.cashier.MainActivity;
import chak.games.cashier.R;

public class InitActivity extends BaseActivity implements InitManager.OnInitListener {
    public static final boolean DEBUG = true;
    public static final String TAG = InitActivity.class.getSimpleName();

    /**
     * Minimum splash time in milliseconds, compared against the elapsed time in onInit.
     */
    public static final Long MIN_DELAY = 2000L;

    InitManager im;

    Long timeStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Taken before layout and font loading, so that setup time counts toward MIN_DELAY.
        timeStart = System.currentTimeMillis();

        setContentView(R.layout.initialization);

        Typeface tfPacifico = Typeface.createFromAsset(getAssets(),
                "fonts/Pacifico.ttf");

        ProgressBar progress = (ProgressBar) findViewById(R.id.progress);

        TextView tTitle = (TextView) findViewById(R.id.title);
        tTitle.setTypeface(tfPacifico);

        im = new InitManager(this);
        im.attachProgressBar(progress);
        // Must come before init, because the task reports completion only through this listener.
        im.setOnInitListener(this);
        im.init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    private void gotoMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing the splash means Back from the main screen does not return here.
        finish();
    }

    @Override
    public void onInit() {
        // Example: init finishes after 500 ms, so gotoMain is posted 1500 ms later. If init takes
        // 2500 ms, gotoMain runs immediately.
        Long timeDiff = System.currentTimeMillis() - timeStart;
        if (timeDiff > MIN_DELAY) {
            gotoMain();
        } else {
            Runnable runnable = new Runnable() {
                public void run() {
                    gotoMain();
                }
            };
            // onInit is reached from onPostExecute on the UI thread, so this Handler posts to the
            // main thread.
            Handler handler = new Handler();
            handler.postDelayed(runnable, MIN_DELAY - timeDiff);
        }
    }

}
