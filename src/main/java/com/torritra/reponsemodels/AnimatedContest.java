/*
 * Holds one contest's animation flag for a user, event and organiser as a Realm object, so it can
 * be stored and queried in a local Realm database. The public getters and setters do not touch the
 * fields directly. They go through the realmGet$/realmSet$ pairs from the Realm proxy interface.
 * On a managed proxy, Realm overrides those pairs to read and write the stored row; on a plain
 * unmanaged instance they read and write the fields below.
 */
package com.torritra.reponsemodels;

import io.realm.RealmObject;
import io.realm.com_torritra_reponsemodels_AnimatedContestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AnimatedContest extends RealmObject implements com_torritra_reponsemodels_AnimatedContestRealmProxyInterface {
  /**
   * These package-private fields are reached only through realmGet$/realmSet$, so a managed
   * instance keeps its values in Realm, not here.
   */
  String user_id;
  String event_id;
  String organiser_id;
  String contest_id;
  String contest_type;
  String type;
  boolean is_animated;

  public AnimatedContest() {
    // Only a Realm proxy subclass passes this check; a plain new AnimatedContest() stays unmanaged
    // and skips the injection.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * The argument order differs from the field order: animated comes before type. So new
   * AnimatedContest(u, e, o, c, "quiz", true, "x") stores contest_type "quiz" and type "x".
   */
  public AnimatedContest(String userId, String eventId, String organiserId, String contestId, String contestType, boolean animated, String type) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Context injection runs first, so on a proxy these setter calls already have a Realm context
    // to write into.
    realmSet$user_id(userId);
    realmSet$event_id(eventId);
    realmSet$organiser_id(organiserId);
    realmSet$contest_id(contestId);
    realmSet$is_animated(animated);
    realmSet$type(type);
    realmSet$contest_type(contestType);
  }

  public String getContest_id() {
    return realmGet$contest_id();
  }

  public String getContest_type() {
    return realmGet$contest_type();
  }

  public String getEvent_id() {
    return realmGet$event_id();
  }

  public String getOrganiser_id() {
    return realmGet$organiser_id();
  }

  public String getType() {
    return realmGet$type();
  }

  public String getUser_id() {
    return realmGet$user_id();
  }

  /**
   * The boolean getter adds the bean-style "is" prefix to the field's own "is_", giving
   * isIs_animated.
   */
  public boolean isIs_animated() {
    return realmGet$is_animated();
  }

  @Override
  public String realmGet$contest_id() {
    return this.contest_id;
  }

  @Override
  public String realmGet$contest_type() {
    return this.contest_type;
  }

  @Override
  public String realmGet$event_id() {
    return this.event_id;
  }

  @Override
  public boolean realmGet$is_animated() {
    return this.is_animated;
  }

  @Override
  public String realmGet$organiser_id() {
    return this.organiser_id;
  }

  @Override
  public String realmGet$type() {
    return this.type;
  }

  @Override
  public String realmGet$user_id() {
    return this.user_id;
  }

  @Override
  public void realmSet$contest_id(String str) {
    this.contest_id = str;
  }

  @Override
  public void realmSet$contest_type(String str) {
    this.contest_type = str;
  }

  @Override
  public void realmSet$event_id(String str) {
    this.event_id = str;
  }

  @Override
  public void realmSet$is_animated(boolean z) {
    this.is_animated = z;
  }

  @Override
  public void realmSet$organiser_id(String str) {
    this.organiser_id = str;
  }

  @Override
  public void realmSet$type(String str) {
    this.type = str;
  }

  @Override
  public void realmSet$user_id(String str) {
    this.user_id = str;
  }

  public void setContest_id(String str) {
    realmSet$contest_id(str);
  }

  public void setContest_type(String str) {
    realmSet$contest_type(str);
  }

  public void setEvent_id(String str) {
    realmSet$event_id(str);
  }

  public void setIs_animated(boolean z) {
    realmSet$is_animated(z);
  }

  public void setOrganiser_id(String str) {
    realmSet$organiser_id(str);
  }

  public void setType(String str) {
    realmSet$type(str);
  }

  public void setUser_id(String str) {
    realmSet$user_id(str);
  }
}
