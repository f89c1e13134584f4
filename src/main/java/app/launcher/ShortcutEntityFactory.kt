/*
 * Writes shortcut rows. create stores a new row and takes its row id as the entity's item id,
 * while replace rewrites an existing row in place.
 */
package app.launcher

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import bitpit.launcher.savesystem.Database

class ShortcutEntityFactory(private val db: Database) {
    /**
     * Has one column per wrapper field; SqlShortcutDao reads the booleans back as non-zero ints.
     */
    private fun values(info: ShortcutInfoWrapper) = ContentValues().apply {
        put("shortcut_id", info.id)
        put("package_name", info.packageName)
        put("user", info.userSerial)
        put("enabled", info.isEnabled)
        put("pinned", info.isPinned)
    }

    /** Writes the new state into the old row, whose item id the entity takes. */
    fun replace(old: ShortcutEntity, entity: ShortcutEntity) {
        db.openHelper.writableDatabase.update("shortcuts", SQLiteDatabase.CONFLICT_ABORT, values(entity.info), "id = ?", arrayOf(old.id))
        // The entity now refers to the row it overwrote.
        entity.id = old.id
    }

    /**
     * Bit 4 of the mask decides: 12 has it and inserts a row, while 8 lacks it and leaves id 0
     * until replace sets it.
     */
    companion object {
        // Mask 8 makes a replacement for a stored row (written by replace); mask 12 stores a new row.
        @JvmStatic
        fun create(factory: ShortcutEntityFactory, info: ShortcutInfoWrapper, mask: Int) = ShortcutEntity(
            if (mask and 4 == 0) 0 else factory.db.openHelper.writableDatabase.insert("shortcuts", SQLiteDatabase.CONFLICT_ABORT, factory.values(info)).toInt(),
            info
        )
    }
}
