/*
 * Backs the Sponsor model with one row of the "Sponsor" Realm table: each realmGet$/realmSet$
 * accessor addresses one column of the bound row, using column indexes held in SponsorColumnInfo.
 * A proxy takes its Realm, row and column info from the thread-local BaseRealm.objectContext,
 * which newProxyInstance and copyOrUpdate fill just before constructing it and clear right after.
 * The static methods move data between plain Sponsor objects and the table: copyOrUpdate chooses
 * between copy (insert a new row) and update (overwrite the row matched by assign_id),
 * insertOrUpdate writes through native table calls, and createDetachedCopy builds an unmanaged
 * Sponsor from a managed one.
 */
package io.realm;

import com.torritra.models.statecall.offline.Sponsor;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every overridden accessor goes to the table row through proxyState and columnInfo rather than to
 * state inherited from Sponsor, so both fields must be set before any accessor is called.
 */
public class com_torritra_models_statecall_offline_SponsorRealmProxy extends Sponsor
    implements RealmObjectProxy, com_torritra_models_statecall_offline_SponsorRealmProxyInterface {

    /**
     * Holds the column index of each persisted Sponsor property, looked up by name in the schema,
     * so that accessors and the copy and insert methods address columns by number instead of by
     * name. The indexes come from the schema passed in, so they follow the actual table layout
     * rather than the declaration order of these fields.
     */
    static final class SponsorColumnInfo extends ColumnInfo {
        /**
         * Index of the assign_id column, the primary key; copyOrUpdate and both insertOrUpdate
         * methods search this column to find an existing row.
         */
        long assignIdIndex;
        /**
         * Index of the nullable integer column id, which is separate from the primary key.
         */
        long idIndex;
        long organiserIdIndex;
        long eventIdIndex;
        long agendaIdIndex;
        long nameIndex;
        long emailIndex;
        long imgFileNameIndex;
        long spotlightBannerIndex;
        long spotlightBannerTypeIndex;
        long descriptionIndex;
        long brochureIndex;
        long brochureFileNameIndex;
        long fbUrlIndex;
        long twitterUrlIndex;
        long linkedinUrlIndex;
        long instagramUrlIndex;
        long whatsappNoIndex;
        long websiteUrlIndex;
        long createdAtIndex;
        long updatedAtIndex;
        long createTimeMilliIndex;
        long updateTimeMilliIndex;
        long sponsorTitleIndex;
        /**
         * isFav is held in a string column, not a boolean one; createExpectedObjectSchemaInfo
         * declares it as STRING.
         */
        long isFavIndex;
        /**
         * is_rating, is_deactive, position and ratting, together with id, are the only integer
         * columns; all the others, the key included, hold strings.
         */
        long isRatingIndex;
        long tagsIndex;
        long isDeactiveIndex;
        long positionIndex;
        long rattingIndex;
        long ctaTitleIndex;
        long ctaDescriptionIndex;
        long ctaButtonLabelIndex;
        long ctaLinkIndex;
        long productImagesIndex;
        long productVideosIndex;
        /**
         * Largest column index in the object schema; copy and update pass it to each
         * OsObjectBuilder they create.
         */
        long maxColumnIndexValue;

        /**
         * Resolves all 36 columns by name from the "Sponsor" object schema; the 36 passed to super
         * is that column count and has to change together with the addColumnDetails calls whenever
         * a property is added or removed.
         */
        SponsorColumnInfo(OsSchemaInfo schemaInfo) {
            super(36);
            // Looks up the schema of the table named "Sponsor", the same name
            // createExpectedObjectSchemaInfo uses, so both sides describe one table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Sponsor");
            // The first argument is the Java-side field name and the second the column name in the
            // file; they are equal for every property here, so renaming either side means updating
            // both strings.
            this.assignIdIndex = addColumnDetails("assign_id", "assign_id", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.organiserIdIndex = addColumnDetails("organiserId", "organiserId", objectSchemaInfo);
            this.eventIdIndex = addColumnDetails("event_id", "event_id", objectSchemaInfo);
            this.agendaIdIndex = addColumnDetails("agenda_id", "agenda_id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.imgFileNameIndex = addColumnDetails("imgFileName", "imgFileName", objectSchemaInfo);
            this.spotlightBannerIndex = addColumnDetails("spotlight_banner", "spotlight_banner", objectSchemaInfo);
            this.spotlightBannerTypeIndex = addColumnDetails("spotlight_banner_type", "spotlight_banner_type", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.brochureIndex = addColumnDetails("brochure", "brochure", objectSchemaInfo);
            this.brochureFileNameIndex = addColumnDetails("brochureFileName", "brochureFileName", objectSchemaInfo);
            this.fbUrlIndex = addColumnDetails("fbUrl", "fbUrl", objectSchemaInfo);
            this.twitterUrlIndex = addColumnDetails("twitterUrl", "twitterUrl", objectSchemaInfo);
            this.linkedinUrlIndex = addColumnDetails("linkedinUrl", "linkedinUrl", objectSchemaInfo);
            this.instagramUrlIndex = addColumnDetails("instagram_url", "instagram_url", objectSchemaInfo);
            this.whatsappNoIndex = addColumnDetails("whatsapp_no", "whatsapp_no", objectSchemaInfo);
            this.websiteUrlIndex = addColumnDetails("websiteUrl", "websiteUrl", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.createTimeMilliIndex = addColumnDetails("createTimeMilli", "createTimeMilli", objectSchemaInfo);
            this.updateTimeMilliIndex = addColumnDetails("updateTimeMilli", "updateTimeMilli", objectSchemaInfo);
            this.sponsorTitleIndex = addColumnDetails("sponsorTitle", "sponsorTitle", objectSchemaInfo);
            this.isFavIndex = addColumnDetails("isFav", "isFav", objectSchemaInfo);
            this.isRatingIndex = addColumnDetails("is_rating", "is_rating", objectSchemaInfo);
            this.tagsIndex = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.isDeactiveIndex = addColumnDetails("is_deactive", "is_deactive", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.rattingIndex = addColumnDetails("ratting", "ratting", objectSchemaInfo);
            this.ctaTitleIndex = addColumnDetails("ctaTitle", "ctaTitle", objectSchemaInfo);
            this.ctaDescriptionIndex = addColumnDetails("ctaDescription", "ctaDescription", objectSchemaInfo);
            this.ctaButtonLabelIndex = addColumnDetails("ctaButtonLabel", "ctaButtonLabel", objectSchemaInfo);
            this.ctaLinkIndex = addColumnDetails("ctaLink", "ctaLink", objectSchemaInfo);
            this.productImagesIndex = addColumnDetails("productImages", "productImages", objectSchemaInfo);
            this.productVideosIndex = addColumnDetails("productVideos", "productVideos", objectSchemaInfo);
            // Read only after every column is registered; it bounds the column slots an
            // OsObjectBuilder may fill.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index of dest with the one from other, so an existing holder can be
         * refreshed in place. Both arguments must be SponsorColumnInfo or the casts throw
         * ClassCastException. A column added to the class needs a line here as well, or a
         * refreshed holder keeps a stale index for it.
         */
        @Override
        protected final void copy(ColumnInfo other, ColumnInfo dest) {
            final SponsorColumnInfo src = (SponsorColumnInfo) other;
            final SponsorColumnInfo dst = (SponsorColumnInfo) dest;
            dst.assignIdIndex = src.assignIdIndex;
            dst.idIndex = src.idIndex;
            dst.organiserIdIndex = src.organiserIdIndex;
            dst.eventIdIndex = src.eventIdIndex;
            dst.agendaIdIndex = src.agendaIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.emailIndex = src.emailIndex;
            dst.imgFileNameIndex = src.imgFileNameIndex;
            dst.spotlightBannerIndex = src.spotlightBannerIndex;
            dst.spotlightBannerTypeIndex = src.spotlightBannerTypeIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.brochureIndex = src.brochureIndex;
            dst.brochureFileNameIndex = src.brochureFileNameIndex;
            dst.fbUrlIndex = src.fbUrlIndex;
            dst.twitterUrlIndex = src.twitterUrlIndex;
            dst.linkedinUrlIndex = src.linkedinUrlIndex;
            dst.instagramUrlIndex = src.instagramUrlIndex;
            dst.whatsappNoIndex = src.whatsappNoIndex;
            dst.websiteUrlIndex = src.websiteUrlIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.createTimeMilliIndex = src.createTimeMilliIndex;
            dst.updateTimeMilliIndex = src.updateTimeMilliIndex;
            dst.sponsorTitleIndex = src.sponsorTitleIndex;
            dst.isFavIndex = src.isFavIndex;
            dst.isRatingIndex = src.isRatingIndex;
            dst.tagsIndex = src.tagsIndex;
            dst.isDeactiveIndex = src.isDeactiveIndex;
            dst.positionIndex = src.positionIndex;
            dst.rattingIndex = src.rattingIndex;
            dst.ctaTitleIndex = src.ctaTitleIndex;
            dst.ctaDescriptionIndex = src.ctaDescriptionIndex;
            dst.ctaButtonLabelIndex = src.ctaButtonLabelIndex;
            dst.ctaLinkIndex = src.ctaLinkIndex;
            dst.productImagesIndex = src.productImagesIndex;
            dst.productVideosIndex = src.productVideosIndex;
            // Copied along with the column indexes so builders created after a refresh see the new
            // bound.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes used by every accessor; null until realm$injectObjectContext copies them from
     * the object context.
     */
    private SponsorColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy; null until realm$injectObjectContext
     * creates it.
     */
    private ProxyState<Sponsor> proxyState;

    /**
     * Package-private, so proxies are made by code in io.realm, here through newProxyInstance and
     * copyOrUpdate. proxyState must already be non-null when this body runs, and
     * realm$injectObjectContext is the method in this class that creates it. Marking construction
     * finished closes the phase in which setters treat values as defaults and the primary-key
     * setter stays silent.
     */
    com_torritra_models_statecall_offline_SponsorRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the Realm, row, column info, default-value flag and excluded fields held
     * in the thread-local object context. It runs at most once per proxy: the null check on
     * proxyState turns later calls into no-ops, so a context set afterwards never rebinds an
     * existing proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context must have been filled by objectContext.set on this thread beforehand, as
        // newProxyInstance and copyOrUpdate do; otherwise the proxy is bound to whatever the
        // context happens to hold.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SponsorColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Sponsor>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write to the row;
        // newProxyInstance and copyOrUpdate both pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null until realm$injectObjectContext has run; the static methods read the Realm and
     * row of other proxies through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the primary key. Like every getter here it first calls checkIfValid, which throws if
     * the owning Realm can no longer be used from this thread, for example after it was closed.
     */
    @Override
    public String realmGet$assign_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assignIdIndex);
    }

    /**
     * The key is written only when the row is created, through copy, update or insertOrUpdate.
     * During construction this setter does nothing even when defaults are accepted, and on a
     * finished proxy it always throws.
     */
    @Override
    public void realmSet$assign_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked first, so a closed or wrong-thread Realm reports that error instead
        // of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'assign_id' cannot be changed after object was created.");
    }

    /**
     * Maps an empty cell to null and otherwise narrows the stored long to int, keeping its low 32
     * bits; values written through realmSet$id come from an Integer, so they fit.
     */
    @Override
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come before getLong, whose primitive long result cannot express a
        // missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Writes id, or null, to the bound row. While the proxy is under construction the value counts
     * as a default: it is dropped unless the context allowed defaults, and if allowed it goes
     * through the table with the isDefault flag set. After construction the write goes through the
     * row and requires a valid Realm.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as set by newProxyInstance and copyOrUpdate, a setter
            // call made while the proxy is still being built leaves the existing row data
            // untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level setters take the row index explicitly, plus a trailing true that
            // marks the write as a default value.
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path: check the Realm, then write; null is stored with setNull because setLong
        // only takes a primitive.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            // value is unboxed to int and widened to long; a null never reaches here because of
            // the branch above.
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    /**
     * Returns the stored string as is, or null for an empty cell; no trimming or conversion is
     * applied.
     */
    @Override
    public String realmGet$organiserId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organiserIdIndex);
    }

    /**
     * Same two-phase shape as realmSet$id, but for a nullable string column: defaults during
     * construction go through Table.setString with isDefault true, and later writes go through the
     * row after checkIfValid.
     */
    @Override
    public void realmSet$organiserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is stored as a real null, not as an empty string, so a later read returns
                // null.
                row.getTable().setNull(columnInfo.organiserIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.organiserIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // checkIfValid here catches a closed or wrong-thread Realm before the row call performs
        // the write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organiserIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.organiserIdIndex, value);
        }
    }

    /**
     * Reads event_id as a plain string; the column is nullable, so an empty cell comes back as
     * null.
     */
    @Override
    public String realmGet$event_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventIdIndex);
    }

    /**
     * Writes event_id; under construction the value is ignored unless defaults are accepted, and
     * then stored with the default flag.
     */
    @Override
    public void realmSet$event_id(String value) {
        // This branch never calls checkIfValid; the Realm was just handed to the proxy by the
        // object context.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads agenda_id, a nullable string column, after the usual validity check.
     */
    @Override
    public String realmGet$agenda_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.agendaIdIndex);
    }

    /**
     * Writes agenda_id, choosing setNull or setString by value, through the table during
     * construction and through the row afterwards.
     */
    @Override
    public void realmSet$agenda_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Returns the name column of the bound row, or null when the cell is empty.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Writes name; a null value clears the cell rather than storing empty text.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction a null goes to Row.setNull, which keeps the column's null state
        // distinct from an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Reads the email column as stored, without any format check.
     */
    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    /**
     * Writes email with no validation of its content; any string, or null, is stored.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Returns the imgFileName text held in the row.
     */
    @Override
    public String realmGet$imgFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imgFileNameIndex);
    }

    /**
     * Writes imgFileName; during construction the write is skipped entirely when the context
     * refuses defaults.
     */
    @Override
    public void realmSet$imgFileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imgFileNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imgFileNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imgFileNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imgFileNameIndex, value);
        }
    }

    /**
     * Reads spotlight_banner from its nullable string column.
     */
    @Override
    public String realmGet$spotlight_banner() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.spotlightBannerIndex);
    }

    /**
     * Writes spotlight_banner using the same default-value and null handling as the other string
     * setters.
     */
    @Override
    public void realmSet$spotlight_banner(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads spotlight_banner_type as text; no mapping to a fixed set of values is done here.
     */
    @Override
    public String realmGet$spotlight_banner_type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.spotlightBannerTypeIndex);
    }

    /**
     * Writes spotlight_banner_type; any string, or null, is accepted.
     */
    @Override
    public void realmSet$spotlight_banner_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Returns the description text, or null for an empty cell.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Writes description; a string of any length is passed to the row unchanged.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads the brochure column, a nullable string.
     */
    @Override
    public String realmGet$brochure() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.brochureIndex);
    }

    /**
     * Writes brochure following the two-phase pattern: default write during construction, checked
     * row write afterwards.
     */
    @Override
    public void realmSet$brochure(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads brochureFileName as stored text.
     */
    @Override
    public String realmGet$brochureFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.brochureFileNameIndex);
    }

    /**
     * Writes brochureFileName; null clears the cell.
     */
    @Override
    public void realmSet$brochureFileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads this nullable string column as stored; no format check is made on the text.
     */
    @Override
    public String realmGet$fbUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fbUrlIndex);
    }

    /**
     * Writes this string column; under construction the default flag applies, otherwise the Realm
     * is validated first.
     */
    @Override
    public void realmSet$fbUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Returns this column's text, or null for an empty cell.
     */
    @Override
    public String realmGet$twitterUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.twitterUrlIndex);
    }

    /**
     * Writes this nullable string column using the same null and default handling as the other
     * string setters.
     */
    @Override
    public void realmSet$twitterUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads this nullable string column after checkIfValid.
     */
    @Override
    public String realmGet$linkedinUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkedinUrlIndex);
    }

    /**
     * Writes this string column; a null value is stored as null, not as empty text.
     */
    @Override
    public void realmSet$linkedinUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkedinUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.linkedinUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkedinUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.linkedinUrlIndex, value);
        }
    }

    /**
     * Reads instagram_url; its Java name and column name are both instagram_url.
     */
    @Override
    public String realmGet$instagram_url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.instagramUrlIndex);
    }

    /**
     * Writes instagram_url with the usual default-value rule during construction.
     */
    @Override
    public void realmSet$instagram_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads whatsapp_no as a string column, so any leading zeros or symbols in the text survive
     * unchanged.
     */
    @Override
    public String realmGet$whatsapp_no() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.whatsappNoIndex);
    }

    /**
     * Writes whatsapp_no as text; no numeric conversion happens anywhere in this class.
     */
    @Override
    public void realmSet$whatsapp_no(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads websiteUrl, a nullable string column.
     */
    @Override
    public String realmGet$websiteUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.websiteUrlIndex);
    }

    /**
     * Writes websiteUrl; the same two-phase path as every other string setter here.
     */
    @Override
    public void realmSet$websiteUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * createdAt is a string column, so the value comes back as stored text; no date parsing is
     * done here.
     */
    @Override
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtIndex);
    }

    /**
     * Writes createdAt as text; the proxy does not check its format.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads updatedAt as stored text, like createdAt.
     */
    @Override
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedAtIndex);
    }

    /**
     * Writes updatedAt as plain text, with null clearing the cell.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * createTimeMilli is declared STRING, so even a numeric time comes back as text and must be
     * parsed by the caller.
     */
    @Override
    public String realmGet$createTimeMilli() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createTimeMilliIndex);
    }

    /**
     * Writes createTimeMilli as text; a number has to be turned into a string before calling this.
     */
    @Override
    public void realmSet$createTimeMilli(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads updateTimeMilli, also a string column despite holding a time value.
     */
    @Override
    public String realmGet$updateTimeMilli() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updateTimeMilliIndex);
    }

    /**
     * Writes updateTimeMilli as text with the same null and default handling.
     */
    @Override
    public void realmSet$updateTimeMilli(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads sponsorTitle from its nullable string column.
     */
    @Override
    public String realmGet$sponsorTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sponsorTitleIndex);
    }

    /**
     * Writes sponsorTitle; under construction it is ignored unless the context accepts defaults.
     */
    @Override
    public void realmSet$sponsorTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sponsorTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sponsorTitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sponsorTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sponsorTitleIndex, value);
        }
    }

    /**
     * isFav is a string column, so the flag comes back as text (or null), not as a boolean.
     */
    @Override
    public String realmGet$isFav() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isFavIndex);
    }

    /**
     * Writes isFav as a string; callers choose the text that represents each state.
     */
    @Override
    public void realmSet$isFav(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads is_rating: null for an empty cell, otherwise the stored long narrowed to int; a stored
     * 3 comes back as Integer 3.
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
     * Writes is_rating as a long, or null; defaults during construction use Table.setLong with
     * isDefault true.
     */
    @Override
    public void realmSet$is_rating(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads tags as one string; any list structure inside the text is left to callers.
     */
    @Override
    public String realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagsIndex);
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
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads is_deactive, a nullable integer column; an empty cell yields null rather than 0.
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
     * Writes is_deactive; null clears the cell, any Integer is stored as a long.
     */
    @Override
    public void realmSet$is_deactive(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads position; a stored 7 comes back as Integer 7 and an empty cell as null.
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
     * Writes position as a long, or null, following the construction-phase default rule.
     */
    @Override
    public void realmSet$position(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads ratting from its nullable integer column, narrowed to int.
     */
    @Override
    public Integer realmGet$ratting() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rattingIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.rattingIndex);
    }

    /**
     * Writes ratting; the Integer is unboxed and widened to long for storage.
     */
    @Override
    public void realmSet$ratting(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rattingIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.rattingIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rattingIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.rattingIndex, value);
        }
    }

    /**
     * Reads ctaTitle, a nullable string column.
     */
    @Override
    public String realmGet$ctaTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ctaTitleIndex);
    }

    /**
     * Writes ctaTitle via the table during construction and via the row afterwards.
     */
    @Override
    public void realmSet$ctaTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Returns the ctaDescription text, or null for an empty cell.
     */
    @Override
    public String realmGet$ctaDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ctaDescriptionIndex);
    }

    /**
     * Writes ctaDescription; null clears the cell.
     */
    @Override
    public void realmSet$ctaDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads ctaButtonLabel as stored text.
     */
    @Override
    public String realmGet$ctaButtonLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ctaButtonLabelIndex);
    }

    /**
     * Writes ctaButtonLabel following the same pattern as the other string setters.
     */
    @Override
    public void realmSet$ctaButtonLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads ctaLink as plain text; no link parsing is done.
     */
    @Override
    public String realmGet$ctaLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ctaLinkIndex);
    }

    /**
     * Writes ctaLink; any string is accepted unchanged.
     */
    @Override
    public void realmSet$ctaLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * productImages is a single string column, so several images can only be held as text inside
     * one value.
     */
    @Override
    public String realmGet$productImages() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.productImagesIndex);
    }

    /**
     * Writes productImages as one string, or null.
     */
    @Override
    public void realmSet$productImages(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads productVideos, likewise a single string column.
     */
    @Override
    public String realmGet$productVideos() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.productVideosIndex);
    }

    /**
     * Writes productVideos, the last of the 36 columns.
     */
    @Override
    public void realmSet$productVideos(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Describes the table this class expects: 36 persisted properties and no computed ones, in the
     * same order SponsorColumnInfo registers them. The booleans of addPersistedProperty are
     * primary key, indexed and required; only assign_id has the first two set, and no property is
     * required, so every column accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Sponsor", 36, 0);
        // assign_id is a string primary key, indexed and nullable, which is why the lookups
        // elsewhere handle a null key with findFirstNull.
        builder.addPersistedProperty("assign_id", RealmFieldType.STRING, true, true, false);
        // INTEGER properties are id, is_rating, is_deactive, position and ratting, matching the
        // five Integer accessors.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("organiserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("event_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("agenda_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imgFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("spotlight_banner", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("spotlight_banner_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("brochure", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("brochureFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fbUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("twitterUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("linkedinUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("instagram_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("whatsapp_no", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("websiteUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createTimeMilli", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updateTimeMilli", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sponsorTitle", RealmFieldType.STRING, false, false, false);
        // isFav is declared as STRING here, so it holds text rather than a boolean.
        builder.addPersistedProperty("isFav", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_rating", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("tags", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_deactive", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("position", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("ratting", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("ctaTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ctaDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ctaButtonLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ctaLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productImages", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productVideos", RealmFieldType.STRING, false, false, false);
        // The built info is what getExpectedObjectSchemaInfo returns for the lifetime of the
        // class.
        return builder.build();
    }

    /**
     * Returns the single instance built by the static initialiser, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh SponsorColumnInfo whose indexes come from the given schema, so the result
     * reflects that Realm's column layout.
     */
    public static SponsorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SponsorColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy: it fills the thread-local context, lets the
     * constructor pick it up through realm$injectObjectContext, then clears it. Defaults are
     * refused (false) so nothing set during construction overwrites the row, and the
     * excluded-field list is empty.
     */
    private static com_torritra_models_statecall_offline_SponsorRealmProxy newProxyInstance(BaseRealm otherRealm, io.realm.internal.Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from otherRealm's schema, so the proxy uses the indexes of the Realm
        // that owns the row.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(Sponsor.class), false, Collections.<String>emptyList());
        com_torritra_models_statecall_offline_SponsorRealmProxy proxyObject = new com_torritra_models_statecall_offline_SponsorRealmProxy();
        // Cleared right after construction, since the proxy now holds its own references to the
        // Realm, row and column info.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed Sponsor for object in realm. A proxy already in this Realm file comes back
     * unchanged; otherwise the cache is consulted, and with update true the row with a matching
     * assign_id is overwritten by update, else copy inserts a new row. Example: update true and a
     * row keyed "a1" exists, so a proxy for it is cached and update writes all 36 values onto it;
     * with no such row, canUpdate turns false and copy runs.
     */
    public static Sponsor copyOrUpdate(Realm realm, SponsorColumnInfo columnInfo, Sponsor object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only objects already bound to a Realm are checked here; unmanaged objects go
            // straight to the cache and copy/update path.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A source Realm on a different thread is rejected with IllegalArgumentException
                // before any row is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object already lives in this Realm, so it
                // is returned as is; a different file falls through and is copied like an
                // unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so a source
        // seen twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Sponsor) cachedRealmObject;
        }

        Sponsor realmObject = null;
        // Starts as the caller's update flag and is cleared when no row with the key exists.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Sponsor.class);
            final long pkColumnIndex = columnInfo.assignIdIndex;
            String value = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$assign_id();
            long rowIndex = Table.NO_MATCH;
            // A null key is allowed because assign_id is nullable; findFirstNull finds the row
            // whose key is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // Table.NO_MATCH is the marker for no row with this key.
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only around the proxy construction and cleared in finally, so
                // an exception from the constructor or cache.put does not leave it filled.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_torritra_models_statecall_offline_SponsorRealmProxy();
                    // Cached before update runs, so the mapping exists for the rest of this
                    // operation.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update writes every field value and returns the proxy built above.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // Reached when update was false or no row matched the key; copy inserts a new row.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row from newObject's values and returns a proxy bound to it, or the proxy
     * already cached for newObject. All 36 values, the key included, are staged in an
     * OsObjectBuilder and written by createNewObject in one step; no existing row is searched for
     * here, so a clash on assign_id is left to that call.
     */
    public static Sponsor copy(Realm realm, SponsorColumnInfo columnInfo, Sponsor newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Sponsor) cachedRealmObject;
        }

        // The cast requires newObject to implement the accessor interface; reads then go to its
        // getters, whether it is unmanaged or a proxy of another Realm.
        com_torritra_models_statecall_offline_SponsorRealmProxyInterface realmObjectSource = (com_torritra_models_statecall_offline_SponsorRealmProxyInterface) newObject;

        Table table = realm.getTable(Sponsor.class);
        // The caller's import flags travel with the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Each add call pairs a column index with a source value; null values are staged as nulls.
        builder.addString(columnInfo.assignIdIndex, realmObjectSource.realmGet$assign_id());
        // Integer columns use addInteger with the boxed value, so a null id stays null instead of
        // becoming 0.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.organiserIdIndex, realmObjectSource.realmGet$organiserId());
        builder.addString(columnInfo.eventIdIndex, realmObjectSource.realmGet$event_id());
        builder.addString(columnInfo.agendaIdIndex, realmObjectSource.realmGet$agenda_id());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.emailIndex, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.imgFileNameIndex, realmObjectSource.realmGet$imgFileName());
        builder.addString(columnInfo.spotlightBannerIndex, realmObjectSource.realmGet$spotlight_banner());
        builder.addString(columnInfo.spotlightBannerTypeIndex, realmObjectSource.realmGet$spotlight_banner_type());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.brochureIndex, realmObjectSource.realmGet$brochure());
        builder.addString(columnInfo.brochureFileNameIndex, realmObjectSource.realmGet$brochureFileName());
        builder.addString(columnInfo.fbUrlIndex, realmObjectSource.realmGet$fbUrl());
        builder.addString(columnInfo.twitterUrlIndex, realmObjectSource.realmGet$twitterUrl());
        builder.addString(columnInfo.linkedinUrlIndex, realmObjectSource.realmGet$linkedinUrl());
        builder.addString(columnInfo.instagramUrlIndex, realmObjectSource.realmGet$instagram_url());
        builder.addString(columnInfo.whatsappNoIndex, realmObjectSource.realmGet$whatsapp_no());
        builder.addString(columnInfo.websiteUrlIndex, realmObjectSource.realmGet$websiteUrl());
        builder.addString(columnInfo.createdAtIndex, realmObjectSource.realmGet$createdAt());
        builder.addString(columnInfo.updatedAtIndex, realmObjectSource.realmGet$updatedAt());
        builder.addString(columnInfo.createTimeMilliIndex, realmObjectSource.realmGet$createTimeMilli());
        builder.addString(columnInfo.updateTimeMilliIndex, realmObjectSource.realmGet$updateTimeMilli());
        builder.addString(columnInfo.sponsorTitleIndex, realmObjectSource.realmGet$sponsorTitle());
        builder.addString(columnInfo.isFavIndex, realmObjectSource.realmGet$isFav());
        builder.addInteger(columnInfo.isRatingIndex, realmObjectSource.realmGet$is_rating());
        builder.addString(columnInfo.tagsIndex, realmObjectSource.realmGet$tags());
        builder.addInteger(columnInfo.isDeactiveIndex, realmObjectSource.realmGet$is_deactive());
        builder.addInteger(columnInfo.positionIndex, realmObjectSource.realmGet$position());
        builder.addInteger(columnInfo.rattingIndex, realmObjectSource.realmGet$ratting());
        builder.addString(columnInfo.ctaTitleIndex, realmObjectSource.realmGet$ctaTitle());
        builder.addString(columnInfo.ctaDescriptionIndex, realmObjectSource.realmGet$ctaDescription());
        builder.addString(columnInfo.ctaButtonLabelIndex, realmObjectSource.realmGet$ctaButtonLabel());
        builder.addString(columnInfo.ctaLinkIndex, realmObjectSource.realmGet$ctaLink());
        builder.addString(columnInfo.productImagesIndex, realmObjectSource.realmGet$productImages());
        builder.addString(columnInfo.productVideosIndex, realmObjectSource.realmGet$productVideos());

        // Create the proxy for the newly inserted row
        com_torritra_models_statecall_offline_SponsorRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached after creation so later references to newObject in this operation reuse this
        // proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object into realm through native table calls without building a proxy and returns the
     * index of the written row. A proxy already in this Realm file returns its own row index
     * unchanged. Otherwise the row with the same assign_id is found or created, and every other
     * column is set from the object's getters, nulls included. Example: a row keyed "a1" with name
     * "x" and an object keyed "a1" whose name is null leaves that row's name null.
     */
    public static long insertOrUpdate(Realm realm, Sponsor object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Path equality alone decides this case; the object is not written again, so its row
            // stays as it is.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Sponsor.class);
        // The native pointer is fetched once and used for every per-column write below.
        long tableNativePtr = table.getNativePtr();
        SponsorColumnInfo columnInfo = (SponsorColumnInfo) realm.getSchema().getColumnInfo(Sponsor.class);
        long pkColumnIndex = columnInfo.assignIdIndex;
        String primaryKeyValue = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$assign_id();
        long rowIndex = Table.NO_MATCH;
        // A null key searches for the row whose assign_id is null, since the key column is
        // nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match: a new row holding only the key is created, and the writes below fill the other
        // columns.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the column writes, mapping the object to its row index.
        cache.put(object, rowIndex);
        Integer realmGet$id = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            // The trailing false marks these as ordinary writes, unlike the default-value writes
            // the setters make during construction.
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$organiserId = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$organiserId();
        if (realmGet$organiserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, realmGet$organiserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, false);
        }
        String realmGet$event_id = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$event_id();
        if (realmGet$event_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$event_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }
        String realmGet$agenda_id = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$agenda_id();
        if (realmGet$agenda_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agendaIdIndex, rowIndex, realmGet$agenda_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agendaIdIndex, rowIndex, false);
        }
        String realmGet$name = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$email = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$imgFileName = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$imgFileName();
        if (realmGet$imgFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgFileNameIndex, rowIndex, realmGet$imgFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgFileNameIndex, rowIndex, false);
        }
        String realmGet$spotlight_banner = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$spotlight_banner();
        if (realmGet$spotlight_banner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spotlightBannerIndex, rowIndex, realmGet$spotlight_banner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.spotlightBannerIndex, rowIndex, false);
        }
        String realmGet$spotlight_banner_type = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$spotlight_banner_type();
        if (realmGet$spotlight_banner_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spotlightBannerTypeIndex, rowIndex, realmGet$spotlight_banner_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.spotlightBannerTypeIndex, rowIndex, false);
        }
        String realmGet$description = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$brochure = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$brochure();
        if (realmGet$brochure != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brochureIndex, rowIndex, realmGet$brochure, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brochureIndex, rowIndex, false);
        }
        String realmGet$brochureFileName = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$brochureFileName();
        if (realmGet$brochureFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brochureFileNameIndex, rowIndex, realmGet$brochureFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brochureFileNameIndex, rowIndex, false);
        }
        String realmGet$fbUrl = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$fbUrl();
        if (realmGet$fbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fbUrlIndex, rowIndex, realmGet$fbUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fbUrlIndex, rowIndex, false);
        }
        String realmGet$twitterUrl = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$twitterUrl();
        if (realmGet$twitterUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterUrlIndex, rowIndex, realmGet$twitterUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.twitterUrlIndex, rowIndex, false);
        }
        String realmGet$linkedinUrl = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$linkedinUrl();
        if (realmGet$linkedinUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkedinUrlIndex, rowIndex, realmGet$linkedinUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkedinUrlIndex, rowIndex, false);
        }
        String realmGet$instagram_url = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$instagram_url();
        if (realmGet$instagram_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instagramUrlIndex, rowIndex, realmGet$instagram_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instagramUrlIndex, rowIndex, false);
        }
        String realmGet$whatsapp_no = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$whatsapp_no();
        if (realmGet$whatsapp_no != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whatsappNoIndex, rowIndex, realmGet$whatsapp_no, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.whatsappNoIndex, rowIndex, false);
        }
        String realmGet$websiteUrl = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$websiteUrl();
        if (realmGet$websiteUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, realmGet$websiteUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, false);
        }
        String realmGet$createdAt = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        String realmGet$updatedAt = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
        String realmGet$createTimeMilli = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$createTimeMilli();
        if (realmGet$createTimeMilli != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeMilliIndex, rowIndex, realmGet$createTimeMilli, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeMilliIndex, rowIndex, false);
        }
        String realmGet$updateTimeMilli = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$updateTimeMilli();
        if (realmGet$updateTimeMilli != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeMilliIndex, rowIndex, realmGet$updateTimeMilli, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeMilliIndex, rowIndex, false);
        }
        String realmGet$sponsorTitle = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$sponsorTitle();
        if (realmGet$sponsorTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sponsorTitleIndex, rowIndex, realmGet$sponsorTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sponsorTitleIndex, rowIndex, false);
        }
        // isFav goes through nativeSetString because its column is a string one.
        String realmGet$isFav = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$isFav();
        if (realmGet$isFav != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isFavIndex, rowIndex, realmGet$isFav, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFavIndex, rowIndex, false);
        }
        // The integer columns use nativeSetLong with the unboxed value, or nativeSetNull for null.
        Integer realmGet$is_rating = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$is_rating();
        if (realmGet$is_rating != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isRatingIndex, rowIndex, realmGet$is_rating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isRatingIndex, rowIndex, false);
        }
        String realmGet$tags = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$tags();
        if (realmGet$tags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagsIndex, rowIndex, realmGet$tags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagsIndex, rowIndex, false);
        }
        Integer realmGet$is_deactive = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$is_deactive();
        if (realmGet$is_deactive != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isDeactiveIndex, rowIndex, realmGet$is_deactive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeactiveIndex, rowIndex, false);
        }
        Integer realmGet$position = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, rowIndex, false);
        }
        Integer realmGet$ratting = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$ratting();
        if (realmGet$ratting != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rattingIndex, rowIndex, realmGet$ratting, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rattingIndex, rowIndex, false);
        }
        String realmGet$ctaTitle = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$ctaTitle();
        if (realmGet$ctaTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ctaTitleIndex, rowIndex, realmGet$ctaTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ctaTitleIndex, rowIndex, false);
        }
        String realmGet$ctaDescription = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$ctaDescription();
        if (realmGet$ctaDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ctaDescriptionIndex, rowIndex, realmGet$ctaDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ctaDescriptionIndex, rowIndex, false);
        }
        String realmGet$ctaButtonLabel = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$ctaButtonLabel();
        if (realmGet$ctaButtonLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ctaButtonLabelIndex, rowIndex, realmGet$ctaButtonLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ctaButtonLabelIndex, rowIndex, false);
        }
        String realmGet$ctaLink = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$ctaLink();
        if (realmGet$ctaLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ctaLinkIndex, rowIndex, realmGet$ctaLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ctaLinkIndex, rowIndex, false);
        }
        String realmGet$productImages = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$productImages();
        if (realmGet$productImages != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productImagesIndex, rowIndex, realmGet$productImages, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productImagesIndex, rowIndex, false);
        }
        String realmGet$productVideos = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$productVideos();
        if (realmGet$productVideos != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productVideosIndex, rowIndex, realmGet$productVideos, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productVideosIndex, rowIndex, false);
        }
        // The index is the row found by key or the one just created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the table, native pointer, column info and key column are
     * looked up once, then each object is written as in the single-object version. Objects already
     * in cache are skipped, so an object repeated in the iterator, or written earlier in the same
     * operation, is handled once. The iterator must yield only Sponsor instances, or the cast
     * throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Sponsor.class);
        long tableNativePtr = table.getNativePtr();
        SponsorColumnInfo columnInfo = (SponsorColumnInfo) realm.getSchema().getColumnInfo(Sponsor.class);
        long pkColumnIndex = columnInfo.assignIdIndex;
        Sponsor object = null;
        while (objects.hasNext()) {
            object = (Sponsor) objects.next();
            // A cache hit means this object's row is already known, and nothing more is written
            // for it.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Proxies of the same Realm file are recorded with their own row index and not
                    // rewritten.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // Same key lookup as the single version: null keys use nativeFindFirstNull, others
                // nativeFindFirstString, and a miss creates the row.
                String primaryKeyValue = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$assign_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Recorded before the column writes, matching the single-object version.
                cache.put(object, rowIndex);
                // From here every non-key column is overwritten, nulls included.
                Integer realmGet$id = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                String realmGet$organiserId = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$organiserId();
                if (realmGet$organiserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, realmGet$organiserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, false);
                }
                String realmGet$event_id = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$event_id();
                if (realmGet$event_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$event_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
                }
                String realmGet$agenda_id = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$agenda_id();
                if (realmGet$agenda_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agendaIdIndex, rowIndex, realmGet$agenda_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.agendaIdIndex, rowIndex, false);
                }
                String realmGet$name = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$email = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
                }
                String realmGet$imgFileName = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$imgFileName();
                if (realmGet$imgFileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imgFileNameIndex, rowIndex, realmGet$imgFileName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imgFileNameIndex, rowIndex, false);
                }
                String realmGet$spotlight_banner = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$spotlight_banner();
                if (realmGet$spotlight_banner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.spotlightBannerIndex, rowIndex, realmGet$spotlight_banner, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.spotlightBannerIndex, rowIndex, false);
                }
                String realmGet$spotlight_banner_type = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$spotlight_banner_type();
                if (realmGet$spotlight_banner_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.spotlightBannerTypeIndex, rowIndex, realmGet$spotlight_banner_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.spotlightBannerTypeIndex, rowIndex, false);
                }
                String realmGet$description = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$brochure = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$brochure();
                if (realmGet$brochure != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.brochureIndex, rowIndex, realmGet$brochure, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.brochureIndex, rowIndex, false);
                }
                String realmGet$brochureFileName = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$brochureFileName();
                if (realmGet$brochureFileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.brochureFileNameIndex, rowIndex, realmGet$brochureFileName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.brochureFileNameIndex, rowIndex, false);
                }
                String realmGet$fbUrl = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$fbUrl();
                if (realmGet$fbUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fbUrlIndex, rowIndex, realmGet$fbUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fbUrlIndex, rowIndex, false);
                }
                String realmGet$twitterUrl = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$twitterUrl();
                if (realmGet$twitterUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.twitterUrlIndex, rowIndex, realmGet$twitterUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.twitterUrlIndex, rowIndex, false);
                }
                String realmGet$linkedinUrl = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$linkedinUrl();
                if (realmGet$linkedinUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkedinUrlIndex, rowIndex, realmGet$linkedinUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkedinUrlIndex, rowIndex, false);
                }
                String realmGet$instagram_url = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$instagram_url();
                if (realmGet$instagram_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.instagramUrlIndex, rowIndex, realmGet$instagram_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.instagramUrlIndex, rowIndex, false);
                }
                String realmGet$whatsapp_no = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$whatsapp_no();
                if (realmGet$whatsapp_no != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.whatsappNoIndex, rowIndex, realmGet$whatsapp_no, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.whatsappNoIndex, rowIndex, false);
                }
                String realmGet$websiteUrl = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$websiteUrl();
                if (realmGet$websiteUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, realmGet$websiteUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, false);
                }
                String realmGet$createdAt = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
                }
                String realmGet$updatedAt = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
                }
                String realmGet$createTimeMilli = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$createTimeMilli();
                if (realmGet$createTimeMilli != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeMilliIndex, rowIndex, realmGet$createTimeMilli, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeMilliIndex, rowIndex, false);
                }
                String realmGet$updateTimeMilli = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$updateTimeMilli();
                if (realmGet$updateTimeMilli != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateTimeMilliIndex, rowIndex, realmGet$updateTimeMilli, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeMilliIndex, rowIndex, false);
                }
                String realmGet$sponsorTitle = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$sponsorTitle();
                if (realmGet$sponsorTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sponsorTitleIndex, rowIndex, realmGet$sponsorTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sponsorTitleIndex, rowIndex, false);
                }
                String realmGet$isFav = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$isFav();
                if (realmGet$isFav != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isFavIndex, rowIndex, realmGet$isFav, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isFavIndex, rowIndex, false);
                }
                Integer realmGet$is_rating = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$is_rating();
                if (realmGet$is_rating != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.isRatingIndex, rowIndex, realmGet$is_rating, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isRatingIndex, rowIndex, false);
                }
                String realmGet$tags = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$tags();
                if (realmGet$tags != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagsIndex, rowIndex, realmGet$tags, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagsIndex, rowIndex, false);
                }
                Integer realmGet$is_deactive = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$is_deactive();
                if (realmGet$is_deactive != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.isDeactiveIndex, rowIndex, realmGet$is_deactive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeactiveIndex, rowIndex, false);
                }
                Integer realmGet$position = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$position();
                if (realmGet$position != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, rowIndex, false);
                }
                Integer realmGet$ratting = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$ratting();
                if (realmGet$ratting != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rattingIndex, rowIndex, realmGet$ratting, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rattingIndex, rowIndex, false);
                }
                String realmGet$ctaTitle = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$ctaTitle();
                if (realmGet$ctaTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ctaTitleIndex, rowIndex, realmGet$ctaTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ctaTitleIndex, rowIndex, false);
                }
                String realmGet$ctaDescription = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$ctaDescription();
                if (realmGet$ctaDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ctaDescriptionIndex, rowIndex, realmGet$ctaDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ctaDescriptionIndex, rowIndex, false);
                }
                String realmGet$ctaButtonLabel = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$ctaButtonLabel();
                if (realmGet$ctaButtonLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ctaButtonLabelIndex, rowIndex, realmGet$ctaButtonLabel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ctaButtonLabelIndex, rowIndex, false);
                }
                String realmGet$ctaLink = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$ctaLink();
                if (realmGet$ctaLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ctaLinkIndex, rowIndex, realmGet$ctaLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ctaLinkIndex, rowIndex, false);
                }
                String realmGet$productImages = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$productImages();
                if (realmGet$productImages != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productImagesIndex, rowIndex, realmGet$productImages, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productImagesIndex, rowIndex, false);
                }
                String realmGet$productVideos = ((com_torritra_models_statecall_offline_SponsorRealmProxyInterface) object).realmGet$productVideos();
                if (realmGet$productVideos != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productVideosIndex, rowIndex, realmGet$productVideos, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productVideosIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged Sponsor holding the values of realmObject, or returns one already in
     * cache. Returns null when realmObject is null or currentDepth is past maxDepth; for example
     * currentDepth 2 with maxDepth 1 gives null. Sponsor has no link fields here, so depth only
     * drives this entry check and the cache's minDepth bookkeeping.
     */
    public static Sponsor createDetachedCopy(Sponsor realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Sponsor unmanagedObject;
        // First visit: a new Sponsor is created and cached at this depth before any field is read.
        if (cachedObject == null) {
            unmanagedObject = new Sponsor();
            // A new copy should be created, add to cache before populating fields.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            unmanagedObject  = (Sponsor) cachedObject.object;
            // Example: cached at minDepth 1 and requested at depth 3, the cached copy is returned
            // as is; requested at depth 0, minDepth drops to 0 and the fields are copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return unmanagedObject;
            } else {
                // Reset min depth as the object might be cached at a greater depth first but
                // requested again at a smaller one
                cachedObject.minDepth = currentDepth;
            }
        }

        // Both casts require the objects to implement the accessor interface; writes go to the
        // unmanaged copy's setters, reads to the source's getters, each of which checks the source
        // Realm.
        com_torritra_models_statecall_offline_SponsorRealmProxyInterface unmanagedCopy = (com_torritra_models_statecall_offline_SponsorRealmProxyInterface) unmanagedObject;
        com_torritra_models_statecall_offline_SponsorRealmProxyInterface realmSource = (com_torritra_models_statecall_offline_SponsorRealmProxyInterface) realmObject;
        // assign_id is copied like any other field because the target is a plain Sponsor, not this
        // proxy, so the primary-key setter here is not involved.
        unmanagedCopy.realmSet$assign_id(realmSource.realmGet$assign_id());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$organiserId(realmSource.realmGet$organiserId());
        unmanagedCopy.realmSet$event_id(realmSource.realmGet$event_id());
        unmanagedCopy.realmSet$agenda_id(realmSource.realmGet$agenda_id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$imgFileName(realmSource.realmGet$imgFileName());
        unmanagedCopy.realmSet$spotlight_banner(realmSource.realmGet$spotlight_banner());
        unmanagedCopy.realmSet$spotlight_banner_type(realmSource.realmGet$spotlight_banner_type());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$brochure(realmSource.realmGet$brochure());
        unmanagedCopy.realmSet$brochureFileName(realmSource.realmGet$brochureFileName());
        unmanagedCopy.realmSet$fbUrl(realmSource.realmGet$fbUrl());
        unmanagedCopy.realmSet$twitterUrl(realmSource.realmGet$twitterUrl());
        unmanagedCopy.realmSet$linkedinUrl(realmSource.realmGet$linkedinUrl());
        unmanagedCopy.realmSet$instagram_url(realmSource.realmGet$instagram_url());
        unmanagedCopy.realmSet$whatsapp_no(realmSource.realmGet$whatsapp_no());
        unmanagedCopy.realmSet$websiteUrl(realmSource.realmGet$websiteUrl());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$createTimeMilli(realmSource.realmGet$createTimeMilli());
        unmanagedCopy.realmSet$updateTimeMilli(realmSource.realmGet$updateTimeMilli());
        unmanagedCopy.realmSet$sponsorTitle(realmSource.realmGet$sponsorTitle());
        unmanagedCopy.realmSet$isFav(realmSource.realmGet$isFav());
        unmanagedCopy.realmSet$is_rating(realmSource.realmGet$is_rating());
        unmanagedCopy.realmSet$tags(realmSource.realmGet$tags());
        unmanagedCopy.realmSet$is_deactive(realmSource.realmGet$is_deactive());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$ratting(realmSource.realmGet$ratting());
        unmanagedCopy.realmSet$ctaTitle(realmSource.realmGet$ctaTitle());
        unmanagedCopy.realmSet$ctaDescription(realmSource.realmGet$ctaDescription());
        unmanagedCopy.realmSet$ctaButtonLabel(realmSource.realmGet$ctaButtonLabel());
        unmanagedCopy.realmSet$ctaLink(realmSource.realmGet$ctaLink());
        unmanagedCopy.realmSet$productImages(realmSource.realmGet$productImages());
        unmanagedCopy.realmSet$productVideos(realmSource.realmGet$productVideos());

        return unmanagedObject;
    }

    /**
     * Overwrites the row matched by newObject's assign_id with all 36 values of newObject and
     * returns realmObject, the proxy copyOrUpdate made for that row. The builder receives the
     * table and values but not realmObject's row, so the staged key identifies the row;
     * copyOrUpdate found realmObject by that same key, so both refer to one row.
     */
    static Sponsor update(Realm realm, SponsorColumnInfo columnInfo, Sponsor realmObject, Sponsor newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_torritra_models_statecall_offline_SponsorRealmProxyInterface realmObjectSource = (com_torritra_models_statecall_offline_SponsorRealmProxyInterface) newObject;
        Table table = realm.getTable(Sponsor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // Null fields of newObject are staged as nulls too, so they clear the matching columns
        // instead of leaving old values.
        builder.addString(columnInfo.assignIdIndex, realmObjectSource.realmGet$assign_id());
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.organiserIdIndex, realmObjectSource.realmGet$organiserId());
        builder.addString(columnInfo.eventIdIndex, realmObjectSource.realmGet$event_id());
        builder.addString(columnInfo.agendaIdIndex, realmObjectSource.realmGet$agenda_id());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.emailIndex, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.imgFileNameIndex, realmObjectSource.realmGet$imgFileName());
        builder.addString(columnInfo.spotlightBannerIndex, realmObjectSource.realmGet$spotlight_banner());
        builder.addString(columnInfo.spotlightBannerTypeIndex, realmObjectSource.realmGet$spotlight_banner_type());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.brochureIndex, realmObjectSource.realmGet$brochure());
        builder.addString(columnInfo.brochureFileNameIndex, realmObjectSource.realmGet$brochureFileName());
        builder.addString(columnInfo.fbUrlIndex, realmObjectSource.realmGet$fbUrl());
        builder.addString(columnInfo.twitterUrlIndex, realmObjectSource.realmGet$twitterUrl());
        builder.addString(columnInfo.linkedinUrlIndex, realmObjectSource.realmGet$linkedinUrl());
        builder.addString(columnInfo.instagramUrlIndex, realmObjectSource.realmGet$instagram_url());
        builder.addString(columnInfo.whatsappNoIndex, realmObjectSource.realmGet$whatsapp_no());
        builder.addString(columnInfo.websiteUrlIndex, realmObjectSource.realmGet$websiteUrl());
        builder.addString(columnInfo.createdAtIndex, realmObjectSource.realmGet$createdAt());
        builder.addString(columnInfo.updatedAtIndex, realmObjectSource.realmGet$updatedAt());
        builder.addString(columnInfo.createTimeMilliIndex, realmObjectSource.realmGet$createTimeMilli());
        builder.addString(columnInfo.updateTimeMilliIndex, realmObjectSource.realmGet$updateTimeMilli());
        builder.addString(columnInfo.sponsorTitleIndex, realmObjectSource.realmGet$sponsorTitle());
        builder.addString(columnInfo.isFavIndex, realmObjectSource.realmGet$isFav());
        builder.addInteger(columnInfo.isRatingIndex, realmObjectSource.realmGet$is_rating());
        builder.addString(columnInfo.tagsIndex, realmObjectSource.realmGet$tags());
        builder.addInteger(columnInfo.isDeactiveIndex, realmObjectSource.realmGet$is_deactive());
        builder.addInteger(columnInfo.positionIndex, realmObjectSource.realmGet$position());
        builder.addInteger(columnInfo.rattingIndex, realmObjectSource.realmGet$ratting());
        builder.addString(columnInfo.ctaTitleIndex, realmObjectSource.realmGet$ctaTitle());
        builder.addString(columnInfo.ctaDescriptionIndex, realmObjectSource.realmGet$ctaDescription());
        builder.addString(columnInfo.ctaButtonLabelIndex, realmObjectSource.realmGet$ctaButtonLabel());
        builder.addString(columnInfo.ctaLinkIndex, realmObjectSource.realmGet$ctaLink());
        builder.addString(columnInfo.productImagesIndex, realmObjectSource.realmGet$productImages());
        builder.addString(columnInfo.productVideosIndex, realmObjectSource.realmGet$productVideos());

        // Applies all staged values to the existing row in one call.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Lists every column as {name:value} inside "Sponsor = proxy[...]", with null written as the
     * text null, for example {assign_id:a1},{id:null},... An object whose Realm or row is no
     * longer valid gives "Invalid object" instead of letting the getters throw.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Sponsor = proxy[");
        stringBuilder.append("{assign_id:");
        // Each getter is called twice, once for the null test and once for the value, and each
        // call runs checkIfValid.
        stringBuilder.append(realmGet$assign_id() != null ? realmGet$assign_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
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
        stringBuilder.append("{imgFileName:");
        stringBuilder.append(realmGet$imgFileName() != null ? realmGet$imgFileName() : "null");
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
        stringBuilder.append("{fbUrl:");
        stringBuilder.append(realmGet$fbUrl() != null ? realmGet$fbUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{twitterUrl:");
        stringBuilder.append(realmGet$twitterUrl() != null ? realmGet$twitterUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkedinUrl:");
        stringBuilder.append(realmGet$linkedinUrl() != null ? realmGet$linkedinUrl() : "null");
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
        stringBuilder.append("{websiteUrl:");
        stringBuilder.append(realmGet$websiteUrl() != null ? realmGet$websiteUrl() : "null");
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
        stringBuilder.append("{sponsorTitle:");
        stringBuilder.append(realmGet$sponsorTitle() != null ? realmGet$sponsorTitle() : "null");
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
        stringBuilder.append("{is_deactive:");
        stringBuilder.append(realmGet$is_deactive() != null ? realmGet$is_deactive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratting:");
        stringBuilder.append(realmGet$ratting() != null ? realmGet$ratting() : "null");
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity, not its values: Realm path, table name and row index, combined
     * with the 17/31 scheme. Worked example with both names null and row index 5: 17 becomes 527,
     * then 16337, then 31 × 16337 + 5 = 506452. Two proxies for the same row therefore hash alike
     * regardless of their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its high and low halves; index 2^32 + 1
        // gives (2^32 + 1) ^ 1 = 2^32, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file; field values are never compared. Only objects of exactly this proxy class can
     * match, so a plain Sponsor holding identical values never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_torritra_models_statecall_offline_SponsorRealmProxy aSponsor = (com_torritra_models_statecall_offline_SponsorRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSponsor.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, one null and one set path as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSponsor.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aSponsor.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
