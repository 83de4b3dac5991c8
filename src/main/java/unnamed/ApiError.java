/*
 * Immutable error value, built directly or from a Retrofit 1 error.
 */
package unnamed;

/** A failed request of an older screen: its code (HTTP status, or 0 without response) and the text to show. */
public class ApiError {

    public final int code;
    public final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error of a failed Retrofit 1 call, with the text RetrofitErrors gives it. */
    public static ApiError from(retrofit.RetrofitError error) {
        // A null error, or one with no response such as a network failure, gives code 0; otherwise
        // the code is the HTTP status, for example 404.
        int code = error != null && error.getResponse() != null ? error.getResponse().getStatus() : 0;
        return new ApiError(code, RetrofitErrors.message(error));
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
