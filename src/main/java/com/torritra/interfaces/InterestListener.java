/*
 * A single callback that pairs an interest id with its new checked state.
 */
package com.torritra.interfaces;

/**
 * Implemented by onboarding: an interest was checked or unchecked.
 */
public interface InterestListener {
    void onInterestChecked(String interestId, boolean checked);
}
