/*
 * Holds the decoded content of a digital document whose JSON uses short keys. It combines the
 * holder's identity fields with a nested rights-of-attention object and a nested vaccine object,
 * which Gson builds recursively. There are no setters, so the values stay as parsed.
 */
package com.branovio.expedienteunico.utils.helpers.digitalDocuments;

import com.branovio.expedienteunico.utils.helpers.vaccines.MVaccineHelper;
import com.branovio.expedienteunico.utils.helpers.validation.MRightAttentionHelper;

import com.google.gson.annotations.SerializedName;

public class MDigitalDocumentHelper {

    /**
     * If "td", "ti" or "ni" is absent, these primitives stay at 0, so 0 cannot be told apart from
     * a missing value.
     */
    @SerializedName("td")
    private int documentIndicator;

    @SerializedName("ti")
    private int idType;

    @SerializedName("ni")
    private long idNumber;

    @SerializedName("n")
    private String name;

    @SerializedName("pa")
    private String firstSurname;

    @SerializedName("sa")
    private String secondSurname;

    /**
     * Dates are kept as raw strings; nothing here parses or validates them.
     */
    @SerializedName("fn")
    private String birthDate;

    /**
     * Null when "da" is absent, so callers of getRightAttention must check before use.
     */
    @SerializedName("da")
    private MRightAttentionHelper rightAttention;

    /**
     * Null when "v" is absent; getVaccine returns it unchanged.
     */
    @SerializedName("v")
    private MVaccineHelper mVaccine;

    @SerializedName("fc")
    private String documentDate;

    public int getDocumentIndicator() {

        return documentIndicator;
    }

    public int getIdType(){
        return idType;
    }

    public long getIdNumber(){
        return idNumber;
    }

    public String getName(){
        return name;
    }

    public String getFirstSurname(){
        return firstSurname;
    }

    public String getSecondSurname(){
        return secondSurname;
    }

    public String getBirthDate(){
        return birthDate;
    }

    public String getDocumentDate(){
        return documentDate;
    }

    public MRightAttentionHelper getRightAttention(){
        return rightAttention;
    }

    public MVaccineHelper getVaccine(){
        return mVaccine;
    }
}
