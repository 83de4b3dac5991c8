package unnamed;

import dagger.Component;

/** The app graph that MainApp builds; every screen's component depends on it. */
@Component(modules = ApplicationModule.class)
public interface ActivityComponent extends AppComponentParent {
}
