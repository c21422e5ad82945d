/*
 * English twin of the Bengali Teletalk screen, using the same layout with the eng_teletalk strings
 * and the Lato font. A long toast tells the user to tap a line. The first line calls makeCall to
 * dial 121. The other two lines open fixed addresses through browseWebsite. Both paths finish the
 * screen once the call or page has started.
 */
package dos.sunnat.com.teletalkbornomala;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class EngTeletalk extends Activity {
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_eng_teletalk);

		TextView t = (TextView) findViewById(R.id.eng_teletalk_line0);
		TextView t1 = (TextView) findViewById(R.id.eng_teletalk_line1);
		TextView t2 = (TextView) findViewById(R.id.eng_teletalk_line2);
		Typeface type = Typeface.createFromAsset(getAssets(), "Lato-Regular.ttf");
		t.setText(Html.fromHtml(getString(R.string.eng_teletalk_line0)));
		t1.setText(Html.fromHtml(getString(R.string.eng_teletalk_line1)));
        t2.setText(Html.fromHtml(getString(R.string.eng_teletalk_line2)));
        
        t.setTypeface(type);
		t1.setTypeface(type);
        t2.setTypeface(type);
        
        // Shown on every onCreate, so it appears again whenever the activity is recreated.
        Toast
		.makeText(
				getApplicationContext(),
				"Press any button for action.\nThank You...",
				Toast.LENGTH_LONG).show();

        // Only the first line dials. A failed call leaves the screen open.
        t.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                makeCall();
            }
        });

        t1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                String url = "http://www.teletalk.com.bd/";
                browseWebsite(url);
            }
        });

        t2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                String url = "http://bornomala.teletalk.com.bd/";
                browseWebsite(url);
            }
        });
	}

	/**
	 * ACTION_CALL places the call without a dialer step. finish() runs only after startActivity
	 * succeeds, so on ActivityNotFoundException or SecurityException (no call permission) the
	 * screen stays and shows the toast.
	 */
	protected void makeCall() {
		try {

			Intent phIntent = new Intent(Intent.ACTION_CALL);
			phIntent.setData(Uri.parse("tel:121"));

			startActivity(phIntent);
			finish();

		} catch (ActivityNotFoundException | SecurityException e) {
			Toast.makeText(this,
					"Call failed, please try again later.", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Hands url to any app that handles ACTION_VIEW, then finishes this screen so Back does not
	 * return to it.
	 */
	protected void browseWebsite(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(intent);
		finish();
	}

}
