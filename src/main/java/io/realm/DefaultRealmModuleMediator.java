/*
 * Routes Realm's per-model operations for the app's 23 persisted model classes to the static
 * methods of each class's proxy. Most methods take a Class, a class name or an object and walk the
 * same ordered chain of exact equals tests. They delegate schema and column info creation,
 * instance construction, copying, inserting, JSON import and detached copies to the matching
 * proxy. In these chains a class outside the set reaches the last else and throws the exception
 * from getMissingProxyClassException. Methods that take an object first turn a proxy instance into
 * its model class with getSuperclass. MODEL_CLASSES is the shared registry that every chain must
 * stay in step with.
 */
package io.realm;

import android.util.JsonReader;

import com.dravador.namola.data.adapter.RealmEmergencyContact;
import com.dravador.namola.data.realm.RealmBatchLocationItem;
import com.dravador.namola.data.realm.RealmCommunity;
import com.dravador.namola.data.realm.RealmCommunityMember;
import com.dravador.namola.data.realm.RealmContactEventLocation;
import com.dravador.namola.data.realm.RealmContactLocation;
import com.dravador.namola.data.realm.RealmContactTravelEvent;
import com.dravador.namola.data.realm.RealmDebugLogItem;
import com.dravador.namola.data.realm.RealmDevice;
import com.dravador.namola.data.realm.RealmDeviceContact;
import com.dravador.namola.data.realm.RealmIncident;
import com.dravador.namola.data.realm.RealmIncidentCategory;
import com.dravador.namola.data.realm.RealmIncidentLocation;
import com.dravador.namola.data.realm.RealmIncidentType;
import com.dravador.namola.data.realm.RealmNewsFeedComment;
import com.dravador.namola.data.realm.RealmNewsFeedItem;
import com.dravador.namola.data.realm.RealmPlaceAlert;
import com.dravador.namola.data.realm.RealmPostComment;
import com.dravador.namola.data.realm.RealmSubscription;
import com.dravador.namola.data.realm.RealmSubscriptionBilling;
import com.dravador.namola.data.realm.RealmSuggestedLocation;
import com.dravador.namola.data.realm.RealmUser;
import com.dravador.namola.data.realm.RealmUserPlace;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RealmEmergencyContactColumnInfo;
import unnamed.RealmBatchLocationItemSchema;
import unnamed.RealmCommunityMemberSchema;
import unnamed.RealmCommunityColumnInfo;
import unnamed.RealmContactEventLocationColumnInfo;
import unnamed.RealmContactLocationSchema;
import unnamed.RealmContactTravelEventSchema;
import unnamed.RealmDebugLogItemSchema;
import unnamed.RealmDeviceContactSchema;
import unnamed.RealmDeviceSchema;
import unnamed.RealmIncidentCategoryColumnInfo;
import unnamed.RealmIncidentLocationColumnInfo;
import unnamed.RealmIncidentColumnInfo;
import unnamed.RealmIncidentTypeColumnInfo;
import unnamed.RealmNewsFeedCommentSchema;
import unnamed.RealmNewsFeedItemColumnInfo;
import unnamed.RealmPlaceAlertSchema;
import unnamed.RealmPostCommentColumnInfo;
import unnamed.RealmSubscriptionBillingColumnInfo;
import unnamed.RealmSubscriptionColumnInfo;
import unnamed.RealmSuggestedLocationColumnInfo;
import unnamed.RealmUserPlaceColumnInfo;
import unnamed.RealmUserColumnInfo;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed registry of the 23 model classes, returned as-is by getModelClasses. It is published
     * through Collections.unmodifiableSet, so a caller that tries to add or remove a class gets
     * UnsupportedOperationException instead of changing the set that every caller shares.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // HashSet rounds the requested capacity of 23 up to a 32-bucket table, whose 0.75
        // load-factor threshold is 24, so the 23 adds below fit without a resize. A HashSet keeps
        // no insertion order, so nothing may rely on the order in which classes are listed here.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(23);
        modelClasses.add(RealmUserPlace.class);
        modelClasses.add(RealmUser.class);
        modelClasses.add(RealmSuggestedLocation.class);
        modelClasses.add(RealmSubscriptionBilling.class);
        modelClasses.add(RealmSubscription.class);
        modelClasses.add(RealmPostComment.class);
        modelClasses.add(RealmPlaceAlert.class);
        modelClasses.add(RealmNewsFeedItem.class);
        modelClasses.add(RealmNewsFeedComment.class);
        modelClasses.add(RealmIncidentType.class);
        modelClasses.add(RealmIncidentLocation.class);
        modelClasses.add(RealmIncidentCategory.class);
        modelClasses.add(RealmIncident.class);
        modelClasses.add(RealmDeviceContact.class);
        modelClasses.add(RealmDevice.class);
        modelClasses.add(RealmDebugLogItem.class);
        modelClasses.add(RealmContactTravelEvent.class);
        modelClasses.add(RealmContactLocation.class);
        modelClasses.add(RealmContactEventLocation.class);
        modelClasses.add(RealmCommunityMember.class);
        modelClasses.add(RealmCommunity.class);
        modelClasses.add(RealmBatchLocationItem.class);
        // This is the only model taken from the adapter package rather than the realm package. Its
        // proxy class name carries adapter in its prefix in every chain below, and its fully
        // qualified name in updateEmbeddedObject differs in the same way.
        modelClasses.add(RealmEmergencyContact.class);
        // Only the read-only view is stored. The modifiable modelClasses set goes out of scope
        // when the static block ends, so no other reference remains through which the registry
        // could change after class initialisation.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Takes no arguments and sets no fields. All routing data lives in static members and in the
     * chains themselves, so any two instances of this mediator behave the same.
     */
    public DefaultRealmModuleMediator() {
    }

    /**
     * Builds a new HashMap on each call, keyed by model class, with the expected object schema
     * that each proxy reports. There is one entry per class in MODEL_CLASSES. Callers get a fresh
     * map each time, so changing the returned map does not affect later calls. Its key set matches
     * MODEL_CLASSES only as long as the two lists are edited together.
     */
    @Override
    public final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Requested capacity 23 matches the 23 puts that follow; as with MODEL_CLASSES, the table
        // rounds up to 32 buckets and holds them without resizing.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(23);
        infoMap.put(RealmUserPlace.class, com_dravador_namola_data_realm_RealmUserPlaceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmUser.class, com_dravador_namola_data_realm_RealmUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSuggestedLocation.class, com_dravador_namola_data_realm_RealmSuggestedLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSubscriptionBilling.class, com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSubscription.class, com_dravador_namola_data_realm_RealmSubscriptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPostComment.class, com_dravador_namola_data_realm_RealmPostCommentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPlaceAlert.class, com_dravador_namola_data_realm_RealmPlaceAlertRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmNewsFeedItem.class, com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmNewsFeedComment.class, com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmIncidentType.class, com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmIncidentLocation.class, com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmIncidentCategory.class, com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmIncident.class, com_dravador_namola_data_realm_RealmIncidentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmDeviceContact.class, com_dravador_namola_data_realm_RealmDeviceContactRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmDevice.class, com_dravador_namola_data_realm_RealmDeviceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmDebugLogItem.class, com_dravador_namola_data_realm_RealmDebugLogItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmContactTravelEvent.class, com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmContactLocation.class, com_dravador_namola_data_realm_RealmContactLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmContactEventLocation.class, com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCommunityMember.class, com_dravador_namola_data_realm_RealmCommunityMemberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCommunity.class, com_dravador_namola_data_realm_RealmCommunityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmBatchLocationItem.class, com_dravador_namola_data_realm_RealmBatchLocationItemRealmProxy.getExpectedObjectSchemaInfo());
        // The emergency contact schema comes from the adapter-package proxy. A key is taken from
        // the adapter package here while the other 22 come from the realm package.
        infoMap.put(RealmEmergencyContact.class, com_dravador_namola_data_adapter_RealmEmergencyContactRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Maps a model class to the column metadata that class's proxy builds from the given
     * OsSchemaInfo. The chain compares with Class.equals, so only the exact model class matches.
     * Passing a proxy subclass or any unrelated type reaches the else branch and throws, even
     * though hasPrimaryKeyImpl would accept the subclass.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited check from RealmProxyMediator runs before any comparison, so an argument
        // it rejects never reaches a proxy.
        checkClass(clazz);
        // Starts as null, but each branch that falls through to the return assigns the proxy's
        // result. The one branch that does not assign throws instead, so the initial null is never
        // returned as it stands.
        ColumnInfo columnInfo = null;
        // The order of tests does not change which branch is taken, because the 23 classes are
        // distinct and equals is exact. Order only sets how many comparisons run: RealmUserPlace
        // matches on the first test, and RealmEmergencyContact matches only after 22 failed ones.
        if (clazz.equals(RealmUserPlace.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmUserPlaceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmUser.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmSuggestedLocation.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmSuggestedLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmSubscriptionBilling.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmSubscription.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmSubscriptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmPostComment.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmPostCommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmPlaceAlert.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmPlaceAlertRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmNewsFeedItem.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmNewsFeedComment.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmIncidentType.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmIncidentLocation.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmIncidentCategory.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmIncident.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmIncidentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmDeviceContact.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmDeviceContactRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmDevice.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmDeviceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmDebugLogItem.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmDebugLogItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmContactTravelEvent.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmContactLocation.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmContactLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmContactEventLocation.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmCommunityMember.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmCommunityMemberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmCommunity.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmCommunityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmBatchLocationItem.class)) {
            columnInfo = com_dravador_namola_data_realm_RealmBatchLocationItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmEmergencyContact.class)) {
            columnInfo = com_dravador_namola_data_adapter_RealmEmergencyContactRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException only builds the exception; it is thrown here. An
            // unregistered class therefore ends the call instead of producing a null ColumnInfo.
            throw getMissingProxyClassException(clazz);
        }
        return columnInfo;
    }

    /**
     * Returns the fixed name string for a model class and acts as the inverse of getClazzImpl. For
     * example, RealmUser.class gives "RealmUser", and getClazzImpl("RealmUser") gives
     * RealmUser.class back. The two chains must carry identical strings; if one is renamed alone,
     * the round trip ends in the missing-proxy exception.
     */
    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The inherited class check runs before the chain, as in createColumnInfo, so a rejected
        // argument never reaches the name lookup.
        checkClass(clazz);

        // Exact equals again: a proxy class is not named by this method, even though it extends
        // one of these models. Callers must pass the model class itself.
        if (clazz.equals(RealmUserPlace.class)) {
            return "RealmUserPlace";
        } else if (clazz.equals(RealmUser.class)) {
            return "RealmUser";
        } else if (clazz.equals(RealmSuggestedLocation.class)) {
            return "RealmSuggestedLocation";
        } else if (clazz.equals(RealmSubscriptionBilling.class)) {
            return "RealmSubscriptionBilling";
        } else if (clazz.equals(RealmSubscription.class)) {
            return "RealmSubscription";
        } else if (clazz.equals(RealmPostComment.class)) {
            return "RealmPostComment";
        } else if (clazz.equals(RealmPlaceAlert.class)) {
            return "RealmPlaceAlert";
        } else if (clazz.equals(RealmNewsFeedItem.class)) {
            return "RealmNewsFeedItem";
        } else if (clazz.equals(RealmNewsFeedComment.class)) {
            return "RealmNewsFeedComment";
        } else if (clazz.equals(RealmIncidentType.class)) {
            return "RealmIncidentType";
        } else if (clazz.equals(RealmIncidentLocation.class)) {
            return "RealmIncidentLocation";
        } else if (clazz.equals(RealmIncidentCategory.class)) {
            return "RealmIncidentCategory";
        } else if (clazz.equals(RealmIncident.class)) {
            return "RealmIncident";
        } else if (clazz.equals(RealmDeviceContact.class)) {
            return "RealmDeviceContact";
        } else if (clazz.equals(RealmDevice.class)) {
            return "RealmDevice";
        } else if (clazz.equals(RealmDebugLogItem.class)) {
            return "RealmDebugLogItem";
        } else if (clazz.equals(RealmContactTravelEvent.class)) {
            return "RealmContactTravelEvent";
        } else if (clazz.equals(RealmContactLocation.class)) {
            return "RealmContactLocation";
        } else if (clazz.equals(RealmContactEventLocation.class)) {
            return "RealmContactEventLocation";
        } else if (clazz.equals(RealmCommunityMember.class)) {
            return "RealmCommunityMember";
        } else if (clazz.equals(RealmCommunity.class)) {
            return "RealmCommunity";
        } else if (clazz.equals(RealmBatchLocationItem.class)) {
            return "RealmBatchLocationItem";
        } else if (clazz.equals(RealmEmergencyContact.class)) {
            // The name is the simple class name only. The adapter package does not appear in it,
            // and getClazzImpl must match against the same simple string.
            return "RealmEmergencyContact";
        } else {
            // Reached only by a class that matches none of the 23 branches; the method has no
            // default name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves a model class from its simple name using case-sensitive String.equals. A lower-case
     * variant such as "realmuser", or a package-qualified name, matches nothing and throws
     * getMissingProxyClassException(className).
     */
    @Override
    public final Class<? extends RealmModel> getClazzImpl(String className) {
        // The inherited name check runs before the first className.equals call below.
        checkClassName(className);

        // Because equals needs the whole string, names that share a prefix are told apart whatever
        // their order. "RealmUser" versus "RealmUserPlace", "RealmIncident" versus
        // "RealmIncidentType", and "RealmDevice" versus "RealmDeviceContact" each resolve to their
        // own class.
        if (className.equals("RealmUserPlace")) {
            return RealmUserPlace.class;
        } else if (className.equals("RealmUser")) {
            return RealmUser.class;
        } else if (className.equals("RealmSuggestedLocation")) {
            return RealmSuggestedLocation.class;
        } else if (className.equals("RealmSubscriptionBilling")) {
            return RealmSubscriptionBilling.class;
        } else if (className.equals("RealmSubscription")) {
            return RealmSubscription.class;
        } else if (className.equals("RealmPostComment")) {
            return RealmPostComment.class;
        } else if (className.equals("RealmPlaceAlert")) {
            return RealmPlaceAlert.class;
        } else if (className.equals("RealmNewsFeedItem")) {
            return RealmNewsFeedItem.class;
        } else if (className.equals("RealmNewsFeedComment")) {
            return RealmNewsFeedComment.class;
        } else if (className.equals("RealmIncidentType")) {
            return RealmIncidentType.class;
        } else if (className.equals("RealmIncidentLocation")) {
            return RealmIncidentLocation.class;
        } else if (className.equals("RealmIncidentCategory")) {
            return RealmIncidentCategory.class;
        } else if (className.equals("RealmIncident")) {
            return RealmIncident.class;
        } else if (className.equals("RealmDeviceContact")) {
            return RealmDeviceContact.class;
        } else if (className.equals("RealmDevice")) {
            return RealmDevice.class;
        } else if (className.equals("RealmDebugLogItem")) {
            return RealmDebugLogItem.class;
        } else if (className.equals("RealmContactTravelEvent")) {
            return RealmContactTravelEvent.class;
        } else if (className.equals("RealmContactLocation")) {
            return RealmContactLocation.class;
        } else if (className.equals("RealmContactEventLocation")) {
            return RealmContactEventLocation.class;
        } else if (className.equals("RealmCommunityMember")) {
            return RealmCommunityMember.class;
        } else if (className.equals("RealmCommunity")) {
            return RealmCommunity.class;
        } else if (className.equals("RealmBatchLocationItem")) {
            return RealmBatchLocationItem.class;
        } else if (className.equals("RealmEmergencyContact")) {
            // Returns the model class from the adapter package, although the name string carries
            // no package.
            return RealmEmergencyContact.class;
        } else {
            // The unmatched name is passed to the exception builder, not a Class, because no Class
            // exists for it.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Creates a proxy instance of the requested model class. The proxy constructors take no
     * arguments, so the object context is the only channel here for baseRealm, row, columnInfo,
     * acceptDefaultValue and excludeFields. It is filled before construction and cleared
     * afterwards. baseRealm is typed Object and cast to BaseRealm, so any other type fails with
     * ClassCastException inside the try, and the finally block still runs.
     */
    @Override
    @SuppressWarnings("cast")
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched before the try so that the finally block can reach it on every exit from the
        // try.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filled first, inside the try, so that a failing cast, a rejected class or the
            // missing-proxy branch still reaches objectContext.clear() in finally.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checked only after the context has been set. A class rejected here still triggers
            // the clear in finally, so no half-set context remains.
            checkClass(clazz);

            // clazz.cast succeeds on each branch because the proxy built there is the one paired
            // with the exact class that clazz equals. If a branch were paired with the wrong
            // proxy, the cast would throw ClassCastException.
            if (clazz.equals(RealmUserPlace.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmUserPlaceRealmProxy());
            } else if (clazz.equals(RealmUser.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmUserRealmProxy());
            } else if (clazz.equals(RealmSuggestedLocation.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmSuggestedLocationRealmProxy());
            } else if (clazz.equals(RealmSubscriptionBilling.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy());
            } else if (clazz.equals(RealmSubscription.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmSubscriptionRealmProxy());
            } else if (clazz.equals(RealmPostComment.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmPostCommentRealmProxy());
            } else if (clazz.equals(RealmPlaceAlert.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmPlaceAlertRealmProxy());
            } else if (clazz.equals(RealmNewsFeedItem.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy());
            } else if (clazz.equals(RealmNewsFeedComment.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy());
            } else if (clazz.equals(RealmIncidentType.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy());
            } else if (clazz.equals(RealmIncidentLocation.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy());
            } else if (clazz.equals(RealmIncidentCategory.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy());
            } else if (clazz.equals(RealmIncident.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmIncidentRealmProxy());
            } else if (clazz.equals(RealmDeviceContact.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmDeviceContactRealmProxy());
            } else if (clazz.equals(RealmDevice.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmDeviceRealmProxy());
            } else if (clazz.equals(RealmDebugLogItem.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmDebugLogItemRealmProxy());
            } else if (clazz.equals(RealmContactTravelEvent.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy());
            } else if (clazz.equals(RealmContactLocation.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmContactLocationRealmProxy());
            } else if (clazz.equals(RealmContactEventLocation.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy());
            } else if (clazz.equals(RealmCommunityMember.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmCommunityMemberRealmProxy());
            } else if (clazz.equals(RealmCommunity.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmCommunityRealmProxy());
            } else if (clazz.equals(RealmBatchLocationItem.class)) {
                return clazz.cast(new com_dravador_namola_data_realm_RealmBatchLocationItemRealmProxy());
            } else if (clazz.equals(RealmEmergencyContact.class)) {
                return clazz.cast(new com_dravador_namola_data_adapter_RealmEmergencyContactRealmProxy());
            } else {
                // Thrown from inside the try, so the context set above is cleared before the
                // exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, whether a proxy is returned or an exception is thrown. The
            // realm, row and column data from this call therefore do not remain in the context for
            // the next user of it.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable registry itself, not a copy. The same Set instance comes
     * back on every call.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }


    /**
     * Each of the 23 recognised classes throws the not-embedded exception with its fully qualified
     * name. No branch copies anything from unmanagedObject to managedObject, so the method never
     * completes normally. The class comes from managedObject's superclass, so managedObject is
     * expected to be a proxy instance. An object whose superclass is not one of the 23 models
     * throws the missing-proxy exception instead.
     */
    @Override
    public final <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // getClass() gives the proxy type, and getSuperclass() gives the model class that the
        // chain compares against. A null managedObject throws NullPointerException on this line,
        // before any branch runs.
        Class<?> clazz = managedObject.getClass().getSuperclass();
        if (clazz.equals(RealmUserPlace.class)) {
            // Uses the package-qualified name, unlike the simple names in getSimpleClassNameImpl.
            // The emergency contact branch is the only one whose string contains the adapter
            // package.
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmUserPlace");
        } else if (clazz.equals(RealmUser.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmUser");
        } else if (clazz.equals(RealmSuggestedLocation.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmSuggestedLocation");
        } else if (clazz.equals(RealmSubscriptionBilling.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmSubscriptionBilling");
        } else if (clazz.equals(RealmSubscription.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmSubscription");
        } else if (clazz.equals(RealmPostComment.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmPostComment");
        } else if (clazz.equals(RealmPlaceAlert.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmPlaceAlert");
        } else if (clazz.equals(RealmNewsFeedItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmNewsFeedItem");
        } else if (clazz.equals(RealmNewsFeedComment.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmNewsFeedComment");
        } else if (clazz.equals(RealmIncidentType.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmIncidentType");
        } else if (clazz.equals(RealmIncidentLocation.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmIncidentLocation");
        } else if (clazz.equals(RealmIncidentCategory.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmIncidentCategory");
        } else if (clazz.equals(RealmIncident.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmIncident");
        } else if (clazz.equals(RealmDeviceContact.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmDeviceContact");
        } else if (clazz.equals(RealmDevice.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmDevice");
        } else if (clazz.equals(RealmDebugLogItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmDebugLogItem");
        } else if (clazz.equals(RealmContactTravelEvent.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmContactTravelEvent");
        } else if (clazz.equals(RealmContactLocation.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmContactLocation");
        } else if (clazz.equals(RealmContactEventLocation.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmContactEventLocation");
        } else if (clazz.equals(RealmCommunityMember.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmCommunityMember");
        } else if (clazz.equals(RealmCommunity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmCommunity");
        } else if (clazz.equals(RealmBatchLocationItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.realm.RealmBatchLocationItem");
        } else if (clazz.equals(RealmEmergencyContact.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dravador.namola.data.adapter.RealmEmergencyContact");
        } else {
            // Distinguishes an unregistered class from a registered one that is not embedded, so
            // the two cases raise different exceptions.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Answers false for each of the 23 models, which agrees with updateEmbeddedObject rejecting
     * them all as not embedded. Unlike most methods here it does not call checkClass first. An
     * unrecognised class, including a proxy subclass because equals is exact, throws the
     * missing-proxy exception instead of returning false. hasPrimaryKeyImpl, by contrast, returns
     * false for unknown classes.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Each branch returns the same value; the chain exists so that an unregistered class is
        // told apart from a registered one and falls to the exception.
        if (clazz.equals(RealmUserPlace.class)) {
            return false;
        } else if (clazz.equals(RealmUser.class)) {
            return false;
        } else if (clazz.equals(RealmSuggestedLocation.class)) {
            return false;
        } else if (clazz.equals(RealmSubscriptionBilling.class)) {
            return false;
        } else if (clazz.equals(RealmSubscription.class)) {
            return false;
        } else if (clazz.equals(RealmPostComment.class)) {
            return false;
        } else if (clazz.equals(RealmPlaceAlert.class)) {
            return false;
        } else if (clazz.equals(RealmNewsFeedItem.class)) {
            return false;
        } else if (clazz.equals(RealmNewsFeedComment.class)) {
            return false;
        } else if (clazz.equals(RealmIncidentType.class)) {
            return false;
        } else if (clazz.equals(RealmIncidentLocation.class)) {
            return false;
        } else if (clazz.equals(RealmIncidentCategory.class)) {
            return false;
        } else if (clazz.equals(RealmIncident.class)) {
            return false;
        } else if (clazz.equals(RealmDeviceContact.class)) {
            return false;
        } else if (clazz.equals(RealmDevice.class)) {
            return false;
        } else if (clazz.equals(RealmDebugLogItem.class)) {
            return false;
        } else if (clazz.equals(RealmContactTravelEvent.class)) {
            return false;
        } else if (clazz.equals(RealmContactLocation.class)) {
            return false;
        } else if (clazz.equals(RealmContactEventLocation.class)) {
            return false;
        } else if (clazz.equals(RealmCommunityMember.class)) {
            return false;
        } else if (clazz.equals(RealmCommunity.class)) {
            return false;
        } else if (clazz.equals(RealmBatchLocationItem.class)) {
            return false;
        } else if (clazz.equals(RealmEmergencyContact.class)) {
            return false;
        } else {
            // Only classes outside the 23, or proxy subclasses passed directly, reach this throw.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Hands obj to its model's proxy copyOrUpdate along with the update flag, the cache and the
     * import flags, which this method passes on without reading. It also supplies the column info
     * that realm's schema holds for that class, cast to the class-specific type each proxy takes.
     * Whatever the proxy returns is cast back to E.
     */
    @SuppressWarnings("cast")
    @Override
    public final <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>)obj.getClass();

        // Worked example of the clazz ternary: an unmanaged RealmUser has getClass() equal to
        // RealmUser.class. A proxy instance passes the instanceof RealmObjectProxy test, so its
        // getSuperclass() is used, which also gives RealmUser.class. Both therefore take the
        // RealmUser branch.
        if (clazz.equals(RealmUserPlace.class)) {
            // The schema lookup sits inside each branch, so only the matched class's column info
            // is fetched and cast.
            return clazz.cast(com_dravador_namola_data_realm_RealmUserPlaceRealmProxy.copyOrUpdate(realm, (RealmUserPlaceColumnInfo) realm.getSchema().getColumnInfo(RealmUserPlace.class), (RealmUserPlace) obj, update, cache, flags));
        } else if (clazz.equals(RealmUser.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmUserRealmProxy.copyOrUpdate(realm, (RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), (RealmUser) obj, update, cache, flags));
        } else if (clazz.equals(RealmSuggestedLocation.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmSuggestedLocationRealmProxy.copyOrUpdate(realm, (RealmSuggestedLocationColumnInfo) realm.getSchema().getColumnInfo(RealmSuggestedLocation.class), (RealmSuggestedLocation) obj, update, cache, flags));
        } else if (clazz.equals(RealmSubscriptionBilling.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy.copyOrUpdate(realm, (RealmSubscriptionBillingColumnInfo) realm.getSchema().getColumnInfo(RealmSubscriptionBilling.class), (RealmSubscriptionBilling) obj, update, cache, flags));
        } else if (clazz.equals(RealmSubscription.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmSubscriptionRealmProxy.copyOrUpdate(realm, (RealmSubscriptionColumnInfo) realm.getSchema().getColumnInfo(RealmSubscription.class), (RealmSubscription) obj, update, cache, flags));
        } else if (clazz.equals(RealmPostComment.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmPostCommentRealmProxy.copyOrUpdate(realm, (RealmPostCommentColumnInfo) realm.getSchema().getColumnInfo(RealmPostComment.class), (RealmPostComment) obj, update, cache, flags));
        } else if (clazz.equals(RealmPlaceAlert.class)) {
            // The object returned by getColumnInfo must really be of the cast type at run time;
            // otherwise this line throws ClassCastException before the proxy is called.
            return clazz.cast(com_dravador_namola_data_realm_RealmPlaceAlertRealmProxy.copyOrUpdate(realm, (RealmPlaceAlertSchema) realm.getSchema().getColumnInfo(RealmPlaceAlert.class), (RealmPlaceAlert) obj, update, cache, flags));
        } else if (clazz.equals(RealmNewsFeedItem.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy.copyOrUpdate(realm, (RealmNewsFeedItemColumnInfo) realm.getSchema().getColumnInfo(RealmNewsFeedItem.class), (RealmNewsFeedItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmNewsFeedComment.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy.copyOrUpdate(realm, (RealmNewsFeedCommentSchema) realm.getSchema().getColumnInfo(RealmNewsFeedComment.class), (RealmNewsFeedComment) obj, update, cache, flags));
        } else if (clazz.equals(RealmIncidentType.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.copyOrUpdate(realm, (RealmIncidentTypeColumnInfo) realm.getSchema().getColumnInfo(RealmIncidentType.class), (RealmIncidentType) obj, update, cache, flags));
        } else if (clazz.equals(RealmIncidentLocation.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.copyOrUpdate(realm, (RealmIncidentLocationColumnInfo) realm.getSchema().getColumnInfo(RealmIncidentLocation.class), (RealmIncidentLocation) obj, update, cache, flags));
        } else if (clazz.equals(RealmIncidentCategory.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.copyOrUpdate(realm, (RealmIncidentCategoryColumnInfo) realm.getSchema().getColumnInfo(RealmIncidentCategory.class), (RealmIncidentCategory) obj, update, cache, flags));
        } else if (clazz.equals(RealmIncident.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmIncidentRealmProxy.copyOrUpdate(realm, (RealmIncidentColumnInfo) realm.getSchema().getColumnInfo(RealmIncident.class), (RealmIncident) obj, update, cache, flags));
        } else if (clazz.equals(RealmDeviceContact.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmDeviceContactRealmProxy.copyOrUpdate(realm, (RealmDeviceContactSchema) realm.getSchema().getColumnInfo(RealmDeviceContact.class), (RealmDeviceContact) obj, update, cache, flags));
        } else if (clazz.equals(RealmDevice.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmDeviceRealmProxy.copyOrUpdate(realm, (RealmDeviceSchema) realm.getSchema().getColumnInfo(RealmDevice.class), (RealmDevice) obj, update, cache, flags));
        } else if (clazz.equals(RealmDebugLogItem.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmDebugLogItemRealmProxy.copyOrUpdate(realm, (RealmDebugLogItemSchema) realm.getSchema().getColumnInfo(RealmDebugLogItem.class), (RealmDebugLogItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmContactTravelEvent.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy.copyOrUpdate(realm, (RealmContactTravelEventSchema) realm.getSchema().getColumnInfo(RealmContactTravelEvent.class), (RealmContactTravelEvent) obj, update, cache, flags));
        } else if (clazz.equals(RealmContactLocation.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmContactLocationRealmProxy.copyOrUpdate(realm, (RealmContactLocationSchema) realm.getSchema().getColumnInfo(RealmContactLocation.class), (RealmContactLocation) obj, update, cache, flags));
        } else if (clazz.equals(RealmContactEventLocation.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.copyOrUpdate(realm, (RealmContactEventLocationColumnInfo) realm.getSchema().getColumnInfo(RealmContactEventLocation.class), (RealmContactEventLocation) obj, update, cache, flags));
        } else if (clazz.equals(RealmCommunityMember.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmCommunityMemberRealmProxy.copyOrUpdate(realm, (RealmCommunityMemberSchema) realm.getSchema().getColumnInfo(RealmCommunityMember.class), (RealmCommunityMember) obj, update, cache, flags));
        } else if (clazz.equals(RealmCommunity.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmCommunityRealmProxy.copyOrUpdate(realm, (RealmCommunityColumnInfo) realm.getSchema().getColumnInfo(RealmCommunity.class), (RealmCommunity) obj, update, cache, flags));
        } else if (clazz.equals(RealmBatchLocationItem.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmBatchLocationItemRealmProxy.copyOrUpdate(realm, (RealmBatchLocationItemSchema) realm.getSchema().getColumnInfo(RealmBatchLocationItem.class), (RealmBatchLocationItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmEmergencyContact.class)) {
            // The emergency contact is routed to the adapter-package proxy with its
            // adapter-package column info type.
            return clazz.cast(com_dravador_namola_data_adapter_RealmEmergencyContactRealmProxy.copyOrUpdate(realm, (RealmEmergencyContactColumnInfo) realm.getSchema().getColumnInfo(RealmEmergencyContact.class), (RealmEmergencyContact) obj, update, cache, flags));
        } else {
            // Reached when the resolved class is none of the 23, either for an unmanaged object of
            // another type or for a proxy whose superclass is not registered.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its proxy's insert and returns the long that call produces. The
     * cache comes from the caller and is passed on unchanged, which lets the collection overloads
     * share one map across all their elements.
     */
    @Override
    public final long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>)object.getClass();

        // Uses the same proxy-or-plain class resolution as copyOrUpdate, so unmanaged and managed
        // instances of one model reach the same proxy insert.
        if (clazz.equals(RealmUserPlace.class)) {
            return com_dravador_namola_data_realm_RealmUserPlaceRealmProxy.insert(realm, (RealmUserPlace) object, cache);
        } else if (clazz.equals(RealmUser.class)) {
            return com_dravador_namola_data_realm_RealmUserRealmProxy.insert(realm, (RealmUser) object, cache);
        } else if (clazz.equals(RealmSuggestedLocation.class)) {
            return com_dravador_namola_data_realm_RealmSuggestedLocationRealmProxy.insert(realm, (RealmSuggestedLocation) object, cache);
        } else if (clazz.equals(RealmSubscriptionBilling.class)) {
            return com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy.insert(realm, (RealmSubscriptionBilling) object, cache);
        } else if (clazz.equals(RealmSubscription.class)) {
            return com_dravador_namola_data_realm_RealmSubscriptionRealmProxy.insert(realm, (RealmSubscription) object, cache);
        } else if (clazz.equals(RealmPostComment.class)) {
            return com_dravador_namola_data_realm_RealmPostCommentRealmProxy.insert(realm, (RealmPostComment) object, cache);
        } else if (clazz.equals(RealmPlaceAlert.class)) {
            return com_dravador_namola_data_realm_RealmPlaceAlertRealmProxy.insert(realm, (RealmPlaceAlert) object, cache);
        } else if (clazz.equals(RealmNewsFeedItem.class)) {
            return com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy.insert(realm, (RealmNewsFeedItem) object, cache);
        } else if (clazz.equals(RealmNewsFeedComment.class)) {
            return com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy.insert(realm, (RealmNewsFeedComment) object, cache);
        } else if (clazz.equals(RealmIncidentType.class)) {
            return com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.insert(realm, (RealmIncidentType) object, cache);
        } else if (clazz.equals(RealmIncidentLocation.class)) {
            return com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.insert(realm, (RealmIncidentLocation) object, cache);
        } else if (clazz.equals(RealmIncidentCategory.class)) {
            return com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.insert(realm, (RealmIncidentCategory) object, cache);
        } else if (clazz.equals(RealmIncident.class)) {
            return com_dravador_namola_data_realm_RealmIncidentRealmProxy.insert(realm, (RealmIncident) object, cache);
        } else if (clazz.equals(RealmDeviceContact.class)) {
            return com_dravador_namola_data_realm_RealmDeviceContactRealmProxy.insert(realm, (RealmDeviceContact) object, cache);
        } else if (clazz.equals(RealmDevice.class)) {
            return com_dravador_namola_data_realm_RealmDeviceRealmProxy.insert(realm, (RealmDevice) object, cache);
        } else if (clazz.equals(RealmDebugLogItem.class)) {
            return com_dravador_namola_data_realm_RealmDebugLogItemRealmProxy.insert(realm, (RealmDebugLogItem) object, cache);
        } else if (clazz.equals(RealmContactTravelEvent.class)) {
            return com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy.insert(realm, (RealmContactTravelEvent) object, cache);
        } else if (clazz.equals(RealmContactLocation.class)) {
            return com_dravador_namola_data_realm_RealmContactLocationRealmProxy.insert(realm, (RealmContactLocation) object, cache);
        } else if (clazz.equals(RealmContactEventLocation.class)) {
            return com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.insert(realm, (RealmContactEventLocation) object, cache);
        } else if (clazz.equals(RealmCommunityMember.class)) {
            return com_dravador_namola_data_realm_RealmCommunityMemberRealmProxy.insert(realm, (RealmCommunityMember) object, cache);
        } else if (clazz.equals(RealmCommunity.class)) {
            return com_dravador_namola_data_realm_RealmCommunityRealmProxy.insert(realm, (RealmCommunity) object, cache);
        } else if (clazz.equals(RealmBatchLocationItem.class)) {
            return com_dravador_namola_data_realm_RealmBatchLocationItemRealmProxy.insert(realm, (RealmBatchLocationItem) object, cache);
        } else if (clazz.equals(RealmEmergencyContact.class)) {
            return com_dravador_namola_data_adapter_RealmEmergencyContactRealmProxy.insert(realm, (RealmEmergencyContact) object, cache);
        } else {
            // An unregistered class throws before any proxy is called, so nothing is written for
            // it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection through one proxy, chosen by the class of the first element only.
     * The first element goes through the single-object insert. If more remain, the same iterator,
     * already past the first element, is handed to the proxy's iterator overload for the rest. One
     * cache, sized from objects.size(), is shared by both calls.
     */
    @Override
    public final void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator serves both the first-element read and the bulk call, so this method
        // visits no element twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized from the collection up front; for example, a list of 100 objects requests a
        // HashMap with capacity 100. The map is built even when the collection turns out to be
        // empty.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips everything: no class is resolved, no proxy is called and no
        // exception is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>)object.getClass();

        // The routing class comes only from the first element; later elements go on to the proxy
        // without a class check here. If the first element's class is unknown, the exception is
        // thrown before anything is inserted.
        if (clazz.equals(RealmUserPlace.class)) {
            // Without this explicit call the first element would be skipped, because
            // iterator.next() has already moved past it and the iterator overload sees only what
            // remains.
            com_dravador_namola_data_realm_RealmUserPlaceRealmProxy.insert(realm, (RealmUserPlace) object, cache);
            // Skips the bulk call for a one-element collection. For example, a list of 1 makes
            // exactly one proxy call, while a list of 5 makes two: one single insert and one
            // iterator insert that covers the other 4.
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmUserPlaceRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmUser.class)) {
            com_dravador_namola_data_realm_RealmUserRealmProxy.insert(realm, (RealmUser) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmUserRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmSuggestedLocation.class)) {
            com_dravador_namola_data_realm_RealmSuggestedLocationRealmProxy.insert(realm, (RealmSuggestedLocation) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmSuggestedLocationRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmSubscriptionBilling.class)) {
            com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy.insert(realm, (RealmSubscriptionBilling) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmSubscription.class)) {
            com_dravador_namola_data_realm_RealmSubscriptionRealmProxy.insert(realm, (RealmSubscription) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmSubscriptionRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmPostComment.class)) {
            com_dravador_namola_data_realm_RealmPostCommentRealmProxy.insert(realm, (RealmPostComment) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmPostCommentRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmPlaceAlert.class)) {
            com_dravador_namola_data_realm_RealmPlaceAlertRealmProxy.insert(realm, (RealmPlaceAlert) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmPlaceAlertRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmNewsFeedItem.class)) {
            com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy.insert(realm, (RealmNewsFeedItem) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmNewsFeedComment.class)) {
            com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy.insert(realm, (RealmNewsFeedComment) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmIncidentType.class)) {
            com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.insert(realm, (RealmIncidentType) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmIncidentLocation.class)) {
            com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.insert(realm, (RealmIncidentLocation) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmIncidentCategory.class)) {
            com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.insert(realm, (RealmIncidentCategory) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmIncident.class)) {
            com_dravador_namola_data_realm_RealmIncidentRealmProxy.insert(realm, (RealmIncident) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmIncidentRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmDeviceContact.class)) {
            com_dravador_namola_data_realm_RealmDeviceContactRealmProxy.insert(realm, (RealmDeviceContact) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmDeviceContactRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmDevice.class)) {
            com_dravador_namola_data_realm_RealmDeviceRealmProxy.insert(realm, (RealmDevice) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmDeviceRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmDebugLogItem.class)) {
            com_dravador_namola_data_realm_RealmDebugLogItemRealmProxy.insert(realm, (RealmDebugLogItem) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmDebugLogItemRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmContactTravelEvent.class)) {
            com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy.insert(realm, (RealmContactTravelEvent) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmContactLocation.class)) {
            com_dravador_namola_data_realm_RealmContactLocationRealmProxy.insert(realm, (RealmContactLocation) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmContactLocationRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmContactEventLocation.class)) {
            com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.insert(realm, (RealmContactEventLocation) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmCommunityMember.class)) {
            com_dravador_namola_data_realm_RealmCommunityMemberRealmProxy.insert(realm, (RealmCommunityMember) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmCommunityMemberRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmCommunity.class)) {
            com_dravador_namola_data_realm_RealmCommunityRealmProxy.insert(realm, (RealmCommunity) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmCommunityRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmBatchLocationItem.class)) {
            com_dravador_namola_data_realm_RealmBatchLocationItemRealmProxy.insert(realm, (RealmBatchLocationItem) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmBatchLocationItemRealmProxy.insert(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmEmergencyContact.class)) {
            // Same two-step pattern for the adapter-package model: the single insert first, then
            // the iterator overload for any remaining elements.
            com_dravador_namola_data_adapter_RealmEmergencyContactRealmProxy.insert(realm, (RealmEmergencyContact) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_adapter_RealmEmergencyContactRealmProxy.insert(realm, iterator, cache);
            }
        } else {
            // Thrown only after the first element has been read but before any proxy call, so
            // nothing from the collection has been written by this method.
            throw getMissingProxyClassException(clazz);
        }
        }
    }

    /**
     * Works like the single insert but routes to the proxy's insertOrUpdate, which decides between
     * adding and updating. It returns the long that proxy call produces. The cache again comes
     * from the caller unchanged.
     */
    @Override
    public final long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>)obj.getClass();

        // Class resolution is identical to insert, so a given object reaches the same proxy family
        // in both methods.
        if (clazz.equals(RealmUserPlace.class)) {
            return com_dravador_namola_data_realm_RealmUserPlaceRealmProxy.insertOrUpdate(realm, (RealmUserPlace) obj, cache);
        } else if (clazz.equals(RealmUser.class)) {
            return com_dravador_namola_data_realm_RealmUserRealmProxy.insertOrUpdate(realm, (RealmUser) obj, cache);
        } else if (clazz.equals(RealmSuggestedLocation.class)) {
            return com_dravador_namola_data_realm_RealmSuggestedLocationRealmProxy.insertOrUpdate(realm, (RealmSuggestedLocation) obj, cache);
        } else if (clazz.equals(RealmSubscriptionBilling.class)) {
            return com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy.insertOrUpdate(realm, (RealmSubscriptionBilling) obj, cache);
        } else if (clazz.equals(RealmSubscription.class)) {
            return com_dravador_namola_data_realm_RealmSubscriptionRealmProxy.insertOrUpdate(realm, (RealmSubscription) obj, cache);
        } else if (clazz.equals(RealmPostComment.class)) {
            return com_dravador_namola_data_realm_RealmPostCommentRealmProxy.insertOrUpdate(realm, (RealmPostComment) obj, cache);
        } else if (clazz.equals(RealmPlaceAlert.class)) {
            return com_dravador_namola_data_realm_RealmPlaceAlertRealmProxy.insertOrUpdate(realm, (RealmPlaceAlert) obj, cache);
        } else if (clazz.equals(RealmNewsFeedItem.class)) {
            return com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy.insertOrUpdate(realm, (RealmNewsFeedItem) obj, cache);
        } else if (clazz.equals(RealmNewsFeedComment.class)) {
            return com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy.insertOrUpdate(realm, (RealmNewsFeedComment) obj, cache);
        } else if (clazz.equals(RealmIncidentType.class)) {
            return com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.insertOrUpdate(realm, (RealmIncidentType) obj, cache);
        } else if (clazz.equals(RealmIncidentLocation.class)) {
            return com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.insertOrUpdate(realm, (RealmIncidentLocation) obj, cache);
        } else if (clazz.equals(RealmIncidentCategory.class)) {
            return com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.insertOrUpdate(realm, (RealmIncidentCategory) obj, cache);
        } else if (clazz.equals(RealmIncident.class)) {
            return com_dravador_namola_data_realm_RealmIncidentRealmProxy.insertOrUpdate(realm, (RealmIncident) obj, cache);
        } else if (clazz.equals(RealmDeviceContact.class)) {
            return com_dravador_namola_data_realm_RealmDeviceContactRealmProxy.insertOrUpdate(realm, (RealmDeviceContact) obj, cache);
        } else if (clazz.equals(RealmDevice.class)) {
            return com_dravador_namola_data_realm_RealmDeviceRealmProxy.insertOrUpdate(realm, (RealmDevice) obj, cache);
        } else if (clazz.equals(RealmDebugLogItem.class)) {
            return com_dravador_namola_data_realm_RealmDebugLogItemRealmProxy.insertOrUpdate(realm, (RealmDebugLogItem) obj, cache);
        } else if (clazz.equals(RealmContactTravelEvent.class)) {
            return com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy.insertOrUpdate(realm, (RealmContactTravelEvent) obj, cache);
        } else if (clazz.equals(RealmContactLocation.class)) {
            return com_dravador_namola_data_realm_RealmContactLocationRealmProxy.insertOrUpdate(realm, (RealmContactLocation) obj, cache);
        } else if (clazz.equals(RealmContactEventLocation.class)) {
            return com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.insertOrUpdate(realm, (RealmContactEventLocation) obj, cache);
        } else if (clazz.equals(RealmCommunityMember.class)) {
            return com_dravador_namola_data_realm_RealmCommunityMemberRealmProxy.insertOrUpdate(realm, (RealmCommunityMember) obj, cache);
        } else if (clazz.equals(RealmCommunity.class)) {
            return com_dravador_namola_data_realm_RealmCommunityRealmProxy.insertOrUpdate(realm, (RealmCommunity) obj, cache);
        } else if (clazz.equals(RealmBatchLocationItem.class)) {
            return com_dravador_namola_data_realm_RealmBatchLocationItemRealmProxy.insertOrUpdate(realm, (RealmBatchLocationItem) obj, cache);
        } else if (clazz.equals(RealmEmergencyContact.class)) {
            return com_dravador_namola_data_adapter_RealmEmergencyContactRealmProxy.insertOrUpdate(realm, (RealmEmergencyContact) obj, cache);
        } else {
            // An unregistered class throws here without calling any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the insert collection overload step for step: the first element picks the proxy and
     * goes through the single-object call, the remaining elements follow through the iterator
     * overload, and one cache spans both. Both methods must list the same classes; a model present
     * in only one chain would be handled by that method and throw the missing-proxy exception in
     * the other.
     */
    @Override
    public final void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is a local map, so its entries last only for this call and never carry over
        // into a later insertOrUpdate.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // Empty input ends the method at once, without touching the realm or throwing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>)object.getClass();

        if (clazz.equals(RealmUserPlace.class)) {
            // The first element needs this separate call because the iterator has already moved
            // past it.
            com_dravador_namola_data_realm_RealmUserPlaceRealmProxy.insertOrUpdate(realm, (RealmUserPlace) object, cache);
            // For a collection of 3, this test is true and the iterator overload receives the
            // remaining 2 elements; for a collection of 1 it is false and only the call above
            // runs.
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmUserPlaceRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmUser.class)) {
            com_dravador_namola_data_realm_RealmUserRealmProxy.insertOrUpdate(realm, (RealmUser) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmUserRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmSuggestedLocation.class)) {
            com_dravador_namola_data_realm_RealmSuggestedLocationRealmProxy.insertOrUpdate(realm, (RealmSuggestedLocation) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmSuggestedLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmSubscriptionBilling.class)) {
            com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy.insertOrUpdate(realm, (RealmSubscriptionBilling) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmSubscription.class)) {
            com_dravador_namola_data_realm_RealmSubscriptionRealmProxy.insertOrUpdate(realm, (RealmSubscription) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmSubscriptionRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmPostComment.class)) {
            com_dravador_namola_data_realm_RealmPostCommentRealmProxy.insertOrUpdate(realm, (RealmPostComment) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmPostCommentRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmPlaceAlert.class)) {
            com_dravador_namola_data_realm_RealmPlaceAlertRealmProxy.insertOrUpdate(realm, (RealmPlaceAlert) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmPlaceAlertRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmNewsFeedItem.class)) {
            com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy.insertOrUpdate(realm, (RealmNewsFeedItem) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmNewsFeedComment.class)) {
            com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy.insertOrUpdate(realm, (RealmNewsFeedComment) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmIncidentType.class)) {
            com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.insertOrUpdate(realm, (RealmIncidentType) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmIncidentLocation.class)) {
            com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.insertOrUpdate(realm, (RealmIncidentLocation) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmIncidentCategory.class)) {
            com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.insertOrUpdate(realm, (RealmIncidentCategory) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmIncident.class)) {
            com_dravador_namola_data_realm_RealmIncidentRealmProxy.insertOrUpdate(realm, (RealmIncident) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmIncidentRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmDeviceContact.class)) {
            com_dravador_namola_data_realm_RealmDeviceContactRealmProxy.insertOrUpdate(realm, (RealmDeviceContact) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmDeviceContactRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmDevice.class)) {
            com_dravador_namola_data_realm_RealmDeviceRealmProxy.insertOrUpdate(realm, (RealmDevice) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmDebugLogItem.class)) {
            com_dravador_namola_data_realm_RealmDebugLogItemRealmProxy.insertOrUpdate(realm, (RealmDebugLogItem) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmDebugLogItemRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmContactTravelEvent.class)) {
            com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy.insertOrUpdate(realm, (RealmContactTravelEvent) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmContactLocation.class)) {
            com_dravador_namola_data_realm_RealmContactLocationRealmProxy.insertOrUpdate(realm, (RealmContactLocation) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmContactLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmContactEventLocation.class)) {
            com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.insertOrUpdate(realm, (RealmContactEventLocation) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmCommunityMember.class)) {
            com_dravador_namola_data_realm_RealmCommunityMemberRealmProxy.insertOrUpdate(realm, (RealmCommunityMember) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmCommunityMemberRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmCommunity.class)) {
            com_dravador_namola_data_realm_RealmCommunityRealmProxy.insertOrUpdate(realm, (RealmCommunity) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmCommunityRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmBatchLocationItem.class)) {
            com_dravador_namola_data_realm_RealmBatchLocationItemRealmProxy.insertOrUpdate(realm, (RealmBatchLocationItem) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_realm_RealmBatchLocationItemRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else if (clazz.equals(RealmEmergencyContact.class)) {
            com_dravador_namola_data_adapter_RealmEmergencyContactRealmProxy.insertOrUpdate(realm, (RealmEmergencyContact) object, cache);
            if (iterator.hasNext()) {
                com_dravador_namola_data_adapter_RealmEmergencyContactRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
        } else {
            // Thrown before any proxy call, so nothing from the collection has been written by
            // this method when an unknown first class is found.
            throw getMissingProxyClassException(clazz);
        }
        }
    }


    /**
     * Creates an object of clazz from a JSONObject through that class's proxy, or updates one when
     * update is true. JSONException from the proxy passes straight to the caller, because nothing
     * here catches it. The class must be given explicitly since the JSONObject carries no model
     * type that this method reads.
     */
    @Override
    public final <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // There is no object to take the class from, so clazz is used as given. It must be the
        // exact model class, and the inherited check runs before the chain.
        checkClass(clazz);

        // Exact equals: passing a proxy class here reaches the missing-proxy exception, even
        // though copyOrUpdate accepts proxy instances by taking their superclass.
        if (clazz.equals(RealmUserPlace.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmUserPlaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmUser.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSuggestedLocation.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmSuggestedLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSubscriptionBilling.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSubscription.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmSubscriptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPostComment.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmPostCommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPlaceAlert.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmPlaceAlertRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmNewsFeedItem.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmNewsFeedComment.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmIncidentType.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmIncidentLocation.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmIncidentCategory.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmIncident.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmIncidentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDeviceContact.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmDeviceContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDevice.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDebugLogItem.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmDebugLogItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmContactTravelEvent.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmContactLocation.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmContactLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmContactEventLocation.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCommunityMember.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmCommunityMemberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCommunity.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmCommunityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmBatchLocationItem.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmBatchLocationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmEmergencyContact.class)) {
            return clazz.cast(com_dravador_namola_data_adapter_RealmEmergencyContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unregistered class throws before the JSONObject is read by any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming counterpart that reads from an android.util.JsonReader through the proxy's
     * createUsingJsonStream. It takes no update flag, unlike createOrUpdateUsingJsonObject, and
     * IOException from reading passes through uncaught.
     */
    @Override
    public final <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Same exact-class requirement as the JSONObject path: the model class itself must be
        // passed, not a proxy class.
        checkClass(clazz);

        if (clazz.equals(RealmUserPlace.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmUserPlaceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmUser.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSuggestedLocation.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmSuggestedLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSubscriptionBilling.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSubscription.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmSubscriptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPostComment.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmPostCommentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPlaceAlert.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmPlaceAlertRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmNewsFeedItem.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmNewsFeedComment.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmIncidentType.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmIncidentLocation.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmIncidentCategory.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmIncident.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmIncidentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmDeviceContact.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmDeviceContactRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmDevice.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmDeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmDebugLogItem.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmDebugLogItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmContactTravelEvent.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmContactLocation.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmContactLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmContactEventLocation.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCommunityMember.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmCommunityMemberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCommunity.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmCommunityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmBatchLocationItem.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmBatchLocationItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmEmergencyContact.class)) {
            return clazz.cast(com_dravador_namola_data_adapter_RealmEmergencyContactRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Thrown before any proxy reads from the reader, so the reader's position is unchanged
            // by this method on this path.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces a detached copy of realmObject through its proxy, with 0 as the starting depth, the
     * caller's maxDepth, and the caller's cache passed through. The class comes from the
     * superclass without the instanceof test used by copyOrUpdate and insert, so realmObject is
     * expected to be a proxy instance. An object whose superclass is not a listed model reaches
     * the missing-proxy exception.
     */
    @Override
    public final <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Worked example: a RealmIncident proxy has RealmIncident.class as its superclass and
        // takes the RealmIncident branch below. The proxy then starts at depth 0 with the caller's
        // maxDepth. A null realmObject throws NullPointerException on the getClass call above,
        // before any branch.
        if (clazz.equals(RealmUserPlace.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmUserPlaceRealmProxy.createDetachedCopy((RealmUserPlace) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUser.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmUserRealmProxy.createDetachedCopy((RealmUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSuggestedLocation.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmSuggestedLocationRealmProxy.createDetachedCopy((RealmSuggestedLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSubscriptionBilling.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxy.createDetachedCopy((RealmSubscriptionBilling) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSubscription.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmSubscriptionRealmProxy.createDetachedCopy((RealmSubscription) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPostComment.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmPostCommentRealmProxy.createDetachedCopy((RealmPostComment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPlaceAlert.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmPlaceAlertRealmProxy.createDetachedCopy((RealmPlaceAlert) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmNewsFeedItem.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxy.createDetachedCopy((RealmNewsFeedItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmNewsFeedComment.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy.createDetachedCopy((RealmNewsFeedComment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmIncidentType.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmIncidentTypeRealmProxy.createDetachedCopy((RealmIncidentType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmIncidentLocation.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmIncidentLocationRealmProxy.createDetachedCopy((RealmIncidentLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmIncidentCategory.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmIncidentCategoryRealmProxy.createDetachedCopy((RealmIncidentCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmIncident.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmIncidentRealmProxy.createDetachedCopy((RealmIncident) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmDeviceContact.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmDeviceContactRealmProxy.createDetachedCopy((RealmDeviceContact) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmDevice.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmDeviceRealmProxy.createDetachedCopy((RealmDevice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmDebugLogItem.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmDebugLogItemRealmProxy.createDetachedCopy((RealmDebugLogItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmContactTravelEvent.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmContactTravelEventRealmProxy.createDetachedCopy((RealmContactTravelEvent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmContactLocation.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmContactLocationRealmProxy.createDetachedCopy((RealmContactLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmContactEventLocation.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmContactEventLocationRealmProxy.createDetachedCopy((RealmContactEventLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCommunityMember.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmCommunityMemberRealmProxy.createDetachedCopy((RealmCommunityMember) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCommunity.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmCommunityRealmProxy.createDetachedCopy((RealmCommunity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmBatchLocationItem.class)) {
            return clazz.cast(com_dravador_namola_data_realm_RealmBatchLocationItemRealmProxy.createDetachedCopy((RealmBatchLocationItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmEmergencyContact.class)) {
            // The adapter-package model gets the same depth-0 start and shared cache as the other
            // 22.
            return clazz.cast(com_dravador_namola_data_adapter_RealmEmergencyContactRealmProxy.createDetachedCopy((RealmEmergencyContact) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass of realmObject is none of the 23 model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true when clazz is one of the 23 model classes or a subtype of one, and false for
     * anything else, without throwing for unknown types. Because isAssignableFrom accepts
     * subclasses, a proxy class such as com_dravador_namola_data_realm_RealmUserRealmProxy answers
     * true, just as RealmUser.class does. The equals chains elsewhere would reject that proxy
     * class. The answer comes from class membership alone; no field is inspected.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The || chain stops at the first match, so RealmUserPlace is tested first. An unknown
        // class runs all 23 isAssignableFrom calls before yielding false. A null clazz makes the
        // first call throw NullPointerException.
        return RealmUserPlace.class.isAssignableFrom(clazz)
                || RealmUser.class.isAssignableFrom(clazz)
                || RealmSuggestedLocation.class.isAssignableFrom(clazz)
                || RealmSubscriptionBilling.class.isAssignableFrom(clazz)
                || RealmSubscription.class.isAssignableFrom(clazz)
                || RealmPostComment.class.isAssignableFrom(clazz)
                || RealmPlaceAlert.class.isAssignableFrom(clazz)
                || RealmNewsFeedItem.class.isAssignableFrom(clazz)
                || RealmNewsFeedComment.class.isAssignableFrom(clazz)
                || RealmIncidentType.class.isAssignableFrom(clazz)
                || RealmIncidentLocation.class.isAssignableFrom(clazz)
                || RealmIncidentCategory.class.isAssignableFrom(clazz)
                || RealmIncident.class.isAssignableFrom(clazz)
                || RealmDeviceContact.class.isAssignableFrom(clazz)
                || RealmDevice.class.isAssignableFrom(clazz)
                || RealmDebugLogItem.class.isAssignableFrom(clazz)
                || RealmContactTravelEvent.class.isAssignableFrom(clazz)
                || RealmContactLocation.class.isAssignableFrom(clazz)
                || RealmContactEventLocation.class.isAssignableFrom(clazz)
                || RealmCommunityMember.class.isAssignableFrom(clazz)
                || RealmCommunity.class.isAssignableFrom(clazz)
                || RealmBatchLocationItem.class.isAssignableFrom(clazz)
                || RealmEmergencyContact.class.isAssignableFrom(clazz);
    }

    /**
     * Returns the constant true, independent of state or arguments.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }
}
