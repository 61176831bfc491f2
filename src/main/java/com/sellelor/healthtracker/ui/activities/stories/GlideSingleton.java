/*
 * Keeps one lazily created, shared holder of Glide request options that use automatic disk
 * caching. getInstance is synchronized, so concurrent first calls build only one.
 */
package com.sellelor.healthtracker.ui.activities.stories;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideSingleton {
    private static GlideSingleton obj;
    public RequestOptions options;
    private GlideSingleton() {
        options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }
    public static synchronized GlideSingleton getInstance() {
        if (obj == null) {
            obj = new GlideSingleton();
        }
        return obj;
    }
}
