/*
 * Wraps the list of authorized persons found under the "autorizados" JSON key, so Gson can
 * deserialize the whole response into one object.
 */
package com.branovio.expedienteunico.models.authorizedInformation;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MAuthorizedPersonsList {

	@SerializedName("autorizados")
	private List<MAuthorizedPersonInformation> _authorizedInformationList;

	/**
	 * Stores the given list as is; getAuthorizedInformationList later returns that same list
	 * object.
	 */
	public MAuthorizedPersonsList(List<MAuthorizedPersonInformation> authorizedInformationList) {
		_authorizedInformationList = authorizedInformationList;
	}

	public List<MAuthorizedPersonInformation> getAuthorizedInformationList() {
		return _authorizedInformationList;
	}

	public void setAuthorizedInformationList(List<MAuthorizedPersonInformation> authorizedInformationList) {
		_authorizedInformationList = authorizedInformationList;
	}

	/**
	 * Starts with an empty list, so when Gson builds this object from JSON without the key, the
	 * getter returns an empty list instead of null.
	 */
	public MAuthorizedPersonsList() {
		_authorizedInformationList = new ArrayList<MAuthorizedPersonInformation>();
	}

}
