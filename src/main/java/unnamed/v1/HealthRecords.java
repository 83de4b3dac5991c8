/*
 * Groups raw vital signs into records the screens can show. fromSigns keys each sign by its
 * capture number and sets the record's first or second value from the type's sign codes. It then
 * drops incomplete records and sorts the rest newest first. valueText joins a record's values for
 * display.
 */
package unnamed.v1;

import com.branovio.expedienteunico.models.MHealthRegister;
import com.branovio.expedienteunico.models.MVitalSign;
import com.branovio.expedienteunico.models.enums.ResourceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Builds the records of a type from its signs: one record per capture, newest first. */
public final class HealthRecords {

    /** Origin code of the signs the user entered in the app. */
    public static final int ORIGIN_USER = 1;

    private HealthRecords() {
    }

    public static List<MHealthRegister> fromSigns(List<MVitalSign> signs, ResourceType type, String unit) {
        // A LinkedHashMap gives one record per capture number, kept in first-seen order; the sort
        // at the end decides the final order.
        Map<Long, MHealthRegister> byCapture = new LinkedHashMap<>();
        int primary = VitalSigns.primaryCode(type);
        int secondary = VitalSigns.secondaryCode(type);
        for (MVitalSign sign : signs) {
            MHealthRegister record = byCapture.get(sign.getToma());
            if (record == null) {
                // The record takes the date of its capture's first sign; a sign without a date
                // gives the epoch, which sorts it last.
                Date date = sign.getDate() != null ? new Date(sign.getDate().getTime()) : new Date(0);
                record = new MHealthRegister(date, null, null, unit, sign.getToma(), sign.getOrigin() == ORIGIN_USER, type);
                byCapture.put(sign.getToma(), record);
            }
            String value = VitalSigns.format(VitalSigns.value(type, sign));
            // Signs of other codes in the same capture, such as the height sign of a BMI capture,
            // set nothing.
            if (sign.getCodSignoVital() == primary) {
                record.setValue(value);
            } else if (sign.getCodSignoVital() == secondary) {
                record.setValue2(value);
            }
        }
        List<MHealthRegister> records = new ArrayList<>();
        for (MHealthRegister record : byCapture.values()) {
            // A record needs its first value, and blood pressure also its second, so a capture
            // with a systolic sign but no diastolic one is left out.
            if (record.getValue() != null && (secondary == -1 || record.getValue2() != null)) {
                records.add(record);
            }
        }
        // Sorted by date, descending; getDate is never null here because of the epoch fallback.
        Collections.sort(records, (first, second) -> second.getDate().compareTo(first.getDate()));
        return records;
    }

    /** The record's value as shown: "120/80" for blood pressure. */
    public static String valueText(MHealthRegister record) {
        // Only a record with a second value gets the slash form; otherwise the first value is
        // shown alone.
        return record.getValue2() != null ? record.getValue() + "/" + record.getValue2() : record.getValue();
    }
}
