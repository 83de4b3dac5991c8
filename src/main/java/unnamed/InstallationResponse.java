/*
 * Immutable result record that holds five values and returns each through a ResultInfo accessor
 * with a different name: the uri is the details, fid is the session id, the refresh token is the
 * request id, the auth token is the request config and the response code is the code. Its Builder
 * collects the same values through the matching setters, and build() creates the instance.
 * Equality and hashing go through those accessors, so they work against any ResultInfo.
 */
package unnamed;

public final class InstallationResponse extends ResultInfo {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final AuthToken authToken;
    public final Code responseCode;

    public InstallationResponse(String uri, String fid, String refreshToken, AuthToken authToken, Code responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    /**
     * The auth token is surfaced as the request config, and equals and the Builder's
     * setRequestConfig use the same mapping.
     */
    @Override
    public AuthToken getRequestConfig() {
        return this.authToken;
    }

    @Override
    public String getSessionId() {
        return this.fid;
    }

    @Override
    public String getRequestId() {
        return this.refreshToken;
    }

    @Override
    public Code getCode() {
        return this.responseCode;
    }

    @Override
    public String getDetails() {
        return this.uri;
    }

    /**
     * Compares against any ResultInfo, not only this class, by reading the other object's
     * accessors. Another implementation that returns the same five values therefore counts as
     * equal, and a null matches only a null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResultInfo)) {
            return false;
        }
        ResultInfo res = (ResultInfo) obj;
        String uri = this.uri;
        if (uri == null ? res.getDetails() == null : uri.equals(res.getDetails())) {
            String fid = this.fid;
            if (fid == null ? res.getSessionId() == null : fid.equals(res.getSessionId())) {
                String refreshToken = this.refreshToken;
                if (refreshToken == null ? res.getRequestId() == null : refreshToken.equals(res.getRequestId())) {
                    AuthToken authToken = this.authToken;
                    if (authToken == null ? res.getRequestConfig() == null : authToken.equals(res.getRequestConfig())) {
                        Code context = this.responseCode;
                        Code context2 = res.getCode();
                        return context == null ? context2 == null : context.equals(context2);
                    }
                }
            }
        }
        return false;
    }

    /**
     * A null field contributes 0. Each step XORs in the next hash and multiplies by 1000003, with
     * int overflow wrapping, in the same field order that equals checks.
     */
    @Override
    public int hashCode() {
        String uri = this.uri;
        int uriHash = uri == null ? 0 : uri.hashCode();
        String fid = this.fid;
        int fidHash = fid == null ? 0 : fid.hashCode();
        String refreshToken = this.refreshToken;
        int refreshTokenHash = refreshToken == null ? 0 : refreshToken.hashCode();
        AuthToken authToken = this.authToken;
        int authTokenHash = authToken == null ? 0 : authToken.hashCode();
        Code context = this.responseCode;
        return ((((((((uriHash ^ 1000003) * 1000003) ^ fidHash) * 1000003) ^ refreshTokenHash) * 1000003) ^ authTokenHash) * 1000003) ^ (context != null ? context.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + this.responseCode + "}";
    }

    /**
     * Mutable, with public fields that start as null; any setter left uncalled leaves that value
     * null in the built instance. Setters return this so calls can be chained.
     */
    public static final class Builder extends ResultInfo.Builder {
        public String uri;
        public AuthToken authToken;
        public String fid;
        public String refreshToken;
        public Code responseCode;

        @Override
        public ResultInfo.Builder setDetails(String uri) {
            this.uri = uri;
            return this;
        }

        @Override
        public ResultInfo.Builder setRequestConfig(AuthToken authToken) {
            this.authToken = authToken;
            return this;
        }

        @Override
        public ResultInfo.Builder setSessionId(String fid) {
            this.fid = fid;
            return this;
        }

        @Override
        public ResultInfo.Builder setRequestId(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        @Override
        public ResultInfo.Builder setResponseCode(Code responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        /**
         * Each call builds a new instance from the fields as they are at that moment, so later
         * setter calls do not change an instance already built.
         */
        @Override
        public ResultInfo build() {
            return new InstallationResponse(this.uri, this.fid, this.refreshToken, this.authToken, this.responseCode);
        }
    }
}
