/*
 * A single-method callback that passes one string, named source, to its implementer.
 */
package com.torritra.interfaces;

/**
 * Implemented by the speaker profile: a social link of the speaker was tapped.
 */
public interface ActivityCallback2 {
    void onSocialClick(String source);
}
