/*
 * Handler built on the default SubscriptionData instance; the ConstructorMarker argument is
 * ignored.
 */
package unnamed;

public final class SubscriptionHandler extends AbstractHandler implements Disposable {

    private SubscriptionHandler() {
        super(SubscriptionData.getDefaultInstance());
    }

    public SubscriptionHandler(ConstructorMarker pbConfig) {
        super(SubscriptionData.getDefaultInstance());
    }
}
