/*
 * Pager adapter base that reuses page views: destroyed pages go into a list of PageHolders, and
 * instantiateItem takes one from that list before inflating a new page. Each page is added to the
 * container and given a Glide request for the drawable at its position, with no disk caching,
 * fit-center downsampling and a FitCenter transform. The ImageView's scale type then picks a
 * fit-center, center-inside or unchanged request. isViewFromObject links each holder to its view
 * by identity.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.image.FitCenter;
import app.intrinsics.NullChecks;
import app.pages.ImagePagerAdapter;
import app.pages.PageHolder;
import app.util.Checks;
import app.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;

import com.qualarex.signs.R;

import java.util.LinkedList;

public abstract class ViewPagerAdapter extends PagerAdapter {

    /**
     * Holds the holders of removed pages, which instantiateItem reuses first in, first out; the
     * list grows with each destroyed page that is not reused.
     */
    public final LinkedList recycledViews = new LinkedList<>();

    @Override public final void destroyItem(final ViewGroup viewGroup, final int position, final Object object) {
        PageHolder holder = (PageHolder) object;
        viewGroup.removeView(holder.view);
        // The holder keeps its ImageView, so a later page reuses it and replaces its image with a
        // new load.
        recycledViews.add(holder);
    }

    @Override public final void finishUpdate(final ViewGroup container) {
    }

    @Override public final PageHolder instantiateItem(final ViewGroup viewGroup, final int position) {
        // poll returns null on an empty list, and that is when a fresh page is inflated.
        PageHolder holder = (PageHolder) recycledViews.poll();
        if (holder == null) {
            NullChecks.notNull(viewGroup);
            // No parent is passed, so the layout parameters of the page's root are dropped, and
            // addView below attaches the page.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.page, null);
            NullChecks.notNullValue("inflate(...)", view);
            holder = new PageHolder(view);
        }
        View view = holder.view;
        viewGroup.addView(view);

        // Drawables come from ImagePagerAdapter, so any subclass that builds pages must be of that
        // type or this cast throws.
        ImagePagerAdapter that = (ImagePagerAdapter) this;

        Context viewContext = view.getContext();
        Checks.checkNotNull("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).",
                viewContext);
        // Glide.with on the view ties the request to the lifecycle of the screen that holds the
        // view.
        RequestManager requestManager = Glide.with(view);

        Drawable drawable = (Drawable) that.drawables.get(position);
        RequestBuilder request = requestManager.asDrawable().load((Object) drawable);
        BaseRequestOptions options = request.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
        RequestBuilder builder = (RequestBuilder) options.downsample(DownsampleStrategy.FIT_CENTER).transform(new FitCenter());
        // Glide requires into to be called on the main thread, and this asserts it before the
        // target is built.
        Utils.assertMainThread();
        ImageView imageView = holder.image;
        Checks.requireNotNull(imageView);
        BaseRequestOptions scaled;
        // The scale type overrides only when no transform is set, transforms are allowed and a
        // scale type exists.
        if (!builder.isTransformationSet() && builder.isTransformationAllowed() && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    // Each branch clones the builder, so the scale option applies to this load
                    // without changing the shared builder.
                    scaled = builder.clone().optionalCenterCrop();
                    break;
                case CENTER_INSIDE:
                    scaled = builder.clone().optionalCenterInside();
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    scaled = builder.clone().optionalFitCenter();
                    break;
                case FIT_XY:
                    // FIT_XY falls back to center-inside, which keeps the aspect ratio instead of
                    // stretching.
                    scaled = builder.clone().optionalCenterInside();
                    break;
                default:
                    scaled = builder;
                    break;
            }
        } else {
            scaled = builder;
        }

        // The request was built with asDrawable.
        Class resourceClass = Drawable.class;
        ImageViewTarget target;
        // Bitmap resources get a bitmap target, Drawable types a drawable target; any other class throws.
        if (Bitmap.class.equals(resourceClass)) {
            target = new BitmapImageViewTarget(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(resourceClass)) {
                throw new IllegalArgumentException("Unhandled class: " + resourceClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new DrawableImageViewTarget(imageView);
        }
        ((RequestBuilder) scaled).into(target);

        return holder;
    }

    @Override public final boolean isViewFromObject(final View view, final Object object) {
        // ViewPager uses this to find which page owns a given child view.
        return ((PageHolder) object).view == view;
    }

}
