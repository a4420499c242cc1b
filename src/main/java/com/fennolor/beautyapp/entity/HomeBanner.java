/*
 * Home page payload that groups carousel entries, categories, one ad image, hot goods and new
 * goods, each with plain accessors. CateBean and AdBean are small nested holders, while HotestBean
 * reuses every GoodsBean field by extending it.
 */
package com.fennolor.beautyapp.entity;

import java.util.List;

/**
 * 首页数据（home/index）
 */
public class HomeBanner {
    private List<ShuffleBean> shuffle;
    private List<CateBean> cate;
    /**
     * A single object rather than a list, so only one ad image is carried.
     */
    private AdBean ad;
    private List<HotestBean> hotest;
    /**
     * New goods use GoodsBean directly, while hot goods use the HotestBean subclass; both carry
     * the same fields.
     */
    private List<GoodsBean> newest;

    public List<ShuffleBean> getShuffle() {
        return shuffle;
    }

    public void setShuffle(List<ShuffleBean> shuffle) {
        this.shuffle = shuffle;
    }

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public AdBean getAd() {
        return ad;
    }

    public void setAd(AdBean ad) {
        this.ad = ad;
    }

    public List<HotestBean> getHotest() {
        return hotest;
    }

    public void setHotest(List<HotestBean> hotest) {
        this.hotest = hotest;
    }

    public List<GoodsBean> getNewest() {
        return newest;
    }

    public void setNewest(List<GoodsBean> newest) {
        this.newest = newest;
    }

    /**
     * 首页分类
     */
    public static class CateBean {
        /**
         * Category id as text, paired with the display name and icon below.
         */
        private String cid;
        private String name;
        private String icon;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    /**
     * 首页广告图
     */
    public static class AdBean {
        /**
         * Ad image address held as text.
         */
        private String ad_img;

        public String getAd_img() {
            return ad_img;
        }

        public void setAd_img(String ad_img) {
            this.ad_img = ad_img;
        }
    }

    /**
     * 首页热销商品，字段同商品
     */
    public static class HotestBean extends GoodsBean {
    }
}
