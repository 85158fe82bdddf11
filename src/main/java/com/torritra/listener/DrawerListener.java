/*
 * A single callback that passes the profile as one string to render again.
 */
package com.torritra.listener;

/**
 * Implemented by the side drawer: the profile changed, refresh the header.
 */
public interface DrawerListener {
    void refreshProfile(String profileData);
}
