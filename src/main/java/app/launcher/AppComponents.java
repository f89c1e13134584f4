/*
 * Groups the launcher's own collaborators and two Android platform services into one immutable
 * bundle, so code needing several of them can take a single reference. Each field is final and set
 * once in the constructor from its matching argument, so the set cannot change after construction.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import bitpit.launcher.savesystem.Database;

public final class AppComponents {
    public final Registry registry;
    public final Dispatcher dispatcher;
    public final Repository repository;
    public final Database database;
    public final Store store;
    public final Helper helper;
    public final IconLoader iconLoader;

    /**
     * Platform services are kept beside the app's own components rather than fetched separately.
     */
    public final PackageManager packageManager;
    public final SharedPreferences preferences;

    public AppComponents(Registry registry, Dispatcher dispatcher, Repository repository, Database database, Store store, Helper helper, IconLoader iconLoader, PackageManager packageManager, SharedPreferences preferences) {
        this.registry = registry;
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.database = database;
        this.store = store;
        this.helper = helper;
        this.iconLoader = iconLoader;
        this.packageManager = packageManager;
        this.preferences = preferences;
    }
}
