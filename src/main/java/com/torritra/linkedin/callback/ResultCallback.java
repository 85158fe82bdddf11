package com.torritra.linkedin.callback;

import com.google.code.linkedinapi.schema.Person;

/**
 * Callback that hands back one result object of type Person when an operation completes.
 */
public interface ResultCallback {
    void onResult(Person result);
}
