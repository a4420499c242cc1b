/*
 * Shows one product's details. initView requests the product info and the cart count, and onSucess
 * fills the banner, price texts, a WebView description page and a badge on the cart button from
 * the two replies. goodsInfo stays null until the product reply is parsed, so most buttons do
 * nothing before then, while the cart button works regardless. The buy, add-to-cart and size
 * buttons all open the same SpecificationFragment with the product data. An UpdateBus event
 * re-requests the cart count so the badge is rebuilt.
 */
package com.fennolor.beautyapp.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;
import com.fennolor.beautyapp.entity.CartCount;
import com.fennolor.beautyapp.entity.GalleryBean;
import com.fennolor.beautyapp.entity.GoodsBean;
import com.fennolor.beautyapp.entity.GoodsInfo;
import com.fennolor.beautyapp.event.CartEvent;
import com.fennolor.beautyapp.event.UpdateBus;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.ui.fragment.dialog.SpecificationFragment;
import com.fennolor.beautyapp.utils.ImageLoader;
import com.fennolor.beautyapp.utils.UIUtils;
import com.fennolor.beautyapp.widget.ConfirmDialog;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * Description 商品明细
 */
public class GoodsActivity extends BaseActivity {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_oprice)
    TextView tvGoodsOprice;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_send_price)
    TextView tvSendPrice;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_goods_address)
    TextView tvGoodsAddress;
    @BindView(R.id.tv_goods_size)
    TextView tvGoodsSize;
    @BindView(R.id.web_goods_intro)
    WebView webGoodsIntro;
    @BindView(R.id.tv_shop_store)
    TextView tvShopStore;
    @BindView(R.id.tv_shop_phone)
    TextView tvShopPhone;
    @BindView(R.id.tv_shop_cart)
    TextView tvShopCart;
    @BindView(R.id.tv_now_buy)
    TextView tvNowBuy;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    /**
     * Parsed product reply. It is null until request 1001 succeeds, and onViewClicked reads it for
     * every action except the cart button.
     */
    GoodsInfo goodsInfo;
    /**
     * Product id from the Intent extra "id", used only for the info request.
     */
    private String gid;


    @Override
    protected int getLayout() {
        return R.layout.activity_goods;
    }

    @Override
    public void initView() {
        setTitle("商品详情");
        gid = getIntent().getStringExtra("id");
        // Codes 1001 and 1002 let onSucess tell the two replies apart, whichever arrives first.
        callBack(HttpCent.getGoodInfo(gid), 1001);
        callBack(HttpCent.cartStatCount(), 1002);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object o, int requestCode) {
        super.onSucess(o, requestCode);
        if (requestCode == 1001) {
            goodsInfo = JSONObject.parseObject(o.toString(), GoodsInfo.class);
            // With a null or empty gallery the banner still gets one image, built from the product
            // thumbnail.
            if (goodsInfo.getGallery() == null || goodsInfo.getGallery().size() == 0) {
                List<GalleryBean> gallery = new ArrayList<>();
                gallery.add(new GalleryBean(goodsInfo.getData().getThumb()));
                getBanner(gallery);
            } else {
                getBanner(goodsInfo.getGallery());
            }
            GoodsBean data = goodsInfo.getData();

            tvGoodsName.setText(data.getTitle());
            // Prices arrive as text and are parsed with Double.valueOf before UIUtils.getMoney
            // formats them.
            tvGoodsOprice.setText(UIUtils.getMoney(Double.valueOf(data.getOPrice())));
            tvGoodsOprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置删除线
            tvGoodsPrice.setText(UIUtils.getMoney(Double.valueOf(data.getSPrice())));
            tvSendPrice.setText(String.format("快递：%s", UIUtils.getMoney(Double.valueOf(data.getPostage()))));
            tvGoodsNum.setText(String.format("销量：%s", data.getSaleCount()));
            tvGoodsAddress.setText(data.getPlace());
            WebSettings webSettings = webGoodsIntro.getSettings();
            // The settings are applied before loadUrl so the page loads with them; the app cache
            // directory is used as both the database path and the AppCache path.
            setWebviewSetting(webSettings, getApplicationContext().getCacheDir().getAbsolutePath());

            webGoodsIntro.loadUrl(goodsInfo.getGoodpage());
            // Returning true after loading the link in the same view keeps navigation inside this
            // WebView instead of handing links to another app.
            webGoodsIntro.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        } else if (requestCode == 1002) {
            CartCount cartCount = JSONObject.parseObject(o.toString(), CartCount.class);
            // The count arrives as text parsed by Integer.valueOf, and each reply binds a new
            // QBadgeView to the cart button.
            new QBadgeView(this).bindTarget(tvShopCart).setBadgeNumber(Integer.valueOf(cartCount.getCartCount()));
        }
    }

    /**
     * Collects each gallery item's pic_url in gallery order and restarts the banner with that
     * list, switching images every 2000 ms and loading them through ImageLoader; it runs once per
     * product reply.
     */
    private void getBanner(List<GalleryBean> gallery) {
        List<String> list = new ArrayList<>();
        for (GalleryBean gallerys : gallery) {
            list.add(gallerys.getPic_url());
        }
        banner.update(list);
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(7);
        banner.setDelayTime(2000);
        banner.setImages(list);
        banner.setImageLoader(new ImageLoader());
        banner.start();
    }


    /**
     * Applies one fixed WebView setup: text zoom at 100 percent, JavaScript and DOM storage on, no
     * HTTP cache, database and AppCache under cachePath, file access allowed, pinch zoom without
     * on-screen buttons, and a wide viewport with overview mode so the page fits the screen width.
     */
    public static void setWebviewSetting(WebSettings mWebSettings, String cachePath) {

        mWebSettings.setTextZoom(100);
        // 设置支持JavaScript
        mWebSettings.setJavaScriptEnabled(true);

        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH); // 提高渲染的优先级
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置缓存模式 LOAD_NO_CACHE: 不使用缓存 ,只从网络获取数据

        mWebSettings.setDomStorageEnabled(true);

        // 开启数据库存储
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setDatabasePath(cachePath);

        // 设置AppCache的存储路径
        mWebSettings.setAppCachePath(cachePath);
        mWebSettings.setAppCacheEnabled(true); // 开启AppCache存储机制

        // 开启文件权限
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setBuiltInZoomControls(false);

        mWebSettings.setBuiltInZoomControls(true); // 设置放大缩小出现放大缩小按钮.
        mWebSettings
                .setDisplayZoomControls(false); // 设置放大缩小不显示缩放按钮.

        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
    }

    @OnClick({R.id.tv_shop_store, R.id.tv_shop_phone, R.id.tv_shop_cart, R.id.tv_now_buy, R.id.tv_add_cart, R.id.tv_goods_size})
    public void onViewClicked(View view) {
        Bundle bundle;
        SpecificationFragment fragment;
        // Before the product reply arrives, every button except the cart button returns here,
        // which lets the cases below dereference goodsInfo.
        if (goodsInfo == null && view.getId() != R.id.tv_shop_cart) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_shop_store:
                bundle = new Bundle();
                bundle.putString("id", goodsInfo.getData().getSeller_id());
                bundle.putString("extra", goodsInfo.getData().getThumb());
                UIUtils.jumpToPage(ShopActivity.class, bundle);
                break;
            case R.id.tv_shop_phone:
                if (goodsInfo == null) {
                    return;
                }
                // Shows the platform phone from the product reply. The right button dials it only
                // when CALL_PHONE is already granted; otherwise the click does nothing.
                ConfirmDialog.showDialog(GoodsActivity.this, "拨号", goodsInfo.getPlatformPhone(), "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog confirmDialog) {
                        if (ActivityCompat.checkSelfPermission(GoodsActivity.this, Manifest.permission.CALL_PHONE) !=
                                PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        PhoneUtils.call(goodsInfo.getPlatformPhone());
                    }
                });
                break;
            case R.id.tv_shop_cart:
                // Posts CartEvent to its subscribers, then finishes every open GoodsActivity
                // through ActivityUtils as well as this one, so all product pages leave the stack.
                EventBus.getDefault().post(new CartEvent());
                ActivityUtils.finishActivity(GoodsActivity.class);
                finish();
                break;
            case R.id.tv_now_buy:
                // Each of the three buttons opens a new SpecificationFragment with the product's
                // GoodsBean under "extra"; what follows is decided inside the fragment.
                fragment = new SpecificationFragment();
                bundle = new Bundle();
                bundle.putParcelable("extra", goodsInfo.getData());
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_add_cart:
                fragment = new SpecificationFragment();
                bundle = new Bundle();
                bundle.putParcelable("extra", goodsInfo.getData());
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_goods_size:
                fragment = new SpecificationFragment();
                bundle = new Bundle();
                bundle.putParcelable("extra", goodsInfo.getData());
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * Runs on the main thread for each UpdateBus post and re-requests the cart count under 1002,
     * so onSucess rebuilds the badge from the reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateBus updateBus) {
        callBack(HttpCent.cartStatCount(), 1002);
    }
}
