/*
 * An IOException raised before sending when the device has no network.
 */
package unnamed;

import java.io.IOException;

/** Thrown before a request goes out when the device has no network connection. */
public class NoConnectionException extends IOException {

    public NoConnectionException() {
        super("No network connection");
    }
}
