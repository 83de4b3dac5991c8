/*
 * Disposable handler built on a fresh ComponentProvider; the module argument of its public
 * constructor is ignored.
 */
package unnamed;

public final class ComponentHolder extends AbstractHandler implements Disposable {

    private ComponentHolder() {
        super(ComponentProvider.create());
    }

    public ComponentHolder(ModuleArg module) {
        this();
    }

}
