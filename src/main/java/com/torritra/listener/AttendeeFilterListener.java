/*
 * A single callback that passes the picked value, the filter key and the filter's name.
 */
package com.torritra.listener;

/**
 * Implemented by the attendee filter: the values picked for one filter.
 */
public interface AttendeeFilterListener {
    void saveFilterValues(String filterValue, String filterKey, String filterName);
}
