/*
 * Declares one method, a, taking a RealmModel subtype T and a v.
 */
package io.realm;

public interface o0<T extends RealmModel> {
    void a(T obj, v changeSet);
}
