/*
 * Bean bound to layout id 2131560309 carrying a banner image string and a banner link string, both
 * null until set.
 */
package com.drarorel.client.bean.OPV;

import annotation.BeanLayout;

@BeanLayout(value = 2131560309)
public class OPV0300 extends OPV0000 {

    private String bannerImg;
    private String bannerUrl;

    public String getBannerImg() {
        return bannerImg;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
    @Override
    public String toString() {
        // Reads through the getters, so an unset field prints as null.
        return "OPV0300(bannerImg=" + this.getBannerImg() + ", bannerUrl=" + this.getBannerUrl() + ")";
    }
}
