package unnamed;

public class PreRegisterRequest {
}
