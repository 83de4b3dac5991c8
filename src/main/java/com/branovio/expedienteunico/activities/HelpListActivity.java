/*
 * Lists the help entries stored in SessionStore, keeping only visible ones, and maps each to a
 * HelpItemModel with an icon resolved by name. loadPage and setupViews2 do nothing, so
 * createInitialItems supplies the whole list. Opening an item is handed to the presenter's
 * openItem. The view callbacks onCallPhone, onSendEmail and onOpenUrl then perform the phone call,
 * the email chooser or the in-app browser.
 */
package com.branovio.expedienteunico.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.Constants;
import unnamed.DaggerHelpListComponent;
import unnamed.DialogUtils;
import unnamed.HelpItem;
import unnamed.HelpItemModel;
import unnamed.HelpListComponent;
import unnamed.HelpListPresenter;
import unnamed.HelpListView;
import unnamed.ListItem;
import unnamed.PermissionCallback;
import unnamed.SessionStore;
import unnamed.TextVisibilityHelper;

/**
 * Activity to list items for help parameters menu.
 */
public class HelpListActivity extends ListActivity<HelpItem> implements HelpListView {

    public HelpListComponent component;

    public HelpListActivity() {
        super(R.layout.activity_list,
                R.color.vaccinations_bg_turquoise,
                R.color.vaccinations_bg_turquoise,
                false,
                R.color.vaccinations_turquoise,
                false,
                false,
                false
        );
    }

    /**
     * The action an item triggers is decided by the presenter, not here.
     */
    @Override
    public void onItemOpen(HelpItem item) {
        ((HelpListPresenter) presenter).openItem(item);
    }

    @Override
    public void setupViews() {
        presenter = component.createPresenter();
    }

    @Override
    public void setupViews2() {
        // no-op
    }

    /**
     * No paging: the list comes only from createInitialItems.
     */
    @Override
    public void loadPage(int page) {
        // no-op
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        component = DaggerHelpListComponent.builder()
                .activityComponent(activityComponent)
                .build();

        component.inject(this);
    }

    @Override
    public List<HelpItem> createInitialItems() {
        List<HelpItem> items = new ArrayList<>();
        // With no stored list the screen shows an empty list instead of failing.
        if (SessionStore.getHelpParametersList() == null) {
            return items;
        }

        for (HelpItem item: SessionStore.getHelpParametersList()) {
            // Hidden entries are skipped and the stored order is kept.
            if (item.isVisible()) {
                items.add(item);
            }
        }

        return items;
    }

    @Override
    public ListItem<HelpItem> toListItem(HelpItem helpItem) {
        // The icon is looked up by name, so an icon name "x" resolves the drawable "ic_action_x"
        // in R.drawable.
        int icRes = TextVisibilityHelper.getResourceId(String.format("ic_action_%s", helpItem.getIconName()), R.drawable.class);

        // The item's action and the item itself are passed into the model unchanged.
        return new HelpItemModel(helpItem.getTitle(), helpItem.getSubtitle(), helpItem.getDescription(),
                icRes,  helpItem.getAction(), helpItem);
    }

    @Override
    public void onCallPhone(final String phone) {
        // ACTION_CALL dials at once and needs the call permission, so the intent is built only in
        // onGranted; a denial does nothing.
        requestCallPhone(new PermissionCallback() {
            @Override
            public void onGranted() {
                // The number is placed after "tel:"; a phone of 5551234 gives tel:5551234.
                Intent phoneIntent = new Intent(Intent.ACTION_CALL, Uri.parse(String.format("tel:%s", phone)));
                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // When no app can handle the call, a toast is shown instead of letting
                // startActivity throw.
                if (phoneIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(phoneIntent);
                } else {
                    DialogUtils.showToast(R.string.cant_call, HelpListActivity.this);
                }
            }

            @Override
            public void onDenied() {
                // no-op
            }
        });
    }

    @Override
    public void onSendEmail(String email) {
        // The data URI comes from a string resource, and the recipient goes in EXTRA_EMAIL as a
        // one-element array.
        Intent emailMessage = new Intent(Intent.ACTION_SENDTO);
        String uriText = getResources().getString(R.string.mail_to_text);
        Uri data = Uri.parse(uriText);

        emailMessage.setData(data);
        emailMessage.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        emailMessage.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.contact_email_subject));

        // The chooser lets the user pick an app; an ActivityNotFoundException ends in a toast
        // instead of a crash.
        try {
            startActivity(Intent.createChooser(emailMessage, getString(R.string.send_email_chooser_title)));
        } catch (ActivityNotFoundException e) {
            //no email app present in device...
            DialogUtils.showToast(R.string.no_email_client_software, this);
        }
    }

    /**
     * Opens a new embedded browser view for this url.
     *
     * @param url String
     */
    @Override
    public void onOpenUrl(String url) {
        Intent webView = new Intent(this, WebViewActivity.class);
        webView.putExtra(Constants.EXTRA_URL, url);
        // The page opens without a session requirement.
        webView.putExtra(Constants.EXTRA_REQUIRES_SESSION, false);
        // SINGLE_TOP keeps a WebViewActivity already at the top of the stack from being launched
        // again.
        webView.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(webView);
    }
}
