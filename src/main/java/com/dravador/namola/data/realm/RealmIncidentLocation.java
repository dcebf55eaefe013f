/*
 * Stores geocoded incident locations in the default Realm keyed by a hash string, and derives
 * positions, distances to the user and address text from them. insertOrUpdate writes an incoming
 * IncidentLocation when the stored row is missing or any coordinate, timestamp or address field
 * differs. RealmIncident resolves its location hashes against these rows with getByHash. The
 * distance helpers read the user's position from LocationHandler on each call and return -1 or an
 * empty string while it is unknown.
 */
package com.dravador.namola.data.realm;

import android.location.Location;
import android.text.TextUtils;

import com.dravador.namola.data.model.IncidentLocation;
import com.dravador.namola.helper.DateTimeHelper;
import com.dravador.namola.helper.Str;
import com.dravador.namola.service.LocationHandler;
import com.dravador.namola.wrapper.maps.LatLng;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class RealmIncidentLocation extends RealmObject{
	/**
	 * Primary key, set once through createObject in insertOrUpdate; getByHash matches it exactly.
	 */
	@PrimaryKey
	@Index
    public String hash;

    public double latitude;
    public double longitude;
    public double accuracy;
    /**
     * Copied from the incoming location and used by getRelativeModifiedTime.
     */
    public long modified;

    public String suburb;
    public String municipality;
    public String town;
    public String province;
    public String streetAddress;
    public String country;

    public RealmIncidentLocation(){

    }

    /**
     * Returns null when no row has this hash.
     */
    static public RealmIncidentLocation getByHash(Realm db, String hash){
        return db.where(RealmIncidentLocation.class).equalTo("hash", hash).findFirst();
    }

    public static void insertOrUpdate(IncidentLocation location){
        Realm db = Realm.getDefaultInstance();
        RealmIncidentLocation realmModel = db.where(RealmIncidentLocation.class)
                .equalTo("hash", location.hash)
                .findFirst();

        // Doubles are compared exactly, so any change in the last digit of latitude, longitude or
        // accuracy triggers a write; a stored null address field does too.
        if(realmModel == null
                || location.latitude != realmModel.getLatitude()
                || location.longitude != realmModel.getLongitude()
                || location.accuracy != realmModel.getAccuracy()
                || location.modified != realmModel.getModified()
                || realmModel.getSuburb() == null || !location.suburb.equals(realmModel.getSuburb())
                || realmModel.getTown() == null || !location.town.equals(realmModel.getTown())
                || realmModel.getMunicipality() == null || !location.municipality.equals(realmModel.getMunicipality())
                || realmModel.getProvince() == null || !location.province.equals(realmModel.getProvince())
                || realmModel.getStreetAddress() == null || !location.streetAddress.equals(realmModel.getStreetAddress())
                || realmModel.getCountry() == null || !location.country.equals(realmModel.getCountry())
                ) {

            try {

                // Starting the transaction refreshes the Realm, so the row is looked up again in
                // case another writer created it after the check above.
                db.beginTransaction();

                RealmIncidentLocation existing = db.where(RealmIncidentLocation.class)
                        .equalTo("hash", location.hash)
                        .findFirst();

                if (existing == null) {
                    // createObject fixes the hash as primary key, so setHash is not needed here.
                    existing = db.createObject(RealmIncidentLocation.class, location.hash);
                }

                existing.setLatitude(location.latitude);
                existing.setLongitude(location.longitude);
                existing.setSuburb(location.suburb);
                existing.setMunicipality(location.municipality);
                existing.setTown(location.town);
                existing.setProvince(location.province);
                existing.setStreetAddress(location.streetAddress);
                existing.setCountry(location.country);
                existing.setModified(location.modified);
                existing.setAccuracy(location.accuracy);

                db.commitTransaction();
            } catch (Exception e){
                // Errors cancel the transaction and are dropped; the close below runs either way.
                if(db.isInTransaction()){
                    db.cancelTransaction();
                }
            }
        }

        db.close();
    }

    public double getLatitude() {
        return latitude;
    }

    protected void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    protected void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getSuburb() {
        return suburb;
    }

    protected void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getMunicipality() {
        return municipality;
    }

    protected void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public String getTown() {
        return town;
    }

    protected void setTown(String town) {
        this.town = town;
    }

    public String getProvince() {
        return province;
    }

    protected void setProvince(String province) {
        this.province = province;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    protected void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getCountry() {
        return country;
    }

    protected void setCountry(String country) {
        this.country = country;
    }

    public String getHash() {
        return hash;
    }

    protected void setHash(String hash) {
        this.hash = hash;
    }

    public double getAccuracy() {
        return accuracy;
    }

    protected void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public long getModified() {
        return modified;
    }

    protected void setModified(long modified) {
        this.modified = modified;
    }

    /**
     * Builds an android Location with an empty provider name and only latitude and longitude set,
     * so distanceTo can measure from it.
     */
    public Location getLocation(){
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    public LatLng getPosition(){
        return new LatLng(latitude, longitude);
    }

    /**
     * Metres from the user's current position, truncated to int; -1 when LocationHandler has no
     * position.
     */
    public int getDistanceToUser(){
        if(LocationHandler.getCurrentLocation() == null){
            return -1;
        }

        return (int) getLocation().distanceTo(LocationHandler.getCurrentLocation());
    }

    public String getDistanceToUserString(){
        // Float division keeps one decimal; for example, 12345 m gives "12.3 km". The separator
        // follows the default locale. An unknown position of the user gives "".
        if(getDistanceToUser() < 0){
            return "";
        }
        float km = (float) getDistanceToUser() / 1000;
        return String.format("%.1f", km) + " km";
    }

    public String getSharingDistanceToUserString(){
        int distance = getDistanceToUser();
        if(distance < 0){
            return "";
        }

        // Integer division floors, so 1999 m gives "1km" and 999 m gives "0km"; 1,000,000 m gives
        // 1000 km and is capped to ">999km".
        int km = distance / 1000;

        if(km > 999){
            return ">999km";
        }

        return km + "km";
    }

    /**
     * Joins street address, suburb, town and province in that order with the given delimiter
     * through Str.implode.
     */
    public String getFullAddress(String delimiter){
        return Str.implode(
            delimiter,
            getStreetAddress(),
            getSuburb(),
            getTown(),
            getProvince()
        );
    }

    public String getPartialAddress(String delimiter){
        String suburb = "";
        String town = "";

        // TextUtils.isEmpty treats null and "" alike; when both suburb and town are empty,
        // municipality and province stand in for them.
        if(TextUtils.isEmpty(getSuburb()) && TextUtils.isEmpty(getTown())){
            suburb = getMunicipality();
            town = getProvince();
        }else{
            suburb = getSuburb();
            town = getTown();
        }

        return Str.implode(
            delimiter,
            suburb,
            town,
            null
        );
    }

    /**
     * Same relative formatting as RealmIncident.getRelativeTime, applied to modified and
     * recomputed against the current time on each call.
     */
    public String getRelativeModifiedTime(){
        return DateTimeHelper.getRelativeTime(modified, System.currentTimeMillis());
    }
}
