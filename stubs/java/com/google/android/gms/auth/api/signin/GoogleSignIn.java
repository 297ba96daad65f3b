// Stand-in for Google Sign-In (play-services-auth, not served by any registry here): only the members this app calls.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * Signs in whatever account the result intent describes; nothing goes over the network.
 */
public class GoogleSignIn {
    // The status code of a sign-in the user cancelled.
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /**
     * Builds the account from the string extras "email", "givenName", "familyName" and
     * "photoUrl". A null intent, or one without "email", counts as a
     * cancelled sign-in: the task fails with ApiException 12501.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra("email") == null) {
            return Task.forException(new ApiException(SIGN_IN_CANCELLED));
        }
        String photoUrl = data.getStringExtra("photoUrl");
        GoogleSignInAccount account = new GoogleSignInAccount(
                data.getStringExtra("email"),
                data.getStringExtra("givenName"),
                data.getStringExtra("familyName"),
                TextUtils.isEmpty(photoUrl) ? null : Uri.parse(photoUrl));
        return Task.forResult(account);
    }
}
