/*
 * Stand-in for Matisse (com.zhihu.matisse), an image picker that the registry does not serve.
 * The settings of one pick; forResult opens Android's document picker. Settings that only shape
 * Matisse's own gallery screen (grid, theme, capture, counting) are kept and have no effect.
 */
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

public final class SelectionCreator {

    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;
    private boolean capture;
    private boolean countable;
    private boolean showSingleMediaType;
    private CaptureStrategy captureStrategy;
    private int gridExpectedSize;
    private int spanCount = 3;
    private int orientation;
    private float thumbnailScale = 0.5f;
    private int theme;
    private ImageEngine imageEngine;
    private boolean originalEnable;
    private int maxOriginalSize;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    /**
     * No check here, unlike Matisse, which throws IllegalArgumentException for a value below one;
     * this stub keeps any value, and forResult treats one below one as one.
     */
    public SelectionCreator maxSelectable(int max) {
        this.maxSelectable = max;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        this.capture = enable;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean single) {
        this.showSingleMediaType = single;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) {
        this.captureStrategy = strategy;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        this.gridExpectedSize = size;
        return this;
    }

    /**
     * Matisse throws IllegalArgumentException for a span count below one; this stub keeps any
     * value.
     */
    public SelectionCreator spanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /**
     * Matisse throws IllegalArgumentException for a scale outside (0, 1]; this stub keeps any
     * value.
     */
    public SelectionCreator thumbnailScale(float scale) {
        this.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator theme(int themeId) {
        this.theme = themeId;
        return this;
    }

    /** The picker offers no "original" toggle: both settings are kept only. */
    public SelectionCreator originalEnable(boolean enable) {
        this.originalEnable = enable;
        return this;
    }

    public SelectionCreator maxOriginalSize(int sizeInMb) {
        this.maxOriginalSize = sizeInMb;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType t : mimeTypes) {
            types[i++] = t.getMimeTypeName();
        }
        intent.setType(types.length == 1 ? types[0] : commonType(types));
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        Matisse.maxSelectable = Math.max(1, maxSelectable);
        matisse.start(intent, requestCode);
    }

    /** "image/*" or "video/*" when every type is of that kind, else any type. */
    private static String commonType(String[] types) {
        String kind = null;
        for (String t : types) {
            String k = t.substring(0, t.indexOf('/'));
            if (kind != null && !kind.equals(k)) {
                return "*/*";
            }
            kind = k;
        }
        return kind == null ? "*/*" : kind + "/*";
    }
}
