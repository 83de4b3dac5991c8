/*
 * Plain holder for five text contact fields of an account, readable and writable either as public
 * fields or through getter and setter pairs. Nothing is checked or copied, so any field may be
 * null and each setter simply overwrites.
 */
package unnamed;

public class AccountInfo {
    public String name;
    public String email;
    public String phone;
    public String address;
    public String website;

    public String getName() {
        return name;
    }

    public String getWebsite() {
        return website;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
