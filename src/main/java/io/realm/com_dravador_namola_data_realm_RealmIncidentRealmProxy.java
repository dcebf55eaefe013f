/*
 * Binds the RealmIncident model to rows of a Realm table. The static block declares the
 * 24-property schema this class expects, and createColumnInfo resolves the column indices the
 * accessors use. The realmGet$/realmSet$ pairs read or write single columns through the row held
 * in proxyState. Static helpers bring data into the Realm by several routes: copy/copyOrUpdate
 * from an object graph, createOrUpdateUsingJsonObject and createUsingJsonStream from JSON, and the
 * insert/insertOrUpdate writers that go straight to the native table. All of them recurse into the
 * type, category and location proxies for the five link fields. A proxy is bound to a row through
 * the thread-local BaseRealm.objectContext, which callers set before construction and clear after;
 * createDetachedCopy goes the other way and builds unmanaged copies down to a chosen link depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dravador.namola.data.realm.RealmIncident;
import com.dravador.namola.data.realm.RealmIncidentCategory;
import com.dravador.namola.data.realm.RealmIncidentLocation;
import com.dravador.namola.data.realm.RealmIncidentType;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
import unnamed.RealmIncidentCategoryColumnInfo;
import unnamed.RealmIncidentColumnInfo;
import unnamed.RealmIncidentLocationColumnInfo;
import unnamed.RealmIncidentTypeColumnInfo;
import unnamed.RealmProxyUtils;

/**
 * Subclass of RealmIncident whose accessors are redirected to a table row. Once bound, the methods
 * here read only the row reached through proxyState and the column indices in columnInfo, never
 * fields of the superclass. The getters and the post-construction setters begin with checkIfValid
 * on the Realm behind proxyState, so a managed instance works only while that check passes.
 */
public class com_dravador_namola_data_realm_RealmIncidentRealmProxy extends RealmIncident
        implements RealmObjectProxy {

    /**
     * Schema this class expects for the RealmIncident table. It is built once in the static block
     * and returned by getExpectedObjectSchemaInfo. Its property list and the indices filled in
     * createColumnInfo must name the same 24 properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indices for the RealmIncident table, taken from the context in
     * realm$injectObjectContext. Every accessor looks its column up here, so a columnInfo from a
     * different schema would send reads and writes to the wrong columns.
     */
    public RealmIncidentColumnInfo columnInfo;
    /**
     * Binding of this proxy to a Realm, a row, the default-value flag and the list of excluded
     * field names. It stays null until realm$injectObjectContext runs, and that null check is what
     * limits injection to once per instance.
     */
    public ProxyState proxyState;

    static {
        // Declares the table RealmIncident with room for 24 persisted properties and no computed
        // ones. The 24 must match the number of add calls that follow: 14 plain fields, 5 links,
        // then 5 more plain fields.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmIncident", false, 24, 0);
        // The three booleans of addPersistedProperty are primary key, indexed and required. id is
        // all three, so it is the lookup column used by copyOrUpdate, the JSON import and the
        // insert methods, and it cannot hold null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("", "insertedTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "typeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "categoryId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "subCategoryId", RealmFieldType.INTEGER, false, false, true);
        // String properties pass required as false, so uniqueId and the other strings may be null.
        // The setters and both JSON readers carry that through by storing null instead of
        // rejecting it.
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timeString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dateString", RealmFieldType.STRING, false, false, false);
        // status is indexed and required. Searches on it can use the index, and both JSON readers
        // refuse a null for it.
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "originalLocationHash", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "currentLocationHash", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "wasCancelled", RealmFieldType.BOOLEAN, false, false, true);
        // userUniqueId is indexed and nullable, and it is the only string property here with an
        // index.
        builder.addPersistedProperty("", "userUniqueId", RealmFieldType.STRING, false, true, false);
        // Link properties name their target table. category and subCategory both point at
        // RealmIncidentCategory, and currentLocation and originalLocation both point at
        // RealmIncidentLocation, so two links on one incident may refer to the same target row.
        builder.addPersistedLinkProperty("", "type", RealmFieldType.OBJECT, "RealmIncidentType");
        builder.addPersistedLinkProperty("", "category", RealmFieldType.OBJECT, "RealmIncidentCategory");
        builder.addPersistedLinkProperty("", "subCategory", RealmFieldType.OBJECT, "RealmIncidentCategory");
        builder.addPersistedLinkProperty("", "currentLocation", RealmFieldType.OBJECT, "RealmIncidentLocation");
        builder.addPersistedLinkProperty("", "originalLocation", RealmFieldType.OBJECT, "RealmIncidentLocation");
        builder.addPersistedProperty("", "unreadMessageCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "categoryDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastReadMessageId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastSyncMessageId", RealmFieldType.INTEGER, false, false, true);
        // commentThreadId is indexed like id and status but is not a primary key, so several
        // incidents may share one value.
        builder.addPersistedProperty("", "commentThreadId", RealmFieldType.INTEGER, false, true, true);
        // build() fixes the schema. It runs once, when the class is loaded and before any proxy
        // exists.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Ends construction mode by telling proxyState that construction is finished. proxyState must
     * already be set when this body runs, because this line dereferences it, and
     * realm$injectObjectContext is what assigns it. While construction mode lasts, the setters
     * write through the table as default values and realmSet$id does not throw.
     */
    public com_dravador_namola_data_realm_RealmIncidentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returns early when a binding already exists, so a second call cannot swap the Realm or
        // row of a proxy that is in use.
        if (this.proxyState != null) {
            return;
        }
        // copy, copyOrUpdate and createOrUpdateUsingJsonObject fill this thread-local context just
        // before they construct a proxy. Reading it here is how the new proxy learns its Realm,
        // row, column info and flags.
        final BaseRealm$RealmObjectContext context = (BaseRealm$RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (RealmIncidentColumnInfo) context.getColumnInfo();
        // Each proxy gets its own ProxyState, filled from the context in the order Realm, row,
        // default-value flag, exclude list. The accessors read only these values afterwards.
        this.proxyState = new ProxyState<RealmIncident>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Gives other code access to this binding. copyOrUpdate, insert and insertOrUpdate call it on
     * objects they are given, to read those objects' Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the id column as a long and narrows it to int, so a stored value outside int range
     * comes back truncated: 4294967297 reads as 1. The int getters below narrow the same way.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Outside construction, writing id throws the exception built by
     * ExceptionFactory.primaryKeyChangeException. Inside construction the method returns without
     * touching the row. The id of a managed incident therefore comes only from the calls that
     * create the row with it, such as the OsObjectBuilder in copy or createRowWithPrimaryKey in
     * insert.
     */
    @Override
    public void realmSet$id(int value) {
        // The primary key can only be written while the object is being constructed.
        if (!proxyState.isUnderConstruction()) {
            throw ExceptionFactory.primaryKeyChangeException(proxyState, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * insertedTimestamp is a full long column, so unlike the int getters no narrowing happens.
     */
    @Override
    public long realmGet$insertedTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.insertedTimestampIndex);
    }

    /**
     * Setters share one shape. Under construction the value is written through the Table with the
     * row's object key, and only when acceptDefaultValue is set. After construction the value is
     * written to the row directly, once checkIfValid has passed.
     */
    @Override
    public void realmSet$insertedTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            // When the proxy was bound without accepting default values, a value assigned during
            // construction is dropped and the row keeps what its creator wrote.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true is the table API's default-value flag. It marks this write as one
            // made while the object is being built, not as an ordinary update.
            row.getTable().setLong(columnInfo.insertedTimestampIndex, row.getObjectKey(), value, true);
            return;
        }

        // After construction the Realm is checked first, so a write on a closed or otherwise
        // invalid Realm fails before it reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.insertedTimestampIndex, value);
    }

    /**
     * timestamp is a long column next to insertedTimestamp. Both JSON readers reject a null for it
     * because the schema marks it required.
     */
    @Override
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timestampIndex);
    }

    /**
     * Writes the timestamp column by the same construction-then-live path as
     * realmSet$insertedTimestamp.
     */
    @Override
    public void realmSet$timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestampIndex, value);
    }

    /**
     * typeId is narrowed from long like id. It is a plain integer column separate from the type
     * link, and nothing in this class keeps the two in step.
     */
    @Override
    public int realmGet$typeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIdIndex);
    }

    /**
     * The int is widened to long for setLong, so every int value round-trips exactly through
     * realmGet$typeId.
     */
    @Override
    public void realmSet$typeId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIdIndex, value);
    }

    /**
     * categoryId is a plain integer column. The category link is stored separately, and no code
     * here derives one from the other.
     */
    @Override
    public int realmGet$categoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.categoryIdIndex);
    }

    /**
     * Writes categoryId under the same rules as realmSet$typeId.
     */
    @Override
    public void realmSet$categoryId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.categoryIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.categoryIdIndex, value);
    }

    /**
     * subCategoryId is narrowed to int like the other id columns, so a stored 2147483648 would
     * read back as -2147483648.
     */
    @Override
    public int realmGet$subCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.subCategoryIdIndex);
    }

    /**
     * Stores subCategoryId. Under construction, a false acceptDefaultValue discards the write.
     */
    @Override
    public void realmSet$subCategoryId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.subCategoryIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.subCategoryIdIndex, value);
    }

    /**
     * String getters return the column as read from the row. A null column comes back as null,
     * which toString prints as the text null.
     */
    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    /**
     * Nullable string setters branch on null because the table API has separate calls for storing
     * null and for storing text. Both branches follow the construction and live rules of the long
     * setters.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null under construction is written explicitly with setNull and the default-value
            // flag, just as a non-null string would be.
            if (value == null) {
                row.getTable().setNull(columnInfo.uniqueIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.uniqueIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Live writes use setNull on the row for null and setString otherwise. No length or format
        // check is made.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uniqueIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.uniqueIdIndex, value);
        }
    }

    /**
     * Reads timeString. The schema declares this column nullable.
     */
    @Override
    public String realmGet$timeString() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeStringIndex);
    }

    /**
     * Writes timeString, mapping null to setNull both during and after construction.
     */
    @Override
    public void realmSet$timeString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timeStringIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeStringIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timeStringIndex, value);
        }
    }

    /**
     * Reads dateString from its own column. Nothing here relates it to timeString or to the
     * timestamp fields.
     */
    @Override
    public String realmGet$dateString() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateStringIndex);
    }

    /**
     * Writes dateString under the nullable-string rules used by realmSet$uniqueId.
     */
    @Override
    public void realmSet$dateString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateStringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dateStringIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateStringIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateStringIndex, value);
        }
    }

    /**
     * status is read from an indexed integer column and narrowed to int.
     */
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * Writes status along the same call path as the other integer setters, even though the column
     * is indexed.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
    }

    /**
     * Reads originalLocationHash, a nullable string kept apart from the originalLocation link.
     */
    @Override
    public String realmGet$originalLocationHash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originalLocationHashIndex);
    }

    /**
     * Writes originalLocationHash. A null is stored as null, not as an empty string.
     */
    @Override
    public void realmSet$originalLocationHash(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalLocationHashIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.originalLocationHashIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalLocationHashIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.originalLocationHashIndex, value);
        }
    }

    /**
     * Reads currentLocationHash, a nullable string stored independently of the currentLocation
     * link.
     */
    @Override
    public String realmGet$currentLocationHash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currentLocationHashIndex);
    }

    /**
     * Writes currentLocationHash along the construction and live paths of the other string
     * setters.
     */
    @Override
    public void realmSet$currentLocationHash(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentLocationHashIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.currentLocationHashIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currentLocationHashIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.currentLocationHashIndex, value);
        }
    }

    /**
     * wasCancelled is a required boolean column, so this getter never has to handle null.
     */
    @Override
    public boolean realmGet$wasCancelled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.wasCancelledIndex);
    }

    /**
     * Boolean setter with the same two paths as the long setters, using setBoolean.
     */
    @Override
    public void realmSet$wasCancelled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.wasCancelledIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.wasCancelledIndex, value);
    }

    /**
     * Reads userUniqueId, which may be null.
     */
    @Override
    public String realmGet$userUniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userUniqueIdIndex);
    }

    /**
     * Writes userUniqueId. Null is allowed because the property is not required.
     */
    @Override
    public void realmSet$userUniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userUniqueIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userUniqueIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userUniqueIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userUniqueIdIndex, value);
        }
    }

    /**
     * Link getters return null for an empty link. Otherwise they pass the target class and the
     * target object key from getLink to realm's b method with an empty exclude list, and cast the
     * result to the target type.
     */
    @Override
    public RealmIncidentType realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink is checked first, so getLink runs only when a target row exists.
        if (proxyState.getRow$realm().isNullLink(columnInfo.typeIndex)) {
            return null;
        }
        return (RealmIncidentType) proxyState.getRealm$realm().b(RealmIncidentType.class, proxyState.getRow$realm().getLink(columnInfo.typeIndex), Collections.emptyList());
    }

    /**
     * Link setters take a different path from the scalar ones because the value is an object that
     * may not be in this Realm yet.
     */
    @Override
    public void realmSet$type(RealmIncidentType value) {
        // The Realm is fetched before the construction branch because copyToRealmOrUpdate below
        // needs it. The cast requires the Realm behind this proxy to be a Realm, not another
        // BaseRealm subclass.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, any link named in the exclude list is skipped.
            // createOrUpdateUsingJsonObject puts a link's name on that list when the JSON carries
            // the link, and it sets the link itself afterwards.
            if (this.proxyState.getExcludeFields$realm().contains("type")) {
                return;
            }
            // During construction an unmanaged target is first copied in with copyToRealmOrUpdate,
            // so the link can point at a real row. A managed target is used as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = this.proxyState.getRow$realm();

            // A null target clears the link with nullifyLink and returns before checkValidObject,
            // which needs a non-null object.
            if (value == null) {
                row.nullifyLink(columnInfo.typeIndex);
                return;
            }

            // Before its row key is used, checkValidObject rejects a target that is not a valid
            // managed object for this proxy's Realm.
            this.proxyState.checkValidObject(value);

            // The link is stored by the target's row key from RealmProxyUtils.getRowKey. It is
            // written through the table with the default-value flag, like the scalar setters under
            // construction.
            row.getTable().setLink(columnInfo.typeIndex, row.getObjectKey(), RealmProxyUtils.getRowKey(((RealmObjectProxy) value)), true);
            return;
        }

        // Outside construction the target is not copied in, so an object passed here reaches
        // checkValidObject as it is.
        this.proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.typeIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        // The live path reads the target's object key from the target's own ProxyState, which only
        // managed proxies have. The cast to RealmObjectProxy relies on checkValidObject having
        // passed.
        proxyState.getRow$realm().setLink(columnInfo.typeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the linked category or null, resolved the same way as realmGet$type.
     */
    @Override
    public RealmIncidentCategory realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.categoryIndex)) {
            return null;
        }
        return (RealmIncidentCategory) proxyState.getRealm$realm().b(RealmIncidentCategory.class, proxyState.getRow$realm().getLink(columnInfo.categoryIndex), Collections.emptyList());
    }

    /**
     * Sets the category link under the rules of realmSet$type, with category as the exclude-list
     * name.
     */
    @Override
    public void realmSet$category(RealmIncidentCategory value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("category")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = this.proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.categoryIndex);
                return;
            }

            this.proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.categoryIndex, row.getObjectKey(), RealmProxyUtils.getRowKey(((RealmObjectProxy) value)), true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.categoryIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.categoryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * subCategory links into the same RealmIncidentCategory table as category, so it may point at
     * the same row or at a different one.
     */
    @Override
    public RealmIncidentCategory realmGet$subCategory() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.subCategoryIndex)) {
            return null;
        }
        return (RealmIncidentCategory) proxyState.getRealm$realm().b(RealmIncidentCategory.class, proxyState.getRow$realm().getLink(columnInfo.subCategoryIndex), Collections.emptyList());
    }

    /**
     * Sets subCategory. Its exclude-list name is subCategory, so the JSON import can skip this one
     * link during construction.
     */
    @Override
    public void realmSet$subCategory(RealmIncidentCategory value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("subCategory")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = this.proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.subCategoryIndex);
                return;
            }

            this.proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.subCategoryIndex, row.getObjectKey(), RealmProxyUtils.getRowKey(((RealmObjectProxy) value)), true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.subCategoryIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.subCategoryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the current location link, or null when the link is empty.
     */
    @Override
    public RealmIncidentLocation realmGet$currentLocation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.currentLocationIndex)) {
            return null;
        }
        return (RealmIncidentLocation) proxyState.getRealm$realm().b(RealmIncidentLocation.class, proxyState.getRow$realm().getLink(columnInfo.currentLocationIndex), Collections.emptyList());
    }

    /**
     * Sets currentLocation. A location given during construction that is not yet managed is copied
     * in first.
     */
    @Override
    public void realmSet$currentLocation(RealmIncidentLocation value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("currentLocation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = this.proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.currentLocationIndex);
                return;
            }

            this.proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.currentLocationIndex, row.getObjectKey(), RealmProxyUtils.getRowKey(((RealmObjectProxy) value)), true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.currentLocationIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.currentLocationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the original location link. It targets RealmIncidentLocation like currentLocation
     * but is stored in its own column.
     */
    @Override
    public RealmIncidentLocation realmGet$originalLocation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.originalLocationIndex)) {
            return null;
        }
        return (RealmIncidentLocation) proxyState.getRealm$realm().b(RealmIncidentLocation.class, proxyState.getRow$realm().getLink(columnInfo.originalLocationIndex), Collections.emptyList());
    }

    /**
     * Sets originalLocation with the same steps as realmSet$currentLocation.
     */
    @Override
    public void realmSet$originalLocation(RealmIncidentLocation value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("originalLocation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = this.proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.originalLocationIndex);
                return;
            }

            this.proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.originalLocationIndex, row.getObjectKey(), RealmProxyUtils.getRowKey(((RealmObjectProxy) value)), true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.originalLocationIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.originalLocationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * unreadMessageCount is a required integer read as an int. The proxy puts no lower bound on
     * it, so a negative stored count is returned as it is.
     */
    @Override
    public int realmGet$unreadMessageCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unreadMessageCountIndex);
    }

    /**
     * Writes unreadMessageCount without range checks. Any counting rules are left to the callers.
     */
    @Override
    public void realmSet$unreadMessageCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unreadMessageCountIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unreadMessageCountIndex, value);
    }

    /**
     * Reads categoryDescription, a nullable text column separate from the category link.
     */
    @Override
    public String realmGet$categoryDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryDescriptionIndex);
    }

    /**
     * Writes categoryDescription, storing null for null.
     */
    @Override
    public void realmSet$categoryDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryDescriptionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.categoryDescriptionIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryDescriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categoryDescriptionIndex, value);
        }
    }

    /**
     * Reads lastReadMessageId narrowed to int.
     */
    @Override
    public int realmGet$lastReadMessageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastReadMessageIdIndex);
    }

    /**
     * Writes lastReadMessageId. No ordering against lastSyncMessageId is enforced here.
     */
    @Override
    public void realmSet$lastReadMessageId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastReadMessageIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastReadMessageIdIndex, value);
    }

    /**
     * Reads lastSyncMessageId narrowed to int.
     */
    @Override
    public int realmGet$lastSyncMessageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastSyncMessageIdIndex);
    }

    /**
     * Writes lastSyncMessageId under the integer setter rules.
     */
    @Override
    public void realmSet$lastSyncMessageId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastSyncMessageIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastSyncMessageIdIndex, value);
    }

    /**
     * Reads commentThreadId from its indexed column, narrowed to int.
     */
    @Override
    public int realmGet$commentThreadId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentThreadIdIndex);
    }

    /**
     * Writes commentThreadId. As an indexed non-key column it accepts values already used by other
     * incidents.
     */
    @Override
    public void realmSet$commentThreadId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.commentThreadIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.commentThreadIdIndex, value);
    }

    /**
     * Returns the schema built in the static block; every call gets that same static instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column indices used by every accessor from the schema registered under
     * RealmIncident. The capacity 24 matches the property count, and each index field is assigned
     * from addColumnDetails, with the property name passed as both name arguments.
     */
    public static RealmIncidentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        RealmIncidentColumnInfo columnInfo = new RealmIncidentColumnInfo(24);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmIncident");
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.insertedTimestampIndex = columnInfo.addColumnDetails("insertedTimestamp", "insertedTimestamp", objectSchemaInfo);
        columnInfo.timestampIndex = columnInfo.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        columnInfo.typeIdIndex = columnInfo.addColumnDetails("typeId", "typeId", objectSchemaInfo);
        columnInfo.categoryIdIndex = columnInfo.addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
        columnInfo.subCategoryIdIndex = columnInfo.addColumnDetails("subCategoryId", "subCategoryId", objectSchemaInfo);
        columnInfo.uniqueIdIndex = columnInfo.addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
        columnInfo.timeStringIndex = columnInfo.addColumnDetails("timeString", "timeString", objectSchemaInfo);
        columnInfo.dateStringIndex = columnInfo.addColumnDetails("dateString", "dateString", objectSchemaInfo);
        columnInfo.statusIndex = columnInfo.addColumnDetails("status", "status", objectSchemaInfo);
        columnInfo.originalLocationHashIndex = columnInfo.addColumnDetails("originalLocationHash", "originalLocationHash", objectSchemaInfo);
        columnInfo.currentLocationHashIndex = columnInfo.addColumnDetails("currentLocationHash", "currentLocationHash", objectSchemaInfo);
        columnInfo.wasCancelledIndex = columnInfo.addColumnDetails("wasCancelled", "wasCancelled", objectSchemaInfo);
        columnInfo.userUniqueIdIndex = columnInfo.addColumnDetails("userUniqueId", "userUniqueId", objectSchemaInfo);
        // Link columns are resolved the same way as scalar ones. The accessors tell them apart
        // only by calling link methods on them.
        columnInfo.typeIndex = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
        columnInfo.categoryIndex = columnInfo.addColumnDetails("category", "category", objectSchemaInfo);
        columnInfo.subCategoryIndex = columnInfo.addColumnDetails("subCategory", "subCategory", objectSchemaInfo);
        columnInfo.currentLocationIndex = columnInfo.addColumnDetails("currentLocation", "currentLocation", objectSchemaInfo);
        columnInfo.originalLocationIndex = columnInfo.addColumnDetails("originalLocation", "originalLocation", objectSchemaInfo);
        columnInfo.unreadMessageCountIndex = columnInfo.addColumnDetails("unreadMessageCount", "unreadMessageCount", objectSchemaInfo);
        columnInfo.categoryDescriptionIndex = columnInfo.addColumnDetails("categoryDescription", "categoryDescription", objectSchemaInfo);
        columnInfo.lastReadMessageIdIndex = columnInfo.addColumnDetails("lastReadMessageId", "lastReadMessageId", objectSchemaInfo);
        columnInfo.lastSyncMessageIdIndex = columnInfo.addColumnDetails("lastSyncMessageId", "lastSyncMessageId", objectSchemaInfo);
        columnInfo.commentThreadIdIndex = columnInfo.addColumnDetails("commentThreadId", "commentThreadId", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Table name used by the schema. It matches ClassNameHelper.INTERNAL_CLASS_NAME and the name
     * given to the schema builder.
     */
    public static String getSimpleClassName() {
        return "RealmIncident";
    }

    /**
     * Holds the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmIncident";
    }

    /**
     * Creates a new row for an object that is not in this Realm. The scalars go into the row in
     * one step through OsObjectBuilder, then a proxy is bound to that row. The five links are then
     * set on it one by one, each taken from the cache or made by recursing into the target type's
     * copyOrUpdate.
     */
    public static RealmIncident copy(Realm realm, RealmIncidentColumnInfo columnInfo, RealmIncident newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps source objects to proxies already made in this pass. A hit returns that
        // proxy, so an object reached twice, or through a cycle, produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmIncident) cachedRealmObject;
        }
        // The table comes from realm.g.e for RealmIncident. OsObjectBuilder collects the column
        // values against it and is given the ImportFlag set.
        Table table = realm.g.e(RealmIncident.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes in with the other scalars, so the row is created with its primary key
        // already set and realmSet$id is not needed.
        builder.addInteger(columnInfo.idIndex, Integer.valueOf(newObject.realmGet$id()));
        builder.addInteger(columnInfo.insertedTimestampIndex, Long.valueOf(newObject.realmGet$insertedTimestamp()));
        builder.addInteger(columnInfo.timestampIndex, Long.valueOf(newObject.realmGet$timestamp()));
        builder.addInteger(columnInfo.typeIdIndex, Integer.valueOf(newObject.realmGet$typeId()));
        builder.addInteger(columnInfo.categoryIdIndex, Integer.valueOf(newObject.realmGet$categoryId()));
        builder.addInteger(columnInfo.subCategoryIdIndex, Integer.valueOf(newObject.realmGet$subCategoryId()));
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addString(columnInfo.timeStringIndex, newObject.realmGet$timeString());
        builder.addString(columnInfo.dateStringIndex, newObject.realmGet$dateString());
        builder.addInteger(columnInfo.statusIndex, Integer.valueOf(newObject.realmGet$status()));
        builder.addString(columnInfo.originalLocationHashIndex, newObject.realmGet$originalLocationHash());
        builder.addString(columnInfo.currentLocationHashIndex, newObject.realmGet$currentLocationHash());
        builder.addBoolean(columnInfo.wasCancelledIndex, newObject.realmGet$wasCancelled());
        builder.addString(columnInfo.userUniqueIdIndex, newObject.realmGet$userUniqueId());
        builder.addInteger(columnInfo.unreadMessageCountIndex, Integer.valueOf(newObject.realmGet$unreadMessageCount()));
        builder.addString(columnInfo.categoryDescriptionIndex, newObject.realmGet$categoryDescription());
        builder.addInteger(columnInfo.lastReadMessageIdIndex, Integer.valueOf(newObject.realmGet$lastReadMessageId()));
        builder.addInteger(columnInfo.lastSyncMessageIdIndex, Integer.valueOf(newObject.realmGet$lastSyncMessageId()));
        builder.addInteger(columnInfo.commentThreadIdIndex, Integer.valueOf(newObject.realmGet$commentThreadId()));
        // createNewObject writes the row from the collected values. No link values were added to
        // the builder, so the links are set afterwards on the proxy.
        UncheckedRow row = builder.createNewObject();
        // Points the thread-local context at the new row so the proxy constructed next can bind to
        // it; realm$injectObjectContext is the method here that reads this context.
        // acceptDefaultValue is false and no fields are excluded.
        BaseRealm$RealmObjectContext objectContext = (BaseRealm$RealmObjectContext) BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().b(RealmIncident.class), false, Collections.emptyList());
        com_dravador_namola_data_realm_RealmIncidentRealmProxy managedCopy = new com_dravador_namola_data_realm_RealmIncidentRealmProxy();
        // Clearing the context right after construction stops later proxy constructions on this
        // thread from picking up this row.
        objectContext.clear();
        // The proxy is cached before the links are copied, so a link chain that leads back to this
        // incident resolves to managedCopy instead of recursing forever.
        cache.put(newObject, managedCopy);

        // Links are set through the managed copy's setters after construction has finished. Each
        // one therefore passes checkIfValid and checkValidObject rather than taking the
        // construction path.
        RealmIncidentType typeObj = newObject.realmGet$type();
        if (typeObj == null) {
            managedCopy.realmSet$type(null);
        } else {
            // A cached target is reused directly. Otherwise the target type's copyOrUpdate is
            // called with the same update flag, cache and flags, and its result is linked.
            RealmIncidentType cachetype = (RealmIncidentType) cache.get(typeObj);
            if (cachetype != null) {
                managedCopy.realmSet$type(cachetype);
            } else {
                managedCopy.realmSet$type(com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.copyOrUpdate(realm, (RealmIncidentTypeColumnInfo) realm.getSchema().b(RealmIncidentType.class), typeObj, update, cache, flags));
            }
        }

        // category follows the same steps as type, using the RealmIncidentCategory proxy.
        RealmIncidentCategory categoryObj = newObject.realmGet$category();
        if (categoryObj == null) {
            managedCopy.realmSet$category(null);
        } else {
            RealmIncidentCategory cachecategory = (RealmIncidentCategory) cache.get(categoryObj);
            if (cachecategory != null) {
                managedCopy.realmSet$category(cachecategory);
            } else {
                managedCopy.realmSet$category(com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.copyOrUpdate(realm, (RealmIncidentCategoryColumnInfo) realm.getSchema().b(RealmIncidentCategory.class), categoryObj, update, cache, flags));
            }
        }

        // subCategory uses the same category proxy and the same cache. When category and
        // subCategory are the same source object, only one category row is made and both links
        // point at it.
        RealmIncidentCategory subCategoryObj = newObject.realmGet$subCategory();
        if (subCategoryObj == null) {
            managedCopy.realmSet$subCategory(null);
        } else {
            RealmIncidentCategory cachesubCategory = (RealmIncidentCategory) cache.get(subCategoryObj);
            if (cachesubCategory != null) {
                managedCopy.realmSet$subCategory(cachesubCategory);
            } else {
                managedCopy.realmSet$subCategory(com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.copyOrUpdate(realm, (RealmIncidentCategoryColumnInfo) realm.getSchema().b(RealmIncidentCategory.class), subCategoryObj, update, cache, flags));
            }
        }

        // currentLocation and originalLocation go through the location proxy. The shared cache
        // likewise turns one source location used for both into a single row.
        RealmIncidentLocation currentLocationObj = newObject.realmGet$currentLocation();
        if (currentLocationObj == null) {
            managedCopy.realmSet$currentLocation(null);
        } else {
            RealmIncidentLocation cachecurrentLocation = (RealmIncidentLocation) cache.get(currentLocationObj);
            if (cachecurrentLocation != null) {
                managedCopy.realmSet$currentLocation(cachecurrentLocation);
            } else {
                managedCopy.realmSet$currentLocation(com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.copyOrUpdate(realm, (RealmIncidentLocationColumnInfo) realm.getSchema().b(RealmIncidentLocation.class), currentLocationObj, update, cache, flags));
            }
        }

        RealmIncidentLocation originalLocationObj = newObject.realmGet$originalLocation();
        if (originalLocationObj == null) {
            managedCopy.realmSet$originalLocation(null);
        } else {
            RealmIncidentLocation cacheoriginalLocation = (RealmIncidentLocation) cache.get(originalLocationObj);
            if (cacheoriginalLocation != null) {
                managedCopy.realmSet$originalLocation(cacheoriginalLocation);
            } else {
                managedCopy.realmSet$originalLocation(com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.copyOrUpdate(realm, (RealmIncidentLocationColumnInfo) realm.getSchema().b(RealmIncidentLocation.class), originalLocationObj, update, cache, flags));
            }
        }
        // Returns the proxy bound to the new row, with all five links set.
        return managedCopy;
    }

    /**
     * Entry point for putting an incident into this Realm. A live proxy already in this Realm is
     * returned unchanged. When update is set and a row with the same id exists, that row is
     * overwritten in one builder pass. In every other case copy creates a new row.
     */
    public static RealmIncident copyOrUpdate(Realm realm, RealmIncidentColumnInfo columnInfo, RealmIncident object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go through the cache, update and copy steps like
        // unmanaged ones. Only live proxies can be returned as they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects whose Realm has a different thread id are rejected before any of their
                // fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this Realm, so it is
                // returned without writing anything. A proxy from a Realm at another path falls
                // through and is copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm$RealmObjectContext objectContext = (BaseRealm$RealmObjectContext) BaseRealm.objectContext.get();
        // A cache hit returns the proxy made earlier in this pass, which keeps shared and cyclic
        // links on one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmIncident) cachedRealmObject;
        }
        com_dravador_namola_data_realm_RealmIncidentRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.g.e(RealmIncident.class);
            // Looks up the id in the primary key column; a result of -1 means no row has it.
            long rowKey = table.findFirstLong(columnInfo.idIndex, object.realmGet$id());
            // Example: update is true and no row has id 7, so rowKey is -1, canUpdate stays false,
            // and copy inserts a new row with id 7.
            if (rowKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped in a proxy through the thread-local context. The
                    // finally block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dravador_namola_data_realm_RealmIncidentRealmProxy();
                    // The existing-row proxy is cached before the builder pass, so links elsewhere
                    // in the graph that point back to this incident use this row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // canUpdate ends up true only when update was asked for and a matching row was
                // found.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // result starts as the existing-row proxy, which is what is returned once its row has been
        // overwritten. The else branch replaces it with copy's result.
        RealmIncident result = realmObject;
        // The update pass writes every column, links included, from the source through one
        // OsObjectBuilder. A stored value is therefore replaced even where the source still holds
        // a default.
        if (canUpdate) {
            Table table = realm.g.e(RealmIncident.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idIndex, Integer.valueOf(object.realmGet$id()));
            builder.addInteger(columnInfo.insertedTimestampIndex, Long.valueOf(object.realmGet$insertedTimestamp()));
            builder.addInteger(columnInfo.timestampIndex, Long.valueOf(object.realmGet$timestamp()));
            builder.addInteger(columnInfo.typeIdIndex, Integer.valueOf(object.realmGet$typeId()));
            builder.addInteger(columnInfo.categoryIdIndex, Integer.valueOf(object.realmGet$categoryId()));
            builder.addInteger(columnInfo.subCategoryIdIndex, Integer.valueOf(object.realmGet$subCategoryId()));
            builder.addString(columnInfo.uniqueIdIndex, object.realmGet$uniqueId());
            builder.addString(columnInfo.timeStringIndex, object.realmGet$timeString());
            builder.addString(columnInfo.dateStringIndex, object.realmGet$dateString());
            builder.addInteger(columnInfo.statusIndex, Integer.valueOf(object.realmGet$status()));
            builder.addString(columnInfo.originalLocationHashIndex, object.realmGet$originalLocationHash());
            builder.addString(columnInfo.currentLocationHashIndex, object.realmGet$currentLocationHash());
            builder.addBoolean(columnInfo.wasCancelledIndex, object.realmGet$wasCancelled());
            builder.addString(columnInfo.userUniqueIdIndex, object.realmGet$userUniqueId());

            // A null link is written with addNull, so an old link on the existing row is cleared
            // rather than kept.
            RealmIncidentType typeObj = object.realmGet$type();
            if (typeObj == null) {
                builder.addNull(columnInfo.typeIndex);
            } else {
                RealmIncidentType cachetype = (RealmIncidentType) cache.get(typeObj);
                if (cachetype != null) {
                    builder.addObject(columnInfo.typeIndex, cachetype);
                } else {
                    // Nested targets are copied with update forced to true, because this branch
                    // only runs in update mode.
                    builder.addObject(columnInfo.typeIndex, com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.copyOrUpdate(realm, (RealmIncidentTypeColumnInfo) realm.getSchema().b(RealmIncidentType.class), typeObj, true, cache, flags));
                }
            }

            RealmIncidentCategory categoryObj = object.realmGet$category();
            if (categoryObj == null) {
                builder.addNull(columnInfo.categoryIndex);
            } else {
                RealmIncidentCategory cachecategory = (RealmIncidentCategory) cache.get(categoryObj);
                if (cachecategory != null) {
                    builder.addObject(columnInfo.categoryIndex, cachecategory);
                } else {
                    builder.addObject(columnInfo.categoryIndex, com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.copyOrUpdate(realm, (RealmIncidentCategoryColumnInfo) realm.getSchema().b(RealmIncidentCategory.class), categoryObj, true, cache, flags));
                }
            }

            RealmIncidentCategory subCategoryObj = object.realmGet$subCategory();
            if (subCategoryObj == null) {
                builder.addNull(columnInfo.subCategoryIndex);
            } else {
                RealmIncidentCategory cachesubCategory = (RealmIncidentCategory) cache.get(subCategoryObj);
                if (cachesubCategory != null) {
                    builder.addObject(columnInfo.subCategoryIndex, cachesubCategory);
                } else {
                    builder.addObject(columnInfo.subCategoryIndex, com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.copyOrUpdate(realm, (RealmIncidentCategoryColumnInfo) realm.getSchema().b(RealmIncidentCategory.class), subCategoryObj, true, cache, flags));
                }
            }

            RealmIncidentLocation currentLocationObj = object.realmGet$currentLocation();
            if (currentLocationObj == null) {
                builder.addNull(columnInfo.currentLocationIndex);
            } else {
                RealmIncidentLocation cachecurrentLocation = (RealmIncidentLocation) cache.get(currentLocationObj);
                if (cachecurrentLocation != null) {
                    builder.addObject(columnInfo.currentLocationIndex, cachecurrentLocation);
                } else {
                    builder.addObject(columnInfo.currentLocationIndex, com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.copyOrUpdate(realm, (RealmIncidentLocationColumnInfo) realm.getSchema().b(RealmIncidentLocation.class), currentLocationObj, true, cache, flags));
                }
            }

            RealmIncidentLocation originalLocationObj = object.realmGet$originalLocation();
            if (originalLocationObj == null) {
                builder.addNull(columnInfo.originalLocationIndex);
            } else {
                RealmIncidentLocation cacheoriginalLocation = (RealmIncidentLocation) cache.get(originalLocationObj);
                if (cacheoriginalLocation != null) {
                    builder.addObject(columnInfo.originalLocationIndex, cacheoriginalLocation);
                } else {
                    builder.addObject(columnInfo.originalLocationIndex, com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.copyOrUpdate(realm, (RealmIncidentLocationColumnInfo) realm.getSchema().b(RealmIncidentLocation.class), originalLocationObj, true, cache, flags));
                }
            }
            // These five scalars follow the link properties in schema order and are written in the
            // same builder pass.
            builder.addInteger(columnInfo.unreadMessageCountIndex, Integer.valueOf(object.realmGet$unreadMessageCount()));
            builder.addString(columnInfo.categoryDescriptionIndex, object.realmGet$categoryDescription());
            builder.addInteger(columnInfo.lastReadMessageIdIndex, Integer.valueOf(object.realmGet$lastReadMessageId()));
            builder.addInteger(columnInfo.lastSyncMessageIdIndex, Integer.valueOf(object.realmGet$lastSyncMessageId()));
            builder.addInteger(columnInfo.commentThreadIdIndex, Integer.valueOf(object.realmGet$commentThreadId()));

            // updateExistingTopLevelObject applies all collected values to the row with this id.
            // The proxy cached above stays bound to that row.
            builder.updateExistingTopLevelObject();
        } else {
            // No matching row was found, or update is off, so copy makes a fresh row with the same
            // cache and flags.
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    /**
     * Creates or updates an incident from a JSONObject. Fields absent from the JSON are left
     * alone. A present null is stored as null for nullable fields and rejected for required ones.
     * Link objects are imported recursively with the same update flag.
     */
    public static RealmIncident createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Collects the names of link fields present in the JSON; a capacity of 5 covers all five
        // links.
        ArrayList<String> excludeFields = new ArrayList<>(5);
        com_dravador_namola_data_realm_RealmIncidentRealmProxy obj;
        // In update mode an existing row with the JSON's id is reused. Without update, or when no
        // such row exists, a new object is created below.
        if (update) {
            Table table = realm.g.e(RealmIncident.class);
            long pkColumnKey = ((RealmIncidentColumnInfo) realm.getSchema().b(RealmIncident.class)).idIndex;
            long rowKey;
            // isNull also returns true for a missing key. JSON with no id therefore gets rowKey -1
            // here and then reaches the primary key check below, which throws.
            if (!json.isNull("id")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            } else {
                rowKey = -1L;
            }
            if (rowKey != -1L) {
                BaseRealm$RealmObjectContext objectContext = (BaseRealm$RealmObjectContext) BaseRealm.objectContext.get();
                try {
                    // Binds a proxy to the found row through the thread-local context. Its
                    // constructor ends construction mode, so the setters below write straight to
                    // the row.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().b(RealmIncident.class), false, Collections.emptyList());
                    obj = new com_dravador_namola_data_realm_RealmIncidentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        // New-object path: the link names go into excludeFields before creation, which leaves
        // those links for the JSON section below to set.
        if (obj == null) {
            if (json.has("type")) {
                excludeFields.add("type");
            }
            if (json.has("category")) {
                excludeFields.add("category");
            }
            if (json.has("subCategory")) {
                excludeFields.add("subCategory");
            }
            if (json.has("currentLocation")) {
                excludeFields.add("currentLocation");
            }
            if (json.has("originalLocation")) {
                excludeFields.add("originalLocation");
            }
            // A new object needs the id key. A key present with a null value passes this check and
            // goes to realm.i with a null id.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (com_dravador_namola_data_realm_RealmIncidentRealmProxy) realm.i(RealmIncident.class, null, excludeFields);
            } else {
                // getInt is used here while the lookup above uses getLong, so the id is read as an
                // int for creation.
                obj = (com_dravador_namola_data_realm_RealmIncidentRealmProxy) realm.i(RealmIncident.class, json.getInt("id"), excludeFields);
            }
        }
        // Each required field follows one rule: an absent key leaves the field alone, a null
        // throws IllegalArgumentException, and a value is set through the proxy setter. For
        // example, {"id": 3, "insertedTimestamp": null} throws here after the object for id 3 has
        // already been created or found.
        if (json.has("insertedTimestamp")) {
            if (json.isNull("insertedTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'insertedTimestamp' to null.");
            }
            obj.realmSet$insertedTimestamp(json.getLong("insertedTimestamp"));
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            obj.realmSet$timestamp(json.getLong("timestamp"));
        }
        if (json.has("typeId")) {
            if (json.isNull("typeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeId' to null.");
            }
            obj.realmSet$typeId(json.getInt("typeId"));
        }
        if (json.has("categoryId")) {
            if (json.isNull("categoryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryId' to null.");
            }
            obj.realmSet$categoryId(json.getInt("categoryId"));
        }
        if (json.has("subCategoryId")) {
            if (json.isNull("subCategoryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subCategoryId' to null.");
            }
            obj.realmSet$subCategoryId(json.getInt("subCategoryId"));
        }
        // For nullable strings, a present null is an instruction to store null.
        if (json.has("uniqueId")) {
            if (json.isNull("uniqueId")) {
                obj.realmSet$uniqueId(null);
            } else {
                obj.realmSet$uniqueId(json.getString("uniqueId"));
            }
        }
        if (json.has("timeString")) {
            if (json.isNull("timeString")) {
                obj.realmSet$timeString(null);
            } else {
                obj.realmSet$timeString(json.getString("timeString"));
            }
        }
        if (json.has("dateString")) {
            if (json.isNull("dateString")) {
                obj.realmSet$dateString(null);
            } else {
                obj.realmSet$dateString(json.getString("dateString"));
            }
        }
        // status is required, so a JSON null is an error rather than being read as 0.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            obj.realmSet$status(json.getInt("status"));
        }
        if (json.has("originalLocationHash")) {
            if (json.isNull("originalLocationHash")) {
                obj.realmSet$originalLocationHash(null);
            } else {
                obj.realmSet$originalLocationHash(json.getString("originalLocationHash"));
            }
        }
        if (json.has("currentLocationHash")) {
            if (json.isNull("currentLocationHash")) {
                obj.realmSet$currentLocationHash(null);
            } else {
                obj.realmSet$currentLocationHash(json.getString("currentLocationHash"));
            }
        }
        // getBoolean is used for wasCancelled, and a null throws before it is reached.
        if (json.has("wasCancelled")) {
            if (json.isNull("wasCancelled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wasCancelled' to null.");
            }
            obj.realmSet$wasCancelled(json.getBoolean("wasCancelled"));
        }
        if (json.has("userUniqueId")) {
            if (json.isNull("userUniqueId")) {
                obj.realmSet$userUniqueId(null);
            } else {
                obj.realmSet$userUniqueId(json.getString("userUniqueId"));
            }
        }
        // For links, null clears the link. A JSON object is imported by the target type's
        // createOrUpdateUsingJsonObject with the same update flag, and the returned object is set
        // on this incident.
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type(com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("type"), update));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                obj.realmSet$category(null);
            } else {
                obj.realmSet$category(com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("category"), update));
            }
        }
        if (json.has("subCategory")) {
            if (json.isNull("subCategory")) {
                obj.realmSet$subCategory(null);
            } else {
                obj.realmSet$subCategory(com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("subCategory"), update));
            }
        }
        if (json.has("currentLocation")) {
            if (json.isNull("currentLocation")) {
                obj.realmSet$currentLocation(null);
            } else {
                obj.realmSet$currentLocation(com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("currentLocation"), update));
            }
        }
        if (json.has("originalLocation")) {
            if (json.isNull("originalLocation")) {
                obj.realmSet$originalLocation(null);
            } else {
                obj.realmSet$originalLocation(com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("originalLocation"), update));
            }
        }
        // The remaining required integers follow the same absent, null and value rule.
        if (json.has("unreadMessageCount")) {
            if (json.isNull("unreadMessageCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unreadMessageCount' to null.");
            }
            obj.realmSet$unreadMessageCount(json.getInt("unreadMessageCount"));
        }
        if (json.has("categoryDescription")) {
            if (json.isNull("categoryDescription")) {
                obj.realmSet$categoryDescription(null);
            } else {
                obj.realmSet$categoryDescription(json.getString("categoryDescription"));
            }
        }
        if (json.has("lastReadMessageId")) {
            if (json.isNull("lastReadMessageId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastReadMessageId' to null.");
            }
            obj.realmSet$lastReadMessageId(json.getInt("lastReadMessageId"));
        }
        if (json.has("lastSyncMessageId")) {
            if (json.isNull("lastSyncMessageId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastSyncMessageId' to null.");
            }
            obj.realmSet$lastSyncMessageId(json.getInt("lastSyncMessageId"));
        }
        if (json.has("commentThreadId")) {
            if (json.isNull("commentThreadId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentThreadId' to null.");
            }
            obj.realmSet$commentThreadId(json.getInt("commentThreadId"));
        }
        // Returns the created or updated proxy. When a later field throws, the fields handled
        // before it have already been written to obj.
        return obj;
    }

    /**
     * Reads one incident object from a JsonReader into an unmanaged RealmIncident, then copies it
     * in with copyToRealmOrUpdate. Unlike the JSONObject path it builds the whole object first, so
     * the target row is chosen by id only at the end.
     */
    @TargetApi(11)
    public static RealmIncident createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // This is a plain RealmIncident, not a proxy, so the proxy setters above are not involved
        // until copyToRealmOrUpdate.
        RealmIncident obj = new RealmIncident();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        // Fields are handled in whatever order they appear. Each branch consumes one value and
        // continues, and names with no branch are consumed by skipValue at the bottom.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek checks for null before reading, so a null on a required field raises the
                // ExceptionFactory error instead of reaching nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullValueException(reader, "Trying to set non-nullable field 'id' to null.");
                }
                obj.realmSet$id(reader.nextInt());
                // Records that an id was seen; the check happens only after the whole object has
                // been read.
                jsonHasPrimaryKey = true;
                continue;
            }
            if (name.equals("insertedTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullValueException(reader, "Trying to set non-nullable field 'insertedTimestamp' to null.");
                }
                obj.realmSet$insertedTimestamp(reader.nextLong());
                continue;
            }
            if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullValueException(reader, "Trying to set non-nullable field 'timestamp' to null.");
                }
                obj.realmSet$timestamp(reader.nextLong());
                continue;
            }
            if (name.equals("typeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullValueException(reader, "Trying to set non-nullable field 'typeId' to null.");
                }
                obj.realmSet$typeId(reader.nextInt());
                continue;
            }
            if (name.equals("categoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullValueException(reader, "Trying to set non-nullable field 'categoryId' to null.");
                }
                obj.realmSet$categoryId(reader.nextInt());
                continue;
            }
            if (name.equals("subCategoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullValueException(reader, "Trying to set non-nullable field 'subCategoryId' to null.");
                }
                obj.realmSet$subCategoryId(reader.nextInt());
                continue;
            }
            if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId(reader.nextString());
                    continue;
                }
                // For nullable fields, skipValue consumes the null token so the reader moves on to
                // the next name.
                reader.skipValue();
                obj.realmSet$uniqueId(null);
                continue;
            }
            if (name.equals("timeString")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timeString(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.realmSet$timeString(null);
                continue;
            }
            if (name.equals("dateString")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$dateString(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.realmSet$dateString(null);
                continue;
            }
            if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullValueException(reader, "Trying to set non-nullable field 'status' to null.");
                }
                obj.realmSet$status(reader.nextInt());
                continue;
            }
            if (name.equals("originalLocationHash")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$originalLocationHash(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.realmSet$originalLocationHash(null);
                continue;
            }
            if (name.equals("currentLocationHash")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$currentLocationHash(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.realmSet$currentLocationHash(null);
                continue;
            }
            if (name.equals("wasCancelled")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullValueException(reader, "Trying to set non-nullable field 'wasCancelled' to null.");
                }
                obj.realmSet$wasCancelled(reader.nextBoolean());
                continue;
            }
            if (name.equals("userUniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userUniqueId(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.realmSet$userUniqueId(null);
                continue;
            }
            // A null link is consumed and cleared. A non-null link is read from the same reader by
            // the target type's createUsingJsonStream, and the result is set on the incident.
            if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$type(null);
                    continue;
                }
                obj.realmSet$type(com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.createUsingJsonStream(realm, reader));
                continue;
            }
            if (name.equals("category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$category(null);
                    continue;
                }
                obj.realmSet$category(com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.createUsingJsonStream(realm, reader));
                continue;
            }
            if (name.equals("subCategory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$subCategory(null);
                    continue;
                }
                obj.realmSet$subCategory(com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.createUsingJsonStream(realm, reader));
                continue;
            }
            if (name.equals("currentLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$currentLocation(null);
                    continue;
                }
                obj.realmSet$currentLocation(com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.createUsingJsonStream(realm, reader));
                continue;
            }
            if (name.equals("originalLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$originalLocation(null);
                    continue;
                }
                obj.realmSet$originalLocation(com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.createUsingJsonStream(realm, reader));
                continue;
            }
            if (name.equals("unreadMessageCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullValueException(reader, "Trying to set non-nullable field 'unreadMessageCount' to null.");
                }
                obj.realmSet$unreadMessageCount(reader.nextInt());
                continue;
            }
            if (name.equals("categoryDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$categoryDescription(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.realmSet$categoryDescription(null);
                continue;
            }
            if (name.equals("lastReadMessageId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullValueException(reader, "Trying to set non-nullable field 'lastReadMessageId' to null.");
                }
                obj.realmSet$lastReadMessageId(reader.nextInt());
                continue;
            }
            if (name.equals("lastSyncMessageId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullValueException(reader, "Trying to set non-nullable field 'lastSyncMessageId' to null.");
                }
                obj.realmSet$lastSyncMessageId(reader.nextInt());
                continue;
            }
            if (name.equals("commentThreadId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullValueException(reader, "Trying to set non-nullable field 'commentThreadId' to null.");
                }
                obj.realmSet$commentThreadId(reader.nextInt());
                continue;
            }
            // Unknown names are skipped along with their value, nested objects included, so extra
            // keys do not stop the import.
            reader.skipValue();
        }
        reader.endObject();
        // A missing id fails after endObject, so the reader has already consumed the whole object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate turns the unmanaged object into a managed one in this Realm, and the
        // managed result is returned.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes one incident straight to the native table and returns its row key. It creates a new
     * row and fails on an id that is already taken. Links are inserted recursively, and the cache
     * maps each source object to its row key so a target reached twice is written once.
     */
    public static long insert(Realm realm, RealmIncident object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy already stored at this Realm's path is not rewritten; its row key is
            // returned instead.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmProxyUtils.getRowKey(proxy);
            }
        }
        // The table, its native pointer and the column indices are fetched up front, and every
        // write below addresses the row through them.
        Table table = realm.g.e(RealmIncident.class);
        long tableNativePtr = table.getNativePtr();
        RealmIncidentColumnInfo columnInfo = (RealmIncidentColumnInfo) realm.getSchema().b(RealmIncident.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowKey = -1L;
        // id is boxed to an Object so it can be handed to throwDuplicatePrimaryKeyException.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // -1 means the id is free, and a row is created with it as primary key. Any other value
        // means the id is taken, which insert treats as a duplicate error rather than as an
        // update.
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the links are written, so a cycle back to this incident
        // links to this row without inserting it again.
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.insertedTimestampIndex, rowKey, object.realmGet$insertedTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowKey, object.realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIdIndex, rowKey, object.realmGet$typeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowKey, object.realmGet$categoryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subCategoryIdIndex, rowKey, object.realmGet$subCategoryId(), false);
        // Null strings are skipped and the new row's column is left as created; insertOrUpdate
        // writes null explicitly instead.
        String realmGet$uniqueId = object.realmGet$uniqueId();
        if (realmGet$uniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, rowKey, realmGet$uniqueId, false);
        }
        String realmGet$timeString = object.realmGet$timeString();
        if (realmGet$timeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStringIndex, rowKey, realmGet$timeString, false);
        }
        String realmGet$dateString = object.realmGet$dateString();
        if (realmGet$dateString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateStringIndex, rowKey, realmGet$dateString, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowKey, object.realmGet$status(), false);
        String realmGet$originalLocationHash = object.realmGet$originalLocationHash();
        if (realmGet$originalLocationHash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalLocationHashIndex, rowKey, realmGet$originalLocationHash, false);
        }
        String realmGet$currentLocationHash = object.realmGet$currentLocationHash();
        if (realmGet$currentLocationHash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentLocationHashIndex, rowKey, realmGet$currentLocationHash, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.wasCancelledIndex, rowKey, object.realmGet$wasCancelled(), false);
        String realmGet$userUniqueId = object.realmGet$userUniqueId();
        if (realmGet$userUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userUniqueIdIndex, rowKey, realmGet$userUniqueId, false);
        }

        // A null link is skipped. Otherwise the cached row key is used, or the target is inserted
        // first and its new key used. The final false on the native setters is the default-value
        // flag, off for these ordinary writes.
        RealmIncidentType typeObj = object.realmGet$type();
        if (typeObj != null) {
            Long cacheindex_type = cache.get(typeObj);
            if (cacheindex_type == null) {
                cacheindex_type = com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.insert(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowKey, cacheindex_type, false);
        }

        RealmIncidentCategory categoryObj = object.realmGet$category();
        if (categoryObj != null) {
            Long cacheindex_category = cache.get(categoryObj);
            if (cacheindex_category == null) {
                cacheindex_category = com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.insert(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryIndex, rowKey, cacheindex_category, false);
        }

        RealmIncidentCategory subCategoryObj = object.realmGet$subCategory();
        if (subCategoryObj != null) {
            Long cacheindex_subCategory = cache.get(subCategoryObj);
            if (cacheindex_subCategory == null) {
                cacheindex_subCategory = com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.insert(realm, subCategoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.subCategoryIndex, rowKey, cacheindex_subCategory, false);
        }

        RealmIncidentLocation currentLocationObj = object.realmGet$currentLocation();
        if (currentLocationObj != null) {
            Long cacheindex_currentLocation = cache.get(currentLocationObj);
            if (cacheindex_currentLocation == null) {
                cacheindex_currentLocation = com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.insert(realm, currentLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentLocationIndex, rowKey, cacheindex_currentLocation, false);
        }

        RealmIncidentLocation originalLocationObj = object.realmGet$originalLocation();
        if (originalLocationObj != null) {
            Long cacheindex_originalLocation = cache.get(originalLocationObj);
            if (cacheindex_originalLocation == null) {
                cacheindex_originalLocation = com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.insert(realm, originalLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originalLocationIndex, rowKey, cacheindex_originalLocation, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessageCountIndex, rowKey, object.realmGet$unreadMessageCount(), false);
        String realmGet$categoryDescription = object.realmGet$categoryDescription();
        if (realmGet$categoryDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionIndex, rowKey, realmGet$categoryDescription, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastReadMessageIdIndex, rowKey, object.realmGet$lastReadMessageId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncMessageIdIndex, rowKey, object.realmGet$lastSyncMessageId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.commentThreadIdIndex, rowKey, object.realmGet$commentThreadId(), false);
        return rowKey;
    }

    /**
     * Batch form of insert. It looks up the table and column indices once, then writes each
     * incident from the iterator under the same rules, sharing one cache across the batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g.e(RealmIncident.class);
        long tableNativePtr = table.getNativePtr();
        RealmIncidentColumnInfo columnInfo = (RealmIncidentColumnInfo) realm.getSchema().b(RealmIncident.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            RealmIncident object = (RealmIncident) objects.next();
            // Objects already written earlier in this batch, directly or as a link target, are
            // skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy at this Realm's path is recorded in the cache with its own object
                // key and is not rewritten, so later links to it resolve to that row.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(proxy).equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = -1L;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            // As in the single insert, an id already in the table raises the duplicate key error
            // and stops the batch. Rows written before it are not undone here.
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.insertedTimestampIndex, rowKey, object.realmGet$insertedTimestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowKey, object.realmGet$timestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIdIndex, rowKey, object.realmGet$typeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowKey, object.realmGet$categoryId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.subCategoryIdIndex, rowKey, object.realmGet$subCategoryId(), false);
            String realmGet$uniqueId = object.realmGet$uniqueId();
            if (realmGet$uniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, rowKey, realmGet$uniqueId, false);
            }
            String realmGet$timeString = object.realmGet$timeString();
            if (realmGet$timeString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeStringIndex, rowKey, realmGet$timeString, false);
            }
            String realmGet$dateString = object.realmGet$dateString();
            if (realmGet$dateString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateStringIndex, rowKey, realmGet$dateString, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowKey, object.realmGet$status(), false);
            String realmGet$originalLocationHash = object.realmGet$originalLocationHash();
            if (realmGet$originalLocationHash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originalLocationHashIndex, rowKey, realmGet$originalLocationHash, false);
            }
            String realmGet$currentLocationHash = object.realmGet$currentLocationHash();
            if (realmGet$currentLocationHash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentLocationHashIndex, rowKey, realmGet$currentLocationHash, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.wasCancelledIndex, rowKey, object.realmGet$wasCancelled(), false);
            String realmGet$userUniqueId = object.realmGet$userUniqueId();
            if (realmGet$userUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userUniqueIdIndex, rowKey, realmGet$userUniqueId, false);
            }

            RealmIncidentType typeObj = object.realmGet$type();
            if (typeObj != null) {
                Long cacheindex_type = cache.get(typeObj);
                if (cacheindex_type == null) {
                    cacheindex_type = com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.insert(realm, typeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowKey, cacheindex_type, false);
            }

            RealmIncidentCategory categoryObj = object.realmGet$category();
            if (categoryObj != null) {
                Long cacheindex_category = cache.get(categoryObj);
                if (cacheindex_category == null) {
                    cacheindex_category = com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.insert(realm, categoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.categoryIndex, rowKey, cacheindex_category, false);
            }

            RealmIncidentCategory subCategoryObj = object.realmGet$subCategory();
            if (subCategoryObj != null) {
                Long cacheindex_subCategory = cache.get(subCategoryObj);
                if (cacheindex_subCategory == null) {
                    cacheindex_subCategory = com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.insert(realm, subCategoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.subCategoryIndex, rowKey, cacheindex_subCategory, false);
            }

            RealmIncidentLocation currentLocationObj = object.realmGet$currentLocation();
            if (currentLocationObj != null) {
                Long cacheindex_currentLocation = cache.get(currentLocationObj);
                if (cacheindex_currentLocation == null) {
                    cacheindex_currentLocation = com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.insert(realm, currentLocationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentLocationIndex, rowKey, cacheindex_currentLocation, false);
            }

            RealmIncidentLocation originalLocationObj = object.realmGet$originalLocation();
            if (originalLocationObj != null) {
                Long cacheindex_originalLocation = cache.get(originalLocationObj);
                if (cacheindex_originalLocation == null) {
                    cacheindex_originalLocation = com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.insert(realm, originalLocationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.originalLocationIndex, rowKey, cacheindex_originalLocation, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessageCountIndex, rowKey, object.realmGet$unreadMessageCount(), false);
            String realmGet$categoryDescription = object.realmGet$categoryDescription();
            if (realmGet$categoryDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionIndex, rowKey, realmGet$categoryDescription, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastReadMessageIdIndex, rowKey, object.realmGet$lastReadMessageId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncMessageIdIndex, rowKey, object.realmGet$lastSyncMessageId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.commentThreadIdIndex, rowKey, object.realmGet$commentThreadId(), false);
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and overwritten instead
     * of raising an error. Null strings and null links are also written out, so stale values on a
     * reused row are cleared.
     */
    public static long insertOrUpdate(Realm realm, RealmIncident object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmProxyUtils.getRowKey(proxy);
            }
        }
        Table table = realm.g.e(RealmIncident.class);
        long tableNativePtr = table.getNativePtr();
        RealmIncidentColumnInfo columnInfo = (RealmIncidentColumnInfo) realm.getSchema().b(RealmIncident.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowKey = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // Only a missing id creates a row. A found id keeps its row key, and the writes below
        // replace that row's contents.
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.insertedTimestampIndex, rowKey, object.realmGet$insertedTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowKey, object.realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIdIndex, rowKey, object.realmGet$typeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowKey, object.realmGet$categoryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subCategoryIdIndex, rowKey, object.realmGet$subCategoryId(), false);
        String realmGet$uniqueId = object.realmGet$uniqueId();
        if (realmGet$uniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, rowKey, realmGet$uniqueId, false);
        } else {
            // Writing null explicitly matters for reused rows: without it, a previously stored
            // string would survive an update to null.
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdIndex, rowKey, false);
        }
        String realmGet$timeString = object.realmGet$timeString();
        if (realmGet$timeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStringIndex, rowKey, realmGet$timeString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStringIndex, rowKey, false);
        }
        String realmGet$dateString = object.realmGet$dateString();
        if (realmGet$dateString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateStringIndex, rowKey, realmGet$dateString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateStringIndex, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowKey, object.realmGet$status(), false);
        String realmGet$originalLocationHash = object.realmGet$originalLocationHash();
        if (realmGet$originalLocationHash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalLocationHashIndex, rowKey, realmGet$originalLocationHash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalLocationHashIndex, rowKey, false);
        }
        String realmGet$currentLocationHash = object.realmGet$currentLocationHash();
        if (realmGet$currentLocationHash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentLocationHashIndex, rowKey, realmGet$currentLocationHash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentLocationHashIndex, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.wasCancelledIndex, rowKey, object.realmGet$wasCancelled(), false);
        String realmGet$userUniqueId = object.realmGet$userUniqueId();
        if (realmGet$userUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userUniqueIdIndex, rowKey, realmGet$userUniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userUniqueIdIndex, rowKey, false);
        }

        // Linked objects go through the target type's insertOrUpdate, so they too are updated by
        // key rather than rejected.
        RealmIncidentType typeObj = object.realmGet$type();
        if (typeObj != null) {
            Long cacheindex_type = cache.get(typeObj);
            if (cacheindex_type == null) {
                cacheindex_type = com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.insertOrUpdate(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowKey, cacheindex_type, false);
        } else {
            // An empty link on the source clears any link the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.typeIndex, rowKey);
        }

        RealmIncidentCategory categoryObj = object.realmGet$category();
        if (categoryObj != null) {
            Long cacheindex_category = cache.get(categoryObj);
            if (cacheindex_category == null) {
                cacheindex_category = com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryIndex, rowKey, cacheindex_category, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryIndex, rowKey);
        }

        RealmIncidentCategory subCategoryObj = object.realmGet$subCategory();
        if (subCategoryObj != null) {
            Long cacheindex_subCategory = cache.get(subCategoryObj);
            if (cacheindex_subCategory == null) {
                cacheindex_subCategory = com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.insertOrUpdate(realm, subCategoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.subCategoryIndex, rowKey, cacheindex_subCategory, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.subCategoryIndex, rowKey);
        }

        RealmIncidentLocation currentLocationObj = object.realmGet$currentLocation();
        if (currentLocationObj != null) {
            Long cacheindex_currentLocation = cache.get(currentLocationObj);
            if (cacheindex_currentLocation == null) {
                cacheindex_currentLocation = com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.insertOrUpdate(realm, currentLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentLocationIndex, rowKey, cacheindex_currentLocation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentLocationIndex, rowKey);
        }

        RealmIncidentLocation originalLocationObj = object.realmGet$originalLocation();
        if (originalLocationObj != null) {
            Long cacheindex_originalLocation = cache.get(originalLocationObj);
            if (cacheindex_originalLocation == null) {
                cacheindex_originalLocation = com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.insertOrUpdate(realm, originalLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originalLocationIndex, rowKey, cacheindex_originalLocation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.originalLocationIndex, rowKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessageCountIndex, rowKey, object.realmGet$unreadMessageCount(), false);
        String realmGet$categoryDescription = object.realmGet$categoryDescription();
        if (realmGet$categoryDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionIndex, rowKey, realmGet$categoryDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryDescriptionIndex, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastReadMessageIdIndex, rowKey, object.realmGet$lastReadMessageId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncMessageIdIndex, rowKey, object.realmGet$lastSyncMessageId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.commentThreadIdIndex, rowKey, object.realmGet$commentThreadId(), false);
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, sharing one cache and one set of column indices across all
     * objects from the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g.e(RealmIncident.class);
        long tableNativePtr = table.getNativePtr();
        RealmIncidentColumnInfo columnInfo = (RealmIncidentColumnInfo) realm.getSchema().b(RealmIncident.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            RealmIncident object = (RealmIncident) objects.next();
            // An object written earlier in the batch is not written twice, even if it was reached
            // only as another object's link.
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
            long rowKey = -1L;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            // Update rules apply to each object in turn. Two different objects with the same id in
            // one batch both write to one row, and the later object's values are what remain.
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.insertedTimestampIndex, rowKey, object.realmGet$insertedTimestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowKey, object.realmGet$timestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIdIndex, rowKey, object.realmGet$typeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowKey, object.realmGet$categoryId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.subCategoryIdIndex, rowKey, object.realmGet$subCategoryId(), false);
            String realmGet$uniqueId = object.realmGet$uniqueId();
            if (realmGet$uniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, rowKey, realmGet$uniqueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdIndex, rowKey, false);
            }
            String realmGet$timeString = object.realmGet$timeString();
            if (realmGet$timeString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeStringIndex, rowKey, realmGet$timeString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timeStringIndex, rowKey, false);
            }
            String realmGet$dateString = object.realmGet$dateString();
            if (realmGet$dateString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateStringIndex, rowKey, realmGet$dateString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateStringIndex, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowKey, object.realmGet$status(), false);
            String realmGet$originalLocationHash = object.realmGet$originalLocationHash();
            if (realmGet$originalLocationHash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originalLocationHashIndex, rowKey, realmGet$originalLocationHash, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originalLocationHashIndex, rowKey, false);
            }
            String realmGet$currentLocationHash = object.realmGet$currentLocationHash();
            if (realmGet$currentLocationHash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentLocationHashIndex, rowKey, realmGet$currentLocationHash, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currentLocationHashIndex, rowKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.wasCancelledIndex, rowKey, object.realmGet$wasCancelled(), false);
            String realmGet$userUniqueId = object.realmGet$userUniqueId();
            if (realmGet$userUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userUniqueIdIndex, rowKey, realmGet$userUniqueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userUniqueIdIndex, rowKey, false);
            }

            RealmIncidentType typeObj = object.realmGet$type();
            if (typeObj != null) {
                Long cacheindex_type = cache.get(typeObj);
                if (cacheindex_type == null) {
                    cacheindex_type = com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.insertOrUpdate(realm, typeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowKey, cacheindex_type, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.typeIndex, rowKey);
            }

            RealmIncidentCategory categoryObj = object.realmGet$category();
            if (categoryObj != null) {
                Long cacheindex_category = cache.get(categoryObj);
                if (cacheindex_category == null) {
                    cacheindex_category = com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.categoryIndex, rowKey, cacheindex_category, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryIndex, rowKey);
            }

            RealmIncidentCategory subCategoryObj = object.realmGet$subCategory();
            if (subCategoryObj != null) {
                Long cacheindex_subCategory = cache.get(subCategoryObj);
                if (cacheindex_subCategory == null) {
                    cacheindex_subCategory = com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.insertOrUpdate(realm, subCategoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.subCategoryIndex, rowKey, cacheindex_subCategory, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.subCategoryIndex, rowKey);
            }

            RealmIncidentLocation currentLocationObj = object.realmGet$currentLocation();
            if (currentLocationObj != null) {
                Long cacheindex_currentLocation = cache.get(currentLocationObj);
                if (cacheindex_currentLocation == null) {
                    cacheindex_currentLocation = com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.insertOrUpdate(realm, currentLocationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentLocationIndex, rowKey, cacheindex_currentLocation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.currentLocationIndex, rowKey);
            }

            RealmIncidentLocation originalLocationObj = object.realmGet$originalLocation();
            if (originalLocationObj != null) {
                Long cacheindex_originalLocation = cache.get(originalLocationObj);
                if (cacheindex_originalLocation == null) {
                    cacheindex_originalLocation = com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.insertOrUpdate(realm, originalLocationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.originalLocationIndex, rowKey, cacheindex_originalLocation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.originalLocationIndex, rowKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessageCountIndex, rowKey, object.realmGet$unreadMessageCount(), false);
            String realmGet$categoryDescription = object.realmGet$categoryDescription();
            if (realmGet$categoryDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionIndex, rowKey, realmGet$categoryDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryDescriptionIndex, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastReadMessageIdIndex, rowKey, object.realmGet$lastReadMessageId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncMessageIdIndex, rowKey, object.realmGet$lastSyncMessageId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.commentThreadIdIndex, rowKey, object.realmGet$commentThreadId(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed incident, following links down to maxDepth. The cache
     * maps each managed object to its unmanaged copy and to the smallest depth it was copied at,
     * so shared targets become one unmanaged object and cycles end.
     */
    public static RealmIncident createDetachedCopy(RealmIncident realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth guard. With maxDepth 0, the incident itself is copied at depth 0, and each link,
        // requested at depth 1, comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // On a first visit the unmanaged object is created and cached with the current depth
        // before any field is copied, so a cycle back to it finds the cache entry.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmIncident unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmIncident();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at this depth or a shallower one already has at least as many link
            // levels, so it is reused. Example: cached at depth 1 and met again at depth 2, the
            // depth-1 copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmIncident) cachedObject.object;
            }
            // When the object is met at a shallower depth than before, the cached copy is refilled
            // from this depth so its links reach further, and minDepth is lowered to match.
            // Example: cached at depth 2 and met at depth 1, the same object is filled again with
            // links starting at depth 2.
            unmanagedObject = (RealmIncident) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast to RealmObjectProxy requires realmObject to be a managed proxy; an unmanaged
        // RealmIncident passed here raises ClassCastException.
        Realm originalRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain RealmIncident, so its own realmSet$id runs rather than the
        // proxy override, and the primary key restriction in this class does not apply.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$insertedTimestamp(realmObject.realmGet$insertedTimestamp());
        unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
        unmanagedObject.realmSet$typeId(realmObject.realmGet$typeId());
        unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());
        unmanagedObject.realmSet$subCategoryId(realmObject.realmGet$subCategoryId());
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$timeString(realmObject.realmGet$timeString());
        unmanagedObject.realmSet$dateString(realmObject.realmGet$dateString());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$originalLocationHash(realmObject.realmGet$originalLocationHash());
        unmanagedObject.realmSet$currentLocationHash(realmObject.realmGet$currentLocationHash());
        unmanagedObject.realmSet$wasCancelled(realmObject.realmGet$wasCancelled());
        unmanagedObject.realmSet$userUniqueId(realmObject.realmGet$userUniqueId());

        // Each link is copied one level deeper with the shared cache, and the result, which may be
        // null, is set on the copy.
        unmanagedObject.realmSet$type(com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.createDetachedCopy(realmObject.realmGet$type(), (currentDepth + 1), maxDepth, cache));

        unmanagedObject.realmSet$category(com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.createDetachedCopy(realmObject.realmGet$category(), (currentDepth + 1), maxDepth, cache));

        unmanagedObject.realmSet$subCategory(com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.createDetachedCopy(realmObject.realmGet$subCategory(), (currentDepth + 1), maxDepth, cache));

        unmanagedObject.realmSet$currentLocation(com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.createDetachedCopy(realmObject.realmGet$currentLocation(), (currentDepth + 1), maxDepth, cache));

        unmanagedObject.realmSet$originalLocation(com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.createDetachedCopy(realmObject.realmGet$originalLocation(), (currentDepth + 1), maxDepth, cache));
        unmanagedObject.realmSet$unreadMessageCount(realmObject.realmGet$unreadMessageCount());
        unmanagedObject.realmSet$categoryDescription(realmObject.realmGet$categoryDescription());
        unmanagedObject.realmSet$lastReadMessageId(realmObject.realmGet$lastReadMessageId());
        unmanagedObject.realmSet$lastSyncMessageId(realmObject.realmGet$lastSyncMessageId());
        unmanagedObject.realmSet$commentThreadId(realmObject.realmGet$commentThreadId());
        return unmanagedObject;
    }

    /**
     * Two proxies are equal only when they have the same class, come from Realms at the same path
     * with the same frozen state and version, and point at the same object key in the same table.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a proxy is never equal to an unmanaged RealmIncident or to a
        // proxy of another class.
        if (o == null || getClass() != o.getClass()) return false;
        com_dravador_namola_data_realm_RealmIncidentRealmProxy aRealmIncident = (com_dravador_namola_data_realm_RealmIncidentRealmProxy) o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmIncident.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared with null allowed on both sides: two null paths count as equal, while
        // one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match as well, so the same row read at two different versions compares
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmProxyUtils.getTableName(proxyState);
        String otherTableName = RealmProxyUtils.getTableName(aRealmIncident.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Object keys are compared last, once the Realm and table are known to match, because a
        // key only identifies a row within one table.
        if (proxyState.getRow$realm().getObjectKey() != aRealmIncident.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Hashes the path, table name and object key, all of which equals compares, so equal proxies
     * get equal hashes. Version and frozen state are left out, which is allowed because unequal
     * objects may share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmProxyUtils.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before adding each part, so the same three values in a
        // different order give a different hash.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the long key into an int by XORing its two halves. A key of 4294967301 gives
        // 4294967301 ^ 1 = 4294967300, which casts to 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Builds a one-line dump of every field. Links show only the target type name or null, so the
     * output does not recurse into linked objects.
     */
    @Override
    public String toString() {
        // An invalid proxy returns fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmIncident = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insertedTimestamp:");
        stringBuilder.append(realmGet$insertedTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeId:");
        stringBuilder.append(realmGet$typeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subCategoryId:");
        stringBuilder.append(realmGet$subCategoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId() != null ? realmGet$uniqueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeString:");
        stringBuilder.append(realmGet$timeString() != null ? realmGet$timeString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateString:");
        stringBuilder.append(realmGet$dateString() != null ? realmGet$dateString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalLocationHash:");
        stringBuilder.append(realmGet$originalLocationHash() != null ? realmGet$originalLocationHash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentLocationHash:");
        stringBuilder.append(realmGet$currentLocationHash() != null ? realmGet$currentLocationHash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wasCancelled:");
        stringBuilder.append(realmGet$wasCancelled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userUniqueId:");
        stringBuilder.append(realmGet$userUniqueId() != null ? realmGet$userUniqueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        // The type link is read only to test for null; the text printed is the literal type name.
        stringBuilder.append(realmGet$type() != null ? "RealmIncidentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? "RealmIncidentCategory" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subCategory:");
        stringBuilder.append(realmGet$subCategory() != null ? "RealmIncidentCategory" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentLocation:");
        stringBuilder.append(realmGet$currentLocation() != null ? "RealmIncidentLocation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalLocation:");
        stringBuilder.append(realmGet$originalLocation() != null ? "RealmIncidentLocation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadMessageCount:");
        stringBuilder.append(realmGet$unreadMessageCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryDescription:");
        stringBuilder.append(realmGet$categoryDescription() != null ? realmGet$categoryDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastReadMessageId:");
        stringBuilder.append(realmGet$lastReadMessageId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSyncMessageId:");
        stringBuilder.append(realmGet$lastSyncMessageId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentThreadId:");
        stringBuilder.append(realmGet$commentThreadId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
