// Stand-in for Google Sign-In (play-services-auth, not served by any registry here): only the members this app calls.
package com.google.android.gms.auth.api.signin;

/**
 * The stand-in sign-in always gives the email, so the options carry nothing.
 */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }

    public static class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
