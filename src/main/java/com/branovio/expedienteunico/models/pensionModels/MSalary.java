/*
 * Holds one reported salary period: the period, the reported salary, the IVM fee, and the
 * employer's number and name. Gson fills it, and it is passed between components as a Parcelable.
 * Writing and reading the parcel use the same five-field order, with the employer number as a long
 * between the strings. hasFilter matches the period, salary and fee text without regard to case;
 * the employer fields take no part in it.
 */
package com.branovio.expedienteunico.models.pensionModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.FilterableModel;

import com.google.gson.annotations.SerializedName;

/**
 * @object : MSalary
 * @dsc : final object that contains the salary information
 */

public class MSalary implements Parcelable, FilterableModel {

    //# variables
    @SerializedName(value = "fec_periodo")
    public String _date;
    @SerializedName(value = "salario_reportado")
    public String _salary;
    @SerializedName(value = "cuota_IVM")
    public String _fee;
    /**
     * This field is a primitive long, so it holds 0 when the JSON omits the key instead of being
     * null.
     */
    @SerializedName(value = "num_patrono")
    public long _employerId;
    @SerializedName(value = "dsc_patrono")
    public String _employerName;


    //# getters and setters
    public String getDate() {
        return _date;
    }

    public long getEmployerId() {
        return _employerId;
    }

    public String getEmployerName() {
        return _employerName;
    }

    public String getFee() {
        return _fee;
    }

    public String getSalary() {
        return _salary;
    }

    public void setDate(String date) {
        _date = date;
    }

    public void setEmployerId(long employerId) {
        _employerId = employerId;
    }

    public void setEmployerName(String employerName) {
        _employerName = employerName;
    }

    public void setFee(String fee) {
        _fee = fee;
    }

    public void setSalary(String salary) {
        _salary = salary;
    }


    //# constructors
    public MSalary(Parcel in) {
        _date = in.readString();
        _salary = in.readString();
        _fee = in.readString();
        // readLong must sit in the same slot where writeToParcel calls writeLong. Reading it as a
        // string would misalign every value after it.
        _employerId = in.readLong();
        _employerName = in.readString();
    }

    public static final Creator<MSalary> CREATOR = new Creator<MSalary>() {
        @Override
        public MSalary createFromParcel(Parcel in) {
            return new MSalary(in);
        }

        @Override
        public MSalary[] newArray(int size) {
            return new MSalary[size];
        }
    };


    //# business
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_date);
        dest.writeString(_salary);
        dest.writeString(_fee);
        dest.writeLong(_employerId);
        dest.writeString(_employerName);
    }

    @Override
    public boolean hasFilter(String filterText) {
        // Each field is null-checked before it is upper-cased, so a missing value simply fails to
        // match. For example, filter "350" matches the salary "350000.00". filterText itself must
        // be non-null.
        boolean boolToReturn = false;

        if(getDate() != null && getDate().toUpperCase().contains(filterText.toUpperCase())){
            boolToReturn = true;
        }
        else if(getSalary() != null && getSalary().toUpperCase().contains(filterText.toUpperCase())){
            boolToReturn = true;
        }
        else if(getFee() != null && getFee().toUpperCase().contains(filterText.toUpperCase())){
            boolToReturn = true;
        }

        return boolToReturn;
    }
}
