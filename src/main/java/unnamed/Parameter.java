/*
 * Name-and-values bean with getters and setters. getKey returns the same name that getName does.
 */
package unnamed;

import java.util.List;

/**
 * Named configuration parameter with its values. The name is the key it is looked up by.
 */
public class Parameter {

    public String name;
    /**
     * Returned and stored as given, with no copy. It is null until set.
     */
    public List<ParameterValue> values;

    public Parameter() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ParameterValue> getValues() {
        return values;
    }

    public void setValues(List<ParameterValue> values) {
        this.values = values;
    }

    /** The key SessionStore.findParameter matches against. */
    public String getKey() {
        return name;
    }
}
