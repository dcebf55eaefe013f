/*
 * Maps RealmNewsFeedItem objects onto rows of the "RealmNewsFeedItem" table of a Realm database.
 * Each instance is a proxy whose getters and setters read and write one row through proxyState and
 * columnInfo, which realm$injectObjectContext fills from the thread-local BaseRealm.objectContext.
 * The static members build the expected schema and column keys, turn JSON (a JSONObject or a
 * streaming JsonReader) into managed objects, copy or upsert unmanaged objects, write rows
 * directly through native Table calls, and make detached copies. Each static path here that
 * constructs a proxy sets the object context to the target row first and clears it afterwards, so
 * the row is available to realm$injectObjectContext. The integer "id" column is the primary key
 * and cannot be changed once an object is managed.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dravador.namola.data.realm.RealmNewsFeedItem;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ExceptionFactory;
import unnamed.RealmProxyUtils;
import unnamed.StringBuilderUtils;
import unnamed.RealmNewsFeedItemColumnInfo;

/**
 * Proxy subclass of RealmNewsFeedItem whose accessor overrides go to the bound row instead of to
 * fields of the superclass, so values read through it reflect the database rather than local
 * state.
 */
@SuppressWarnings("all")
public class com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy extends RealmNewsFeedItem
    implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table, set from the thread-local context in realm$injectObjectContext;
     * every getter and setter indexes the row with them, so they must match the schema of the
     * Realm that owns the row.
     */
    public RealmNewsFeedItemColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it holds the owning Realm, the row,
     * whether default values are accepted, the excluded fields, and whether construction has
     * finished.
     */
    public ProxyState<RealmNewsFeedItem> proxyState;

    /**
     * proxyState must already be non-null when this body runs. Marking construction finished
     * switches every setter from its default-value branch to direct row writes and makes
     * realmSet$id throw.
     */
    public com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState is set, so a second call cannot rebind this proxy to
        // whatever row the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread; callers in this class set it immediately before constructing
        // a proxy and clear it right afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context having been set with this table's column info, as each
        // objectContext.set call in this class does.
        columnInfo = (RealmNewsFeedItemColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<RealmNewsFeedItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction are written as defaults or
        // dropped; every set call in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        // The owning Realm is validated before each read, so a closed or invalid Realm fails here
        // instead of reaching the native row.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the value is narrowed to int, which loses nothing
        // for ids written from an int as every write path here does.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // While construction is unfinished any id assigned, for example by a field initializer in
        // the model class, is ignored, because the bound row already carries its key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction the key is fixed; any call throws, even one passing the value the row
        // already has.
        throw ExceptionFactory.forProxyState(proxyState, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$componentsJson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.componentsJsonIndex);
    }

    @Override
    public void realmSet$componentsJson(String value) {
        // During construction, with acceptDefaultValue false the value is dropped so the row keeps
        // what its creator wrote; with it true the value goes through the table, and the trailing
        // true marks the write as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null maps to setNull, matching the nullable string column declared in
            // createExpectedObjectSchemaInfo.
            if (value == null) {
                row.getTable().setNull(columnInfo.componentsJsonIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.componentsJsonIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction the Realm is validated and the value is written straight to the
        // bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.componentsJsonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.componentsJsonIndex, value);
    }

    @Override
    public String realmGet$hash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hashIndex);
    }

    @Override
    public void realmSet$hash(String value) {
        // Same construction rule as componentsJson: dropped when defaults are refused, otherwise
        // written as a default through the table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hashIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.hashIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // hash is nullable in the schema, so null clears the column instead of throwing.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hashIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hashIndex, value);
    }

    @Override
    public boolean realmGet$isHidden() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isHiddenIndex);
    }

    @Override
    public void realmSet$isHidden(boolean value) {
        // Construction-time writes follow the same default-value rule as the string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A boolean cannot be null, so there is no null branch; JSON nulls for this field are
            // rejected earlier by both JSON readers.
            row.getTable().setBoolean(columnInfo.isHiddenIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHiddenIndex, value);
    }

    @Override
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timestampIndex);
    }

    @Override
    public void realmSet$timestamp(long value) {
        // The long is stored as given, with no unit conversion, both as a default during
        // construction and as a direct write afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Afterwards the write goes directly to the row once the Realm has been validated.
        proxyState.getRow$realm().setLong(columnInfo.timestampIndex, value);
    }

    @Override
    public long realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdIndex);
    }

    @Override
    public void realmSet$created(long value) {
        // created follows the same default-value handling as timestamp; it is required but not
        // indexed in the schema.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdIndex, value);
    }

    @Override
    public long realmGet$modified() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.modifiedIndex);
    }

    @Override
    public void realmSet$modified(long value) {
        // modified uses the same construction rule; nothing here compares it with created or
        // timestamp.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.modifiedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.modifiedIndex, value);
    }

    @Override
    public String realmGet$summary() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.summaryIndex);
    }

    @Override
    public void realmSet$summary(String value) {
        // summary is the third nullable string column and follows the same pattern as
        // componentsJson and hash.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.summaryIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.summaryIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // null clears the column after construction as well.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.summaryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.summaryIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 matches the eight persisted properties added below; adding a field means a new
        // entry here, a new key in createColumnInfo, and handling in every copy, insert, JSON and
        // toString method.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmNewsFeedItem", false, 8, 0);
        // The flags after the type are primary key, indexed and required in that order: id is all
        // three, while the string columns are none of them and may hold null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("", "componentsJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hash", RealmFieldType.STRING, false, false, false);
        // isHidden and timestamp are indexed and required; created and modified below are required
        // but not indexed.
        builder.addPersistedProperty("", "isHidden", RealmFieldType.BOOLEAN, false, true, true);
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "created", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "modified", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "summary", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up each property by name in the schema of the opened file and stores its column key in
     * the matching index field; the 8 sizes the info for the eight columns. The keys come from
     * schemaInfo, not from expectedObjectSchemaInfo.
     */
    public static RealmNewsFeedItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        RealmNewsFeedItemColumnInfo columnInfo = new RealmNewsFeedItemColumnInfo(8);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmNewsFeedItem");
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.componentsJsonIndex = columnInfo.addColumnDetails("componentsJson", "componentsJson", objectSchemaInfo);
        columnInfo.hashIndex = columnInfo.addColumnDetails("hash", "hash", objectSchemaInfo);
        columnInfo.isHiddenIndex = columnInfo.addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
        columnInfo.timestampIndex = columnInfo.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        columnInfo.createdIndex = columnInfo.addColumnDetails("created", "created", objectSchemaInfo);
        columnInfo.modifiedIndex = columnInfo.addColumnDetails("modified", "modified", objectSchemaInfo);
        columnInfo.summaryIndex = columnInfo.addColumnDetails("summary", "summary", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Same table name as passed to the schema builder and used for the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "RealmNewsFeedItem";
    }

    /**
     * Holds the internal table name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmNewsFeedItem";
    }

    @SuppressWarnings("cast")
    public static RealmNewsFeedItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The JSONObject path never excludes fields.
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmNewsFeedItem obj = null;
        // An existing row is searched only when update is true and "id" is non-null; org.json's
        // isNull is also true for an absent key, so a missing id skips the search and reaches the
        // check below, which throws.
        if (update) {
            Table table = realm.getTable(RealmNewsFeedItem.class);
            RealmNewsFeedItemColumnInfo columnInfo = (RealmNewsFeedItemColumnInfo) realm.getSchema().getColumnInfo(RealmNewsFeedItem.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                // Example: {"id":7,"hash":"a"} with update true finds the row whose id is 7 if one
                // exists; a proxy is bound to it and only hash is changed, other columns keep
                // their stored values.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound to the found row with default values refused; clear runs
                    // in finally so the thread-local context does not stay set if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmNewsFeedItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Without an existing row the key must be present; an explicit JSON null is passed on as a
        // null key, and the result of realm.i must be this proxy type for the cast to hold.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy) realm.i(RealmNewsFeedItem.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy) realm.i(RealmNewsFeedItem.class, json.getInt("id"), excludeFields);
                }
            } else {
                // Thrown for a JSON object with no "id" key, whether or not update was requested.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each field is optional: an absent key leaves the column as it is, and a null clears this
        // nullable string column.
        if (json.has("componentsJson")) {
            if (json.isNull("componentsJson")) {
                obj.realmSet$componentsJson(null);
            } else {
                obj.realmSet$componentsJson((String) json.getString("componentsJson"));
            }
        }
        if (json.has("hash")) {
            if (json.isNull("hash")) {
                obj.realmSet$hash(null);
            } else {
                obj.realmSet$hash((String) json.getString("hash"));
            }
        }
        // A null for a non-nullable column throws IllegalArgumentException; fields handled before
        // it may already have been written to the row.
        if (json.has("isHidden")) {
            if (json.isNull("isHidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
            } else {
                obj.realmSet$isHidden((boolean) json.getBoolean("isHidden"));
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                // getLong reads the number as given; the same null rule applies to created and
                // modified below.
                obj.realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
            } else {
                obj.realmSet$created((long) json.getLong("created"));
            }
        }
        if (json.has("modified")) {
            if (json.isNull("modified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'modified' to null.");
            } else {
                obj.realmSet$modified((long) json.getLong("modified"));
            }
        }
        // summary is nullable, so a JSON null clears it instead of throwing.
        if (json.has("summary")) {
            if (json.isNull("summary")) {
                obj.realmSet$summary(null);
            } else {
                obj.realmSet$summary((String) json.getString("summary"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static RealmNewsFeedItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Reads into an unmanaged RealmNewsFeedItem and stores it only at the end, so a stream
        // that fails part-way writes nothing.
        RealmNewsFeedItem obj = new RealmNewsFeedItem();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Unlike the JSONObject path, a null id is rejected here rather than passed on.
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.forJsonReader(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("componentsJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token so the reader moves past it before the
                    // field is set to null.
                    reader.skipValue();
                    obj.realmSet$componentsJson(null);
                } else {
                    obj.realmSet$componentsJson((String) reader.nextString());
                }
            } else if (name.equals("hash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hash(null);
                } else {
                    obj.realmSet$hash((String) reader.nextString());
                }
            } else if (name.equals("isHidden")) {
                // Non-nullable columns throw on a null token, reported through the reader's
                // position.
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.forJsonReader(reader, "Trying to set non-nullable field 'isHidden' to null.");
                } else {
                    obj.realmSet$isHidden((boolean) reader.nextBoolean());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.forJsonReader(reader, "Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    obj.realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("created")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.forJsonReader(reader, "Trying to set non-nullable field 'created' to null.");
                } else {
                    obj.realmSet$created((long) reader.nextLong());
                }
            } else if (name.equals("modified")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.forJsonReader(reader, "Trying to set non-nullable field 'modified' to null.");
                } else {
                    obj.realmSet$modified((long) reader.nextLong());
                }
            } else if (name.equals("summary")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$summary(null);
                } else {
                    obj.realmSet$summary((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after endObject, so a missing id is reported only once the whole
        // object has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Always an upsert: an existing row with the same id is overwritten, and fields absent
        // from the stream take the unmanaged object's values, not the stored ones.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static RealmNewsFeedItem copyOrUpdate(Realm realm, RealmNewsFeedItemColumnInfo columnInfo, RealmNewsFeedItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy of a Realm on another thread is rejected; one whose Realm has the same file
        // path is returned as is with no copy. Frozen objects skip this check and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed results, so an object reached twice in one
        // operation yields one managed copy.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (RealmNewsFeedItem) realmObject;
        }

        RealmNewsFeedItem realmObjectCopy = null;
        // canUpdate starts as update and drops to false when no row has the id, which sends the
        // object to copy to create a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmNewsFeedItem.class);
            long pkColumnIndex = columnInfo.idIndex;

            // Example: object with id 4 and update true; if row 4 exists a proxy bound to it is
            // returned after the overwrite below, otherwise copy creates row 4.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is cached before the builder writes, and the context is cleared in
                    // finally even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RealmNewsFeedItem.class), flags);
            builder.addInteger(columnInfo.idIndex, object.realmGet$id());
            builder.addString(columnInfo.componentsJsonIndex, object.realmGet$componentsJson());
            builder.addString(columnInfo.hashIndex, object.realmGet$hash());
            builder.addBoolean(columnInfo.isHiddenIndex, object.realmGet$isHidden());
            builder.addInteger(columnInfo.timestampIndex, object.realmGet$timestamp());
            builder.addInteger(columnInfo.createdIndex, object.realmGet$created());
            builder.addInteger(columnInfo.modifiedIndex, object.realmGet$modified());
            builder.addString(columnInfo.summaryIndex, object.realmGet$summary());

            builder.updateExistingTopLevelObject();
        } else {
            realmObjectCopy = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObjectCopy;
    }

    public static RealmNewsFeedItem copy(Realm realm, RealmNewsFeedItemColumnInfo columnInfo, RealmNewsFeedItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier result, so the same source object is never turned into
        // two rows in one operation.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
        if (realmObjectProxy != null) {
            return (RealmNewsFeedItem) realmObjectProxy;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RealmNewsFeedItem.class), flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.componentsJsonIndex, newObject.realmGet$componentsJson());
        builder.addString(columnInfo.hashIndex, newObject.realmGet$hash());
        builder.addBoolean(columnInfo.isHiddenIndex, newObject.realmGet$isHidden());
        builder.addInteger(columnInfo.timestampIndex, newObject.realmGet$timestamp());
        builder.addInteger(columnInfo.createdIndex, newObject.realmGet$created());
        builder.addInteger(columnInfo.modifiedIndex, newObject.realmGet$modified());
        builder.addString(columnInfo.summaryIndex, newObject.realmGet$summary());

        // The new row is bound to a proxy with column info taken from the Realm's schema rather
        // than the columnInfo argument, and the proxy is cached under the source object.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmNewsFeedItem.class), false, Collections.<String> emptyList());
        com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy realmObjectCopy = new com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes an object without creating a proxy and returns its object key; a live proxy already
     * in this Realm file returns its own key and nothing is written.
     */
    public static long insert(Realm realm, RealmNewsFeedItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(realmObjectProxy).equals(realm.getPath())) {
                return RealmProxyUtils.getObjectKey(realmObjectProxy);
            }
        }
        Table table = realm.getTable(RealmNewsFeedItem.class);
        long tableNativePtr = table.getNativePtr();
        RealmNewsFeedItemColumnInfo columnInfo = (RealmNewsFeedItemColumnInfo) realm.getSchema().getColumnInfo(RealmNewsFeedItem.class);
        long pkColumnKey = columnInfo.idIndex;
        Integer primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        } else {
            objKey = Table.NO_MATCH;
        }
        // A free id gets a new row; a taken id throws through throwDuplicatePrimaryKeyException,
        // so insert never overwrites. Example: inserting two objects with id 9 creates the first
        // row and throws on the second.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before columns are filled; null strings are left unwritten since a
        // freshly created row has no earlier value to clear.
        cache.put(object, objKey);
        String componentsJson = object.realmGet$componentsJson();
        if (componentsJson != null) {
            // The trailing false marks these as ordinary writes, not default values.
            Table.nativeSetString(tableNativePtr, columnInfo.componentsJsonIndex, objKey, componentsJson, false);
        }
        String hash = object.realmGet$hash();
        if (hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashIndex, objKey, hash, false);
        }
        // Boolean and long columns are always written, as they cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenIndex, objKey, object.realmGet$isHidden(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, objKey, object.realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdIndex, objKey, object.realmGet$created(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.modifiedIndex, objKey, object.realmGet$modified(), false);
        String summary = object.realmGet$summary();
        if (summary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryIndex, objKey, summary, false);
        }
        return objKey;
    }

    /**
     * Same per object as the single insert, but the table, native pointer and column info are
     * fetched once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmNewsFeedItem.class);
        long tableNativePtr = table.getNativePtr();
        RealmNewsFeedItemColumnInfo columnInfo = (RealmNewsFeedItemColumnInfo) realm.getSchema().getColumnInfo(RealmNewsFeedItem.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            RealmNewsFeedItem object = (RealmNewsFeedItem) objects.next();
            // Objects already in cache are skipped, so repeats in the iterator are written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(realmObjectProxy).equals(realm.getPath())) {
                    // A live proxy of this file is recorded by its row key and not written again.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Integer primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            } else {
                objKey = Table.NO_MATCH;
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                // A duplicate id throws and stops the loop, with objects earlier in the iterator
                // already written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String componentsJson = object.realmGet$componentsJson();
            if (componentsJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.componentsJsonIndex, objKey, componentsJson, false);
            }
            String hash = object.realmGet$hash();
            if (hash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashIndex, objKey, hash, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenIndex, objKey, object.realmGet$isHidden(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, objKey, object.realmGet$timestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdIndex, objKey, object.realmGet$created(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.modifiedIndex, objKey, object.realmGet$modified(), false);
            String summary = object.realmGet$summary();
            if (summary != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.summaryIndex, objKey, summary, false);
            }
        }
    }

    /**
     * Same lookup as insert, but an existing row with the id is reused instead of throwing, and
     * every column is rewritten.
     */
    public static long insertOrUpdate(Realm realm, RealmNewsFeedItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(realmObjectProxy).equals(realm.getPath())) {
                return RealmProxyUtils.getObjectKey(realmObjectProxy);
            }
        }
        Table table = realm.getTable(RealmNewsFeedItem.class);
        long tableNativePtr = table.getNativePtr();
        RealmNewsFeedItemColumnInfo columnInfo = (RealmNewsFeedItemColumnInfo) realm.getSchema().getColumnInfo(RealmNewsFeedItem.class);
        long pkColumnKey = columnInfo.idIndex;
        // The id boxes to a non-null value, so the lookup below always runs.
        Object primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        } else {
            objKey = Table.NO_MATCH;
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, objKey);
        String componentsJson = object.realmGet$componentsJson();
        if (componentsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.componentsJsonIndex, objKey, componentsJson, false);
        } else {
            // An explicit null is written, unlike insert, because a reused row may hold an older
            // string that must be cleared. Example: row 3 has hash "x"; an object with id 3 and a
            // null hash leaves the row's hash null.
            Table.nativeSetNull(tableNativePtr, columnInfo.componentsJsonIndex, objKey, false);
        }
        String hash = object.realmGet$hash();
        if (hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashIndex, objKey, hash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hashIndex, objKey, false);
        }
        // Non-nullable columns are overwritten unconditionally, so stored values never survive an
        // upsert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenIndex, objKey, object.realmGet$isHidden(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, objKey, object.realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdIndex, objKey, object.realmGet$created(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.modifiedIndex, objKey, object.realmGet$modified(), false);
        String summary = object.realmGet$summary();
        if (summary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryIndex, objKey, summary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.summaryIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: table, pointer and column info are fetched once, and existing
     * ids are updated instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmNewsFeedItem.class);
        long tableNativePtr = table.getNativePtr();
        RealmNewsFeedItemColumnInfo columnInfo = (RealmNewsFeedItemColumnInfo) realm.getSchema().getColumnInfo(RealmNewsFeedItem.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            RealmNewsFeedItem object = (RealmNewsFeedItem) objects.next();
            // Already-cached objects and live proxies of this file are skipped, as in the batch
            // insert.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(realmObjectProxy).equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Object primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            } else {
                objKey = Table.NO_MATCH;
            }
            // A missing id creates the row; a found one is reused and all its columns are
            // rewritten below.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, objKey);
            String componentsJson = object.realmGet$componentsJson();
            if (componentsJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.componentsJsonIndex, objKey, componentsJson, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.componentsJsonIndex, objKey, false);
            }
            String hash = object.realmGet$hash();
            if (hash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashIndex, objKey, hash, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hashIndex, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenIndex, objKey, object.realmGet$isHidden(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, objKey, object.realmGet$timestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdIndex, objKey, object.realmGet$created(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.modifiedIndex, objKey, object.realmGet$modified(), false);
            String summary = object.realmGet$summary();
            if (summary != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.summaryIndex, objKey, summary, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.summaryIndex, objKey, false);
            }
        }
    }

    /**
     * Returns null for null input or beyond maxDepth. Example with maxDepth 0: depth 0 produces a
     * copy, depth 1 returns null.
     */
    public static RealmNewsFeedItem createDetachedCopy(RealmNewsFeedItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmNewsFeedItem unmanagedObject;
        // On a first visit the unmanaged object is cached with its depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new RealmNewsFeedItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this request comes from a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmNewsFeedItem) cachedObject.object;
            }
            unmanagedObject = (RealmNewsFeedItem) cachedObject.object;
            // A revisit from a shallower depth, say 1 after 2, lowers minDepth and refills the
            // same unmanaged instance rather than creating another.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the proxy getters, so realmObject must be a managed object of a
        // valid Realm; the copy keeps no link to the row.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$componentsJson(realmObject.realmGet$componentsJson());
        unmanagedObject.realmSet$hash(realmObject.realmGet$hash());
        unmanagedObject.realmSet$isHidden(realmObject.realmGet$isHidden());
        unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
        unmanagedObject.realmSet$created(realmObject.realmGet$created());
        unmanagedObject.realmSet$modified(realmObject.realmGet$modified());
        unmanagedObject.realmSet$summary(realmObject.realmGet$summary());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A proxy whose row was deleted or whose Realm is closed prints "Invalid object" instead
        // of reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Starts the text "RealmNewsFeedItem = proxy[{id:3},{componentsJson:null},..." with null
        // strings printed as the word null; summary and the closing "}]" go through
        // StringBuilderUtils.appendToString.
        StringBuilder stringBuilder = new StringBuilder("RealmNewsFeedItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{componentsJson:");
        stringBuilder.append(realmGet$componentsJson() != null ? realmGet$componentsJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hash:");
        stringBuilder.append(realmGet$hash() != null ? realmGet$hash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHidden:");
        stringBuilder.append(realmGet$isHidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modified:");
        stringBuilder.append(realmGet$modified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{summary:");
        return StringBuilderUtils.appendToString(stringBuilder, realmGet$summary() != null ? realmGet$summary() : "null", "}]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state that the static copy and insert methods inspect to decide whether an
        // object is already managed, and by which Realm.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines file path, table name and object key, a subset of what equals compares, so
        // equal proxies always get equal hashes; version and frozen state are left out.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmProxyUtils.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, key 4294967297 (high word 1, low word
        // 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class equality, so an unmanaged RealmNewsFeedItem never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy aRealmNewsFeedItem = (com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy)o;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRealmNewsFeedItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Proxies are equal only for the same file path, frozen state, version, table and object
        // key; field values are never compared. Example: the same row read at two different
        // versions is not equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmProxyUtils.getTableName(proxyState);
        String otherTableName = RealmProxyUtils.getTableName(aRealmNewsFeedItem.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same table and key in the same file and version means the same row.
        if (proxyState.getRow$realm().getObjectKey() != aRealmNewsFeedItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
