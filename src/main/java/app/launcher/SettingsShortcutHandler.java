package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Each instance handles one shortcut chosen by index: 0 opens a web page, 1 date settings, 2 this
 * app's open-by-default settings, and every other value location settings.
 */
public final class SettingsShortcutHandler extends mXEKbglUv2o implements g6JlUxNRdLYvjY5MOd {
    public View view;
    public ContextScope item;
    // Selects which screen this handler opens.
    public final int index;

    public SettingsShortcutHandler(int index, qYndiK1C6n continuation) {
        super(3, continuation);
        this.index = index;
    }

    /**
     * Binds scope and view to a fresh handler with the same index, then runs its body at once with
     * the unit value. The returned value is always the unit, and this instance stays unbound.
     */
    public final Object create(ContextScope scope, View view, qYndiK1C6n continuation) {
        switch (this.index) {
            case 0:
                SettingsShortcutHandler screenHeight = new SettingsShortcutHandler(0, continuation);
                screenHeight.item = scope;
                screenHeight.view = view;
                l2Y3ir3qolprgE unit = l2Y3ir3qolprgE.NSD5zz4HoTowE2P1uXw;
                screenHeight.kzpbuiy8X0ZGAXZuyQKeyRGCXZZe(unit);
                return unit;
            case 1:
                SettingsShortcutHandler navBarHeight = new SettingsShortcutHandler(1, continuation);
                navBarHeight.item = scope;
                navBarHeight.view = view;
                l2Y3ir3qolprgE unit2 = l2Y3ir3qolprgE.NSD5zz4HoTowE2P1uXw;
                navBarHeight.kzpbuiy8X0ZGAXZuyQKeyRGCXZZe(unit2);
                return unit2;
            case 2:
                SettingsShortcutHandler dateSettings = new SettingsShortcutHandler(2, continuation);
                dateSettings.item = scope;
                dateSettings.view = view;
                l2Y3ir3qolprgE unit3 = l2Y3ir3qolprgE.NSD5zz4HoTowE2P1uXw;
                dateSettings.kzpbuiy8X0ZGAXZuyQKeyRGCXZZe(unit3);
                return unit3;
            default:
                // Any index other than 0, 1 or 2 lands here and is stored as 3.
                SettingsShortcutHandler locationSettings = new SettingsShortcutHandler(3, continuation);
                locationSettings.item = scope;
                locationSettings.view = view;
                l2Y3ir3qolprgE unit4 = l2Y3ir3qolprgE.NSD5zz4HoTowE2P1uXw;
                locationSettings.kzpbuiy8X0ZGAXZuyQKeyRGCXZZe(unit4);
                return unit4;
        }
    }

    @Override
    public final Object eXPf0qFPsJ2Zew1(Object scope, Object view, Object continuation) {
        switch (this.index) {
            case 0:
                return create((ContextScope) scope, (View) view, (qYndiK1C6n) continuation);
            case 1:
                return create((ContextScope) scope, (View) view, (qYndiK1C6n) continuation);
            case 2:
                return create((ContextScope) scope, (View) view, (qYndiK1C6n) continuation);
            default:
                return create((ContextScope) scope, (View) view, (qYndiK1C6n) continuation);
        }
    }

    @Override
    public final Object kzpbuiy8X0ZGAXZuyQKeyRGCXZZe(Object result) {
        switch (this.index) {
            case 0:
                LrTXPC1onsvSQT9EmJmNTyirh coroutineSingletons = LrTXPC1onsvSQT9EmJmNTyirh.COROUTINE_SUSPENDED;
                LOJUWnzQftlJy5o.vkmubPS92m5wE(result);
                ContextHolder holder = this.item;
                View view = this.view;
                // Every branch hands its intent to ActivityStarter together with the bound view.
                ActivityStarter.start(holder.index, new Intent("android.intent.action.VIEW", Uri.parse("https://help.app.example/article/132-unsupported-shortcuts")), view);
                return l2Y3ir3qolprgE.NSD5zz4HoTowE2P1uXw;
            case 1:
                LrTXPC1onsvSQT9EmJmNTyirh coroutineSingletons3 = LrTXPC1onsvSQT9EmJmNTyirh.COROUTINE_SUSPENDED;
                LOJUWnzQftlJy5o.vkmubPS92m5wE(result);
                ContextHolder holder3 = this.item;
                View view3 = this.view;
                Intent intent2 = new Intent("android.settings.DATE_SETTINGS");
                l2Y3ir3qolprgE unit3 = l2Y3ir3qolprgE.NSD5zz4HoTowE2P1uXw;
                ActivityStarter.start(holder3.index, intent2, view3);
                return l2Y3ir3qolprgE.NSD5zz4HoTowE2P1uXw;
            case 2:
                LrTXPC1onsvSQT9EmJmNTyirh coroutineSingletons4 = LrTXPC1onsvSQT9EmJmNTyirh.COROUTINE_SUSPENDED;
                LOJUWnzQftlJy5o.vkmubPS92m5wE(result);
                ContextHolder holder4 = this.item;
                View view4 = this.view;
                // The data URI names this app; package name "a.b" gives "package:a.b".
                Intent intent3 = new Intent("android.settings.APP_OPEN_BY_DEFAULT_SETTINGS", Uri.parse("package:" + holder4.index.getPackageName()));
                l2Y3ir3qolprgE unit4 = l2Y3ir3qolprgE.NSD5zz4HoTowE2P1uXw;
                ActivityStarter.start(holder4.index, intent3, view4);
                return unit4;
            default:
                LrTXPC1onsvSQT9EmJmNTyirh coroutineSingletons5 = LrTXPC1onsvSQT9EmJmNTyirh.COROUTINE_SUSPENDED;
                LOJUWnzQftlJy5o.vkmubPS92m5wE(result);
                ContextHolder holder5 = this.item;
                View view5 = this.view;
                Intent intent4 = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                l2Y3ir3qolprgE unit5 = l2Y3ir3qolprgE.NSD5zz4HoTowE2P1uXw;
                ActivityStarter.start(holder5.index, intent4, view5);
                return unit5;
        }
    }
}
