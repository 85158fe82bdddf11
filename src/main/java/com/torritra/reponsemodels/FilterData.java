/*
 * Realm object for one saved filter choice: event and organiser ids, a type, a filter id, name and
 * value, and a default flag. Every getter and setter, and the full constructor, goes through
 * realmGet$ and realmSet$ methods, which a managed proxy overrides so that values come from the
 * database instead of these fields.
 */
package com.torritra.reponsemodels;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_reponsemodels_FilterDataRealmProxyInterface;

public class FilterData extends RealmObject implements com_torritra_reponsemodels_FilterDataRealmProxyInterface {

    String event_id, organiser_id, type;

    /**
     * Realm needs this no-arg constructor to build instances; on a managed proxy it injects the
     * object context before any field is touched.
     */
    public FilterData() {

        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setEvent_id(String event_id) {
        realmSet$event_id(event_id);
    }

    public String getEvent_id() {
        return realmGet$event_id();
    }

    public void setOrganiser_id(String organiser_id) {
        realmSet$organiser_id(organiser_id);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getOrganiser_id() {
        return realmGet$organiser_id();
    }

    public String getType() {
        return realmGet$type();
    }

    String filterValue;
    String filterName;

    public String getFilterId() {
        return realmGet$filterId();
    }

    public void setFilterId(String filterId) {
        realmSet$filterId(filterId);
    }

    /**
     * Public, but reading filterId directly bypasses realmGet$filterId, so on a managed object it
     * would not see the stored value; go through getFilterId instead.
     */
    public String filterId;


    /**
     * Sets the isDefault flag, a primitive boolean that starts false and can never be null.
     */
    public void setDefault(boolean aDefault) {
        realmSet$isDefault(aDefault);
    }

    public boolean isDefault() {
        return realmGet$isDefault();
    }

    boolean isDefault;


    public void setFilterValue(String filterValue) {
        realmSet$filterValue(filterValue);
    }

    public void setFilterName(String filterName) {
        realmSet$filterName(filterName);
    }


    public String getFilterValue() {
        return realmGet$filterValue();
    }

    public String getFilterName() {
        return realmGet$filterName();
    }


    /**
     * Injects the proxy context first, then stores all seven arguments through the realmSet$
     * hooks. Null strings are stored as given, and no check is made for an existing row with the
     * same filterId.
     */
    public FilterData(String event_id,String organiser_id,String type,String filterId,String filterName,String filterValue, boolean isDefault) {

        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$filterId(filterId);
        realmSet$filterName(filterName);
        realmSet$filterValue(filterValue);
        realmSet$isDefault(isDefault);
        realmSet$type(type);
        realmSet$event_id(event_id);
        realmSet$organiser_id(organiser_id);
    }

    @Override
    public String realmGet$event_id() {
        return event_id;
    }

    @Override
    public String realmGet$filterId() {
        return filterId;
    }

    @Override
    public String realmGet$filterName() {
        return filterName;
    }

    @Override
    public String realmGet$filterValue() {
        return filterValue;
    }

    @Override
    public boolean realmGet$isDefault() {
        return isDefault;
    }

    @Override
    public String realmGet$organiser_id() {
        return organiser_id;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$event_id(String event_id) {
        this.event_id = event_id;
    }

    @Override
    public void realmSet$filterId(String filterId) {
        this.filterId = filterId;
    }

    @Override
    public void realmSet$filterName(String filterName) {
        this.filterName = filterName;
    }

    @Override
    public void realmSet$filterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    @Override
    public void realmSet$isDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public void realmSet$organiser_id(String organiser_id) {
        this.organiser_id = organiser_id;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

}
