package unnamed;

public class BookRequestData {
}
