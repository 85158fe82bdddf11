/*
 * Declares paired get and set accessors for eight record fields, letting callers read and write
 * each one through this interface without naming a concrete class.
 */
package io.realm;

public interface x5 {
    public String realmGet$action();
    public String realmGet$event_id();
    public String realmGet$fileName();
    public boolean realmGet$is_userlogged_in();
    public String realmGet$organiser_id();
    public String realmGet$type();
    public String realmGet$type_id();
    public String realmGet$user_id();
    public void realmSet$action(String value);
    public void realmSet$event_id(String value);
    public void realmSet$fileName(String value);
    /**
     * The one boolean field; the other seven accessor pairs all use String.
     */
    public void realmSet$is_userlogged_in(boolean value);
    public void realmSet$organiser_id(String value);
    public void realmSet$type(String value);
    public void realmSet$type_id(String value);
    public void realmSet$user_id(String value);
}
