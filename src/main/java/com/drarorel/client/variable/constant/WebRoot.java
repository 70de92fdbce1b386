package com.drarorel.client.variable.constant;

import http.HttpRequestBuilder;

/**
 * @desc roots of the web service addresses of {@link WebService}; the "api.host" setting of
 * HttpRequestBuilder, when given, takes the place of their hosts.
 */
public class WebRoot {

    private static String root(String host) {
        return HttpRequestBuilder.withHost("http://" + host + "/");
    }

    /**
     * The root of the mobile API services, ending in "/".
     */
    public static String getGlobalRoot() {
        return root("mobile.vendor.example");
    }

    /**
     * The root of the cover images, ending in "/".
     */
    public static String getImageRoot() {
        return root("image.vendor.example");
    }

    /**
     * The root of the wap site, ending in "/".
     */
    public static String getWapRoot() {
        return root("wap.vendor.example");
    }

    /**
     * The root of the epub reading service, with no "/" at its end; prior (first-published) papers
     * have a service of their own.
     */
    public static String getEpubRoot(boolean prior) {
        String url = root(prior ? "epub.prior.vendor.example" : "epub.vendor.example");
        return url.substring(0, url.length() - 1);
    }
}
