/*
 * Identifiers for menu entries, each tied to a text key such as "citas"; getFromName turns a key
 * back into its constant and getValue turns a constant into its key.
 */
package com.branovio.expedienteunico.models.enums;

public enum MenuItemId {
    APPOINTMENT("citas"),
    PHARMACY("farmacia"),
    ALLERGY("alergia"),
    DIAGNOSIS("diagnostico"),
    RIGHT_VALIDATION("validacion"),
    ROUTE("ruta"),
    PERSONAL_INFORMATION("informacion"),
    ADHERENCE_CONTROL("controlAdherencia"),
    PROFILE("perfil"),
    VACCINATION("vacuna"),
    GOOGLE_FIT("googleFit"),
    SERVICES("servicios"),
    HEALTH("miSalud"),
    UNKNOWN("");

    /**
     * This is the key that getValue returns and getFromName matches.
     */
    private String value;

    MenuItemId(String value) {
        this.value = value;
    }

    /**
     * The keys are spelled out again here instead of read from value, so a new constant needs its
     * own case. A key with no case, such as "x" or the empty string, gives UNKNOWN, and a null
     * name throws NullPointerException because a switch on a null String does. As written,
     * getFromName(c.getValue()) returns c for every constant.
     */
    public static MenuItemId getFromName(String name) {
        switch (name) {
            case "perfil":
                return PROFILE;
            case "informacion":
                return PERSONAL_INFORMATION;
            case "alergia":
                return ALLERGY;
            case "vacuna":
                return VACCINATION;
            case "diagnostico":
                return DIAGNOSIS;
            case "validacion":
                return RIGHT_VALIDATION;
            case "citas":
                return APPOINTMENT;
            case "ruta":
                return ROUTE;
            case "farmacia":
                return PHARMACY;
            case "miSalud":
                return HEALTH;
            case "controlAdherencia":
                return ADHERENCE_CONTROL;
            case "servicios":
                return SERVICES;
            case "googleFit":
                return GOOGLE_FIT;
            default:
                return UNKNOWN;
        }
    }

    public String getValue() {
        return value;
    }
}
