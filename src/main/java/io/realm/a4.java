package io.realm;

/**
 * Accessors for the max and min string fields of a Realm model.
 */
public interface a4 {
    public String realmGet$max();
    public String realmGet$min();
    public void realmSet$max(String value);
    public void realmSet$min(String value);
}
