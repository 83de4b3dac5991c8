/*
 * Pairs pending and historic appointment types with the codes 0 and 1 and turns a code back into
 * its type.
 */
package com.branovio.expedienteunico.models.enums;

public enum AppointmentType {
    PENDING(0),
    HISTORIC(1);

    private int intValue;

    AppointmentType(int value) {
        this.intValue = value;
    }

    private boolean compare(int otherValue){
        return this.intValue == otherValue;
    }

    public static AppointmentType getFromInt(int value){

        for(AppointmentType type: AppointmentType.values()){
           if(type.compare(value)){
               return type;
           }
        }

        // A code with no match, such as 2 or -1, falls back to PENDING rather than null.
        return AppointmentType.PENDING;
    }
}
