/*
 * Holds one set of vital-sign readings together with the identifiers of who they belong to and
 * where they came from. Gson maps it through the annotated field names. The object also crosses
 * Android component boundaries as a Parcelable. Parceling is delegated to
 * MVitalSignListParcelablePlease, which writes captureId, userId, idType, byUser and then the
 * list. CREATOR reads the fields back in that same order into an object made by the no-argument
 * constructor.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MVitalSignList implements Parcelable {
	@SerializedName("numIdentificacion")
	public long userId;

	@SerializedName("tipoUsuario")
	public int idType;

	@SerializedName("origen")
	public int byUser;

	@SerializedName("idToma")
	public long captureId;

	@SerializedName("signosVitales")
	public List<MVitalSign> vitalSignList;

	/**
	 * Starts with an empty list, so a fresh object can be filled with add() at once. When CREATOR
	 * uses this constructor, readFromParcel later replaces that list, and it may set it to null.
	 */
	public MVitalSignList() {
		vitalSignList = new ArrayList<>();
	}

	/**
	 * Leaves captureId at its default of 0.
	 */
	public MVitalSignList(long userId, int idType, int byUser) {
		this.userId = userId;
		this.idType = idType;
		this.byUser = byUser;
		vitalSignList = new ArrayList<>();
	}

	public MVitalSignList(long captureId, long userId, int idType, int byUser) {
		this.captureId = captureId;
		this.userId = userId;
		this.idType = idType;
		this.byUser = byUser;
		vitalSignList = new ArrayList<>();
	}

	public int getByUser() {
		return byUser;
	}

	public long getCaptureId() {
		return captureId;
	}

	public int getIdType() {
		return idType;
	}

	public long getUserId() {
		return userId;
	}

	/**
	 * Returns the field itself rather than a copy, so adding to the result changes this object.
	 */
	public List<MVitalSign> getVitalSignList() {
		return vitalSignList;
	}

	public void setByUser(int byUser) {
		this.byUser = byUser;
	}

	public void setCaptureId(long captureId) {
		this.captureId = captureId;
	}

	public void setIdType(int idType) {
		this.idType = idType;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * Accepts null; writeToParcel records that case with a flag byte instead of writing a list.
	 */
	public void setVitalSignList(List<MVitalSign> vitalSignList) {
		this.vitalSignList = vitalSignList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		MVitalSignListParcelablePlease.writeToParcel(this, dest, flags);
	}

	/**
	 * Builds an empty instance and lets the helper overwrite every field from the parcel.
	 */
	public static final Creator<MVitalSignList> CREATOR = new Creator<MVitalSignList>() {
		public MVitalSignList createFromParcel(Parcel source) {
			MVitalSignList target = new MVitalSignList();
			MVitalSignListParcelablePlease.readFromParcel(target, source);
			return target;
		}

		public MVitalSignList[] newArray(int size) {
			return new MVitalSignList[size];
		}
	};
}
