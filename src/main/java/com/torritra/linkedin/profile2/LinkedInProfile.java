/*
 * Holds basic LinkedIn profile data (id, first and last name, email, headline and profile URL) as
 * plain mutable fields with matching getters and setters; nothing is validated, and every field
 * stays null until it is set.
 */
package com.torritra.linkedin.profile2;

public class LinkedInProfile {

    private String firstName;

    public String getProfileUrl() {
        return profileUrl;
    }

    /**
     * Unlike the other fields this one is public, so callers can write it directly and skip
     * setProfileUrl.
     */
    public String profileUrl;
    private String lastName;
    private String email;
    private String headline;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeadline() {
        return headline;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
