/*
 * Startup wiring for the launcher. onCreate opens the preferences and the database, builds an
 * AppContainer and a Registry, and packs the shared services into AppComponents. It then defines
 * factories in a Scope and asks it for the LauncherController. Finally an IO coroutine runs the
 * changed-apps check and then the refresh, in that order.
 */
package app.launcher

import android.content.pm.LauncherApps
import android.os.Bundle
import android.os.UserManager
import androidx.appcompat.app.AppCompatActivity
import bitpit.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The launcher's start: creates the shared parts, resolves the controller and sets the app scan going. */
class LauncherActivity : AppCompatActivity() {
    lateinit var components: AppComponents
    lateinit var scope: Scope
    lateinit var controller: LauncherController
    lateinit var scan: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preferences = getSharedPreferences("launcher", MODE_PRIVATE)
        val database = Database.open(this)
        // The non-null assertion throws at once if the service is absent.
        val launcherApps = getSystemService(LauncherApps::class.java)!!
        val container = AppContainer(this, preferences, database, launcherApps, UserRegistry(getSystemService(UserManager::class.java)!!))
        val registry = Registry()
        components = AppComponents(
            registry, Dispatcher(), DefaultRepository(), database, registry.get(container), Helper(), IconLoader(), packageManager, preferences
        )
        scope = Scope().apply {
            define(AppIndex::class) { _, _ -> AppIndex() }
            define(SettingsStore::class) { _, _ -> SettingsStore() }
            define(EventBus::class) { _, _ -> EventBus() }
            define(ShortcutManager::class) { _, _ -> ShortcutManager() }
            define(WidgetHost::class) { _, _ -> WidgetHost() }
            // Returns the same dispatcher that components holds, so both share one instance.
            define(Dispatcher::class) { _, _ -> components.dispatcher }
            define(PreferenceService::class) { _, _ -> PreferenceService() }
            define(LauncherController::class, LauncherControllerFactory.INSTANCE)
            define(ResolvedService::class, ServiceResolverFunction.INSTANCE)
        }
        controller = scope.get(null, LauncherController::class, null) as LauncherController
        // The database is read and written off the main thread.
        scan = CoroutineScope(Dispatchers.IO).launch {
            CheckAppsChangedTask(container)(this)
            // Starts only after the check finishes in the same coroutine; the time and the profile
            // set are read at that moment.
            RefreshAppsTask(RefreshContext(registry, container, System.currentTimeMillis(), launcherApps.profiles.toSet()))(this)
        }
    }
}
