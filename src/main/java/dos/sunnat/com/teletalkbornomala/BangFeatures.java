/*
 * Fills the eight text lines of a features screen with string resources rendered from HTML and
 * sets all of them in the bundled font, once, in onCreate. The layout and view ids carry eng
 * names, while every text comes from a bang_ string resource.
 */
package dos.sunnat.com.teletalkbornomala;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class BangFeatures extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every id looked up below must exist in this layout, or findViewById returns null and the
		// setText calls throw.
		setContentView(R.layout.activity_eng_features);

		// // Initialize Font
		Typeface TitleFont = Typeface.createFromAsset(getAssets(),
				"Siyamrupali.ttf");

		TextView line1, line2, line3, line4, line5, line6, line7,line8;

		line1 = (TextView) findViewById(R.id.eng_features_line1);
		line2 = (TextView) findViewById(R.id.eng_features_line2);
		line3 = (TextView) findViewById(R.id.eng_features_line3);
		line4 = (TextView) findViewById(R.id.eng_features_line4);
		line5 = (TextView) findViewById(R.id.eng_features_line5);
		line6 = (TextView) findViewById(R.id.eng_features_line6);
		line7 = (TextView) findViewById(R.id.eng_features_line7);
		line8 = (TextView) findViewById(R.id.eng_features_line8);
		// set text
		line1.setText(Html.fromHtml(getString(R.string.bang_features_line1)));
		// Html.fromHtml turns any HTML tags inside each string resource into styled text, so the
		// resources can carry their own formatting.
		line2.setText(Html.fromHtml(getString(R.string.bang_features_line2)));
		line3.setText(Html.fromHtml(getString(R.string.bang_features_line3)));
		line4.setText(Html.fromHtml(getString(R.string.bang_features_line4)));
		line5.setText(Html.fromHtml(getString(R.string.bang_features_line5)));
		line6.setText(Html.fromHtml(getString(R.string.bang_features_line6)));
		line7.setText(Html.fromHtml(getString(R.string.bang_features_line7)));
		line8.setText(Html.fromHtml(getString(R.string.bang_features_line8)));
		
		// set font
		line1.setTypeface(TitleFont);
		// One Typeface object serves all eight views, so the font asset is read once per screen.
		line2.setTypeface(TitleFont);
		line3.setTypeface(TitleFont);
		line4.setTypeface(TitleFont);
		line5.setTypeface(TitleFont);
		line6.setTypeface(TitleFont);
		line7.setTypeface(TitleFont);
		line8.setTypeface(TitleFont);
	}
}
