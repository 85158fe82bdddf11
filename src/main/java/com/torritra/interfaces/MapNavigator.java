/*
 * A single callback that passes a map id together with its reponsemodels Map object.
 */
package com.torritra.interfaces;

import com.torritra.reponsemodels.Map;

/**
 * Implemented by the interactive map: show another map.
 */
public interface MapNavigator {
    void onMapRefresh(String mapId, Map map);
}
