/*
 * load hands the view a freshly built DataBuilder result at once; the base class gets null instead
 * of an event bus.
 */
package unnamed;

import javax.inject.Inject;

public class SecurityPresenter extends BasePresenter<DataLoadCallback> {

    @Inject
    public SecurityPresenter() {
        super(null);
    }

    public void load() {
        getView().onDataLoaded(new DataBuilder().build());
    }
}
