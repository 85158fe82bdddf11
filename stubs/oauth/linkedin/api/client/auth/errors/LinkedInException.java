// Stand-in for the LinkedIn OAuth client's oauth.linkedin.api.client.auth.errors.LinkedInException
// (library unknown, not served): a plain exception, named by the app's login-dialog listener.
package oauth.linkedin.api.client.auth.errors;

public class LinkedInException extends Exception {
    public LinkedInException(String message) {
        super(message);
    }

    public LinkedInException(String message, Throwable cause) {
        super(message, cause);
    }
}
