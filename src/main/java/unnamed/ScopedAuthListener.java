/*
 * Callback that reports either an auth failure or the scopes granted for a request.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public interface ScopedAuthListener {
    void onFailure(AuthFailure error);

    void onScopesGranted(ScopeRequest request, Set<Scope> scopes);
}
