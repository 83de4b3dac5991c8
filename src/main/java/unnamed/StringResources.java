/*
 * Holds string resource identifiers as int constants and offers lookups that resolve resource
 * names at run time through Resources.getIdentifier. Some constants are assigned in the static
 * block rather than inline, but all of them are fixed once the class initializes.
 */
package unnamed;

public final class StringResources {
    public static final int abc_action_bar_home_description = 2131755032;
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 2131755034;
    public static final int abc_action_mode_done = 2131755035;
    public static final int abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = 2131755037;
    public static final int abc_capital_off = 2131755038;
    public static final int abc_capital_on = 2131755039;
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint = 2131755050;
    public static final int abc_searchview_description_clear = 2131755051;
    public static final int abc_searchview_description_query = 2131755052;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit = 2131755054;
    public static final int abc_searchview_description_voice = 2131755055;
    public static final int abc_shareactionprovider_share_with = 2131755056;
    public static final int abc_shareactionprovider_share_with_application = 2131755057;
    public static final int abc_toolbar_collapse_description = 2131755058;
    public static final int search_menu_title = 2131755939;
    public static final int status_bar_notification_info_overflow = 2131755990;

    static {
        abc_action_bar_up_description = 2131755033;
        abc_activity_chooser_view_see_all = 2131755036;
        abc_menu_alt_shortcut_label = 2131755040;
        abc_menu_ctrl_shortcut_label = 2131755041;
        abc_menu_delete_shortcut_label = 2131755042;
        abc_menu_enter_shortcut_label = 2131755043;
        abc_menu_function_shortcut_label = 2131755044;
        abc_menu_meta_shortcut_label = 2131755045;
        abc_menu_shift_shortcut_label = 2131755046;
        abc_menu_space_shortcut_label = 2131755047;
        abc_menu_sym_shortcut_label = 2131755048;
        abc_prepend_shortcut_label = 2131755049;
        abc_searchview_description_search = 2131755053;
    }

    private StringResources() {
    }

    /**
     * The fallback when it is not empty, otherwise the app's string resource called name (null
     * when there is none).
     */
    public static String getString(String name, android.content.res.Resources resources, String fallback) {
        // A non-null, non-empty fallback is returned without touching resources, so resources may
        // be null in that case; an empty fallback is treated as absent and triggers the lookup.
        if (fallback != null && !fallback.isEmpty()) {
            return fallback;
        }
        // The package comes from the R class rather than from a Context, so the lookup targets the
        // package R is declared in, not the running package name that getDefault uses.
        int id = resources.getIdentifier(name, "string", com.branovio.expedienteunico.R.class.getPackage().getName());
        // getIdentifier returns 0 when no string resource has that name, and this maps it to null,
        // so an unknown name yields null rather than an exception.
        return id == 0 ? null : resources.getString(id);
    }

    /** The app's Google app id (string resource google_app_id), or null. */
    public static String getDefault(android.content.Context context) {
        // Unlike getString, this resolves in the context's own package and offers no fallback.
        int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
        // getResources() is called again rather than kept in a local; a zero id means the resource
        // is absent and gives null.
        return id == 0 ? null : context.getResources().getString(id);
    }

    /** The Google app id the app was built with (see getDefault). */
    public static String get(android.content.Context context) {
        // Pure delegation, so both methods return the same value for the same context.
        return getDefault(context);
    }
}
