/*
 * Lets the user pick an id type and enter an id number, then asks the presenter to validate that
 * person's rights. onCreate binds the views, fixes the two id types in idTypes and prefills both
 * fields from the session user when that user's type is one of them; the picker and the type text
 * follow selectedIdTypeIndex. The presenter comes from the component built in injectDependencies,
 * and showValidationResult passes its answer, with the chosen type and number, to
 * ValidateRightsDetailActivity.
 */
package com.branovio.expedienteunico.activities;

import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;
import com.branovio.expedienteunico.models.enums.IdType;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessibilityHelper;
import unnamed.ActivityComponent;
import unnamed.Constants;
import unnamed.DaggerValidateRightsComponent;
import unnamed.DialogUtils;
import unnamed.JsonUtils;
import unnamed.PersonStatus;
import unnamed.RightsModule;
import unnamed.RightsSubcomponent;
import unnamed.SessionStore;
import unnamed.TextFormatter;
import unnamed.ValidateRightsComponent;
import unnamed.ValidateRightsView;

public class ValidateRightsActivity extends Activity implements ValidateRightsView {
	
	// ==============================================================================================
	// = FIELDS
	// ==============================================================================================
	
	public ValidateRightsComponent screenComponent;
	
	/**
	 * Index into idTypes; -1 when the session user's type is neither entry and nothing has been
	 * picked yet.
	 */
	public int selectedIdTypeIndex;
	/**
	 * Holds exactly two entries, National at 0 and ForeignWithIdCCSS at 1, the order that
	 * showIdTypePicker and the prefill in onCreate rely on.
	 */
	public List<IdType> idTypes;
	
	public TextView idTypeText;
	
	public EditText idNumberText;
	public Button validateButton;
	
	// ==============================================================================================
	// = CONSTRUCTORS
	// ==============================================================================================
	
	public ValidateRightsActivity() {
		super(R.layout.activity_validate_rights, true);
	}
	
	// ==============================================================================================
	// = METHODS
	// ==============================================================================================
	
	private void onIdTypeClick(View v) {
		showIdTypePicker();
	}
	
	private void onValidateClick(View v) {
		validateRights();
	}
	
	public final void validateRights() {
		// validateInputs checks only that both fields hold text, so the number must still parse as
		// a long. The type check stands in for a chosen index, because this code fills the type
		// text only after setting one.
		if (validateInputs()) {
			((RightsSubcomponent) lifecycleCallback).validateRights(idTypes.get(selectedIdTypeIndex), Long.parseLong(idNumberText.getText().toString()));
		}
	}
	
	/**
	 * Alerts on the first empty field, checking the id type before the number, and returns false;
	 * true means both hold text.
	 */
	public final boolean validateInputs() {
		if (TextFormatter.isEmpty(idTypeText.getText().toString())) {
			DialogUtils.showAlertDialog(R.string.general_attention,
					getString(R.string.id_type_required_error),
					R.string.accept,
					this);
			return false;
		}
		
		if (TextFormatter.isEmpty(idNumberText.getText().toString())) {
			DialogUtils.showAlertDialog(R.string.general_attention,
					getString(R.string.id_number_required_error),
					R.string.accept,
					this);
			return false;
		}
		
		return true;
	}
	
	public final void showIdTypePicker() {
		// Labels come from the first two idTypes entries, in list order.
		String[] strArray = new String[]{
				IdType.getIdTypeAsString(idTypes.get(0).getId()),
				IdType.getIdTypeAsString(idTypes.get(1).getId())
		};
		
		// Makes the number field focusable, including by touch, each time the picker opens.
		idNumberText.setFocusable(true);
		idNumberText.setFocusableInTouchMode(true);
		androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
		builder.setTitle(R.string.id_types_popup_title);
		// The current index is the checked choice; -1 shows none checked.
		builder.setSingleChoiceItems(strArray, selectedIdTypeIndex,this::onIdTypeSelected);
		
		builder.show();
	}
	
	private void onIdTypeSelected(DialogInterface dialog, int which) {
		selectedIdTypeIndex = which;
		dialog.dismiss();
		updateIdTypeText();
	}
	
	public final void updateIdTypeText() {
		// Reads idTypes at the current index, so it runs only after a choice has set a real index.
		String idTypeString = IdType.getIdTypeAsString(idTypes.get(selectedIdTypeIndex).getId());
		idTypeText.setText(idTypeString);
	}
	
	// ==============================================================================================
	// = OVERRIDES
	// ==============================================================================================
	
	@Override
	public void injectDependencies(ActivityComponent component) {
		screenComponent = DaggerValidateRightsComponent.builder().activityComponent(component).rightsModule(new RightsModule()).build();
		screenComponent.injectMembers(this);
	}
	
	@Override
	public void setupViews() {
		// Relies on screenComponent from injectDependencies; validateRights casts the stored
		// presenter to RightsSubcomponent.
		lifecycleCallback=screenComponent.createPresenter();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		idTypeText = findViewById(R.id.editTextUserIdType);
		idNumberText = findViewById(R.id.editTextUserIdNumber);
		validateButton = findViewById(R.id.btn_validate_rights);
		
		idTypes = new ArrayList<IdType>();
		idTypes.add(IdType.National);
		idTypes.add(IdType.ForeignWithIdCCSS);
		
		idTypeText.setAccessibilityDelegate(AccessibilityHelper.createPopupMenuDelegate(getResources().getString(R.string.identification)));
		idTypeText.setOnClickListener(this::onIdTypeClick);
		validateButton.setOnClickListener(this::onValidateClick);
		
		boolean isIdTypeAvailable = false;
		// Compares the session user's type id with each entry, and the index chosen mirrors the
		// idTypes order.
		if (SessionStore.getSessionUser().getPersonalInformation().getIdType().getId() == IdType.National.getId()) {
			isIdTypeAvailable = true;
			selectedIdTypeIndex = 0;
		} else if (SessionStore.getSessionUser().getPersonalInformation().getIdType().getId() == IdType.ForeignWithIdCCSS.getId()) {
			isIdTypeAvailable = true;
			selectedIdTypeIndex = 1;
		} else {
			selectedIdTypeIndex = -1;
		}
		
		// Only a recognized type prefills both fields; otherwise both are left as the layout
		// provides them.
		if (isIdTypeAvailable) {
			idTypeText.setText(IdType.getIdTypeAsString(SessionStore.getSessionUser().getPersonalInformation().getIdType().getId()));
			idNumberText.setText(String.valueOf(SessionStore.getSessionUser().getPersonalInformation().getIdNumber()));
		}
	}
	
	@Override
	public void showValidationResult(PersonStatus result) {
		// Reads the number field again, so the number sent is what the field holds when the result
		// arrives; the keys match those ValidateRightsDetailActivity reads in onCreate.
		hideProgressDialog();
		Intent intent = new Intent(this, ValidateRightsDetailActivity.class);
		intent.putExtra(Constants.EXTRA_RIGHTS_RESULT, JsonUtils.toJson(result));
		intent.putExtra(Constants.EXTRA_ID_TYPE, idTypes.get(selectedIdTypeIndex).getId());
		intent.putExtra(Constants.EXTRA_ID_NUMBER, Long.parseLong(idNumberText.getText().toString()));
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
}
