/*
 * Starts self-registration: the user picks one of three identification types from a single-choice
 * dialog and types an id number, which goes to the presenter for validation. The chosen type
 * changes the number field's input type, length limit and hint. Presenter callbacks show
 * required-field or validation errors. Otherwise they open the e-mail selection screen with the
 * returned addresses, or the pre-registration screen with an origin indicator. selectedIdTypeIndex
 * links the dialog, the field setup and the intents built later.
 */
package com.branovio.expedienteunico.activities;

import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;
import com.branovio.expedienteunico.models.enums.IdType;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppModule;
import unnamed.AccessibilityHelper;
import unnamed.JsonUtils;
import unnamed.DialogUtils;
import unnamed.IdValidationPresenter;
import unnamed.SelfRegisterValidationComponent;
import unnamed.SelfRegisterValidationPresenter;
import unnamed.SelfRegisterValidationView;
import unnamed.ValidationError;
import unnamed.EmailListResult;
import unnamed.DialogClickListener;
import unnamed.AppComponentParent;
import unnamed.Constants;

public class SelfRegisterValidationActivity extends Activity implements SelfRegisterValidationView {
    public EditText idTypeEditText, idNumberEditText;
    public SelfRegisterValidationPresenter screenComponent;
    /**
     * Fixed to three types in this order; the popup labels and selectedIdTypeIndex both index into
     * it.
     */
    public List<IdType> idTypes;
    /**
     * -1 means no type chosen, and setSingleChoiceItems then shows no preselected entry.
     * onEmailsReceived and openPreRegister call idTypes.get with it, so they need a type to have
     * been chosen; with -1 the call throws.
     */
    public int selectedIdTypeIndex = -1;

    public SelfRegisterValidationActivity() {
        super(R.layout.activity_self_register_validation, true);
    }

    @Override
    public void injectDependencies(AppComponentParent appComponentParent) {
        screenComponent = SelfRegisterValidationComponent.builder()
                .appComponentParent(appComponentParent)
                .appModule(new AppModule())
                .build();
        screenComponent.inject(this);
    }

    @Override
    public void setupViews() {
        lifecycleCallback = screenComponent.getPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        idTypeEditText = findViewById(R.id.editTextUserIdType);
        idNumberEditText = findViewById(R.id.editTextUserIdNumber);

        findViewById(R.id.editTextUserIdType).setOnClickListener(v -> onIdTypeFieldClicked(v));
        findViewById(R.id.layoutIdTypeSelector).setOnClickListener(v -> onIdTypeSelectorClicked(v));
        findViewById(R.id.buttonValidateRegister).setOnClickListener(v -> onValidateClicked(v));
        findViewById(R.id.imageViewClose).setOnClickListener(v -> onCloseClicked(v));

        idTypes = new ArrayList<>();
        idTypes.add(IdType.National);
        idTypes.add(IdType.ForeignWithIdCCSS);
        idTypes.add(IdType.Other);

        // Gives the id-type field the accessibility behaviour of a popup menu, labelled with the
        // identification string.
        idTypeEditText.setAccessibilityDelegate(AccessibilityHelper.createPopupMenuDelegate(getResources().getString(R.string.identification)));
    }

    private void onIdTypeFieldClicked(View v) {
        showIdTypePopup();
    }

    private void onIdTypeSelectorClicked(View v) {
        showIdTypePopup();
    }

    private void onValidateClicked(View v) {
        submitValidation();
    }

    private void onCloseClicked(View v) {
        onBackPressed();
    }

    public final void showIdTypePopup() {
        // The three indexes match the three entries added in onCreate. Adding a type to idTypes
        // also requires adding a label here.
        String[] items = {
                IdType.getIdTypeAsString(idTypes.get(0).getId()),
                IdType.getIdTypeAsString(idTypes.get(1).getId()),
                IdType.getIdTypeAsString(idTypes.get(2).getId())
        };

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.id_types_popup_title);
        alertDialogBuilder.setSingleChoiceItems(items, selectedIdTypeIndex, (dialog, which) -> onIdTypeSelected(dialog, which));
        alertDialogBuilder.show();
    }

    private void onIdTypeSelected(DialogInterface dialog, int which) {
        // which is the tapped row's position, matching the order of idTypes.
        selectedIdTypeIndex = which;
        dialog.dismiss();
        updateIdTypeHint();
    }


    /**
     * Clears the typed number first, so a number entered for one type is not kept under another
     * type's rules. E.g. choosing Other switches the field to text input limited to
     * OTHER_ID_MAX_LENGTH.
     */
    public final void updateIdTypeHint () {
        String idTypeHint = IdType.getIdTypeAsString(idTypes.get(selectedIdTypeIndex).getId());
        // Also the hint if no case matches. The same value clears the number field on the next
        // line.
        String idNumberHint = Constants.DEFAULT_TEXT;
        idNumberEditText.setText(idNumberHint);

        switch (idTypes.get(selectedIdTypeIndex)) {
            case National:
                idNumberEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                idNumberEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(Constants.NATIONAL_ID_MAX_LENGTH)});
                idNumberHint = getString(R.string.national_id_number_text);
                break;
            case ForeignWithIdCCSS:
                idNumberEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                idNumberEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(Constants.FOREIGN_ID_MAX_LENGTH)});
                idNumberHint = getString(R.string.foreign_id_number_text);
                break;
            case Other:
                idNumberEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                idNumberEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(Constants.OTHER_ID_MAX_LENGTH)});
                idNumberHint = getString(R.string.other_id_number_text);
                break;
        }

        idTypeEditText.setText(idTypeHint);
        idNumberEditText.setHint(idNumberHint);
    }

    public final void submitValidation() {
        // Passes null when no type has been chosen, leaving that case to the presenter.
        IdType selectedIdType = selectedIdTypeIndex >= 0? idTypes.get(selectedIdTypeIndex) : null;
        ((IdValidationPresenter) lifecycleCallback).validate(selectedIdType, idNumberEditText.getText().toString());
    }

    @Override
    public void showIdTypeRequiredError() {
        showError(getString(R.string.id_type_required_error));
    }

    @Override
    public void showIdNumberRequiredError() {
        showError(getString(R.string.id_number_required_error));
    }

    @Override
    public void onEmailsReceived(EmailListResult result) {
        hideProgressDialog();
        Intent intent = new Intent(this, SelfRegisterEmailSelectionActivity.class);
        // The extras mirror those SelfRegisterEmailSelectionActivity reads in initViews. The
        // origin indicator comes from the server result.
        intent.putExtra(Constants.EXTRA_ID_TYPE, idTypes.get(selectedIdTypeIndex).getId());
        intent.putExtra(Constants.EXTRA_ID_NUMBER,  idNumberEditText.getText().toString());
        intent.putExtra("emailList", JsonUtils.toJson(result.getEmails()));
        intent.putExtra("originIndicatorPreRegister", result.getOriginIndicator());
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    @Override
    public void onNotRegistered() {
        // The origin indicator records that the person is not registered, for the pre-registration
        // screen.
        openPreRegister(Constants.ORIGIN_NOT_REGISTERED);
    }

    @Override
    public void onValidationError(ValidationError validationError) {
        hideProgressDialog();
        // Only PRE_REGISTER_ERROR_CODE asks for confirmation; accepting opens pre-registration
        // with the indicator carried by the error. Any other code shows only its message.
        if (validationError.getCode() == Constants.PRE_REGISTER_ERROR_CODE) {
            DialogUtils.showConfirmation(
                    R.string.general_attention,
                    validationError.getMessage(),
                    R.string.accept,
                    R.string.cancel,
                    this,
                    new DialogClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            jumpToPreRegister(SelfRegisterValidationActivity.this, validationError.getOriginIndicator());
                        }
                    });
        } else {
            showError(validationError.getMessage());
        }
    }

    /**
     * Static entry point used by the dialog listener above to reach openPreRegister on the
     * activity.
     */
    public static void jumpToPreRegister(SelfRegisterValidationActivity activity, int originIndicatorPreRegister) {
        activity.openPreRegister(originIndicatorPreRegister);
    }

    public final void openPreRegister(int originIndicatorPreRegister) {
        Intent intent = new Intent(this, PreRegisterBeginActivity.class);
        intent.putExtra(Constants.EXTRA_ID_NUMBER, idNumberEditText.getText().toString());
        intent.putExtra(Constants.EXTRA_ID_TYPE, idTypes.get(selectedIdTypeIndex).getId());
        intent.putExtra("originIndicatorPreRegister", originIndicatorPreRegister);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    public final void showError(String error) {
        DialogUtils.showMessage(
                R.string.general_attention,
                error,
                R.string.accept,
                this);
    }
}
