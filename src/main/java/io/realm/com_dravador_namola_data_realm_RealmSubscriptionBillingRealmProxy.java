/*
 * Binds the RealmSubscriptionBilling model to a row of its table: each realmGet$/realmSet$
 * accessor reads or writes one column of the row held in proxyState, using column keys stored in
 * columnInfo. Every proxy built here is created only after the thread's BaseRealm object context
 * has been set with a realm, row and column info. realm$injectObjectContext copies those into
 * proxyState, and the context is cleared right after the proxy is built. The static methods move
 * data into the table in several ways: copy and copyOrUpdate use OsObjectBuilder, insert and
 * insertOrUpdate call the native table directly, and two readers take JSON input.
 * createDetachedCopy goes the other way, producing an unmanaged instance. All of them match rows
 * by the integer primary key 'id' and use caller-supplied maps so that one source object maps to
 * one result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dravador.namola.data.realm.RealmSubscriptionBilling;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ExceptionFactory;
import unnamed.RealmProxyUtils;
import unnamed.RealmSubscriptionBillingColumnInfo;

/**
 * Extends the model class, so code holding a RealmSubscriptionBilling reference gets these
 * overridden accessors; RealmObjectProxy lets the library reach proxyState.
 */
public class com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy extends RealmSubscriptionBilling
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo hands out this same
     * instance each time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the RealmSubscriptionBilling table, filled in by realm$injectObjectContext;
     * every accessor indexes the row with them.
     */
    public RealmSubscriptionBillingColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags of this proxy; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<RealmSubscriptionBilling> proxyState;

    public com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy() {
        // Ends the construction phase: before this call setters treat values as defaults, and
        // after it realmSet$id throws while the other setters check the realm and write through
        // the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy; a proxy whose state is already set keeps its original realm
        // and row.
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context must have been filled by objectContext.set just before the
        // proxy was created, as copy, copyOrUpdate and createOrUpdateUsingJsonObject do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A context set up with column info of another class would make this cast throw
        // ClassCastException.
        columnInfo = (RealmSubscriptionBillingColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<RealmSubscriptionBilling>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction store their values
        // at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Validity is checked before every read, so an object whose realm is no longer usable
        // fails here instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only the low 32 bits, so a stored
        // 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Only the construction-phase call is tolerated; any later call throws, even one passing the
     * id the object already has.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key cannot be changed after object was created.
        throw ExceptionFactory.forImmutableField(proxyState, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.amountIndex);
    }

    @Override
    public void realmSet$amount(int value) {
        // During construction a value counts as a default: it is dropped unless the context
        // accepts defaults, and otherwise written straight to the table with the default flag
        // (last argument true).
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.amountIndex, row.getObjectKey(), value, true);
            return;
        }

        // After construction the realm is checked first, then the value is written through the row
        // as an ordinary write.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.amountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$nextBillingTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nextBillingTimestampIndex);
    }

    @Override
    public void realmSet$nextBillingTimestamp(int value) {
        // Same two-phase rule as realmSet$amount; the int is widened to long for the integer
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nextBillingTimestampIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.nextBillingTimestampIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$paymentMethod() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentMethodIndex);
    }

    @Override
    public void realmSet$paymentMethod(int value) {
        // Same two-phase rule as realmSet$amount.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.paymentMethodIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.paymentMethodIndex, value);
    }

    @Override
    public String realmGet$iapPlan() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iapPlanIndex);
    }

    @Override
    public void realmSet$iapPlan(String value) {
        // Same two-phase rule as the int setters, with an extra branch for null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // iapPlan is the only nullable column, so null becomes an explicit setNull instead of
            // a string write.
            if (value == null) {
                row.getTable().setNull(columnInfo.iapPlanIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iapPlanIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The managed path splits on null the same way, clearing the column rather than storing a
        // string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iapPlanIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iapPlanIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$minMembers() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.minMembersIndex);
    }

    @Override
    public void realmSet$minMembers(int value) {
        // Same two-phase rule as realmSet$amount.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.minMembersIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.minMembersIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$maxMembers() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxMembersIndex);
    }

    @Override
    public void realmSet$maxMembers(int value) {
        // Same two-phase rule as realmSet$amount.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxMembersIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxMembersIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares seven persisted properties and zero computed ones; the seven
        // addPersistedProperty calls below fill it, and createColumnInfo also sizes its column
        // info for seven.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmSubscriptionBilling", false, 7, 0);
        // id is the primary key, indexed and required; each other integer column is required and
        // not indexed.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "amount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "nextBillingTimestamp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "paymentMethod", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // iapPlan is the single column marked not required, which is why only its accessors,
        // inserts and JSON readers handle null.
        builder.addPersistedProperty("", "iapPlan", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "minMembers", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "maxMembers", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Builds a new row from all seven fields of newObject in one OsObjectBuilder pass and returns
     * a fresh proxy on it; a source already in cache returns the earlier result instead.
     */
    @SuppressWarnings("cast")
    public static RealmSubscriptionBilling copy(Realm realm, RealmSubscriptionBillingColumnInfo columnInfo, RealmSubscriptionBilling newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or updated by the context.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmSubscriptionBilling) cachedRealmObject;
        }

        Table table = realm.g.e(RealmSubscriptionBilling.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.amountIndex, newObject.realmGet$amount());
        builder.addInteger(columnInfo.nextBillingTimestampIndex, newObject.realmGet$nextBillingTimestamp());
        builder.addInteger(columnInfo.paymentMethodIndex, newObject.realmGet$paymentMethod());
        builder.addString(columnInfo.iapPlanIndex, newObject.realmGet$iapPlan());
        builder.addInteger(columnInfo.minMembersIndex, newObject.realmGet$minMembers());
        builder.addInteger(columnInfo.maxMembersIndex, newObject.realmGet$maxMembers());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        // The proxy constructor takes its realm and row from this thread-local context, so the
        // context is set just before new and cleared just after.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().b(RealmSubscriptionBilling.class), false, Collections.<String> emptyList());
        com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy realmObjectCopy = new com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy();
        objectContext.clear();
        // Caching the result lets any later copy of the same source within this operation reuse
        // this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the object itself when it is a live proxy of this same realm file. Otherwise it
     * reuses a cached result; with update set and a row with the same id present, it overwrites
     * every column of that row and returns a proxy on it; failing both, it delegates to copy.
     */
    public static RealmSubscriptionBilling copyOrUpdate(Realm realm, RealmSubscriptionBillingColumnInfo columnInfo, RealmSubscriptionBilling object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects and unmanaged ones (null realm) skip these checks and are copied as
            // plain data.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                // A live proxy owned by another thread is refused outright rather than read across
                // threads.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live proxy from a different file on this thread falls through and is copied
                // like unmanaged data.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmSubscriptionBilling) cachedRealmObject;
        }

        RealmSubscriptionBilling realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.g.e(RealmSubscriptionBilling.class);
            long pkColumnKey = columnInfo.idIndex;
            // Looks up the existing row by id; for example id 42 with no such row gives NO_MATCH,
            // and the method then builds a new row through copy.
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // try/finally clears the thread's context even if building the proxy throws;
                    // the proxy is cached before any column is rewritten.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.g.e(RealmSubscriptionBilling.class);
            // All seven columns, id included, are passed again, and updateExistingTopLevelObject
            // overwrites the matched row with every one of these values.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idIndex, object.realmGet$id());
            builder.addInteger(columnInfo.amountIndex, object.realmGet$amount());
            builder.addInteger(columnInfo.nextBillingTimestampIndex, object.realmGet$nextBillingTimestamp());
            builder.addInteger(columnInfo.paymentMethodIndex, object.realmGet$paymentMethod());
            builder.addString(columnInfo.iapPlanIndex, object.realmGet$iapPlan());
            builder.addInteger(columnInfo.minMembersIndex, object.realmGet$minMembers());
            builder.addInteger(columnInfo.maxMembersIndex, object.realmGet$maxMembers());

            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            // update may still be true here when no row matched; copy receives it but always
            // builds a new row.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies a managed object into a plain RealmSubscriptionBilling, returning null for null input
     * or once currentDepth passes maxDepth; the cache records, per source, the shallowest depth it
     * was copied at.
     */
    public static RealmSubscriptionBilling createDetachedCopy(RealmSubscriptionBilling realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmSubscriptionBilling unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmSubscriptionBilling();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already detached at this depth or a shallower one
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a source first copied at depth 2 has minDepth 2: a later visit at
                // depth 3 returns this cached copy, while a visit at depth 1 refills the same
                // instance below and lowers minDepth to 1.
                return (RealmSubscriptionBilling) cachedObject.object;
            }
            unmanagedObject = (RealmSubscriptionBilling) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a proxy; passing an unmanaged instance throws
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Fields are copied by value; this class has no links, so depth only drives the cache
        // bookkeeping above.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
        unmanagedObject.realmSet$nextBillingTimestamp(realmObject.realmGet$nextBillingTimestamp());
        unmanagedObject.realmSet$paymentMethod(realmObject.realmGet$paymentMethod());
        unmanagedObject.realmSet$iapPlan(realmObject.realmGet$iapPlan());
        unmanagedObject.realmSet$minMembers(realmObject.realmGet$minMembers());
        unmanagedObject.realmSet$maxMembers(realmObject.realmGet$maxMembers());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so a deleted or closed object prints a fixed message instead of throwing
        // from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, id 3, amount 500, null iapPlan and the rest 0 give RealmSubscriptionBilling
        // =
        // proxy[{id:3},{amount:500},{nextBillingTimestamp:0},{paymentMethod:0},{iapPlan:null},{minMembers:0},{maxMembers:0}].
        StringBuilder stringBuilder = new StringBuilder("RealmSubscriptionBilling = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextBillingTimestamp:");
        stringBuilder.append(realmGet$nextBillingTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethod:");
        stringBuilder.append(realmGet$paymentMethod());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iapPlan:");
        stringBuilder.append(realmGet$iapPlan() != null ? realmGet$iapPlan() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minMembers:");
        stringBuilder.append(realmGet$minMembers());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxMembers:");
        stringBuilder.append(realmGet$maxMembers());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, which are the same parts equals compares,
     * so two proxies on one row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmProxyUtils.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before adding each part; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 gives 4294967297 ^
        // 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * realm file, with matching frozen state and matching version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means an unmanaged RealmSubscriptionBilling never equals a proxy, even
        // when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy aRealmSubscriptionBilling = (com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy)o;

        BaseRealm otherRealm = aRealmSubscriptionBilling.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen through two different versions counts as two distinct objects.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmProxyUtils.getTableName(proxyState);
        String otherTableName = RealmProxyUtils.getTableName(aRealmSubscriptionBilling.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.getRow$realm().getObjectKey() == aRealmSubscriptionBilling.proxyState.getRow$realm().getObjectKey();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys from the live schema by property name and stores each key
     * in the matching *Index field that the accessors use.
     */
    public static RealmSubscriptionBillingColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // 7 matches the number of persisted properties declared in createExpectedObjectSchemaInfo.
        RealmSubscriptionBillingColumnInfo columnInfo = new RealmSubscriptionBillingColumnInfo(7);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RealmSubscriptionBilling");
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.amountIndex = columnInfo.addColumnDetails("amount", "amount", objectSchemaInfo);
        columnInfo.nextBillingTimestampIndex = columnInfo.addColumnDetails("nextBillingTimestamp", "nextBillingTimestamp", objectSchemaInfo);
        columnInfo.paymentMethodIndex = columnInfo.addColumnDetails("paymentMethod", "paymentMethod", objectSchemaInfo);
        columnInfo.iapPlanIndex = columnInfo.addColumnDetails("iapPlan", "iapPlan", objectSchemaInfo);
        columnInfo.minMembersIndex = columnInfo.addColumnDetails("minMembers", "minMembers", objectSchemaInfo);
        columnInfo.maxMembersIndex = columnInfo.addColumnDetails("maxMembers", "maxMembers", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "RealmSubscriptionBilling";
    }

    /**
     * Writes the object straight into the table without creating a proxy and returns its row key.
     * A live proxy of the same file just returns its existing key. Unlike insertOrUpdate, an
     * existing row with the same id is an error.
     */
    public static long insert(Realm realm, RealmSubscriptionBilling object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmProxyUtils.getRowKey(proxy);
            }
        }
        Table table = realm.g.e(RealmSubscriptionBilling.class);
        long tableNativePtr = table.getNativePtr();
        RealmSubscriptionBillingColumnInfo columnInfo = (RealmSubscriptionBillingColumnInfo) realm.getSchema().b(RealmSubscriptionBilling.class);
        long pkColumnKey = columnInfo.idIndex;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // A found id means the row exists, so this path throws a duplicate primary key exception
        // rather than overwriting; inserting id 7 twice fails on the second call.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is cached with its row key before the remaining columns are filled.
        cache.put(object, rowIndex);
        // The final false writes these as ordinary values, not as defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.amountIndex, rowIndex, object.realmGet$amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextBillingTimestampIndex, rowIndex, object.realmGet$nextBillingTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, object.realmGet$paymentMethod(), false);
        String realmGet$iapPlan = object.realmGet$iapPlan();
        // A null iapPlan is skipped because the row was just created and holds no older string to
        // clear.
        if (realmGet$iapPlan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iapPlanIndex, rowIndex, realmGet$iapPlan, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.minMembersIndex, rowIndex, object.realmGet$minMembers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxMembersIndex, rowIndex, object.realmGet$maxMembers(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are resolved once before the
     * loop. Sources already in cache are skipped, so an element repeated in the iterator is
     * written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g.e(RealmSubscriptionBilling.class);
        long tableNativePtr = table.getNativePtr();
        RealmSubscriptionBillingColumnInfo columnInfo = (RealmSubscriptionBillingColumnInfo) realm.getSchema().b(RealmSubscriptionBilling.class);
        long pkColumnKey = columnInfo.idIndex;
        RealmSubscriptionBilling object = null;
        while (objects.hasNext()) {
            object = (RealmSubscriptionBilling) objects.next();
            if (!cache.containsKey(object)) {
                // A live proxy of the same file is recorded under its existing key and not
                // rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(proxy).equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                } else {
                    // Same duplicate rule as the single insert: an existing id aborts the loop
                    // with an exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.amountIndex, rowIndex, object.realmGet$amount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nextBillingTimestampIndex, rowIndex, object.realmGet$nextBillingTimestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, object.realmGet$paymentMethod(), false);
                String realmGet$iapPlan = object.realmGet$iapPlan();
                if (realmGet$iapPlan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iapPlanIndex, rowIndex, realmGet$iapPlan, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.minMembersIndex, rowIndex, object.realmGet$minMembers(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxMembersIndex, rowIndex, object.realmGet$maxMembers(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and all its non-key columns are
     * overwritten instead of raising an error.
     */
    public static long insertOrUpdate(Realm realm, RealmSubscriptionBilling object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmProxyUtils.getRowKey(proxy);
            }
        }
        Table table = realm.g.e(RealmSubscriptionBilling.class);
        long tableNativePtr = table.getNativePtr();
        RealmSubscriptionBillingColumnInfo columnInfo = (RealmSubscriptionBillingColumnInfo) realm.getSchema().b(RealmSubscriptionBilling.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // Only a missing id creates a row; a found row keeps its key and is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.amountIndex, rowIndex, object.realmGet$amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextBillingTimestampIndex, rowIndex, object.realmGet$nextBillingTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, object.realmGet$paymentMethod(), false);
        String realmGet$iapPlan = object.realmGet$iapPlan();
        if (realmGet$iapPlan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iapPlanIndex, rowIndex, realmGet$iapPlan, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iapPlanIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.minMembersIndex, rowIndex, object.realmGet$minMembers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxMembersIndex, rowIndex, object.realmGet$maxMembers(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same steps per element; cached sources are skipped. Two
     * distinct sources with the same id both write to one row, and the later one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g.e(RealmSubscriptionBilling.class);
        long tableNativePtr = table.getNativePtr();
        RealmSubscriptionBillingColumnInfo columnInfo = (RealmSubscriptionBillingColumnInfo) realm.getSchema().b(RealmSubscriptionBilling.class);
        long pkColumnKey = columnInfo.idIndex;
        RealmSubscriptionBilling object = null;
        while (objects.hasNext()) {
            object = (RealmSubscriptionBilling) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(proxy).equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.amountIndex, rowIndex, object.realmGet$amount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nextBillingTimestampIndex, rowIndex, object.realmGet$nextBillingTimestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, object.realmGet$paymentMethod(), false);
                String realmGet$iapPlan = object.realmGet$iapPlan();
                if (realmGet$iapPlan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iapPlanIndex, rowIndex, realmGet$iapPlan, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iapPlanIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.minMembersIndex, rowIndex, object.realmGet$minMembers(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxMembersIndex, rowIndex, object.realmGet$maxMembers(), false);
            }
        }
    }

    /**
     * Creates or updates one managed object from a JSONObject. With update set and a non-null id
     * that matches a row, a proxy on that row is used; otherwise a new object is created with the
     * JSON id. Only keys present in the JSON are written, so on update any absent field keeps its
     * stored value.
     */
    public static RealmSubscriptionBilling createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmSubscriptionBilling obj = null;
        if (update) {
            Table table = realm.g.e(RealmSubscriptionBilling.class);
            RealmSubscriptionBillingColumnInfo columnInfo = (RealmSubscriptionBillingColumnInfo) realm.getSchema().b(RealmSubscriptionBilling.class);
            long pkColumnKey = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so it can never match an existing row.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set and cleared in try/finally around the constructor, as in
                    // copyOrUpdate.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().b(RealmSubscriptionBilling.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Without an existing row the id key is mandatory; a JSON null id is passed on as a
            // null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy) realm.i(RealmSubscriptionBilling.class, null, excludeFields);
                } else {
                    // getInt narrows the JSON number, so an id of 12.9 would become 12.
                    obj = (io.realm.com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy) realm.i(RealmSubscriptionBilling.class, (Object) json.getInt("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // An explicit null for a required integer field throws, while a key left out entirely is
        // not touched.
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            } else {
                obj.realmSet$amount((int) json.getInt("amount"));
            }
        }
        if (json.has("nextBillingTimestamp")) {
            if (json.isNull("nextBillingTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nextBillingTimestamp' to null.");
            } else {
                obj.realmSet$nextBillingTimestamp((int) json.getInt("nextBillingTimestamp"));
            }
        }
        if (json.has("paymentMethod")) {
            if (json.isNull("paymentMethod")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMethod' to null.");
            } else {
                obj.realmSet$paymentMethod((int) json.getInt("paymentMethod"));
            }
        }
        if (json.has("iapPlan")) {
            if (json.isNull("iapPlan")) {
                // iapPlan accepts a JSON null and clears the column.
                obj.realmSet$iapPlan(null);
            } else {
                obj.realmSet$iapPlan((String) json.getString("iapPlan"));
            }
        }
        if (json.has("minMembers")) {
            if (json.isNull("minMembers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minMembers' to null.");
            } else {
                obj.realmSet$minMembers((int) json.getInt("minMembers"));
            }
        }
        if (json.has("maxMembers")) {
            if (json.isNull("maxMembers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxMembers' to null.");
            } else {
                obj.realmSet$maxMembers((int) json.getInt("maxMembers"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged RealmSubscriptionBilling, then
     * copies it in with copyToRealmOrUpdate, so an existing row with the same id is updated rather
     * than duplicated.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RealmSubscriptionBilling createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Built unmanaged, so setters only fill Java fields; nothing touches the database until
        // the final copy.
        RealmSubscriptionBilling obj = new RealmSubscriptionBilling();
        reader.beginObject();
        boolean hasId = false;
        while (reader.hasNext()) {
            // Names are matched exactly; any other name has its value skipped so the reader stays
            // positioned on the next name.
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.forNullValue(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                // Tracked separately because an int field can't show whether the key was present
                // at all.
                hasId = true;
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.forNullValue(reader, "Trying to set non-nullable field 'amount' to null.");
                } else {
                    obj.realmSet$amount((int) reader.nextInt());
                }
            } else if (name.equals("nextBillingTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.forNullValue(reader, "Trying to set non-nullable field 'nextBillingTimestamp' to null.");
                } else {
                    obj.realmSet$nextBillingTimestamp((int) reader.nextInt());
                }
            } else if (name.equals("paymentMethod")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.forNullValue(reader, "Trying to set non-nullable field 'paymentMethod' to null.");
                } else {
                    obj.realmSet$paymentMethod((int) reader.nextInt());
                }
            } else if (name.equals("iapPlan")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token has to be consumed before continuing, otherwise the next
                    // nextName call would land on a value instead of a name.
                    reader.skipValue();
                    obj.realmSet$iapPlan(null);
                } else {
                    obj.realmSet$iapPlan((String) reader.nextString());
                }
            } else if (name.equals("minMembers")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.forNullValue(reader, "Trying to set non-nullable field 'minMembers' to null.");
                } else {
                    obj.realmSet$minMembers((int) reader.nextInt());
                }
            } else if (name.equals("maxMembers")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.forNullValue(reader, "Trying to set non-nullable field 'maxMembers' to null.");
                } else {
                    obj.realmSet$maxMembers((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has been read before a missing id is
        // reported.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // As an update copy, an existing row with this id is overwritten with every field of obj,
        // including fields the stream never set.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Holds the internal class name, the same string used as the schema object name and returned
     * by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmSubscriptionBilling";
    }
}
