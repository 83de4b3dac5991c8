/*
 * Wraps the JSON array under "autorizados" as a list of authorized-person entries; the getter
 * returns that list itself, or null when the key is missing.
 */
package com.branovio.expedienteunico.utils.helpers.authorizedInformation;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MAuthorizedPersonListHelper
{
    @SerializedName(value = "autorizados")
    private List<MAuthorizedPersonInformationHelper> _authorizedInformationList;

    public List<MAuthorizedPersonInformationHelper> getAuthorizedInformationList()
    {
        return _authorizedInformationList;
    }
}
