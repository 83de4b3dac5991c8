/*
 * Two-value choice between the light and dark dialog look.
 */
package unnamed;

/** Look of the older screens' option dialogs. */
public enum DialogTheme {
    LIGHT,
    DARK
}
