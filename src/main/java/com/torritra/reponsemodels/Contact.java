/*
 * Gson model for a contact entry that pairs a name and a purpose with address, phone and email
 * text. The accessors only read and write the fields bound to those JSON keys.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contact
{
    @SerializedName("contact_name")
    @Expose
    private String contactName;
    @SerializedName("purpose_name")
    @Expose
    private String purposeName;
    /**
     * is_query_mail is an Integer: it holds the JSON number as given and stays null when the key
     * is missing. A value that is not a whole number makes Gson fail the parse.
     */
    @SerializedName("is_query_mail")
    @Expose
    private Integer isQueryMail;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * phone is kept as a String, so a number sent unquoted is stored in its text form.
     */
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;

    public String getAddress() {
        return address;
    }

    public String getContactName() {
        return contactName;
    }

    public String getEmail() {
        return email;
    }

    public Integer getIsQueryMail() {
        return isQueryMail;
    }

    public String getPhone() {
        return phone;
    }

    public String getPurposeName() {
        return purposeName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsQueryMail(Integer isQueryMail) {
        this.isQueryMail = isQueryMail;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPurposeName(String purposeName) {
        this.purposeName = purposeName;
    }
}
