/*
 * Collects the values needed to cancel one appointment: its room, date and hour, the canceller's
 * identity, a reason, an email and display details. The three-argument constructor pulls these
 * from an MAppointment and SessionManager, while the other constructors and setters fill them
 * directly. The SerializedName keys set the JSON names Gson uses.
 */
package com.branovio.expedienteunico.models;

import unnamed.SessionManager;
import android.content.Context;

import com.branovio.expedienteunico.MainApp;

import com.google.gson.annotations.SerializedName;

/**
 * Cancellation data built from an MAppointment plus identity and email values read from SessionManager.
 * Each field carries its annotated key.
 */
public class MAppointmentCancelation {

	/**
	 * The value read into MAppointment._room under this key is sent again under the same key.
	 */
	@SerializedName("conCupo")
	public String _room;

	@SerializedName("fecCupo")
	public String _date;

	@SerializedName("horaCupo")
	public String _hour;

	@SerializedName("tipoIdentificacionCancela")
	public String _idType;

	@SerializedName("numIdentificacionCancela")
	public String _idNumber;

	@SerializedName("nombreCompletoCancela")
	public String _patientFullName;

	@SerializedName("motivoCancela")
	public String _cancelReason;

	@SerializedName("correo")
	public String _email;

	/**
	 * _office, _serviceName and _functionary have no getters or setters; they are set only by the
	 * constructors or by direct field access.
	 */
	@SerializedName("dscConsultorio")
	public String _office;

	@SerializedName("dscServicio")
	public String _serviceName;

	@SerializedName("nomProfesional")
	public String _functionary;

	/**
	 * Leaves every field null for Gson or setters to fill.
	 */
	public MAppointmentCancelation()
	{

	}

	public String getCancelReason()
	{
		return _cancelReason;
	}

	public String getDate()
	{
		return _date;
	}

	public String getEmail()
	{
		return _email;
	}

	public String getHour()
	{
		return _hour;
	}

	public String getIdNumber()
	{
		return _idNumber;
	}

	public String getIdType()
	{
		return _idType;
	}

	public String getPatientFullName()
	{
		return _patientFullName;
	}

	public String getRoom()
	{
		return _room;
	}

	public void setCancelReason(String _cancelReason)
	{
		this._cancelReason = _cancelReason;
	}

	public void setDate(String _date)
	{
		this._date = _date;
	}

	public void setEmail(String _email)
	{
		this._email = _email;
	}

	public void setHour(String _hour)
	{
		this._hour = _hour;
	}

	public void setIdNumber(String _idNumber)
	{
		this._idNumber = _idNumber;
	}

	public void setIdType(String _idType)
	{
		this._idType = _idType;
	}

	public void setPatientFullName(String _patientFullName)
	{
		this._patientFullName = _patientFullName;
	}

	public void setRoom(String room)
	{
		_room = room;
	}

	public MAppointmentCancelation(String room, String date, String hour, String idType, String idNumber, String patientFullName, String cancelReason, String email, String serviceName, String office, String professional)
	{
		_room = room;
		_date = date;
		_hour = hour;
		_idType = idType;
		_idNumber = idNumber;
		_patientFullName = patientFullName;
		_cancelReason = cancelReason;
		_email = email;
		this._serviceName = serviceName;
		this._office = office;
		this._functionary = professional;
	}
	
	/**
	 * Room, date, hour, name, office, service and functionary come from the appointment. Id type,
	 * id number and email come from SessionManager.
	 */
	public MAppointmentCancelation(MAppointment app, String reason, Context context)
	{
		_room = app.getRoom();
		_date = app.getDate();
		// Strips all whitespace from the hour, e.g. "x y" becomes "xy", and a null hour stays
		// null. getHour may first derive the hour from the appointment's date, and the second call
		// returns that cached value.
		_hour = (app.getHour() != null) ? app.getHour().replaceAll("\\s+", "") : app.getHour();
		// Stores the numeric IdType code as text, so Foreign becomes "7".
		_idType = String.valueOf(SessionManager.getInstance().getIdType(context).getNumber());
		_idNumber = String.valueOf(SessionManager.getInstance().getIdNumber(context));
		// Uses the joined name from MAppointment, including any spaces left by empty last names.
		_patientFullName = app.getPatientFullName();
		_cancelReason = reason;
		// Email is read with MainApp.getAppContext() rather than the context passed in.
		_email = SessionManager.getInstance().getEmail(MainApp.getAppContext());
		_office = app.getOffice();
		_serviceName = app.getServiceName();
		_functionary = app.getFunctionary();
	}

}
