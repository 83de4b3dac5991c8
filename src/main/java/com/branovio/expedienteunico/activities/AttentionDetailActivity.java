/*
 * Shows label/value rows for one attention record of type hospitalization, urgency or outpatient
 * consultation, selected by the AttentionType extra "type". initViews reads that type and sets the
 * title. fetchData deserializes "selectedAttention" into the matching Attention subclass, and
 * mapToItems turns it into a header image followed by rows. Both of those switch on attentionType,
 * so they rely on initViews having set it first.
 */
package com.branovio.expedienteunico.activities;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;
import com.branovio.expedienteunico.models.enums.AppointmentState;
import com.branovio.expedienteunico.models.enums.AttentionType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.Attention;
import unnamed.BaseItem;
import unnamed.CancelRequestData;
import unnamed.DateUtils;
import unnamed.DetailImageModel;
import unnamed.HospitalizationAttention;
import unnamed.JsonUtils;
import unnamed.OutpatientAttention;
import unnamed.UrgencyAttention;
import unnamed.ValuePair;

public class AttentionDetailActivity extends DetailActivity<Attention> {

    /**
     * Null until initViews runs; a switch on a null enum throws NullPointerException.
     */
    public AttentionType attentionType;

    public AttentionDetailActivity() {
        super(R.layout.activity_detail, false);
    }

    @Override
    public void injectDependencies(ActivityComponent component) {
    }

    @Override
    public void initViews() {
        attentionType = (AttentionType) getIntent().getSerializableExtra("type");
        // Stays null for any type outside the three cases, giving the action bar a null title.
        String title = null;

        switch (attentionType) {
            case HOSPITALIZATION:
                title = String.format(getString(R.string.attention_detail_activity_name),
                                      getString(R.string.hospitalization_activity_title));
                break;
            case URGENCIES:
                title = String.format(getString(R.string.attention_detail_activity_name),
                                      getString(R.string.urgency_activity_title));
                break;
            case OUTPATIENT_CONSULTATION:
                title = String.format(getString(R.string.attention_detail_activity_name),
                                      getString(R.string.outpatient_consultation_activity_title));
                break;
        }
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void setupViews() {
    }


    @Override
    public void onDataRefreshed() {

    }

    @Override
    public Attention fetchData() {
        // Returns null when the type matches none of the three cases.
        Attention item = null;

        switch (attentionType) {
            case HOSPITALIZATION:
                item = JsonUtils.fromJson(getIntent().getExtras()
                                              .getString("selectedAttention"), HospitalizationAttention.class);
                break;
            case URGENCIES:
                item = JsonUtils.fromJson(getIntent().getExtras()
                                              .getString("selectedAttention"), UrgencyAttention.class);
                break;
            case OUTPATIENT_CONSULTATION:
                item = JsonUtils.fromJson(getIntent().getExtras()
                                              .getString("selectedAttention"), OutpatientAttention.class);
                break;
        }

        return item;
    }

    @Override
    public List<BaseItem> mapToItems(Attention data) {
        List<BaseItem> baseItems = null;

        // Hospitalization and urgency share one builder that branches on the type internally;
        // outpatient consultations use the appointment builder.
        switch (attentionType) {
            case HOSPITALIZATION:
            case URGENCIES:
                baseItems = buildHospitalizationItems(data);
                break;
            case OUTPATIENT_CONSULTATION:
                baseItems = buildAppointmentItems(data);
                break;
        }

        return baseItems;
    }

    public final List<BaseItem> buildHospitalizationItems(Attention data) {
        List<BaseItem> baseItems = new ArrayList<>();

        // Hospital icon for hospitalization, ambulance icon for urgencies.
        int resourceId = (attentionType == AttentionType.HOSPITALIZATION) ? R.drawable.ic_hospital : R.drawable.ic_ambulance;
        baseItems.add(new DetailImageModel(resourceId));
        baseItems.add(new ValuePair(getString(R.string.attention_health_center_description),
                                    data.getHealthCenter()
                                        .getDescription()));
        baseItems.add(new ValuePair(getString(R.string.attention_patient_age), data.getPatientAge()));
        baseItems.add(new ValuePair(getString(R.string.attention_date_in), data.getDateIn()));

        // The cast holds because fetchData built a HospitalizationAttention for this type.
        if (attentionType == AttentionType.HOSPITALIZATION) {
            baseItems.add(new ValuePair(getString(R.string.attention_specialty_service_in),
                                        ((HospitalizationAttention) data).getSpecialtyServiceIn()));
        }

        // Optional rows appear only when their value is non-empty, e.g. an empty discharge date
        // omits the date-out row. The getters must return non-null strings.
        if (!data.getDateOut()
                 .isEmpty()) {
            baseItems.add(new ValuePair(getString(R.string.attention_date_out), data.getDateOut()));
        }

        if (attentionType == AttentionType.HOSPITALIZATION) {
            if (!((HospitalizationAttention) data).getSpecialtyServiceOut()
                             .isEmpty()) {
                baseItems.add(new ValuePair(getString(R.string.attention_specialty_service_out),
                                            ((HospitalizationAttention) data).getSpecialtyServiceOut()));
            }
        }

        if (!data.getFirstAnnotationDate()
                 .isEmpty()) {
            baseItems.add(new ValuePair(getString(R.string.attention_first_annotation_date), data.getFirstAnnotationDate()));
        }

        if (!data.getLastAnnotationDate()
                 .isEmpty()) {
            baseItems.add(new ValuePair(getString(R.string.attention_last_annotation_date), data.getLastAnnotationDate()));
        }

        // The outbound condition exists only on UrgencyAttention, so this row is limited to
        // urgencies.
        if (attentionType == AttentionType.URGENCIES) {
            if (!((UrgencyAttention) data).getOutboundCondition()
                             .isEmpty()) {
                baseItems.add(new ValuePair(getString(R.string.attention_outbound_condition),
                                            ((UrgencyAttention) data).getOutboundCondition()));
            }
        }

        return baseItems;
    }

    /**
     * Rows come from the appointment nested in an OutpatientAttention; the appointment date is
     * parsed and reformatted for display.
     */
    public final List<BaseItem> buildAppointmentItems(Attention data) {
        List<BaseItem> baseItems = new ArrayList<>();
        CancelRequestData appointment = ((OutpatientAttention) data).getAppointment();
        Date appointmentDate = DateUtils.parseDate(appointment.getDate());

        baseItems.add(new DetailImageModel(R.drawable.ic_info_medical_center));
        baseItems.add(new ValuePair(getString(R.string.attention_health_center_description),
                                    data.getHealthCenter()
                                        .getDescription()));
        baseItems.add(new ValuePair(getString(R.string.new_citas_summary_fecha),
                                    DateUtils.formatDate(appointmentDate)));

        baseItems.add(new ValuePair(getString(R.string.new_citas_summary_hora), appointment.getHour()));

        baseItems.add(new ValuePair(getString(R.string.new_citas_summary_service_especialidad),
                                    appointment.getSpecialtyService()));

        baseItems.add(new ValuePair(getString(R.string.appointment_office_label_text), appointment.getOffice()));

        baseItems.add(new ValuePair(getString(R.string.new_citas_summary_nombre), appointment.getName()));

        baseItems.add(new ValuePair(getString(R.string.history_appointment_summary_state),
                                    appointment.getStateDescription()));

        // A cancelled appointment shows its cancellation reason and any other state shows its
        // observation, each only when non-empty.
        if (appointment.getStateCode() == AppointmentState.CANCELED.getIntValue()) {
            if (!appointment.getCancellationReason()
                            .isEmpty()) {
                baseItems.add(new ValuePair(getString(R.string.history_appointment_summary_reason),
                                            appointment.getCancellationReason()));
            }
        } else {
            if (!appointment.getObservation()
                            .isEmpty()) {
                baseItems.add(new ValuePair(getString(R.string.history_appointment_summary_observation),
                                            appointment.getObservation()));
            }
        }

        return baseItems;
    }
}
