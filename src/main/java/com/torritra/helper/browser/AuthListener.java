/*
 * Callback contract for reporting an authorization status code, free-form messages and an obtained
 * token and token secret pair.
 */
package com.torritra.helper.browser;

public interface AuthListener {
    public void onStatusChanged(int status);

    public void onMessage(String message);

    public void onCredentials(String token, String tokenSecret);
}
