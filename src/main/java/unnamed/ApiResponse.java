/*
 * Wraps a Retrofit Response so callbacks such as ApiResultCallback can read the success flag,
 * body, error body and status code through one type.
 */
package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Response;

/** A service's HTTP answer: the parsed body when successful, the raw error body otherwise. */
public class ApiResponse<T> {

    public final Response<T> response;

    public ApiResponse(Response<T> response) {
        this.response = response;
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public T body() {
        return response.body();
    }

    /**
     * Retrofit fills this only for unsuccessful responses and returns null on success, when body()
     * is the one to read.
     */
    public ResponseBody getErrorBody() {
        return response.errorBody();
    }

    public int getStatusCode() {
        return response.code();
    }
}
