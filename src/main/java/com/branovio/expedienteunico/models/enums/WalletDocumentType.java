/*
 * Codes wallet document kinds as 1 to 3, plus UNKNOWN as 99, which getIntValue reads back.
 */
package com.branovio.expedienteunico.models.enums;

public enum WalletDocumentType {
    DIGITAL_DOCUMENT(1),NATIONAL_IDENTIFICATION_DOCUMENT(2),WEB_DOCUMENT(3),UNKNOWN(99);
    private int intValue;

    WalletDocumentType(int value){
        this.intValue = value;
    }

    public int getIntValue(){
        return this.intValue;
    }
}
