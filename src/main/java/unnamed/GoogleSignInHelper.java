package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.branovio.expedienteunico.models.enums.VitalSignType;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Google sign-in with read access to the user's Google Fit body and vital sign data, and the read
 * of those readings for the sync with the vital sign service. The readings are read through the
 * Google Fit REST API with the signed-in account's OAuth token, so only play-services-auth is
 * needed.
 */
public class GoogleSignInHelper {

    public static final String FITNESS_API_URL = "https://www.googleapis.com/fitness/v1/users/me/";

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

    /**
     * Reads the Google Fit readings of the signed-in account in the background and hands them to
     * the screen's onRegistersLoaded, or onSyncError when they can't be read.
     */
    public static <T extends Activity & SyncView> void initClient(final T activity) {
        final GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(activity, getSignInOptions());
        final Context context = activity.getApplicationContext();
        new Thread(() -> {
            try {
                final List<HealthRegister> registers = readRegisters(context, account);
                activity.runOnUiThread(() -> {
                    if (!activity.isFinishing()) {
                        activity.onRegistersLoaded(registers);
                    }
                });
            } catch (Exception e) {
                final String message = e.getMessage();
                activity.runOnUiThread(() -> {
                    if (!activity.isFinishing()) {
                        activity.onSyncError(message);
                    }
                });
            }
        }, "google-fit-read").start();
    }

    /**
     * Readings of every synced type in the last SYNC_DAYS days, read from the merged data streams
     * that Google Fit keeps per type (or from every stream of a type that has no merged one).
     * Repeated readings are kept once.
     */
    public static List<HealthRegister> readRegisters(Context context, GoogleSignInAccount account) throws Exception {
        if (account == null || account.getAccount() == null) {
            throw new IOException("No Google account signed in");
        }
        String token = GoogleAuthUtil.getToken(context, account.getAccount(), "oauth2:" + String.join(" ", FITNESS_SCOPES));
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();

        long endNanos = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
        long startNanos = endNanos - TimeUnit.DAYS.toNanos(SYNC_DAYS);

        Set<HealthRegister> registers = new LinkedHashSet<>();
        readType(client, token, "com.google.weight", VitalSignType.WEIGHT, 1, startNanos, endNanos, registers);
        readType(client, token, "com.google.height", VitalSignType.HEIGHT, 100, startNanos, endNanos, registers);
        readType(client, token, "com.google.body.temperature", VitalSignType.BODY_TEMPERATURE, 1, startNanos, endNanos, registers);
        readType(client, token, "com.google.oxygen_saturation", VitalSignType.OXYGEN_SATURATION, 1, startNanos, endNanos, registers);
        readType(client, token, "com.google.blood_glucose", VitalSignType.GLYCEMIA, GLUCOSE_MG_PER_MMOL, startNanos, endNanos, registers);
        readType(client, token, "com.google.heart_rate.bpm", VitalSignType.HEART_RATE, 1, startNanos, endNanos, registers);
        readType(client, token, "com.google.blood_pressure", VitalSignType.BLOOD_PRESSURE, 1, startNanos, endNanos, registers);
        return new ArrayList<>(registers);
    }

    /**
     * Heights come in meters and blood glucose in mmol/L, so factor turns the first value into the
     * unit the app records. Blood pressure points hold systolic and diastolic values; the
     * diastolic one becomes the paired register.
     */
    private static void readType(OkHttpClient client, String token, String dataTypeName, VitalSignType type,
                                 double factor, long startNanos, long endNanos, Set<HealthRegister> registers) throws IOException {
        JsonObject sources = get(client, token, FITNESS_API_URL + "dataSources?dataTypeName=" + Uri.encode(dataTypeName));
        List<String> merged = new ArrayList<>();
        List<String> all = new ArrayList<>();
        JsonArray sourceList = sources.has("dataSource") ? sources.getAsJsonArray("dataSource") : new JsonArray();
        for (JsonElement source : sourceList) {
            String streamId = source.getAsJsonObject().get("dataStreamId").getAsString();
            all.add(streamId);
            if (streamId.startsWith("derived:") && streamId.contains("com.google.android.gms:merge")) {
                merged.add(streamId);
            }
        }
        for (String streamId : merged.isEmpty() ? all : merged) {
            JsonObject dataset = get(client, token, FITNESS_API_URL + "dataSources/" + Uri.encode(streamId)
                    + "/datasets/" + startNanos + "-" + endNanos);
            if (!dataset.has("point")) {
                continue;
            }
            for (JsonElement element : dataset.getAsJsonArray("point")) {
                JsonObject point = element.getAsJsonObject();
                JsonArray values = point.getAsJsonArray("value");
                if (values == null || values.size() == 0) {
                    continue;
                }
                long date = TimeUnit.NANOSECONDS.toMillis(point.get("startTimeNanos").getAsLong());
                HealthRegister register = new HealthRegister(0, type.getValue(), date,
                        round(numberOf(values.get(0)) * factor), HealthSignConfigFactory.SOURCE_GOOGLE_FIT);
                if (type == VitalSignType.BLOOD_PRESSURE) {
                    if (values.size() < 2) {
                        continue;
                    }
                    register.setPairedRegister(new HealthRegister(0, VitalSignType.DIASTOLIC.getValue(), date,
                            round(numberOf(values.get(1))), HealthSignConfigFactory.SOURCE_GOOGLE_FIT));
                }
                registers.add(register);
            }
        }
    }

    private static double numberOf(JsonElement value) {
        JsonObject object = value.getAsJsonObject();
        if (object.has("fpVal")) {
            return object.get("fpVal").getAsDouble();
        }
        if (object.has("intVal")) {
            return object.get("intVal").getAsDouble();
        }
        return 0;
    }

    /** Two decimals, the precision the app records. */
    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static JsonObject get(OkHttpClient client, String token, String url) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .header("Authorization", "Bearer " + token)
                .build();
        try (Response response = client.newCall(request).execute()) {
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                throw new IOException("Google Fit " + response.code() + ": " + body);
            }
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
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
