/*
 * Handles sign-in with Google. onCreate sets up a Google sign-in client that requests the email
 * address, and a result launcher whose callback copies the account's names, email and photo URL
 * into referralStore before starting Async_Login with it. The sign-in and skip buttons get
 * LoginClickListener with codes 0 and 1. All four fields are public and set in onCreate before
 * those listeners are attached.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

import reward.cashback.cashbackzone.earn.Async.Async_Login;
import reward.cashback.cashbackzone.earn.Other.Values.RequestModel;
import reward.cashback.cashbackzone.earn.R;

/**
 * Sign-in with a Google account and an optional referral code, or skip.
 */
public class LoginActivity extends AppCompatActivity {
    public EditText referralCodeInput;
    /**
     * One RequestModel for the life of the screen. Each successful sign-in overwrites its name,
     * email and photo.
     */
    public final RequestModel referralStore = new RequestModel();
    public ActivityResultLauncher<Intent> signInLauncher;
    public GoogleSignInClient googleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        referralCodeInput = findViewById(R.id.referralCodeInput);
        googleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        // Registered in onCreate because the Activity Result API requires registration before the
        // activity is started.
        signInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            try {
                // Throws ApiException when sign-in fails or is cancelled. The catch only prints
                // the error, so the screen stays as it was and no login request is made.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(result.getData()).getResult(ApiException.class);
                referralStore.setFirstName(account.getGivenName());
                referralStore.setLastName(account.getFamilyName());
                referralStore.setEmailId(account.getEmail());
                // An account with no photo passes null rather than a string.
                referralStore.setProfileImage(account.getPhotoUrl() == null ? null : account.getPhotoUrl().toString());
                new Async_Login(this, referralStore);
            } catch (ApiException e) {
                e.printStackTrace();
            }
        });
        findViewById(R.id.btnSignIn).setOnClickListener(new LoginClickListener(this, 0));
        findViewById(R.id.btnSkip).setOnClickListener(new LoginClickListener(this, 1));
    }
}
