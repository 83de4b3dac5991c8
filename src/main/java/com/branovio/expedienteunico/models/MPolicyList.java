package com.branovio.expedienteunico.models;

import java.util.List;

import unnamed.xl2;

/**
 * The policy list is stored and returned by reference, never copied.
 */
public class MPolicyList {
    @xl2("politicas")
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
