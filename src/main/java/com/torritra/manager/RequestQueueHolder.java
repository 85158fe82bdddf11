/*
 * Keeps one Volley request queue for the whole process behind a lazily created singleton.
 */
package com.torritra.manager;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class RequestQueueHolder {
    private static RequestQueueHolder instance;
    private RequestQueue requestQueue;
    private Context context;
    private RequestQueueHolder(Context context) {
        this.context = context;
        requestQueue = getRequestQueue();
    }

    /**
     * synchronized so two threads calling at once cannot both create an instance; the context from
     * the first call is kept and contexts passed later are ignored.
     */
    public static  synchronized RequestQueueHolder getInstance(Context context) {
        if(null == instance)
            instance = new RequestQueueHolder(context);
        return instance;
    }

    public RequestQueue getRequestQueue() {
        // Created on first use; the constructor already calls this method, so the queue normally
        // exists from the start.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }
}
