package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link EmitterListener} that composites a list of {@link EmitterListener}.
 *
 */
public final class CompositeListener implements EmitterListener {

  public final List<EmitterListener> listeners =
      new ArrayList<>();

  /**
   * Creates a {@link EmitterListener}.
   *
   * @param context a {@link Context}.
   * @param options {@link ListenerOptions} deciding whether the default listener is added.
   */
  public CompositeListener(
      Context context,
      ListenerOptions options) {
    // The list starts empty and gains the default listener only when options are enabled, so
    // register may do nothing.
    if (options.isEnabled()) {
      listeners.add(
          new DefaultEmitterListener(context, options));
    }
  }

  @Override
  public final void register(Emitter emitter) {
    // Forwards the emitter to each listener in insertion order.
    for (EmitterListener listener : listeners) {
      listener.register(emitter);
    }
  }
}
