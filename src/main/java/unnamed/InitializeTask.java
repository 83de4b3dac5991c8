/*
 * Measurement task that creates the client for a SessionService and initializes it with the
 * wrapped context, the task timestamp and InitParams. InitParams is built from two dynamite
 * version values, the names and tag when they pass validation, and the params bundle. A null
 * client is logged and skipped; any exception is passed to SessionService.handleError instead of
 * leaving execute.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

public final class InitializeTask extends MeasurementTask {

    public final Bundle params;
    public final String firstName;
    public final String secondName;
    public final Context context;
    public final SessionService service;

    public InitializeTask(SessionService service, String firstName, String secondName, Context context, Bundle params) {
        super(service, true);
        this.service = service;
        this.firstName = firstName;
        this.secondName = secondName;
        this.context = context;
        this.params = params;
    }

    @Override
    public final void execute() {
        try {
            String name = null;
            String tag = null;
            String secondValue = null;
            // Names and tag are used only when areArgumentsValid accepts both names; otherwise all
            // three reach InitParams as null.
            if (SessionService.areArgumentsValid(this.service, this.firstName, this.secondName)) {
                secondValue = this.secondName;
                name = this.firstName;
                tag = SessionService.getTag(this.service);
            }
            Checks.checkNotNull(this.context);
            // The new client is stored on the service before use, so the null check and initialize
            // below both read it through getClient.
            SessionService.setClient(this.service, this.service.createClient(this.context, true));
            // A missing client ends the task with a warning; handleError is not called in this
            // case.
            if (SessionService.getClient(this.service) == null) {
                Log.w(SessionService.getTag(this.service), "Failed to connect to measurement client.");
                return;
            }
            int firstVersion = DynamiteModule.a(this.context, "com.google.android.gms.measurement.dynamite");
            int secondVersion = DynamiteModule.b(this.context, "com.google.android.gms.measurement.dynamite");
            // The larger value is sent as the version, and the flag is true when the second value
            // is lower: 5 and 3 give 5 and true, 3 and 5 give 5 and false.
            int max = Math.max(firstVersion, secondVersion);
            long maxVersion = (long) max;
            InitParams initParams = new InitParams(79000, maxVersion, secondVersion < firstVersion, tag, name, secondValue, this.params, StringResources.get(this.context));
            Checks.checkNotNull(SessionService.getClient(this.service)).initialize(ObjectWrapper.wrap(this.context), initParams, this.timestamp);
        } catch (Exception e) {
            SessionService.handleError(this.service, e, true, false);
        }
    }
}
