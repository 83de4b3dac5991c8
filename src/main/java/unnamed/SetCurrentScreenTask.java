/*
 * Measurement task that reports the current screen, passing the activity, screen name, screen
 * class and task timestamp to the session client.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class SetCurrentScreenTask extends MeasurementTask {

    public final Activity activity;
    public final String screenClass;
    public final String screenName;
    public final SessionService service;

    public SetCurrentScreenTask(SessionService service, Activity activity, String screenName, String screenClass) {
        super(service, true);
        this.service = service;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public final void execute() throws RemoteException {
        // The activity goes wrapped by ObjectWrapper, the names unchanged; a RemoteException is
        // not caught and reaches whoever calls execute.
        Checks.checkNotNull(SessionService.getClient(this.service)).setCurrentScreen(ObjectWrapper.wrap(this.activity), this.screenName, this.screenClass, this.timestamp);
    }
}
