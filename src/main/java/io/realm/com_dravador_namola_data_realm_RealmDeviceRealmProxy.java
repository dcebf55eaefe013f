/*
 * Maps the RealmDevice model onto a database table of 34 columns keyed by the nullable string
 * uniqueId, and carries every route by which such an object is read, written, imported from JSON,
 * copied in or copied out. A managed instance holds a ProxyState (realm, row, default-value flag)
 * and a RealmDeviceColumnInfo, both taken from the per-thread object context by
 * realm$injectObjectContext. Its realmGet$/realmSet$ accessors then check that the realm is still
 * valid and read or write that row through column keys. The static methods turn JSON objects, JSON
 * streams and unmanaged instances into rows, and createDetachedCopy turns a row back into a plain
 * RealmDevice. createOrUpdateUsingJsonObject, copyOrUpdate, insert and insertOrUpdate look up a
 * row by uniqueId before writing. Wherever a proxy is built for a row, the code sets the object
 * context, constructs the proxy and clears the context, in that order.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dravador.namola.data.realm.RealmDevice;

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

import unnamed.ProxyExceptions;
import unnamed.RealmDeviceColumnInfo;
import unnamed.RealmProxyUtils;

/**
 * Subclass of RealmDevice whose accessors are overridden to go to a database row instead of Java
 * fields; an instance is usable only once proxyState and columnInfo have both been filled, and
 * every accessor dereferences both.
 */
@SuppressWarnings("all")
public class com_dravador_namola_data_realm_RealmDeviceRealmProxy extends RealmDevice
    implements RealmObjectProxy {

    /**
     * Schema this class expects the RealmDevice table to have; it is built once when the class is
     * loaded and handed out unchanged by getExpectedObjectSchemaInfo, so it is shared by every
     * caller.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;

    static {
        // The 34 is the number of persisted properties and has to equal the count of
        // addPersistedProperty calls that follow; the 0 is the number of computed properties, of
        // which this model has none. The table name given here must match createColumnInfo and
        // getSimpleClassName.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmDevice", false, 34, 0);
        // The three flags are primary key, indexed and required. uniqueId is the only primary key
        // and the only indexed column, and because it is not required it may hold null, which is
        // why every key lookup in this class has a findFirstNull branch.
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, true, false);
        // Integer and boolean columns are all marked required, so they can never hold null; this
        // is why both JSON readers throw when they meet a JSON null for one of them instead of
        // clearing the column.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "firstContact", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "doNotCallDevice", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "batteryLevel", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "stepCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "heartRate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "wearStatus", RealmFieldType.INTEGER, false, false, true);
        // String columns other than uniqueId are not required, so null is a real stored value for
        // them; each string setter therefore has a setNull branch, and the JSON readers pass a
        // JSON null through instead of rejecting it.
        builder.addPersistedProperty("", "userNote", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "contactNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "contactNumberDisplay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "usedByUserFirstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "usedByUserLastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "usedByUserContactNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "usedByUserContactNumberDisplay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "usedByMe", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "deviceName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deviceMake", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deviceModel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isTracker", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isPanicButton", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hasPhone", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "photoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "testPrompt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "linkedUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "wasActivated", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "instructionUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hasLowPowerMode", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isLowPowerMode", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hasMuteMode", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isMuted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "contactsCanTrack", RealmFieldType.BOOLEAN, false, false, true);
        // The finished schema is kept as the single shared instance; changing the list above
        // without matching changes to createColumnInfo, the accessors, the copy and insert methods
        // and the JSON readers would leave those paths writing a different set of columns.
        EXPECTED_OBJECT_SCHEMA_INFO = builder.build();
    }

    /**
     * Column keys for this table as resolved against the schema actually opened; every accessor
     * addresses the row through these keys, so the physical column order never matters to this
     * class.
     */
    public RealmDeviceColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm, its row and the default-value setting; it stays null until
     * realm$injectObjectContext runs, and every getter and setter reads through it.
     */
    public ProxyState<RealmDevice> proxyState;

    /**
     * Marks construction as finished, after which the setters take the live-row branch instead of
     * the branch guarded by isUnderConstruction that either drops the value or writes it as a
     * default.
     */
    public com_dravador_namola_data_realm_RealmDeviceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the per-thread object context, which copy, copyOrUpdate
     * and createOrUpdateUsingJsonObject set immediately before constructing a proxy and clear
     * immediately after.
     */
    @Override
    public void realm$injectObjectContext() {
        // Injection happens once: a second call keeps the existing binding instead of rebinding
        // the proxy to whatever row the context happens to hold at that time.
        if (this.proxyState != null) {
            return;
        }

        // The context is per-thread, so a proxy constructed on one thread never sees a row placed
        // in the context by another thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds column info for this table; the callers in this class
        // set it from RealmDevice's schema entry or from the RealmDeviceColumnInfo they were
        // given.
        this.columnInfo = (RealmDeviceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmDevice>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides, only while the object is still under construction, whether setter
        // calls write their value as a default or drop it entirely; after construction the setters
        // never consult it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row; because the column is nullable, a null here
     * means the row was keyed by null, and the lookups elsewhere in this class find such a row
     * with findFirstNull.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$uniqueId() {
        // checkIfValid runs before every read so that a closed realm or a call from a thread other
        // than the realm's own fails at this point instead of reading through a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    /**
     * The primary key can only be set as part of row creation: createObjectInternal,
     * createRowWithPrimaryKey and OsObjectBuilder all receive uniqueId directly, so this setter
     * never writes anything.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        // While the object is still being built, a value arriving here is discarded regardless of
        // the default-value flag, so the key the row was created with stands.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction every call throws, even one that passes the current value, because
        // the method never compares the two; giving an object a different key means creating a new
        // object.
        throw ProxyExceptions.primaryKeyChangeError(proxyState, "Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    /**
     * The id column holds a 64-bit integer; the cast to int keeps the low 32 bits, which loses
     * nothing for values written through realmSet$id since that setter only accepts int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Three outcomes, shared by every non-key setter: under construction without defaults the
     * value is dropped; under construction with defaults it is written through the Table with the
     * trailing true marking it as a default; otherwise it is written live to the row.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The default write goes through the table, addressed by the row's object key, because
            // it needs the default flag that the plain Row setter on the live branch does not
            // take.
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }

        // A normal write: checkIfValid first, then the row setter. Realm only allows writes inside
        // an open write transaction, so calling this outside one throws.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * firstContact is read back as an int through the same 32-bit narrowing as id; a JSON source
     * must supply a number for it, since both JSON readers throw when it is null.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$firstContact() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.firstContactIndex);
    }

    /**
     * Uses the same branch structure as realmSet$id, so an object under construction without
     * defaults silently ignores a firstContact passed here, and a managed object needs an open
     * write transaction.
     */
    @Override
    public void realmSet$firstContact(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.firstContactIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.firstContactIndex, value);
    }

    /**
     * Boolean columns come back directly from the row; the (boolean) cast changes nothing, and
     * because the column is required the value is always true or false.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$doNotCallDevice() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.doNotCallDeviceIndex);
    }

    /**
     * createOrUpdateUsingJsonObject calls this on a managed proxy, so it takes the live branch
     * there; createDetachedCopy, by contrast, calls the setter of a plain RealmDevice, not this
     * override.
     */
    @Override
    public void realmSet$doNotCallDevice(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.doNotCallDeviceIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.doNotCallDeviceIndex, value);
    }

    /**
     * batteryLevel is stored and returned as a plain int; no range is applied when reading, so
     * whatever was written comes back unchanged, negative values and values over 100 included.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$batteryLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.batteryLevelIndex);
    }

    /**
     * No bounds are checked here: any int is stored as given, so validation of the level, if
     * wanted, has to happen before this call.
     */
    @Override
    public void realmSet$batteryLevel(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batteryLevelIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batteryLevelIndex, value);
    }

    /**
     * stepCount is returned narrowed to int from the stored 64-bit value, which is exact for every
     * value written through the int setter.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$stepCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stepCountIndex);
    }

    /**
     * Any int is accepted. On the JSON paths a number outside int range behaves differently:
     * JSONObject.getInt narrows it to int before it reaches this setter, while JsonReader.nextInt
     * throws NumberFormatException instead.
     */
    @Override
    public void realmSet$stepCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stepCountIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stepCountIndex, value);
    }

    /**
     * heartRate reads like the other int columns: checkIfValid, then getLong on the row, then the
     * int cast.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$heartRate() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.heartRateIndex);
    }

    /**
     * A null can never reach this setter: both JSON paths turn a JSON null for heartRate into an
     * exception before calling it, matching the required flag in the schema.
     */
    @Override
    public void realmSet$heartRate(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.heartRateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.heartRateIndex, value);
    }

    /**
     * wearStatus is returned as the raw stored int; this class attaches no meaning to particular
     * values.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$wearStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.wearStatusIndex);
    }

    /**
     * Stored as a plain int with the same construction-time behaviour as the other int setters; no
     * set of allowed values is checked.
     */
    @Override
    public void realmSet$wearStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.wearStatusIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.wearStatusIndex, value);
    }

    /**
     * userNote may come back null, since the column is nullable and the setter stores Java null as
     * a real null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$userNote() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userNoteIndex);
    }

    /**
     * String setters branch on null in both paths: a null argument is routed to setNull, clearing
     * the column, and any other value is written with setString.
     */
    @Override
    public void realmSet$userNote(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction with defaults allowed, even a null is written, as a default
                // null through the table, rather than being skipped.
                row.getTable().setNull(columnInfo.userNoteIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userNoteIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userNoteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userNoteIndex, value);
        }
    }

    /**
     * contactNumber is returned exactly as stored; no formatting or normalisation is applied on
     * the way out.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$contactNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactNumberIndex);
    }

    /**
     * Stored verbatim. contactNumberDisplay is a separate column, and setting this one never
     * updates it, so callers keep the two consistent themselves.
     */
    @Override
    public void realmSet$contactNumber(String value) {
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.contactNumberIndex, value);
        }
    }

    /**
     * Read independently of contactNumber; the two columns can hold unrelated values because
     * nothing in this class ties them together.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$contactNumberDisplay() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactNumberDisplayIndex);
    }

    /**
     * Same null handling as userNote: null clears the column, and under construction without
     * defaults the call has no effect at all.
     */
    @Override
    public void realmSet$contactNumberDisplay(String value) {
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.contactNumberDisplayIndex, value);
        }
    }

    /**
     * Nullable string read straight from the row, null when nothing or null was written.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$usedByUserFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usedByUserFirstNameIndex);
    }

    /**
     * Under construction with defaults allowed, a null is stored as a default null through the
     * table; without defaults it is dropped like any other value.
     */
    @Override
    public void realmSet$usedByUserFirstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usedByUserFirstNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.usedByUserFirstNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usedByUserFirstNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.usedByUserFirstNameIndex, value);
        }
    }

    /**
     * Returns null or the stored text; toString prints a null value from this getter as the word
     * null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$usedByUserLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usedByUserLastNameIndex);
    }

    /**
     * createOrUpdateUsingJsonObject passes an explicit JSON null through to this setter as a null,
     * while an absent key never reaches it and leaves the column as it was.
     */
    @Override
    public void realmSet$usedByUserLastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usedByUserLastNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.usedByUserLastNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usedByUserLastNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.usedByUserLastNameIndex, value);
        }
    }

    /**
     * Read-only access to the stored text; the getter runs checkIfValid like every other accessor,
     * so it throws on a closed realm.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$usedByUserContactNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usedByUserContactNumberIndex);
    }

    /**
     * This setter always writes, null included. insert, in contrast, skips this column when the
     * source value is null, and insertOrUpdate writes the null explicitly.
     */
    @Override
    public void realmSet$usedByUserContactNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usedByUserContactNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.usedByUserContactNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usedByUserContactNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.usedByUserContactNumberIndex, value);
        }
    }

    /**
     * Returns the display form stored for this column, independent of usedByUserContactNumber.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$usedByUserContactNumberDisplay() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usedByUserContactNumberDisplayIndex);
    }

    /**
     * On the live branch checkIfValid runs before the null test, so a closed realm fails even when
     * the value being set is null.
     */
    @Override
    public void realmSet$usedByUserContactNumberDisplay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usedByUserContactNumberDisplayIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.usedByUserContactNumberDisplayIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usedByUserContactNumberDisplayIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.usedByUserContactNumberDisplayIndex, value);
        }
    }

    /**
     * usedByMe is a required boolean, so the getter never meets null.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$usedByMe() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.usedByMeIndex);
    }

    /**
     * Boolean default writes use the table's setBoolean with the default flag, the same pattern
     * the int columns follow with setLong.
     */
    @Override
    public void realmSet$usedByMe(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.usedByMeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.usedByMeIndex, value);
    }

    /**
     * deviceName comes back null when unset, so callers displaying it handle the null themselves.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$deviceName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceNameIndex);
    }

    /**
     * copyOrUpdate passes the source object's value for this column, null included, to
     * OsObjectBuilder.addString, so on update a null name on the source replaces a stored name.
     */
    @Override
    public void realmSet$deviceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deviceNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceNameIndex, value);
        }
    }

    /**
     * Plain nullable string read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$deviceMake() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceMakeIndex);
    }

    /**
     * Nullable string setter with no trimming or validation; an empty string and null are stored
     * as different values.
     */
    @Override
    public void realmSet$deviceMake(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceMakeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deviceMakeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceMakeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceMakeIndex, value);
        }
    }

    /**
     * Returns the stored model text or null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$deviceModel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceModelIndex);
    }

    /**
     * Reached from createOrUpdateUsingJsonObject both for a JSON string and for an explicit JSON
     * null, the latter clearing the column.
     */
    @Override
    public void realmSet$deviceModel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceModelIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deviceModelIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceModelIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceModelIndex, value);
        }
    }

    /**
     * Reads the column that createColumnInfo resolved by the name description.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Uses the same column key as the getter, descriptionIndex, so both sides stay on the same
     * column even if physical positions differ.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * status is a required int column, so the getter never sees null; both JSON readers refuse a
     * JSON null for it.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * Written as given; the class checks status against no list of allowed values.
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
     * isTracker is one of several independent flags on this model.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isTracker() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTrackerIndex);
    }

    /**
     * Setting isTracker leaves isPanicButton and hasPhone untouched; nothing here keeps the flags
     * mutually exclusive.
     */
    @Override
    public void realmSet$isTracker(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTrackerIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTrackerIndex, value);
    }

    /**
     * Boolean read with the usual validity check first.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isPanicButton() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPanicButtonIndex);
    }

    /**
     * Under construction without defaults the call returns before touching the row, so the flag
     * keeps its current value.
     */
    @Override
    public void realmSet$isPanicButton(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPanicButtonIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPanicButtonIndex, value);
    }

    /**
     * hasPhone is read directly; required, so always true or false.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$hasPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasPhoneIndex);
    }

    /**
     * Each boolean setter reads acceptDefaultValue only while under construction; once
     * construction is finished the flag plays no part.
     */
    @Override
    public void realmSet$hasPhone(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasPhoneIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasPhoneIndex, value);
    }

    /**
     * Returns the stored text or null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$photoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.photoUrlIndex);
    }

    /**
     * The value is stored as an opaque string; nothing here checks that it is a well-formed URL.
     */
    @Override
    public void realmSet$photoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.photoUrlIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.photoUrlIndex, value);
        }
    }

    /**
     * Nullable string read like the others.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$testPrompt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.testPromptIndex);
    }

    /**
     * Same two-path null handling as userNote: setNull for null, setString otherwise, on both the
     * default and the live branch.
     */
    @Override
    public void realmSet$testPrompt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.testPromptIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.testPromptIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.testPromptIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.testPromptIndex, value);
        }
    }

    /**
     * linkedUserId is read as plain text from a string column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$linkedUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkedUserIdIndex);
    }

    /**
     * Stored as a string column, not as a link to another object, so the copy and insert methods
     * copy it as text and createDetachedCopy needs no extra depth for it.
     */
    @Override
    public void realmSet$linkedUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkedUserIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.linkedUserIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkedUserIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.linkedUserIdIndex, value);
        }
    }

    /**
     * Required boolean read.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$wasActivated() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.wasActivatedIndex);
    }

    /**
     * JSON input must supply a value for wasActivated when the key is present;
     * JSONObject.getBoolean also accepts the strings true and false in any case, whereas
     * JsonReader.nextBoolean accepts only a JSON boolean token.
     */
    @Override
    public void realmSet$wasActivated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.wasActivatedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.wasActivatedIndex, value);
    }

    /**
     * Returns the stored text or null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$instructionUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.instructionUrlIndex);
    }

    /**
     * Like photoUrl, kept as text with no parsing.
     */
    @Override
    public void realmSet$instructionUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.instructionUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.instructionUrlIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.instructionUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.instructionUrlIndex, value);
        }
    }

    /**
     * Reads whether the device offers a low-power mode, as stored.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$hasLowPowerMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasLowPowerModeIndex);
    }

    /**
     * hasLowPowerMode and isLowPowerMode are separate columns; this setter does not stop
     * isLowPowerMode being true while hasLowPowerMode is false.
     */
    @Override
    public void realmSet$hasLowPowerMode(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasLowPowerModeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasLowPowerModeIndex, value);
    }

    /**
     * Read independently of hasLowPowerMode.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isLowPowerMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLowPowerModeIndex);
    }

    /**
     * Any pairing of this flag with hasLowPowerMode is stored exactly as written.
     */
    @Override
    public void realmSet$isLowPowerMode(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLowPowerModeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLowPowerModeIndex, value);
    }

    /**
     * Boolean read with the usual validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$hasMuteMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasMuteModeIndex);
    }

    /**
     * hasMuteMode and isMuted are written separately and never reconciled here, just like the
     * low-power pair.
     */
    @Override
    public void realmSet$hasMuteMode(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasMuteModeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasMuteModeIndex, value);
    }

    /**
     * Required boolean read.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isMuted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMutedIndex);
    }

    /**
     * Live writes call checkIfValid first, so setting the flag on an object whose realm has been
     * closed throws instead of writing.
     */
    @Override
    public void realmSet$isMuted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMutedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMutedIndex, value);
    }

    /**
     * Last of the 34 column getters, read like the others.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$contactsCanTrack() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.contactsCanTrackIndex);
    }

    /**
     * Last of the 34 columns; accessors address it by column key, so its position in the schema
     * list is not relied on.
     */
    @Override
    public void realmSet$contactsCanTrack(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.contactsCanTrackIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.contactsCanTrackIndex, value);
    }

    /**
     * Returns the single instance built in the static block, so every caller receives the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Resolves each field name to its column key in the schema actually opened and returns a fresh
     * RealmDeviceColumnInfo; the capacity 34 matches the number of addColumnDetails calls. A field
     * added to the schema block also needs a line here, in the accessors, the copy and insert
     * methods, the JSON readers, createDetachedCopy and toString.
     */
    public static RealmDeviceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        RealmDeviceColumnInfo columnInfo = new RealmDeviceColumnInfo(34);
        // Looks the table up by the same name used in the static block and returned by
        // getSimpleClassName; the three have to stay equal.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmDevice");
        columnInfo.uniqueIdIndex = columnInfo.addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.firstContactIndex = columnInfo.addColumnDetails("firstContact", "firstContact", objectSchemaInfo);
        columnInfo.doNotCallDeviceIndex = columnInfo.addColumnDetails("doNotCallDevice", "doNotCallDevice", objectSchemaInfo);
        columnInfo.batteryLevelIndex = columnInfo.addColumnDetails("batteryLevel", "batteryLevel", objectSchemaInfo);
        columnInfo.stepCountIndex = columnInfo.addColumnDetails("stepCount", "stepCount", objectSchemaInfo);
        columnInfo.heartRateIndex = columnInfo.addColumnDetails("heartRate", "heartRate", objectSchemaInfo);
        columnInfo.wearStatusIndex = columnInfo.addColumnDetails("wearStatus", "wearStatus", objectSchemaInfo);
        columnInfo.userNoteIndex = columnInfo.addColumnDetails("userNote", "userNote", objectSchemaInfo);
        columnInfo.contactNumberIndex = columnInfo.addColumnDetails("contactNumber", "contactNumber", objectSchemaInfo);
        columnInfo.contactNumberDisplayIndex = columnInfo.addColumnDetails("contactNumberDisplay", "contactNumberDisplay", objectSchemaInfo);
        columnInfo.usedByUserFirstNameIndex = columnInfo.addColumnDetails("usedByUserFirstName", "usedByUserFirstName", objectSchemaInfo);
        columnInfo.usedByUserLastNameIndex = columnInfo.addColumnDetails("usedByUserLastName", "usedByUserLastName", objectSchemaInfo);
        columnInfo.usedByUserContactNumberIndex = columnInfo.addColumnDetails("usedByUserContactNumber", "usedByUserContactNumber", objectSchemaInfo);
        columnInfo.usedByUserContactNumberDisplayIndex = columnInfo.addColumnDetails("usedByUserContactNumberDisplay", "usedByUserContactNumberDisplay", objectSchemaInfo);
        columnInfo.usedByMeIndex = columnInfo.addColumnDetails("usedByMe", "usedByMe", objectSchemaInfo);
        columnInfo.deviceNameIndex = columnInfo.addColumnDetails("deviceName", "deviceName", objectSchemaInfo);
        columnInfo.deviceMakeIndex = columnInfo.addColumnDetails("deviceMake", "deviceMake", objectSchemaInfo);
        columnInfo.deviceModelIndex = columnInfo.addColumnDetails("deviceModel", "deviceModel", objectSchemaInfo);
        columnInfo.descriptionIndex = columnInfo.addColumnDetails("description", "description", objectSchemaInfo);
        columnInfo.statusIndex = columnInfo.addColumnDetails("status", "status", objectSchemaInfo);
        columnInfo.isTrackerIndex = columnInfo.addColumnDetails("isTracker", "isTracker", objectSchemaInfo);
        columnInfo.isPanicButtonIndex = columnInfo.addColumnDetails("isPanicButton", "isPanicButton", objectSchemaInfo);
        columnInfo.hasPhoneIndex = columnInfo.addColumnDetails("hasPhone", "hasPhone", objectSchemaInfo);
        columnInfo.photoUrlIndex = columnInfo.addColumnDetails("photoUrl", "photoUrl", objectSchemaInfo);
        columnInfo.testPromptIndex = columnInfo.addColumnDetails("testPrompt", "testPrompt", objectSchemaInfo);
        columnInfo.linkedUserIdIndex = columnInfo.addColumnDetails("linkedUserId", "linkedUserId", objectSchemaInfo);
        columnInfo.wasActivatedIndex = columnInfo.addColumnDetails("wasActivated", "wasActivated", objectSchemaInfo);
        columnInfo.instructionUrlIndex = columnInfo.addColumnDetails("instructionUrl", "instructionUrl", objectSchemaInfo);
        columnInfo.hasLowPowerModeIndex = columnInfo.addColumnDetails("hasLowPowerMode", "hasLowPowerMode", objectSchemaInfo);
        columnInfo.isLowPowerModeIndex = columnInfo.addColumnDetails("isLowPowerMode", "isLowPowerMode", objectSchemaInfo);
        columnInfo.hasMuteModeIndex = columnInfo.addColumnDetails("hasMuteMode", "hasMuteMode", objectSchemaInfo);
        columnInfo.isMutedIndex = columnInfo.addColumnDetails("isMuted", "isMuted", objectSchemaInfo);
        columnInfo.contactsCanTrackIndex = columnInfo.addColumnDetails("contactsCanTrack", "contactsCanTrack", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Table name for this model, kept equal to the name given to the schema builder.
     */
    public static String getSimpleClassName() {
        return "RealmDevice";
    }

    /**
     * Exposes the same table name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmDevice";
    }

    /**
     * Writes one JSON object into the realm and returns the managed proxy. With update set it
     * reuses the row whose uniqueId matches; when update is false or no row matches it creates a
     * row keyed by the JSON uniqueId. It then applies every recognised key. It creates rows and
     * calls live setters, so it has to run inside a write transaction. Example:
     * {"uniqueId":"a","batteryLevel":40} with update true and an existing row a changes only
     * batteryLevel, and every column absent from the JSON keeps its stored value.
     */
    public static RealmDevice createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                            boolean update)
        throws JSONException {
        // Empty exclude list: no field is skipped when a new row is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_dravador_namola_data_realm_RealmDeviceRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmDevice.class);
            RealmDeviceColumnInfo columnInfo = (RealmDeviceColumnInfo) realm.getSchema().getColumnInfo(RealmDevice.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so either
            // case searches for the row whose key is null.
            if (json.isNull("uniqueId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            // NO_MATCH leaves obj null, which falls through to creating a new row below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context must hold this row while the proxy is constructed; the finally
                // clears it even if construction throws, so a later proxy on this thread cannot be
                // bound to this row by mistake.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmDevice.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dravador_namola_data_realm_RealmDeviceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Here the key has to be present, though
        // it may be an explicit null, which creates the row keyed by null.
        if (obj == null) {
            if (!json.has("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            if (json.isNull("uniqueId")) {
                // Creates a row with the given key and returns its proxy; a row with the same key
                // already in the table makes the call fail here, which is why update mode searches
                // first.
                obj = (io.realm.com_dravador_namola_data_realm_RealmDeviceRealmProxy) realm.createObjectInternal(RealmDevice.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_dravador_namola_data_realm_RealmDeviceRealmProxy) realm.createObjectInternal(RealmDevice.class, json.getString("uniqueId"), true, excludeFields);
            }
        }

        // Every non-nullable column follows this shape: an absent key leaves the column alone, an
        // explicit null throws, and anything else is converted and written. Columns already
        // written stay written when a later key throws, unless the caller cancels the transaction.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getInt converts numbers and numeric strings, so 7.9 and "7.9" both become 7; a
                // value that is not numeric throws JSONException before the setter runs.
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("firstContact")) {
            if (json.isNull("firstContact")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstContact' to null.");
            } else {
                obj.realmSet$firstContact((int) json.getInt("firstContact"));
            }
        }
        if (json.has("doNotCallDevice")) {
            if (json.isNull("doNotCallDevice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doNotCallDevice' to null.");
            } else {
                // getBoolean accepts JSON booleans and the strings true and false in any case; any
                // other value throws JSONException.
                obj.realmSet$doNotCallDevice((boolean) json.getBoolean("doNotCallDevice"));
            }
        }
        if (json.has("batteryLevel")) {
            if (json.isNull("batteryLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batteryLevel' to null.");
            } else {
                obj.realmSet$batteryLevel((int) json.getInt("batteryLevel"));
            }
        }
        if (json.has("stepCount")) {
            if (json.isNull("stepCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stepCount' to null.");
            } else {
                obj.realmSet$stepCount((int) json.getInt("stepCount"));
            }
        }
        if (json.has("heartRate")) {
            if (json.isNull("heartRate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'heartRate' to null.");
            } else {
                obj.realmSet$heartRate((int) json.getInt("heartRate"));
            }
        }
        if (json.has("wearStatus")) {
            if (json.isNull("wearStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wearStatus' to null.");
            } else {
                obj.realmSet$wearStatus((int) json.getInt("wearStatus"));
            }
        }
        // Nullable strings differ from the primitive columns: an explicit JSON null clears the
        // column through the setter's setNull branch instead of throwing.
        if (json.has("userNote")) {
            if (json.isNull("userNote")) {
                obj.realmSet$userNote(null);
            } else {
                // getString turns non-string values into their text, so a JSON number 5 is stored
                // as the string 5.
                obj.realmSet$userNote((String) json.getString("userNote"));
            }
        }
        if (json.has("contactNumber")) {
            if (json.isNull("contactNumber")) {
                obj.realmSet$contactNumber(null);
            } else {
                obj.realmSet$contactNumber((String) json.getString("contactNumber"));
            }
        }
        if (json.has("contactNumberDisplay")) {
            if (json.isNull("contactNumberDisplay")) {
                obj.realmSet$contactNumberDisplay(null);
            } else {
                obj.realmSet$contactNumberDisplay((String) json.getString("contactNumberDisplay"));
            }
        }
        if (json.has("usedByUserFirstName")) {
            if (json.isNull("usedByUserFirstName")) {
                obj.realmSet$usedByUserFirstName(null);
            } else {
                obj.realmSet$usedByUserFirstName((String) json.getString("usedByUserFirstName"));
            }
        }
        if (json.has("usedByUserLastName")) {
            if (json.isNull("usedByUserLastName")) {
                obj.realmSet$usedByUserLastName(null);
            } else {
                obj.realmSet$usedByUserLastName((String) json.getString("usedByUserLastName"));
            }
        }
        if (json.has("usedByUserContactNumber")) {
            if (json.isNull("usedByUserContactNumber")) {
                obj.realmSet$usedByUserContactNumber(null);
            } else {
                obj.realmSet$usedByUserContactNumber((String) json.getString("usedByUserContactNumber"));
            }
        }
        if (json.has("usedByUserContactNumberDisplay")) {
            if (json.isNull("usedByUserContactNumberDisplay")) {
                obj.realmSet$usedByUserContactNumberDisplay(null);
            } else {
                obj.realmSet$usedByUserContactNumberDisplay((String) json.getString("usedByUserContactNumberDisplay"));
            }
        }
        // usedByMe is required, so a JSON null is rejected just as it is for the int columns.
        if (json.has("usedByMe")) {
            if (json.isNull("usedByMe")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'usedByMe' to null.");
            } else {
                obj.realmSet$usedByMe((boolean) json.getBoolean("usedByMe"));
            }
        }
        if (json.has("deviceName")) {
            if (json.isNull("deviceName")) {
                obj.realmSet$deviceName(null);
            } else {
                obj.realmSet$deviceName((String) json.getString("deviceName"));
            }
        }
        if (json.has("deviceMake")) {
            if (json.isNull("deviceMake")) {
                obj.realmSet$deviceMake(null);
            } else {
                obj.realmSet$deviceMake((String) json.getString("deviceMake"));
            }
        }
        if (json.has("deviceModel")) {
            if (json.isNull("deviceModel")) {
                obj.realmSet$deviceModel(null);
            } else {
                obj.realmSet$deviceModel((String) json.getString("deviceModel"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        // status is handled like id: absent means unchanged, null throws, a number is narrowed to
        // int and written.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                obj.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("isTracker")) {
            if (json.isNull("isTracker")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTracker' to null.");
            } else {
                obj.realmSet$isTracker((boolean) json.getBoolean("isTracker"));
            }
        }
        if (json.has("isPanicButton")) {
            if (json.isNull("isPanicButton")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPanicButton' to null.");
            } else {
                obj.realmSet$isPanicButton((boolean) json.getBoolean("isPanicButton"));
            }
        }
        if (json.has("hasPhone")) {
            if (json.isNull("hasPhone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasPhone' to null.");
            } else {
                obj.realmSet$hasPhone((boolean) json.getBoolean("hasPhone"));
            }
        }
        if (json.has("photoUrl")) {
            if (json.isNull("photoUrl")) {
                obj.realmSet$photoUrl(null);
            } else {
                obj.realmSet$photoUrl((String) json.getString("photoUrl"));
            }
        }
        if (json.has("testPrompt")) {
            if (json.isNull("testPrompt")) {
                obj.realmSet$testPrompt(null);
            } else {
                obj.realmSet$testPrompt((String) json.getString("testPrompt"));
            }
        }
        // linkedUserId is taken as text; nothing here checks that it names an existing record.
        if (json.has("linkedUserId")) {
            if (json.isNull("linkedUserId")) {
                obj.realmSet$linkedUserId(null);
            } else {
                obj.realmSet$linkedUserId((String) json.getString("linkedUserId"));
            }
        }
        if (json.has("wasActivated")) {
            if (json.isNull("wasActivated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wasActivated' to null.");
            } else {
                obj.realmSet$wasActivated((boolean) json.getBoolean("wasActivated"));
            }
        }
        if (json.has("instructionUrl")) {
            if (json.isNull("instructionUrl")) {
                obj.realmSet$instructionUrl(null);
            } else {
                obj.realmSet$instructionUrl((String) json.getString("instructionUrl"));
            }
        }
        if (json.has("hasLowPowerMode")) {
            if (json.isNull("hasLowPowerMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasLowPowerMode' to null.");
            } else {
                obj.realmSet$hasLowPowerMode((boolean) json.getBoolean("hasLowPowerMode"));
            }
        }
        if (json.has("isLowPowerMode")) {
            if (json.isNull("isLowPowerMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLowPowerMode' to null.");
            } else {
                obj.realmSet$isLowPowerMode((boolean) json.getBoolean("isLowPowerMode"));
            }
        }
        if (json.has("hasMuteMode")) {
            if (json.isNull("hasMuteMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasMuteMode' to null.");
            } else {
                obj.realmSet$hasMuteMode((boolean) json.getBoolean("hasMuteMode"));
            }
        }
        if (json.has("isMuted")) {
            if (json.isNull("isMuted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMuted' to null.");
            } else {
                obj.realmSet$isMuted((boolean) json.getBoolean("isMuted"));
            }
        }
        if (json.has("contactsCanTrack")) {
            if (json.isNull("contactsCanTrack")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contactsCanTrack' to null.");
            } else {
                obj.realmSet$contactsCanTrack((boolean) json.getBoolean("contactsCanTrack"));
            }
        }
        // Returns the managed proxy, not a copy; JSON keys that match no column were never read
        // and so are ignored.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged RealmDevice and hands it to
     * realm.copyToRealmOrUpdate, so a row with the same uniqueId is overwritten and a new row is
     * created otherwise. Unlike the JSONObject path, columns missing from the stream are not kept
     * as stored: the whole unmanaged object is copied, carrying whatever values it holds for
     * absent fields.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RealmDevice createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged instance whose setters are RealmDevice's own, so nothing touches the database
        // until copyToRealmOrUpdate runs.
        RealmDevice obj = new RealmDevice();
        // Tracks whether uniqueId appeared at all, because a null key is allowed and so cannot be
        // used to mark absence.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            // A name that appears twice in the stream simply overwrites the unmanaged field, so
            // the last value read wins.
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                // peek chooses the branch before anything is consumed; on null, skipValue consumes
                // the null token so that the next nextName lines up with the following key.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                // Set for a string key and for a null key alike.
                jsonHasPrimaryKey = true;
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextInt throws NumberFormatException for a value that is not an
                    // exact int, for example 7.5 or 3000000000, instead of narrowing it as the
                    // JSONObject path does.
                    obj.realmSet$id((int) reader.nextInt());
                } else {
                    // Thrown with the null token still unread, leaving the reader in the middle of
                    // the object.
                    throw ProxyExceptions.nullValueError(reader, "Trying to set non-nullable field 'id' to null.");
                }
            } else if (name.equals("firstContact")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$firstContact((int) reader.nextInt());
                } else {
                    throw ProxyExceptions.nullValueError(reader, "Trying to set non-nullable field 'firstContact' to null.");
                }
            } else if (name.equals("doNotCallDevice")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean requires a JSON boolean token; a quoted "true" throws
                    // IllegalStateException rather than being converted.
                    obj.realmSet$doNotCallDevice((boolean) reader.nextBoolean());
                } else {
                    throw ProxyExceptions.nullValueError(reader, "Trying to set non-nullable field 'doNotCallDevice' to null.");
                }
            } else if (name.equals("batteryLevel")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$batteryLevel((int) reader.nextInt());
                } else {
                    throw ProxyExceptions.nullValueError(reader, "Trying to set non-nullable field 'batteryLevel' to null.");
                }
            } else if (name.equals("stepCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$stepCount((int) reader.nextInt());
                } else {
                    throw ProxyExceptions.nullValueError(reader, "Trying to set non-nullable field 'stepCount' to null.");
                }
            } else if (name.equals("heartRate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$heartRate((int) reader.nextInt());
                } else {
                    throw ProxyExceptions.nullValueError(reader, "Trying to set non-nullable field 'heartRate' to null.");
                }
            } else if (name.equals("wearStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$wearStatus((int) reader.nextInt());
                } else {
                    throw ProxyExceptions.nullValueError(reader, "Trying to set non-nullable field 'wearStatus' to null.");
                }
            } else if (name.equals("userNote")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number token and returns its text, so 5 becomes
                    // the string 5.
                    obj.realmSet$userNote((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userNote(null);
                }
            } else if (name.equals("contactNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contactNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contactNumber(null);
                }
            } else if (name.equals("contactNumberDisplay")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contactNumberDisplay((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contactNumberDisplay(null);
                }
            } else if (name.equals("usedByUserFirstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$usedByUserFirstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$usedByUserFirstName(null);
                }
            } else if (name.equals("usedByUserLastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$usedByUserLastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$usedByUserLastName(null);
                }
            } else if (name.equals("usedByUserContactNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$usedByUserContactNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$usedByUserContactNumber(null);
                }
            } else if (name.equals("usedByUserContactNumberDisplay")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$usedByUserContactNumberDisplay((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$usedByUserContactNumberDisplay(null);
                }
            } else if (name.equals("usedByMe")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$usedByMe((boolean) reader.nextBoolean());
                } else {
                    throw ProxyExceptions.nullValueError(reader, "Trying to set non-nullable field 'usedByMe' to null.");
                }
            } else if (name.equals("deviceName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceName(null);
                }
            } else if (name.equals("deviceMake")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceMake((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceMake(null);
                }
            } else if (name.equals("deviceModel")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceModel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceModel(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((int) reader.nextInt());
                } else {
                    throw ProxyExceptions.nullValueError(reader, "Trying to set non-nullable field 'status' to null.");
                }
            } else if (name.equals("isTracker")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isTracker((boolean) reader.nextBoolean());
                } else {
                    throw ProxyExceptions.nullValueError(reader, "Trying to set non-nullable field 'isTracker' to null.");
                }
            } else if (name.equals("isPanicButton")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isPanicButton((boolean) reader.nextBoolean());
                } else {
                    throw ProxyExceptions.nullValueError(reader, "Trying to set non-nullable field 'isPanicButton' to null.");
                }
            } else if (name.equals("hasPhone")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hasPhone((boolean) reader.nextBoolean());
                } else {
                    throw ProxyExceptions.nullValueError(reader, "Trying to set non-nullable field 'hasPhone' to null.");
                }
            } else if (name.equals("photoUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$photoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$photoUrl(null);
                }
            } else if (name.equals("testPrompt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$testPrompt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$testPrompt(null);
                }
            } else if (name.equals("linkedUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$linkedUserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$linkedUserId(null);
                }
            } else if (name.equals("wasActivated")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$wasActivated((boolean) reader.nextBoolean());
                } else {
                    throw ProxyExceptions.nullValueError(reader, "Trying to set non-nullable field 'wasActivated' to null.");
                }
            } else if (name.equals("instructionUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$instructionUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$instructionUrl(null);
                }
            } else if (name.equals("hasLowPowerMode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hasLowPowerMode((boolean) reader.nextBoolean());
                } else {
                    throw ProxyExceptions.nullValueError(reader, "Trying to set non-nullable field 'hasLowPowerMode' to null.");
                }
            } else if (name.equals("isLowPowerMode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isLowPowerMode((boolean) reader.nextBoolean());
                } else {
                    throw ProxyExceptions.nullValueError(reader, "Trying to set non-nullable field 'isLowPowerMode' to null.");
                }
            } else if (name.equals("hasMuteMode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hasMuteMode((boolean) reader.nextBoolean());
                } else {
                    throw ProxyExceptions.nullValueError(reader, "Trying to set non-nullable field 'hasMuteMode' to null.");
                }
            } else if (name.equals("isMuted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isMuted((boolean) reader.nextBoolean());
                } else {
                    throw ProxyExceptions.nullValueError(reader, "Trying to set non-nullable field 'isMuted' to null.");
                }
            } else if (name.equals("contactsCanTrack")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contactsCanTrack((boolean) reader.nextBoolean());
                } else {
                    throw ProxyExceptions.nullValueError(reader, "Trying to set non-nullable field 'contactsCanTrack' to null.");
                }
            } else {
                // Names this class does not map are skipped together with their whole value,
                // nested objects and arrays included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so on return the reader is positioned just after this
        // object.
        reader.endObject();
        // Checked only after the object has been read in full, since the key may appear at any
        // position among the names.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // copyToRealmOrUpdate needs an open write transaction; the method returns the managed
        // object it produces, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the managed counterpart of object: when update is set and a row with the same
     * uniqueId exists, that row is overwritten in every column; otherwise the work goes to copy,
     * which creates a new row. cache maps each source object to the proxy already produced for it
     * in this operation, so one source is never written twice.
     */
    public static RealmDevice copyOrUpdate(Realm realm, RealmDeviceColumnInfo columnInfo, RealmDevice object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, so passing a frozen snapshot
        // yields a live managed object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Compared by thread id: an object managed on another thread cannot be used here,
                // so the call refuses it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by a realm at the same path on this thread: there is nothing to
                // copy, and the object itself is returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Second sighting of the same source within one operation returns the first result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmDevice) cachedRealmObject;
        }

        RealmDevice realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmDevice.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$uniqueId();
            // A null key is a legal value, so it is matched with findFirstNull; a source with
            // uniqueId null updates the one row whose key is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dravador_namola_data_realm_RealmDeviceRealmProxy();
                    // Cached before the column writes, so a repeat of this source during the same
                    // operation gets this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No matching row: switch to the creation path below, which builds the row in
                // copy.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.getTable(RealmDevice.class);
            // The builder gathers all 34 values, the key first, and updateExistingTopLevelObject
            // then writes them over the existing row; flags pass through unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.uniqueIdIndex, object.realmGet$uniqueId());
            builder.addInteger(columnInfo.idIndex, object.realmGet$id());
            builder.addInteger(columnInfo.firstContactIndex, object.realmGet$firstContact());
            builder.addBoolean(columnInfo.doNotCallDeviceIndex, object.realmGet$doNotCallDevice());
            builder.addInteger(columnInfo.batteryLevelIndex, object.realmGet$batteryLevel());
            builder.addInteger(columnInfo.stepCountIndex, object.realmGet$stepCount());
            builder.addInteger(columnInfo.heartRateIndex, object.realmGet$heartRate());
            builder.addInteger(columnInfo.wearStatusIndex, object.realmGet$wearStatus());
            builder.addString(columnInfo.userNoteIndex, object.realmGet$userNote());
            builder.addString(columnInfo.contactNumberIndex, object.realmGet$contactNumber());
            builder.addString(columnInfo.contactNumberDisplayIndex, object.realmGet$contactNumberDisplay());
            builder.addString(columnInfo.usedByUserFirstNameIndex, object.realmGet$usedByUserFirstName());
            builder.addString(columnInfo.usedByUserLastNameIndex, object.realmGet$usedByUserLastName());
            builder.addString(columnInfo.usedByUserContactNumberIndex, object.realmGet$usedByUserContactNumber());
            builder.addString(columnInfo.usedByUserContactNumberDisplayIndex, object.realmGet$usedByUserContactNumberDisplay());
            builder.addBoolean(columnInfo.usedByMeIndex, object.realmGet$usedByMe());
            builder.addString(columnInfo.deviceNameIndex, object.realmGet$deviceName());
            builder.addString(columnInfo.deviceMakeIndex, object.realmGet$deviceMake());
            builder.addString(columnInfo.deviceModelIndex, object.realmGet$deviceModel());
            builder.addString(columnInfo.descriptionIndex, object.realmGet$description());
            builder.addInteger(columnInfo.statusIndex, object.realmGet$status());
            builder.addBoolean(columnInfo.isTrackerIndex, object.realmGet$isTracker());
            builder.addBoolean(columnInfo.isPanicButtonIndex, object.realmGet$isPanicButton());
            builder.addBoolean(columnInfo.hasPhoneIndex, object.realmGet$hasPhone());
            builder.addString(columnInfo.photoUrlIndex, object.realmGet$photoUrl());
            builder.addString(columnInfo.testPromptIndex, object.realmGet$testPrompt());
            builder.addString(columnInfo.linkedUserIdIndex, object.realmGet$linkedUserId());
            builder.addBoolean(columnInfo.wasActivatedIndex, object.realmGet$wasActivated());
            builder.addString(columnInfo.instructionUrlIndex, object.realmGet$instructionUrl());
            builder.addBoolean(columnInfo.hasLowPowerModeIndex, object.realmGet$hasLowPowerMode());
            builder.addBoolean(columnInfo.isLowPowerModeIndex, object.realmGet$isLowPowerMode());
            builder.addBoolean(columnInfo.hasMuteModeIndex, object.realmGet$hasMuteMode());
            builder.addBoolean(columnInfo.isMutedIndex, object.realmGet$isMuted());
            builder.addBoolean(columnInfo.contactsCanTrackIndex, object.realmGet$contactsCanTrack());

            // Every column is overwritten, nullable strings included, so a null on the source
            // clears the stored value.
            builder.updateExistingTopLevelObject();
        } else {
            // copy checks the cache again, then creates a fresh row.
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    /**
     * Creates a new row from every field of newObject and returns a proxy bound to it. It does not
     * look for an existing row with the same key, so a duplicate key fails at row creation;
     * callers needing update semantics go through copyOrUpdate.
     */
    public static RealmDevice copy(Realm realm, RealmDeviceColumnInfo columnInfo, RealmDevice newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmDevice) cachedRealmObject;
        }

        Table table = realm.getTable(RealmDevice.class);
        // The builder collects all 34 values, and createNewObject creates the row with all of them
        // at once.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.firstContactIndex, newObject.realmGet$firstContact());
        builder.addBoolean(columnInfo.doNotCallDeviceIndex, newObject.realmGet$doNotCallDevice());
        builder.addInteger(columnInfo.batteryLevelIndex, newObject.realmGet$batteryLevel());
        builder.addInteger(columnInfo.stepCountIndex, newObject.realmGet$stepCount());
        builder.addInteger(columnInfo.heartRateIndex, newObject.realmGet$heartRate());
        builder.addInteger(columnInfo.wearStatusIndex, newObject.realmGet$wearStatus());
        builder.addString(columnInfo.userNoteIndex, newObject.realmGet$userNote());
        builder.addString(columnInfo.contactNumberIndex, newObject.realmGet$contactNumber());
        builder.addString(columnInfo.contactNumberDisplayIndex, newObject.realmGet$contactNumberDisplay());
        builder.addString(columnInfo.usedByUserFirstNameIndex, newObject.realmGet$usedByUserFirstName());
        builder.addString(columnInfo.usedByUserLastNameIndex, newObject.realmGet$usedByUserLastName());
        builder.addString(columnInfo.usedByUserContactNumberIndex, newObject.realmGet$usedByUserContactNumber());
        builder.addString(columnInfo.usedByUserContactNumberDisplayIndex, newObject.realmGet$usedByUserContactNumberDisplay());
        builder.addBoolean(columnInfo.usedByMeIndex, newObject.realmGet$usedByMe());
        builder.addString(columnInfo.deviceNameIndex, newObject.realmGet$deviceName());
        builder.addString(columnInfo.deviceMakeIndex, newObject.realmGet$deviceMake());
        builder.addString(columnInfo.deviceModelIndex, newObject.realmGet$deviceModel());
        builder.addString(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.addInteger(columnInfo.statusIndex, newObject.realmGet$status());
        builder.addBoolean(columnInfo.isTrackerIndex, newObject.realmGet$isTracker());
        builder.addBoolean(columnInfo.isPanicButtonIndex, newObject.realmGet$isPanicButton());
        builder.addBoolean(columnInfo.hasPhoneIndex, newObject.realmGet$hasPhone());
        builder.addString(columnInfo.photoUrlIndex, newObject.realmGet$photoUrl());
        builder.addString(columnInfo.testPromptIndex, newObject.realmGet$testPrompt());
        builder.addString(columnInfo.linkedUserIdIndex, newObject.realmGet$linkedUserId());
        builder.addBoolean(columnInfo.wasActivatedIndex, newObject.realmGet$wasActivated());
        builder.addString(columnInfo.instructionUrlIndex, newObject.realmGet$instructionUrl());
        builder.addBoolean(columnInfo.hasLowPowerModeIndex, newObject.realmGet$hasLowPowerMode());
        builder.addBoolean(columnInfo.isLowPowerModeIndex, newObject.realmGet$isLowPowerMode());
        builder.addBoolean(columnInfo.hasMuteModeIndex, newObject.realmGet$hasMuteMode());
        builder.addBoolean(columnInfo.isMutedIndex, newObject.realmGet$isMuted());
        builder.addBoolean(columnInfo.contactsCanTrackIndex, newObject.realmGet$contactsCanTrack());

        // A uniqueId already present in the table makes this creation fail.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the next proxy to the new row; this context is what realm$injectObjectContext
        // reads.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmDevice.class), false, Collections.<String> emptyList());
        com_dravador_namola_data_realm_RealmDeviceRealmProxy result = new com_dravador_namola_data_realm_RealmDeviceRealmProxy();
        // Cleared right after construction so that no later proxy on this thread is bound to this
        // row.
        objectContext.clear();
        // Cached so that a second reference to newObject in the same operation reuses this proxy.
        cache.put(newObject, result);
        return result;
    }

    /**
     * Inserts object as a new row without creating a proxy and returns that row's object key; a
     * row with the same uniqueId makes it throw rather than update. cache records the key for each
     * source written, so the batch and nested callers can recognise objects already inserted.
     */
    public static long insert(Realm realm, RealmDevice object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live object already managed by a realm at this path is not written again; its
            // existing key is returned instead.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmProxyUtils.getRowKey(proxy);
            }
        }
        Table table = realm.getTable(RealmDevice.class);
        // The native table pointer lets each column be written with static Table calls, without
        // building a Row or a proxy.
        long tableNativePtr = table.getNativePtr();
        RealmDeviceColumnInfo columnInfo = (RealmDeviceColumnInfo) realm.getSchema().getColumnInfo(RealmDevice.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = Table.NO_MATCH;
        // A null key is searched with nativeFindFirstNull, since the key column is nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with only its key set; the remaining columns are written one by
            // one below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Duplicate key: throwDuplicatePrimaryKeyException throws, so nothing below runs for
            // this object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the column writes, keyed by the source object.
        cache.put(object, rowIndex);
        // The trailing false writes each value as a regular value, not as a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.firstContactIndex, rowIndex, object.realmGet$firstContact(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.doNotCallDeviceIndex, rowIndex, object.realmGet$doNotCallDevice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelIndex, rowIndex, object.realmGet$batteryLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stepCountIndex, rowIndex, object.realmGet$stepCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heartRateIndex, rowIndex, object.realmGet$heartRate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wearStatusIndex, rowIndex, object.realmGet$wearStatus(), false);
        String realmGet$userNote = object.realmGet$userNote();
        // A null string is skipped rather than written, leaving that column of the freshly created
        // row as it was at creation.
        if (realmGet$userNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNoteIndex, rowIndex, realmGet$userNote, false);
        }
        String realmGet$contactNumber = object.realmGet$contactNumber();
        if (realmGet$contactNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNumberIndex, rowIndex, realmGet$contactNumber, false);
        }
        String realmGet$contactNumberDisplay = object.realmGet$contactNumberDisplay();
        if (realmGet$contactNumberDisplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNumberDisplayIndex, rowIndex, realmGet$contactNumberDisplay, false);
        }
        String realmGet$usedByUserFirstName = object.realmGet$usedByUserFirstName();
        if (realmGet$usedByUserFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usedByUserFirstNameIndex, rowIndex, realmGet$usedByUserFirstName, false);
        }
        String realmGet$usedByUserLastName = object.realmGet$usedByUserLastName();
        if (realmGet$usedByUserLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usedByUserLastNameIndex, rowIndex, realmGet$usedByUserLastName, false);
        }
        String realmGet$usedByUserContactNumber = object.realmGet$usedByUserContactNumber();
        if (realmGet$usedByUserContactNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usedByUserContactNumberIndex, rowIndex, realmGet$usedByUserContactNumber, false);
        }
        String realmGet$usedByUserContactNumberDisplay = object.realmGet$usedByUserContactNumberDisplay();
        if (realmGet$usedByUserContactNumberDisplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usedByUserContactNumberDisplayIndex, rowIndex, realmGet$usedByUserContactNumberDisplay, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.usedByMeIndex, rowIndex, object.realmGet$usedByMe(), false);
        String realmGet$deviceName = object.realmGet$deviceName();
        if (realmGet$deviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, realmGet$deviceName, false);
        }
        String realmGet$deviceMake = object.realmGet$deviceMake();
        if (realmGet$deviceMake != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceMakeIndex, rowIndex, realmGet$deviceMake, false);
        }
        String realmGet$deviceModel = object.realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrackerIndex, rowIndex, object.realmGet$isTracker(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPanicButtonIndex, rowIndex, object.realmGet$isPanicButton(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPhoneIndex, rowIndex, object.realmGet$hasPhone(), false);
        String realmGet$photoUrl = object.realmGet$photoUrl();
        if (realmGet$photoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl, false);
        }
        String realmGet$testPrompt = object.realmGet$testPrompt();
        if (realmGet$testPrompt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.testPromptIndex, rowIndex, realmGet$testPrompt, false);
        }
        String realmGet$linkedUserId = object.realmGet$linkedUserId();
        if (realmGet$linkedUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkedUserIdIndex, rowIndex, realmGet$linkedUserId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.wasActivatedIndex, rowIndex, object.realmGet$wasActivated(), false);
        String realmGet$instructionUrl = object.realmGet$instructionUrl();
        if (realmGet$instructionUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionUrlIndex, rowIndex, realmGet$instructionUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasLowPowerModeIndex, rowIndex, object.realmGet$hasLowPowerMode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLowPowerModeIndex, rowIndex, object.realmGet$isLowPowerMode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMuteModeIndex, rowIndex, object.realmGet$hasMuteMode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMutedIndex, rowIndex, object.realmGet$isMuted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.contactsCanTrackIndex, rowIndex, object.realmGet$contactsCanTrack(), false);
        return rowIndex;
    }

    /**
     * Inserts each object of the iterator as the single insert does, sharing one table lookup and
     * one column info for the whole batch. A duplicate key throws and ends the loop, leaving the
     * objects already processed written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmDevice.class);
        long tableNativePtr = table.getNativePtr();
        RealmDeviceColumnInfo columnInfo = (RealmDeviceColumnInfo) realm.getSchema().getColumnInfo(RealmDevice.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        RealmDevice object = null;
        while (objects.hasNext()) {
            object = (RealmDevice) objects.next();
            // Already handled in this batch, or in an earlier call sharing the cache: skipped, so
            // an object listed twice is inserted once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(proxy).equals(realm.getPath())) {
                    // A managed object of this realm is recorded with its existing key instead of
                    // being inserted.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$uniqueId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A key already in the table, including one inserted earlier in this same loop by
                // a different object, throws here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.firstContactIndex, rowIndex, object.realmGet$firstContact(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.doNotCallDeviceIndex, rowIndex, object.realmGet$doNotCallDevice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelIndex, rowIndex, object.realmGet$batteryLevel(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stepCountIndex, rowIndex, object.realmGet$stepCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heartRateIndex, rowIndex, object.realmGet$heartRate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.wearStatusIndex, rowIndex, object.realmGet$wearStatus(), false);
            // As in the single insert, null strings are skipped and the new row keeps its creation
            // value for that column.
            String realmGet$userNote = object.realmGet$userNote();
            if (realmGet$userNote != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userNoteIndex, rowIndex, realmGet$userNote, false);
            }
            String realmGet$contactNumber = object.realmGet$contactNumber();
            if (realmGet$contactNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactNumberIndex, rowIndex, realmGet$contactNumber, false);
            }
            String realmGet$contactNumberDisplay = object.realmGet$contactNumberDisplay();
            if (realmGet$contactNumberDisplay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactNumberDisplayIndex, rowIndex, realmGet$contactNumberDisplay, false);
            }
            String realmGet$usedByUserFirstName = object.realmGet$usedByUserFirstName();
            if (realmGet$usedByUserFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usedByUserFirstNameIndex, rowIndex, realmGet$usedByUserFirstName, false);
            }
            String realmGet$usedByUserLastName = object.realmGet$usedByUserLastName();
            if (realmGet$usedByUserLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usedByUserLastNameIndex, rowIndex, realmGet$usedByUserLastName, false);
            }
            String realmGet$usedByUserContactNumber = object.realmGet$usedByUserContactNumber();
            if (realmGet$usedByUserContactNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usedByUserContactNumberIndex, rowIndex, realmGet$usedByUserContactNumber, false);
            }
            String realmGet$usedByUserContactNumberDisplay = object.realmGet$usedByUserContactNumberDisplay();
            if (realmGet$usedByUserContactNumberDisplay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usedByUserContactNumberDisplayIndex, rowIndex, realmGet$usedByUserContactNumberDisplay, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.usedByMeIndex, rowIndex, object.realmGet$usedByMe(), false);
            String realmGet$deviceName = object.realmGet$deviceName();
            if (realmGet$deviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, realmGet$deviceName, false);
            }
            String realmGet$deviceMake = object.realmGet$deviceMake();
            if (realmGet$deviceMake != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceMakeIndex, rowIndex, realmGet$deviceMake, false);
            }
            String realmGet$deviceModel = object.realmGet$deviceModel();
            if (realmGet$deviceModel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrackerIndex, rowIndex, object.realmGet$isTracker(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPanicButtonIndex, rowIndex, object.realmGet$isPanicButton(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPhoneIndex, rowIndex, object.realmGet$hasPhone(), false);
            String realmGet$photoUrl = object.realmGet$photoUrl();
            if (realmGet$photoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl, false);
            }
            String realmGet$testPrompt = object.realmGet$testPrompt();
            if (realmGet$testPrompt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.testPromptIndex, rowIndex, realmGet$testPrompt, false);
            }
            String realmGet$linkedUserId = object.realmGet$linkedUserId();
            if (realmGet$linkedUserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkedUserIdIndex, rowIndex, realmGet$linkedUserId, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.wasActivatedIndex, rowIndex, object.realmGet$wasActivated(), false);
            String realmGet$instructionUrl = object.realmGet$instructionUrl();
            if (realmGet$instructionUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instructionUrlIndex, rowIndex, realmGet$instructionUrl, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasLowPowerModeIndex, rowIndex, object.realmGet$hasLowPowerMode(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLowPowerModeIndex, rowIndex, object.realmGet$isLowPowerMode(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMuteModeIndex, rowIndex, object.realmGet$hasMuteMode(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMutedIndex, rowIndex, object.realmGet$isMuted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.contactsCanTrackIndex, rowIndex, object.realmGet$contactsCanTrack(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same uniqueId is reused and overwritten instead of
     * rejected; returns that row's object key. Example: two calls with uniqueId a, first with
     * batteryLevel 10 and then 20, leave one row holding 20.
     */
    public static long insertOrUpdate(Realm realm, RealmDevice object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmProxyUtils.getRowKey(proxy);
            }
        }
        Table table = realm.getTable(RealmDevice.class);
        long tableNativePtr = table.getNativePtr();
        RealmDeviceColumnInfo columnInfo = (RealmDeviceColumnInfo) realm.getSchema().getColumnInfo(RealmDevice.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when none matched; when one is found, its columns are written
        // over.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the writes, like insert.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.firstContactIndex, rowIndex, object.realmGet$firstContact(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.doNotCallDeviceIndex, rowIndex, object.realmGet$doNotCallDevice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelIndex, rowIndex, object.realmGet$batteryLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stepCountIndex, rowIndex, object.realmGet$stepCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heartRateIndex, rowIndex, object.realmGet$heartRate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wearStatusIndex, rowIndex, object.realmGet$wearStatus(), false);
        String realmGet$userNote = object.realmGet$userNote();
        if (realmGet$userNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNoteIndex, rowIndex, realmGet$userNote, false);
        } else {
            // Null is written explicitly here, unlike insert, because the row may already exist
            // and its old text has to be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.userNoteIndex, rowIndex, false);
        }
        String realmGet$contactNumber = object.realmGet$contactNumber();
        if (realmGet$contactNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNumberIndex, rowIndex, realmGet$contactNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactNumberIndex, rowIndex, false);
        }
        String realmGet$contactNumberDisplay = object.realmGet$contactNumberDisplay();
        if (realmGet$contactNumberDisplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNumberDisplayIndex, rowIndex, realmGet$contactNumberDisplay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactNumberDisplayIndex, rowIndex, false);
        }
        String realmGet$usedByUserFirstName = object.realmGet$usedByUserFirstName();
        if (realmGet$usedByUserFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usedByUserFirstNameIndex, rowIndex, realmGet$usedByUserFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usedByUserFirstNameIndex, rowIndex, false);
        }
        String realmGet$usedByUserLastName = object.realmGet$usedByUserLastName();
        if (realmGet$usedByUserLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usedByUserLastNameIndex, rowIndex, realmGet$usedByUserLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usedByUserLastNameIndex, rowIndex, false);
        }
        String realmGet$usedByUserContactNumber = object.realmGet$usedByUserContactNumber();
        if (realmGet$usedByUserContactNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usedByUserContactNumberIndex, rowIndex, realmGet$usedByUserContactNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usedByUserContactNumberIndex, rowIndex, false);
        }
        String realmGet$usedByUserContactNumberDisplay = object.realmGet$usedByUserContactNumberDisplay();
        if (realmGet$usedByUserContactNumberDisplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usedByUserContactNumberDisplayIndex, rowIndex, realmGet$usedByUserContactNumberDisplay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usedByUserContactNumberDisplayIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.usedByMeIndex, rowIndex, object.realmGet$usedByMe(), false);
        String realmGet$deviceName = object.realmGet$deviceName();
        if (realmGet$deviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, realmGet$deviceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, false);
        }
        String realmGet$deviceMake = object.realmGet$deviceMake();
        if (realmGet$deviceMake != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceMakeIndex, rowIndex, realmGet$deviceMake, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceMakeIndex, rowIndex, false);
        }
        String realmGet$deviceModel = object.realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrackerIndex, rowIndex, object.realmGet$isTracker(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPanicButtonIndex, rowIndex, object.realmGet$isPanicButton(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPhoneIndex, rowIndex, object.realmGet$hasPhone(), false);
        String realmGet$photoUrl = object.realmGet$photoUrl();
        if (realmGet$photoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, false);
        }
        String realmGet$testPrompt = object.realmGet$testPrompt();
        if (realmGet$testPrompt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.testPromptIndex, rowIndex, realmGet$testPrompt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.testPromptIndex, rowIndex, false);
        }
        String realmGet$linkedUserId = object.realmGet$linkedUserId();
        if (realmGet$linkedUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkedUserIdIndex, rowIndex, realmGet$linkedUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkedUserIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.wasActivatedIndex, rowIndex, object.realmGet$wasActivated(), false);
        String realmGet$instructionUrl = object.realmGet$instructionUrl();
        if (realmGet$instructionUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionUrlIndex, rowIndex, realmGet$instructionUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instructionUrlIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasLowPowerModeIndex, rowIndex, object.realmGet$hasLowPowerMode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLowPowerModeIndex, rowIndex, object.realmGet$isLowPowerMode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMuteModeIndex, rowIndex, object.realmGet$hasMuteMode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMutedIndex, rowIndex, object.realmGet$isMuted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.contactsCanTrackIndex, rowIndex, object.realmGet$contactsCanTrack(), false);
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate to each object of the iterator, skipping objects already in the
     * cache. Two different objects with the same uniqueId both land on one row, and the later
     * one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmDevice.class);
        long tableNativePtr = table.getNativePtr();
        RealmDeviceColumnInfo columnInfo = (RealmDeviceColumnInfo) realm.getSchema().getColumnInfo(RealmDevice.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        RealmDevice object = null;
        while (objects.hasNext()) {
            object = (RealmDevice) objects.next();
            // Identity of the source object, through the cache map, decides skipping here, not the
            // key value.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyUtils.getRealmPath(proxy).equals(realm.getPath())) {
                    // Managed objects of this realm are recorded with their current key and left
                    // unchanged.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$uniqueId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Missing rows are created; existing ones, including one created earlier in this loop,
            // are overwritten.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.firstContactIndex, rowIndex, object.realmGet$firstContact(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.doNotCallDeviceIndex, rowIndex, object.realmGet$doNotCallDevice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelIndex, rowIndex, object.realmGet$batteryLevel(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stepCountIndex, rowIndex, object.realmGet$stepCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heartRateIndex, rowIndex, object.realmGet$heartRate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.wearStatusIndex, rowIndex, object.realmGet$wearStatus(), false);
            String realmGet$userNote = object.realmGet$userNote();
            if (realmGet$userNote != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userNoteIndex, rowIndex, realmGet$userNote, false);
            } else {
                // Explicit null clears text left by an earlier write to the same row.
                Table.nativeSetNull(tableNativePtr, columnInfo.userNoteIndex, rowIndex, false);
            }
            String realmGet$contactNumber = object.realmGet$contactNumber();
            if (realmGet$contactNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactNumberIndex, rowIndex, realmGet$contactNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactNumberIndex, rowIndex, false);
            }
            String realmGet$contactNumberDisplay = object.realmGet$contactNumberDisplay();
            if (realmGet$contactNumberDisplay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactNumberDisplayIndex, rowIndex, realmGet$contactNumberDisplay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactNumberDisplayIndex, rowIndex, false);
            }
            String realmGet$usedByUserFirstName = object.realmGet$usedByUserFirstName();
            if (realmGet$usedByUserFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usedByUserFirstNameIndex, rowIndex, realmGet$usedByUserFirstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usedByUserFirstNameIndex, rowIndex, false);
            }
            String realmGet$usedByUserLastName = object.realmGet$usedByUserLastName();
            if (realmGet$usedByUserLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usedByUserLastNameIndex, rowIndex, realmGet$usedByUserLastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usedByUserLastNameIndex, rowIndex, false);
            }
            String realmGet$usedByUserContactNumber = object.realmGet$usedByUserContactNumber();
            if (realmGet$usedByUserContactNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usedByUserContactNumberIndex, rowIndex, realmGet$usedByUserContactNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usedByUserContactNumberIndex, rowIndex, false);
            }
            String realmGet$usedByUserContactNumberDisplay = object.realmGet$usedByUserContactNumberDisplay();
            if (realmGet$usedByUserContactNumberDisplay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usedByUserContactNumberDisplayIndex, rowIndex, realmGet$usedByUserContactNumberDisplay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usedByUserContactNumberDisplayIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.usedByMeIndex, rowIndex, object.realmGet$usedByMe(), false);
            String realmGet$deviceName = object.realmGet$deviceName();
            if (realmGet$deviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, realmGet$deviceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, false);
            }
            String realmGet$deviceMake = object.realmGet$deviceMake();
            if (realmGet$deviceMake != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceMakeIndex, rowIndex, realmGet$deviceMake, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceMakeIndex, rowIndex, false);
            }
            String realmGet$deviceModel = object.realmGet$deviceModel();
            if (realmGet$deviceModel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrackerIndex, rowIndex, object.realmGet$isTracker(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPanicButtonIndex, rowIndex, object.realmGet$isPanicButton(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPhoneIndex, rowIndex, object.realmGet$hasPhone(), false);
            String realmGet$photoUrl = object.realmGet$photoUrl();
            if (realmGet$photoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, false);
            }
            String realmGet$testPrompt = object.realmGet$testPrompt();
            if (realmGet$testPrompt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.testPromptIndex, rowIndex, realmGet$testPrompt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.testPromptIndex, rowIndex, false);
            }
            String realmGet$linkedUserId = object.realmGet$linkedUserId();
            if (realmGet$linkedUserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkedUserIdIndex, rowIndex, realmGet$linkedUserId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkedUserIdIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.wasActivatedIndex, rowIndex, object.realmGet$wasActivated(), false);
            String realmGet$instructionUrl = object.realmGet$instructionUrl();
            if (realmGet$instructionUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instructionUrlIndex, rowIndex, realmGet$instructionUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.instructionUrlIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasLowPowerModeIndex, rowIndex, object.realmGet$hasLowPowerMode(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLowPowerModeIndex, rowIndex, object.realmGet$isLowPowerMode(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMuteModeIndex, rowIndex, object.realmGet$hasMuteMode(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMutedIndex, rowIndex, object.realmGet$isMuted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.contactsCanTrackIndex, rowIndex, object.realmGet$contactsCanTrack(), false);
        }
    }

    /**
     * Builds an unmanaged RealmDevice holding the current values of a managed one. currentDepth
     * and maxDepth bound the copy, and cache maps each managed object to its copy together with
     * the smallest depth at which it was copied.
     */
    public static RealmDevice createDetachedCopy(RealmDevice realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for null input, the result is null; with maxDepth 0 a call at
        // depth 0 copies, and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmDevice unmanagedObject;
        // First sighting: a new unmanaged object is cached at this depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new RealmDevice();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth: cached at 1 and now at 2 returns
                // the cached copy unchanged, while cached at 2 and now at 1 falls through, refills
                // the copy and lowers minDepth to 1.
                return (RealmDevice)cachedObject.object;
            }
            unmanagedObject = (RealmDevice)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Setters here belong to the unmanaged RealmDevice, so the values land in plain Java
        // fields; each getter on realmObject reads the row and runs checkIfValid first.
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$firstContact(realmObject.realmGet$firstContact());
        unmanagedObject.realmSet$doNotCallDevice(realmObject.realmGet$doNotCallDevice());
        unmanagedObject.realmSet$batteryLevel(realmObject.realmGet$batteryLevel());
        unmanagedObject.realmSet$stepCount(realmObject.realmGet$stepCount());
        unmanagedObject.realmSet$heartRate(realmObject.realmGet$heartRate());
        unmanagedObject.realmSet$wearStatus(realmObject.realmGet$wearStatus());
        unmanagedObject.realmSet$userNote(realmObject.realmGet$userNote());
        unmanagedObject.realmSet$contactNumber(realmObject.realmGet$contactNumber());
        unmanagedObject.realmSet$contactNumberDisplay(realmObject.realmGet$contactNumberDisplay());
        unmanagedObject.realmSet$usedByUserFirstName(realmObject.realmGet$usedByUserFirstName());
        unmanagedObject.realmSet$usedByUserLastName(realmObject.realmGet$usedByUserLastName());
        unmanagedObject.realmSet$usedByUserContactNumber(realmObject.realmGet$usedByUserContactNumber());
        unmanagedObject.realmSet$usedByUserContactNumberDisplay(realmObject.realmGet$usedByUserContactNumberDisplay());
        unmanagedObject.realmSet$usedByMe(realmObject.realmGet$usedByMe());
        unmanagedObject.realmSet$deviceName(realmObject.realmGet$deviceName());
        unmanagedObject.realmSet$deviceMake(realmObject.realmGet$deviceMake());
        unmanagedObject.realmSet$deviceModel(realmObject.realmGet$deviceModel());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$isTracker(realmObject.realmGet$isTracker());
        unmanagedObject.realmSet$isPanicButton(realmObject.realmGet$isPanicButton());
        unmanagedObject.realmSet$hasPhone(realmObject.realmGet$hasPhone());
        unmanagedObject.realmSet$photoUrl(realmObject.realmGet$photoUrl());
        unmanagedObject.realmSet$testPrompt(realmObject.realmGet$testPrompt());
        unmanagedObject.realmSet$linkedUserId(realmObject.realmGet$linkedUserId());
        unmanagedObject.realmSet$wasActivated(realmObject.realmGet$wasActivated());
        unmanagedObject.realmSet$instructionUrl(realmObject.realmGet$instructionUrl());
        unmanagedObject.realmSet$hasLowPowerMode(realmObject.realmGet$hasLowPowerMode());
        unmanagedObject.realmSet$isLowPowerMode(realmObject.realmGet$isLowPowerMode());
        unmanagedObject.realmSet$hasMuteMode(realmObject.realmGet$hasMuteMode());
        unmanagedObject.realmSet$isMuted(realmObject.realmGet$isMuted());
        unmanagedObject.realmSet$contactsCanTrack(realmObject.realmGet$contactsCanTrack());

        return unmanagedObject;
    }

    /**
     * Renders every column as a {name:value} pair inside RealmDevice = proxy[...], for example
     * RealmDevice = proxy[{uniqueId:a},{id:7},...]; null strings are printed as the word null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid is reported with a fixed text instead of being read,
        // because its getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmDevice = proxy[");
        stringBuilder.append("{uniqueId:");
        // The getter runs twice for each string column, once for the null test and once for the
        // value, and both reads go to the row.
        stringBuilder.append(realmGet$uniqueId() != null ? realmGet$uniqueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstContact:");
        stringBuilder.append(realmGet$firstContact());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doNotCallDevice:");
        stringBuilder.append(realmGet$doNotCallDevice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batteryLevel:");
        stringBuilder.append(realmGet$batteryLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stepCount:");
        stringBuilder.append(realmGet$stepCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heartRate:");
        stringBuilder.append(realmGet$heartRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wearStatus:");
        stringBuilder.append(realmGet$wearStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userNote:");
        stringBuilder.append(realmGet$userNote() != null ? realmGet$userNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactNumber:");
        stringBuilder.append(realmGet$contactNumber() != null ? realmGet$contactNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactNumberDisplay:");
        stringBuilder.append(realmGet$contactNumberDisplay() != null ? realmGet$contactNumberDisplay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usedByUserFirstName:");
        stringBuilder.append(realmGet$usedByUserFirstName() != null ? realmGet$usedByUserFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usedByUserLastName:");
        stringBuilder.append(realmGet$usedByUserLastName() != null ? realmGet$usedByUserLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usedByUserContactNumber:");
        stringBuilder.append(realmGet$usedByUserContactNumber() != null ? realmGet$usedByUserContactNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usedByUserContactNumberDisplay:");
        stringBuilder.append(realmGet$usedByUserContactNumberDisplay() != null ? realmGet$usedByUserContactNumberDisplay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usedByMe:");
        stringBuilder.append(realmGet$usedByMe());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceName:");
        stringBuilder.append(realmGet$deviceName() != null ? realmGet$deviceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceMake:");
        stringBuilder.append(realmGet$deviceMake() != null ? realmGet$deviceMake() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceModel:");
        stringBuilder.append(realmGet$deviceModel() != null ? realmGet$deviceModel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTracker:");
        stringBuilder.append(realmGet$isTracker());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPanicButton:");
        stringBuilder.append(realmGet$isPanicButton());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasPhone:");
        stringBuilder.append(realmGet$hasPhone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoUrl:");
        stringBuilder.append(realmGet$photoUrl() != null ? realmGet$photoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{testPrompt:");
        stringBuilder.append(realmGet$testPrompt() != null ? realmGet$testPrompt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkedUserId:");
        stringBuilder.append(realmGet$linkedUserId() != null ? realmGet$linkedUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wasActivated:");
        stringBuilder.append(realmGet$wasActivated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instructionUrl:");
        stringBuilder.append(realmGet$instructionUrl() != null ? realmGet$instructionUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasLowPowerMode:");
        stringBuilder.append(realmGet$hasLowPowerMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLowPowerMode:");
        stringBuilder.append(realmGet$isLowPowerMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasMuteMode:");
        stringBuilder.append(realmGet$hasMuteMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMuted:");
        stringBuilder.append(realmGet$isMuted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactsCanTrack:");
        stringBuilder.append(realmGet$contactsCanTrack());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets static methods such as copyOrUpdate, insert and insertOrUpdate reach another object's
     * realm and row through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 17/31 scheme, so the hash
     * depends on identity and not on column values, and does not change when fields change. The
     * 64-bit key is folded by XOR of its two halves: key 5 contributes 5, key 2^32 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmProxyUtils.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of a realm at
     * the same path, with the same frozen state and the same version; column values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means an unmanaged RealmDevice never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dravador_namola_data_realm_RealmDeviceRealmProxy aRealmDevice = (com_dravador_namola_data_realm_RealmDeviceRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmDevice.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen snapshot and the live object for one row, or two snapshots taken at different
        // versions, are therefore unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmProxyUtils.getTableName(proxyState);
        String otherTableName = RealmProxyUtils.getTableName(aRealmDevice.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal objects agree on path, table and key, which are exactly the inputs of hashCode, so
        // they also hash alike.
        if (proxyState.getRow$realm().getObjectKey() != aRealmDevice.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
