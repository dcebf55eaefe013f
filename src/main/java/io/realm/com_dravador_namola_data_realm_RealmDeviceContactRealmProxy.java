/*
 * Backs the RealmDeviceContact model with a subclass whose accessors read and write one row of the
 * Realm table of that name, and supplies the static helpers that import, copy, insert and detach
 * such objects. The static block fixes the expected six-column schema, and createColumnInfo
 * resolves those columns for an open file into a RealmDeviceContactSchema. Each proxy built in
 * this class is constructed between BaseRealm.objectContext.set and clear, and
 * realm$injectObjectContext copies that per-thread context into proxyState. Every path that stores
 * or finds a row keys it by the int primary key id; the other five fields are nullable strings.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dravador.namola.data.realm.RealmDeviceContact;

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
import unnamed.RealmDeviceContactSchema;
import unnamed.StringBuilderUtils;

/**
 * Getters read the backing row on every call instead of caching, and setters write straight to it
 * once construction is over. Because each accessor goes through proxyState and columnInfo, an
 * instance is only usable after both have been filled from the object context.
 */
public class com_dravador_namola_data_realm_RealmDeviceContactRealmProxy extends RealmDeviceContact
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same description of the table.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for the open file, taken from the thread's object context. Every getter and
     * setter reads its column position from here, so it must be set before any accessor runs.
     */
    public RealmDeviceContactSchema columnInfo;
    /**
     * Holds the owning realm, the backing row, the accept-default-value flag and the exclude list.
     * It is null until realm$injectObjectContext runs, and its construction flag decides which
     * branch each setter takes.
     */
    public ProxyState<RealmDeviceContact> proxyState;

    static {
        // Declares table RealmDeviceContact with 6 persisted and 0 computed properties; the first
        // count must match the six addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmDeviceContact", false, 6, 0);
        // id is declared primary key, indexed and required; the five string columns that follow
        // pass false for all three flags, so they are plain columns that accept null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("", "deviceUniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "contactNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "contactNumberDisplay", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Must run only while BaseRealm.objectContext is set on this thread, as in copy, copyOrUpdate
     * and createOrUpdateUsingJsonObject, because proxyState is used here. After this line the
     * setters stop taking their construction branch and write through to the row.
     */
    public com_dravador_namola_data_realm_RealmDeviceContactRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding happens once; a second call keeps the realm and row already held, so a proxy
        // cannot be moved to another row later.
        if (this.proxyState != null) {
            return;
        }

        // The creating code fills this per-thread context just before constructing the proxy and
        // clears it right after, so it holds the right row only during that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmDeviceContactSchema) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmDeviceContact>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        // Fails if the owning Realm is closed or is used from a thread other than its own, before
        // the row is read.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit value that is narrowed to int; the shown writers of id all
        // pass an int, so stored values fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // During construction the row already carries the key it was created with, because copy
        // adds id to the builder before createNewObject, so an assignment at this stage has
        // nothing to change.
        if (proxyState.isUnderConstruction()) {
          // default value of the primary key is always ignored.
            return;
        }

        // Any call after construction fails, even with the current value, because rows are found
        // by this key in copyOrUpdate, insert and insertOrUpdate.
        throw ExceptionFactory.fromProxyState(proxyState, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$deviceUniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceUniqueIdIndex);
    }

    @Override
    public void realmSet$deviceUniqueId(String value) {
        // During construction a value is only kept when the context accepted defaults. Every
        // objectContext.set in this class passes false for that flag, so for proxies built here
        // such writes are dropped; when accepted, the value goes through the table with the
        // trailing default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value becomes a null cell, which the nullable column declared in the static
            // block allows.
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceUniqueIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deviceUniqueIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction the Realm must be valid on this thread, and the row write also needs
        // an active write transaction in that Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceUniqueIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceUniqueIdIndex, value);
    }

    @Override
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameIndex);
    }

    @Override
    public void realmSet$firstName(String value) {
        // Same construction rule as realmSet$deviceUniqueId: the value is dropped unless the
        // context accepted defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the value replaces the stored firstName at once; there is no
        // separate save step.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstNameIndex, value);
    }

    @Override
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameIndex);
    }

    @Override
    public void realmSet$lastName(String value) {
        // Same construction rule as realmSet$deviceUniqueId, applied to the lastName column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastNameIndex, value);
    }

    @Override
    public String realmGet$contactNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contactNumberIndex);
    }

    @Override
    public void realmSet$contactNumber(String value) {
        // Same construction rule as realmSet$deviceUniqueId, applied to the contactNumber column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contactNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactNumberIndex, value);
    }

    @Override
    public String realmGet$contactNumberDisplay() {
        // Reads the display column, which is independent of contactNumber; neither setter updates
        // the other.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contactNumberDisplayIndex);
    }

    @Override
    public void realmSet$contactNumberDisplay(String value) {
        // Same construction rule as realmSet$deviceUniqueId, applied to the contactNumberDisplay
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactNumberDisplayIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contactNumberDisplayIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactNumberDisplayIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactNumberDisplayIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the six columns by name against the schema of an open file; the 6 passed in must
     * equal the number of addColumnDetails calls that follow.
     */
    public static RealmDeviceContactSchema createColumnInfo(OsSchemaInfo schemaInfo) {
        RealmDeviceContactSchema columnInfo = new RealmDeviceContactSchema(6);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmDeviceContact");
        // Each field receives the key returned for its column name, and the accessors use it as
        // is. Renaming a property means changing the static block, this method and the JSON keys
        // together.
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.deviceUniqueIdIndex = columnInfo.addColumnDetails("deviceUniqueId", "deviceUniqueId", objectSchemaInfo);
        columnInfo.firstNameIndex = columnInfo.addColumnDetails("firstName", "firstName", objectSchemaInfo);
        columnInfo.lastNameIndex = columnInfo.addColumnDetails("lastName", "lastName", objectSchemaInfo);
        columnInfo.contactNumberIndex = columnInfo.addColumnDetails("contactNumber", "contactNumber", objectSchemaInfo);
        columnInfo.contactNumberDisplayIndex = columnInfo.addColumnDetails("contactNumberDisplay", "contactNumberDisplay", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "RealmDeviceContact";
    }

    public static final class ClassNameHelper {
        /**
         * Same table name as the one passed to the schema builder and looked up in
         * createColumnInfo; all three must agree.
         */
        public static final String INTERNAL_CLASS_NAME = "RealmDeviceContact";
    }

    /**
     * Imports one JSON object. With update, a stored row whose id matches is reused; otherwise a
     * new object is obtained from realm.i. Only keys present in the JSON are written. Example:
     * {"id":7,"firstName":null} with update and a stored row 7 clears firstName and leaves the
     * other four strings unchanged.
     */
    public static RealmDeviceContact createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmDeviceContact obj = null;
        // The lookup runs only when update is true and the JSON id is not null; otherwise rowIndex
        // stays Table.NO_MATCH and the code below builds a new object.
        if (update) {
            Table table = realm.schema.getTable(RealmDeviceContact.class);
            RealmDeviceContactSchema columnInfo = (RealmDeviceContactSchema) realm.getSchema().getColumnInfo(RealmDeviceContact.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                // The id is read with getLong for the search, while the creating branch below
                // reads it with getInt.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is set only around construction of the proxy and cleared in finally,
                // so a failure there does not leave a stale row in the context for the next object
                // on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmDeviceContact.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dravador_namola_data_realm_RealmDeviceContactRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing id key is an error, but an explicit JSON null id is passed on to realm.i
            // as null; a number is read with getInt.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dravador_namola_data_realm_RealmDeviceContactRealmProxy) realm.i(RealmDeviceContact.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_dravador_namola_data_realm_RealmDeviceContactRealmProxy) realm.i(RealmDeviceContact.class, (int) json.getInt("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Both paths continue here and set each string through the proxy setters. An absent key
        // leaves the stored value alone, while a JSON null writes null.
        final com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface objProxy = (com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface) obj;
        if (json.has("deviceUniqueId")) {
            if (json.isNull("deviceUniqueId")) {
                objProxy.realmSet$deviceUniqueId(null);
            } else {
                objProxy.realmSet$deviceUniqueId((String) json.getString("deviceUniqueId"));
            }
        }
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                objProxy.realmSet$firstName(null);
            } else {
                objProxy.realmSet$firstName((String) json.getString("firstName"));
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                objProxy.realmSet$lastName(null);
            } else {
                objProxy.realmSet$lastName((String) json.getString("lastName"));
            }
        }
        if (json.has("contactNumber")) {
            if (json.isNull("contactNumber")) {
                objProxy.realmSet$contactNumber(null);
            } else {
                objProxy.realmSet$contactNumber((String) json.getString("contactNumber"));
            }
        }
        if (json.has("contactNumberDisplay")) {
            if (json.isNull("contactNumberDisplay")) {
                objProxy.realmSet$contactNumberDisplay(null);
            } else {
                objProxy.realmSet$contactNumberDisplay((String) json.getString("contactNumberDisplay"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmDeviceContact createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final RealmDeviceContact obj = new RealmDeviceContact();
        final com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface objProxy = (com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id fails at once, since the primary key is required.
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.fromJsonReader(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("deviceUniqueId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before the next nextName call, or the reader
                    // would still be positioned on the value rather than on a name.
                    reader.skipValue();
                    objProxy.realmSet$deviceUniqueId(null);
                } else {
                    objProxy.realmSet$deviceUniqueId((String) reader.nextString());
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$firstName(null);
                } else {
                    objProxy.realmSet$firstName((String) reader.nextString());
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastName(null);
                } else {
                    objProxy.realmSet$lastName((String) reader.nextString());
                }
            } else if (name.equals("contactNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contactNumber(null);
                } else {
                    objProxy.realmSet$contactNumber((String) reader.nextString());
                }
            } else if (name.equals("contactNumberDisplay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contactNumberDisplay(null);
                } else {
                    objProxy.realmSet$contactNumberDisplay((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // or arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Reached only after endObject, so an object with no id key fails here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Unlike the JSONObject path without update, this always upserts: a stored row with the
        // same id is overwritten with the values read, including nulls for keys that were missing.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Makes object managed by realm and returns the managed version. It returns object itself when
     * it already belongs to this file, reuses a proxy from cache when the source was handled
     * earlier in the same operation, overwrites a stored row with the same id when update is true,
     * and otherwise creates a new row through copy.
     */
    public static com.dravador.namola.data.realm.RealmDeviceContact copyOrUpdate(Realm realm, RealmDeviceContactSchema columnInfo, RealmDeviceContact object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, even when they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Managed objects from a Realm on another thread are rejected rather than read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here, so it is
                // returned unchanged; a different file on the same thread falls through to be
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds proxies created earlier in this call chain, so a source object seen
        // twice maps to one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmDeviceContact) cachedRealmObject;
        }

        RealmDeviceContact realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmDeviceContact.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The search uses the source object's id. With no match canUpdate turns false and the
            // call falls back to copy, which creates a new row.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dravador_namola_data_realm_RealmDeviceContactRealmProxy();
                    // Cached before the values are written, so any later reference to the same
                    // source in this operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.schema.getTable(RealmDeviceContact.class);
            // The builder gathers all six values and writes them onto the existing object. Each
            // string is passed as read, so a null in the source replaces a stored value.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addInteger(columnInfo.idIndex, ((com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface) object).realmGet$id());
            builder.addString(columnInfo.deviceUniqueIdIndex, ((com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface) object).realmGet$deviceUniqueId());
            builder.addString(columnInfo.firstNameIndex, ((com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface) object).realmGet$firstName());
            builder.addString(columnInfo.lastNameIndex, ((com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface) object).realmGet$lastName());
            builder.addString(columnInfo.contactNumberIndex, ((com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface) object).realmGet$contactNumber());
            builder.addString(columnInfo.contactNumberDisplayIndex, ((com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface) object).realmGet$contactNumberDisplay());

            builder.updateExistingTopLevelObject();
        } else {
            // Reached when update was false or no row had this id; copy creates a new row.
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    /**
     * Creates a new row from newObject's six values and returns a proxy bound to it, or the cached
     * proxy if this source was already copied.
     */
    public static RealmDeviceContact copy(Realm realm, RealmDeviceContactSchema columnInfo, RealmDeviceContact newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmDeviceContact) cachedRealmObject;
        }

        Table table = realm.schema.getTable(RealmDeviceContact.class);

        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, ((com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.deviceUniqueIdIndex, ((com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface) newObject).realmGet$deviceUniqueId());
        builder.addString(columnInfo.firstNameIndex, ((com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface) newObject).realmGet$firstName());
        builder.addString(columnInfo.lastNameIndex, ((com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface) newObject).realmGet$lastName());
        builder.addString(columnInfo.contactNumberIndex, ((com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface) newObject).realmGet$contactNumber());
        builder.addString(columnInfo.contactNumberDisplayIndex, ((com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface) newObject).realmGet$contactNumberDisplay());

        // Creating a second row with an id that is already stored fails in Realm, which is why
        // copyOrUpdate searches for the key first when update is true.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set only while the new proxy is constructed, so it binds to this row and
        // to the file's column info.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmDeviceContact.class), false, Collections.<String> emptyList());
        com_dravador_namola_data_realm_RealmDeviceContactRealmProxy realmObjectCopy = new com_dravador_namola_data_realm_RealmDeviceContactRealmProxy();
        objectContext.clear();

        // Recording the pair lets later calls in the same operation return this proxy instead of
        // creating a duplicate row.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds one object as a new row and returns its key without creating a proxy. An object already
     * managed by this file just returns its existing key.
     */
    public static long insert(Realm realm, RealmDeviceContact object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the file path is compared, and frozen objects skip this check, so they are
            // inserted as new rows.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmProxyUtils.getObjectKey(proxy);
            }
        }
        Table table = realm.schema.getTable(RealmDeviceContact.class);
        long tableNativePtr = table.getNativePtr();
        RealmDeviceContactSchema columnInfo = (RealmDeviceContactSchema) realm.getSchema().getColumnInfo(RealmDeviceContact.class);
        long pkColumnKey = columnInfo.idIndex;
        Integer primaryKeyValue = object.realmGet$id();
        long objKey = Table.NO_MATCH;
        // A matching id is not reused: it is handed to Table.throwDuplicatePrimaryKeyException, so
        // a new row is created only when no row has this id.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the fields are written so that the batch loop, or other
        // callers sharing this map, can skip the same object later.
        cache.put(object, objKey);
        // Null strings are not written at all, so the new row keeps the value it started with in
        // that column; the final false marks an ordinary write rather than a default.
        String deviceUniqueId = object.realmGet$deviceUniqueId();
        if (deviceUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceUniqueIdIndex, objKey, deviceUniqueId, false);
        }
        String firstName = object.realmGet$firstName();
        if (firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, objKey, firstName, false);
        }
        String lastName = object.realmGet$lastName();
        if (lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, objKey, lastName, false);
        }
        String contactNumber = object.realmGet$contactNumber();
        if (contactNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNumberIndex, objKey, contactNumber, false);
        }
        String contactNumberDisplay = object.realmGet$contactNumberDisplay();
        if (contactNumberDisplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNumberDisplayIndex, objKey, contactNumberDisplay, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are fetched once and
     * used for every object the iterator yields.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(RealmDeviceContact.class);
        long tableNativePtr = table.getNativePtr();
        RealmDeviceContactSchema columnInfo = (RealmDeviceContactSchema) realm.getSchema().getColumnInfo(RealmDeviceContact.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            RealmDeviceContact object = (RealmDeviceContact) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice in
            // the iterator is inserted once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(proxy).equals(realm.getPath())) {
                    // An object managed by this file is not copied; its existing key is recorded
                    // so other code sharing the map can find it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Integer primaryKeyValue = object.realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                // A duplicate id stops the batch at this object; rows already inserted earlier in
                // the loop are not undone here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String deviceUniqueId = object.realmGet$deviceUniqueId();
            if (deviceUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceUniqueIdIndex, objKey, deviceUniqueId, false);
            }
            String firstName = object.realmGet$firstName();
            if (firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, objKey, firstName, false);
            }
            String lastName = object.realmGet$lastName();
            if (lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, objKey, lastName, false);
            }
            String contactNumber = object.realmGet$contactNumber();
            if (contactNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactNumberIndex, objKey, contactNumber, false);
            }
            String contactNumberDisplay = object.realmGet$contactNumberDisplay();
            if (contactNumberDisplay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactNumberDisplayIndex, objKey, contactNumberDisplay, false);
            }
        }
    }

    /**
     * Like insert, but a stored row with the same id is reused instead of rejected, and every
     * field is written. Example: a stored row 3 with firstName "A" and an object with id 3 and
     * firstName null leaves row 3 with a null firstName.
     */
    public static long insertOrUpdate(Realm realm, RealmDeviceContact object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmProxyUtils.getObjectKey(proxy);
            }
        }
        Table table = realm.schema.getTable(RealmDeviceContact.class);
        long tableNativePtr = table.getNativePtr();
        RealmDeviceContactSchema columnInfo = (RealmDeviceContactSchema) realm.getSchema().getColumnInfo(RealmDeviceContact.class);
        long pkColumnKey = columnInfo.idIndex;
        long objKey = Table.NO_MATCH;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // A row is created only when no row has this id; otherwise the found key is written over.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, objKey);
        String deviceUniqueId = object.realmGet$deviceUniqueId();
        if (deviceUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceUniqueIdIndex, objKey, deviceUniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceUniqueIdIndex, objKey, false);
        }
        String firstName = object.realmGet$firstName();
        if (firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, objKey, firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, objKey, false);
        }
        String lastName = object.realmGet$lastName();
        if (lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, objKey, lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, objKey, false);
        }
        String contactNumber = object.realmGet$contactNumber();
        if (contactNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNumberIndex, objKey, contactNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactNumberIndex, objKey, false);
        }
        String contactNumberDisplay = object.realmGet$contactNumberDisplay();
        if (contactNumberDisplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNumberDisplayIndex, objKey, contactNumberDisplay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactNumberDisplayIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same lookup and explicit nulls for each object and
     * the same skipping of cached and already-managed objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(RealmDeviceContact.class);
        long tableNativePtr = table.getNativePtr();
        RealmDeviceContactSchema columnInfo = (RealmDeviceContactSchema) realm.getSchema().getColumnInfo(RealmDeviceContact.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            RealmDeviceContact object = (RealmDeviceContact) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(proxy).equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = Table.NO_MATCH;
            if (Integer.valueOf(object.realmGet$id()) != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (objKey == Table.NO_MATCH) {
                // Creates the row only when the id was not found; a found id is written over, so
                // repeated ids in the batch end with the values of their last occurrence.
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, objKey);
            String deviceUniqueId = object.realmGet$deviceUniqueId();
            if (deviceUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceUniqueIdIndex, objKey, deviceUniqueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceUniqueIdIndex, objKey, false);
            }
            String firstName = object.realmGet$firstName();
            if (firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, objKey, firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, objKey, false);
            }
            String lastName = object.realmGet$lastName();
            if (lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, objKey, lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, objKey, false);
            }
            String contactNumber = object.realmGet$contactNumber();
            if (contactNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactNumberIndex, objKey, contactNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactNumberIndex, objKey, false);
            }
            String contactNumberDisplay = object.realmGet$contactNumberDisplay();
            if (contactNumberDisplay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactNumberDisplayIndex, objKey, contactNumberDisplay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactNumberDisplayIndex, objKey, false);
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object, such as one whose row is gone or whose Realm is closed, is described
        // without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as RealmDeviceContact =
        // proxy[{id:3},{deviceUniqueId:null},{firstName:Ann},...], writing the word null for
        // missing strings.
        StringBuilder stringBuilder = new StringBuilder("RealmDeviceContact = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{deviceUniqueId:");
        stringBuilder.append(realmGet$deviceUniqueId() != null ? realmGet$deviceUniqueId() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{contactNumber:");
        stringBuilder.append(realmGet$contactNumber() != null ? realmGet$contactNumber() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{contactNumberDisplay:");
        // The builder, the last value and the closing "}]" are passed to
        // StringBuilderUtils.appendAndBuild, whose result is returned.
        return StringBuilderUtils.appendAndBuild(stringBuilder,
                realmGet$contactNumberDisplay() != null ? realmGet$contactNumberDisplay() : "null", "}]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the file path, the table name and the object key, so two proxies of one row in one
     * file hash alike. The key is folded into 32 bits by xoring its halves: for key 5 the term is
     * 5, and for key 4294967297 both halves are 1, so the term is 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmProxyUtils.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dravador_namola_data_realm_RealmDeviceContactRealmProxy aRealmDeviceContact = (com_dravador_namola_data_realm_RealmDeviceContactRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmDeviceContact.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version comparison keeps a frozen snapshot from matching a live view of the same row
        // at another version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmProxyUtils.getTableName(proxyState);
        String otherTableName = RealmProxyUtils.getTableName(aRealmDeviceContact.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aRealmDeviceContact.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Returns an unmanaged copy holding the current values, or null once currentDepth exceeds
     * maxDepth or the input is null. Example: with maxDepth 0, depth 0 is copied and depth 1
     * returns null.
     */
    public static RealmDeviceContact createDetachedCopy(RealmDeviceContact realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmDeviceContact unmanagedObject;
        // A cached copy made at a depth no deeper than now is returned as is. One made deeper, for
        // example minDepth 2 when currentDepth is 1, is refilled and its minDepth is lowered to 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmDeviceContact)cachedObject.object;
            } else {
                unmanagedObject = (RealmDeviceContact)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RealmDeviceContact();
            // Cached before the fields are filled, so a repeated encounter during the same detach
            // finds this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface unmanagedCopy = (com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface) unmanagedObject;
        com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface realmSource = (com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // The target is a plain RealmDeviceContact rather than this proxy, so the primary-key
        // check in this class's realmSet$id does not apply to it.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$deviceUniqueId(realmSource.realmGet$deviceUniqueId());
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        unmanagedCopy.realmSet$contactNumber(realmSource.realmGet$contactNumber());
        unmanagedCopy.realmSet$contactNumberDisplay(realmSource.realmGet$contactNumberDisplay());

        return unmanagedObject;
    }

}
