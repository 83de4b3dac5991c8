/*
 * Holds one measurement record: a codSignoVital, a numeric value, a timestamp, an imc value, and
 * the origen, idToma and idDetalle values mapped from JSON, with a getter and setter for each. It
 * implements Parcelable by delegating to MVitalSignParcelablePlease, with CREATOR building an
 * empty instance for that helper to fill.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.sql.Timestamp;

import com.google.gson.annotations.SerializedName;

public class MVitalSign implements Parcelable {

    public static final Parcelable.Creator<MVitalSign> CREATOR = new Parcelable.Creator<MVitalSign>() {
        @Override
        public MVitalSign createFromParcel(Parcel source) {
            MVitalSign target = new MVitalSign();
            MVitalSignParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MVitalSign[] newArray(int size) {
            return new MVitalSign[size];
        }
    };

    public int getCodSignoVital() {
        return codSignoVital;
    }

    public double getData() {
        return data;
    }

    public Timestamp getDate() {
        return date;
    }

    public int getDetalle() {
        return detalle;
    }

    public double getImc() {
        return imc;
    }

    public int getOrigin() {
        return origin;
    }

    public long getToma() {
        return toma;
    }

    public void setCodSignoVital(int codSignoVital) {
        this.codSignoVital = codSignoVital;
    }

    public void setData(double data) {
        this.data = data;
    }

    public void setDate(Timestamp date) {
        this.date = date;
    }

    public void setDetalle(int detalle) {
        this.detalle = detalle;
    }

    public void setImc(double imc) {
        this.imc = imc;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setToma(long toma) {
        this.toma = toma;
    }

    @SerializedName ("origen")
  public int origin;

    /**
     * This is the only reference-typed field, so it stays null after the no-arg constructor,
     * whereas every numeric field starts at 0.
     */
    @SerializedName ("fecha")
    public Timestamp date;

  /**
   * toma is a long, unlike the int detalle and codSignoVital, so idToma values beyond the int
   * range still fit.
   */
  @SerializedName ("idToma")
  public long toma;

  @SerializedName ("idDetalle")
  public int detalle;

  @SerializedName ("codSignoVital")
  public int codSignoVital;

  @SerializedName ("valor")
  public double data;

  @SerializedName ("imc")
  public double imc;

    /**
     * Leaves imc, origin, toma and detalle at 0; the four-argument overload below differs only in
     * also setting imc.
     */
    public MVitalSign(int codSignoVital, Timestamp date, double data) {
        this.codSignoVital = codSignoVital;
        this.date = date;
        this.data = data;
    }

    public MVitalSign(int codSignoVital, Timestamp date, double data, double imc) {
        this.codSignoVital = codSignoVital;
        this.date = date;
        this.data = data;
        this.imc = imc;
    }

    /**
     * CREATOR needs this constructor because it fills the fields from the Parcel after
     * construction.
     */
    public MVitalSign() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MVitalSignParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
