/*
 * Holds a catalog speciality as a plain bean. The no-argument constructor leaves name null and
 * both codes at 0 until the setters or a direct field write fill them.
 */
package unnamed;

/**
 * Medical speciality catalog entry; codeService is the code of the service it belongs to.
 */
public class Speciality {

    public String name;
    public int code;
    /**
     * This is the owning service's code, separate from code, which identifies the speciality
     * itself.
     */
    public int codeService;

    public Speciality() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCodeService() {
        return codeService;
    }

    public void setCodeService(int codeService) {
        this.codeService = codeService;
    }
}
