/*
 * Covers the sales flow on a launched till: when the pitch shows, the grown-up check and payment
 * needed for the full version, the rate-me choices, GenericDialog and the store links. Dialogs are
 * taken from ShadowDialog.getLatestDialog and driven by clicking their buttons. The main looper is
 * idled after each step so posted work runs. StoreBilling.setPaid makes a purchase succeed or
 * fail, and unpaid resets it after every test.
 */
package chak.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import chak.games.cashier.MainActivity;
import chak.games.cashier.R;
import chak.games.cashier.TestSupport;
import chak.games.cashier.TheApplication;
import chak.marketing.AppStoreManager;

import com.android.vending.billing.StoreBilling;
import com.belronix.generic.GenericDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class SalesTest {

	TheApplication app = (TheApplication) RuntimeEnvironment.getApplication();

	@After
	public void unpaid() {
		StoreBilling.setPaid(false);
	}

	@Test
	public void pitchShowsWhenDueNotWithinFifteenMinutesNorOnceBought() throws Exception {
		// The first launch has no stored sales time, so the pitch shows; an immediate second
		// launch falls within fifteen minutes and does not.
		assertTrue(pitched(TestSupport.launchTill()));
		assertFalse(pitched(TestSupport.launchTill()));

		// Dating the last pitch 16 minutes back makes it due again.
		SalesPreferences.setLastSalesDatetime(app, minutesAgo(16));
		assertTrue(pitched(TestSupport.launchTill()));

		app.setAlreadyBought(true);
		// Once the full version is bought, even a due pitch stays away.
		SalesPreferences.setLastSalesDatetime(app, minutesAgo(16));
		assertFalse(pitched(TestSupport.launchTill()));
	}

	@Test
	public void pitchDueWhileTheTillSavesItsStateWaitsForItsReturn() throws Exception {
		// A paused executor holds the AsyncTasks, so the test chooses when they run relative to
		// the lifecycle.
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		ActivityController<MainActivity> till = Robolectric.buildActivity(MainActivity.class).setup();
		// The tasks run only after saveInstanceState, when fragment transactions are not allowed,
		// and the due pitch must not show yet.
		till.pause().saveInstanceState(new Bundle()).stop();
		background.runAll();
		idle();
		assertFalse(pitched(till.get()));

		// After restart and resume, the held-back pitch must appear.
		till.restart().resume();
		background.runAll();
		idle();
		assertTrue(pitched(till.get()));
	}

	@Test
	public void fullVersionNeedsGrownUpAnswerAndPayment() throws Exception {
		MainActivity activity = TestSupport.launchTill();
		StoreBilling.setPaid(true);
		// An empty answer and a wrong one start no purchase, even with payment switched on.
		getFullVersion(activity, "");
		getFullVersion(activity, "1");
		assertFalse(app.hasAlreadyPurchased());

		StoreBilling.setPaid(false);
		// The right answer without payment still leaves the app unbought.
		getFullVersion(activity, null);
		assertFalse(app.hasAlreadyPurchased());

		StoreBilling.setPaid(true);
		getFullVersion(activity, null);
		// Only the right answer together with payment records the purchase, in the app and in
		// SalesPreferences.
		assertTrue(app.hasAlreadyPurchased());
		assertTrue(SalesPreferences.alreadyBought(app));
	}

	@Test
	public void advocatedFeatureDropsThePurchaseRequest() throws Exception {
		MainActivity activity = TestSupport.launchTill();
		StoreBilling.setPaid(true);
		// Even with payment on and the right answer, the request that comes through
		// advocateFeature must not lead to a purchase.
		SalesManager.advocateFeature(activity);
		answerChildLock(null);
		assertFalse(app.hasAlreadyPurchased());
	}

	@Test
	public void rateMeRateOpensStoreLaterWaitsAndNeverIsKept() throws Exception {
		MainActivity activity = TestSupport.launchTill();
		shadowOf(activity).clearNextStartedActivities();
		// Neutral opens nothing and leaves the never-show flag off.
		clickRateMe(activity, DialogInterface.BUTTON_NEUTRAL);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(SalesPreferences.isNeverShowRateMe(app));

		clickRateMe(activity, DialogInterface.BUTTON_POSITIVE);
		// Positive opens the app's store details page.
		assertEquals("market://details?id=chak.games.cashier", shadowOf(activity).getNextStartedActivity().getDataString());

		clickRateMe(activity, DialogInterface.BUTTON_NEGATIVE);
		// Negative stores the never-show flag.
		assertTrue(SalesPreferences.isNeverShowRateMe(app));
	}

	@Test
	public void genericDialogShowsTitleAndBodyAndOkCloses() throws Exception {
		MainActivity activity = TestSupport.launchTill();
		// The title and body must show in the dialog, and its neutral button must close it.
		GenericDialog.showDialog(activity, "message", "Hello", "Welcome to the till");
		idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Hello", shadowOf(dialog).getTitle().toString());
		assertEquals("Welcome to the till", ((TextView) dialog.findViewById(R.id.generic_dialog_text)).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle();
		assertFalse(dialog.isShowing());

		// A GenericDialog shown directly must take its title and message from the setters.
		GenericDialog set = new GenericDialog();
		set.setTitle("Set title");
		set.setMsg("Set message");
		set.show(activity.getSupportFragmentManager(), "set");
		idle();
		dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Set title", shadowOf(dialog).getTitle().toString());
		assertEquals("Set message", ((TextView) dialog.findViewById(R.id.generic_dialog_text)).getText().toString());
	}

	@Test
	public void storeLinksCarryTheirUris() throws Exception {
		MainActivity activity = TestSupport.launchTill();
		shadowOf(activity).clearNextStartedActivities();
		SalesManager.makeSalesPitch(activity);
		idle();
		// The pitch's neutral button must open the app's store page.
		click(DialogInterface.BUTTON_NEUTRAL);
		assertView(activity, "market://details?id=chak.games.cashier");

		AppStoreManager.gotoDeveloperPage(activity);
		assertView(activity, "market://search?q=pub:Sample Development");
		AppStoreManager.gotoWebsite(activity);
		assertView(activity, "http://www.sampledev.example");
	}

	private boolean pitched(MainActivity activity) {
		return activity.getSupportFragmentManager().findFragmentByTag(SalesDialog.TAG) != null;
	}

	private String minutesAgo(int minutes) {
		// The offset pattern "xx" prints offsets like +0100, the same form SimpleDateFormat's Z
		// gives for ISO8601.FORMAT.
		return OffsetDateTime.now().minusMinutes(minutes).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx"));
	}

	/** Get Full Version, then the given answer to the grown-up question, or the right one for null. */
	private void getFullVersion(MainActivity activity, String answer) {
		SalesManager.makeSalesPitch(activity);
		idle();
		answerChildLock(answer);
	}

	private void answerChildLock(String answer) {
		idle();
		// This positive click is on the sales pitch and opens the grown-up check; the later one
		// confirms the answer.
		click(DialogInterface.BUTTON_POSITIVE);
		AlertDialog lock = (AlertDialog) ShadowDialog.getLatestDialog();
		// The question reads "a + b = ?", so splitting on spaces puts a at index 0 and b at index
		// 2.
		String[] question = ((TextView) lock.findViewById(R.id.question)).getText().toString().split(" ");
		int first = Integer.parseInt(question[0]);
		int second = Integer.parseInt(question[2]);
		// These bounds are ChildProtectDialog's MIN and MAX, 11 to 99.
		assertTrue(first >= 11 && first <= 99 && second >= 11 && second <= 99);
		((EditText) lock.findViewById(R.id.answer)).setText(answer != null ? answer : Integer.toString(first + second));
		click(DialogInterface.BUTTON_POSITIVE);
	}

	private void clickRateMe(MainActivity activity, int button) {
		SalesManager.rateMe(activity);
		idle();
		click(button);
	}

	private void click(int button) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// Asserting first gives a clear failure when the dialog lacks the button, instead of a
		// null pointer.
		assertNotNull(dialog.getButton(button));
		dialog.getButton(button).performClick();
		idle();
	}

	private void assertView(MainActivity activity, String uri) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	/**
	 * Runs every task posted so far to the main looper, such as fragment commits and dialog
	 * dismissals.
	 */
	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
