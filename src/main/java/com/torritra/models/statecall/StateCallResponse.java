/*
 * Holds one parsed response: status, message, flag and timestamp Strings, a nested Data object,
 * and title, button title and link text. Gson fills it from JSON and Realm can store it. Both
 * constructors fix the Realm primary key to "1", so every instance claims the same stored row, and
 * at most one response of this type is kept while the key stays "1". Accessors go through
 * realmGet$/realmSet$ so a Realm proxy can intercept them, and the proxy context is injected
 * before any value is assigned.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_models_statecall_StateCallResponseRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class StateCallResponse extends RealmObject implements Serializable , com_torritra_models_statecall_StateCallResponseRealmProxyInterface {


    @PrimaryKey
    String primekey;
    /**
     * status, message, flag and the timestamp are taken verbatim from JSON. Nothing here parses
     * the date or interprets the status text.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * A single nested object. It is null when the JSON has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("flag")
    @Expose
    private String flag;

    @SerializedName("event_last_updated_at")
    @Expose
    private String eventLastUpdatedAt;

    /**
     * is_moderated, title, buttonTitle and link are not constructor parameters, so they stay null
     * unless Gson or their setters fill them.
     */
    @SerializedName("is_moderated")
    @Expose
    private String is_moderated;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("buttonTitle")
    @Expose
    private String buttonTitle;

    @SerializedName("link")
    @Expose
    private String link;

    /**
     * Gson uses this constructor when it exists, so a parsed response already carries primekey "1"
     * before the JSON fields are written. Storing it with an insert-or-update call overwrites the
     * earlier row rather than adding a second one.
     */
    public StateCallResponse() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$primekey("1");
    }

    /**
     * Five-argument form for building a response in code. primekey is still forced to "1", and the
     * four remaining fields start as null.
     */
    public StateCallResponse(String status, Data data, String message, String flag, String eventLastUpdatedAt) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$primekey("1");
        realmSet$status(status);
        realmSet$data(data);
        realmSet$message(message);
        realmSet$flag(flag);
        realmSet$eventLastUpdatedAt(eventLastUpdatedAt);

    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public Data getData() {
        return realmGet$data();
    }

    public void setData(Data data) {
        realmSet$data(data);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public String getFlag() {
        return realmGet$flag();
    }

    public void setFlag(String flag) {
        realmSet$flag(flag);
    }

    public String getEventLastUpdatedAt() {
        return realmGet$eventLastUpdatedAt();
    }

    public void setEventLastUpdatedAt(String eventLastUpdatedAt) {
        realmSet$eventLastUpdatedAt(eventLastUpdatedAt);
    }

    public String getIs_moderated() {
        return realmGet$is_moderated();
    }

    public void setIs_moderated(String is_moderated) {
        realmSet$is_moderated(is_moderated);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getButtonTitle() {
        return realmGet$buttonTitle();
    }

    public void setButtonTitle(String buttonTitle) {
        realmSet$buttonTitle(buttonTitle);
    }

    public String getLink() {
        return realmGet$link();
    }

    public void setLink(String link) {
        realmSet$link(link);
    }

    /**
     * This is the only read access to the key, since no getPrimekey wrapper is declared.
     */
    @Override
    public String realmGet$primekey() {
        return primekey;
    }

    @Override
    public void realmSet$primekey(String primekey) {
        this.primekey = primekey;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public Data realmGet$data() {
        return data;
    }

    @Override
    public void realmSet$data(Data data) {
        this.data = data;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public String realmGet$flag() {
        return flag;
    }

    @Override
    public void realmSet$flag(String flag) {
        this.flag = flag;
    }

    @Override
    public String realmGet$eventLastUpdatedAt() {
        return eventLastUpdatedAt;
    }

    @Override
    public void realmSet$eventLastUpdatedAt(String eventLastUpdatedAt) {
        this.eventLastUpdatedAt = eventLastUpdatedAt;
    }

    @Override
    public String realmGet$is_moderated() {
        return is_moderated;
    }

    @Override
    public void realmSet$is_moderated(String is_moderated) {
        this.is_moderated = is_moderated;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$buttonTitle() {
        return buttonTitle;
    }

    @Override
    public void realmSet$buttonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }
}
