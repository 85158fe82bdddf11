package com.torritra.helper;

/**
 * Server paths used by GeneralHelper's business-card request.
 */
public class AppConstants {
    /** EventApiManager path of the business-card request sent from a booth. */
    public static final String REQUEST_BOOTH_BUSINESS_CARD = "request_booth_business_card";
}
