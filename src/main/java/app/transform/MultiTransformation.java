/*
 * Chains several Transformations into one. transform passes each result to the next member in list
 * order, and every member updates the cache digest in that same order. Equality and hash follow
 * the ordered list, so the same members in another order make a different transformation.
 */
package app.transform;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import com.bumptech.glide.load.engine.Resource;

/**
 * 依次应用多个 [Transformation] 的组合转换
 */
public class MultiTransformation implements Transformation {
    private final Collection<Transformation> transformations;


    public MultiTransformation(Transformation... transformationArr) {
        // An empty chain is rejected here with IllegalArgumentException.
        if (transformationArr.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformationArr);
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (Transformation transformation : this.transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    /**
     * 依次执行各个转换，回收中间产生且不再使用的资源
     */
    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        Iterator<Transformation> it = this.transformations.iterator();
        Resource resourceTransform = resource;
        while (it.hasNext()) {
            Resource resourceTransform2 = it.next().transform(context, resourceTransform, outWidth, outHeight);
            // Frees each intermediate once it has been replaced. With input R and steps that
            // produce X and then Y, R is left to the caller, X is recycled after Y is made, and Y
            // is returned. A step that returns its own input is not recycled.
            if (resourceTransform != null && !resourceTransform.equals(resource) && !resourceTransform.equals(resourceTransform2)) {
                resourceTransform.recycle();
            }
            resourceTransform = resourceTransform2;
        }
        return resourceTransform;
    }

    @Override
    public boolean equals(Object obj) {
        // Order matters here: the list comparison is element by element, matching the order in
        // which transform applies the members.
        if (obj instanceof MultiTransformation) {
            return this.transformations.equals(((MultiTransformation) obj).transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.transformations.hashCode();
    }
}
