/*
 * One static listener slot, shared across the process, for the gallery adapter's thumbnail
 * position callbacks.
 */
package com.torritra.fragment;

import com.torritra.adapter.GalleryAdapter3;

/**
 * The thumbnail-position listener of a gallery list, by the name GalleryAdapter3 notifies. No
 * screen in the app sets it, so it stays null and the adapter skips it.
 */
public class GalleryListFragment {
    public static GalleryAdapter3.OnPositionSelectedListener imageSelectListener;
}
