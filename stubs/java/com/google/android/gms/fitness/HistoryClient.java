// Stand-in for the missing Google Fit library (com.google.android.gms:play-services-fitness, not served here), with only what the app uses.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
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
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads the account's fitness history on a background thread. Without the Fit service this build
 * reads it from the Fit history stand-in of this machine (stubs/server/backend/StubServer.java, route
 * fitness/dataset), at the host and port of the setting expediente.server (system property, else
 * environment variable EXPEDIENTE_SERVER, else 127.0.0.1:8089): per data type, the points of the
 * time range, or for an aggregate one summary point per bucket that holds readings. The task fails
 * with SIGN_IN_REQUIRED when there is no signed-in account, and with NETWORK_ERROR when the history
 * can't be read.
 */
public class HistoryClient {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "fitness-history");
        thread.setDaemon(true);
        return thread;
    });

    private static final OkHttpClient HTTP = new OkHttpClient();

    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) {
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
        if (account == null || account.getEmail() == null) {
            throw new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "No Google account signed in"));
        }
        List<DataSet> dataSets = new ArrayList<>();
        for (DataType type : request.getDataTypes()) {
            dataSets.add(dataSet(type, get(request, type, 0).getJSONArray("point")));
        }
        List<Bucket> buckets = new ArrayList<>();
        for (DataType type : request.getAggregatedDataTypes()) {
            JSONObject answer = get(request, type, request.getBucketDuration(TimeUnit.MILLISECONDS));
            DataSet summaries = dataSet(DataType.forName(answer.getString("dataTypeName")), answer.getJSONArray("point"));
            for (DataPoint point : summaries.getDataPoints()) {
                buckets.add(new Bucket(Collections.singletonList(new DataSet(summaries.getDataType(), Collections.singletonList(point)))));
            }
        }
        return new DataReadResponse(dataSets, buckets);
    }

    /** The points [{startTimeMillis, value: [one per field of the type]}] as a data set of the type. */
    static DataSet dataSet(DataType type, JSONArray pointList) throws Exception {
        List<DataPoint> points = new ArrayList<>();
        for (int p = 0; p < pointList.length(); p++) {
            JSONObject point = pointList.getJSONObject(p);
            List<Value> values = new ArrayList<>();
            JSONArray valueList = point.getJSONArray("value");
            for (int v = 0; v < valueList.length(); v++) {
                // Every value is read as a double, while a Google Fit Value keeps its field's own
                // format, integer or float.
                values.add(new Value(valueList.getDouble(v)));
            }
            points.add(new DataPoint(type, TimeUnit.MILLISECONDS.toNanos(point.getLong("startTimeMillis")), values));
        }
        return new DataSet(type, points);
    }

    JSONObject get(DataReadRequest request, DataType type, long bucketMillis) throws Exception {
        String server = System.getProperty("expediente.server", System.getenv("EXPEDIENTE_SERVER"));
        HttpUrl.Builder url = HttpUrl.get("http://" + (server != null ? server : "127.0.0.1:8089") + "/fitness/dataset").newBuilder()
                .addQueryParameter("account", account.getEmail())
                .addQueryParameter("dataTypeName", type.getName())
                .addQueryParameter("startTimeMillis", String.valueOf(request.getStartTime(TimeUnit.MILLISECONDS)))
                .addQueryParameter("endTimeMillis", String.valueOf(request.getEndTime(TimeUnit.MILLISECONDS)));
        if (bucketMillis > 0) {
            url.addQueryParameter("bucketMillis", String.valueOf(bucketMillis));
        }
        try (Response response = HTTP.newCall(new Request.Builder().url(url.build()).build()).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, "Google Fit " + response.code() + ": " + body));
            }
            return new JSONObject(body);
        }
    }
}
