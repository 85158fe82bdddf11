/*
 * A single-method callback that passes the chosen time zone as a plain string.
 */
package com.torritra.interfaces;

/**
 * Implemented by the arrival/departure form: a time zone was picked.
 */
public interface ArrivalDetailListener {
    void onTimeZoneSelected(String timeZone);
}
