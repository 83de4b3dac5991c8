/*
 * Carries one surgery entry decoded from JSON, with each field bound to a Spanish key through
 * SerializedName. Two enums give status and mode, codes and descriptions are paired, counts are
 * ints, and dates stay raw strings. It can be passed in a Parcel, where writeToParcel and CREATOR
 * both delegate to MSurgeryParcelablePlease. That helper writes the fields in a fixed order and
 * reads them back in the same order, so a new field here must be added to both helper methods at
 * the same position.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MSurgery implements Parcelable {

  /**
   * Android looks up this public static final factory by the name CREATOR to rebuild an MSurgery
   * from a Parcel.
   */
  public static final Parcelable.Creator<MSurgery> CREATOR = new Parcelable.Creator<MSurgery>() {
    @Override
    public MSurgery createFromParcel(Parcel source) {
      MSurgery target = new MSurgery();
      MSurgeryParcelablePlease.readFromParcel(target, source);
      return target;
    }

    @Override
    public MSurgery[] newArray(int size) {
      return new MSurgery[size];
    }
  };

  /**
   * Both enums travel through the Parcel as Serializable objects rather than as ordinals or names.
   */
  @SerializedName ("indicadorCirugia")
  public SurgeryStatus _surgeryStatus;
  @SerializedName ("indicadorModalidadAtencion")
  public SurgeryMode _surgeryMode;
  /**
   * The health centre code is an int, whereas the speciality, diagnosis and procedure codes below
   * are held as strings.
   */
  @SerializedName ("codigoCentroSalud")
  public int _healthCenterCode;
  @SerializedName ("descripcionCentroSalud")
  public String _healthCenterName;
  @SerializedName ("codigoEspecialidad")
  public String _specialtyCode;
  @SerializedName ("descripcionEspecialidad")
  public String _specialtyName;
  @SerializedName ("codigoDiagnostico")
  public String _diagnosticCode;
  @SerializedName ("descripcionDiagnostico")
  public String _diagnostic;
  @SerializedName ("codigoProcedimiento")
  public String _procedureCode;
  @SerializedName ("descripcionProcedimiento")
  public String _procedure;
  /**
   * Dates are kept as the unparsed strings from the JSON; no format is imposed or checked here.
   */
  @SerializedName ("fechaProgramacion")
  public String _surgeryDate;
  /**
   * Position, percentage and the two counts are plain ints that stay 0 when a key is absent from
   * the JSON, because Gson can start from the no-arg constructor.
   */
  @SerializedName ("posicionActualLista")
  public int _surgeryListPosition;
  @SerializedName ("porcentajeAvanceLista")
  public int _completionPercentage;
  @SerializedName ("cantidadResueltos")
  public int _ResolvedTotal;
  @SerializedName ("cantidadEmergencias")
  public int _emergenciesTotal;
  @SerializedName ("fechaAgendar")
  public String _schedulerDate;
  @SerializedName ("fechaRegistro")
  public String _registerDate;

  /**
   * Sets every field in declaration order; completionPercentajePos, ResolvedTotalPos and
   * emergenciesTotalPos fill _completionPercentage, _ResolvedTotal and _emergenciesTotal
   * respectively.
   */
  public MSurgery(SurgeryStatus surgeryStatus, SurgeryMode surgeryMode, int healthCenterCode,
                  String healthCenterName, String specialtyCode, String specialtyName,
                  String diagnosticCode, String diagnostic, String procedureCode, String procedure,
                  String surgeryDate, int surgeryListPosition, int completionPercentajePos,
                  int ResolvedTotalPos, int emergenciesTotalPos, String schedulerDate,
                  String registerDate) {
    _surgeryStatus = surgeryStatus;
    _surgeryMode = surgeryMode;
    _healthCenterCode = healthCenterCode;
    _healthCenterName = healthCenterName;
    _specialtyCode = specialtyCode;
    _specialtyName = specialtyName;
    _diagnosticCode = diagnosticCode;
    _diagnostic = diagnostic;
    _procedureCode = procedureCode;
    _procedure = procedure;
    _surgeryDate = surgeryDate;
    _surgeryListPosition = surgeryListPosition;
    _completionPercentage = completionPercentajePos;
    _ResolvedTotal = ResolvedTotalPos;
    _emergenciesTotal = emergenciesTotalPos;
    _schedulerDate = schedulerDate;
    _registerDate = registerDate;
  }

  /**
   * Leaves every field at its default, null or 0. CREATOR needs this so the Parcel helper can fill
   * the fields afterwards.
   */
  public MSurgery(){

  }

  public int getCompletionPercentage() {
    return _completionPercentage;
  }

  public String getDiagnostic() {
    return _diagnostic;
  }

  public String getDiagnosticCode() {
    return _diagnosticCode;
  }

  public int getEmergenciesTotal() {
    return _emergenciesTotal;
  }

  public int getHealthCenterCode() {
    return _healthCenterCode;
  }

  public String getHealthCenterName() {
    return _healthCenterName;
  }

  public String getProcedure() {
    return _procedure;
  }

  public String getProcedureCode() {
    return _procedureCode;
  }

  public String getRegisterDate() {
    return _registerDate;
  }

  public int getResolvedTotal() {
    return _ResolvedTotal;
  }

  public String getSchedulerDate() {
    return _schedulerDate;
  }

  public String getSpecialtyCode() {
    return _specialtyCode;
  }

  public String getSpecialtyName() {
    return _specialtyName;
  }

  public String getSurgeryDate() {
    return _surgeryDate;
  }

  public int getSurgeryListPosition() {
    return _surgeryListPosition;
  }

  public SurgeryMode getSurgeryMode() {
    return _surgeryMode;
  }

  public SurgeryStatus getSurgeryStatus() {
    return _surgeryStatus;
  }

  public void setCompletionPercentage( int completionPercentage ) {
    this._completionPercentage = completionPercentage;
  }

  public void setDiagnostic( String diagnostic ) {
    this._diagnostic = diagnostic;
  }

  public void setDiagnosticCode( String diagnosticCode ) {
    this._diagnosticCode = diagnosticCode;
  }

  public void setEmergenciesTotal( int emergenciesTotal ) {
    this._emergenciesTotal = emergenciesTotal;
  }

  public void setHealthCenterCode( int healthCenterCode ) {
    this._healthCenterCode = healthCenterCode;
  }

  public void setHealthCenterName( String healthCenterName ) {
    this._healthCenterName = healthCenterName;
  }

  public void setProcedure( String procedure ) {
    this._procedure = procedure;
  }

  public void setProcedureCode( String procedureCode ) {
    this._procedureCode = procedureCode;
  }

  public void setRegisterDate( String registerDate ) {
    this._registerDate = registerDate;
  }

  public void setResolvedTotal( int ResolvedTotal ) {
    this._ResolvedTotal = ResolvedTotal;
  }

  public void setSchedulerDate( String schedulerDate ) {
    this._schedulerDate = schedulerDate;
  }

  public void setSpecialtyCode( String specialtyCode ) {
    this._specialtyCode = specialtyCode;
  }

  public void setSpecialtyName( String specialtyName ) {
    this._specialtyName = specialtyName;
  }

  public void setSurgeryDate( String surgeryDate ) {
    this._surgeryDate = surgeryDate;
  }

  public void setSurgeryListPosition( int surgeryListPosition ) {
    this._surgeryListPosition = surgeryListPosition;
  }

  public void setSurgeryMode( SurgeryMode surgeryMode ) {
    this._surgeryMode = surgeryMode;
  }

  public void setSurgeryStatus( SurgeryStatus SurgeryStatus ) {
    this._surgeryStatus = SurgeryStatus;
  }

  /**
   * The field order and types on the Parcel are fixed by MSurgeryParcelablePlease;
   * describeContents returns 0 because only ints, strings and serializable enums are written.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    MSurgeryParcelablePlease.writeToParcel(this, dest, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
