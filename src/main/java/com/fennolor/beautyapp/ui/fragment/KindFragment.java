/*
 * Shows a two-pane category browser. A left list holds the first-level categories and a right grid
 * shows the goods of the selected one. The showCate response (1001) fills the left list after
 * dropping certain category names, checks the first entry and shows goods that arrive in the same
 * response. Tapping an entry moves the check mark to it and requests that category's goods (1002),
 * which replace the grid.
 */
package com.fennolor.beautyapp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseFragment;
import com.fennolor.beautyapp.entity.CateData;
import com.fennolor.beautyapp.entity.CateItem;
import com.fennolor.beautyapp.entity.GoodsBean;
import com.fennolor.beautyapp.entity.ShowCateEntity;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.ui.adapter.KindAdapter;
import com.fennolor.beautyapp.ui.adapter.TypeGoodsAdapter;
import com.fennolor.beautyapp.utils.RefreshUtils;
import com.fennolor.beautyapp.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class KindFragment extends BaseFragment {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.lv_type)
    RecyclerView lvType;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.lv_goods)
    RecyclerView lvGoods;

    //左商品类型列表数据
    List<CateItem> listType = new ArrayList<>();
    //选择一级类型并赋值全局变量
    KindAdapter adapter;

    public static KindFragment newInstance() {
        return new KindFragment();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {

        UIUtils.initBar(getActivity(), toolBar);
        RefreshUtils.initList(lvType);
        RefreshUtils.initGrid(getActivity(), lvGoods);
        //显示所有分类
        callBack(HttpCent.showCate(), 1001);
        //选择一级类型
        adapter = new KindAdapter();
        lvType.setAdapter(adapter);
        // Positions match listType because the adapter is always given listType itself as its
        // data.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            CateItem cateItem = listType.get(position);
            // Exactly one item ends up checked: the tapped one is set true and every other one
            // false.
            for (int i = 0; i < listType.size(); i++) {
                if (i == position) {
                    listType.get(i).setCheck(true);
                } else {
                    listType.get(i).setCheck(false);
                }
            }
            //刷新list
            adapter1.setNewData(listType);
            // The response for the chosen cid returns through onSucess as 1002 and replaces the
            // goods grid.
            callBack(HttpCent.getcatebyid(cateItem.getCid()), 1002);
        });
    }

    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);
        switch (requestCode) {
            case 1001:
                ShowCateEntity showType = JSONObject.parseObject(response.toString(), ShowCateEntity.class);
                List<CateItem> listCate = new ArrayList<>();
                // Categories whose name equals any of eleven listed names are dropped. Three of
                // them are compared after trimming whitespace, and every other category is kept in
                // its original order.
                for (CateItem cateItem : showType.getNav()) {
                    if (cateItem.getCate_name().equals("海鲜水产")) {
                        //去掉海鲜水产
                    } else if (cateItem.getCate_name().equals("大米面粉")) {
                    } else if (cateItem.getCate_name().equals("食用油")) {
                    } else if (cateItem.getCate_name().equals("调味酱料")) {
                    } else if (cateItem.getCate_name().equals("健康杂粮")) {
                    } else if (cateItem.getCate_name().trim().equals("糖果/巧克力")) {
                    } else if (cateItem.getCate_name().equals("坚果炒货")) {
                    } else if (cateItem.getCate_name().equals("肉干肉脯")) {
                    } else if (cateItem.getCate_name().equals("蜜饯果干")) {
                    } else if (cateItem.getCate_name().trim().equals("冲饮")) {
                    } else if (cateItem.getCate_name().trim().equals("牛奶乳品")) {
                    } else {
                        listCate.add(cateItem);
                    }
                }
                // listType now refers to the filtered list, which is the list later clicks index
                // into.
                listType = listCate;
                //默认选中第一个
                if (listType != null && listType.size() > 0) {
                    // If filtering removes every category, nothing is checked and the left list is
                    // empty.
                    listType.get(0).setCheck(true);
                }
                //一级类型列表展示
                adapter.setNewData(listType);
                //默认选中第一个的商品信息
                showGoods(showType.getCateData().getData());
                break;
            case 1002:
                CateData data = JSONObject.parseObject(response.toString(), CateData.class);
                //选择一级菜单后的商品信息
                showGoods(data.getData());
                break;

        }

    }

    //选择一级类型后的数据
    private void showGoods(List<GoodsBean> listGoods) {
        // A new adapter is made for each response, so the previous category's goods are discarded
        // rather than appended.
        TypeGoodsAdapter selectAdapter = new TypeGoodsAdapter();
        //商品列表
        lvGoods.setAdapter(selectAdapter);
        selectAdapter.setNewData(listGoods);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_kind;
    }

}
