/*
 * Holds a status result made of a numeric status code, a StatusPerson classification and a
 * message, all bound to snake_case JSON keys. The nested enum converts between its constants, the
 * strings Gson sees in JSON, and plain ints. Parcel transfer goes through
 * MValidationRightParcelablePlease, which writes the enum as a Serializable.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MValidationRight implements Parcelable {
  public static final Parcelable.Creator<MValidationRight> CREATOR = new Parcelable.Creator<MValidationRight>() {
    @Override
    public MValidationRight createFromParcel(Parcel source) {
      MValidationRight target = new MValidationRight();
      MValidationRightParcelablePlease.readFromParcel(target, source);
      return target;
    }

    @Override
    public MValidationRight[] newArray(int size) {
      return new MValidationRight[size];
    }
  };

  /**
   * Defaults to code -1, Unknown and an empty message; CREATOR runs this constructor before the
   * helper overwrites all three fields.
   */
  public MValidationRight(){
    _statusCode = -1;
    _statusPerson = StatusPerson.Unknown;
    _statusMessage = "";
  }

  public MValidationRight(int statusCode, StatusPerson statusPerson, String statusMessage){
    _statusCode = statusCode;
    _statusPerson = statusPerson;
    _statusMessage = statusMessage;
  }

  /**
   * Gson maps the JSON strings "0", "1", "2" and "Desconocido" to these constants through
   * SerializedName.
   */
  public enum StatusPerson {
    @SerializedName ("0") Unensured(0),
    @SerializedName ("1") Ensured(1),
    @SerializedName ("2") NotApply(2),
    @SerializedName ("Desconocido") Unknown(69);

    private final int number;

    StatusPerson( int number ) {
      this.number = number;
    }

    /**
     * Maps 0, 1 and 2 to their constants and every other int to Unknown, so
     * getFromIndex(c.getNumber()) returns c for all four constants. For example, both 7 and
     * Unknown's own number yield Unknown.
     */
    public static StatusPerson getFromIndex(int number) {
      switch (number){
        case 0:
          return Unensured;
        case 1:
          return Ensured;
        case 2:
          return NotApply;
        default:
          return Unknown;
      }
    }

    public int getNumber() {
      return number;
    }
  }

  @SerializedName ("status_code")
  public int _statusCode;
  @SerializedName ("status_person")
  public StatusPerson _statusPerson;
  @SerializedName ("status_message")
  public String _statusMessage;

  public int getStatusCode() {
    return _statusCode;
  }

  public String getStatusMessage() {
    return _statusMessage;
  }

  public StatusPerson getStatusPerson() {
    return _statusPerson;
  }

  public void setStatusCode( int statusCode ) {
    this._statusCode = statusCode;
  }

  public void setStatusMessage( String statusMessage ) {
    this._statusMessage = statusMessage;
  }

  public void setStatusPerson( StatusPerson statusPerson ) {
    this._statusPerson = statusPerson;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    MValidationRightParcelablePlease.writeToParcel(this, dest, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
