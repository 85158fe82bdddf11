/*
 * A single callback that passes the edited fields as an ArrayList of UserProfileField entries.
 */
package com.torritra.interfaces;

import com.torritra.reponsemodels.UserProfileField;
import java.util.ArrayList;

/**
 * Implemented by the attendee profile: its custom fields were edited.
 */
public interface ProfileDataListener {
    void onFieldsChanged(ArrayList<UserProfileField> fields);
}
