package unnamed;

public abstract class ServiceCallback {
    public void onStart() {
        // By default do nothing
    }

    public void onResult(ServiceResponse response) {
        // By default do nothing
    }

    public void onError(ServiceError error) {
        // By default do nothing
    }
}
