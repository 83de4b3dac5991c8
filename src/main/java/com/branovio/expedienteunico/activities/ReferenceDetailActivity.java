/*
 * Fills the shared DetailActivity: fetchData parses the Reference from the intent, and mapToItems
 * turns it into the rows shown, an image first and then labelled value pairs. Optional rows appear
 * only when they have content: the waiting-list position when it is above zero, and the diagnoses
 * under a subtitle when there is at least one.
 */
package com.branovio.expedienteunico.activities;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseItem;
import unnamed.DetailImageModel;
import unnamed.Diagnostic;
import unnamed.JsonUtils;
import unnamed.Reference;
import unnamed.SubtitleRowModel;
import unnamed.ValuePair;

/**
 * Detail of one medical referral, read from the "selectedReference" JSON extra that
 * ReferenceListActivity writes: date, destination, service, status, place on the list, priority
 * and the diagnoses it was made for.
 */
public class ReferenceDetailActivity extends DetailActivity<Reference> {

    public ReferenceDetailActivity() {
        super(R.layout.activity_detail, false);
    }

    @Override
    public void setupViews() {
        // The title is set only when the theme provides an action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.reference_detail_activity_name);
        }
    }

    @Override
    public Reference fetchData() {
        // Expects extras to be present; without them getExtras returns null and this throws.
        return JsonUtils.fromJson(getIntent().getExtras().getString("selectedReference"), Reference.class);
    }

    @Override
    public List<BaseItem> mapToItems(Reference reference) {
        List<BaseItem> items = new ArrayList<>();
        // Rows appear in the order they are added.
        items.add(new DetailImageModel(R.drawable.ic_info_medical_center));
        items.add(new ValuePair(getString(R.string.reference_date_label_text), reference.getDate()));
        items.add(new ValuePair(getString(R.string.reference_health_center_label_text), reference.getHealthCenter()));
        items.add(new ValuePair(getString(R.string.reference_service_label_text),
                reference.getSpecialtyServiceDescription()));
        items.add(new ValuePair(getString(R.string.reference_status_label_text), reference.getStatus()));
        // A position of 0 means the referral is not on a waiting list.
        if (reference.getPosition() > 0) {
            items.add(new ValuePair(getString(R.string.reference_position_label_text),
                    String.valueOf(reference.getPosition())));
        }
        items.add(new ValuePair(getString(R.string.reference_priority_label_text), reference.getPriority()));
        // A null or empty list adds neither the subtitle nor any row.
        if (reference.getDiagnostics() != null && !reference.getDiagnostics().isEmpty()) {
            items.add(new SubtitleRowModel(getString(R.string.reference_diagnostics_label_text)));
            for (Diagnostic diagnostic : reference.getDiagnostics()) {
                // Every diagnosis gets a row with the same diagnostic_name label, e.g. two
                // diagnoses make two rows under one subtitle.
                items.add(new ValuePair(getString(R.string.diagnostic_name_label_text), diagnostic.getDescription()));
            }
        }
        return items;
    }
}
