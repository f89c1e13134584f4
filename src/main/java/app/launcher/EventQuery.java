/*
 * Runs a prepared Room query and turns its cursor into a result chosen by kind. Kind 0 reads the
 * first column of the first row as a Long. Any other kind maps every row into a TimedEvent list.
 * On both paths the cursor is closed and the query released in a finally block, even when reading
 * throws, so the query is given back after a single call.
 */
package app.launcher;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EventQuery implements Callable {
    public final int kind;
    public final EventDao eventDao;
    public final RoomSQLiteQuery sqlQuery;

    public EventQuery(EventDao eventDao, RoomSQLiteQuery sqlQuery, int kind) {
        this.kind = kind;
        this.eventDao = eventDao;
        this.sqlQuery = sqlQuery;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        RoomSQLiteQuery sqlQuery = this.sqlQuery;
        EventDao eventDao = this.eventDao;
        switch (i) {
            case 0:
                Cursor cursor = eventDao.db.query(sqlQuery, null);
                try {
                    // When the cursor has no rows the result is 0L, so callers cannot tell an
                    // empty result from a stored zero.
                    return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : 0L;
                } finally {
                    cursor.close();
                    sqlQuery.release();
                }
            default:
                Cursor cursor2 = eventDao.db.query(sqlQuery, null);
                ArrayList list;
                try {
                    // Column indexes are looked up by name once, before the row loop, so each row
                    // only does positional reads.
                    int typeIndex = CommonUtils.getColumnIndexOrThrow(cursor2, "type");
                    int startTimeIndex = CommonUtils.getColumnIndexOrThrow(cursor2, "start_time");
                    int durationIndex = CommonUtils.getColumnIndexOrThrow(cursor2, "duration");
                    int timeZoneOffsetIndex = CommonUtils.getColumnIndexOrThrow(cursor2, "time_zone_offset");
                    int flagsIndex = CommonUtils.getColumnIndexOrThrow(cursor2, "flags");
                    list = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        // The constructor takes type, time_zone_offset, flags, start_time,
                        // duration, which is not the order the columns are looked up in; keep this
                        // argument order if either side changes.
                        list.add(new TimedEvent(cursor2.getInt(typeIndex), cursor2.getInt(timeZoneOffsetIndex), cursor2.getInt(flagsIndex), cursor2.getLong(startTimeIndex), cursor2.getLong(durationIndex)));
                    }
                } finally {
                    cursor2.close();
                    sqlQuery.release();
                }
                return list;
        }
    }
}
