/*
 * Holds the owner, the sign type and a reading list that starts empty. setRecords and
 * setVitalSigns both replace the list with a fresh copy, while the three list getters hand out the
 * live list, so adding through any of them changes the record. setSignType and setType write the
 * same field.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.models.enums.VitalSignType;
import java.util.ArrayList;
import java.util.List;

/**
 * One vital-sign taking of a person, sent to the vital-sign service: who (identification and
 * whether the user recorded it, byUser 1, or it came from a sync, 0), the type of sign and the
 * readings. getRecords, getMeasurements and getVitalSigns all give the same reading list.
 */
public class VitalSignRecord {

    public long idNumber;
    public IdType idType;
    public int byUser;
    public VitalSignType type;
    /**
     * Starts as an empty ArrayList so getValue's isEmpty check works before any setter is called.
     */
    public List<VitalSign> vitalSigns = new ArrayList<>();

    public long getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(long idNumber) {
        this.idNumber = idNumber;
    }

    public IdType getIdType() {
        return idType;
    }

    public void setIdType(IdType idType) {
        this.idType = idType;
    }

    public int getByUser() {
        return byUser;
    }

    public void setByUser(int byUser) {
        this.byUser = byUser;
    }

    public VitalSignType getType() {
        return type;
    }

    public void setType(VitalSignType type) {
        this.type = type;
    }

    public List<VitalSign> getVitalSigns() {
        return vitalSigns;
    }

    public VitalSignRecord() {
    }

    /**
     * The sign type is left null until setType or setSignType is called.
     */
    public VitalSignRecord(long idNumber, IdType idType, int byUser) {
        this.idNumber = idNumber;
        this.idType = idType;
        this.byUser = byUser;
    }

    public void setSignType(VitalSignType signType) {
        this.type = signType;
    }

    public List<VitalSign> getRecords() {
        return vitalSigns;
    }

    public List<VitalSign> getMeasurements() {
        return vitalSigns;
    }

    public void setRecords(List<? extends VitalSign> records) {
        // Copies into a new ArrayList, which also turns a List of VitalSignMeasurement into a List
        // of VitalSign. Later changes to the caller's list do not reach the record, and a null
        // argument throws.
        this.vitalSigns = new ArrayList<>(records);
    }

    public void setVitalSigns(List<? extends VitalSign> vitalSigns) {
        this.vitalSigns = new ArrayList<>(vitalSigns);
    }

    /** The value of the first reading, 0 when there is none. */
    public double getValue() {
        // Reads only index 0: a record with readings 72 and 75 gives 72.
        return vitalSigns.isEmpty() ? 0 : vitalSigns.get(0).getValue();
    }
}
