/*
 * Maps AgendaInfo objects onto rows of a table of string columns, and no path here looks a row up
 * by any of its values. copyOrUpdate is the way in for copying: a proxy already in this realm
 * comes back unchanged, a source met earlier in the call comes from the cache, and anything else
 * gets a new row from copy, wrapped by newProxyInstance. insert and insertAll write rows straight
 * through native setters and record row indices in the caller's map instead of making proxies,
 * while createDetachedCopy reads a managed object back into a plain AgendaInfo. Every path reaches
 * columns through the keys held in AgendaInfoColumnInfo. Each proxy takes its realm, row and keys
 * from the per-thread context that newProxyInstance fills and O() reads, and its getters and
 * setters then work on that row directly.
 */
package io.realm;

import com.torritra.models.statecall.offline.AgendaInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for AgendaInfo. Every one of its 53 properties is a nullable string column. Each
 * field appears in eight places in this file: the column key, the key copy, the schema builder,
 * copy, createDetachedCopy, insert, insertAll and toString. Each field also has its own getter and
 * setter. A field added or removed in only some of these places leaves the proxy out of step with
 * the stored table.
 */
public class com_torritra_models_statecall_offline_AgendaInfoRealmProxy extends AgendaInfo implements
        RealmObjectProxy, com_torritra_models_statecall_offline_AgendaInfoRealmProxyInterface {

    /**
     * Holds one column key per AgendaInfo property, looked up by name when the schema is read. The
     * proxy's getters, setters and insert paths address columns only through these keys, never by
     * position.
     */
    static final class AgendaInfoColumnInfo extends ColumnInfo {
        /**
         * Keys for id, organiserId, eventId, iconId and agendaTrackId. Like every key here, each
         * is set once in the constructor and afterwards changed only when c copies from another
         * instance.
         */
        long idIndex;
        long organiserIdIndex;
        long eventIdIndex;
        long iconIdIndex;
        long agendaTrackIdIndex;
        /**
         * Keys for name, description and videoEmbedIframe. Every getter and setter reaches its
         * column only through fields like these.
         */
        long nameIndex;
        long descriptionIndex;
        long videoEmbedIframeIndex;
        /**
         * agendaDate and the time columns, in both the plain and the Milli forms, are string
         * columns like all the others, so each form is stored and read as text.
         */
        long agendaDateIndex;
        long startTimeIndex;
        long endTimeIndex;
        long startTimeMilliIndex;
        long endTimeMilliIndex;
        /**
         * Keys for fileName, realFileName and driveLink, three separate string columns with no
         * link between them in this class.
         */
        long fileNameIndex;
        long realFileNameIndex;
        long driveLinkIndex;
        /**
         * Keys for location and interactiveMapLocationId, which are written and read
         * independently.
         */
        long locationIndex;
        long interactiveMapLocationIdIndex;
        /**
         * isOnward and the other is-prefixed keys point at string columns, not boolean ones, so
         * the stored text is whatever the setter was given.
         */
        long isOnwardIndex;
        long isFeaturedIndex;
        /**
         * likeCount, rating, numOfQuestion and numOfVotes are string columns too, and nothing in
         * this class converts them to numbers.
         */
        long likeCountIndex;
        long replicatedFromIndex;
        long isRatingIndex;
        long ratingIndex;
        long viewIndex;
        long pdfdownloadIndex;
        long numOfQuestionIndex;
        long numOfVotesIndex;
        long isShowQuestionIndex;
        long isStreamIndex;
        /**
         * Key for hostingProperties, a single string column.
         */
        long hostingPropertiesIndex;
        /**
         * Keys for the registration columns, from the flags and the limit through the start and
         * end values in both forms.
         */
        long isAttendeeRegistrationIndex;
        long isWaitlistRegistrationIndex;
        long registrationLimitIndex;
        long isWaitlistAfterLimitIndex;
        long registrationStartTimeMilliIndex;
        long registrationEndTimeMilliIndex;
        long registrationStartTimeIndex;
        long registrationEndTimeIndex;
        /**
         * Keys for tags, isDeactive and the creation and update columns in plain and Milli form.
         */
        long tagsIndex;
        long isDeactiveIndex;
        long createdAtIndex;
        long updatedAtIndex;
        long createTimeMilliIndex;
        long updateTimeMilliIndex;
        /**
         * Keys for the self-hosting, webinar and stream columns, then isLetUnregister and
         * userRating.
         */
        long isSelfHostedIndex;
        long webinarIdIndex;
        long webinarHostIdIndex;
        long streamLinkIndex;
        long streamRecordingLinkIndex;
        long isLetUnregisterIndex;
        long userRatingIndex;
        /**
         * Key for the column stored as _id, the last of the 53 property keys.
         */
        long underscoreIdIndex;
        /**
         * Not a property key. It is filled after the 53 lookups and, like them, copied by c.
         */
        long maxColumnIndex;

        AgendaInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // 53 is the number of properties. It must match the count passed to the schema builder
            // in createExpectedObjectSchemaInfo and the number of b(...) lookups below.
            super(53);
            // The class name "AgendaInfo" must equal the name given to OsObjectSchemaInfo.Builder,
            // or this lookup targets a different class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AgendaInfo");
            // Each lookup passes the stored column name twice. Both arguments are the same string
            // for every property here.
            this.idIndex = b("id", "id", objectSchemaInfo);
            // Every lookup reads the same objectSchemaInfo, so all 53 keys describe one schema.
            this.organiserIdIndex = b("organiserId", "organiserId", objectSchemaInfo);
            this.eventIdIndex = b("eventId", "eventId", objectSchemaInfo);
            this.iconIdIndex = b("iconId", "iconId", objectSchemaInfo);
            this.agendaTrackIdIndex = b("agendaTrackId", "agendaTrackId", objectSchemaInfo);
            this.nameIndex = b("name", "name", objectSchemaInfo);
            this.descriptionIndex = b("description", "description", objectSchemaInfo);
            this.videoEmbedIframeIndex = b("videoEmbedIframe", "videoEmbedIframe", objectSchemaInfo);
            this.agendaDateIndex = b("agendaDate", "agendaDate", objectSchemaInfo);
            this.startTimeIndex = b("startTime", "startTime", objectSchemaInfo);
            this.endTimeIndex = b("endTime", "endTime", objectSchemaInfo);
            this.startTimeMilliIndex = b("startTimeMilli", "startTimeMilli", objectSchemaInfo);
            this.endTimeMilliIndex = b("endTimeMilli", "endTimeMilli", objectSchemaInfo);
            this.fileNameIndex = b("fileName", "fileName", objectSchemaInfo);
            this.realFileNameIndex = b("realFileName", "realFileName", objectSchemaInfo);
            this.driveLinkIndex = b("driveLink", "driveLink", objectSchemaInfo);
            this.locationIndex = b("location", "location", objectSchemaInfo);
            // The lookups follow the field order and the schema builder order, which keeps the
            // three lists easy to compare when a property is added.
            this.interactiveMapLocationIdIndex = b("interactiveMapLocationId", "interactiveMapLocationId", objectSchemaInfo);
            this.isOnwardIndex = b("isOnward", "isOnward", objectSchemaInfo);
            this.isFeaturedIndex = b("isFeatured", "isFeatured", objectSchemaInfo);
            this.likeCountIndex = b("likeCount", "likeCount", objectSchemaInfo);
            this.replicatedFromIndex = b("replicatedFrom", "replicatedFrom", objectSchemaInfo);
            this.isRatingIndex = b("isRating", "isRating", objectSchemaInfo);
            this.ratingIndex = b("rating", "rating", objectSchemaInfo);
            this.viewIndex = b("view", "view", objectSchemaInfo);
            this.pdfdownloadIndex = b("pdfdownload", "pdfdownload", objectSchemaInfo);
            this.numOfQuestionIndex = b("numOfQuestion", "numOfQuestion", objectSchemaInfo);
            this.numOfVotesIndex = b("numOfVotes", "numOfVotes", objectSchemaInfo);
            this.isShowQuestionIndex = b("isShowQuestion", "isShowQuestion", objectSchemaInfo);
            this.isStreamIndex = b("isStream", "isStream", objectSchemaInfo);
            this.hostingPropertiesIndex = b("hostingProperties", "hostingProperties", objectSchemaInfo);
            this.isAttendeeRegistrationIndex = b("isAttendeeRegistration", "isAttendeeRegistration", objectSchemaInfo);
            this.isWaitlistRegistrationIndex = b("isWaitlistRegistration", "isWaitlistRegistration", objectSchemaInfo);
            this.registrationLimitIndex = b("registrationLimit", "registrationLimit", objectSchemaInfo);
            this.isWaitlistAfterLimitIndex = b("isWaitlistAfterLimit", "isWaitlistAfterLimit", objectSchemaInfo);
            this.registrationStartTimeMilliIndex = b("registrationStartTimeMilli", "registrationStartTimeMilli", objectSchemaInfo);
            // The Milli and plain registration columns are looked up separately, so each form has
            // its own key.
            this.registrationEndTimeMilliIndex = b("registrationEndTimeMilli", "registrationEndTimeMilli", objectSchemaInfo);
            this.registrationStartTimeIndex = b("registrationStartTime", "registrationStartTime", objectSchemaInfo);
            this.registrationEndTimeIndex = b("registrationEndTime", "registrationEndTime", objectSchemaInfo);
            this.tagsIndex = b("tags", "tags", objectSchemaInfo);
            this.isDeactiveIndex = b("isDeactive", "isDeactive", objectSchemaInfo);
            this.createdAtIndex = b("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = b("updatedAt", "updatedAt", objectSchemaInfo);
            this.createTimeMilliIndex = b("createTimeMilli", "createTimeMilli", objectSchemaInfo);
            this.updateTimeMilliIndex = b("updateTimeMilli", "updateTimeMilli", objectSchemaInfo);
            this.isSelfHostedIndex = b("isSelfHosted", "isSelfHosted", objectSchemaInfo);
            this.webinarIdIndex = b("webinarId", "webinarId", objectSchemaInfo);
            this.webinarHostIdIndex = b("webinarHostId", "webinarHostId", objectSchemaInfo);
            this.streamLinkIndex = b("streamLink", "streamLink", objectSchemaInfo);
            this.streamRecordingLinkIndex = b("streamRecordingLink", "streamRecordingLink", objectSchemaInfo);
            this.isLetUnregisterIndex = b("isLetUnregister", "isLetUnregister", objectSchemaInfo);
            this.userRatingIndex = b("userRating", "userRating", objectSchemaInfo);
            // The stored column is named "_id". The Java side reaches it through realmGet$_id and
            // realmSet$_id, and the key field is named underscoreIdIndex.
            this.underscoreIdIndex = b("_id", "_id", objectSchemaInfo);
            // This value sizes the OsObjectBuilder in copy, so it is read from the schema after
            // all keys are resolved rather than counted by hand.
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Copies all 53 keys plus maxColumnIndex from src to dst. A field missing here would leave
         * dst with its old key for that column.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is some other ColumnInfo
            // subclass.
            final AgendaInfoColumnInfo srcInfo = (AgendaInfoColumnInfo) src;
            final AgendaInfoColumnInfo dstInfo = (AgendaInfoColumnInfo) dst;
            // Assignments follow the field order, one per field, and none is derived from another.
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.organiserIdIndex = srcInfo.organiserIdIndex;
            dstInfo.eventIdIndex = srcInfo.eventIdIndex;
            dstInfo.iconIdIndex = srcInfo.iconIdIndex;
            dstInfo.agendaTrackIdIndex = srcInfo.agendaTrackIdIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.videoEmbedIframeIndex = srcInfo.videoEmbedIframeIndex;
            dstInfo.agendaDateIndex = srcInfo.agendaDateIndex;
            dstInfo.startTimeIndex = srcInfo.startTimeIndex;
            dstInfo.endTimeIndex = srcInfo.endTimeIndex;
            dstInfo.startTimeMilliIndex = srcInfo.startTimeMilliIndex;
            dstInfo.endTimeMilliIndex = srcInfo.endTimeMilliIndex;
            dstInfo.fileNameIndex = srcInfo.fileNameIndex;
            dstInfo.realFileNameIndex = srcInfo.realFileNameIndex;
            dstInfo.driveLinkIndex = srcInfo.driveLinkIndex;
            dstInfo.locationIndex = srcInfo.locationIndex;
            dstInfo.interactiveMapLocationIdIndex = srcInfo.interactiveMapLocationIdIndex;
            dstInfo.isOnwardIndex = srcInfo.isOnwardIndex;
            dstInfo.isFeaturedIndex = srcInfo.isFeaturedIndex;
            dstInfo.likeCountIndex = srcInfo.likeCountIndex;
            dstInfo.replicatedFromIndex = srcInfo.replicatedFromIndex;
            dstInfo.isRatingIndex = srcInfo.isRatingIndex;
            dstInfo.ratingIndex = srcInfo.ratingIndex;
            dstInfo.viewIndex = srcInfo.viewIndex;
            dstInfo.pdfdownloadIndex = srcInfo.pdfdownloadIndex;
            dstInfo.numOfQuestionIndex = srcInfo.numOfQuestionIndex;
            dstInfo.numOfVotesIndex = srcInfo.numOfVotesIndex;
            dstInfo.isShowQuestionIndex = srcInfo.isShowQuestionIndex;
            dstInfo.isStreamIndex = srcInfo.isStreamIndex;
            dstInfo.hostingPropertiesIndex = srcInfo.hostingPropertiesIndex;
            dstInfo.isAttendeeRegistrationIndex = srcInfo.isAttendeeRegistrationIndex;
            dstInfo.isWaitlistRegistrationIndex = srcInfo.isWaitlistRegistrationIndex;
            dstInfo.registrationLimitIndex = srcInfo.registrationLimitIndex;
            dstInfo.isWaitlistAfterLimitIndex = srcInfo.isWaitlistAfterLimitIndex;
            dstInfo.registrationStartTimeMilliIndex = srcInfo.registrationStartTimeMilliIndex;
            dstInfo.registrationEndTimeMilliIndex = srcInfo.registrationEndTimeMilliIndex;
            dstInfo.registrationStartTimeIndex = srcInfo.registrationStartTimeIndex;
            dstInfo.registrationEndTimeIndex = srcInfo.registrationEndTimeIndex;
            dstInfo.tagsIndex = srcInfo.tagsIndex;
            dstInfo.isDeactiveIndex = srcInfo.isDeactiveIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.updatedAtIndex = srcInfo.updatedAtIndex;
            dstInfo.createTimeMilliIndex = srcInfo.createTimeMilliIndex;
            dstInfo.updateTimeMilliIndex = srcInfo.updateTimeMilliIndex;
            dstInfo.isSelfHostedIndex = srcInfo.isSelfHostedIndex;
            dstInfo.webinarIdIndex = srcInfo.webinarIdIndex;
            dstInfo.webinarHostIdIndex = srcInfo.webinarHostIdIndex;
            dstInfo.streamLinkIndex = srcInfo.streamLinkIndex;
            dstInfo.streamRecordingLinkIndex = srcInfo.streamRecordingLinkIndex;
            dstInfo.isLetUnregisterIndex = srcInfo.isLetUnregisterIndex;
            dstInfo.userRatingIndex = srcInfo.userRatingIndex;
            dstInfo.underscoreIdIndex = srcInfo.underscoreIdIndex;
            // maxColumnIndex is copied with the keys, so dst passes the same value to
            // OsObjectBuilder as src.
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads. Every caller of getExpectedObjectSchemaInfo shares this
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Keys used by every getter and setter. O() sets this from the context, and nothing else in
     * the class assigns it.
     */
    private AgendaInfoColumnInfo columnInfo;
    /**
     * Null until O() sets it. The constructor, getters, setters, equals and hashCode all
     * dereference it without a null check.
     */
    private ProxyState<AgendaInfo> proxyState;

    /**
     * Declared with no arguments and package access. Instances are created only through
     * newProxyInstance, which sets up the per-thread context that O() reads.
     */
    com_torritra_models_statecall_offline_AgendaInfoRealmProxy() {
        // proxyState is used here without a null check, so O() must already have set it when this
        // line runs; otherwise it throws NullPointerException.
        proxyState.p();
    }

    /**
     * Writes every property of an unmanaged AgendaInfo into a new row and returns the managed
     * proxy for it. The cache is consulted first, so an object that appears twice in one copy
     * operation yields a single row and the same proxy both times.
     */
    public static AgendaInfo copy(Realm realm, AgendaInfoColumnInfo columnInfo, AgendaInfo newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this source already produced a row in this operation, so the earlier
        // proxy is returned and no table is touched.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AgendaInfo) cachedRealmObject;
        }
        // The new row goes into the AgendaInfo table of the target realm.
        Table table = realm.e0(AgendaInfo.class);
        // The builder is sized from maxColumnIndex and receives the caller's flags. Every property
        // is passed in, null values included.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // Each call takes a column key and the value read through the source's getter, so a source
        // that is itself a proxy has each value read from its own row.
        builder.B(columnInfo.idIndex, newObject.realmGet$id());
        builder.B(columnInfo.organiserIdIndex, newObject.realmGet$organiserId());
        builder.B(columnInfo.eventIdIndex, newObject.realmGet$eventId());
        builder.B(columnInfo.iconIdIndex, newObject.realmGet$iconId());
        builder.B(columnInfo.agendaTrackIdIndex, newObject.realmGet$agendaTrackId());
        builder.B(columnInfo.nameIndex, newObject.realmGet$name());
        builder.B(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.B(columnInfo.videoEmbedIframeIndex, newObject.realmGet$videoEmbedIframe());
        builder.B(columnInfo.agendaDateIndex, newObject.realmGet$agendaDate());
        builder.B(columnInfo.startTimeIndex, newObject.realmGet$startTime());
        builder.B(columnInfo.endTimeIndex, newObject.realmGet$endTime());
        // The Milli values are passed like any other string, and nothing here checks that they
        // hold digits.
        builder.B(columnInfo.startTimeMilliIndex, newObject.realmGet$startTimeMilli());
        builder.B(columnInfo.endTimeMilliIndex, newObject.realmGet$endTimeMilli());
        builder.B(columnInfo.fileNameIndex, newObject.realmGet$fileName());
        builder.B(columnInfo.realFileNameIndex, newObject.realmGet$realFileName());
        builder.B(columnInfo.driveLinkIndex, newObject.realmGet$driveLink());
        builder.B(columnInfo.locationIndex, newObject.realmGet$location());
        builder.B(columnInfo.interactiveMapLocationIdIndex, newObject.realmGet$interactiveMapLocationId());
        // The is-prefixed values are strings, so text like "yes" passes through just as "true"
        // does.
        builder.B(columnInfo.isOnwardIndex, newObject.realmGet$isOnward());
        builder.B(columnInfo.isFeaturedIndex, newObject.realmGet$isFeatured());
        builder.B(columnInfo.likeCountIndex, newObject.realmGet$likeCount());
        builder.B(columnInfo.replicatedFromIndex, newObject.realmGet$replicatedFrom());
        builder.B(columnInfo.isRatingIndex, newObject.realmGet$isRating());
        builder.B(columnInfo.ratingIndex, newObject.realmGet$rating());
        builder.B(columnInfo.viewIndex, newObject.realmGet$view());
        builder.B(columnInfo.pdfdownloadIndex, newObject.realmGet$pdfdownload());
        builder.B(columnInfo.numOfQuestionIndex, newObject.realmGet$numOfQuestion());
        builder.B(columnInfo.numOfVotesIndex, newObject.realmGet$numOfVotes());
        builder.B(columnInfo.isShowQuestionIndex, newObject.realmGet$isShowQuestion());
        builder.B(columnInfo.isStreamIndex, newObject.realmGet$isStream());
        builder.B(columnInfo.hostingPropertiesIndex, newObject.realmGet$hostingProperties());
        builder.B(columnInfo.isAttendeeRegistrationIndex, newObject.realmGet$isAttendeeRegistration());
        builder.B(columnInfo.isWaitlistRegistrationIndex, newObject.realmGet$isWaitlistRegistration());
        // registrationLimit is queued as text, and no numeric check or limit applies in this
        // method.
        builder.B(columnInfo.registrationLimitIndex, newObject.realmGet$registrationLimit());
        builder.B(columnInfo.isWaitlistAfterLimitIndex, newObject.realmGet$isWaitlistAfterLimit());
        builder.B(columnInfo.registrationStartTimeMilliIndex, newObject.realmGet$registrationStartTimeMilli());
        builder.B(columnInfo.registrationEndTimeMilliIndex, newObject.realmGet$registrationEndTimeMilli());
        builder.B(columnInfo.registrationStartTimeIndex, newObject.realmGet$registrationStartTime());
        builder.B(columnInfo.registrationEndTimeIndex, newObject.realmGet$registrationEndTime());
        builder.B(columnInfo.tagsIndex, newObject.realmGet$tags());
        builder.B(columnInfo.isDeactiveIndex, newObject.realmGet$isDeactive());
        // createdAt and updatedAt are copied from the source as they are, not filled in from the
        // current time.
        builder.B(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.B(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());
        builder.B(columnInfo.createTimeMilliIndex, newObject.realmGet$createTimeMilli());
        builder.B(columnInfo.updateTimeMilliIndex, newObject.realmGet$updateTimeMilli());
        builder.B(columnInfo.isSelfHostedIndex, newObject.realmGet$isSelfHosted());
        builder.B(columnInfo.webinarIdIndex, newObject.realmGet$webinarId());
        builder.B(columnInfo.webinarHostIdIndex, newObject.realmGet$webinarHostId());
        builder.B(columnInfo.streamLinkIndex, newObject.realmGet$streamLink());
        builder.B(columnInfo.streamRecordingLinkIndex, newObject.realmGet$streamRecordingLink());
        builder.B(columnInfo.isLetUnregisterIndex, newObject.realmGet$isLetUnregister());
        builder.B(columnInfo.userRatingIndex, newObject.realmGet$userRating());
        // _id is read through realmGet$_id and written to underscoreIdIndex, the key for the
        // column stored under the name _id.
        builder.B(columnInfo.underscoreIdIndex, newObject.realmGet$_id());
        // The row is only created when builder.D() runs, after all 53 values are queued.
        com_torritra_models_statecall_offline_AgendaInfoRealmProxy managedCopy = newProxyInstance(realm, builder.D());
        // The cache entry is added after the row exists, so later references to the same source
        // object within this operation return this proxy.
        cache.put(newObject, managedCopy);
        // The proxy returned is bound to the new row, not to newObject, so later changes to
        // newObject do not reach this row.
        return managedCopy;
    }

    /**
     * Returns the argument unchanged when it is already a proxy whose realm matches this one.
     * Otherwise it returns a cached copy or makes a new one through copy.
     */
    public static AgendaInfo copyOrUpdate(Realm realm, AgendaInfoColumnInfo columnInfo, AgendaInfo object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only proxies with a realm attached take part in these checks. An unmanaged
            // AgendaInfo falls through to the cache lookup and copy.
            if (proxy.B().f() != null) {
                final BaseRealm otherRealm = proxy.B().f();
                // Refuses objects whose realm differs from this one in the compared field. The
                // message ties this to realms opened on other threads.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same realm: the object is already stored there, so no copy is made and the same
                // reference goes back to the caller.
                if (otherRealm.C().equals(realm.C())) {
                    // Returning the same reference gives the caller the managed object itself, not
                    // a copy, and the cache is left unchanged.
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // The cache guards against copying one source object twice within a single call tree.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AgendaInfo) cachedRealmObject;
        }
        // copy looks in the cache again before building. That check finds nothing here, since any
        // hit would already have returned above.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new AgendaInfoColumnInfo on each call, with the 53 keys resolved from schemaInfo in
     * its constructor.
     */
    public static AgendaInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AgendaInfoColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged AgendaInfo holding the current values of a managed one. It returns null
     * when realmObject is null or when currentDepth exceeds maxDepth.
     */
    public static AgendaInfo createDetachedCopy(AgendaInfo realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is checked before any read. With maxDepth 0, a call at depth 0 copies and a call
        // at depth 1 returns null.
        if (currentDepth <= maxDepth && realmObject != null) {
            // The cache links each managed source to its unmanaged copy and the depth recorded for
            // it.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            AgendaInfo unmanagedObject;
            if (cachedObject == null) {
                // A new plain AgendaInfo, not a proxy, is recorded in the cache at the current
                // depth before its fields are filled.
                unmanagedObject = new AgendaInfo();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // already detached at this depth or shallower
                if (currentDepth >= cachedObject.a) {
                    // Example: an object cached at depth 1 and reached again at depth 3 is
                    // returned as it stands, without a second read of the row.
                    return (AgendaInfo) cachedObject.b;
                }
                // Reached again at a shallower depth, for example depth 0 after 2. The same
                // unmanaged instance is refilled and its recorded depth lowered, so callers
                // holding it see one object.
                unmanagedObject = (AgendaInfo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            // Each setter call on the unmanaged object takes the value read through the managed
            // getter, null included.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$organiserId(realmObject.realmGet$organiserId());
            unmanagedObject.realmSet$eventId(realmObject.realmGet$eventId());
            unmanagedObject.realmSet$iconId(realmObject.realmGet$iconId());
            unmanagedObject.realmSet$agendaTrackId(realmObject.realmGet$agendaTrackId());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$description(realmObject.realmGet$description());
            unmanagedObject.realmSet$videoEmbedIframe(realmObject.realmGet$videoEmbedIframe());
            // agendaDate and the time values are copied as the stored strings, with no parsing or
            // conversion.
            unmanagedObject.realmSet$agendaDate(realmObject.realmGet$agendaDate());
            unmanagedObject.realmSet$startTime(realmObject.realmGet$startTime());
            unmanagedObject.realmSet$endTime(realmObject.realmGet$endTime());
            unmanagedObject.realmSet$startTimeMilli(realmObject.realmGet$startTimeMilli());
            unmanagedObject.realmSet$endTimeMilli(realmObject.realmGet$endTimeMilli());
            unmanagedObject.realmSet$fileName(realmObject.realmGet$fileName());
            unmanagedObject.realmSet$realFileName(realmObject.realmGet$realFileName());
            unmanagedObject.realmSet$driveLink(realmObject.realmGet$driveLink());
            unmanagedObject.realmSet$location(realmObject.realmGet$location());
            unmanagedObject.realmSet$interactiveMapLocationId(realmObject.realmGet$interactiveMapLocationId());
            unmanagedObject.realmSet$isOnward(realmObject.realmGet$isOnward());
            unmanagedObject.realmSet$isFeatured(realmObject.realmGet$isFeatured());
            // likeCount is copied as text, so a stored "12" stays the string "12" in the copy.
            unmanagedObject.realmSet$likeCount(realmObject.realmGet$likeCount());
            unmanagedObject.realmSet$replicatedFrom(realmObject.realmGet$replicatedFrom());
            unmanagedObject.realmSet$isRating(realmObject.realmGet$isRating());
            unmanagedObject.realmSet$rating(realmObject.realmGet$rating());
            unmanagedObject.realmSet$view(realmObject.realmGet$view());
            unmanagedObject.realmSet$pdfdownload(realmObject.realmGet$pdfdownload());
            unmanagedObject.realmSet$numOfQuestion(realmObject.realmGet$numOfQuestion());
            unmanagedObject.realmSet$numOfVotes(realmObject.realmGet$numOfVotes());
            unmanagedObject.realmSet$isShowQuestion(realmObject.realmGet$isShowQuestion());
            unmanagedObject.realmSet$isStream(realmObject.realmGet$isStream());
            unmanagedObject.realmSet$hostingProperties(realmObject.realmGet$hostingProperties());
            unmanagedObject.realmSet$isAttendeeRegistration(realmObject.realmGet$isAttendeeRegistration());
            unmanagedObject.realmSet$isWaitlistRegistration(realmObject.realmGet$isWaitlistRegistration());
            // The registration values are copied one at a time, so the copy holds whatever each
            // column held at the moment of its own read.
            unmanagedObject.realmSet$registrationLimit(realmObject.realmGet$registrationLimit());
            unmanagedObject.realmSet$isWaitlistAfterLimit(realmObject.realmGet$isWaitlistAfterLimit());
            unmanagedObject.realmSet$registrationStartTimeMilli(realmObject.realmGet$registrationStartTimeMilli());
            unmanagedObject.realmSet$registrationEndTimeMilli(realmObject.realmGet$registrationEndTimeMilli());
            unmanagedObject.realmSet$registrationStartTime(realmObject.realmGet$registrationStartTime());
            unmanagedObject.realmSet$registrationEndTime(realmObject.realmGet$registrationEndTime());
            unmanagedObject.realmSet$tags(realmObject.realmGet$tags());
            unmanagedObject.realmSet$isDeactive(realmObject.realmGet$isDeactive());
            unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
            unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
            unmanagedObject.realmSet$createTimeMilli(realmObject.realmGet$createTimeMilli());
            unmanagedObject.realmSet$updateTimeMilli(realmObject.realmGet$updateTimeMilli());
            unmanagedObject.realmSet$isSelfHosted(realmObject.realmGet$isSelfHosted());
            unmanagedObject.realmSet$webinarId(realmObject.realmGet$webinarId());
            unmanagedObject.realmSet$webinarHostId(realmObject.realmGet$webinarHostId());
            unmanagedObject.realmSet$streamLink(realmObject.realmGet$streamLink());
            unmanagedObject.realmSet$streamRecordingLink(realmObject.realmGet$streamRecordingLink());
            unmanagedObject.realmSet$isLetUnregister(realmObject.realmGet$isLetUnregister());
            unmanagedObject.realmSet$userRating(realmObject.realmGet$userRating());
            // _id is copied last, through the same _id accessors that copy and insert use.
            unmanagedObject.realmSet$_id(realmObject.realmGet$_id());
            // The returned object is the one in the cache, so a later call at the same or a
            // greater depth gets this very instance.
            return unmanagedObject;
        }
        // Reached when realmObject is null or currentDepth is past maxDepth. For example, with
        // maxDepth 2, depth 3 lands here.
        return null;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The name must match the lookup in AgendaInfoColumnInfo. 53 must equal the number of
        // c(...) calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AgendaInfo", 53, 0);
        // All 53 properties are declared as STRING with the same three false flags. The order here
        // is the order in which they are declared to the schema.
        builder.c("id", RealmFieldType.STRING, false, false, false);
        // Declaration order matches the keys in AgendaInfoColumnInfo, although each key is found
        // by name, not by position.
        builder.c("organiserId", RealmFieldType.STRING, false, false, false);
        builder.c("eventId", RealmFieldType.STRING, false, false, false);
        builder.c("iconId", RealmFieldType.STRING, false, false, false);
        builder.c("agendaTrackId", RealmFieldType.STRING, false, false, false);
        builder.c("name", RealmFieldType.STRING, false, false, false);
        builder.c("description", RealmFieldType.STRING, false, false, false);
        builder.c("videoEmbedIframe", RealmFieldType.STRING, false, false, false);
        builder.c("agendaDate", RealmFieldType.STRING, false, false, false);
        builder.c("startTime", RealmFieldType.STRING, false, false, false);
        builder.c("endTime", RealmFieldType.STRING, false, false, false);
        builder.c("startTimeMilli", RealmFieldType.STRING, false, false, false);
        builder.c("endTimeMilli", RealmFieldType.STRING, false, false, false);
        builder.c("fileName", RealmFieldType.STRING, false, false, false);
        builder.c("realFileName", RealmFieldType.STRING, false, false, false);
        builder.c("driveLink", RealmFieldType.STRING, false, false, false);
        builder.c("location", RealmFieldType.STRING, false, false, false);
        builder.c("interactiveMapLocationId", RealmFieldType.STRING, false, false, false);
        // isOnward is declared as STRING, so nothing in the schema limits it to two values.
        builder.c("isOnward", RealmFieldType.STRING, false, false, false);
        builder.c("isFeatured", RealmFieldType.STRING, false, false, false);
        // likeCount is STRING as well, so the schema stores it as text.
        builder.c("likeCount", RealmFieldType.STRING, false, false, false);
        builder.c("replicatedFrom", RealmFieldType.STRING, false, false, false);
        builder.c("isRating", RealmFieldType.STRING, false, false, false);
        builder.c("rating", RealmFieldType.STRING, false, false, false);
        builder.c("view", RealmFieldType.STRING, false, false, false);
        builder.c("pdfdownload", RealmFieldType.STRING, false, false, false);
        builder.c("numOfQuestion", RealmFieldType.STRING, false, false, false);
        builder.c("numOfVotes", RealmFieldType.STRING, false, false, false);
        builder.c("isShowQuestion", RealmFieldType.STRING, false, false, false);
        builder.c("isStream", RealmFieldType.STRING, false, false, false);
        builder.c("hostingProperties", RealmFieldType.STRING, false, false, false);
        builder.c("isAttendeeRegistration", RealmFieldType.STRING, false, false, false);
        builder.c("isWaitlistRegistration", RealmFieldType.STRING, false, false, false);
        // registrationLimit is a STRING column too, like the counts above.
        builder.c("registrationLimit", RealmFieldType.STRING, false, false, false);
        builder.c("isWaitlistAfterLimit", RealmFieldType.STRING, false, false, false);
        builder.c("registrationStartTimeMilli", RealmFieldType.STRING, false, false, false);
        builder.c("registrationEndTimeMilli", RealmFieldType.STRING, false, false, false);
        builder.c("registrationStartTime", RealmFieldType.STRING, false, false, false);
        builder.c("registrationEndTime", RealmFieldType.STRING, false, false, false);
        builder.c("tags", RealmFieldType.STRING, false, false, false);
        builder.c("isDeactive", RealmFieldType.STRING, false, false, false);
        builder.c("createdAt", RealmFieldType.STRING, false, false, false);
        builder.c("updatedAt", RealmFieldType.STRING, false, false, false);
        builder.c("createTimeMilli", RealmFieldType.STRING, false, false, false);
        builder.c("updateTimeMilli", RealmFieldType.STRING, false, false, false);
        builder.c("isSelfHosted", RealmFieldType.STRING, false, false, false);
        builder.c("webinarId", RealmFieldType.STRING, false, false, false);
        builder.c("webinarHostId", RealmFieldType.STRING, false, false, false);
        builder.c("streamLink", RealmFieldType.STRING, false, false, false);
        builder.c("streamRecordingLink", RealmFieldType.STRING, false, false, false);
        builder.c("isLetUnregister", RealmFieldType.STRING, false, false, false);
        builder.c("userRating", RealmFieldType.STRING, false, false, false);
        builder.c("_id", RealmFieldType.STRING, false, false, false);
        // The result is what getExpectedObjectSchemaInfo returns for the life of the class.
        return builder.e();
    }

    /**
     * Returns the one instance built at class load, so every call gives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes one AgendaInfo straight into a new row and returns its row index. An object already
     * managed by this same realm is not inserted again; its existing row index is returned.
     */
    public static long insert(Realm realm, AgendaInfo object, Map<RealmModel, Long> cache) {
        // A plain AgendaInfo skips the proxy check and always gets a new row.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Both conditions are needed. A proxy from another realm still gets a fresh row in
            // this one.
            if (proxy.B().f() != null && proxy.B().f().C().equals(realm.C())) {
                // The existing row index is returned without writing anything. Unlike insertAll,
                // the cache is not updated in this case.
                return proxy.B().g().getIndex();
            }
        }
        // Unlike insertAll, the table and keys are looked up again on every call.
        Table table = realm.e0(AgendaInfo.class);
        // The native pointer is read once and used by every set call below.
        long tableNativePtr = table.getNativePtr();
        // The cast assumes the schema holds an AgendaInfoColumnInfo for AgendaInfo.class; anything
        // else throws ClassCastException.
        AgendaInfoColumnInfo columnInfo = (AgendaInfoColumnInfo) realm.D().d(AgendaInfo.class);
        // The row is created before any value is read from the object.
        long rowIndex = OsObject.createRow(table);
        // The index goes into the cache before the columns are filled, so the caller's map already
        // records this object even though no value has been written yet.
        cache.put(object, rowIndex);
        String idValue = object.realmGet$id();
        // Each column is written explicitly: a string when present, null otherwise. A reused or
        // defaulted row therefore never keeps a value for a field that is null on the object. The
        // final false argument is the same for every column.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        // organiserId and every column after it repeat the pattern used for id, each with its own
        // key.
        String organiserIdValue = object.realmGet$organiserId();
        if (organiserIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, organiserIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, false);
        }
        String eventIdValue = object.realmGet$eventId();
        if (eventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, eventIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }
        String iconIdValue = object.realmGet$iconId();
        if (iconIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, rowIndex, iconIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIdIndex, rowIndex, false);
        }
        String agendaTrackIdValue = object.realmGet$agendaTrackId();
        if (agendaTrackIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agendaTrackIdIndex, rowIndex, agendaTrackIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agendaTrackIdIndex, rowIndex, false);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        // An empty description is not null, so it is stored as an empty string. Only a null
        // reaches the null branch.
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String videoEmbedIframeValue = object.realmGet$videoEmbedIframe();
        if (videoEmbedIframeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoEmbedIframeIndex, rowIndex, videoEmbedIframeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoEmbedIframeIndex, rowIndex, false);
        }
        String agendaDateValue = object.realmGet$agendaDate();
        if (agendaDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agendaDateIndex, rowIndex, agendaDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agendaDateIndex, rowIndex, false);
        }
        // startTime and endTime are written independently, and nothing here checks that one comes
        // before the other.
        String startTimeValue = object.realmGet$startTime();
        if (startTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, startTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
        }
        String endTimeValue = object.realmGet$endTime();
        if (endTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, endTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
        }
        // The Milli values are written as text, with no check that they hold digits.
        String startTimeMilliValue = object.realmGet$startTimeMilli();
        if (startTimeMilliValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeMilliIndex, rowIndex, startTimeMilliValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeMilliIndex, rowIndex, false);
        }
        String endTimeMilliValue = object.realmGet$endTimeMilli();
        if (endTimeMilliValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeMilliIndex, rowIndex, endTimeMilliValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeMilliIndex, rowIndex, false);
        }
        String fileNameValue = object.realmGet$fileName();
        if (fileNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, fileNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
        }
        String realFileNameValue = object.realmGet$realFileName();
        if (realFileNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.realFileNameIndex, rowIndex, realFileNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.realFileNameIndex, rowIndex, false);
        }
        // driveLink is stored exactly as given, with no format check in this method.
        String driveLinkValue = object.realmGet$driveLink();
        if (driveLinkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driveLinkIndex, rowIndex, driveLinkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.driveLinkIndex, rowIndex, false);
        }
        String locationValue = object.realmGet$location();
        if (locationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, locationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
        }
        String interactiveMapLocationIdValue = object.realmGet$interactiveMapLocationId();
        if (interactiveMapLocationIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interactiveMapLocationIdIndex, rowIndex, interactiveMapLocationIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.interactiveMapLocationIdIndex, rowIndex, false);
        }
        // isOnward is a string column, so a value such as "true" is stored as the text true.
        String isOnwardValue = object.realmGet$isOnward();
        if (isOnwardValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isOnwardIndex, rowIndex, isOnwardValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isOnwardIndex, rowIndex, false);
        }
        String isFeaturedValue = object.realmGet$isFeatured();
        if (isFeaturedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isFeaturedIndex, rowIndex, isFeaturedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFeaturedIndex, rowIndex, false);
        }
        // likeCount is written as text, so a value "12" is stored as those two characters, not as
        // a number.
        String likeCountValue = object.realmGet$likeCount();
        if (likeCountValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeCountIndex, rowIndex, likeCountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likeCountIndex, rowIndex, false);
        }
        String replicatedFromValue = object.realmGet$replicatedFrom();
        if (replicatedFromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replicatedFromIndex, rowIndex, replicatedFromValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replicatedFromIndex, rowIndex, false);
        }
        String isRatingValue = object.realmGet$isRating();
        if (isRatingValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isRatingIndex, rowIndex, isRatingValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isRatingIndex, rowIndex, false);
        }
        String ratingValue = object.realmGet$rating();
        if (ratingValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingIndex, rowIndex, ratingValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingIndex, rowIndex, false);
        }
        String viewValue = object.realmGet$view();
        if (viewValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewIndex, rowIndex, viewValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.viewIndex, rowIndex, false);
        }
        String pdfdownloadValue = object.realmGet$pdfdownload();
        if (pdfdownloadValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdfdownloadIndex, rowIndex, pdfdownloadValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pdfdownloadIndex, rowIndex, false);
        }
        String numOfQuestionValue = object.realmGet$numOfQuestion();
        if (numOfQuestionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numOfQuestionIndex, rowIndex, numOfQuestionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numOfQuestionIndex, rowIndex, false);
        }
        String numOfVotesValue = object.realmGet$numOfVotes();
        if (numOfVotesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numOfVotesIndex, rowIndex, numOfVotesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numOfVotesIndex, rowIndex, false);
        }
        String isShowQuestionValue = object.realmGet$isShowQuestion();
        if (isShowQuestionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isShowQuestionIndex, rowIndex, isShowQuestionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isShowQuestionIndex, rowIndex, false);
        }
        String isStreamValue = object.realmGet$isStream();
        if (isStreamValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isStreamIndex, rowIndex, isStreamValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isStreamIndex, rowIndex, false);
        }
        String hostingPropertiesValue = object.realmGet$hostingProperties();
        if (hostingPropertiesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hostingPropertiesIndex, rowIndex, hostingPropertiesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hostingPropertiesIndex, rowIndex, false);
        }
        String isAttendeeRegistrationValue = object.realmGet$isAttendeeRegistration();
        if (isAttendeeRegistrationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isAttendeeRegistrationIndex, rowIndex, isAttendeeRegistrationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAttendeeRegistrationIndex, rowIndex, false);
        }
        String isWaitlistRegistrationValue = object.realmGet$isWaitlistRegistration();
        if (isWaitlistRegistrationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isWaitlistRegistrationIndex, rowIndex, isWaitlistRegistrationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isWaitlistRegistrationIndex, rowIndex, false);
        }
        // registrationLimit is text here, so a value like "100" is not checked against anything
        // when it is written.
        String registrationLimitValue = object.realmGet$registrationLimit();
        if (registrationLimitValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationLimitIndex, rowIndex, registrationLimitValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationLimitIndex, rowIndex, false);
        }
        String isWaitlistAfterLimitValue = object.realmGet$isWaitlistAfterLimit();
        if (isWaitlistAfterLimitValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isWaitlistAfterLimitIndex, rowIndex, isWaitlistAfterLimitValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isWaitlistAfterLimitIndex, rowIndex, false);
        }
        String registrationStartTimeMilliValue = object.realmGet$registrationStartTimeMilli();
        if (registrationStartTimeMilliValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationStartTimeMilliIndex, rowIndex, registrationStartTimeMilliValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationStartTimeMilliIndex, rowIndex, false);
        }
        String registrationEndTimeMilliValue = object.realmGet$registrationEndTimeMilli();
        if (registrationEndTimeMilliValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationEndTimeMilliIndex, rowIndex, registrationEndTimeMilliValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationEndTimeMilliIndex, rowIndex, false);
        }
        String registrationStartTimeValue = object.realmGet$registrationStartTime();
        if (registrationStartTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationStartTimeIndex, rowIndex, registrationStartTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationStartTimeIndex, rowIndex, false);
        }
        String registrationEndTimeValue = object.realmGet$registrationEndTime();
        if (registrationEndTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationEndTimeIndex, rowIndex, registrationEndTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationEndTimeIndex, rowIndex, false);
        }
        String tagsValue = object.realmGet$tags();
        if (tagsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagsIndex, rowIndex, tagsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagsIndex, rowIndex, false);
        }
        String isDeactiveValue = object.realmGet$isDeactive();
        if (isDeactiveValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isDeactiveIndex, rowIndex, isDeactiveValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeactiveIndex, rowIndex, false);
        }
        // createdAt and updatedAt come from the object as they are, and insert does not set them
        // itself.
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
        String isSelfHostedValue = object.realmGet$isSelfHosted();
        if (isSelfHostedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSelfHostedIndex, rowIndex, isSelfHostedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSelfHostedIndex, rowIndex, false);
        }
        String webinarIdValue = object.realmGet$webinarId();
        if (webinarIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webinarIdIndex, rowIndex, webinarIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.webinarIdIndex, rowIndex, false);
        }
        String webinarHostIdValue = object.realmGet$webinarHostId();
        if (webinarHostIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webinarHostIdIndex, rowIndex, webinarHostIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.webinarHostIdIndex, rowIndex, false);
        }
        String streamLinkValue = object.realmGet$streamLink();
        if (streamLinkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamLinkIndex, rowIndex, streamLinkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streamLinkIndex, rowIndex, false);
        }
        String streamRecordingLinkValue = object.realmGet$streamRecordingLink();
        if (streamRecordingLinkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamRecordingLinkIndex, rowIndex, streamRecordingLinkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streamRecordingLinkIndex, rowIndex, false);
        }
        String isLetUnregisterValue = object.realmGet$isLetUnregister();
        if (isLetUnregisterValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isLetUnregisterIndex, rowIndex, isLetUnregisterValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isLetUnregisterIndex, rowIndex, false);
        }
        String userRatingValue = object.realmGet$userRating();
        if (userRatingValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userRatingIndex, rowIndex, userRatingValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userRatingIndex, rowIndex, false);
        }
        // The last write: _id goes to underscoreIdIndex, the key for the column stored as _id.
        String underscoreIdValue = object.realmGet$_id();
        if (underscoreIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.underscoreIdIndex, rowIndex, underscoreIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.underscoreIdIndex, rowIndex, false);
        }
        // This is the index of the row just created. It is never one looked up from the cache.
        return rowIndex;
    }

    /**
     * Inserts every AgendaInfo the iterator yields, using one table and one set of column keys for
     * the whole batch. It returns nothing; the row index for each object is recorded in the cache.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table and its native pointer are fetched once for the whole batch.
        Table table = realm.e0(AgendaInfo.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys are read once, outside the loop, and are valid for every row in this batch.
        AgendaInfoColumnInfo columnInfo = (AgendaInfoColumnInfo) realm.D().d(AgendaInfo.class);
        while (objects.hasNext()) {
            // Each element is cast to AgendaInfo, so an element of any other model class throws
            // ClassCastException here.
            AgendaInfo object = (AgendaInfo) objects.next();
            // An object already present in the cache, from this call or from an earlier one
            // sharing the map, is skipped. The same object listed twice therefore makes one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy already stored in this realm is only recorded with its existing row index.
            // No row is added for it.
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.B().f() != null && proxy.B().f().C().equals(realm.C())) {
                    // Unlike insert, this case does add a cache entry, holding the proxy's
                    // existing row index.
                    cache.put(object, proxy.B().g().getIndex());
                    continue;
                }
            }
            // As in insert, the cache entry is made right after the row exists and before its
            // columns are filled.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // The per-column writes below repeat those in insert, in the same order and with the
            // same null handling.
            String idValue = object.realmGet$id();
            // If a write below throws, the row already exists and is already in the cache, and the
            // columns after that point stay unwritten.
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String organiserIdValue = object.realmGet$organiserId();
            if (organiserIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, organiserIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, false);
            }
            String eventIdValue = object.realmGet$eventId();
            if (eventIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, eventIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
            }
            String iconIdValue = object.realmGet$iconId();
            if (iconIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, rowIndex, iconIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconIdIndex, rowIndex, false);
            }
            String agendaTrackIdValue = object.realmGet$agendaTrackId();
            if (agendaTrackIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.agendaTrackIdIndex, rowIndex, agendaTrackIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.agendaTrackIdIndex, rowIndex, false);
            }
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            // Column writes keep the same order as in insert, so a property added to one method is
            // easy to match in the other.
            String videoEmbedIframeValue = object.realmGet$videoEmbedIframe();
            if (videoEmbedIframeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoEmbedIframeIndex, rowIndex, videoEmbedIframeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoEmbedIframeIndex, rowIndex, false);
            }
            String agendaDateValue = object.realmGet$agendaDate();
            if (agendaDateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.agendaDateIndex, rowIndex, agendaDateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.agendaDateIndex, rowIndex, false);
            }
            String startTimeValue = object.realmGet$startTime();
            if (startTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, startTimeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
            }
            String endTimeValue = object.realmGet$endTime();
            if (endTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, endTimeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
            }
            String startTimeMilliValue = object.realmGet$startTimeMilli();
            if (startTimeMilliValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTimeMilliIndex, rowIndex, startTimeMilliValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeMilliIndex, rowIndex, false);
            }
            String endTimeMilliValue = object.realmGet$endTimeMilli();
            if (endTimeMilliValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endTimeMilliIndex, rowIndex, endTimeMilliValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeMilliIndex, rowIndex, false);
            }
            String fileNameValue = object.realmGet$fileName();
            if (fileNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, fileNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
            }
            String realFileNameValue = object.realmGet$realFileName();
            if (realFileNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.realFileNameIndex, rowIndex, realFileNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.realFileNameIndex, rowIndex, false);
            }
            String driveLinkValue = object.realmGet$driveLink();
            if (driveLinkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.driveLinkIndex, rowIndex, driveLinkValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.driveLinkIndex, rowIndex, false);
            }
            String locationValue = object.realmGet$location();
            if (locationValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, locationValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
            }
            String interactiveMapLocationIdValue = object.realmGet$interactiveMapLocationId();
            if (interactiveMapLocationIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.interactiveMapLocationIdIndex, rowIndex, interactiveMapLocationIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.interactiveMapLocationIdIndex, rowIndex, false);
            }
            String isOnwardValue = object.realmGet$isOnward();
            if (isOnwardValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isOnwardIndex, rowIndex, isOnwardValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isOnwardIndex, rowIndex, false);
            }
            String isFeaturedValue = object.realmGet$isFeatured();
            if (isFeaturedValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isFeaturedIndex, rowIndex, isFeaturedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isFeaturedIndex, rowIndex, false);
            }
            // likeCount is written as text here, just as in insert.
            String likeCountValue = object.realmGet$likeCount();
            if (likeCountValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.likeCountIndex, rowIndex, likeCountValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.likeCountIndex, rowIndex, false);
            }
            String replicatedFromValue = object.realmGet$replicatedFrom();
            if (replicatedFromValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.replicatedFromIndex, rowIndex, replicatedFromValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.replicatedFromIndex, rowIndex, false);
            }
            String isRatingValue = object.realmGet$isRating();
            if (isRatingValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isRatingIndex, rowIndex, isRatingValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isRatingIndex, rowIndex, false);
            }
            String ratingValue = object.realmGet$rating();
            if (ratingValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ratingIndex, rowIndex, ratingValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ratingIndex, rowIndex, false);
            }
            String viewValue = object.realmGet$view();
            if (viewValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.viewIndex, rowIndex, viewValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.viewIndex, rowIndex, false);
            }
            String pdfdownloadValue = object.realmGet$pdfdownload();
            if (pdfdownloadValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pdfdownloadIndex, rowIndex, pdfdownloadValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pdfdownloadIndex, rowIndex, false);
            }
            String numOfQuestionValue = object.realmGet$numOfQuestion();
            if (numOfQuestionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numOfQuestionIndex, rowIndex, numOfQuestionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numOfQuestionIndex, rowIndex, false);
            }
            String numOfVotesValue = object.realmGet$numOfVotes();
            if (numOfVotesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numOfVotesIndex, rowIndex, numOfVotesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numOfVotesIndex, rowIndex, false);
            }
            String isShowQuestionValue = object.realmGet$isShowQuestion();
            if (isShowQuestionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isShowQuestionIndex, rowIndex, isShowQuestionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isShowQuestionIndex, rowIndex, false);
            }
            String isStreamValue = object.realmGet$isStream();
            if (isStreamValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isStreamIndex, rowIndex, isStreamValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isStreamIndex, rowIndex, false);
            }
            String hostingPropertiesValue = object.realmGet$hostingProperties();
            if (hostingPropertiesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hostingPropertiesIndex, rowIndex, hostingPropertiesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hostingPropertiesIndex, rowIndex, false);
            }
            String isAttendeeRegistrationValue = object.realmGet$isAttendeeRegistration();
            if (isAttendeeRegistrationValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isAttendeeRegistrationIndex, rowIndex, isAttendeeRegistrationValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isAttendeeRegistrationIndex, rowIndex, false);
            }
            String isWaitlistRegistrationValue = object.realmGet$isWaitlistRegistration();
            if (isWaitlistRegistrationValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isWaitlistRegistrationIndex, rowIndex, isWaitlistRegistrationValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isWaitlistRegistrationIndex, rowIndex, false);
            }
            String registrationLimitValue = object.realmGet$registrationLimit();
            if (registrationLimitValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationLimitIndex, rowIndex, registrationLimitValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registrationLimitIndex, rowIndex, false);
            }
            String isWaitlistAfterLimitValue = object.realmGet$isWaitlistAfterLimit();
            if (isWaitlistAfterLimitValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isWaitlistAfterLimitIndex, rowIndex, isWaitlistAfterLimitValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isWaitlistAfterLimitIndex, rowIndex, false);
            }
            String registrationStartTimeMilliValue = object.realmGet$registrationStartTimeMilli();
            if (registrationStartTimeMilliValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationStartTimeMilliIndex, rowIndex, registrationStartTimeMilliValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registrationStartTimeMilliIndex, rowIndex, false);
            }
            String registrationEndTimeMilliValue = object.realmGet$registrationEndTimeMilli();
            if (registrationEndTimeMilliValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationEndTimeMilliIndex, rowIndex, registrationEndTimeMilliValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registrationEndTimeMilliIndex, rowIndex, false);
            }
            String registrationStartTimeValue = object.realmGet$registrationStartTime();
            if (registrationStartTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationStartTimeIndex, rowIndex, registrationStartTimeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registrationStartTimeIndex, rowIndex, false);
            }
            String registrationEndTimeValue = object.realmGet$registrationEndTime();
            if (registrationEndTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationEndTimeIndex, rowIndex, registrationEndTimeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registrationEndTimeIndex, rowIndex, false);
            }
            String tagsValue = object.realmGet$tags();
            if (tagsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagsIndex, rowIndex, tagsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagsIndex, rowIndex, false);
            }
            String isDeactiveValue = object.realmGet$isDeactive();
            if (isDeactiveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isDeactiveIndex, rowIndex, isDeactiveValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDeactiveIndex, rowIndex, false);
            }
            // The creation and update columns are copied from the object as they are, and this
            // method supplies no value of its own.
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
            String isSelfHostedValue = object.realmGet$isSelfHosted();
            if (isSelfHostedValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isSelfHostedIndex, rowIndex, isSelfHostedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isSelfHostedIndex, rowIndex, false);
            }
            String webinarIdValue = object.realmGet$webinarId();
            if (webinarIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webinarIdIndex, rowIndex, webinarIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.webinarIdIndex, rowIndex, false);
            }
            String webinarHostIdValue = object.realmGet$webinarHostId();
            if (webinarHostIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webinarHostIdIndex, rowIndex, webinarHostIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.webinarHostIdIndex, rowIndex, false);
            }
            String streamLinkValue = object.realmGet$streamLink();
            if (streamLinkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streamLinkIndex, rowIndex, streamLinkValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streamLinkIndex, rowIndex, false);
            }
            String streamRecordingLinkValue = object.realmGet$streamRecordingLink();
            if (streamRecordingLinkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streamRecordingLinkIndex, rowIndex, streamRecordingLinkValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streamRecordingLinkIndex, rowIndex, false);
            }
            String isLetUnregisterValue = object.realmGet$isLetUnregister();
            if (isLetUnregisterValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isLetUnregisterIndex, rowIndex, isLetUnregisterValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isLetUnregisterIndex, rowIndex, false);
            }
            String userRatingValue = object.realmGet$userRating();
            if (userRatingValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userRatingIndex, rowIndex, userRatingValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userRatingIndex, rowIndex, false);
            }
            // _id is the last column written for each object, after which the loop moves on to the
            // next element.
            String underscoreIdValue = object.realmGet$_id();
            if (underscoreIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.underscoreIdIndex, rowIndex, underscoreIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.underscoreIdIndex, rowIndex, false);
            }
        }
    }

    /**
     * Order matters here. The per-thread context is filled before the constructor runs and cleared
     * by a() afterwards. O() reads that context, so it must run while the context still holds this
     * realm and row.
     */
    private static com_torritra_models_statecall_offline_AgendaInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context comes from BaseRealm.h, the same place O() reads it from.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // Passes the realm, the row, the column info for AgendaInfo, false, and an empty list.
        objectContext.g(realm, row, realm.D().d(AgendaInfo.class), false, Collections.emptyList());
        // The constructor body dereferences proxyState, so construction succeeds only when O() has
        // already taken the values set just above.
        com_torritra_models_statecall_offline_AgendaInfoRealmProxy proxy = new com_torritra_models_statecall_offline_AgendaInfoRealmProxy();
        // Called right after construction with no finally, so an exception from the constructor
        // skips this call.
        objectContext.a();
        // The proxy is bound to row. copy adds it to the cache and returns it to its own caller.
        return proxy;
    }

    /**
     * Sets up proxyState and columnInfo from the per-thread context. It does nothing if proxyState
     * is already set, so a second call cannot replace the state of a live proxy.
     */
    @Override
    public void O() {
        if (proxyState != null) {
            return;
        }
        // The context read here is the one filled by newProxyInstance. Outside that window it may
        // hold values for another object.
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        // The cast ties this proxy to AgendaInfoColumnInfo keys. A context holding another class's
        // column info throws ClassCastException here.
        columnInfo = (AgendaInfoColumnInfo) context.c();
        // Four values are copied from the context into the new ProxyState.
        proxyState = new ProxyState<AgendaInfo>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * No getter caches its value, so each call reads the row again. This differs from the list
     * that the AgendaEventWiseDate proxy keeps in c.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter first calls proxyState.f().f() and only then reads the row.
        proxyState.f().f();
        // The value is read by column key and cast to String. A null column comes back as null.
        return (java.lang.String) proxyState.g().P(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$organiserId() {
        proxyState.f().f();
        // realmSet$organiserId writes this same key, and copy and insert fill it from
        // realmGet$organiserId.
        return (java.lang.String) proxyState.g().P(columnInfo.organiserIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventId() {
        proxyState.f().f();
        // A plain string column, unlike event_id in AgendaEventWiseDate, which is that table's
        // key.
        return (java.lang.String) proxyState.g().P(columnInfo.eventIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$iconId() {
        proxyState.f().f();
        // realmSet$iconId, copy and insert all address iconIdIndex, the key read here.
        return (java.lang.String) proxyState.g().P(columnInfo.iconIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$agendaTrackId() {
        proxyState.f().f();
        // The same key that copy and insert fill for agendaTrackId.
        return (java.lang.String) proxyState.g().P(columnInfo.agendaTrackIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.f().f();
        // toString prints the value read here under the label name.
        return (java.lang.String) proxyState.g().P(columnInfo.nameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.f().f();
        // The full stored text is returned, with no trimming.
        return (java.lang.String) proxyState.g().P(columnInfo.descriptionIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$videoEmbedIframe() {
        proxyState.f().f();
        // The stored text is returned exactly as it was written.
        return (java.lang.String) proxyState.g().P(columnInfo.videoEmbedIframeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$agendaDate() {
        proxyState.f().f();
        // The result is text, so a caller that needs a date must parse it.
        return (java.lang.String) proxyState.g().P(columnInfo.agendaDateIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$startTime() {
        proxyState.f().f();
        // This column and startTimeMilli are separate, and each is read on its own.
        return (java.lang.String) proxyState.g().P(columnInfo.startTimeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$endTime() {
        proxyState.f().f();
        // Read independently of endTimeMilli.
        return (java.lang.String) proxyState.g().P(columnInfo.endTimeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$startTimeMilli() {
        proxyState.f().f();
        // The value is text, so "1000" comes back as a string, not a long.
        return (java.lang.String) proxyState.g().P(columnInfo.startTimeMilliIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$endTimeMilli() {
        proxyState.f().f();
        // Returned as text, like the other Milli columns.
        return (java.lang.String) proxyState.g().P(columnInfo.endTimeMilliIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fileName() {
        proxyState.f().f();
        // realFileName is a separate column with its own getter.
        return (java.lang.String) proxyState.g().P(columnInfo.fileNameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$realFileName() {
        proxyState.f().f();
        // Read independently of fileName.
        return (java.lang.String) proxyState.g().P(columnInfo.realFileNameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$driveLink() {
        proxyState.f().f();
        // The text is returned exactly as stored.
        return (java.lang.String) proxyState.g().P(columnInfo.driveLinkIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$location() {
        proxyState.f().f();
        // Read independently of interactiveMapLocationId.
        return (java.lang.String) proxyState.g().P(columnInfo.locationIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$interactiveMapLocationId() {
        proxyState.f().f();
        // A string, like every other identifier-like column here.
        return (java.lang.String) proxyState.g().P(columnInfo.interactiveMapLocationIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isOnward() {
        proxyState.f().f();
        // The result is a String, not a boolean, so a caller tests it by comparing strings.
        return (java.lang.String) proxyState.g().P(columnInfo.isOnwardIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isFeatured() {
        proxyState.f().f();
        // A String, like the other is-prefixed values.
        return (java.lang.String) proxyState.g().P(columnInfo.isFeaturedIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$likeCount() {
        proxyState.f().f();
        // The count comes back as text and must be parsed before any arithmetic.
        return (java.lang.String) proxyState.g().P(columnInfo.likeCountIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$replicatedFrom() {
        proxyState.f().f();
        // realmSet$replicatedFrom writes the same key.
        return (java.lang.String) proxyState.g().P(columnInfo.replicatedFromIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isRating() {
        proxyState.f().f();
        // Read independently of the rating column.
        return (java.lang.String) proxyState.g().P(columnInfo.isRatingIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rating() {
        proxyState.f().f();
        // A value like "4.5" is returned as the string "4.5".
        return (java.lang.String) proxyState.g().P(columnInfo.ratingIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$view() {
        proxyState.f().f();
        // realmSet$view writes the same key.
        return (java.lang.String) proxyState.g().P(columnInfo.viewIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pdfdownload() {
        proxyState.f().f();
        // realmSet$pdfdownload writes the same key.
        return (java.lang.String) proxyState.g().P(columnInfo.pdfdownloadIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$numOfQuestion() {
        proxyState.f().f();
        // Returned as text, like the other counts.
        return (java.lang.String) proxyState.g().P(columnInfo.numOfQuestionIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$numOfVotes() {
        proxyState.f().f();
        // Returned as text, like the other counts.
        return (java.lang.String) proxyState.g().P(columnInfo.numOfVotesIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isShowQuestion() {
        proxyState.f().f();
        // A String, like the other is-prefixed values.
        return (java.lang.String) proxyState.g().P(columnInfo.isShowQuestionIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isStream() {
        proxyState.f().f();
        // A String, like the other is-prefixed values.
        return (java.lang.String) proxyState.g().P(columnInfo.isStreamIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hostingProperties() {
        proxyState.f().f();
        // The whole property is one string column.
        return (java.lang.String) proxyState.g().P(columnInfo.hostingPropertiesIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isAttendeeRegistration() {
        proxyState.f().f();
        // A String, like the other is-prefixed values.
        return (java.lang.String) proxyState.g().P(columnInfo.isAttendeeRegistrationIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isWaitlistRegistration() {
        proxyState.f().f();
        // A String, read independently of isWaitlistAfterLimit.
        return (java.lang.String) proxyState.g().P(columnInfo.isWaitlistRegistrationIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$registrationLimit() {
        proxyState.f().f();
        // The limit is returned as text.
        return (java.lang.String) proxyState.g().P(columnInfo.registrationLimitIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isWaitlistAfterLimit() {
        proxyState.f().f();
        // Read independently of registrationLimit.
        return (java.lang.String) proxyState.g().P(columnInfo.isWaitlistAfterLimitIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$registrationStartTimeMilli() {
        proxyState.f().f();
        // A separate column from registrationStartTime.
        return (java.lang.String) proxyState.g().P(columnInfo.registrationStartTimeMilliIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$registrationEndTimeMilli() {
        proxyState.f().f();
        // A separate column from registrationEndTime.
        return (java.lang.String) proxyState.g().P(columnInfo.registrationEndTimeMilliIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$registrationStartTime() {
        proxyState.f().f();
        // A separate column from its Milli form.
        return (java.lang.String) proxyState.g().P(columnInfo.registrationStartTimeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$registrationEndTime() {
        proxyState.f().f();
        // A separate column from its Milli form.
        return (java.lang.String) proxyState.g().P(columnInfo.registrationEndTimeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tags() {
        proxyState.f().f();
        // A single string column, not a list.
        return (java.lang.String) proxyState.g().P(columnInfo.tagsIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isDeactive() {
        proxyState.f().f();
        // A String, like the other is-prefixed values.
        return (java.lang.String) proxyState.g().P(columnInfo.isDeactiveIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdAt() {
        proxyState.f().f();
        // Returns whatever text was last written, and is never filled in by this class.
        return (java.lang.String) proxyState.g().P(columnInfo.createdAtIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$updatedAt() {
        proxyState.f().f();
        // Returns whatever text was last written, since other setters do not touch this column.
        return (java.lang.String) proxyState.g().P(columnInfo.updatedAtIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createTimeMilli() {
        proxyState.f().f();
        // A separate column from createdAt.
        return (java.lang.String) proxyState.g().P(columnInfo.createTimeMilliIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$updateTimeMilli() {
        proxyState.f().f();
        // A separate column from updatedAt.
        return (java.lang.String) proxyState.g().P(columnInfo.updateTimeMilliIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isSelfHosted() {
        proxyState.f().f();
        // A String, like the other is-prefixed values.
        return (java.lang.String) proxyState.g().P(columnInfo.isSelfHostedIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$webinarId() {
        proxyState.f().f();
        // Read independently of webinarHostId.
        return (java.lang.String) proxyState.g().P(columnInfo.webinarIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$webinarHostId() {
        proxyState.f().f();
        // Read independently of webinarId.
        return (java.lang.String) proxyState.g().P(columnInfo.webinarHostIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$streamLink() {
        proxyState.f().f();
        // Read independently of streamRecordingLink.
        return (java.lang.String) proxyState.g().P(columnInfo.streamLinkIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$streamRecordingLink() {
        proxyState.f().f();
        // Read independently of streamLink.
        return (java.lang.String) proxyState.g().P(columnInfo.streamRecordingLinkIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isLetUnregister() {
        proxyState.f().f();
        // A String, like the other is-prefixed values.
        return (java.lang.String) proxyState.g().P(columnInfo.isLetUnregisterIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userRating() {
        proxyState.f().f();
        // A separate column from rating.
        return (java.lang.String) proxyState.g().P(columnInfo.userRatingIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$_id() {
        proxyState.f().f();
        // The column stored as _id, which is separate from id.
        return (java.lang.String) proxyState.g().P(columnInfo.underscoreIdIndex);
    }

    /**
     * Every setter has two paths, chosen by proxyState.i(). When i() is true and d() is false, the
     * call returns without writing anything.
     */
    @Override
    public void realmSet$id(String value) {
        // Nothing here refuses a change to id. Unlike realmSet$event_id in the AgendaEventWiseDate
        // proxy, both paths write whatever value arrives.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Null is written as B(...). A string is written as C(...). Null never reaches C.
            if (value == null) {
                row.c().B(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        // The ordinary path calls proxyState.f().f() before writing, matching the getters.
        proxyState.f().f();
        // Null clears the column through r(...). Other values go through b(...), so an empty
        // string is stored as a value, not as null.
        if (value == null) {
            proxyState.g().r(columnInfo.idIndex);
            return;
        }
        proxyState.g().b(columnInfo.idIndex, value);
    }

    @Override
    public void realmSet$organiserId(String value) {
        // Same two paths as realmSet$id, aimed at organiserIdIndex, which realmGet$organiserId
        // reads.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.organiserIdIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.organiserIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.organiserIdIndex);
            return;
        }
        // The value is passed through untouched, with no trimming or format check in this setter.
        proxyState.g().b(columnInfo.organiserIdIndex, value);
    }

    @Override
    public void realmSet$eventId(String value) {
        // Unlike event_id in AgendaEventWiseDate, this column can be changed after the row exists.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.eventIdIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.eventIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.eventIdIndex);
            return;
        }
        // The value is not compared with the current one, so writing the same string again still
        // makes this call.
        proxyState.g().b(columnInfo.eventIdIndex, value);
    }

    @Override
    public void realmSet$iconId(String value) {
        // Writes iconIdIndex through the same branches as realmSet$id.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.iconIdIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.iconIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.iconIdIndex);
            return;
        }
        proxyState.g().b(columnInfo.iconIdIndex, value);
    }

    @Override
    public void realmSet$agendaTrackId(String value) {
        // Targets agendaTrackIdIndex. The first branch passes the row's index and a final true,
        // and the ordinary branch passes only the key and the value.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.agendaTrackIdIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.agendaTrackIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.agendaTrackIdIndex);
            return;
        }
        proxyState.g().b(columnInfo.agendaTrackIdIndex, value);
    }

    @Override
    public void realmSet$name(String value) {
        // toString later prints what is written here under name.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.nameIndex);
            return;
        }
        // A name such as "Opening keynote" is stored exactly as given.
        proxyState.g().b(columnInfo.nameIndex, value);
    }

    @Override
    public void realmSet$description(String value) {
        // Long text takes the same path as short text, since no length limit is applied in this
        // method.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.descriptionIndex);
            return;
        }
        proxyState.g().b(columnInfo.descriptionIndex, value);
    }

    @Override
    public void realmSet$videoEmbedIframe(String value) {
        // The embed text is stored verbatim, with no escaping or check in this setter.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.videoEmbedIframeIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.videoEmbedIframeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.videoEmbedIframeIndex);
            return;
        }
        proxyState.g().b(columnInfo.videoEmbedIframeIndex, value);
    }

    @Override
    public void realmSet$agendaDate(String value) {
        // The value is text, and this setter does not check that it parses as a date.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.agendaDateIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.agendaDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.agendaDateIndex);
            return;
        }
        proxyState.g().b(columnInfo.agendaDateIndex, value);
    }

    @Override
    public void realmSet$startTime(String value) {
        // Only startTimeIndex is written, and the separate startTimeMilli column keeps its value.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.startTimeIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.startTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.startTimeIndex);
            return;
        }
        proxyState.g().b(columnInfo.startTimeIndex, value);
    }

    @Override
    public void realmSet$endTime(String value) {
        // No check against startTime is made here.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.endTimeIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.endTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.endTimeIndex);
            return;
        }
        proxyState.g().b(columnInfo.endTimeIndex, value);
    }

    @Override
    public void realmSet$startTimeMilli(String value) {
        // The value is stored as text, so "1000" stays a string.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.startTimeMilliIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.startTimeMilliIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.startTimeMilliIndex);
            return;
        }
        proxyState.g().b(columnInfo.startTimeMilliIndex, value);
    }

    @Override
    public void realmSet$endTimeMilli(String value) {
        // Only endTimeMilliIndex is written, and endTime is not touched.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.endTimeMilliIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.endTimeMilliIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.endTimeMilliIndex);
            return;
        }
        proxyState.g().b(columnInfo.endTimeMilliIndex, value);
    }

    @Override
    public void realmSet$fileName(String value) {
        // realFileName is a different column and keeps its value.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.fileNameIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.fileNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.fileNameIndex);
            return;
        }
        proxyState.g().b(columnInfo.fileNameIndex, value);
    }

    @Override
    public void realmSet$realFileName(String value) {
        // Only realFileNameIndex is written, and fileName keeps its value.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.realFileNameIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.realFileNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.realFileNameIndex);
            return;
        }
        proxyState.g().b(columnInfo.realFileNameIndex, value);
    }

    @Override
    public void realmSet$driveLink(String value) {
        // The link text gets no format check in this setter.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.driveLinkIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.driveLinkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.driveLinkIndex);
            return;
        }
        proxyState.g().b(columnInfo.driveLinkIndex, value);
    }

    @Override
    public void realmSet$location(String value) {
        // interactiveMapLocationId is set separately and is not changed here.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.locationIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.locationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.locationIndex);
            return;
        }
        proxyState.g().b(columnInfo.locationIndex, value);
    }

    @Override
    public void realmSet$interactiveMapLocationId(String value) {
        // Nothing checks that the value matches any location.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.interactiveMapLocationIdIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.interactiveMapLocationIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.interactiveMapLocationIdIndex);
            return;
        }
        proxyState.g().b(columnInfo.interactiveMapLocationIdIndex, value);
    }

    @Override
    public void realmSet$isOnward(String value) {
        // The column is text, so "true", "1" and "yes" are all stored unchanged.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isOnwardIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.isOnwardIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.isOnwardIndex);
            return;
        }
        proxyState.g().b(columnInfo.isOnwardIndex, value);
    }

    @Override
    public void realmSet$isFeatured(String value) {
        // Any string is accepted, not only true or false.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isFeaturedIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.isFeaturedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.isFeaturedIndex);
            return;
        }
        proxyState.g().b(columnInfo.isFeaturedIndex, value);
    }

    @Override
    public void realmSet$likeCount(String value) {
        // The parameter is a String, so a count must be turned into text by the caller.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.likeCountIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.likeCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.likeCountIndex);
            return;
        }
        proxyState.g().b(columnInfo.likeCountIndex, value);
    }

    @Override
    public void realmSet$replicatedFrom(String value) {
        // The same default and ordinary branches as every other setter, aimed at
        // replicatedFromIndex.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.replicatedFromIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.replicatedFromIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.replicatedFromIndex);
            return;
        }
        proxyState.g().b(columnInfo.replicatedFromIndex, value);
    }

    @Override
    public void realmSet$isRating(String value) {
        // Written independently of the rating column.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isRatingIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.isRatingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.isRatingIndex);
            return;
        }
        proxyState.g().b(columnInfo.isRatingIndex, value);
    }

    @Override
    public void realmSet$rating(String value) {
        // Stored as text, so "4.5" is kept as the string, not as a number.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.ratingIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.ratingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.ratingIndex);
            return;
        }
        proxyState.g().b(columnInfo.ratingIndex, value);
    }

    @Override
    public void realmSet$view(String value) {
        // The same two paths as realmSet$id, aimed at viewIndex.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.viewIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.viewIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.viewIndex);
            return;
        }
        proxyState.g().b(columnInfo.viewIndex, value);
    }

    @Override
    public void realmSet$pdfdownload(String value) {
        // The same two paths as realmSet$id, aimed at pdfdownloadIndex.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.pdfdownloadIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.pdfdownloadIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.pdfdownloadIndex);
            return;
        }
        proxyState.g().b(columnInfo.pdfdownloadIndex, value);
    }

    @Override
    public void realmSet$numOfQuestion(String value) {
        // The count is stored as text.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.numOfQuestionIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.numOfQuestionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.numOfQuestionIndex);
            return;
        }
        proxyState.g().b(columnInfo.numOfQuestionIndex, value);
    }

    @Override
    public void realmSet$numOfVotes(String value) {
        // The count is stored as text, independent of numOfQuestion.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.numOfVotesIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.numOfVotesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.numOfVotesIndex);
            return;
        }
        proxyState.g().b(columnInfo.numOfVotesIndex, value);
    }

    @Override
    public void realmSet$isShowQuestion(String value) {
        // Any string is accepted, as with the other is-prefixed setters.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isShowQuestionIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.isShowQuestionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.isShowQuestionIndex);
            return;
        }
        proxyState.g().b(columnInfo.isShowQuestionIndex, value);
    }

    @Override
    public void realmSet$isStream(String value) {
        // Any string is accepted, as with the other is-prefixed setters.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isStreamIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.isStreamIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.isStreamIndex);
            return;
        }
        proxyState.g().b(columnInfo.isStreamIndex, value);
    }

    @Override
    public void realmSet$hostingProperties(String value) {
        // The whole value goes into one string column.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.hostingPropertiesIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.hostingPropertiesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.hostingPropertiesIndex);
            return;
        }
        proxyState.g().b(columnInfo.hostingPropertiesIndex, value);
    }

    @Override
    public void realmSet$isAttendeeRegistration(String value) {
        // Any string is accepted, as with the other is-prefixed setters.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isAttendeeRegistrationIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.isAttendeeRegistrationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.isAttendeeRegistrationIndex);
            return;
        }
        proxyState.g().b(columnInfo.isAttendeeRegistrationIndex, value);
    }

    @Override
    public void realmSet$isWaitlistRegistration(String value) {
        // Written independently of isWaitlistAfterLimit.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isWaitlistRegistrationIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.isWaitlistRegistrationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.isWaitlistRegistrationIndex);
            return;
        }
        proxyState.g().b(columnInfo.isWaitlistRegistrationIndex, value);
    }

    @Override
    public void realmSet$registrationLimit(String value) {
        // There is no numeric check, so "abc" is stored as readily as "100".
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.registrationLimitIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.registrationLimitIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.registrationLimitIndex);
            return;
        }
        proxyState.g().b(columnInfo.registrationLimitIndex, value);
    }

    @Override
    public void realmSet$isWaitlistAfterLimit(String value) {
        // The value is not compared with registrationLimit here.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isWaitlistAfterLimitIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.isWaitlistAfterLimitIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.isWaitlistAfterLimitIndex);
            return;
        }
        proxyState.g().b(columnInfo.isWaitlistAfterLimitIndex, value);
    }

    @Override
    public void realmSet$registrationStartTimeMilli(String value) {
        // Only the Milli form is written, and registrationStartTime keeps its value.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.registrationStartTimeMilliIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.registrationStartTimeMilliIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.registrationStartTimeMilliIndex);
            return;
        }
        proxyState.g().b(columnInfo.registrationStartTimeMilliIndex, value);
    }

    @Override
    public void realmSet$registrationEndTimeMilli(String value) {
        // Only the Milli form is written, and registrationEndTime keeps its value.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.registrationEndTimeMilliIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.registrationEndTimeMilliIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.registrationEndTimeMilliIndex);
            return;
        }
        proxyState.g().b(columnInfo.registrationEndTimeMilliIndex, value);
    }

    @Override
    public void realmSet$registrationStartTime(String value) {
        // Written independently of its Milli form.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.registrationStartTimeIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.registrationStartTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.registrationStartTimeIndex);
            return;
        }
        proxyState.g().b(columnInfo.registrationStartTimeIndex, value);
    }

    @Override
    public void realmSet$registrationEndTime(String value) {
        // No check against registrationStartTime is made here.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.registrationEndTimeIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.registrationEndTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.registrationEndTimeIndex);
            return;
        }
        proxyState.g().b(columnInfo.registrationEndTimeIndex, value);
    }

    @Override
    public void realmSet$tags(String value) {
        // The parameter is one String, so the column holds a single string.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.tagsIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.tagsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.tagsIndex);
            return;
        }
        proxyState.g().b(columnInfo.tagsIndex, value);
    }

    @Override
    public void realmSet$isDeactive(String value) {
        // Any string is accepted, as with the other is-prefixed setters.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isDeactiveIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.isDeactiveIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.isDeactiveIndex);
            return;
        }
        proxyState.g().b(columnInfo.isDeactiveIndex, value);
    }

    @Override
    public void realmSet$createdAt(String value) {
        // The given text is written, and nothing here stamps the current time.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.createdAtIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.createdAtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.createdAtIndex);
            return;
        }
        proxyState.g().b(columnInfo.createdAtIndex, value);
    }

    @Override
    public void realmSet$updatedAt(String value) {
        // Written only when this setter is called, since no other setter refreshes this column.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.updatedAtIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.updatedAtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.updatedAtIndex);
            return;
        }
        proxyState.g().b(columnInfo.updatedAtIndex, value);
    }

    @Override
    public void realmSet$createTimeMilli(String value) {
        // Written independently of createdAt.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.createTimeMilliIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.createTimeMilliIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.createTimeMilliIndex);
            return;
        }
        proxyState.g().b(columnInfo.createTimeMilliIndex, value);
    }

    @Override
    public void realmSet$updateTimeMilli(String value) {
        // As with updatedAt, no other setter refreshes this column.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.updateTimeMilliIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.updateTimeMilliIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.updateTimeMilliIndex);
            return;
        }
        proxyState.g().b(columnInfo.updateTimeMilliIndex, value);
    }

    @Override
    public void realmSet$isSelfHosted(String value) {
        // Any string is accepted, as with the other is-prefixed setters.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isSelfHostedIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.isSelfHostedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.isSelfHostedIndex);
            return;
        }
        proxyState.g().b(columnInfo.isSelfHostedIndex, value);
    }

    @Override
    public void realmSet$webinarId(String value) {
        // Written independently of webinarHostId.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.webinarIdIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.webinarIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.webinarIdIndex);
            return;
        }
        proxyState.g().b(columnInfo.webinarIdIndex, value);
    }

    @Override
    public void realmSet$webinarHostId(String value) {
        // Written independently of webinarId.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.webinarHostIdIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.webinarHostIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.webinarHostIdIndex);
            return;
        }
        proxyState.g().b(columnInfo.webinarHostIdIndex, value);
    }

    @Override
    public void realmSet$streamLink(String value) {
        // The link text gets no format check in this setter.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.streamLinkIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.streamLinkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.streamLinkIndex);
            return;
        }
        proxyState.g().b(columnInfo.streamLinkIndex, value);
    }

    @Override
    public void realmSet$streamRecordingLink(String value) {
        // Written independently of streamLink.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.streamRecordingLinkIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.streamRecordingLinkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.streamRecordingLinkIndex);
            return;
        }
        proxyState.g().b(columnInfo.streamRecordingLinkIndex, value);
    }

    @Override
    public void realmSet$isLetUnregister(String value) {
        // Any string is accepted, as with the other is-prefixed setters.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isLetUnregisterIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.isLetUnregisterIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.isLetUnregisterIndex);
            return;
        }
        proxyState.g().b(columnInfo.isLetUnregisterIndex, value);
    }

    @Override
    public void realmSet$userRating(String value) {
        // rating is a different column and keeps its value.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.userRatingIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.userRatingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.userRatingIndex);
            return;
        }
        proxyState.g().b(columnInfo.userRatingIndex, value);
    }

    @Override
    public void realmSet$_id(String value) {
        // Writes the column stored as _id. Like id, it has no branch that refuses a new value.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.underscoreIdIndex, row.getIndex(), true);
                return;
            }
            row.c().C(columnInfo.underscoreIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.underscoreIdIndex);
            return;
        }
        proxyState.g().b(columnInfo.underscoreIdIndex, value);
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails, without reading any column.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form AgendaInfo = proxy[{id:a1},{organiserId:null},...,{_id:x}]. Entries
        // are joined by commas, with no comma after the last one.
        StringBuilder stringBuilder = new StringBuilder("AgendaInfo = proxy[");
        // Each property adds four pieces: the opening brace with its label, the value or the word
        // null, a closing brace, and a comma.
        stringBuilder.append("{id:");
        // A null field prints as the word null. A stored string "null" prints the same way, so
        // this text cannot tell the two apart.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organiserId:");
        // Each getter is called twice when its value is non-null, once for the test and once for
        // the append.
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
        stringBuilder.append("{videoEmbedIframe:");
        stringBuilder.append(realmGet$videoEmbedIframe() != null ? realmGet$videoEmbedIframe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // Values are appended without quotes, so a stored value containing a comma or a brace
        // makes the printed form hard to split back into fields.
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
        stringBuilder.append("{startTimeMilli:");
        stringBuilder.append(realmGet$startTimeMilli() != null ? realmGet$startTimeMilli() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTimeMilli:");
        stringBuilder.append(realmGet$endTimeMilli() != null ? realmGet$endTimeMilli() : "null");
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
        stringBuilder.append("{interactiveMapLocationId:");
        stringBuilder.append(realmGet$interactiveMapLocationId() != null ? realmGet$interactiveMapLocationId() : "null");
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
        stringBuilder.append("{isRating:");
        stringBuilder.append(realmGet$isRating() != null ? realmGet$isRating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rating:");
        stringBuilder.append(realmGet$rating() != null ? realmGet$rating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{view:");
        stringBuilder.append(realmGet$view() != null ? realmGet$view() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pdfdownload:");
        stringBuilder.append(realmGet$pdfdownload() != null ? realmGet$pdfdownload() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numOfQuestion:");
        stringBuilder.append(realmGet$numOfQuestion() != null ? realmGet$numOfQuestion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numOfVotes:");
        stringBuilder.append(realmGet$numOfVotes() != null ? realmGet$numOfVotes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShowQuestion:");
        stringBuilder.append(realmGet$isShowQuestion() != null ? realmGet$isShowQuestion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isStream:");
        stringBuilder.append(realmGet$isStream() != null ? realmGet$isStream() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // hostingProperties prints as a single value, since the column is one string.
        stringBuilder.append("{hostingProperties:");
        stringBuilder.append(realmGet$hostingProperties() != null ? realmGet$hostingProperties() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAttendeeRegistration:");
        stringBuilder.append(realmGet$isAttendeeRegistration() != null ? realmGet$isAttendeeRegistration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isWaitlistRegistration:");
        stringBuilder.append(realmGet$isWaitlistRegistration() != null ? realmGet$isWaitlistRegistration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registrationLimit:");
        stringBuilder.append(realmGet$registrationLimit() != null ? realmGet$registrationLimit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isWaitlistAfterLimit:");
        stringBuilder.append(realmGet$isWaitlistAfterLimit() != null ? realmGet$isWaitlistAfterLimit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registrationStartTimeMilli:");
        stringBuilder.append(realmGet$registrationStartTimeMilli() != null ? realmGet$registrationStartTimeMilli() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registrationEndTimeMilli:");
        stringBuilder.append(realmGet$registrationEndTimeMilli() != null ? realmGet$registrationEndTimeMilli() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registrationStartTime:");
        stringBuilder.append(realmGet$registrationStartTime() != null ? realmGet$registrationStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registrationEndTime:");
        stringBuilder.append(realmGet$registrationEndTime() != null ? realmGet$registrationEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append(realmGet$tags() != null ? realmGet$tags() : "null");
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
        stringBuilder.append("{isSelfHosted:");
        stringBuilder.append(realmGet$isSelfHosted() != null ? realmGet$isSelfHosted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webinarId:");
        stringBuilder.append(realmGet$webinarId() != null ? realmGet$webinarId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webinarHostId:");
        stringBuilder.append(realmGet$webinarHostId() != null ? realmGet$webinarHostId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streamLink:");
        stringBuilder.append(realmGet$streamLink() != null ? realmGet$streamLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streamRecordingLink:");
        stringBuilder.append(realmGet$streamRecordingLink() != null ? realmGet$streamRecordingLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLetUnregister:");
        stringBuilder.append(realmGet$isLetUnregister() != null ? realmGet$isLetUnregister() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userRating:");
        stringBuilder.append(realmGet$userRating() != null ? realmGet$userRating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // _id is the last entry, so no comma follows its closing brace.
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        // The bracket closes the list after _id, the last property.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState that O() created. It is null until O() has run.
     */
    @Override
    public ProxyState<?> B() {
        // copyOrUpdate, insert and insertAll call B() on other proxies and reach their state
        // through this method.
        return proxyState;
    }

    /**
     * The hash is built from the realm value C(), the table name and the row index, never from
     * property values. Two proxies for one row share a hash, and editing a field does not change
     * it.
     */
    @Override
    public int hashCode() {
        // hashCode dereferences proxyState, so it needs O() to have run first.
        String realmName = proxyState.f().C();
        // The table name is taken the same way equals takes it, which keeps the two methods in
        // step.
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        // Each part is mixed in with the usual 17 and 31 pattern. A null name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded into an int. For example, 4294967297 ^ (4294967297 >>> 32) =
        // 4294967296, which casts to 0; an index of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they agree on realm value C(), table name and row index. Property
     * values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal without touching proxyState.
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // The exact class must be com_torritra_models_statecall_offline_AgendaInfoRealmProxy. A plain AgendaInfo with identical values is never equal to a
        // proxy.
        if (com_torritra_models_statecall_offline_AgendaInfoRealmProxy.class != o.getClass()) {
            return false;
        }

        com_torritra_models_statecall_offline_AgendaInfoRealmProxy aAgendaInfo = (com_torritra_models_statecall_offline_AgendaInfoRealmProxy) o;

        // These values come from the same C() call that hashCode mixes in first, so equal proxies
        // also hash alike.
        String path = proxyState.f().C();
        String otherPath = aAgendaInfo.proxyState.f().C();
        // Two null paths count as equal. A null path and a non-null one do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.g().c().n();
        String otherTableName = aAgendaInfo.proxyState.g().c().n();
        // Table names are compared under the same null rules as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The row index is compared last, after the realm and table checks have passed.
        if (proxyState.g().getIndex() != aAgendaInfo.proxyState.g().getIndex()) {
            return false;
        }

        // Reached only when none of the three checks failed.
        return true;
    }
}
