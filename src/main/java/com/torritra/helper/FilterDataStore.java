/*
 * Keeps two Realm tables of filter selections: FilterData holds the applied filters and
 * FilterDataTmp holds a working copy being edited. copyFiltersToTmp seeds the working copy from
 * the applied filters of the current event and organiser, saveFilterTmp updates or removes single
 * entries, and copyTmpToFilters writes the working copy back. The event and organiser ids are read
 * from preferences through GeneralHelper at call time. Every method opens the default Realm
 * itself, cancels any transaction left open on it, and catches and prints all exceptions instead
 * of throwing.
 */
package com.torritra.helper;

import android.content.Context;
import android.util.Log;

import com.torritra.reponsemodels.FilterData;
import com.torritra.reponsemodels.FilterDataTmp;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class FilterDataStore {

    /**
     * Process-wide instance; the context passed on the first getInstance call is the one kept for
     * later calls.
     */
    private static FilterDataStore instance;
    private Context context;
    /**
     * Created lazily inside each method from the stored context.
     */
    private GeneralHelper helper;


    public static FilterDataStore getInstance(Context context){
        if(instance == null)    instance = new FilterDataStore(context);
        return instance;
    }

    /**
     * The filter value is JSON array text. A non-empty array is upserted as a tmp record, "[]"
     * deletes the matching record, and an empty string changes nothing. Malformed JSON throws, is
     * caught, and nothing is saved.
     */
    public void saveFilterTmp(String type, String filterId, String filterName, String filterValue, boolean isDefault){
        try {
            if(helper == null)  helper = new GeneralHelper(context);
            Realm realm = Realm.getDefaultInstance();

            // Cancels a transaction left open, for example by an earlier call that threw between
            // begin and commit, because beginning another one on the same Realm would fail.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            if (!filterValue.isEmpty() && new JSONArray(filterValue).length() > 0){
                // The record is tagged with the event and organiser ids currently stored in
                // preferences.
                FilterDataTmp tmp = new FilterDataTmp(helper.getStringPref(Utility.KEY_EVENT_ID), helper.getStringPref(Utility.KEY_ORGANISER_ID), type, filterId, filterName, filterValue, isDefault);
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(tmp);
                    }
                });
            } else if (!filterValue.isEmpty() && new JSONArray(filterValue).length() == 0){
                // Matches on event, organiser and filter id only, not on type, and removes just
                // the first match.
                realm.beginTransaction();
                RealmQuery<FilterDataTmp> query = realm.where(FilterDataTmp.class);
                query.equalTo("event_id", helper.getStringPref(Utility.KEY_EVENT_ID));
                query.equalTo("organiser_id", helper.getStringPref(Utility.KEY_ORGANISER_ID));
                query.equalTo("filterId" , filterId);

                FilterDataTmp data = query.findFirst();
                if (data != null && data.isValid()) {
                    data.deleteFromRealm();
                }
                realm.commitTransaction();
            }
            System.out.println("Filter tmp data saved");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every applied filter whose type contains the given text as a substring, across all
     * events and organisers. The list is empty when nothing matches or the query fails.
     */
    public List<FilterData> getFilters(String type){
        List<FilterData> data = new ArrayList<>();

        try {
            if(helper == null)  helper = new GeneralHelper(context);

            Realm realm = Realm.getDefaultInstance();

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            RealmQuery<FilterData> query = realm.where(FilterData.class);
            query.contains("type", type);

            RealmResults<FilterData> filterData = query.findAll();
            System.out.println("Num of view = " + filterData.size());

            if(filterData != null && filterData.size() > 0){
                data.addAll(filterData);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Matches on a substring of type plus the current event, organiser and filter id. It returns
     * the first non-null result, or null when nothing matches or the query fails.
     */
    public FilterDataTmp getFilterTmp(String type, String filterId){
        FilterDataTmp filteredData = null;

        try {
            if(helper == null)  helper = new GeneralHelper(context);

            Realm realm = Realm.getDefaultInstance();

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            RealmQuery<FilterDataTmp> query = realm.where(FilterDataTmp.class);
            query.contains("type", type);
            query.equalTo("event_id", helper.getStringPref(Utility.KEY_EVENT_ID));
            query.equalTo("organiser_id" , helper.getStringPref(Utility.KEY_ORGANISER_ID));
            query.equalTo("filterId" , filterId);

            RealmResults<FilterDataTmp> filterData = query.findAll();
            System.out.println("Num of view = " + filterData.size());

            if(filterData.size() > 0){
                for (int i = 0; i < filterData.size(); i++) {
                    Log.d("data_base", "filter_name = " + filterData.get(i).getFilterName());
                    if(filterData.get(i) != null) {
                        filteredData = filterData.get(i);
                        break;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return filteredData;
    }

    /**
     * True only when the first matching tmp record holds a JSON array with at least one element.
     * For example "[\"x\"]" gives true, while "[]" or an empty value gives false. Text that is not
     * a JSON array throws, is caught, and gives false.
     */
    public boolean hasFilterValue(String type, String filterId){
        boolean hasValue = false;

        try {
            if(helper == null)  helper = new GeneralHelper(context);

            Realm realm = Realm.getDefaultInstance();

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            RealmQuery<FilterDataTmp> query = realm.where(FilterDataTmp.class);
            query.contains("type", type);
            query.equalTo("event_id", helper.getStringPref(Utility.KEY_EVENT_ID));
            query.equalTo("organiser_id" , helper.getStringPref(Utility.KEY_ORGANISER_ID));
            query.equalTo("filterId" , filterId);

            RealmResults<FilterDataTmp> filterData = query.findAll();
            System.out.println("Num of view = " + filterData.size());

            if(filterData.size() > 0 && filterData.get(0).getFilterValue() != null && !filterData.get(0).getFilterValue().isEmpty()){
                JSONArray array = new JSONArray(filterData.get(0).getFilterValue());

                if(array.length() > 0)    hasValue = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return hasValue;
    }

    /**
     * Deletes the applied filters whose type equals the argument exactly, for every event and
     * organiser, in one transaction.
     */
    public void deleteFilterData(final String type){
        try {
            if(helper == null)  helper = new GeneralHelper(context);
            Realm realm = Realm.getDefaultInstance();

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery<FilterData> query = realm.where(FilterData.class);
                    query.equalTo("type", type);

                    query.findAll().deleteAllFromRealm();
                }
            });
            System.out.println("Filter data deleted");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the tmp table with copies of the current event and organiser's applied filters. If
     * a step throws, the open transaction is cancelled at the start of the next call, which
     * discards the partial work.
     */
    public void copyFiltersToTmp() {
        try {
            if(helper == null)  helper = new GeneralHelper(context);

            Realm realm = Realm.getDefaultInstance();

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            realm.beginTransaction();
            // The clear is not scoped by event or organiser, so working copies for any other ids
            // are dropped as well.
            realm.where(FilterDataTmp.class).findAll().deleteAllFromRealm();

            RealmQuery<FilterData> query = realm.where(FilterData.class);

            query.equalTo("organiser_id" , helper.getStringPref(Utility.KEY_ORGANISER_ID));
            query.equalTo("event_id", helper.getStringPref(Utility.KEY_EVENT_ID));

            List<FilterData> filterData = query.findAll();
            List<FilterDataTmp> filerDataTmp = new ArrayList<>();

            if(filterData != null && filterData.size() > 0){
                for (int i = 0; i < filterData.size(); i++) {
                    // Fields are copied one by one because the two tables use separate model
                    // classes. A field added to both models must be copied here and in
                    // copyTmpToFilters.
                    FilterDataTmp tmp = new FilterDataTmp();
                    tmp.setDefault(filterData.get(i).isDefault());
                    tmp.setEvent_id(filterData.get(i).getEvent_id());
                    tmp.setOrganiser_id(filterData.get(i).getOrganiser_id());
                    tmp.setType(filterData.get(i).getType());
                    tmp.setFilterId(filterData.get(i).getFilterId());
                    tmp.setFilterName(filterData.get(i).getFilterName());
                    tmp.setFilterValue(filterData.get(i).getFilterValue());
                    filerDataTmp.add(tmp);
                }
                realm.insertOrUpdate(filerDataTmp);
            }
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of copyFiltersToTmp: it clears the whole applied table, so applied filters for other
     * ids are removed, then copies in the current event and organiser's tmp records.
     */
    public void copyTmpToFilters() {
        try {
            if(helper == null)  helper = new GeneralHelper(context);

            Realm realm = Realm.getDefaultInstance();

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            realm.beginTransaction();
            realm.where(FilterData.class).findAll().deleteAllFromRealm();

            RealmQuery<FilterDataTmp> query = realm.where(FilterDataTmp.class);

            query.equalTo("organiser_id" , helper.getStringPref(Utility.KEY_ORGANISER_ID));
            query.equalTo("event_id", helper.getStringPref(Utility.KEY_EVENT_ID));

            List<FilterDataTmp> filterDataTmp = query.findAll();
            List<FilterData> filterData = new ArrayList<>();

            if(filterDataTmp != null && filterDataTmp.size() > 0){
                for (int i = 0; i < filterDataTmp.size(); i++) {
                    FilterData tmp = new FilterData();
                    tmp.setDefault(filterDataTmp.get(i).isDefault());
                    tmp.setEvent_id(filterDataTmp.get(i).getEvent_id());
                    tmp.setOrganiser_id(filterDataTmp.get(i).getOrganiser_id());
                    tmp.setType(filterDataTmp.get(i).getType());
                    tmp.setFilterId(filterDataTmp.get(i).getFilterId());
                    tmp.setFilterName(filterDataTmp.get(i).getFilterName());
                    tmp.setFilterValue(filterDataTmp.get(i).getFilterValue());
                    filterData.add(tmp);
                }
                realm.insertOrUpdate(filterData);
            }
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The constructor is public, so instances can also be created outside getInstance; it only
     * stores the context.
     */
    public FilterDataStore(Context context){
        this.context = context;
    }
}
