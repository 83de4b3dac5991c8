/*
 * Holds a date and a time as two strings and lets Android pass them between components as a
 * Parcelable, with the field copying done by ConfirmInformationParcelablePlease in a fixed order.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfirmInformation implements Parcelable
{
	public static final Parcelable.Creator<ConfirmInformation> CREATOR = new Parcelable.Creator<ConfirmInformation>()
	{
		@Override
		public ConfirmInformation createFromParcel(Parcel source)
		{
			// Starts from the empty-string defaults, then overwrites both fields from the parcel.
			ConfirmInformation target = new ConfirmInformation();
			ConfirmInformationParcelablePlease.readFromParcel(target, source);
			return target;
		}

		@Override
		public ConfirmInformation[] newArray(int size)
		{
			return new ConfirmInformation[size];
		}
	};
	
	/**
	 * Public so the parcel helper can assign it directly.
	 */
	public String _date;
	public String _time;
	
	public ConfirmInformation()
	{
		this._date = "";
		this._time = "";
	}
	
	public ConfirmInformation(String date,String time)
	{
		this._date = date;
		this._time = time;
	}
	
	public String getDate(){
		return _date;
	}
	
	public String getTime()
	{
		return _time;
	}

	public void setDate(String date)
	{
		this._date = date;
	}
	
	public void setTime(String time)
	{
		this._time = time;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		ConfirmInformationParcelablePlease.writeToParcel(this, dest, flags);
	}

	@Override
	public int describeContents()
	{
		// Zero because the parcel carries only strings and no file descriptors.
		return 0;
	}

}
