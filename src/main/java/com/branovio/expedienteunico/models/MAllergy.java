/*
 * Holds one allergy record that Gson reads from JSON under Spanish keys, and that Android passes
 * between components as a Parcelable. The CREATOR and writeToParcel both delegate to
 * MAllergyParcelablePlease, so the field order is kept in one place. hasFilter lets a list filter
 * match allergies by their type, prefixed with a localized label, or by their date.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;

import com.google.gson.annotations.SerializedName;

public class MAllergy implements Parcelable, FilterableModel
{
    public static final Parcelable.Creator<MAllergy> CREATOR = new Parcelable.Creator<MAllergy>()
    {
        @Override
        public MAllergy createFromParcel(Parcel source)
        {
            // Uses the empty constructor, leaving every field null until the parcel fills it.
            MAllergy target = new MAllergy();
            MAllergyParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MAllergy[] newArray(int size)
        {
            return new MAllergy[size];
        }
    };

    @SerializedName("fecha")
    public String _date;

    @SerializedName("observacion")
    public String _observation;

    @SerializedName("producto")
    public String _product;

    @SerializedName("funcionario")
    public String _functionary;

    @SerializedName("tipo")
    public String _type;

    public MAllergy() {}
    /**
     * Note the argument order: type comes second, before observation.
     */
    public MAllergy(String date, String type, String observation, String product, String functionary)
    {
        _date = date;
        _observation = observation;
        _product = product;
        _functionary = functionary;
        _type = type;
    }

    public String getDate()
    {
        return _date;
    }

    public String getFunctionary()
    {
        return _functionary;
    }

    public String getObservation()
    {
        return _observation;
    }

    public String getProduct()
    {
        return _product;
    }

    public String getType()
    {
        return _type;
    }

    @Override
    public boolean hasFilter(String filterText)
    {
        // Builds the searchable type text: a label "Type" with type "Pollen" gives "TYPE: Pollen",
        // which is uppercased again before matching.
        String type = MainApp.getAppContext().getString(R.string.allergy_type_label_text).toUpperCase();
        if(type != null && type.length() > 0)
        {
            type = type.concat(": ").concat(getType());
        }
        else
        {
            // With an empty label only the raw type is searched.
            type = getType();
        }

        // Type matching ignores case by uppercasing both sides.
        if(type != null && type.toUpperCase().contains(filterText.toUpperCase()))
        {
            return true;
        }
        // The date is compared as stored, lowercased on both sides, so a partial date string
        // matches.
        if(getDate() != null && getDate().toLowerCase().contains(filterText.toLowerCase()))
        {
            return true;
        }
        return false;
    }

    public void setDate(String date)
    {
        _date = date;
    }

    public void setFunctionary(String functionary) {
        _functionary = functionary;
    }

    public void setObservation(String observation) {
        _observation = observation;
    }

    public void setProduct(String product) {
        _product = product;
    }

    public void setType(String _type) {
        this._type = _type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        MAllergyParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
