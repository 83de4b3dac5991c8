/*
 * Transforms a list of Items; getScheduler defaults to one wrapped Object shared by every
 * implementation.
 */
package unnamed;

import java.util.List;

public interface ItemProcessor {
  static final ValueWrapper scheduler = ValueWrapper.wrap(new Object());

  default ValueWrapper getScheduler() {
    return scheduler;
  }

  List<Item> process(List<Item> list);
}
