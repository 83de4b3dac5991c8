/*
 * Mutable wrapper around a single Result given at construction.
 */
package unnamed;

public class ConfigHolder {

    public Result settings;

    public ConfigHolder(Result settings) {
        this.settings = settings;
    }
}
