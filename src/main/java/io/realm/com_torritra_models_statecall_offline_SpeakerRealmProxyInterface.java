/*
 * Lists the accessor pairs that a Realm proxy for a speaker record implements, in two blocks: all
 * getters first, then all setters in the same order.
 */
package io.realm;

/**
 * Realm accessor contract for a model with speaker and agenda fields. Numeric fields use boxed
 * Integer, so each of them can hold null as well as a number. Every getter here has a matching
 * setter below that takes the same type, so a field and its type must be changed in both places
 * together. The timestamps and milliseconds, such as createTimeMilli, are held as strings and not
 * as numbers, so any ordering or arithmetic on them needs parsing first.
 */
public interface com_torritra_models_statecall_offline_SpeakerRealmProxyInterface {
    public Integer realmGet$id();
    /**
     * id and speakerId are separate Integer fields, so a record carries both and nothing here
     * makes them agree.
     */
    public Integer realmGet$speakerId();
    public String realmGet$event_id();
    /**
     * event_id is a String while agendaId is an Integer, and SpeakerAgendaModel stores both
     * agenda_id and event_id as Strings, so matching this agendaId against that model needs a
     * conversion.
     */
    public Integer realmGet$agendaId();
    public String realmGet$organiserId();
    public String realmGet$categoryId();
    public String realmGet$categoryName();
    public String realmGet$assign_id();
    public Integer realmGet$position();
    /**
     * is_deactive, is_rating and ratting are Integers and not booleans, so any number as well as
     * null can be stored in them, not only 0 and 1.
     */
    public Integer realmGet$is_deactive();
    public String realmGet$name();
    public String realmGet$profileImg();
    public String realmGet$tags();
    public String realmGet$shortDescription();
    public String realmGet$longDescription();
    public String realmGet$fbUrl();
    public String realmGet$linkedinUrl();
    public String realmGet$instagram_url();
    public String realmGet$twitterUrl();
    public String realmGet$whatsapp_no();
    public String realmGet$email();
    public Integer realmGet$is_rating();
    public Integer realmGet$ratting();
    public String realmGet$presentation();
    public String realmGet$presentationFileName();
    public String realmGet$presentationTitle();
    public String realmGet$createdAt();
    public String realmGet$createTimeMilli();
    public String realmGet$updatedAt();
    public String realmGet$updateTimeMilli();
    /**
     * Unboxing a null eventCount or numBookmark into an int throws NullPointerException, so
     * arithmetic on these counts has to check for null first.
     */
    public Integer realmGet$eventCount();
    public Integer realmGet$numBookmark();
    /**
     * isFav is a String, unlike the Integer flags above, so it is tested as text rather than as a
     * number.
     */
    public String realmGet$isFav();
    public void realmSet$id(Integer value);
    public void realmSet$speakerId(Integer value);
    public void realmSet$event_id(String value);
    public void realmSet$agendaId(Integer value);
    public void realmSet$organiserId(String value);
    public void realmSet$categoryId(String value);
    public void realmSet$categoryName(String value);
    public void realmSet$assign_id(String value);
    public void realmSet$position(Integer value);
    public void realmSet$is_deactive(Integer value);
    public void realmSet$name(String value);
    public void realmSet$profileImg(String value);
    public void realmSet$tags(String value);
    public void realmSet$shortDescription(String value);
    public void realmSet$longDescription(String value);
    public void realmSet$fbUrl(String value);
    public void realmSet$linkedinUrl(String value);
    public void realmSet$instagram_url(String value);
    public void realmSet$twitterUrl(String value);
    public void realmSet$whatsapp_no(String value);
    public void realmSet$email(String value);
    public void realmSet$is_rating(Integer value);
    public void realmSet$ratting(Integer value);
    public void realmSet$presentation(String value);
    public void realmSet$presentationFileName(String value);
    public void realmSet$presentationTitle(String value);
    public void realmSet$createdAt(String value);
    public void realmSet$createTimeMilli(String value);
    public void realmSet$updatedAt(String value);
    public void realmSet$updateTimeMilli(String value);
    public void realmSet$eventCount(Integer value);
    public void realmSet$numBookmark(Integer value);
    public void realmSet$isFav(String value);
}
