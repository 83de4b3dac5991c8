/*
 * Codes what a digital document's barcode stands for, numbered 1 to 4 and read through
 * getIntValue.
 */
package com.branovio.expedienteunico.models.enums;

public enum  DigitalDocumentBarcodeIndicatorType {
    VACCINE(1), VALIDATE_RIGHTS(2),NATIONAL_ID(3),DIMEX(4);

    private int intValue;

    DigitalDocumentBarcodeIndicatorType(int val){
        this.intValue = val;
    }

    public int getIntValue() {
        return intValue;
    }
}
