/*
 * About screen with five image buttons that each open a fixed profile, store or web page through
 * ACTION_VIEW. Every tap reads the active network from ConnectivityManager into the shared cm and
 * ninfo fields first. A page is started only when a network is connected or connecting; otherwise
 * a short error toast appears. The title uses the Fonarto font and the license text uses Lato.
 */
package dos.sunnat.com.teletalkbornomala;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class EngAbout extends Activity implements View.OnClickListener{
	
	ImageView dos;
	ImageView fb, twitter, googleplaystore, googleplus, website;
	TextView abtitle, license; 
	/**
	 * cm and ninfo are refreshed on every click, so between taps they only hold what the last tap
	 * read.
	 */
	ConnectivityManager cm;
	NetworkInfo ninfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		
		// type (Lato) is used for the license text, and type1 (Fonarto) for the title.
		Typeface type = Typeface.createFromAsset(getAssets(), "Lato-Regular.ttf");
        Typeface type1 = Typeface.createFromAsset(getAssets(), "Fonarto.otf");
        
		dos = (ImageView) findViewById(R.id.dos);
		fb = (ImageView) findViewById(R.id.fb);
		twitter = (ImageView) findViewById(R.id.twitter);
		googleplaystore = (ImageView) findViewById(R.id.googleplaystore);
		googleplus = (ImageView) findViewById(R.id.googleplus);
		website = (ImageView) findViewById(R.id.website);
		license = (TextView) findViewById(R.id.license);
		abtitle = (TextView) findViewById(R.id.abtitle);
		
		abtitle.setTypeface(type1);
		license.setTypeface(type);
		
		// All five buttons route to onClick below, which tells them apart by view id.
		fb.setOnClickListener(this);
        twitter.setOnClickListener(this);
        googleplaystore.setOnClickListener(this);
        googleplus.setOnClickListener(this);
        website.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		
		// Each case repeats the same check-then-open steps with its own address. A click from any
		// other id matches no case and does nothing.
		switch(v.getId()){
			
		case R.id.fb :
			// Fetched again on each tap rather than once in onCreate, so the check reflects the
			// network state at the moment of the click.
			cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			ninfo = cm.getActiveNetworkInfo();
			// getActiveNetworkInfo returns null when there is no default network, so the null test
			// must come first. A network that is still connecting counts as online, so the page
			// may open before the link is ready.
			if (ninfo != null && ninfo.isConnectedOrConnecting()){
			Intent intent_fb = new Intent(Intent.ACTION_VIEW, 
					Uri.parse("https://www.facebook.com/exampledevteam"));
			startActivity(intent_fb);
			} else{
				// The same message is shown for every button, and no intent is started.
				Toast.makeText(getBaseContext(), "Error in Network Connection", Toast.LENGTH_SHORT).show();
			}
			
			break;
			
		case R.id.twitter :
			cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			ninfo = cm.getActiveNetworkInfo();
			if(ninfo != null && ninfo.isConnectedOrConnecting()){
			Intent intent_tw = new Intent(Intent.ACTION_VIEW, 
					Uri.parse("https://twitter.com/exampledevteam"));
			startActivity(intent_tw);
			} else{
				Toast.makeText(getBaseContext(), "Error in Network Connection", Toast.LENGTH_SHORT).show();
			}
			
			break;
			
		case R.id.googleplaystore :
			cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			ninfo = cm.getActiveNetworkInfo();
			if(ninfo != null && ninfo.isConnectedOrConnecting()){
			Intent intent_gps = new Intent(Intent.ACTION_VIEW, 
					Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDevTeam"));
			startActivity(intent_gps);
			} else{
				Toast.makeText(getBaseContext(), "Error in Network Connection", Toast.LENGTH_SHORT).show();
			}
			
			break;
			
		case R.id.googleplus :
			cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			ninfo = cm.getActiveNetworkInfo();
			if(ninfo != null && ninfo.isConnectedOrConnecting()){
			Intent intent_gp = new Intent(Intent.ACTION_VIEW, 
					Uri.parse("https://plus.google.com/000000000000000000000/"));
			startActivity(intent_gp);
			} else{
				Toast.makeText(getBaseContext(), "Error in Network Connection", Toast.LENGTH_SHORT).show();
			}
			
			break;
			
		case R.id.website :
			cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			ninfo = cm.getActiveNetworkInfo();
			if(ninfo != null && ninfo.isConnectedOrConnecting()){
			Intent intent_wb = new Intent(Intent.ACTION_VIEW, 
					Uri.parse("http://www.exampledevteam.example"));
			startActivity(intent_wb);
			} else{
				Toast.makeText(getBaseContext(), "Error in Network Connection", Toast.LENGTH_SHORT).show();
			}
			break;
			
		}
		
	}
	
	
}
