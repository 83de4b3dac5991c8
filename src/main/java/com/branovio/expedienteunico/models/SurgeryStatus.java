/*
 * Maps a surgery status between JSON strings, integers and enum constants. For example,
 * getFromIndex(1) gives Pending and getFromIndex(0) gives Unknown.
 */
package com.branovio.expedienteunico.models;

import com.google.gson.annotations.SerializedName;

public enum SurgeryStatus {
	@SerializedName("1")Pending(1),
	@SerializedName("2")Scheduled(2), @SerializedName("Desconocido")Unknown(69);

	private final int number;

	SurgeryStatus(int number){
		this.number = number;
	}

	/**
	 * Any index other than 1 or 2 falls to Unknown. getFromIndex(69) also gives Unknown, which
	 * matches Unknown's own number.
	 */
	public static SurgeryStatus getFromIndex(int index){
		switch (index){
			case 1:
				return Pending;
			case 2:
				return Scheduled;
			default:
				return Unknown;
		}
	}

	public int getNumber() {
		return number;
	}
}
