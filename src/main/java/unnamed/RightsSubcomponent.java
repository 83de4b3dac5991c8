package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

/** What the validate-rights screen asks of its presenter. */
public interface RightsSubcomponent {

    /** Checks the insurance rights of the person; the result goes to showValidationResult. */
    void validateRights(IdType idType, long idNumber);
}
