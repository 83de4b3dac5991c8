/*
 * Gson maps one vaccine: its name, description, next vaccination date and doses, each field
 * accepting either a full or a short JSON key. Each element of the dosis/dv array becomes an
 * MDoseHelper, and MVaccineListHelper collects these vaccines.
 */
package com.branovio.expedienteunico.utils.helpers.vaccines;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MVaccineHelper {

    @SerializedName(value="nombre", alternate="n")
    private String _name;

    @SerializedName(value="descripcion", alternate="d")
    private String _description;

    @SerializedName(value="fechaProximaVacunacion", alternate="fpv")
    private String _nextVaccinationDate;

    /**
     * If neither dosis nor dv is present, this list is null, since there is no default empty list.
     */
    @SerializedName(value="dosis", alternate="dv")
    private List<MDoseHelper> doses;

    public String getDescription() {
        return _description;
    }

    public List<MDoseHelper> getDoses() {
        return doses;
    }

    public String getName() {
        return _name;
    }

    public String getNextVaccinationDate() {
        return _nextVaccinationDate;
    }

}
