package com.torritra.helper;

import android.content.Context;
import android.util.Log;

import com.torritra.reponsemodels.AnimatedContest;
import com.torritra.reponsemodels.ViewAndDownloadsAnalytics;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class AnalyticsDbHelper {

    private static AnalyticsDbHelper instance;
    private Context context;
    private GeneralHelper generalHelper;

    public AnalyticsDbHelper(Context con) {
        this.context = con;
    }


    public static AnalyticsDbHelper getInstance(Context con) {
        if (instance == null) {
            instance = new AnalyticsDbHelper(con);
        }
        return instance;
    }


    public boolean hasViewedContest(String type, String type_id, String contest_type) {
        boolean result = false;

        try {

            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }

            Realm realm = Realm.getDefaultInstance();
            if (realm.F())
                realm.e();

            String userId = "";
            if (generalHelper.l1(Utility.F) != null && !generalHelper.l1(Utility.F).isEmpty()) {
                userId = generalHelper.l1(Utility.F);
            }

            RealmQuery<AnimatedContest> query = realm.where(AnimatedContest.class);
            query.d("type", type);
            query.n("user_id", userId);
            query.n("contest_id", type_id);
            query.n("contest_type", contest_type);
            query.n("event_id", generalHelper.l1(Utility.m));

            RealmResults<AnimatedContest> data = query.t();
            System.out.println("Num of view = " + data.size());

            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    Log.d("data_base", "User_id = " + data.get(i).getUser_id());

                    if (data.get(i) != null && data.get(i).getUser_id().equalsIgnoreCase(generalHelper.l1(Utility.F)))
                        return true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    public boolean hasViewedAnalytics(String type, String type_id, String action) {
        boolean result = false;

        try {

            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }

            Realm realm = Realm.getDefaultInstance();

            if (realm.F())
                realm.e();

            String userId = "";

            if (generalHelper.l1(Utility.F) != null && !generalHelper.l1(Utility.F).isEmpty()) {
                userId = generalHelper.l1(Utility.F);
            }

            RealmQuery<ViewAndDownloadsAnalytics> query = realm.where(ViewAndDownloadsAnalytics.class);
            query.d("type", type);
            query.n("user_id", userId);
            query.n("type_id", type_id);
            query.n("type", type);
            query.n("action", action);
            query.n("event_id", generalHelper.l1(Utility.m));
            query.k("is_userlogged_in", generalHelper.k1(Utility.f0));

            RealmResults<ViewAndDownloadsAnalytics> data = query.t();
            System.out.println("Num of view = " + data.size());

            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    Log.d("data_base", "User_id = " + data.get(i).getUser_id() + " Logged in = " + data.get(i).isIs_userlogged_in());

                    if (data.get(i) != null && data.get(i).getUser_id().equalsIgnoreCase(generalHelper.l1(Utility.F)) && data.get(i).isIs_userlogged_in() == generalHelper.k1(Utility.f0))
                        return true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public boolean hasViewedAnalyticsWithFile(String type, String type_id, String action, String fileName) {
        boolean result = false;

        try {

            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }

            Realm realm = Realm.getDefaultInstance();

            if (realm.F())
                realm.e();

            String userId = "";

            if (generalHelper.l1(Utility.F) != null && !generalHelper.l1(Utility.F).isEmpty()) {
                userId = generalHelper.l1(Utility.F);
            }

            RealmQuery<ViewAndDownloadsAnalytics> query = realm.where(ViewAndDownloadsAnalytics.class);
            query.d("type", type);
            query.n("user_id", userId);
            query.n("type_id", type_id);
            query.n("type", type);
            query.n("action", action);
            query.n("event_id", generalHelper.l1(Utility.m));
            query.n("fileName", fileName);
            query.k("is_userlogged_in", generalHelper.k1(Utility.f0));

            RealmResults<ViewAndDownloadsAnalytics> data = query.t();
            System.out.println("Num of view = " + data.size());

            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    Log.d("data_base", "User_id = " + data.get(i).getUser_id() + " Logged in = " + data.get(i).isIs_userlogged_in());

                    if (data.get(i) != null && data.get(i).getUser_id().equalsIgnoreCase(generalHelper.l1(Utility.F)) && data.get(i).isIs_userlogged_in() == generalHelper.k1(Utility.f0))
                        return true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public void saveContestView(String type, String type_id, String contest_type) {
        try {

            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }

            Realm realm = Realm.getDefaultInstance();

            if (realm.F())
                realm.e();
            String userId = "";

            if (generalHelper.l1(Utility.F) != null && !generalHelper.l1(Utility.F).isEmpty()) {
                userId = generalHelper.l1(Utility.F);
            }

            AnimatedContest contest = new AnimatedContest(userId, generalHelper.l1(Utility.m)
                    , generalHelper.l1(Utility.n), type_id, contest_type, true, type);

            realm.a0(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.R(contest);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void saveAnalytics(String type, String type_id, String action) {
        try {

            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }

            Realm realm = Realm.getDefaultInstance();

            if (realm.F())
                realm.e();
            String userId = "";

            if (generalHelper.l1(Utility.F) != null && !generalHelper.l1(Utility.F).isEmpty()) {
                userId = generalHelper.l1(Utility.F);
            }

            ViewAndDownloadsAnalytics analytics = new ViewAndDownloadsAnalytics(userId, generalHelper.l1(Utility.m),
                    generalHelper.l1(Utility.n), type_id, generalHelper.k1(Utility.f0), type, action);

            realm.a0(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.R(analytics);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveAnalyticsWithFile(String type, String type_id, String action, String fileName) {
        try {

            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }

            Realm realm = Realm.getDefaultInstance();

            if (realm.F())
                realm.e();
            String userId = "";

            if (generalHelper.l1(Utility.F) != null && !generalHelper.l1(Utility.F).isEmpty()) {
                userId = generalHelper.l1(Utility.F);
            }

            ViewAndDownloadsAnalytics analytics = new ViewAndDownloadsAnalytics(userId, generalHelper.l1(Utility.m),
                    generalHelper.l1(Utility.n), type_id, generalHelper.k1(Utility.f0), type, action, fileName);

            realm.a0(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.R(analytics);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
