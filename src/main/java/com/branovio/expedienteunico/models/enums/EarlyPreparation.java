/*
 * Codes the early-preparation options 1 to 3 and turns a stored code back into its constant
 * through getFromInt.
 */
package com.branovio.expedienteunico.models.enums;

public enum EarlyPreparation {
    PHARMACY_PICKUP(1),HOME_DELIVERY(2),OTHER(3);

    private int intValue;

    EarlyPreparation(int value){
        this.intValue = value;
    }

    private boolean compare(int otherValue){
        return this.intValue == otherValue;
    }

    public static EarlyPreparation getFromInt(int value){
        for (EarlyPreparation e:EarlyPreparation.values()) {
            if(e.compare(value)){
                return e;
            }
        }

        // Unknown codes, such as 0 or 7, map to OTHER, the same result as code 3, so the caller
        // can no longer tell them apart.
        return EarlyPreparation.OTHER;
    }

    public int getIntValue() {
        return intValue;
    }
}
