package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.branovio.expedienteunico.models.enums.VitalSignType;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.HealthDataTypes;
import com.google.android.gms.fitness.data.HealthFields;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Google sign-in with read access to the user's Google Fit body and vital sign data, and the read
 * of those readings for the sync with the vital sign service, through Google Fit's history client.
 */
public class GoogleSignInHelper {

    /** Read scopes of the data types that are synced. */
    public static final String[] FITNESS_SCOPES = {
            "https://www.googleapis.com/auth/fitness.body.read",
            "https://www.googleapis.com/auth/fitness.heart_rate.read",
            "https://www.googleapis.com/auth/fitness.blood_pressure.read",
            "https://www.googleapis.com/auth/fitness.blood_glucose.read",
            "https://www.googleapis.com/auth/fitness.oxygen_saturation.read",
            "https://www.googleapis.com/auth/fitness.body_temperature.read"
    };

    /** Readings older than this are not read; the service is queried over the same span. */
    public static final long SYNC_DAYS = 183;

    /** mg/dL per mmol/L of blood glucose. */
    public static final double GLUCOSE_MG_PER_MMOL = 18.0;

    /**
     * Sign-in extension that asks for the Google Fit read scopes.
     */
    public static GoogleSignInOptionsExtension getSignInOptions() {
        return new FitnessReadExtension();
    }

    /** Signed in with every Google Fit read scope granted. */
    public static boolean isSignedIn(Context context) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        return account != null && GoogleSignIn.hasPermissions(account, getSignInOptions());
    }

    /** The synced data types, the field read of each, its sign and the factor to the unit the app records. */
    static final DataType[] TYPES = {DataType.TYPE_WEIGHT, DataType.TYPE_HEIGHT, HealthDataTypes.TYPE_BODY_TEMPERATURE,
            HealthDataTypes.TYPE_OXYGEN_SATURATION, HealthDataTypes.TYPE_BLOOD_GLUCOSE, DataType.TYPE_HEART_RATE_BPM,
            HealthDataTypes.TYPE_BLOOD_PRESSURE};
    static final Field[] FIELDS = {Field.FIELD_WEIGHT, Field.FIELD_HEIGHT, HealthFields.FIELD_BODY_TEMPERATURE,
            HealthFields.FIELD_OXYGEN_SATURATION, HealthFields.FIELD_BLOOD_GLUCOSE_LEVEL, Field.FIELD_BPM,
            HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC};
    static final VitalSignType[] SIGNS = {VitalSignType.WEIGHT, VitalSignType.HEIGHT, VitalSignType.BODY_TEMPERATURE,
            VitalSignType.OXYGEN_SATURATION, VitalSignType.GLYCEMIA, VitalSignType.HEART_RATE, VitalSignType.BLOOD_PRESSURE};
    static final double[] FACTORS = {1, 100, 1, 1, GLUCOSE_MG_PER_MMOL, 1, 1};

    /**
     * Reads the Google Fit readings of the signed-in account of the last SYNC_DAYS days and hands
     * them to the screen's onRegistersLoaded, or onSyncError when they can't be read.
     */
    public static <T extends Activity & SyncView> void initClient(final T activity) {
        long end = System.currentTimeMillis();
        DataReadRequest.Builder request = new DataReadRequest.Builder()
                .setTimeRange(end - TimeUnit.DAYS.toMillis(SYNC_DAYS), end, TimeUnit.MILLISECONDS);
        for (DataType type : TYPES) {
            request.read(type);
        }
        Fitness.getHistoryClient(activity, GoogleSignIn.getAccountForExtension(activity, getSignInOptions()))
                .readData(request.build())
                .addOnCompleteListener(task -> {
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (task.isSuccessful()) {
                        activity.onRegistersLoaded(toRegisters(task.getResult()));
                    } else {
                        activity.onSyncError(task.getException().getMessage());
                    }
                });
    }

    /**
     * Heights come in meters and blood glucose in mmol/L, so the factor turns the value into the
     * unit the app records. Blood pressure points hold systolic and diastolic values; the
     * diastolic one becomes the paired register.
     */
    public static List<HealthRegister> toRegisters(DataReadResponse response) {
        List<HealthRegister> registers = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            for (DataPoint point : response.getDataSet(TYPES[i]).getDataPoints()) {
                long date = point.getStartTime(TimeUnit.MILLISECONDS);
                HealthRegister register = new HealthRegister(0, SIGNS[i].getValue(), date,
                        round(point.getValue(FIELDS[i]).asFloat() * FACTORS[i]), HealthSignConfigFactory.SOURCE_GOOGLE_FIT);
                if (SIGNS[i] == VitalSignType.BLOOD_PRESSURE) {
                    register.setPairedRegister(new HealthRegister(0, VitalSignType.DIASTOLIC.getValue(), date,
                            round(point.getValue(HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC).asFloat()), HealthSignConfigFactory.SOURCE_GOOGLE_FIT));
                }
                registers.add(register);
            }
        }
        return registers;
    }

    /** Two decimals, the precision the app records. */
    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /**
     * Sign-in extension of type FITNESS whose scopes are the Google Fit read scopes.
     */
    public static final class FitnessReadExtension implements GoogleSignInOptionsExtension {

        @Override
        public int getExtensionType() {
            return FITNESS;
        }

        @Override
        public Bundle toBundle() {
            return new Bundle();
        }

        @Override
        public List<Scope> getImpliedScopes() {
            List<Scope> scopes = new ArrayList<>();
            for (String scope : FITNESS_SCOPES) {
                scopes.add(new Scope(scope));
            }
            return scopes;
        }
    }
}
