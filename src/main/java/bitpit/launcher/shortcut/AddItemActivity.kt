/*
 * Reads the pin request from the launching intent and shows a dialog that ActionDispatcher kind 18
 * fills in for this activity.
 */
package bitpit.launcher.shortcut

import android.content.pm.LauncherApps
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.launcher.ActionDispatcher
import app.launcher.DialogBuilder

/** Shows the dialog for a shortcut or widget that an app asks to pin. */
class AddItemActivity : AppCompatActivity() {
    lateinit var pinRequest: LauncherApps.PinItemRequest
    lateinit var dialog: DialogBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both !! throw if the service is missing or the intent carries no pin request, so the
        // activity fails here in onCreate.
        pinRequest = getSystemService(LauncherApps::class.java)!!.getPinItemRequest(intent)!!
        dialog = DialogBuilder(this).also { ActionDispatcher(18, this).invoke(it) }
        dialog.show()
    }
}
