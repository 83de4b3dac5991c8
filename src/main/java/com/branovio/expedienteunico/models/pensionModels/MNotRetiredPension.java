/*
 * Carries pension projection figures: period date, remaining years and months, projected and
 * remaining fee counts, current and projected age, projected date, pension amount, pension
 * percentage and total contributions. Gson fills it from the JSON keys, or the eleven-argument
 * constructor does, and setters allow edits. Only _remainingFees is an int, so it has both a
 * numeric getter and a string getter and takes the single writeInt slot in the Parcel layout.
 */
package com.branovio.expedienteunico.models.pensionModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.FilterableModel;

import com.google.gson.annotations.SerializedName;

public class MNotRetiredPension implements Parcelable, FilterableModel{
    @SerializedName("fec_periodo")
    public String _periodDate;
    @SerializedName("años_restantes")
    public String _remainingYears;
    @SerializedName("cant_cuotas_proyectadas")
    public String _projectedFees;
    /**
     * Stored as an int while the related counts are strings; getRemainingFeesString gives its text
     * form.
     */
    @SerializedName("cant_cuotas_restantes")
    public int _remainingFees;
    @SerializedName("edad_actual")
    public String _age;
    @SerializedName("edad_proyectada")
    public String _projectedAge;
    @SerializedName("fec_derecho")
    public String _projectedDate;
    @SerializedName("meses_restantes")
    public String _remainingMonths;
    @SerializedName("mon_pension")
    public String _pension;
    @SerializedName("porcentaje_pension")
    public String _pensionPercentage;
    @SerializedName("total_cotizaciones")
    public String _totalFees;

    /**
     * Arguments are assigned one-to-one in field order; the fourth, remainingFees, is the only
     * int.
     */
    public MNotRetiredPension(String periodDate, String remainingYears, String projectedFees, int remainingFees, String age, String projectedAge, String projectedDate, String remainingMonths, String pension, String pensionPercentage, String totalFees){
        this._periodDate = periodDate;
        this._remainingYears = remainingYears;
        this._projectedFees = projectedFees;
        this._remainingFees = remainingFees;
        this._age = age;
        this._projectedAge = projectedAge;
        this._projectedDate = projectedDate;
        this._remainingMonths = remainingMonths;
        this._pension = pension;
        this._pensionPercentage = pensionPercentage;
        this._totalFees = totalFees;
    }

    public String getAge() {
        return _age;
    }

    public String getPension() {
        return _pension;
    }

    public String getPensionPercentage() {
        return _pensionPercentage;
    }

    public String getPeriodDate() {
        return _periodDate;
    }

    public String getProjectedAge() {
        return _projectedAge;
    }

    public String getProjectedDate() {
        return _projectedDate;
    }

    public String getProjectedFees() {
        return _projectedFees;
    }

    public int getRemainingFees() {
        return _remainingFees;
    }

    /**
     * Converts the int count to text so it can be shown like the string fields; for example, 24
     * becomes "24" and zero yields "0".
     */
    public String getRemainingFeesString() {
        return String.valueOf(_remainingFees);
    }

    public String getRemainingMonths() {
        return _remainingMonths;
    }

    public String getRemainingYears() {
        return _remainingYears;
    }

    public String getTotalFees() {
        return _totalFees;
    }

    public void setAge(String age) {
        this._age = age;
    }

    public void setPension(String pension) {
        this._pension = pension;
    }

    public void setPensionPercentage(String pensionPercentage) {
        this._pensionPercentage = pensionPercentage;
    }

    public void setPeriodDate(String periodDate) {
        this._periodDate = periodDate;
    }

    public void setProjectedAge(String projectedAge) {
        this._projectedAge = projectedAge;
    }

    public void setProjectedDate(String projectedDate) {
        this._projectedDate = projectedDate;
    }

    public void setProjectedFees(String projectedFees) {
        this._projectedFees = projectedFees;
    }

    public void setRemainingFees(int remainingFees) {
        this._remainingFees = remainingFees;
    }

    public void setRemainingMonths(String remainingMonths) {
        this._remainingMonths = remainingMonths;
    }

    public void setRemainingYears(String remainingYears) {
        this._remainingYears = remainingYears;
    }

    public void setTotalFees(String totalFees) {
        this._totalFees = totalFees;
    }

    /**
     * Reads eleven values in the order writeToParcel writes them, with the int fourth; any change
     * to one side must be mirrored on the other or every later field is misread.
     */
    public MNotRetiredPension(Parcel in) {
        _periodDate = in.readString();
        _remainingYears = in.readString();
        _projectedFees = in.readString();
        _remainingFees = in.readInt();
        _age = in.readString();
        _projectedAge = in.readString();
        _projectedDate = in.readString();
        _remainingMonths = in.readString();
        _pension = in.readString();
        _pensionPercentage = in.readString();
        _totalFees = in.readString();
    }

    /**
     * Reports no match for any query, so text search never selects this model.
     */
    @Override
    public boolean hasFilter(String query) {
        return false;
    }

    /**
     * Writes ten strings and one int; the int goes fourth, after period date, remaining years and
     * projected fees.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_periodDate);
        dest.writeString(_remainingYears);
        dest.writeString(_projectedFees);
        dest.writeInt(_remainingFees);
        dest.writeString(_age);
        dest.writeString(_projectedAge);
        dest.writeString(_projectedDate);
        dest.writeString(_remainingMonths);
        dest.writeString(_pension);
        dest.writeString(_pensionPercentage);
        dest.writeString(_totalFees);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds these projections, and arrays of them, from Parcels through this Creator.
     */
    public static final Creator<MNotRetiredPension> CREATOR = new Creator<MNotRetiredPension>() {
        @Override
        public MNotRetiredPension createFromParcel(Parcel in) {
            return new MNotRetiredPension(in);
        }

        @Override
        public MNotRetiredPension[] newArray(int size) {
            return new MNotRetiredPension[size];
        }
    };
}
