/*
 * Opens one of four screens from a view, chosen by an index fixed at construction. Coroutine code
 * calls invoke with a scope, a view and a continuation, and invoke passes them straight to create.
 * create builds a fresh handler with index 0, 1 or 2 to match, or index 3 for any other value. It
 * stores the scope and view on that handler and runs its invokeSuspend at once with Unit.
 * invokeSuspend reads the stored context and view, builds the intent for its index and hands it to
 * CommonUtils.startActivitySafely.
 */
package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class SettingsShortcutHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set only on the copy that create builds; the handler that receives invoke leaves these
     * unset.
     */
    public View view;
    public ContextScope scope;
    // Selects which screen this handler opens.
    public final int index;

    /**
     * The arity 3 given to SuspendLambda matches the three arguments that invoke takes.
     */
    public SettingsShortcutHandler(int index, Continuation continuation) {
        super(3, continuation);
        this.index = index;
    }

    /**
     * Runs the body synchronously instead of returning a pending coroutine, so the result is
     * Unit.INSTANCE whatever happens when the intent is started.
     */
    public final Object create(ContextScope scope, View view, Continuation continuation) {
        switch (this.index) {
            case 0:
                SettingsShortcutHandler helpPage = new SettingsShortcutHandler(0, continuation);
                helpPage.scope = scope;
                helpPage.view = view;
                Unit unit = Unit.INSTANCE;
                helpPage.invokeSuspend(unit);
                return unit;
            case 1:
                SettingsShortcutHandler dateSettings = new SettingsShortcutHandler(1, continuation);
                dateSettings.scope = scope;
                dateSettings.view = view;
                Unit unit2 = Unit.INSTANCE;
                dateSettings.invokeSuspend(unit2);
                return unit2;
            case 2:
                SettingsShortcutHandler openByDefaultSettings = new SettingsShortcutHandler(2, continuation);
                openByDefaultSettings.scope = scope;
                openByDefaultSettings.view = view;
                Unit unit3 = Unit.INSTANCE;
                openByDefaultSettings.invokeSuspend(unit3);
                return unit3;
            // Any index other than 0, 1 or 2 gets a handler with index 3, so it opens location
            // settings.
            default:
                SettingsShortcutHandler locationSettings = new SettingsShortcutHandler(3, continuation);
                locationSettings.scope = scope;
                locationSettings.view = view;
                Unit unit4 = Unit.INSTANCE;
                locationSettings.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invoke(Object scope, Object view, Object continuation) {
        // Every branch makes the same call; the index matters only inside create and
        // invokeSuspend.
        switch (this.index) {
            case 0:
                return create((ContextScope) scope, (View) view, (Continuation) continuation);
            case 1:
                return create((ContextScope) scope, (View) view, (Continuation) continuation);
            case 2:
                return create((ContextScope) scope, (View) view, (Continuation) continuation);
            default:
                return create((ContextScope) scope, (View) view, (Continuation) continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.index) {
            case 0:
                // Rethrows if the resumed result holds a failure, before any intent is built.
                ResultKt.throwOnFailure(result);
                ContextHolder holder = this.scope;
                View view = this.view;
                // Every branch hands its intent to CommonUtils together with the bound view.
                CommonUtils.startActivitySafely(holder.context, new Intent("android.intent.action.VIEW", Uri.parse("https://help.app.example/article/132-unsupported-shortcuts")), view);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                ContextHolder holder3 = this.scope;
                View view3 = this.view;
                // Date and time settings need no data URI.
                Intent intent2 = new Intent("android.settings.DATE_SETTINGS");
                CommonUtils.startActivitySafely(holder3.context, intent2, view3);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                ContextHolder holder4 = this.scope;
                View view4 = this.view;
                // The package URI points the open-by-default screen at this app's own package,
                // read from the stored context.
                Intent intent3 = new Intent("android.settings.APP_OPEN_BY_DEFAULT_SETTINGS", Uri.parse("package:" + holder4.context.getPackageName()));
                CommonUtils.startActivitySafely(holder4.context, intent3, view4);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                ContextHolder holder5 = this.scope;
                View view5 = this.view;
                // Location source settings, reached for index 3 and for any other index.
                Intent intent4 = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                CommonUtils.startActivitySafely(holder5.context, intent4, view5);
                return Unit.INSTANCE;
        }
    }
}
