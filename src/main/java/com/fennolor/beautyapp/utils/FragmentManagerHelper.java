/*
 * Adds and switches fragments inside one container view through the given FragmentManager.
 * swithFragment hides every fragment the manager holds, then either adds the target or shows it,
 * so only the target stays visible after the transaction runs.
 */
package com.fennolor.beautyapp.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Fragment管理类，实现把多个fragment添加到同一个布局容器中
 */
public class FragmentManagerHelper {

    private FragmentManager mFragmentManager;
    private int mContainerViewID;

    public FragmentManagerHelper(FragmentManager fragmentManager, int containerViewID) {
        mFragmentManager = fragmentManager;
        mContainerViewID = containerViewID;
    }

    public void add(Fragment f) {
        FragmentTransaction mBeginTreansaction = mFragmentManager.beginTransaction();
        mBeginTreansaction.add(mContainerViewID, f);
        // commit() runs later on the main thread and throws if it is called after the host has
        // saved its state.
        mBeginTreansaction.commit();
    }

    public void swithFragment(Fragment fragment) {//切换fragment的方法
        FragmentTransaction ft = mFragmentManager.beginTransaction();//开始fragment事务
        List<Fragment> lf = mFragmentManager.getFragments();//获取fragmentManager管理的所有fragment
        // The target is hidden here too if it is already present; the show below in the same
        // transaction makes it visible again, so switching to the current fragment keeps it on
        // screen.
        for (Fragment f : lf) {
            ft.hide(f);//将所有的fragment都hide掉
        }
        if (!lf.contains(fragment))//如果没有包含将要切换的fragment
            ft.add(mContainerViewID, fragment);//就将将要切换到的fragment 给添加进事务并且显示
        else//如果包含
            ft.show(fragment);//就将将要切换到的fragment显示出来
        // Lets the switch run after onSaveInstanceState without throwing, at the cost that it can
        // be lost if the activity is restored.
        ft.commitAllowingStateLoss();//提交事务
    }
}
