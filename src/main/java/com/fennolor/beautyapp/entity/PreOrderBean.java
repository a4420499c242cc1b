/*
 * One seller group inside an order confirmation, made Parcelable so it can travel inside the typed
 * list of CommitOrder.OrderDataBean. The data nests three levels: PreOrderBean holds a SellerBean,
 * which holds seller totals and a typed list of GoodBean lines. Each level writes its fields in a
 * fixed order, and its CREATOR builds an empty instance and reads them back in that same order. A
 * change at any level must therefore be made in both writeToParcel and readFromParcel of that
 * level.
 */
package com.fennolor.beautyapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 确认订单里的一个店铺
 */
public class PreOrderBean implements Parcelable {
    /**
     * The only parcelled member; it may be null, which writeParcelable and readParcelable carry
     * through as null.
     */
    private SellerBean seller;

    /**
     * Empty constructor used by CREATOR before readFromParcel fills the object.
     */
    public PreOrderBean() {
    }

    public SellerBean getSeller() {
        return seller;
    }

    public void setSeller(SellerBean seller) {
        this.seller = seller;
    }

    public void readFromParcel(Parcel in) {
        // The class loader of SellerBean is needed to find its CREATOR while the nested object is
        // read.
        seller = in.readParcelable(SellerBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are passed on so the nested seller is written under the same conditions.
        dest.writeParcelable(seller, flags);
    }

    /**
     * Builds an empty PreOrderBean and reads its single nested field.
     */
    public static final Creator<PreOrderBean> CREATOR = new Creator<PreOrderBean>() {
        @Override
        public PreOrderBean createFromParcel(Parcel source) {
            PreOrderBean bean = new PreOrderBean();
            bean.readFromParcel(source);
            return bean;
        }

        @Override
        public PreOrderBean[] newArray(int size) {
            return new PreOrderBean[size];
        }
    };

    /**
     * 店铺及其商品合计
     */
    public static class SellerBean implements Parcelable {
        private String seller_name;
        /**
         * Count for this seller, as text; it is not checked against the size of good.
         */
        private String seller_count;
        /**
         * The subtotal and the postage below are separate strings, so any sum of the two needs
         * both parsed first; for example, "100.00" and "10.00" add to 110.00.
         */
        private String seller_total_price;
        private String seller_post_price;
        /**
         * Goods lines for this seller, parcelled as a typed list of GoodBean.
         */
        private List<GoodBean> good;

        /**
         * Empty constructor needed by CREATOR.
         */
        public SellerBean() {
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public String getSeller_count() {
            return seller_count;
        }

        public void setSeller_count(String seller_count) {
            this.seller_count = seller_count;
        }

        public String getSeller_total_price() {
            return seller_total_price;
        }

        public void setSeller_total_price(String seller_total_price) {
            this.seller_total_price = seller_total_price;
        }

        public String getSeller_post_price() {
            return seller_post_price;
        }

        public void setSeller_post_price(String seller_post_price) {
            this.seller_post_price = seller_post_price;
        }

        public List<GoodBean> getGood() {
            return good;
        }

        public void setGood(List<GoodBean> good) {
            this.good = good;
        }

        /**
         * Four strings are read first and then the list, mirroring writeToParcel; the list must
         * keep the same position on both sides.
         */
        public void readFromParcel(Parcel in) {
            seller_name = in.readString();
            seller_count = in.readString();
            seller_total_price = in.readString();
            seller_post_price = in.readString();
            // createTypedArrayList uses GoodBean.CREATOR for each element and returns null if a
            // null list was written.
            good = in.createTypedArrayList(GoodBean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(seller_name);
            dest.writeString(seller_count);
            dest.writeString(seller_total_price);
            dest.writeString(seller_post_price);
            // writeTypedList stores the size and then each element without class names, so reading
            // relies on GoodBean.CREATOR.
            dest.writeTypedList(good);
        }

        /**
         * Builds an empty SellerBean and fills it in write order.
         */
        public static final Creator<SellerBean> CREATOR = new Creator<SellerBean>() {
            @Override
            public SellerBean createFromParcel(Parcel source) {
                SellerBean bean = new SellerBean();
                bean.readFromParcel(source);
                return bean;
            }

            @Override
            public SellerBean[] newArray(int size) {
                return new SellerBean[size];
            }
        };

        /**
         * 下单的商品（sku）
         */
        public static class GoodBean implements Parcelable {
            /**
             * Goods id, stored next to sku_id so that a line names both the goods and its SKU.
             */
            private String good_id;
            private String good_name;
            private String thumb;
            private String sku_id;
            private String sku_desc;
            /**
             * The SKU price and the count are strings, so a line total needs parsing; for example,
             * "25.00" with count "3" gives 75.00.
             */
            private String sku_price;
            private String count;

            /**
             * Empty constructor used by CREATOR.
             */
            public GoodBean() {
            }

            public String getGood_id() {
                return good_id;
            }

            public void setGood_id(String good_id) {
                this.good_id = good_id;
            }

            public String getGood_name() {
                return good_name;
            }

            public void setGood_name(String good_name) {
                this.good_name = good_name;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getSku_id() {
                return sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public String getSku_desc() {
                return sku_desc;
            }

            public void setSku_desc(String sku_desc) {
                this.sku_desc = sku_desc;
            }

            public String getSku_price() {
                return sku_price;
            }

            public void setSku_price(String sku_price) {
                this.sku_price = sku_price;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            /**
             * Seven strings are read back in the exact write order; adding a field to only one of
             * the two methods shifts every later value.
             */
            public void readFromParcel(Parcel in) {
                good_id = in.readString();
                good_name = in.readString();
                thumb = in.readString();
                sku_id = in.readString();
                sku_desc = in.readString();
                sku_price = in.readString();
                count = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(good_id);
                dest.writeString(good_name);
                dest.writeString(thumb);
                dest.writeString(sku_id);
                dest.writeString(sku_desc);
                dest.writeString(sku_price);
                dest.writeString(count);
            }

            /**
             * Builds an empty GoodBean and fills it from the parcel; SellerBean also uses it to
             * rebuild its list.
             */
            public static final Creator<GoodBean> CREATOR = new Creator<GoodBean>() {
                @Override
                public GoodBean createFromParcel(Parcel source) {
                    GoodBean bean = new GoodBean();
                    bean.readFromParcel(source);
                    return bean;
                }

                @Override
                public GoodBean[] newArray(int size) {
                    return new GoodBean[size];
                }
            };
        }
    }
}
