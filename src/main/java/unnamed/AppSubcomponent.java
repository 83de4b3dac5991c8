package unnamed;

import dagger.Subcomponent;

/** Child graph of the root graph (AppComponent.subcomponent()). */
@Subcomponent
public interface AppSubcomponent {
}
