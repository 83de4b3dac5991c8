package unnamed;

/** A list adapter that can show only the rows matching a search text. */
public interface FilterableAdapter {

    void filter(String query);
}
