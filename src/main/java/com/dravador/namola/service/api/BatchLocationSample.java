package com.dravador.namola.service.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravador.namola.data.model.GeohashLocation;
import com.dravador.namola.data.model.ParcelableSensorEvent;
import com.dravador.namola.data.realm.RealmBatchLocationItem;
import com.dravador.namola.wrapper.location.ActivityTransitionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * One buffered tracking sample: a location, sensor events, an activity transition or a stationary
 * mark, keyed by its timestamp in seconds. It is stored as parcel bytes in RealmBatchLocationItem;
 * uuid is the id of that row and is not part of the parcel.
 */
public class BatchLocationSample implements Parcelable
{
	public long key;
	public String uuid;
	public int trigger;
	public GeohashLocation location;
	public List<ParcelableSensorEvent> sensorEvents = new ArrayList<>();
	public ActivityTransitionEvent activityTransitionEvent;
	public boolean isStationary;

	public BatchLocationSample()
	{
	}

	public BatchLocationSample(long key)
	{
		this.key = key;
	}

	public BatchLocationSample setLocation(GeohashLocation location)
	{
		this.location = location;
		return this;
	}

	public BatchLocationSample setActivityTransitionEvent(ActivityTransitionEvent activityTransitionEvent)
	{
		this.activityTransitionEvent = activityTransitionEvent;
		return this;
	}

	public BatchLocationSample setIsStationary()
	{
		this.isStationary = true;
		return this;
	}

	/**
	 * Stores this sample as a new row.
	 */
	public void insertUpdate()
	{
		RealmBatchLocationItem.insertOrUpdate(this);
	}

	protected BatchLocationSample(Parcel in)
	{
		key = in.readLong();
		trigger = in.readInt();
		location = in.readParcelable(GeohashLocation.class.getClassLoader());
		sensorEvents = in.createTypedArrayList(ParcelableSensorEvent.CREATOR);
		activityTransitionEvent = in.readParcelable(ActivityTransitionEvent.class.getClassLoader());
		isStationary = in.readByte() != 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeLong(key);
		dest.writeInt(trigger);
		dest.writeParcelable(location, flags);
		dest.writeTypedList(sensorEvents);
		dest.writeParcelable(activityTransitionEvent, flags);
		dest.writeByte((byte) (isStationary ? 1 : 0));
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final Creator<BatchLocationSample> CREATOR = new Creator<BatchLocationSample>()
	{
		@Override
		public BatchLocationSample createFromParcel(Parcel in)
		{
			return new BatchLocationSample(in);
		}

		@Override
		public BatchLocationSample[] newArray(int size)
		{
			return new BatchLocationSample[size];
		}
	};
}
