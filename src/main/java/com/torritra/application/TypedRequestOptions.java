/*
 * Subclass of Glide's RequestOptions in which each covered chaining method returns
 * TypedRequestOptions, so a chain such as centerCrop().override(100) keeps the subclass type
 * without casts at the call site. Every override delegates to the superclass and casts the result.
 * The cast holds because the superclass returns either this object or, when auto-cloning, a copy
 * made through Object.clone, which keeps the runtime class.
 */
package com.torritra.application;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/** RequestOptions whose chained calls keep returning this type. */
public final class TypedRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Optional circle crop: resource types with no matching transformation pass through unchanged
     * instead of failing the load.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions optionalCircleCrop() {
        return (TypedRequestOptions) super.optionalCircleCrop();
    }

    /**
     * Optional fit-center scaling, with the same pass-through rule as the other optional variants.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions optionalFitCenter() {
        return (TypedRequestOptions) super.optionalFitCenter();
    }

    /**
     * Applies the bitmap transformation where Glide can, leaving unknown resource types untouched.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (TypedRequestOptions) super.optionalTransform(transformation);
    }

    /**
     * Type-specific form that applies the transformation only to resources of resourceClass; it is
     * still optional.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> TypedRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (TypedRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * A single size sets the same target width and height, e.g. override(200) asks for 200 by 200
     * pixels.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions override(int size) {
        return (TypedRequestOptions) super.override(size);
    }

    /**
     * A fixed target size in pixels, used instead of the view's measured size.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions override(int width, int height) {
        return (TypedRequestOptions) super.override(width, height);
    }

    /**
     * Resource id shown while the load runs; the overload below takes a Drawable object instead.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions placeholder(@DrawableRes int resourceId) {
        return (TypedRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions placeholder(@Nullable Drawable drawable) {
        return (TypedRequestOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions priority(@NonNull Priority priority) {
        return (TypedRequestOptions) super.priority(priority);
    }

    /**
     * The value's type must match the option's type parameter Y, which the compiler checks.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> TypedRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (TypedRequestOptions) super.set(option, value);
    }

    /**
     * The signature key becomes part of the cache key, so changing it makes earlier cached results
     * miss.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions signature(@NonNull Key key) {
        return (TypedRequestOptions) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (TypedRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions skipMemoryCache(boolean skip) {
        return (TypedRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions theme(@Nullable Resources.Theme theme) {
        return (TypedRequestOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions timeout(@IntRange(from = 0L) int timeoutMs) {
        return (TypedRequestOptions) super.timeout(timeoutMs);
    }

    /**
     * Unlike the optional variants, this fails the load for resource types it cannot transform.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (TypedRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> TypedRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (TypedRequestOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final TypedRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (TypedRequestOptions) super.transform(transformations);
    }

    /**
     * Deprecated to match the superclass method it overrides; it forwards the same varargs array.
     */
    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final TypedRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (TypedRequestOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions useAnimationPool(boolean flag) {
        return (TypedRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (TypedRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * Merges the other options into this one; values that the other object explicitly set take the
     * place of this object's values.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (TypedRequestOptions) super.apply(options);
    }

    /**
     * Like lock, but later changes return modified copies instead of throwing, so the original
     * stays unchanged.
     */
    @Override
    @NonNull
    public TypedRequestOptions autoClone() {
        return (TypedRequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions centerCrop() {
        return (TypedRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions centerInside() {
        return (TypedRequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions circleCrop() {
        return (TypedRequestOptions) super.circleCrop();
    }

    /**
     * The copy keeps this class because Object.clone preserves the runtime type, and the cast
     * depends on that.
     */
    @Override
    @CheckResult
    public TypedRequestOptions clone() {
        return (TypedRequestOptions) super.clone();
    }

    /**
     * Resource class to decode into, e.g. Bitmap.class.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (TypedRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions disallowHardwareConfig() {
        return (TypedRequestOptions) super.disallowHardwareConfig();
    }

    /**
     * The strategy decides which of the source and transformed data are written to the disk cache.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (TypedRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions dontAnimate() {
        return (TypedRequestOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions dontTransform() {
        return (TypedRequestOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (TypedRequestOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (TypedRequestOptions) super.encodeFormat(format);
    }

    /**
     * Quality from 0 to 100 for the encoded disk-cache copy; the range is again a lint-only
     * annotation.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        return (TypedRequestOptions) super.encodeQuality(quality);
    }

    /**
     * Shown when the load fails; fallback, further below, is shown when the model is null.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions error(@DrawableRes int resourceId) {
        return (TypedRequestOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions error(@Nullable Drawable drawable) {
        return (TypedRequestOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions fallback(@DrawableRes int resourceId) {
        return (TypedRequestOptions) super.fallback(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions fallback(@Nullable Drawable drawable) {
        return (TypedRequestOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions fitCenter() {
        return (TypedRequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions format(@NonNull DecodeFormat format) {
        return (TypedRequestOptions) super.format(format);
    }

    /**
     * Frame time in microseconds used to extract a still image from a video; the annotation only
     * marks negative values.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
        return (TypedRequestOptions) super.frame(frameTimeMicros);
    }

    /**
     * Locked options throw on any later change, so shared defaults cannot be altered in place.
     */
    @Override
    @NonNull
    public TypedRequestOptions lock() {
        return (TypedRequestOptions) super.lock();
    }

    /**
     * With true, a load whose result is not cached fails instead of fetching from the network.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (TypedRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    /**
     * Optional center crop: types without a matching transformation pass through unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions optionalCenterCrop() {
        return (TypedRequestOptions) super.optionalCenterCrop();
    }

    /**
     * Optional center-inside scaling, which shrinks the image to fit only when it is larger than
     * the target, with the same pass-through rule.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestOptions optionalCenterInside() {
        return (TypedRequestOptions) super.optionalCenterInside();
    }
}
