/*
 * parseConfig and buildConfig yield the same constant settings apart from the expiry, which is one
 * hour after the clock's current time.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Returns fixed default settings; the JSON object is not read.
 */
public class SessionConfigProvider implements SettingsParser {

  public static SessionSettings buildConfig(Clock context) {
    SessionSettings.RateLimits rateLimitingOptions =
        new SessionSettings.RateLimits(8, 4);
    SessionSettings.SessionOptions persistedSessionOptions =
        new SessionSettings.SessionOptions(true, false, false);
    long expirationTimeMillis =
        context.currentTimeMillis() + 3600000;   // ms per hour
    return new SessionSettings(
        expirationTimeMillis,
        rateLimitingOptions,
        persistedSessionOptions,
        0,
        3600,
        10.0,
        1.2,
        60);
  }

  @Override
  public SessionSettings parseConfig(Clock context,
                                                  JSONObject configObject) {
    // The config object is never read, so any JSON gives the defaults.
    return buildConfig(context);
  }

}
