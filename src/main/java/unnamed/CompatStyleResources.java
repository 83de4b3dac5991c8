/*
 * Style resource IDs for notification text appearances, notification action widgets and the
 * coordinator layout, kept as compile-time constants.
 */
package unnamed;

public final class CompatStyleResources {
    /**
     * Each constant is an integer resource ID to pass where Android expects a style resource.
     */
    public static final int TextAppearance_Compat_Notification = 2131820913;
    public static final int TextAppearance_Compat_Notification_Info = 2131820914;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131820916;
    public static final int TextAppearance_Compat_Notification_Time = 2131820919;
    public static final int TextAppearance_Compat_Notification_Title = 2131820921;
    public static final int Widget_Compat_NotificationActionContainer = 2131821155;
    public static final int Widget_Compat_NotificationActionText = 2131821156;
    public static final int Widget_Support_CoordinatorLayout = 2131821264;

    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private CompatStyleResources() {
    }
}
