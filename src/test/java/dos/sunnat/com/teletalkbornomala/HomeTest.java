/*
 * Robolectric tests for the entry flow. They check that the launch intent resolves to MainActivity
 * and that each language label opens its home screen and finishes the chooser. They also cover the
 * home tiles, the back-confirmation dialog and the banner rotation. started clicks a view and pops
 * the next intent the activity's shadow recorded, so each call reads the intent from its own
 * click. The banner tests advance the main looper's clock by hand instead of waiting.
 */
package dos.sunnat.com.teletalkbornomala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Start, language choice and the two home screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * getNextStartedActivity returns the oldest unread intent, so calling it right after each
	 * click keeps clicks and intents paired. If the click started nothing, getComponent would be
	 * called on null and the test errors.
	 */
	private static String started(Activity activity, int viewId) {
		activity.findViewById(viewId).performClick();
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void launcherIsMainActivityAndEachLanguageOpensItsHome() throws Exception {
		// The launch intent comes from the package manager, just as a launcher would obtain it.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertEquals(EngHome.class.getName(), started(main, R.id.english));
		assertTrue(main.isFinishing());

		// A second MainActivity is built because the first one finished after its click.
		main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertEquals(BangHome.class.getName(), started(main, R.id.bangla));
		assertTrue(main.isFinishing());
	}

	@Test
	public void englishTilesOpenTheirScreensAndLangGoesBackToMain() {
		EngHome home = Robolectric.buildActivity(EngHome.class).setup().get();
		assertEquals(EngFeatures.class.getName(), started(home, R.id.eng_features));
		assertEquals(EngTariff.class.getName(), started(home, R.id.eng_tariff));
		assertEquals(EngInternetTariff.class.getName(), started(home, R.id.eng_internet_tariff));
		assertEquals(EngOtherInfo.class.getName(), started(home, R.id.eng_info));
		assertEquals(EngTeletalk.class.getName(), started(home, R.id.eng_teletalk));
		assertEquals(EngAbout.class.getName(), started(home, R.id.eng_dos));
		// The six content tiles leave the home screen running; only lang, which returns to
		// MainActivity, finishes it.
		assertFalse(home.isFinishing());
		assertEquals(MainActivity.class.getName(), started(home, R.id.lang));
		assertTrue(home.isFinishing());
	}

	@Test
	public void backAsksAndOnlyYesExits() {
		EngHome home = Robolectric.buildActivity(EngHome.class).setup().get();
		home.onBackPressed();
		// The negative button is pressed first and must leave the screen running; the positive
		// button pressed afterwards must finish it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs any work the button click posted to the main looper before the state is checked.
		ShadowLooper.idleMainLooper();
		assertFalse(home.isFinishing());
		home.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(home.isFinishing());
	}

	@Test
	public void bengaliTilesOpenBengaliScreensWithBengaliLabels() {
		BangHome home = Robolectric.buildActivity(BangHome.class).setup().get();
		// The Bengali home reuses the English layout ids, such as eng_featuresT and eng_dosT, but
		// must fill them with the bang_ and _bn strings.
		assertEquals(home.getString(R.string.app_name_bn), ((TextView) home.findViewById(R.id.title)).getText().toString());
		assertEquals(home.getString(R.string.bang_features), ((TextView) home.findViewById(R.id.eng_featuresT)).getText().toString());
		assertEquals(home.getString(R.string.bang_dos), ((TextView) home.findViewById(R.id.eng_dosT)).getText().toString());
		assertEquals(BangFeatures.class.getName(), started(home, R.id.eng_features));
		assertEquals(BangTariff.class.getName(), started(home, R.id.eng_tariff));
		assertEquals(BangInternetTariff.class.getName(), started(home, R.id.eng_internet_tariff));
		assertEquals(BangOtherInfo.class.getName(), started(home, R.id.eng_info));
		assertEquals(BangTeletalk.class.getName(), started(home, R.id.eng_teletalk));
		assertEquals(BangAbout.class.getName(), started(home, R.id.eng_dos));
	}

	@Test
	public void bannerRotationWrapsAround() {
		EngHome home = Robolectric.buildActivity(EngHome.class).setup().get();
		ImageView banner = (ImageView) home.findViewById(R.id.banner);
		// There are four expected images for three banners: the fourth is banner_1 again, which
		// shows that the rotation wraps after banner_3.
		int[] expected = { R.drawable.borno_banner_1, R.drawable.borno_banner_2,
				R.drawable.borno_banner_3, R.drawable.borno_banner_1 };
		// A 1 ms step runs the first scheduled work so banner_1 is set. After that, each 7-second
		// step is expected to show the next image in the list.
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		for (int resId : expected) {
			assertEquals(resId, shadowOf(banner.getDrawable()).getCreatedFromResId());
			ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
		}
	}

	@Test
	public void leftHomeStopsRotatingTheBanner() {
		// Runs on both home screens. After lang and a full pause, stop and destroy, another 7
		// seconds of looper time must still show banner_1, so no rotation work may run after the
		// screen is gone.
		for (Class<? extends Activity> screen : Arrays.asList(EngHome.class, BangHome.class)) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
			ImageView banner = (ImageView) controller.get().findViewById(R.id.banner);
			controller.get().findViewById(R.id.lang).performClick();
			controller.pause().stop().destroy();
			ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
			assertEquals(R.drawable.borno_banner_1, shadowOf(banner.getDrawable()).getCreatedFromResId());
		}
	}
}
