/*
 * Holds a relationship type as a name and a numeric code, mapped by Gson from the annotated keys.
 */
package com.branovio.expedienteunico.models.authorizedInformation;

import com.google.gson.annotations.SerializedName;

public class MAuthorizedPersonRelationshipType {

	@SerializedName("dsctipoParentesco")
	private String _name;

	@SerializedName("codetipoParentesco")
	private int _code;

	public MAuthorizedPersonRelationshipType(String name, int code) {
		_name = name;
		_code = code;
	}

	public int getCode() {
		return _code;
	}

	public String getName() {
		return _name;
	}

	public void setCode(int code) {
		_code = code;
	}

	public void setName(String name) {
		_name = name;
	}

	/**
	 * Defaults to an empty name and code -1. Because Gson uses this constructor, keys missing from
	 * the JSON keep these values.
	 */
	public MAuthorizedPersonRelationshipType() {
		_name = "";
		_code = -1;
	}
}
