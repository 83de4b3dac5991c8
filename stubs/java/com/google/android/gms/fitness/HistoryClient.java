// Stand-in for the missing Google Fit library (com.google.android.gms:play-services-fitness, not served here), with only what the app uses.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Reads the account's fitness history. Without the Fit service this build reads the same history
 * through the Google Fit REST API (users/me/dataset:aggregate) with an OAuth token of the signed-in
 * account, on a background thread. The task fails with SIGN_IN_REQUIRED when there is no account or
 * no Fit scope was granted, and with NETWORK_ERROR when the service can't be reached.
 */
public class HistoryClient {

    static final String AGGREGATE_URL = "https://www.googleapis.com/fitness/v1/users/me/dataset:aggregate";
    static final String FITNESS_SCOPE_PREFIX = "https://www.googleapis.com/auth/fitness.";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "fitness-history");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final GoogleSignInAccount account;

    HistoryClient(Context context, GoogleSignInAccount account) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.account = account;
    }

    public Task<DataReadResponse> readData(final DataReadRequest request) {
        final TaskCompletionSource<DataReadResponse> source = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                source.setResult(read(request));
            } catch (ApiException e) {
                source.setException(e);
            } catch (Exception e) {
                source.setException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, String.valueOf(e.getMessage()))));
            }
        });
        return source.getTask();
    }

    DataReadResponse read(DataReadRequest request) throws Exception {
        if (account == null || account.getAccount() == null) {
            throw new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "No Google account signed in"));
        }
        StringBuilder scopes = new StringBuilder();
        for (Scope scope : account.getGrantedScopes()) {
            if (scope.getScopeUri().startsWith(FITNESS_SCOPE_PREFIX)) {
                scopes.append(scopes.length() == 0 ? "" : " ").append(scope.getScopeUri());
            }
        }
        if (scopes.length() == 0) {
            throw new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "No Google Fit access granted"));
        }
        String token = GoogleAuthUtil.getToken(context, account.getAccount(), "oauth2:" + scopes);

        JSONObject body = new JSONObject();
        JSONArray aggregateBy = new JSONArray();
        for (DataType type : request.getAggregatedDataTypes()) {
            aggregateBy.put(new JSONObject().put("dataTypeName", type.getName()));
        }
        body.put("aggregateBy", aggregateBy);
        body.put("bucketByTime", new JSONObject().put("durationMillis", request.getBucketDuration(TimeUnit.MILLISECONDS)));
        body.put("startTimeMillis", request.getStartTime(TimeUnit.MILLISECONDS));
        body.put("endTimeMillis", request.getEndTime(TimeUnit.MILLISECONDS));

        HttpURLConnection connection = (HttpURLConnection) new URL(AGGREGATE_URL).openConnection();
        try {
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Authorization", "Bearer " + token);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            String answer = readAll(code < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // The token expired or was revoked: the next read asks for a new one.
                GoogleAuthUtil.clearToken(context, token);
                throw new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "Google Fit " + code + ": " + answer));
            }
            if (code != HttpURLConnection.HTTP_OK) {
                throw new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, "Google Fit " + code + ": " + answer));
            }
            return parse(new JSONObject(answer));
        } finally {
            connection.disconnect();
        }
    }

    /** The aggregate answer: bucket[] of dataset[] of point[] with start/end nanos and fpVal/intVal values. */
    static DataReadResponse parse(JSONObject answer) throws JSONException {
        List<Bucket> buckets = new ArrayList<>();
        JSONArray bucketList = answer.optJSONArray("bucket");
        for (int b = 0; bucketList != null && b < bucketList.length(); b++) {
            JSONObject bucket = bucketList.getJSONObject(b);
            List<DataSet> dataSets = new ArrayList<>();
            JSONArray dataSetList = bucket.optJSONArray("dataset");
            for (int d = 0; dataSetList != null && d < dataSetList.length(); d++) {
                JSONObject dataSet = dataSetList.getJSONObject(d);
                // "derived:com.google.heart_rate.summary:com.google.android.gms:aggregated"
                String[] source = dataSet.optString("dataSourceId", "").split(":");
                DataType type = source.length > 1 ? DataType.forName(source[1]) : null;
                List<DataPoint> points = new ArrayList<>();
                JSONArray pointList = dataSet.optJSONArray("point");
                for (int p = 0; pointList != null && p < pointList.length(); p++) {
                    JSONObject point = pointList.getJSONObject(p);
                    DataType pointType = point.has("dataTypeName") ? DataType.forName(point.getString("dataTypeName")) : type;
                    if (type == null) {
                        type = pointType;
                    }
                    List<Value> values = new ArrayList<>();
                    JSONArray valueList = point.optJSONArray("value");
                    for (int v = 0; valueList != null && v < valueList.length(); v++) {
                        JSONObject value = valueList.getJSONObject(v);
                        values.add(new Value(value.has("fpVal") ? value.getDouble("fpVal") : value.optDouble("intVal", 0)));
                    }
                    points.add(new DataPoint(pointType, point.getLong("startTimeNanos"), values));
                }
                if (type != null) {
                    dataSets.add(new DataSet(type, points));
                }
            }
            buckets.add(new Bucket(dataSets));
        }
        return new DataReadResponse(buckets);
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        }
    }
}
