/*
 * Covers order confirmation and address management. One case builds a CommitOrder from JSON and
 * checks receiver, address, total and each seller's nested goods list; one signs in, is refused
 * without an address, picks one in AddressActivity, hands the result back and reaches PayActivity;
 * one adds an address, makes it default and deletes the other.
 */
package com.fennolor.beautyapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fennolor.beautyapp.AppTest;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.entity.CommitOrder;
import com.fennolor.beautyapp.ui.activity.AddressActivity;
import com.fennolor.beautyapp.ui.activity.CommitOrderActivity;
import com.fennolor.beautyapp.ui.activity.PayActivity;
import com.fennolor.beautyapp.ui.adapter.AddressAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CommitOrderActivityTest extends AppTest {

    @Test
    public void showsAddressGoodsAndTotal() {
        // fastjson reads the single-quoted JSON into the entity: one seller with 2 × 30.00 + 60.00
        // = 120.00 of goods plus 10.00 post, giving the 130.00 totals.
        CommitOrder order = JSONObject.parseObject("{addrData:{addr_id:'1',name:'张三',phone:'13800000000',addr:'成都市',is_default:'1'},"
                + "orderData:{order_total_price:'130.00',pre_order:[{seller:{seller_name:'美丽旗舰店',seller_count:'3',seller_total_price:'130.00',"
                + "seller_post_price:'10.00',good:[{good_id:'1',good_name:'口红',sku_id:'101',sku_desc:'红',sku_price:'30.00',count:'2'},"
                + "{good_id:'2',good_name:'面霜',sku_id:'201',sku_desc:'大',sku_price:'60.00',count:'1'}]}}]}}", CommitOrder.class);
        // The order travels as an intent extra, which Java requires to be Parcelable or
        // Serializable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommitOrderActivity.class)
                .putExtra("type", 1).putExtra("extra", order).putExtra("id", "1,2");
        CommitOrderActivity activity = Robolectric.buildActivity(CommitOrderActivity.class, intent).setup().get();

        assertEquals("收货人：张三", ((TextView) activity.findViewById(R.id.tv_address_username)).getText().toString());
        assertEquals("收货地址：成都市", ((TextView) activity.findViewById(R.id.tv_address_address)).getText().toString());
        assertEquals("¥130.00", ((TextView) activity.findViewById(R.id.tv_action_money)).getText().toString());
        RecyclerView sellers = activity.findViewById(R.id.lv_goods);
        // Each seller row holds its own lv_goods RecyclerView, found here inside row 0.
        RecyclerView goods = sellers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lv_goods);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertTrue(texts(goods).contains("面霜"));
    }

    @Test
    public void refusesWithoutAddressThenPicksOneAndBuysNow() throws Exception {
        login();
        // With no addrData the screen starts without an address.
        CommitOrder order = JSONObject.parseObject("{orderData:{order_total_price:'99.00',pre_order:[{seller:{seller_name:'美丽优选旗舰店',seller_count:'1',"
                + "seller_total_price:'99.00',seller_post_price:'0.00',good:[{good_id:'1',good_name:'面霜',sku_id:'101',sku_desc:'30ml',sku_price:'99.00',count:'1'}]}}]}}", CommitOrder.class);
        CommitOrderActivity activity = Robolectric.buildActivity(CommitOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommitOrderActivity.class).putExtra("extra", order)).setup().get();
        TextView name = activity.findViewById(R.id.tv_address_username);
        assertEquals("请添加地址", name.getText().toString());
        click(activity.findViewById(R.id.tv_commit_order));
        assertEquals("地址不能为空！", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.rl_select_address));
        AddressActivity pick = next(AddressActivity.class);
        RecyclerView list = pick.findViewById(R.id.lv_address);
        waitFor(() -> list.getChildCount() == 1);
        // Tapping a row in pick mode finishes AddressActivity with a result.
        click(list.getChildAt(0));
        assertTrue(pick.isFinishing());
        // The two activities were built separately, so the picked result is passed to the commit
        // screen by hand, as onActivityResult would receive it.
        shadowOf(activity).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("收货人：美美", name.getText().toString());

        click(activity.findViewById(R.id.tv_commit_order));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PayActivity pay = next(PayActivity.class);
        // fl_content must hold only the order line and the pay button.
        assertEquals(Arrays.asList("订单号：SN100001\n金额：¥99.00", "立即支付"), texts(pay.findViewById(R.id.fl_content)));
    }

    @Test
    public void managesAddresses() throws Exception {
        login();
        // extra true opens the screen for managing, so tapping a row later must not finish it.
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("extra", true)).setup().get();
        RecyclerView list = activity.findViewById(R.id.lv_address);
        AddressAdapter adapter = (AddressAdapter) list.getAdapter();
        waitFor(() -> list.getChildCount() == 1);
        ((EditText) activity.findViewById(R.id.et_name)).setText("李四");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000000");
        ((EditText) activity.findViewById(R.id.et_address)).setText("成都市");
        // Saving adds a second row once the server answers.
        click(activity.findViewById(R.id.tv_save));
        waitFor(() -> list.getChildCount() == 2);
        click(list.getChildAt(1).findViewById(R.id.cb_default));
        // The default checkbox on row 1 is confirmed through adapter data, whose is_default turns
        // to 1.
        waitFor(() -> "1".equals(adapter.getData().get(1).getIs_default()));
        click(list.getChildAt(0));
        assertFalse(activity.isFinishing());
        click(list.getChildAt(0).findViewById(R.id.iv_delete));
        // Deleting row 0 leaves only the new address 李四.
        waitFor(() -> list.getChildCount() == 1 && adapter.getData().get(0).getName().equals("李四"));
    }
}
