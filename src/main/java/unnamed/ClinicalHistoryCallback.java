package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

/** What the clinical history share screen asks of its presenter. */
public interface ClinicalHistoryCallback {

    /** Requests a new code with which the person shares the clinical history. */
    void generateCode(IdType idType, long idNumber, String sessionToken);
}
