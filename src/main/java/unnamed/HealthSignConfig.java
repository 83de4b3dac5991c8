/*
 * Holds the display and input texts of one vital sign, both as public fields and through matching
 * getters. The factory fills the single-valued part through the seven-argument constructor and
 * then calls withSecond for blood pressure. A null secondType marks a single-valued sign.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.VitalSignType;

/**
 * How one vital sign is shown and entered: its icon, texts, unit and, for blood pressure, the
 * second (diastolic) value. Built by HealthSignConfigFactory; the screens pass it to each other as
 * JSON under "healthSignConf".
 */
public class HealthSignConfig {

    /**
     * For blood pressure this is BLOOD_PRESSURE even when the factory was asked for SYSTOLIC,
     * DIASTOLIC or ALL.
     */
    public VitalSignType type;
    /** Drawable resource of the sign. */
    public int icon;
    public String title;
    /** Explanation shown in a web view, so it may hold HTML. */
    public String description;
    public String unit;
    /** Name of the sign's value, used as list title, detail header and chart legend. */
    public String label;
    /** Label of the first input field of the add screen. */
    public String valueLabel;
    /** Second sign of a compound sign, null for single-valued signs. */
    public VitalSignType secondType;
    /**
     * Name of the second value; null unless withSecond was called.
     */
    public String secondLabel;
    /**
     * Label of the second input field; null unless withSecond was called.
     */
    public String secondValueLabel;

    /**
     * Leaves the strings and both types null and icon at 0, so an instance built this way is
     * single-valued until its fields are set.
     */
    public HealthSignConfig() {
    }

    public HealthSignConfig(VitalSignType type, int icon, String title, String description, String unit,
                            String label, String valueLabel) {
        this.type = type;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.unit = unit;
        this.label = label;
        this.valueLabel = valueLabel;
    }

    public VitalSignType getType() {
        return type;
    }

    /** Same as getType. */
    public VitalSignType getVitalSignType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUnit() {
        return unit;
    }

    public String getLabel() {
        return label;
    }

    public String getValueLabel() {
        return valueLabel;
    }

    public VitalSignType getSecondType() {
        return secondType;
    }

    public String getSecondLabel() {
        return secondLabel;
    }

    public String getSecondValueLabel() {
        return secondValueLabel;
    }

    /** Makes this a compound sign whose second value is of the given type. */
    public HealthSignConfig withSecond(VitalSignType secondType, String secondLabel, String secondValueLabel) {
        // Changes this instance and returns it, so the call chains after the constructor; calling
        // it again replaces the earlier second value.
        this.secondType = secondType;
        this.secondLabel = secondLabel;
        this.secondValueLabel = secondValueLabel;
        return this;
    }
}
