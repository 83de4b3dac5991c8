/*
 * Holds the six Gson-mapped strings of a past appointment, which MAppointment's conversion
 * constructor turns into a HISTORIC appointment by splitting the date at its first space into date
 * and hour.
 */
package com.branovio.expedienteunico.models;

import com.google.gson.annotations.SerializedName;

/**
 * Esta clase es utilizada para almacenar informacion de citas
 * que ya se realizaron
 */
public class MAppointmentOld {

	/**
	 * Fecha de la cita
	 */
	@SerializedName("fecha")
	public String _date;

	/**
	 * Estado de la cita
	 */
	@SerializedName("estadoCita")
	public String _status;

	/**
	 * Especialidad del servicio
	 */
	@SerializedName("servicioEspecialidad")
	public String serviceSpecialty;

	/**
	 * Nombre del centro de salud
	 */
	@SerializedName("centroSalud")
	public String _centerName;

	/**
	 * Nombre del consultorio
	 */
	@SerializedName("consultorio")
	public String _office;

	/**
	 * Nombre del funcionario
	 */
	@SerializedName("funcionario")
	public String _functionary;

	/**
	 * Starts every field as an empty string, so getters return non-null values unless JSON or a
	 * setter supplies null.
	 */
	public MAppointmentOld(){

		_date = "";
		_status = "";
		serviceSpecialty = "";
		_centerName = "";
		_office = "";
		_functionary = "";
	}

	/**
	 * Arguments follow the field order, with specialty stored in serviceSpecialty.
	 */
	public MAppointmentOld(String date, String status, String specialty,
						   String centerName, String office, String functionary){

		this._date = date;
		this._status = status;
		this.serviceSpecialty = specialty;
		this._centerName = centerName;
		this._office = office;
		this._functionary = functionary;
	}

	public String getCenterName() {
		return _centerName;
	}

	/**
	 * MAppointment treats the text before the first space as the date and the rest as the hour.
	 */
	public String getDate() {
		return _date;
	}

	public String getFunctionary() {
		return _functionary;
	}

	public String getOffice() {
		return _office;
	}

	/**
	 * Feeds MAppointment._specialityName in the conversion.
	 */
	public String getServiceSpecialty() {
		return serviceSpecialty;
	}

	/**
	 * The status is not read by MAppointment's conversion constructor.
	 */
	public String getStatus() {
		return _status;
	}

	public void setCenterName(String centerName) {
		this._centerName = centerName;
	}

	public void setDate(String date) {
		this._date = date;
	}

	public void setFunctionary(String functionary) {
		this._functionary = functionary;
	}

	public void setOffice(String office) {
		this._office = office;
	}

	public void setServiceSpecialty(String serviceSpecialty) {
		this.serviceSpecialty = serviceSpecialty;
	}

	public void setStatus(String status) {
		this._status = status;
	}
}
