/*
 * Declares the Realm accessor pairs for a contact's travel event. It holds int type and activity
 * codes, long start and end timestamps, int duration and distance, and three links to location
 * objects. Realm routes each field access of the model through these methods.
 */
package io.realm;

import com.dravador.namola.data.realm.RealmContactEventLocation;

public interface com_dravador_namola_data_realm_RealmContactTravelEventRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$activityType();
    public void realmSet$activityType(int value);
    public long realmGet$startTimestamp();
    public void realmSet$startTimestamp(long value);
    public long realmGet$endTimestamp();
    public void realmSet$endTimestamp(long value);
    /**
     * Start, current and end locations are separate links, so any of them may be null and one
     * location object may be set on more than one.
     */
    public RealmContactEventLocation realmGet$startLocation();
    public void realmSet$startLocation(RealmContactEventLocation value);
    public RealmContactEventLocation realmGet$currentLocation();
    public void realmSet$currentLocation(RealmContactEventLocation value);
    public RealmContactEventLocation realmGet$endLocation();
    public void realmSet$endLocation(RealmContactEventLocation value);
    public int realmGet$duration();
    public void realmSet$duration(int value);
    public int realmGet$distance();
    public void realmSet$distance(int value);
    public int realmGet$contactId();
    public void realmSet$contactId(int value);
}
