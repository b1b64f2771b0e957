package com.quasanex.app.huov7.model;

import java.util.List;

/** Top row of the recommend page: the banner list (from slide/list). */
public class TjAdTop {
    private List<AdImage> bannerList;

    /**
     * The given list is kept as is, not copied.
     */
    public TjAdTop(List<AdImage> bannerList) {
        this.bannerList = bannerList;
    }

    public List<AdImage> getBannerList() {
        return bannerList;
    }
}
