/*
 * Declares the interface x0 in io.realm, with no members of its own.
 */
package io.realm;

public interface x0 {
}
