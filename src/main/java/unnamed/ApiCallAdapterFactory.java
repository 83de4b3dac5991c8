/*
 * Retrofit 2 call adapter factory. For service methods declared to return ApiCall<T>, it wraps the
 * Retrofit Call in a RetrofitApiCall. Enqueued responses and failures are posted to the main
 * looper before the ApiCallback runs. execute blocks and returns on the calling thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets the service interfaces return ApiCall: each one runs a Retrofit Call underneath and hands
 * its outcome to the main thread, where the callbacks touch the screens.
 */
public class ApiCallAdapterFactory extends CallAdapter.Factory {

    public static ApiCallAdapterFactory create() {
        return new ApiCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so other adapters
        // get their turn.
        if (getRawType(returnType) != ApiCall.class) {
            return null;
        }
        // The cast needs ApiCall to carry a type argument; for example, ApiCall<List<Allergy>>
        // gives List<Allergy> as the body type Retrofit converts.
        final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, ApiCall<?>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public ApiCall<?> adapt(Call<Object> call) {
                return new RetrofitApiCall<>(call);
            }
        };
    }

    public static class RetrofitApiCall<T> implements ApiCall<T> {
        public final Call<T> call;

        public RetrofitApiCall(Call<T> call) {
            this.call = call;
        }

        @Override
        public void enqueue(final ApiCallback<T> callback) {
            // Each enqueue makes its own main-looper Handler, so the callback runs on the main
            // thread whichever thread Retrofit replied on.
            final Handler main = new Handler(Looper.getMainLooper());
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> c, Response<T> response) {
                    // The outer RetrofitApiCall, not the inner Retrofit call, is handed to the
                    // callback, together with the wrapped response.
                    main.post(() -> callback.onResponse(RetrofitApiCall.this, new ApiResponse<>(response)));
                }

                @Override
                public void onFailure(Call<T> c, Throwable t) {
                    main.post(() -> callback.onFailure(RetrofitApiCall.this, t));
                }
            });
        }

        @Override
        public ApiResponse<T> execute() throws IOException {
            // No thread switch here: the response comes back on the caller's thread.
            return new ApiResponse<>(call.execute());
        }

        @Override
        public void cancel() {
            call.cancel();
        }
    }
}
