/*
 * Runs a home screen that loads a banner ad, labels six menu entries in the bundled font, opens a
 * matching screen for each tapped entry and rotates three banner images. onCreate wires the views
 * and posts the changeImage runnable. That runnable reposts itself on the same handler every seven
 * seconds and keeps its place in the bannerIndex field, and onDestroy removes it. The language
 * icon swaps to MainActivity and closes this screen, and Back asks for confirmation before
 * finishing.
 */
package dos.sunnat.com.teletalkbornomala;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BangHome extends Activity implements View.OnClickListener {

	LinearLayout eng_features, eng_tariff, eng_internet_tariff, eng_info,
			eng_teletalk, eng_dos;
	TextView title, eng_featuresT, eng_tariffT, eng_internet_tariffT,
			eng_infoT, eng_teletalkT, eng_dosT;
	ImageView lang;
	ImageView banner;
	Handler handler;
	/**
	 * bannerIndex is the next slot of imageArr to show; changeImage both reads and advances it and
	 * resets it to 0 once it reaches the array length.
	 */
	int bannerIndex = 0;
	/**
	 * Adding or removing ids here changes the rotation length with no other edit, since
	 * changeImage compares against imageArr.length.
	 */
	static int imageArr[] = { R.drawable.borno_banner_1,
			R.drawable.borno_banner_2, R.drawable.borno_banner_3 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eng_home);

		AdView mAdView = (AdView) findViewById(R.id.mAdView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// A default AdRequest is built and loaded once each time the screen is created.
		mAdView.loadAd(adRequest);

		// // Initialize Font
		Typeface titleFont = Typeface.createFromAsset(getAssets(),
				"Siyamrupali.ttf");

		lang = (ImageView) findViewById(R.id.lang);
		title = (TextView) findViewById(R.id.title);
		eng_featuresT = (TextView) findViewById(R.id.eng_featuresT);
		eng_tariffT = (TextView) findViewById(R.id.eng_tariffT);
		eng_internet_tariffT = (TextView) findViewById(R.id.eng_internet_tariffT);
		eng_infoT = (TextView) findViewById(R.id.eng_infoT);
		eng_teletalkT = (TextView) findViewById(R.id.eng_teletalkT);
		eng_dosT = (TextView) findViewById(R.id.eng_dosT);
		eng_features = (LinearLayout) findViewById(R.id.eng_features);
		eng_tariff = (LinearLayout) findViewById(R.id.eng_tariff);
		eng_internet_tariff = (LinearLayout) findViewById(R.id.eng_internet_tariff);
		eng_info = (LinearLayout) findViewById(R.id.eng_info);
		eng_teletalk = (LinearLayout) findViewById(R.id.eng_teletalk);
		eng_dos = (LinearLayout) findViewById(R.id.eng_dos);

		eng_features.setOnClickListener(this);
		eng_tariff.setOnClickListener(this);
		eng_internet_tariff.setOnClickListener(this);
		eng_info.setOnClickListener(this);
		eng_teletalk.setOnClickListener(this);
		eng_dos.setOnClickListener(this);

		// The language icon uses the same listener as the six entries, so its id has its own case
		// in onClick.
		lang.setOnClickListener(this);

		// set text
		title.setText(getString(R.string.app_name_bn));
		eng_featuresT.setText(getString(R.string.bang_features));
		eng_tariffT.setText(getString(R.string.bang_tariff));
		eng_internet_tariffT.setText(getString(R.string.bang_internet_tariff));
		eng_infoT.setText(getString(R.string.bang_info));
		eng_teletalkT.setText(getString(R.string.bang_teletalk));
		eng_dosT.setText(getString(R.string.bang_dos));

		// set font
		title.setTypeface(titleFont);
		eng_featuresT.setTypeface(titleFont);
		eng_tariffT.setTypeface(titleFont);
		eng_internet_tariffT.setTypeface(titleFont);
		eng_infoT.setTypeface(titleFont);
		eng_teletalkT.setTypeface(titleFont);
		eng_dosT.setTypeface(titleFont);

		banner = (ImageView) findViewById(R.id.banner);
		// The Handler is created on the main thread and bound to its looper, so changeImage runs
		// on the UI thread, where it may touch the ImageView.
		handler = new Handler();
		// A 1 ms delay shows the first banner almost at once; field initializers run before
		// onCreate, so changeImage is already set here.
		handler.postDelayed(changeImage, 1);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lang:
		Intent intent_lang = new Intent(BangHome.this, MainActivity.class);
		startActivity(intent_lang);
		// finish() removes this screen, so Back from MainActivity does not come back here; the
		// other entries leave this screen on the stack.
		finish();
		break;
		case R.id.eng_features:
			Intent intent_Bang_features = new Intent(BangHome.this,
					BangFeatures.class);
			startActivity(intent_Bang_features);
			break;
		case R.id.eng_tariff:
			Intent intent_Bang_tariff = new Intent(BangHome.this,
					BangTariff.class);
			startActivity(intent_Bang_tariff);
			break;
		case R.id.eng_internet_tariff:
			Intent intent_Bang_internet_tariff = new Intent(BangHome.this,
					BangInternetTariff.class);
			startActivity(intent_Bang_internet_tariff);
			break;
		case R.id.eng_info:
			Intent intent_Bang_info = new Intent(BangHome.this,
					BangOtherInfo.class);
			startActivity(intent_Bang_info);
			break;
		case R.id.eng_teletalk:
			Intent intent_Bang_teletalk = new Intent(BangHome.this,
					BangTeletalk.class);
			startActivity(intent_Bang_teletalk);
			break;
		case R.id.eng_dos:
			Intent intent_Bang_dos = new Intent(BangHome.this, BangAbout.class);
			startActivity(intent_Bang_dos);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Stops the banner rotation, so the finished screen is not kept alive by changeImage.
		handler.removeCallbacks(changeImage);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back opens a dialog instead of closing at once; only the positive button calls finish(),
		// and the negative button has no listener, so it just dismisses the dialog.
		new AlertDialog.Builder(this)
				.setIcon(R.mipmap.logo)
				.setTitle(R.string.app_name)
				.setMessage(
						"\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09ac\u09c7\u09b0 \u09b9\u09df\u09c7 \u09af\u09c7\u09a4\u09c7 \u099a\u09be\u099a\u09cd\u099b\u09c7\u09a8?")
				.setPositiveButton(
						"\u09b9\u09cd\u09af\u09be",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								finish();
							}
						}).setNegativeButton("\u09a8\u09be", null).show();
	}

	/**
	 * As a field, the runnable is built with the activity and reaches itself through this same
	 * field when it reposts.
	 */
	Runnable changeImage = new Runnable() {
		@Override
		public void run() {
			// The reset comes before indexing. With 3 images bannerIndex goes 0, 1, 2, then back to 0,
			// so the banners cycle 1, 2, 3, 1 and so on.
			if (bannerIndex == imageArr.length) {
				bannerIndex = 0;
			}
			// If setting the image or starting the animation throws, the catch skips the repost
			// below and the rotation stops.
			try {
				// Post-increment shows imageArr[bannerIndex] and moves bannerIndex on for the next
				// run.
				banner.setImageResource(imageArr[bannerIndex++]);
				banner.startAnimation(AnimationUtils.loadAnimation(
						getApplication(), R.anim.fade_in));
				// Each run schedules the next one 7000 ms later, so the rotation runs until
				// onDestroy removes the pending callback.
				handler.postDelayed(changeImage, 7000);
			} catch (Exception e) {
			}
		}
	};
}
