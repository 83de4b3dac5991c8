/*
 * Thin wrappers over the SessionManager singleton that give request builders plain values: id type
 * 0 when none is known, and an empty user code when none is stored.
 */
package unnamed.v1;

import android.content.Context;

import com.branovio.expedienteunico.models.IdType;

import unnamed.SessionManager;

/** Identity values of the current profile that the older requests send besides the screen's ones. */
public final class SessionValues {

    private SessionValues() {
    }

    /** The identification type code of the current profile (0 when unknown). */
    public static int idType(Context context) {
        IdType idType = SessionManager.getInstance().getIdType(context);
        return idType != null ? idType.getNumber() : 0;
    }

    /**
     * Returned just as SessionManager gives it, with no default.
     */
    public static long idNumber(Context context) {
        return SessionManager.getInstance().getIdNumber(context);
    }

    /** The logged user's code, sent as the requesting user. */
    public static String userCode(Context context) {
        String code = SessionManager.getInstance().getUserCode(context);
        return code != null ? code : "";
    }
}
