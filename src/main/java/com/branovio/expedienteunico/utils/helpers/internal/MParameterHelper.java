/*
 * A named parameter parsed from JSON, with its list of values; each value is an
 * MParameterValueHelper holding one string.
 */
package com.branovio.expedienteunico.utils.helpers.internal;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MParameterHelper {

    @SerializedName("nombre")
    private String _name;

    @SerializedName("valores")
    private List<MParameterValueHelper> _parameterValueHelperList;

    public String getName() {
        return _name;
    }

    /**
     * Returns the parsed list unchanged; it is null when "valores" is absent.
     */
    public List<MParameterValueHelper> getParameterValueHelperList() {
        return _parameterValueHelperList;
    }
}
