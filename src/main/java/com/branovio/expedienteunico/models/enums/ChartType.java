/*
 * Lists chart time scales from TIME to YEAR, each built with an int code from 0 to 4.
 */
package com.branovio.expedienteunico.models.enums;

public enum ChartType {
    TIME(0),DAY(1), WEEK(2), MONTH(3), YEAR(4);
    private int intValue;
    ChartType(int value) {
        this.intValue = value;
    }

}
