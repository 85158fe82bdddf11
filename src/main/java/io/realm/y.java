/*
 * A single-method callback taking a value of type T and a change set.
 */
package io.realm;

public interface y<T> {
    void a(T t, x changeSet);
}
