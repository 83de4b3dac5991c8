/*
 * Gson wrapper for the "politicas" JSON array, which becomes a list of MPasswordPolicy entries.
 * The list is stored and returned by reference, with no copying or null checks.
 */
package com.branovio.expedienteunico.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MPolicyList {
    @SerializedName("politicas")
    private List<MPasswordPolicy> passwordPolicies;

    public MPolicyList(List<MPasswordPolicy> passwordPolicies) {
        this.passwordPolicies = passwordPolicies;
    }

    public List<MPasswordPolicy> getPasswordPolicies() {
        return passwordPolicies;
    }

    public void setPasswordPolicies(List<MPasswordPolicy> passwordPolicies) {
        this.passwordPolicies = passwordPolicies;
    }
}
