/*
 * Offers three help items: two place calls to short codes, and the third confirms before texting a
 * configuration request. onClick dispatches by view id, either to makeCall or to a dialog whose
 * Yes reuses EngInternetTariff.sendSMSMessage and keeps the returned receivers in smsReceivers.
 * makeCall finishes the screen only when the call activity starts. onDestroy unregisters the saved
 * receivers, which is why the dialog assigns the field before calling finish.
 */
package dos.sunnat.com.teletalkbornomala;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * English twin of BangOtherInfo: the first two items dial short codes directly, the third asks
 * before sending "Set" by SMS to 738.
 */
public class EngOtherInfo extends Activity implements View.OnClickListener {

    // The receivers of the SMS that was sent from this screen, unregistered in onDestroy.
    BroadcastReceiver[] smsReceivers = {};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_other_info);

        // A single typeface loaded from assets is shared by all three lines.
        Typeface type = Typeface.createFromAsset(getAssets(), "Lato-Regular.ttf");

        TextView line0 = (TextView) findViewById(R.id.eng_others_line0);
        TextView line1 = (TextView) findViewById(R.id.eng_others_line1);
        TextView line2 = (TextView) findViewById(R.id.eng_others_line2);

        line0.setText(Html.fromHtml(getString(R.string.eng_others_line0)));
        line1.setText(Html.fromHtml(getString(R.string.eng_others_line1)));
        line2.setText(Html.fromHtml(getString(R.string.eng_others_line2)));

        line0.setTypeface(type);
        line1.setTypeface(type);
        line2.setTypeface(type);

        line0.setOnClickListener(this);
        line1.setOnClickListener(this);
        line2.setOnClickListener(this);

        Toast.makeText(getApplicationContext(), "Press the item you need.\nThank You...", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // The field stays empty after a call or a No, so closing the screen then unregisters
        // nothing; only the configuration SMS fills it.
        for (BroadcastReceiver receiver : smsReceivers) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * Places the call with ACTION_CALL; number must be URI-encoded. The screen closes only if the
     * call activity started, else it stays and shows a toast.
     */
    protected void makeCall(String number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // Uri.parse does not encode its input, and a raw '#' would be read as a URI fragment, so
        // callers pass %23 instead.
        callIntent.setData(Uri.parse("tel:" + number));
        try {
            // ActivityNotFoundException covers the case where no app handles the call, and
            // SecurityException covers a missing call permission. Both are thrown before finish
            // runs, so the screen stays open.
            startActivity(callIntent);
            finish();
        } catch (ActivityNotFoundException | SecurityException ex) {
            Toast.makeText(this, "Call failed, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.eng_others_line0:
                // %23 is the encoded '#', so this dials *551#; line1 dials *152# in the same way.
                makeCall("*551%23");
                break;
            case R.id.eng_others_line1:
                makeCall("*152%23");
                break;
            case R.id.eng_others_line2:
                // Not cancellable: "Yes" sends the SMS and closes the screen, "No" only dismisses.
                new AlertDialog.Builder(this)
                        .setTitle("Internet and MMS configuration")
                        .setMessage(Html.fromHtml(getString(R.string.eng_others_config)))
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The field is set before finish so that onDestroy can unregister
                                // both receivers registered on this activity.
                                smsReceivers = EngInternetTariff.sendSMSMessage(EngOtherInfo.this, "738", "Set");
                                EngOtherInfo.this.finish();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        })
                        .create().show();
                break;
        }
    }
}
