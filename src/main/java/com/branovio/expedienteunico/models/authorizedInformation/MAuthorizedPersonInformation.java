/*
 * Holds one authorized person's identity, age, birthday and relationship type, as deserialized by
 * Gson from the annotated keys. The relationship is a nested MAuthorizedPersonRelationshipType
 * object. getCompleteName and getInitialsName derive display text from the name fields. Each name
 * part is tested with TextFormatter.isEmpty before it is used.
 */
package com.branovio.expedienteunico.models.authorizedInformation;

import unnamed.TextFormatter;
import com.google.gson.annotations.SerializedName;

public class MAuthorizedPersonInformation {

	@SerializedName("tipoIdentificacion")
	private int _idType;

	@SerializedName("identificacion")
	private long _identification;

	@SerializedName("nombre")
	private String _name;

	@SerializedName("nombreApellido1")
	private String _lastName;

	@SerializedName("nombreApellido2")
	private String _secondLastName;

	@SerializedName("edad")
	private int _age;

	@SerializedName("fechaNacimiento")
	private String _birthday;

	@SerializedName("tipoParentesco")
	private MAuthorizedPersonRelationshipType _authorizedRelationshipType;

	/**
	 * Leaves every field at its Java default, null for strings and 0 for numbers. Gson then sets
	 * whatever keys the JSON contains.
	 */
	public MAuthorizedPersonInformation() {}

	/**
	 * Stores each argument directly, with no validation or trimming.
	 */
	public MAuthorizedPersonInformation(
			int idType,
			long identification,
			String name,
			String lastName,
			String secondLastName,
			int age,
			String birthday,
			MAuthorizedPersonRelationshipType authorizedRelationshipType
	) {
		_idType = idType;
		_identification = identification;
		_name = name;
		_lastName = lastName;
		_secondLastName = secondLastName;
		_age = age;
		_birthday = birthday;
		_authorizedRelationshipType = authorizedRelationshipType;
	}

	public int getAge() {
		return _age;
	}

	public MAuthorizedPersonRelationshipType getAuthorizedRelationshipType() {
		return _authorizedRelationshipType;
	}

	public String getBirthday() {
		return _birthday;
	}

	/**
	 * Joins the name parts with single spaces. For example, name "N", last name "L" and second
	 * last name "S" give "N L S". If all three fail the check, the result is "".
	 */
	public String getCompleteName(){

		String completeName = "";

		if(!TextFormatter.isEmpty(_name)){
			completeName = _name;
		}

		if(!TextFormatter.isEmpty(_lastName)){
			completeName += " " +_lastName;

			// The second last name is checked only inside the last-name branch. It is dropped
			// whenever the last name fails TextFormatter.isEmpty.
			if(!TextFormatter.isEmpty(_secondLastName)){
				completeName += " " +_secondLastName;
			}
		}

		return completeName;
	}

	public int getIdType() {
		return _idType;
	}

	public long getIdentification() {
		return _identification;
	}

	/**
	 * Takes the first character of the name and of the last name; the second last name is not
	 * used. For example, "N" and "L" give "NL", and a missing last name gives just "N".
	 */
	public String getInitialsName(){

		String initialsName = "";

		if(!TextFormatter.isEmpty(_name)){
			initialsName += _name.substring(0, 1);
		}

		if(!TextFormatter.isEmpty(_lastName)){
			initialsName += _lastName.substring(0, 1);
		}

		return initialsName;
	}

	public String getLastName() {
		return _lastName;
	}

	public String getName() {
		return _name;
	}

	public String getSecondLastName() {
		return _secondLastName;
	}

	public void setAge(int age) {
		this._age = age;
	}

	public void setAuthorizedRelationshipType(MAuthorizedPersonRelationshipType authorizedRelationshipType) {
		this._authorizedRelationshipType = authorizedRelationshipType;
	}

	public void setBirthday(String birthday) {
		this._birthday = birthday;
	}

	public void setIdType(int idType) {
		this._idType = idType;
	}

	public void setIdentification(long identification) {
		this._identification = identification;
	}

	public void setLastName(String lastName) {
		this._lastName = lastName;
	}

	public void setName(String name) {
		this._name = name;
	}

	public void setSecondLastName(String secondLastName) {
		this._secondLastName = secondLastName;
	}
}
