/*
 * Groups prescriptions as upcoming, in progress or historic with the codes 0 to 2, and maps a code
 * back to its group.
 */
package com.branovio.expedienteunico.models.enums;

public enum PrescriptionType {
    UPCOMING(0),IN_PROGRESS(1), HISTORIC(2);
    private int intValue;
    PrescriptionType(int value) {
        this.intValue = value;
    }

    private boolean compare(int value){
        return this.intValue == value;
    }

    public static PrescriptionType getFromInt(int value){
        for (PrescriptionType prescriptionType: PrescriptionType.values()
        ) {
            if(prescriptionType.compare(value)){
                return prescriptionType;
            }
        }
        // Unmatched codes, such as 5 or -1, default to UPCOMING, the same result as code 0, so no
        // caller ever gets null.
        return UPCOMING;
    }

    public int getIntValue() {
        return intValue;
    }
}
