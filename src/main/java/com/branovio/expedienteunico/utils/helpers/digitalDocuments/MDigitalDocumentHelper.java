package com.branovio.expedienteunico.utils.helpers.digitalDocuments;

import com.branovio.expedienteunico.utils.helpers.vaccines.MVaccineHelper;
import com.branovio.expedienteunico.utils.helpers.validation.MRightAttentionHelper;

import unnamed.JsonKey;

public class MDigitalDocumentHelper {

    @JsonKey("td")
    private int documentIndicator;

    @JsonKey("ti")
    private int idType;

    /**
     * idNumber is a long because identification numbers can exceed int range, which ends at
     * 2147483647.
     */
    @JsonKey("ni")
    private long idNumber;

    @JsonKey("n")
    private String name;

    @JsonKey("pa")
    private String firstSurname;

    @JsonKey("sa")
    private String secondSurname;

    @JsonKey("fn")
    private String birthDate;

    /**
     * rightAttention and mVaccine are null unless populated. Check the results of
     * getRightAttention and getVaccine before use.
     */
    @JsonKey("da")
    private MRightAttentionHelper rightAttention;

    @JsonKey("v")
    private MVaccineHelper mVaccine;

    @JsonKey("fc")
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
