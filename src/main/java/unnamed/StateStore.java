/*
 * A state holder that also yields a delegate per option and copies itself.
 */
package unnamed;

public interface StateStore<S> extends StateHolder<S> {
    LayoutDelegate withOption(LayoutDelegate.DelegateOption option);
    StateStore<S> copy();
}
