package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

/** Loads one page of a person's record list for the screen. */
public interface PageLoader {

    /**
     * @param idType   identification type of the person whose record is shown
     * @param idNumber identification number of that person
     * @param userCode code of the logged user, sent with the request
     * @param page     page number, from 1
     */
    void fetchPage(IdType idType, long idNumber, String userCode, int page);
}
