/*
 * Shows eight feature lines, each filled from a matching eng_features string resource. The strings
 * are parsed with Html.fromHtml so they can carry markup. All eight are set in the Lato asset
 * font. The screen has no interaction.
 */
package dos.sunnat.com.teletalkbornomala;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class EngFeatures extends Activity {

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eng_features);
		
		Typeface type = Typeface.createFromAsset(getAssets(), "Lato-Regular.ttf");
		
		// View ids and string names match by number from 1 to 8. Adding a line needs a new id, a
		// new string, and one setText and one setTypeface call.
		TextView t1 = (TextView) findViewById(R.id.eng_features_line1);
		TextView t2 = (TextView) findViewById(R.id.eng_features_line2);
		TextView t3 = (TextView) findViewById(R.id.eng_features_line3);
		TextView t4 = (TextView) findViewById(R.id.eng_features_line4);
		TextView t5 = (TextView) findViewById(R.id.eng_features_line5);
		TextView t6 = (TextView) findViewById(R.id.eng_features_line6);
		TextView t7 = (TextView) findViewById(R.id.eng_features_line7);
		TextView t8 = (TextView) findViewById(R.id.eng_features_line8);
		
		t1.setText(Html.fromHtml(getString(R.string.eng_features_line1)));
		t2.setText(Html.fromHtml(getString(R.string.eng_features_line2)));
		t3.setText(Html.fromHtml(getString(R.string.eng_features_line3)));
		t4.setText(Html.fromHtml(getString(R.string.eng_features_line4)));
		t5.setText(Html.fromHtml(getString(R.string.eng_features_line5)));
		t6.setText(Html.fromHtml(getString(R.string.eng_features_line6)));
		t7.setText(Html.fromHtml(getString(R.string.eng_features_line7)));
		t8.setText(Html.fromHtml(getString(R.string.eng_features_line8)));
		
		t1.setTypeface(type);
		t2.setTypeface(type);
		t3.setTypeface(type);
		t4.setTypeface(type);
		t5.setTypeface(type);
		t6.setTypeface(type);
		t7.setTypeface(type);
		t8.setTypeface(type);
		
	}
	
}
