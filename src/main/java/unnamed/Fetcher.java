/*
 * Deprecated single-method contract that fetches a FetchResult for a request and its options.
 */
package unnamed;

@Deprecated
public interface Fetcher {

    mw1<FetchResult> fetch(FetchRequest fetchRequest, FetchOptions options);
}
