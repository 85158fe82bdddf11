/*
 * Declares one realmGet$/realmSet$ pair per stored field for a proxy class to implement, so reads
 * and writes go through methods rather than plain fields. Both sides of every pair use String, so
 * any number or flag kept in these fields is parsed, if at all, outside these methods.
 */
package io.realm;

/**
 * Field accessors for one stored object; every value, including the isBanner and isHeader flags,
 * is a String.
 */
public interface com_torritra_models_statecall_EventLogoRealmProxyInterface {

    public String realmGet$eventId();
    public void realmSet$eventId(String value);

    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);

    public String realmGet$name();
    public void realmSet$name(String value);

    public String realmGet$position();
    public void realmSet$position(String value);

    public String realmGet$organiserId();
    public void realmSet$organiserId(String value);

    public String realmGet$isBanner();
    public void realmSet$isBanner(String value);

    public String realmGet$isHeader();
    public void realmSet$isHeader(String value);

    public String realmGet$imgFileName();
    public void realmSet$imgFileName(String value);

}
