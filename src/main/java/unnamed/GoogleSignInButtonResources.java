/*
 * Resource IDs for the Google sign-in button text in dark and light variants, each with default,
 * disabled, focused and pressed entries, plus a tint, kept as compile-time constants.
 */
package unnamed;

public final class GoogleSignInButtonResources {
    /**
     * The plain dark and light entries sit beside their four state-specific entries; all values
     * are fixed integers.
     */
    public static final int common_google_signin_btn_text_dark = 2131034181;
    public static final int common_google_signin_btn_text_dark_default = 2131034182;
    public static final int common_google_signin_btn_text_dark_disabled = 2131034183;
    public static final int common_google_signin_btn_text_dark_focused = 2131034184;
    public static final int common_google_signin_btn_text_dark_pressed = 2131034185;
    public static final int common_google_signin_btn_text_light = 2131034186;
    public static final int common_google_signin_btn_text_light_default = 2131034187;
    public static final int common_google_signin_btn_text_light_disabled = 2131034188;
    public static final int common_google_signin_btn_text_light_focused = 2131034189;
    public static final int common_google_signin_btn_text_light_pressed = 2131034190;
    public static final int common_google_signin_btn_tint = 2131034191;

    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private GoogleSignInButtonResources() {
    }
}
