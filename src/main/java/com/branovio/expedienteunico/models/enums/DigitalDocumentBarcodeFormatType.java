/*
 * Names the barcode format of a digital document; its single constant QR carries code 1.
 */
package com.branovio.expedienteunico.models.enums;

public enum DigitalDocumentBarcodeFormatType {
    QR(1);

    private int intValue;

    DigitalDocumentBarcodeFormatType(int value){
        this.intValue = value;
    }

    public int getIntValue() {
        return intValue;
    }
}
