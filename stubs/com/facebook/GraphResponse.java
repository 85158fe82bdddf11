// Stand-in for the Facebook SDK's com.facebook.GraphResponse: what a Graph request answered (an object or an error).
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject object;
    private final String error;

    GraphResponse(JSONObject object, String error) {
        this.object = object;
        this.error = error;
    }

    @Override
    public String toString() {
        return "{Response: graphObject: " + object + ", error: " + error + "}";
    }
}
