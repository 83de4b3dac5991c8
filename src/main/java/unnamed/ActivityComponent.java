package unnamed;

import dagger.Component;

/**
 * The app graph that MainApp builds; every screen's component depends on it. It also serves as
 * the root graph of the older screens, which take it as their AppComponent.
 */
@Component(modules = ApplicationModule.class)
public interface ActivityComponent extends AppComponentParent, AppComponent {
}
