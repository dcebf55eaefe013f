/*
 * Persists BatchLocationSample records in Realm as parcel bytes, each under a random UUID and an
 * indexed key that is compared against a seconds timestamp. Each static helper opens the default
 * Realm, does one query or transaction, and closes it. Reads and the unsent count only consider
 * keys newer than 24 hours, while deleteOldItems removes keys older than that. A key exactly at
 * the cutoff is neither returned nor deleted.
 */
package com.dravador.namola.data.realm;

import com.dravador.namola.Main;
import com.dravador.namola.helper.ParcelableUtil;
import com.dravador.namola.service.api.BatchLocationSample;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

public class RealmBatchLocationItem extends RealmObject
{
	@PrimaryKey
	@Index
	public String uuid;

	/**
	 * Compared against Main.getTimestampSeconds() minus 86400 for the 24-hour window.
	 */
	@Index
	public long key;

	/**
	 * Bytes from ParcelableUtil.marshall. They are decoded only through getSample.
	 */
	public byte[] data;

	public RealmBatchLocationItem()
	{

	}

	/**
	 * An unknown uuid still commits an empty transaction.
	 */
	public static void delete(String uuid)
	{
		Realm realm = Realm.getDefaultInstance();

		realm.beginTransaction();

		RealmBatchLocationItem realmBatchLocationItem = getById(realm, uuid);
		if (realmBatchLocationItem != null)
		{
			realmBatchLocationItem.deleteFromRealm();
		}

		realm.commitTransaction();
		realm.close();
	}

	public static void deleteOldItems()
	{
		long keyOldTimestampKToDelete = Main.getTimestampSeconds() - (86400); // 24 hours

		Realm realm = null;
		try
		{
			realm = Realm.getDefaultInstance();

			realm.beginTransaction();

			// lessThan keeps a key equal to the cutoff, which getAll's greaterThan also excludes.
			realm.where(RealmBatchLocationItem.class)
			   .lessThan("key", keyOldTimestampKToDelete)
			   .findAll()
			   .deleteAllFromRealm();

			realm.commitTransaction();
			realm.close();
		}
		catch (Exception e)
		{
			Timber.e(e);
			if (realm == null)
			{
				return;
			}

			try
			{
				// Cancels only an open transaction, since the failure may have come after the
				// commit or before the begin.
				if (realm.isInTransaction())
				{
					realm.cancelTransaction();
				}
				realm.close();
			}
			catch (Exception ex)
			{
				Timber.e("RealmBatchLocationItem - deleteOldItems crashes with extra realm null checks");
				Timber.e(ex);
			}
		}
	}

	/**
	 * Returns false after rolling back on any exception. The Realm is closed on both paths.
	 */
	public static boolean deleteWithIdIn(String[] allIds)
	{
		Realm realm = Realm.getDefaultInstance();

		boolean successful;
		try
		{
			realm.beginTransaction();

			realm.where(RealmBatchLocationItem.class)
			   .in("uuid", allIds)
			   .findAll()
			   .deleteAllFromRealm();

			realm.commitTransaction();

			successful = true;
		}
		catch (Exception e)
		{
			if (realm.isInTransaction())
			{
				realm.cancelTransaction();
			}

			successful = false;
		}

		realm.close();
		return successful;
	}

	public static List<BatchLocationSample> getAll(long limit)
	{
		List<BatchLocationSample> results = new ArrayList<>();
		Realm realm = Realm.getDefaultInstance();

		long maxAgeTimestamp = Main.getTimestampSeconds() - (86400); // 24 hours
		// Ascending sort before the limit, so the oldest items inside the window are returned
		// first.
		RealmResults<RealmBatchLocationItem> realmResults = realm.where(RealmBatchLocationItem.class)
		   .sort("key", Sort.ASCENDING)
		   .greaterThan("key", maxAgeTimestamp)
		   .limit(limit)
		   .findAll();

		if (realmResults != null)
		{
			for (RealmBatchLocationItem item : realmResults)
			{
				// Decoded while the Realm is still open, because a managed object's data cannot be
				// read after close. An undecodable row is deleted and an empty sample is added in
				// its place.
				BatchLocationSample sample = item.getSample(item.uuid);
				results.add(sample);
			}
		}

		realm.close();
		return results;
	}

	public static RealmBatchLocationItem getById(Realm realm, String uuid)
	{
		// Uses the caller's Realm and returns null when no row matches.
		return realm.where(RealmBatchLocationItem.class)
		   .equalTo("uuid", uuid)
		   .findFirst();
	}

	public static long getCount()
	{
		Realm realm = Realm.getDefaultInstance();
		long total = realm.where(RealmBatchLocationItem.class).count();
		realm.close();
		return total;
	}

	public static long getUnsentCount()
	{
		Realm realm = Realm.getDefaultInstance();

		long maxAgeTimestamp = Main.getTimestampSeconds() - (86400); // 24 hours
		// The same window as getAll but without a limit.
		long total = realm.where(RealmBatchLocationItem.class)
		   .sort("key", Sort.ASCENDING)
		   .greaterThan("key", maxAgeTimestamp)
		   .count();

		realm.close();
		return total;
	}

	public static void insertOrUpdate(BatchLocationSample sample)
	{
		// Samples are dropped silently when no user is logged in.
		if (!Main.isLoggedIn()) return;

		Realm realm = Realm.getDefaultInstance();

		realm.beginTransaction();

		try
		{
			// Always a new row with a fresh UUID. Existing rows are never updated, despite the
			// method name.
			RealmBatchLocationItem item = realm.createObject(RealmBatchLocationItem.class, UUID.randomUUID().toString());
			item.key = sample.key;
			item.data = ParcelableUtil.marshall(sample);
			realm.commitTransaction();
		}
		catch (Exception e)
		{
			// A failed insert is rolled back with no error reported to the caller.
			if (realm.isInTransaction())
			{
				realm.cancelTransaction();
			}
		}

		realm.close();
	}

	public BatchLocationSample getSample(String uuid)
	{
		try
		{
			BatchLocationSample sample = ParcelableUtil.unmarshall(data, BatchLocationSample.CREATOR);
			sample.uuid = uuid;
			return sample;
		}
		catch (Exception e)
		{
			// Removes the corrupt row so later reads do not hit it again.
			delete(uuid);
			return new BatchLocationSample();
		}
	}
}
