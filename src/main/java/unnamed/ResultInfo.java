/*
 * Abstract value type for a request result: a RequestConfig, session and request ids, an OK or
 * BAD_CONFIG code, and details text. builder() returns InstallationResponse.Builder, so that class
 * supplies the concrete setters and build().
 */
package unnamed;

/**
 * Result of a request, created through {@link Builder}.
 */
public abstract class ResultInfo {
  public enum Code {
    OK,
    BAD_CONFIG
  }

  public abstract RequestConfig getRequestConfig();

  public abstract String getSessionId();

  public abstract String getRequestId();

  public abstract Code getCode();

  public abstract String getDetails();

  public static Builder builder() {
    return new InstallationResponse.Builder();
  }

  public abstract static class Builder {
    public abstract Builder setRequestConfig(RequestConfig fidConfig);

    public abstract Builder setSessionId(String sessionId);

    public abstract Builder setRequestId(String requestId);

    public abstract Builder setCode(Code code);

    public abstract Builder setDetails(String details);

    public abstract ResultInfo build();
  }
}
