/*
 * Lists goods of one category, titled by the intent's "extra" and fetched by its "id" as page 1,
 * request 1001. Tapping sales or price updates the two sort fields and redraws both labels, with
 * an arrow on the active one. It then calls initData again, so the list reloads in the new order.
 */
package com.fennolor.beautyapp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;
import com.fennolor.beautyapp.entity.CateData;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.ui.adapter.TypeGoodsAdapter;
import com.fennolor.beautyapp.utils.RefreshUtils;

/**
 * 分类商品：按销量、价格升降排序
 */
public class TypeActivity extends BaseActivity {

    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.lv_goods)
    RecyclerView lvGoods;

    TypeGoodsAdapter adapter = new TypeGoodsAdapter();
    //排序：sort_id 1销量 2价格；sort_type 1升序 2降序
    String sortId = "";
    /**
     * Both start empty, so the first load sends no sort order.
     */
    String sortType = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_type;
    }

    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("extra"));
        RefreshUtils.initGrid(this, lvGoods);
        lvGoods.setAdapter(adapter);
    }

    @Override
    public void initData() {
        callBack(HttpCent.getGoods(getIntent().getStringExtra("id"), 1, sortId, sortType), 1001);
    }

    @OnClick({R.id.tv_sales, R.id.tv_price})
    public void onViewClicked(View view) {
        String id = view.getId() == R.id.tv_sales ? "1" : "2";
        // A repeat tap on the active column flips 2 to 1 and back, and any other tap starts at 2.
        // Trace from the start: a sales tap gives sortId 1, type 2 (↓). Sales again gives type 1
        // (↑). Then price gives sortId 2, type 2 (↓).
        sortType = id.equals(sortId) && sortType.equals("2") ? "1" : "2";
        sortId = id;
        String arrow = sortType.equals("1") ? "↑" : "↓";
        tvSales.setText("销量" + (sortId.equals("1") ? arrow : ""));
        tvPrice.setText("价格" + (sortId.equals("2") ? arrow : ""));
        // Reloads page 1 with the new sort values; the reply replaces the grid in onSucess.
        initData();
    }

    @Override
    public void onSucess(Object response, int requestCode) {
        adapter.setNewData(JSONObject.parseObject(response.toString(), CateData.class).getData());
    }
}
