/*
 * Declares getter and setter pairs for a stored contact record: text fields for name, address,
 * email, phone, purpose, event id and organiser id, and Integer fields for position and two flags.
 */
package io.realm;

public interface ContactRealmInterface {
    public String realmGet$address();

    public String realmGet$contactName();

    public String realmGet$email();

    public String realmGet$event_id();

    /**
     * These fields are Integer rather than int, so they can hold null, which a primitive could
     * not.
     */
    public Integer realmGet$isQueryMail();

    public Integer realmGet$is_deactive();

    public String realmGet$organiserId();

    public String realmGet$phone();

    public Integer realmGet$position();

    public String realmGet$purposeName();

    public void realmSet$address(String str);

    public void realmSet$contactName(String str);

    public void realmSet$email(String str);

    public void realmSet$event_id(String str);

    public void realmSet$isQueryMail(Integer num);

    public void realmSet$is_deactive(Integer num);

    public void realmSet$organiserId(String str);

    public void realmSet$phone(String str);

    public void realmSet$position(Integer num);

    public void realmSet$purposeName(String str);
}
