/*
 * Describes a help list entry for the list and its presenter. The action code chooses what is done
 * with the value, and the default methods derive the icon name and subtitle from the plain
 * getters.
 */
package unnamed;

/**
 * An entry of the help list: title, description, the value its action uses (a phone number, an
 * e-mail address or a url) and the name of its icon.
 */
public interface HelpItem {

    /** Action of an entry that calls its value as a phone number. */
    int ACTION_CALL = 1;
    /** Action of an entry that writes an e-mail to its value. */
    int ACTION_EMAIL = 2;
    /** Action of an entry that opens its value as a web page. */
    int ACTION_OPEN_URL = 3;

    boolean isVisible();

    String getTitle();

    String getDescription();

    String getValue();

    String getIcon();

    /**
     * One of the ACTION constants; any other code makes HelpListPresenter.openItem do nothing.
     */
    int getAction();

    /** The icon name; the drawable is ic_action_ followed by it. */
    default String getIconName() {
        return getIcon();
    }

    /** Shown under the title: the value the action uses. */
    default String getSubtitle() {
        return getValue();
    }
}
