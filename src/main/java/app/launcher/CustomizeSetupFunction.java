/*
 * Fills a WizardBuilder with one of two icon-customization screens, the material style when index
 * is 0 and the outline style otherwise, and is run through invoke as a one-argument Kotlin lambda.
 * Both screens follow the same path: they hide the back button, set the title, go full width and
 * allow skipping, then add a preview panel built from a shuffled copy of the ColorMaps options.
 * Two sections of option rows follow, each marking the entry that equals the current selection.
 * The screen ends with a continue button that calls the navigator when extended settings are on,
 * or a skip button otherwise.
 */
package app.launcher;

import bitpit.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomizeSetupFunction extends Lambda implements Function1 {
    // 0 builds the material style screen, any other value the outline style screen
    public final int index;
    public final AppSettings settings;
    public final ItemScope scope;
    /**
     * The current choice. It is cast to ShadeState on the material screen and to
     * OutlineTypeSelection on the outline screen, so passing the other type for a given index
     * throws ClassCastException while the screen is built.
     */
    public final IconStyle selection;
    /**
     * Shared by every row in the first section of either screen, while secondState is shared by
     * every row in the second section.
     */
    public final ValueState firstState;
    public final ValueState secondState;
    /**
     * Used only by the ContinueAction attached when extended settings are enabled.
     */
    public final WizardNavigator navigator;

    public CustomizeSetupFunction(AppSettings settings, ItemScope scope, IconStyle selection,
            ValueState firstState, ValueState secondState, WizardNavigator navigator, int index) {
        // Arity 1 matches the single WizardBuilder argument that invoke receives.
        super(1);
        this.index = index;
        this.settings = settings;
        this.scope = scope;
        this.selection = selection;
        this.firstState = firstState;
        this.secondState = secondState;
        this.navigator = navigator;
    }

    /**
     * The two branches differ only in their preview provider, their option enums, the selection
     * type they cast to, and the trailing integers passed to the binders, click handlers and
     * ContinueAction. Each branch returns after adding its final button.
     */
    public final void buildScreen(WizardBuilder builder) {
        switch (index) {
            case 0: {
               builder.backVisible = false;
               CharSequence title = builder.getText(R.string.anycons_customize_title);
               builder.setTitle(title);
               builder.fullWidth = true;
               builder.skipEnabled = true;
               // ColorMaps fills a fresh map on every build, so no shuffled state carries over
               // between builds.
               LinkedHashMap texts = new LinkedHashMap<>();
               ColorMaps.fillOptions(texts);
               Set set = texts.entrySet();
               // The entries are copied into a list before shuffling because a LinkedHashMap keeps
               // insertion order and cannot be reordered in place. Each build therefore gets its
               // own random preview order.
               ArrayList collection = new ArrayList<>(set);
               Collections.shuffle(collection);
               LinkedHashMap styleMap = ColorMaps.createOptionMap();
               // The same previewOptions instance is given to the panel and to every click handler
               // below, so a click can act on the preview that the panel shows.
               ShuffledOptions previewOptions = new ShuffledOptions(new ProductLoadCoroutine(settings, collection, styleMap, scope, null));
               OptionsDialogs.addOptionsPanel(builder, previewOptions, settings.themeManager);

               builder.addSection(builder.getText(R.string.anycons_material_shade));
               ShadeOption[] shadeOptions = ShadeOption.values();
               ShadeState shadeState = (ShadeState) selection;

               for (ShadeOption shadeOption : shadeOptions) {
                  int shadeItemResId;

                  // Each ordinal maps to a string resource. If a constant is added to ShadeOption
                  // without a case here, building the screen throws NoWhenBranchMatchedException.
                  switch (shadeOption.ordinal()) {
                     case 0:
                        shadeItemResId = R.string.anycons_material_shade_light;
                        break;
                     case 1:
                        shadeItemResId = R.string.anycons_material_shade_vivid;
                        break;
                     case 2:
                        shadeItemResId = R.string.anycons_material_shade_dark;
                        break;
                     default:
                        throw new NoWhenBranchMatchedException();
                  }

                  CharSequence shadeLabel = builder.getText(shadeItemResId);
                  // Each of the four sections passes its own trailing value: 2 to 5 for the
                  // binders and 0 to 3 for the click handlers.
                  OptionBinder shadeStyleBinder = new OptionBinder(settings, scope, shadeOption, null, 2);
                  OptionClickHandler shadeStyleClickHandler = new OptionClickHandler(shadeOption, scope, builder, previewOptions, 0);
                  // The row starts checked only when its constant is the one stored in
                  // selectedShade. Enum constants are singletons, so == is an exact match.
                  OptionRowBuilder.addOption(builder, shadeOption, shadeLabel, null, shadeStyleBinder, shadeStyleClickHandler, shadeOption == shadeState.selectedShade, false, firstState, 68);
               }

               builder.addSection(builder.getText(R.string.anycons_material_line_thickness));
               LineThicknessOption[] lineOptions = LineThicknessOption.values();

               for (LineThicknessOption lineOption : lineOptions) {
                  int lineItemResId;
                  switch (lineOption.ordinal()) {
                     case 0:
                        lineItemResId = R.string.anycons_material_line_thickness_thin;
                        break;
                     case 1:
                        lineItemResId = R.string.anycons_material_line_thickness_thick;
                        break;
                     default:
                        throw new NoWhenBranchMatchedException();
                  }

                  CharSequence lineLabel = builder.getText(lineItemResId);
                  OptionBinder lineBinder = new OptionBinder(settings, scope, lineOption, null, 3);
                  OptionClickHandler lineClickHandler = new OptionClickHandler(lineOption, scope, builder, previewOptions, 1);
                  // This row is compared with selectedLine on the same ShadeState that supplied
                  // selectedShade.
                  OptionRowBuilder.addOption(builder, lineOption, lineLabel, null, lineBinder, lineClickHandler, lineOption == shadeState.selectedLine, false, secondState, 68);
               }

               // The next button receives a ContinueAction tagged 0, and the outline branch passes
               // 1, so the navigator can tell which screen the user is leaving.
               if (settings.extendedSettings.isEnabled()) {
                  builder.addNextButton(builder.getText(R.string.button_continue), null, new ContinueAction(navigator, 0));
               } else {
                  builder.addSkipButton(settings.skipLabel, false);
               }

               return;
            }
            // Every index other than 0 lands here, not just 1.
            default: {
               builder.backVisible = false;
               CharSequence title = builder.getText(R.string.anycons_customize_title);
               builder.setTitle(title);
               builder.fullWidth = true;
               builder.skipEnabled = true;
               LinkedHashMap texts = new LinkedHashMap<>();
               ColorMaps.fillOptions(texts);
               Set set = texts.entrySet();
               ArrayList collection = new ArrayList<>(set);
               Collections.shuffle(collection);
               LinkedHashMap styleMap = ColorMaps.createOptionMap();
               // The steps are the same as on the material screen, but the shuffled entries and
               // styleMap go to an OutlineProvider instead of a ProductLoadCoroutine.
               ShuffledOptions previewOptions = new ShuffledOptions(new OutlineProvider(settings, collection, styleMap, scope, null));
               OptionsDialogs.addOptionsPanel(builder, previewOptions, settings.themeManager);
               builder.addSection(builder.getText(R.string.anycons_outline_type));
               OutlineTypeOption[] outlineTypeOptions = OutlineTypeOption.values();
               OutlineTypeSelection outlineSelection = (OutlineTypeSelection) selection;

               for (OutlineTypeOption outlineTypeOption : outlineTypeOptions) {
                  int outlineTypeItemResId;
                  switch (outlineTypeOption.ordinal()) {
                     case 0:
                        outlineTypeItemResId = R.string.anycons_outline_type_standard;
                        break;
                     case 1:
                        outlineTypeItemResId = R.string.anycons_outline_type_filled;
                        break;
                     default:
                        throw new NoWhenBranchMatchedException();
                  }

                  CharSequence outlineTypeLabel = builder.getText(outlineTypeItemResId);
                  OptionBinder outlineTypeBinder = new OptionBinder(settings, scope, outlineTypeOption, null, 4);
                  OptionClickHandler outlineTypeClickHandler = new OptionClickHandler(outlineTypeOption, scope, builder, previewOptions, 2);
                  OptionRowBuilder.addOption(builder, outlineTypeOption, outlineTypeLabel, null, outlineTypeBinder, outlineTypeClickHandler, outlineTypeOption == outlineSelection.selectedOutline, false, firstState, 68);
               }

               // The stroke-width section reuses the material line-thickness heading and the thin
               // and thick labels below.
               builder.addSection(builder.getText(R.string.anycons_material_line_thickness));
               StrokeWidthOption[] strokeWidthOptions = StrokeWidthOption.values();

               for (StrokeWidthOption strokeWidthOption : strokeWidthOptions) {
                  int lineThicknessItemResId;

                  switch (strokeWidthOption.ordinal()) {
                     case 0:
                        lineThicknessItemResId = R.string.anycons_material_line_thickness_thin;
                        break;
                     case 1:
                        lineThicknessItemResId = R.string.anycons_material_line_thickness_thick;
                        break;
                     default:
                        throw new NoWhenBranchMatchedException();
                  }

                  CharSequence outlineStrokeLabel = builder.getText(lineThicknessItemResId);
                  OptionBinder outlineStrokeBinder = new OptionBinder(settings, scope, strokeWidthOption, null, 5);
                  OptionClickHandler outlineStrokeClickHandler = new OptionClickHandler(strokeWidthOption, scope, builder, previewOptions, 3);
                  // The row is checked when it matches the selectedLine of the
                  // OutlineTypeSelection, not that of a ShadeState.
                  OptionRowBuilder.addOption(builder, strokeWidthOption, outlineStrokeLabel, null, outlineStrokeBinder, outlineStrokeClickHandler, strokeWidthOption == outlineSelection.selectedLine, false, secondState, 68);
               }

               if (settings.extendedSettings.isEnabled()) {
                  builder.addNextButton(builder.getText(R.string.button_continue), null, new ContinueAction(navigator, 1));
               } else {
                  builder.addSkipButton(settings.skipLabel, false);
               }

               return;
            }
        }
    }

    @Override
    public final Object invoke(Object p) {
        Unit result = Unit.INSTANCE;
        switch (index) {
            case 0:
                this.buildScreen((WizardBuilder) p);
                return result;
            default:
                this.buildScreen((WizardBuilder) p);
                return result;
        }
    }
}
