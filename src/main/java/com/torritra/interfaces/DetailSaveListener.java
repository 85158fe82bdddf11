/*
 * One method serves both save paths, so an implementer tells them apart by checking which of the
 * two arguments is non-null.
 */
package com.torritra.interfaces;

import com.torritra.reponsemodels.ArrivalDetail;
import com.torritra.reponsemodels.DepartureDetails;

/**
 * Implemented by the stay & travel screen: arrival or departure details were saved
 * (the other argument is null).
 */
public interface DetailSaveListener {
    void onDetailSaved(ArrivalDetail arrivalDetail, DepartureDetails departureDetails);
}
