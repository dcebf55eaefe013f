/*
 * Maps RealmContactTravelEvent objects onto rows of a Realm table. A proxy subclass reads and
 * writes the row's columns in its getters and setters. Static helpers build the expected schema,
 * resolve column keys, import from JSON, copy or insert unmanaged object graphs, and make detached
 * copies. Each proxy takes its columnInfo and proxyState from the thread-local object context,
 * which callers fill before constructing a proxy and clear afterwards. Setters take a separate
 * branch while proxyState reports construction under way, so a proxy can be created over a row
 * without overwriting stored values. The three location links are handed to the matching
 * RealmContactEventLocation proxy helpers, which share one cache per operation so that each source
 * object maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dravador.namola.data.realm.RealmContactEventLocation;
import com.dravador.namola.data.realm.RealmContactTravelEvent;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ExceptionFactory;
import unnamed.RealmProxyUtils;
import unnamed.ColumnInfo2;
import unnamed.RealmContactTravelEventSchema;
import unnamed.InspectorStringHelper;

/**
 * Every accessor goes through the row and realm held in proxyState, so an instance only works once
 * realm$injectObjectContext has filled that field and columnInfo. Every getter and every
 * normal-path setter validates the realm before touching the row.
 */
public class com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy
        extends RealmContactTravelEvent
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo. It
     * describes the layout this class expects, not the layout read from an opened file; that
     * layout is what createColumnInfo resolves.
     */
    public static final OsObjectSchemaInfo schemaInfo =
            createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table, taken from the context's column info. Each accessor indexes the
     * row with one of these fields, for example idIndex for id and startLocationIndex for the
     * start link.
     */
    public RealmContactTravelEventSchema columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the exclude list for this proxy. It
     * stays null until realm$injectObjectContext runs, and that null is how the method tells
     * whether injection has already happened.
     */
    public ProxyState<RealmContactTravelEvent> proxyState;

    /**
     * The table's class name is repeated in the schema builder, in createColumnInfo, in
     * getSimpleClassName and in toString; all of them must change together or the lookups by name
     * stop matching.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmContactTravelEvent";
    }

    /**
     * proxyState is dereferenced straight away, so it must already be set when this body runs.
     * Every caller in this class sets the thread-local object context before calling new and
     * clears it afterwards, and realm$injectObjectContext reads that context. Marking construction
     * finished moves every setter from its construction branch to the normal write path.
     */
    public com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return stops a second call from rebinding a proxy that already has a row and
        // realm.
        if (proxyState != null) {
            return;
        }
        // The context is per thread and only holds useful values between a caller's set and clear,
        // as in copy, copyOrUpdate and createOrUpdateUsingJsonObject.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmContactTravelEventSchema) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmContactTravelEvent>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        // The update paths of createOrUpdateUsingJsonObject and copyOrUpdate pass false here.
        // Values assigned while the proxy is still under construction are then dropped instead of
        // overwriting the existing row's stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that the link setters skip during construction.
        // createOrUpdateUsingJsonObject fills this list with the links the JSON will set itself
        // once construction is over.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // The realm is validated before each read, and each getter below repeats this step before
        // touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key cannot change on a managed proxy. Any value assigned while the proxy is
     * being built is ignored, and every later call throws the exception built by
     * ExceptionFactory.forProxyState.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        throw ExceptionFactory.forProxyState(proxyState, "Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The column holds a long and the int cast keeps only its low 32 bits. A stored 4294967303
     * (2^32 + 7) reads back as 7. The type, activityType, duration and distance getters narrow the
     * same way.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$contactId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.contactIdIndex);
    }

    @Override
    public void realmSet$contactId(int value) {
        // During construction, a proxy without default-value acceptance drops the value, so a
        // proxy built over an existing row keeps the stored number. Otherwise the value is written
        // through the table at the row's object key, and the method returns without the validity
        // check used on the normal path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.contactIdIndex, row.getObjectKey(), value, true);
            return;
        }
        // Normal path once construction has finished: validate the realm, then write the full int
        // into the long column through the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.contactIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    /**
     * Same construction rules as realmSet$contactId, applied to the type column.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$activityType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.activityTypeIndex);
    }

    /**
     * Same construction rules as realmSet$contactId, applied to the activityType column.
     */
    @Override
    public void realmSet$activityType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.activityTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.activityTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationIndex);
    }

    /**
     * Same construction rules as realmSet$contactId, applied to the duration column.
     */
    @Override
    public void realmSet$duration(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.durationIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.durationIndex, value);
    }

    /**
     * Both timestamps are stored and returned as full longs, so unlike the int fields nothing is
     * lost on the way back.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$startTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.startTimestampIndex);
    }

    /**
     * Same construction rules as the int setters; the long is written unchanged.
     */
    @Override
    public void realmSet$startTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startTimestampIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startTimestampIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$endTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.endTimestampIndex);
    }

    /**
     * Same construction rules as realmSet$startTimestamp, applied to the endTimestamp column.
     */
    @Override
    public void realmSet$endTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endTimestampIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endTimestampIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceIndex);
    }

    /**
     * Same construction rules as realmSet$contactId, applied to the distance column.
     */
    @Override
    public void realmSet$distance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.distanceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.distanceIndex, value);
    }

    @Override
    public RealmContactEventLocation realmGet$startLocation() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null before any target row is requested.
        if (proxyState.getRow$realm().isNullLink(columnInfo.startLocationIndex)) {
            return null;
        }
        // The target's object key from getLink goes, with the location class and an empty exclude
        // list, to the realm's b call, and the result is cast to RealmContactEventLocation.
        return (RealmContactEventLocation) proxyState.getRealm$realm().b(RealmContactEventLocation.class, proxyState.getRow$realm().getLink(columnInfo.startLocationIndex), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$startLocation(RealmContactEventLocation value) {
        // The cast runs before any branch. Every call, even one setting null, therefore needs the
        // proxy's realm to be a Realm rather than another BaseRealm type.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A name in the exclude list is skipped while under construction.
            // createOrUpdateUsingJsonObject adds a link name there when its JSON carries that
            // link, and it sets the value later through the normal branch.
            if (proxyState.getExcludeFields$realm().contains("startLocation")) {
                return;
            }
            // An unmanaged location has no row to point at, so it is first copied or updated into
            // this realm. A managed value is used as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.startLocationIndex);
            } else {
                proxyState.checkValidObject(value);
                // Writes the link through the table at this row's object key, with the target key
                // taken from RealmProxyUtils.objectKey on the now-managed value.
                row.getTable().setLink(columnInfo.startLocationIndex, row.getObjectKey(), RealmProxyUtils.objectKey((RealmObjectProxy) value), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link instead of pointing it at a row.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.startLocationIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // The normal path makes no copy. The value is cast to RealmObjectProxy and its row key is
        // read directly, so it must already be a managed proxy; copy hands in values that satisfy
        // this, taken from copyOrUpdate or the cache.
        proxyState.getRow$realm().setLink(columnInfo.startLocationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the end link with the same null check and lookup as realmGet$startLocation.
     */
    @Override
    public RealmContactEventLocation realmGet$endLocation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.endLocationIndex)) {
            return null;
        }
        return (RealmContactEventLocation) proxyState.getRealm$realm().b(RealmContactEventLocation.class, proxyState.getRow$realm().getLink(columnInfo.endLocationIndex), Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$startLocation, using endLocationIndex and the name endLocation in the
     * exclude list.
     */
    @Override
    public void realmSet$endLocation(RealmContactEventLocation value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("endLocation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.endLocationIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.endLocationIndex, row.getObjectKey(), RealmProxyUtils.objectKey((RealmObjectProxy) value), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.endLocationIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.endLocationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the current link with the same null check and lookup as realmGet$startLocation.
     */
    @Override
    public RealmContactEventLocation realmGet$currentLocation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.currentLocationIndex)) {
            return null;
        }
        return (RealmContactEventLocation) proxyState.getRealm$realm().b(RealmContactEventLocation.class, proxyState.getRow$realm().getLink(columnInfo.currentLocationIndex), Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$startLocation, using currentLocationIndex and the name
     * currentLocation in the exclude list.
     */
    @Override
    public void realmSet$currentLocation(RealmContactEventLocation value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("currentLocation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.currentLocationIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.currentLocationIndex, row.getObjectKey(), RealmProxyUtils.objectKey((RealmObjectProxy) value), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.currentLocationIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.currentLocationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 matches the eleven properties added below. Adding a field means changing this
        // count, the count in createColumnInfo, the column list there, and every copy, insert and
        // JSON path.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmContactTravelEvent", false, 11, 0);
        // id is the indexed primary key and is not marked required, so it may be null. That is why
        // each key lookup in this class has a findFirstNull branch.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        // contactId and startTimestamp are the only indexed non-key columns. Every integer column
        // is required, which is why both JSON importers reject an explicit null for them.
        builder.addPersistedProperty("", "contactId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "activityType", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "duration", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "startTimestamp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "endTimestamp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "distance", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The three links name the target class by its string name and carry no required flag, so
        // each may be empty.
        builder.addPersistedLinkProperty("", "startLocation", RealmFieldType.OBJECT, "RealmContactEventLocation");
        builder.addPersistedLinkProperty("", "endLocation", RealmFieldType.OBJECT, "RealmContactEventLocation");
        builder.addPersistedLinkProperty("", "currentLocation", RealmFieldType.OBJECT, "RealmContactEventLocation");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Column keys come from the schema of the opened realm, matched by name, so they follow the
     * file's actual layout and not the static schemaInfo. The result is what every proxy stores in
     * columnInfo.
     */
    public static RealmContactTravelEventSchema createColumnInfo(OsSchemaInfo schemaInfo) {
        // The capacity of 11 matches the eleven columns resolved below.
        RealmContactTravelEventSchema columnInfo = new RealmContactTravelEventSchema(11);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmContactTravelEvent");
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.contactIdIndex = columnInfo.addColumnDetails("contactId", "contactId", objectSchemaInfo);
        columnInfo.typeIndex = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
        columnInfo.activityTypeIndex = columnInfo.addColumnDetails("activityType", "activityType", objectSchemaInfo);
        columnInfo.durationIndex = columnInfo.addColumnDetails("duration", "duration", objectSchemaInfo);
        columnInfo.startTimestampIndex = columnInfo.addColumnDetails("startTimestamp", "startTimestamp", objectSchemaInfo);
        columnInfo.endTimestampIndex = columnInfo.addColumnDetails("endTimestamp", "endTimestamp", objectSchemaInfo);
        columnInfo.distanceIndex = columnInfo.addColumnDetails("distance", "distance", objectSchemaInfo);
        columnInfo.startLocationIndex = columnInfo.addColumnDetails("startLocation", "startLocation", objectSchemaInfo);
        columnInfo.endLocationIndex = columnInfo.addColumnDetails("endLocation", "endLocation", objectSchemaInfo);
        columnInfo.currentLocationIndex = columnInfo.addColumnDetails("currentLocation", "currentLocation", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "RealmContactTravelEvent";
    }

    /**
     * Either updates the row that already has the JSON's id, when update is true and such a row
     * exists, or creates a new object keyed by that id. Then every field the JSON names is
     * applied; fields it leaves out keep their current or default values, so a partial JSON only
     * changes what it names.
     */
    public static RealmContactTravelEvent createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 3, because only the three link names can be added.
        final ArrayList<String> excludeFields = new ArrayList<String>(3);
        com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy obj;
        if (update) {
            Table table = realm.schema.getTable(RealmContactTravelEvent.class);
            long pkColumnKey = ((RealmContactTravelEventSchema) realm.getSchema().getColumnInfo(RealmContactTravelEvent.class)).idIndex;
            long objKey;
            // org.json's isNull is also true when the key is missing, so in update mode a JSON
            // without any id looks up the row whose id is null.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A key of -1 means no row matched, and the code falls through to creating one.
            if (objKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false turns off default values, so constructing the proxy over the
                    // found row leaves its stored fields alone. The finally block clears the
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey),
                            realm.getSchema().getColumnInfo(RealmContactTravelEvent.class), false, Collections.<String>emptyList());
                    obj = new com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        // Only a newly created object collects excluded links and requires an id; a row found by
        // id skips both steps.
        if (obj == null) {
            if (json.has("startLocation")) {
                excludeFields.add("startLocation");
            }
            if (json.has("endLocation")) {
                excludeFields.add("endLocation");
            }
            if (json.has("currentLocation")) {
                excludeFields.add("currentLocation");
            }
            // A missing id fails here. An explicit null id is allowed and becomes a null primary
            // key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // The class, the id (or null) and the exclude list go to the realm's i call, and
                // the result is cast to this proxy type.
                obj = (com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy) realm.i(RealmContactTravelEvent.class,
                        null, excludeFields);
            } else {
                obj = (com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy) realm.i(RealmContactTravelEvent.class,
                        json.getString("id"), excludeFields);
            }
        }
        // Each integer is written only when its key is present. An explicit null throws because
        // the column is required. For example, {"id":"a","type":null} stops at type after
        // contactId and the fields before it have been handled.
        if (json.has("contactId")) {
            if (json.isNull("contactId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contactId' to null.");
            }
            obj.realmSet$contactId(json.getInt("contactId"));
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            obj.realmSet$type(json.getInt("type"));
        }
        if (json.has("activityType")) {
            if (json.isNull("activityType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'activityType' to null.");
            }
            obj.realmSet$activityType(json.getInt("activityType"));
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            }
            obj.realmSet$duration(json.getInt("duration"));
        }
        if (json.has("startTimestamp")) {
            if (json.isNull("startTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startTimestamp' to null.");
            }
            // Timestamps are read with getLong so that values beyond the int range survive.
            obj.realmSet$startTimestamp(json.getLong("startTimestamp"));
        }
        if (json.has("endTimestamp")) {
            if (json.isNull("endTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endTimestamp' to null.");
            }
            obj.realmSet$endTimestamp(json.getLong("endTimestamp"));
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
            }
            obj.realmSet$distance(json.getInt("distance"));
        }
        // Link values go through the normal setter path now that construction is over. Null clears
        // the link, and a nested object is first imported by the location proxy with the same
        // update flag.
        if (json.has("startLocation")) {
            if (json.isNull("startLocation")) {
                obj.realmSet$startLocation(null);
            } else {
                obj.realmSet$startLocation(com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.createOrUpdateUsingJsonObject(realm,
                        json.getJSONObject("startLocation"), update));
            }
        }
        if (json.has("endLocation")) {
            if (json.isNull("endLocation")) {
                obj.realmSet$endLocation(null);
            } else {
                obj.realmSet$endLocation(com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.createOrUpdateUsingJsonObject(realm,
                        json.getJSONObject("endLocation"), update));
            }
        }
        if (json.has("currentLocation")) {
            if (json.isNull("currentLocation")) {
                obj.realmSet$currentLocation(null);
            } else {
                obj.realmSet$currentLocation(com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.createOrUpdateUsingJsonObject(realm,
                        json.getJSONObject("currentLocation"), update));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static RealmContactTravelEvent createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final RealmContactTravelEvent obj = new RealmContactTravelEvent();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id token is consumed with skipValue so the reader moves on, and is then
                // stored as a null key.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set for both null and non-null ids. Only a JSON with no id key at all is
                // rejected once the object ends.
                jsonHasPrimaryKey = true;
            } else if (name.equals("contactId")) {
                // Peeking first turns a null on a required integer into the
                // ExceptionFactory.forJsonReader exception instead of a reader error from nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.forJsonReader(reader, "Trying to set non-nullable field 'contactId' to null.");
                }
                obj.realmSet$contactId(reader.nextInt());
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.forJsonReader(reader, "Trying to set non-nullable field 'type' to null.");
                }
                obj.realmSet$type(reader.nextInt());
            } else if (name.equals("activityType")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.forJsonReader(reader, "Trying to set non-nullable field 'activityType' to null.");
                }
                obj.realmSet$activityType(reader.nextInt());
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.forJsonReader(reader, "Trying to set non-nullable field 'duration' to null.");
                }
                obj.realmSet$duration(reader.nextInt());
            } else if (name.equals("startTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.forJsonReader(reader, "Trying to set non-nullable field 'startTimestamp' to null.");
                }
                obj.realmSet$startTimestamp(reader.nextLong());
            } else if (name.equals("endTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.forJsonReader(reader, "Trying to set non-nullable field 'endTimestamp' to null.");
                }
                obj.realmSet$endTimestamp(reader.nextLong());
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.forJsonReader(reader, "Trying to set non-nullable field 'distance' to null.");
                }
                obj.realmSet$distance(reader.nextInt());
            } else if (name.equals("startLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token; without it the next nextName call would
                    // land on a value instead of a name.
                    reader.skipValue();
                    obj.realmSet$startLocation(null);
                } else {
                    // The reader is positioned at the nested object's start, and the location
                    // proxy reads that whole object before returning here.
                    obj.realmSet$startLocation(com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.createUsingJsonStream(realm,
                            reader));
                }
            } else if (name.equals("endLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$endLocation(null);
                } else {
                    obj.realmSet$endLocation(com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.createUsingJsonStream(realm,
                            reader));
                }
            } else if (name.equals("currentLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$currentLocation(null);
                } else {
                    obj.realmSet$currentLocation(com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.createUsingJsonStream(realm,
                            reader));
                }
            } else {
                // Unknown keys still need their value consumed to keep the reader aligned with the
                // next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check waits until the whole object has been read, because id may appear anywhere
        // in it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The object was built unmanaged, so the final copy is what writes it, and its links, into
        // the realm.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given one. Same-file live proxies come back as they are,
     * cached sources return their earlier result, and otherwise a matching row is updated in place
     * or a new row is created through copy. The cache is shared with the nested location copies.
     */
    public static RealmContactTravelEvent copyOrUpdate(Realm realm, RealmContactTravelEventSchema columnInfo, RealmContactTravelEvent object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied. Live proxies from another
        // thread throw, and live proxies from the same file are returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for one whole copy operation, so
        // an object reached twice in a graph yields the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmContactTravelEvent) cachedRealmObject;
        }
        com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy realmObject = null;
        // an existing row is only updated in place when it can be found by its primary key
        boolean canUpdate;
        if (update) {
            Table table = realm.schema.getTable(RealmContactTravelEvent.class);
            long pkColumnKey = columnInfo.idIndex;
            String primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Defaults are off so the proxy over the found row keeps its stored values.
                    // The proxy is cached before any field is written, so nested references back
                    // to this source resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        RealmContactTravelEvent result = realmObject;
        // Every column value, including the id, is collected into one builder and handed to
        // updateExistingTopLevelObject. The result stays the proxy over the found row.
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmContactTravelEvent.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, object.realmGet$id());
            // Integer columns are boxed into the builder. The timestamps use Long.valueOf so that
            // values beyond the int range are kept.
            builder.addInteger(columnInfo.contactIdIndex, Integer.valueOf(object.realmGet$contactId()));
            builder.addInteger(columnInfo.typeIndex, Integer.valueOf(object.realmGet$type()));
            builder.addInteger(columnInfo.activityTypeIndex, Integer.valueOf(object.realmGet$activityType()));
            builder.addInteger(columnInfo.durationIndex, Integer.valueOf(object.realmGet$duration()));
            builder.addInteger(columnInfo.startTimestampIndex, Long.valueOf(object.realmGet$startTimestamp()));
            builder.addInteger(columnInfo.endTimestampIndex, Long.valueOf(object.realmGet$endTimestamp()));
            builder.addInteger(columnInfo.distanceIndex, Integer.valueOf(object.realmGet$distance()));
            RealmContactEventLocation startLocationObj = object.realmGet$startLocation();
            if (startLocationObj == null) {
                builder.addNull(columnInfo.startLocationIndex);
            } else {
                // Nested locations are reused from the cache when already handled, and otherwise
                // copied or updated with update passed as true.
                RealmContactEventLocation cachedStartLocation = (RealmContactEventLocation) cache.get(startLocationObj);
                if (cachedStartLocation != null) {
                    builder.addObject(columnInfo.startLocationIndex, cachedStartLocation);
                } else {
                    builder.addObject(columnInfo.startLocationIndex,
                            com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.copyOrUpdate(realm,
                            (ColumnInfo2) realm.getSchema().getColumnInfo(RealmContactEventLocation.class), startLocationObj, true, cache, flags));
                }
            }
            RealmContactEventLocation endLocationObj = object.realmGet$endLocation();
            if (endLocationObj == null) {
                builder.addNull(columnInfo.endLocationIndex);
            } else {
                RealmContactEventLocation cachedEndLocation = (RealmContactEventLocation) cache.get(endLocationObj);
                if (cachedEndLocation != null) {
                    builder.addObject(columnInfo.endLocationIndex, cachedEndLocation);
                } else {
                    builder.addObject(columnInfo.endLocationIndex,
                            com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.copyOrUpdate(realm,
                            (ColumnInfo2) realm.getSchema().getColumnInfo(RealmContactEventLocation.class), endLocationObj, true, cache, flags));
                }
            }
            RealmContactEventLocation currentLocationObj = object.realmGet$currentLocation();
            if (currentLocationObj == null) {
                builder.addNull(columnInfo.currentLocationIndex);
            } else {
                RealmContactEventLocation cachedCurrentLocation = (RealmContactEventLocation) cache.get(currentLocationObj);
                if (cachedCurrentLocation != null) {
                    builder.addObject(columnInfo.currentLocationIndex, cachedCurrentLocation);
                } else {
                    builder.addObject(columnInfo.currentLocationIndex,
                            com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.copyOrUpdate(realm,
                            (ColumnInfo2) realm.getSchema().getColumnInfo(RealmContactEventLocation.class), currentLocationObj, true, cache, flags));
                }
            }
            builder.updateExistingTopLevelObject();
        } else {
            // With no matching row, or with update off, a new row is created; the update flag
            // passes through to the nested copies.
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    /**
     * Creates a new row with every scalar column at once, wraps it in a proxy, caches it, and then
     * sets the three links through the proxy's normal setters.
     */
    public static RealmContactTravelEvent copy(Realm realm, RealmContactTravelEventSchema columnInfo, RealmContactTravelEvent newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied earlier in this operation returns its first copy, so shared
        // references are not duplicated.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmContactTravelEvent) cachedRealmObject;
        }
        Table table = realm.schema.getTable(RealmContactTravelEvent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.contactIdIndex, Integer.valueOf(newObject.realmGet$contactId()));
        builder.addInteger(columnInfo.typeIndex, Integer.valueOf(newObject.realmGet$type()));
        builder.addInteger(columnInfo.activityTypeIndex, Integer.valueOf(newObject.realmGet$activityType()));
        builder.addInteger(columnInfo.durationIndex, Integer.valueOf(newObject.realmGet$duration()));
        builder.addInteger(columnInfo.startTimestampIndex, Long.valueOf(newObject.realmGet$startTimestamp()));
        builder.addInteger(columnInfo.endTimestampIndex, Long.valueOf(newObject.realmGet$endTimestamp()));
        builder.addInteger(columnInfo.distanceIndex, Integer.valueOf(newObject.realmGet$distance()));
        // The row is created with the id and all seven integer columns in a single step before any
        // link is touched.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are off and the exclude list is empty, so the new proxy has nothing to
        // skip. The context is cleared right after construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmContactTravelEvent.class), false, Collections.<String>emptyList());
        com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy managedCopy = new com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy();
        objectContext.clear();
        // Caching before the links are followed means a nested object that points back to this
        // source receives managedCopy instead of a second copy.
        cache.put(newObject, managedCopy);
        RealmContactEventLocation startLocationObj = newObject.realmGet$startLocation();
        if (startLocationObj == null) {
            // The proxy has finished construction, so these setters take the normal path and need
            // managed values, which the cache or copyOrUpdate supply.
            managedCopy.realmSet$startLocation(null);
        } else {
            RealmContactEventLocation cachedStartLocation = (RealmContactEventLocation) cache.get(startLocationObj);
            if (cachedStartLocation != null) {
                managedCopy.realmSet$startLocation(cachedStartLocation);
            } else {
                managedCopy.realmSet$startLocation(com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.copyOrUpdate(realm,
                        (ColumnInfo2) realm.getSchema().getColumnInfo(RealmContactEventLocation.class), startLocationObj, update, cache, flags));
            }
        }
        RealmContactEventLocation endLocationObj = newObject.realmGet$endLocation();
        if (endLocationObj == null) {
            managedCopy.realmSet$endLocation(null);
        } else {
            RealmContactEventLocation cachedEndLocation = (RealmContactEventLocation) cache.get(endLocationObj);
            if (cachedEndLocation != null) {
                managedCopy.realmSet$endLocation(cachedEndLocation);
            } else {
                managedCopy.realmSet$endLocation(com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.copyOrUpdate(realm,
                        (ColumnInfo2) realm.getSchema().getColumnInfo(RealmContactEventLocation.class), endLocationObj, update, cache, flags));
            }
        }
        RealmContactEventLocation currentLocationObj = newObject.realmGet$currentLocation();
        if (currentLocationObj == null) {
            managedCopy.realmSet$currentLocation(null);
        } else {
            RealmContactEventLocation cachedCurrentLocation = (RealmContactEventLocation) cache.get(currentLocationObj);
            if (cachedCurrentLocation != null) {
                managedCopy.realmSet$currentLocation(cachedCurrentLocation);
            } else {
                managedCopy.realmSet$currentLocation(com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.copyOrUpdate(realm,
                        (ColumnInfo2) realm.getSchema().getColumnInfo(RealmContactEventLocation.class), currentLocationObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes the object straight into the table with native calls, without building a proxy, and
     * returns its object key. A live proxy from the same file is not written again; only its key
     * is returned.
     */
    public static long insert(Realm realm, RealmContactTravelEvent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.realmPath(proxy).equals(realm.getPath())) {
                return RealmProxyUtils.objectKey(proxy);
            }
        }
        Table table = realm.schema.getTable(RealmContactTravelEvent.class);
        long tableNativePtr = table.getNativePtr();
        RealmContactTravelEventSchema columnInfo = (RealmContactTravelEventSchema) realm.getSchema().getColumnInfo(RealmContactTravelEvent.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        // A null id is searched with findFirstNull because the key column is nullable.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new id gets a fresh row with that key. An id that already exists goes to
        // throwDuplicatePrimaryKeyException, which separates insert from insertOrUpdate.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the links are followed, so a later lookup of the same object
        // in this shared cache, nested inserts included, reuses this row.
        cache.put(object, objKey);
        // The seven integer columns are written one native call at a time at the new key, using
        // the values read from the source object.
        Table.nativeSetLong(tableNativePtr, columnInfo.contactIdIndex, objKey, object.realmGet$contactId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.activityTypeIndex, objKey, object.realmGet$activityType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, objKey, object.realmGet$duration(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimestampIndex, objKey, object.realmGet$startTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimestampIndex, objKey, object.realmGet$endTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, objKey, object.realmGet$distance(), false);
        RealmContactEventLocation startLocationObj = object.realmGet$startLocation();
        // Null links are left untouched because the row is new and its links start empty.
        if (startLocationObj != null) {
            // A location already in the cache reuses its key, so a location shared by two links or
            // two events is inserted once.
            Long cachedStartLocation = cache.get(startLocationObj);
            if (cachedStartLocation == null) {
                cachedStartLocation = com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.insert(realm, startLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.startLocationIndex, objKey, cachedStartLocation, false);
        }
        RealmContactEventLocation endLocationObj = object.realmGet$endLocation();
        if (endLocationObj != null) {
            Long cachedEndLocation = cache.get(endLocationObj);
            if (cachedEndLocation == null) {
                cachedEndLocation = com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.insert(realm, endLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.endLocationIndex, objKey, cachedEndLocation, false);
        }
        RealmContactEventLocation currentLocationObj = object.realmGet$currentLocation();
        if (currentLocationObj != null) {
            Long cachedCurrentLocation = cache.get(currentLocationObj);
            if (cachedCurrentLocation == null) {
                cachedCurrentLocation = com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.insert(realm, currentLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentLocationIndex, objKey, cachedCurrentLocation, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table, pointer and column info are resolved once and reused for
     * every object the iterator yields.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(RealmContactTravelEvent.class);
        long tableNativePtr = table.getNativePtr();
        RealmContactTravelEventSchema columnInfo = (RealmContactTravelEventSchema) realm.getSchema().getColumnInfo(RealmContactTravelEvent.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            RealmContactTravelEvent object = (RealmContactTravelEvent) objects.next();
            // Objects already in the cache are skipped, which also drops repeats of the same
            // instance within the iterator.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.realmPath(proxy).equals(realm.getPath())) {
                    // Live proxies from the same file are only recorded with their own key and are
                    // not rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single insert, an existing id goes to
                // throwDuplicatePrimaryKeyException instead of being reused.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.contactIdIndex, objKey, object.realmGet$contactId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$type(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.activityTypeIndex, objKey, object.realmGet$activityType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, objKey, object.realmGet$duration(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimestampIndex, objKey, object.realmGet$startTimestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimestampIndex, objKey, object.realmGet$endTimestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, objKey, object.realmGet$distance(), false);
            RealmContactEventLocation startLocationObj = object.realmGet$startLocation();
            if (startLocationObj != null) {
                Long cachedStartLocation = cache.get(startLocationObj);
                if (cachedStartLocation == null) {
                    cachedStartLocation = com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.insert(realm, startLocationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.startLocationIndex, objKey, cachedStartLocation, false);
            }
            RealmContactEventLocation endLocationObj = object.realmGet$endLocation();
            if (endLocationObj != null) {
                Long cachedEndLocation = cache.get(endLocationObj);
                if (cachedEndLocation == null) {
                    cachedEndLocation = com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.insert(realm, endLocationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.endLocationIndex, objKey, cachedEndLocation, false);
            }
            RealmContactEventLocation currentLocationObj = object.realmGet$currentLocation();
            if (currentLocationObj != null) {
                Long cachedCurrentLocation = cache.get(currentLocationObj);
                if (cachedCurrentLocation == null) {
                    cachedCurrentLocation = com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.insert(realm, currentLocationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentLocationIndex, objKey, cachedCurrentLocation, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of rejected. Every
     * integer column is rewritten and empty links are cleared, so the row ends up matching the
     * source object.
     */
    public static long insertOrUpdate(Realm realm, RealmContactTravelEvent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.realmPath(proxy).equals(realm.getPath())) {
                return RealmProxyUtils.objectKey(proxy);
            }
        }
        Table table = realm.schema.getTable(RealmContactTravelEvent.class);
        long tableNativePtr = table.getNativePtr();
        RealmContactTravelEventSchema columnInfo = (RealmContactTravelEventSchema) realm.getSchema().getColumnInfo(RealmContactTravelEvent.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long foundKey;
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A key of -1 means the id is new and a row is created; otherwise the found row is
        // overwritten in place.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.contactIdIndex, objKey, object.realmGet$contactId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.activityTypeIndex, objKey, object.realmGet$activityType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, objKey, object.realmGet$duration(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimestampIndex, objKey, object.realmGet$startTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimestampIndex, objKey, object.realmGet$endTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, objKey, object.realmGet$distance(), false);
        RealmContactEventLocation startLocationObj = object.realmGet$startLocation();
        if (startLocationObj != null) {
            Long cachedStartLocation = cache.get(startLocationObj);
            if (cachedStartLocation == null) {
                // Nested locations also use insertOrUpdate, so an existing location with the same
                // key is overwritten rather than rejected.
                cachedStartLocation = com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.insertOrUpdate(realm, startLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.startLocationIndex, objKey, cachedStartLocation, false);
        } else {
            // The row may already hold an old link, so a null source link has to clear it
            // explicitly; insert can skip this because its rows are new.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.startLocationIndex, objKey);
        }
        RealmContactEventLocation endLocationObj = object.realmGet$endLocation();
        if (endLocationObj != null) {
            Long cachedEndLocation = cache.get(endLocationObj);
            if (cachedEndLocation == null) {
                cachedEndLocation = com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.insertOrUpdate(realm, endLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.endLocationIndex, objKey, cachedEndLocation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.endLocationIndex, objKey);
        }
        RealmContactEventLocation currentLocationObj = object.realmGet$currentLocation();
        if (currentLocationObj != null) {
            Long cachedCurrentLocation = cache.get(currentLocationObj);
            if (cachedCurrentLocation == null) {
                cachedCurrentLocation = com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.insertOrUpdate(realm, currentLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentLocationIndex, objKey, cachedCurrentLocation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentLocationIndex, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-file shortcut as the
     * batch insert. Existing ids are reused rather than rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(RealmContactTravelEvent.class);
        long tableNativePtr = table.getNativePtr();
        RealmContactTravelEventSchema columnInfo = (RealmContactTravelEventSchema) realm.getSchema().getColumnInfo(RealmContactTravelEvent.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            RealmContactTravelEvent object = (RealmContactTravelEvent) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.realmPath(proxy).equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Only a missing id creates a row; a found key is used as it is and its columns are
            // overwritten below.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.contactIdIndex, objKey, object.realmGet$contactId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$type(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.activityTypeIndex, objKey, object.realmGet$activityType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, objKey, object.realmGet$duration(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimestampIndex, objKey, object.realmGet$startTimestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimestampIndex, objKey, object.realmGet$endTimestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, objKey, object.realmGet$distance(), false);
            RealmContactEventLocation startLocationObj = object.realmGet$startLocation();
            if (startLocationObj != null) {
                Long cachedStartLocation = cache.get(startLocationObj);
                if (cachedStartLocation == null) {
                    cachedStartLocation = com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.insertOrUpdate(realm,
                            startLocationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.startLocationIndex, objKey, cachedStartLocation, false);
            } else {
                // Clears a stale link on a reused row when the source has none, as in the
                // single-object form.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.startLocationIndex, objKey);
            }
            RealmContactEventLocation endLocationObj = object.realmGet$endLocation();
            if (endLocationObj != null) {
                Long cachedEndLocation = cache.get(endLocationObj);
                if (cachedEndLocation == null) {
                    cachedEndLocation = com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.insertOrUpdate(realm,
                            endLocationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.endLocationIndex, objKey, cachedEndLocation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.endLocationIndex, objKey);
            }
            RealmContactEventLocation currentLocationObj = object.realmGet$currentLocation();
            if (currentLocationObj != null) {
                Long cachedCurrentLocation = cache.get(currentLocationObj);
                if (cachedCurrentLocation == null) {
                    cachedCurrentLocation = com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.insertOrUpdate(realm,
                            currentLocationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentLocationIndex, objKey, cachedCurrentLocation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.currentLocationIndex, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and follows its links down to maxDepth. Copies
     * made in one call are shared through the cache, which records the shallowest depth each
     * object was filled at.
     */
    public static RealmContactTravelEvent createDetachedCopy(RealmContactTravelEvent realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object, or a depth beyond maxDepth, yields null. With maxDepth 0 the top object
        // is copied and its links are requested at depth 1.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            RealmContactTravelEvent unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new RealmContactTravelEvent();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // A copy already filled at this depth or shallower is returned as it is. One
                // filled at depth 2 but now reached at depth 1 is refilled, so its links reach one
                // level further. For example, with maxDepth 2, first reaching an event at depth 2
                // and then at depth 1 lets its locations be copied at depth 2.
                if (currentDepth >= cachedObject.minDepth) {
                    return (RealmContactTravelEvent) cachedObject.object;
                }
                unmanagedObject = (RealmContactTravelEvent) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // Every scalar field is copied through the getters, so the values come from the
            // current row.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$contactId(realmObject.realmGet$contactId());
            unmanagedObject.realmSet$type(realmObject.realmGet$type());
            unmanagedObject.realmSet$activityType(realmObject.realmGet$activityType());
            unmanagedObject.realmSet$duration(realmObject.realmGet$duration());
            unmanagedObject.realmSet$startTimestamp(realmObject.realmGet$startTimestamp());
            unmanagedObject.realmSet$endTimestamp(realmObject.realmGet$endTimestamp());
            unmanagedObject.realmSet$distance(realmObject.realmGet$distance());
            RealmContactEventLocation startLocationObj = realmObject.realmGet$startLocation();
            // All three links are copied one level deeper and share the same cache, so a location
            // linked twice becomes one unmanaged object.
            int childDepth = currentDepth + 1;
            unmanagedObject.realmSet$startLocation(com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.createDetachedCopy(startLocationObj,
                    childDepth, maxDepth, cache));
            unmanagedObject.realmSet$endLocation(com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.createDetachedCopy(realmObject.realmGet$endLocation(),
                    childDepth, maxDepth, cache));
            unmanagedObject.realmSet$currentLocation(com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.createDetachedCopy(realmObject.realmGet$currentLocation(),
                    childDepth, maxDepth, cache));
            return unmanagedObject;
        }
        return null;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid proxy prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like RealmContactTravelEvent =
        // proxy[{id:a},{contactId:3},...,{currentLocation:null}].
        StringBuilder stringBuilder = new StringBuilder("RealmContactTravelEvent = proxy[");
        stringBuilder.append("{id:");
        // A null id is printed as the text null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactId:");
        stringBuilder.append(realmGet$contactId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityType:");
        stringBuilder.append(realmGet$activityType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTimestamp:");
        stringBuilder.append(realmGet$startTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTimestamp:");
        stringBuilder.append(realmGet$endTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startLocation:");
        // Links are printed only as the class name or null; the linked object's fields are not
        // read.
        stringBuilder.append(realmGet$startLocation() != null ? "RealmContactEventLocation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endLocation:");
        stringBuilder.append(realmGet$endLocation() != null ? "RealmContactEventLocation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentLocation:");
        return InspectorStringHelper.concat(stringBuilder,
                realmGet$currentLocation() != null ? "RealmContactEventLocation" : "null", "}]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the usual 31 multiplier. With a null
     * path and table name and key 5: 17, then 527, then 16337, then 31*16337+5 = 506452. Keys are
     * folded by xor of their high and low halves, so 4294967297 folds to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmProxyUtils.tableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the file path, frozen state, realm version, table
     * name and object key. The same row seen at two different versions therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy aRealmContactTravelEvent = (com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmContactTravelEvent.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null paths are compared safely, and two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps proxies that were read at different points in time apart
        // even within one file.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmProxyUtils.tableName(proxyState);
        String otherTableName = RealmProxyUtils.tableName(aRealmContactTravelEvent.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmContactTravelEvent.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
