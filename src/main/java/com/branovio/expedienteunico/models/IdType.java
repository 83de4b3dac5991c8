/*
 * Maps identification-type codes to three constants, for JSON through the Gson names and for ints
 * through getFromIndex, and turns codes into display labels.
 */
package com.branovio.expedienteunico.models;

import com.google.gson.annotations.SerializedName;

public enum IdType
{
    @SerializedName("0")
    National(0),

    @SerializedName("7")
    Foreign(7),

    @SerializedName("Desconocido")
    Unknown(69)
    ;

    private final int number;

    IdType(int i)
    {
        this.number = i;
    }
    public int getNumber(){
        return  number;
    }

    /**
     * Only 0 and 7 have their own constant; any other int, including 69, yields Unknown.
     */
    public static IdType getFromIndex(int i)
    {
        IdType idType;

        switch (i)
        {
            case 0:
                idType = National;
                break;
            case 7:
                idType = Foreign;
                break;
            default:
                idType = Unknown;
                break;
        }

        return idType;
    }

    /**
     * Works on the raw code, not the enum: 7 gives "Extranjero", while any unmatched code keeps
     * "Desconocido".
     */
    public static String getIdTypeAsString(int identificationType){
        String idTypeAsString = "Desconocido";
        switch (identificationType){
            case 0:
                idTypeAsString = "Nacional";
                break;
            case 7:
                idTypeAsString = "Extranjero";
                break;
            default:
                break;
        }
        return idTypeAsString;
    }

}
