/*
 * Declares getter and setter pairs for two String fields, id and value.
 */
package io.realm;

public interface n4 {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
