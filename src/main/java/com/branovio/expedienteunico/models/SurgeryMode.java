package com.branovio.expedienteunico.models;

import unnamed.xl2;

public enum SurgeryMode {
	@xl2("1")Hospitalization(1),
	@xl2("2")Ambulatory(2), @xl2("Desconocido")Unknown(69);

	private final int number;

	SurgeryMode(int number){
		this.number = number;
	}

	/**
	 * Any index other than 1 or 2 yields Unknown. Because Unknown's number, 69, also falls there,
	 * getFromIndex(getNumber()) returns the same constant.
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
