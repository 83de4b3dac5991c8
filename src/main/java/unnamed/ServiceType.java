/*
 * Only getters are offered, so values come from the three-argument constructor or the public
 * fields. The empty constructor leaves them at zero and null.
 */
package unnamed;

/** A health service an appointment can be asked for (older new-appointment form). */
public class ServiceType {

    public int id;
    public int code;
    public String name;

    public ServiceType() {
    }

    public ServiceType(int id, int code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
