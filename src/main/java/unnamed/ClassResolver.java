/*
 * Single-method lookup that maps a Class to an mr2 result.
 */
package unnamed;

public interface ClassResolver
{
    mr2 resolve(final Class<?> type);
}
