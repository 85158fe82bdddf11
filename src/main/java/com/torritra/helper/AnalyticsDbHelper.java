/*
 * Records and checks per-user view and download events in the default Realm database. The has*
 * methods query AnimatedContest or ViewAndDownloadsAnalytics rows, using the stored user id, event
 * id and the caller's arguments, and return true when a matching row exists. The save* methods
 * build a new row from the same preferences and copy it in a transaction, so each save method has
 * a check method that tests for the same fields. A GeneralHelper, created lazily on the first
 * call, supplies the preferences. Exceptions are printed, so a check gives false and a save writes
 * nothing.
 */
package com.torritra.helper;

import android.content.Context;
import android.util.Log;

import com.torritra.reponsemodels.AnimatedContest;
import com.torritra.reponsemodels.ViewAndDownloadsAnalytics;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class AnalyticsDbHelper {

    /**
     * Shared instance, created with the context of the first getInstance call.
     */
    private static AnalyticsDbHelper instance;
    private Context context;
    /**
     * Created on first use inside each method from the stored context, then reused.
     */
    private GeneralHelper generalHelper;

    public AnalyticsDbHelper(Context con) {
        this.context = con;
    }


    /**
     * Later calls return the first instance and ignore the context they pass in.
     */
    public static AnalyticsDbHelper getInstance(Context con) {
        if (instance == null) {
            instance = new AnalyticsDbHelper(con);
        }
        return instance;
    }


    /**
     * Returns true only when an AnimatedContest row exists for the current user and event with
     * this contest id and contest type, and a type containing the given text.
     */
    public boolean hasViewedContest(String type, String type_id, String contest_type) {
        boolean result = false;

        try {

            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }

            Realm realm = Realm.getDefaultInstance();
            // An open transaction on this thread's Realm is cancelled before querying, which
            // throws away its uncommitted changes.
            if (realm.isInTransaction())
                realm.cancelTransaction();

            // A null or empty user id preference becomes "", so rows for logged-out users are
            // stored and matched under the empty string.
            String userId = "";
            if (generalHelper.getStringPref(Utility.USER_ID) != null && !generalHelper.getStringPref(Utility.USER_ID).isEmpty()) {
                userId = generalHelper.getStringPref(Utility.USER_ID);
            }

            RealmQuery<AnimatedContest> query = realm.where(AnimatedContest.class);
            // contains is a substring match: a type of "quiz" also matches a stored "quiz_live".
            query.contains("type", type);
            query.equalTo("user_id", userId);
            query.equalTo("contest_id", type_id);
            query.equalTo("contest_type", contest_type);
            query.equalTo("event_id", generalHelper.getStringPref(Utility.EVENT_ID));

            RealmResults<AnimatedContest> data = query.findAll();
            System.out.println("Num of view = " + data.size());

            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    Log.d("data_base", "User_id = " + data.get(i).getUser_id());

                    // The user id is checked again, ignoring case, against the raw preference.
                    // When that preference is null, equalsIgnoreCase(null) is false, so the method
                    // returns false even if rows stored under "" matched the query.
                    if (data.get(i) != null && data.get(i).getUser_id().equalsIgnoreCase(generalHelper.getStringPref(Utility.USER_ID)))
                        return true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Checks for a ViewAndDownloadsAnalytics row matching user, event, type, type id and action.
     * The row must also have been saved under the current logged-in state.
     */
    public boolean hasViewedAnalytics(String type, String type_id, String action) {
        boolean result = false;

        try {

            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }

            Realm realm = Realm.getDefaultInstance();

            if (realm.isInTransaction())
                realm.cancelTransaction();

            String userId = "";

            if (generalHelper.getStringPref(Utility.USER_ID) != null && !generalHelper.getStringPref(Utility.USER_ID).isEmpty()) {
                userId = generalHelper.getStringPref(Utility.USER_ID);
            }

            RealmQuery<ViewAndDownloadsAnalytics> query = realm.where(ViewAndDownloadsAnalytics.class);
            query.contains("type", type);
            query.equalTo("user_id", userId);
            query.equalTo("type_id", type_id);
            // This exact match on type means only rows whose type equals the argument get past the
            // contains filter above.
            query.equalTo("type", type);
            query.equalTo("action", action);
            query.equalTo("event_id", generalHelper.getStringPref(Utility.EVENT_ID));
            // A view recorded while logged out does not count once the user is logged in, and the
            // reverse is also true.
            query.equalTo("is_userlogged_in", generalHelper.getBooleanPref(Utility.IS_LOGGED_IN));

            RealmResults<ViewAndDownloadsAnalytics> data = query.findAll();
            System.out.println("Num of view = " + data.size());

            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    Log.d("data_base", "User_id = " + data.get(i).getUser_id() + " Logged in = " + data.get(i).isIs_userlogged_in());

                    // Checks the row again in memory: the user id ignoring case, and the same
                    // logged-in flag as now.
                    if (data.get(i) != null && data.get(i).getUser_id().equalsIgnoreCase(generalHelper.getStringPref(Utility.USER_ID)) && data.get(i).isIs_userlogged_in() == generalHelper.getBooleanPref(Utility.IS_LOGGED_IN))
                        return true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Same check as hasViewedAnalytics, with the file name added, so each file under one type id
     * is tracked on its own.
     */
    public boolean hasViewedAnalyticsWithFile(String type, String type_id, String action, String fileName) {
        boolean result = false;

        try {

            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }

            Realm realm = Realm.getDefaultInstance();

            if (realm.isInTransaction())
                realm.cancelTransaction();

            String userId = "";

            if (generalHelper.getStringPref(Utility.USER_ID) != null && !generalHelper.getStringPref(Utility.USER_ID).isEmpty()) {
                userId = generalHelper.getStringPref(Utility.USER_ID);
            }

            RealmQuery<ViewAndDownloadsAnalytics> query = realm.where(ViewAndDownloadsAnalytics.class);
            query.contains("type", type);
            query.equalTo("user_id", userId);
            query.equalTo("type_id", type_id);
            query.equalTo("type", type);
            query.equalTo("action", action);
            query.equalTo("event_id", generalHelper.getStringPref(Utility.EVENT_ID));
            query.equalTo("fileName", fileName);
            query.equalTo("is_userlogged_in", generalHelper.getBooleanPref(Utility.IS_LOGGED_IN));

            RealmResults<ViewAndDownloadsAnalytics> data = query.findAll();
            System.out.println("Num of view = " + data.size());

            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    Log.d("data_base", "User_id = " + data.get(i).getUser_id() + " Logged in = " + data.get(i).isIs_userlogged_in());

                    if (data.get(i) != null && data.get(i).getUser_id().equalsIgnoreCase(generalHelper.getStringPref(Utility.USER_ID)) && data.get(i).isIs_userlogged_in() == generalHelper.getBooleanPref(Utility.IS_LOGGED_IN))
                        return true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Always inserts a new row and never checks for an existing one. hasViewedContest is the
     * matching check, using the same user, event, contest id, type and contest type. The flag is
     * always true.
     */
    public void saveContestView(String type, String type_id, String contest_type) {
        try {

            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }

            Realm realm = Realm.getDefaultInstance();

            if (realm.isInTransaction())
                realm.cancelTransaction();
            String userId = "";

            if (generalHelper.getStringPref(Utility.USER_ID) != null && !generalHelper.getStringPref(Utility.USER_ID).isEmpty()) {
                userId = generalHelper.getStringPref(Utility.USER_ID);
            }

            AnimatedContest contest = new AnimatedContest(userId, generalHelper.getStringPref(Utility.EVENT_ID)
                    , generalHelper.getStringPref(Utility.ORGANISER_ID), type_id, contest_type, true, type);

            // executeTransaction commits when execute returns and cancels if it throws.
            // copyToRealm stores a managed copy of the unmanaged object built above.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealm(contest);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Inserts a ViewAndDownloadsAnalytics row with the current user, event, organiser and
     * logged-in flag. hasViewedAnalytics later matches on these same fields.
     */
    public void saveAnalytics(String type, String type_id, String action) {
        try {

            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }

            Realm realm = Realm.getDefaultInstance();

            if (realm.isInTransaction())
                realm.cancelTransaction();
            String userId = "";

            if (generalHelper.getStringPref(Utility.USER_ID) != null && !generalHelper.getStringPref(Utility.USER_ID).isEmpty()) {
                userId = generalHelper.getStringPref(Utility.USER_ID);
            }

            ViewAndDownloadsAnalytics analytics = new ViewAndDownloadsAnalytics(userId, generalHelper.getStringPref(Utility.EVENT_ID),
                    generalHelper.getStringPref(Utility.ORGANISER_ID), type_id, generalHelper.getBooleanPref(Utility.IS_LOGGED_IN), type, action);

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealm(analytics);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as saveAnalytics but also stores fileName, which hasViewedAnalyticsWithFile matches on.
     */
    public void saveAnalyticsWithFile(String type, String type_id, String action, String fileName) {
        try {

            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }

            Realm realm = Realm.getDefaultInstance();

            if (realm.isInTransaction())
                realm.cancelTransaction();
            String userId = "";

            if (generalHelper.getStringPref(Utility.USER_ID) != null && !generalHelper.getStringPref(Utility.USER_ID).isEmpty()) {
                userId = generalHelper.getStringPref(Utility.USER_ID);
            }

            ViewAndDownloadsAnalytics analytics = new ViewAndDownloadsAnalytics(userId, generalHelper.getStringPref(Utility.EVENT_ID),
                    generalHelper.getStringPref(Utility.ORGANISER_ID), type_id, generalHelper.getBooleanPref(Utility.IS_LOGGED_IN), type, action, fileName);

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealm(analytics);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
