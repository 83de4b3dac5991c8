/*
 * Reports whether a connection is up and exposes the Connection object itself.
 */
package unnamed;

public interface ConnectionStatus {

    boolean isConnected();

    Connection getConnection();

}
