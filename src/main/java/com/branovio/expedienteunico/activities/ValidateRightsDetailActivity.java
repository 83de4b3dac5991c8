/*
 * Shows the result of a rights check and can open a QR of it. onCreate decodes the PersonStatus
 * and reads the id type and number from the extras ValidateRightsActivity sets, shows the result
 * message, and for an UnEnsured status hides the QR button and swaps the image. showBarcode passes
 * the checked identity to DigitalDocumentBarcodeActivity and adds a name only when that identity
 * is the session user's.
 */
package com.branovio.expedienteunico.activities;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;
import com.branovio.expedienteunico.models.enums.DigitalDocumentBarcodeFormatType;
import com.branovio.expedienteunico.models.enums.DigitalDocumentBarcodeIndicatorType;
import com.branovio.expedienteunico.models.enums.StatusPerson;

import unnamed.ActivityComponent;
import unnamed.Constants;
import unnamed.JsonUtils;
import unnamed.PersonStatus;
import unnamed.SessionStore;

public class ValidateRightsDetailActivity extends Activity {
	
	// ==============================================================================================
	// = FIELDS
	// ==============================================================================================
	
	public int idType;
	public long idNumber;
	
	/**
	 * Empty unless showBarcode finds that the checked identity equals the session user's; a check
	 * on someone else goes out with an empty name and surname.
	 */
	public String ownerName = "";
	public String ownerSurname = "";
	
	public ImageView statusImage;
	public TextView validateRightsText;
	public ImageView closeButton;
	public Button showQrButton;
	
	public PersonStatus rights;
	
	// ==============================================================================================
	// = CONSTRUCTORS
	// ==============================================================================================
	
	public ValidateRightsDetailActivity() {
		super(R.layout.activity_validate_rights_detail, true);
	}
	
	// ==============================================================================================
	// = METHODS
	// ==============================================================================================
	
	private void onShowQrClick(View v) {
		showBarcode();
	}
	
	public final void showBarcode() {
		
		// Both the type id and the number must match; for example, the session user's number under
		// a different type still sends empty names.
		if (idType == SessionStore.getSessionUser().getPersonalInformation().getIdType().getId() && idNumber == SessionStore.getSessionUser().getPersonalInformation().getIdNumber()) {
			ownerName = SessionStore.getSessionUser().getPersonalInformation().getName();
			ownerSurname = SessionStore.getSessionUser().getPersonalInformation().getSurname();
		}
		
		// Same extras as the vaccine barcode, but the indicator is VALIDATE_RIGHTS and the
		// identity is the checked one, not the session user's.
		Intent intent = new Intent(this, DigitalDocumentBarcodeActivity.class);
		
		/**
		 * Texto de la observacion del documento
		 */
		intent.putExtra(Constants.EXTRA_DOCUMENT_TEXT, getResources().getString(R.string.digital_document_validation_rights_text));
		
		/**
		 * Define que pantalla sera mostrada es la pantalla de validation de derecho
		 */
		intent.putExtra(Constants.EXTRA_INDICATOR_TYPE,
				DigitalDocumentBarcodeIndicatorType.VALIDATE_RIGHTS.getIntValue());
		
		/**
		 * Tipo de identificacion del usuario
		 */
		intent.putExtra(Constants.EXTRA_ID_TYPE, idType);
		
		/**
		 * Numero de identificacion del usuario
		 */
		intent.putExtra(Constants.EXTRA_ID_NUMBER, idNumber);
		
		/**
		 * Identifica el tipo de barcode requerido
		 */
		intent.putExtra(Constants.EXTRA_BARCODE_FORMAT,
				DigitalDocumentBarcodeFormatType.QR.getIntValue());
		
		/**
		 * Nombre del usuario
		 */
		intent.putExtra(Constants.EXTRA_USER_NAME,
				ownerName);
		
		intent.putExtra(Constants.EXTRA_USER_SURNAME,
				ownerSurname);
		
		startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}
	
	private void onCloseClick(View v) {
		finish();
	}
	
	// ==============================================================================================
	// = OVERRIDES
	// ==============================================================================================
	
	@Override
	public void setupViews() {
	
	}
	
	@Override
	public void injectDependencies(ActivityComponent component) {
	
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		validateRightsText = findViewById(R.id.validate_rights_text);
		statusImage = findViewById(R.id.desc_image);
		showQrButton = findViewById(R.id.lbl_show_qr);
		closeButton = findViewById(R.id.imageViewClose);
		
		showQrButton.setOnClickListener(this::onShowQrClick);
		closeButton.setOnClickListener(this::onCloseClick);
		
		// Reads the three keys that showValidationResult puts, so this screen expects to be
		// started from there.
		rights = JsonUtils.fromJson(getIntent().getExtras().getString(Constants.EXTRA_RIGHTS_RESULT), PersonStatus.class);
		idType = getIntent().getExtras().getInt(Constants.EXTRA_ID_TYPE);
		idNumber = getIntent().getExtras().getLong(Constants.EXTRA_ID_NUMBER);
		
		validateRightsText.setText(rights.getMessage());
		
		// Only UnEnsured changes the layout; any other status keeps the QR button and the layout's
		// own image.
		if (rights.getStatus() == StatusPerson.UnEnsured) {
			showQrButton.setVisibility(View.GONE);
			statusImage.setImageResource(R.drawable.ic_no_insurance);
		}
	}
}
