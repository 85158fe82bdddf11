/*
 * Reports whether the request succeeded, and the resulting bookmark flag as a string.
 */
package com.torritra.interfaces;

/**
 * The result of a bookmark request made from a favourites row.
 */
public interface BookmarkStateCallback {
    void onBookmarkResult(boolean success, String isBookmarked);
}
