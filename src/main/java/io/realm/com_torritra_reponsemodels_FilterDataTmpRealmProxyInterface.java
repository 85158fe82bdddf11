/*
 * Declares the same seven read and write accessor pairs as the FilterData interface, grouped with
 * a blank line between pairs and in a different order. Six fields are Strings and isDefault is a
 * boolean, each reached through its realmGet$ and realmSet$ method.
 */
package io.realm;

/**
 * Field accessors for a stored record; isDefault is the only primitive boolean and cannot hold
 * null.
 */
public interface com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface {

    public String realmGet$event_id();
    public void realmSet$event_id(String value);

    public String realmGet$filterId();
    public void realmSet$filterId(String value);

    public String realmGet$filterName();
    public void realmSet$filterName(String value);

    public String realmGet$filterValue();
    public void realmSet$filterValue(String value);

    public String realmGet$organiser_id();
    public void realmSet$organiser_id(String value);

    public String realmGet$type();
    public void realmSet$type(String value);

    public boolean realmGet$isDefault();
    public void realmSet$isDefault(boolean value);

}
