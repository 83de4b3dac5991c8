/*
 * Contact screen that shows an expandable list of contact groups, with a footer offering to call a
 * phone number or send an email. onCreate sets window transitions, binds views, fills the list
 * from ContactDataSource and attaches the footer, whose two cards route through onClick. Calling
 * needs the CALL_PHONE permission: without it dialCallCenter requests it, and
 * onRequestPermissionsResult calls dialCallCenter again once it is granted. Only one group stays
 * expanded at a time, and a connectivity receiver is registered while the screen is resumed.
 */
package com.branovio.expedienteunico.activities;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.utils.ConnectionChangeReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ContactDataSource;
import unnamed.ContactExpandableAdapter;
import unnamed.PermissionRequester;
import unnamed.PermissionVerifier;

public class ContactActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.toolbar) public Toolbar _toolbar;
    @Bind(R.id.expandableListView) public ExpandableListView expandableListView;

    public ExpandableListAdapter adapter;
    public List<CharSequence> groupTitles;
    /**
     * Maps each group title to its child lines; groupTitles is built from its keys.
     */
    public HashMap<CharSequence, List<CharSequence>> childItems;
    public final ConnectionChangeReceiver connectionReceiver = new ConnectionChangeReceiver();

    /**
     * Places the call directly when CALL_PHONE is held; otherwise asks for it with request code
     * 1000 and returns without calling, leaving the retry to onRequestPermissionsResult.
     */
    public void dialCallCenter() {
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(getString(R.string.CCSS_call_center_phone_number)));
        if (PermissionVerifier.checkSelfPermission(ContactActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
            PermissionRequester.requestPermissions(ContactActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1000);
        else startActivity(callIntent);
    }

    public void sendEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse(getResources().getString(R.string.mail_to_text)));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.CCSS_email_address)});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.contact_email_subject));

        // With no app able to handle the intent, startActivity would throw
        // ActivityNotFoundException, so the email is skipped instead.
        if (emailIntent.resolveActivity(getPackageManager()) != null)
            startActivity(emailIntent);
    }

    /**
     * Only on Lollipop and later: slides the screen in from the right on entry and fades it on
     * exit, both lasting anim_duration_medium, with the status and navigation bar backgrounds
     * excluded from both animations.
     */
    public final void setupTransitions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setAllowEnterTransitionOverlap(true);
            Slide slideIn = new Slide(Gravity.RIGHT);
            slideIn.excludeTarget(android.R.id.statusBarBackground, true);
            slideIn.excludeTarget(android.R.id.navigationBarBackground, true);
            slideIn.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
            getWindow().setEnterTransition(slideIn);

            Fade fadeOut = new Fade();
            fadeOut.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
            fadeOut.excludeTarget(android.R.id.statusBarBackground, true);
            fadeOut.excludeTarget(android.R.id.navigationBarBackground, true);
            getWindow().setExitTransition(fadeOut);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupTransitions();
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);

        setSupportActionBar(_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeActionContentDescription(R.string.back_text);

        childItems = ContactDataSource.loadContacts(this);
        // Group order is whatever order the returned map iterates its keys in.
        groupTitles = new ArrayList<>(childItems.keySet());
        adapter = new ContactExpandableAdapter(this, groupTitles, childItems);
        expandableListView.setAdapter(adapter);

        // Configuro la información para inflar el footer del ExpandableListView.
        ViewGroup footer = (ViewGroup) getLayoutInflater().inflate(R.layout.contact_info_layout, expandableListView, false);
        // Inflating with the list as parent but attachToRoot false gives the footer proper layout
        // params while addFooterView does the attaching; both cards route to onClick.
        footer.findViewById(R.id.card_view_call).setOnClickListener(this);
        footer.findViewById(R.id.card_view_send_email).setOnClickListener(this);
        expandableListView.addFooterView(footer);

        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // -1 means no group has been expanded yet.
            public int lastExpandedGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Example: group 0 is open and the user expands group 2, so group 0 is collapsed
                // and lastExpandedGroup becomes 2; re-expanding the same group collapses nothing.
                if (groupPosition != lastExpandedGroup)
                    expandableListView.collapseGroup(lastExpandedGroup);

                lastExpandedGroup = groupPosition;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults means the request was interrupted, so nothing is dialled; only a
        // grant for request 1000 retries the call.
        if (requestCode == 1000
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            dialCallCenter();
    }

    @Override
    public void onClick(View v) {
        // Only the two footer cards register this listener; other ids fall through doing nothing.
        switch (v.getId()) {
            case R.id.card_view_call:
                dialCallCenter();
                break;
            case R.id.card_view_send_email:
                sendEmail();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home)
            return super.onOptionsItemSelected(item);

        // Up is treated the same as the back button.
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the receiver is only active while resumed.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(connectionReceiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.unregisterReceiver(connectionReceiver);
    }
}
