/*
 * Displays five static tariff lines in the bundled Bengali font, each filled from an HTML string
 * resource. Nothing on this screen reacts to clicks.
 */
package dos.sunnat.com.teletalkbornomala;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class BangTariff extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All five view ids below must exist in this layout, or findViewById returns null and the
        // calls that follow throw.
        setContentView(R.layout.activity_eng_tariff);

        // initializing font
        Typeface siyamRupali = Typeface.createFromAsset(getAssets(), "Siyamrupali.ttf");

        // creating views
        TextView line0 = (TextView) findViewById(R.id.eng_tariff_line0);
        TextView line1 = (TextView) findViewById(R.id.eng_tariff_line1);
        TextView line2 = (TextView) findViewById(R.id.eng_tariff_line2);
        TextView line3 = (TextView) findViewById(R.id.eng_tariff_line3);
        TextView line4 = (TextView) findViewById(R.id.eng_tariff_line4);

        // setting fonts to views
        line0.setTypeface(siyamRupali);
        line1.setTypeface(siyamRupali);
        line2.setTypeface(siyamRupali);
        line3.setTypeface(siyamRupali);
        line4.setTypeface(siyamRupali);

        // setting text to views
        line0.setText(Html.fromHtml(getString(R.string.bang_tariff_line0)));
        line1.setText(Html.fromHtml(getString(R.string.bang_tariff_line1)));
        line2.setText(Html.fromHtml(getString(R.string.bang_tariff_line2)));
        line3.setText(Html.fromHtml(getString(R.string.bang_tariff_line3)));
        line4.setText(Html.fromHtml(getString(R.string.bang_tariff_line4)));
    }
}
