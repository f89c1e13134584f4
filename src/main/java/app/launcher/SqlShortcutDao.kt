/*
 * Reads and deletes rows of the shortcuts table. Every query shares one SELECT prefix and maps
 * each row into a ShortcutEntity through entity.
 */
package app.launcher

import android.database.Cursor
import bitpit.launcher.savesystem.Database

class SqlShortcutDao(private val db: Database) : ShortcutDao {
    private fun <T> read(sql: String, args: Array<Any>, row: (Cursor) -> T) = ArrayList<T>().apply {
        // use closes the cursor even when a row mapper throws.
        db.query(sql, args).use { while (it.moveToNext()) add(row(it)) }
    }

    /**
     * The column indexes follow the SELECT list in columns, and enabled and pinned are true when
     * non-zero.
     */
    private fun entity(c: Cursor) = ShortcutEntity(c.getInt(0), ShortcutInfoWrapper(c.getString(1), c.getString(2), c.getLong(3), c.getInt(4) != 0, c.getInt(5) != 0))

    /**
     * The prefix ends with WHERE, so each query appends only its conditions.
     */
    private val columns = "SELECT id, shortcut_id, package_name, user, enabled, pinned FROM shortcuts WHERE "

    /**
     * Keeps only the stored infos and drops their item ids.
     */
    fun getShortcuts(packageName: String, userSerial: Long) =
        ArrayList(read(columns + "package_name = ? AND user = ?", arrayOf(packageName, userSerial), ::entity).map { it.info })

    /**
     * When several rows match, the first one returned wins.
     */
    fun findShortcut(userSerial: Long, packageName: String, id: String): ShortcutEntity? =
        read(columns + "user = ? AND package_name = ? AND shortcut_id = ?", arrayOf(userSerial, packageName, id), ::entity).firstOrNull()

    /** Deletes the row and gives its item id, or null when there was none. */
    fun removeShortcut(userSerial: Long, packageName: String, id: String): Int? {
        val entity = findShortcut(userSerial, packageName, id) ?: return null
        db.openHelper.writableDatabase.execSQL("DELETE FROM shortcuts WHERE id = ?", arrayOf(entity.id))
        return entity.id
    }
}
