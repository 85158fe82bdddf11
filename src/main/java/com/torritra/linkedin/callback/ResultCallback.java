package com.torritra.linkedin.callback;

import c.f.a.a.b.g_2;

/**
 * Callback that hands back one result object of type g_2 when an operation completes.
 */
public interface ResultCallback {
    void onResult(g_2 result);
}
