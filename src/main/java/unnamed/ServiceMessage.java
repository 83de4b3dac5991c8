package unnamed;

public class ServiceMessage {
}
