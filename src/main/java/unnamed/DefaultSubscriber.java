/*
 * A handler tied to the main-thread scheduler; either constructor hands Schedulers.mainThread() to
 * the superclass.
 */
package unnamed;

public final class DefaultSubscriber extends AbstractHandler implements Disposable {
    private DefaultSubscriber() {
        super(Schedulers.mainThread());
    }

    public DefaultSubscriber(Handler handler) {
        super(Schedulers.mainThread());
    }
}
