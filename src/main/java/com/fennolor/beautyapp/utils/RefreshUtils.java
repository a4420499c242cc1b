/*
 * Static helpers that give a RecyclerView its layout manager and dividers, and set empty-state
 * views on a BaseQuickAdapter. The list helpers use a LinearLayoutManager built from the
 * application context, vertical except in initListH, plus a DividerItemDecoration whose thickness
 * is converted from dp. The grid helpers use GridLayoutManager with a span count. Each call adds a
 * decoration rather than replacing one, so calling a helper twice on the same view stacks
 * dividers.
 */
package com.fennolor.beautyapp.utils;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.ui.LoginActivity;
import com.fennolor.beautyapp.widget.pull.DividerItemDecoration;
import com.fennolor.beautyapp.widget.pull.GridDividerItemDecoration;

public class RefreshUtils {
    public static void initList(RecyclerView recyclerView) {
        // Uses DividerItemDecoration's context-only constructor, so the divider's look comes from
        // that class's defaults.
        recyclerView.addItemDecoration(new DividerItemDecoration(Utils.getApp()));
        LinearLayoutManager manager = new LinearLayoutManager(Utils.getApp());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }


    public static void initList(RecyclerView recyclerView, int height) {
        // height is in dp: 10 becomes SizeUtils.dp2px(10) pixels, which is 30 px at density 3,
        // drawn in the fixed colour c_f7f7f7.
        recyclerView.addItemDecoration(new DividerItemDecoration(Utils.getApp(), LinearLayoutManager.VERTICAL
                , SizeUtils.dp2px(height), ColorUtils.getColor(R.color.c_f7f7f7)));
        LinearLayoutManager manager = new LinearLayoutManager(Utils.getApp());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

    public static void initListH(RecyclerView recyclerView) {
        // dp2px(0) gives a zero-thickness white divider, while the manager below lays items out
        // horizontally.
        recyclerView.addItemDecoration(new DividerItemDecoration(Utils.getApp(), LinearLayoutManager.VERTICAL
                , SizeUtils.dp2px(0), ColorUtils.getColor(R.color.white)));
        LinearLayoutManager manager = new LinearLayoutManager(Utils.getApp());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
    }

    public static void initList(RecyclerView recyclerView, int height, int color) {
        recyclerView.addItemDecoration(new DividerItemDecoration(Utils.getApp(), LinearLayoutManager.VERTICAL
                , SizeUtils.dp2px(height), ColorUtils.getColor(color)));
        LinearLayoutManager manager = new LinearLayoutManager(Utils.getApp());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

    public static void initGrid(Context context, RecyclerView recyclerView) {
        // Two columns, with no divider decoration added.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
    }

    public static void initGrid(Context context, RecyclerView recyclerView,int count) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, count));
    }

    public static void initGrid(Context context, RecyclerView recyclerView, int count, int space) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, count);
        // space is in dp and the gaps are drawn white, for example count 3 and space 5 gives three
        // columns with 5 dp white gaps.
        recyclerView.addItemDecoration(new GridDividerItemDecoration(SizeUtils.dp2px(space), ColorUtils.getColor(R.color.white)));
        recyclerView.setLayoutManager(layoutManager);
    }

    public static void noEmpty(BaseQuickAdapter adapter, RecyclerView recyclerView) {
        if (adapter != null) {
            // The adapter shows item_empty when it has no data; recyclerView is passed as the
            // parent the layout is inflated against.
            adapter.setEmptyView(R.layout.item_empty, recyclerView);
        }
    }

    public static void noLogin(BaseQuickAdapter adapter, RecyclerView recyclerView) {
        if (adapter != null) {
            adapter.setEmptyView(R.layout.item_no_login, recyclerView);
            // getEmptyView returns the no-login view set just above, and tapping its tv_login
            // opens LoginActivity.
            adapter.getEmptyView().findViewById(R.id.tv_login).setOnClickListener(v -> UIUtils.jumpToPage(LoginActivity.class));
        }
    }
}
