/*
 * Demonstrates LinkedIn sign-in and profile loading with three buttons. Connect opens a
 * LoginDialog whose VerifierListener saves the verifier and request token in LinkedInPrefs,
 * exchanges them for an access token and starts a ProfileFetchTask. The profile button repeats
 * that exchange from the stored values, and the connections button does nothing. The fetched
 * Person reaches profileListener, which only prints its fields. The OAuth service is built in the
 * constructor, before onCreate, so both listeners can use it.
 */
package com.torritra.linkedin;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;

import com.google.code.linkedinapi.client.LinkedInApiClientFactory;
import com.google.code.linkedinapi.client.oauth.LinkedInAccessToken;
import com.google.code.linkedinapi.client.oauth.LinkedInOAuthService;
import com.google.code.linkedinapi.client.oauth.LinkedInOAuthServiceFactory;
import com.google.code.linkedinapi.client.oauth.LinkedInRequestToken;
import com.google.code.linkedinapi.schema.Connections;
import com.google.code.linkedinapi.schema.DateOfBirth;
import com.google.code.linkedinapi.schema.Education;
import com.google.code.linkedinapi.schema.Person;
import com.google.code.linkedinapi.schema.PhoneNumbers;
import com.google.code.linkedinapi.schema.Position;
import com.torritra.bdaito.R;
import com.torritra.linkedin.callback.ResultCallback;
import com.torritra.linkedin.profile.ProfileFetchTask;

/**
 *  LinkedIn Login Demo
 *
 */


public class MainActivity extends Activity {
    /**
     * Built once per activity from the consumer key and secret, and used for every
     * request-to-access token exchange in this class.
     */
    public final LinkedInOAuthService oauthService;
    private Button connectButton;
    private Button profileButton;
    private Button connectionsButton;
    private LinkedInPrefs prefs;
    private Context context;
    private LoginDialog loginDialog;

    public MainActivity() {
        LinkedInApiClientFactory.newInstance(APIContants.consumerKey, APIContants.consumerSecret);
        oauthService = LinkedInOAuthServiceFactory.getInstance().createLinkedInOAuthService(APIContants.consumerKey, APIContants.consumerSecret);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // The activity itself is the context for the preferences helper and for every dialog.
        context = this;
        connectButton = (Button)findViewById(R.id.btnConnect);
        profileButton = (Button)findViewById(R.id.btnGetProfileInfo);
        connectionsButton = (Button)findViewById(R.id.btnGetConnectionInfo);
        prefs = new LinkedInPrefs(context);
        if (android.os.Build.VERSION.SDK_INT > 9) {
            // The permissive policy lets the token exchanges in the click handler and the listener
            // make network calls on the main thread without a strict mode penalty.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // A dialog is created up front and given the listener at the end of onCreate; the connect
        // button replaces it with a fresh one on each press, so each login starts with new web
        // view state.
        loginDialog = new LoginDialog(context);
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog = new LoginDialog(context);
                loginDialog.setVerifierListener(verifierListener);
                loginDialog.show();
            }
        });
        profileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Keys written by onVerifier; before any login they read as empty strings. Any
                    // failure in the exchange or task start is only printed.
                    String tokenStr = prefs.getPref("AFDouthtokenpref");
                    String tokenSecret = prefs.getPref("AFDouathsecretpref");
                    // The request token is rebuilt from the stored token and secret, since
                    // LinkedInPrefs keeps only strings.
                    LinkedInRequestToken liToken = new LinkedInRequestToken(tokenStr,tokenSecret);
                    LinkedInAccessToken accessToken = oauthService.getOAuthAccessToken(liToken, prefs.getPref("linkedverifierpref"));
                    System.out.println("Loding information");
                    // Hands the access token to the fetch task, which reports the loaded Person to
                    // profileListener.
                    ProfileFetchTask pt = new ProfileFetchTask(accessToken, profileListener);
                    pt.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        connectionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Sets the listener on the dialog made earlier in onCreate; the connect button sets it
        // again on each new dialog.
        loginDialog.setVerifierListener(verifierListener);
    }
    LoginDialog.VerifierListener verifierListener = new LoginDialog.VerifierListener() {
        @Override
        public void onRedirect(Uri url) {
        }
        @Override
        public void onVerifier(String verifier, LinkedInRequestToken liToken) {
            try {
                // Saves verifier, secret, token and authorization URL so the profile button can
                // repeat the exchange later without a new login.
                prefs.putPref("linkedverifierpref",verifier);
                prefs.putPref("AFDouathsecretpref",liToken.getTokenSecret());
                prefs.putPref("AFDouthtokenpref",liToken.getToken());
                prefs.putPref("AFDouthurlpref",liToken.getAuthorizationUrl());

                System.out.println("Outh varifier====> " +verifier);
                System.out.println("liToken.getExpirationTime()==>" + liToken.getExpirationTime());
                System.out.println("liToken.getAuthorizationUrl()==> "+liToken.getAuthorizationUrl());

                // The verifier is read back from preferences, where it was written just above, so
                // it equals the verifier argument.
                LinkedInAccessToken accessToken = oauthService.getOAuthAccessToken(liToken, prefs.getPref("linkedverifierpref"));
                System.out.println("Loding information");
                ProfileFetchTask pt = new ProfileFetchTask(accessToken, profileListener);
                pt.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Logs the fetched profile fields. Nested objects such as date of birth, positions, phone
     * numbers, educations and connections are skipped when absent.
     */
    private ResultCallback profileListener = new ResultCallback() {
        @Override
        public void onResult(Person profile) {

            // String concatenation prints the text null for a missing name part instead of
            // failing.
            String FirstNameLastName = profile.getFirstName()+" "+profile.getLastName();
            System.out.println("First Name Last Name==> "+FirstNameLastName);
            String prof_hedline = profile.getHeadline();
            System.out.println("Prof Hedline===> "+prof_hedline);
            // Appending an empty string turns a null address into the text null.
            String profLocation = profile.getMainAddress()+"";
            System.out.println("Prof Location===> "+profLocation);
            String prof_industry = profile.getIndustry();
            System.out.println("Prof Industry==> "+prof_industry);
            String getNumConnections = profile.getNumConnections()+"";
            System.out.println("getNumConnections==> "+getNumConnections);
            System.out.println("getDateOfBirth==> "+profile.getDateOfBirth());
            DateOfBirth birthdate = profile.getDateOfBirth();
            if (birthdate != null) {
                System.out.println("Day======> "+birthdate.getDay()+"\n Month ===> "+birthdate.getMonth()+"\n Year ===> "+birthdate.getYear());
            }
            System.out.println("getEducations==> "+profile.getEducations());
            if (profile.getPositions() != null) {
                System.out.println("getPositions==> "+profile.getPositions().getPositionList());
            }

            System.out.println("getPhoneNumbers==> "+profile.getPhoneNumbers());

            PhoneNumbers phoneno = profile.getPhoneNumbers();
            if (phoneno != null) {
                // Prints each phone number in list order; the list is fetched again on every pass.
                for (int i = 0; i < phoneno.getPhoneNumberList().size(); i++) {
                    System.out.println("Phone no == (i) => "+phoneno.getPhoneNumberList().get(i).getPhoneNumber());
                }
            }

            String prof_experience = "";

            // Experience is built as HTML, one bold Position and Company pair per entry, each
            // ending in a line break; for example title X at company Y adds Position :X and
            // Company :Y. Every position needs a company, whose name is read without a null check.
            if (profile.getPositions() != null) {
                for (Position position : profile.getPositions().getPositionList()) {
                    prof_experience += "<b>Position :</b>" + position.getTitle() +"<br><b>Company :</b>" + position.getCompany().getName() + "<br>";
                }
            }
            System.out.println("Prof Experience==> "+prof_experience);

            String collage = "";
            if (profile.getEducations() != null) {
                System.out.println("person.getEducations().getEducationList()size ===> "+profile.getEducations().getEducationList().size());

                // Each education adds degree, school and end year as HTML followed by a blank
                // line; every entry needs an end date, since its year is read without a null
                // check.
                for (Education entry : profile.getEducations().getEducationList()) {
                    collage += "<b>Gaduation :</b>" + entry.getDegree() + "<br><b>Institute :</b>" + entry.getSchoolName() + "<br><b>Graduation Year :</b>"
                            + entry.getEndDate().getYear() + "<br><br>";
                }
            }
            System.out.println("profe_education==> "+collage);

            // Connections are printed one person at a time, with an empty line after each.
            Connections connections = profile.getConnections();
            if (connections != null) {

                System.out.println("connections.getPersonList().size()==> "+connections.getPersonList().size());
                for(int i=0;i<connections.getPersonList().size();i++){
                    String FirstNameLastName_connections = connections.getPersonList().get(i).getFirstName()+" "+connections.getPersonList().get(i).getLastName();
                    System.out.println("First Name Last Name==> "+FirstNameLastName_connections);
                    System.out.println("Profile field ID===> "+connections.getPersonList().get(i).getId());
                    System.out.println("Prof Hedline===> "+connections.getPersonList().get(i).getHeadline());
                    System.out.println("Prof Location===> "+connections.getPersonList().get(i).getMainAddress()+"");
                    System.out.println("Prof Industry==> "+connections.getPersonList().get(i).getIndustry());
                    System.out.println("");
                }
            }
        }
    };
}
