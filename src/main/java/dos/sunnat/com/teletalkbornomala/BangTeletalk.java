/*
 * Shows three tappable lines from the bang_teletalk strings, drawn in the Siyamrupali asset font,
 * and a long toast when the screen opens. Tapping the first line calls makeCall, which dials 121
 * and closes the screen. The other two lines pass a fixed address to browseWebsite, which opens it
 * and also closes the screen.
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

	public class BangTeletalk extends Activity {
	
		/** Called when the activity is first created. */
	@Override
	protected void onCreate(final Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	
		// This is the English screen's layout; only the strings and the font differ, so the three
		// eng_teletalk ids must exist in it.
		setContentView(R.layout.activity_eng_teletalk);
		
		Typeface type = Typeface.createFromAsset(getAssets(), "Siyamrupali.ttf");

		TextView t = (TextView) findViewById(R.id.eng_teletalk_line0);
		TextView t1 = (TextView) findViewById(R.id.eng_teletalk_line1);
		TextView t2 = (TextView) findViewById(R.id.eng_teletalk_line2);
		t.setTypeface(type);
		t1.setTypeface(type);
		t2.setTypeface(type);
		
		// Html.fromHtml lets each string resource carry inline markup, which is turned into styled
		// text.
		t.setText(Html.fromHtml(getString(R.string.bang_teletalk_line0)));
		t1.setText(Html.fromHtml(getString(R.string.bang_teletalk_line1)));
		t2.setText(Html.fromHtml(getString(R.string.bang_teletalk_line2)));
		
		Toast.makeText(getApplicationContext(), "\u09af\u09c7 \u09a4\u09a5\u09cd\u09af\u099f\u09bf \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8 \u09b8\u09c7\u099f\u09bf\u09a4\u09c7 \u09aa\u09cd\u09b0\u09c7\u09b8 \u0995\u09b0\u09c1\u09a8\u0964\n\u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6\u0964\u0964\u0964", Toast.LENGTH_LONG).show();
		
		
		// Each line acts as a button. The screen finishes only after a call or page has been
		// started.
		t.setOnClickListener(new View.OnClickListener() {
			
			@Override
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
		 * finish() runs only if startActivity returns, so when no activity handles the call, or the
		 * call permission is missing, the screen stays open and shows the toast.
		 */
		protected void makeCall(){
	
				try {
				
				Intent phIntent = new Intent(Intent.ACTION_CALL);
				phIntent.setData(Uri.parse("tel:121"));
				
				startActivity(phIntent);
				finish();
				
				} catch (ActivityNotFoundException | SecurityException e){
					Toast.makeText(this,
							"\u0995\u09b2\u099f\u09bf \u09af\u09be\u099a\u09cd\u099b\u09c7\u09a8\u09be, \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9\u09aa\u09c1\u09b0\u09cd\u09ac\u0995 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
					}
		}

		
		/**
		 * Opens url in whichever app handles ACTION_VIEW, then finishes this screen. Both tapped
		 * lines share this path.
		 */
		protected void browseWebsite(String url) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			startActivity(intent);
			finish();
		}
	
	}
