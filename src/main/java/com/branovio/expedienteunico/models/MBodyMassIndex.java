/*
 * Holds one body mass index reading with its date, a toma number and a user identification, and
 * defines how readings are matched and ordered. Two readings count as equal when either their
 * dates match or their toma values match. Readings sort by date in ascending order.
 */
package com.branovio.expedienteunico.models;

import java.util.Date;

public class MBodyMassIndex implements HealthObject, Comparable<MBodyMassIndex> {
    private double data;
    private boolean byUser;
    private Date date;
    private long toma;
    private long userIdentification;

    public double getData() {
        return data;
    }

    public Date getDate() {
        return date;
    }



    public long getToma() {
        return toma;
    }

    public long getUserIdentification() {
        return userIdentification;
    }


    public boolean isByUser() {
        return byUser;
    }

    public void setByUser(boolean byUser) {
        this.byUser = byUser;
    }

    public void setData(double data) {
        this.data = data;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setToma(long toma) {
        this.toma = toma;
    }

    public void setUserIdentification(long userIdentification) {
        this.userIdentification = userIdentification;
    }


    @Override
    public int hashCode() {
        // equals matches on the date or the toma, so neither can feed the hash: all hash alike.
        return 7;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof MBodyMassIndex) {
            MBodyMassIndex tempMeasurement = (MBodyMassIndex) obj;
            // equals is called on the other reading's date, so that reading needs a date set. A
            // matching toma is enough on its own: two readings with toma 42 and different dates
            // are equal.
            if ((tempMeasurement.getDate().equals(date)) || (tempMeasurement.getToma() == this.toma)) {
                result = true;
            }

        }
        return result;
    }

    @Override
    public int compareTo(MBodyMassIndex o) {
        // Orders by Date.compareTo, so earlier readings sort first; both readings need a non-null
        // date.
        return this.getDate().compareTo(o.getDate());
    }

}
