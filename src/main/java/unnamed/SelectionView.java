package unnamed;

/** The older pension menus (retired and not retired): screens of tiles, no data of their own. */
public interface SelectionView {
}
