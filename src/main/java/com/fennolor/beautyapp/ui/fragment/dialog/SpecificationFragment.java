/*
 * Shows a full-width dialog where the user picks values from up to two attribute groups of one
 * goods item, sets a quantity, then adds it to the cart or buys it at once. onViewCreated reads
 * the goods from the arguments, shows its own price and stock, and asks for the attribute groups
 * (request 1001). onSucess builds one tag list per group, and each tag pick asks for the matching
 * SKU (request 1002), whose reply sets seriNum and the shown price and stock. onViewClicked checks
 * sizeEntity, sizeEntityTwo and seriNum before it changes the quantity or sends request 1003 or
 * 1004. Every request code handed to callBack comes back to onSucess with the same number.
 */
package com.fennolor.beautyapp.ui.fragment.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseDialogFragment;
import com.fennolor.beautyapp.entity.CommitOrder;
import com.fennolor.beautyapp.entity.GoodsBean;
import com.fennolor.beautyapp.entity.GoodsSize;
import com.fennolor.beautyapp.entity.SeriNum;
import com.fennolor.beautyapp.entity.SizeEntity;
import com.fennolor.beautyapp.event.UpdateBus;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.ui.activity.CommitOrderActivity;
import com.fennolor.beautyapp.ui.adapter.TagOneAdapter;
import com.fennolor.beautyapp.utils.GlideUtils;
import com.fennolor.beautyapp.utils.UIUtils;
import com.fennolor.beautyapp.widget.MyToast;
import com.fennolor.beautyapp.widget.ShapeImageView;
import com.fennolor.beautyapp.widget.tag.FlowTagLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpecificationFragment extends BaseDialogFragment {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_pop_price)
    TextView tvPopPrice;
    @BindView(R.id.tv_pop_inventory)
    TextView tvPopInventory;
    @BindView(R.id.tv_pop_info)
    TextView tvPopInfo;
    @BindView(R.id.iv_pop_del)
    ImageView ivPopDel;
    @BindView(R.id.iv_samll_logo)
    ShapeImageView ivSamllLogo;
    @BindView(R.id.iv_goods_reduce)
    ImageView ivGoodsReduce;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.iv_goods_add)
    ImageView ivGoodsAdd;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.tv_now_buy)
    TextView tvNowBuy;
    @BindView(R.id.rl_pop)
    RelativeLayout rlPop;
    @BindView(R.id.tag_layout_one)
    FlowTagLayout tag_layout_one;
    @BindView(R.id.tag_layout_two)
    FlowTagLayout tag_layout_two;
    @BindView(R.id.tv_size_one)
    TextView tv_size_one;
    @BindView(R.id.tv_size_two)
    TextView tv_size_two;

    /**
     * Value picked in the first tag group; null until the user taps a tag there.
     */
    SizeEntity sizeEntity;
    /**
     * Value picked in the second tag group; stays null when only one group exists.
     */
    SizeEntity sizeEntityTwo;
    GoodsBean goodsBean;
    Unbinder unbinder;
    /**
     * SKU reply for the current picks; reset to null on every tag pick, so the buttons refuse to
     * act until the new reply arrives.
     */
    SeriNum seriNum;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets only the inflated layout's own shapes show behind
        // the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_specification, null);
        // Kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle extras = getArguments();
        // Precondition: the arguments must hold a GoodsBean under "extra", or the lines below
        // throw.
        goodsBean = extras.getParcelable("extra");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = ScreenUtils.getScreenWidth();//设置当前Dialog界面的宽度,这里设置为全屏
        // Width is replaced with the screen width in pixels, so the panel fills the dialog across.
        rlPop.setLayoutParams(layoutParams);
        // The reply (code 1001) builds the attribute tag lists in onSucess.
        callBack(HttpCent.getGoodStandard(goodsBean.getGid(),goodsBean.getGc_id()), 1001);
        GlideUtils.load(getActivity(), ivSamllLogo, goodsBean.getThumb());
        // Until a SKU is picked, the price and stock shown come from the goods itself;
        // Double.valueOf throws on a non-numeric price.
        tvPopPrice.setText(UIUtils.getMoney(Double.valueOf(goodsBean.getSPrice())));
        tvPopInventory.setText(String.format("库存:%s件", goodsBean.getSaleCount()));
    }


    @Override
    public void onSucess(Object o, int requestCode) {
        super.onSucess(o, requestCode);
        switch (requestCode) {
            case 1001:
                // Only the first two entries are used, and the second group is filled only when
                // exactly two entries arrive.
                List<GoodsSize> list = JSONObject.parseArray(o.toString(), GoodsSize.class);
                // With an empty list, both groups stay as the layout inflated them.
                if (list.size() > 0) {
                    tv_size_one.setText(list.get(0).getAttr_name());
                    if (list.get(0).getData() != null) {
                        tag_layout_one.setVisibility(View.VISIBLE);
                        TagOneAdapter adapter = new TagOneAdapter(list.get(0).getData(), getActivity());
                        tag_layout_one.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
                        tag_layout_one.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // On a pick: record the value, mark it in the adapter, drop the old SKU
                        // and ask for the SKU that matches both groups.
                        tag_layout_one.setOnTagSelectListener((parent, position, selectedList) -> {
                            sizeEntity = list.get(0).getData().get(position);
                            adapter.setPosition(position);
                            seriNum = null;
                            // Key example: first pick attr 5 group 2 and second pick attr 7 group
                            // 3 give "5,2-7,3"; before any second pick it reads "5,2-null,null".
                            callBack(HttpCent.getGoodsku(goodsBean.getGid(),
                                    String.format("%s,%s-%s,%s", sizeEntity.getAttr_id(), sizeEntity.getGroup_id(), sizeEntityTwo == null ? null : sizeEntityTwo.getAttr_id(), sizeEntityTwo == null ? null : sizeEntityTwo.getGroup_id())), 1002);
                        });
                    } else {
                        tag_layout_one.setVisibility(View.GONE);
                    }
                    if (list.size() == 2) {
                        tv_size_two.setText(list.get(1).getAttr_name());
                        if (list.get(1).getData() != null) {
                            tag_layout_two.setVisibility(View.VISIBLE);
                            TagOneAdapter adapter = new TagOneAdapter(list.get(1).getData(), getActivity());
                            tag_layout_two.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
                            tag_layout_two.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            // Mirrors the first group, with this group's pick in the second half
                            // of the key.
                            tag_layout_two.setOnTagSelectListener((parent, position, selectedList) -> {
                                sizeEntityTwo = list.get(1).getData().get(position);
                                adapter.setPosition(position);
                                seriNum = null;

                                callBack(HttpCent.getGoodsku(goodsBean.getGid(),
                                        String.format("%s,%s-%s,%s", sizeEntity == null ? null : sizeEntity.getAttr_id(), sizeEntity == null ? null : sizeEntity.getGroup_id(), sizeEntityTwo.getAttr_id(), sizeEntityTwo.getGroup_id())), 1002);
                            });
                        } else {
                            tag_layout_two.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case 1002:
                // A reply of three characters or fewer counts as no SKU (for example "[]", length
                // 2): price and stock are hidden and seriNum stays null.
                if (o.toString().length() > 3) {
                    tvPopPrice.setVisibility(View.VISIBLE);
                    tvPopInventory.setVisibility(View.VISIBLE);
                    seriNum = JSONObject.parseObject(o.toString(), SeriNum.class);
                    tvPopPrice.setText(UIUtils.getMoney(Double.valueOf(seriNum.getPrice())));
                    tvPopInventory.setText(String.format("库存:%s件", seriNum.getCount()));
                } else {
                    tvPopPrice.setVisibility(View.INVISIBLE);
                    tvPopInventory.setVisibility(View.INVISIBLE);
                }
                break;
            case 1003:
                // Posts UpdateBus so subscribers can refresh, then closes the dialog.
                MyToast.show("添加购物车成功！");
                EventBus.getDefault().post(new UpdateBus());
                dismiss();
                break;
            case 1004:
                // The order parsed from the reply goes to CommitOrderActivity with type 0, and the
                // dialog closes.
                CommitOrder order = JSONObject.parseObject(o.toString(), CommitOrder.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putParcelable("extra", order);
                UIUtils.jumpToPage(CommitOrderActivity.class, bundle);
                dismiss();
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; a second call throws.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_pop_del, R.id.iv_goods_add, R.id.iv_goods_reduce, R.id.tv_add_cart, R.id.tv_now_buy})
    public void onViewClicked(View view) {
        // Parsed before the switch for every click; text that is not an integer throws here.
        int count = Integer.valueOf(tvGoodsCount.getText().toString());
        switch (view.getId()) {
            case R.id.iv_pop_del:
                dismiss();
                break;
            case R.id.tv_now_buy:
                // Requires a first pick, a second pick whenever the second group is visible, and a
                // SKU reply.
                if (sizeEntity == null || (sizeEntityTwo == null && tag_layout_two.getVisibility() == View.VISIBLE) || seriNum == null) {
                    MyToast.show("请选择商品属性");
                    return;
                }
                // The quantity is sent as the shown text.
                callBack(HttpCent.nowBuy(goodsBean.getGid(), seriNum.getSku_id(), tvGoodsCount.getText().toString()), 1004);
                break;
            case R.id.tv_add_cart:
                if (sizeEntity == null || (sizeEntityTwo == null && tag_layout_two.getVisibility() == View.VISIBLE) || seriNum == null) {
                    MyToast.show("请选择商品属性");
                    return;
                }
                callBack(HttpCent.addCart(goodsBean.getGid(), seriNum.getSku_id(), tvGoodsCount.getText().toString()), 1003);
                break;
            case R.id.iv_goods_add:
                if (sizeEntity == null || (sizeEntityTwo == null && tag_layout_two.getVisibility() == View.VISIBLE) || seriNum == null) {
                    MyToast.show("请选择商品属性");
                    return;
                }
                // Upper bound is the SKU stock: with stock 3 and count 3, the toast shows and the
                // count stays.
                if (count >= Integer.valueOf(seriNum.getCount())) {
                    MyToast.show("库存不足");
                    return;
                }
                count++;
                tvGoodsCount.setText(count + "");
                break;
            case R.id.iv_goods_reduce:
                // Unlike the other checks, this one does not need a SKU reply.
                if (sizeEntity == null || (sizeEntityTwo == null && tag_layout_two.getVisibility() == View.VISIBLE)) {
                    MyToast.show("请选择商品属性");
                    return;
                }
                // Lower bound is 1: 4 becomes 3, while 1 stays 1.
                count = count > 1 ? count - 1 : count;
                tvGoodsCount.setText(count + "");
                break;
        }
    }
}
