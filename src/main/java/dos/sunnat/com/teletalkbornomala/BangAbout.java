/*
 * Shows an about screen with a title and a license line in a bundled font, and turns five image
 * buttons into links to outside pages. onCreate binds the views and registers this activity as the
 * one click listener for those buttons. onClick branches on the tapped view's id, checks for a
 * network and then either hands a web address to whatever app handles ACTION_VIEW or shows a short
 * toast.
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

public class BangAbout extends Activity implements View.OnClickListener {

    TextView abtitle, license;
    ImageView fb, twitter, googleplaystore, googleplus, website, dos;

    /**
     * cm and ninfo are filled again on every link tap, so they only ever hold the state seen by
     * the latest tap; nothing else in this class reads them.
     */
    ConnectivityManager cm;
    NetworkInfo ninfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the lookups below, or findViewById returns null and the
        // setText and setOnClickListener calls throw.
        setContentView(R.layout.about);

        // // Initialize Font
        Typeface TitleFont = Typeface.createFromAsset(getAssets(),
                "Siyamrupali.ttf");

        dos = (ImageView) findViewById(R.id.dos);
        fb = (ImageView) findViewById(R.id.fb);
        twitter = (ImageView) findViewById(R.id.twitter);
        googleplaystore = (ImageView) findViewById(R.id.googleplaystore);
        googleplus = (ImageView) findViewById(R.id.googleplus);
        website = (ImageView) findViewById(R.id.website);

        license = (TextView) findViewById(R.id.license);
        abtitle = (TextView) findViewById(R.id.abtitle);
        // add set text
        abtitle.setText(getString(R.string.app_name_bn));
        license.setText(getString(R.string.DreamOgrammerS_bn));
        // set font
        abtitle.setTypeface(TitleFont);
        // Both text views share the one Typeface object loaded above; the image buttons show no
        // text and need no font.
        license.setTypeface(TitleFont);

        // One listener, this activity, serves all five buttons and onClick tells them apart by
        // view id, so a new link button needs both a listener here and a case there.
        fb.setOnClickListener(this);
        twitter.setOnClickListener(this);
        googleplaystore.setOnClickListener(this);
        googleplus.setOnClickListener(this);
        website.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // browserIntent stays null unless the network check in a case passes, so nothing is
        // launched while offline.
        Intent browserIntent = null;
        switch (v.getId()) {
            case R.id.fb:
                // Every case repeats this check: getActiveNetworkInfo returns null when no network
                // is active, so the null test must come first or isConnectedOrConnecting would
                // throw.
                cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                ninfo = cm.getActiveNetworkInfo();
                // A link that is still connecting counts as online, so the page may be launched
                // before the connection is fully up.
                if (ninfo != null && ninfo.isConnectedOrConnecting()) {
                    // ACTION_VIEW with a web address lets the system pick a browser or matching
                    // app; if no app can handle it, startActivity throws
                    // ActivityNotFoundException.
                    browserIntent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://www.facebook.com/exampledev"));
                    startActivity(browserIntent);
                } else {
                    // An offline tap only shows a short toast and leaves the screen as it is.
                    Toast.makeText(getBaseContext(),
                            "Error in Network Connection", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            case R.id.googleplaystore:
                cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                ninfo = cm.getActiveNetworkInfo();
                if (ninfo != null && ninfo.isConnectedOrConnecting()) {
                    browserIntent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDev"));
                    startActivity(browserIntent);
                } else {
                    Toast.makeText(getBaseContext(),
                            "Error in Network Connection", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            case R.id.googleplus:
                cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                ninfo = cm.getActiveNetworkInfo();
                if (ninfo != null && ninfo.isConnectedOrConnecting()) {
                    browserIntent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://plus.google.com/000000000000000000000/"));
                    startActivity(browserIntent);
                } else {
                    Toast.makeText(getBaseContext(),
                            "Error in Network Connection", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            case R.id.twitter:
                cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                ninfo = cm.getActiveNetworkInfo();
                if (ninfo != null && ninfo.isConnectedOrConnecting()) {
                    browserIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://twitter.com/exampledev"));
                    startActivity(browserIntent);
                } else {
                    Toast.makeText(getBaseContext(),
                            "Error in Network Connection", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            // This case has no break of its own and falls into default, which only breaks, so the
            // result matches the other cases.
            case R.id.website:
                cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                ninfo = cm.getActiveNetworkInfo();
                if (ninfo != null && ninfo.isConnectedOrConnecting()) {
                    browserIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.exampledev.example"));
                    startActivity(browserIntent);
                } else {
                    Toast.makeText(getBaseContext(),
                            "Error in Network Connection", Toast.LENGTH_SHORT)
                            .show();
                }
            default:
                break;
        }
    }
}
