/*
 * Maps a surgery mode between JSON strings, integers and enum constants. For example,
 * getFromIndex(2) gives Ambulatory and getFromIndex(3) gives Unknown.
 */
package com.branovio.expedienteunico.models;

import com.google.gson.annotations.SerializedName;

public enum SurgeryMode {
	@SerializedName("1")Hospitalization(1),
	@SerializedName("2")Ambulatory(2), @SerializedName("Desconocido")Unknown(69);

	private final int number;

	SurgeryMode(int number){
		this.number = number;
	}

	/**
	 * Any index other than 1 or 2 falls to Unknown. getFromIndex(69) also gives Unknown, which
	 * matches Unknown's own number.
	 */
	public static SurgeryMode getFromIndex(int index){
		switch (index){
			case 1:
				return Hospitalization;
			case 2:
				return Ambulatory;
			default:
				return Unknown;
		}
	}

	public int getNumber() {
		return number;
	}
}
