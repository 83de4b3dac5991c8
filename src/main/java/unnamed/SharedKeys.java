/*
 * Returns the name of the standard HTTP authorization header from a single static method.
 */
package unnamed;

/** Header names shared by the service schemes. */
public class SharedKeys {

    public static String getServiceKey() {
        return "Authorization";
    }
}
