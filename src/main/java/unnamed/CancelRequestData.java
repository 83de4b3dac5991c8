/*
 * Mutable appointment record filled through setters and read by several screens under different
 * names: many getters at the end are aliases over the same few fields (date, center, functionary,
 * speciality service description, codeState, state, rating, editableRate). The observation, cancel
 * reason, rating observation and professional name getters turn null into an empty string, while
 * the others return what is stored. getPatientFullName builds the display name from the three name
 * parts, and getService packs the service code and name into a new Service each time.
 */
package unnamed;

/**
 * One appointment of the pending or historic list, as the cancel and review requests need it.
 * The date carries the time with an AM/PM marker; hour is derived from it. codeState is the
 * AppointmentState value and state its text. rating is the service rating (-1 when it cannot be
 * rated) and editableRate whether it can still be rated (1) or only read (0).
 */
public class CancelRequestData {

    public String room;
    public String patientName;
    public String patientLastName1;
    public String patientLastName2;
    public String date;
    /**
     * Also returned, boxed, by getPosition, which is therefore never null.
     */
    public int section;
    /**
     * Nullable; the center-based getters below check it.
     */
    public HealthCenter center;
    public int areaCode;
    public String areaName;
    public int serviceCode;
    public String serviceName;
    public int specialityCode;
    public String specialityName;
    public int specialityServiceCode;
    public String specialityServiceDescription;
    public String office;
    public String functionary;
    public String state;
    /**
     * Numeric state read by getCodeState, getState and getStateCode alike.
     */
    public int codeState;
    public String observation;
    public String reason;
    public String hour;
    public int cancelled;
    public String attentionWay;
    public int mediumAttention;
    public long assessment;
    public int programmingType;
    /**
     * Shared with getServiceRating and setServiceRating.
     */
    public int rating;
    public String ratingObservation;
    /**
     * Read by getEditableRate, getReviewStatus and getReviewMode alike.
     */
    public int editableRate;
    public int logAbsent;
    public int logMissedAppointment;

    /**
     * Numbers start at 0 and strings and center at null until set, so rating reads 0, not -1,
     * before setRating is called.
     */
    public CancelRequestData() {
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientLastName1() {
        return patientLastName1;
    }

    public void setPatientLastName1(String patientLastName1) {
        this.patientLastName1 = patientLastName1;
    }

    public String getPatientLastName2() {
        return patientLastName2;
    }

    public void setPatientLastName2(String patientLastName2) {
        this.patientLastName2 = patientLastName2;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public HealthCenter getCenter() {
        return center;
    }

    public void setCenter(HealthCenter center) {
        this.center = center;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(int serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public int getSpecialityCode() {
        return specialityCode;
    }

    public void setSpecialityCode(int specialityCode) {
        this.specialityCode = specialityCode;
    }

    public String getSpecialityName() {
        return specialityName;
    }

    public void setSpecialityName(String specialityName) {
        this.specialityName = specialityName;
    }

    public int getSpecialityServiceCode() {
        return specialityServiceCode;
    }

    public void setSpecialityServiceCode(int specialityServiceCode) {
        this.specialityServiceCode = specialityServiceCode;
    }

    public String getSpecialityServiceDescription() {
        return specialityServiceDescription;
    }

    public void setSpecialityServiceDescription(String specialityServiceDescription) {
        this.specialityServiceDescription = specialityServiceDescription;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getFunctionary() {
        return functionary;
    }

    public void setFunctionary(String functionary) {
        this.functionary = functionary;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getCodeState() {
        return codeState;
    }

    public void setCodeState(int codeState) {
        this.codeState = codeState;
    }

    /**
     * Stored as given; getObservation turns a null back into an empty string.
     */
    public void setObservation(String observation) {
        this.observation = observation;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Set only through its setter; nothing in this class computes it from date.
     */
    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public int getCancelled() {
        return cancelled;
    }

    public void setCancelled(int cancelled) {
        this.cancelled = cancelled;
    }

    public String getAttentionWay() {
        return attentionWay;
    }

    public void setAttentionWay(String attentionWay) {
        this.attentionWay = attentionWay;
    }

    public int getMediumAttention() {
        return mediumAttention;
    }

    public void setMediumAttention(int mediumAttention) {
        this.mediumAttention = mediumAttention;
    }

    public long getAssessment() {
        return assessment;
    }

    public void setAssessment(long assessment) {
        this.assessment = assessment;
    }

    public int getProgrammingType() {
        return programmingType;
    }

    public void setProgrammingType(int programmingType) {
        this.programmingType = programmingType;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getRatingObservation() {
        return ratingObservation;
    }

    public void setRatingObservation(String ratingObservation) {
        this.ratingObservation = ratingObservation;
    }

    public int getEditableRate() {
        return editableRate;
    }

    public void setEditableRate(int editableRate) {
        this.editableRate = editableRate;
    }

    public int getLogAbsent() {
        return logAbsent;
    }

    public void setLogAbsent(int logAbsent) {
        this.logAbsent = logAbsent;
    }

    public int getLogMissedAppointment() {
        return logMissedAppointment;
    }

    public void setLogMissedAppointment(int logMissedAppointment) {
        this.logMissedAppointment = logMissedAppointment;
    }

    public String getDateString() {
        return date;
    }

    /**
     * Both date getters return the raw date string unchanged; nothing here parses it or splits off
     * the time.
     */
    public String getDateTime() {
        return date;
    }

    /**
     * getHealthCenter and getDoctor return the same center object, which may be null.
     */
    public HealthCenter getHealthCenter() {
        return center;
    }

    /** The center names the appointment's calendar event. */
    public HealthCenter getDoctor() {
        return center;
    }

    /**
     * The three clinic getters all give the center's name, or null when no center is set, so a
     * missing center does not throw.
     */
    public String getClinicName() {
        return center != null ? center.getName() : null;
    }

    /** Pending list: the clinic is the health center, detailed with the area. */
    public String getClinic() {
        return center != null ? center.getName() : null;
    }

    public String getClinicDetail() {
        return areaName;
    }

    public String getHistoricClinic() {
        return center != null ? center.getName() : null;
    }

    /** The section of the agenda the appointment belongs to. */
    public Integer getPosition() {
        return section;
    }

    /**
     * Returns functionary as stored, null included, unlike getProfessionalName.
     */
    public String getDoctorName() {
        return functionary;
    }

    /** Never null, so the detail screen can trim it. */
    public String getProfessionalName() {
        return functionary != null ? functionary : "";
    }

    /**
     * A new Service is made on every call from serviceCode and serviceName, so changing the
     * returned object does not change this record.
     */
    public Service getService() {
        Service service = new Service();
        service.setCode(serviceCode);
        service.setName(serviceName);
        return service;
    }

    /**
     * getSpecialty gives the speciality name, while getServiceSpecialty, getSpecialtyService and
     * getDescription all give the speciality service description.
     */
    public String getSpecialty() {
        return specialityName;
    }

    public String getServiceSpecialty() {
        return specialityServiceDescription;
    }

    public String getSpecialtyService() {
        return specialityServiceDescription;
    }

    public String getDescription() {
        return specialityServiceDescription;
    }

    /** The patient's full name: name and both surnames, skipping the empty ones. */
    public String getPatientFullName() {
        StringBuilder fullName = new StringBuilder();
        for (String part : new String[]{patientName, patientLastName1, patientLastName2}) {
            if (part != null && !part.trim().isEmpty()) {
                if (fullName.length() > 0) {
                    fullName.append(' ');
                }
                fullName.append(part.trim());
            }
        }
        return fullName.toString();
    }

    /**
     * Alias of getPatientFullName, as is getName.
     */
    public String getPersonName() {
        return getPatientFullName();
    }

    public String getName() {
        return getPatientFullName();
    }

    /** The AppointmentState value of the appointment. */
    public int getState() {
        return codeState;
    }

    public int getStateCode() {
        return codeState;
    }

    /**
     * getStateText and getStateDescription return the state text as stored, which may be null.
     */
    public String getStateText() {
        return state;
    }

    public String getStateDescription() {
        return state;
    }

    /** Never null. */
    public String getObservation() {
        return observation != null ? observation : "";
    }

    /** The cancellation reason; never null. */
    public String getCancelReason() {
        return reason != null ? reason : "";
    }

    /**
     * Same null-safe value as getCancelReason.
     */
    public String getCancellationReason() {
        return getCancelReason();
    }

    public int getServiceRating() {
        return rating;
    }

    /**
     * Writes the same rating field as setRating.
     */
    public void setServiceRating(int serviceRating) {
        this.rating = serviceRating;
    }

    /** Never null. */
    public String getServiceRatingObservation() {
        return ratingObservation != null ? ratingObservation : "";
    }

    /**
     * Writes the field that getRatingObservation returns as stored and getServiceRatingObservation
     * returns null-safe.
     */
    public void setServiceRatingObservation(String serviceRatingObservation) {
        this.ratingObservation = serviceRatingObservation;
    }

    /** 1 when the appointment can still be rated. */
    public int getReviewStatus() {
        // Both review getters read editableRate, so they always agree.
        return editableRate;
    }

    /** 1 opens the review editable, 0 read-only. */
    public int getReviewMode() {
        return editableRate;
    }
}
