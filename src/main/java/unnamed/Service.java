/*
 * Mutable holder for one entry of the service list reply; ServiceTypePresenter reads only its code
 * and name to build picker items.
 */
package unnamed;

/** A health service of a health center (consulta externa, odontología, ...), as the catalog lists it. */
public class Service {

    public int code;
    public String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
