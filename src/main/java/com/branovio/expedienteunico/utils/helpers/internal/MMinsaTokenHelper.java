/*
 * Wraps a token read from JSON and hands it out ready for an Authorization header.
 */
package com.branovio.expedienteunico.utils.helpers.internal;

import com.google.gson.annotations.SerializedName;

public class MMinsaTokenHelper {

    @SerializedName("token")
    private String _token;

    /**
     * Prefixes "Bearer "; a null token makes concat throw NullPointerException.
     */
    public String getToken() {
        return "Bearer ".concat(_token);
    }
}
