package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

// Always reports false.
internal fun SupportSQLiteDatabase?.inTransaction(): Boolean = false

// Not supported: always throws.
internal fun SupportSQLiteDatabase?.execSQL(sql: String, bindArgs: Array<out Any?>?) {
    // Every call throws, whatever the sql, the bindArgs, or a null receiver.
    throw UnsupportedOperationException()
}
