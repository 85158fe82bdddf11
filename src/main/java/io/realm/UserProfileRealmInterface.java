/*
 * Declares getter and setter pairs for a user profile record: id, first and last name, email,
 * phone, phone code, designation and organisation name as strings, plus a linked ProfilePictures
 * object.
 */
package io.realm;

import com.torritra.models.statecall.offline.ProfilePictures;

public interface UserProfileRealmInterface {
    public String realmGet$designation();

    public String realmGet$email();

    public String realmGet$firstName();

    public String realmGet$id();

    public String realmGet$lastName();

    public String realmGet$organisationName();

    public String realmGet$phone();

    /**
     * The phone code has its own accessors, kept apart from the phone number.
     */
    public String realmGet$phoneCode();

    public ProfilePictures realmGet$profilePictures();

    public void realmSet$designation(String str);

    public void realmSet$email(String str);

    public void realmSet$firstName(String str);

    public void realmSet$id(String str);

    public void realmSet$lastName(String str);

    public void realmSet$organisationName(String str);

    public void realmSet$phone(String str);

    public void realmSet$phoneCode(String str);

    public void realmSet$profilePictures(ProfilePictures profilePictures);
}
