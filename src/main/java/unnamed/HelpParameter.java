/*
 * Mutable implementation of HelpItem, filled field by field through public fields or setters.
 * Until they are set, the strings are null, visible is false and action is 0. An action of 0
 * matches none of the ACTION constants, so opening such an entry does nothing.
 */
package unnamed;

/**
 * One entry of the help screen, as configured by the service.
 */
public class HelpParameter implements HelpItem {

    public String title;
    public String description;
    public String value;
    public String icon;
    public int action;
    /**
     * Defaults to false, so an entry counts as hidden until this is set.
     */
    public boolean visible;

    public HelpParameter() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
