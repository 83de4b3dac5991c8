/*
 * Shows the data of a digital document decoded from the EXTRA_DIGITAL_DOCUMENT JSON extra.
 * onCreate binds the views, picks the action-bar title from the document's indicator type and
 * calls bindDocument. bindDocument fills the name, id, birth date and document date. For the
 * vaccine type it then builds a dose list in a RecyclerView and hides the rights card; for the
 * validate-rights type it shows the result and hides the vaccination card. Clicking a dose row
 * opens VaccineDoseActivity with the dose and the vaccine as JSON.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.enums.DigitalDocumentBarcodeIndicatorType;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountInfo;
import unnamed.ActivityComponent;
import unnamed.BaseItem;
import unnamed.ClickableItem;
import unnamed.Constants;
import unnamed.DigitalDocument;
import unnamed.JsonUtils;
import unnamed.SubtitleRowModel;
import unnamed.ValuePair;
import unnamed.VaccineAdapter;
import unnamed.VaccineItemListener;

public class DigitalDocumentDataActivity extends com.branovio.expedienteunico.activities.base.Activity implements VaccineItemListener {

    public RecyclerView vaccineRecyclerView;
    public CardView vaccinationCard;
    public CardView validateRightsCard;
    public TextView nameTextView;
    public TextView idNumberTextView;
    public TextView birthDateTextView;
    public TextView resultTextView;
    public TextView documentDateTextView;
    /**
     * Copied from the document in bindDocument and compared there with the enum's int values.
     */
    public int indicatorType;
    public DigitalDocument document;
    /**
     * Request code set on every dose row built in bindDocument.
     */
    public int requestCode = 26;

    public DigitalDocumentDataActivity() {
        super(R.layout.activity_digital_document_data, false);
    }

    @Override
    public void onItemClick(View view, int page, int pos) {
        Intent intent = new Intent(this, VaccineDoseActivity.class);
        // pos is used as an index into the vaccine's dose list, so a position outside that list
        // throws IndexOutOfBoundsException.
        intent.putExtra("selectedVaccineDose", JsonUtils.toJson(document.getVaccine().getDoses().get(pos)));
        intent.putExtra("selectedVaccine", JsonUtils.toJson(document.getVaccine()));
        startActivity(intent);
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_close;
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void injectDependencies(ActivityComponent component) {

    }

    public final void bindDocument() {
        indicatorType = document.getIndicatorType();
        String firstName = document.getFirstName();
        String lastName = document.getLastName();
        String lastName2 = document.getSecondLastName();
        int idType = document.getIdType();
        long idNumber = document.getIdNumber();
        String birthDate = document.getBirthDate();

        // The document date is inserted into the formatted string resource.
        documentDateTextView.setText(String.format(getString(R.string.digial_document_date), document.getDocumentDate()));

        // Id text as "type/number", for example id type 1 and number 112340567 give "1/112340567".
        String idText = String.format("%s/%s", idType, idNumber);

        // With a first name, the full name is "first last second" and a missing second last name
        // becomes empty, so "Ana Mora" plus an empty part gives "Ana Mora " with a trailing space.
        // Without a first name, the id text takes the name slot and the separate id view is
        // hidden.
        if (firstName != null) {
            String temp = lastName2 == null ? Constants.EMPTY : lastName2;
            String name = String.format("%s %s %s", firstName, lastName, temp);
            nameTextView.setText(name);
        } else {
            nameTextView.setText(idText);
            idNumberTextView.setVisibility(View.GONE);
        }

        if (birthDate != null) {
            birthDateTextView.setText(birthDate);
        } else {
            birthDateTextView.setVisibility(View.GONE);
        }

        // Set even when the view was hidden above; the text is then simply not shown.
        idNumberTextView.setText(idText);

        // The int indicator type chooses the section; the NATIONAL_ID and DIMEX branches change
        // nothing beyond the shared fields.
        if (indicatorType == DigitalDocumentBarcodeIndicatorType.VACCINE.getIntValue()) {
            validateRightsCard.setVisibility(View.GONE);

            // This activity is the adapter's VaccineItemListener, so dose clicks come back to
            // onItemClick.
            VaccineAdapter adapter = new VaccineAdapter(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            vaccineRecyclerView.setLayoutManager(layoutManager);
            vaccineRecyclerView.setAdapter(adapter);
            List<BaseItem> itemList = new ArrayList<>();
            itemList.add(new ValuePair(getString(R.string.vaccine_name), document.getVaccine().getName()));
            itemList.add(new ValuePair(getString(R.string.vaccine_description), document.getVaccine().getDescription()));

            // The next-dose row appears only when the vaccine has a next dose.
            if (document.getVaccine().getNextDose() != null) {
                itemList.add(new ValuePair(getString(R.string.vaccine_next_dose), document.getVaccine().getNextDose()));
            }

            // A subtitle separates the vaccine summary rows from the dose rows that follow.
            itemList.add(new SubtitleRowModel(getString(R.string.vaccine_doses)));

            // Counts doses from 0 in list order and passes the count into each row; for example,
            // the third dose gets 2.
            int vaccineIndex = 0;
            for (AccountInfo dose : document.getVaccine().getDoses()) {
                ClickableItem item = new ClickableItem(dose.getEmail(), dose.getName(), vaccineIndex);
                item.setRequestCode(requestCode);
                itemList.add(item);
                vaccineIndex++;
            }

            // The item list must be set before refresh so the adapter shows the new rows.
            adapter.setItems(itemList);
            adapter.refresh();
        } else if (indicatorType == DigitalDocumentBarcodeIndicatorType.VALIDATE_RIGHTS.getIntValue()) {
            vaccinationCard.setVisibility(View.GONE);
            // A null result leaves the result view with its layout text.
            if (document.getValidateRights().getResult() != null) {
                resultTextView.setText(document.getValidateRights().getResult());
            }
        } else if (indicatorType == DigitalDocumentBarcodeIndicatorType.NATIONAL_ID.getIntValue()) {

        } else if (indicatorType == DigitalDocumentBarcodeIndicatorType.DIMEX.getIntValue()) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vaccineRecyclerView = findViewById(R.id.vaccine_recycler_view);
        vaccinationCard = findViewById(R.id.vaccination_cardview);
        validateRightsCard = findViewById(R.id.validate_rights_cardview);
        nameTextView = findViewById(R.id.name_cell_text);
        idNumberTextView = findViewById(R.id.id_number_cell_text);
        birthDateTextView = findViewById(R.id.birth_date_cell_text);
        resultTextView = findViewById(R.id.result_cell_text);
        documentDateTextView = findViewById(R.id.document_date);
        document = JsonUtils.fromJson(getIntent().getExtras().getString(Constants.EXTRA_DIGITAL_DOCUMENT), DigitalDocument.class);

        // Only the vaccine and validate-rights types get a custom title; other types keep the
        // default.
        if (document.getIndicatorType() == DigitalDocumentBarcodeIndicatorType.VACCINE.getIntValue()) {
            getSupportActionBar().setTitle(R.string.dose_list_activity_name);
        } else if (document.getIndicatorType() == DigitalDocumentBarcodeIndicatorType.VALIDATE_RIGHTS.getIntValue()) {
            getSupportActionBar().setTitle(R.string.validate_rights_activity_name);
        }

        // Runs after every findViewById above, since bindDocument writes into those views.
        bindDocument();
    }
}
