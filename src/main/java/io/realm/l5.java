/*
 * Declares getter and setter pairs for two String fields, id and name.
 */
package io.realm;

public interface l5 {
    String realmGet$id();
    void realmSet$id(String value);

    String realmGet$name();
    void realmSet$name(String value);
}
