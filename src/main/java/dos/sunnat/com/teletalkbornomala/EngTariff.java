package dos.sunnat.com.teletalkbornomala;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class EngTariff extends Activity {

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eng_tariff);
		
		Typeface type = Typeface.createFromAsset(getAssets(), "Lato-Regular.ttf");
		
		TextView t0 = (TextView) findViewById(R.id.eng_tariff_line0);
		TextView t1 = (TextView) findViewById(R.id.eng_tariff_line1);
		TextView t2 = (TextView) findViewById(R.id.eng_tariff_line2);
		TextView t3 = (TextView) findViewById(R.id.eng_tariff_line3);
		TextView t4 = (TextView) findViewById(R.id.eng_tariff_line4);
		
		t1.setTypeface(type);
		t2.setTypeface(type);
		t3.setTypeface(type);
		t4.setTypeface(type);
		
		// Text is set after the typeface, but the order does not matter here; each view keeps
		// both.
		t0.setText(Html.fromHtml(getString(R.string.eng_tariff_line0)));
		t1.setText(Html.fromHtml(getString(R.string.eng_tariff_line1)));
		t2.setText(Html.fromHtml(getString(R.string.eng_tariff_line2)));
		t3.setText(Html.fromHtml(getString(R.string.eng_tariff_line3)));
		t4.setText(Html.fromHtml(getString(R.string.eng_tariff_line4)));
		
	}
	
	
}
