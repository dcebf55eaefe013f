/*
 * A Runnable that reports one intercepted Room query, with its SQL text and the bind arguments
 * cached in the program, to the database's query callback.
 */
package unnamed

import androidx.room.QueryInterceptorDatabase
import androidx.room.QueryInterceptorProgram
import androidx.sqlite.db.SupportSQLiteQuery

class QueryInterceptorRunnable(
    val db: QueryInterceptorDatabase,
    val sql: SupportSQLiteQuery,
    val queryInterceptorProgram: QueryInterceptorProgram,
    val switchingId: Int
) : Runnable {

    override fun run() {
        // Both switchingId branches make the same onQuery call.
        if (switchingId == 0) {
            db.queryCallback.onQuery(sql.sql, queryInterceptorProgram.bindArgsCache)
        } else {
            db.queryCallback.onQuery(sql.sql, queryInterceptorProgram.bindArgsCache)
        }
    }
}
