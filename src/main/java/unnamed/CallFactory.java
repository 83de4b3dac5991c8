/*
 * Single-method factory that builds a Call from a CallContext.
 */
package unnamed;

public interface CallFactory {
    Call create(CallContext context);
}
