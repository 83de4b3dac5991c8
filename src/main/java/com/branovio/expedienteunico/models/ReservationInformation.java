/*
 * Carries a reservation's date, time and appointment id as three strings. It is Parcelable so it
 * can be passed between Android components. ReservationInformationParcelablePlease does the
 * parceling. CREATOR builds an object with the no-argument constructor and then overwrites all
 * three strings from the parcel.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ReservationInformation implements Parcelable {
	public String _date;
	public String _time;
	public String _citaId;

	public ReservationInformation(String date, String time, String citaId) {
		_date = date;
		_time = time;
		_citaId = citaId;
	}
	public String getDate() {
		return _date;
	}

	public String getTime() {
		return _time;
	}

	public String get_citaId() {
		return _citaId;
	}

	public void setDate(String date) {
		_date = date;
	}

	public void setTime(String time) {
		_time = time;
	}

	public void set_citaId(String _citaId) {
		this._citaId = _citaId;
	}

	/**
	 * Starts all three fields as empty strings, so getters return "" rather than null until a
	 * value is set. readFromParcel can still put null back if null was written.
	 */
	public ReservationInformation() {
		_date = "";
		_time = "";
		_citaId = "";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ReservationInformationParcelablePlease.writeToParcel(this, dest, flags);
	}

	/**
	 * Fills a default instance from the parcel, so the three strings come back in the order the
	 * helper wrote them.
	 */
	public static final Creator<ReservationInformation> CREATOR = new Creator<ReservationInformation>() {
		public ReservationInformation createFromParcel(Parcel source) {
			ReservationInformation target = new ReservationInformation();
			ReservationInformationParcelablePlease.readFromParcel(target, source);
			return target;
		}

		public ReservationInformation[] newArray(int size) {
			return new ReservationInformation[size];
		}
	};
}
