/*
 * Holds a cached string value under its key with a timestamp, a mutable consumed flag that starts
 * false, and optional persistence and expiry; the three-argument constructor sets non-persistent
 * with expiresAt 0L.
 */
package unnamed;

public final class CachedValue {

  public final String key;
  public final String value;
  public final long timestamp;
  public boolean consumed;
  public final boolean persistent;
  public final long expiresAt;

  public CachedValue(String key, String value, long timestamp) {
    this(key, value, timestamp, false, 0L);
  }

  public CachedValue(String key, String value, long timestamp, boolean persistent, long expiresAt) {
    this.key = key;
    this.value = value;
    this.timestamp = timestamp;
    this.consumed = false;
    this.persistent = persistent;
    this.expiresAt = expiresAt;
  }
}
