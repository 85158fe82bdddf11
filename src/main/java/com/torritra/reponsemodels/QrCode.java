/*
 * Holds the values read from or written to a JSON payload through Gson, each field bound to one
 * key by @SerializedName, with only plain getters and setters over those fields.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QrCode {
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("order_no")
    @Expose
    private String orderNo;
    /**
     * The one-letter JSON keys m, e and u fill the fields mobile, email and userId, and the
     * accessors keep the one-letter names (getM, getE, getU), so the Java field names can change
     * freely but the key strings must match the payload exactly.
     */
    @SerializedName("m")
    @Expose
    private String mobile;
    @SerializedName("e")
    @Expose
    private String email;
    @SerializedName("u")
    @Expose
    private String userId;
    @SerializedName("ticket_form_name")
    @Expose
    private String ticketFormName;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getM() {
        return mobile;
    }

    public void setM(String mobile) {
        this.mobile = mobile;
    }

    public String getE() {
        return email;
    }

    public void setE(String email) {
        this.email = email;
    }

    public String getU() {
        return userId;
    }

    public void setU(String userId) {
        this.userId = userId;
    }

    public String getTicketFormName() {
        return ticketFormName;
    }

    public void setTicketFormName(String ticketFormName) {
        this.ticketFormName = ticketFormName;
    }
}
