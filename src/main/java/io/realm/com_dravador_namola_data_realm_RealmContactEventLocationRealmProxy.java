/*
 * Binds one row of the RealmContactEventLocation table to a model object, so that every getter
 * reads a column and every setter writes one through proxyState. The realm, row and column keys
 * are taken from the per-thread BaseRealm object context, which each shown construction site sets
 * just before calling new on this class and clears right after. The static part describes the
 * 14-column schema and maps property names to column keys. The other static methods move data into
 * a realm in several ways: from a JSONObject or a JsonReader, by copying an unmanaged object
 * through OsObjectBuilder (copy, copyOrUpdate), or by writing column values straight onto the
 * native table without building proxies (insert, insertOrUpdate); createDetachedCopy goes the
 * other way, into an unmanaged object. The string primary key id decides whether an existing row
 * is reused or a new one is created, and the caller-supplied cache maps make sure each source
 * object is handled once per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dravador.namola.data.realm.RealmContactEventLocation;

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
import unnamed.RealmContactEventLocationColumnInfo;
import unnamed.RealmProxyUtils;
import unnamed.StringBuilderUtils;

/**
 * Managed subclass of the location model: each realmGet$/realmSet$ override reads or writes the
 * bound row, and the static members build the schema and copy data between JSON, unmanaged objects
 * and the table.
 */
@SuppressWarnings("all")
public class com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy extends RealmContactEventLocation
    implements RealmObjectProxy {

    /**
     * Column keys for this table, resolved once by createColumnInfo and handed in through the
     * object context; every getter and setter indexes the row with these keys.
     */
    public RealmContactEventLocationColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy; it is only
     * assigned in realm$injectObjectContext.
     */
    public ProxyState<RealmContactEventLocation> proxyState;

    public com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy() {
        // proxyState is dereferenced here, so it must already be non-null when this body runs.
        // Marking construction finished switches every setter from its under-construction branch
        // to writing through to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here and so never replaces a binding that is already in place.
        if (this.proxyState != null) {
            return;
        }
        // The context only holds meaningful values while a caller has set it, as
        // createOrUpdateUsingJsonObject, copyOrUpdate and copy do around each proxy construction;
        // all of them clear it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmContactEventLocationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Copying the default-value flag matters: while under construction, setters check it to
        // decide whether field initializer values get written into the row at all.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the binding so the static helpers can compare realms, paths and object keys
        // across proxies.
        return proxyState;
    }

    @Override
    public String realmGet$id() {
        // checkIfValid runs before each read so that access through a realm that can no longer be
        // used fails right away instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        // id may come back null, because the schema declares the primary-key column as nullable.
        return proxyState.getRow$realm().getString(columnInfo.id);
    }

    @Override
    public void realmSet$id(String value) {
        // A setter call during construction is dropped, so the key stays whatever the row was
        // created with; any later call throws, so the key of a managed object can never change.
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'id' is not needed by proxy object.
            return;
        }

        // This field is the primary key. We only permit setting it once when the object is created.
        throw ExceptionFactory.proxyStateError(proxyState, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$hash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hash);
    }

    /**
     * Nullable string setter; the same shape is repeated for suburb, town, province,
     * streetAddress, country, municipality and placeId.
     */
    @Override
    public void realmSet$hash(String value) {
        // During construction, calls come from field initializers of the model; they only reach
        // the row when the context accepted default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes during construction go through the table with the row's object key, and the
            // trailing true flags the write as a default value rather than an ordinary change.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value is stored as a real null because the hash column is not required.
                row.getTable().setNull(columnInfo.hash, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hash, row.getObjectKey(), value, true);
            return;
        }
        // After construction this is an ordinary write and needs a usable realm, checked first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hash);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hash, value);
    }

    @Override
    public int realmGet$contactId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the cast keeps only the low 32 bits, so a stored 4294967297
        // reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.contactId);
    }

    /**
     * Non-null int setter: no null branch exists, and the int is widened to long for storage, so
     * any int value round-trips.
     */
    @Override
    public void realmSet$contactId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same default-value path as the string setters, only with a long write.
            row.getTable().setLong(columnInfo.contactId, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.contactId, (long) value);
    }

    /**
     * timestamp is stored and returned as a full long with no narrowing.
     */
    @Override
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timestamp);
    }

    /**
     * Same two-phase pattern: a default-value write during construction, a checked ordinary write
     * after it.
     */
    @Override
    public void realmSet$timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestamp, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestamp, value);
    }

    /**
     * latitude is a required double column, so it never reads as null.
     */
    @Override
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.latitude);
    }

    /**
     * Double setter following the same construction and default-value rules as the integer
     * setters.
     */
    @Override
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitude, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitude, value);
    }

    /**
     * longitude is read the same way as latitude.
     */
    @Override
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.longitude);
    }

    /**
     * Mirrors realmSet$latitude, only for the longitude column.
     */
    @Override
    public void realmSet$longitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitude, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longitude, value);
    }

    /**
     * Nullable string column; null is returned when nothing was stored.
     */
    @Override
    public String realmGet$suburb() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.suburb);
    }

    /**
     * Same null-aware two-phase write as realmSet$hash, aimed at the suburb column.
     */
    @Override
    public void realmSet$suburb(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.suburb, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.suburb, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.suburb);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.suburb, value);
    }

    /**
     * Nullable string read of the town column.
     */
    @Override
    public String realmGet$town() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.town);
    }

    /**
     * Same pattern as realmSet$hash for the town column.
     */
    @Override
    public void realmSet$town(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.town, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.town, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.town);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.town, value);
    }

    /**
     * Nullable string read of the province column.
     */
    @Override
    public String realmGet$province() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.province);
    }

    /**
     * Same pattern as realmSet$hash for the province column.
     */
    @Override
    public void realmSet$province(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.province, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.province, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.province);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.province, value);
    }

    /**
     * Nullable string read of the streetAddress column.
     */
    @Override
    public String realmGet$streetAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.streetAddress);
    }

    /**
     * Same pattern as realmSet$hash for the streetAddress column.
     */
    @Override
    public void realmSet$streetAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetAddress, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streetAddress, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetAddress);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetAddress, value);
    }

    /**
     * Nullable string read of the country column.
     */
    @Override
    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.country);
    }

    /**
     * Same pattern as realmSet$hash for the country column.
     */
    @Override
    public void realmSet$country(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.country, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.country, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.country);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.country, value);
    }

    /**
     * Nullable string read of the municipality column.
     */
    @Override
    public String realmGet$municipality() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.municipality);
    }

    /**
     * Same pattern as realmSet$hash for the municipality column.
     */
    @Override
    public void realmSet$municipality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.municipality, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.municipality, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.municipality);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.municipality, value);
    }

    /**
     * accuracy is a required double column, read like latitude.
     */
    @Override
    public double realmGet$accuracy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.accuracy);
    }

    /**
     * Double setter for accuracy, with the same construction rules as latitude.
     */
    @Override
    public void realmSet$accuracy(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.accuracy, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.accuracy, value);
    }

    /**
     * Nullable string read of the placeId column.
     */
    @Override
    public String realmGet$placeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.placeId);
    }

    /**
     * Same pattern as realmSet$hash for the placeId column.
     */
    @Override
    public void realmSet$placeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeId, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.placeId, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placeId);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.placeId, value);
    }

    /**
     * Schema this class expects the table to have, built once when the class is initialised and
     * returned by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The capacities are 14 persisted and 0 computed properties, which matches the 14
        // addPersistedProperty calls below; adding a field means changing both.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmContactEventLocation", false, 14, 0);
        // The three flags are primary key, indexed and required: id is the indexed primary key but
        // not required, which is why null ids are handled everywhere below.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, true, false);
        // Strings from here on are neither key nor indexed and are not required, so they accept
        // null.
        builder.addPersistedProperty("", "hash", RealmFieldType.STRING, false, false, false);
        // Numeric columns are marked required; this is why the JSON readers reject null for
        // contactId, timestamp, latitude, longitude and accuracy.
        builder.addPersistedProperty("", "contactId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "suburb", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "town", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "province", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "streetAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "municipality", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "accuracy", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "placeId", RealmFieldType.STRING, false, false, false);
        // The built schema is immutable from here on and is shared by every caller of
        // getExpectedObjectSchemaInfo.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Static accessor for the expected schema built in the static block.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the actual column key of each property in a live schema; the result is what
     * realm$injectObjectContext later casts and stores in columnInfo.
     */
    public static RealmContactEventLocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The capacity of 14 matches the number of addColumnDetails calls below.
        RealmContactEventLocationColumnInfo columnInfo = new RealmContactEventLocationColumnInfo(14);
        // Looks up the object schema by the same class name used in the builder, so the two names
        // must stay equal.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmContactEventLocation");
        // addColumnDetails returns the column key for the named property, and that key is stored
        // in the matching field of the column info.
        columnInfo.id = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.hash = columnInfo.addColumnDetails("hash", "hash", objectSchemaInfo);
        columnInfo.contactId = columnInfo.addColumnDetails("contactId", "contactId", objectSchemaInfo);
        columnInfo.timestamp = columnInfo.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        columnInfo.latitude = columnInfo.addColumnDetails("latitude", "latitude", objectSchemaInfo);
        columnInfo.longitude = columnInfo.addColumnDetails("longitude", "longitude", objectSchemaInfo);
        columnInfo.suburb = columnInfo.addColumnDetails("suburb", "suburb", objectSchemaInfo);
        columnInfo.town = columnInfo.addColumnDetails("town", "town", objectSchemaInfo);
        columnInfo.province = columnInfo.addColumnDetails("province", "province", objectSchemaInfo);
        columnInfo.streetAddress = columnInfo.addColumnDetails("streetAddress", "streetAddress", objectSchemaInfo);
        columnInfo.country = columnInfo.addColumnDetails("country", "country", objectSchemaInfo);
        columnInfo.municipality = columnInfo.addColumnDetails("municipality", "municipality", objectSchemaInfo);
        columnInfo.accuracy = columnInfo.addColumnDetails("accuracy", "accuracy", objectSchemaInfo);
        columnInfo.placeId = columnInfo.addColumnDetails("placeId", "placeId", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Class name shared with the schema builder, the column info lookup and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "RealmContactEventLocation";
    }

    /**
     * Creates or, when update is true, updates one object from a JSONObject: the id picks the row,
     * and then each key present in the JSON is applied through the proxy setters.
     */
    public static RealmContactEventLocation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list is passed to createObjectInternal below.
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmContactEventLocation obj = null;
        // Only an update looks for an existing row; without it, a new object is always created.
        if (update) {
            Table table = realm.getTable(RealmContactEventLocation.class);
            RealmContactEventLocationColumnInfo columnInfo = (RealmContactEventLocationColumnInfo) realm.getSchema().getColumnInfo(RealmContactEventLocation.class);
            // The lookup runs on the primary-key column resolved for this realm's schema.
            long pkColumnKey = columnInfo.id;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id matches the row whose key is null; for example {"id":null} goes
            // through findFirstNull rather than a string search.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // On a match, a proxy is bound to the existing row, and the setter calls below then
            // write straight into that row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context must be set while the proxy is constructed, because
                // realm$injectObjectContext reads it; the finally clears it even if construction
                // throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmContactEventLocation.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row had this key.
        if (obj == null) {
            // A present but null id is allowed and creates an object with a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy) realm.createObjectInternal(RealmContactEventLocation.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy) realm.createObjectInternal(RealmContactEventLocation.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Only a missing id key fails; {"id":null} is accepted while {} throws here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Keys that are absent from the JSON are never touched, so on an updated row
        // {"id":"a","town":"X"} changes only town and every other column keeps its old value.
        if (json.has("hash")) {
            if (json.isNull("hash")) {
                obj.realmSet$hash(null);
            } else {
                obj.realmSet$hash((String) json.getString("hash"));
            }
        }
        // Required integer: an explicit JSON null throws instead of storing a default.
        if (json.has("contactId")) {
            if (json.isNull("contactId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contactId' to null.");
            } else {
                // JSONObject.getInt also accepts numeric strings and throws JSONException when the
                // value cannot be read as a number.
                obj.realmSet$contactId((int) json.getInt("contactId"));
            }
        }
        // Required long column; an explicit null is rejected just as for contactId.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                // JSONObject.getLong is read into the long column without narrowing.
                obj.realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        // latitude, longitude and accuracy are required doubles and follow the same null check.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                obj.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                obj.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        // The nullable strings suburb through municipality, and placeId, map JSON null to a stored
        // null.
        if (json.has("suburb")) {
            if (json.isNull("suburb")) {
                obj.realmSet$suburb(null);
            } else {
                obj.realmSet$suburb((String) json.getString("suburb"));
            }
        }
        if (json.has("town")) {
            if (json.isNull("town")) {
                obj.realmSet$town(null);
            } else {
                obj.realmSet$town((String) json.getString("town"));
            }
        }
        if (json.has("province")) {
            if (json.isNull("province")) {
                obj.realmSet$province(null);
            } else {
                obj.realmSet$province((String) json.getString("province"));
            }
        }
        if (json.has("streetAddress")) {
            if (json.isNull("streetAddress")) {
                obj.realmSet$streetAddress(null);
            } else {
                obj.realmSet$streetAddress((String) json.getString("streetAddress"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                obj.realmSet$country(null);
            } else {
                obj.realmSet$country((String) json.getString("country"));
            }
        }
        if (json.has("municipality")) {
            if (json.isNull("municipality")) {
                obj.realmSet$municipality(null);
            } else {
                obj.realmSet$municipality((String) json.getString("municipality"));
            }
        }
        // accuracy is checked like the other required doubles.
        if (json.has("accuracy")) {
            if (json.isNull("accuracy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accuracy' to null.");
            } else {
                obj.realmSet$accuracy((double) json.getDouble("accuracy"));
            }
        }
        // placeId follows the nullable string rule.
        if (json.has("placeId")) {
            if (json.isNull("placeId")) {
                obj.realmSet$placeId(null);
            } else {
                obj.realmSet$placeId((String) json.getString("placeId"));
            }
        }
        // The result is a managed proxy: either one bound to an existing row or one created by
        // createObjectInternal.
        return obj;
    }

    /**
     * Reads a whole JSON object from a stream into an unmanaged instance first, so the keys may
     * come in any order, and only stores it at the end.
     */
    @TargetApi(11)
    public static RealmContactEventLocation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so setting id here is allowed.
        RealmContactEventLocation obj = new RealmContactEventLocation();
        // Records whether the id key appeared at all, since a null id cannot tell a missing key
        // from an explicit null.
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides between reading a string and consuming the null token; skipValue is
                // needed so the reader moves past the null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set in both branches, so an explicit null id still counts as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("hash")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$hash(null);
                }
            } else if (name.equals("contactId")) {
                // Required field: a null token throws through ExceptionFactory.jsonReaderError
                // before anything is stored.
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.jsonReaderError(reader, "Trying to set non-nullable field 'contactId' to null.");
                } else {
                    // nextInt throws when the token cannot be read as an int.
                    obj.realmSet$contactId((int) reader.nextInt());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.jsonReaderError(reader, "Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    // nextLong reads the timestamp without narrowing.
                    obj.realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.jsonReaderError(reader, "Trying to set non-nullable field 'latitude' to null.");
                } else {
                    obj.realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.jsonReaderError(reader, "Trying to set non-nullable field 'longitude' to null.");
                } else {
                    obj.realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("suburb")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$suburb((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$suburb(null);
                }
            } else if (name.equals("town")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$town((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$town(null);
                }
            } else if (name.equals("province")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$province((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$province(null);
                }
            } else if (name.equals("streetAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$streetAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$streetAddress(null);
                }
            } else if (name.equals("country")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$country((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$country(null);
                }
            } else if (name.equals("municipality")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$municipality((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$municipality(null);
                }
            } else if (name.equals("accuracy")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.jsonReaderError(reader, "Trying to set non-nullable field 'accuracy' to null.");
                } else {
                    obj.realmSet$accuracy((double) reader.nextDouble());
                }
            } else if (name.equals("placeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$placeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$placeId(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included; a repeated known name simply overwrites the earlier value.
                reader.skipValue();
            }
        }
        // Closes the object so the reader is left after it for any caller that keeps reading.
        reader.endObject();
        // The key check happens only after the whole object is consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate stores the unmanaged object and updates an existing row that has the
        // same id instead of failing.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given one: it is returned as is if it already lives in this
     * realm, it reuses and overwrites a row with the same id when update is true, and otherwise it
     * calls copy.
     */
    public static RealmContactEventLocation copyOrUpdate(Realm realm, RealmContactEventLocationColumnInfo columnInfo, RealmContactEventLocation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from a realm opened on another thread are refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same realm file on the same thread: the object is already managed here, so
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check so the update branch can bind a proxy to the row it
        // finds.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object that was already handled earlier in the same operation maps to the same
        // managed object, so it is not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmContactEventLocation) cachedRealmObject;
        }

        RealmContactEventLocation realmObject = null;
        // Cleared below when no row has this key, which routes the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmContactEventLocation.class);
            long pkColumnKey = columnInfo.id;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id searches for the row with a null key, matching the nullable primary-key
            // column.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // Without a matching row there is nothing to update, so a new object is created by
            // copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is bound to the found row through the context, which is cleared in
                    // the finally block.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy();
                    // Cached before the columns are written so any later lookup of this source
                    // object in the same operation finds the proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RealmContactEventLocation.class), flags);
            // The key is written again with the value it already has, since the row was found by
            // this id.
            builder.addString(columnInfo.id, object.realmGet$id());
            builder.addString(columnInfo.hash, object.realmGet$hash());
            builder.addInteger(columnInfo.contactId, object.realmGet$contactId());
            builder.addInteger(columnInfo.timestamp, object.realmGet$timestamp());
            builder.addDouble(columnInfo.latitude, object.realmGet$latitude());
            builder.addDouble(columnInfo.longitude, object.realmGet$longitude());
            builder.addString(columnInfo.suburb, object.realmGet$suburb());
            builder.addString(columnInfo.town, object.realmGet$town());
            builder.addString(columnInfo.province, object.realmGet$province());
            builder.addString(columnInfo.streetAddress, object.realmGet$streetAddress());
            builder.addString(columnInfo.country, object.realmGet$country());
            builder.addString(columnInfo.municipality, object.realmGet$municipality());
            builder.addDouble(columnInfo.accuracy, object.realmGet$accuracy());
            builder.addString(columnInfo.placeId, object.realmGet$placeId());
            // Writes every column added above into the existing row, so null strings in the source
            // replace the stored values.
            builder.updateExistingTopLevelObject();
        } else {
            // copy receives the same cache and flags, so its result is cached under the same
            // source object.
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        // In the update branch this is the proxy bound at the found row, now holding the new
        // values.
        return realmObject;
    }

    /**
     * Creates a new row holding all 14 values of newObject and returns a proxy bound to it.
     */
    public static RealmContactEventLocation copy(Realm realm, RealmContactEventLocationColumnInfo columnInfo, RealmContactEventLocation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this source object was already copied in the current operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmContactEventLocation) cachedRealmObject;
        }

        // Values are collected in the builder and the row is only created by createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RealmContactEventLocation.class), flags);

        // Add the primary key
        builder.addString(columnInfo.id, newObject.realmGet$id());

        // Add all non-"object reference" fields
        builder.addString(columnInfo.hash, newObject.realmGet$hash());
        // Numeric getters return primitives, so these columns always get a value, 0 included.
        builder.addInteger(columnInfo.contactId, newObject.realmGet$contactId());
        builder.addInteger(columnInfo.timestamp, newObject.realmGet$timestamp());
        builder.addDouble(columnInfo.latitude, newObject.realmGet$latitude());
        builder.addDouble(columnInfo.longitude, newObject.realmGet$longitude());
        builder.addString(columnInfo.suburb, newObject.realmGet$suburb());
        builder.addString(columnInfo.town, newObject.realmGet$town());
        builder.addString(columnInfo.province, newObject.realmGet$province());
        builder.addString(columnInfo.streetAddress, newObject.realmGet$streetAddress());
        builder.addString(columnInfo.country, newObject.realmGet$country());
        builder.addString(columnInfo.municipality, newObject.realmGet$municipality());
        builder.addDouble(columnInfo.accuracy, newObject.realmGet$accuracy());
        builder.addString(columnInfo.placeId, newObject.realmGet$placeId());

        // The row is created with the key and every value in one step.
        UncheckedRow row = builder.createNewObject();

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must hold the new row while the proxy is constructed so that it binds to
        // that row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmContactEventLocation.class), false, Collections.<String> emptyList());
        final io.realm.com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy realmObjectCopy = new io.realm.com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy();
        // Cleared right away so that a later construction on this thread does not pick up this
        // row.
        objectContext.clear();

        // Recording the copy lets later references to the same source object resolve to this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table without creating a proxy and returns the new row's
     * object key; an id that already exists in the table throws instead of updating.
     */
    public static long insert(Realm realm, RealmContactEventLocation object, Map<RealmModel,Long> cache) {
        // Already managed in this realm file: its existing key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.realmPath(objectProxy).equals(realm.getPath())) {
                return RealmProxyUtils.objectKey(objectProxy);
            }
        }
        // The table, its native pointer and the column keys are looked up for every single call.
        Table table = realm.getTable(RealmContactEventLocation.class);
        // All the native setters below are called with this pointer and the column keys from
        // columnInfo.
        long tableNativePtr = table.getNativePtr();
        RealmContactEventLocationColumnInfo columnInfo = (RealmContactEventLocationColumnInfo) realm.getSchema().getColumnInfo(RealmContactEventLocation.class);
        long pkColumnKey = columnInfo.id;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // Null and non-null ids use different native searches because the key column is nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // NO_MATCH means the key is free, so a row is created with it; any match is a duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Inserting the same id twice, for example "a" and then "a", throws here on the second
            // call.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is mapped to its key before the columns are filled.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written as null, so the column keeps whatever value
        // the new row got on creation.
        String realmGet$hash = object.realmGet$hash();
        if (realmGet$hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hash, rowIndex, realmGet$hash, false);
        }
        // Required numeric columns are written unconditionally; the trailing false marks these as
        // ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.contactId, rowIndex, object.realmGet$contactId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestamp, rowIndex, object.realmGet$timestamp(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitude, rowIndex, object.realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitude, rowIndex, object.realmGet$longitude(), false);
        String realmGet$suburb = object.realmGet$suburb();
        if (realmGet$suburb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.suburb, rowIndex, realmGet$suburb, false);
        }
        String realmGet$town = object.realmGet$town();
        if (realmGet$town != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.town, rowIndex, realmGet$town, false);
        }
        String realmGet$province = object.realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.province, rowIndex, realmGet$province, false);
        }
        String realmGet$streetAddress = object.realmGet$streetAddress();
        if (realmGet$streetAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetAddress, rowIndex, realmGet$streetAddress, false);
        }
        String realmGet$country = object.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.country, rowIndex, realmGet$country, false);
        }
        String realmGet$municipality = object.realmGet$municipality();
        if (realmGet$municipality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.municipality, rowIndex, realmGet$municipality, false);
        }
        // accuracy is written the same way as latitude and longitude.
        Table.nativeSetDouble(tableNativePtr, columnInfo.accuracy, rowIndex, object.realmGet$accuracy(), false);
        String realmGet$placeId = object.realmGet$placeId();
        if (realmGet$placeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeId, rowIndex, realmGet$placeId, false);
        }
        // Named rowIndex, but it holds the key returned by createRowWithPrimaryKey.
        return rowIndex;
    }

    /**
     * Batch form of insert: it resolves the table and column keys once and then handles every
     * object from the iterator the same way as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmContactEventLocation.class);
        long tableNativePtr = table.getNativePtr();
        RealmContactEventLocationColumnInfo columnInfo = (RealmContactEventLocationColumnInfo) realm.getSchema().getColumnInfo(RealmContactEventLocation.class);
        long pkColumnKey = columnInfo.id;
        RealmContactEventLocation object = null;
        while (objects.hasNext()) {
            object = (RealmContactEventLocation) objects.next();
            // Objects already present in the cache, for example from an earlier call sharing the
            // same map, are skipped.
            if(!cache.containsKey(object)) {
                // A live object already managed by this realm file is cached with its own key and
                // skipped.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.realmPath(objectProxy).equals(realm.getPath())) {
                        // Here the key comes from the bound row itself rather than from
                        // RealmProxyUtils.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Any object whose id is already in the table throws, as in the single insert.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // The exception ends the loop, so objects later in the iterator are not
                    // reached; rows written for earlier objects are not removed by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the columns are written, as in the single insert.
                cache.put(object, rowIndex);
                String realmGet$hash = object.realmGet$hash();
                if (realmGet$hash != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hash, rowIndex, realmGet$hash, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.contactId, rowIndex, object.realmGet$contactId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestamp, rowIndex, object.realmGet$timestamp(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitude, rowIndex, object.realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitude, rowIndex, object.realmGet$longitude(), false);
                String realmGet$suburb = object.realmGet$suburb();
                if (realmGet$suburb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.suburb, rowIndex, realmGet$suburb, false);
                }
                String realmGet$town = object.realmGet$town();
                if (realmGet$town != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.town, rowIndex, realmGet$town, false);
                }
                String realmGet$province = object.realmGet$province();
                if (realmGet$province != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.province, rowIndex, realmGet$province, false);
                }
                String realmGet$streetAddress = object.realmGet$streetAddress();
                if (realmGet$streetAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streetAddress, rowIndex, realmGet$streetAddress, false);
                }
                String realmGet$country = object.realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.country, rowIndex, realmGet$country, false);
                }
                String realmGet$municipality = object.realmGet$municipality();
                if (realmGet$municipality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.municipality, rowIndex, realmGet$municipality, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.accuracy, rowIndex, object.realmGet$accuracy(), false);
                String realmGet$placeId = object.realmGet$placeId();
                if (realmGet$placeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeId, rowIndex, realmGet$placeId, false);
                }
            }
        }
    }

    /**
     * Writes one object without a proxy, creating a row for a new id and overwriting the row that
     * already has the id; it returns the object key and never throws for a duplicate id.
     */
    public static long insertOrUpdate(Realm realm, RealmContactEventLocation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.realmPath(objectProxy).equals(realm.getPath())) {
                return RealmProxyUtils.objectKey(objectProxy);
            }
        }
        Table table = realm.getTable(RealmContactEventLocation.class);
        long tableNativePtr = table.getNativePtr();
        RealmContactEventLocationColumnInfo columnInfo = (RealmContactEventLocationColumnInfo) realm.getSchema().getColumnInfo(RealmContactEventLocation.class);
        long pkColumnKey = columnInfo.id;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, a match is reused instead of raising a duplicate error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before writing, mapping the object to the row key.
        cache.put(object, rowIndex);
        // Each nullable string is written in both cases, because the row may be an existing one
        // whose old value must be cleared.
        String realmGet$hash = object.realmGet$hash();
        if (realmGet$hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hash, rowIndex, realmGet$hash, false);
        } else {
            // For example, a stored hash "x" and an object with a null hash leave the column null
            // after this call.
            Table.nativeSetNull(tableNativePtr, columnInfo.hash, rowIndex, false);
        }
        // Numeric columns are overwritten just as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.contactId, rowIndex, object.realmGet$contactId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestamp, rowIndex, object.realmGet$timestamp(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitude, rowIndex, object.realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitude, rowIndex, object.realmGet$longitude(), false);
        String realmGet$suburb = object.realmGet$suburb();
        if (realmGet$suburb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.suburb, rowIndex, realmGet$suburb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.suburb, rowIndex, false);
        }
        String realmGet$town = object.realmGet$town();
        if (realmGet$town != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.town, rowIndex, realmGet$town, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.town, rowIndex, false);
        }
        String realmGet$province = object.realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.province, rowIndex, realmGet$province, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.province, rowIndex, false);
        }
        String realmGet$streetAddress = object.realmGet$streetAddress();
        if (realmGet$streetAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetAddress, rowIndex, realmGet$streetAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetAddress, rowIndex, false);
        }
        String realmGet$country = object.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.country, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.country, rowIndex, false);
        }
        String realmGet$municipality = object.realmGet$municipality();
        if (realmGet$municipality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.municipality, rowIndex, realmGet$municipality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.municipality, rowIndex, false);
        }
        // accuracy is overwritten like the other doubles.
        Table.nativeSetDouble(tableNativePtr, columnInfo.accuracy, rowIndex, object.realmGet$accuracy(), false);
        String realmGet$placeId = object.realmGet$placeId();
        if (realmGet$placeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeId, rowIndex, realmGet$placeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeId, rowIndex, false);
        }
        // This is the key of either the reused row or the newly created one.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it resolves the table once and upserts each object from the
     * iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmContactEventLocation.class);
        long tableNativePtr = table.getNativePtr();
        RealmContactEventLocationColumnInfo columnInfo = (RealmContactEventLocationColumnInfo) realm.getSchema().getColumnInfo(RealmContactEventLocation.class);
        long pkColumnKey = columnInfo.id;
        RealmContactEventLocation object = null;
        while (objects.hasNext()) {
            object = (RealmContactEventLocation) objects.next();
            // Already cached objects are skipped, so an object appearing twice in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.realmPath(objectProxy).equals(realm.getPath())) {
                        // Objects managed by this realm file are only recorded with their existing
                        // key.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A matching row is reused, and every column is then rewritten from the object.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // The cache is filled before the writes, as in the single version.
                cache.put(object, rowIndex);
                String realmGet$hash = object.realmGet$hash();
                if (realmGet$hash != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hash, rowIndex, realmGet$hash, false);
                } else {
                    // Null strings become explicit nulls so no stale value survives in a reused
                    // row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.hash, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.contactId, rowIndex, object.realmGet$contactId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestamp, rowIndex, object.realmGet$timestamp(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitude, rowIndex, object.realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitude, rowIndex, object.realmGet$longitude(), false);
                String realmGet$suburb = object.realmGet$suburb();
                if (realmGet$suburb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.suburb, rowIndex, realmGet$suburb, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.suburb, rowIndex, false);
                }
                String realmGet$town = object.realmGet$town();
                if (realmGet$town != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.town, rowIndex, realmGet$town, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.town, rowIndex, false);
                }
                String realmGet$province = object.realmGet$province();
                if (realmGet$province != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.province, rowIndex, realmGet$province, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.province, rowIndex, false);
                }
                String realmGet$streetAddress = object.realmGet$streetAddress();
                if (realmGet$streetAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streetAddress, rowIndex, realmGet$streetAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.streetAddress, rowIndex, false);
                }
                String realmGet$country = object.realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.country, rowIndex, realmGet$country, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.country, rowIndex, false);
                }
                String realmGet$municipality = object.realmGet$municipality();
                if (realmGet$municipality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.municipality, rowIndex, realmGet$municipality, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.municipality, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.accuracy, rowIndex, object.realmGet$accuracy(), false);
                String realmGet$placeId = object.realmGet$placeId();
                if (realmGet$placeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeId, rowIndex, realmGet$placeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.placeId, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, using cache to keep one copy per source object
     * and depth limits shared with the other detaching code that passes the same map.
     */
    public static RealmContactEventLocation createDetachedCopy(RealmContactEventLocation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past the limit or a null input gives null; for example currentDepth 1 with
        // maxDepth 0 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // See if the object is already in cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmContactEventLocation unmanagedObject;
        // Example: an entry cached at minDepth 3 and reached again at depth 1 is refilled below
        // and gets minDepth 1; reached at depth 3 or deeper it is returned unchanged.
        if (cachedObject != null) {
            // Reuse the cached object unless it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmContactEventLocation)cachedObject.object;
            }
            unmanagedObject = (RealmContactEventLocation)cachedObject.object;
            // The same instance is refilled, so any earlier holder of it sees the new values.
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain model instance, so its setters store plain field values.
            unmanagedObject = new RealmContactEventLocation();
            // Cached before the fields are filled, recording the depth at which this copy was
            // made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain model instance rather than this proxy, so the primary-key
        // guard in realmSet$id above does not apply to it.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$hash(realmObject.realmGet$hash());
        unmanagedObject.realmSet$contactId(realmObject.realmGet$contactId());
        unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$suburb(realmObject.realmGet$suburb());
        unmanagedObject.realmSet$town(realmObject.realmGet$town());
        unmanagedObject.realmSet$province(realmObject.realmGet$province());
        unmanagedObject.realmSet$streetAddress(realmObject.realmGet$streetAddress());
        unmanagedObject.realmSet$country(realmObject.realmGet$country());
        unmanagedObject.realmSet$municipality(realmObject.realmGet$municipality());
        unmanagedObject.realmSet$accuracy(realmObject.realmGet$accuracy());
        unmanagedObject.realmSet$placeId(realmObject.realmGet$placeId());

        return unmanagedObject;
    }

    /**
     * Prints every column in schema order, as in RealmContactEventLocation =
     * proxy[{id:a},{hash:null},{contactId:0},...,{placeId:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, because the getters below would otherwise reach checkIfValid on an object
        // that can no longer be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix is built in before any value is appended.
        StringBuilder stringBuilder = new StringBuilder("RealmContactEventLocation = proxy[");
        stringBuilder.append("{id:");
        // A null string is printed as the word null; each non-null getter is called twice, once
        // for the check and once for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hash:");
        stringBuilder.append(realmGet$hash() != null ? realmGet$hash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactId:");
        // Primitive columns are appended directly and print 0 when unset.
        stringBuilder.append(realmGet$contactId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suburb:");
        stringBuilder.append(realmGet$suburb() != null ? realmGet$suburb() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{town:");
        stringBuilder.append(realmGet$town() != null ? realmGet$town() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{province:");
        stringBuilder.append(realmGet$province() != null ? realmGet$province() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetAddress:");
        stringBuilder.append(realmGet$streetAddress() != null ? realmGet$streetAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{municipality:");
        stringBuilder.append(realmGet$municipality() != null ? realmGet$municipality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accuracy:");
        stringBuilder.append(realmGet$accuracy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeId:");
        // The last call receives the placeId text together with the closing "}]".
        return StringBuilderUtils.appendAndToString(stringBuilder, realmGet$placeId() != null ? realmGet$placeId() : "null", "}]");
    }

    /**
     * Two proxies are equal only when they point to the same object key in the same table of the
     * same realm path, with the same frozen state and the same realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass has to match exactly, so an unmanaged model instance never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy aRealmContactEventLocation = (io.realm.com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy)o;

        // Both sides are read from their bound realms, so this compares the managed rows and not
        // field values.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmContactEventLocation.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match as well, so frozen snapshots of the same row taken at different
        // versions differ.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmProxyUtils.tableName(proxyState);
        String otherTableName = RealmProxyUtils.tableName(aRealmContactEventLocation.proxyState);
        // The table name is compared null-safely like the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the object key identifies the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aRealmContactEventLocation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Uses path, table name and object key, all of which equals compares too, so equal proxies
     * always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmProxyUtils.tableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 adds 5, while key 4294967297 gives
        // (int)(4294967297 ^ 1) = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Exposes the internal class name as a constant.
     */
    public static final class ClassNameHelper {
        /**
         * Must match the name used in the schema builder, createColumnInfo and getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "RealmContactEventLocation";
    }
}
