package unnamed;

/** Marker of the screen contracts (the views presenters talk to). */
public interface BaseContract {
}
