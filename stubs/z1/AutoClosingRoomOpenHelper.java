// Stand-in for androidx.room.AutoClosingRoomOpenHelper's statement class (Room's own is internal to Room),
// under the obfuscated package and member names the app's copied statement-binding function
// (app.callback6.LambdaDispatcher.apply) reads: mSql is the statement's SQL, mBinds its bound values in order.
package z1;

import java.util.ArrayList;

public final class AutoClosingRoomOpenHelper {
    private AutoClosingRoomOpenHelper() {
    }

    public static final class AutoClosingSupportSqliteStatement {
        public final String mSql;
        public final ArrayList<Object> mBinds = new ArrayList<>();

        public AutoClosingSupportSqliteStatement(String sql) {
            this.mSql = sql;
        }
    }
}
