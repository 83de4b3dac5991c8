package com.branovio.expedienteunico.models;

/**
 * Row model for a list that mixes date headers and doctor rows. getCellType tells the kinds apart,
 * and getters a kind does not use return null.
 */
public interface AvailableDoctorCellType
{
	/**
	 * Retorna el tipo de la celda
	 */
	public int getCellType();


    /**
     * Retorna el horario de la celda
     */
    public String getCellTime();


    /**
     * Retorna El nombre del doctor de la celda
     * */
    public String getCellDoctorname();

    /**
     * Retorna la especialidad de la celda
     */
    public String getCellSpeciality();


    /**
     * Retorna la fecha de la celda
     */
    public String getCellDate();

}
