/*
 * Version and configuration data for a platform, parsed from JSON: minimum and available versions,
 * named parameter lists and help entries.
 */
package com.branovio.expedienteunico.utils.helpers.internal;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MVersionHelper {
    @SerializedName("plataforma")
    private String _platform;

    /**
     * Both versions are raw strings; this class does no comparison between them.
     */
    @SerializedName("versionMinima")
    private String _minimum;

    @SerializedName("versionDisponible")
    private String _available;

    /**
     * Each list is null when its key is absent; otherwise it is returned as parsed.
     */
    @SerializedName("parametros")
    private List<MParameterHelper> _parameterHelperList;

    @SerializedName("ayuda")
    private List<MHelpParameterHelper> _helpParameterHelperList;

    public String getAvailable() {
        return _available;
    }

    public String getPlatform() {
        return _platform;
    }

    public List<MHelpParameterHelper> getHelpParameterHelperList() {
        return _helpParameterHelperList;
    }

    public List<MParameterHelper> getParameterHelperList() {
        return _parameterHelperList;
    }

    public String getMinimum() {
        return _minimum;
    }
}
