/*
 * Lets the user pick English or Bengali at launch. onCreate wires both labels to this activity,
 * and onClick starts EngHome or BangHome and then finishes, so Back from a home screen does not
 * return here.
 */
package dos.sunnat.com.teletalkbornomala;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Start screen where the user picks the language. Each choice opens its home screen and closes
 * this one.
 */
public class MainActivity extends Activity implements View.OnClickListener {

	TextView english, bangla;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		english = (TextView) findViewById(R.id.english);
		bangla = (TextView) findViewById(R.id.bangla);

		english.setOnClickListener(this);
		bangla.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		// A click on any other view matches neither case and is ignored.
		switch (v.getId()) {

		case R.id.english:

			startActivity(new Intent(MainActivity.this, EngHome.class));
			finish();

			break;

		case R.id.bangla:

			startActivity(new Intent(MainActivity.this, BangHome.class));
			finish();

			break;
		}
	}
}
