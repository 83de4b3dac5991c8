/*
 * Gets the component list from a ComponentRegistrar. The shared INSTANCE simply forwards to the
 * registrar's own getComponents.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentProvider2 {
  ComponentProvider2 INSTANCE = registrar -> registrar.getComponents();

  List<dv<?>> getComponents(ComponentRegistrar registrar);

}
