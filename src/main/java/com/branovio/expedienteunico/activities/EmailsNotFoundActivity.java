/*
 * Builds its screen in code with no layout file: a vertical, padded column holding the explanation
 * text and a button that opens ContactActivity. The title and an up arrow go on the action bar,
 * and the arrow behaves exactly like the back key.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.branovio.expedienteunico.R;

/**
 * Told by the older register screen when the identification has no e-mail to register with: it
 * says so and offers the contact channels (ContactActivity).
 */
public class EmailsNotFoundActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 24dp to pixels for the current density, e.g. 48 at density 2.0; the cast drops
        // any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(this);
        message.setText(R.string.emails_not_found_message);
        // SP units follow the user's font-size setting.
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        message.setGravity(Gravity.CENTER);
        content.addView(message);

        Button contact = new Button(this);
        contact.setText(R.string.emails_not_found_contact_button);
        // ContactActivity opens on top, so back from it returns here.
        contact.setOnClickListener(view -> startActivity(new Intent(this, ContactActivity.class)));
        content.addView(contact);

        setContentView(content);
        setTitle(R.string.emails_not_found_title);
        // Only set when the theme provides a support action bar; back_text is the description
        // accessibility services read for the arrow.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeActionContentDescription(R.string.back_text);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, returning to whatever screen opened this one
        // rather than to a fixed parent.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
