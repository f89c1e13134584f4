/*
 * Routes a single one-argument callback to one of many small behaviours, chosen by an integer kind
 * fixed at construction and paired with a captured target object. invoke is the entry point. It
 * casts its argument and the target to the types that kind expects, then either acts inline or
 * forwards to buildDialog, buildSettingsPage, onViewClick, onToggle or onError, each of which
 * switches on the same kind again. Inline behaviours include launching a list sync, reconciling
 * stored app shortcuts with live ones, building web search suggestions and writing a bitmap as
 * PNG. Most kinds return Unit, but kinds 9, 12, 13, 14, 16 and 17 return a computed value.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.UserHandle;
import android.view.View;
import android.view.ViewPropertyAnimator;

import bitpit.launcher.R;
import bitpit.launcher.shortcut.AddItemActivity;
import bitpit.launcher.theming.BackgroundTintView;
import bitpit.launcher.theming.WallpaperColorPalette;
import bitpit.launcher.theming.wallpapers.WallpaperCollectionActivity;
import bitpit.launcher.util.SwitchCaseException;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback whose behaviour is selected by {@link #kind}.
 */
public final class ActionDispatcher extends Lambda implements Function1 {
    /**
     * Values from 0 to 28 have their own branch in invoke. Any other value falls to invoke's
     * default, which goes through onError and cancels the target as a CancellationSignal.
     */
    public final int kind;
    /**
     * The captured object's type depends on kind, and each branch casts it. A target of the wrong
     * type therefore fails with ClassCastException only when the callback runs, not at
     * construction.
     */
    public final Object target;

    public ActionDispatcher(int i, Object obj) {
        // Declares an arity of one to Lambda, matching the single parameter of Function1.
        super(1);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Cancellation path, reached from invoke for kind 28 and for every kind that invoke does not
     * list.
     */
    public final void onError(Throwable th) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 28:
                ViewPropertyAnimator viewPropertyAnimator = (ViewPropertyAnimator) obj;
                // The listener is cleared first so that cancel does not deliver cancel or end
                // callbacks to it.
                viewPropertyAnimator.setListener(null);
                viewPropertyAnimator.cancel();
                return;
            default:
                ((CancellationSignal) obj).cancel();
                return;
        }
    }

    /**
     * Fills a dialog for kinds 1, 3, 7, 11, 15, 18 and 24. The default branch serves kind 27, the
     * only other kind invoke routes here.
     */
    public final void buildDialog(DialogBuilder dialog) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                PurchaseFlow purchaseFlow = (PurchaseFlow) obj;
                // Kind 1 asks for an email before a purchase. The Continue button hands control to
                // a DialogAction bound to the purchase flow.
                OptionRowBuilder.addMessage(dialog, DialogTexts.combine(dialog, R.string.account_please_enter_email, R.string.purchase_email_required), false, false, 6);
                OptionRowBuilder.addPositiveButton(dialog, dialog.getString(R.string.button_continue), null, false, false, false, new DialogAction(purchaseFlow, null, 5), 30);
                return;
            case 3:
                ProFeatureContent proFeatureContent = (ProFeatureContent) obj;
                dialog.setTitle(dialog.getString(R.string.pro_feature_discovered));
                dialog.setBody(proFeatureContent, false);
                dialog.addCloseButton(null);
                return;
            case 7:
                FavoritesPrompt favoritesPrompt = (FavoritesPrompt) obj;
                OptionRowBuilder.addMessage(dialog, DialogTexts.combine(dialog, R.string.dialog_no_favorites_title, R.string.add_to_favorites_explanation), false, false, 6);
                OptionRowBuilder.addPositiveButton(dialog, dialog.getString(R.string.dialog_no_favorites_positive), null, false, false, false, null, 62);
                // The negative button, not the positive one, carries the DialogAction bound to the
                // prompt; the positive button gets no action here.
                OptionRowBuilder.addNegativeButton(dialog, dialog.getString(R.string.dialog_no_favorites_negative), new DialogAction(favoritesPrompt, null, 6), 2);
                return;
            case 11:
                // Kind 11 marks the dialog expanded before adding the message and the deep-search
                // content body.
                dialog.expanded = true;
                OptionRowBuilder.addMessage(dialog, DialogTexts.combine(dialog, R.string.deep_search, R.string.deep_search_description), false, false, 6);
                dialog.setBody(((DeepSearchInfo) obj).content, false);
                dialog.addCloseButton(null);
                return;
            case 15:
                dialog.setTitle(dialog.getString(R.string.dialog_app_link_title));
                // Kind 15 shows a text input prefilled with a sample app link; what is entered
                // goes to an InputHandler bound to the tester.
                OptionRowBuilder.addInput(dialog, null, null, "https://launcher.example/app-link/test", 0, 0, false, null, null, new InputHandler(2, (AppLinkTester) obj), null, 1531);
                return;
            case 18:
                AddItemActivity addItemActivity = (AddItemActivity) obj;
                dialog.setTitle(dialog.getString(R.string.app_options_add_to_home_screen));
                // Request type 1 shows the shortcut preview layout and type 2 the widget preview
                // layout, each bound to the activity through a PreviewBinder. Any other type
                // throws SwitchCaseException before any buttons are added.
                int requestType = addItemActivity.pinRequest.getRequestType();
                if (requestType != 1) {
                    if (requestType == 2) {
                        dialog.setCustomContent(R.layout.dialog_content_widget_preview, new PreviewBinder(addItemActivity, 1));
                    } else {
                        throw new SwitchCaseException(addItemActivity.pinRequest.getRequestType());
                    }
                } else {
                    dialog.setCustomContent(R.layout.dialog_content_shortcut_preview, new PreviewBinder(addItemActivity, 0));
                }
                OptionRowBuilder.addPositiveButton(dialog, dialog.getString(R.string.button_okay), null, false, false, false, null, 62);
                dialog.addCloseButton(null);
                return;
            case 24:
                AnalyticsRequest analyticsRequest = (AnalyticsRequest) obj;
                dialog.setTitle(dialog.getString(R.string.analytics_request_data));
                // Kind 24 makes the dialog non-cancelable, and its body comes from a ContentLoader
                // bound to the request rather than from static rows.
                dialog.options.cancelable = false;
                dialog.setContentLoader(new ContentLoader(analyticsRequest, null, 9));
                return;
            default:
                // Kind 27: the target is a map of domain verification results, shown through its
                // toString in one message, next to a button handled by a SettingsShortcutHandler.
                dialog.setTitle(dialog.getString(R.string.deep_links_check_title));
                Map map = (Map) obj;
                OptionRowBuilder.addMessage(dialog, "Verification status for domains: " + map, false, true, 2);
                OptionRowBuilder.addPositiveButton(dialog, "Change open by default", null, false, false, false, new SettingsShortcutHandler(2, null), 30);
                dialog.addCloseButton(null);
                return;
        }
    }

    /**
     * Entry point for every kind. The argument's type also depends on kind: a DialogBuilder for
     * the dialog kinds, a View for 5, 20 and 23, and a Throwable for 28 and every unlisted kind.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                ListSync listSync = (ListSync) this.target;
                // Hands the received list to a ListSyncTask launched through the sync's scope.
                LangUtils.launch(listSync.scope, null, new ListSyncTask(listSync, list, null), 3);
                return Unit.INSTANCE;
            case 1:
                buildDialog((DialogBuilder) obj);
                return Unit.INSTANCE;
            case 2:
                ((StateHolder) obj).apply((StateChange) this.target);
                return Unit.INSTANCE;
            case 3:
                buildDialog((DialogBuilder) obj);
                return Unit.INSTANCE;
            case 4:
                ((PendingJob) obj).start();
                return Unit.INSTANCE;
            case 5:
                onViewClick((View) obj);
                return Unit.INSTANCE;
            case 6:
                Boolean bool = (Boolean) obj;
                ((BackgroundTintView) this.target).setShowTint(bool);
                return Unit.INSTANCE;
            case 7:
                buildDialog((DialogBuilder) obj);
                return Unit.INSTANCE;
            case 8:
                ListItem listItem = (ListItem) obj;
                ItemEditor itemEditor = (ItemEditor) this.target;
                // The editor's pending item is cleared before a REMOVE change is applied for the
                // received item.
                itemEditor.pendingItem = null;
                itemEditor.applyChange(listItem, ChangeType.REMOVE);
                return Unit.INSTANCE;
            case 9:
                WorkerParams workerParams = (WorkerParams) obj;
                WorkerFactory workerFactory = (WorkerFactory) this.target;
                // Unlike the other kinds, this one returns the new worker instead of Unit.
                return new BackgroundWorker(workerFactory.context, workerParams.config, workerFactory.listener);
            case 10:
                buildSettingsPage((WizardBuilder) obj);
                return Unit.INSTANCE;
            case 11:
                buildDialog((DialogBuilder) obj);
                return Unit.INSTANCE;
            case 12:
                ItemRef itemRef = (ItemRef) obj;
                // Kind 12 returns whatever the repository loads for the item's key, with the extra
                // flag set to true.
                return ((DefaultRepository) this.target).load(itemRef.key, true);
            case 13: {
                String query = (String) obj;
                SearchSuggestion suggestion = (SearchSuggestion) this.target;
                // True when there is no previous suggestion or when the queries differ ignoring
                // case. Locale.ROOT keeps lowercasing independent of the device locale. For
                // example, query "Cats" against a stored "cats" gives false, while "dogs" gives
                // true.
                return suggestion == null || !LangUtils.areEqual(query.toLowerCase(Locale.ROOT), suggestion.query.toLowerCase(Locale.ROOT));
            }
            case 14: {
                String query = (String) obj;
                SearchEngine engine = (SearchEngine) this.target;
                // The query, after StringHelpers.trim, is percent-encoded with Uri.encode and
                // substituted as the single format argument, so "a b" appears as "a%20b" in the
                // URL. The suggestion keeps the original query text.
                String url = String.format(engine.urlFormat, Arrays.copyOf(new Object[]{Uri.encode(StringHelpers.trim(query).toString())}, 1));
                return new SearchSuggestion(query, url);
            }
            case 15:
                buildDialog((DialogBuilder) obj);
                return Unit.INSTANCE;
            case 16:
                // Kinds 16 and 17 both go to onToggle, which tells them apart by kind.
                return onToggle((Boolean) obj);
            case 17:
                return onToggle((Boolean) obj);
            case 18:
                buildDialog((DialogBuilder) obj);
                return Unit.INSTANCE;
            case 19: {
                // Kind 19 reconciles the stored shortcuts of each package and user with the
                // shortcuts the system currently reports, recording additions, updates and
                // removals in the collector.
                ChangeCollector changes = (ChangeCollector) obj;
                ShortcutUpdate update = (ShortcutUpdate) this.target;
                Logs.DEFAULT.debug("updatingShortcuts of packages: " + update.packages);
                for (PackageUser packageUser : update.packages) {
                    long userSerial = packageUser.userSerial;
                    // The serial is resolved to a handle first, but stored shortcuts are loaded
                    // even when the handle is null; such a package is then passed over without
                    // changes.
                    UserHandle userHandle = update.userRegistry.getUserHandle(userSerial);
                    ArrayList storedShortcuts;
                    try {
                        storedShortcuts = ((SqlShortcutDao) update.shortcutDao).getShortcuts(packageUser.packageName, userSerial);
                    } catch (Exception e) {
                        // A failed load is reported, and only that package is skipped.
                        ErrorReporter.report(e);
                        continue;
                    }
                    if (userHandle != null) {
                        ShortcutSource source = update.shortcutSource;
                        // Live shortcuts for this package and user, queried through the source's
                        // default query.
                        ArrayList liveShortcuts = ShortcutSource.queryShortcuts(source, source.defaultQuery, packageUser.packageName, userHandle, null, 24);
                        if (liveShortcuts.isEmpty() && !source.hasPermission()) {
                            // With no live shortcuts and no permission, the method returns at
                            // once. Packages later in the list are not processed, and no removals
                            // are made for this one.
                            return Unit.INSTANCE;
                        }
                        // live shortcuts that have no stored counterpart yet
                        ArrayList remaining = new ArrayList<>(liveShortcuts);
                        // Each stored shortcut is matched against the remaining copy, and its
                        // match is taken out, so whatever is left afterwards has no stored
                        // counterpart.
                        ShortcutEntityFactory entityFactory = update.entityFactory;
                        ShortcutDao shortcutDao = update.shortcutDao;
                        Iterator iterator = storedShortcuts.iterator();
                        while (iterator.hasNext()) {
                            ShortcutInfoWrapper stored = (ShortcutInfoWrapper) iterator.next();
                            int matchIndex = -1;
                            for (int index = 0; index < remaining.size(); index++) {
                                ShortcutInfoWrapper live = (ShortcutInfoWrapper) remaining.get(index);
                                if (LangUtils.areEqual(stored.getId(), live.getId())) {
                                    // When the ids match and the enabled or pinned state differs,
                                    // or forceUpdate is set, the stored entity is rebuilt from the
                                    // live one and recorded as changed. An unchanged match is only
                                    // marked as found.
                                    if (stored.isEnabled() != live.isEnabled()
                                            || stored.isPinned() != live.isPinned()
                                            || update.forceUpdate) {
                                        try {
                                            String packageName = stored.getPackageName();
                                            String shortcutId = stored.getId();
                                            long storedUserSerial = stored.getUserSerial();
                                            ShortcutEntity oldEntity = ((SqlShortcutDao) shortcutDao).findShortcut(storedUserSerial, packageName, shortcutId);
                                            if (oldEntity != null) {
                                                ShortcutEntity newEntity = ShortcutEntityFactory.create(entityFactory, live, 8);
                                                entityFactory.replace(oldEntity, newEntity);
                                                changes.put(newEntity);
                                            } else {
                                                // If no entity is found for the stored shortcut, an
                                                // IllegalStateException is reported and nothing is
                                                // recorded for it.
                                                ErrorReporter.report(new IllegalStateException("oldShortcutEntity is null"));
                                            }
                                        } catch (SQLException e) {
                                            ErrorReporter.report(e);
                                        }
                                    }
                                    // If several live entries share the id, matchIndex ends at the
                                    // last of them, and only that entry is removed from remaining.
                                    matchIndex = index;
                                }
                            }
                            if (matchIndex >= 0) {
                                remaining.remove(matchIndex);
                            } else {
                                try {
                                    String packageName = stored.getPackageName();
                                    String shortcutId = stored.getId();
                                    long storedUserSerial = stored.getUserSerial();
                                    Integer removedId = ((SqlShortcutDao) shortcutDao).removeShortcut(storedUserSerial, packageName, shortcutId);
                                    if (removedId != null) {
                                        changes.remove(new ItemKey(removedId, 2));
                                    }
                                } catch (SQLException e) {
                                    ErrorReporter.report(e);
                                }
                            }
                        }
                        // Each live shortcut left unmatched becomes a new entity. A failure on one
                        // is reported, and the rest still proceed.
                        if (!remaining.isEmpty()) {
                            Logs.DEFAULT.debug("added: %s", remaining);
                            for (ShortcutInfoWrapper live : (ArrayList<ShortcutInfoWrapper>) remaining) {
                                try {
                                    changes.put(ShortcutEntityFactory.create(entityFactory, live, 12));
                                } catch (Exception e) {
                                    ErrorReporter.report(e);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 20:
                onViewClick((View) obj);
                return Unit.INSTANCE;
            case 21:
                buildSettingsPage((WizardBuilder) obj);
                return Unit.INSTANCE;
            case 22:
                CollectionEvent event = (CollectionEvent) obj;
                WallpaperCollectionActivity wallpaperCollectionActivity = (WallpaperCollectionActivity) this.target;
                // Kind 22 ignores the event's contents and refreshes the whole collection.
                wallpaperCollectionActivity.refreshCollection();
                return Unit.INSTANCE;
            case 23:
                onViewClick((View) obj);
                return Unit.INSTANCE;
            case 24:
                buildDialog((DialogBuilder) obj);
                return Unit.INSTANCE;
            case 25:
                int intValue = ((Number) obj).intValue();
                ((ColorListHolder) this.target).items.add(new ColorItem(intValue));
                return Unit.INSTANCE;
            case 26:
                ((Bitmap) this.target).compress(Bitmap.CompressFormat.PNG, 100, (OutputStream) obj);
                return Unit.INSTANCE;
            case 27:
                buildDialog((DialogBuilder) obj);
                return Unit.INSTANCE;
            case 28:
                onError((Throwable) obj);
                return Unit.INSTANCE;
            default:
                // Kind 29 and every other unlisted kind land here, and onError then cancels the
                // target as a CancellationSignal.
                onError((Throwable) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a single-choice settings page. Kind 10 lists web suggestion engines, and the default
     * branch, reached by kind 21, lists theme colours.
     */
    public final void buildSettingsPage(WizardBuilder builder) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 10:
                builder.setTitle(builder.getString(R.string.web_search_suggestions));
                builder.key = "webSearchSuggestions";
                builder.setDescription(builder.getString(R.string.web_search_suggestions_description_sentence), false);
                WebSearchSettings webSearchSettings = (WebSearchSettings) obj;
                // Offers the engines with ids -1, 0 and 1 in that order. The stored choice
                // defaults to -1, so the -1 engine is checked when nothing has been saved.
                ArrayList engines = CollectionUtils.arrayListOf(new SearchEngine[]{webSearchSettings.engines.forId(-1), webSearchSettings.engines.forId(0), webSearchSettings.engines.forId(1)});
                int selectedId = webSearchSettings.prefs.getInt("bitpit.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1);
                Iterator it = engines.iterator();
                while (it.hasNext()) {
                    SearchEngine engine = (SearchEngine) it.next();
                    OptionRowBuilder.addOption(builder, engine.id, builder.getString(engine.nameRes), null, new OptionIcon(engine.iconRes, engine.iconTint, null), null, engine.id == selectedId, false, null, 212);
                }
                // Selection changes go to a SelectionHandler of kind 22 bound to the settings.
                OptionRowBuilder.setOnSelect(builder, new SelectionHandler(22, webSearchSettings));
                return;
            default:
                builder.setTitle(builder.getString(R.string.pref_theme_color));
                builder.key = "themeColor";
                ThemeColorSettings themeColorSettings = (ThemeColorSettings) obj;
                WallpaperColorPalette palette = themeColorSettings.colorSource.getWallpaperColors();
                WallpaperColorPalette palette2 = themeColorSettings.colorSource.getWallpaperColors();
                Context context = builder.context;
                // The automatic colour derived from the wallpaper palette is the first option,
                // with value 0. Each later candidate is compared against it, so that colour is not
                // offered twice.
                int autoColor = ThemeColors.autoColor(context, palette2);
                OptionRowBuilder.addOption(builder, 0, builder.getString(R.string.pref_theme_color_auto), builder.getString(R.string.pref_theme_color_auto_description), new ColorSwatchIcon(autoColor, null), null, false, false, null, 240);
                builder.addDivider();
                ArrayList colors = new ArrayList();
                // Next come the wallpaper colours: the primary whenever it differs from the auto
                // colour, and the secondary and tertiary only when present and different.
                int primary = palette.primary;
                if (primary != autoColor) {
                    colors.add(new NamedColor(primary, "Wallpaper color 1"));
                }
                Integer secondary = palette.secondary;
                if (secondary != null && secondary.intValue() != autoColor) {
                    colors.add(new NamedColor(secondary.intValue(), "Wallpaper color 2"));
                }
                Integer tertiary = palette.tertiary;
                if (tertiary != null && tertiary.intValue() != autoColor) {
                    colors.add(new NamedColor(tertiary.intValue(), "Wallpaper color 3"));
                }
                // System accent colours are added only on builds that support dynamic colour.
                if (BuildInfo.supportsDynamicColor) {
                    int dynamicColor1 = SystemPrimaryColor.get(context);
                    if (dynamicColor1 != autoColor) {
                        colors.add(new NamedColor(dynamicColor1, "Material You color 1"));
                    }
                    int dynamicColor2 = SystemAccentColors.secondary(context);
                    if (dynamicColor2 != autoColor) {
                        colors.add(new NamedColor(dynamicColor2, "Material You color 2"));
                    }
                    int dynamicColor3 = SystemAccentColors.tertiary(context);
                    LchColor lch1 = LchColors.fromArgb(dynamicColor1);
                    LchColor lch3 = LchColors.fromArgb(dynamicColor3);
                    // The hue gap is measured the shorter way round the 360-degree circle and
                    // scaled to 0..1, so the 0.063 threshold is about 11.3 degrees. For example,
                    // hues 10 and 350 give min(20, 340)/180 ≈ 0.111, so the third colour is
                    // offered.
                    double hueDifference = lch1.hue - lch3.hue;
                    // only offer the third colour if its hue is far enough from the first one on the colour wheel
                    if (Math.min(360.0d - Math.abs(hueDifference), Math.abs(hueDifference)) / 180.0d > 0.063d && dynamicColor3 != autoColor) {
                        colors.add(new NamedColor(dynamicColor3, "Material You color 3"));
                    }
                }
                // A gray built from an LCH colour with zero chroma is always added.
                colors.add(new NamedColor(new LchColor(0.83d, 0.0d, 0.0d).toArgb(), "Gray"));
                float[] hsl = new float[3];
                // Each of the eight named hues yields one candidate swatch.
                for (HueName hueName : new HueName[]{new HueName(29.0d, "Red"), new HueName(63.0d, "Orange"), new HueName(102.0d, "Yellow"), new HueName(131.0d, "Green"), new HueName(181.0d, "Turquoise"), new HueName(240.0d, "Blue"), new HueName(273.0d, "Indigo"), new HueName(321.0d, "Purple")}) {
                    double hue = hueName.hue;
                    // Each hue starts from an LCH colour with lightness 0.6 and chroma 0.1. It is
                    // converted to HSL, with saturation forced to 0.75 and lightness to 0.64, then
                    // converted back to LCH and copied through LchColor.copy with the named hue.
                    ColorConversions.colorToHsl(new LchColor(0.6d, 0.1d, hue).toArgb(), hsl);
                    hsl[1] = 0.75f;
                    hsl[2] = 0.64f;
                    colors.add(new NamedColor(LchColor.copy(LchColors.fromArgb(ColorConversions.hslToColor(hsl)), 0.0d, 0.0d, hue, 3).toArgb(), hueName.name));
                }
                // The candidate list goes through ListFilters.distinct before becoming rows, each
                // row keyed by its ARGB value.
                Iterator it2 = ListFilters.distinct(colors).iterator();
                while (it2.hasNext()) {
                    NamedColor namedColor = (NamedColor) it2.next();
                    int color = namedColor.color;
                    OptionRowBuilder.addOption(builder, color, namedColor.name, null, new ColorSwatchIcon(color, null), null, false, false, null, 244);
                }
                // The saved override defaults to 0, the auto option's value, so auto is selected
                // when nothing is stored.
                builder.setSelectedValue(themeColorSettings.prefs.getInt("bitpit.launcher.key.THEME_COLOR_OVERRIDE", 0));
                // Selection changes go to a SelectionHandler of kind 25 bound to the theme
                // settings.
                OptionRowBuilder.setOnSelect(builder, new SelectionHandler(25, themeColorSettings));
                return;
        }
    }

    /**
     * Click handling: kind 5 opens the system date settings, kind 20 runs a ClickTask, and the
     * default branch, reached by kind 23, collapses the sheet.
     */
    public final void onViewClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 5:
                ClockView clockView = (ClockView) obj;
                Intent intent = new Intent("android.settings.DATE_SETTINGS");
                CommonUtils.startActivitySafely(clockView.host, intent, view);
                return;
            case 20:
                ClickController clickController = (ClickController) obj;
                ClickTask clickTask = new ClickTask(clickController.state, clickController, 0);
                // The task is built from the controller's current state and handed to
                // OptionRowBuilder.runOn together with the controller's host.
                OptionRowBuilder.runOn(clickController.host, clickTask);
                return;
            default:
                ((SheetController) obj).sheet.setExpanded(false);
                return;
        }
    }

    /**
     * Returns the answer handed back to the toggle caller. Kind 16 may return false, while kind
     * 17, taking the default branch, always returns true.
     */
    public final Boolean onToggle(boolean enabled) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 16:
                ToggleSettings toggleSettings = (ToggleSettings) obj;
                FeatureToggle feature = toggleSettings.feature;
                // Requesting the state the feature already has is accepted with no further work.
                if (feature.isEnabled() == enabled) {
                    return Boolean.TRUE;
                }
                FeatureToggle feature2 = toggleSettings.feature;
                // Enabling a feature that requires confirmation starts a ToggleTask on the
                // feature's host and returns false. Disabling, or enabling a feature without that
                // requirement, returns true.
                if (feature2.requiresConfirmation && enabled) {
                    ToggleTask toggleTask = new ToggleTask(15, feature2);
                    OptionRowBuilder.runOn(feature2.host, toggleTask);
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            default:
                ItemToggle itemToggle = (ItemToggle) obj;
                // Kind 17 ignores the flag and writes the bound entry to its store.
                itemToggle.store.update(itemToggle.entry);
                return Boolean.TRUE;
        }
    }
}
