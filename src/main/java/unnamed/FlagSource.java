/*
 * Two boolean queries: whether the feature is enabled and whether it is supported.
 */
package unnamed;

public interface FlagSource
{
    boolean isEnabled();
    
    boolean isSupported();
}
