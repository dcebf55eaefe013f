/*
 * Binds the RealmCommunity model to a 19-column Realm table. Each proxy instance reads and writes
 * one row through the column indexes held in columnInfo, while the static methods turn plain
 * objects and JSON into rows. A managed proxy is made in three steps: load a row, column info and
 * flags into the thread-local BaseRealm.objectContext, call the constructor (by which point
 * realm$injectObjectContext must have copied that context into proxyState), then clear the
 * context. Setters have two modes: while proxyState reports construction in progress they write
 * only if default values are accepted, and afterwards they validate the realm and write through
 * the row. The id column is the primary key; copyOrUpdate, insert and insertOrUpdate find rows by
 * it, and cache maps let one operation reuse the result for an object it has already seen.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dravador.namola.data.realm.RealmCommunity;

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
import unnamed.ProxyHelper;
import unnamed.RealmCommunityColumnInfo;

/**
 * Extends RealmCommunity so code that expects the model type can hold a proxy, while every
 * realmGet$ and realmSet$ override reads or writes the backing row instead of running the
 * superclass implementation.
 */
@SuppressWarnings("all")
public class com_dravador_namola_data_realm_RealmCommunityRealmProxy extends RealmCommunity
    implements RealmObjectProxy {

    /**
     * Column indexes for all 19 properties, taken from the context at injection. Every accessor
     * passes one of them to the row or table, so they must come from the same schema as the row
     * this proxy points at.
     */
    public RealmCommunityColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this instance. It is null
     * until realm$injectObjectContext runs, and every accessor, hashCode and equals dereference
     * it.
     */
    public ProxyState<RealmCommunity> proxyState;
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The constructor only marks construction as finished, so proxyState must already be non-null
     * here; callers set BaseRealm.objectContext before invoking it so the injection can find the
     * row. Setter calls made before this point take the under-construction branch.
     */
    public com_dravador_namola_data_realm_RealmCommunityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. The early return makes later calls
     * no-ops, so the first realm, row and column info injected stay fixed for the life of the
     * object. Because the values come from the thread-local and not from arguments, copy,
     * copyOrUpdate and createOrUpdateUsingJsonObject must call objectContext.set before
     * constructing a proxy and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmCommunityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmCommunity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called while construction is still in progress write their value
        // or drop it; see the first branch of each setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stored here, but none of the accessors in this class consult it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm first, so an invalid realm throws before the row is touched. The stored
     * long is narrowed by a plain cast, so a stored 4294967297 would come back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * id is the primary key. During construction the call is accepted but writes nothing, and any
     * later call throws the error from ExceptionFactory.fieldChangeError. A row's id is therefore
     * fixed by whatever created the row, such as the id passed to createRowWithPrimaryKey in
     * insert.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        throw ExceptionFactory.fieldChangeError(proxyState, "Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Same validity check and long-to-int narrowing as realmGet$id.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    /**
     * Two modes, chosen by construction state. During construction the value is written only when
     * the context accepted default values; otherwise the call is dropped and the row keeps what
     * its creator stored.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction branch writes through the table by object key and skips
            // checkIfValid. The branch below validates the realm first and then writes through the
            // row.
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.typeIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        // Throws for a closed or invalid realm before any write is attempted.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
    }

    /**
     * Nullable column, so this may return null. createExpectedObjectSchemaInfo marks every String
     * column as not required.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Null input clears the column with setNull instead of reaching setString, and this holds in
     * both the construction branch and the normal branch.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null needs its own call because the table's string write is given a non-null value
            // only.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nameIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.nameIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same null split as above, applied after the realm has been validated.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * Returns null when the column holds null; toString prints that case as the text null.
     */
    @Override
    public String realmGet$profileImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.profileImageUrlIndex);
    }

    /**
     * Same two-mode pattern and explicit setNull for null input as realmSet$name.
     */
    @Override
    public void realmSet$profileImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.profileImageUrlIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.profileImageUrlIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileImageUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profileImageUrlIndex, value);
    }

    /**
     * Required boolean column that cannot hold null, so the primitive return needs no null
     * handling.
     */
    @Override
    public boolean realmGet$isVerified() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isVerifiedIndex);
    }

    /**
     * Primitive input cannot be null, so unlike the String setters there is no setNull path.
     * Writes are gated by construction state as in realmSet$type.
     */
    @Override
    public void realmSet$isVerified(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isVerifiedIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVerifiedIndex, value);
    }

    /**
     * Nullable String column read straight from the row with no trimming or length limit.
     */
    @Override
    public String realmGet$rules() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rulesIndex);
    }

    /**
     * Same structure as realmSet$name: the construction check comes first, then a null check in
     * each branch.
     */
    @Override
    public void realmSet$rules(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.rulesIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.rulesIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rulesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rulesIndex, value);
    }

    /**
     * Required boolean. createOrUpdateUsingJsonObject and createUsingJsonStream throw when the
     * JSON carries null for it.
     */
    @Override
    public boolean realmGet$isPublic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPublicIndex);
    }

    /**
     * Same gating as the other boolean setters. Outside construction a closed realm makes
     * checkIfValid throw before any write.
     */
    @Override
    public void realmSet$isPublic(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isPublicIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPublicIndex, value);
    }

    /**
     * Plain boolean read; nothing in this class ties it to the other permission columns.
     */
    @Override
    public boolean realmGet$requiresMemberApproval() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.requiresMemberApprovalIndex);
    }

    /**
     * No validation against other columns; any boolean is stored as given.
     */
    @Override
    public void realmSet$requiresMemberApproval(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.requiresMemberApprovalIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.requiresMemberApprovalIndex, value);
    }

    /**
     * Required boolean read from its own column index.
     */
    @Override
    public boolean realmGet$canPostSos() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canPostSosIndex);
    }

    /**
     * Follows the boolean setter pattern; outside construction it writes through the row.
     */
    @Override
    public void realmSet$canPostSos(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.canPostSosIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canPostSosIndex, value);
    }

    /**
     * Required boolean; false is also the value createOrUpdateUsingJsonObject leaves when the key
     * is absent from new-object JSON only if the creation step stored false.
     */
    @Override
    public boolean realmGet$canMembersPost() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canMembersPostIndex);
    }

    /**
     * Same two-mode write as the other boolean setters.
     */
    @Override
    public void realmSet$canMembersPost(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.canMembersPostIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canMembersPostIndex, value);
    }

    /**
     * Required boolean read through the row after the validity check.
     */
    @Override
    public boolean realmGet$canMembersComment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canMembersCommentIndex);
    }

    /**
     * Boolean setter following the shared pattern.
     */
    @Override
    public void realmSet$canMembersComment(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.canMembersCommentIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canMembersCommentIndex, value);
    }

    /**
     * Required boolean read through the row after the validity check.
     */
    @Override
    public boolean realmGet$postsGoToAdminsOnly() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.postsGoToAdminsOnlyIndex);
    }

    /**
     * Boolean setter following the shared pattern.
     */
    @Override
    public void realmSet$postsGoToAdminsOnly(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.postsGoToAdminsOnlyIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.postsGoToAdminsOnlyIndex, value);
    }

    /**
     * Read as a long and cast to int. The setters here store int values widened to long, so those
     * round-trip exactly.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$radius() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.radiusIndex);
    }

    /**
     * The int is widened to long for storage; there is no range check on the value.
     */
    @Override
    public void realmSet$radius(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.radiusIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.radiusIndex, value);
    }

    /**
     * Nullable String; returns null when unset.
     */
    @Override
    public String realmGet$joinUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.joinUrlIndex);
    }

    /**
     * Same null handling as the other String setters.
     */
    @Override
    public void realmSet$joinUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.joinUrlIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.joinUrlIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.joinUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.joinUrlIndex, value);
    }

    /**
     * Stored and returned as a double; this class applies no range check to latitude.
     */
    @Override
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
    }

    /**
     * The double is written unchanged, with the same construction gating as the integer setters.
     */
    @Override
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.latitudeIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitudeIndex, value);
    }

    /**
     * Double column read after the validity check, mirroring realmGet$latitude.
     */
    @Override
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.longitudeIndex);
    }

    /**
     * Same pattern as realmSet$latitude; latitude and longitude are written independently, so one
     * can change without the other.
     */
    @Override
    public void realmSet$longitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.longitudeIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longitudeIndex, value);
    }

    /**
     * Nullable String column; nothing in this class derives it from latitude or longitude.
     */
    @Override
    public String realmGet$geohash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.geohashIndex);
    }

    /**
     * Same null handling as the other String setters; this setter does not check the value against
     * the coordinates.
     */
    @Override
    public void realmSet$geohash(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.geohashIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.geohashIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.geohashIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.geohashIndex, value);
    }

    /**
     * Int column read with the same long-to-int cast as id. In this class it changes only through
     * the setter and the copy, JSON and insert paths.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$numMembers() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numMembersIndex);
    }

    /**
     * Writes the given count as is; negative values are not rejected.
     */
    @Override
    public void realmSet$numMembers(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.numMembersIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numMembersIndex, value);
    }

    /**
     * Int column read with the same cast as numMembers.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$numRequests() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numRequestsIndex);
    }

    /**
     * Same integer setter pattern as realmSet$numMembers.
     */
    @Override
    public void realmSet$numRequests(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.numRequestsIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numRequestsIndex, value);
    }

    /**
     * Declares the 19 persisted properties in the same order createColumnInfo registers them. The
     * fourth and fifth flags are true only for id. The last flag is true for every int, boolean
     * and double property and false for every String one, which matches the properties whose
     * setters and JSON readers accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 19 here equals the number of addPersistedProperty calls below and must change with
        // them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmCommunity", false, 19, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "profileImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isVerified", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "rules", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isPublic", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "requiresMemberApproval", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canPostSos", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canMembersPost", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canMembersComment", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "postsGoToAdminsOnly", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "radius", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "joinUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "geohash", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numMembers", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "numRequests", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up a column index for each property in the RealmCommunity entry of the given schema.
     * The 19 passed to the constructor must equal the number of addColumnDetails calls. Each index
     * returned is stored in the field that the accessors, copy methods and insert methods read.
     */
    public static RealmCommunityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        RealmCommunityColumnInfo columnInfo = new RealmCommunityColumnInfo(19);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmCommunity");
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.typeIndex = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
        columnInfo.nameIndex = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.profileImageUrlIndex = columnInfo.addColumnDetails("profileImageUrl", "profileImageUrl", objectSchemaInfo);
        columnInfo.isVerifiedIndex = columnInfo.addColumnDetails("isVerified", "isVerified", objectSchemaInfo);
        columnInfo.rulesIndex = columnInfo.addColumnDetails("rules", "rules", objectSchemaInfo);
        columnInfo.isPublicIndex = columnInfo.addColumnDetails("isPublic", "isPublic", objectSchemaInfo);
        columnInfo.requiresMemberApprovalIndex = columnInfo.addColumnDetails("requiresMemberApproval", "requiresMemberApproval", objectSchemaInfo);
        columnInfo.canPostSosIndex = columnInfo.addColumnDetails("canPostSos", "canPostSos", objectSchemaInfo);
        columnInfo.canMembersPostIndex = columnInfo.addColumnDetails("canMembersPost", "canMembersPost", objectSchemaInfo);
        columnInfo.canMembersCommentIndex = columnInfo.addColumnDetails("canMembersComment", "canMembersComment", objectSchemaInfo);
        columnInfo.postsGoToAdminsOnlyIndex = columnInfo.addColumnDetails("postsGoToAdminsOnly", "postsGoToAdminsOnly", objectSchemaInfo);
        columnInfo.radiusIndex = columnInfo.addColumnDetails("radius", "radius", objectSchemaInfo);
        columnInfo.joinUrlIndex = columnInfo.addColumnDetails("joinUrl", "joinUrl", objectSchemaInfo);
        columnInfo.latitudeIndex = columnInfo.addColumnDetails("latitude", "latitude", objectSchemaInfo);
        columnInfo.longitudeIndex = columnInfo.addColumnDetails("longitude", "longitude", objectSchemaInfo);
        columnInfo.geohashIndex = columnInfo.addColumnDetails("geohash", "geohash", objectSchemaInfo);
        columnInfo.numMembersIndex = columnInfo.addColumnDetails("numMembers", "numMembers", objectSchemaInfo);
        columnInfo.numRequestsIndex = columnInfo.addColumnDetails("numRequests", "numRequests", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Same string as the class name in createExpectedObjectSchemaInfo and createColumnInfo and as
     * ClassNameHelper.INTERNAL_CLASS_NAME; all of them must agree.
     */
    public static String getSimpleClassName() {
        return "RealmCommunity";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmCommunity";
    }

    /**
     * Applies a JSONObject to a managed object. With update true, the row whose id matches the
     * JSON id is reused. Otherwise a new object is requested from realm.i with the id, or with
     * null when the JSON id is null, and a missing id key throws IllegalArgumentException. Only
     * keys present in the JSON are written: for {"id":7,"name":null} against an existing row 7,
     * name becomes null and the other 17 columns keep their values.
     */
    @SuppressWarnings("cast")
    public static RealmCommunity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Passed along when a new object is created; because it is empty, no field is excluded.
        List<String> excludeFields = Collections.emptyList();
        com_dravador_namola_data_realm_RealmCommunityRealmProxy obj = null;
        if (update) {
            Table table = realm.g.e(RealmCommunity.class);
            long pkColumnIndex = ((RealmCommunityColumnInfo) realm.getSchema().b(RealmCommunity.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // A null JSON id skips the lookup, leaving rowIndex at NO_MATCH so the creation path
            // below runs.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context must be set before the proxy constructor runs, because injection
                // reads it. The finally block clears it even if construction throws, so a later
                // construction on this thread does not pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().b(RealmCommunity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dravador_namola_data_realm_RealmCommunityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. json.has is checked before isNull
        // because JSONObject.isNull is also true for an absent key, and the absent case must throw
        // instead.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dravador_namola_data_realm_RealmCommunityRealmProxy) realm.i(RealmCommunity.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_dravador_namola_data_realm_RealmCommunityRealmProxy) realm.i(RealmCommunity.class, json.getInt("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Non-nullable columns reject an explicit JSON null with IllegalArgumentException. This
        // method does not undo writes it has already made, so columns handled earlier stay
        // written.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                // JSONObject.getInt accepts numbers and numeric strings and throws JSONException
                // for anything else.
                obj.realmSet$type((int) json.getInt("type"));
            }
        }
        // Nullable String columns store an explicit JSON null as null instead of throwing.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                // JSONObject.getString turns non-string values into their text form, so a JSON
                // number 12 is stored as "12".
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("profileImageUrl")) {
            if (json.isNull("profileImageUrl")) {
                obj.realmSet$profileImageUrl(null);
            } else {
                obj.realmSet$profileImageUrl((String) json.getString("profileImageUrl"));
            }
        }
        if (json.has("isVerified")) {
            if (json.isNull("isVerified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isVerified' to null.");
            } else {
                // JSONObject.getBoolean accepts true, false and the strings "true" or "false" in
                // any case, and throws JSONException otherwise.
                obj.realmSet$isVerified((boolean) json.getBoolean("isVerified"));
            }
        }
        if (json.has("rules")) {
            if (json.isNull("rules")) {
                obj.realmSet$rules(null);
            } else {
                obj.realmSet$rules((String) json.getString("rules"));
            }
        }
        if (json.has("isPublic")) {
            if (json.isNull("isPublic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPublic' to null.");
            } else {
                obj.realmSet$isPublic((boolean) json.getBoolean("isPublic"));
            }
        }
        if (json.has("requiresMemberApproval")) {
            if (json.isNull("requiresMemberApproval")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requiresMemberApproval' to null.");
            } else {
                obj.realmSet$requiresMemberApproval((boolean) json.getBoolean("requiresMemberApproval"));
            }
        }
        if (json.has("canPostSos")) {
            if (json.isNull("canPostSos")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canPostSos' to null.");
            } else {
                obj.realmSet$canPostSos((boolean) json.getBoolean("canPostSos"));
            }
        }
        if (json.has("canMembersPost")) {
            if (json.isNull("canMembersPost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canMembersPost' to null.");
            } else {
                obj.realmSet$canMembersPost((boolean) json.getBoolean("canMembersPost"));
            }
        }
        if (json.has("canMembersComment")) {
            if (json.isNull("canMembersComment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canMembersComment' to null.");
            } else {
                obj.realmSet$canMembersComment((boolean) json.getBoolean("canMembersComment"));
            }
        }
        if (json.has("postsGoToAdminsOnly")) {
            if (json.isNull("postsGoToAdminsOnly")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'postsGoToAdminsOnly' to null.");
            } else {
                obj.realmSet$postsGoToAdminsOnly((boolean) json.getBoolean("postsGoToAdminsOnly"));
            }
        }
        if (json.has("radius")) {
            if (json.isNull("radius")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'radius' to null.");
            } else {
                obj.realmSet$radius((int) json.getInt("radius"));
            }
        }
        if (json.has("joinUrl")) {
            if (json.isNull("joinUrl")) {
                obj.realmSet$joinUrl(null);
            } else {
                obj.realmSet$joinUrl((String) json.getString("joinUrl"));
            }
        }
        // getDouble accepts any JSON number or numeric string; latitude and longitude are not
        // range-checked here.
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
        if (json.has("geohash")) {
            if (json.isNull("geohash")) {
                obj.realmSet$geohash(null);
            } else {
                obj.realmSet$geohash((String) json.getString("geohash"));
            }
        }
        if (json.has("numMembers")) {
            if (json.isNull("numMembers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numMembers' to null.");
            } else {
                obj.realmSet$numMembers((int) json.getInt("numMembers"));
            }
        }
        if (json.has("numRequests")) {
            if (json.isNull("numRequests")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numRequests' to null.");
            } else {
                obj.realmSet$numRequests((int) json.getInt("numRequests"));
            }
        }
        // The proxy returned here is the one whose row received the writes above.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a fresh unmanaged RealmCommunity and passes it to
     * realm.copyToRealmOrUpdate. Unlike createOrUpdateUsingJsonObject, a null id throws here, and
     * keys that are not properties are skipped instead of simply never looked up.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmCommunity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmCommunity obj = new RealmCommunity();
        // Set only when an id value is read, so an object without id fails only after the whole
        // object has been consumed.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek runs before any read, so a JSON null can be rejected before it is consumed;
                // the error is built from the reader.
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullFieldError(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    // obj is a plain RealmCommunity, so this calls the model's own setter and not
                    // the proxy override that refuses id changes.
                    obj.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullFieldError(reader, "Trying to set non-nullable field 'type' to null.");
                } else {
                    obj.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                // The null token must be consumed with skipValue before storing null; otherwise
                // the next nextName call would find a value where a name is expected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("profileImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$profileImageUrl(null);
                } else {
                    obj.realmSet$profileImageUrl((String) reader.nextString());
                }
            } else if (name.equals("isVerified")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullFieldError(reader, "Trying to set non-nullable field 'isVerified' to null.");
                } else {
                    obj.realmSet$isVerified((boolean) reader.nextBoolean());
                }
            } else if (name.equals("rules")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$rules(null);
                } else {
                    obj.realmSet$rules((String) reader.nextString());
                }
            } else if (name.equals("isPublic")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullFieldError(reader, "Trying to set non-nullable field 'isPublic' to null.");
                } else {
                    obj.realmSet$isPublic((boolean) reader.nextBoolean());
                }
            } else if (name.equals("requiresMemberApproval")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullFieldError(reader, "Trying to set non-nullable field 'requiresMemberApproval' to null.");
                } else {
                    obj.realmSet$requiresMemberApproval((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canPostSos")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullFieldError(reader, "Trying to set non-nullable field 'canPostSos' to null.");
                } else {
                    obj.realmSet$canPostSos((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canMembersPost")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullFieldError(reader, "Trying to set non-nullable field 'canMembersPost' to null.");
                } else {
                    obj.realmSet$canMembersPost((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canMembersComment")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullFieldError(reader, "Trying to set non-nullable field 'canMembersComment' to null.");
                } else {
                    obj.realmSet$canMembersComment((boolean) reader.nextBoolean());
                }
            } else if (name.equals("postsGoToAdminsOnly")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullFieldError(reader, "Trying to set non-nullable field 'postsGoToAdminsOnly' to null.");
                } else {
                    obj.realmSet$postsGoToAdminsOnly((boolean) reader.nextBoolean());
                }
            } else if (name.equals("radius")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullFieldError(reader, "Trying to set non-nullable field 'radius' to null.");
                } else {
                    obj.realmSet$radius((int) reader.nextInt());
                }
            } else if (name.equals("joinUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$joinUrl(null);
                } else {
                    obj.realmSet$joinUrl((String) reader.nextString());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullFieldError(reader, "Trying to set non-nullable field 'latitude' to null.");
                } else {
                    obj.realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullFieldError(reader, "Trying to set non-nullable field 'longitude' to null.");
                } else {
                    obj.realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("geohash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$geohash(null);
                } else {
                    obj.realmSet$geohash((String) reader.nextString());
                }
            } else if (name.equals("numMembers")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullFieldError(reader, "Trying to set non-nullable field 'numMembers' to null.");
                } else {
                    obj.realmSet$numMembers((int) reader.nextInt());
                }
            } else if (name.equals("numRequests")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ExceptionFactory.nullFieldError(reader, "Trying to set non-nullable field 'numRequests' to null.");
                } else {
                    obj.realmSet$numRequests((int) reader.nextInt());
                }
            } else {
                // Unknown keys have their value skipped, including nested objects or arrays, so
                // extra fields do not break parsing.
                reader.skipValue();
            }
        }
        // Must pair with the beginObject above. The id check comes after it, so the reader has
        // moved past the object even when the id is missing.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The instance returned is the managed one produced by copyToRealmOrUpdate, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed RealmCommunity for object in one of four ways. It returns the object
     * itself when it is already managed at the same path, or a cached proxy when the same object
     * was handled earlier in this operation. When update is true and a row with the same id
     * exists, that row is overwritten; otherwise copy makes a new row.
     */
    public static RealmCommunity copyOrUpdate(Realm realm, RealmCommunityColumnInfo columnInfo, RealmCommunity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied through the paths below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A b_2 mismatch between the two realms throws before any write is made.
                if (otherRealm.b_2 != realm.b_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already belongs to this realm, so no copy is made and
                // update is ignored.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Cache hits keep a single proxy per source object, so an object reached twice in one call
        // is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCommunity) cachedRealmObject;
        }

        RealmCommunity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.g.e(RealmCommunity.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The lookup uses the source object's id. With no match, canUpdate turns false and the
            // method falls through to copy, which creates a new row.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dravador_namola_data_realm_RealmCommunityRealmProxy();
                    // Cached before the fields are written, so a repeated reference to the same
                    // object during this call returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // The builder is filled with all 19 columns read from the source object, and flags are
            // handed to it unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(realm.g.e(RealmCommunity.class), flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idIndex, object.realmGet$id());
            builder.addInteger(columnInfo.typeIndex, object.realmGet$type());
            builder.addString(columnInfo.nameIndex, object.realmGet$name());
            builder.addString(columnInfo.profileImageUrlIndex, object.realmGet$profileImageUrl());
            builder.addBoolean(columnInfo.isVerifiedIndex, object.realmGet$isVerified());
            builder.addString(columnInfo.rulesIndex, object.realmGet$rules());
            builder.addBoolean(columnInfo.isPublicIndex, object.realmGet$isPublic());
            builder.addBoolean(columnInfo.requiresMemberApprovalIndex, object.realmGet$requiresMemberApproval());
            builder.addBoolean(columnInfo.canPostSosIndex, object.realmGet$canPostSos());
            builder.addBoolean(columnInfo.canMembersPostIndex, object.realmGet$canMembersPost());
            builder.addBoolean(columnInfo.canMembersCommentIndex, object.realmGet$canMembersComment());
            builder.addBoolean(columnInfo.postsGoToAdminsOnlyIndex, object.realmGet$postsGoToAdminsOnly());
            builder.addInteger(columnInfo.radiusIndex, object.realmGet$radius());
            builder.addString(columnInfo.joinUrlIndex, object.realmGet$joinUrl());
            builder.addDouble(columnInfo.latitudeIndex, object.realmGet$latitude());
            builder.addDouble(columnInfo.longitudeIndex, object.realmGet$longitude());
            builder.addString(columnInfo.geohashIndex, object.realmGet$geohash());
            builder.addInteger(columnInfo.numMembersIndex, object.realmGet$numMembers());
            builder.addInteger(columnInfo.numRequestsIndex, object.realmGet$numRequests());

            // Writes into the row found above. realmObject already points at that row, so it
            // reflects the new values once this returns.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from every column of newObject and returns a proxy bound to it; the update
     * argument is not consulted in this method.
     */
    public static RealmCommunity copy(Realm realm, RealmCommunityColumnInfo columnInfo, RealmCommunity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmCommunity) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.g.e(RealmCommunity.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.typeIndex, newObject.realmGet$type());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.profileImageUrlIndex, newObject.realmGet$profileImageUrl());
        builder.addBoolean(columnInfo.isVerifiedIndex, newObject.realmGet$isVerified());
        builder.addString(columnInfo.rulesIndex, newObject.realmGet$rules());
        builder.addBoolean(columnInfo.isPublicIndex, newObject.realmGet$isPublic());
        builder.addBoolean(columnInfo.requiresMemberApprovalIndex, newObject.realmGet$requiresMemberApproval());
        builder.addBoolean(columnInfo.canPostSosIndex, newObject.realmGet$canPostSos());
        builder.addBoolean(columnInfo.canMembersPostIndex, newObject.realmGet$canMembersPost());
        builder.addBoolean(columnInfo.canMembersCommentIndex, newObject.realmGet$canMembersComment());
        builder.addBoolean(columnInfo.postsGoToAdminsOnlyIndex, newObject.realmGet$postsGoToAdminsOnly());
        builder.addInteger(columnInfo.radiusIndex, newObject.realmGet$radius());
        builder.addString(columnInfo.joinUrlIndex, newObject.realmGet$joinUrl());
        builder.addDouble(columnInfo.latitudeIndex, newObject.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeIndex, newObject.realmGet$longitude());
        builder.addString(columnInfo.geohashIndex, newObject.realmGet$geohash());
        builder.addInteger(columnInfo.numMembersIndex, newObject.realmGet$numMembers());
        builder.addInteger(columnInfo.numRequestsIndex, newObject.realmGet$numRequests());

        // The row exists once createNewObject returns. The proxy is then bound to it through the
        // thread-local context, which is set just before the constructor and cleared right after.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().b(RealmCommunity.class), false, Collections.<String> emptyList());
        com_dravador_namola_data_realm_RealmCommunityRealmProxy realmObject = new io.realm.com_dravador_namola_data_realm_RealmCommunityRealmProxy();
        objectContext.clear();
        // Cached under the source object, so later references within the same operation reuse this
        // proxy.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Builds an unmanaged RealmCommunity holding the values of a managed one, or returns null when
     * realmObject is null or minDepth exceeds maxDepth. The cache records the depth at which each
     * copy was made. A cached copy requested at the same or a greater depth is returned as is; one
     * requested at a smaller depth is refilled. For example, a copy cached at 2 and requested at 1
     * has its minDepth set to 1 and its fields copied again.
     */
    public static RealmCommunity createDetachedCopy(RealmCommunity realmObject, int minDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (minDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmCommunity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmCommunity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(minDepth, unmanagedObject));
        } else {
            // Reuse the detached copy unless it was made at a greater depth
            if (minDepth >= cachedObject.minDepth) {
                return (RealmCommunity) cachedObject.object;
            }
            unmanagedObject = (RealmCommunity) cachedObject.object;
            cachedObject.minDepth = minDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The target is a plain RealmCommunity, so id can be assigned here, unlike on a proxy
        // after construction.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$profileImageUrl(realmObject.realmGet$profileImageUrl());
        unmanagedObject.realmSet$isVerified(realmObject.realmGet$isVerified());
        unmanagedObject.realmSet$rules(realmObject.realmGet$rules());
        unmanagedObject.realmSet$isPublic(realmObject.realmGet$isPublic());
        unmanagedObject.realmSet$requiresMemberApproval(realmObject.realmGet$requiresMemberApproval());
        unmanagedObject.realmSet$canPostSos(realmObject.realmGet$canPostSos());
        unmanagedObject.realmSet$canMembersPost(realmObject.realmGet$canMembersPost());
        unmanagedObject.realmSet$canMembersComment(realmObject.realmGet$canMembersComment());
        unmanagedObject.realmSet$postsGoToAdminsOnly(realmObject.realmGet$postsGoToAdminsOnly());
        unmanagedObject.realmSet$radius(realmObject.realmGet$radius());
        unmanagedObject.realmSet$joinUrl(realmObject.realmGet$joinUrl());
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$geohash(realmObject.realmGet$geohash());
        unmanagedObject.realmSet$numMembers(realmObject.realmGet$numMembers());
        unmanagedObject.realmSet$numRequests(realmObject.realmGet$numRequests());
        return unmanagedObject;
    }

    /**
     * Adds object as a new row without making a proxy and returns its object key. An object
     * already managed by a realm at the same path is not written, and its existing key is
     * returned. A row with the same id already present is passed to
     * Table.throwDuplicatePrimaryKeyException instead of being overwritten.
     */
    public static long insert(Realm realm, RealmCommunity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && ProxyHelper.realmPath(proxy).equals(realm.getPath())) {
                return ProxyHelper.objectKey(proxy);
            }
        }
        Table table = realm.g.e(RealmCommunity.class);
        long tableNativePtr = table.getNativePtr();
        RealmCommunityColumnInfo columnInfo = (RealmCommunityColumnInfo) realm.getSchema().b(RealmCommunity.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        } else {
            objKey = Table.NO_MATCH;
        }
        if (objKey == Table.NO_MATCH) {
            // The primary key is set when the row is created, before any other column is written.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the column writes, so the object can be mapped to its row as
        // soon as that row exists.
        cache.put(object, objKey);
        // Writes go straight to the native table pointer and object key, so no proxy is made for
        // the object.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$type(), false);
        // A null String is left unwritten on the new row; insertOrUpdate writes null explicitly
        // instead.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        }
        String realmGet$profileImageUrl = object.realmGet$profileImageUrl();
        if (realmGet$profileImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImageUrlIndex, objKey, realmGet$profileImageUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedIndex, objKey, object.realmGet$isVerified(), false);
        String realmGet$rules = object.realmGet$rules();
        if (realmGet$rules != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rulesIndex, objKey, realmGet$rules, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicIndex, objKey, object.realmGet$isPublic(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresMemberApprovalIndex, objKey, object.realmGet$requiresMemberApproval(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canPostSosIndex, objKey, object.realmGet$canPostSos(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canMembersPostIndex, objKey, object.realmGet$canMembersPost(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canMembersCommentIndex, objKey, object.realmGet$canMembersComment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.postsGoToAdminsOnlyIndex, objKey, object.realmGet$postsGoToAdminsOnly(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.radiusIndex, objKey, object.realmGet$radius(), false);
        String realmGet$joinUrl = object.realmGet$joinUrl();
        if (realmGet$joinUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.joinUrlIndex, objKey, realmGet$joinUrl, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, objKey, object.realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, objKey, object.realmGet$longitude(), false);
        String realmGet$geohash = object.realmGet$geohash();
        if (realmGet$geohash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geohashIndex, objKey, realmGet$geohash, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.numMembersIndex, objKey, object.realmGet$numMembers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numRequestsIndex, objKey, object.realmGet$numRequests(), false);
        return objKey;
    }

    /**
     * Inserts each object from the iterator under the same rules as the single insert, sharing one
     * table pointer and one column info across the loop. Objects already in cache are skipped, so
     * an object that appears twice is written once. Managed objects from the same path are
     * recorded in cache under their existing key without a write. A duplicate id stops the loop
     * after earlier objects have already been inserted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.g.e(RealmCommunity.class);
        long tableNativePtr = table.getNativePtr();
        RealmCommunityColumnInfo columnInfo = (RealmCommunityColumnInfo) realm.getSchema().b(RealmCommunity.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            RealmCommunity object = (RealmCommunity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && ProxyHelper.realmPath(proxy).equals(realm.getPath())) {
                    // The existing row's key is cached, so later callers resolve this object
                    // without a new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Integer primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            } else {
                objKey = Table.NO_MATCH;
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$type(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
            }
            String realmGet$profileImageUrl = object.realmGet$profileImageUrl();
            if (realmGet$profileImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileImageUrlIndex, objKey, realmGet$profileImageUrl, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedIndex, objKey, object.realmGet$isVerified(), false);
            String realmGet$rules = object.realmGet$rules();
            if (realmGet$rules != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rulesIndex, objKey, realmGet$rules, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicIndex, objKey, object.realmGet$isPublic(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresMemberApprovalIndex, objKey, object.realmGet$requiresMemberApproval(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canPostSosIndex, objKey, object.realmGet$canPostSos(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canMembersPostIndex, objKey, object.realmGet$canMembersPost(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canMembersCommentIndex, objKey, object.realmGet$canMembersComment(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.postsGoToAdminsOnlyIndex, objKey, object.realmGet$postsGoToAdminsOnly(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.radiusIndex, objKey, object.realmGet$radius(), false);
            String realmGet$joinUrl = object.realmGet$joinUrl();
            if (realmGet$joinUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.joinUrlIndex, objKey, realmGet$joinUrl, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, objKey, object.realmGet$latitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, objKey, object.realmGet$longitude(), false);
            String realmGet$geohash = object.realmGet$geohash();
            if (realmGet$geohash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.geohashIndex, objKey, realmGet$geohash, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.numMembersIndex, objKey, object.realmGet$numMembers(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numRequestsIndex, objKey, object.realmGet$numRequests(), false);
        }
    }

    /**
     * Like insert, except that a row with a matching id is reused and overwritten instead of
     * raising an error; a new row is made only when none matches. Every column is written, so
     * after the call the row holds exactly the object's values.
     */
    public static long insertOrUpdate(Realm realm, RealmCommunity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && ProxyHelper.realmPath(proxy).equals(realm.getPath())) {
                return ProxyHelper.objectKey(proxy);
            }
        }
        Table table = realm.g.e(RealmCommunity.class);
        long tableNativePtr = table.getNativePtr();
        RealmCommunityColumnInfo columnInfo = (RealmCommunityColumnInfo) realm.getSchema().b(RealmCommunity.class);
        long pkColumnIndex = columnInfo.idIndex;
        long foundKey;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            foundKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        } else {
            foundKey = Table.NO_MATCH;
        }
        // foundKey decides between reusing the matching row and creating one keyed by the object's
        // id.
        long objKey = foundKey == Table.NO_MATCH
                ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()))
                : foundKey;
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$type(), false);
        // Null is written explicitly because the row may already exist with an old value; skipping
        // the write, as insert does, would leave that value in place.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        String realmGet$profileImageUrl = object.realmGet$profileImageUrl();
        if (realmGet$profileImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImageUrlIndex, objKey, realmGet$profileImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileImageUrlIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedIndex, objKey, object.realmGet$isVerified(), false);
        String realmGet$rules = object.realmGet$rules();
        if (realmGet$rules != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rulesIndex, objKey, realmGet$rules, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rulesIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicIndex, objKey, object.realmGet$isPublic(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresMemberApprovalIndex, objKey, object.realmGet$requiresMemberApproval(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canPostSosIndex, objKey, object.realmGet$canPostSos(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canMembersPostIndex, objKey, object.realmGet$canMembersPost(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canMembersCommentIndex, objKey, object.realmGet$canMembersComment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.postsGoToAdminsOnlyIndex, objKey, object.realmGet$postsGoToAdminsOnly(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.radiusIndex, objKey, object.realmGet$radius(), false);
        String realmGet$joinUrl = object.realmGet$joinUrl();
        if (realmGet$joinUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.joinUrlIndex, objKey, realmGet$joinUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.joinUrlIndex, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, objKey, object.realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, objKey, object.realmGet$longitude(), false);
        String realmGet$geohash = object.realmGet$geohash();
        if (realmGet$geohash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geohashIndex, objKey, realmGet$geohash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geohashIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.numMembersIndex, objKey, object.realmGet$numMembers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numRequestsIndex, objKey, object.realmGet$numRequests(), false);
        return objKey;
    }

    /**
     * Loop form of insertOrUpdate. It skips objects already in cache and managed objects from the
     * same path, then reuses or creates a row by id for each remaining object and overwrites every
     * column. If two different objects in the iterator share an id, both write to the same row and
     * the later one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.g.e(RealmCommunity.class);
        long tableNativePtr = table.getNativePtr();
        RealmCommunityColumnInfo columnInfo = (RealmCommunityColumnInfo) realm.getSchema().b(RealmCommunity.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            RealmCommunity object = (RealmCommunity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && ProxyHelper.realmPath(proxy).equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey;
            if (Integer.valueOf(object.realmGet$id()) != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            } else {
                objKey = Table.NO_MATCH;
            }
            // No duplicate check here, unlike the batch insert; a matching row is simply reused.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$type(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
            }
            String realmGet$profileImageUrl = object.realmGet$profileImageUrl();
            if (realmGet$profileImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileImageUrlIndex, objKey, realmGet$profileImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileImageUrlIndex, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedIndex, objKey, object.realmGet$isVerified(), false);
            String realmGet$rules = object.realmGet$rules();
            if (realmGet$rules != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rulesIndex, objKey, realmGet$rules, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rulesIndex, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicIndex, objKey, object.realmGet$isPublic(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresMemberApprovalIndex, objKey, object.realmGet$requiresMemberApproval(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canPostSosIndex, objKey, object.realmGet$canPostSos(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canMembersPostIndex, objKey, object.realmGet$canMembersPost(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canMembersCommentIndex, objKey, object.realmGet$canMembersComment(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.postsGoToAdminsOnlyIndex, objKey, object.realmGet$postsGoToAdminsOnly(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.radiusIndex, objKey, object.realmGet$radius(), false);
            String realmGet$joinUrl = object.realmGet$joinUrl();
            if (realmGet$joinUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.joinUrlIndex, objKey, realmGet$joinUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.joinUrlIndex, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, objKey, object.realmGet$latitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, objKey, object.realmGet$longitude(), false);
            String realmGet$geohash = object.realmGet$geohash();
            if (realmGet$geohash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.geohashIndex, objKey, realmGet$geohash, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.geohashIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.numMembersIndex, objKey, object.realmGet$numMembers(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numRequestsIndex, objKey, object.realmGet$numRequests(), false);
        }
    }

    /**
     * Returns "Invalid object" for a proxy that RealmObject.isValid rejects, instead of letting
     * the getters throw. Otherwise it lists every column in schema order, e.g. RealmCommunity =
     * proxy[{id:7},{type:1},{name:null},...,{numRequests:0}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmCommunity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileImageUrl:");
        stringBuilder.append(realmGet$profileImageUrl() != null ? realmGet$profileImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVerified:");
        stringBuilder.append(realmGet$isVerified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rules:");
        stringBuilder.append(realmGet$rules() != null ? realmGet$rules() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPublic:");
        stringBuilder.append(realmGet$isPublic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requiresMemberApproval:");
        stringBuilder.append(realmGet$requiresMemberApproval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canPostSos:");
        stringBuilder.append(realmGet$canPostSos());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canMembersPost:");
        stringBuilder.append(realmGet$canMembersPost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canMembersComment:");
        stringBuilder.append(realmGet$canMembersComment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postsGoToAdminsOnly:");
        stringBuilder.append(realmGet$postsGoToAdminsOnly());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{radius:");
        stringBuilder.append(realmGet$radius());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{joinUrl:");
        stringBuilder.append(realmGet$joinUrl() != null ? realmGet$joinUrl() : "null");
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
        stringBuilder.append("{geohash:");
        stringBuilder.append(realmGet$geohash() != null ? realmGet$geohash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numMembers:");
        stringBuilder.append(realmGet$numMembers());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numRequests:");
        stringBuilder.append(realmGet$numRequests());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the injected state; copyOrUpdate, insert and insertOrUpdate read it to tell whether
     * an object is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the realm path, the table name and the object key, which equals also compares, so
     * equal proxies hash alike. Frozen state and version are checked by equals but not hashed;
     * that is allowed, because unequal objects may share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyHelper.className(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before adding each part, so the order of the parts
        // affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key by xoring its halves: key 5 contributes 5, and key 4294967297
        // contributes 0 because its high and low halves are both 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, live in realms with the same path,
     * share frozen state and version ID, belong to the same table and point at the same object
     * key. Column values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An unmanaged RealmCommunity has a different class, so it never equals a proxy even with
        // identical values.
        if (getClass() != o.getClass()) return false;
        com_dravador_namola_data_realm_RealmCommunityRealmProxy aRealmCommunity = (com_dravador_namola_data_realm_RealmCommunityRealmProxy)o;

        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRealmCommunity.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison; two null paths count as matching.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two snapshots of the same row taken at different versions compare unequal here.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyHelper.className(proxyState);
        String otherTableName = ProxyHelper.className(aRealmCommunity.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same table and same key means the same row, so passing this check makes the two proxies
        // equal.
        if (proxyState.getRow$realm().getObjectKey() != aRealmCommunity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
