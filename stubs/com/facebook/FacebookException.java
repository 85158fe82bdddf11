// Stand-in for the Facebook SDK's com.facebook.FacebookException: what a failed Facebook login reports.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
