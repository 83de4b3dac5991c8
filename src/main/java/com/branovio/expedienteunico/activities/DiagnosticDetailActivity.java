/*
 * Shows one diagnostic as a detail screen. fetchData decodes the diagnostic from the JSON string
 * in the launching intent's "selectedDiagnostic" extra. mapToItems turns it into an icon row,
 * label/value rows and a doctor-id button row. Tapping an item opens a confirmation dialog, and
 * confirming opens a web view with a URL read from the session parameters. The remaining
 * base-class hooks are empty here.
 */
package com.branovio.expedienteunico.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;
import com.branovio.expedienteunico.models.enums.DiagnosticType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.BaseItem;
import unnamed.Constants;
import unnamed.DateUtils;
import unnamed.DetailImageModel;
import unnamed.DiagnosticItem;
import unnamed.DialogClickListener;
import unnamed.DialogUtils;
import unnamed.ImageButtonModel;
import unnamed.JsonUtils;
import unnamed.Parameter;
import unnamed.SessionStore;
import unnamed.ValuePair;

public class DiagnosticDetailActivity extends DetailActivity<DiagnosticItem> {

    /**
     * Request code attached to the doctor-id button row built in mapToItems.
     */
    public final int requestCode = 101;

    public DiagnosticDetailActivity() {
        super(R.layout.activity_detail, false);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDataRefreshed() {

    }

    @Override
    public List<BaseItem> mapToItems(DiagnosticItem data) {

        // The stored register date string is parsed to a Date so that DateUtils.formatDate can
        // render it in the display format below.
        Date targetDate = DateUtils.parseDate(data.getRegisterDate());

        List<BaseItem> modelList = new ArrayList<>();
        modelList.add(new DetailImageModel(R.drawable.ic_diagnostics));
        modelList.add(new ValuePair(getString(R.string.diagnostic_name_label_text), data.getName()));

        // The type row is added only for FOLLOWUP diagnostics, so NEW ones show no type row at
        // all.
        if (data.getType() == DiagnosticType.FOLLOWUP) {
            modelList.add(new ValuePair(getString(R.string.diagnostic_type_label_text), getDiagnosticTypeLabel(data.getType())));
        }

        // String.format("%s", ...) passes the formatted date through, and it would render a null
        // result as the text "null".
        modelList.add(new ValuePair(getString(R.string.diagnostic_register_date_label_text), String.format("%s", DateUtils.formatDate(targetDate))));
        modelList.add(new ValuePair(getString(R.string.diagnostic_condition_label_text), data.getCondition()));
        modelList.add(new ValuePair(getString(R.string.diagnostic_status_label_text), data.getStatus()));
        modelList.add(new ValuePair(getString(R.string.diagnostic_helpcenter_label_text), data.getHelpCenter()));
        // The doctor id is turned into text with String.valueOf and shown as a button row with the
        // info icon; the last constructor argument is null.
        ImageButtonModel imageButtonModel = new ImageButtonModel(R.drawable.ic_info_section, getString(R.string.diagnostic_iddoctor_label_text), String.valueOf(data.getDoctorId()), null);
        imageButtonModel.setRequestCode(requestCode);
        modelList.add(imageButtonModel);
        modelList.add(new ValuePair(getString(R.string.diagnostic_namedoctor_label_text), data.getDoctorName()));
        return modelList;
    }

    @Override
    public DiagnosticItem fetchData() {
        // The launcher must put the diagnostic JSON under the "selectedDiagnostic" key of the
        // intent extras.
        return JsonUtils.fromJson(getIntent().getExtras().getString("selectedDiagnostic"), DiagnosticItem.class);
    }

    @Override
    public void injectDependencies(ActivityComponent component) {

    }

    @Override
    public void setupViews() {

    }

    /**
     * Maps NEW and FOLLOWUP to their localized labels in upper case; any other value yields the
     * upper-cased Constants.EMPTY, and a null type throws NullPointerException at the switch.
     */
    public final String getDiagnosticTypeLabel(DiagnosticType type) {
        String label = Constants.EMPTY;

        switch (type) {
            case NEW:
                label = getString(R.string.new_diagnostics);
                break;
            case FOLLOWUP:
                label = getString(R.string.follow_up_diagnostics);
                break;
        }

        return label.toUpperCase();
    }

    @Override
    public void onItemClick(View view, int page, int section) {
        // view, page and section are ignored, so every clicked item shows the same confirm dialog.
        DialogUtils.showConfirmDialog(R.string.general_attention, getString(R.string.diagnostic_link_id_doctor_label_text),
                    R.string.visit_url_button_text, R.string.cancel, this,
                    new DialogClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Only the confirm button's callback opens the site; cancelling does
                            // nothing further.
                            DiagnosticDetailActivity.this.openDoctorWebsite();
                        }
                    });
    }

    public final void openDoctorWebsite() {
        // The URL comes from the first value of the session parameter "urlColegioMedicos"; without
        // one nothing opens.
        Parameter doctorWebsiteUrlParameter = SessionStore.findParameter("urlColegioMedicos");
        if (doctorWebsiteUrlParameter.getValues() == null || doctorWebsiteUrlParameter.getValues().isEmpty()) {
            return;
        }
        // The URL goes to WebViewActivity under EXTRA_URL, with back navigation in the web view
        // turned off through EXTRA_BACK_NAVIGATION_ENABLED.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(Constants.EXTRA_URL, doctorWebsiteUrlParameter.getValues().get(0).getValue());
        intent.putExtra(Constants.EXTRA_BACK_NAVIGATION_ENABLED, false);
        startActivity(intent);
    }
}
