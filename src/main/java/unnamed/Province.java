/*
 * Plain address model holding a province's name and int code. getId returns that same code, so
 * setting the code changes the id too. A new instance has a null name and code 0.
 */
package unnamed;

/**
 * Province catalog entry of an address: display name and service code.
 */
public class Province {

    public String name;
    public int code;

    public Province() {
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

    /** The code doubles as the province id; -1 marks "not chosen". */
    public int getId() {
        return code;
    }
}
