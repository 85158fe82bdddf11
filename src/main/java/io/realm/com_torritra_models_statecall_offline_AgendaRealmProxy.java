/*
 * Maps the Agenda model onto a Realm table and back. A nested column-info type records where each
 * of the 62 persisted properties lives, and the proxy subclass sends each realmGet$/realmSet$
 * accessor to the underlying row instead of to Java fields. Static helpers move whole objects
 * between plain instances and the database: copyOrUpdate, copy and update go through
 * OsObjectBuilder, insertOrUpdate writes cells straight through the native table pointer, and
 * createDetachedCopy goes the other way, producing unmanaged Agenda objects down to a chosen
 * depth. A managed proxy is only usable after a thread-local object context has been filled with
 * realm, row and column info, which realm$injectObjectContext then consumes. The speakers,
 * sponsors and exhibitors lists recurse into the Speaker, Sponsor and Exhibitor proxies, and one
 * identity cache is shared per operation so a repeated source object maps to one row.
 */
package io.realm;

import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.Exhibitor;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.Sponsor;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of Agenda whose instances are bound to one row of the Agenda table; its accessors read
 * and write that row rather than fields of the superclass. Per-instance state (column info, proxy
 * state and three cached list wrappers) is filled in by realm$injectObjectContext. The static
 * methods are the entry points for copying objects in, inserting them by primary key, detaching
 * them and describing the expected table layout.
 */
@SuppressWarnings("all")
public class com_torritra_models_statecall_offline_AgendaRealmProxy extends Agenda
        implements RealmObjectProxy, com_torritra_models_statecall_offline_AgendaRealmProxyInterface {

    /**
     * Holds, for each persisted property, the column index resolved from the live schema, so
     * accessors address cells by number rather than by name. One instance is built per schema
     * through createColumnInfo, and maxColumnIndex sizes the OsObjectBuilder used when objects are
     * created or updated.
     */
    static final class AgendaColumnInfo extends ColumnInfo {
        /**
         * Index of the primary-key column. copyOrUpdate and both insertOrUpdate methods search
         * this column to decide whether to reuse an existing row or create one.
         */
        long idCol;
        /**
         * Column for the property literally named _id, which is separate from the primary key in
         * idCol; it is a plain nullable string without an index.
         */
        long underscoreIdCol;
        long organiserIdCol;
        long eventIdCol;
        long iconIdCol;
        long agendaTrackIdCol;
        long nameCol;
        long descriptionCol;
        long agendaDateCol;
        long startTimeCol;
        long endTimeCol;
        long fileNameCol;
        long realFileNameCol;
        long driveLinkCol;
        long locationCol;
        long isOnwardCol;
        long isFeaturedCol;
        long likeCountCol;
        long replicatedFromCol;
        long isShowQuestionCol;
        long isDeactiveCol;
        long createdAtCol;
        long updatedAtCol;
        long createTimeMilliCol;
        long updateTimeMilliCol;
        long trackNameCol;
        long agendaTrackDateCol;
        long startTimeMilliCol;
        long endTimeMilliCol;
        /**
         * Link-list column pointing at Speaker rows; it is read through OsList and RealmList
         * rather than as a scalar cell.
         */
        long speakersCol;
        /**
         * Link-list column pointing at Sponsor rows, handled the same way as the speakers column.
         */
        long sponsorsCol;
        /**
         * Link-list column pointing at Exhibitor rows, handled the same way as the other two
         * lists.
         */
        long exhibitorsCol;
        long isFavCol;
        long isLikedCol;
        long isNotedCol;
        long reminderCol;
        long durationCol;
        long tagsCol;
        long interactiveMapLocationIdCol;
        long isAttendeeRegistrationCol;
        long isRegisteredCol;
        long registrationLimitCol;
        long registrationStatusCol;
        long registrationStartTimeCol;
        long registrationEndTimeCol;
        long registrationStartTimeMilliCol;
        long registrationEndTimeMilliCol;
        long isWaitlistRegistrationCol;
        long isWaitlistAfterLimitCol;
        long sessionPollCountCol;
        long isRatingCol;
        /**
         * The one integer column of this model; every other scalar, including counts, flags and
         * millisecond values, is stored as a string.
         */
        long ratingCol;
        long isLetUnregisterCol;
        long isStreamCol;
        long isSelfHostedCol;
        long webinarIdCol;
        long webinarHostIdCol;
        long streamLinkCol;
        long streamRecordingLinkCol;
        long sessionTypeCol;
        long likesCol;
        long playerTypeIdCol;
        /**
         * Highest column index reported by the schema, passed to OsObjectBuilder as its size; it
         * is not a property column, yet copy transfers it with the others.
         */
        long maxColumnIndex;

        /**
         * Resolves every index from the object schema named Agenda. Each addColumnDetails call
         * passes the same string twice, so the Java-side name and the stored name agree for every
         * property.
         */
        AgendaColumnInfo(OsSchemaInfo schemaInfo) {
            // 62 is the number of column fields declared above and matches the capacity given to
            // the schema builder in createExpectedObjectSchemaInfo; adding a property means
            // changing both.
            super(62);
            // The table is looked up by the stored class name, which has to stay in step with the
            // name used in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Agenda");
            // The returned value is the column index later used by every accessor for the id
            // property.
            this.idCol = addColumnDetails("id", "id", objectSchemaInfo);
            this.underscoreIdCol = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.organiserIdCol = addColumnDetails("organiserId", "organiserId", objectSchemaInfo);
            this.eventIdCol = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.iconIdCol = addColumnDetails("iconId", "iconId", objectSchemaInfo);
            this.agendaTrackIdCol = addColumnDetails("agendaTrackId", "agendaTrackId", objectSchemaInfo);
            this.nameCol = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionCol = addColumnDetails("description", "description", objectSchemaInfo);
            this.agendaDateCol = addColumnDetails("agendaDate", "agendaDate", objectSchemaInfo);
            this.startTimeCol = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeCol = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.fileNameCol = addColumnDetails("fileName", "fileName", objectSchemaInfo);
            this.realFileNameCol = addColumnDetails("realFileName", "realFileName", objectSchemaInfo);
            this.driveLinkCol = addColumnDetails("driveLink", "driveLink", objectSchemaInfo);
            this.locationCol = addColumnDetails("location", "location", objectSchemaInfo);
            this.isOnwardCol = addColumnDetails("isOnward", "isOnward", objectSchemaInfo);
            this.isFeaturedCol = addColumnDetails("isFeatured", "isFeatured", objectSchemaInfo);
            this.likeCountCol = addColumnDetails("likeCount", "likeCount", objectSchemaInfo);
            this.replicatedFromCol = addColumnDetails("replicatedFrom", "replicatedFrom", objectSchemaInfo);
            this.isShowQuestionCol = addColumnDetails("isShowQuestion", "isShowQuestion", objectSchemaInfo);
            this.isDeactiveCol = addColumnDetails("isDeactive", "isDeactive", objectSchemaInfo);
            this.createdAtCol = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtCol = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.createTimeMilliCol = addColumnDetails("createTimeMilli", "createTimeMilli", objectSchemaInfo);
            this.updateTimeMilliCol = addColumnDetails("updateTimeMilli", "updateTimeMilli", objectSchemaInfo);
            this.trackNameCol = addColumnDetails("trackName", "trackName", objectSchemaInfo);
            this.agendaTrackDateCol = addColumnDetails("agendaTrackDate", "agendaTrackDate", objectSchemaInfo);
            this.startTimeMilliCol = addColumnDetails("startTimeMilli", "startTimeMilli", objectSchemaInfo);
            this.endTimeMilliCol = addColumnDetails("endTimeMilli", "endTimeMilli", objectSchemaInfo);
            this.speakersCol = addColumnDetails("speakers", "speakers", objectSchemaInfo);
            this.sponsorsCol = addColumnDetails("sponsors", "sponsors", objectSchemaInfo);
            this.exhibitorsCol = addColumnDetails("exhibitors", "exhibitors", objectSchemaInfo);
            this.isFavCol = addColumnDetails("isFav", "isFav", objectSchemaInfo);
            this.isLikedCol = addColumnDetails("isLiked", "isLiked", objectSchemaInfo);
            this.isNotedCol = addColumnDetails("isNoted", "isNoted", objectSchemaInfo);
            this.reminderCol = addColumnDetails("reminder", "reminder", objectSchemaInfo);
            this.durationCol = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.tagsCol = addColumnDetails("tags", "tags", objectSchemaInfo);
            // From here several stored names use snake_case while the field names use camelCase;
            // the strings passed here are what must match the stored property names exactly.
            this.interactiveMapLocationIdCol = addColumnDetails("interactive_map_location_id", "interactive_map_location_id", objectSchemaInfo);
            this.isAttendeeRegistrationCol = addColumnDetails("is_attendee_registration", "is_attendee_registration", objectSchemaInfo);
            this.isRegisteredCol = addColumnDetails("is_registered", "is_registered", objectSchemaInfo);
            this.registrationLimitCol = addColumnDetails("registration_limit", "registration_limit", objectSchemaInfo);
            this.registrationStatusCol = addColumnDetails("registration_status", "registration_status", objectSchemaInfo);
            this.registrationStartTimeCol = addColumnDetails("registration_start_time", "registration_start_time", objectSchemaInfo);
            this.registrationEndTimeCol = addColumnDetails("registration_end_time", "registration_end_time", objectSchemaInfo);
            this.registrationStartTimeMilliCol = addColumnDetails("registration_start_time_milli", "registration_start_time_milli", objectSchemaInfo);
            this.registrationEndTimeMilliCol = addColumnDetails("registration_end_time_milli", "registration_end_time_milli", objectSchemaInfo);
            this.isWaitlistRegistrationCol = addColumnDetails("is_waitlist_registration", "is_waitlist_registration", objectSchemaInfo);
            this.isWaitlistAfterLimitCol = addColumnDetails("is_waitlist_after_limit", "is_waitlist_after_limit", objectSchemaInfo);
            this.sessionPollCountCol = addColumnDetails("sessionPollCount", "sessionPollCount", objectSchemaInfo);
            this.isRatingCol = addColumnDetails("is_rating", "is_rating", objectSchemaInfo);
            this.ratingCol = addColumnDetails("rating", "rating", objectSchemaInfo);
            this.isLetUnregisterCol = addColumnDetails("is_let_unregister", "is_let_unregister", objectSchemaInfo);
            this.isStreamCol = addColumnDetails("is_stream", "is_stream", objectSchemaInfo);
            this.isSelfHostedCol = addColumnDetails("is_self_hosted", "is_self_hosted", objectSchemaInfo);
            this.webinarIdCol = addColumnDetails("webinar_id", "webinar_id", objectSchemaInfo);
            this.webinarHostIdCol = addColumnDetails("webinar_host_id", "webinar_host_id", objectSchemaInfo);
            this.streamLinkCol = addColumnDetails("stream_link", "stream_link", objectSchemaInfo);
            this.streamRecordingLinkCol = addColumnDetails("stream_recording_link", "stream_recording_link", objectSchemaInfo);
            this.sessionTypeCol = addColumnDetails("sessionType", "sessionType", objectSchemaInfo);
            this.likesCol = addColumnDetails("likes", "likes", objectSchemaInfo);
            this.playerTypeIdCol = addColumnDetails("player_type_id", "player_type_id", objectSchemaInfo);
            // Read from the schema after all columns are registered, not computed from the indices
            // above.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index from one column-info object into another, field by field. Both casts
         * throw ClassCastException if either argument is a different ColumnInfo subclass. A column
         * field added to this class also has to be added here, or the destination keeps whatever
         * index it held before.
         */
        @Override
        protected final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            // Source and destination are cast separately, so both must be AgendaColumnInfo.
            final AgendaColumnInfo src = (AgendaColumnInfo) rawSrcColumnInfo;
            final AgendaColumnInfo dst = (AgendaColumnInfo) rawDstColumnInfo;
            dst.idCol = src.idCol;
            dst.underscoreIdCol = src.underscoreIdCol;
            dst.organiserIdCol = src.organiserIdCol;
            dst.eventIdCol = src.eventIdCol;
            dst.iconIdCol = src.iconIdCol;
            dst.agendaTrackIdCol = src.agendaTrackIdCol;
            dst.nameCol = src.nameCol;
            dst.descriptionCol = src.descriptionCol;
            dst.agendaDateCol = src.agendaDateCol;
            dst.startTimeCol = src.startTimeCol;
            dst.endTimeCol = src.endTimeCol;
            dst.fileNameCol = src.fileNameCol;
            dst.realFileNameCol = src.realFileNameCol;
            dst.driveLinkCol = src.driveLinkCol;
            dst.locationCol = src.locationCol;
            dst.isOnwardCol = src.isOnwardCol;
            dst.isFeaturedCol = src.isFeaturedCol;
            dst.likeCountCol = src.likeCountCol;
            dst.replicatedFromCol = src.replicatedFromCol;
            dst.isShowQuestionCol = src.isShowQuestionCol;
            dst.isDeactiveCol = src.isDeactiveCol;
            dst.createdAtCol = src.createdAtCol;
            dst.updatedAtCol = src.updatedAtCol;
            dst.createTimeMilliCol = src.createTimeMilliCol;
            dst.updateTimeMilliCol = src.updateTimeMilliCol;
            dst.trackNameCol = src.trackNameCol;
            dst.agendaTrackDateCol = src.agendaTrackDateCol;
            dst.startTimeMilliCol = src.startTimeMilliCol;
            dst.endTimeMilliCol = src.endTimeMilliCol;
            dst.speakersCol = src.speakersCol;
            dst.sponsorsCol = src.sponsorsCol;
            dst.exhibitorsCol = src.exhibitorsCol;
            dst.isFavCol = src.isFavCol;
            dst.isLikedCol = src.isLikedCol;
            dst.isNotedCol = src.isNotedCol;
            dst.reminderCol = src.reminderCol;
            dst.durationCol = src.durationCol;
            dst.tagsCol = src.tagsCol;
            dst.interactiveMapLocationIdCol = src.interactiveMapLocationIdCol;
            dst.isAttendeeRegistrationCol = src.isAttendeeRegistrationCol;
            dst.isRegisteredCol = src.isRegisteredCol;
            dst.registrationLimitCol = src.registrationLimitCol;
            dst.registrationStatusCol = src.registrationStatusCol;
            dst.registrationStartTimeCol = src.registrationStartTimeCol;
            dst.registrationEndTimeCol = src.registrationEndTimeCol;
            dst.registrationStartTimeMilliCol = src.registrationStartTimeMilliCol;
            dst.registrationEndTimeMilliCol = src.registrationEndTimeMilliCol;
            dst.isWaitlistRegistrationCol = src.isWaitlistRegistrationCol;
            dst.isWaitlistAfterLimitCol = src.isWaitlistAfterLimitCol;
            dst.sessionPollCountCol = src.sessionPollCountCol;
            dst.isRatingCol = src.isRatingCol;
            dst.ratingCol = src.ratingCol;
            dst.isLetUnregisterCol = src.isLetUnregisterCol;
            dst.isStreamCol = src.isStreamCol;
            dst.isSelfHostedCol = src.isSelfHostedCol;
            dst.webinarIdCol = src.webinarIdCol;
            dst.webinarHostIdCol = src.webinarHostIdCol;
            dst.streamLinkCol = src.streamLinkCol;
            dst.streamRecordingLinkCol = src.streamRecordingLinkCol;
            dst.sessionTypeCol = src.sessionTypeCol;
            dst.likesCol = src.likesCol;
            dst.playerTypeIdCol = src.playerTypeIdCol;
            // maxColumnIndex travels with the column indices so the destination still sizes
            // OsObjectBuilder correctly.
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo; it
     * describes the table layout this proxy reads and writes.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned by realm$injectObjectContext from the thread-local context; it stays null until
     * then, so each accessor depends on injection having run first.
     */
    private AgendaColumnInfo columnInfo;
    /**
     * Carries the row, the owning realm and the construction flags. A non-null value is also what
     * realm$injectObjectContext checks to avoid injecting a second time.
     */
    private ProxyState<Agenda> proxyState;
    /**
     * Lazily created wrapper over the speakers link list, kept so repeated calls to
     * realmGet$speakers return the same RealmList instance.
     */
    private RealmList<Speaker> speakersList;
    /**
     * Cached wrapper for the sponsors link list, created on first read.
     */
    private RealmList<Sponsor> sponsorsList;
    /**
     * Cached wrapper for the exhibitors link list, created on first read.
     */
    private RealmList<Exhibitor> exhibitorsList;

    /**
     * Package-private, so proxies are created by code in io.realm such as copyOrUpdate and
     * newProxyInstance, which fill the object context before calling it.
     */
    com_torritra_models_statecall_offline_AgendaRealmProxy() {
        // Ends the construction phase; until this call the realmSet$ methods treat writes as
        // default-value writes. It needs proxyState to have been assigned by
        // realm$injectObjectContext before this line runs.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row described by the current thread's object context. It returns at
     * once if proxyState is already set, so a later call cannot rebind the proxy to a different
     * row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local; the shown callers set it just before constructing a proxy
        // and clear it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds Agenda column info; both shown callers pass the
        // Agenda entry, either from the caller or from the realm schema.
        this.columnInfo = (AgendaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Agenda>(this);
        // Row, default-value flag, realm and excluded field names are copied in before any
        // accessor can run.
        proxyState.setRow(context.getRow());
        // The shown callers pass false here, so setter calls made during construction return
        // without writing anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setRealm$realm(context.getRealm());
        // The shown callers pass an empty list, so no field is excluded on their path.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the proxy state to the static helpers, which use it to read another proxy's realm
     * path and row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the primary-key string. checkIfValid runs first so an unusable realm is reported
     * before the row is touched.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // A null key is allowed by the schema, so this can return null.
        return proxyState.getRow$realm().getString(columnInfo.idCol);
    }

    /**
     * The primary key is fixed once the row exists: during construction the call is ignored, and
     * after construction it always ends in an exception.
     */
    @Override
    public void realmSet$id(String value) {
        // Construction-time calls return here whether or not default values are accepted, so the
        // key set by the creating code is kept.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            return;
        }
        // Validity is checked first, so on an unusable realm the caller sees that error rather
        // than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
    /**
     * Reads the nullable _id column; a null cell comes back as null.
     */
    @Override
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.underscoreIdCol);
    }

    /**
     * Setter rules shared by the nullable string properties that follow. During construction a
     * write happens only when the context accepted default values, and it goes through the Table
     * with a trailing true flag marking it as a default write. After construction the write goes
     * through the Row once the realm is checked. A null value is stored as a real null, not as an
     * empty string.
     */
    @Override
    public void realmSet$_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The shown factories pass false, so on their path every construction-time write is
            // dropped and the row keeps the values already put there by the builder or the table.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the Table with the row's index because that overload takes the
            // default-value flag, which the Row setters used below do not.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.underscoreIdCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.underscoreIdCol, row.getIndex(), value, true);
            }
            return;
        }
        // Ordinary update path, taken once construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the cell; the column is declared not required, so null is a legal value.
            proxyState.getRow$realm().setNull(columnInfo.underscoreIdCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.underscoreIdCol, value);
        }
    }

    /**
     * Plain nullable read of organiserIdCol; nothing is cached on the proxy, so each call reaches
     * the row.
     */
    @Override
    public String realmGet$organiserId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organiserIdCol);
    }

    /**
     * Writes organiserIdCol under the same rules as realmSet$_id. An empty string is stored as an
     * empty string, distinct from null.
     */
    @Override
    public void realmSet$organiserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organiserIdCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.organiserIdCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organiserIdCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.organiserIdCol, value);
        }
    }

    @Override
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventIdCol);
    }

    /**
     * eventId is free text; nothing checks it against another table, so any string is accepted.
     */
    @Override
    public void realmSet$eventId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventIdCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.eventIdCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventIdCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.eventIdCol, value);
        }
    }

    @Override
    public String realmGet$iconId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconIdCol);
    }

    /**
     * iconId is an ordinary string column rather than a link; copy, update and insertOrUpdate all
     * write it as a string.
     */
    @Override
    public void realmSet$iconId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconIdCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.iconIdCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconIdCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.iconIdCol, value);
        }
    }

    @Override
    public String realmGet$agendaTrackId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.agendaTrackIdCol);
    }

    /**
     * A plain string like iconId; nothing here ties it to trackName or agendaTrackDate, so each of
     * those has to be set separately.
     */
    @Override
    public void realmSet$agendaTrackId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.agendaTrackIdCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.agendaTrackIdCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.agendaTrackIdCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.agendaTrackIdCol, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameCol);
    }

    /**
     * name accepts null as well as text. toString prints a null name as the word null, so a stored
     * text "null" and a real null look identical there.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameCol, value);
        }
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionCol);
    }

    /**
     * No length limit or trimming is applied; the string reaches the row exactly as given.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionCol, value);
        }
    }

    @Override
    public String realmGet$agendaDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.agendaDateCol);
    }

    /**
     * agendaDate is kept as text, so no date parsing or validation happens on write, and sorting
     * the column compares strings rather than dates.
     */
    @Override
    public void realmSet$agendaDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.agendaDateCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.agendaDateCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.agendaDateCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.agendaDateCol, value);
        }
    }

    @Override
    public String realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startTimeCol);
    }

    /**
     * startTime is text as well and is independent of startTimeMilli; setting one leaves the other
     * unchanged.
     */
    @Override
    public void realmSet$startTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.startTimeCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startTimeCol, value);
        }
    }

    @Override
    public String realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.endTimeCol);
    }

    /**
     * endTime pairs with startTime by name only; nothing checks that it comes later.
     */
    @Override
    public void realmSet$endTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.endTimeCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endTimeCol, value);
        }
    }

    @Override
    public String realmGet$fileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fileNameCol);
    }

    /**
     * fileName has its own column separate from realFileName; each setter writes only its own
     * column.
     */
    @Override
    public void realmSet$fileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileNameCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fileNameCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileNameCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fileNameCol, value);
        }
    }

    @Override
    public String realmGet$realFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realFileNameCol);
    }

    /**
     * Writes realFileNameCol; leaving it null while fileName is set is allowed.
     */
    @Override
    public void realmSet$realFileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.realFileNameCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.realFileNameCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.realFileNameCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.realFileNameCol, value);
        }
    }

    @Override
    public String realmGet$driveLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.driveLinkCol);
    }

    /**
     * Stored verbatim; no URL validation happens on this path.
     */
    @Override
    public void realmSet$driveLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.driveLinkCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.driveLinkCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.driveLinkCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.driveLinkCol, value);
        }
    }

    @Override
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationCol);
    }

    /**
     * location is text and separate from interactive_map_location_id, which has its own column and
     * setter.
     */
    @Override
    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.locationCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.locationCol, value);
        }
    }

    @Override
    public String realmGet$isOnward() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isOnwardCol);
    }

    /**
     * Flag-like property stored as a string; values such as "true", "1" or "yes" are kept as
     * given, with no normalisation.
     */
    @Override
    public void realmSet$isOnward(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isOnwardCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isOnwardCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isOnwardCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isOnwardCol, value);
        }
    }

    @Override
    public String realmGet$isFeatured() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isFeaturedCol);
    }

    /**
     * Another string flag; a query for one spelling will not match rows written with a different
     * spelling.
     */
    @Override
    public void realmSet$isFeatured(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isFeaturedCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isFeaturedCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isFeaturedCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isFeaturedCol, value);
        }
    }

    @Override
    public String realmGet$likeCount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.likeCountCol);
    }

    /**
     * Count stored as text: "10" and "010" are different values, and the proxy has no increment
     * logic.
     */
    @Override
    public void realmSet$likeCount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.likeCountCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.likeCountCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.likeCountCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.likeCountCol, value);
        }
    }

    @Override
    public String realmGet$replicatedFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.replicatedFromCol);
    }

    /**
     * Writes replicatedFromCol with the shared null and default-write handling.
     */
    @Override
    public void realmSet$replicatedFrom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.replicatedFromCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.replicatedFromCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.replicatedFromCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.replicatedFromCol, value);
        }
    }

    @Override
    public String realmGet$isShowQuestion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isShowQuestionCol);
    }

    /**
     * String flag with its own column; only this column changes.
     */
    @Override
    public void realmSet$isShowQuestion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isShowQuestionCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isShowQuestionCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isShowQuestionCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isShowQuestionCol, value);
        }
    }

    @Override
    public String realmGet$isDeactive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isDeactiveCol);
    }

    /**
     * isDeactive is stored as text like the other flags and is not interpreted here.
     */
    @Override
    public void realmSet$isDeactive(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeactiveCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isDeactiveCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeactiveCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isDeactiveCol, value);
        }
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtCol);
    }

    /**
     * Timestamp text that changes only when a caller sets it; nothing on the proxy fills it in
     * automatically.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdAtCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdAtCol, value);
        }
    }

    @Override
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedAtCol);
    }

    /**
     * Not refreshed by other writes: changing name, for example, leaves updatedAt as it was.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.updatedAtCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.updatedAtCol, value);
        }
    }

    @Override
    public String realmGet$createTimeMilli() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createTimeMilliCol);
    }

    /**
     * Millisecond value kept as a string. If the column is sorted the comparison is textual, so
     * "1000" sorts before "999".
     */
    @Override
    public void realmSet$createTimeMilli(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createTimeMilliCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createTimeMilliCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTimeMilliCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createTimeMilliCol, value);
        }
    }

    @Override
    public String realmGet$updateTimeMilli() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updateTimeMilliCol);
    }

    /**
     * Same string handling as createTimeMilli, writing updateTimeMilliCol.
     */
    @Override
    public void realmSet$updateTimeMilli(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateTimeMilliCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.updateTimeMilliCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updateTimeMilliCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.updateTimeMilliCol, value);
        }
    }

    @Override
    public String realmGet$trackName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.trackNameCol);
    }

    /**
     * trackName is stored on each agenda row itself, not looked up through agendaTrackId.
     */
    @Override
    public void realmSet$trackName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trackNameCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.trackNameCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trackNameCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.trackNameCol, value);
        }
    }

    @Override
    public String realmGet$agendaTrackDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.agendaTrackDateCol);
    }

    /**
     * Writes agendaTrackDateCol as plain text.
     */
    @Override
    public void realmSet$agendaTrackDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.agendaTrackDateCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.agendaTrackDateCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.agendaTrackDateCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.agendaTrackDateCol, value);
        }
    }

    @Override
    public String realmGet$startTimeMilli() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startTimeMilliCol);
    }

    /**
     * Numeric text with no range check; an empty string is stored as empty, not as null or zero.
     */
    @Override
    public void realmSet$startTimeMilli(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeMilliCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.startTimeMilliCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeMilliCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startTimeMilliCol, value);
        }
    }

    @Override
    public String realmGet$endTimeMilli() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.endTimeMilliCol);
    }

    /**
     * Independent of endTime; the two columns are written by separate setters.
     */
    @Override
    public void realmSet$endTimeMilli(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeMilliCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.endTimeMilliCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeMilliCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endTimeMilliCol, value);
        }
    }

    /**
     * Returns a RealmList bound to this row's speakers link list. The wrapper is created on the
     * first call and kept in speakersList; later calls return that same instance, which wraps the
     * stored list rather than a copy of it.
     */
    @Override
    public RealmList<Speaker> realmGet$speakers() {
        // Validity is checked even when the cached wrapper is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (speakersList != null) {
            // The cached wrapper is reused; it was built from this row's list column, so it stays
            // tied to the same row.
            return speakersList;
        } else {
            // getModelList yields the native list for the link column; wrapping it with this realm
            // ties element access to that realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.speakersCol);
            speakersList = new RealmList<Speaker>(Speaker.class, osList, proxyState.getRealm$realm());
            return speakersList;
        }
    }

    /**
     * Replaces the contents of the speakers link list with the given elements, in order. During
     * construction the call is dropped if defaults are not accepted or the field is excluded, and
     * an unmanaged list is first rebuilt with its unmanaged elements copied into the realm. A null
     * value empties the list.
     */
    @Override
    public void realmSet$speakers(RealmList<Speaker> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded names come from the object context; the shown factories pass an empty list,
            // so this check does not trigger on their path.
            if (proxyState.getExcludeFields$realm().contains("speakers")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed RealmList is used as given because its
            // elements are already rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Speaker> original = value;
                value = new RealmList<Speaker>();
                for (Speaker item : original) {
                    // Null elements and already-managed elements pass through unchanged; the rest
                    // become new rows through copyToRealm. The caller's list is not modified,
                    // because a new list is built.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction branch above does not return after preparing the list, so when defaults
        // are accepted construction-time calls also reach this write.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.speakersCol);
        // Example: the stored list has 3 links and value has 3 elements, so positions 0 to 2 are
        // overwritten. If value had 2 or 4 elements, or were null, the list would be emptied and
        // then refilled, or left empty for null.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject runs before the cast to RealmObjectProxy, whose row index is
                // what the link list stores.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // The list is emptied before anything is appended, so an exception part-way through
            // leaves it holding only the elements appended so far.
            osList.removeAll();
            if (value == null) {
                // A null value leaves the list empty after the clear above.
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends the element's row index; nothing removes duplicates, so a repeated
                // element becomes a repeated link.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Sponsors counterpart of realmGet$speakers: one wrapper per proxy, created lazily and then
     * reused.
     */
    @Override
    public RealmList<Sponsor> realmGet$sponsors() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sponsorsList != null) {
            return sponsorsList;
        } else {
            // The native list for the sponsors column is wrapped with the Sponsor class so
            // elements come back as Sponsor proxies.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sponsorsCol);
            sponsorsList = new RealmList<Sponsor>(Sponsor.class, osList, proxyState.getRealm$realm());
            return sponsorsList;
        }
    }

    /**
     * Same algorithm as realmSet$speakers for the sponsors column. Example: passing this proxy's
     * own sponsors list keeps the sizes equal, so each position is rewritten with the row index it
     * already held and the contents do not change.
     */
    @Override
    public void realmSet$sponsors(RealmList<Sponsor> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion check uses the literal property name sponsors.
            if (proxyState.getExcludeFields$realm().contains("sponsors")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Sponsor> original = value;
                value = new RealmList<Sponsor>();
                for (Sponsor item : original) {
                    // Unmanaged sponsors are copied into the realm one by one; managed ones and
                    // nulls are kept as they are.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sponsorsCol);
        // Equal sizes take the in-place overwrite path; anything else, including null, clears
        // first.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing happens before the null check, so a null value still removes every existing
            // sponsor link.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Links are added in the order of value.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Exhibitors counterpart of the list getters above, caching its wrapper in exhibitorsList.
     */
    @Override
    public RealmList<Exhibitor> realmGet$exhibitors() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (exhibitorsList != null) {
            return exhibitorsList;
        } else {
            // Reads the native exhibitors list from the row on first access only.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.exhibitorsCol);
            exhibitorsList = new RealmList<Exhibitor>(Exhibitor.class, osList, proxyState.getRealm$realm());
            return exhibitorsList;
        }
    }

    /**
     * Same algorithm as realmSet$speakers for exhibitors. Example: an empty unmanaged list during
     * construction is rebuilt as another empty list; if the stored list is also empty the
     * overwrite loop runs zero times, otherwise removeAll empties it.
     */
    @Override
    public void realmSet$exhibitors(RealmList<Exhibitor> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion check uses the literal property name exhibitors.
            if (proxyState.getExcludeFields$realm().contains("exhibitors")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Exhibitor> original = value;
                value = new RealmList<Exhibitor>();
                for (Exhibitor item : original) {
                    // Null entries are kept as entries of the rebuilt list rather than dropped.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.exhibitorsCol);
        // Size equality is the only test deciding between overwriting in place and rebuilding.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // The rebuild path starts from an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each appended link stores the element's row index taken from its proxy state.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public String realmGet$isFav() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isFavCol);
    }

    /**
     * isFav, isLiked and isNoted each have their own column and setter; setting one leaves the
     * others untouched.
     */
    @Override
    public void realmSet$isFav(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isFavCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isFavCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isFavCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isFavCol, value);
        }
    }

    @Override
    public String realmGet$isLiked() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isLikedCol);
    }

    /**
     * Independent of likeCount and likes; no setter here updates another column.
     */
    @Override
    public void realmSet$isLiked(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isLikedCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isLikedCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isLikedCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isLikedCol, value);
        }
    }

    @Override
    public String realmGet$isNoted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isNotedCol);
    }

    /**
     * Writes isNotedCol as text with the shared null handling.
     */
    @Override
    public void realmSet$isNoted(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isNotedCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isNotedCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isNotedCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isNotedCol, value);
        }
    }

    @Override
    public String realmGet$reminder() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reminderCol);
    }

    /**
     * reminder is text; nothing on the proxy schedules or interprets it.
     */
    @Override
    public void realmSet$reminder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reminderCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.reminderCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reminderCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reminderCol, value);
        }
    }

    @Override
    public String realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.durationCol);
    }

    /**
     * duration is text and is not derived from startTime and endTime, so an old value stays until
     * it is set again.
     */
    @Override
    public void realmSet$duration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.durationCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.durationCol, value);
        }
    }

    @Override
    public String realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagsCol);
    }

    /**
     * All tags share one string column; any separator inside the value is simply part of the text.
     */
    @Override
    public void realmSet$tags(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagsCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tagsCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagsCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tagsCol, value);
        }
    }

    @Override
    public String realmGet$interactive_map_location_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.interactiveMapLocationIdCol);
    }

    /**
     * The accessor and the stored property both use the snake_case name, while the column field is
     * interactiveMapLocationIdCol.
     */
    @Override
    public void realmSet$interactive_map_location_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.interactiveMapLocationIdCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.interactiveMapLocationIdCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.interactiveMapLocationIdCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.interactiveMapLocationIdCol, value);
        }
    }

    @Override
    public String realmGet$is_attendee_registration() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isAttendeeRegistrationCol);
    }

    /**
     * String flag; the write follows the shared default-write and null rules.
     */
    @Override
    public void realmSet$is_attendee_registration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAttendeeRegistrationCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isAttendeeRegistrationCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAttendeeRegistrationCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isAttendeeRegistrationCol, value);
        }
    }

    @Override
    public String realmGet$is_registered() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isRegisteredCol);
    }

    /**
     * is_registered is stored as text on the agenda row itself.
     */
    @Override
    public void realmSet$is_registered(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isRegisteredCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isRegisteredCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isRegisteredCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isRegisteredCol, value);
        }
    }

    @Override
    public String realmGet$registration_limit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.registrationLimitCol);
    }

    /**
     * The limit is stored as text; no comparison with any registration count is made on write.
     */
    @Override
    public void realmSet$registration_limit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.registrationLimitCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.registrationLimitCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.registrationLimitCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.registrationLimitCol, value);
        }
    }

    @Override
    public String realmGet$registration_status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.registrationStatusCol);
    }

    /**
     * Status text is written as given; no set of allowed values is enforced here.
     */
    @Override
    public void realmSet$registration_status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.registrationStatusCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.registrationStatusCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.registrationStatusCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.registrationStatusCol, value);
        }
    }

    @Override
    public String realmGet$registration_start_time() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.registrationStartTimeCol);
    }

    /**
     * Registration window start as text, separate from registration_start_time_milli.
     */
    @Override
    public void realmSet$registration_start_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.registrationStartTimeCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.registrationStartTimeCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.registrationStartTimeCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.registrationStartTimeCol, value);
        }
    }

    @Override
    public String realmGet$registration_end_time() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.registrationEndTimeCol);
    }

    /**
     * Registration window end as text; nothing checks it against the start.
     */
    @Override
    public void realmSet$registration_end_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.registrationEndTimeCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.registrationEndTimeCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.registrationEndTimeCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.registrationEndTimeCol, value);
        }
    }

    @Override
    public String realmGet$registration_start_time_milli() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.registrationStartTimeMilliCol);
    }

    /**
     * Millisecond value stored as a string, written independently of the text start time.
     */
    @Override
    public void realmSet$registration_start_time_milli(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.registrationStartTimeMilliCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.registrationStartTimeMilliCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.registrationStartTimeMilliCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.registrationStartTimeMilliCol, value);
        }
    }

    @Override
    public String realmGet$registration_end_time_milli() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.registrationEndTimeMilliCol);
    }

    /**
     * Millisecond end value stored as a string.
     */
    @Override
    public void realmSet$registration_end_time_milli(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.registrationEndTimeMilliCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.registrationEndTimeMilliCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.registrationEndTimeMilliCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.registrationEndTimeMilliCol, value);
        }
    }

    @Override
    public String realmGet$is_waitlist_registration() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isWaitlistRegistrationCol);
    }

    /**
     * Waitlist flag stored as text.
     */
    @Override
    public void realmSet$is_waitlist_registration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isWaitlistRegistrationCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isWaitlistRegistrationCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isWaitlistRegistrationCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isWaitlistRegistrationCol, value);
        }
    }

    @Override
    public String realmGet$is_waitlist_after_limit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isWaitlistAfterLimitCol);
    }

    /**
     * Second waitlist flag with its own column; the two flags are not kept consistent by this
     * class.
     */
    @Override
    public void realmSet$is_waitlist_after_limit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isWaitlistAfterLimitCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isWaitlistAfterLimitCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isWaitlistAfterLimitCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isWaitlistAfterLimitCol, value);
        }
    }

    @Override
    public String realmGet$sessionPollCount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sessionPollCountCol);
    }

    /**
     * A count stored as a string, like likeCount.
     */
    @Override
    public void realmSet$sessionPollCount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionPollCountCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sessionPollCountCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sessionPollCountCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sessionPollCountCol, value);
        }
    }

    @Override
    public String realmGet$is_rating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isRatingCol);
    }

    /**
     * String flag kept beside the integer rating column; the two are written separately and need
     * not agree.
     */
    @Override
    public void realmSet$is_rating(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isRatingCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isRatingCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isRatingCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isRatingCol, value);
        }
    }

    /**
     * Integer property backed by a nullable long column. The null test comes first, so an empty
     * cell returns null instead of a number. Otherwise the long is narrowed to int: a stored 4
     * returns 4, while a value beyond int range would wrap.
     */
    @Override
    public Integer realmGet$rating() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ratingCol)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ratingCol);
    }

    /**
     * Same default-write handling as the string setters; a non-null Integer is unboxed and widened
     * to long for the column.
     */
    @Override
    public void realmSet$rating(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null Integer becomes a null cell, which the non-required integer column
                // allows.
                row.getTable().setNull(columnInfo.ratingCol, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.ratingCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingCol);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ratingCol, value);
        }
    }

    @Override
    public String realmGet$is_let_unregister() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isLetUnregisterCol);
    }

    /**
     * String flag written with the shared handling.
     */
    @Override
    public void realmSet$is_let_unregister(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isLetUnregisterCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isLetUnregisterCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isLetUnregisterCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isLetUnregisterCol, value);
        }
    }

    @Override
    public String realmGet$is_stream() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isStreamCol);
    }

    /**
     * is_stream is text; this class does not tie it to stream_link.
     */
    @Override
    public void realmSet$is_stream(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isStreamCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isStreamCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isStreamCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isStreamCol, value);
        }
    }

    @Override
    public String realmGet$is_self_hosted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isSelfHostedCol);
    }

    /**
     * Stored as text like the other is_ properties.
     */
    @Override
    public void realmSet$is_self_hosted(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSelfHostedCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isSelfHostedCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSelfHostedCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isSelfHostedCol, value);
        }
    }

    @Override
    public String realmGet$webinar_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.webinarIdCol);
    }

    /**
     * Identifier stored as plain text.
     */
    @Override
    public void realmSet$webinar_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.webinarIdCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.webinarIdCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.webinarIdCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.webinarIdCol, value);
        }
    }

    @Override
    public String realmGet$webinar_host_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.webinarHostIdCol);
    }

    /**
     * Host identifier stored as plain text, independent of webinar_id.
     */
    @Override
    public void realmSet$webinar_host_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.webinarHostIdCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.webinarHostIdCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.webinarHostIdCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.webinarHostIdCol, value);
        }
    }

    @Override
    public String realmGet$stream_link() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.streamLinkCol);
    }

    /**
     * Link text stored verbatim with no validation.
     */
    @Override
    public void realmSet$stream_link(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streamLinkCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.streamLinkCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streamLinkCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.streamLinkCol, value);
        }
    }

    @Override
    public String realmGet$stream_recording_link() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.streamRecordingLinkCol);
    }

    /**
     * Recording link stored verbatim, separate from stream_link.
     */
    @Override
    public void realmSet$stream_recording_link(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streamRecordingLinkCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.streamRecordingLinkCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streamRecordingLinkCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.streamRecordingLinkCol, value);
        }
    }

    @Override
    public String realmGet$sessionType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sessionTypeCol);
    }

    /**
     * sessionType is free text, written as given.
     */
    @Override
    public void realmSet$sessionType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionTypeCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sessionTypeCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sessionTypeCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sessionTypeCol, value);
        }
    }

    @Override
    public String realmGet$likes() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.likesCol);
    }

    /**
     * likes is a separate string column from likeCount and isLiked; writing one does not affect
     * the others.
     */
    @Override
    public void realmSet$likes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.likesCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.likesCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.likesCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.likesCol, value);
        }
    }

    @Override
    public String realmGet$player_type_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.playerTypeIdCol);
    }

    /**
     * Last column in schema order; it is also the last value written in copy, update and both
     * insertOrUpdate methods.
     */
    @Override
    public void realmSet$player_type_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.playerTypeIdCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.playerTypeIdCol, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.playerTypeIdCol);
        } else {
            proxyState.getRow$realm().setString(columnInfo.playerTypeIdCol, value);
        }
    }

    /**
     * Describes the table this proxy expects: 62 persisted properties in the same order as the
     * column fields, with id as the only primary key and the only indexed column, and every scalar
     * column nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Capacity 62 equals the number of add calls below (58 string properties, one integer and
        // three link lists); the second count is zero, and no computed property is added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Agenda", 62, 0);
        // id is a nullable string primary key, which is why lookups elsewhere handle a null key
        // with a separate find-null call.
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("organiserId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("iconId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("agendaTrackId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("agendaDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("startTime", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("endTime", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("fileName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("realFileName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("driveLink", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("location", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("isOnward", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("isFeatured", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("likeCount", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("replicatedFrom", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("isShowQuestion", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("isDeactive", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("createTimeMilli", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("updateTimeMilli", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("trackName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("agendaTrackDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("startTimeMilli", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("endTimeMilli", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Link lists take a target class name instead of flags; these names must match the
        // Speaker, Sponsor and Exhibitor tables.
        builder.addPersistedLinkProperty("speakers", RealmFieldType.LIST, "Speaker");
        builder.addPersistedLinkProperty("sponsors", RealmFieldType.LIST, "Sponsor");
        builder.addPersistedLinkProperty("exhibitors", RealmFieldType.LIST, "Exhibitor");
        builder.addPersistedProperty("isFav", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("isLiked", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("isNoted", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("reminder", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("duration", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("tags", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("interactive_map_location_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("is_attendee_registration", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("is_registered", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("registration_limit", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("registration_status", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("registration_start_time", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("registration_end_time", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("registration_start_time_milli", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("registration_end_time_milli", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("is_waitlist_registration", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("is_waitlist_after_limit", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("sessionPollCount", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("is_rating", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // rating is the one INTEGER column, matching the long reads and writes in its accessors.
        builder.addPersistedProperty("rating", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("is_let_unregister", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("is_stream", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("is_self_hosted", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("webinar_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("webinar_host_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("stream_link", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("stream_recording_link", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("sessionType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("likes", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("player_type_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Called once, from the static initializer of expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; each call returns the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info whose indices are read from the given schema's Agenda entry.
     */
    public static AgendaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AgendaColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed Agenda in realm for the given object. A proxy already in a realm with the
     * same path comes back unchanged, and one from a realm on another thread is rejected.
     * Otherwise, with update true, an existing row with the same primary key is updated in place;
     * in every other case a new row is created through copy. The cache maps each source object to
     * its managed result so a source is stored only once per call tree.
     */
    public static Agenda copyOrUpdate(Realm realm, AgendaColumnInfo columnInfo, Agenda object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Unmanaged Agenda instances, and proxies without a realm, skip this block and go on
            // to be copied.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even a proxy for the same file
                // is refused when its realm belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this database, so nothing is
                // copied. A proxy from a different file falls through and is copied field by
                // field.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check but only used in the update branch below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in this operation maps to the managed object created
        // for it, so the same instance appearing twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Agenda) cachedRealmObject;
        }

        // Stays null unless an existing row with the same key is found.
        com_torritra_models_statecall_offline_AgendaRealmProxy realmObject = null;
        boolean canUpdate;
        // The primary-key lookup happens only when updating; with update false copy is asked for a
        // new row.
        if (update) {
            // Table and key column come from the target realm, not from the source object.
            Table table = realm.getTable(Agenda.class);
            long pkColumnIndex = columnInfo.idCol;
            String value = object.realmGet$id();
            long rowIndex;
            // The key may be null, which the schema allows, so the null case searches for the row
            // whose id is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no row has this key; the object is then created through copy even though
            // update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Fills the thread-local context so the new proxy binds to the found row while
                    // it is constructed. The finally block clears the context even if construction
                    // throws, so a later proxy on this thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_torritra_models_statecall_offline_AgendaRealmProxy();
                    // Cached before update runs, so nested references back to the same source
                    // object resolve to this proxy rather than creating a second row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // update is true on this path, so canUpdate becomes true.
                canUpdate = update;
            }
        } else {
            // With update false canUpdate is false, and the object goes to copy below.
            canUpdate = update;
        }

        // result is null exactly when canUpdate is false, and in that case copy replaces it.
        Agenda result = realmObject;
        if (canUpdate) {
            // update returns realmObject itself, so result stays the proxy created above.
            update(realm, columnInfo, result, object, cache, flags);
        } else {
            // The caller's update flag is passed on so linked objects are handled the same way.
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    /**
     * Creates a new row from newObject's values and returns its proxy. Every scalar column,
     * including the primary key, is collected in an OsObjectBuilder and written in one
     * createNewObject call. The three link lists are filled afterwards because links are attached
     * to the row once it exists. Each linked element is taken from the cache or handed to its own
     * proxy's copyOrUpdate with the same update flag.
     */
    public static Agenda copy(Realm realm, AgendaColumnInfo columnInfo, Agenda newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and may be reached without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Agenda) cachedRealmObject;
        }

        Table table = realm.getTable(Agenda.class);
        // maxColumnIndex sizes the builder; flags are passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Values are read through newObject's accessors, so newObject may be an unmanaged instance
        // or a proxy from another realm.
        builder.addString(columnInfo.idCol, newObject.realmGet$id());
        builder.addString(columnInfo.underscoreIdCol, newObject.realmGet$_id());
        builder.addString(columnInfo.organiserIdCol, newObject.realmGet$organiserId());
        builder.addString(columnInfo.eventIdCol, newObject.realmGet$eventId());
        builder.addString(columnInfo.iconIdCol, newObject.realmGet$iconId());
        builder.addString(columnInfo.agendaTrackIdCol, newObject.realmGet$agendaTrackId());
        builder.addString(columnInfo.nameCol, newObject.realmGet$name());
        builder.addString(columnInfo.descriptionCol, newObject.realmGet$description());
        builder.addString(columnInfo.agendaDateCol, newObject.realmGet$agendaDate());
        builder.addString(columnInfo.startTimeCol, newObject.realmGet$startTime());
        builder.addString(columnInfo.endTimeCol, newObject.realmGet$endTime());
        builder.addString(columnInfo.fileNameCol, newObject.realmGet$fileName());
        builder.addString(columnInfo.realFileNameCol, newObject.realmGet$realFileName());
        builder.addString(columnInfo.driveLinkCol, newObject.realmGet$driveLink());
        builder.addString(columnInfo.locationCol, newObject.realmGet$location());
        builder.addString(columnInfo.isOnwardCol, newObject.realmGet$isOnward());
        builder.addString(columnInfo.isFeaturedCol, newObject.realmGet$isFeatured());
        builder.addString(columnInfo.likeCountCol, newObject.realmGet$likeCount());
        builder.addString(columnInfo.replicatedFromCol, newObject.realmGet$replicatedFrom());
        builder.addString(columnInfo.isShowQuestionCol, newObject.realmGet$isShowQuestion());
        builder.addString(columnInfo.isDeactiveCol, newObject.realmGet$isDeactive());
        builder.addString(columnInfo.createdAtCol, newObject.realmGet$createdAt());
        builder.addString(columnInfo.updatedAtCol, newObject.realmGet$updatedAt());
        builder.addString(columnInfo.createTimeMilliCol, newObject.realmGet$createTimeMilli());
        builder.addString(columnInfo.updateTimeMilliCol, newObject.realmGet$updateTimeMilli());
        builder.addString(columnInfo.trackNameCol, newObject.realmGet$trackName());
        builder.addString(columnInfo.agendaTrackDateCol, newObject.realmGet$agendaTrackDate());
        builder.addString(columnInfo.startTimeMilliCol, newObject.realmGet$startTimeMilli());
        builder.addString(columnInfo.endTimeMilliCol, newObject.realmGet$endTimeMilli());
        builder.addString(columnInfo.isFavCol, newObject.realmGet$isFav());
        builder.addString(columnInfo.isLikedCol, newObject.realmGet$isLiked());
        builder.addString(columnInfo.isNotedCol, newObject.realmGet$isNoted());
        builder.addString(columnInfo.reminderCol, newObject.realmGet$reminder());
        builder.addString(columnInfo.durationCol, newObject.realmGet$duration());
        builder.addString(columnInfo.tagsCol, newObject.realmGet$tags());
        builder.addString(columnInfo.interactiveMapLocationIdCol, newObject.realmGet$interactive_map_location_id());
        builder.addString(columnInfo.isAttendeeRegistrationCol, newObject.realmGet$is_attendee_registration());
        builder.addString(columnInfo.isRegisteredCol, newObject.realmGet$is_registered());
        builder.addString(columnInfo.registrationLimitCol, newObject.realmGet$registration_limit());
        builder.addString(columnInfo.registrationStatusCol, newObject.realmGet$registration_status());
        builder.addString(columnInfo.registrationStartTimeCol, newObject.realmGet$registration_start_time());
        builder.addString(columnInfo.registrationEndTimeCol, newObject.realmGet$registration_end_time());
        builder.addString(columnInfo.registrationStartTimeMilliCol, newObject.realmGet$registration_start_time_milli());
        builder.addString(columnInfo.registrationEndTimeMilliCol, newObject.realmGet$registration_end_time_milli());
        builder.addString(columnInfo.isWaitlistRegistrationCol, newObject.realmGet$is_waitlist_registration());
        builder.addString(columnInfo.isWaitlistAfterLimitCol, newObject.realmGet$is_waitlist_after_limit());
        builder.addString(columnInfo.sessionPollCountCol, newObject.realmGet$sessionPollCount());
        builder.addString(columnInfo.isRatingCol, newObject.realmGet$is_rating());
        // rating is the only value added through addInteger; the Integer is handed over as it is,
        // including when it is null.
        builder.addInteger(columnInfo.ratingCol, newObject.realmGet$rating());
        builder.addString(columnInfo.isLetUnregisterCol, newObject.realmGet$is_let_unregister());
        builder.addString(columnInfo.isStreamCol, newObject.realmGet$is_stream());
        builder.addString(columnInfo.isSelfHostedCol, newObject.realmGet$is_self_hosted());
        builder.addString(columnInfo.webinarIdCol, newObject.realmGet$webinar_id());
        builder.addString(columnInfo.webinarHostIdCol, newObject.realmGet$webinar_host_id());
        builder.addString(columnInfo.streamLinkCol, newObject.realmGet$stream_link());
        builder.addString(columnInfo.streamRecordingLinkCol, newObject.realmGet$stream_recording_link());
        builder.addString(columnInfo.sessionTypeCol, newObject.realmGet$sessionType());
        builder.addString(columnInfo.likesCol, newObject.realmGet$likes());
        builder.addString(columnInfo.playerTypeIdCol, newObject.realmGet$player_type_id());

        // createNewObject inserts the row with all collected values, and newProxyInstance wraps
        // it.
        com_torritra_models_statecall_offline_AgendaRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the lists are processed, so a linked object that leads back to newObject
        // maps to this copy instead of being copied again.
        cache.put(newObject, managedCopy);

        // Link lists are filled after the object exists
        RealmList<Speaker> speakersList = newObject.realmGet$speakers();
        // A null source list leaves the new row's list as it was created; otherwise the managed
        // list is cleared and refilled in source order.
        if (speakersList != null) {
            RealmList<Speaker> speakersRealmList = managedCopy.realmGet$speakers();
            // Cleared first so the result holds exactly the source elements.
            speakersRealmList.clear();
            for (int i = 0; i < speakersList.size(); i++) {
                Speaker speakersItem = speakersList.get(i);
                // A cache hit means this element was already copied during the operation, and the
                // same managed object is linked again.
                Speaker cachespeakers = (Speaker) cache.get(speakersItem);
                if (cachespeakers == null) {
                    // Recurses into the Speaker proxy with column info from this realm's schema
                    // and the same cache, flags and update flag.
                    cachespeakers = com_torritra_models_statecall_offline_SpeakerRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_offline_SpeakerRealmProxy.SpeakerColumnInfo) realm.getSchema().getColumnInfo(Speaker.class), speakersItem, update, cache, flags);
                }
                // A source list that repeats an element produces repeated links to one managed
                // row, because the cache returns the same object.
                speakersRealmList.add(cachespeakers);
            }
        }

        // Sponsors follow the same clear-and-refill steps as speakers, delegating to the Sponsor
        // proxy.
        RealmList<Sponsor> sponsorsList = newObject.realmGet$sponsors();
        if (sponsorsList != null) {
            RealmList<Sponsor> sponsorsRealmList = managedCopy.realmGet$sponsors();
            sponsorsRealmList.clear();
            for (int i = 0; i < sponsorsList.size(); i++) {
                Sponsor sponsorsItem = sponsorsList.get(i);
                Sponsor cachesponsors = (Sponsor) cache.get(sponsorsItem);
                if (cachesponsors == null) {
                    // Sponsor elements not yet cached are copied or updated by the Sponsor proxy
                    // with the shared cache.
                    cachesponsors = com_torritra_models_statecall_offline_SponsorRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_offline_SponsorRealmProxy.SponsorColumnInfo) realm.getSchema().getColumnInfo(Sponsor.class), sponsorsItem, update, cache, flags);
                }
                sponsorsRealmList.add(cachesponsors);
            }
        }

        // Exhibitors are handled last, with the same steps as the other two lists.
        RealmList<Exhibitor> exhibitorsList = newObject.realmGet$exhibitors();
        if (exhibitorsList != null) {
            RealmList<Exhibitor> exhibitorsRealmList = managedCopy.realmGet$exhibitors();
            exhibitorsRealmList.clear();
            for (int i = 0; i < exhibitorsList.size(); i++) {
                Exhibitor exhibitorsItem = exhibitorsList.get(i);
                Exhibitor cacheexhibitors = (Exhibitor) cache.get(exhibitorsItem);
                if (cacheexhibitors == null) {
                    // Exhibitor elements not yet cached are copied or updated by the Exhibitor
                    // proxy.
                    cacheexhibitors = com_torritra_models_statecall_offline_ExhibitorRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_offline_ExhibitorRealmProxy.ExhibitorColumnInfo) realm.getSchema().getColumnInfo(Exhibitor.class), exhibitorsItem, update, cache, flags);
                }
                exhibitorsRealmList.add(cacheexhibitors);
            }
        }

        // The returned proxy is the one cached for newObject.
        return managedCopy;
    }

    /**
     * Creates a proxy bound to row by filling the thread-local object context, calling the package
     * constructor and clearing the context. Column info comes from the realm's own schema, and
     * default-value writes are disabled by the false flag.
     */
    private static com_torritra_models_statecall_offline_AgendaRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Agenda.class), false, Collections.<String>emptyList());
        com_torritra_models_statecall_offline_AgendaRealmProxy obj = new com_torritra_models_statecall_offline_AgendaRealmProxy();
        // Clearing keeps a later construction on this thread from reusing this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes object into realm by primary key without building a proxy, and returns the row index.
     * A proxy already in this realm's file returns its own row index and nothing is written.
     * Otherwise the row with the same id is reused or created, every scalar column is overwritten
     * with the object's value, null included, and each link list is rewritten, inserting linked
     * objects through their own proxies. The cache maps each source object to its row index.
     */
    public static long insertOrUpdate(Realm realm, Agenda object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the realm file path is compared here.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Agenda.class);
        // The native pointer lets the static Table.native* calls below write cells without Row
        // objects.
        long tableNativePtr = table.getNativePtr();
        AgendaColumnInfo columnInfo = (AgendaColumnInfo) realm.getSchema().getColumnInfo(Agenda.class);
        long pkColumnIndex = columnInfo.idCol;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            // A null key searches for the row whose id is null, which the schema allows.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // No match: a row is created with only the primary key set, and the other columns are
            // filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before any link list is processed, so a linked object that refers back to object
        // reuses this row index instead of inserting again.
        cache.put(object, rowIndex);
        // Each scalar is read once into a local, then written as a string or a null.
        String realmGet$_id = object.realmGet$_id();
        if (realmGet$_id != null) {
            // The trailing false marks an ordinary write rather than a default value. Null turns
            // into nativeSetNull, so a null field clears a value already stored: updating a row
            // whose _id is "a" with an object whose _id is null leaves the cell null.
            Table.nativeSetString(tableNativePtr, columnInfo.underscoreIdCol, rowIndex, realmGet$_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.underscoreIdCol, rowIndex, false);
        }
        String realmGet$organiserId = object.realmGet$organiserId();
        if (realmGet$organiserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organiserIdCol, rowIndex, realmGet$organiserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organiserIdCol, rowIndex, false);
        }
        String realmGet$eventId = object.realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdCol, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdCol, rowIndex, false);
        }
        String realmGet$iconId = object.realmGet$iconId();
        if (realmGet$iconId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIdCol, rowIndex, realmGet$iconId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIdCol, rowIndex, false);
        }
        String realmGet$agendaTrackId = object.realmGet$agendaTrackId();
        if (realmGet$agendaTrackId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agendaTrackIdCol, rowIndex, realmGet$agendaTrackId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agendaTrackIdCol, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameCol, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameCol, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionCol, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionCol, rowIndex, false);
        }
        String realmGet$agendaDate = object.realmGet$agendaDate();
        if (realmGet$agendaDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agendaDateCol, rowIndex, realmGet$agendaDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agendaDateCol, rowIndex, false);
        }
        String realmGet$startTime = object.realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeCol, rowIndex, realmGet$startTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeCol, rowIndex, false);
        }
        String realmGet$endTime = object.realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeCol, rowIndex, realmGet$endTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeCol, rowIndex, false);
        }
        String realmGet$fileName = object.realmGet$fileName();
        if (realmGet$fileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameCol, rowIndex, realmGet$fileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNameCol, rowIndex, false);
        }
        String realmGet$realFileName = object.realmGet$realFileName();
        if (realmGet$realFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.realFileNameCol, rowIndex, realmGet$realFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.realFileNameCol, rowIndex, false);
        }
        String realmGet$driveLink = object.realmGet$driveLink();
        if (realmGet$driveLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driveLinkCol, rowIndex, realmGet$driveLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.driveLinkCol, rowIndex, false);
        }
        String realmGet$location = object.realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationCol, rowIndex, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationCol, rowIndex, false);
        }
        String realmGet$isOnward = object.realmGet$isOnward();
        if (realmGet$isOnward != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isOnwardCol, rowIndex, realmGet$isOnward, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isOnwardCol, rowIndex, false);
        }
        String realmGet$isFeatured = object.realmGet$isFeatured();
        if (realmGet$isFeatured != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isFeaturedCol, rowIndex, realmGet$isFeatured, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFeaturedCol, rowIndex, false);
        }
        String realmGet$likeCount = object.realmGet$likeCount();
        if (realmGet$likeCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeCountCol, rowIndex, realmGet$likeCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likeCountCol, rowIndex, false);
        }
        String realmGet$replicatedFrom = object.realmGet$replicatedFrom();
        if (realmGet$replicatedFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replicatedFromCol, rowIndex, realmGet$replicatedFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replicatedFromCol, rowIndex, false);
        }
        String realmGet$isShowQuestion = object.realmGet$isShowQuestion();
        if (realmGet$isShowQuestion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isShowQuestionCol, rowIndex, realmGet$isShowQuestion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isShowQuestionCol, rowIndex, false);
        }
        String realmGet$isDeactive = object.realmGet$isDeactive();
        if (realmGet$isDeactive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isDeactiveCol, rowIndex, realmGet$isDeactive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeactiveCol, rowIndex, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtCol, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtCol, rowIndex, false);
        }
        String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtCol, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtCol, rowIndex, false);
        }
        String realmGet$createTimeMilli = object.realmGet$createTimeMilli();
        if (realmGet$createTimeMilli != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeMilliCol, rowIndex, realmGet$createTimeMilli, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeMilliCol, rowIndex, false);
        }
        String realmGet$updateTimeMilli = object.realmGet$updateTimeMilli();
        if (realmGet$updateTimeMilli != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeMilliCol, rowIndex, realmGet$updateTimeMilli, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeMilliCol, rowIndex, false);
        }
        String realmGet$trackName = object.realmGet$trackName();
        if (realmGet$trackName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackNameCol, rowIndex, realmGet$trackName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackNameCol, rowIndex, false);
        }
        String realmGet$agendaTrackDate = object.realmGet$agendaTrackDate();
        if (realmGet$agendaTrackDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agendaTrackDateCol, rowIndex, realmGet$agendaTrackDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agendaTrackDateCol, rowIndex, false);
        }
        String realmGet$startTimeMilli = object.realmGet$startTimeMilli();
        if (realmGet$startTimeMilli != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeMilliCol, rowIndex, realmGet$startTimeMilli, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeMilliCol, rowIndex, false);
        }
        String realmGet$endTimeMilli = object.realmGet$endTimeMilli();
        if (realmGet$endTimeMilli != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeMilliCol, rowIndex, realmGet$endTimeMilli, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeMilliCol, rowIndex, false);
        }

        // An OsList opened directly on the row; its size is compared with the source list to
        // choose between overwriting in place and clearing and appending.
        OsList speakersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.speakersCol);
        RealmList<Speaker> speakersList = object.realmGet$speakers();
        // Example: the row has 2 speakers and the source has 2, so positions 0 and 1 are replaced
        // through setRow; with 3 in the source the list is cleared and all 3 are appended.
        if (speakersList != null && speakersList.size() == speakersOsList.size()) {
            int objects = speakersList.size();
            for (int i = 0; i < objects; i++) {
                Speaker speakersItem = speakersList.get(i);
                // The cache holds row indices of objects written earlier in this call tree; a miss
                // inserts the speaker through its own insertOrUpdate.
                Long cacheItemIndexspeakers = cache.get(speakersItem);
                if (cacheItemIndexspeakers == null) {
                    cacheItemIndexspeakers = com_torritra_models_statecall_offline_SpeakerRealmProxy.insertOrUpdate(realm, speakersItem, cache);
                }
                speakersOsList.setRow(i, cacheItemIndexspeakers);
            }
        } else {
            // A null source list leaves the link list empty after this clear.
            speakersOsList.removeAll();
            if (speakersList != null) {
                for (Speaker speakersItem : speakersList) {
                    Long cacheItemIndexspeakers = cache.get(speakersItem);
                    if (cacheItemIndexspeakers == null) {
                        cacheItemIndexspeakers = com_torritra_models_statecall_offline_SpeakerRealmProxy.insertOrUpdate(realm, speakersItem, cache);
                    }
                    speakersOsList.addRow(cacheItemIndexspeakers);
                }
            }
        }

        // Sponsors list rewritten with the same size rule as speakers.
        OsList sponsorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sponsorsCol);
        RealmList<Sponsor> sponsorsList = object.realmGet$sponsors();
        if (sponsorsList != null && sponsorsList.size() == sponsorsOsList.size()) {
            int objects = sponsorsList.size();
            for (int i = 0; i < objects; i++) {
                Sponsor sponsorsItem = sponsorsList.get(i);
                Long cacheItemIndexsponsors = cache.get(sponsorsItem);
                if (cacheItemIndexsponsors == null) {
                    // A sponsor not yet in the cache is inserted or updated by the Sponsor proxy,
                    // which adds it to the cache.
                    cacheItemIndexsponsors = com_torritra_models_statecall_offline_SponsorRealmProxy.insertOrUpdate(realm, sponsorsItem, cache);
                }
                sponsorsOsList.setRow(i, cacheItemIndexsponsors);
            }
        } else {
            // Cleared when the sizes differ or the source list is null.
            sponsorsOsList.removeAll();
            if (sponsorsList != null) {
                for (Sponsor sponsorsItem : sponsorsList) {
                    Long cacheItemIndexsponsors = cache.get(sponsorsItem);
                    if (cacheItemIndexsponsors == null) {
                        cacheItemIndexsponsors = com_torritra_models_statecall_offline_SponsorRealmProxy.insertOrUpdate(realm, sponsorsItem, cache);
                    }
                    sponsorsOsList.addRow(cacheItemIndexsponsors);
                }
            }
        }

        // Exhibitors list rewritten with the same size rule.
        OsList exhibitorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.exhibitorsCol);
        RealmList<Exhibitor> exhibitorsList = object.realmGet$exhibitors();
        if (exhibitorsList != null && exhibitorsList.size() == exhibitorsOsList.size()) {
            int objects = exhibitorsList.size();
            for (int i = 0; i < objects; i++) {
                Exhibitor exhibitorsItem = exhibitorsList.get(i);
                Long cacheItemIndexexhibitors = cache.get(exhibitorsItem);
                if (cacheItemIndexexhibitors == null) {
                    // An exhibitor not yet cached is written by the Exhibitor proxy before its
                    // index is linked.
                    cacheItemIndexexhibitors = com_torritra_models_statecall_offline_ExhibitorRealmProxy.insertOrUpdate(realm, exhibitorsItem, cache);
                }
                exhibitorsOsList.setRow(i, cacheItemIndexexhibitors);
            }
        } else {
            // A null exhibitors list ends up as an empty stored list.
            exhibitorsOsList.removeAll();
            if (exhibitorsList != null) {
                for (Exhibitor exhibitorsItem : exhibitorsList) {
                    Long cacheItemIndexexhibitors = cache.get(exhibitorsItem);
                    if (cacheItemIndexexhibitors == null) {
                        cacheItemIndexexhibitors = com_torritra_models_statecall_offline_ExhibitorRealmProxy.insertOrUpdate(realm, exhibitorsItem, cache);
                    }
                    exhibitorsOsList.addRow(cacheItemIndexexhibitors);
                }
            }
        }

        // Scalar writes resume after the link lists; each column is written on its own, so their
        // place in the sequence does not change the result.
        String realmGet$isFav = object.realmGet$isFav();
        if (realmGet$isFav != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isFavCol, rowIndex, realmGet$isFav, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFavCol, rowIndex, false);
        }
        String realmGet$isLiked = object.realmGet$isLiked();
        if (realmGet$isLiked != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isLikedCol, rowIndex, realmGet$isLiked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isLikedCol, rowIndex, false);
        }
        String realmGet$isNoted = object.realmGet$isNoted();
        if (realmGet$isNoted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isNotedCol, rowIndex, realmGet$isNoted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isNotedCol, rowIndex, false);
        }
        String realmGet$reminder = object.realmGet$reminder();
        if (realmGet$reminder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reminderCol, rowIndex, realmGet$reminder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reminderCol, rowIndex, false);
        }
        String realmGet$duration = object.realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationCol, rowIndex, realmGet$duration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationCol, rowIndex, false);
        }
        String realmGet$tags = object.realmGet$tags();
        if (realmGet$tags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagsCol, rowIndex, realmGet$tags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagsCol, rowIndex, false);
        }
        String realmGet$interactive_map_location_id = object.realmGet$interactive_map_location_id();
        if (realmGet$interactive_map_location_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interactiveMapLocationIdCol, rowIndex, realmGet$interactive_map_location_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.interactiveMapLocationIdCol, rowIndex, false);
        }
        String realmGet$is_attendee_registration = object.realmGet$is_attendee_registration();
        if (realmGet$is_attendee_registration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isAttendeeRegistrationCol, rowIndex, realmGet$is_attendee_registration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAttendeeRegistrationCol, rowIndex, false);
        }
        String realmGet$is_registered = object.realmGet$is_registered();
        if (realmGet$is_registered != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isRegisteredCol, rowIndex, realmGet$is_registered, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isRegisteredCol, rowIndex, false);
        }
        String realmGet$registration_limit = object.realmGet$registration_limit();
        if (realmGet$registration_limit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationLimitCol, rowIndex, realmGet$registration_limit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationLimitCol, rowIndex, false);
        }
        String realmGet$registration_status = object.realmGet$registration_status();
        if (realmGet$registration_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationStatusCol, rowIndex, realmGet$registration_status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationStatusCol, rowIndex, false);
        }
        String realmGet$registration_start_time = object.realmGet$registration_start_time();
        if (realmGet$registration_start_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationStartTimeCol, rowIndex, realmGet$registration_start_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationStartTimeCol, rowIndex, false);
        }
        String realmGet$registration_end_time = object.realmGet$registration_end_time();
        if (realmGet$registration_end_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationEndTimeCol, rowIndex, realmGet$registration_end_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationEndTimeCol, rowIndex, false);
        }
        String realmGet$registration_start_time_milli = object.realmGet$registration_start_time_milli();
        if (realmGet$registration_start_time_milli != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationStartTimeMilliCol, rowIndex, realmGet$registration_start_time_milli, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationStartTimeMilliCol, rowIndex, false);
        }
        String realmGet$registration_end_time_milli = object.realmGet$registration_end_time_milli();
        if (realmGet$registration_end_time_milli != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationEndTimeMilliCol, rowIndex, realmGet$registration_end_time_milli, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationEndTimeMilliCol, rowIndex, false);
        }
        String realmGet$is_waitlist_registration = object.realmGet$is_waitlist_registration();
        if (realmGet$is_waitlist_registration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isWaitlistRegistrationCol, rowIndex, realmGet$is_waitlist_registration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isWaitlistRegistrationCol, rowIndex, false);
        }
        String realmGet$is_waitlist_after_limit = object.realmGet$is_waitlist_after_limit();
        if (realmGet$is_waitlist_after_limit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isWaitlistAfterLimitCol, rowIndex, realmGet$is_waitlist_after_limit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isWaitlistAfterLimitCol, rowIndex, false);
        }
        String realmGet$sessionPollCount = object.realmGet$sessionPollCount();
        if (realmGet$sessionPollCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionPollCountCol, rowIndex, realmGet$sessionPollCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionPollCountCol, rowIndex, false);
        }
        String realmGet$is_rating = object.realmGet$is_rating();
        if (realmGet$is_rating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isRatingCol, rowIndex, realmGet$is_rating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isRatingCol, rowIndex, false);
        }
        // Read as Number so longValue can widen the Integer; null clears the cell.
        Number realmGet$rating = object.realmGet$rating();
        if (realmGet$rating != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingCol, rowIndex, realmGet$rating.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingCol, rowIndex, false);
        }
        String realmGet$is_let_unregister = object.realmGet$is_let_unregister();
        if (realmGet$is_let_unregister != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isLetUnregisterCol, rowIndex, realmGet$is_let_unregister, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isLetUnregisterCol, rowIndex, false);
        }
        String realmGet$is_stream = object.realmGet$is_stream();
        if (realmGet$is_stream != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isStreamCol, rowIndex, realmGet$is_stream, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isStreamCol, rowIndex, false);
        }
        String realmGet$is_self_hosted = object.realmGet$is_self_hosted();
        if (realmGet$is_self_hosted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSelfHostedCol, rowIndex, realmGet$is_self_hosted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSelfHostedCol, rowIndex, false);
        }
        String realmGet$webinar_id = object.realmGet$webinar_id();
        if (realmGet$webinar_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webinarIdCol, rowIndex, realmGet$webinar_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.webinarIdCol, rowIndex, false);
        }
        String realmGet$webinar_host_id = object.realmGet$webinar_host_id();
        if (realmGet$webinar_host_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webinarHostIdCol, rowIndex, realmGet$webinar_host_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.webinarHostIdCol, rowIndex, false);
        }
        String realmGet$stream_link = object.realmGet$stream_link();
        if (realmGet$stream_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamLinkCol, rowIndex, realmGet$stream_link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streamLinkCol, rowIndex, false);
        }
        String realmGet$stream_recording_link = object.realmGet$stream_recording_link();
        if (realmGet$stream_recording_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamRecordingLinkCol, rowIndex, realmGet$stream_recording_link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streamRecordingLinkCol, rowIndex, false);
        }
        String realmGet$sessionType = object.realmGet$sessionType();
        if (realmGet$sessionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionTypeCol, rowIndex, realmGet$sessionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionTypeCol, rowIndex, false);
        }
        String realmGet$likes = object.realmGet$likes();
        if (realmGet$likes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likesCol, rowIndex, realmGet$likes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likesCol, rowIndex, false);
        }
        String realmGet$player_type_id = object.realmGet$player_type_id();
        if (realmGet$player_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playerTypeIdCol, rowIndex, realmGet$player_type_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.playerTypeIdCol, rowIndex, false);
        }
        // The same index that was stored in the cache for object.
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate: the table pointer, column info and key column are fetched
     * once, then each element is written as in the single-object version. Elements already in the
     * cache are skipped, and proxies from this realm's file are only recorded with their row
     * index. Each element must be an Agenda, or the cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Shared by every element in the loop, so the table lookup happens once per call rather
        // than once per object.
        Table table = realm.getTable(Agenda.class);
        long tableNativePtr = table.getNativePtr();
        AgendaColumnInfo columnInfo = (AgendaColumnInfo) realm.getSchema().getColumnInfo(Agenda.class);
        long pkColumnIndex = columnInfo.idCol;
        // The iterator is consumed fully; an empty iterator writes nothing.
        while (objects.hasNext()) {
            Agenda object = (Agenda) objects.next();
            // A duplicate element, or one already written as a link target, is skipped, so its
            // fields are written only on first encounter.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recorded so later link lists can refer to it; its row is not rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // Same null-aware primary-key lookup as the single-object method.
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A row holding only the key is created when none matches.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before the link lists, as in the single-object method.
            cache.put(object, rowIndex);
            // Scalar columns are overwritten one by one, with null written as null.
            String realmGet$_id = object.realmGet$_id();
            if (realmGet$_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.underscoreIdCol, rowIndex, realmGet$_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.underscoreIdCol, rowIndex, false);
            }
            String realmGet$organiserId = object.realmGet$organiserId();
            if (realmGet$organiserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organiserIdCol, rowIndex, realmGet$organiserId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organiserIdCol, rowIndex, false);
            }
            String realmGet$eventId = object.realmGet$eventId();
            if (realmGet$eventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdCol, rowIndex, realmGet$eventId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIdCol, rowIndex, false);
            }
            String realmGet$iconId = object.realmGet$iconId();
            if (realmGet$iconId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconIdCol, rowIndex, realmGet$iconId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconIdCol, rowIndex, false);
            }
            String realmGet$agendaTrackId = object.realmGet$agendaTrackId();
            if (realmGet$agendaTrackId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.agendaTrackIdCol, rowIndex, realmGet$agendaTrackId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.agendaTrackIdCol, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameCol, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameCol, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionCol, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionCol, rowIndex, false);
            }
            String realmGet$agendaDate = object.realmGet$agendaDate();
            if (realmGet$agendaDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.agendaDateCol, rowIndex, realmGet$agendaDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.agendaDateCol, rowIndex, false);
            }
            String realmGet$startTime = object.realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTimeCol, rowIndex, realmGet$startTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeCol, rowIndex, false);
            }
            String realmGet$endTime = object.realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endTimeCol, rowIndex, realmGet$endTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeCol, rowIndex, false);
            }
            String realmGet$fileName = object.realmGet$fileName();
            if (realmGet$fileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileNameCol, rowIndex, realmGet$fileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fileNameCol, rowIndex, false);
            }
            String realmGet$realFileName = object.realmGet$realFileName();
            if (realmGet$realFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.realFileNameCol, rowIndex, realmGet$realFileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.realFileNameCol, rowIndex, false);
            }
            String realmGet$driveLink = object.realmGet$driveLink();
            if (realmGet$driveLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.driveLinkCol, rowIndex, realmGet$driveLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.driveLinkCol, rowIndex, false);
            }
            String realmGet$location = object.realmGet$location();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationCol, rowIndex, realmGet$location, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationCol, rowIndex, false);
            }
            String realmGet$isOnward = object.realmGet$isOnward();
            if (realmGet$isOnward != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isOnwardCol, rowIndex, realmGet$isOnward, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isOnwardCol, rowIndex, false);
            }
            String realmGet$isFeatured = object.realmGet$isFeatured();
            if (realmGet$isFeatured != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isFeaturedCol, rowIndex, realmGet$isFeatured, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isFeaturedCol, rowIndex, false);
            }
            String realmGet$likeCount = object.realmGet$likeCount();
            if (realmGet$likeCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.likeCountCol, rowIndex, realmGet$likeCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.likeCountCol, rowIndex, false);
            }
            String realmGet$replicatedFrom = object.realmGet$replicatedFrom();
            if (realmGet$replicatedFrom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.replicatedFromCol, rowIndex, realmGet$replicatedFrom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.replicatedFromCol, rowIndex, false);
            }
            String realmGet$isShowQuestion = object.realmGet$isShowQuestion();
            if (realmGet$isShowQuestion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isShowQuestionCol, rowIndex, realmGet$isShowQuestion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isShowQuestionCol, rowIndex, false);
            }
            String realmGet$isDeactive = object.realmGet$isDeactive();
            if (realmGet$isDeactive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isDeactiveCol, rowIndex, realmGet$isDeactive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDeactiveCol, rowIndex, false);
            }
            String realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtCol, rowIndex, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtCol, rowIndex, false);
            }
            String realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtCol, rowIndex, realmGet$updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtCol, rowIndex, false);
            }
            String realmGet$createTimeMilli = object.realmGet$createTimeMilli();
            if (realmGet$createTimeMilli != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeMilliCol, rowIndex, realmGet$createTimeMilli, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createTimeMilliCol, rowIndex, false);
            }
            String realmGet$updateTimeMilli = object.realmGet$updateTimeMilli();
            if (realmGet$updateTimeMilli != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateTimeMilliCol, rowIndex, realmGet$updateTimeMilli, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeMilliCol, rowIndex, false);
            }
            String realmGet$trackName = object.realmGet$trackName();
            if (realmGet$trackName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trackNameCol, rowIndex, realmGet$trackName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trackNameCol, rowIndex, false);
            }
            String realmGet$agendaTrackDate = object.realmGet$agendaTrackDate();
            if (realmGet$agendaTrackDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.agendaTrackDateCol, rowIndex, realmGet$agendaTrackDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.agendaTrackDateCol, rowIndex, false);
            }
            String realmGet$startTimeMilli = object.realmGet$startTimeMilli();
            if (realmGet$startTimeMilli != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTimeMilliCol, rowIndex, realmGet$startTimeMilli, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeMilliCol, rowIndex, false);
            }
            String realmGet$endTimeMilli = object.realmGet$endTimeMilli();
            if (realmGet$endTimeMilli != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endTimeMilliCol, rowIndex, realmGet$endTimeMilli, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeMilliCol, rowIndex, false);
            }

            // A new OsList per element, bound to that element's row.
            OsList speakersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.speakersCol);
            RealmList<Speaker> speakersList = object.realmGet$speakers();
            // Equal sizes are overwritten in place; anything else is cleared and refilled.
            if (speakersList != null && speakersList.size() == speakersOsList.size()) {
                int objectCount = speakersList.size();
                for (int i = 0; i < objectCount; i++) {
                    Speaker speakersItem = speakersList.get(i);
                    Long cacheItemIndexspeakers = cache.get(speakersItem);
                    if (cacheItemIndexspeakers == null) {
                        // Recursive inserts share this cache, so a speaker reached from two
                        // agendas is written once and linked twice.
                        cacheItemIndexspeakers = com_torritra_models_statecall_offline_SpeakerRealmProxy.insertOrUpdate(realm, speakersItem, cache);
                    }
                    speakersOsList.setRow(i, cacheItemIndexspeakers);
                }
            } else {
                // Cleared when sizes differ or the source list is null.
                speakersOsList.removeAll();
                if (speakersList != null) {
                    for (Speaker speakersItem : speakersList) {
                        Long cacheItemIndexspeakers = cache.get(speakersItem);
                        if (cacheItemIndexspeakers == null) {
                            cacheItemIndexspeakers = com_torritra_models_statecall_offline_SpeakerRealmProxy.insertOrUpdate(realm, speakersItem, cache);
                        }
                        speakersOsList.addRow(cacheItemIndexspeakers);
                    }
                }
            }

            // Sponsors handled per element with the same size rule.
            OsList sponsorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sponsorsCol);
            RealmList<Sponsor> sponsorsList = object.realmGet$sponsors();
            if (sponsorsList != null && sponsorsList.size() == sponsorsOsList.size()) {
                int objectCount = sponsorsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Sponsor sponsorsItem = sponsorsList.get(i);
                    Long cacheItemIndexsponsors = cache.get(sponsorsItem);
                    if (cacheItemIndexsponsors == null) {
                        // Unseen sponsors are written by the Sponsor proxy using the shared cache.
                        cacheItemIndexsponsors = com_torritra_models_statecall_offline_SponsorRealmProxy.insertOrUpdate(realm, sponsorsItem, cache);
                    }
                    sponsorsOsList.setRow(i, cacheItemIndexsponsors);
                }
            } else {
                sponsorsOsList.removeAll();
                if (sponsorsList != null) {
                    for (Sponsor sponsorsItem : sponsorsList) {
                        Long cacheItemIndexsponsors = cache.get(sponsorsItem);
                        if (cacheItemIndexsponsors == null) {
                            cacheItemIndexsponsors = com_torritra_models_statecall_offline_SponsorRealmProxy.insertOrUpdate(realm, sponsorsItem, cache);
                        }
                        sponsorsOsList.addRow(cacheItemIndexsponsors);
                    }
                }
            }

            // Exhibitors handled per element with the same size rule.
            OsList exhibitorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.exhibitorsCol);
            RealmList<Exhibitor> exhibitorsList = object.realmGet$exhibitors();
            if (exhibitorsList != null && exhibitorsList.size() == exhibitorsOsList.size()) {
                int objectCount = exhibitorsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Exhibitor exhibitorsItem = exhibitorsList.get(i);
                    Long cacheItemIndexexhibitors = cache.get(exhibitorsItem);
                    if (cacheItemIndexexhibitors == null) {
                        // Unseen exhibitors are written by the Exhibitor proxy using the shared
                        // cache.
                        cacheItemIndexexhibitors = com_torritra_models_statecall_offline_ExhibitorRealmProxy.insertOrUpdate(realm, exhibitorsItem, cache);
                    }
                    exhibitorsOsList.setRow(i, cacheItemIndexexhibitors);
                }
            } else {
                exhibitorsOsList.removeAll();
                if (exhibitorsList != null) {
                    for (Exhibitor exhibitorsItem : exhibitorsList) {
                        Long cacheItemIndexexhibitors = cache.get(exhibitorsItem);
                        if (cacheItemIndexexhibitors == null) {
                            cacheItemIndexexhibitors = com_torritra_models_statecall_offline_ExhibitorRealmProxy.insertOrUpdate(realm, exhibitorsItem, cache);
                        }
                        exhibitorsOsList.addRow(cacheItemIndexexhibitors);
                    }
                }
            }

            // The remaining scalars follow the lists, matching the single-object order.
            String realmGet$isFav = object.realmGet$isFav();
            if (realmGet$isFav != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isFavCol, rowIndex, realmGet$isFav, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isFavCol, rowIndex, false);
            }
            String realmGet$isLiked = object.realmGet$isLiked();
            if (realmGet$isLiked != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isLikedCol, rowIndex, realmGet$isLiked, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isLikedCol, rowIndex, false);
            }
            String realmGet$isNoted = object.realmGet$isNoted();
            if (realmGet$isNoted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isNotedCol, rowIndex, realmGet$isNoted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isNotedCol, rowIndex, false);
            }
            String realmGet$reminder = object.realmGet$reminder();
            if (realmGet$reminder != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reminderCol, rowIndex, realmGet$reminder, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reminderCol, rowIndex, false);
            }
            String realmGet$duration = object.realmGet$duration();
            if (realmGet$duration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.durationCol, rowIndex, realmGet$duration, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.durationCol, rowIndex, false);
            }
            String realmGet$tags = object.realmGet$tags();
            if (realmGet$tags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagsCol, rowIndex, realmGet$tags, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagsCol, rowIndex, false);
            }
            String realmGet$interactive_map_location_id = object.realmGet$interactive_map_location_id();
            if (realmGet$interactive_map_location_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.interactiveMapLocationIdCol, rowIndex, realmGet$interactive_map_location_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.interactiveMapLocationIdCol, rowIndex, false);
            }
            String realmGet$is_attendee_registration = object.realmGet$is_attendee_registration();
            if (realmGet$is_attendee_registration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isAttendeeRegistrationCol, rowIndex, realmGet$is_attendee_registration, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isAttendeeRegistrationCol, rowIndex, false);
            }
            String realmGet$is_registered = object.realmGet$is_registered();
            if (realmGet$is_registered != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isRegisteredCol, rowIndex, realmGet$is_registered, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isRegisteredCol, rowIndex, false);
            }
            String realmGet$registration_limit = object.realmGet$registration_limit();
            if (realmGet$registration_limit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationLimitCol, rowIndex, realmGet$registration_limit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registrationLimitCol, rowIndex, false);
            }
            String realmGet$registration_status = object.realmGet$registration_status();
            if (realmGet$registration_status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationStatusCol, rowIndex, realmGet$registration_status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registrationStatusCol, rowIndex, false);
            }
            String realmGet$registration_start_time = object.realmGet$registration_start_time();
            if (realmGet$registration_start_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationStartTimeCol, rowIndex, realmGet$registration_start_time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registrationStartTimeCol, rowIndex, false);
            }
            String realmGet$registration_end_time = object.realmGet$registration_end_time();
            if (realmGet$registration_end_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationEndTimeCol, rowIndex, realmGet$registration_end_time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registrationEndTimeCol, rowIndex, false);
            }
            String realmGet$registration_start_time_milli = object.realmGet$registration_start_time_milli();
            if (realmGet$registration_start_time_milli != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationStartTimeMilliCol, rowIndex, realmGet$registration_start_time_milli, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registrationStartTimeMilliCol, rowIndex, false);
            }
            String realmGet$registration_end_time_milli = object.realmGet$registration_end_time_milli();
            if (realmGet$registration_end_time_milli != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationEndTimeMilliCol, rowIndex, realmGet$registration_end_time_milli, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registrationEndTimeMilliCol, rowIndex, false);
            }
            String realmGet$is_waitlist_registration = object.realmGet$is_waitlist_registration();
            if (realmGet$is_waitlist_registration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isWaitlistRegistrationCol, rowIndex, realmGet$is_waitlist_registration, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isWaitlistRegistrationCol, rowIndex, false);
            }
            String realmGet$is_waitlist_after_limit = object.realmGet$is_waitlist_after_limit();
            if (realmGet$is_waitlist_after_limit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isWaitlistAfterLimitCol, rowIndex, realmGet$is_waitlist_after_limit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isWaitlistAfterLimitCol, rowIndex, false);
            }
            String realmGet$sessionPollCount = object.realmGet$sessionPollCount();
            if (realmGet$sessionPollCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionPollCountCol, rowIndex, realmGet$sessionPollCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionPollCountCol, rowIndex, false);
            }
            String realmGet$is_rating = object.realmGet$is_rating();
            if (realmGet$is_rating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isRatingCol, rowIndex, realmGet$is_rating, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isRatingCol, rowIndex, false);
            }
            // rating widened through Number.longValue; null clears the cell.
            Number realmGet$rating = object.realmGet$rating();
            if (realmGet$rating != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ratingCol, rowIndex, realmGet$rating.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ratingCol, rowIndex, false);
            }
            String realmGet$is_let_unregister = object.realmGet$is_let_unregister();
            if (realmGet$is_let_unregister != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isLetUnregisterCol, rowIndex, realmGet$is_let_unregister, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isLetUnregisterCol, rowIndex, false);
            }
            String realmGet$is_stream = object.realmGet$is_stream();
            if (realmGet$is_stream != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isStreamCol, rowIndex, realmGet$is_stream, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isStreamCol, rowIndex, false);
            }
            String realmGet$is_self_hosted = object.realmGet$is_self_hosted();
            if (realmGet$is_self_hosted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isSelfHostedCol, rowIndex, realmGet$is_self_hosted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isSelfHostedCol, rowIndex, false);
            }
            String realmGet$webinar_id = object.realmGet$webinar_id();
            if (realmGet$webinar_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webinarIdCol, rowIndex, realmGet$webinar_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.webinarIdCol, rowIndex, false);
            }
            String realmGet$webinar_host_id = object.realmGet$webinar_host_id();
            if (realmGet$webinar_host_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webinarHostIdCol, rowIndex, realmGet$webinar_host_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.webinarHostIdCol, rowIndex, false);
            }
            String realmGet$stream_link = object.realmGet$stream_link();
            if (realmGet$stream_link != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streamLinkCol, rowIndex, realmGet$stream_link, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streamLinkCol, rowIndex, false);
            }
            String realmGet$stream_recording_link = object.realmGet$stream_recording_link();
            if (realmGet$stream_recording_link != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streamRecordingLinkCol, rowIndex, realmGet$stream_recording_link, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streamRecordingLinkCol, rowIndex, false);
            }
            String realmGet$sessionType = object.realmGet$sessionType();
            if (realmGet$sessionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionTypeCol, rowIndex, realmGet$sessionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionTypeCol, rowIndex, false);
            }
            String realmGet$likes = object.realmGet$likes();
            if (realmGet$likes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.likesCol, rowIndex, realmGet$likes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.likesCol, rowIndex, false);
            }
            // Last column written for this element before the loop moves on.
            String realmGet$player_type_id = object.realmGet$player_type_id();
            if (realmGet$player_type_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.playerTypeIdCol, rowIndex, realmGet$player_type_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.playerTypeIdCol, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Agenda holding the values of realmObject, following the three link lists
     * down to maxDepth. The cache maps each managed object to its detached copy and the shallowest
     * depth at which it was copied, so an object reached at several depths yields one copy that
     * keeps the deepest lists available. Objects at depth maxDepth keep their scalars but get null
     * lists.
     */
    public static Agenda createDetachedCopy(Agenda realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past the limit or a null source yields null. Example: with maxDepth 0 the top
        // object is still copied, but its lists are set to null below.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Lookup is by the managed object, so the same managed instance maps to one detached copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Agenda unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Agenda();
            // Registered before the fields are copied so repeated references during the recursion
            // return this same unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at depth 1 and now reached at depth 2, the cached copy is
                // returned as it is; reached at depth 0 instead, the code below refills it so its
                // lists can go one level deeper.
                return (Agenda) cachedObject.object;
            }
            // The existing detached object is refilled rather than replaced, so references already
            // handed out see the fuller data.
            unmanagedObject = (Agenda) cachedObject.object;
            // Lowering minDepth records that this copy now reflects the shallower traversal.
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Deep copy of _id
        unmanagedObject.realmSet$_id(realmObject.realmGet$_id());
        // Deep copy of organiserId
        unmanagedObject.realmSet$organiserId(realmObject.realmGet$organiserId());
        // Deep copy of eventId
        unmanagedObject.realmSet$eventId(realmObject.realmGet$eventId());
        // Deep copy of iconId
        unmanagedObject.realmSet$iconId(realmObject.realmGet$iconId());
        // Deep copy of agendaTrackId
        unmanagedObject.realmSet$agendaTrackId(realmObject.realmGet$agendaTrackId());
        // Deep copy of name
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        // Deep copy of description
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        // Deep copy of agendaDate
        unmanagedObject.realmSet$agendaDate(realmObject.realmGet$agendaDate());
        // Deep copy of startTime
        unmanagedObject.realmSet$startTime(realmObject.realmGet$startTime());
        // Deep copy of endTime
        unmanagedObject.realmSet$endTime(realmObject.realmGet$endTime());
        // Deep copy of fileName
        unmanagedObject.realmSet$fileName(realmObject.realmGet$fileName());
        // Deep copy of realFileName
        unmanagedObject.realmSet$realFileName(realmObject.realmGet$realFileName());
        // Deep copy of driveLink
        unmanagedObject.realmSet$driveLink(realmObject.realmGet$driveLink());
        // Deep copy of location
        unmanagedObject.realmSet$location(realmObject.realmGet$location());
        // Deep copy of isOnward
        unmanagedObject.realmSet$isOnward(realmObject.realmGet$isOnward());
        // Deep copy of isFeatured
        unmanagedObject.realmSet$isFeatured(realmObject.realmGet$isFeatured());
        // Deep copy of likeCount
        unmanagedObject.realmSet$likeCount(realmObject.realmGet$likeCount());
        // Deep copy of replicatedFrom
        unmanagedObject.realmSet$replicatedFrom(realmObject.realmGet$replicatedFrom());
        // Deep copy of isShowQuestion
        unmanagedObject.realmSet$isShowQuestion(realmObject.realmGet$isShowQuestion());
        // Deep copy of isDeactive
        unmanagedObject.realmSet$isDeactive(realmObject.realmGet$isDeactive());
        // Deep copy of createdAt
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        // Deep copy of updatedAt
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        // Deep copy of createTimeMilli
        unmanagedObject.realmSet$createTimeMilli(realmObject.realmGet$createTimeMilli());
        // Deep copy of updateTimeMilli
        unmanagedObject.realmSet$updateTimeMilli(realmObject.realmGet$updateTimeMilli());
        // Deep copy of trackName
        unmanagedObject.realmSet$trackName(realmObject.realmGet$trackName());
        // Deep copy of agendaTrackDate
        unmanagedObject.realmSet$agendaTrackDate(realmObject.realmGet$agendaTrackDate());
        // Deep copy of startTimeMilli
        unmanagedObject.realmSet$startTimeMilli(realmObject.realmGet$startTimeMilli());
        // Deep copy of endTimeMilli
        unmanagedObject.realmSet$endTimeMilli(realmObject.realmGet$endTimeMilli());
        // Deep copy of speakers
        if (currentDepth == maxDepth) {
            // At the depth limit the list is not followed and is set to null rather than empty, so
            // a truncated list can be told apart from an empty one.
            unmanagedObject.realmSet$speakers(null);
        } else {
            // Read from the managed source; its size is taken once before the loop.
            RealmList<Speaker> managedspeakersList = realmObject.realmGet$speakers();
            // A new list is attached before it is filled, and elements are appended in source
            // order.
            RealmList<Speaker> unmanagedspeakersList = new RealmList<Speaker>();
            unmanagedObject.realmSet$speakers(unmanagedspeakersList);
            // currentDepth is below maxDepth on this path, so nextDepth is at most maxDepth and
            // child copies are not cut off by depth.
            int nextDepth = currentDepth + 1;
            int size = managedspeakersList.size();
            for (int i = 0; i < size; i++) {
                // Passes the shared cache to the Speaker proxy's own detach routine.
                Speaker item = com_torritra_models_statecall_offline_SpeakerRealmProxy.createDetachedCopy(managedspeakersList.get(i), nextDepth, maxDepth, cache);
                unmanagedspeakersList.add(item);
            }
        }
        // Deep copy of sponsors
        if (currentDepth == maxDepth) {
            // Sponsors list also set to null at the depth limit.
            unmanagedObject.realmSet$sponsors(null);
        } else {
            // Sponsors copied one level deeper into a new unmanaged list.
            RealmList<Sponsor> managedsponsorsList = realmObject.realmGet$sponsors();
            RealmList<Sponsor> unmanagedsponsorsList = new RealmList<Sponsor>();
            unmanagedObject.realmSet$sponsors(unmanagedsponsorsList);
            int nextDepth = currentDepth + 1;
            int size = managedsponsorsList.size();
            for (int i = 0; i < size; i++) {
                // Each sponsor is detached through the Sponsor proxy with the shared cache.
                Sponsor item = com_torritra_models_statecall_offline_SponsorRealmProxy.createDetachedCopy(managedsponsorsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsponsorsList.add(item);
            }
        }
        // Deep copy of exhibitors
        if (currentDepth == maxDepth) {
            // Exhibitors list also set to null at the depth limit.
            unmanagedObject.realmSet$exhibitors(null);
        } else {
            // Exhibitors copied one level deeper into a new unmanaged list.
            RealmList<Exhibitor> managedexhibitorsList = realmObject.realmGet$exhibitors();
            RealmList<Exhibitor> unmanagedexhibitorsList = new RealmList<Exhibitor>();
            unmanagedObject.realmSet$exhibitors(unmanagedexhibitorsList);
            int nextDepth = currentDepth + 1;
            int size = managedexhibitorsList.size();
            for (int i = 0; i < size; i++) {
                // Each exhibitor is detached through the Exhibitor proxy with the shared cache.
                Exhibitor item = com_torritra_models_statecall_offline_ExhibitorRealmProxy.createDetachedCopy(managedexhibitorsList.get(i), nextDepth, maxDepth, cache);
                unmanagedexhibitorsList.add(item);
            }
        }
        // Deep copy of isFav
        unmanagedObject.realmSet$isFav(realmObject.realmGet$isFav());
        // Deep copy of isLiked
        unmanagedObject.realmSet$isLiked(realmObject.realmGet$isLiked());
        // Deep copy of isNoted
        unmanagedObject.realmSet$isNoted(realmObject.realmGet$isNoted());
        // Deep copy of reminder
        unmanagedObject.realmSet$reminder(realmObject.realmGet$reminder());
        // Deep copy of duration
        unmanagedObject.realmSet$duration(realmObject.realmGet$duration());
        // Deep copy of tags
        unmanagedObject.realmSet$tags(realmObject.realmGet$tags());
        // Deep copy of interactive_map_location_id
        unmanagedObject.realmSet$interactive_map_location_id(realmObject.realmGet$interactive_map_location_id());
        // Deep copy of is_attendee_registration
        unmanagedObject.realmSet$is_attendee_registration(realmObject.realmGet$is_attendee_registration());
        // Deep copy of is_registered
        unmanagedObject.realmSet$is_registered(realmObject.realmGet$is_registered());
        // Deep copy of registration_limit
        unmanagedObject.realmSet$registration_limit(realmObject.realmGet$registration_limit());
        // Deep copy of registration_status
        unmanagedObject.realmSet$registration_status(realmObject.realmGet$registration_status());
        // Deep copy of registration_start_time
        unmanagedObject.realmSet$registration_start_time(realmObject.realmGet$registration_start_time());
        // Deep copy of registration_end_time
        unmanagedObject.realmSet$registration_end_time(realmObject.realmGet$registration_end_time());
        // Deep copy of registration_start_time_milli
        unmanagedObject.realmSet$registration_start_time_milli(realmObject.realmGet$registration_start_time_milli());
        // Deep copy of registration_end_time_milli
        unmanagedObject.realmSet$registration_end_time_milli(realmObject.realmGet$registration_end_time_milli());
        // Deep copy of is_waitlist_registration
        unmanagedObject.realmSet$is_waitlist_registration(realmObject.realmGet$is_waitlist_registration());
        // Deep copy of is_waitlist_after_limit
        unmanagedObject.realmSet$is_waitlist_after_limit(realmObject.realmGet$is_waitlist_after_limit());
        // Deep copy of sessionPollCount
        unmanagedObject.realmSet$sessionPollCount(realmObject.realmGet$sessionPollCount());
        // Deep copy of is_rating
        unmanagedObject.realmSet$is_rating(realmObject.realmGet$is_rating());
        // Deep copy of rating
        unmanagedObject.realmSet$rating(realmObject.realmGet$rating());
        // Deep copy of is_let_unregister
        unmanagedObject.realmSet$is_let_unregister(realmObject.realmGet$is_let_unregister());
        // Deep copy of is_stream
        unmanagedObject.realmSet$is_stream(realmObject.realmGet$is_stream());
        // Deep copy of is_self_hosted
        unmanagedObject.realmSet$is_self_hosted(realmObject.realmGet$is_self_hosted());
        // Deep copy of webinar_id
        unmanagedObject.realmSet$webinar_id(realmObject.realmGet$webinar_id());
        // Deep copy of webinar_host_id
        unmanagedObject.realmSet$webinar_host_id(realmObject.realmGet$webinar_host_id());
        // Deep copy of stream_link
        unmanagedObject.realmSet$stream_link(realmObject.realmGet$stream_link());
        // Deep copy of stream_recording_link
        unmanagedObject.realmSet$stream_recording_link(realmObject.realmGet$stream_recording_link());
        // Deep copy of sessionType
        unmanagedObject.realmSet$sessionType(realmObject.realmGet$sessionType());
        // Deep copy of likes
        unmanagedObject.realmSet$likes(realmObject.realmGet$likes());
        // Deep copy of player_type_id
        unmanagedObject.realmSet$player_type_id(realmObject.realmGet$player_type_id());
        // The returned object has no realm binding, so later changes to it do not reach the
        // database.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row behind realmObject with newObject's values,
     * including the primary key and all three lists, and returns realmObject. Linked elements not
     * yet in the cache are passed to their proxy's copyOrUpdate with update forced to true,
     * whatever the caller's flag was. A null list in newObject is written as an empty list.
     */
    static Agenda update(Realm realm, AgendaColumnInfo columnInfo, Agenda realmObject, Agenda newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Agenda.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // The primary key is written as well; it is the same key that was used to find this row in
        // copyOrUpdate.
        builder.addString(columnInfo.idCol, newObject.realmGet$id());
        builder.addString(columnInfo.underscoreIdCol, newObject.realmGet$_id());
        builder.addString(columnInfo.organiserIdCol, newObject.realmGet$organiserId());
        builder.addString(columnInfo.eventIdCol, newObject.realmGet$eventId());
        builder.addString(columnInfo.iconIdCol, newObject.realmGet$iconId());
        builder.addString(columnInfo.agendaTrackIdCol, newObject.realmGet$agendaTrackId());
        builder.addString(columnInfo.nameCol, newObject.realmGet$name());
        builder.addString(columnInfo.descriptionCol, newObject.realmGet$description());
        builder.addString(columnInfo.agendaDateCol, newObject.realmGet$agendaDate());
        builder.addString(columnInfo.startTimeCol, newObject.realmGet$startTime());
        builder.addString(columnInfo.endTimeCol, newObject.realmGet$endTime());
        builder.addString(columnInfo.fileNameCol, newObject.realmGet$fileName());
        builder.addString(columnInfo.realFileNameCol, newObject.realmGet$realFileName());
        builder.addString(columnInfo.driveLinkCol, newObject.realmGet$driveLink());
        builder.addString(columnInfo.locationCol, newObject.realmGet$location());
        builder.addString(columnInfo.isOnwardCol, newObject.realmGet$isOnward());
        builder.addString(columnInfo.isFeaturedCol, newObject.realmGet$isFeatured());
        builder.addString(columnInfo.likeCountCol, newObject.realmGet$likeCount());
        builder.addString(columnInfo.replicatedFromCol, newObject.realmGet$replicatedFrom());
        builder.addString(columnInfo.isShowQuestionCol, newObject.realmGet$isShowQuestion());
        builder.addString(columnInfo.isDeactiveCol, newObject.realmGet$isDeactive());
        builder.addString(columnInfo.createdAtCol, newObject.realmGet$createdAt());
        builder.addString(columnInfo.updatedAtCol, newObject.realmGet$updatedAt());
        builder.addString(columnInfo.createTimeMilliCol, newObject.realmGet$createTimeMilli());
        builder.addString(columnInfo.updateTimeMilliCol, newObject.realmGet$updateTimeMilli());
        builder.addString(columnInfo.trackNameCol, newObject.realmGet$trackName());
        builder.addString(columnInfo.agendaTrackDateCol, newObject.realmGet$agendaTrackDate());
        builder.addString(columnInfo.startTimeMilliCol, newObject.realmGet$startTimeMilli());
        builder.addString(columnInfo.endTimeMilliCol, newObject.realmGet$endTimeMilli());

        // Lists are built up front and handed to the builder, unlike copy, where they are filled
        // after the row exists.
        RealmList<Speaker> speakersList = newObject.realmGet$speakers();
        if (speakersList != null) {
            // Managed elements are collected into a new list, and the builder replaces the stored
            // list with it.
            RealmList<Speaker> speakersManagedCopy = new RealmList<Speaker>();
            for (int i = 0; i < speakersList.size(); i++) {
                Speaker speakersItem = speakersList.get(i);
                Speaker cachespeakers = (Speaker) cache.get(speakersItem);
                if (cachespeakers != null) {
                    speakersManagedCopy.add(cachespeakers);
                } else {
                    // update is passed as true here, so a linked speaker goes through the update
                    // path of its own copyOrUpdate.
                    speakersManagedCopy.add(com_torritra_models_statecall_offline_SpeakerRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_offline_SpeakerRealmProxy.SpeakerColumnInfo) realm.getSchema().getColumnInfo(Speaker.class), speakersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.speakersCol, speakersManagedCopy);
        } else {
            // A null source list becomes an empty list, so the stored links are removed.
            builder.addObjectList(columnInfo.speakersCol, new RealmList<Speaker>());
        }

        // Sponsors collected the same way as speakers.
        RealmList<Sponsor> sponsorsList = newObject.realmGet$sponsors();
        if (sponsorsList != null) {
            RealmList<Sponsor> sponsorsManagedCopy = new RealmList<Sponsor>();
            for (int i = 0; i < sponsorsList.size(); i++) {
                Sponsor sponsorsItem = sponsorsList.get(i);
                Sponsor cachesponsors = (Sponsor) cache.get(sponsorsItem);
                if (cachesponsors != null) {
                    sponsorsManagedCopy.add(cachesponsors);
                } else {
                    // Sponsors not in the cache go through the Sponsor proxy with update forced to
                    // true.
                    sponsorsManagedCopy.add(com_torritra_models_statecall_offline_SponsorRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_offline_SponsorRealmProxy.SponsorColumnInfo) realm.getSchema().getColumnInfo(Sponsor.class), sponsorsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sponsorsCol, sponsorsManagedCopy);
        } else {
            // A null sponsors list clears the stored sponsors.
            builder.addObjectList(columnInfo.sponsorsCol, new RealmList<Sponsor>());
        }

        // Exhibitors collected the same way as speakers.
        RealmList<Exhibitor> exhibitorsList = newObject.realmGet$exhibitors();
        if (exhibitorsList != null) {
            RealmList<Exhibitor> exhibitorsManagedCopy = new RealmList<Exhibitor>();
            for (int i = 0; i < exhibitorsList.size(); i++) {
                Exhibitor exhibitorsItem = exhibitorsList.get(i);
                Exhibitor cacheexhibitors = (Exhibitor) cache.get(exhibitorsItem);
                if (cacheexhibitors != null) {
                    exhibitorsManagedCopy.add(cacheexhibitors);
                } else {
                    // Exhibitors not in the cache go through the Exhibitor proxy with update
                    // forced to true.
                    exhibitorsManagedCopy.add(com_torritra_models_statecall_offline_ExhibitorRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_offline_ExhibitorRealmProxy.ExhibitorColumnInfo) realm.getSchema().getColumnInfo(Exhibitor.class), exhibitorsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.exhibitorsCol, exhibitorsManagedCopy);
        } else {
            // A null exhibitors list clears the stored exhibitors.
            builder.addObjectList(columnInfo.exhibitorsCol, new RealmList<Exhibitor>());
        }

        // The remaining scalars are added after the lists; the builder applies them together at
        // the end.
        builder.addString(columnInfo.isFavCol, newObject.realmGet$isFav());
        builder.addString(columnInfo.isLikedCol, newObject.realmGet$isLiked());
        builder.addString(columnInfo.isNotedCol, newObject.realmGet$isNoted());
        builder.addString(columnInfo.reminderCol, newObject.realmGet$reminder());
        builder.addString(columnInfo.durationCol, newObject.realmGet$duration());
        builder.addString(columnInfo.tagsCol, newObject.realmGet$tags());
        builder.addString(columnInfo.interactiveMapLocationIdCol, newObject.realmGet$interactive_map_location_id());
        builder.addString(columnInfo.isAttendeeRegistrationCol, newObject.realmGet$is_attendee_registration());
        builder.addString(columnInfo.isRegisteredCol, newObject.realmGet$is_registered());
        builder.addString(columnInfo.registrationLimitCol, newObject.realmGet$registration_limit());
        builder.addString(columnInfo.registrationStatusCol, newObject.realmGet$registration_status());
        builder.addString(columnInfo.registrationStartTimeCol, newObject.realmGet$registration_start_time());
        builder.addString(columnInfo.registrationEndTimeCol, newObject.realmGet$registration_end_time());
        builder.addString(columnInfo.registrationStartTimeMilliCol, newObject.realmGet$registration_start_time_milli());
        builder.addString(columnInfo.registrationEndTimeMilliCol, newObject.realmGet$registration_end_time_milli());
        builder.addString(columnInfo.isWaitlistRegistrationCol, newObject.realmGet$is_waitlist_registration());
        builder.addString(columnInfo.isWaitlistAfterLimitCol, newObject.realmGet$is_waitlist_after_limit());
        builder.addString(columnInfo.sessionPollCountCol, newObject.realmGet$sessionPollCount());
        builder.addString(columnInfo.isRatingCol, newObject.realmGet$is_rating());
        // rating is passed to addInteger as an Integer, null included.
        builder.addInteger(columnInfo.ratingCol, newObject.realmGet$rating());
        builder.addString(columnInfo.isLetUnregisterCol, newObject.realmGet$is_let_unregister());
        builder.addString(columnInfo.isStreamCol, newObject.realmGet$is_stream());
        builder.addString(columnInfo.isSelfHostedCol, newObject.realmGet$is_self_hosted());
        builder.addString(columnInfo.webinarIdCol, newObject.realmGet$webinar_id());
        builder.addString(columnInfo.webinarHostIdCol, newObject.realmGet$webinar_host_id());
        builder.addString(columnInfo.streamLinkCol, newObject.realmGet$stream_link());
        builder.addString(columnInfo.streamRecordingLinkCol, newObject.realmGet$stream_recording_link());
        builder.addString(columnInfo.sessionTypeCol, newObject.realmGet$sessionType());
        builder.addString(columnInfo.likesCol, newObject.realmGet$likes());
        builder.addString(columnInfo.playerTypeIdCol, newObject.realmGet$player_type_id());

        // Applies the collected values to the existing object in one step. realmObject is returned
        // as the same reference and now reads the new values.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Builds a one-line dump of each property, or the text Invalid object when the proxy no longer
     * refers to a valid object. Format example: Agenda =
     * proxy[{id:42},{_id:null},...,{speakers:RealmList<Speaker>[2]},...]. Null values print as
     * null, and link lists show only their size.
     */
    @Override
    public String toString() {
        // Checked first so an invalid object yields a fixed text instead of reaching the accessors
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix is fixed text; the class name is not read at run time.
        StringBuilder stringBuilder = new StringBuilder("Agenda = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organiserId:");
        stringBuilder.append(realmGet$organiserId() != null ? realmGet$organiserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId() != null ? realmGet$eventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconId:");
        stringBuilder.append(realmGet$iconId() != null ? realmGet$iconId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agendaTrackId:");
        stringBuilder.append(realmGet$agendaTrackId() != null ? realmGet$agendaTrackId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agendaDate:");
        stringBuilder.append(realmGet$agendaDate() != null ? realmGet$agendaDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileName:");
        stringBuilder.append(realmGet$fileName() != null ? realmGet$fileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realFileName:");
        stringBuilder.append(realmGet$realFileName() != null ? realmGet$realFileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driveLink:");
        stringBuilder.append(realmGet$driveLink() != null ? realmGet$driveLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOnward:");
        stringBuilder.append(realmGet$isOnward() != null ? realmGet$isOnward() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFeatured:");
        stringBuilder.append(realmGet$isFeatured() != null ? realmGet$isFeatured() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeCount:");
        stringBuilder.append(realmGet$likeCount() != null ? realmGet$likeCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replicatedFrom:");
        stringBuilder.append(realmGet$replicatedFrom() != null ? realmGet$replicatedFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShowQuestion:");
        stringBuilder.append(realmGet$isShowQuestion() != null ? realmGet$isShowQuestion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeactive:");
        stringBuilder.append(realmGet$isDeactive() != null ? realmGet$isDeactive() : "null");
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
        stringBuilder.append("{trackName:");
        stringBuilder.append(realmGet$trackName() != null ? realmGet$trackName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agendaTrackDate:");
        stringBuilder.append(realmGet$agendaTrackDate() != null ? realmGet$agendaTrackDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTimeMilli:");
        stringBuilder.append(realmGet$startTimeMilli() != null ? realmGet$startTimeMilli() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTimeMilli:");
        stringBuilder.append(realmGet$endTimeMilli() != null ? realmGet$endTimeMilli() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speakers:");
        // Lists contribute only their element count, so linked objects are not visited and the
        // text stays short.
        stringBuilder.append("RealmList<Speaker>[").append(realmGet$speakers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sponsors:");
        stringBuilder.append("RealmList<Sponsor>[").append(realmGet$sponsors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exhibitors:");
        stringBuilder.append("RealmList<Exhibitor>[").append(realmGet$exhibitors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFav:");
        stringBuilder.append(realmGet$isFav() != null ? realmGet$isFav() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLiked:");
        stringBuilder.append(realmGet$isLiked() != null ? realmGet$isLiked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNoted:");
        stringBuilder.append(realmGet$isNoted() != null ? realmGet$isNoted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reminder:");
        stringBuilder.append(realmGet$reminder() != null ? realmGet$reminder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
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
        stringBuilder.append("{is_attendee_registration:");
        stringBuilder.append(realmGet$is_attendee_registration() != null ? realmGet$is_attendee_registration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_registered:");
        stringBuilder.append(realmGet$is_registered() != null ? realmGet$is_registered() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registration_limit:");
        stringBuilder.append(realmGet$registration_limit() != null ? realmGet$registration_limit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registration_status:");
        stringBuilder.append(realmGet$registration_status() != null ? realmGet$registration_status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registration_start_time:");
        stringBuilder.append(realmGet$registration_start_time() != null ? realmGet$registration_start_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registration_end_time:");
        stringBuilder.append(realmGet$registration_end_time() != null ? realmGet$registration_end_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registration_start_time_milli:");
        stringBuilder.append(realmGet$registration_start_time_milli() != null ? realmGet$registration_start_time_milli() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registration_end_time_milli:");
        stringBuilder.append(realmGet$registration_end_time_milli() != null ? realmGet$registration_end_time_milli() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_waitlist_registration:");
        stringBuilder.append(realmGet$is_waitlist_registration() != null ? realmGet$is_waitlist_registration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_waitlist_after_limit:");
        stringBuilder.append(realmGet$is_waitlist_after_limit() != null ? realmGet$is_waitlist_after_limit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionPollCount:");
        stringBuilder.append(realmGet$sessionPollCount() != null ? realmGet$sessionPollCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_rating:");
        stringBuilder.append(realmGet$is_rating() != null ? realmGet$is_rating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rating:");
        // rating prints as its number or as null.
        stringBuilder.append(realmGet$rating() != null ? realmGet$rating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_let_unregister:");
        stringBuilder.append(realmGet$is_let_unregister() != null ? realmGet$is_let_unregister() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_stream:");
        stringBuilder.append(realmGet$is_stream() != null ? realmGet$is_stream() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_self_hosted:");
        stringBuilder.append(realmGet$is_self_hosted() != null ? realmGet$is_self_hosted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webinar_id:");
        stringBuilder.append(realmGet$webinar_id() != null ? realmGet$webinar_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webinar_host_id:");
        stringBuilder.append(realmGet$webinar_host_id() != null ? realmGet$webinar_host_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stream_link:");
        stringBuilder.append(realmGet$stream_link() != null ? realmGet$stream_link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stream_recording_link:");
        stringBuilder.append(realmGet$stream_recording_link() != null ? realmGet$stream_recording_link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionType:");
        stringBuilder.append(realmGet$sessionType() != null ? realmGet$sessionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likes:");
        stringBuilder.append(realmGet$likes() != null ? realmGet$likes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{player_type_id:");
        stringBuilder.append(realmGet$player_type_id() != null ? realmGet$player_type_id() : "null");
        stringBuilder.append("}");
        // The closing bracket matches the one opened in the prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hash built from the realm path, table name and row index, the same three values equals
     * compares, so equal proxies hash alike. Example: row index 5 contributes 5, while row index
     * 4294967299 (2^32 + 3) folds its halves as 3 ^ 1 = 2.
     */
    @Override
    public int hashCode() {
        // Reads the path from the owning realm, so the proxy state must be set.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 for each component; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low 32 bits, then truncation to int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of this exact class and point at the same row index of
     * the same table in a realm with the same path; field values are not compared. Two proxies for
     * one row, obtained from different realm instances on the same file, are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Because getClass is compared, a plain Agenda is not equal to a proxy even with identical
        // values.
        if (getClass() != o.getClass()) return false;

        com_torritra_models_statecall_offline_AgendaRealmProxy aAgenda = (com_torritra_models_statecall_offline_AgendaRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAgenda.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAgenda.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-safe way.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table have matched.
        if (proxyState.getRow$realm().getIndex() != aAgenda.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
