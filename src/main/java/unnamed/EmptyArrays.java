/*
 * Holds one shared zero-length array of Component providers.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.inject.Provider;

public final class EmptyArrays {
    public static final Provider<Component>[] EMPTY_ARRAY = new Provider[0];
}
