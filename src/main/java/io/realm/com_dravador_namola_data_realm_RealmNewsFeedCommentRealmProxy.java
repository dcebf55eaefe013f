/*
 * Maps the RealmNewsFeedComment model onto a Realm table keyed by the integer newsFeedItemId, with
 * two more int columns and three boolean columns. Static methods copy plain objects into a Realm
 * (copyOrUpdate falls back to copy), build objects from a JSONObject or a streamed JsonReader,
 * insert rows directly through native table calls, and make detached unmanaged copies. The
 * instance part is the managed proxy, whose getters and setters read and write one bound row. A
 * proxy takes its realm, row and column info from the thread-local BaseRealm.objectContext, so
 * callers set that context just before constructing a proxy and clear it right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dravador.namola.data.realm.RealmNewsFeedComment;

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
import unnamed.RealmNewsFeedCommentColumnInfo;
import unnamed.RealmProxyUtils;

/**
 * Managed view of one table row; every field access goes through proxyState to the row rather than
 * to fields of the RealmNewsFeedComment superclass.
 */
public class com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy extends RealmNewsFeedComment
  implements RealmObjectProxy
{
  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column keys for this table, filled by realm$injectObjectContext; every getter and setter uses
   * them to pick the column in the bound row.
   */
  public RealmNewsFeedCommentColumnInfo columnInfo;
  /**
   * Holds the realm, row, construction flag and default-value settings; realm$injectObjectContext
   * creates it only once, returning early if it is already set.
   */
  public ProxyState<RealmNewsFeedComment> proxyState;

  /**
   * Marking construction finished switches every setter from the under-construction path to the
   * checked path that validates the realm and writes straight to the row. Callers such as copy and
   * copyOrUpdate set BaseRealm.objectContext before calling new and clear it afterwards.
   */
  public com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy()
  {
    this.proxyState.setConstructionFinished();
  }

  /**
   * Always creates a new row and never looks one up by primary key: all six values, including
   * newsFeedItemId, go into an OsObjectBuilder, and createNewObject writes them in one step. The
   * cache lookup first means a source object that is met again in the same operation gets back the
   * proxy already made for it instead of a second row.
   */
  public static RealmNewsFeedComment copy(Realm realm, RealmNewsFeedCommentColumnInfo columnInfo, RealmNewsFeedComment comment, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    RealmObjectProxy cachedProxy = cache.get(comment);
    if (cachedProxy != null)
      return (RealmNewsFeedComment)cachedProxy;
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RealmNewsFeedComment.class), flags);
    builder.addInteger(columnInfo.newsFeedItemIdIndex, Integer.valueOf(comment.realmGet$newsFeedItemId()));
    builder.addInteger(columnInfo.commentThreadIdIndex, Integer.valueOf(comment.realmGet$commentThreadId()));
    builder.addInteger(columnInfo.commentCountIndex, Integer.valueOf(comment.realmGet$commentCount()));
    builder.addBoolean(columnInfo.hasUnreadIndex, Boolean.valueOf(comment.realmGet$hasUnread()));
    builder.addBoolean(columnInfo.canCommentIndex, Boolean.valueOf(comment.realmGet$canComment()));
    builder.addBoolean(columnInfo.isFollowingIndex, Boolean.valueOf(comment.realmGet$isFollowing()));
    UncheckedRow row = builder.createNewObject();
    // The proxy constructor reads its realm, row and column info from this thread-local context,
    // so the context must be set before new and cleared after; otherwise a later construction on
    // this thread could bind to this row.
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmNewsFeedComment.class), false, Collections.emptyList());
    com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy proxy = new com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy();
    objectContext.clear();
    // Recording the result lets later references to the same source object reuse this proxy.
    cache.put(comment, proxy);
    return proxy;
  }

  /**
   * Returns a managed object unchanged when it already lives in a Realm with the same path, and
   * rejects one from a Realm on another thread. Otherwise, with update true, it looks the row up
   * by newsFeedItemId and overwrites it; when no row is found, or update is false, it delegates to
   * copy. Example: update true and id 42 present gives a proxy for row 42 with all five other
   * columns overwritten; id 42 absent gives a fresh row from copy.
   */
  public static RealmNewsFeedComment copyOrUpdate(Realm realm, RealmNewsFeedCommentColumnInfo columnInfo, RealmNewsFeedComment comment, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    // Unmanaged and frozen objects skip this branch and are always copied.
    if ((comment instanceof RealmObjectProxy) && (!RealmObject.isFrozen(comment)) && (((RealmObjectProxy)comment).realmGet$proxyState().getRealm$realm() != null))
    {
      BaseRealm otherRealm = ((RealmObjectProxy)comment).realmGet$proxyState().getRealm$realm();
      if (otherRealm.threadId != realm.threadId)
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      // Same thread but a different file path falls through, so the object is copied into this
      // Realm.
      if (otherRealm.getPath().equals(realm.getPath()))
        return comment;
    }
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    // The cache is consulted only after the managed-object check, so an object already in this
    // Realm is returned without touching the cache.
    RealmObjectProxy cachedProxy = cache.get(comment);
    if (cachedProxy != null)
      return (RealmNewsFeedComment)cachedProxy;
    RealmNewsFeedComment realmObject = null;
    boolean canUpdate = update;
    if (canUpdate)
    {
      Table table = realm.getTable(RealmNewsFeedComment.class);
      // findFirstLong gives -1 when no row holds this key, which turns the update into a plain
      // copy.
      long objKey = table.findFirstLong(columnInfo.newsFeedItemIdIndex, comment.realmGet$newsFeedItemId());
      if (objKey == -1L)
        canUpdate = false;
      else
        try
        {
          // The finally block clears the context even if building the proxy throws, so no stale
          // row is left on this thread.
          objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
          com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy proxy = new com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy();
          realmObject = proxy;
          // The proxy is cached before its row is overwritten, and the same proxy is what the
          // method returns.
          cache.put(comment, proxy);
        }
        finally
        {
          objectContext.clear();
        }
    }
    if (canUpdate)
    {
      // Overwrites the existing row that has the same primary key.
      Table table = realm.getTable(RealmNewsFeedComment.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addInteger(columnInfo.newsFeedItemIdIndex, Integer.valueOf(comment.realmGet$newsFeedItemId()));
      builder.addInteger(columnInfo.commentThreadIdIndex, Integer.valueOf(comment.realmGet$commentThreadId()));
      builder.addInteger(columnInfo.commentCountIndex, Integer.valueOf(comment.realmGet$commentCount()));
      builder.addBoolean(columnInfo.hasUnreadIndex, Boolean.valueOf(comment.realmGet$hasUnread()));
      builder.addBoolean(columnInfo.canCommentIndex, Boolean.valueOf(comment.realmGet$canComment()));
      builder.addBoolean(columnInfo.isFollowingIndex, Boolean.valueOf(comment.realmGet$isFollowing()));
      // Writes all six collected values into the existing row that matches the primary key rather
      // than creating a new one.
      builder.updateExistingTopLevelObject();
    }
    else
    {
      // copy creates a new row; the update flag has already been acted on here and has no further
      // effect there.
      realmObject = copy(realm, columnInfo, comment, update, cache, flags);
    }
    return realmObject;
  }

  /**
   * Capacity 6 matches the six persisted columns; each addColumnDetails resolves a column by name
   * in the live schema and stores its key in the field the proxy and insert methods index with.
   */
  public static RealmNewsFeedCommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    RealmNewsFeedCommentColumnInfo columnInfo = new RealmNewsFeedCommentColumnInfo(6);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmNewsFeedComment");
    columnInfo.newsFeedItemIdIndex = columnInfo.addColumnDetails("newsFeedItemId", "newsFeedItemId", objectSchemaInfo);
    columnInfo.commentThreadIdIndex = columnInfo.addColumnDetails("commentThreadId", "commentThreadId", objectSchemaInfo);
    columnInfo.commentCountIndex = columnInfo.addColumnDetails("commentCount", "commentCount", objectSchemaInfo);
    columnInfo.hasUnreadIndex = columnInfo.addColumnDetails("hasUnread", "hasUnread", objectSchemaInfo);
    columnInfo.canCommentIndex = columnInfo.addColumnDetails("canComment", "canComment", objectSchemaInfo);
    columnInfo.isFollowingIndex = columnInfo.addColumnDetails("isFollowing", "isFollowing", objectSchemaInfo);
    return columnInfo;
  }

  /**
   * Produces an unmanaged RealmNewsFeedComment holding the row's six values, limited by depth and
   * shared through the cache. Example with maxDepth 0: depth 0 copies and depth 1 returns null. If
   * an object was cached at depth 2 and is reached again at depth 1, the same instance is refilled
   * and minDepth drops to 1; reached at depth 3, the cached instance is returned as it is. All
   * columns are primitives, so nothing recurses.
   */
  public static RealmNewsFeedComment createDetachedCopy(RealmNewsFeedComment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    if ((currentDepth > maxDepth) || (realmObject == null))
      return null;
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmNewsFeedComment unmanagedObject;
    if (cachedObject == null)
    {
      // The new instance is cached before its fields are filled, so a repeat visit at the same or
      // greater depth returns it directly.
      unmanagedObject = new RealmNewsFeedComment();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    else
    {
      if (currentDepth >= cachedObject.minDepth)
        return (RealmNewsFeedComment)cachedObject.object;
      unmanagedObject = (RealmNewsFeedComment)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$newsFeedItemId(realmObject.realmGet$newsFeedItemId());
    unmanagedObject.realmSet$commentThreadId(realmObject.realmGet$commentThreadId());
    unmanagedObject.realmSet$commentCount(realmObject.realmGet$commentCount());
    unmanagedObject.realmSet$hasUnread(realmObject.realmGet$hasUnread());
    unmanagedObject.realmSet$canComment(realmObject.realmGet$canComment());
    unmanagedObject.realmSet$isFollowing(realmObject.realmGet$isFollowing());
    return unmanagedObject;
  }

  /**
   * Declares six persisted properties and no computed ones; newsFeedItemId is flagged as the
   * primary key and indexed, and all six are flagged required, which is why the JSON readers
   * reject nulls.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmNewsFeedComment", false, 6, 0);
    builder.addPersistedProperty("", "newsFeedItemId", RealmFieldType.INTEGER, true, true, true);
    builder.addPersistedProperty("", "commentThreadId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "commentCount", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "hasUnread", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "canComment", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "isFollowing", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  /**
   * With update true, an existing row whose key matches the JSON newsFeedItemId is wrapped and
   * edited in place; otherwise a new object is made through realm.i with the key from the JSON.
   * Then each listed field present in the JSON is written, absent fields are left as they are, and
   * an explicit null throws. Example: {"newsFeedItemId":7,"hasUnread":true} with update true and
   * row 7 present changes only hasUnread on row 7.
   */
  public static RealmNewsFeedComment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
    throws JSONException
  {
    List<String> excludeFields = Collections.emptyList();
    com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy proxy = null;
    if (update)
    {
      Table table = realm.getTable(RealmNewsFeedComment.class);
      long pkColumnKey = ((RealmNewsFeedCommentColumnInfo)realm.getSchema().getColumnInfo(RealmNewsFeedComment.class)).newsFeedItemIdIndex;
      long objKey = -1L;
      // A JSON null key skips the lookup, leaving objKey at -1 so the create path below is taken.
      if (!json.isNull("newsFeedItemId"))
        objKey = table.findFirstLong(pkColumnKey, json.getLong("newsFeedItemId"));
      if (objKey != -1L)
      {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        try
        {
          objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(RealmNewsFeedComment.class), false, Collections.emptyList());
          proxy = new com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy();
        }
        finally
        {
          objectContext.clear();
        }
      }
    }
    if (proxy == null)
    {
      // The key must be present as a name before any object is created; a null value is still
      // passed on to realm.i.
      if (!json.has("newsFeedItemId"))
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'newsFeedItemId'.");
      if (json.isNull("newsFeedItemId"))
        proxy = (com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy)realm.i(RealmNewsFeedComment.class, null, excludeFields);
      else
        proxy = (com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy)realm.i(RealmNewsFeedComment.class, Integer.valueOf(json.getInt("newsFeedItemId")), excludeFields);
    }
    // Each field is checked with has before isNull, so a missing name leaves the column alone
    // while a present null throws before anything is written to that column.
    if (json.has("commentThreadId"))
    {
      if (json.isNull("commentThreadId"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'commentThreadId' to null.");
      proxy.realmSet$commentThreadId(json.getInt("commentThreadId"));
    }
    if (json.has("commentCount"))
    {
      if (json.isNull("commentCount"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'commentCount' to null.");
      proxy.realmSet$commentCount(json.getInt("commentCount"));
    }
    if (json.has("hasUnread"))
    {
      if (json.isNull("hasUnread"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'hasUnread' to null.");
      proxy.realmSet$hasUnread(json.getBoolean("hasUnread"));
    }
    if (json.has("canComment"))
    {
      if (json.isNull("canComment"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'canComment' to null.");
      proxy.realmSet$canComment(json.getBoolean("canComment"));
    }
    if (json.has("isFollowing"))
    {
      if (json.isNull("isFollowing"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'isFollowing' to null.");
      proxy.realmSet$isFollowing(json.getBoolean("isFollowing"));
    }
    return proxy;
  }

  /**
   * Reads one JSON object into an unmanaged RealmNewsFeedComment field by field, skipping names it
   * does not know, then stores it with copyToRealmOrUpdate, so an existing row with the same key
   * is overwritten. Nulls throw through ExceptionFactory.fromReader at the point they are read.
   */
  @TargetApi(11)
  public static RealmNewsFeedComment createUsingJsonStream(Realm realm, JsonReader reader)
    throws IOException
  {
    RealmNewsFeedComment comment = new RealmNewsFeedComment();
    reader.beginObject();
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext())
    {
      String name = reader.nextName();
      if (name.equals("newsFeedItemId"))
      {
        if (reader.peek() == JsonToken.NULL)
          throw ExceptionFactory.fromReader(reader, "Trying to set non-nullable field 'newsFeedItemId' to null.");
        comment.realmSet$newsFeedItemId(reader.nextInt());
        // Only a non-null newsFeedItemId sets this flag; the check waits until the whole object
        // has been consumed.
        jsonHasPrimaryKey = true;
      }
      else if (name.equals("commentThreadId"))
      {
        if (reader.peek() == JsonToken.NULL)
          throw ExceptionFactory.fromReader(reader, "Trying to set non-nullable field 'commentThreadId' to null.");
        comment.realmSet$commentThreadId(reader.nextInt());
      }
      else if (name.equals("commentCount"))
      {
        if (reader.peek() == JsonToken.NULL)
          throw ExceptionFactory.fromReader(reader, "Trying to set non-nullable field 'commentCount' to null.");
        comment.realmSet$commentCount(reader.nextInt());
      }
      else if (name.equals("hasUnread"))
      {
        if (reader.peek() == JsonToken.NULL)
          throw ExceptionFactory.fromReader(reader, "Trying to set non-nullable field 'hasUnread' to null.");
        comment.realmSet$hasUnread(reader.nextBoolean());
      }
      else if (name.equals("canComment"))
      {
        if (reader.peek() == JsonToken.NULL)
          throw ExceptionFactory.fromReader(reader, "Trying to set non-nullable field 'canComment' to null.");
        comment.realmSet$canComment(reader.nextBoolean());
      }
      else if (name.equals("isFollowing"))
      {
        if (reader.peek() == JsonToken.NULL)
          throw ExceptionFactory.fromReader(reader, "Trying to set non-nullable field 'isFollowing' to null.");
        comment.realmSet$isFollowing(reader.nextBoolean());
      }
      else
      {
        // Skipping the value keeps the reader positioned on the next name, whatever the unknown
        // value's shape.
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!jsonHasPrimaryKey)
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'newsFeedItemId'.");
    return realm.copyToRealmOrUpdate(comment);
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return expectedObjectSchemaInfo;
  }

  /**
   * Writes one object straight into the table without creating a proxy, and returns its object
   * key. A managed object already in this Realm returns its own key. Otherwise the key is searched
   * for: a hit throws a duplicate-key exception, and a miss creates the row with that key and then
   * sets the other five columns. Example: inserting id 5 when row 5 exists throws; when it does
   * not, a new row 5 is made.
   */
  public static long insert(Realm realm, RealmNewsFeedComment comment, Map<RealmModel, Long> cache)
  {
    if ((comment instanceof RealmObjectProxy) && (!RealmObject.isFrozen(comment)) && (((RealmObjectProxy)comment).realmGet$proxyState().getRealm$realm() != null) && (RealmProxyUtils.getRealmPath((RealmObjectProxy)comment).equals(realm.getPath())))
      return RealmProxyUtils.getObjectKey((RealmObjectProxy)comment);
    Table table = realm.getTable(RealmNewsFeedComment.class);
    long tableNativePtr = table.getNativePtr();
    RealmNewsFeedCommentColumnInfo columnInfo = (RealmNewsFeedCommentColumnInfo)realm.getSchema().getColumnInfo(RealmNewsFeedComment.class);
    long pkColumnKey = columnInfo.newsFeedItemIdIndex;
    // Boxing an int never yields null, so the key lookup below always runs.
    Integer primaryKeyValue = Integer.valueOf(comment.realmGet$newsFeedItemId());
    long objKey = -1L;
    if (primaryKeyValue != null)
      objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, comment.realmGet$newsFeedItemId());
    if (objKey == -1L)
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(comment.realmGet$newsFeedItemId()));
    else
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    // The cache entry maps the source object to its row key for the caller before the remaining
    // columns are set.
    cache.put(comment, Long.valueOf(objKey));
    Table.nativeSetLong(tableNativePtr, columnInfo.commentThreadIdIndex, objKey, comment.realmGet$commentThreadId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, objKey, comment.realmGet$commentCount(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasUnreadIndex, objKey, comment.realmGet$hasUnread(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.canCommentIndex, objKey, comment.realmGet$canComment(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFollowingIndex, objKey, comment.realmGet$isFollowing(), false);
    return objKey;
  }

  /**
   * Same path as insert, except that a row already holding the key is reused and its five non-key
   * columns are overwritten instead of throwing. Example: id 5 present means row 5 receives this
   * object's values and its key is returned.
   */
  public static long insertOrUpdate(Realm realm, RealmNewsFeedComment comment, Map<RealmModel, Long> cache)
  {
    if ((comment instanceof RealmObjectProxy) && (!RealmObject.isFrozen(comment)) && (((RealmObjectProxy)comment).realmGet$proxyState().getRealm$realm() != null) && (RealmProxyUtils.getRealmPath((RealmObjectProxy)comment).equals(realm.getPath())))
      return RealmProxyUtils.getObjectKey((RealmObjectProxy)comment);
    Table table = realm.getTable(RealmNewsFeedComment.class);
    long tableNativePtr = table.getNativePtr();
    RealmNewsFeedCommentColumnInfo columnInfo = (RealmNewsFeedCommentColumnInfo)realm.getSchema().getColumnInfo(RealmNewsFeedComment.class);
    long pkColumnKey = columnInfo.newsFeedItemIdIndex;
    long foundKey;
    if (Integer.valueOf(comment.realmGet$newsFeedItemId()) != null)
      foundKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, comment.realmGet$newsFeedItemId());
    else
      foundKey = -1L;
    long objKey = foundKey;
    if (foundKey == -1L)
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(comment.realmGet$newsFeedItemId()));
    cache.put(comment, Long.valueOf(objKey));
    Table.nativeSetLong(tableNativePtr, columnInfo.commentThreadIdIndex, objKey, comment.realmGet$commentThreadId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, objKey, comment.realmGet$commentCount(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasUnreadIndex, objKey, comment.realmGet$hasUnread(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.canCommentIndex, objKey, comment.realmGet$canComment(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFollowingIndex, objKey, comment.realmGet$isFollowing(), false);
    return objKey;
  }

  /**
   * Batch form of insert: the table, pointer and column info are resolved once for the whole
   * iterator. Objects already in the cache are skipped, so a repeated object in the iterator is
   * written once. A second, distinct object with a key that is already stored throws at that
   * point, after the earlier objects have been written.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(RealmNewsFeedComment.class);
    long tableNativePtr = table.getNativePtr();
    RealmNewsFeedCommentColumnInfo columnInfo = (RealmNewsFeedCommentColumnInfo)realm.getSchema().getColumnInfo(RealmNewsFeedComment.class);
    long pkColumnKey = columnInfo.newsFeedItemIdIndex;
    while (objects.hasNext())
    {
      RealmNewsFeedComment comment = (RealmNewsFeedComment)objects.next();
      if (cache.containsKey(comment))
        continue;
      // A managed object of this Realm is only recorded with its own key; nothing is written for
      // it.
      if ((comment instanceof RealmObjectProxy) && (!RealmObject.isFrozen(comment)) && (((RealmObjectProxy)comment).realmGet$proxyState().getRealm$realm() != null) && (RealmProxyUtils.getRealmPath((RealmObjectProxy)comment).equals(realm.getPath())))
      {
        cache.put(comment, Long.valueOf(((RealmObjectProxy)comment).realmGet$proxyState().getRow$realm().getObjectKey()));
        continue;
      }
      Integer primaryKeyValue = Integer.valueOf(comment.realmGet$newsFeedItemId());
      long objKey = -1L;
      if (primaryKeyValue != null)
        objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, comment.realmGet$newsFeedItemId());
      if (objKey == -1L)
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(comment.realmGet$newsFeedItemId()));
      else
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      cache.put(comment, Long.valueOf(objKey));
      Table.nativeSetLong(tableNativePtr, columnInfo.commentThreadIdIndex, objKey, comment.realmGet$commentThreadId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, objKey, comment.realmGet$commentCount(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.hasUnreadIndex, objKey, comment.realmGet$hasUnread(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.canCommentIndex, objKey, comment.realmGet$canComment(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isFollowingIndex, objKey, comment.realmGet$isFollowing(), false);
    }
  }

  /**
   * Batch form of insertOrUpdate. Distinct objects sharing a key land on one row, and the last one
   * wins. Example: two objects with id 9 — the first creates row 9, the second finds it and
   * overwrites its columns, and both map to the same key in the cache.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(RealmNewsFeedComment.class);
    long tableNativePtr = table.getNativePtr();
    RealmNewsFeedCommentColumnInfo columnInfo = (RealmNewsFeedCommentColumnInfo)realm.getSchema().getColumnInfo(RealmNewsFeedComment.class);
    long pkColumnKey = columnInfo.newsFeedItemIdIndex;
    while (objects.hasNext())
    {
      RealmNewsFeedComment comment = (RealmNewsFeedComment)objects.next();
      if (cache.containsKey(comment))
        continue;
      if ((comment instanceof RealmObjectProxy) && (!RealmObject.isFrozen(comment)) && (((RealmObjectProxy)comment).realmGet$proxyState().getRealm$realm() != null) && (RealmProxyUtils.getRealmPath((RealmObjectProxy)comment).equals(realm.getPath())))
      {
        cache.put(comment, Long.valueOf(((RealmObjectProxy)comment).realmGet$proxyState().getRow$realm().getObjectKey()));
        continue;
      }
      long objKey = -1L;
      if (Integer.valueOf(comment.realmGet$newsFeedItemId()) != null)
        objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, comment.realmGet$newsFeedItemId());
      if (objKey == -1L)
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(comment.realmGet$newsFeedItemId()));
      cache.put(comment, Long.valueOf(objKey));
      Table.nativeSetLong(tableNativePtr, columnInfo.commentThreadIdIndex, objKey, comment.realmGet$commentThreadId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, objKey, comment.realmGet$commentCount(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.hasUnreadIndex, objKey, comment.realmGet$hasUnread(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.canCommentIndex, objKey, comment.realmGet$canComment(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isFollowingIndex, objKey, comment.realmGet$isFollowing(), false);
    }
  }

  /**
   * Returns the same name as the schema and ClassNameHelper.
   */
  public static String getSimpleClassName()
  {
    return "RealmNewsFeedComment";
  }

  /**
   * Two proxies are equal only when they share the Realm path, frozen state, Realm version, table
   * name and object key, so two distinct proxies for the same row of the same live Realm compare
   * equal. A frozen copy and a live proxy of that row do not.
   */
  @Override
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;
    com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy other = (com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxy)o;
    BaseRealm realm = this.proxyState.getRealm$realm();
    BaseRealm otherRealm = other.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null)
      return false;
    if (realm.isFrozen() != otherRealm.isFrozen())
      return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))
      return false;
    String tableName = RealmProxyUtils.getTableName(this.proxyState);
    String otherTableName = RealmProxyUtils.getTableName(other.proxyState);
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
      return false;
    return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
  }

  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }

  /**
   * Combines path, table name and object key, which equal proxies always share, so it agrees with
   * equals; version and frozen state are left out. The 64-bit key is folded into an int: key
   * 0x100000002 gives 1 ^ 0x100000002, whose low 32 bits are 3.
   */
  @Override
  public int hashCode()
  {
    String path = this.proxyState.getRealm$realm().getPath();
    String tableName = RealmProxyUtils.getTableName(this.proxyState);
    long objKey = this.proxyState.getRow$realm().getObjectKey();
    return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
        + (int)(objKey >>> 32 ^ objKey);
  }

  /**
   * Binds this proxy to the row that the caller put in the thread-local context; a second call is
   * a no-op, so the binding cannot be replaced later.
   */
  @Override
  public void realm$injectObjectContext()
  {
    if (this.proxyState != null)
      return;
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    this.columnInfo = ((RealmNewsFeedCommentColumnInfo)objectContext.getColumnInfo());
    this.proxyState = new ProxyState<>(this);
    this.proxyState.setRealm$realm(objectContext.getRealm());
    this.proxyState.setRow$realm(objectContext.getRow());
    this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  /**
   * Each getter first checks that the Realm is still usable, which throws if it is closed, and
   * only then reads the bound row.
   */
  @Override
  public boolean realmGet$canComment()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getBoolean(this.columnInfo.canCommentIndex);
  }

  @Override
  public int realmGet$commentCount()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.commentCountIndex);
  }

  @Override
  public int realmGet$commentThreadId()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.commentThreadIdIndex);
  }

  @Override
  public boolean realmGet$hasUnread()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getBoolean(this.columnInfo.hasUnreadIndex);
  }

  @Override
  public boolean realmGet$isFollowing()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isFollowingIndex);
  }

  @Override
  public int realmGet$newsFeedItemId()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.newsFeedItemIdIndex);
  }

  /**
   * While the object is under construction, a write happens only when default values are accepted,
   * and it goes through the table with the default flag set. Otherwise the call is ignored. After
   * construction, the realm is validated and the row is written directly.
   */
  @Override
  public void realmSet$canComment(boolean value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      row.getTable().setBoolean(this.columnInfo.canCommentIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setBoolean(this.columnInfo.canCommentIndex, value);
  }

  @Override
  public void realmSet$commentCount(int value)
  {
    // Follows the same construction rules as realmSet$canComment, for the commentCount column.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(this.columnInfo.commentCountIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.commentCountIndex, value);
  }

  @Override
  public void realmSet$commentThreadId(int value)
  {
    // Follows the same construction rules as realmSet$canComment, for the commentThreadId column.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(this.columnInfo.commentThreadIdIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.commentThreadIdIndex, value);
  }

  @Override
  public void realmSet$hasUnread(boolean value)
  {
    // Follows the same construction rules as realmSet$canComment, for the hasUnread column.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      row.getTable().setBoolean(this.columnInfo.hasUnreadIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setBoolean(this.columnInfo.hasUnreadIndex, value);
  }

  @Override
  public void realmSet$isFollowing(boolean value)
  {
    // Follows the same construction rules as realmSet$canComment, for the isFollowing column.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      row.getTable().setBoolean(this.columnInfo.isFollowingIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setBoolean(this.columnInfo.isFollowingIndex, value);
  }

  /**
   * A call after construction throws, so a managed object's key can never change. During
   * construction the call returns without touching the row; rows made in this class receive their
   * key when they are created.
   */
  @Override
  public void realmSet$newsFeedItemId(int value)
  {
    // The primary key is only written while the object is being created.
    if (!this.proxyState.isUnderConstruction())
      throw ExceptionFactory.primaryKeyImmutable(this.proxyState, "Primary key field 'newsFeedItemId' cannot be changed after object was created.");
  }

  /**
   * An invalid object is reported without touching its row; otherwise each getter runs, so every
   * column is read through the validity check.
   */
  @Override
  public String toString()
  {
    if (!RealmObject.isValid(this))
      return "Invalid object";
    return "RealmNewsFeedComment = proxy[{newsFeedItemId:" + realmGet$newsFeedItemId() + "},{commentThreadId:" + realmGet$commentThreadId() + "},{commentCount:" + realmGet$commentCount() + "},{hasUnread:" + realmGet$hasUnread() + "},{canComment:" + realmGet$canComment() + "},{isFollowing:" + realmGet$isFollowing() + "}" + "]";
  }

  /**
   * Exposes the internal table class name, which matches the schema name and getSimpleClassName.
   */
  public static final class ClassNameHelper
  {
    public static final String INTERNAL_CLASS_NAME = "RealmNewsFeedComment";
  }
}
