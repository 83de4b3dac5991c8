/*
 * Abstract event that carries a code, a payload, a priority and a transformer. The factories build
 * a PrioritizedEventImpl with a null code and DEFAULT, VERY_LOW or HIGHEST priority; only
 * ofWithTransformer attaches a transformer.
 */
package unnamed;

public abstract class PrioritizedEvent<T> {

    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();

    public abstract Transformer getTransformer();

    public static <T> PrioritizedEvent<T> of(final T p) {
        return new PrioritizedEventImpl<T>(null, p, Priority.DEFAULT, null);
    }

    public static <T> PrioritizedEvent<T> ofWithTransformer(final T p, Transformer transformer) {
        return new PrioritizedEventImpl<T>(null, p, Priority.DEFAULT, transformer);
    }

    public static <T> PrioritizedEvent<T> ofVeryLow(final T p) {
        return new PrioritizedEventImpl<T>(null, p, Priority.VERY_LOW, null);
    }

    public static <T> PrioritizedEvent<T> ofHighest(final T p) {
        return new PrioritizedEventImpl<T>(null, p, Priority.HIGHEST, null);
    }
}
