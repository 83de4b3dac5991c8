/*
 * Lists the e-mail addresses passed as JSON in "emailList" as checkbox rows and lets the user
 * register one of them. Tapping a row sets selectedEmail. onItemUnselected then works out each
 * row's checked and enabled state from selectedEmail and selectable. The send button registers the
 * chosen address through the presenter once the terms are accepted. Ticking the "not emails" box
 * instead hides the terms, clears the selection and makes send open the pre-registration screen.
 * Registration success opens SelfRegisterSuccessfulActivity and finishes this screen.
 */
package com.branovio.expedienteunico.activities;

import android.app.ActivityOptions;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.CheckboxItemModel;
import unnamed.EmailItem;
import unnamed.AppModule;
import unnamed.AccessibilityHelper;
import unnamed.EmailSelectionPresenter;
import unnamed.SelfRegisterPresenter;
import unnamed.EmailSelectionView;
import unnamed.SelfRegisterEmailSelectionComponent;
import unnamed.JsonUtils;
import unnamed.DialogUtils;
import unnamed.ListItem;
import unnamed.AppComponentParent;
import unnamed.Constants;

public class SelfRegisterEmailSelectionActivity extends ListActivity<EmailItem> implements EmailSelectionView {
    /**
     * idNumber, idType and originIndicator come from the intent in initViews and are passed on
     * unchanged to PreRegisterBeginActivity. idNumber is also parsed as the registration id.
     */
    public String idNumber;
    public int idType;
    public int originIndicator = 0;
    /**
     * Built in injectDependencies and asked for the presenter in setupViews.
     */
    public EmailSelectionPresenter screenComponent;
    public CheckBox acceptTermsCheckBox, notEmailsCheckBox;
    public TextView acceptTermsText;
    public Button sendButton;
    /**
     * Null means no address is chosen. onItemOpen sets it, and both the "not emails" toggle and
     * unchecking the selected row clear it.
     */
    public EmailItem selectedEmail;
    /**
     * False while the "not emails" box is ticked; onItemUnselected applies it to every row as its
     * enabled state.
     */
    public boolean selectable = true;

    public SelfRegisterEmailSelectionActivity() {
        super(
                R.layout.activity_self_register_email_selection,
                R.color.gray_opacity,
                R.color.general_white,
                false,
                R.color.general_white,
                false,
                false,
                false);
    }

    @Override
    public void injectDependencies(AppComponentParent appComponentParent) {
        screenComponent = SelfRegisterEmailSelectionComponent.builder()
                .appComponentParent(appComponentParent)
                .appModule(new AppModule())
                .build();
    }

    @Override
    public void setupViews() {
        lifecycleCallback = screenComponent.getPresenter();
    }

    @Override
    public List<EmailItem> createInitialItems() {
        Type listType = new TypeToken<List<EmailItem>>(){}.getType();
        // The TypeToken keeps the generic element type that erasure would lose, so Gson can build
        // EmailItem objects from the JSON.
        return (List) JsonUtils.fromJsonType(getIntent().getExtras().getString("emailList"), listType);
    }

    /**
     * No paging: the whole list arrives in the intent.
     */
    @Override
    public void loadPage(int page) {

    }

    @Override
    public ListItem<EmailItem> toListItem(EmailItem item) {
        // Every row starts unchecked; selection is tracked by selectedEmail, not by the row.
        return new CheckboxItemModel(item.getDisplayText(), Boolean.FALSE, item);
    }

    @Override
    public void onItemUnselected(ListItem<EmailItem> item) {
        boolean checked = false;
        if (selectedEmail != null && selectedEmail.getEmail().equalsIgnoreCase(item.getItem().getEmail())) {
            checked = !((CheckboxItemModel)item).isChecked();
            if (!checked) {
                selectedEmail = null;
            }
        }

        ((CheckboxItemModel)item).setChecked(checked);
        item.setEnabled(selectable);
    }

    /**
     * Checks run in a fixed order: the "not emails" box goes first, regardless of any selection,
     * then a chosen address, then accepted terms. Long.parseLong throws NumberFormatException if
     * idNumber is null or not all digits.
     */
    public final void submitSelectedEmail() {
        if (notEmailsCheckBox.isChecked()) {
            Intent intent = new Intent(getApplicationContext(), PreRegisterBeginActivity.class);
            intent.putExtra(Constants.EXTRA_ID_TYPE, idType);
            intent.putExtra(Constants.EXTRA_ID_NUMBER, idNumber);
            intent.putExtra("originIndicatorPreRegister", originIndicator);
            startActivity(intent);
        } else if (selectedEmail != null) {
            if (acceptTermsCheckBox.isChecked()) {
                ((SelfRegisterPresenter)lifecycleCallback).registerEmail(Long.parseLong(idNumber), selectedEmail.getEmail());
            } else {
                DialogUtils.showMessage(
                        R.string.general_attention,
                        getString(R.string.must_accept_terms),
                        R.string.accept,
                        this);
            }
        } else {
            DialogUtils.showMessage(
                    R.string.general_attention,
                    getString(R.string.no_email_selected_error),
                    R.string.accept,
                    this);
        }
    }

    private void onCloseClicked(View v) {
        onBackPressed();
    }

    private void onSendClicked(View v) {
        submitSelectedEmail();
    }

    /**
     * Clearing the terms box while it is hidden means an earlier acceptance cannot carry over when
     * the box is unticked again.
     */
    private void onNotEmailsChecked (CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            acceptTermsCheckBox.setChecked(false);
            acceptTermsCheckBox.setVisibility(View.GONE);
            acceptTermsText.setVisibility(View.GONE);
            sendButton.setText(getResources().getString(R.string.btn_text_go_preregister).toUpperCase());
        } else {
            acceptTermsCheckBox.setVisibility(View.VISIBLE);
            acceptTermsText.setVisibility(View.VISIBLE);
            sendButton.setText(getResources().getString(R.string.btn_select_email));
        }

        // Runs for both states, so toggling always drops the current choice and refreshes every
        // row.
        selectedEmail = null;
        selectable = !isChecked;
        clearSelection();
    }

    @Override
    public void initViews() {
        sendButton = findViewById(R.id.btn_send_email);
        acceptTermsCheckBox = findViewById(R.id.checkbox_accept_terms);
        acceptTermsText = findViewById(R.id.text_accept_terms);
        notEmailsCheckBox = findViewById(R.id.checkbox_not_emails);

        sendButton.setOnClickListener(v -> this.onSendClicked(v));

        acceptTermsText.setMovementMethod(LinkMovementMethod.getInstance());
        acceptTermsText.setAccessibilityDelegate(AccessibilityHelper.redirectionDelegate);
        notEmailsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> this.onNotEmailsChecked(buttonView, isChecked));
        findViewById(R.id.imageViewClose).setOnClickListener(v -> this.onCloseClicked(v));
        // getExtras() returns null for an intent without extras, and each of these reads would
        // then fail.
        idType = getIntent().getExtras().getInt(Constants.EXTRA_ID_TYPE);
        idNumber = getIntent().getExtras().getString(Constants.EXTRA_ID_NUMBER);
        originIndicator = getIntent().getExtras().getInt("originIndicatorPreRegister");
    }

    @Override
    public void onItemOpen(EmailItem email) {
        selectedEmail = email;
        // clearSelection follows the new selectedEmail so the rows can show the change.
        clearSelection();
    }

    @Override
    public void onRegistrationCompleted() {
        hideProgressDialog();
        Intent intent = new Intent(this, SelfRegisterSuccessfulActivity.class);
        // NO_HISTORY keeps the success screen out of the back stack, and finish() stops the back
        // button from returning to this list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        finish();
    }
}
