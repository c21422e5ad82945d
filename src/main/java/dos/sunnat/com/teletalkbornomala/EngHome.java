/*
 * English home screen that shows an ad banner, six menu tiles and a rotating image banner. Each
 * tile click starts its matching screen, and EngHome stays underneath. The language icon instead
 * returns to MainActivity and finishes this screen. A Handler reposts changeImage every 7 seconds
 * to step through imageArr with a fade. onDestroy removes the pending post. Pressing Back asks for
 * confirmation before the screen closes.
 */
package dos.sunnat.com.teletalkbornomala;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class EngHome extends Activity implements View.OnClickListener {

	LinearLayout eng_info;
	LinearLayout eng_teletalk;
	LinearLayout eng_dos;
	LinearLayout eng_tariff;
	LinearLayout eng_internet_tariff;
	LinearLayout eng_features;

	TextView eng_infoT;
	TextView eng_teletalkT;
	TextView eng_dosT;
	TextView eng_tariffT;
	TextView eng_internet_tariffT;
	TextView eng_featuresT;
	TextView title;

	ImageView lang;
	ImageView banner;
	/**
	 * Index of the next banner image. Only changeImage reads or advances it.
	 */
	int bannerIndex = 0;
	Handler handler;

	/**
	 * The rotation order. changeImage uses imageArr.length, so adding an entry lengthens the cycle
	 * with no other change.
	 */
	static int[] imageArr = { R.drawable.borno_banner_1,
			R.drawable.borno_banner_2, R.drawable.borno_banner_3

	};

	/**
	 * Reposts itself after each image, so it loops until onDestroy removes it. Trace: it runs at 1
	 * ms and shows banner 1, at about 7 s shows banner 2, at about 14 s banner 3, then wraps to
	 * banner 1.
	 */
	Runnable changeImage = new Runnable() {

		@Override
		public void run() {
			// The reset happens before indexing, so bannerIndex++ never reads past the end. With 3
			// images bannerIndex goes 0..3, and 3 resets to 0.
			if (bannerIndex == imageArr.length)
				bannerIndex = 0;

			try {

				// The post-increment shows the current image and then advances, so the next run
				// starts at the following entry.
				banner.setImageResource(imageArr[bannerIndex++]);
				banner.startAnimation(AnimationUtils.loadAnimation(
						getApplication(), R.anim.fade_in));
				// This repost sits inside the try. If setting the image or loading the animation
				// throws, the empty catch swallows it and no further change is scheduled.
				handler.postDelayed(changeImage, 7000);
			} catch (Exception e) {

			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eng_home);
		
		 // Look up the AdView as a resource and load a request.
        AdView adView = (AdView)this.findViewById(R.id.mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
		lang = (ImageView) findViewById(R.id.lang);
		
		Typeface type = Typeface.createFromAsset(getAssets(), "Fonarto.otf");
		Typeface type1 = Typeface.createFromAsset(getAssets(),
				"Lato-Regular.ttf");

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

		lang.setOnClickListener(this);

		title.setTypeface(type);
		eng_featuresT.setTypeface(type1);
		eng_tariffT.setTypeface(type1);
		eng_internet_tariffT.setTypeface(type1);
		eng_infoT.setTypeface(type1);
		eng_teletalkT.setTypeface(type1);
		eng_dosT.setTypeface(type1);

		banner = (ImageView) findViewById(R.id.banner);
		handler = new Handler();
		// A 1 ms delay shows the first image almost at once instead of after 7 s. The Handler is
		// created on the main thread, so changeImage runs there and may touch the views.
		handler.postDelayed(changeImage, 1);

	}

	/**
	 * Stops the banner rotation, so the finished screen is not kept alive by changeImage.
	 */
	@Override
	protected void onDestroy() {
		handler.removeCallbacks(changeImage);
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_eng_home, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed here with no action. Other items go to the default
			// handling.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {

		// Each case opens one screen. Only the language case closes EngHome.
		switch (v.getId()) {

		case R.id.lang:

			Intent intent_lang = new Intent(EngHome.this, MainActivity.class);
			startActivity(intent_lang);
			// Finishing keeps the English home off the back stack once the user switches back to
			// MainActivity.
			finish();

			break;
		case R.id.eng_features:

			Intent intent_eng_features = new Intent(EngHome.this,
					EngFeatures.class);
			startActivity(intent_eng_features);

			break;

		case R.id.eng_tariff:

			Intent intent_eng_tariff = new Intent(EngHome.this, EngTariff.class);
			startActivity(intent_eng_tariff);

			break;

		case R.id.eng_internet_tariff:

			Intent intent_eng_internet_tariff = new Intent(EngHome.this,
					EngInternetTariff.class);

			startActivity(intent_eng_internet_tariff);
			break;

		case R.id.eng_info:

			Intent intent_eng_info = new Intent(EngHome.this,
					EngOtherInfo.class);
			startActivity(intent_eng_info);

			break;
		case R.id.eng_teletalk:

			Intent intent_eng_teletalk = new Intent(EngHome.this,
					EngTeletalk.class);
			startActivity(intent_eng_teletalk);

			break;

		case R.id.eng_dos:

			Intent intent_eng_dos = new Intent(EngHome.this, EngAbout.class);
			startActivity(intent_eng_dos);

			break;

		}

	}

	@Override
	public void onBackPressed() {
		// Back shows a dialog instead of closing at once. "No" has a null listener, so it only
		// dismisses the dialog. "Yes" finishes this activity.
		new AlertDialog.Builder(this)
				.setIcon(R.mipmap.logo)
				.setTitle(R.string.app_name)
				.setMessage("Do you want to exit?")
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dial,
									int which) {
								EngHome.this
										.finish();
							}
						}).setNegativeButton("No", null).show();

	}

}
