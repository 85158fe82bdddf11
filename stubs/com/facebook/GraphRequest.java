// Stand-in for the Facebook SDK's com.facebook.GraphRequest: the two Graph calls the app makes, answered in
// the process from the access token's account, on the main thread as the SDK's callbacks run: GET "me" (the
// fields asked for that the account has: id, name, first_name, last_name, email) and DELETE "me/permissions"
// (revokes every permission of the token). Any other call answers an error.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import standin.signin.SignInActivity;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final HttpMethod method;
    private final Callback callback;
    private GraphJSONObjectCallback objectCallback;
    private Bundle parameters;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters != null ? parameters : new Bundle();
        this.method = httpMethod != null ? httpMethod : HttpMethod.GET;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        GraphRequest request = new GraphRequest(accessToken, "me", null, HttpMethod.GET, null);
        request.objectCallback = callback;
        return request;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject object = null;
                String error = null;
                try {
                    object = answer();
                } catch (JSONException | IllegalStateException e) {
                    error = e.getMessage();
                }
                GraphResponse response = new GraphResponse(object, error);
                if (objectCallback != null) {
                    objectCallback.onCompleted(object, response);
                }
                if (callback != null) {
                    callback.onCompleted(response);
                }
            }
        });
    }

    private JSONObject answer() throws JSONException {
        if (accessToken == null) {
            throw new IllegalStateException("An active access token must be used to query information about the current user.");
        }
        String path = graphPath.replaceAll("^/+|/+$", "");
        if (path.equals("me") && method == HttpMethod.GET) {
            String fields = parameters.getString("fields", "id,name");
            String[] names = SignInActivity.givenAndFamilyName(accessToken.name);
            JSONObject me = new JSONObject();
            for (String field : fields.split(",")) {
                switch (field.trim()) {
                    case "id": me.put("id", accessToken.getUserId()); break;
                    case "name": me.put("name", accessToken.name); break;
                    case "first_name": me.put("first_name", names[0]); break;
                    case "last_name": me.put("last_name", names[1]); break;
                    case "email":
                        if (accessToken.permissions.contains("email") && !accessToken.email.isEmpty()) {
                            me.put("email", accessToken.email);
                        }
                        break;
                    default: break;   // no picture or about text on these accounts
                }
            }
            return me;
        }
        if (path.equals("me/permissions") && method == HttpMethod.DELETE) {
            // This clears the permissions of the token object itself, so the current token loses
            // them too. The SDK's revoke acts on the server and leaves the AccessToken's
            // permissions unchanged.
            accessToken.permissions.clear();
            return new JSONObject().put("success", true);
        }
        throw new IllegalStateException("Unknown path components: /" + path);
    }
}
