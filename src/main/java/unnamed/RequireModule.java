/*
 * Implements a "require" callable that resolves a name to an API object built by a factory from
 * the registry's map. Objects that are im3 instances are cached by name, so later requires of the
 * same name return the same instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class RequireModule extends im3 {
  public RequireModule(h45 registry) {
    super("require");
    this.registry = registry;
  }

  public final Map cache = new HashMap();
  public final h45 registry;

  @Override
  public final lo3 a(hn4 env, List list) {
    // ys4.h runs on the argument list before the first argument is evaluated.
    ys4.h("require", 1, list);
    String name = env.b((lo3) list.get(0)).e();
    // The name comes from evaluating the first argument in env and calling e() on the result. A
    // cache hit skips the registry completely.
    if (this.cache.containsKey(name)) {
      return (lo3) this.cache.get(name);
    }
    Map map = this.cache;
    h45 registry = this.registry;
    lo3 result;
    if (registry.a.containsKey(name)) {
      Callable callable = (Callable) registry.a.get(name);
      try {
        result = (lo3) callable.call();
      } catch (Exception e) {
        // Any factory exception becomes an IllegalStateException whose message contains only the
        // name.
        throw new IllegalStateException("Failed to create API implementation: ".concat(String.valueOf(name)));
      }
    } else {
      // Unknown names resolve to lo3.e.
      result = lo3.e;
    }
    // Only im3 results are cached. lo3.e and other results are looked up again on each call.
    if (result instanceof im3) {
      map.put(name, (im3) result);
    }
    return result;
  }
}
