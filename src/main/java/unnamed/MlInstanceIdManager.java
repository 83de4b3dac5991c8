/*
 * Keeps one random UUID in private shared preferences. It is created and stored on the first
 * request, and every later call returns the stored value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class MlInstanceIdManager {

    private static final String ML_SDK_INSTANCE_ID_KEY = "ml_sdk_instance_id";
    private static final String ML_SDK_INSTANCE_ID_FILE = "com.google.mlkit.internal";

    public final Context context;

    public MlInstanceIdManager(Context context) {
        this.context = context;
    }

    public static final dv<?> COMPONENT_DESCRIPTOR = dv.e(MlInstanceIdManager.class).b(i80.k(fp1.class)).b(i80.k(Context.class)).f(cm5.a).d();

    /**
     * synchronized so two threads using the same instance cannot both find no value and store
     * different ids; apply writes asynchronously, but the new id is returned at once.
     */
    public synchronized String getOrCreateInstanceId() {
        String string = getPreferences().getString(ML_SDK_INSTANCE_ID_KEY, null);
        if (string != null) {
            return string;
        }
        String instanceId = UUID.randomUUID().toString();
        getPreferences().edit().putString(ML_SDK_INSTANCE_ID_KEY, instanceId).apply();
        return instanceId;
    }

    public final SharedPreferences getPreferences() {
        // Mode 0 is Context.MODE_PRIVATE.
        return this.context.getSharedPreferences(ML_SDK_INSTANCE_ID_FILE, 0);
    }

}
