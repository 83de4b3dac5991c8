package com.branovio.expedienteunico.models;

/**
 * Row cell holding time, doctor name and speciality. getCellDate always returns null for this
 * kind.
 */
public class DoctorInformationCell implements AvailableDoctorCellType
{

    /**
     * Variable que almacena la hora de la celda
     */

    private String _celltime;


    /**
     * Variable que almacena el nombre del doctor de la celda
     */

    private String _celldoctorname;


    /**
     * Variable que almacena la especialidad de la celda
     */

    private String _cellspeciality;


    /**
     * Inicializa las variables
     */

    public DoctorInformationCell(String time,String name,String speciality)
    {

        this._celltime = time;
        this._celldoctorname = name;
        this._cellspeciality = speciality;

    }

    @Override
    public int getCellType() {
        return CELL_TYPE;
    }

    @Override
    public String getCellTime(){
        return _celltime;
    }

    @Override
    public String getCellDoctorname(){
        return _celldoctorname;
    }

    @Override
    public String getCellSpeciality(){
        return _cellspeciality;
    }

    @Override
    public String getCellDate() {
        return null;
    }



    /**
     * Type code 12 must stay distinct from DateInformationCell's 11, because getCellType is the
     * only way callers can tell rows from headers.
     */
    public final int CELL_TYPE = 12;
}
