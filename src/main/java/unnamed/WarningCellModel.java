/*
 * List item for the home menu adapter, typed through BaseItem by VIEW_TYPE. Icon and title are
 * fixed, while enabled, warning, id and position can change; setId and setPosition also push their
 * value into BaseItem's action id and index, so the two stay in step.
 */
package unnamed;

/**
 * A service cell of the home menu: icon and title, greyed out when the profile may not use the
 * module, with an optional warning mark. Tapping it reports its id as the action code.
 */
public class WarningCellModel extends BaseItem {

    /**
     * Handed to BaseItem in the constructor as this cell's view type.
     */
    public static final int VIEW_TYPE = 102;

    public final int iconRes;
    public final String title;
    public boolean enabled;
    public boolean warningVisible;
    /**
     * Keep it set through setId so BaseItem's action id stays equal; assigning the public field
     * directly skips that step.
     */
    public int id;
    /**
     * Likewise, setPosition also sets BaseItem's index.
     */
    public int position;

    public WarningCellModel(int iconRes, String title, boolean enabled, boolean warningVisible) {
        super(VIEW_TYPE);
        this.iconRes = iconRes;
        this.title = title;
        this.enabled = enabled;
        this.warningVisible = warningVisible;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Whether the module may be used. A disabled cell still takes taps, so the screen can explain
     * why it does not open.
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Disabled cells take taps too: the screen tells why the module does not open. */
    @Override
    public boolean isTappable() {
        return true;
    }

    /** Drawn in the active colours. */
    public boolean isActive() {
        // Returns the same value as isEnabled; the two differ only in name.
        return enabled;
    }

    public boolean isWarningVisible() {
        return warningVisible;
    }

    public void setWarningVisible(boolean warningVisible) {
        this.warningVisible = warningVisible;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        setActionId(id);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        setIndex(position);
    }
}
