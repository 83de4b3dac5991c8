/*
 * Stateless factory shared through INSTANCE that builds a new DependencyHolder on each call from
 * what container.e returns for ComponentDependency.class.
 */
package unnamed;

public final class SingletonFactory implements ComponentFactory {
    public static final SingletonFactory INSTANCE = new SingletonFactory();

    private SingletonFactory() {
    }

    @Override
    public final Object create(ComponentContainer container) {
        return new DependencyHolder(container.e(ComponentDependency.class));
    }
}
