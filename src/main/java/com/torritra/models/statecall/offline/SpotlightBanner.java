package com.torritra.models.statecall.offline;

import java.io.Serializable;

/**
 * Plain Gson model, not a Realm object: one entry of a spotlight banner list parsed from a JSON
 * string. Nothing in the app reads a field of it yet, so it declares none; Gson skips every key.
 */
public class SpotlightBanner implements Serializable {
}
