/*
 * Defines identification types with sparse ids 0, 6, 7, 9 and 99. getFromId turns an id into its
 * constant, and getIdTypeAsString turns the same raw int into an upper-cased Spanish label.
 */
package com.branovio.expedienteunico.models.enums;

public enum IdType {
    National(0),
    Temporal(6),
    ForeignWithIdCCSS(7),
    Other(9),
    Unknown(99);

    private final int id;

    IdType(final int id) {
        this.id = id;
    }

    public static IdType getFromId(int id) {
        for (IdType idType : IdType.values()
        ) {
            if (idType.getId() == id) {
                return idType;
            }
        }
        // Unlisted ids give null, so getFromId(5) is null even though Unknown exists with id 99.
        return null;
    }

    public int getId() {
        return id;
    }

    /**
     * Works on the raw int, not on the enum, so any value other than 0, 6, 7 or 9, including 99,
     * gets the default label. Every label is upper-cased, so 6 gives TEMPORAL.
     */
    public static String getIdTypeAsString(int value) {
        String mIdTypeAsString;
        switch (value) {
            case 0:
                mIdTypeAsString = "Cédula de Identidad";
                break;
            case 9:
                mIdTypeAsString = "Otro";
                break;
            case 6:
                mIdTypeAsString = "Temporal";
                break;
            case 7:
                mIdTypeAsString = "Extranjero Id CCSS";
                break;
            default:
                mIdTypeAsString = "Desconocido";
                break;
        }
        return mIdTypeAsString.toUpperCase();
    }
}
