package unnamed;

public class EmailList {
}
