/*
 * Declares a named policy whose entries are kept as a RealmList of ListEntry items.
 */
package io.realm;

import io.realm.models.entries.ListEntry;

public interface PolicyRealmInterface {
    void setEntries(RealmList<ListEntry> realmList);

    String realmGet$name();

    void realmSet$name(String str);

    RealmList<ListEntry> getEntries();
}
