/*
 * Maps the Exhibitor model onto one row of a Realm table. Each realmGet$/realmSet$ pair reads or
 * writes one of 42 columns through proxyState, whose realm and row realm$injectObjectContext binds
 * from a thread-local object context before any accessor runs. ExhibitorColumnInfo resolves each
 * property's column index from the schema, and the static helpers all use those indices.
 * copyOrUpdate looks rows up by the string key assign_id, then hands off to update for an existing
 * row or copy for a new one. insertOrUpdate and insertOrUpdateAll write through native setters
 * without proxies, and createDetachedCopy fills a plain Exhibitor from a managed one.
 */
package io.realm;

import com.torritra.models.statecall.offline.Exhibitor;

import io.realm.internal.ColumnInfo;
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

/**
 * Extends Exhibitor so a managed row can be used wherever an Exhibitor is expected. Every accessor
 * it overrides goes to the bound row instead of to Java fields.
 */
public class com_torritra_models_statecall_offline_ExhibitorRealmProxy extends Exhibitor
    implements RealmObjectProxy, com_torritra_models_statecall_offline_ExhibitorRealmProxyInterface {

  /**
   * Holds the column index of every persisted Exhibitor property so accessors can address cells by
   * number instead of by name. Each proxy gets its instance from the object context or from the
   * realm schema, and every accessor and static helper in this class indexes rows through it.
   */
  static final class ExhibitorColumnInfo extends ColumnInfo {
    /**
     * Index of the primary key column. copyOrUpdate, insertOrUpdate and insertOrUpdateAll search
     * this column to find an existing row before they write.
     */
    long assignIdIndex;
    /**
     * Index of the first of the six integer columns: id, eventCount, is_rating, is_deactive,
     * position and rating. All six are read with getLong and written with setLong. Every other
     * non-key column holds strings.
     */
    long idIndex;
    long organiserIdIndex;
    long eventIdIndex;
    long agendaIdIndex;
    long nameIndex;
    long emailIndex;
    long phoneIndex;
    long profileImgIndex;
    long spotlightBannerIndex;
    long spotlightBannerTypeIndex;
    long descriptionIndex;
    long brochureIndex;
    long brochureFileNameIndex;
    long websiteUrlIndex;
    long locationIndex;
    long fbUrlIndex;
    long linkedUrlIndex;
    long instagramUrlIndex;
    long whatsappNoIndex;
    long twitterUrlIndex;
    long eventCountIndex;
    long createdAtIndex;
    long updatedAtIndex;
    long createTimeMilliIndex;
    long updateTimeMilliIndex;
    long stallNoIndex;
    long isFavIndex;
    long isRatingIndex;
    long tagsIndex;
    long interactiveMapLocationIdIndex;
    long isDeactiveIndex;
    long positionIndex;
    long ratingIndex;
    long venueLocationIndex;
    long categoryIndex;
    long ctaTitleIndex;
    long ctaDescriptionIndex;
    long ctaButtonLabelIndex;
    long ctaLinkIndex;
    long productImagesIndex;
    long productVideosIndex;
    /**
     * Highest column index reported by the schema. copy and update pass it to OsObjectBuilder as
     * the builder's size, so it must change together with the per-column indices.
     */
    long maxColumnIndexValue;

    /**
     * Resolves each index by looking the property up by name in the Exhibitor object schema. The
     * values come from the schema, not from the order of the calls below.
     */
    ExhibitorColumnInfo(OsSchemaInfo schemaInfo) {
      // Tells the base class to expect 42 columns, the same count createExpectedObjectSchemaInfo
      // gives its builder. Adding a property means raising both numbers.
      super(42);
      // Looked up by the class name Exhibitor, which must match the name passed to the builder in
      // createExpectedObjectSchemaInfo, or no schema entry is found.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Exhibitor");
      // Both name arguments are identical for every column because each Java-side name equals its
      // stored column name, for example assign_id to assign_id.
      this.assignIdIndex = addColumnDetails("assign_id", "assign_id", objectSchemaInfo);
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.organiserIdIndex = addColumnDetails("organiserId", "organiserId", objectSchemaInfo);
      this.eventIdIndex = addColumnDetails("event_id", "event_id", objectSchemaInfo);
      this.agendaIdIndex = addColumnDetails("agenda_id", "agenda_id", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
      this.phoneIndex = addColumnDetails("phone", "phone", objectSchemaInfo);
      this.profileImgIndex = addColumnDetails("profileImg", "profileImg", objectSchemaInfo);
      this.spotlightBannerIndex = addColumnDetails("spotlight_banner", "spotlight_banner", objectSchemaInfo);
      this.spotlightBannerTypeIndex = addColumnDetails("spotlight_banner_type", "spotlight_banner_type", objectSchemaInfo);
      this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
      this.brochureIndex = addColumnDetails("brochure", "brochure", objectSchemaInfo);
      this.brochureFileNameIndex = addColumnDetails("brochureFileName", "brochureFileName", objectSchemaInfo);
      this.websiteUrlIndex = addColumnDetails("websiteUrl", "websiteUrl", objectSchemaInfo);
      this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
      this.fbUrlIndex = addColumnDetails("fbUrl", "fbUrl", objectSchemaInfo);
      this.linkedUrlIndex = addColumnDetails("linkedUrl", "linkedUrl", objectSchemaInfo);
      this.instagramUrlIndex = addColumnDetails("instagram_url", "instagram_url", objectSchemaInfo);
      this.whatsappNoIndex = addColumnDetails("whatsapp_no", "whatsapp_no", objectSchemaInfo);
      this.twitterUrlIndex = addColumnDetails("twitterUrl", "twitterUrl", objectSchemaInfo);
      this.eventCountIndex = addColumnDetails("eventCount", "eventCount", objectSchemaInfo);
      this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
      this.createTimeMilliIndex = addColumnDetails("createTimeMilli", "createTimeMilli", objectSchemaInfo);
      this.updateTimeMilliIndex = addColumnDetails("updateTimeMilli", "updateTimeMilli", objectSchemaInfo);
      this.stallNoIndex = addColumnDetails("stallNo", "stallNo", objectSchemaInfo);
      this.isFavIndex = addColumnDetails("isFav", "isFav", objectSchemaInfo);
      this.isRatingIndex = addColumnDetails("is_rating", "is_rating", objectSchemaInfo);
      this.tagsIndex = addColumnDetails("tags", "tags", objectSchemaInfo);
      this.interactiveMapLocationIdIndex = addColumnDetails("interactive_map_location_id", "interactive_map_location_id", objectSchemaInfo);
      this.isDeactiveIndex = addColumnDetails("is_deactive", "is_deactive", objectSchemaInfo);
      this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
      this.ratingIndex = addColumnDetails("rating", "rating", objectSchemaInfo);
      this.venueLocationIndex = addColumnDetails("venue_location", "venue_location", objectSchemaInfo);
      this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
      this.ctaTitleIndex = addColumnDetails("ctaTitle", "ctaTitle", objectSchemaInfo);
      this.ctaDescriptionIndex = addColumnDetails("ctaDescription", "ctaDescription", objectSchemaInfo);
      this.ctaButtonLabelIndex = addColumnDetails("ctaButtonLabel", "ctaButtonLabel", objectSchemaInfo);
      this.ctaLinkIndex = addColumnDetails("ctaLink", "ctaLink", objectSchemaInfo);
      this.productImagesIndex = addColumnDetails("productImages", "productImages", objectSchemaInfo);
      this.productVideosIndex = addColumnDetails("productVideos", "productVideos", objectSchemaInfo);
      // Read after all columns are registered and taken from the same schema snapshot as the
      // indices above, so the builder size and the indices agree.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Overwrites every index in rawDst with the one in rawSrc, so an existing instance can be
     * brought up to date in place. Both arguments must be ExhibitorColumnInfo, or the casts throw
     * ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ExhibitorColumnInfo src = (ExhibitorColumnInfo) rawSrc;
      final ExhibitorColumnInfo dst = (ExhibitorColumnInfo) rawDst;
      // An index left out of this list would keep its old value after a refresh and point
      // accessors at the wrong column. Every index declared above therefore needs a matching line
      // here.
      dst.assignIdIndex = src.assignIdIndex;
      dst.idIndex = src.idIndex;
      dst.organiserIdIndex = src.organiserIdIndex;
      dst.eventIdIndex = src.eventIdIndex;
      dst.agendaIdIndex = src.agendaIdIndex;
      dst.nameIndex = src.nameIndex;
      dst.emailIndex = src.emailIndex;
      dst.phoneIndex = src.phoneIndex;
      dst.profileImgIndex = src.profileImgIndex;
      dst.spotlightBannerIndex = src.spotlightBannerIndex;
      dst.spotlightBannerTypeIndex = src.spotlightBannerTypeIndex;
      dst.descriptionIndex = src.descriptionIndex;
      dst.brochureIndex = src.brochureIndex;
      dst.brochureFileNameIndex = src.brochureFileNameIndex;
      dst.websiteUrlIndex = src.websiteUrlIndex;
      dst.locationIndex = src.locationIndex;
      dst.fbUrlIndex = src.fbUrlIndex;
      dst.linkedUrlIndex = src.linkedUrlIndex;
      dst.instagramUrlIndex = src.instagramUrlIndex;
      dst.whatsappNoIndex = src.whatsappNoIndex;
      dst.twitterUrlIndex = src.twitterUrlIndex;
      dst.eventCountIndex = src.eventCountIndex;
      dst.createdAtIndex = src.createdAtIndex;
      dst.updatedAtIndex = src.updatedAtIndex;
      dst.createTimeMilliIndex = src.createTimeMilliIndex;
      dst.updateTimeMilliIndex = src.updateTimeMilliIndex;
      dst.stallNoIndex = src.stallNoIndex;
      dst.isFavIndex = src.isFavIndex;
      dst.isRatingIndex = src.isRatingIndex;
      dst.tagsIndex = src.tagsIndex;
      dst.interactiveMapLocationIdIndex = src.interactiveMapLocationIdIndex;
      dst.isDeactiveIndex = src.isDeactiveIndex;
      dst.positionIndex = src.positionIndex;
      dst.ratingIndex = src.ratingIndex;
      dst.venueLocationIndex = src.venueLocationIndex;
      dst.categoryIndex = src.categoryIndex;
      dst.ctaTitleIndex = src.ctaTitleIndex;
      dst.ctaDescriptionIndex = src.ctaDescriptionIndex;
      dst.ctaButtonLabelIndex = src.ctaButtonLabelIndex;
      dst.ctaLinkIndex = src.ctaLinkIndex;
      dst.productImagesIndex = src.productImagesIndex;
      dst.productVideosIndex = src.productVideosIndex;
      // The builder size is copied too, since copy and update size OsObjectBuilder from it.
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance, which
   * describes the 42 columns this proxy expects the table to have.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext. Every accessor uses it without a null check, so it must
   * be injected before any getter or setter runs.
   */
  private ExhibitorColumnInfo columnInfo;
  /**
   * Carries the realm, row, default-value flag and excluded fields taken from the object context.
   * A null value means injection has not happened yet, and realm$injectObjectContext uses that as
   * its guard.
   */
  private ProxyState<Exhibitor> proxyState;

  /**
   * Instances are created here only by newProxyInstance and copyOrUpdate. Both fill the
   * thread-local object context first, so injection finds it ready.
   */
  com_torritra_models_statecall_offline_ExhibitorRealmProxy() {
    // Requires proxyState to be set already by realm$injectObjectContext before this body runs.
    // Once construction is marked finished, setters stop treating calls as default values and
    // write to the row as ordinary updates.
    proxyState.setConstructionFinished();
  }

  /**
   * Binds this proxy to the realm and row held in the thread-local object context. Any call after
   * the first returns at once, so the first binding is kept.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The context is per thread, so it must have been filled on the same thread that constructs
    // the proxy, as newProxyInstance and copyOrUpdate do.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context holds Exhibitor column info. Both creators in this class supply
    // it, either from realm.getSchema().getColumnInfo(Exhibitor.class) or from the columnInfo
    // argument.
    this.columnInfo = (ExhibitorColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Exhibitor>(this);
    // Realm and row are set first because every getter later calls checkIfValid on this realm and
    // reads from this row.
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // This flag decides whether setters called during construction keep their values. Both
    // creators here pass false, so proxies made in this class drop every construction-time value.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Both creators pass an empty list, so they exclude no fields.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads the primary key cell after checkIfValid. The schema marks the key as not required, so
   * the cell may hold null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$assign_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignIdIndex);
  }

  /**
   * Never writes the key. After construction every call validates the realm and then throws, even
   * when value equals the stored key, because nothing compares the two. During construction it
   * returns at once whatever the default-value flag says.
   */
  @Override
  public void realmSet$assign_id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed after they have been set.
    proxyState.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'assign_id' cannot be changed after object was created.");
  }

  /**
   * Checks isNull before getLong so an empty cell reads as null instead of a number. Setters here
   * only accept Integer, so narrowing the stored long to int loses nothing for rows written
   * through this class.
   */
  @Override
  public Integer realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  /**
   * Has two write paths. During construction the value counts as a default: it is written through
   * the table, and only if the context accepted defaults. Afterwards it is a normal write, guarded
   * by checkIfValid. In both paths null clears the cell and a number is widened to long, so 7 is
   * stored as 7L.
   */
  @Override
  public void realmSet$id(Integer value) {
    if (proxyState.isUnderConstruction()) {
      // Both creators in this class put false into the context, so for their proxies this early
      // return drops every construction-time value.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Writes through row.getTable() with row.getIndex() instead of through the row, because the
      // table setters take the trailing true that marks the write as a default value.
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
      }
      return;
    }

    // The realm is validated before any cell changes, so a write on a closed realm or from another
    // thread fails with the row untouched.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }
  }

  /**
   * Reads organiserId as a nullable string. Like every getter, it needs an open realm on the
   * thread that owns this proxy.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$organiserId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.organiserIdIndex);
  }

  /**
   * Same two-path rule as realmSet$id, with setString in place of setLong. Null clears the cell in
   * both paths, which the schema allows because the column is not required.
   */
  @Override
  public void realmSet$organiserId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.organiserIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.organiserIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.organiserIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.organiserIdIndex, value);
    }
  }

  /**
   * Returns event_id or null. When their source object is itself a proxy, copy, update and
   * insertOrUpdate read the value through this method.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$event_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eventIdIndex);
  }

  /**
   * During construction it writes only if defaults are accepted, through the table with the
   * default flag. Afterwards it validates the realm and writes or nulls the cell directly on the
   * row.
   */
  @Override
  public void realmSet$event_id(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.eventIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.eventIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.eventIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.eventIdIndex, value);
    }
  }

  /**
   * Reads agenda_id. A change to this column's type must be matched in
   * createExpectedObjectSchemaInfo, where the column is declared STRING.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$agenda_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.agendaIdIndex);
  }

  /**
   * For proxies made by newProxyInstance or copyOrUpdate, the early return means no
   * construction-time value ever reaches agenda_id.
   */
  @Override
  public void realmSet$agenda_id(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.agendaIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.agendaIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.agendaIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.agendaIdIndex, value);
    }
  }

  /**
   * Reads name exactly as stored. No trimming or substitution is applied here.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  /**
   * Writes name. A null argument clears the cell instead of storing the text null.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }
  }

  /**
   * Returns email unchanged. This class checks the format of no string column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$email() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailIndex);
  }

  /**
   * Writes email as given. The only call refused is one that fails checkIfValid.
   */
  @Override
  public void realmSet$email(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.emailIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.emailIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.emailIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
    }
  }

  /**
   * Returned as text, not as a number, because the schema declares phone as STRING.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$phone() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneIndex);
  }

  /**
   * Writes phone as a string. Null clears it, and outside construction only after checkIfValid
   * passes.
   */
  @Override
  public void realmSet$phone(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.phoneIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.phoneIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.phoneIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.phoneIndex, value);
    }
  }

  /**
   * Reads profileImg. toString prints a null result as the text null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$profileImg() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileImgIndex);
  }

  /**
   * Uses the same default-versus-update split as the other nullable string setters, applied to
   * profileImgIndex.
   */
  @Override
  public void realmSet$profileImg(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.profileImgIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.profileImgIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.profileImgIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.profileImgIndex, value);
    }
  }

  /**
   * Reads spotlight_banner, one of the 36 string columns.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$spotlight_banner() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.spotlightBannerIndex);
  }

  /**
   * During construction the value reaches the row only when the context accepts defaults.
   * Otherwise the call is ignored for that proxy.
   */
  @Override
  public void realmSet$spotlight_banner(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.spotlightBannerIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.spotlightBannerIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.spotlightBannerIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.spotlightBannerIndex, value);
    }
  }

  /**
   * Reads spotlight_banner_type. The column is kept separately from spotlight_banner, and the two
   * are never cross-checked here.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$spotlight_banner_type() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.spotlightBannerTypeIndex);
  }

  /**
   * Writes spotlight_banner_type independently of spotlight_banner. Setting one never touches the
   * other.
   */
  @Override
  public void realmSet$spotlight_banner_type(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.spotlightBannerTypeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.spotlightBannerTypeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.spotlightBannerTypeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.spotlightBannerTypeIndex, value);
    }
  }

  /**
   * Reads description. The value can be any length the table accepts, and no truncation happens
   * here.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$description() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
  }

  /**
   * Writes description. Null clears the cell, and any other string replaces the previous value
   * whole.
   */
  @Override
  public void realmSet$description(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }
  }

  /**
   * Reads brochure from its own column. brochureFileName is stored apart and fetched by its own
   * getter.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$brochure() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.brochureIndex);
  }

  /**
   * Writes brochure. Nothing keeps it consistent with brochureFileName.
   */
  @Override
  public void realmSet$brochure(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.brochureIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.brochureIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.brochureIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.brochureIndex, value);
    }
  }

  /**
   * Reads brochureFileName as a plain nullable string.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$brochureFileName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.brochureFileNameIndex);
  }

  /**
   * Writes brochureFileName under the shared string-setter rules: construction-time values need
   * accepted defaults, and later writes need a valid realm.
   */
  @Override
  public void realmSet$brochureFileName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.brochureFileNameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.brochureFileNameIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.brochureFileNameIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.brochureFileNameIndex, value);
    }
  }

  /**
   * Returns websiteUrl unchanged. No URL parsing happens in this class.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$websiteUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.websiteUrlIndex);
  }

  /**
   * Stores websiteUrl verbatim, so an invalid address is kept as given.
   */
  @Override
  public void realmSet$websiteUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.websiteUrlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.websiteUrlIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.websiteUrlIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.websiteUrlIndex, value);
    }
  }

  /**
   * Reads location. venue_location is a separate column with its own accessors.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$location() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationIndex);
  }

  /**
   * Writes location. A null argument clears the stored text.
   */
  @Override
  public void realmSet$location(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.locationIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.locationIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.locationIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.locationIndex, value);
    }
  }

  /**
   * Reads fbUrl, a nullable string like the other link columns.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$fbUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fbUrlIndex);
  }

  /**
   * Writes fbUrl, with null clearing the cell as with every non-key column.
   */
  @Override
  public void realmSet$fbUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.fbUrlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.fbUrlIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fbUrlIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.fbUrlIndex, value);
    }
  }

  /**
   * Reads linkedUrl. The getter only validates the realm and reads the cell.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$linkedUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkedUrlIndex);
  }

  /**
   * Writes linkedUrl through the row once construction is finished, or through the table with the
   * default flag while it is still running.
   */
  @Override
  public void realmSet$linkedUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.linkedUrlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.linkedUrlIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.linkedUrlIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.linkedUrlIndex, value);
    }
  }

  /**
   * Reads instagram_url; the column name keeps its underscore in the schema and in
   * ExhibitorColumnInfo.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$instagram_url() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.instagramUrlIndex);
  }

  /**
   * Writes instagram_url under the same null and validation rules as the other string setters.
   */
  @Override
  public void realmSet$instagram_url(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.instagramUrlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.instagramUrlIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.instagramUrlIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.instagramUrlIndex, value);
    }
  }

  /**
   * Returns whatsapp_no as text, since it is declared STRING and never converted.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$whatsapp_no() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.whatsappNoIndex);
  }

  /**
   * Writes whatsapp_no as given. No digit or length check is made.
   */
  @Override
  public void realmSet$whatsapp_no(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.whatsappNoIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.whatsappNoIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.whatsappNoIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.whatsappNoIndex, value);
    }
  }

  /**
   * Reads twitterUrl, the last of the link-style string columns before eventCount.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$twitterUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.twitterUrlIndex);
  }

  /**
   * Writes twitterUrl. Null clears it in both the construction path and the update path.
   */
  @Override
  public void realmSet$twitterUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.twitterUrlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.twitterUrlIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.twitterUrlIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.twitterUrlIndex, value);
    }
  }

  /**
   * Second integer column. isNull is checked first so a missing count reads as null, not as a
   * number.
   */
  @Override
  public Integer realmGet$eventCount() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.eventCountIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.eventCountIndex);
  }

  /**
   * Widens the Integer to long for storage and stores null as an empty cell, so null and 0 stay
   * distinct.
   */
  @Override
  public void realmSet$eventCount(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.eventCountIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.eventCountIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.eventCountIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.eventCountIndex, value);
    }
  }

  /**
   * Reads createdAt as text. The schema stores it as STRING, so no date conversion happens here.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$createdAt() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdAtIndex);
  }

  /**
   * Writes createdAt verbatim. No relation to updatedAt or createTimeMilli is enforced.
   */
  @Override
  public void realmSet$createdAt(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.createdAtIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.createdAtIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.createdAtIndex, value);
    }
  }

  /**
   * Reads updatedAt as the stored string.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$updatedAt() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updatedAtIndex);
  }

  /**
   * Writes updatedAt. Callers choose the value, since this setter never fills it automatically.
   */
  @Override
  public void realmSet$updatedAt(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.updatedAtIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.updatedAtIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.updatedAtIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.updatedAtIndex, value);
    }
  }

  /**
   * Stored as STRING, so any numeric use of this value needs parsing outside this class.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$createTimeMilli() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createTimeMilliIndex);
  }

  /**
   * Writes createTimeMilli as text, and a non-numeric string is accepted unchanged.
   */
  @Override
  public void realmSet$createTimeMilli(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.createTimeMilliIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.createTimeMilliIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.createTimeMilliIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.createTimeMilliIndex, value);
    }
  }

  /**
   * Reads updateTimeMilli as a nullable string, independent of updatedAt.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$updateTimeMilli() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updateTimeMilliIndex);
  }

  /**
   * Writes updateTimeMilli. Null clears it, with the same default and validation rules as the
   * other strings.
   */
  @Override
  public void realmSet$updateTimeMilli(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.updateTimeMilliIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.updateTimeMilliIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.updateTimeMilliIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.updateTimeMilliIndex, value);
    }
  }

  /**
   * Reads stallNo as text, so leading zeros or letters survive unchanged.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$stallNo() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stallNoIndex);
  }

  /**
   * Writes stallNo as the given string.
   */
  @Override
  public void realmSet$stallNo(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.stallNoIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.stallNoIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.stallNoIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.stallNoIndex, value);
    }
  }

  /**
   * Declared STRING, so any text comes back unchanged and no boolean conversion happens here.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$isFav() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isFavIndex);
  }

  /**
   * Writes isFav as text. Null clears it rather than meaning any particular value.
   */
  @Override
  public void realmSet$isFav(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isFavIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.isFavIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isFavIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.isFavIndex, value);
    }
  }

  /**
   * Integer column read through isNull and getLong, so an empty cell is null and 1 reads back as
   * 1.
   */
  @Override
  public Integer realmGet$is_rating() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.isRatingIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.isRatingIndex);
  }

  /**
   * Widens the value to long for storage. Null clears the cell, which the schema allows because
   * the column is not required.
   */
  @Override
  public void realmSet$is_rating(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isRatingIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.isRatingIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isRatingIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.isRatingIndex, value);
    }
  }

  /**
   * Reads tags as one string. This class never splits or joins it.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$tags() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagsIndex);
  }

  /**
   * Writes tags as a single string value.
   */
  @Override
  public void realmSet$tags(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.tagsIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.tagsIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.tagsIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.tagsIndex, value);
    }
  }

  /**
   * Reads interactive_map_location_id as a string, not an integer.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$interactive_map_location_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.interactiveMapLocationIdIndex);
  }

  /**
   * Writes interactive_map_location_id under the shared string-setter rules.
   */
  @Override
  public void realmSet$interactive_map_location_id(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.interactiveMapLocationIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.interactiveMapLocationIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.interactiveMapLocationIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.interactiveMapLocationIdIndex, value);
    }
  }

  /**
   * Fourth integer column. An empty cell reads as null, any stored number as its int value.
   */
  @Override
  public Integer realmGet$is_deactive() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.isDeactiveIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.isDeactiveIndex);
  }

  /**
   * Stores the Integer widened to long, or clears the cell on null.
   */
  @Override
  public void realmSet$is_deactive(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isDeactiveIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.isDeactiveIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isDeactiveIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.isDeactiveIndex, value);
    }
  }

  /**
   * Reads position as a nullable Integer. Nothing here orders rows by it.
   */
  @Override
  public Integer realmGet$position() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.positionIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
  }

  /**
   * Writes position without range checks, so negative values are stored as given.
   */
  @Override
  public void realmSet$position(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.positionIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.positionIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.positionIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.positionIndex, value);
    }
  }

  /**
   * Reads rating as a nullable Integer, separate from the is_rating column.
   */
  @Override
  public Integer realmGet$rating() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.ratingIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.ratingIndex);
  }

  /**
   * Writes rating widened to long. Null clears it, and is_rating is left alone.
   */
  @Override
  public void realmSet$rating(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ratingIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.ratingIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.ratingIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.ratingIndex, value);
    }
  }

  /**
   * Reads venue_location from its own column, separate from location.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$venue_location() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.venueLocationIndex);
  }

  /**
   * Writes venue_location only. The location column is unaffected.
   */
  @Override
  public void realmSet$venue_location(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.venueLocationIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.venueLocationIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.venueLocationIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.venueLocationIndex, value);
    }
  }

  /**
   * Reads category as a single string.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$category() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryIndex);
  }

  /**
   * Writes category as given, with null clearing it.
   */
  @Override
  public void realmSet$category(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.categoryIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.categoryIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.categoryIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.categoryIndex, value);
    }
  }

  /**
   * Reads ctaTitle, the first of four related string columns read independently.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$ctaTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ctaTitleIndex);
  }

  /**
   * Writes ctaTitle without touching ctaDescription, ctaButtonLabel or ctaLink.
   */
  @Override
  public void realmSet$ctaTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ctaTitleIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.ctaTitleIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.ctaTitleIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.ctaTitleIndex, value);
    }
  }

  /**
   * Reads ctaDescription as stored.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$ctaDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ctaDescriptionIndex);
  }

  /**
   * Writes ctaDescription under the shared nullable-string rules.
   */
  @Override
  public void realmSet$ctaDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ctaDescriptionIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.ctaDescriptionIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.ctaDescriptionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.ctaDescriptionIndex, value);
    }
  }

  /**
   * Reads ctaButtonLabel as stored.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$ctaButtonLabel() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ctaButtonLabelIndex);
  }

  /**
   * Writes ctaButtonLabel. Construction-time values are kept only when defaults are accepted.
   */
  @Override
  public void realmSet$ctaButtonLabel(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ctaButtonLabelIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.ctaButtonLabelIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.ctaButtonLabelIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.ctaButtonLabelIndex, value);
    }
  }

  /**
   * Reads ctaLink as text, with no URL handling.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$ctaLink() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ctaLinkIndex);
  }

  /**
   * Writes ctaLink verbatim, with null clearing it.
   */
  @Override
  public void realmSet$ctaLink(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ctaLinkIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.ctaLinkIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.ctaLinkIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.ctaLinkIndex, value);
    }
  }

  /**
   * Reads productImages as one string. Any list structure inside it is left to callers.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$productImages() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productImagesIndex);
  }

  /**
   * Writes productImages as a single string value.
   */
  @Override
  public void realmSet$productImages(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.productImagesIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.productImagesIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.productImagesIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.productImagesIndex, value);
    }
  }

  /**
   * Reads the last of the 42 columns. A new column would need an index field, a ColumnInfo line, a
   * schema property, an accessor pair and entries in copy, update, both insert methods,
   * createDetachedCopy and toString.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$productVideos() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productVideosIndex);
  }

  /**
   * Writes productVideos, the final column, under the same rules as every other nullable string
   * setter.
   */
  @Override
  public void realmSet$productVideos(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.productVideosIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.productVideosIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.productVideosIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.productVideosIndex, value);
    }
  }

  /**
   * Describes the table this proxy expects: 42 persisted properties, added in the same order as
   * the indices in ExhibitorColumnInfo. Each call passes name and type, then whether the property
   * is the primary key, whether it is indexed and whether it is required.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 42 must match super(42) in ExhibitorColumnInfo and the number of addPersistedProperty
    // calls below. The 0 is the count of computed properties, and this class declares none.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Exhibitor", 42, 0);
    // Only assign_id is the primary key and indexed. It is not required, which is why the lookups
    // elsewhere handle a null key with findFirstNull.
    builder.addPersistedProperty("assign_id", RealmFieldType.STRING, true, true, false);
    // The six INTEGER properties, this one among them, match the Integer accessors. Every other
    // non-key property is a nullable STRING.
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("organiserId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("event_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("agenda_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("phone", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("profileImg", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("spotlight_banner", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("spotlight_banner_type", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("brochure", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("brochureFileName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("websiteUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("location", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("fbUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("linkedUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("instagram_url", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("whatsapp_no", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("twitterUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("eventCount", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("createTimeMilli", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("updateTimeMilli", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("stallNo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("isFav", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("is_rating", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("tags", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("interactive_map_location_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("is_deactive", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("position", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("rating", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("venue_location", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("category", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("ctaTitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("ctaDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("ctaButtonLabel", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("ctaLink", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("productImages", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("productVideos", RealmFieldType.STRING, false, false, false);
    // build is called once, from the static field initializer, so every caller shares the same
    // description.
    return builder.build();
  }

  /**
   * Returns the instance built at class load, the same object on every call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Makes a new ExhibitorColumnInfo from the given schema, so each call resolves all 42 indices
   * again.
   */
  public static ExhibitorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ExhibitorColumnInfo(schemaInfo);
  }

  /**
   * Inserts newObject as a new row and returns a proxy for it, or returns the proxy already made
   * for the same source during this operation. All columns, the key included, are staged in an
   * OsObjectBuilder and written together by createNewObject.
   */
  public static Exhibitor copy(Realm realm, ExhibitorColumnInfo columnInfo, Exhibitor newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The cache maps source objects to proxies already produced in the same operation, so a source
    // reached twice yields one row, not two.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Exhibitor) cachedRealmObject;
    }

    Table table = realm.getTable(Exhibitor.class);
    // Sized from maxColumnIndexValue so every index added below fits. flags is passed to the
    // builder unchanged.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    // The key is staged together with the other values, so the new row is created already keyed.
    builder.addString(columnInfo.assignIdIndex, newObject.realmGet$assign_id());
    builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
    builder.addString(columnInfo.organiserIdIndex, newObject.realmGet$organiserId());
    builder.addString(columnInfo.eventIdIndex, newObject.realmGet$event_id());
    builder.addString(columnInfo.agendaIdIndex, newObject.realmGet$agenda_id());
    builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
    builder.addString(columnInfo.emailIndex, newObject.realmGet$email());
    builder.addString(columnInfo.phoneIndex, newObject.realmGet$phone());
    builder.addString(columnInfo.profileImgIndex, newObject.realmGet$profileImg());
    builder.addString(columnInfo.spotlightBannerIndex, newObject.realmGet$spotlight_banner());
    builder.addString(columnInfo.spotlightBannerTypeIndex, newObject.realmGet$spotlight_banner_type());
    builder.addString(columnInfo.descriptionIndex, newObject.realmGet$description());
    builder.addString(columnInfo.brochureIndex, newObject.realmGet$brochure());
    builder.addString(columnInfo.brochureFileNameIndex, newObject.realmGet$brochureFileName());
    builder.addString(columnInfo.websiteUrlIndex, newObject.realmGet$websiteUrl());
    builder.addString(columnInfo.locationIndex, newObject.realmGet$location());
    builder.addString(columnInfo.fbUrlIndex, newObject.realmGet$fbUrl());
    builder.addString(columnInfo.linkedUrlIndex, newObject.realmGet$linkedUrl());
    builder.addString(columnInfo.instagramUrlIndex, newObject.realmGet$instagram_url());
    builder.addString(columnInfo.whatsappNoIndex, newObject.realmGet$whatsapp_no());
    builder.addString(columnInfo.twitterUrlIndex, newObject.realmGet$twitterUrl());
    builder.addInteger(columnInfo.eventCountIndex, newObject.realmGet$eventCount());
    builder.addString(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
    builder.addString(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());
    builder.addString(columnInfo.createTimeMilliIndex, newObject.realmGet$createTimeMilli());
    builder.addString(columnInfo.updateTimeMilliIndex, newObject.realmGet$updateTimeMilli());
    builder.addString(columnInfo.stallNoIndex, newObject.realmGet$stallNo());
    builder.addString(columnInfo.isFavIndex, newObject.realmGet$isFav());
    builder.addInteger(columnInfo.isRatingIndex, newObject.realmGet$is_rating());
    builder.addString(columnInfo.tagsIndex, newObject.realmGet$tags());
    builder.addString(columnInfo.interactiveMapLocationIdIndex, newObject.realmGet$interactive_map_location_id());
    builder.addInteger(columnInfo.isDeactiveIndex, newObject.realmGet$is_deactive());
    builder.addInteger(columnInfo.positionIndex, newObject.realmGet$position());
    builder.addInteger(columnInfo.ratingIndex, newObject.realmGet$rating());
    builder.addString(columnInfo.venueLocationIndex, newObject.realmGet$venue_location());
    builder.addString(columnInfo.categoryIndex, newObject.realmGet$category());
    builder.addString(columnInfo.ctaTitleIndex, newObject.realmGet$ctaTitle());
    builder.addString(columnInfo.ctaDescriptionIndex, newObject.realmGet$ctaDescription());
    builder.addString(columnInfo.ctaButtonLabelIndex, newObject.realmGet$ctaButtonLabel());
    builder.addString(columnInfo.ctaLinkIndex, newObject.realmGet$ctaLink());
    builder.addString(columnInfo.productImagesIndex, newObject.realmGet$productImages());
    builder.addString(columnInfo.productVideosIndex, newObject.realmGet$productVideos());

    // createNewObject writes the staged values into a new row. newProxyInstance then binds a proxy
    // to that row through the thread-local context.
    com_torritra_models_statecall_offline_ExhibitorRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    // Stored before returning, so later references to the same source in this operation reuse this
    // managed copy.
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Returns a managed Exhibitor for object: the object itself if it already belongs to this realm
   * file; else, when update is set and a row has the same assign_id, that row with its columns
   * overwritten; else a new row made by copy. Example: update true with the key found at row 12
   * gives a proxy on row 12; update false always inserts.
   */
  public static Exhibitor copyOrUpdate(Realm realm, ExhibitorColumnInfo columnInfo, Exhibitor object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only proxies carry a realm. A plain Exhibitor skips this block and is always copied or used
    // for an update.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Proxies belong to one thread, so a source from a realm on another thread is rejected
        // before any of its values are read.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file means the object is already managed here. It is returned
        // untouched, and no copy or cache entry is made.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // Fetched before the cache check because the update branch below fills it to construct the
    // proxy.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Exhibitor) cachedRealmObject;
    }

    com_torritra_models_statecall_offline_ExhibitorRealmProxy realmObject = null;
    // Starts as the caller's update flag and is switched off when no row holds the key, which
    // sends control to copy.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Exhibitor.class);
      long pkColumnIndex = columnInfo.assignIdIndex;
      String primaryKeyValue = object.realmGet$assign_id();
      long rowIndex;
      // A null key is legal for this non-required primary key, so it is matched with findFirstNull
      // instead of a string search.
      if (primaryKeyValue == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
      }
      // -1 is what both lookups return when no row matches.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // Filling the context lets the proxy constructor bind itself to the found row through
          // realm$injectObjectContext. Defaults are off and no fields are excluded.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
          realmObject = new com_torritra_models_statecall_offline_ExhibitorRealmProxy();
          // Cached before update runs, so the source maps to the proxy on the existing row.
          cache.put(object, realmObject);
        } finally {
          // Cleared in finally so that a failure during construction cannot leave this row in the
          // thread-local context for the next construction on this thread.
          objectContext.clear();
        }
      }
    }

    // update overwrites the found row and returns realmObject, while copy inserts a new row. When
    // an update was asked for but the key was missing, copy still receives update as true.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds an unmanaged Exhibitor holding the current values of realmObject. Returns null when
   * realmObject is null or currentDepth is above maxDepth; with maxDepth 0, depth 0 copies but
   * depth 1 returns null. Exhibitor has no link fields, so this method never recurses and depth
   * only affects reuse through the cache.
   */
  public static Exhibitor createDetachedCopy(Exhibitor realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache maps each source to the unmanaged copy made for it and the shallowest depth at
    // which that copy was filled.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Exhibitor unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Exhibitor();
      // Registered before the fields are copied, with the current depth as the smallest seen so
      // far.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy unless it was created deeper than the current level.
      if (currentDepth >= cachedObject.minDepth) {
        // Example: a copy filled at depth 1 and asked for again at depth 2 is returned as it is,
        // because 2 >= 1.
        return (Exhibitor) cachedObject.object;
      }
      // Reached only when the source turns up shallower than before, such as cached at 3 and now
      // requested at 1. The same object is refilled and its minDepth lowered to 1.
      unmanagedObject = (Exhibitor) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Every field, the key included, is copied through accessors. When realmObject is a proxy,
    // each getter validates its realm, so that realm must still be open on this thread.
    unmanagedObject.realmSet$assign_id(realmObject.realmGet$assign_id());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$organiserId(realmObject.realmGet$organiserId());
    unmanagedObject.realmSet$event_id(realmObject.realmGet$event_id());
    unmanagedObject.realmSet$agenda_id(realmObject.realmGet$agenda_id());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$email(realmObject.realmGet$email());
    unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
    unmanagedObject.realmSet$profileImg(realmObject.realmGet$profileImg());
    unmanagedObject.realmSet$spotlight_banner(realmObject.realmGet$spotlight_banner());
    unmanagedObject.realmSet$spotlight_banner_type(realmObject.realmGet$spotlight_banner_type());
    unmanagedObject.realmSet$description(realmObject.realmGet$description());
    unmanagedObject.realmSet$brochure(realmObject.realmGet$brochure());
    unmanagedObject.realmSet$brochureFileName(realmObject.realmGet$brochureFileName());
    unmanagedObject.realmSet$websiteUrl(realmObject.realmGet$websiteUrl());
    unmanagedObject.realmSet$location(realmObject.realmGet$location());
    unmanagedObject.realmSet$fbUrl(realmObject.realmGet$fbUrl());
    unmanagedObject.realmSet$linkedUrl(realmObject.realmGet$linkedUrl());
    unmanagedObject.realmSet$instagram_url(realmObject.realmGet$instagram_url());
    unmanagedObject.realmSet$whatsapp_no(realmObject.realmGet$whatsapp_no());
    unmanagedObject.realmSet$twitterUrl(realmObject.realmGet$twitterUrl());
    unmanagedObject.realmSet$eventCount(realmObject.realmGet$eventCount());
    unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
    unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
    unmanagedObject.realmSet$createTimeMilli(realmObject.realmGet$createTimeMilli());
    unmanagedObject.realmSet$updateTimeMilli(realmObject.realmGet$updateTimeMilli());
    unmanagedObject.realmSet$stallNo(realmObject.realmGet$stallNo());
    unmanagedObject.realmSet$isFav(realmObject.realmGet$isFav());
    unmanagedObject.realmSet$is_rating(realmObject.realmGet$is_rating());
    unmanagedObject.realmSet$tags(realmObject.realmGet$tags());
    unmanagedObject.realmSet$interactive_map_location_id(realmObject.realmGet$interactive_map_location_id());
    unmanagedObject.realmSet$is_deactive(realmObject.realmGet$is_deactive());
    unmanagedObject.realmSet$position(realmObject.realmGet$position());
    unmanagedObject.realmSet$rating(realmObject.realmGet$rating());
    unmanagedObject.realmSet$venue_location(realmObject.realmGet$venue_location());
    unmanagedObject.realmSet$category(realmObject.realmGet$category());
    unmanagedObject.realmSet$ctaTitle(realmObject.realmGet$ctaTitle());
    unmanagedObject.realmSet$ctaDescription(realmObject.realmGet$ctaDescription());
    unmanagedObject.realmSet$ctaButtonLabel(realmObject.realmGet$ctaButtonLabel());
    unmanagedObject.realmSet$ctaLink(realmObject.realmGet$ctaLink());
    unmanagedObject.realmSet$productImages(realmObject.realmGet$productImages());
    unmanagedObject.realmSet$productVideos(realmObject.realmGet$productVideos());
    return unmanagedObject;
  }

  /**
   * Writes object into the table by primary key without creating a proxy, and returns the row
   * index it lands in. A proxy already in this realm file returns its own row index and nothing is
   * written. Otherwise the row with the same assign_id is reused, or created when absent, and
   * every non-key column is overwritten. This method does not read cache; it only records the
   * result there.
   */
  public static long insertOrUpdate(Realm realm, Exhibitor object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Only the file path is compared before returning early.
      if (proxy.realmGet$proxyState().getRealm$realm() != null
          && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(Exhibitor.class);
    // The native pointer lets the writes below call Table's static native setters directly, with
    // no Row or proxy per object.
    long tableNativePtr = table.getNativePtr();
    // Column indices come from the realm's schema here, since this path takes no ColumnInfo
    // argument.
    ExhibitorColumnInfo columnInfo = (ExhibitorColumnInfo) realm.getSchema().getColumnInfo(Exhibitor.class);
    long pkColumnIndex = columnInfo.assignIdIndex;
    String primaryKeyValue = object.realmGet$assign_id();
    long rowIndex;
    // A null key is matched against a row whose key is null, the same way copyOrUpdate does it.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      // createRowWithPrimaryKey adds the row and stores the key in one step, which is why the key
      // column is not written again below.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Stored before the column writes, mapping the source object to its row index.
    cache.put(object, rowIndex);

    // From here every column is written unconditionally with the default flag false. A non-null
    // value is stored and a null value clears the cell, so a reused row loses any value the source
    // leaves null.
    Integer idValue = object.realmGet$id();
    if (idValue != null) {
      // Integers are widened with longValue, so 42 is stored as 42L.
      Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, idValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
    }
    // String columns follow the same set-or-null rule through nativeSetString.
    String organiserIdValue = object.realmGet$organiserId();
    if (organiserIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, organiserIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, false);
    }
    String eventIdValue = object.realmGet$event_id();
    if (eventIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, eventIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
    }
    String agendaIdValue = object.realmGet$agenda_id();
    if (agendaIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.agendaIdIndex, rowIndex, agendaIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.agendaIdIndex, rowIndex, false);
    }
    String nameValue = object.realmGet$name();
    if (nameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String emailValue = object.realmGet$email();
    if (emailValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, emailValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
    }
    String phoneValue = object.realmGet$phone();
    if (phoneValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, phoneValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
    }
    String profileImgValue = object.realmGet$profileImg();
    if (profileImgValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.profileImgIndex, rowIndex, profileImgValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.profileImgIndex, rowIndex, false);
    }
    // Both spotlight columns are written separately, each set or cleared on its own.
    String spotlightBannerValue = object.realmGet$spotlight_banner();
    if (spotlightBannerValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.spotlightBannerIndex, rowIndex, spotlightBannerValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.spotlightBannerIndex, rowIndex, false);
    }
    String spotlightBannerTypeValue = object.realmGet$spotlight_banner_type();
    if (spotlightBannerTypeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.spotlightBannerTypeIndex, rowIndex, spotlightBannerTypeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.spotlightBannerTypeIndex, rowIndex, false);
    }
    String descriptionValue = object.realmGet$description();
    if (descriptionValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
    }
    String brochureValue = object.realmGet$brochure();
    if (brochureValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.brochureIndex, rowIndex, brochureValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.brochureIndex, rowIndex, false);
    }
    String brochureFileNameValue = object.realmGet$brochureFileName();
    if (brochureFileNameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.brochureFileNameIndex, rowIndex, brochureFileNameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.brochureFileNameIndex, rowIndex, false);
    }
    String websiteUrlValue = object.realmGet$websiteUrl();
    if (websiteUrlValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, websiteUrlValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, false);
    }
    String locationValue = object.realmGet$location();
    if (locationValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, locationValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
    }
    String fbUrlValue = object.realmGet$fbUrl();
    if (fbUrlValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fbUrlIndex, rowIndex, fbUrlValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fbUrlIndex, rowIndex, false);
    }
    String linkedUrlValue = object.realmGet$linkedUrl();
    if (linkedUrlValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkedUrlIndex, rowIndex, linkedUrlValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.linkedUrlIndex, rowIndex, false);
    }
    String instagramUrlValue = object.realmGet$instagram_url();
    if (instagramUrlValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.instagramUrlIndex, rowIndex, instagramUrlValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.instagramUrlIndex, rowIndex, false);
    }
    String whatsappNoValue = object.realmGet$whatsapp_no();
    if (whatsappNoValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.whatsappNoIndex, rowIndex, whatsappNoValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.whatsappNoIndex, rowIndex, false);
    }
    String twitterUrlValue = object.realmGet$twitterUrl();
    if (twitterUrlValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.twitterUrlIndex, rowIndex, twitterUrlValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.twitterUrlIndex, rowIndex, false);
    }
    // eventCount follows the integer form of the pattern: widened when present, cleared when null.
    Integer eventCountValue = object.realmGet$eventCount();
    if (eventCountValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.eventCountIndex, rowIndex, eventCountValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.eventCountIndex, rowIndex, false);
    }
    // The time columns are all strings and are copied as text, with no conversion.
    String createdAtValue = object.realmGet$createdAt();
    if (createdAtValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAtValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
    }
    String updatedAtValue = object.realmGet$updatedAt();
    if (updatedAtValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, updatedAtValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
    }
    String createTimeMilliValue = object.realmGet$createTimeMilli();
    if (createTimeMilliValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createTimeMilliIndex, rowIndex, createTimeMilliValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createTimeMilliIndex, rowIndex, false);
    }
    String updateTimeMilliValue = object.realmGet$updateTimeMilli();
    if (updateTimeMilliValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.updateTimeMilliIndex, rowIndex, updateTimeMilliValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeMilliIndex, rowIndex, false);
    }
    String stallNoValue = object.realmGet$stallNo();
    if (stallNoValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.stallNoIndex, rowIndex, stallNoValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.stallNoIndex, rowIndex, false);
    }
    String isFavValue = object.realmGet$isFav();
    if (isFavValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isFavIndex, rowIndex, isFavValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isFavIndex, rowIndex, false);
    }
    // is_rating, like the other integer columns, is stored as a long.
    Integer isRatingValue = object.realmGet$is_rating();
    if (isRatingValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.isRatingIndex, rowIndex, isRatingValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isRatingIndex, rowIndex, false);
    }
    String tagsValue = object.realmGet$tags();
    if (tagsValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tagsIndex, rowIndex, tagsValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tagsIndex, rowIndex, false);
    }
    String interactiveMapLocationIdValue = object.realmGet$interactive_map_location_id();
    if (interactiveMapLocationIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.interactiveMapLocationIdIndex, rowIndex, interactiveMapLocationIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.interactiveMapLocationIdIndex, rowIndex, false);
    }
    // is_deactive follows the same integer set-or-null rule.
    Integer isDeactiveValue = object.realmGet$is_deactive();
    if (isDeactiveValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.isDeactiveIndex, rowIndex, isDeactiveValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isDeactiveIndex, rowIndex, false);
    }
    // position is written with no range check, so a negative number is stored as given.
    Integer positionValue = object.realmGet$position();
    if (positionValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, positionValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, rowIndex, false);
    }
    // rating is written independently of is_rating.
    Integer ratingValue = object.realmGet$rating();
    if (ratingValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.ratingIndex, rowIndex, ratingValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ratingIndex, rowIndex, false);
    }
    String venueLocationValue = object.realmGet$venue_location();
    if (venueLocationValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.venueLocationIndex, rowIndex, venueLocationValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.venueLocationIndex, rowIndex, false);
    }
    String categoryValue = object.realmGet$category();
    if (categoryValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, categoryValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
    }
    String ctaTitleValue = object.realmGet$ctaTitle();
    if (ctaTitleValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctaTitleIndex, rowIndex, ctaTitleValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ctaTitleIndex, rowIndex, false);
    }
    String ctaDescriptionValue = object.realmGet$ctaDescription();
    if (ctaDescriptionValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctaDescriptionIndex, rowIndex, ctaDescriptionValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ctaDescriptionIndex, rowIndex, false);
    }
    String ctaButtonLabelValue = object.realmGet$ctaButtonLabel();
    if (ctaButtonLabelValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctaButtonLabelIndex, rowIndex, ctaButtonLabelValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ctaButtonLabelIndex, rowIndex, false);
    }
    String ctaLinkValue = object.realmGet$ctaLink();
    if (ctaLinkValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctaLinkIndex, rowIndex, ctaLinkValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ctaLinkIndex, rowIndex, false);
    }
    String productImagesValue = object.realmGet$productImages();
    if (productImagesValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.productImagesIndex, rowIndex, productImagesValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.productImagesIndex, rowIndex, false);
    }
    // The last of the 41 non-key columns. After this write the row mirrors every value of the
    // source object.
    String productVideosValue = object.realmGet$productVideos();
    if (productVideosValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.productVideosIndex, rowIndex, productVideosValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.productVideosIndex, rowIndex, false);
    }
    // The returned index is the same value just stored in cache for object.
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: writes each Exhibitor from objects by primary key and records
   * its row index in cache, returning nothing. The table, native pointer and column info are
   * resolved once, before the loop. An element that is not an Exhibitor makes the cast in the loop
   * throw ClassCastException.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Exhibitor.class);
    long tableNativePtr = table.getNativePtr();
    ExhibitorColumnInfo columnInfo = (ExhibitorColumnInfo) realm.getSchema().getColumnInfo(Exhibitor.class);
    // The key column index is fixed for the whole batch because it comes from the column info
    // resolved once above.
    long pkColumnIndex = columnInfo.assignIdIndex;
    while (objects.hasNext()) {
      Exhibitor object = (Exhibitor) objects.next();
      // Objects already in cache are skipped, including repeats earlier in this iterator, so an
      // object's first occurrence decides its row and later occurrences write nothing.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // A proxy in this realm file is recorded with its own row index and not rewritten.
        if (proxy.realmGet$proxyState().getRealm$realm() != null
            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      String primaryKeyValue = object.realmGet$assign_id();
      long rowIndex;
      // A null key is matched with nativeFindFirstNull, since the key column is not required.
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        // A missing key creates a row with the key already set. The writes below then fill the
        // other 41 columns.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      // Recorded before the writes, which is what lets the check at the top of the loop skip later
      // repeats of this object.
      cache.put(object, rowIndex);

      // Every non-key column is set or nulled with the default flag false, so an existing row ends
      // up matching this source exactly.
      Integer idValue = object.realmGet$id();
      if (idValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, idValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
      }
      String organiserIdValue = object.realmGet$organiserId();
      if (organiserIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, organiserIdValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, false);
      }
      String eventIdValue = object.realmGet$event_id();
      if (eventIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, eventIdValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
      }
      String agendaIdValue = object.realmGet$agenda_id();
      if (agendaIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.agendaIdIndex, rowIndex, agendaIdValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.agendaIdIndex, rowIndex, false);
      }
      String nameValue = object.realmGet$name();
      if (nameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
      }
      String emailValue = object.realmGet$email();
      if (emailValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, emailValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
      }
      String phoneValue = object.realmGet$phone();
      if (phoneValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, phoneValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
      }
      String profileImgValue = object.realmGet$profileImg();
      if (profileImgValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.profileImgIndex, rowIndex, profileImgValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.profileImgIndex, rowIndex, false);
      }
      String spotlightBannerValue = object.realmGet$spotlight_banner();
      if (spotlightBannerValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.spotlightBannerIndex, rowIndex, spotlightBannerValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.spotlightBannerIndex, rowIndex, false);
      }
      String spotlightBannerTypeValue = object.realmGet$spotlight_banner_type();
      if (spotlightBannerTypeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.spotlightBannerTypeIndex, rowIndex, spotlightBannerTypeValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.spotlightBannerTypeIndex, rowIndex, false);
      }
      String descriptionValue = object.realmGet$description();
      if (descriptionValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
      }
      String brochureValue = object.realmGet$brochure();
      if (brochureValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.brochureIndex, rowIndex, brochureValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.brochureIndex, rowIndex, false);
      }
      String brochureFileNameValue = object.realmGet$brochureFileName();
      if (brochureFileNameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.brochureFileNameIndex, rowIndex, brochureFileNameValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.brochureFileNameIndex, rowIndex, false);
      }
      String websiteUrlValue = object.realmGet$websiteUrl();
      if (websiteUrlValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, websiteUrlValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, false);
      }
      String locationValue = object.realmGet$location();
      if (locationValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, locationValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
      }
      String fbUrlValue = object.realmGet$fbUrl();
      if (fbUrlValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.fbUrlIndex, rowIndex, fbUrlValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.fbUrlIndex, rowIndex, false);
      }
      String linkedUrlValue = object.realmGet$linkedUrl();
      if (linkedUrlValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.linkedUrlIndex, rowIndex, linkedUrlValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.linkedUrlIndex, rowIndex, false);
      }
      String instagramUrlValue = object.realmGet$instagram_url();
      if (instagramUrlValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.instagramUrlIndex, rowIndex, instagramUrlValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.instagramUrlIndex, rowIndex, false);
      }
      String whatsappNoValue = object.realmGet$whatsapp_no();
      if (whatsappNoValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.whatsappNoIndex, rowIndex, whatsappNoValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.whatsappNoIndex, rowIndex, false);
      }
      String twitterUrlValue = object.realmGet$twitterUrl();
      if (twitterUrlValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.twitterUrlIndex, rowIndex, twitterUrlValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.twitterUrlIndex, rowIndex, false);
      }
      // Integer columns in the loop widen with longValue, as in insertOrUpdate.
      Integer eventCountValue = object.realmGet$eventCount();
      if (eventCountValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.eventCountIndex, rowIndex, eventCountValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.eventCountIndex, rowIndex, false);
      }
      String createdAtValue = object.realmGet$createdAt();
      if (createdAtValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAtValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
      }
      String updatedAtValue = object.realmGet$updatedAt();
      if (updatedAtValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, updatedAtValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
      }
      String createTimeMilliValue = object.realmGet$createTimeMilli();
      if (createTimeMilliValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createTimeMilliIndex, rowIndex, createTimeMilliValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.createTimeMilliIndex, rowIndex, false);
      }
      String updateTimeMilliValue = object.realmGet$updateTimeMilli();
      if (updateTimeMilliValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.updateTimeMilliIndex, rowIndex, updateTimeMilliValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeMilliIndex, rowIndex, false);
      }
      String stallNoValue = object.realmGet$stallNo();
      if (stallNoValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.stallNoIndex, rowIndex, stallNoValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.stallNoIndex, rowIndex, false);
      }
      String isFavValue = object.realmGet$isFav();
      if (isFavValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isFavIndex, rowIndex, isFavValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isFavIndex, rowIndex, false);
      }
      Integer isRatingValue = object.realmGet$is_rating();
      if (isRatingValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.isRatingIndex, rowIndex, isRatingValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isRatingIndex, rowIndex, false);
      }
      String tagsValue = object.realmGet$tags();
      if (tagsValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.tagsIndex, rowIndex, tagsValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.tagsIndex, rowIndex, false);
      }
      String interactiveMapLocationIdValue = object.realmGet$interactive_map_location_id();
      if (interactiveMapLocationIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.interactiveMapLocationIdIndex, rowIndex, interactiveMapLocationIdValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.interactiveMapLocationIdIndex, rowIndex, false);
      }
      // is_deactive, position and rating below follow the same integer rule.
      Integer isDeactiveValue = object.realmGet$is_deactive();
      if (isDeactiveValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.isDeactiveIndex, rowIndex, isDeactiveValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isDeactiveIndex, rowIndex, false);
      }
      Integer positionValue = object.realmGet$position();
      if (positionValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, positionValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, rowIndex, false);
      }
      Integer ratingValue = object.realmGet$rating();
      if (ratingValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingIndex, rowIndex, ratingValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ratingIndex, rowIndex, false);
      }
      String venueLocationValue = object.realmGet$venue_location();
      if (venueLocationValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.venueLocationIndex, rowIndex, venueLocationValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.venueLocationIndex, rowIndex, false);
      }
      String categoryValue = object.realmGet$category();
      if (categoryValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, categoryValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
      }
      String ctaTitleValue = object.realmGet$ctaTitle();
      if (ctaTitleValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctaTitleIndex, rowIndex, ctaTitleValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ctaTitleIndex, rowIndex, false);
      }
      String ctaDescriptionValue = object.realmGet$ctaDescription();
      if (ctaDescriptionValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctaDescriptionIndex, rowIndex, ctaDescriptionValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ctaDescriptionIndex, rowIndex, false);
      }
      String ctaButtonLabelValue = object.realmGet$ctaButtonLabel();
      if (ctaButtonLabelValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctaButtonLabelIndex, rowIndex, ctaButtonLabelValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ctaButtonLabelIndex, rowIndex, false);
      }
      String ctaLinkValue = object.realmGet$ctaLink();
      if (ctaLinkValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctaLinkIndex, rowIndex, ctaLinkValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ctaLinkIndex, rowIndex, false);
      }
      String productImagesValue = object.realmGet$productImages();
      if (productImagesValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.productImagesIndex, rowIndex, productImagesValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.productImagesIndex, rowIndex, false);
      }
      // The final column write for this object. The loop then moves to the next element.
      String productVideosValue = object.realmGet$productVideos();
      if (productVideosValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.productVideosIndex, rowIndex, productVideosValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.productVideosIndex, rowIndex, false);
      }
    }
  }

  /**
   * Wraps an existing row in a new proxy in three steps: fill the thread-local object context,
   * construct the proxy so that realm$injectObjectContext picks the context up, then clear the
   * context. Column info comes from the realm's schema, defaults are off and no fields are
   * excluded.
   */
  private static com_torritra_models_statecall_offline_ExhibitorRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Exhibitor.class), false, Collections.<String>emptyList());
    com_torritra_models_statecall_offline_ExhibitorRealmProxy obj = new com_torritra_models_statecall_offline_ExhibitorRealmProxy();
    // Cleared right after construction so the next proxy built on this thread cannot pick up this
    // row.
    objectContext.clear();
    return obj;
  }

  /**
   * Overwrites the row behind realmObject with every value of newObject, the key included, and
   * returns realmObject itself. copyOrUpdate calls it only after binding realmObject to the row
   * whose assign_id equals newObject's, so the staged key matches the stored one.
   */
  static Exhibitor update(Realm realm, ExhibitorColumnInfo columnInfo, Exhibitor realmObject, Exhibitor newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(Exhibitor.class);
    // Sized and filled in the same column order as copy, so both paths write the same set of
    // columns.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    builder.addString(columnInfo.assignIdIndex, newObject.realmGet$assign_id());
    builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
    builder.addString(columnInfo.organiserIdIndex, newObject.realmGet$organiserId());
    builder.addString(columnInfo.eventIdIndex, newObject.realmGet$event_id());
    builder.addString(columnInfo.agendaIdIndex, newObject.realmGet$agenda_id());
    builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
    builder.addString(columnInfo.emailIndex, newObject.realmGet$email());
    builder.addString(columnInfo.phoneIndex, newObject.realmGet$phone());
    builder.addString(columnInfo.profileImgIndex, newObject.realmGet$profileImg());
    builder.addString(columnInfo.spotlightBannerIndex, newObject.realmGet$spotlight_banner());
    builder.addString(columnInfo.spotlightBannerTypeIndex, newObject.realmGet$spotlight_banner_type());
    builder.addString(columnInfo.descriptionIndex, newObject.realmGet$description());
    builder.addString(columnInfo.brochureIndex, newObject.realmGet$brochure());
    builder.addString(columnInfo.brochureFileNameIndex, newObject.realmGet$brochureFileName());
    builder.addString(columnInfo.websiteUrlIndex, newObject.realmGet$websiteUrl());
    builder.addString(columnInfo.locationIndex, newObject.realmGet$location());
    builder.addString(columnInfo.fbUrlIndex, newObject.realmGet$fbUrl());
    builder.addString(columnInfo.linkedUrlIndex, newObject.realmGet$linkedUrl());
    builder.addString(columnInfo.instagramUrlIndex, newObject.realmGet$instagram_url());
    builder.addString(columnInfo.whatsappNoIndex, newObject.realmGet$whatsapp_no());
    builder.addString(columnInfo.twitterUrlIndex, newObject.realmGet$twitterUrl());
    builder.addInteger(columnInfo.eventCountIndex, newObject.realmGet$eventCount());
    builder.addString(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
    builder.addString(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());
    builder.addString(columnInfo.createTimeMilliIndex, newObject.realmGet$createTimeMilli());
    builder.addString(columnInfo.updateTimeMilliIndex, newObject.realmGet$updateTimeMilli());
    builder.addString(columnInfo.stallNoIndex, newObject.realmGet$stallNo());
    builder.addString(columnInfo.isFavIndex, newObject.realmGet$isFav());
    builder.addInteger(columnInfo.isRatingIndex, newObject.realmGet$is_rating());
    builder.addString(columnInfo.tagsIndex, newObject.realmGet$tags());
    builder.addString(columnInfo.interactiveMapLocationIdIndex, newObject.realmGet$interactive_map_location_id());
    builder.addInteger(columnInfo.isDeactiveIndex, newObject.realmGet$is_deactive());
    builder.addInteger(columnInfo.positionIndex, newObject.realmGet$position());
    builder.addInteger(columnInfo.ratingIndex, newObject.realmGet$rating());
    builder.addString(columnInfo.venueLocationIndex, newObject.realmGet$venue_location());
    builder.addString(columnInfo.categoryIndex, newObject.realmGet$category());
    builder.addString(columnInfo.ctaTitleIndex, newObject.realmGet$ctaTitle());
    builder.addString(columnInfo.ctaDescriptionIndex, newObject.realmGet$ctaDescription());
    builder.addString(columnInfo.ctaButtonLabelIndex, newObject.realmGet$ctaButtonLabel());
    builder.addString(columnInfo.ctaLinkIndex, newObject.realmGet$ctaLink());
    builder.addString(columnInfo.productImagesIndex, newObject.realmGet$productImages());
    builder.addString(columnInfo.productVideosIndex, newObject.realmGet$productVideos());

    // Writes the staged values to the existing object instead of inserting a new row.
    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * Exposes this proxy's state, which copyOrUpdate, insertOrUpdate and insertOrUpdateAll use to
   * read another proxy's realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Two proxies are equal when they point at the same row index of the same table in the same
   * realm file; field values are never compared. A plain Exhibitor never equals a proxy, because
   * the classes must match exactly.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || com_torritra_models_statecall_offline_ExhibitorRealmProxy.class != o.getClass()) {
      return false;
    }
    com_torritra_models_statecall_offline_ExhibitorRealmProxy aExhibitor = (com_torritra_models_statecall_offline_ExhibitorRealmProxy) o;

    // The path check is null-safe on both sides, as is the table-name check below.
    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aExhibitor.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aExhibitor.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // Once file and table match, the row index alone decides. Two proxies built separately on row
    // 12 of the same table are equal.
    return proxyState.getRow$realm().getIndex() == aExhibitor.proxyState.getRow$realm().getIndex();
  }

  /**
   * Hashes the same three parts that equals compares, so equal proxies get equal hashes. A null
   * name contributes 0.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    // Seed 17 with multiplier 31. With both names null and row 5: 31*17 gives 527, 31*527 gives
    // 16337, and 31*16337+5 gives 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits by XORing its high word into the low one. For
    // 4294967301, which is 2^32+5, the high word 1 XOR the low word 5 gives 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Lists every column in declaration order as {name:value}, separated by commas and wrapped in
   * Exhibitor = proxy[ and ], for example Exhibitor = proxy[{assign_id:A7},{id:null},...]. For a
   * proxy that is no longer valid it returns the fixed text Invalid object instead.
   */
  @Override
  public String toString() {
    // Checked first because each getter below calls checkIfValid, which would otherwise throw
    // partway through building the string.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Exhibitor = proxy[");
    stringBuilder.append("{assign_id:");
    // Each getter runs twice, once for the null test and once for the value. A null result prints
    // as the text null.
    stringBuilder.append(realmGet$assign_id() != null ? realmGet$assign_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    // Integer values print in decimal, so 42 appears as 42.
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{organiserId:");
    stringBuilder.append(realmGet$organiserId() != null ? realmGet$organiserId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{event_id:");
    stringBuilder.append(realmGet$event_id() != null ? realmGet$event_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{agenda_id:");
    stringBuilder.append(realmGet$agenda_id() != null ? realmGet$agenda_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{email:");
    stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{phone:");
    stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{profileImg:");
    stringBuilder.append(realmGet$profileImg() != null ? realmGet$profileImg() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{spotlight_banner:");
    stringBuilder.append(realmGet$spotlight_banner() != null ? realmGet$spotlight_banner() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{spotlight_banner_type:");
    stringBuilder.append(realmGet$spotlight_banner_type() != null ? realmGet$spotlight_banner_type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{brochure:");
    stringBuilder.append(realmGet$brochure() != null ? realmGet$brochure() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{brochureFileName:");
    stringBuilder.append(realmGet$brochureFileName() != null ? realmGet$brochureFileName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{websiteUrl:");
    stringBuilder.append(realmGet$websiteUrl() != null ? realmGet$websiteUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{location:");
    stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fbUrl:");
    stringBuilder.append(realmGet$fbUrl() != null ? realmGet$fbUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{linkedUrl:");
    stringBuilder.append(realmGet$linkedUrl() != null ? realmGet$linkedUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{instagram_url:");
    stringBuilder.append(realmGet$instagram_url() != null ? realmGet$instagram_url() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{whatsapp_no:");
    stringBuilder.append(realmGet$whatsapp_no() != null ? realmGet$whatsapp_no() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{twitterUrl:");
    stringBuilder.append(realmGet$twitterUrl() != null ? realmGet$twitterUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{eventCount:");
    stringBuilder.append(realmGet$eventCount() != null ? realmGet$eventCount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAt:");
    stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createTimeMilli:");
    stringBuilder.append(realmGet$createTimeMilli() != null ? realmGet$createTimeMilli() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updateTimeMilli:");
    stringBuilder.append(realmGet$updateTimeMilli() != null ? realmGet$updateTimeMilli() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{stallNo:");
    stringBuilder.append(realmGet$stallNo() != null ? realmGet$stallNo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isFav:");
    stringBuilder.append(realmGet$isFav() != null ? realmGet$isFav() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{is_rating:");
    stringBuilder.append(realmGet$is_rating() != null ? realmGet$is_rating() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tags:");
    stringBuilder.append(realmGet$tags() != null ? realmGet$tags() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{interactive_map_location_id:");
    stringBuilder.append(realmGet$interactive_map_location_id() != null ? realmGet$interactive_map_location_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{is_deactive:");
    stringBuilder.append(realmGet$is_deactive() != null ? realmGet$is_deactive() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{position:");
    stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rating:");
    stringBuilder.append(realmGet$rating() != null ? realmGet$rating() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{venue_location:");
    stringBuilder.append(realmGet$venue_location() != null ? realmGet$venue_location() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{category:");
    stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ctaTitle:");
    stringBuilder.append(realmGet$ctaTitle() != null ? realmGet$ctaTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ctaDescription:");
    stringBuilder.append(realmGet$ctaDescription() != null ? realmGet$ctaDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ctaButtonLabel:");
    stringBuilder.append(realmGet$ctaButtonLabel() != null ? realmGet$ctaButtonLabel() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ctaLink:");
    stringBuilder.append(realmGet$ctaLink() != null ? realmGet$ctaLink() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{productImages:");
    stringBuilder.append(realmGet$productImages() != null ? realmGet$productImages() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{productVideos:");
    stringBuilder.append(realmGet$productVideos() != null ? realmGet$productVideos() : "null");
    stringBuilder.append("}");
    // Closes the bracket opened in the StringBuilder's initial text. No comma follows the last
    // pair.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
