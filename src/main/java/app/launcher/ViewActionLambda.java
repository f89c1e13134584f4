/*
 * Each instance stores a kind and two captured objects, first and second, whose types depend on
 * the kind. invoke switches on kind and either handles the call inline (kinds 6, 7, 9 and the
 * default wallpaper preview) or hands it to a helper: onClick for kinds 0 and 1, bindView for 2, 3
 * and 11, bindItem for 4, 5, 8 and 10. Each helper has its own switch whose default branch serves
 * the leftover kind: onClick's serves 1, bindView's 11 and bindItem's 10. Every cast assumes the
 * captured and passed objects match the kind, and invoke returns Unit on every path.
 */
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
import bitpit.launcher.theming.ThemeManager;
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
    /**
     * Fixed at construction; it picks the branch both in invoke and in whichever helper invoke
     * calls.
     */
    public final int kind;
    /**
     * Typed per kind; for example, for kind 9 first is the List being filled and second the
     * IntHolder counter.
     */
    public final Object first;
    public final Object second;

    /**
     * Arguments come in the order first, kind, second; super(2) declares the function's arity of
     * two.
     */
    public ViewActionLambda(Object obj, int i, Object obj2) {
        super(2);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Kinds 2 and 3 differ only in whether the text comes from a LabelEntry label or a
     * ContentEntry text; kind 11 takes the default branch.
     */
    public final void bindView(ViewBinder binder, View view) {
        switch (this.kind) {
            case 2:
                ((TextView) view.findViewById(R.id.content_text_view)).setText(((LabelEntry) this.first).label);
                ((AppCompatImageView) view.findViewById(R.id.icon_image_view)).setImageDrawable((Drawable) this.second);
                return;
            case 3:
                ((TextView) view.findViewById(R.id.content_text_view)).setText(((ContentEntry) this.first).text);
                ((AppCompatImageView) view.findViewById(R.id.icon_image_view)).setImageDrawable((Drawable) this.second);
                return;
            default:
                TextView textView = (TextView) view.findViewById(R.id.header_text_view);
                TextAnimationSpec animationSpec = TextAnimationSpecs.DEFAULT;
                textView.setTypeface(((TypefaceProvider) this.first).getTypeface());
                // The header starts hidden and is revealed by the launched task.
                textView.setAlpha(0.0f);
                // The task gets the binder, the hidden header, the default animation spec and the
                // HeaderSource captured in second.
                LangUtils.launch(binder.scope, null, new HeaderRevealTask(binder, textView, animationSpec, (HeaderSource) this.second, null), 3);
                return;
        }
    }

    /**
     * Kind 10 reaches the default branch, which runs a captured LauncherAction.
     */
    public final void bindItem(ItemBinder binder, View view) {
        switch (this.kind) {
            case 4:
                ContentListModel contentListModel = (ContentListModel) this.first;
                // The binder and view are not used here; the click task is launched on the model's
                // own scope.
                LangUtils.launch(contentListModel.scope, null, new ContentClickTask(contentListModel, (ContentEntry) this.second, null), 3);
                return;
            case 5:
                ShuffledOptions options = (ShuffledOptions) this.first;
                CoroutineScope scope = binder.scope;
                PreviewViews previewViews = new PreviewViews(view);
                RecyclerView recyclerView = (RecyclerView) previewViews.recyclerView;
                recyclerView.setAdapter(options);
                ThemeManager themeManager = (ThemeManager) this.second;
                Drawable drawable = DrawableUtils.getDrawable(themeManager.themedContext(themeManager.context), R.drawable.hsi_preview_background);
                ((RoundedImageView) previewViews.previewImage).setImageDrawable(drawable);
                // With the flag set, the list jumps back to its first item on each bind; with no
                // layout manager attached, nothing scrolls.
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
                WizardPage wizardPage = (WizardPage) this.first;
                // Order matters: navigation is requested first, then the builder's rows are bound
                // into the page's container, and only then is the page marked inactive.
                wizardPage.navigator.navigate(new NavigationRequest(wizardPage.route.destination, wizardPage.route.arguments));
                WizardBuilder wizardBuilder = (WizardBuilder) this.second;
                OptionRowBuilder.bind(wizardPage.container, wizardBuilder.rows, false, null, 4);
                wizardPage.setActive(false);
                return;
            default:
                ActionHost actionHost = (ActionHost) this.first;
                // A new ActionExecutor is built on each call from the host's context and owner.
                new ActionExecutor(actionHost.context, actionHost.owner).execute((LauncherAction) this.second, null, null);
                return;
        }
    }

    /**
     * Both kinds call onItemClick on the same screen; the holder's static type, ThumbnailHolder
     * for kind 0 and CollectionHolder for kind 1, selects the overload.
     */
    public final void onClick(View view, ClickEvent clickEvent) {
        switch (this.kind) {
            case 0:
                ((WallpaperScreen) ((ActivityRef) this.first).activity).onItemClick(clickEvent, (ThumbnailHolder) this.second, view);
                return;
            default:
                ((WallpaperScreen) ((ActivityRef) this.first).activity).onItemClick(clickEvent, (CollectionHolder) this.second, view);
                return;
        }
    }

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
                ListController listController = (ListController) this.first;
                // The view argument is ignored; the task gets the controller, the captured entry
                // and the event.
                LangUtils.launch(listController.scope, null, new ItemActionTask(listController, (ListEntry) this.second, listItemEvent, null), 3);
                return unit;
            case 7:
                SupportScreen supportScreen = (SupportScreen) obj;
                View view2 = (View) obj2;
                Context context = supportScreen.context;
                String subject = context.getString(R.string.membership_expired_mail_subject);
                // Six format arguments are passed to the mail text; the last slot starts as null
                // and is filled below with the order id.
                Object[] formatArgs = new Object[]{"No Pro access via Cascade ID but purchased according to Google Play", "1.10.6", DeviceInfo.getDeviceName(), DeviceInfo.getOsVersion(), ((AccountStore) this.first).getAccountId(), null};
                PurchaseRecord purchase = ((PurchaseState) this.second).purchase;
                Object orderId;
                // Falls back to "none" both when there is no purchase record and when the record
                // has no order id.
                if (purchase == null || (orderId = purchase.orderId) == null) {
                    orderId = "none";
                }
                formatArgs[5] = orderId;
                String text = context.getString(R.string.membership_expired_mail_text, formatArgs);
                // ACTION_SENDTO with mailto: data limits the chooser to email apps; the recipient,
                // subject and body travel as extras.
                Intent intent = new Intent("android.intent.action.SENDTO");
                String[] recipients = {context.getString(R.string.support_mail_address)};
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", recipients);
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.putExtra("android.intent.extra.TEXT", (CharSequence) text);
                CommonUtils.startActivitySafely(context, intent, view2);
                return unit;
            case 8:
                bindItem((ItemBinder) obj, (View) obj2);
                return unit;
            case 9:
                // Only calls whose second number is 23 count. Each such value is stored minus how
                // many values were stored before it. For example, values 5 then 9 with a counter
                // starting at 0 store 5 and 8, and the counter ends at 2.
                int intValue = ((Number) obj).intValue();
                if (((Number) obj2).intValue() == 23) {
                    List list = (List) this.first;
                    IntHolder counter = (IntHolder) this.second;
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
                // The default branch opens the full preview for a tapped wallpaper thumbnail. It
                // records the thumbnail view and the selection on the activity, stops the list's
                // scrolling, posts the progress bar update, enables the back callback, then loads
                // the image and animates it out of the thumbnail.
                WallpaperCollectionActivity wallpaperCollectionActivity = (WallpaperCollectionActivity) ((ActivityRef) this.first).activity;
                ThumbnailHolder thumbnailHolder = (ThumbnailHolder) this.second;
                ImageView imageView = (ImageView) thumbnailHolder.imageView;
                wallpaperCollectionActivity.sharedImageView = imageView;
                WallpaperInfo wallpaperInfo = wallpaperItem.wallpaper;
                wallpaperCollectionActivity.selectedWallpaper = wallpaperInfo;
                wallpaperCollectionActivity.wallpaperList.stopScroll();
                ContentLoadingProgressBar contentLoadingProgressBar = wallpaperCollectionActivity.progressBar;
                // Posting queues the runnable on the progress bar, so it runs after the current
                // pass rather than inside this call.
                contentLoadingProgressBar.post(new ViewRunnable(contentLoadingProgressBar, 2));
                wallpaperCollectionActivity.backCallback.setEnabled(true);
                ImageView previewImageView = wallpaperCollectionActivity.previewImageView;
                // The request URL is the wallpaper's path appended to a fixed base.
                String url = Strings.concat("https://cdn.example/", wallpaperInfo.path);
                AppImageLoader imageLoader = ImageLoaderProvider.get(previewImageView.getContext());
                ImageRequestBuilder requestBuilder = new ImageRequestBuilder(previewImageView.getContext());
                requestBuilder.data = url;
                requestBuilder.target = new ImageViewTarget(previewImageView);
                requestBuilder.resolvedLifecycle = null;
                requestBuilder.resolvedSizeResolver = null;
                requestBuilder.resolvedScale = 0;
                String placeholderKey = wallpaperInfo.placeholderKey;
                // A placeholder is looked up in the memory cache only when the wallpaper has a
                // placeholderKey.
                requestBuilder.placeholderMemoryCacheKey = placeholderKey != null ? new CacheKey(placeholderKey) : null;
                // The cache key combines the wallpaper path with the item's variant.
                String cacheKey = wallpaperInfo.path + '|' + wallpaperItem.variant;
                // One string serves as both the memory and the disk key, so variants of one path
                // are cached apart; path "a/b.jpg" with variant 2 gives "a/b.jpg|2".
                requestBuilder.memoryCacheKey = new CacheKey(cacheKey);
                requestBuilder.diskCacheKey = cacheKey;
                requestBuilder.listener = new ImageLoadListener(0, wallpaperCollectionActivity);
                imageLoader.enqueue(requestBuilder.build());
                ActivityAction endAction = new ActivityAction(wallpaperCollectionActivity, 0);
                // Animate the preview from the tapped thumbnail's bounds to its own.
                TransitionBounds bounds = TransitionUtils.computeBounds(imageView, previewImageView);
                // A top-left pivot makes the scale grow from the corner that the X and Y animators
                // move, so the corner tracks the animated position.
                previewImageView.setPivotX(0.0f);
                previewImageView.setPivotY(0.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                // The 16dp radius is converted to pixels and then divided by startScale, so it
                // looks the same while the view is shrunk. At density 2 this is 32 px; with a
                // start scale of 0.25 it becomes 128, which shows as 32 px at a quarter size.
                float cornerRadius = 16 * previewImageView.getResources().getDisplayMetrics().density;
                float startScale = bounds.scale;
                RectF clipBounds = bounds.clipBounds;
                RectF endBounds = bounds.endBounds;
                AnimatorSet.Builder play = animatorSet.play(TransitionUtils.clipAnimator(previewImageView, clipBounds, endBounds, cornerRadius / startScale, 0.0f));
                // Position and both scale axes run together with the clip animator, moving from
                // the thumbnail's bounds to the preview's own bounds at scale 1.
                play.with(ObjectAnimator.ofFloat(previewImageView, View.X, new float[]{bounds.startBounds.left, endBounds.left}));
                play.with(ObjectAnimator.ofFloat(previewImageView, View.Y, new float[]{bounds.startBounds.top, endBounds.top}));
                play.with(ObjectAnimator.ofFloat(previewImageView, View.SCALE_X, new float[]{startScale, 1.0f}));
                play.with(ObjectAnimator.ofFloat(previewImageView, View.SCALE_Y, new float[]{startScale, 1.0f}));
                // The end action built above is handed to the listener attached to the whole set.
                animatorSet.addListener(new EndActionListener(previewImageView, endAction));
                animatorSet.setInterpolator(new DecelerateInterpolator());
                // The whole transition runs for 300 ms with a decelerating curve.
                animatorSet.setDuration(300L);
                animatorSet.start();
                // The preview is shown in the same frame the animator starts, already placed at its
                // start bounds.
                previewImageView.setVisibility(View.VISIBLE);
                return unit;
        }
    }
}
