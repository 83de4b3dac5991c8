/*
 * A mutable holder of a single token string, null until set.
 */
package unnamed;

/**
 * Token issued by the Ministry of Health services.
 */
public class MinsaToken {

    public String token;

    public MinsaToken() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
