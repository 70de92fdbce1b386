/*
 * Holds explicit values for CacheOption keys and adds them to a disk cache digest. Lookups fall
 * back to each option's default when no value is stored. set, remove and putAll change the map in
 * place, and set and remove return this so calls can be chained.
 */
package app.transform;

import androidx.collection.ArrayMap;

import java.security.MessageDigest;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

/**
 * 加载参数集
 */
public final class CacheOptions implements CacheKey {
    private final ArrayMap values = new CachedHashCodeArrayMap();


    /**
     * Key更新器
     */
    private static void updateEntry(CacheOption option, Object value, MessageDigest messageDigest) {
        option.updateDigest(value, messageDigest);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each stored entry goes to its option's updater in the map's index order. androidx
        // ArrayMap keeps entries sorted by key hash, so this order does not depend on insertion
        // order.
        for (int i = 0; i < this.values.size(); i++) {
            updateEntry((CacheOption) this.values.keyAt(i), this.values.valueAt(i), messageDigest);
        }
    }


    public Object get(CacheOption option) {
        // containsKey keeps a stored null apart from an absent entry: the first returns null, the
        // second returns the option's default.
        return this.values.containsKey(option) ? this.values.get(option) : option.getValue();
    }


    public void putAll(CacheOptions other) {
        // Entries from other replace any entry here whose key is equal, meaning a CacheOption with
        // the same key string.
        this.values.putAll((androidx.collection.SimpleArrayMap) other.values);
    }


    public CacheOptions remove(CacheOption option) {
        this.values.remove(option);
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CacheOptions) {
            return this.values.equals(((CacheOptions) obj).values);
        }
        return false;
    }


    public CacheOptions set(CacheOption option, Object value) {
        this.values.put(option, value);
        return this;
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + this.values + "}";
    }
}
