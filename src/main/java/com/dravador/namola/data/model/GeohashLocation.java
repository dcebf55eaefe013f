/*
 * Wraps an Android Location with a geohash-derived key so nearby fixes can be grouped and merged,
 * and so the pair can be passed between components as a Parcelable. The key and geoHash are
 * recomputed whenever the position changes through merge, which averages each field with another
 * sample in place and records the result to the debug log.
 */
package com.dravador.namola.data.model;

import android.location.Location;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.elbevio.geohash.GeoHash;

import unnamed.GeohashLocationCreator;

public class GeohashLocation implements Parcelable
{
	public Location location;

	public String key;
	public String geoHash;
	/**
	 * Counts merges into this sample. It is not written to the parcel, so it reads back as 0.
	 */
	public int mergeCount = 0;

	public GeohashLocation(Location location)
	{
		this.location = location;
		generateKeyHash();
	}

	/**
	 * Subtracts the mean of both accuracy radii and floors at zero. For example, fixes 50 m apart
	 * with accuracies 10 and 20 give 50 - 15 = 35.
	 */
	public float distanceTo(Location otherLocation)
	{
		float distance = location.distanceTo(otherLocation);
		float accuracy = (location.getAccuracy() + otherLocation.getAccuracy()) / 2f;
		return Math.max(0f, distance - accuracy);
	}

	public void generateKeyHash()
	{
		// A 10-character geohash. The first 8 characters become the coarser grouping key.
		this.geoHash = GeoHash.fromLocation(location, 10).toString();
		this.key = geoHash.substring(0, 8);
	}

	/**
	 * Differs from the Location overload by subtracting the larger accuracy. For 50 m apart with
	 * accuracies 10 and 20, the result is 50 - 20 = 30.
	 */
	public float distanceTo(GeohashLocation other)
	{
		float distance = location.distanceTo(other.location);
		float accuracy = Math.max(location.getAccuracy(), other.location.getAccuracy());
		return Math.max(0f, distance - accuracy);
	}

	public float getSpeedKmH()
	{
		if (Float.isNaN(location.getSpeed()))
		{
			return 0;
		}
		else
		{
			// Converts m/s to km/h. For example, 10 m/s gives 36 km/h.
			return location.getSpeed() * 3.6f;
		}
	}

	public void merge(long key, GeohashLocation otherLocation)
	{
		// Each merge halves the weight of all earlier samples, because every field becomes
		// (current + other) / 2. This is a running blend, not a mean over mergeCount samples.
		mergeCount++;

		float speedFrom = location.getSpeed();
		float speedTo = otherLocation.location.getSpeed();
		float speedAverage = (speedFrom + speedTo) / 2f;
		location.setSpeed(speedAverage);

		float accuracyFrom = location.getAccuracy();
		float accuracyTo = otherLocation.location.getAccuracy();
		float accuracyAverage = (accuracyFrom + accuracyTo) / 2f;
		location.setAccuracy(accuracyAverage);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			float verticalAccuracyFrom = location.getVerticalAccuracyMeters();
			float verticalAccuracyTo = otherLocation.location.getVerticalAccuracyMeters();
			float verticalAccuracyAverage = (verticalAccuracyFrom + verticalAccuracyTo) / 2f;
			location.setVerticalAccuracyMeters(verticalAccuracyAverage);
		}

		double longitudeFrom = location.getLongitude();
		double longitudeTo = otherLocation.location.getLongitude();
		double longitudeAverage = (longitudeFrom + longitudeTo) / 2d;
		location.setLongitude(longitudeAverage);

		double latitudeFrom = location.getLatitude();
		double latitudeTo = otherLocation.location.getLatitude();
		double latitudeAverage = (latitudeFrom + latitudeTo) / 2d;
		location.setLatitude(latitudeAverage);

		long timeFrom = location.getTime();
		long timeTo = otherLocation.location.getTime();
		// Integer division truncates: times 1001 and 1002 average to 1001.
		long timeAverage = (timeFrom + timeTo) / 2l;
		location.setTime(timeAverage);

		float bearingFrom = location.getBearing();
		float bearingTo = otherLocation.location.getBearing();
		// Circular mean through summed unit vectors, shifted into [0, 360). For 350 and 10 the
		// sines cancel, giving atan2(0, ~1.97) = 0, where a plain average would give 180.
		float bearingAverage = (float) ((Math.toDegrees(Math.atan2(
				  Math.sin(Math.toRadians(bearingFrom)) + Math.sin(Math.toRadians(bearingTo)),
				  Math.cos(Math.toRadians(bearingFrom)) + Math.cos(Math.toRadians(bearingTo)))) + 360d) % 360d);
		location.setBearing(bearingAverage);

		double altitudeFrom = location.getAltitude();
		double altitudeTo = otherLocation.location.getAltitude();
		double altitudeAverage = (altitudeFrom + altitudeTo) / 2d;
		location.setAltitude(altitudeAverage);

		// Must run after latitude and longitude are updated, so the key reflects the merged
		// position.
		generateKeyHash();

		String debugMessage =
				  "Set location for " + key + ", averaging: \n" +
				  "Speed: " + speedFrom + " + " + speedTo + " / 2 = " + speedAverage + "\n" +
				  "Accuracy: " + accuracyFrom + " + " + accuracyTo + " / 2 = " + accuracyAverage + "\n" +
				  "Longitude: " + longitudeFrom + " + " + longitudeTo + " / 2 = " + longitudeAverage + "\n" +
				  "Latitude: " + latitudeFrom + " + " + latitudeTo + " / 2 = " + latitudeAverage + "\n" +
				  "Time: " + timeFrom + " + " + timeTo + " / 2 = " + timeAverage + "\n" +
				  "Bearing: " + bearingFrom + " + " + bearingTo + " / 2 = " + bearingAverage + "\n" +
				  "Geohash: " + geoHash + "\n" +
				  "Num locations avg: " + mergeCount;

		DebugLogItem.putDebugLogItem(System.currentTimeMillis(), "BatchLocationSample", debugMessage);
	}

	public long timeTo(GeohashLocation other)
	{
		// Absolute gap in whole seconds, truncated, so a 1999 ms gap returns 1.
		return Math.abs(location.getTime() - other.location.getTime()) / 1000;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(key);
		dest.writeString(geoHash);
		dest.writeParcelable(location, flags);
	}

	/**
	 * Reads in the exact order writeToParcel writes: key, geoHash, then location.
	 */
	public GeohashLocation(Parcel in)
	{
		key = in.readString();
		geoHash = in.readString();
		location = in.readParcelable(Location.class.getClassLoader());
	}

	public static final Creator<GeohashLocation> CREATOR = new GeohashLocationCreator(4);
}
