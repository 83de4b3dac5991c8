/*
 * Callback contract to update, clear, or build SessionData from a builder.
 */
package unnamed;

public interface SessionListener {
    void updateSession(SessionData sessionData);

    void clearSession(SessionData sessionData);

    SessionData create(SessionData.Builder sessionDataBuilder);
}
