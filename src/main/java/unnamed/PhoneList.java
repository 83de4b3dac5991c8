package unnamed;

public class PhoneList {
}
