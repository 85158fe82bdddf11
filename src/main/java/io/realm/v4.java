package io.realm;

/**
 * Field accessors for a record with an id and a value, both Strings.
 */
public interface v4 {

    public String realmGet$id();
    public void realmSet$id(String value);

    public String realmGet$value();
    public void realmSet$value(String value);

}
