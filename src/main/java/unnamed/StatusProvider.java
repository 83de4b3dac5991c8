/*
 * Reports two separate yes-or-no states: whether something is available and whether it is enabled.
 */
package unnamed;

public interface StatusProvider {

  boolean isAvailable();

  boolean isEnabled();
}
