/*
 * A list cell that carries only a date: the time, doctor and speciality getters return null, and
 * its type code 11 tells it apart from DoctorInformationCell's 12.
 */
package com.branovio.expedienteunico.models;

public class DateInformationCell implements AvailableDoctorCellType
{




    /**
     * Variable que almacena la fecha de la celda
     */

    private String _cellDate;

    /**
     * Inicializa las variables
     */

    public DateInformationCell(String date)
    {

        this._cellDate = date;

    }

    @Override
    public int getCellType() {
        return CELL_TYPE;
    }

    @Override
    public String getCellTime() {
        return null;
    }

    @Override
    public String getCellDoctorname() {
        return null;
    }

    @Override
    public String getCellSpeciality() {
        return null;
    }

    @Override
    public String getCellDate() {
        return _cellDate;
    }

    /**
     * An instance field rather than a static one, read through getCellType.
     */
    public final int CELL_TYPE = 11;
}
