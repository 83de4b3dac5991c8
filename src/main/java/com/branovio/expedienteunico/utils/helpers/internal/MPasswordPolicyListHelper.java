/*
 * Wraps the "politicas" JSON array, which Gson turns into a list of password policy entries. The
 * list is null when the key is missing.
 */
package com.branovio.expedienteunico.utils.helpers.internal;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MPasswordPolicyListHelper {
    @SerializedName("politicas")
    private List<MPasswordPolicyHelper> _passwordPolicyHelperList;

    public List<MPasswordPolicyHelper> getPasswordPolicyHelperList() {
        return _passwordPolicyHelperList;
    }
}
