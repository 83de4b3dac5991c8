/*
 * Bean holding a single string value, with its getter and setter.
 */
package unnamed;

/**
 * One value of a configuration parameter.
 */
public class ParameterValue {

    public String value;

    public ParameterValue() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
