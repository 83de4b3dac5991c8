/*
 * Request body for registering a new app installation: platform indicator, identifier and app
 * name, set through setters and serialized by Gson.
 */
package com.branovio.expedienteunico.utils.helpers.internal;

import com.google.gson.annotations.SerializedName;

public class MNewInstallationHelper {

    /**
     * Sent as 0 if setPlatform is never called.
     */
    @SerializedName("indicadorSO")
    private int _platform;

    @SerializedName("identificador")
    private String _id;

    @SerializedName("nombreAplicacion")
    private String _appName;

    public void setAppName(String appName) {
        _appName = appName;
    }

    public void setId(String id) {
        _id = id;
    }

    public void setPlatform(int platform) {
        _platform = platform;
    }
}
