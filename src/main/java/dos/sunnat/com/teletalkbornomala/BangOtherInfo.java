/*
 * Offers three help actions: two place direct calls, and one sends a configuration request by SMS.
 * onCreate fills three TextViews from HTML string resources, applies the bundled Bengali font and
 * sends their clicks to onClick. The first two lines pass a fixed code to makeCall. The third
 * opens a confirmation dialog whose Yes button runs sendSMSMessage and closes the screen.
 * sendSMSMessage stores its sent and delivered receivers in the two fields, which onDestroy
 * unregisters.
 */
package dos.sunnat.com.teletalkbornomala;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class BangOtherInfo extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_other_info);

        // initializing siyam rupali font
        Typeface siyamRupali = Typeface.createFromAsset(getAssets(), "Siyamrupali.ttf");

        // creating textviews
        TextView line0 = (TextView) findViewById(R.id.eng_others_line0);
        TextView line1 = (TextView) findViewById(R.id.eng_others_line1);
        TextView line2 = (TextView) findViewById(R.id.eng_others_line2);

        // setting text to the textviews
        line0.setText(Html.fromHtml(getString(R.string.bang_others_line0)));
        line1.setText(Html.fromHtml(getString(R.string.bang_others_line1)));
        // Each resource is parsed as HTML, so markup in it becomes styled text.
        line2.setText(Html.fromHtml(getString(R.string.bang_others_line2)));

        // setting font of the textviews
        line0.setTypeface(siyamRupali);
        line1.setTypeface(siyamRupali);
        // One Typeface instance serves all three views. createFromAsset throws if the font file is
        // missing from assets.
        line2.setTypeface(siyamRupali);

        // setting onClickListeners
        line0.setOnClickListener(this);
        line1.setOnClickListener(this);
        line2.setOnClickListener(this);

        // Shown each time onCreate runs. It asks the user to press the item they need.
        Toast.makeText(getApplicationContext(),"যে তথ্যটি প্রয়োজন সেটিতে প্রেস করুন।\nধন্যবাদ।।।", Toast.LENGTH_LONG).show();
    }

    // Registered by sendSMSMessage on this activity and unregistered when it is destroyed.
    private BroadcastReceiver sentReceiver, deliveredReceiver;

    @Override
    protected void onDestroy() {
        // Both fields are set in the same sendSMSMessage call, so one null check covers both. Null
        // means no SMS was sent.
        if (sentReceiver != null) {
            unregisterReceiver(sentReceiver);
            unregisterReceiver(deliveredReceiver);
        }
        super.onDestroy();
    }

    // sending sms message
    private void sendSMSMessage() {
        // The number and the text are both fixed, so the only caller passes nothing.
        String phoneNumber = "738";
        String message = "Set";
        String SENT = "SMS_SENT";
        String DELIVERED = "SMS_DELIVERED";

        // The action strings must match the IntentFilters registered below. With request code 0
        // and flags 0, an equal Intent gets back the existing PendingIntent.
        PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, new Intent(SENT), 0);
        PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0, new Intent(DELIVERED), 0);

        //---when the SMS has been sent---
        registerReceiver(sentReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent arg1) {
                // RESULT_OK shows the sent toast, and the four listed SmsManager errors share one
                // retry toast. Any other code shows nothing.
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                        Toast.makeText(getApplicationContext(), "এসএমএস পাঠানো হয়েছে", Toast.LENGTH_LONG).show();
                        break;
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                        Toast.makeText(getApplicationContext(), "এসএমএস টি যায়নি, অনুগ্রহপুর্বক আবার চেষ্টা করুন", Toast.LENGTH_LONG).show();
                        break;
                    case SmsManager.RESULT_ERROR_NO_SERVICE:
                        Toast.makeText(getApplicationContext(), "এসএমএস টি যায়নি, অনুগ্রহপুর্বক আবার চেষ্টা করুন", Toast.LENGTH_LONG).show();
                        break;
                    case SmsManager.RESULT_ERROR_NULL_PDU:
                        Toast.makeText(getApplicationContext(), "এসএমএস টি যায়নি, অনুগ্রহপুর্বক আবার চেষ্টা করুন", Toast.LENGTH_LONG).show();
                        break;
                    case SmsManager.RESULT_ERROR_RADIO_OFF:
                        Toast.makeText(getApplicationContext(), "এসএমএস টি যায়নি, অনুগ্রহপুর্বক আবার চেষ্টা করুন", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        }, new IntentFilter(SENT));

        //---when the SMS has been delivered---
        registerReceiver(deliveredReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent arg1) {
                // A delivery report comes only if the network returns one. Only RESULT_OK and
                // RESULT_CANCELED produce a toast.
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                        Toast.makeText(getBaseContext(), "এসএমএস টি ডেলিভারি হয়েছে", Toast.LENGTH_LONG).show();
                        break;
                    case Activity.RESULT_CANCELED:
                        Toast.makeText(getBaseContext(), "এসএমএস টি ডেলিভারি হয় নি", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        }, new IntentFilter(DELIVERED));

        //---sending the SMS here---
        SmsManager sms = SmsManager.getDefault();
        // The receivers are registered above, before this send, so the result broadcasts have a
        // listener. A null service centre means the device default is used.
        sms.sendTextMessage(phoneNumber, null, message, sentPI, deliveredPI);
    }

    /**
     * Places the call directly with ACTION_CALL instead of opening the dialer. The screen closes
     * only if the call activity started. On ActivityNotFoundException or SecurityException it
     * stays open and shows a toast.
     */
    protected void makeCall(String number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // The number is appended as given, so callers must percent-encode characters such as '#'
        // themselves.
        callIntent.setData(Uri.parse("tel:" + number));
        try
        {
            startActivity(callIntent);
            finish();
        }
        catch (ActivityNotFoundException | SecurityException ex)
        {
            Toast.makeText(this,"কলটি যাচ্ছেনা, অনুগ্রহপুর্বক আবার চেষ্টা করুন", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.eng_others_line0:{
                // calling
                makeCall("*551%23");
                break;
            }
            case R.id.eng_others_line1:{
                // calling
                makeCall("*152%23");
                break;
            }
            case R.id.eng_others_line2:{
                // The dialog body comes from an HTML string resource. Yes sends the fixed
                // configuration SMS and finishes the screen, while No only closes the dialog.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle("ইন্টারনেট এবং এমএমএস কনফিগারেশন");
                alertDialogBuilder
                        .setMessage(Html.fromHtml(getString(R.string.bang_others_config)))
                        .setCancelable(false)
                        .setPositiveButton("হ্যা",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                sendSMSMessage();
                                BangOtherInfo.this.finish();
                            }
                        })
                        .setNegativeButton("না",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                break;
            }
        }
    }
}
