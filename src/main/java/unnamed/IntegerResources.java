/*
 * Holds integer resource identifiers as constants; the one assigned in the static block is still
 * fixed when the class initializes.
 */
package unnamed;

public final class IntegerResources {
    public static final int abc_action_bar_embed_tabs;
    public static final int abc_allow_stacked_button_bar = 2130968577;
    public static final int abc_config_actionMenuItemAllCaps = 2130968578;

    static {
        abc_action_bar_embed_tabs = 2130968576;
    }

    private IntegerResources() {
    }
}
