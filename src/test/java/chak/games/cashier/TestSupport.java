package chak.games.cashier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TestSupport {

	/**
	 * Waits for the AsyncTasks started so far (they run one after another), then runs what they
	 * posted to the main thread.
	 */
	public static void awaitBackgroundTasks() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		// SERIAL_EXECUTOR runs one task at a time in order, so this countdown only happens after
		// every task queued before it.
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		assertTrue(done.await(10, TimeUnit.SECONDS));
		// Then runs what those tasks posted back, such as onPostExecute, on the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens the till as InitActivity does, with media info registered so the music can play. */
	public static MainActivity launchTill() throws InterruptedException {
		// Robolectric's MediaPlayer needs media info for its source; 500 ms duration, no
		// preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		awaitBackgroundTasks();
		return activity;
	}
}
