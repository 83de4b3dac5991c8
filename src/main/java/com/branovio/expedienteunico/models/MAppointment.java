/*
 * Represents one medical appointment, which Gson fills from JSON under Spanish keys, which is
 * converted from a past-appointment record, or which is rebuilt from a Parcel through
 * MAppointmentParcelablePlease. The _type field is PENDING from the two plain constructors and
 * HISTORIC from the conversion. getHour derives the hour from the stored date when none was given
 * and caches it in _hour, which the parcel then carries. hasFilter lets list screens match an
 * appointment by date, hour, speciality, center or functionary.
 */
package com.branovio.expedienteunico.models;

import unnamed.DateUtils;
import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.enums.AppointmentType;

import com.google.gson.annotations.SerializedName;

public class MAppointment implements Parcelable, FilterableModel
{

    /**
     * Android uses this to rebuild appointments from a Parcel, as Parcelable requires.
     */
    public static final Parcelable.Creator<MAppointment> CREATOR = new Parcelable.Creator<MAppointment>()
    {
        @Override
        public MAppointment createFromParcel(Parcel source)
        {
            // Goes through the no-argument constructor, so fields start at their defaults before
            // the parcel overwrites all of them.
            MAppointment target = new MAppointment();
            MAppointmentParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MAppointment[] newArray(int size)
        {
            return new MAppointment[size];
        }
    };

    public enum AppointmentStatus
    {
        Pending(0),
        Other(1);

        private final int _index;

        AppointmentStatus(int index)
        {
            _index = index;
        }

        private static AppointmentStatus getFromString(String status)
        {
            // Every status that does not satisfy an equalsIgnoreCase match against "PENDIENTE" maps to Other,
            // including null or empty text.
            return "PENDIENTE".equalsIgnoreCase(status) ? Pending : Other;
        }
    }

    /**
     * The value read under "conCupo" is sent back under the same key by MAppointmentCancelation.
     */
    @SerializedName("conCupo")
    public String _room;

    @SerializedName("nombrePaciente")
    public String _patientName;

    @SerializedName("apellido1Paciente")
    public String _patientLastName1;

    @SerializedName("apellido2Paciente")
    public String _patientLastName2;

    /**
     * Holds the date text as received; getHour and hasFilter parse it through DateUtils.
     */
    @SerializedName("fecha")
    public String _date; // Filter

    @SerializedName("seccion")
    public int _section;

    @SerializedName("codEstablecimientoSalud")
    public int _centerCode;

    @SerializedName("centroSalud")
    public String _centerName; // Filter

    @SerializedName("codEstablecimientoSaludArea")
    public int _areaCode;

    @SerializedName("descEstablecimientoSaludArea")
    public String _areaName;

    @SerializedName("codServicio")
    public int _serviceCode;

    @SerializedName("dscServicio")
    public String _serviceName;

    @SerializedName("codEspecialidad")
    public int _specialityCode;

    @SerializedName("dscEspecialidad")
    public String _specialityName;// Filter

    @SerializedName("codServicioEspecialidad")
    public int _specialityServiceCode;

    @SerializedName("consultorio")
    public String _office;

    @SerializedName("funcionario")
    public String _functionary; // Filter
    /**
     * Has no SerializedName, so Gson looks for the key "_type"; when that key is absent the field
     * keeps the PENDING set by the no-argument constructor, since Gson calls that constructor when
     * one exists.
     */
    public AppointmentType _type;

    @SerializedName("estadoCita")
    public String _state;

    @SerializedName("codEstado")
    public int _codeState;

    @SerializedName("dscObservacion")
    public String _observation;

    @SerializedName("dscMotivo")
    public String _reason;

    /**
     * Shares the "servicioEspecialidad" key with MAppointmentOld's speciality, which the
     * conversion constructor places in _specialityName instead.
     */
    @SerializedName("servicioEspecialidad")
    public String _specialityServiceDescription; // Filter

    /**
     * Not annotated; an empty value means the hour is still to be derived from _date by getHour.
     */
    public String _hour; // Filter

    /**
     * Every string starts empty and every int at zero, except _reason, which stays null; _type
     * starts as PENDING.
     */
    public MAppointment()
    {
        _room = "";
        _patientName = "";
        _patientLastName1 = "";
        _patientLastName2 = "";
        _date = "";
        _hour = "";
        _section = 0;
        _centerCode = 0;
        _centerName = "";
        _areaCode = 0;
        _areaName = "";
        _serviceCode = 0;
        _serviceName = "";
        _specialityCode = 0;
        _specialityName = "";
        _specialityServiceCode = 0;
        _office = "";
        _functionary = "";
        _type = AppointmentType.PENDING;
        _state = "";
        _codeState = 0;
        _observation = "";
        _specialityServiceDescription = "";
    }

    /**
     * Sets the given values with _type PENDING; _reason and _specialityServiceDescription are not
     * parameters and stay null.
     */
    public MAppointment(String room, String patientName, String patientLastName1, String patientLastName2, String date, String hour, int section, int centerCode, String centerName, int areaCode, String areaName, int serviceCode, String serviceName, int specialityCode, String specialityName, int specialityServiceCode, String office, String functionary, int codeState, String state, String observation)
    {
        _room = room;
        _patientName = patientName;
        _patientLastName1 = patientLastName1;
        _patientLastName2 = patientLastName2;
        _date = date;
        _hour = hour;
        _section = section;
        _centerCode = centerCode;
        _centerName = centerName;
        _areaCode = areaCode;
        _areaName = areaName;
        _serviceCode = serviceCode;
        _serviceName = serviceName;
        _specialityCode = specialityCode;
        _specialityName = specialityName;
        _specialityServiceCode = specialityServiceCode;
        _office = office;
        _functionary = functionary;
        _type = AppointmentType.PENDING;
        _codeState = codeState;
        _state = state;
        _observation = observation;
    }

    /**
     * @param old Create and instance from a {@link MAppointmentOld} object
     */
    public MAppointment(MAppointmentOld old)
    {
        // Splits at the first space: for "A B C", _date becomes "A" and _hour becomes "B C",
        // because the substring starts one past the date's length. With a null date both fields
        // stay null.
        if (old.getDate() != null)
        {
            _date = old.getDate().split(" ")[0];
            _hour = old.getDate().substring(_date.length() + 1);
        }

        // Only these four fields and the date are copied; other strings stay null and ints zero,
        // and the record's status is not carried over.
        _centerName = old.getCenterName();
        // The old record's service speciality fills the speciality name, not the speciality
        // service description.
        _specialityName = old.getServiceSpecialty();
        _office = old.getOffice();
        _functionary = old.getFunctionary();
        // HISTORIC marks appointments built from past records, unlike the PENDING default of the
        // other constructors.
        _type = AppointmentType.HISTORIC;
    }

    public int getAreaCode()
    {
        return _areaCode;
    }

    public String getAreaName()
    {
        return _areaName;
    }

    public int getCenterCode()
    {
        return _centerCode;
    }

    public String getCenterName()
    {
        return _centerName;
    }

    public int getCodeState()
    {
        return _codeState;
    }

    public String getDate()
    {
        return _date;
    }

    public String getFunctionary()
    {
        return _functionary;
    }

    public String getHour()
    {
        if (_hour.isEmpty())
        {
            // Derives the hour from _date through DateUtils and stores it in _hour, so later calls
            // return the stored value.
            _hour = DateUtils.formatTime(DateUtils.parseDateTime(_date));
        }

        // Because the hour is cached in _hour and also written to the parcel, a restored
        // appointment does not recompute it.
        return _hour;
    }

    public String getObservation()
    {
        return _observation;
    }

    public String getOffice()
    {
        return _office;
    }

    public String getPatientFullName()
    {
        // Joins the name and both last names with single spaces; an empty part leaves a doubled or
        // trailing space, e.g. "A", "B", "" gives "A B ", and a null part appears as the text
        // "null".
        return new StringBuilder().append(getPatientName()).append(" ").append(getPatientLastName1()).append(" ").append(getPatientLastName2()).toString();
    }

    public String getPatientLastName1()
    {
        return _patientLastName1;
    }

    public String getPatientLastName2()
    {
        return _patientLastName2;
    }

    public String getPatientName()
    {
        return _patientName;
    }

    public String getReason()
    {
        return _reason;
    }

    public String getRoom()
    {
        return _room;
    }

    public int getSection()
    {
        return _section;
    }

    public int getServiceCode()
    {
        return _serviceCode;
    }

    public String getServiceName()
    {
        return _serviceName;
    }

    public int getSpecialityCode()
    {
        return _specialityCode;
    }

    public String getSpecialityName()
    {
        return _specialityName;
    }

    public int getSpecialityServiceCode()
    {
        return _specialityServiceCode;
    }

    public String getSpecialityServiceDescription()
    {
        return _specialityServiceDescription;
    }

    public String getState()
    {
        return _state;
    }

    public AppointmentType getType()
    {
        return _type;
    }

    @Override
    public boolean hasFilter(String filterText)
    {
        // Checks fields in order and returns true at the first match. The date is parsed and
        // reformatted as a long date before comparing, so the filter matches the displayed form,
        // not the stored text.
        if (DateUtils.formatLongDate(DateUtils.parseDate(_date)).contains(filterText)) return true;
        // The hour is read from the field directly, so an hour not yet derived by getHour is empty
        // here.
        if (_hour.contains(filterText)) return true;
        // Field text is lowercased while filterText is used as passed, so the caller must
        // lowercase the filter for these checks to match.
        if (_specialityName.toLowerCase().contains(filterText)) return true;
        if (_specialityName.toLowerCase().contains(filterText)) return true;
        if (_specialityServiceDescription.toLowerCase().contains(filterText)) return true;
        if (_centerName.toLowerCase().contains(filterText)) return true;
        if (_functionary.toLowerCase().contains(filterText)) return true;
        return false;
    }

    public void setAreaCode(int areaCode)
    {
        this._areaCode = areaCode;
    }

    public void setAreaName(String areaName)
    {
        this._areaName = areaName;
    }

    public void setCenterCode(int centerCode)
    {
        this._centerCode = centerCode;
    }

    public void setCenterName(String centerName)
    {
        this._centerName = centerName;
    }

    public void setDate(String date)
    {
        this._date = date;
    }

    public void setFunctionary(String functionary)
    {
        this._functionary = functionary;
    }

    public void setHour(String hour)
    {
        this._hour = hour;
    }

    public void setObservation(String _observation)
    {
        this._observation = _observation;
    }

    public void setOffice(String office)
    {
        this._office = office;
    }

    public void setPatientLastName1(String lastName1)
    {
        this._patientLastName1 = lastName1;
    }

    public void setPatientName(String patientName)
    {
        this._patientName = patientName;
    }

    public void setRoom(String room)
    {
        _room = room;
    }

    public void setSection(int section)
    {
        this._section = section;
    }

    public void setServiceCode(int serviceCode)
    {
        this._serviceCode = serviceCode;
    }
    public void setServiceName(String serviceName)
    {
        this._serviceName = serviceName;
    }

    public void setSpecialityCode(int specialityCode)
    {
        this._specialityCode = specialityCode;
    }

    public void setSpecialityName(String specialityName)
    {
        this._specialityName = specialityName;
    }

    public void setSpecialityServiceCode(int specialityServiceCode)
    {
        this._specialityServiceCode = specialityServiceCode;
    }

    public void setSpecialityServiceDescription(String _specialityServiceDescription) {
        this._specialityServiceDescription = _specialityServiceDescription;
    }

    public void setState(String state)
    {
        this._state = state;
    }

    /**
     * Overrides the type set by the constructor.
     */
    public void setType(AppointmentType type)
    {
        _type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Delegates to MAppointmentParcelablePlease, which writes all 24 fields in its own fixed
        // order.
        MAppointmentParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

}
