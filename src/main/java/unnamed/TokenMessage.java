/*
 * Bus message that passes 92 to BusMessage and carries a token string.
 */
package unnamed;

public class TokenMessage extends BusMessage {
    public String token;

    public TokenMessage(String t) {
        super(92);

        token = t;
    }

    public String getToken() {
        return token;
    }
}
