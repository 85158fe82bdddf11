/*
 * Passes the chosen Map with its name and a boolean; Map here is the reponsemodels type, not
 * java.util.Map.
 */
package com.torritra.interfaces;

import com.torritra.reponsemodels.Map;

/**
 * Implemented by the map chooser: a map was picked.
 */
public interface MapChangeListener {
    void onMapSelected(Map map, String name, boolean close);
}
