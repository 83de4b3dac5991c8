/*
 * Shows a fixed note from a string resource, with one character range set in bold, under a toolbar
 * whose home button goes back. A connectivity receiver is registered in onResume and unregistered
 * in onPause, so it listens only while the screen is in the foreground.
 */
package com.branovio.expedienteunico.activities;

import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.utils.ConnectionChangeReceiver;

public class ImportantNoteActivity extends AppCompatActivity {

	@Bind(R.id.note_text)
	public TextView noteTxt;

	@Bind(R.id.toolbar)
	public Toolbar _toolbar;

	public final ConnectionChangeReceiver connectivityReceiver = new ConnectionChangeReceiver();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_consolidated_period_note);
		// Must follow setContentView so the bound views exist before the toolbar and the text are
		// used below.
		ButterKnife.bind(this);

		//Set the toolbar
		setSupportActionBar(_toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeActionContentDescription(R.string.back_text);
		}

		String text = getString(R.string.consolidated_period_important_note);
		// The bold span covers character indices 214 up to 247 of the resource text, so that text
		// must be at least 247 characters long or setSpan throws. The indices are fixed, so
		// editing the string changes which words appear bold.
		CharSequence spannableString = new SpannableStringBuilder(text);
		((SpannableStringBuilder) spannableString)
				.setSpan(new StyleSpan(Typeface.BOLD), 214, 247,
						Spanned.SPAN_INCLUSIVE_INCLUSIVE);

		noteTxt.setText(spannableString);
	}

	/**
	 * Control of the ActionBar Controls
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with the registration in onResume. Unregistering a receiver that was never
		// registered throws, so the two calls must stay balanced.
		unregisterReceiver(connectivityReceiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(connectivityReceiver, filter);
	}
}
