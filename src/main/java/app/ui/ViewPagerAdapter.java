package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.L_2;

import app.collection.ArrayMapLite;
import app.compat.CompatActivity;
import app.engine.CachePolicy;
import app.image.CenterCrop;
import app.image.CenterInside;
import app.image.DownsampleMode;
import app.image.FitCenter;
import app.intrinsics.NullChecks;
import app.pager.PagerAdapterBase;
import app.pages.ImagePagerAdapter;
import app.pages.PageHolder;
import app.request.BaseOptions;
import app.request.Options;
import app.target.ImageTarget;
import app.util.Checks;
import app.util.Utils;

import java.util.LinkedList;

/**
 * Destroyed pages are queued and reused by instantiateItem instead of being inflated again.
 */
public abstract class ViewPagerAdapter extends PagerAdapterBase {

    public final LinkedList recycledViews = new LinkedList<>();

    @Override public final void destroyItem(final ViewGroup viewGroup, final int position, final Object object) {
        PageHolder holder = (PageHolder) object;
        // The view is detached before its holder is queued, because addView in instantiateItem
        // throws if the view still has a parent.
        viewGroup.removeView(holder.view);
        recycledViews.add(holder);
    }

    @Override public final void finishUpdate() {
    }

    @Override public final PageHolder instantiateItem(final ViewGroup viewGroup, final int position) {
        // poll returns null when the queue is empty, and then a new page is inflated without a
        // root so addView can attach it.
        PageHolder holder = (PageHolder) recycledViews.poll();
        if (holder == null) {
            NullChecks.notNull(viewGroup);
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131492915, null);
            NullChecks.notNullValue("inflate(...)", view);
            holder = new PageHolder(view);
        }
        View view = holder.view;
        viewGroup.addView(view);

        // Subclasses must be ImagePagerAdapter, otherwise this cast throws.
        ImagePagerAdapter that = (ImagePagerAdapter) this;

        Context viewContext = view.getContext();
        Checks.checkNotNull("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).",
                viewContext);
        com.bumptech.glide.manager.m_2 retriever = com.bumptech.glide.b_2.a(viewContext).g;

        char[] hexChars = Utils.hexChars;
        com.bumptech.glide.l_2 requestManager;
        // Off the main thread the application-level manager is always used; on it, the manager
        // follows the activity or fragment owning the view.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Checks.checkNotNull("Unable to obtain a request manager for a view without a Context", view.getContext());
            Activity found = com.bumptech.glide.manager.m_2.a(view.getContext());
            if (found == null) {
                requestManager = retriever.c(view.getContext().getApplicationContext());
            } else if (found instanceof CompatActivity) {
                CompatActivity activity = (CompatActivity) found;
                ArrayMapLite viewToFragment = retriever.c;
                // The map is cleared before and after the lookup so it holds only this activity's
                // fragments and keeps no views afterwards.
                viewToFragment.clear();
                com.bumptech.glide.manager.m_2.b(((androidx.fragment.app.u_2) activity.u.c_2).f.c.D(), viewToFragment);
                View content = activity.findViewById(android.R.id.content);
                androidx.fragment.app.s_2 fragment = null;
                // Walk up from the page view until a view owned by a fragment is found.
                while (!view.equals(content)) {
                    fragment = (androidx.fragment.app.s_2) viewToFragment.getOrDefault(view, null);
                    // The walk stops at a fragment-owned view or where the parent is not a View.
                    if (fragment != null || !(view.getParent() instanceof View)) {
                        break;
                    }
                    view = (View) view.getParent();
                }
                viewToFragment.clear();
                // With no owning fragment the manager is scoped to the activity.
                if (fragment == null) {
                    requestManager = retriever.d(activity);
                } else {
                    Checks.checkNotNull("You cannot start a load on a fragment before it is attached or after it is destroyed", fragment.j());
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        requestManager = retriever.c(fragment.j().getApplicationContext());
                    } else {
                        if (fragment.h() != null) retriever.d.a(fragment.h());
                        L_2 fragmentManager = fragment.i();
                        Context context = fragment.j();
                        com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.a(context.getApplicationContext());
                        androidx.lifecycle.v_2 lifecycle = fragment.Q;
                        View fragmentView;
                        boolean visible;
                        // The fragment view counts as visible only with a window token and
                        // getVisibility() == 0 (View.VISIBLE).
                        if (fragment.r() && !fragment.s() && (fragmentView = fragment.H) != null && fragmentView.getWindowToken() != null && fragment.H.getVisibility() == 0) {
                            visible = true;
                        } else {
                            visible = false;
                        }
                        requestManager = retriever.e.a(context, glide, lifecycle, fragmentManager, visible);
                    }
                }
            } else {
                // Activities other than CompatActivity fall back to the application-level manager.
                requestManager = retriever.c(view.getContext().getApplicationContext());
            }
        } else {
            requestManager = retriever.c(view.getContext().getApplicationContext());
        }

        // position must be a valid index into drawables.
        Drawable drawable = (Drawable) that.drawables.get(position);
        com.bumptech.glide.j_2 photoT = new com.bumptech.glide.j_2(requestManager.c, requestManager, Drawable.class, requestManager.d).B(drawable);
        BaseOptions options = photoT.apply((Options) new Options().withCache(CachePolicy.STANDARD));
        // Fit-center is the base transform; the ImageView scale type may replace it below.
        com.bumptech.glide.j_2 builder = (com.bumptech.glide.j_2) options.scaleTransform(DownsampleMode.FIT_CENTER, new FitCenter(), true);
        Utils.assertMainThread();
        ImageView imageView = holder.image;
        Checks.requireNotNull(imageView);
        BaseOptions scaled;
        // The scale type overrides only when flag 2048 is unset, transforms are allowed and a
        // scale type exists.
        if (!BaseOptions.isSet(builder.fields, 2048) && builder.transformAllowed && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    scaled = builder.clone().optionalTransform(DownsampleMode.CENTER_CROP, new CenterCrop());
                    break;
                case CENTER_INSIDE:
                    scaled = builder.clone().scaleTransform(DownsampleMode.CENTER_INSIDE, new CenterInside(), false);
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    scaled = builder.clone().scaleTransform(DownsampleMode.FIT_CENTER, new FitCenter(), false);
                    break;
                // FIT_XY is loaded with center-inside scaling.
                case FIT_XY:
                    scaled = builder.clone().scaleTransform(DownsampleMode.CENTER_INSIDE, new CenterInside(), false);
                    break;
                // Other scale types keep the base fit-center transform.
                default:
                    scaled = builder;
                    break;
            }
        } else {
            scaled = builder;
        }

        Class resourceClass = builder.E;
        ImageTarget target;
        // Bitmap resources use target mode 0, Drawable types mode 1; any other class throws.
        if (Bitmap.class.equals(resourceClass)) {
            target = new ImageTarget(imageView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(resourceClass)) {
                throw new IllegalArgumentException("Unhandled class: " + resourceClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new ImageTarget(imageView, 1);
        }
        builder.A(target, scaled);

        return holder;
    }

    /**
     * The page object is its PageHolder, matched by identity of the holder's root view.
     */
    @Override public final boolean isViewFromObject(final View view, final Object object) {
        return ((PageHolder) object).view == view;
    }

}
