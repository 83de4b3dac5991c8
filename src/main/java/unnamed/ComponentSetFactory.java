package unnamed;

import java.util.Set;

/** Creates a {@link ComponentSet} from the container's set of component keys. */
public final class ComponentSetFactory implements ComponentFactory {
    /**
     * Stateless, so one shared instance serves every container.
     */
    public static final ComponentSetFactory INSTANCE = new ComponentSetFactory();

    private ComponentSetFactory() {}

    @Override
    public final Object create(ComponentContainer container) {
        // Raw Set, so the element types are not checked at compile time.
        Set provider =
                container.setOf(ComponentSet.ComponentKey.class);

        return new ComponentSet(provider);
    }
}
