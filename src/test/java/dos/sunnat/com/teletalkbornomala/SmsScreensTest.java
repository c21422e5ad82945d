/*
 * Robolectric tests for the screens that send SMS or place calls. answer builds a screen, taps a
 * line and presses a dialog button. lastSms reads the message the SmsManager shadow recorded most
 * recently. The result test fires the recorded PendingIntents by hand to drive the receivers that
 * sendSMSMessage registered. The last test counts the application's registered receivers to show
 * that onDestroy removes both of them.
 */
package dos.sunnat.com.teletalkbornomala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.SmsManager;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** The internet-package and other-info screens, which send SMS and place calls. */
@RunWith(RobolectricTestRunner.class)
public class SmsScreensTest {

	/**
	 * This returns null when nothing has been sent in the current test, and noSendsNothingAndStays
	 * relies on that.
	 */
	private static ShadowSmsManager.TextSmsParams lastSms() {
		return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
	}

	/** Taps the view, then the dialog's button, and returns the activity. */
	private static Activity answer(Class<? extends Activity> screen, int viewId, int button) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		activity.findViewById(viewId).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Drains the looper so the button's listener and any work it posted have run before the
		// caller inspects the activity.
		ShadowLooper.idleMainLooper();
		return activity;
	}

	@Test
	public void yesOnAPackageSendsItsCodeTo111AndFinishes() {
		int[] lines = { R.id.eng_internet_tariff_line1, R.id.eng_internet_tariff_line2, R.id.eng_internet_tariff_line3 };
		String[] codes = { "D71", "D72", "D73" };
		// Six runs in total, three lines per language; each run gets a fresh activity because Yes
		// finishes it.
		for (Class<? extends Activity> screen : Arrays.asList(EngInternetTariff.class, BangInternetTariff.class)) {
			for (int i = 0; i < lines.length; i++) {
				Activity activity = answer(screen, lines[i], DialogInterface.BUTTON_POSITIVE);
				assertEquals("111", lastSms().getDestinationAddress());
				assertEquals(codes[i], lastSms().getText());
				assertTrue(activity.isFinishing());
			}
		}
	}

	@Test
	public void noSendsNothingAndStays() {
		assertFalse(answer(EngInternetTariff.class, R.id.eng_internet_tariff_line1, DialogInterface.BUTTON_NEGATIVE).isFinishing());
		assertFalse(answer(EngOtherInfo.class, R.id.eng_others_line2, DialogInterface.BUTTON_NEGATIVE).isFinishing());
		// Neither No sends anything, so no message has been recorded at all.
		assertNull(lastSms());
	}

	@Test
	public void sentAndDeliveredResultsShowTheirToasts() throws Exception {
		Activity activity = answer(EngInternetTariff.class, R.id.eng_internet_tariff_line1, DialogInterface.BUTTON_POSITIVE);
		// Sending the recorded PendingIntent with a result code gives the sent receiver that value
		// from getResultCode. RESULT_OK yields "SMS sent", and RESULT_ERROR_NO_SERVICE yields the
		// retry toast.
		lastSms().getSentIntent().send(activity, Activity.RESULT_OK, null);
		ShadowLooper.idleMainLooper();
		assertEquals("SMS sent", ShadowToast.getTextOfLatestToast());
		lastSms().getSentIntent().send(activity, SmsManager.RESULT_ERROR_NO_SERVICE, null);
		ShadowLooper.idleMainLooper();
		assertEquals("SMS not sent, please try again", ShadowToast.getTextOfLatestToast());
		// The delivery PendingIntent drives the second receiver in the same way.
		lastSms().getDeliveryIntent().send(activity, Activity.RESULT_OK, null);
		ShadowLooper.idleMainLooper();
		assertEquals("SMS delivered", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void otherInfoDialsCodesAndSendsSetTo738() {
		for (Class<? extends Activity> screen : Arrays.asList(EngOtherInfo.class, BangOtherInfo.class)) {
			Intent first = ScreensTest.clickAndFinish(screen, R.id.eng_others_line0);
			assertEquals(Intent.ACTION_CALL, first.getAction());
			// getSchemeSpecificPart decodes %23, so the intent built from "*551%23" reads back as
			// "*551#".
			assertEquals("*551#", first.getData().getSchemeSpecificPart());
			assertEquals("*152#", ScreensTest.clickAndFinish(screen, R.id.eng_others_line1).getData().getSchemeSpecificPart());
			assertTrue(answer(screen, R.id.eng_others_line2, DialogInterface.BUTTON_POSITIVE).isFinishing());
			assertEquals("738", lastSms().getDestinationAddress());
			assertEquals("Set", lastSms().getText());
		}
	}

	@Test
	public void otherInfoCallWithNoDialerToastsAndStays() {
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		EngOtherInfo activity = Robolectric.buildActivity(EngOtherInfo.class).setup().get();
		activity.findViewById(R.id.eng_others_line0).performClick();
		assertEquals("Call failed, please try again later.", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	/** Destroying the screen, before or after an SMS is sent, leaves no receiver registered. */
	@Test
	public void closedScreenLeavesNoSmsReceiversBehind() {
		// lines[i] goes with screens.get(i): the two package screens use line1, and the two
		// other-info screens use line2.
		int[] lines = { R.id.eng_internet_tariff_line1, R.id.eng_internet_tariff_line1, R.id.eng_others_line2, R.id.eng_others_line2 };
		List<Class<? extends Activity>> screens = Arrays.asList(EngInternetTariff.class, BangInternetTariff.class, EngOtherInfo.class, BangOtherInfo.class);
		for (int i = 0; i < lines.length; i++) {
			// Destroying a screen that never sent anything must not fail, because its smsReceivers
			// is still the empty array.
			Robolectric.buildActivity(screens.get(i)).setup().destroy();
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screens.get(i)).setup();
			controller.get().findViewById(lines[i]).performClick();
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			ShadowLooper.idleMainLooper();
			// One send must leave exactly two receivers, the sent one and the delivered one; zero
			// after destroy shows that onDestroy unregistered both.
			assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
			controller.pause().stop().destroy();
			assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
		}
	}
}
