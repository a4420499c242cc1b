package com.fennolor.beautyapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fennolor.beautyapp.AppTest;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.entity.CommitOrder;
import com.fennolor.beautyapp.ui.activity.CommitOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CommitOrderActivityTest extends AppTest {

    @Test
    public void showsAddressGoodsAndTotal() {
        CommitOrder order = JSONObject.parseObject("{addrData:{addr_id:'1',name:'张三',phone:'13800000000',addr:'成都市',is_default:'1'},"
                + "orderData:{order_total_price:'130.00',pre_order:[{seller:{seller_name:'美丽旗舰店',seller_count:'3',seller_total_price:'130.00',"
                + "seller_post_price:'10.00',good:[{good_id:'1',good_name:'口红',sku_id:'101',sku_desc:'红',sku_price:'30.00',count:'2'},"
                + "{good_id:'2',good_name:'面霜',sku_id:'201',sku_desc:'大',sku_price:'60.00',count:'1'}]}}]}}", CommitOrder.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommitOrderActivity.class)
                .putExtra("type", 1).putExtra("extra", order).putExtra("id", "1,2");
        CommitOrderActivity activity = Robolectric.buildActivity(CommitOrderActivity.class, intent).setup().get();

        assertEquals("收货人：张三", ((TextView) activity.findViewById(R.id.tv_address_username)).getText().toString());
        assertEquals("收货地址：成都市", ((TextView) activity.findViewById(R.id.tv_address_address)).getText().toString());
        assertEquals("¥130.00", ((TextView) activity.findViewById(R.id.tv_action_money)).getText().toString());
        RecyclerView sellers = activity.findViewById(R.id.lv_goods);
        RecyclerView goods = sellers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lv_goods);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertTrue(texts(goods).contains("面霜"));
    }
}
