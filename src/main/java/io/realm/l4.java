/*
 * Declares getter and setter pairs for twelve fields, eleven typed String and voters typed
 * RealmList<String>; nothing here stores data, so implementing classes decide where each value
 * lives.
 */
package io.realm;

public interface l4 {
    String realmGet$id();
    void realmSet$id(String value);

    String realmGet$category();
    void realmSet$category(String value);

    String realmGet$feedId();
    void realmSet$feedId(String value);

    String realmGet$title();
    void realmSet$title(String value);

    String realmGet$createdAt();
    void realmSet$createdAt(String value);

    String realmGet$v();
    void realmSet$v(String value);

    String realmGet$hits();
    void realmSet$hits(String value);

    String realmGet$isActive();
    void realmSet$isActive(String value);

    String realmGet$isCorrectAnswer();
    void realmSet$isCorrectAnswer(String value);

    String realmGet$isChecked();
    void realmSet$isChecked(String value);

    /**
     * voters is the only list-valued field; the rest, flag-like ones such as isActive included,
     * are plain strings.
     */
    RealmList<String> realmGet$voters();
    void realmSet$voters(RealmList<String> value);

    String realmGet$localCreatedAt();
    void realmSet$localCreatedAt(String value);
}
