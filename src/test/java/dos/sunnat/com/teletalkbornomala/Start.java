/*
 * Starts the app the way a launcher would, under Robolectric, and prints the text of its first
 * screen. start turns the launch intent's component name into a class and builds and sets up that
 * activity with the same intent. It then hands the window's decor view to print, which walks the
 * view tree depth-first and prints in layout order.
 */
package dos.sunnat.com.teletalkbornomala;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android's launcher does, under Robolectric, and prints the texts the screen
 * shows. Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		String packageName = RuntimeEnvironment.getApplication().getPackageName();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(packageName);
		Class<?> launcher = Class.forName(launch.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch)
				.setup().get();
		System.out.println("Started " + launcher.getSimpleName() + ", showing:");
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// Only visible TextViews are printed, and TextView subclasses such as buttons count too.
		// Children of a hidden ViewGroup are still visited, because the ViewGroup check ignores
		// visibility.
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
