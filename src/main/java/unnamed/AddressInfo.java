package unnamed;

public class AddressInfo {
}
