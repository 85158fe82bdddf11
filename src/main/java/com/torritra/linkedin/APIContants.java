/*
 * Collects the LinkedIn OAuth configuration as static constants, fetched once from a native
 * library when the class is first used. The static block loads the library before calling any
 * native method, then builds the consumer credentials, an API client factory and the endpoint URLs
 * from the native return values. Any class that reads one of these fields triggers this setup.
 */
package com.torritra.linkedin;

import com.google.code.linkedinapi.client.LinkedInApiClientFactory;
import com.google.code.linkedinapi.client.oauth.LinkedInOAuthServiceFactory;

public class APIContants {

    public static final String accessTokenUrl;
    public static final String metadataUrl ;
    public static final String emailAddressUrl;
    public static final String consumerKey ;
    public static final String consumerSecret ;
    public static final String oauthCallbackUrl ;
    public static final String loginPageUrl ;
    public static final LinkedInApiClientFactory oauthService;

    // Keys and endpoint URLs are supplied by the native library
    static {
        // Must run first: the native methods below cannot be linked until this library is loaded,
        // and a load failure makes class initialization fail, so every later use of the class
        // throws.
        System.loadLibrary("native-lib");
        consumerKey = linkedinconsumerkey();
        consumerSecret = linkedinconsumersecret();
        oauthCallbackUrl = oauthcallbackurl();
        // Client factory built from the same consumer key and secret that other classes use for
        // their OAuth services.
        oauthService = LinkedInApiClientFactory.newInstance(consumerKey, consumerSecret);
        LinkedInOAuthServiceFactory.getInstance().createLinkedInOAuthService(consumerKey, consumerSecret);
        accessTokenUrl = getaccesstokenurl();
        metadataUrl = getmedataurl();
        emailAddressUrl = getemailaddressdataurl();
        // Built by plain concatenation: the native prefix, then the callback URL exactly as
        // returned, then a scope requesting the lite profile and email address, with %20 as the
        // space between scopes.
        loginPageUrl = urltoloadloginpagelinkedin()+oauthCallbackUrl+"&scope=r_liteprofile%20r_emailaddress";
    }

    public static native String urltoloadloginpagelinkedin();
    public static native String linkedinconsumerkey();
    public static native String linkedinconsumersecret();
    public static native String oauthcallbackurl();
    public static native String getaccesstokenurl();
    public static native String getmedataurl();
    public static native String getemailaddressdataurl();
}
