package unnamed;

/**
 * The citizen that starts a pre-registration was found.
 */
public class CitizenLoadedEvent {

    public final ResponseData<CitizenInfo> response;

    public CitizenLoadedEvent(CitizenInfo citizen) {
        this.response = new ResponseData<>(citizen);
    }

    public ResponseData<CitizenInfo> getResponse() {
        return response;
    }
}
