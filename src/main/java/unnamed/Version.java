/*
 * Plain mutable holder with public fields and matching accessors; the setters only assign, so both
 * lists are stored by reference and the caller and this object share them.
 */
package unnamed;

import java.util.List;

/** The version configuration of the app: minimum and available version, parameters and help. */
public class Version {

    public String platform;
    /**
     * Held as text; nothing here parses or compares versions.
     */
    public String minimum;
    public String available;
    /**
     * Null until set; nothing here creates an empty list.
     */
    public List<Parameter> parameters;
    public List<HelpParameter> helpParameters;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getMinimum() {
        return minimum;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public void setParameters(List<Parameter> parameters) {
        this.parameters = parameters;
    }

    public List<HelpParameter> getHelpParameters() {
        return helpParameters;
    }

    public void setHelpParameters(List<HelpParameter> helpParameters) {
        this.helpParameters = helpParameters;
    }
}
