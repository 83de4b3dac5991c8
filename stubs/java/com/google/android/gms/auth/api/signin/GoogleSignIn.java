// Stand-in for Google sign-in (com.google.android.gms:play-services-auth, which needs Google Play services), with only what the app uses.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

/**
 * Google sign-in: the signed-in account is the one the sign-in screen (SignInHubActivity) saved in
 * the library's Storage; asking for permissions starts that screen for a result.
 */
public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return Storage.getInstance(context).getSavedDefaultGoogleSignInAccount();
    }

    /** The signed-in account (or the default one) that also asks for the extension's scopes. */
    public static GoogleSignInAccount getAccountForExtension(Context context, GoogleSignInOptionsExtension extension) {
        GoogleSignInAccount account = getLastSignedInAccount(context);
        return (account != null ? account : GoogleSignInAccount.createDefault())
                .requestExtraScopes(extension.getImpliedScopes().toArray(new Scope[0]));
    }

    /** Whether the account was granted every scope of the extension. */
    public static boolean hasPermissions(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        return account != null && account.getGrantedScopes().containsAll(extension.getImpliedScopes());
    }

    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account,
                                          GoogleSignInOptionsExtension extension) {
        activity.startActivityForResult(signInIntent(activity, account, extension), requestCode);
    }

    public static void requestPermissions(Fragment fragment, int requestCode, GoogleSignInAccount account,
                                          GoogleSignInOptionsExtension extension) {
        fragment.startActivityForResult(signInIntent(fragment.requireContext(), account, extension), requestCode);
    }

    /** The sign-in screen, asked for the account's requested scopes and the extension's. */
    static Intent signInIntent(Context context, GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        ArrayList<String> scopes = new ArrayList<>();
        for (Scope scope : account.getRequestedScopes()) {
            scopes.add(scope.getScopeUri());
        }
        for (Scope scope : extension.getImpliedScopes()) {
            scopes.add(scope.getScopeUri());
        }
        // The scopes go as a plain string list that this host's SignInHubActivity reads, unlike
        // the library, whose sign-in intent carries full sign-in options to a screen run by Google
        // Play services.
        return new Intent(context, SignInHubActivity.class).putStringArrayListExtra(SignInHubActivity.SCOPES, scopes);
    }
}
