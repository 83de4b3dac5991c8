/*
 * Abstract chainable builder that sets an enabled flag and a limit, then builds a Config.
 */
package unnamed;

public abstract class ConfigBuilder {

    public abstract ConfigBuilder setEnabled(boolean enabled);

    public abstract ConfigBuilder setLimit(int limit);

    public abstract Config build();
}
