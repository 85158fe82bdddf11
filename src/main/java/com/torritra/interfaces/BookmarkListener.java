/*
 * A single callback carrying the row position, the item id and the new status as strings, plus a
 * type and a source.
 */
package com.torritra.interfaces;

/**
 * A bookmark (favourite) was set or cleared for an item of a list; the list updates that row.
 */
public interface BookmarkListener {
    void onBookmarkUpdated(String type, String source, int position, String id, String status);
}
