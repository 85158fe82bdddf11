/*
 * Declares realmGet$/realmSet$ pairs for AllowedType's five fields.
 */
package io.realm;

public interface com_torritra_reponsemodels_AllowedTypeRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    /**
     * position is a primitive int, so unlike the String fields it never reads as null.
     */
    public int realmGet$position();
    public void realmSet$position(int value);
    /**
     * isActive is a String rather than a boolean, so any text or null can be set.
     */
    public String realmGet$isActive();
    public void realmSet$isActive(String value);
}
