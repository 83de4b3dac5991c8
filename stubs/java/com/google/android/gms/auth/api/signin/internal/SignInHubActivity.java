// Stand-in for the sign-in screen of Google sign-in (com.google.android.gms:play-services-auth, which needs Google Play services), with only what the app uses.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

/**
 * The sign-in screen that GoogleSignIn.requestPermissions starts for a result. This host has one
 * Google account, ACCOUNT: its user signs in with it and grants the scopes asked for. The account is
 * saved where the library keeps the signed-in account (Storage) and the screen answers RESULT_OK.
 */
public class SignInHubActivity extends Activity {

    public static final String ACCOUNT = "ana.rodriguez@example.com";
    public static final String SCOPES = "scopes";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Set<Scope> granted = new HashSet<>();
        for (String scope : getIntent().getStringArrayListExtra(SCOPES)) {
            granted.add(new Scope(scope));
        }
        // The library's own factory of a signed-in account: id, id token, e-mail, display, given and
        // family name, photo, expiry, obfuscated id, granted scopes.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(null, null, ACCOUNT, null, null, null, null, 0L, ACCOUNT, granted);
        Storage.getInstance(this).saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_SIGN_IN);
        // The library's screen lets the user choose and consent, and it returns the account in a
        // result Intent; here the result has no data, so callers read the saved account.
        setResult(RESULT_OK);
        finish();
    }
}
