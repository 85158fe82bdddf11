/*
 * Turns a list of server response-model profile fields into the stored model by a JSON round trip,
 * then passes the copy to UserProfileFieldsAdapter.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.statecall.offline.UserProfileField;

import java.util.List;

/**
 * The read-only custom field list of UserProfileFieldsAdapter for fields that come as the
 * server's response model (reponsemodels.UserProfileField, e.g. from my_profile_v2). The two
 * models carry the same fields under the same names, so each field is copied over (Gson) into
 * the stored model the list shows. Changes to the given list after this are not seen.
 */
public class UserProfileFieldAdapter extends UserProfileFieldsAdapter {

    public UserProfileFieldAdapter(Activity activity, Context context, List<com.torritra.reponsemodels.UserProfileField> fields) {
        super(activity, context, copyFields(fields));
    }

    /**
     * Fields are matched by their JSON names. Any field that only one model has is dropped or left
     * at its default, and a null list comes back as null because toJson gives "null".
     */
    private static List<UserProfileField> copyFields(List<com.torritra.reponsemodels.UserProfileField> fields) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(fields), new TypeToken<List<UserProfileField>>() {
        }.getType());
    }
}
