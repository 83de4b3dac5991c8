package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

/** What the cytology list asks of its presenter. */
public interface CytologyListCallback {

    /** Loads every cytology exam of the person; the result goes to the screen's DataLoadCallback. */
    void requestCytologyExams(IdType idType, long idNumber);
}
