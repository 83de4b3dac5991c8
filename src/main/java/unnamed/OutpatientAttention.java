/*
 * Attention subtype that adds an appointment. from() copies an attention record's fields and
 * derives the appointment from that record's entry date and health center.
 */
package unnamed;

/** An outpatient consultation: an attention made through an appointment. */
public class OutpatientAttention extends Attention {

    public CancelRequestData appointment;

    public OutpatientAttention() {
    }

    /** The consultation of an attention record: its appointment is the date and center attended. */
    public static OutpatientAttention from(Attention attention) {
        OutpatientAttention outpatient = new OutpatientAttention();
        // Seven fields are copied one by one. Any other Attention field keeps its default value in
        // the copy.
        outpatient.setHealthCenter(attention.getHealthCenter());
        outpatient.setPatientAge(attention.getPatientAge());
        outpatient.setDateIn(attention.getDateIn());
        outpatient.setDateOut(attention.getDateOut());
        outpatient.setFirstAnnotationDate(attention.getFirstAnnotationDate());
        outpatient.setLastAnnotationDate(attention.getLastAnnotationDate());
        outpatient.setAttentionCode(attention.getAttentionCode());
        // The appointment is derived, not read. Its date is dateIn and its center is the same
        // health center, so it carries nothing beyond the record's own data.
        CancelRequestData appointment = new CancelRequestData();
        appointment.setDate(attention.getDateIn());
        appointment.setCenter(attention.getHealthCenter());
        outpatient.appointment = appointment;
        return outpatient;
    }

    public CancelRequestData getAppointment() {
        return appointment;
    }

    public void setAppointment(CancelRequestData appointment) {
        this.appointment = appointment;
    }
}
