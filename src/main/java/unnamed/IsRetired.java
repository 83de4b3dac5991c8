/*
 * Plain holder of one flag with a getter and a setter. A new instance starts as false.
 */
package unnamed;

/**
 * Whether the person already receives a pension.
 */
public class IsRetired {

    public boolean retired;

    public IsRetired() {
    }

    public boolean isRetired() {
        return retired;
    }

    public void setRetired(boolean retired) {
        this.retired = retired;
    }
}
