/*
 * Shows three internet packages and lets the user buy one by SMS. onCreate fills the three
 * TextViews from HTML string resources, applies the bundled Bengali font and sends their clicks to
 * onClick. onClick opens a confirmation dialog for the tapped line. Its Yes button passes that
 * line's message code to sendSMSMessage and closes the screen. sendSMSMessage registers receivers
 * for the sent and delivered broadcasts and keeps them in the two fields so onDestroy can
 * unregister them. Only after that does it hand the text to SmsManager.
 */
package dos.sunnat.com.teletalkbornomala;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class BangInternetTariff extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three view ids looked up below, and matched again in onClick, must exist in this
        // layout. Otherwise findViewById returns null and the setText calls throw.
        setContentView(R.layout.activity_eng_internet_tariff);

        // creating textview
        TextView line1 = (TextView) findViewById(R.id.eng_internet_tariff_line1);
        TextView line2 = (TextView) findViewById(R.id.eng_internet_tariff_line2);
        TextView line3 = (TextView) findViewById(R.id.eng_internet_tariff_line3);

        // initializing font
        Typeface siyamRupali = Typeface.createFromAsset(getAssets(), "Siyamrupali.ttf");

        // setting text to textview
        line1.setText(Html.fromHtml(getString(R.string.bang_internet_tariff_line1)));
        // Html.fromHtml parses each string resource as markup, so any tags in it render as styled
        // text instead of showing literally.
        line2.setText(Html.fromHtml(getString(R.string.bang_internet_tariff_line2)));
        line3.setText(Html.fromHtml(getString(R.string.bang_internet_tariff_line3)));

        // setting font of textview
        line1.setTypeface(siyamRupali);
        // One Typeface instance is shared by all three views. createFromAsset throws a runtime
        // exception if the font file is missing from the assets folder.
        line2.setTypeface(siyamRupali);
        line3.setTypeface(siyamRupali);

        // adding listeners
        line1.setOnClickListener(this);
        // All three lines share this activity as their listener, and onClick tells them apart by
        // view id.
        line2.setOnClickListener(this);
        line3.setOnClickListener(this);

        // Shown each time onCreate runs. It asks the user to press the package they want.
        Toast.makeText(getApplicationContext(),"যে প্যাকেজটি কিনতে  চান, সেটি প্রেস করুন।\nধন্যবাদ।।।", Toast.LENGTH_LONG).show();
    }

    // Registered by sendSMSMessage on this activity and unregistered when it is destroyed.
    private BroadcastReceiver sentReceiver, deliveredReceiver;

    @Override
    protected void onDestroy() {
        // Both fields are assigned in the same sendSMSMessage call, so checking one covers the
        // other. Null means no SMS was sent and there is nothing to unregister.
        if (sentReceiver != null) {
            unregisterReceiver(sentReceiver);
            unregisterReceiver(deliveredReceiver);
        }
        super.onDestroy();
    }

    // sending sms message
    private void sendSMSMessage(String message) {
        // Every purchase goes to this fixed number; only the message text picks the package.
        String phoneNumber = "111";
        // These action strings tie each PendingIntent below to the IntentFilter of its receiver,
        // so the two sides must use the same value.
        String SENT = "SMS_SENT";
        String DELIVERED = "SMS_DELIVERED";

        // With request code 0 and flags 0, a later call with an equal Intent returns the existing
        // PendingIntent rather than creating a new one.
        PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, new Intent(SENT), 0);
        PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0, new Intent(DELIVERED), 0);

        //---when the SMS has been sent---
        registerReceiver(sentReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent arg1) {
                // The SMS layer sets this result code before firing sentPI. RESULT_OK shows the
                // sent toast, and the four listed errors all show the same retry toast. Any other
                // code shows nothing.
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
                // A delivery report arrives only if the network returns one. RESULT_OK and
                // RESULT_CANCELED each get a toast, and other codes get none.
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
        // A null service-centre address uses the device default. The receivers are registered
        // above, before sending, so the result broadcasts already have a listener.
        sms.sendTextMessage(phoneNumber, null, message, sentPI, deliveredPI);
    }

    @Override
    public void onClick(View v) {
        // Each line id maps to one message code, with the matching size shown in the dialog. For
        // example, tapping line2 asks about the 1 GB package, and Yes sends "D72" to 111 and then
        // finishes the activity. Ids other than the three lines are ignored.
        switch (v.getId()){
            case R.id.eng_internet_tariff_line1:{
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle("প্যাকেজ ১ কিনুন");
                // setCancelable(false) stops the back key and outside taps from dismissing the
                // dialog, so the user has to choose Yes or No.
                alertDialogBuilder
                        .setMessage("আপনি কি ৫০০ এমবি এর প্যাকেজটি কিনতে চাচ্ছেন?")
                        .setCancelable(false)
                        .setPositiveButton("হ্যা",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                sendSMSMessage("D71");
                                // Finishing right after the send leads to onDestroy, which
                                // unregisters the sent and delivered receivers.
                                BangInternetTariff.this.finish();
                            }
                        })
                        .setNegativeButton("না",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // No only closes the dialog; the screen stays open so another
                                // package can be chosen.
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                break;
            }
            case R.id.eng_internet_tariff_line2:{
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle("প্যাকেজ ২ কিনুন");
                alertDialogBuilder
                        .setMessage("আপনি কি ১ জিবি এর প্যাকেজটি কিনতে চাচ্ছেন?")
                        .setCancelable(false)
                        .setPositiveButton("হ্যা",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                sendSMSMessage("D72");
                                BangInternetTariff.this.finish();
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
            case R.id.eng_internet_tariff_line3:{
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle("প্যাকেজ ৩ কিনুন");
                alertDialogBuilder
                        .setMessage("আপনি কি ৫ জিবি এর প্যাকেজটি কিনতে চাচ্ছেন?")
                        .setCancelable(false)
                        .setPositiveButton("হ্যা",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                sendSMSMessage("D73");
                                BangInternetTariff.this.finish();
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
