package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/** Scope of a screen's component. */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
