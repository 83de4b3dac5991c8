/*
 * Parameter subclass whose constructors never leave the value list null. from adapts any Parameter
 * to this type, and getValueTexts flattens the values into their texts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A configuration parameter as the session hands it to the screens: its name and its values
 * ({@link ParameterValue}), e.g. the instructions of the clinical history code or the barcode
 * prefixes the reader accepts.
 */
public class ConfigParameter extends Parameter {

    public ConfigParameter() {
        setValues(new ArrayList<>());
    }

    public ConfigParameter(String name, List<ParameterValue> values) {
        setName(name);
        setValues(values == null ? new ArrayList<>() : values);
    }

    /** The session's copy of a loaded parameter; null stays null. */
    public static ConfigParameter from(Parameter parameter) {
        if (parameter == null) {
            return null;
        }
        // An existing ConfigParameter is returned as it is, not copied, so a change made through
        // either reference shows in both.
        if (parameter instanceof ConfigParameter) {
            return (ConfigParameter) parameter;
        }
        // Any other Parameter shares its value list with the new object, and a null list is
        // replaced by a new empty one.
        return new ConfigParameter(parameter.getName(), parameter.getValues());
    }

    /** The text of every value, in order. */
    public List<String> getValueTexts() {
        List<String> texts = new ArrayList<>();
        // This guards against a later setValues(null), in which case the result is an empty list.
        if (getValues() != null) {
            for (ParameterValue value : getValues()) {
                texts.add(value.getValue());
            }
        }
        return texts;
    }
}
