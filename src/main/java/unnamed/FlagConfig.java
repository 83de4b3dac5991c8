/*
 * Holds settings shared by a family of typed flags and creates those flags. Configs are not
 * changed in place: enableDefault and skipGservices each build a new config that keeps uri and the
 * other boolean, so the two can be chained in either order. The four flag methods box the default,
 * then pass this config, the name and true to the matching flag class.
 */
package unnamed;

import android.net.Uri;

import javax.annotation.Nullable;

public final class FlagConfig {

    public final Uri uri;

    public final String prefix;

    public final String suffix;

    /**
     * Set only through the constructor; skipGservices() returns a copy with this field set to
     * true.
     */
    public final boolean skipGservices;

    public final boolean enabledDefault;

    public FlagConfig(Uri uri) {
        // Only the uri is kept, and skipGservices and enabledDefault both start false.
        this((String) null, uri, "", "", false, false, false, false, (FlagOverrides) null);
    }

    // The prefix and suffix arguments are not stored; both fields are always empty.
    public FlagConfig(String name, Uri uri, String prefix, String suffix, boolean skipGservices, boolean ignoredOption, boolean enabledDefault, boolean ignoredFlag, @Nullable FlagOverrides overrides) {
        this.uri = uri;
        this.prefix = "";
        this.suffix = "";
        this.skipGservices = skipGservices;
        this.enabledDefault = enabledDefault;
    }

    public final FlagConfig enableDefault() {
        return new FlagConfig((String) null, this.uri, this.prefix, this.suffix, this.skipGservices, false, true, false, (FlagOverrides) null);
    }

    public final FlagConfig skipGservices() {
        if(!this.prefix.isEmpty()) {
            throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
        } else {
            return new FlagConfig((String) null, this.uri, this.prefix, this.suffix, true, false, this.enabledDefault, false, (FlagOverrides) null);
        }
    }

    // Uses the given flag name and default.
    public final FlagProvider doubleFlag(String name, double defaultValue) {
        return new DoubleFlag(this, name, Double.valueOf(defaultValue), true);
    }

    public final FlagProvider longFlag(String name, long defaultValue) {
        return new LongFlag(this, name, Long.valueOf(defaultValue), true);
    }

    public final FlagProvider stringFlag(String name, String defaultValue) {
        return new StringFlag(this, name, defaultValue, true);
    }

    public final FlagProvider booleanFlag(String name, boolean defaultValue) {
        return new BooleanFlag(this, name, Boolean.valueOf(defaultValue), true);
    }
}
