// The plain sign-in screen of the Facebook login and Google sign-in stand-ins (stubs/com/facebook,
// stubs/com/google/android/gms), in place of each provider's own login page: the user types the account's
// name and e-mail, then signs in or cancels. Signing in answers the caller with what was typed and the
// account's id at that provider; Cancel and Back answer RESULT_CANCELED with nothing.
package standin.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torritra.bdaito.R;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

public class SignInActivity extends Activity {
    public static final String EXTRA_PROVIDER = "standin.signin.provider";
    public static final String EXTRA_ID = "standin.signin.id";
    public static final String EXTRA_NAME = "standin.signin.name";
    public static final String EXTRA_EMAIL = "standin.signin.email";

    /** The sign-in screen of this provider ("Facebook", "Google"); its answer carries this intent's extras too. */
    public static Intent intent(Context context, String provider) {
        return new Intent(context, SignInActivity.class).putExtra(EXTRA_PROVIDER, provider);
    }

    /** A typed name as given and family name: all but the last word, and the last word ("" for a single word). */
    public static String[] givenAndFamilyName(String name) {
        int space = name.lastIndexOf(' ');
        return space < 0 ? new String[]{name, ""} : new String[]{name.substring(0, space).trim(), name.substring(space + 1)};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.standin_sign_in);
        final String provider = getIntent().getStringExtra(EXTRA_PROVIDER);
        ((TextView) findViewById(R.id.tvSignInTitle)).setText("Sign in with " + provider);
        final EditText name = findViewById(R.id.etSignInName);
        final EditText email = findViewById(R.id.etSignInEmail);
        findViewById(R.id.btnSignIn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any name and address, even empty ones, are accepted without a password, unlike
                // the providers' own login pages, which check the account's credentials.
                String address = email.getText().toString().trim();
                // one account per address at each provider, with the same id every time it signs in
                String id = Long.toUnsignedString(UUID.nameUUIDFromBytes((provider + ":" + address.toLowerCase(Locale.ROOT))
                        .getBytes(StandardCharsets.UTF_8)).getMostSignificantBits());
                setResult(RESULT_OK, new Intent().putExtras(getIntent()).putExtra(EXTRA_ID, id)
                        .putExtra(EXTRA_NAME, name.getText().toString().trim()).putExtra(EXTRA_EMAIL, address));
                finish();
            }
        });
        findViewById(R.id.btnSignInCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }
}
