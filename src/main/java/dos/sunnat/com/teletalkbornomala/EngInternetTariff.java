/*
 * Shows three data packages as tappable lines and buys one by text message. A tap reaches onClick,
 * which maps the view id to a title, a question and a package code for confirm. The dialog's Yes
 * calls sendSMSMessage, stores the two receivers it returns in smsReceivers and finishes, and
 * onDestroy then unregisters whatever that field holds. sendSMSMessage is static so EngOtherInfo
 * can share the same send-and-report path with its own activity.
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

/**
 * English twin of BangInternetTariff: three data packages. Tapping one opens a confirmation
 * dialog; "Yes" sends that package's code by SMS to 111 and closes the screen.
 */
public class EngInternetTariff extends Activity implements View.OnClickListener {

    // The receivers of the SMS that was sent from this screen, unregistered in onDestroy.
    BroadcastReceiver[] smsReceivers = {};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_internet_tariff);

        TextView line1 = (TextView) findViewById(R.id.eng_internet_tariff_line1);
        TextView line2 = (TextView) findViewById(R.id.eng_internet_tariff_line2);
        TextView line3 = (TextView) findViewById(R.id.eng_internet_tariff_line3);

        Typeface type = Typeface.createFromAsset(getAssets(), "Lato-Regular.ttf");

        // Html.fromHtml renders the markup in the string resources, so the lines show formatted
        // text rather than literal tags, as ScreensTest checks for the other text screens.
        line1.setText(Html.fromHtml(getString(R.string.eng_internet_tariff_line1)));
        line2.setText(Html.fromHtml(getString(R.string.eng_internet_tariff_line2)));
        line3.setText(Html.fromHtml(getString(R.string.eng_internet_tariff_line3)));

        line1.setTypeface(type);
        line2.setTypeface(type);
        line3.setTypeface(type);

        line1.setOnClickListener(this);
        line2.setOnClickListener(this);
        line3.setOnClickListener(this);

        Toast.makeText(getApplicationContext(), "Press the package you want to buy.\nThank You...", Toast.LENGTH_LONG).show();
    }

    /**
     * Sends message to phoneNumber with SMS_SENT and SMS_DELIVERED receivers registered on the
     * activity, which toast the result, and returns them for the activity to unregister when it is
     * destroyed. EngOtherInfo uses it too.
     */
    static BroadcastReceiver[] sendSMSMessage(Activity activity, String phoneNumber, String message) {
        // The toasts use the application context because every caller finishes the activity right
        // after this returns, while the sent and delivered results arrive later.
        final Context context = activity.getApplicationContext();
        String SENT = "SMS_SENT";
        String DELIVERED = "SMS_DELIVERED";

        // Each PendingIntent broadcasts a bare action string, and the IntentFilters registered
        // below match those same strings; that is how SmsManager's result reaches the matching
        // receiver.
        PendingIntent sentPI = PendingIntent.getBroadcast(activity, 0, new Intent(SENT), 0);
        PendingIntent deliveredPI = PendingIntent.getBroadcast(activity, 0, new Intent(DELIVERED), 0);
        // Slot 0 holds the sent receiver and slot 1 the delivered one. Both are assigned inside
        // the registerReceiver calls below, so the array is full before it is returned.
        BroadcastReceiver[] receivers = new BroadcastReceiver[2];

        //---when the SMS has been sent---
        activity.registerReceiver(receivers[0] = new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent arg1) {
                // getResultCode is the code attached to the sent broadcast. Only RESULT_OK and the
                // four listed radio errors produce a toast; any other code passes with no message.
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                        Toast.makeText(context, "SMS sent", Toast.LENGTH_LONG).show();
                        break;
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    case SmsManager.RESULT_ERROR_NO_SERVICE:
                    case SmsManager.RESULT_ERROR_NULL_PDU:
                    case SmsManager.RESULT_ERROR_RADIO_OFF:
                        Toast.makeText(context, "SMS not sent, please try again", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        }, new IntentFilter(SENT));

        //---when the SMS has been delivered---
        activity.registerReceiver(receivers[1] = new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent arg1) {
                // The delivery broadcast is only split into success and RESULT_CANCELED; other
                // codes show nothing.
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                        Toast.makeText(context, "SMS delivered", Toast.LENGTH_LONG).show();
                        break;
                    case Activity.RESULT_CANCELED:
                        Toast.makeText(context, "SMS not delivered", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        }, new IntentFilter(DELIVERED));

        // The message is sent only after both receivers are registered, so neither result
        // broadcast can arrive before something is listening. A null service-centre address leaves
        // that choice to the default.
        SmsManager.getDefault().sendTextMessage(phoneNumber, null, message, sentPI, deliveredPI);
        // The caller owns this pair and must unregister both receivers on the same activity, as
        // onDestroy does here.
        return receivers;
    }

    @Override
    protected void onDestroy() {
        // Before any purchase smsReceivers is still the empty array, so a screen closed without
        // buying unregisters nothing. After a purchase it holds the two receivers registered on
        // this activity.
        for (BroadcastReceiver receiver : smsReceivers) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    // Not cancellable: "Yes" sends the code to 111 and ends the activity; "No" only dismisses.
    private void confirm(String title, String message, final String code) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The field is assigned before finish, so the onDestroy that finish leads
                        // to sees the new receivers and removes them.
                        smsReceivers = sendSMSMessage(EngInternetTariff.this, "111", code);
                        EngInternetTariff.this.finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // cancel only dismisses the dialog: no SMS is sent and the screen stays
                        // open.
                        dialog.cancel();
                    }
                })
                .create().show();
    }

    @Override
    public void onClick(View v) {
        // line1 buys D71 (500 MB), line2 D72 (1 GB) and line3 D73 (5 GB); a click on any other
        // view matches no case and does nothing.
        switch (v.getId()) {
            case R.id.eng_internet_tariff_line1:
                confirm("Buy package 1", "Do you want to buy the 500 MB package?", "D71");
                break;
            case R.id.eng_internet_tariff_line2:
                confirm("Buy package 2", "Do you want to buy the 1 GB package?", "D72");
                break;
            case R.id.eng_internet_tariff_line3:
                confirm("Buy package 3", "Do you want to buy the 5 GB package?", "D73");
                break;
        }
    }
}
