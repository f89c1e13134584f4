package app.launcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import bitpit.launcher.R;
import bitpit.launcher.theming.wallpapers.WallpaperCollectionActivity;
import bitpit.launcher.theming.wallpapers.WallpaperInfo;
import bitpit.launcher.ui.RoundedImageView;

import coil.target.ImageViewTarget;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

// One two-argument callback class shared by several call sites; kind selects the behaviour.
public final class ViewActionLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object recyclerAdapter;
    public final Object typeTextView;

    /**
     * The two Object fields are cast to different types depending on kind, so a caller must pass
     * the pair that its kind expects.
     */
    public ViewActionLambda(Object obj, int i, Object obj2) {
        super(2);
        this.kind = i;
        this.recyclerAdapter = obj;
        this.typeTextView = obj2;
    }

    /**
     * Handles kinds 2 and 3; every other kind that reaches here, kind 11 in practice, takes the
     * default header path.
     */
    public final void bindView(ViewBinder binder, View view) {
        switch (this.kind) {
            case 2:
                View findViewById = view.findViewById(R.id.icon_image_view);
                ((TextView) view.findViewById(R.id.content_text_view)).setText(((LabelEntry) this.recyclerAdapter).label);
                ((AppCompatImageView) findViewById).setImageDrawable((Drawable) this.typeTextView);
                return;
            case 3:
                ((TextView) view.findViewById(R.id.content_text_view)).setText(((ContentEntry) this.recyclerAdapter).text);
                View findViewById2 = view.findViewById(R.id.icon_image_view);
                ((AppCompatImageView) findViewById2).setImageDrawable((Drawable) this.typeTextView);
                return;
            default:
                TextView textView = (TextView) view.findViewById(R.id.header_text_view);
                TextAnimationSpec animationSpec = TextAnimationSpecs.DEFAULT;
                textView.setTypeface(((TypefaceProvider) this.recyclerAdapter).getTypeface());
                // The header starts hidden and is revealed by the launched task.
                textView.setAlpha(0.0f);
                LangUtils.launch(binder.scope, null, new HeaderRevealTask(binder, textView, animationSpec, (HeaderSource) this.typeTextView, null), 3);
                return;
        }
    }

    /**
     * Handles kinds 4, 5 and 8; the default branch serves kind 10.
     */
    public final void bindItem(ItemBinder binder, View view) {
        switch (this.kind) {
            case 4:
                ContentListModel contentListModel = (ContentListModel) this.recyclerAdapter;
                LangUtils.launch(contentListModel.scope, null, new ContentClickTask(contentListModel, (ContentEntry) this.typeTextView, null), 3);
                return;
            case 5:
                ShuffledOptions options = (ShuffledOptions) this.recyclerAdapter;
                CoroutineScope scope = binder.scope;
                PreviewViews previewViews = new PreviewViews(view);
                RecyclerView recyclerView = (RecyclerView) previewViews.recyclerView;
                recyclerView.setAdapter(options);
                bitpit.launcher.theming.ThemeManager themeManager = (bitpit.launcher.theming.ThemeManager) ((ThemeSource) this.typeTextView);
                Drawable drawable = DrawableUtils.getDrawable(themeManager.themedContext(themeManager.context), R.drawable.hsi_preview_background);
                ((RoundedImageView) previewViews.previewImage).setImageDrawable(drawable);
                if (LauncherFlags.resetListPosition) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPosition(0);
                    }
                }
                recyclerView.addRecyclerListener(new RecyclerListener(2, previewViews));
                // Load the options only when the adapter is still empty.
                if (options.getItemCount() == 0) {
                    LangUtils.launch(scope, null, new OptionsLoadTask(options, previewViews, null), 3);
                    return;
                }
                return;
            case 8:
                WizardPage wizardPage = (WizardPage) this.recyclerAdapter;
                wizardPage.navigator.navigate(new NavigationRequest(wizardPage.route.destination, wizardPage.route.arguments));
                WizardBuilder wizardBuilder = (WizardBuilder) this.typeTextView;
                OptionRowBuilder.bind(wizardPage.container, wizardBuilder.rows, false, null, 4);
                wizardPage.setActive(false);
                return;
            default:
                ActionHost actionHost = (ActionHost) this.recyclerAdapter;
                new ActionExecutor(actionHost.context, actionHost.owner).execute((LauncherAction) this.typeTextView, null, null);
                return;
        }
    }

    /**
     * Kind 0 passes a ThumbnailHolder and every other kind a CollectionHolder, which selects the
     * onItemClick overload.
     */
    public final void onClick(View view, ClickEvent clickEvent) {
        switch (this.kind) {
            case 0:
                ((WallpaperScreen) ((ActivityRef) this.recyclerAdapter).activity).onItemClick(clickEvent, (ThumbnailHolder) this.typeTextView, view);
                return;
            default:
                ((WallpaperScreen) ((ActivityRef) this.recyclerAdapter).activity).onItemClick(clickEvent, (CollectionHolder) this.typeTextView, view);
                return;
        }
    }

    /**
     * Dispatch table: kinds 0 and 1 go to onClick; kinds 2, 3 and 11 go to bindView; kinds 4, 5, 8
     * and 10 go to bindItem; kinds 6, 7 and 9 run inline here; any other kind builds the wallpaper
     * preview. Every kind returns the unit value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onClick((View) obj, (ClickEvent) obj2);
                return unit;
            case 1:
                onClick((View) obj, (ClickEvent) obj2);
                return unit;
            case 2:
                bindView((ViewBinder) obj, (View) obj2);
                return unit;
            case 3:
                bindView((ViewBinder) obj, (View) obj2);
                return unit;
            case 4:
                bindItem((ItemBinder) obj, (View) obj2);
                return unit;
            case 5:
                bindItem((ItemBinder) obj, (View) obj2);
                return unit;
            case 6:
                ListItemEvent listItemEvent = (ListItemEvent) obj;
                View view = (View) obj2;
                ListController listController = (ListController) this.recyclerAdapter;
                LangUtils.launch(listController.scope, null, new ItemActionTask(listController, (ListEntry) this.typeTextView, listItemEvent, null), 3);
                return unit;
            case 7:
                SupportScreen supportScreen = (SupportScreen) obj;
                View view2 = (View) obj2;
                Context context = supportScreen.context;
                String string = context.getString(R.string.membership_expired_mail_subject);
                Object[] formatArgs = new Object[]{"No Pro access via Cascade ID but purchased according to Google Play", "1.10.6", DeviceInfo.getDeviceName(), DeviceInfo.getOsVersion(), ((AccountStore) this.recyclerAdapter).getAccountId(), null};
                PurchaseRecord purchase = ((PurchaseState) this.typeTextView).purchase;
                Object orderId;
                // Falls back to "none" when there is no purchase record or it has no order id, so
                // the mail text always gets a value in its last slot.
                if (purchase == null || (orderId = purchase.orderId) == null) {
                    orderId = "none";
                }
                // Slot 5 is filled last because it depends on the fallback above; the format
                // string takes six arguments.
                formatArgs[5] = orderId;
                String string2 = context.getString(R.string.membership_expired_mail_text, formatArgs);
                // SENDTO with a bare mailto: URI offers only mail clients; the recipient goes in
                // the EMAIL extra instead of the URI.
                Intent intent = new Intent("android.intent.action.SENDTO");
                String[] strArr = {context.getString(R.string.support_mail_address)};
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", strArr);
                intent.putExtra("android.intent.extra.SUBJECT", string);
                intent.putExtra("android.intent.extra.TEXT", (CharSequence) string2);
                CommonUtils.startActivitySafely(context, intent, view2);
                return unit;
            case 8:
                bindItem((ItemBinder) obj, (View) obj2);
                return unit;
            case 9:
                // Only calls whose second number is 23 record anything. Each recorded value is
                // reduced by the number of values recorded before it. Example: first values 10,
                // 10, 15 give 10, 9, 13.
                int intValue = ((Number) obj).intValue();
                if (((Number) obj2).intValue() == 23) {
                    List list = (List) this.recyclerAdapter;
                    IntHolder counter = (IntHolder) this.typeTextView;
                    list.add(Integer.valueOf(intValue - counter.value));
                    counter.value++;
                }
                return unit;
            case 10:
                bindItem((ItemBinder) obj, (View) obj2);
                return unit;
            case 11:
                bindView((ViewBinder) obj, (View) obj2);
                return unit;
            default:
                View view3 = (View) obj;
                WallpaperItem wallpaperItem = (WallpaperItem) obj2;
                WallpaperCollectionActivity wallpaperCollectionActivity = (WallpaperCollectionActivity) ((ActivityRef) this.recyclerAdapter).activity;
                ThumbnailHolder thumbnailHolder = (ThumbnailHolder) this.typeTextView;
                ImageView imageView = (ImageView) thumbnailHolder.imageView;
                // The tapped thumbnail view and its wallpaper are stored on the activity before
                // the load and the animation start.
                wallpaperCollectionActivity.sharedImageView = imageView;
                WallpaperInfo wallpaperInfo = wallpaperItem.wallpaper;
                wallpaperCollectionActivity.selectedWallpaper = wallpaperInfo;
                RecyclerView recyclerView = wallpaperCollectionActivity.wallpaperList;
                if (recyclerView == null) {
                    recyclerView = null;
                }
                recyclerView.stopScroll();
                ContentLoadingProgressBar contentLoadingProgressBar = wallpaperCollectionActivity.progressBar;
                if (contentLoadingProgressBar == null) {
                    contentLoadingProgressBar = null;
                }
                contentLoadingProgressBar.post(new ViewRunnable(contentLoadingProgressBar, 2));
                BackCallback backCallback = wallpaperCollectionActivity.backCallback;
                (backCallback != null ? backCallback : null).setEnabled(true);
                ImageView imageView2 = wallpaperCollectionActivity.previewImageView;
                ImageView imageView3 = imageView2 == null ? null : imageView2;
                String url = Strings.concat("https://cdn.example/", wallpaperInfo.path);
                AppImageLoader imageLoader = ImageLoaderProvider.get(imageView3.getContext());
                ImageRequestBuilder requestBuilder = new ImageRequestBuilder(imageView3.getContext());
                requestBuilder.data = url;
                requestBuilder.target = new ImageViewTarget(imageView3);
                requestBuilder.resolvedLifecycle = null;
                requestBuilder.resolvedSizeResolver = null;
                requestBuilder.resolvedScale = 0;
                String str = wallpaperInfo.placeholderKey;
                // The placeholder is looked up in the memory cache only when the wallpaper has a
                // placeholder key.
                requestBuilder.placeholderMemoryCacheKey = str != null ? new CacheKey(str) : null;
                // The cache key combines the wallpaper path with the item's variant.
                String str2 = wallpaperInfo.path + '|' + wallpaperItem.variant;
                requestBuilder.memoryCacheKey = str2 != null ? new CacheKey(str2) : null;
                // The disk cache key equals the memory cache key, so both caches keep the same
                // entry for each path and variant pair.
                requestBuilder.diskCacheKey = str2;
                requestBuilder.listener = new ImageLoadListener(0, wallpaperCollectionActivity);
                imageLoader.enqueue(requestBuilder.build());
                ImageView imageView4 = wallpaperCollectionActivity.previewImageView;
                if (imageView4 == null) {
                    imageView4 = null;
                }
                ActivityAction endAction = new ActivityAction(wallpaperCollectionActivity, 0);
                // Animate the preview from the tapped thumbnail's bounds to its own.
                TransitionBounds bounds = TransitionUtils.computeBounds(imageView, imageView4);
                // The pivot sits at the top-left, so scaling grows from the same corner that the X
                // and Y animators move, and the scaled view lines up with the start bounds.
                imageView4.setPivotX(0.0f);
                imageView4.setPivotY(0.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                // 16 dp in pixels, for example 32 px at density 2. It is divided by the start
                // scale because the view is drawn scaled by that factor. With a scale of 0.25 it
                // becomes 128 px.
                float f = 16 * imageView4.getResources().getDisplayMetrics().density;
                float f2 = bounds.scale;
                RectF rectF = bounds.clipBounds;
                RectF rectF2 = bounds.endBounds;
                AnimatorSet.Builder play = animatorSet.play(TransitionUtils.clipAnimator(imageView4, rectF, rectF2, f / f2, 0.0f));
                play.with(ObjectAnimator.ofFloat(imageView4, View.X, new float[]{bounds.startBounds.left, rectF2.left}));
                play.with(ObjectAnimator.ofFloat(imageView4, View.Y, new float[]{bounds.startBounds.top, rectF2.top}));
                play.with(ObjectAnimator.ofFloat(imageView4, View.SCALE_X, new float[]{f2, 1.0f}));
                play.with(ObjectAnimator.ofFloat(imageView4, View.SCALE_Y, new float[]{f2, 1.0f}));
                animatorSet.addListener(new EndActionListener(imageView4, endAction));
                animatorSet.setInterpolator(new DecelerateInterpolator());
                animatorSet.setDuration(300L);
                animatorSet.start();
                // The value 0 is View.VISIBLE. The preview is shown in the same frame the animator
                // starts, already placed at its start bounds.
                imageView4.setVisibility(0);
                return unit;
        }
    }
}
