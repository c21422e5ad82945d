/*
 * Robolectric checks for the text screens, the contacts screen and the About links. The text
 * screens must show their HTML strings rendered, while the contacts and About screens must launch
 * the right call or web intent, or show a toast on failure. id() looks resources up by name, so
 * assertLines can walk numbered views such as eng_tariff_line0 to line4 and pair each with its
 * string. clickAndFinish is shared with SmsScreensTest. Network state is set on the
 * ConnectivityManager shadow before the About screens are built.
 */
package dos.sunnat.com.teletalkbornomala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The text screens, the contacts screen and the About links. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * getIdentifier returns 0 for an unknown name, so a misspelt prefix or an out-of-range index
	 * makes the lookups below fail the test instead of skipping a line.
	 */
	private static int id(Activity activity, String name, String type) {
		return activity.getResources().getIdentifier(name, type, activity.getPackageName());
	}

	/**
	 * Both bounds are inclusive: 1 to 8 checks eight lines and 0 to 4 checks five. The Bengali
	 * screens reuse the eng_ view ids with bang_ strings.
	 */
	private static void assertLines(Class<? extends Activity> screen, String viewPrefix,
			String stringPrefix, int first, int last) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		for (int i = first; i <= last; i++) {
			String shown = ((TextView) activity.findViewById(id(activity, viewPrefix + i, "id"))).getText().toString();
			String expected = Html.fromHtml(activity.getString(id(activity, stringPrefix + i, "string"))).toString();
			assertEquals(expected, shown);
			// The shown text must equal the rendered resource and must also be non-empty and free
			// of a literal <b>, which catches a line that was set from the raw string.
			assertFalse(shown.isEmpty() || shown.contains("<b>"));
		}
	}

	@Test
	public void featuresAndTariffShowTheirRenderedStrings() {
		assertLines(EngFeatures.class, "eng_features_line", "eng_features_line", 1, 8);
		assertLines(BangFeatures.class, "eng_features_line", "bang_features_line", 1, 8);
		assertLines(EngTariff.class, "eng_tariff_line", "eng_tariff_line", 0, 4);
		assertLines(BangTariff.class, "eng_tariff_line", "bang_tariff_line", 0, 4);
	}

	/** Starts the screen, taps the view, checks that the screen finished and returns what it started. */
	static Intent clickAndFinish(Class<? extends Activity> screen, int viewId) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		activity.findViewById(viewId).performClick();
		assertTrue(activity.isFinishing());
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void contactLinesCallAndOpenSitesThenFinish() {
		// Every line finishes its screen, so each clickAndFinish call builds a fresh activity.
		for (Class<? extends Activity> screen : Arrays.asList(EngTeletalk.class, BangTeletalk.class)) {
			Intent call = clickAndFinish(screen, R.id.eng_teletalk_line0);
			assertEquals(Intent.ACTION_CALL, call.getAction());
			assertEquals("tel:121", call.getDataString());
			assertEquals("http://www.teletalk.com.bd/", clickAndFinish(screen, R.id.eng_teletalk_line1).getDataString());
			assertEquals("http://bornomala.teletalk.com.bd/", clickAndFinish(screen, R.id.eng_teletalk_line2).getDataString());
		}
	}

	@Test
	public void callWithNoDialerToastsAndStays() {
		// checkActivities(true) makes startActivity throw when no activity resolves the intent,
		// which sends the call down its failure path.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		EngTeletalk activity = Robolectric.buildActivity(EngTeletalk.class).setup().get();
		activity.findViewById(R.id.eng_teletalk_line0).performClick();
		assertEquals("Call failed, please try again later.", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	/**
	 * Sets what ConnectivityManager reports as the active network; null reports no network at all.
	 */
	private static void setNetwork(NetworkInfo info) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(info);
	}

	@Test
	public void aboutIconsOpenTheirLinksWhenConnected() {
		setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// Each pair holds a view id name and a text that the opened URI's host must contain, so
		// the exact URL can change but a link to a different site fails.
		String[][] links = { { "fb", "facebook.com" }, { "twitter", "twitter.com" },
				{ "googleplaystore", "play.google.com" }, { "googleplus", "plus.google.com" },
				{ "website", "exampledev" } };
		for (Class<? extends Activity> screen : Arrays.asList(EngAbout.class, BangAbout.class)) {
			Activity about = Robolectric.buildActivity(screen).setup().get();
			for (String[] link : links) {
				about.findViewById(id(about, link[0], "id")).performClick();
				Intent opened = shadowOf(about).getNextStartedActivity();
				assertEquals(Intent.ACTION_VIEW, opened.getAction());
				assertTrue(opened.getDataString(), opened.getData().getHost().contains(link[1]));
			}
		}
	}

	@Test
	public void aboutWithoutNetworkToastsAndOpensNothing() {
		setNetwork(null);
		EngAbout about = Robolectric.buildActivity(EngAbout.class).setup().get();
		about.findViewById(R.id.fb).performClick();
		assertEquals("Error in Network Connection", ShadowToast.getTextOfLatestToast());
		// No intent is recorded, so no link is opened without a network.
		assertNull(shadowOf(about).getNextStartedActivity());
	}
}
