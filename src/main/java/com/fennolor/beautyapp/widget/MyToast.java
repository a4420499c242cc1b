/*
 * Shows a short toast through the application context, so no Activity is needed.
 */
package com.fennolor.beautyapp.widget;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class MyToast {

    public static void show(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
