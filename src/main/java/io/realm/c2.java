/*
 * Maps the Gdpr model onto a Realm table, so that each getter and setter reads or writes one
 * column of the row held in proxyState. The column keys are resolved once per schema into an a_2
 * instance. Objects enter the store in two ways. copy and copyOrUpdate build a managed row and
 * return a proxy over it. The insert methods write rows straight through native Table calls and
 * return only row keys. Both share a caller-supplied cache keyed by source object, so an object
 * reached through several links or a cycle is written once. createDetachedCopy goes the other way,
 * building unmanaged Gdpr instances down to a depth limit. realm$injectObjectContext must run
 * before any accessor, because every accessor dereferences proxyState and columnInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class c2 extends com.torritra.models.statecall.Gdpr
    implements RealmObjectProxy, d2 {

  /**
   * Holds one column key per persisted property of the "Gdpr" schema, looked up by name when the
   * instance is built, so accessors index the row by key and never by name.
   */
  static final class a_2 extends ColumnInfo {
    long isOptOutChatIndex;
    long isOptOutMeetingIndex;
    long showConsentSettingIndex;
    long optOutAttendeeIndex;
    long isShowLegalIndex;
    long canRequestDeleteDataIndex;
    long isShowContactInfoIndex;
    long contactInfoEmailIndex;
    long userConsentIndex;
    long termsAndConditionsIndex;
    long privacyPolicyIndex;
    /**
     * Taken from the schema rather than counted here; copy passes it to OsObjectBuilder as the
     * bound on the column keys it will receive.
     */
    long maxColumnIndex;

    a_2(OsSchemaInfo schemaInfo) {
      // The 11 here equals the number of addColumnDetails calls below and the property count
      // passed to the schema builder in createExpectedObjectSchemaInfo, so adding or removing a
      // property means changing all three together.
      super(11);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Gdpr");
      // Each call takes the Java-side name and the stored name, which are identical here for every
      // property, and returns the key kept in the matching field.
      this.isOptOutChatIndex = addColumnDetails("isOptOutChat", "isOptOutChat", objectSchemaInfo);
      this.isOptOutMeetingIndex = addColumnDetails("isOptOutMeeting", "isOptOutMeeting", objectSchemaInfo);
      // The stored names "is_show_consent_setting", "is_opt_out_attendee" and
      // "isAttendeeCanRequestDeleteData" differ from the field names that hold their keys, so
      // search by the quoted string when tracing a column.
      this.showConsentSettingIndex = addColumnDetails("is_show_consent_setting", "is_show_consent_setting", objectSchemaInfo);
      this.optOutAttendeeIndex = addColumnDetails("is_opt_out_attendee", "is_opt_out_attendee", objectSchemaInfo);
      this.isShowLegalIndex = addColumnDetails("isShowLegal", "isShowLegal", objectSchemaInfo);
      this.canRequestDeleteDataIndex = addColumnDetails("isAttendeeCanRequestDeleteData", "isAttendeeCanRequestDeleteData", objectSchemaInfo);
      this.isShowContactInfoIndex = addColumnDetails("isShowContactInfo", "isShowContactInfo", objectSchemaInfo);
      this.contactInfoEmailIndex = addColumnDetails("contactInfoEmail", "contactInfoEmail", objectSchemaInfo);
      this.userConsentIndex = addColumnDetails("userConsent", "userConsent", objectSchemaInfo);
      this.termsAndConditionsIndex = addColumnDetails("termsAndConditions", "termsAndConditions", objectSchemaInfo);
      this.privacyPolicyIndex = addColumnDetails("privacyPolicy", "privacyPolicy", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Overwrites every key in dst, including maxColumnIndex, so an existing a_2 can take on
     * another's keys in place; both arguments must be a_2 instances, or the casts throw
     * ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.isOptOutChatIndex = src.isOptOutChatIndex;
      dst.isOptOutMeetingIndex = src.isOptOutMeetingIndex;
      dst.showConsentSettingIndex = src.showConsentSettingIndex;
      dst.optOutAttendeeIndex = src.optOutAttendeeIndex;
      dst.isShowLegalIndex = src.isShowLegalIndex;
      dst.canRequestDeleteDataIndex = src.canRequestDeleteDataIndex;
      dst.isShowContactInfoIndex = src.isShowContactInfoIndex;
      dst.contactInfoEmailIndex = src.contactInfoEmailIndex;
      dst.userConsentIndex = src.userConsentIndex;
      dst.termsAndConditionsIndex = src.termsAndConditionsIndex;
      dst.privacyPolicyIndex = src.privacyPolicyIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Built once when the class loads and never rebuilt; getExpectedObjectSchemaInfo hands out this
   * same instance each time.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned only in realm$injectObjectContext from the thread's object context; it stays null
   * until then, so every accessor would fail with NullPointerException on an uninjected instance.
   */
  private a_2 columnInfo;
  private ProxyState<com.torritra.models.statecall.Gdpr> proxyState;
  /**
   * Lazily filled by realmGet$userConsent and never reset, so every later call returns the same
   * RealmList wrapper over the same native list.
   */
  private RealmList<com.torritra.models.statecall.UserConsent> userConsentList;

  /**
   * proxyState is assigned only in realm$injectObjectContext, so injection must already have
   * happened when this body runs, and newProxy fills the thread-local context that injection
   * reads. Marking construction finished switches every setter from its under-construction branch
   * to the checked write path.
   */
  c2() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // The early return makes injection idempotent: a second call keeps the row and Realm bound the
    // first time, even if the thread context now holds something else.
    if (this.proxyState != null) {
      return;
    }
    // The context is thread-local, so injection must happen on the same thread and between
    // newProxy's set and clear calls.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (a_2) context.getColumnInfo();
    this.proxyState = new ProxyState<com.torritra.models.statecall.Gdpr>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // These two settings only matter while isUnderConstruction is true. acceptDefaultValue decides
    // whether setter calls made then are written at all, and excludeFields lets the link setters
    // skip named properties.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$isOptOutChat() {
    // The validity check comes before the read, so a closed or otherwise unusable Realm fails here
    // rather than inside the native read; a null column comes back as null.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isOptOutChatIndex);
  }

  @Override
  public void realmSet$isOptOutChat(String value) {
    // Setter calls made before construction finishes are dropped when acceptDefaultValue is false,
    // which is what newProxy passes. Otherwise they write through the Table with the trailing true
    // flag, marking the write as a default value.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isOptOutChatIndex, row.getIndex(), true);
        return;
      } else {
        row.getTable().setString(columnInfo.isOptOutChatIndex, row.getIndex(), value, true);
        return;
      }
    }
    // After construction the value is written through the Row. Null is accepted because the schema
    // declares this string not required, the last false in addPersistedProperty.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isOptOutChatIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.isOptOutChatIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$isOptOutMeeting() {
    proxyState.getRealm$realm().checkIfValid();
    // Same read path as realmGet$isOptOutChat, on the column keyed by isOptOutMeetingIndex.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isOptOutMeetingIndex);
  }

  @Override
  public void realmSet$isOptOutMeeting(String value) {
    // Follows the same construction rule and null rule as realmSet$isOptOutChat, applied to the
    // isOptOutMeeting column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isOptOutMeetingIndex, row.getIndex(), true);
        return;
      } else {
        row.getTable().setString(columnInfo.isOptOutMeetingIndex, row.getIndex(), value, true);
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isOptOutMeetingIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.isOptOutMeetingIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$is_show_consent_setting() {
    proxyState.getRealm$realm().checkIfValid();
    // The getter name follows the stored name "is_show_consent_setting", but the key lives in
    // showConsentSettingIndex.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.showConsentSettingIndex);
  }

  @Override
  public void realmSet$is_show_consent_setting(String value) {
    // Same two-phase write as the other string setters: writes made during construction carry the
    // default flag and are skipped unless defaults are accepted; later writes check validity
    // first.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.showConsentSettingIndex, row.getIndex(), true);
        return;
      } else {
        row.getTable().setString(columnInfo.showConsentSettingIndex, row.getIndex(), value, true);
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.showConsentSettingIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.showConsentSettingIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$is_opt_out_attendee() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the "is_opt_out_attendee" column through optOutAttendeeIndex and returns null when the
    // column is null.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.optOutAttendeeIndex);
  }

  @Override
  public void realmSet$is_opt_out_attendee(String value) {
    // The same construction-phase and null handling as realmSet$isOptOutChat, applied to
    // optOutAttendeeIndex.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.optOutAttendeeIndex, row.getIndex(), true);
        return;
      } else {
        row.getTable().setString(columnInfo.optOutAttendeeIndex, row.getIndex(), value, true);
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.optOutAttendeeIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.optOutAttendeeIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$isShowLegal() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the "isShowLegal" column through isShowLegalIndex.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isShowLegalIndex);
  }

  @Override
  public void realmSet$isShowLegal(String value) {
    // The same two-phase write as the other string setters, applied to isShowLegalIndex.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isShowLegalIndex, row.getIndex(), true);
        return;
      } else {
        row.getTable().setString(columnInfo.isShowLegalIndex, row.getIndex(), value, true);
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isShowLegalIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.isShowLegalIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$isAttendeeCanRequestDeleteData() {
    proxyState.getRealm$realm().checkIfValid();
    // The getter name matches the stored name "isAttendeeCanRequestDeleteData", while the key is
    // held in canRequestDeleteDataIndex.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.canRequestDeleteDataIndex);
  }

  @Override
  public void realmSet$isAttendeeCanRequestDeleteData(String value) {
    // The same construction-phase and null handling as the other string setters, applied to
    // canRequestDeleteDataIndex.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.canRequestDeleteDataIndex, row.getIndex(), true);
        return;
      } else {
        row.getTable().setString(columnInfo.canRequestDeleteDataIndex, row.getIndex(), value, true);
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.canRequestDeleteDataIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.canRequestDeleteDataIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$isShowContactInfo() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the "isShowContactInfo" column through isShowContactInfoIndex.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isShowContactInfoIndex);
  }

  @Override
  public void realmSet$isShowContactInfo(String value) {
    // The same two-phase write as the other string setters, applied to isShowContactInfoIndex.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isShowContactInfoIndex, row.getIndex(), true);
        return;
      } else {
        row.getTable().setString(columnInfo.isShowContactInfoIndex, row.getIndex(), value, true);
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isShowContactInfoIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.isShowContactInfoIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$contactInfoEmail() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the "contactInfoEmail" column through contactInfoEmailIndex; null is a stored value,
    // not an error.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactInfoEmailIndex);
  }

  @Override
  public void realmSet$contactInfoEmail(String value) {
    // The same construction-phase and null handling as the other string setters, applied to
    // contactInfoEmailIndex.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.contactInfoEmailIndex, row.getIndex(), true);
        return;
      } else {
        row.getTable().setString(columnInfo.contactInfoEmailIndex, row.getIndex(), value, true);
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.contactInfoEmailIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.contactInfoEmailIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<com.torritra.models.statecall.UserConsent> realmGet$userConsent() {
    // Validity is checked even when the cached wrapper is returned, so a stale proxy fails here
    // instead of handing back a list over an unusable Realm.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (userConsentList != null) {
      return userConsentList;
    } else {
      // The wrapper is built over the row's native list for this column and typed to UserConsent,
      // so changes through it write straight to the row.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.userConsentIndex);
      userConsentList = new RealmList<com.torritra.models.statecall.UserConsent>(com.torritra.models.statecall.UserConsent.class, osList, proxyState.getRealm$realm());
      return userConsentList;
    }
  }

  /**
   * Replaces the whole userConsent list of this row. During construction the call is ignored when
   * defaults are refused or "userConsent" is excluded. An unmanaged input list is rebuilt with
   * every unmanaged item copied in through copyToRealm, while null and managed items are kept as
   * they are. Outside construction no copying happens, so each item must already be a valid
   * managed object, which checkValidObject enforces per item.
   */
  @Override
  public void realmSet$userConsent(RealmList<com.torritra.models.statecall.UserConsent> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      if (proxyState.getExcludeFields$realm().contains("userConsent")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        // The cast to Realm assumes the proxy's Realm is a Realm instance; it is the instance that
        // receives the copies.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<com.torritra.models.statecall.UserConsent> original = value;
        value = new RealmList<com.torritra.models.statecall.UserConsent>();
        for (com.torritra.models.statecall.UserConsent item: original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.userConsentIndex);
    // Lists of equal length are overwritten element by element instead of being cleared.
    if (value != null && value.size() == osList.size()) {
      // For example, with 3 stored entries and a 3-item value, positions 0 to 2 are rewritten with
      // setRow. With a 2-item value the list is emptied and 2 rows are appended instead.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        com.torritra.models.statecall.UserConsent linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        // The cast to RealmObjectProxy holds only because checkValidObject accepted the item; the
        // stored entry is the linked object's row key.
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // A null value empties the stored list and stops there, so null and an empty list leave the
      // same result.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        com.torritra.models.statecall.UserConsent linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public com.torritra.models.statecall.TermsAndConditions realmGet$termsAndConditions() {
    // Unlike userConsent, nothing is cached: each call that finds a link asks the Realm for a new
    // object over the linked row, so two calls return distinct instances of the same row.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.termsAndConditionsIndex)) {
      return null;
    }
    // The false and the empty list passed here are the acceptDefaultValue and exclude-field
    // settings for the object being built.
    return (com.torritra.models.statecall.TermsAndConditions) proxyState.getRealm$realm().get(com.torritra.models.statecall.TermsAndConditions.class, proxyState.getRow$realm().getLink(columnInfo.termsAndConditionsIndex), false, Collections.<String>emptyList());
  }

  /**
   * Links this row to a TermsAndConditions row or clears the link. During construction the call is
   * skipped when defaults are refused or the field is excluded, and an unmanaged value is first
   * copied in with copyToRealm and then linked with the default flag. After construction the value
   * must already be managed and valid; no copy is made.
   */
  @Override
  public void realmSet$termsAndConditions(com.torritra.models.statecall.TermsAndConditions value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("termsAndConditions")) {
        return;
      }
      RealmModel obj = value;
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        obj = realm.copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      if (obj == null) {
        // nullifyLink clears the link column and leaves the formerly linked row in place.
        row.nullifyLink(columnInfo.termsAndConditionsIndex);
      } else {
        proxyState.checkValidObject(obj);
        row.getTable().setLink(columnInfo.termsAndConditionsIndex, row.getIndex(), ((RealmObjectProxy) obj).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.termsAndConditionsIndex);
      return;
    }
    proxyState.checkValidObject(value);
    // The link stores the target's row key, read through the target's own proxyState.
    proxyState.getRow$realm().setLink(columnInfo.termsAndConditionsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  @SuppressWarnings("cast")
  @Override
  public com.torritra.models.statecall.PrivacyPolicy realmGet$privacyPolicy() {
    // As with termsAndConditions, a null link returns null and a set link yields a new managed
    // instance on every call.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.privacyPolicyIndex)) {
      return null;
    }
    return (com.torritra.models.statecall.PrivacyPolicy) proxyState.getRealm$realm().get(com.torritra.models.statecall.PrivacyPolicy.class, proxyState.getRow$realm().getLink(columnInfo.privacyPolicyIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$privacyPolicy(com.torritra.models.statecall.PrivacyPolicy value) {
    // Mirrors realmSet$termsAndConditions for the privacyPolicy link: the same exclusion check,
    // the same copyToRealm of unmanaged values during construction, and the same validity rule
    // afterwards.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("privacyPolicy")) {
        return;
      }
      RealmModel obj = value;
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        obj = realm.copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      if (obj == null) {
        row.nullifyLink(columnInfo.privacyPolicyIndex);
      } else {
        proxyState.checkValidObject(obj);
        // The trailing true marks this link write as a default value, matching the string setters'
        // construction branch.
        row.getTable().setLink(columnInfo.privacyPolicyIndex, row.getIndex(), ((RealmObjectProxy) obj).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.privacyPolicyIndex);
      return;
    }
    proxyState.checkValidObject(value);
    // setLink stores the PrivacyPolicy row key taken from the value's proxyState.
    proxyState.getRow$realm().setLink(columnInfo.privacyPolicyIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The arguments are the class name, the 11 persisted properties and 0 computed properties; the
    // property count must stay equal to the a_2 constructor's.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Gdpr", 11, 0);
    // The three false flags mean not a primary key, not indexed and not required, so every string
    // column accepts null.
    builder.addPersistedProperty("isOptOutChat", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("isOptOutMeeting", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("is_show_consent_setting", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("is_opt_out_attendee", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("isShowLegal", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("isAttendeeCanRequestDeleteData", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("isShowContactInfo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("contactInfoEmail", RealmFieldType.STRING, false, false, false);
    // Link properties name their target class: a LIST of "UserConsent" and single OBJECT links to
    // "TermsAndConditions" and "PrivacyPolicy".
    builder.addPersistedLinkProperty("userConsent", RealmFieldType.LIST, "UserConsent");
    builder.addPersistedLinkProperty("termsAndConditions", RealmFieldType.OBJECT, "TermsAndConditions");
    builder.addPersistedLinkProperty("privacyPolicy", RealmFieldType.OBJECT, "PrivacyPolicy");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * A new a_2 is built for each call, resolving the keys against the given schema rather than the
   * expected one above.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Sets the thread-local context with acceptDefaultValue false and no excluded fields, then
   * builds the proxy. It clears the context afterwards so that later proxies built on this thread
   * cannot pick up this row.
   */
  private static c2 newProxy(BaseRealm otherRealm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(com.torritra.models.statecall.Gdpr.class), false, Collections.<String>emptyList());
    c2 obj = new c2();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the object unchanged when it is already managed by a Realm at the same path. It throws
   * when the object belongs to a Realm on another thread; that check runs first, so even a
   * same-path object from another thread is rejected. An object already in the cache comes back as
   * its cached proxy; anything else is passed to copy.
   */
  public static com.torritra.models.statecall.Gdpr copyOrUpdate(Realm realm,
      a_2 columnInfo, com.torritra.models.statecall.Gdpr object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy)object;
      if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObjectProxy = cache.get(object);
    if (cachedRealmObjectProxy != null) {
      return (com.torritra.models.statecall.Gdpr) cachedRealmObjectProxy;
    }

    // update, cache and flags are passed through unchanged; copy hands update on to the linked
    // objects' copyOrUpdate calls.
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static com.torritra.models.statecall.Gdpr copy(Realm realm, a_2 columnInfo,
      com.torritra.models.statecall.Gdpr newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The repeated cache check covers callers that reach copy directly, without copyOrUpdate's
    // check.
    RealmObjectProxy cachedRealmObjectProxy = cache.get(newObject);
    if (cachedRealmObjectProxy != null) {
      return (com.torritra.models.statecall.Gdpr) cachedRealmObjectProxy;
    }

    Table table = realm.getTable(com.torritra.models.statecall.Gdpr.class);
    // The eight string values are gathered in the builder first; createNewObject then creates the
    // row with all of them at once, before any link is set.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    builder.addString(columnInfo.isOptOutChatIndex, newObject.realmGet$isOptOutChat());
    builder.addString(columnInfo.isOptOutMeetingIndex, newObject.realmGet$isOptOutMeeting());
    builder.addString(columnInfo.showConsentSettingIndex, newObject.realmGet$is_show_consent_setting());
    builder.addString(columnInfo.optOutAttendeeIndex, newObject.realmGet$is_opt_out_attendee());
    builder.addString(columnInfo.isShowLegalIndex, newObject.realmGet$isShowLegal());
    builder.addString(columnInfo.canRequestDeleteDataIndex, newObject.realmGet$isAttendeeCanRequestDeleteData());
    builder.addString(columnInfo.isShowContactInfoIndex, newObject.realmGet$isShowContactInfo());
    builder.addString(columnInfo.contactInfoEmailIndex, newObject.realmGet$contactInfoEmail());

    // The new object is cached before its links are copied, so references back to it are found in the cache.
    Row row = builder.createNewObject();
    c2 realmObjectCopy = newProxy(realm, row);
    cache.put(newObject, realmObjectCopy);

    // A null source list leaves the new row's list empty. For each source item, a proxy already in
    // the cache is linked as is, and any other item goes through the UserConsent proxy's
    // copyOrUpdate with the same cache, flags and update value.
    RealmList<com.torritra.models.statecall.UserConsent> userConsentList = newObject.realmGet$userConsent();
    if (userConsentList != null) {
      RealmList<com.torritra.models.statecall.UserConsent> userConsentRealmList = realmObjectCopy.realmGet$userConsent();
      // clear() guarantees the list holds only the entries added by the loop below, whatever the
      // new row started with.
      userConsentRealmList.clear();
      for (int i = 0; i < userConsentList.size(); i++) {
        com.torritra.models.statecall.UserConsent userConsentItem = userConsentList.get(i);
        com.torritra.models.statecall.UserConsent cacheuserConsent = (com.torritra.models.statecall.UserConsent) cache.get(userConsentItem);
        if (cacheuserConsent != null) {
          userConsentRealmList.add(cacheuserConsent);
        } else {
          userConsentRealmList.add(com_torritra_models_statecall_UserConsentRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_UserConsentRealmProxy.a_2) realm.getSchema().getColumnInfo(com.torritra.models.statecall.UserConsent.class), userConsentItem, update, cache, flags));
        }
      }
    }

    // A null link is cleared explicitly. A cached target is reused, and any other target is passed
    // to s2.copyOrUpdate with the TermsAndConditions column info and the shared cache.
    // Construction has already finished, so the setter takes its checked path.
    com.torritra.models.statecall.TermsAndConditions termsAndConditionsObj = newObject.realmGet$termsAndConditions();
    if (termsAndConditionsObj == null) {
      realmObjectCopy.realmSet$termsAndConditions(null);
    } else {
      com.torritra.models.statecall.TermsAndConditions cachetermsAndConditions = (com.torritra.models.statecall.TermsAndConditions) cache.get(termsAndConditionsObj);
      if (cachetermsAndConditions != null) {
        realmObjectCopy.realmSet$termsAndConditions(cachetermsAndConditions);
      } else {
        realmObjectCopy.realmSet$termsAndConditions(s2.copyOrUpdate(realm, (s2.a_2) realm.getSchema().getColumnInfo(com.torritra.models.statecall.TermsAndConditions.class), termsAndConditionsObj, update, cache, flags));
      }
    }

    // The privacyPolicy link follows the same three cases, with k2.copyOrUpdate and the
    // PrivacyPolicy column info.
    com.torritra.models.statecall.PrivacyPolicy privacyPolicyObj = newObject.realmGet$privacyPolicy();
    if (privacyPolicyObj == null) {
      realmObjectCopy.realmSet$privacyPolicy(null);
    } else {
      com.torritra.models.statecall.PrivacyPolicy cacheprivacyPolicy = (com.torritra.models.statecall.PrivacyPolicy) cache.get(privacyPolicyObj);
      if (cacheprivacyPolicy != null) {
        realmObjectCopy.realmSet$privacyPolicy(cacheprivacyPolicy);
      } else {
        realmObjectCopy.realmSet$privacyPolicy(k2.copyOrUpdate(realm, (k2.a_2) realm.getSchema().getColumnInfo(com.torritra.models.statecall.PrivacyPolicy.class), privacyPolicyObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Writes one Gdpr and everything it links to, returning the new row key. An object already
   * managed at this Realm's path is not rewritten; its existing row key is returned. Unlike
   * copyOrUpdate, no thread check is made and no proxy is built. All writes go through native
   * Table calls with the default flag false.
   */
  public static long insert(Realm realm, com.torritra.models.statecall.Gdpr object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(com.torritra.models.statecall.Gdpr.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.torritra.models.statecall.Gdpr.class);
    // createRow adds an empty row; the native setters below fill it one column at a time through
    // objKey.
    long objKey = OsObject.createRow(table);
    // The key is cached before any links are written, so a cycle that leads back to this object
    // finds the key and stops instead of inserting it again.
    cache.put(object, objKey);
    String realmGet$isOptOutChat = object.realmGet$isOptOutChat();
    if (realmGet$isOptOutChat != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isOptOutChatIndex, objKey, realmGet$isOptOutChat, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isOptOutChatIndex, objKey, false);
    }
    String realmGet$isOptOutMeeting = object.realmGet$isOptOutMeeting();
    if (realmGet$isOptOutMeeting != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isOptOutMeetingIndex, objKey, realmGet$isOptOutMeeting, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isOptOutMeetingIndex, objKey, false);
    }
    String realmGet$is_show_consent_setting = object.realmGet$is_show_consent_setting();
    if (realmGet$is_show_consent_setting != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.showConsentSettingIndex, objKey, realmGet$is_show_consent_setting, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.showConsentSettingIndex, objKey, false);
    }
    String realmGet$is_opt_out_attendee = object.realmGet$is_opt_out_attendee();
    if (realmGet$is_opt_out_attendee != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.optOutAttendeeIndex, objKey, realmGet$is_opt_out_attendee, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.optOutAttendeeIndex, objKey, false);
    }
    String realmGet$isShowLegal = object.realmGet$isShowLegal();
    if (realmGet$isShowLegal != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isShowLegalIndex, objKey, realmGet$isShowLegal, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isShowLegalIndex, objKey, false);
    }
    String realmGet$isAttendeeCanRequestDeleteData = object.realmGet$isAttendeeCanRequestDeleteData();
    if (realmGet$isAttendeeCanRequestDeleteData != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.canRequestDeleteDataIndex, objKey, realmGet$isAttendeeCanRequestDeleteData, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.canRequestDeleteDataIndex, objKey, false);
    }
    String realmGet$isShowContactInfo = object.realmGet$isShowContactInfo();
    if (realmGet$isShowContactInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isShowContactInfoIndex, objKey, realmGet$isShowContactInfo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isShowContactInfoIndex, objKey, false);
    }
    String realmGet$contactInfoEmail = object.realmGet$contactInfoEmail();
    if (realmGet$contactInfoEmail != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contactInfoEmailIndex, objKey, realmGet$contactInfoEmail, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.contactInfoEmailIndex, objKey, false);
    }

    // A freshly created row's list holds no entries, so the equal-size branch runs only for an
    // empty source list, and then its loop does nothing. A non-empty source goes through removeAll
    // on the empty list and one addRow per item.
    OsList userConsentOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.userConsentIndex);
    RealmList<com.torritra.models.statecall.UserConsent> userConsentList = object.realmGet$userConsent();
    if (userConsentList != null && userConsentList.size() == userConsentOsList.size()) {
      // Lists of equal length are overwritten element by element instead of being cleared.
      int objects = userConsentList.size();
      for (int i = 0; i < objects; i++) {
        com.torritra.models.statecall.UserConsent userConsentItem = userConsentList.get(i);
        // An item already written in this run reuses its cached key. Any other item is inserted by
        // the UserConsent proxy's insert, which receives the same cache.
        Long cacheItemIndexuserConsent = cache.get(userConsentItem);
        if (cacheItemIndexuserConsent == null) {
          cacheItemIndexuserConsent = com_torritra_models_statecall_UserConsentRealmProxy.insert(realm, userConsentItem, cache);
        }
        userConsentOsList.setRow(i, cacheItemIndexuserConsent);
      }
    } else {
      userConsentOsList.removeAll();
      if (userConsentList != null) {
        for (com.torritra.models.statecall.UserConsent userConsentItem : userConsentList) {
          Long cacheItemIndexuserConsent = cache.get(userConsentItem);
          if (cacheItemIndexuserConsent == null) {
            cacheItemIndexuserConsent = com_torritra_models_statecall_UserConsentRealmProxy.insert(realm, userConsentItem, cache);
          }
          userConsentOsList.addRow(cacheItemIndexuserConsent);
        }
      }
    }

    // The link receives the cached key when present; otherwise s2.insert supplies one. A null
    // source clears the link column.
    com.torritra.models.statecall.TermsAndConditions termsAndConditionsObj = object.realmGet$termsAndConditions();
    if (termsAndConditionsObj != null) {
      Long cachetermsAndConditions = cache.get(termsAndConditionsObj);
      if (cachetermsAndConditions == null) {
        cachetermsAndConditions = s2.insert(realm, termsAndConditionsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.termsAndConditionsIndex, objKey, cachetermsAndConditions, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.termsAndConditionsIndex, objKey);
    }

    // Same pattern for privacyPolicy: a cached key or k2.insert supplies the target row key, and
    // null clears the link.
    com.torritra.models.statecall.PrivacyPolicy privacyPolicyObj = object.realmGet$privacyPolicy();
    if (privacyPolicyObj != null) {
      Long cacheprivacyPolicy = cache.get(privacyPolicyObj);
      if (cacheprivacyPolicy == null) {
        cacheprivacyPolicy = k2.insert(realm, privacyPolicyObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.privacyPolicyIndex, objKey, cacheprivacyPolicy, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.privacyPolicyIndex, objKey);
    }
    return objKey;
  }

  /**
   * Batch form of insert. The table pointer and column info are resolved once and shared by every
   * object in the iterator. No keys are returned; results are left in the cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(com.torritra.models.statecall.Gdpr.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.torritra.models.statecall.Gdpr.class);
    com.torritra.models.statecall.Gdpr object = null;
    while (objects.hasNext()) {
      object = (com.torritra.models.statecall.Gdpr) objects.next();
      // Skips objects already in the cache, so an object listed twice, or already inserted as the
      // link target of an earlier object, is written only once.
      if(cache.containsKey(object)) {
        continue;
      }
      // An object already managed at this path is only recorded with its existing row key; its row
      // is not touched.
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      long objKey = OsObject.createRow(table);
      // The cache entry comes before any link writes, for the same cycle-breaking reason as in the
      // single-object insert.
      cache.put(object, objKey);
      String realmGet$isOptOutChat = ((d2) object).realmGet$isOptOutChat();
      if (realmGet$isOptOutChat != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isOptOutChatIndex, objKey, realmGet$isOptOutChat, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isOptOutChatIndex, objKey, false);
      }
      String realmGet$isOptOutMeeting = ((d2) object).realmGet$isOptOutMeeting();
      if (realmGet$isOptOutMeeting != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isOptOutMeetingIndex, objKey, realmGet$isOptOutMeeting, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isOptOutMeetingIndex, objKey, false);
      }
      String realmGet$is_show_consent_setting = ((d2) object).realmGet$is_show_consent_setting();
      if (realmGet$is_show_consent_setting != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.showConsentSettingIndex, objKey, realmGet$is_show_consent_setting, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.showConsentSettingIndex, objKey, false);
      }
      String realmGet$is_opt_out_attendee = ((d2) object).realmGet$is_opt_out_attendee();
      if (realmGet$is_opt_out_attendee != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.optOutAttendeeIndex, objKey, realmGet$is_opt_out_attendee, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.optOutAttendeeIndex, objKey, false);
      }
      String realmGet$isShowLegal = ((d2) object).realmGet$isShowLegal();
      if (realmGet$isShowLegal != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isShowLegalIndex, objKey, realmGet$isShowLegal, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isShowLegalIndex, objKey, false);
      }
      String realmGet$isAttendeeCanRequestDeleteData = ((d2) object).realmGet$isAttendeeCanRequestDeleteData();
      if (realmGet$isAttendeeCanRequestDeleteData != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.canRequestDeleteDataIndex, objKey, realmGet$isAttendeeCanRequestDeleteData, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.canRequestDeleteDataIndex, objKey, false);
      }
      String realmGet$isShowContactInfo = ((d2) object).realmGet$isShowContactInfo();
      if (realmGet$isShowContactInfo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isShowContactInfoIndex, objKey, realmGet$isShowContactInfo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isShowContactInfoIndex, objKey, false);
      }
      String realmGet$contactInfoEmail = ((d2) object).realmGet$contactInfoEmail();
      if (realmGet$contactInfoEmail != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.contactInfoEmailIndex, objKey, realmGet$contactInfoEmail, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.contactInfoEmailIndex, objKey, false);
      }

      // List handling matches the single-object insert: a new row's list starts empty, so the
      // entries come from the append branch, each as a cached key or a fresh insert.
      OsList userConsentOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.userConsentIndex);
      RealmList<com.torritra.models.statecall.UserConsent> userConsentList = ((d2) object).realmGet$userConsent();
      if (userConsentList != null && userConsentList.size() == userConsentOsList.size()) {
        // Lists of equal length are overwritten element by element instead of being cleared.
        int objectsCount = userConsentList.size();
        for (int i = 0; i < objectsCount; i++) {
          com.torritra.models.statecall.UserConsent userConsentItem = userConsentList.get(i);
          Long cacheItemIndexuserConsent = cache.get(userConsentItem);
          if (cacheItemIndexuserConsent == null) {
            cacheItemIndexuserConsent = com_torritra_models_statecall_UserConsentRealmProxy.insert(realm, userConsentItem, cache);
          }
          userConsentOsList.setRow(i, cacheItemIndexuserConsent);
        }
      } else {
        userConsentOsList.removeAll();
        if (userConsentList != null) {
          for (com.torritra.models.statecall.UserConsent userConsentItem : userConsentList) {
            Long cacheItemIndexuserConsent = cache.get(userConsentItem);
            if (cacheItemIndexuserConsent == null) {
              cacheItemIndexuserConsent = com_torritra_models_statecall_UserConsentRealmProxy.insert(realm, userConsentItem, cache);
            }
            userConsentOsList.addRow(cacheItemIndexuserConsent);
          }
        }
      }

      // The link writes match the single-object insert, using the shared cache so a target written
      // earlier in the batch is linked, not duplicated.
      com.torritra.models.statecall.TermsAndConditions termsAndConditionsObj = ((d2) object).realmGet$termsAndConditions();
      if (termsAndConditionsObj != null) {
        Long cachetermsAndConditions = cache.get(termsAndConditionsObj);
        if (cachetermsAndConditions == null) {
          cachetermsAndConditions = s2.insert(realm, termsAndConditionsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.termsAndConditionsIndex, objKey, cachetermsAndConditions, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.termsAndConditionsIndex, objKey);
      }

      com.torritra.models.statecall.PrivacyPolicy privacyPolicyObj = ((d2) object).realmGet$privacyPolicy();
      if (privacyPolicyObj != null) {
        Long cacheprivacyPolicy = cache.get(privacyPolicyObj);
        if (cacheprivacyPolicy == null) {
          cacheprivacyPolicy = k2.insert(realm, privacyPolicyObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.privacyPolicyIndex, objKey, cacheprivacyPolicy, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.privacyPolicyIndex, objKey);
      }
    }
  }

  /**
   * Builds an unmanaged Gdpr from a managed one, following links down to maxDepth. The cache maps
   * each managed source to its copy and the smallest depth at which that copy was filled. Null
   * input, or a depth past maxDepth, yields null.
   */
  public static com.torritra.models.statecall.Gdpr createDetachedCopy(
      com.torritra.models.statecall.Gdpr realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    com.torritra.models.statecall.Gdpr unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (com.torritra.models.statecall.Gdpr) cachedObject.object;
      } else {
        unmanagedObject = (com.torritra.models.statecall.Gdpr) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    } else {
      unmanagedObject = new com.torritra.models.statecall.Gdpr();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    // The string fields are copied by value. The links below are built from depth currentDepth +
    // 1, so with maxDepth 0 the copy holds only the strings, a null userConsent and null single
    // links.
    com.torritra.models.statecall.Gdpr unmanagedCopy = unmanagedObject;
    com.torritra.models.statecall.Gdpr realmSource = realmObject;
    unmanagedCopy.realmSet$isOptOutChat(realmSource.realmGet$isOptOutChat());
    unmanagedCopy.realmSet$isOptOutMeeting(realmSource.realmGet$isOptOutMeeting());
    unmanagedCopy.realmSet$is_show_consent_setting(realmSource.realmGet$is_show_consent_setting());
    unmanagedCopy.realmSet$is_opt_out_attendee(realmSource.realmGet$is_opt_out_attendee());
    unmanagedCopy.realmSet$isShowLegal(realmSource.realmGet$isShowLegal());
    unmanagedCopy.realmSet$isAttendeeCanRequestDeleteData(realmSource.realmGet$isAttendeeCanRequestDeleteData());
    unmanagedCopy.realmSet$isShowContactInfo(realmSource.realmGet$isShowContactInfo());
    unmanagedCopy.realmSet$contactInfoEmail(realmSource.realmGet$contactInfoEmail());

    // Deep copy of userConsent
    if (currentDepth == maxDepth) {
      // At the depth limit the list is set to null rather than an empty list; list items would sit
      // past maxDepth anyway.
      unmanagedCopy.realmSet$userConsent(null);
    } else {
      RealmList<com.torritra.models.statecall.UserConsent> manageduserConsentList = realmSource.realmGet$userConsent();
      RealmList<com.torritra.models.statecall.UserConsent> unmanageduserConsentList = new RealmList<com.torritra.models.statecall.UserConsent>();
      // The list is attached before it is filled; each item is detached at nextDepth through the
      // same cache, so a UserConsent shared with other objects becomes one unmanaged instance.
      unmanagedCopy.realmSet$userConsent(unmanageduserConsentList);
      int nextDepth = currentDepth + 1;
      int size = manageduserConsentList.size();
      for (int i = 0; i < size; i++) {
        com.torritra.models.statecall.UserConsent item = com_torritra_models_statecall_UserConsentRealmProxy.createDetachedCopy(manageduserConsentList.get(i), nextDepth, maxDepth, cache);
        unmanageduserConsentList.add(item);
      }
    }

    // Deep copy of termsAndConditions
    unmanagedCopy.realmSet$termsAndConditions(s2.createDetachedCopy(realmSource.realmGet$termsAndConditions(), currentDepth + 1, maxDepth, cache));

    // Deep copy of privacyPolicy
    unmanagedCopy.realmSet$privacyPolicy(k2.createDetachedCopy(realmSource.realmGet$privacyPolicy(), currentDepth + 1, maxDepth, cache));

    // The returned object is the cached instance, so a later call for the same source at an equal
    // or greater depth returns this same object.
    return unmanagedObject;
  }

  @SuppressWarnings("ArrayToString")
  @Override
  public String toString() {
    // An invalid proxy prints a fixed marker, and no accessor is called, since each would fail its
    // validity check.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output looks like "Gdpr = proxy[{isOptOutChat:null},{isOptOutMeeting:...},...]". Null
    // strings print as the text null.
    StringBuilder stringBuilder = new StringBuilder("Gdpr = proxy[");
    stringBuilder.append("{isOptOutChat:");
    stringBuilder.append(realmGet$isOptOutChat() != null ? realmGet$isOptOutChat() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isOptOutMeeting:");
    stringBuilder.append(realmGet$isOptOutMeeting() != null ? realmGet$isOptOutMeeting() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{is_show_consent_setting:");
    stringBuilder.append(realmGet$is_show_consent_setting() != null ? realmGet$is_show_consent_setting() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{is_opt_out_attendee:");
    stringBuilder.append(realmGet$is_opt_out_attendee() != null ? realmGet$is_opt_out_attendee() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isShowLegal:");
    stringBuilder.append(realmGet$isShowLegal() != null ? realmGet$isShowLegal() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isAttendeeCanRequestDeleteData:");
    stringBuilder.append(realmGet$isAttendeeCanRequestDeleteData() != null ? realmGet$isAttendeeCanRequestDeleteData() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isShowContactInfo:");
    stringBuilder.append(realmGet$isShowContactInfo() != null ? realmGet$isShowContactInfo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{contactInfoEmail:");
    stringBuilder.append(realmGet$contactInfoEmail() != null ? realmGet$contactInfoEmail() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userConsent:");
    // The list is shown only by its size, and reading it builds and caches the userConsent wrapper
    // as a side effect.
    stringBuilder.append("RealmList<UserConsent>[").append(realmGet$userConsent().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{termsAndConditions:");
    // Linked objects appear only as their type name or null, so printing never recurses into other
    // objects and cannot loop on cycles.
    stringBuilder.append(realmGet$termsAndConditions() != null ? "TermsAndConditions" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{privacyPolicy:");
    stringBuilder.append(realmGet$privacyPolicy() != null ? "PrivacyPolicy" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns null until realm$injectObjectContext has run; copyOrUpdate and insert call this on any
   * proxy they receive.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * The hash depends on the row's identity (Realm path, table name and row key), not on field
   * values, so it stays stable when fields change and agrees with equals.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into 32 bits by XOR of its halves. For example, key 5 contributes
    // 5, and key 2^32 gives 2^32 ^ 1, which the int cast turns into 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires exactly class c2, so an unmanaged Gdpr or any subclass never equals a proxy.
    if (o == null || c2.class != o.getClass()) return false;
    c2 aGdpr = (c2)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aGdpr.proxyState.getRealm$realm().getPath();
    // Paths, table names and row keys are compared in turn; field values never are, so two proxies
    // over the same row are equal whatever their contents.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aGdpr.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
      return false;

    // The row key is compared last, after path and table name, because keys are only comparable
    // within one table of one Realm.
    if (proxyState.getRow$realm().getIndex() != aGdpr.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
