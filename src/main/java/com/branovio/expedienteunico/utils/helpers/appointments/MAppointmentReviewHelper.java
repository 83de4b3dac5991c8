/*
 * Builds the body of an appointment review. The caller sets each field and Gson writes them under
 * the keys shown. The class has no getters, so from Java the object can only be written, not read.
 */
package com.branovio.expedienteunico.utils.helpers.appointments;

import com.google.gson.annotations.SerializedName;

public class MAppointmentReviewHelper {
    @SerializedName("tipoIdentificacion")
    private int _idType;

    @SerializedName("numeroIdentificacion")
    private long _idNumber;

    @SerializedName("codUsuario")
    private String _userCode;

    @SerializedName("tipoProgramacionAgenda")
    private int _programmingType;

    @SerializedName("conCupo")
    private String _room;

    /**
     * The rating, assessment and observation are sent under the "...Servicio" keys, not the
     * conCalificacion, conEvaluacion and observacionCalificacion keys that MAppointmentHelper
     * reads.
     */
    @SerializedName("conCalificacionServicio")
    private int _rating;

    @SerializedName("conEvaluacionServicio")
    private long _assessment;

    @SerializedName("obsEvaluacionServicio")
    private String _ratingObservation;

    public void setAssessment(long assessment) {
        _assessment = assessment;
    }

    public void setIdNumber(long idNumber) {
        _idNumber = idNumber;
    }

    public void setIdType(int idType) {
        _idType = idType;
    }

    public void setProgrammingType(int programmingType) {
        _programmingType = programmingType;
    }

    public void setRating(int rating) {
        _rating = rating;
    }

    public void setRatingObservation(String ratingObservation) {
        _ratingObservation = ratingObservation;
    }

    public void setRoom(String room) {
        _room = room;
    }

    public void setUserCode(String userCode) {
        _userCode = userCode;
    }
}
