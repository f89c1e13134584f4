/*
 * Provides one shared two-argument function that builds a LauncherController by pulling each of
 * its six dependencies from a Scope. Extending Lambda with arity 2 lets callers invoke it through
 * the Function2 interface.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LauncherControllerFactory extends Lambda implements Function2 {
    public static final LauncherControllerFactory INSTANCE = new LauncherControllerFactory();

    public LauncherControllerFactory() {
        super(2);
    }

    // Builds a LauncherController from dependencies resolved in the given scope.
    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        ParametersResolver parameters = (ParametersResolver) args;
        // Each dependency is fetched by the key ServiceLocator returns for its class and cast to
        // that type. They are passed in the order the constructor expects.
        return new LauncherController((AppIndex) scope.get(null, ServiceLocator.get(AppIndex.class), null),
                (SettingsStore) scope.get(null, ServiceLocator.get(SettingsStore.class), null),
                (EventBus) scope.get(null, ServiceLocator.get(EventBus.class), null),
                (ShortcutManager) scope.get(null, ServiceLocator.get(ShortcutManager.class), null),
                (WidgetHost) scope.get(null, ServiceLocator.get(WidgetHost.class), null),
                (Dispatcher) scope.get(null, ServiceLocator.get(Dispatcher.class), null));
    }
}
