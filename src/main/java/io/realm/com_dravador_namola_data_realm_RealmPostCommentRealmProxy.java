/*
 * Connects the RealmPostComment model to a Realm table row. It holds a static schema description
 * and a column lookup, and converts comment data between the database and several forms: plain
 * objects, org.json objects, streamed JSON, and unmanaged detached copies. Instances act as
 * managed objects whose realmGet$/realmSet$ overrides read and write the bound row instead of Java
 * fields. Binding goes through BaseRealm.objectContext: copy, copyOrUpdate and
 * createOrUpdateUsingJsonObject fill it with realm, row and column info just before constructing a
 * proxy and clear it afterwards, and realm$injectObjectContext copies it into proxyState. The
 * write paths that look up existing rows match on the guid primary key and treat a null guid as a
 * key value of its own.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dravador.namola.data.realm.RealmPostComment;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ExceptionFactory;
import unnamed.RealmProxyUtils;
import unnamed.RealmPostCommentColumnInfo;

/**
 * Subclasses the model so a proxy can stand wherever a RealmPostComment is expected, and
 * implements RealmObjectProxy so the runtime can reach its proxyState. The static methods accept
 * any RealmPostComment, managed or plain, and read its data only through realmGet$ calls. By
 * ordinary Java dispatch, those calls reach the row on a proxy and the base class on a plain
 * object.
 */
public class com_dravador_namola_data_realm_RealmPostCommentRealmProxy extends RealmPostComment
        implements RealmObjectProxy {

    /**
     * Schema this class expects the stored RealmPostComment table to have, built once when the
     * class loads and handed out by getExpectedObjectSchemaInfo. Keep its property list in step
     * with createColumnInfo and with the field-by-field code in every method below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The capacities 21 and 0 match the 21 persisted properties added below and the absence of
        // computed ones, so adding or removing a field means changing the first count too.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmPostComment", false, 21, 0);
        // guid is the only property flagged as primary key and indexed. Its required flag is
        // false, so null is a legal key, which is why every lookup below has a findFirstNull
        // branch.
        builder.addPersistedProperty("", "guid", RealmFieldType.STRING, true, true, false);
        // Integer and boolean properties are marked required, matching the Java primitives that
        // hold them; the JSON import paths reject an explicit null for exactly these fields.
        builder.addPersistedProperty("", "commentThreadId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "key", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, false, false, true);
        // String properties are not required, so their columns accept null; the setters, the JSON
        // readers and insertOrUpdate all turn a null Java string into a stored null.
        builder.addPersistedProperty("", "userName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userProfileImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userIconBackgroundColor", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "userInitials", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isUserOriginating", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "imageId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageWidth", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "imageHeight", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isRead", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "mentionsArray", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "insertedTimestamp", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys for this table, resolved by name in createColumnInfo. Every getter and setter
     * passes one of these keys to the row, so this must be set, by realm$injectObjectContext,
     * before any realmGet$ or realmSet$ call.
     */
    public RealmPostCommentColumnInfo columnInfo;
    /**
     * Links this proxy to its realm, its row and the construction flags. It is null until
     * realm$injectObjectContext fills it; after that, that method returns early, so the binding of
     * an instance does not change.
     */
    public ProxyState<RealmPostComment> proxyState;

    /**
     * Takes no arguments: realm, row and column info come from realm$injectObjectContext, which
     * reads the shared object context the static factories set before each new. proxyState must
     * therefore already be non-null when this body runs.
     */
    public com_dravador_namola_data_realm_RealmPostCommentRealmProxy() {
        // Ends the construction phase. From here on, setters check the realm and write straight to
        // the row, and realmSet$guid throws instead of quietly ignoring its argument.
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a brand-new row holding all 21 values of newObject and returns a proxy bound to it;
     * flags go only to the OsObjectBuilder. The cache maps each source object to its managed copy,
     * so an object met twice in one operation is written once.
     */
    public static RealmPostComment copy(Realm realm, RealmPostCommentColumnInfo columnInfo, RealmPostComment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this source object was already copied earlier in the same operation, so the
        // existing proxy is returned and no second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmPostComment) cachedRealmObject;
        }

        // The builder collects every column value first and hands them over in the createNewObject
        // call below, so the row starts out with all fields set instead of being filled one setter
        // at a time.
        Table table = realm.schema.getTable(RealmPostComment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.addString(columnInfo.guid, newObject.realmGet$guid());
        // Primitive getters cannot return null, so integer and boolean columns always get a value;
        // string values may be null and are passed on as they are.
        builder.addInteger(columnInfo.commentThreadId, newObject.realmGet$commentThreadId());
        builder.addInteger(columnInfo.key, newObject.realmGet$key());
        builder.addInteger(columnInfo.userId, newObject.realmGet$userId());
        builder.addString(columnInfo.userName, newObject.realmGet$userName());
        builder.addString(columnInfo.userProfileImageUrl, newObject.realmGet$userProfileImageUrl());
        builder.addInteger(columnInfo.userIconBackgroundColor, newObject.realmGet$userIconBackgroundColor());
        builder.addString(columnInfo.userInitials, newObject.realmGet$userInitials());
        builder.addInteger(columnInfo.timestamp, newObject.realmGet$timestamp());
        builder.addInteger(columnInfo.type, newObject.realmGet$type());
        builder.addString(columnInfo.text, newObject.realmGet$text());
        builder.addString(columnInfo.time, newObject.realmGet$time());
        builder.addBoolean(columnInfo.isUserOriginating, newObject.realmGet$isUserOriginating());
        builder.addInteger(columnInfo.imageId, newObject.realmGet$imageId());
        builder.addString(columnInfo.imageUrl, newObject.realmGet$imageUrl());
        builder.addInteger(columnInfo.imageWidth, newObject.realmGet$imageWidth());
        builder.addInteger(columnInfo.imageHeight, newObject.realmGet$imageHeight());
        builder.addInteger(columnInfo.status, newObject.realmGet$status());
        builder.addBoolean(columnInfo.isRead, newObject.realmGet$isRead());
        builder.addString(columnInfo.mentionsArray, newObject.realmGet$mentionsArray());
        builder.addInteger(columnInfo.insertedTimestamp, newObject.realmGet$insertedTimestamp());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        // The new proxy takes no constructor arguments, so the realm, the new row and the column
        // info are placed in the shared object context for the proxy built on the next lines to
        // pick up.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is fetched from the realm's schema here, default values are not accepted,
        // and no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmPostComment.class), false, Collections.<String>emptyList());
        com_dravador_namola_data_realm_RealmPostCommentRealmProxy realmObjectCopy = new com_dravador_namola_data_realm_RealmPostCommentRealmProxy();
        // Caching before returning lets a later reference to newObject in the same operation reuse
        // this proxy instead of creating another row.
        cache.put(newObject, realmObjectCopy);
        // Clearing stops a later proxy construction from binding to this row by mistake.
        objectContext.clear();

        return realmObjectCopy;
    }

    /**
     * Returns a managed RealmPostComment for object, choosing one of four results. It returns
     * object itself if it already lives in this realm, or the cached copy if one exists. When
     * update is true and a row with the same guid exists, that row is overwritten and returned;
     * otherwise copy makes a new row. Because rows are matched only by guid, two distinct source
     * objects sharing a guid end up on one row under update.
     */
    public static RealmPostComment copyOrUpdate(Realm realm, RealmPostCommentColumnInfo columnInfo, RealmPostComment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies take this shortcut; a frozen object, a plain object, or a proxy
        // without a realm falls through and is copied as data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects from another thread's realm are refused before any of their fields is read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread means the object is already managed here, so it is
            // returned unchanged rather than copied onto itself. A proxy from a different file on
            // this thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is consulted only after the same-realm check, so an object already managed
        // here is returned directly and never cached.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmPostComment) cachedRealmObject;
        }

        com_dravador_namola_data_realm_RealmPostCommentRealmProxy realmObject = null;
        // With update set, the guid decides whether an existing row is reused: a null guid matches
        // the first row whose guid is null, any other value the first row with an equal string.
        if (update) {
            Table table = realm.schema.getTable(RealmPostComment.class);
            long pkColumnIndex = columnInfo.guid;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$guid();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // A matching row becomes the target. The proxy is bound to it and cached now, and its
            // fields are overwritten in the second update block.
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The finally block clears the context even if binding throws, so no stale row
                    // is left for the next proxy construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_dravador_namola_data_realm_RealmPostCommentRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row carries this guid, so the call falls back to creating one through copy,
                // exactly as with update false. Example: update with guid abc on an empty table
                // takes this branch and ends in copy.
                update = false;
            }
        }

        // Reached only when a row with the same guid was found, so realmObject is non-null here.
        if (update) {
            Table table = realm.schema.getTable(RealmPostComment.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Every column is overwritten, guid included, so the stored values become exactly
            // those of object, with nulls for its null strings; no field keeps its previous stored
            // value.
            builder.addString(columnInfo.guid, object.realmGet$guid());
            builder.addInteger(columnInfo.commentThreadId, object.realmGet$commentThreadId());
            builder.addInteger(columnInfo.key, object.realmGet$key());
            builder.addInteger(columnInfo.userId, object.realmGet$userId());
            builder.addString(columnInfo.userName, object.realmGet$userName());
            builder.addString(columnInfo.userProfileImageUrl, object.realmGet$userProfileImageUrl());
            builder.addInteger(columnInfo.userIconBackgroundColor, object.realmGet$userIconBackgroundColor());
            builder.addString(columnInfo.userInitials, object.realmGet$userInitials());
            builder.addInteger(columnInfo.timestamp, object.realmGet$timestamp());
            builder.addInteger(columnInfo.type, object.realmGet$type());
            builder.addString(columnInfo.text, object.realmGet$text());
            builder.addString(columnInfo.time, object.realmGet$time());
            builder.addBoolean(columnInfo.isUserOriginating, object.realmGet$isUserOriginating());
            builder.addInteger(columnInfo.imageId, object.realmGet$imageId());
            builder.addString(columnInfo.imageUrl, object.realmGet$imageUrl());
            builder.addInteger(columnInfo.imageWidth, object.realmGet$imageWidth());
            builder.addInteger(columnInfo.imageHeight, object.realmGet$imageHeight());
            builder.addInteger(columnInfo.status, object.realmGet$status());
            builder.addBoolean(columnInfo.isRead, object.realmGet$isRead());
            builder.addString(columnInfo.mentionsArray, object.realmGet$mentionsArray());
            builder.addInteger(columnInfo.insertedTimestamp, object.realmGet$insertedTimestamp());

            // Writes the collected values onto the existing row instead of creating a new one; the
            // proxy bound above already points at that row, so it reflects the new values.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            // update is false here either because the caller asked for a plain copy or because no
            // row with this guid exists.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Resolves each property's column key by name from the schema actually stored in the realm, so
     * lookups do not depend on the order properties were declared in. The result becomes the
     * columnInfo field of proxies and the column keys used by the static write paths.
     */
    public static RealmPostCommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Sized for the 21 columns registered below.
        RealmPostCommentColumnInfo columnInfo = new RealmPostCommentColumnInfo(21);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmPostComment");
        // Each call pairs the Java field name with the stored column name; the two are identical
        // for every property of this model.
        columnInfo.guid = columnInfo.addColumnDetails("guid", "guid", objectSchemaInfo);
        columnInfo.commentThreadId = columnInfo.addColumnDetails("commentThreadId", "commentThreadId", objectSchemaInfo);
        columnInfo.key = columnInfo.addColumnDetails("key", "key", objectSchemaInfo);
        columnInfo.userId = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
        columnInfo.userName = columnInfo.addColumnDetails("userName", "userName", objectSchemaInfo);
        columnInfo.userProfileImageUrl = columnInfo.addColumnDetails("userProfileImageUrl", "userProfileImageUrl", objectSchemaInfo);
        columnInfo.userIconBackgroundColor = columnInfo.addColumnDetails("userIconBackgroundColor", "userIconBackgroundColor", objectSchemaInfo);
        columnInfo.userInitials = columnInfo.addColumnDetails("userInitials", "userInitials", objectSchemaInfo);
        columnInfo.timestamp = columnInfo.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        columnInfo.type = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
        columnInfo.text = columnInfo.addColumnDetails("text", "text", objectSchemaInfo);
        columnInfo.time = columnInfo.addColumnDetails("time", "time", objectSchemaInfo);
        columnInfo.isUserOriginating = columnInfo.addColumnDetails("isUserOriginating", "isUserOriginating", objectSchemaInfo);
        columnInfo.imageId = columnInfo.addColumnDetails("imageId", "imageId", objectSchemaInfo);
        columnInfo.imageUrl = columnInfo.addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
        columnInfo.imageWidth = columnInfo.addColumnDetails("imageWidth", "imageWidth", objectSchemaInfo);
        columnInfo.imageHeight = columnInfo.addColumnDetails("imageHeight", "imageHeight", objectSchemaInfo);
        columnInfo.status = columnInfo.addColumnDetails("status", "status", objectSchemaInfo);
        columnInfo.isRead = columnInfo.addColumnDetails("isRead", "isRead", objectSchemaInfo);
        columnInfo.mentionsArray = columnInfo.addColumnDetails("mentionsArray", "mentionsArray", objectSchemaInfo);
        columnInfo.insertedTimestamp = columnInfo.addColumnDetails("insertedTimestamp", "insertedTimestamp", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Produces a plain, unmanaged RealmPostComment holding the current values of a managed one, so
     * its values no longer depend on the realm. Depth bookkeeping follows the rule used for object
     * graphs even though this model has no link fields. Beyond maxDepth, or for a null input, the
     * result is null.
     */
    public static RealmPostComment createDetachedCopy(RealmPostComment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 0 copies the object, while a call at
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps a managed object to its unmanaged copy and the smallest depth at which it
        // was reached, so repeated references share one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmPostComment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmPostComment();
            // Recording currentDepth lets a later visit at a shallower depth refresh this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first seen at depth 2 and now at depth 3 gets the cached copy
                // as is. Seen again at depth 1, it is refilled by the code below and minDepth
                // drops to 1.
                return (RealmPostComment) cachedObject.object;
            }
            unmanagedObject = (RealmPostComment) cachedObject.object;
            // Lowering minDepth before copying means a further visit at this same depth returns
            // the cached copy instead of copying again.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each realmGet$ on the managed source checks that its realm is still valid, so calling
        // this on a closed realm fails at the first getter.
        unmanagedObject.realmSet$guid(realmObject.realmGet$guid());
        unmanagedObject.realmSet$commentThreadId(realmObject.realmGet$commentThreadId());
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$userName(realmObject.realmGet$userName());
        unmanagedObject.realmSet$userProfileImageUrl(realmObject.realmGet$userProfileImageUrl());
        unmanagedObject.realmSet$userIconBackgroundColor(realmObject.realmGet$userIconBackgroundColor());
        unmanagedObject.realmSet$userInitials(realmObject.realmGet$userInitials());
        unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$text(realmObject.realmGet$text());
        unmanagedObject.realmSet$time(realmObject.realmGet$time());
        unmanagedObject.realmSet$isUserOriginating(realmObject.realmGet$isUserOriginating());
        unmanagedObject.realmSet$imageId(realmObject.realmGet$imageId());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        unmanagedObject.realmSet$imageWidth(realmObject.realmGet$imageWidth());
        unmanagedObject.realmSet$imageHeight(realmObject.realmGet$imageHeight());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$isRead(realmObject.realmGet$isRead());
        unmanagedObject.realmSet$mentionsArray(realmObject.realmGet$mentionsArray());
        unmanagedObject.realmSet$insertedTimestamp(realmObject.realmGet$insertedTimestamp());
        // The result is detached: later changes to it reach the database only if it is written
        // back, for example through copyOrUpdate.
        return unmanagedObject;
    }

    /**
     * Applies a JSONObject to the realm. With update, it reuses the row whose guid matches;
     * otherwise, or when nothing matches, it obtains a new object for the guid. It then sets every
     * property present in the JSON, while missing properties keep their stored or default values,
     * so partial JSON means a partial update.
     */
    public static RealmPostComment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        RealmPostComment obj = null;
        // isNull is also true when guid is absent altogether, so an update call without a guid key
        // searches for the row whose guid is null.
        if (update) {
            Table table = realm.schema.getTable(RealmPostComment.class);
            long pkColumnIndex = ((RealmPostCommentColumnInfo) realm.getSchema().getColumnInfo(RealmPostComment.class)).guid;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("guid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("guid"));
            }
            // Only a match binds obj here; otherwise obj stays null and the creation branch below
            // runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound to the found row through the shared object context, which
                    // the finally clause clears even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmPostComment.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_dravador_namola_data_realm_RealmPostCommentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Without update, or when no row matched, the guid key must be present; an explicit JSON
        // null is accepted and keys the new object by null.
        if (obj == null) {
            // has is false only for a missing key, unlike isNull, so a guid set to JSON null
            // passes this check and goes to the null branch below.
            if (!json.has("guid")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'guid'.");
            }
            if (json.isNull("guid")) {
                obj = (io.realm.com_dravador_namola_data_realm_RealmPostCommentRealmProxy) realm.i(RealmPostComment.class, null, Collections.<String>emptyList());
            } else {
                obj = (io.realm.com_dravador_namola_data_realm_RealmPostCommentRealmProxy) realm.i(RealmPostComment.class, json.getString("guid"), Collections.<String>emptyList());
            }
        }
        // Each property follows three cases: absent leaves the value untouched, JSON null on a
        // non-nullable column throws IllegalArgumentException, and any other value is converted
        // and written. Writes happen in this order, so when key is null the exception comes after
        // commentThreadId has already been set.
        if (json.has("commentThreadId")) {
            if (json.isNull("commentThreadId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentThreadId' to null.");
            } else {
                // org.json converts numbers to int with truncation, so a JSON value 4.9 is stored
                // as 4, and a numeric string such as "12" is accepted as 12.
                obj.realmSet$commentThreadId((int) json.getInt("commentThreadId"));
            }
        }
        if (json.has("key")) {
            if (json.isNull("key")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
            } else {
                obj.realmSet$key((int) json.getInt("key"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                obj.realmSet$userId((int) json.getInt("userId"));
            }
        }
        // For nullable string properties, a JSON null clears the stored value instead of throwing.
        if (json.has("userName")) {
            if (json.isNull("userName")) {
                obj.realmSet$userName(null);
            } else {
                obj.realmSet$userName((String) json.getString("userName"));
            }
        }
        if (json.has("userProfileImageUrl")) {
            if (json.isNull("userProfileImageUrl")) {
                obj.realmSet$userProfileImageUrl(null);
            } else {
                obj.realmSet$userProfileImageUrl((String) json.getString("userProfileImageUrl"));
            }
        }
        if (json.has("userIconBackgroundColor")) {
            if (json.isNull("userIconBackgroundColor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userIconBackgroundColor' to null.");
            } else {
                obj.realmSet$userIconBackgroundColor((int) json.getInt("userIconBackgroundColor"));
            }
        }
        if (json.has("userInitials")) {
            if (json.isNull("userInitials")) {
                obj.realmSet$userInitials(null);
            } else {
                obj.realmSet$userInitials((String) json.getString("userInitials"));
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                // timestamp and insertedTimestamp are long columns read with getLong, so values
                // beyond the int range survive here, unlike the int properties.
                obj.realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                obj.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                obj.realmSet$text(null);
            } else {
                obj.realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("time")) {
            if (json.isNull("time")) {
                obj.realmSet$time(null);
            } else {
                obj.realmSet$time((String) json.getString("time"));
            }
        }
        if (json.has("isUserOriginating")) {
            if (json.isNull("isUserOriginating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUserOriginating' to null.");
            } else {
                obj.realmSet$isUserOriginating((boolean) json.getBoolean("isUserOriginating"));
            }
        }
        if (json.has("imageId")) {
            if (json.isNull("imageId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageId' to null.");
            } else {
                obj.realmSet$imageId((int) json.getInt("imageId"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                obj.realmSet$imageUrl(null);
            } else {
                obj.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("imageWidth")) {
            if (json.isNull("imageWidth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageWidth' to null.");
            } else {
                obj.realmSet$imageWidth((int) json.getInt("imageWidth"));
            }
        }
        if (json.has("imageHeight")) {
            if (json.isNull("imageHeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageHeight' to null.");
            } else {
                obj.realmSet$imageHeight((int) json.getInt("imageHeight"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                obj.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("isRead")) {
            if (json.isNull("isRead")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
            } else {
                obj.realmSet$isRead((boolean) json.getBoolean("isRead"));
            }
        }
        if (json.has("mentionsArray")) {
            if (json.isNull("mentionsArray")) {
                obj.realmSet$mentionsArray(null);
            } else {
                obj.realmSet$mentionsArray((String) json.getString("mentionsArray"));
            }
        }
        if (json.has("insertedTimestamp")) {
            if (json.isNull("insertedTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'insertedTimestamp' to null.");
            } else {
                obj.realmSet$insertedTimestamp((long) json.getLong("insertedTimestamp"));
            }
        }
        // Returns the proxy whose row now holds every value applied above.
        return obj;
    }

    /**
     * JsonReader exists only from API level 11, hence the annotation. Builds an unmanaged
     * RealmPostComment from one JSON object and then stores it with copyToRealmOrUpdate. An
     * existing row with the same guid is overwritten; otherwise a new row is created.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmPostComment createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Values are gathered on a plain object first, so nothing reaches the realm until the
        // whole JSON object has been read and checked.
        RealmPostComment obj = new RealmPostComment();
        reader.beginObject();
        // Set when the guid name appears at all, whether its value is a string or null; it is
        // checked only after the object is fully read.
        boolean jsonHasPrimaryKey = false;
        // Names are matched in reading order; if a name repeats, the later value replaces the
        // earlier one on obj.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("guid")) {
                // A nullable property's null token must still be consumed with skipValue;
                // otherwise the reader stays on it and the next nextName call fails.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$guid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$guid(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("commentThreadId")) {
                // Non-nullable properties throw through ExceptionFactory.createJsonException,
                // which is passed the reader along with the message, and stop the import before
                // anything is stored.
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.createJsonException(reader, "Trying to set non-nullable field 'commentThreadId' to null.");
                } else {
                    // nextInt throws for values that no Java int represents exactly, so 2147483648
                    // or 1.5 is rejected here, whereas the JSONObject path truncates 1.5 to 1.
                    obj.realmSet$commentThreadId((int) reader.nextInt());
                }
            } else if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.createJsonException(reader, "Trying to set non-nullable field 'key' to null.");
                } else {
                    obj.realmSet$key((int) reader.nextInt());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.createJsonException(reader, "Trying to set non-nullable field 'userId' to null.");
                } else {
                    obj.realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("userName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userName(null);
                }
            } else if (name.equals("userProfileImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userProfileImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userProfileImageUrl(null);
                }
            } else if (name.equals("userIconBackgroundColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.createJsonException(reader, "Trying to set non-nullable field 'userIconBackgroundColor' to null.");
                } else {
                    obj.realmSet$userIconBackgroundColor((int) reader.nextInt());
                }
            } else if (name.equals("userInitials")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userInitials((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userInitials(null);
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.createJsonException(reader, "Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    // nextLong is used for the long timestamp fields, so values beyond the int
                    // range are accepted.
                    obj.realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.createJsonException(reader, "Trying to set non-nullable field 'type' to null.");
                } else {
                    obj.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("text")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$text((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$text(null);
                }
            } else if (name.equals("time")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$time(null);
                }
            } else if (name.equals("isUserOriginating")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.createJsonException(reader, "Trying to set non-nullable field 'isUserOriginating' to null.");
                } else {
                    obj.realmSet$isUserOriginating((boolean) reader.nextBoolean());
                }
            } else if (name.equals("imageId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.createJsonException(reader, "Trying to set non-nullable field 'imageId' to null.");
                } else {
                    obj.realmSet$imageId((int) reader.nextInt());
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$imageUrl(null);
                }
            } else if (name.equals("imageWidth")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.createJsonException(reader, "Trying to set non-nullable field 'imageWidth' to null.");
                } else {
                    obj.realmSet$imageWidth((int) reader.nextInt());
                }
            } else if (name.equals("imageHeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.createJsonException(reader, "Trying to set non-nullable field 'imageHeight' to null.");
                } else {
                    obj.realmSet$imageHeight((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.createJsonException(reader, "Trying to set non-nullable field 'status' to null.");
                } else {
                    obj.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("isRead")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.createJsonException(reader, "Trying to set non-nullable field 'isRead' to null.");
                } else {
                    obj.realmSet$isRead((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mentionsArray")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mentionsArray((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$mentionsArray(null);
                }
            } else if (name.equals("insertedTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.createJsonException(reader, "Trying to set non-nullable field 'insertedTimestamp' to null.");
                } else {
                    obj.realmSet$insertedTimestamp((long) reader.nextLong());
                }
            } else {
                // Unrecognized names are skipped together with any nested value, so extra
                // properties in the JSON are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the caller's reader positioned after this object.
        reader.endObject();
        // Thrown only after the whole object has been read, so the reader has already moved past
        // it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'guid'.");
        }
        // The returned object is the managed one produced by copyToRealmOrUpdate, not obj, which
        // stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes object as a new row and returns its object key, or returns the key of object itself
     * if it is already a live proxy in this realm. Unlike insertOrUpdate, an existing row with the
     * same guid is a duplicate-key error, and no proxy is built for the result.
     */
    public static long insert(Realm realm, RealmPostComment object, Map<RealmModel, Long> cache) {
        // Frozen or plain objects, and proxies from another realm file, are copied as data; a live
        // proxy in this file needs no write at all.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(((RealmObjectProxy) object)).equals(realm.getPath())) {
            return RealmProxyUtils.getRowIndex(((RealmObjectProxy) object));
        }
        // Works on the native table pointer and column keys directly, without a proxy or an
        // OsObjectBuilder.
        Table table = realm.schema.getTable(RealmPostComment.class);
        long tableNativePtr = table.getNativePtr();
        RealmPostCommentColumnInfo columnInfo = (RealmPostCommentColumnInfo) realm.getSchema().getColumnInfo(RealmPostComment.class);
        long pkColumnIndex = columnInfo.guid;
        long rowIndex = Table.NO_MATCH;
        String value = object.realmGet$guid();
        // A null guid is looked up with findFirstNull, so a second null-keyed insert hits the
        // duplicate check just as a repeated string would.
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // Example: inserting guid abc into a table without that key creates the row here;
        // inserting abc a second time takes the else branch.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            // Reports a duplicate primary key for a guid that already has a row.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Keyed by the source object; the batch methods use the same kind of map to skip objects
        // already written.
        cache.put(object, rowIndex);
        // Integer and boolean fields are written without any check; int values widen to long
        // without loss.
        Table.nativeSetLong(tableNativePtr, columnInfo.commentThreadId, rowIndex, object.realmGet$commentThreadId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.key, rowIndex, object.realmGet$key(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userId, rowIndex, object.realmGet$userId(), false);
        String realmGet$userName = object.realmGet$userName();
        // A null string is not written at all: the row was just created, so the column keeps
        // whatever a new row starts with.
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userName, rowIndex, realmGet$userName, false);
        }
        String realmGet$userProfileImageUrl = object.realmGet$userProfileImageUrl();
        if (realmGet$userProfileImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userProfileImageUrl, rowIndex, realmGet$userProfileImageUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userIconBackgroundColor, rowIndex, object.realmGet$userIconBackgroundColor(), false);
        String realmGet$userInitials = object.realmGet$userInitials();
        if (realmGet$userInitials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userInitials, rowIndex, realmGet$userInitials, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestamp, rowIndex, object.realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.type, rowIndex, object.realmGet$type(), false);
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.text, rowIndex, realmGet$text, false);
        }
        String realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.time, rowIndex, realmGet$time, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserOriginating, rowIndex, object.realmGet$isUserOriginating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.imageId, rowIndex, object.realmGet$imageId(), false);
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrl, rowIndex, realmGet$imageUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.imageWidth, rowIndex, object.realmGet$imageWidth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.imageHeight, rowIndex, object.realmGet$imageHeight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.status, rowIndex, object.realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRead, rowIndex, object.realmGet$isRead(), false);
        String realmGet$mentionsArray = object.realmGet$mentionsArray();
        if (realmGet$mentionsArray != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mentionsArray, rowIndex, realmGet$mentionsArray, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.insertedTimestamp, rowIndex, object.realmGet$insertedTimestamp(), false);
        // Returns the key of the row just filled, the same value stored in cache.
        return rowIndex;
    }

    /**
     * Follows the same flow as insert, except that a row found by guid is reused and fully
     * overwritten instead of raising a duplicate error. Example: insertOrUpdate of guid abc twice
     * leaves one row holding the second object's values.
     */
    public static long insertOrUpdate(Realm realm, RealmPostComment object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(((RealmObjectProxy) object)).equals(realm.getPath())) {
            return RealmProxyUtils.getRowIndex(((RealmObjectProxy) object));
        }
        Table table = realm.schema.getTable(RealmPostComment.class);
        long tableNativePtr = table.getNativePtr();
        RealmPostCommentColumnInfo columnInfo = (RealmPostCommentColumnInfo) realm.getSchema().getColumnInfo(RealmPostComment.class);
        long pkColumnIndex = columnInfo.guid;
        long rowIndex = Table.NO_MATCH;
        String value = object.realmGet$guid();
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // Only a missing guid creates a row; a found row keeps its key and gets every column
        // rewritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.commentThreadId, rowIndex, object.realmGet$commentThreadId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.key, rowIndex, object.realmGet$key(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userId, rowIndex, object.realmGet$userId(), false);
        String realmGet$userName = object.realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userName, rowIndex, realmGet$userName, false);
        } else {
            // Null is written explicitly because the row may already exist; leaving it out would
            // keep the old text.
            Table.nativeSetNull(tableNativePtr, columnInfo.userName, rowIndex, false);
        }
        String realmGet$userProfileImageUrl = object.realmGet$userProfileImageUrl();
        if (realmGet$userProfileImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userProfileImageUrl, rowIndex, realmGet$userProfileImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userProfileImageUrl, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userIconBackgroundColor, rowIndex, object.realmGet$userIconBackgroundColor(), false);
        String realmGet$userInitials = object.realmGet$userInitials();
        if (realmGet$userInitials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userInitials, rowIndex, realmGet$userInitials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userInitials, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestamp, rowIndex, object.realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.type, rowIndex, object.realmGet$type(), false);
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.text, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.text, rowIndex, false);
        }
        String realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.time, rowIndex, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.time, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserOriginating, rowIndex, object.realmGet$isUserOriginating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.imageId, rowIndex, object.realmGet$imageId(), false);
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrl, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrl, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.imageWidth, rowIndex, object.realmGet$imageWidth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.imageHeight, rowIndex, object.realmGet$imageHeight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.status, rowIndex, object.realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRead, rowIndex, object.realmGet$isRead(), false);
        String realmGet$mentionsArray = object.realmGet$mentionsArray();
        if (realmGet$mentionsArray != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mentionsArray, rowIndex, realmGet$mentionsArray, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mentionsArray, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.insertedTimestamp, rowIndex, object.realmGet$insertedTimestamp(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: table, column info and primary key column are fetched once and reused
     * for every object the iterator yields. Each element is cast to RealmPostComment, so any other
     * model type in the iterator raises ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(RealmPostComment.class);
        long tableNativePtr = table.getNativePtr();
        RealmPostCommentColumnInfo columnInfo = (RealmPostCommentColumnInfo) realm.getSchema().getColumnInfo(RealmPostComment.class);
        long pkColumnIndex = columnInfo.guid;
        while (objects.hasNext()) {
            RealmPostComment object = (RealmPostComment) objects.next();
            // Objects already in cache, whether added earlier in this call or by the caller, are
            // skipped, so an object repeated in the iterator is written once.
            if (!cache.containsKey(object)) {
                // A live proxy in this realm is recorded under its own object key and not
                // rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(((RealmObjectProxy) object)).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String value = object.realmGet$guid();
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                } else {
                    // As with single insert, a second row for the same guid is a duplicate-key
                    // error. That includes two different objects in one batch that share a guid.
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.commentThreadId, rowIndex, object.realmGet$commentThreadId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.key, rowIndex, object.realmGet$key(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.userId, rowIndex, object.realmGet$userId(), false);
                // Nullable strings are skipped when null, relying on the fresh row's initial
                // column value, as in single insert.
                String realmGet$userName = object.realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userName, rowIndex, realmGet$userName, false);
                }
                String realmGet$userProfileImageUrl = object.realmGet$userProfileImageUrl();
                if (realmGet$userProfileImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userProfileImageUrl, rowIndex, realmGet$userProfileImageUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.userIconBackgroundColor, rowIndex, object.realmGet$userIconBackgroundColor(), false);
                String realmGet$userInitials = object.realmGet$userInitials();
                if (realmGet$userInitials != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userInitials, rowIndex, realmGet$userInitials, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timestamp, rowIndex, object.realmGet$timestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.type, rowIndex, object.realmGet$type(), false);
                String realmGet$text = object.realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.text, rowIndex, realmGet$text, false);
                }
                String realmGet$time = object.realmGet$time();
                if (realmGet$time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.time, rowIndex, realmGet$time, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserOriginating, rowIndex, object.realmGet$isUserOriginating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.imageId, rowIndex, object.realmGet$imageId(), false);
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrl, rowIndex, realmGet$imageUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.imageWidth, rowIndex, object.realmGet$imageWidth(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.imageHeight, rowIndex, object.realmGet$imageHeight(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.status, rowIndex, object.realmGet$status(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRead, rowIndex, object.realmGet$isRead(), false);
                String realmGet$mentionsArray = object.realmGet$mentionsArray();
                if (realmGet$mentionsArray != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mentionsArray, rowIndex, realmGet$mentionsArray, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.insertedTimestamp, rowIndex, object.realmGet$insertedTimestamp(), false);
            }
        }
    }

    /**
     * Batch form of insertOrUpdate: a row found by guid is reused and every column, null strings
     * included, is rewritten; otherwise a row is created. Two objects with the same guid in one
     * batch land on one row, and the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(RealmPostComment.class);
        long tableNativePtr = table.getNativePtr();
        RealmPostCommentColumnInfo columnInfo = (RealmPostCommentColumnInfo) realm.getSchema().getColumnInfo(RealmPostComment.class);
        long pkColumnIndex = columnInfo.guid;
        while (objects.hasNext()) {
            RealmPostComment object = (RealmPostComment) objects.next();
            // Skipping cached objects means an object that appears twice is written only at its
            // first appearance.
            if (!cache.containsKey(object)) {
                // A live proxy in this realm keeps its row untouched and is only recorded in
                // cache.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(((RealmObjectProxy) object)).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String value = object.realmGet$guid();
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.commentThreadId, rowIndex, object.realmGet$commentThreadId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.key, rowIndex, object.realmGet$key(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.userId, rowIndex, object.realmGet$userId(), false);
                String realmGet$userName = object.realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userName, rowIndex, realmGet$userName, false);
                } else {
                    // Explicit null so that an updated row loses its old value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.userName, rowIndex, false);
                }
                String realmGet$userProfileImageUrl = object.realmGet$userProfileImageUrl();
                if (realmGet$userProfileImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userProfileImageUrl, rowIndex, realmGet$userProfileImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userProfileImageUrl, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.userIconBackgroundColor, rowIndex, object.realmGet$userIconBackgroundColor(), false);
                String realmGet$userInitials = object.realmGet$userInitials();
                if (realmGet$userInitials != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userInitials, rowIndex, realmGet$userInitials, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userInitials, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timestamp, rowIndex, object.realmGet$timestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.type, rowIndex, object.realmGet$type(), false);
                String realmGet$text = object.realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.text, rowIndex, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.text, rowIndex, false);
                }
                String realmGet$time = object.realmGet$time();
                if (realmGet$time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.time, rowIndex, realmGet$time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.time, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserOriginating, rowIndex, object.realmGet$isUserOriginating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.imageId, rowIndex, object.realmGet$imageId(), false);
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrl, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrl, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.imageWidth, rowIndex, object.realmGet$imageWidth(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.imageHeight, rowIndex, object.realmGet$imageHeight(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.status, rowIndex, object.realmGet$status(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRead, rowIndex, object.realmGet$isRead(), false);
                String realmGet$mentionsArray = object.realmGet$mentionsArray();
                if (realmGet$mentionsArray != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mentionsArray, rowIndex, realmGet$mentionsArray, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mentionsArray, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.insertedTimestamp, rowIndex, object.realmGet$insertedTimestamp(), false);
            }
        }
    }

    /**
     * Hands out the schema built in the static initializer; the same instance is returned on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Must equal the class name used in the schema builder, createColumnInfo and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "RealmPostComment";
    }

    /**
     * Exposes the same table name as a constant, for use without calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmPostComment";
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded field list
     * held in BaseRealm.objectContext. That context must be set first and cleared afterwards, as
     * copy, copyOrUpdate and createOrUpdateUsingJsonObject do around each new proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Runs once per instance; a second call leaves the existing binding untouched.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Cast to this model's column info type so the getters and setters can use named column
        // keys.
        this.columnInfo = (RealmPostCommentColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<RealmPostComment>(this);
        proxyState.setRealm$realm(objectContext.realm);
        proxyState.setRow$realm(objectContext.getRow());
        // While the proxy is under construction, this flag decides whether setters write their
        // argument or return without writing; copy and copyOrUpdate set it to false.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        // Excluded field names also come from the context; the callers in this class pass an empty
        // list.
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Lets static helpers and the runtime reach the realm and row behind this object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Every getter first checks that the owning realm is still valid, then reads the column whose
     * key is in columnInfo. Integer columns hold longs, so the int cast keeps only the low 32
     * bits: a stored 4294967297 would read back as 1.
     */
    @Override
    public int realmGet$commentThreadId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentThreadId);
    }

    /**
     * The primary key is read like any other string column and may be null, since guid is not
     * required.
     */
    @Override
    public String realmGet$guid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.guid);
    }

    /**
     * Narrowed to int as in the other int getters; no range is enforced, so zero or negative
     * heights pass through as stored.
     */
    @Override
    public int realmGet$imageHeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.imageHeight);
    }

    /**
     * Read from the row on each call; nothing is cached in the proxy.
     */
    @Override
    public int realmGet$imageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.imageId);
    }

    /**
     * Returns null when the nullable column holds null.
     */
    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrl);
    }

    /**
     * An int view of an integer column, narrowed like the other int getters.
     */
    @Override
    public int realmGet$imageWidth() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.imageWidth);
    }

    /**
     * A long column returned without narrowing.
     */
    @Override
    public long realmGet$insertedTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.insertedTimestamp);
    }

    /**
     * Boolean columns are required, so there is no stored null to handle here.
     */
    @Override
    public boolean realmGet$isRead() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRead);
    }

    /**
     * Read straight from the boolean column after the validity check.
     */
    @Override
    public boolean realmGet$isUserOriginating() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUserOriginating);
    }

    /**
     * An ordinary integer column, not the primary key; rows are identified by guid.
     */
    @Override
    public int realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.key);
    }

    /**
     * Stored as a single string column and returned as raw text, without parsing.
     */
    @Override
    public String realmGet$mentionsArray() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mentionsArray);
    }

    /**
     * Narrowed to int like the other integer columns.
     */
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.status);
    }

    /**
     * Returns null when the nullable text column holds null.
     */
    @Override
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.text);
    }

    /**
     * A string column separate from the long timestamp columns; nothing in this class keeps them
     * in step.
     */
    @Override
    public String realmGet$time() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.time);
    }

    /**
     * A long column returned without narrowing, unlike the int getters.
     */
    @Override
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestamp);
    }

    /**
     * Narrowed to int like the other integer columns.
     */
    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.type);
    }

    /**
     * Any int written through realmSet$userIconBackgroundColor, negative values included, widens
     * to long and narrows back unchanged.
     */
    @Override
    public int realmGet$userIconBackgroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIconBackgroundColor);
    }

    /**
     * Narrowed to int like the other integer columns.
     */
    @Override
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userId);
    }

    /**
     * Returns null when the nullable column holds null.
     */
    @Override
    public String realmGet$userInitials() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userInitials);
    }

    /**
     * Returns null when the nullable column holds null.
     */
    @Override
    public String realmGet$userName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userName);
    }

    /**
     * Returns null when the nullable column holds null.
     */
    @Override
    public String realmGet$userProfileImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userProfileImageUrl);
    }

    /**
     * proxyState picks one of two modes. During construction, the value is written through the
     * table by object key, and only if default values are accepted. Afterwards the realm is
     * checked for validity and the row is written directly. The other setters of non-key fields
     * follow this pattern.
     */
    @Override
    public void realmSet$commentThreadId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Returning here means writes made while the proxy is still under construction are
                // dropped, so the values already in the row stay.
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.commentThreadId,row.getObjectKey(),  value, true);
        }else{
            // After construction, every write first checks that the realm is still valid.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.commentThreadId,value);
        }
    }

    @Override
    public void realmSet$guid(String value) {
        // Ignored while the object is under construction; changing it afterwards is not allowed
        if (!proxyState.isUnderConstruction()) {
            // Any call after construction throws, even one passing the stored value, so the key of
            // a stored comment is fixed.
            throw ExceptionFactory.createPrimaryKeyChangeException(proxyState, "Primary key field 'guid' cannot be changed after object was created.");
        }
    }

    /**
     * Same two-mode pattern as realmSet$commentThreadId; the int widens to long without loss.
     */
    @Override
    public void realmSet$imageHeight(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.imageHeight,row.getObjectKey(),  value, true);
        }else{
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.imageHeight,value);
        }
    }

    /**
     * Same two-mode pattern as realmSet$commentThreadId.
     */
    @Override
    public void realmSet$imageId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.imageId,row.getObjectKey(),  value, true);
        }else{
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.imageId,value);
        }
    }

    /**
     * String setters split on null in both modes: setNull stores a null and setString the text,
     * since the column is nullable.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrl,row.getObjectKey(),  true);
            } else {
                row.getTable().setString(columnInfo.imageUrl,row.getObjectKey(),  value, true);
            }
        }else{
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imageUrl);
            } else {
                proxyState.getRow$realm().setString(columnInfo.imageUrl,value);
            }
        }
    }

    /**
     * Same two-mode pattern as realmSet$commentThreadId.
     */
    @Override
    public void realmSet$imageWidth(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.imageWidth,row.getObjectKey(),  value, true);
        }else{
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.imageWidth,value);
        }
    }

    /**
     * Long values are written as is, with no narrowing.
     */
    @Override
    public void realmSet$insertedTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.insertedTimestamp,row.getObjectKey(),  value, true);
        }else{
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.insertedTimestamp,value);
        }
    }

    /**
     * Boolean columns take the value directly; there is no null case because the column is
     * required.
     */
    @Override
    public void realmSet$isRead(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRead,row.getObjectKey(),  value, true);
        }else{
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isRead,value);
        }
    }

    /**
     * Same two-mode pattern as realmSet$isRead.
     */
    @Override
    public void realmSet$isUserOriginating(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUserOriginating,row.getObjectKey(),  value, true);
        }else{
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isUserOriginating,value);
        }
    }

    /**
     * Writes the plain integer key column; it has no effect on the guid primary key.
     */
    @Override
    public void realmSet$key(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.key,row.getObjectKey(),  value, true);
        }else{
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.key,value);
        }
    }

    /**
     * Stores the given text as is; null clears the column.
     */
    @Override
    public void realmSet$mentionsArray(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mentionsArray,row.getObjectKey(),  true);
            } else {
                row.getTable().setString(columnInfo.mentionsArray,row.getObjectKey(),  value, true);
            }
        }else{
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mentionsArray);
            } else {
                proxyState.getRow$realm().setString(columnInfo.mentionsArray,value);
            }
        }
    }

    /**
     * Same two-mode pattern as realmSet$commentThreadId.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.status,row.getObjectKey(),  value, true);
        }else{
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.status,value);
        }
    }

    /**
     * Null clears the text column instead of storing an empty string.
     */
    @Override
    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.text,row.getObjectKey(),  true);
            } else {
                row.getTable().setString(columnInfo.text,row.getObjectKey(),  value, true);
            }
        }else{
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.text);
            } else {
                proxyState.getRow$realm().setString(columnInfo.text,value);
            }
        }
    }

    /**
     * Null clears the column; the timestamp columns are not touched.
     */
    @Override
    public void realmSet$time(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.time,row.getObjectKey(),  true);
            } else {
                row.getTable().setString(columnInfo.time,row.getObjectKey(),  value, true);
            }
        }else{
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.time);
            } else {
                proxyState.getRow$realm().setString(columnInfo.time,value);
            }
        }
    }

    /**
     * Long values are written as is, with no narrowing.
     */
    @Override
    public void realmSet$timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestamp,row.getObjectKey(),  value, true);
        }else{
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timestamp,value);
        }
    }

    /**
     * Same two-mode pattern as realmSet$commentThreadId.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.type,row.getObjectKey(),  value, true);
        }else{
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.type,value);
        }
    }

    /**
     * Negative int values widen to negative longs and read back unchanged through the getter.
     */
    @Override
    public void realmSet$userIconBackgroundColor(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userIconBackgroundColor,row.getObjectKey(),  value, true);
        }else{
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.userIconBackgroundColor,value);
        }
    }

    /**
     * Same two-mode pattern as realmSet$commentThreadId.
     */
    @Override
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userId,row.getObjectKey(),  value, true);
        }else{
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.userId,value);
        }
    }

    /**
     * Null clears the column, following the string-setter pattern of realmSet$imageUrl.
     */
    @Override
    public void realmSet$userInitials(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userInitials,row.getObjectKey(),  true);
            } else {
                row.getTable().setString(columnInfo.userInitials,row.getObjectKey(),  value, true);
            }
        }else{
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userInitials);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userInitials,value);
            }
        }
    }

    /**
     * Null clears the column, following the string-setter pattern of realmSet$imageUrl.
     */
    @Override
    public void realmSet$userName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userName,row.getObjectKey(),  true);
            } else {
                row.getTable().setString(columnInfo.userName,row.getObjectKey(),  value, true);
            }
        }else{
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userName);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userName,value);
            }
        }
    }

    /**
     * Null clears the column, following the string-setter pattern of realmSet$imageUrl.
     */
    @Override
    public void realmSet$userProfileImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userProfileImageUrl,row.getObjectKey(),  true);
            } else {
                row.getTable().setString(columnInfo.userProfileImageUrl,row.getObjectKey(),  value, true);
            }
        }else{
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userProfileImageUrl);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userProfileImageUrl,value);
            }
        }
    }

    /**
     * Returns a fixed marker for an object that is not valid instead of reading its columns, where
     * each getter's validity check would fail.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output takes the shape RealmPostComment = proxy[{guid:abc},{commentThreadId:3},...],
        // with each field wrapped in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("RealmPostComment = proxy[");
        stringBuilder.append("{guid:");
        // Null strings print as the word null; each nullable getter is called twice, once for the
        // test and once for the value.
        stringBuilder.append(realmGet$guid() != null ? realmGet$guid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentThreadId:");
        stringBuilder.append(realmGet$commentThreadId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userName:");
        stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userProfileImageUrl:");
        stringBuilder.append(realmGet$userProfileImageUrl() != null ? realmGet$userProfileImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userIconBackgroundColor:");
        stringBuilder.append(realmGet$userIconBackgroundColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userInitials:");
        stringBuilder.append(realmGet$userInitials() != null ? realmGet$userInitials() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUserOriginating:");
        stringBuilder.append(realmGet$isUserOriginating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageId:");
        stringBuilder.append(realmGet$imageId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageWidth:");
        stringBuilder.append(realmGet$imageWidth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageHeight:");
        stringBuilder.append(realmGet$imageHeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRead:");
        stringBuilder.append(realmGet$isRead());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mentionsArray:");
        stringBuilder.append(realmGet$mentionsArray() != null ? realmGet$mentionsArray() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insertedTimestamp:");
        stringBuilder.append(realmGet$insertedTimestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key, the same identity that equals compares
     * without its version and frozen checks, so objects equal under equals hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmProxyUtils.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Example: a null path and null table name leave result at 31 * (31 * 17) = 16337 before
        // the key is mixed in.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 5 gives 5, and key
        // 4294967297 gives 0, since both of its halves are 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * file, seen at the same version and frozen state; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain RealmPostComment with identical values is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dravador_namola_data_realm_RealmPostCommentRealmProxy aRealmPostComment = (com_dravador_namola_data_realm_RealmPostCommentRealmProxy)o;

        BaseRealm otherRealm = aRealmPostComment.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two snapshots of the same row taken at different versions compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmProxyUtils.getTableName(proxyState);
        String otherTableName = RealmProxyUtils.getTableName(aRealmPostComment.proxyState);
        // Null-safe table name comparison, as for the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The last test: the same object key within that table.
        if (proxyState.getRow$realm().getObjectKey() != aRealmPostComment.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
