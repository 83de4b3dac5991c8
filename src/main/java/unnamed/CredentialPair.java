/*
 * Immutable pair of a request header's name and value.
 */
package unnamed;

/** One request header: its name and its value. */
public class CredentialPair {

    /**
     * Set once in the constructor and final; the pair cannot change after it is built.
     */
    public final String key;
    public final String value;

    public CredentialPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
