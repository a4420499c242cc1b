/*
 * Static helpers for Android screens. They cover resource lookup through the application context,
 * network-checked activity launches, money, distance and list formatting, status-bar padding, and
 * installed-package and character checks, plus PictureSelector gallery setup and an RxJava
 * scheduler transformer. The methods share no mutable state, and getResources, getString and
 * getText all resolve through App.getApp(). Some helpers chain: getMoneySpan formats through
 * getMoney, and getDoubleString falls back to getMoneys.
 */
package com.fennolor.beautyapp.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.fennolor.beautyapp.App;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UIUtils{

    private static Context getContext() {
        // Uses the application-wide context, so resource lookups here do not depend on any
        // Activity being alive.
        return App.getApp();
    }

    /**
     * 得到资源对象
     */
    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int id) {
        return getResources().getString(id);
    }

    public static CharSequence getText(int id) {
        return getResources().getText(id);
    }

    /**
     * 百度地图包名
     */
    public static final String APP_BAIDU_MAP = "com.baidu.BaiduMap";

    /**
     * 高德地图、
     */
    public static final String APP_AMAP = "com.autonavi.minimap";


    /**
     * 跳转 和 跳转相关的代码
     *
     * @param targetActivity
     */
    public static <T extends Context> void jumpToPage(Class<? extends Activity> targetActivity) {
        // Launches only when NetworkUtils reports a connection; otherwise a toast is shown and
        // nothing starts. The overloads below keep the same check and differ only in request code
        // and extras.
        if (!NetworkUtils.isConnected()) {
            MyToast.show("网络连接失败，请重试");
        } else {
            ActivityUtils.startActivity(targetActivity);
        }
    }

    /**
     * 跳转 和 跳转相关的代码
     *
     * @param targetActivity
     */
    public static <T extends Context> void jumpToPage(Activity activity,Class<? extends Activity> targetActivity, int requestCode) {
        if (!NetworkUtils.isConnected()) {
            MyToast.show("网络连接失败，请重试");
        } else {
            // The result comes back to activity's onActivityResult carrying requestCode.
            ActivityUtils.startActivityForResult(activity,targetActivity, requestCode);
        }
    }

    /**
     * 跳转 和 跳转相关的代码
     *
     * @param targetActivity
     */
    public static <T extends Context> void jumpToPage(Class<? extends Activity> targetActivity, Bundle extras) {
        if (!NetworkUtils.isConnected()) {
            MyToast.show("网络连接失败，请重试");
        } else {
            ActivityUtils.startActivity(extras, targetActivity);
        }
    }

    /***
     * 跳转Activity
     */
    public static <T extends Context> void jumpToPage(Bundle extras, Activity activity, Class<? extends Activity> targetActivity, int requestcode) {
        if (!NetworkUtils.isConnected()) {
            MyToast.show("网络连接失败，请重试");
        } else {
            ActivityUtils.startActivityForResult(extras, activity, targetActivity, requestcode);
        }
    }

    /**
     * 跳转 和 跳转相关的代码
     *
     * @param context
     */
    public static <T extends Context> void jumpToWebPage(T context, Class<?> pageClass, String url) {
        // The url travels under the "extra" key. Unlike jumpToPage, no network check is made
        // before starting.
        Intent intent = new Intent(context, pageClass);
        intent.putExtra("extra", url);
        ActivityUtils.startActivity(intent);
    }

    /*
      activity是否解绑
    */
    public static boolean activityIsFinished(Activity activity){
      // A null activity counts as finished, so callers can use this as their one guard before
      // showing UI.
      if (activity == null || activity.isFinishing()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取文本 总金额
     *
     * @param pay
     * @return
     */
    public static String getMoney(double pay) {
        // pay is rounded half-up to two decimals, so 12.5 becomes "12.50" and 3.456 becomes
        // "3.46". The result is then inserted into the money string resource, which must take one
        // string argument.
        return String.format(Utils.getApp().getString(R.string.money), new BigDecimal(pay).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }

    /**
     * 获取文本 总金额只有一位小数
     *
     * @param pay
     * @return
     */
    public static String getOneMoney(double pay) {
        // Same as getMoney but rounds to one decimal, so 12.34 gives "12.3".
        return String.format(Utils.getApp().getString(R.string.money), new BigDecimal(pay).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
    }


    /**
     * 获取文本 总减免
     *
     * @param pay
     * @return
     */
    public static String getMoneys(double pay) {
        return String.format(Utils.getApp().getString(R.string.moneys), new BigDecimal(pay).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }

    /**
     * 金额加粗
     * @param pay
     */
    public static SpannableString getMoneySpan(double pay) {
    SpannableString spannableString =  new SpannableString(getMoney(pay));
        // Shrinks two ranges to 70% size: the first character of the formatted text, and
        // everything from the decimal point to the end. The integer part stays full size, and
        // getMoney always keeps two decimals, so a "." is there to find.
        spannableString.setSpan(new RelativeSizeSpan(0.7f), 0,1, 0);
        spannableString.setSpan(new RelativeSizeSpan(0.7f), getMoney(pay).indexOf(".")
            ,getMoney(pay).length(), 0);
        return spannableString;
    }

    public static SpannableString getMoneySpan(double pay,float val) {
    SpannableString spannableString =  new SpannableString(getMoney(pay));
        // val is the relative scale applied to the same two ranges; for example, 0.5 shows them at
        // half size.
        spannableString.setSpan(new RelativeSizeSpan(val), 0,1, 0);
        spannableString.setSpan(new RelativeSizeSpan(val), getMoney(pay).indexOf(".")
            ,getMoney(pay).length(), 0);
        return spannableString;
    }

    /**
     * 获取文本 金额显示（超过一万以万为单位）
     *
     * @param money
     * @return
     */
    public static String getUnitMoney(String money) {
        // Text that is not a number throws NumberFormatException here. Values of 10000 or more are
        // divided by 10000 and suffixed with 万, so "123456" becomes 12.3456 and rounds half-up to
        // "12.35万". Smaller values only get two decimals, so "12.5" becomes "12.50".
        double val = Double.valueOf(money);
        String reStr = "";
        if(val>=10000){
            //除以10000
            reStr = new BigDecimal(money).divide(new BigDecimal(10000)).setScale(2,
                    BigDecimal.ROUND_HALF_UP).toString()+"万";
        }else{
            reStr = new BigDecimal(money).setScale(2,
                    BigDecimal.ROUND_HALF_UP).toString();
        }
        return reStr;
    }
    /**
     * 设置顶部statusBarview 的高度
     *
     * @param activity
     * @param view
     */
    public static void initBar(Activity activity, View view) {
        // Below KitKat the view is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
            ViewGroup.LayoutParams  params = view.getLayoutParams();
            // With a translucent status bar the window draws under it. The view therefore grows by
            // the bar height and pushes its content down by the same amount through top padding.
            // The addition expects a fixed pixel height in the layout params, since MATCH_PARENT
            // and WRAP_CONTENT are negative constants.
            params.height=params.height+statusBarHeight;
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop()+statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
            view.setLayoutParams(params);
        }
    }

    /**
     * 将集合转化为  ，拼接的字符串
     *
     * @param stringList
     * @return
     */
    public static String getStringSplitValue(List<String> stringList) {
        // Joins with commas and no trailing separator, so ["a","b","c"] gives "a,b,c"; a null or
        // empty list gives "".
        StringBuilder tagString = new StringBuilder();
        if (stringList != null) {
            for (int i = 0; i < stringList.size(); i++) {
                if (i == (stringList.size() - 1)) {
                    //不添加,号
                    tagString.append(stringList.get(i));
                } else {
                    //添加,号
                    tagString.append(stringList.get(i) + ",");
                }
            }
        }
        return tagString.toString();
    }

    /**
     * 将字符串 转化为集合
     *
     * @param data
     * @return
     */
    public static List<String> getListStringSplitValue(String data) {
        if (!TextUtils.isEmpty(data)) {
            // Arrays.asList returns a fixed-size list, so add or remove on it throws, while the
            // empty branch returns a growable ArrayList. split also drops trailing empty pieces,
            // so "a,b," gives [a, b].
            return Arrays.asList(data.split(","));
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * 将字符串 转化为集合 使用 ，
     *
     * @param data
     * @return
     */
    public static List<String> getListStringSplitValues(String data) {
        if (!TextUtils.isEmpty(data)) {
            // Behaves the same as getListStringSplitValue, including the fixed-size result.
            return Arrays.asList(data.split(","));
        }
        return new ArrayList<>();
    }


    /**
     * 获取距离显示信息
     * @param distance
     * @return
     */
    public static String getDistance(String distance){
        // Null or empty input keeps this default.
        String reStr = "0.00km";
        if(TextUtils.isEmpty(distance)){

        }else{
            // Below 1000 the raw text is shown in meters as given, so "850" gives "850m".
            // Otherwise it is divided by 1000 and rounded half-up to two decimals, so "1234" gives
            // "1.23km". Text that is not a number throws NumberFormatException.
            if(Double.valueOf(distance)<1000){
                reStr = distance+"m";
            }else{
                reStr = new BigDecimal(distance).divide(new BigDecimal(1000),
                        2, RoundingMode.HALF_UP).toString()+"km";
            }
        }
        return reStr;
    }


    /**
     * 判断城市 是否为空
     * @param city
     * @return
     */
    public static String getCity(String city){
      String reStr = "";
      if(TextUtils.isEmpty(city)){

      }else{
          // The literal 全部 and empty input both produce "", and any other city name passes through
          // unchanged.
          if(city.equals("全部")){

          }else{
              reStr = city;
          }
      }
      return reStr;
    }

    /**
     * 判断返回的str含有小数点后 几位值 
     * @param value
     * @return
     */
    public static String getDoubleString(double value){
        String reStr ="";
        int val = (int) value;//取正整
        // Compares the integer part with the value truncated to three decimals, both scaled by
        // 1000. 3.0 gives 3000 on both sides and returns "3", while 3.25 gives 3000 against 3250
        // and goes through getMoneys, which rounds to two decimals. A fraction below 0.001, as in
        // 3.0004, is also treated as whole.
        if(val*1000==(int) (value*1000)){
            //无小数位
            reStr = val+"";
        }else{
            reStr = getMoneys(value);
        }
        return reStr;
    }

    public static boolean isActivityTop(Activity mActivity) {
        if (mActivity == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) mActivity.getSystemService(Context.ACTIVITY_SERVICE);
        // Reads only the top task's top activity and compares fully qualified class names, so
        // another instance of the same class also matches.
        String topActivityName = am.getRunningTasks(1).get(0).topActivity.getClassName();
        return topActivityName.equals(mActivity.getClass().getName());
    }

    public static boolean hasApp(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // Flags 0 requests only basic package info, and the list is scanned in order for an exact
        // package-name match.
        List<PackageInfo> paklist= packageManager.getInstalledPackages(0);
        if (paklist != null) {
            for (int i = 0; i < paklist.size(); i++) {
                PackageInfo pak = paklist.get(i);
                if (pak.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean containsEmoji(String source) {
        int len = source.length();

        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);

            // isEmojiCharacter returns true for ordinary text characters, so this returns true at
            // the first char outside its ranges. The surrogate halves used for characters above
            // U+FFFF lie in 0xD800–0xDFFF and fall outside those ranges. A null source throws on
            // length().
            if (!isEmojiCharacter(codePoint)) {
                //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }

        return false;
    }

    private static boolean isEmojiCharacter(char codePoint) {
        // Accepts NUL, tab, line feed, carriage return, and chars from space upward, except the
        // surrogate block and 0xFFFE–0xFFFF; any other char makes containsEmoji return true.
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

    /**
     * 选择图片/视频
     *
     * @param activity
     * @param requestCode
     */
    public static void startPicker(Activity activity, int type, int requestCode) {
         PictureSelector.create(activity)
        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
	    .imageSpanCount(3)// 每行3
	    .selectionMode(type == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)// 多选 or 单选
	    .previewImage(true)// 是否可预览图片
	    .isCamera(true)// 是否显示拍照按钮
    	.enableCrop(false)// 是否裁剪
	    .compress(true)// 是否压缩
	    .minimumCompressSize(300)// 小于300kb的图片不压缩
	    .synOrAsy(true)//同步true或异步false 压缩 默认同步
        .withAspectRatio(1,1)//裁剪比例
	    .isDragFrame(false)// 是否可拖动裁剪框(固定)
	    .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * 选择图片/视频
     *
     * @param activity
     * @param requestCode
     */
    public static void startCorpPicker(Activity activity , int requestCode) {
        // Picks a single image with cropping on at 200x200 and a fixed 1:1 frame. The result
        // returns to activity's onActivityResult with requestCode.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)
                .imageSpanCount(3)// 每行3
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .cropWH(200,200)
                .compress(true)// 是否压缩
                .minimumCompressSize(300)// 小于300kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .withAspectRatio(1,1)//裁剪比例
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(requestCode);//结果回调onActivityResult code
    }
    /**
     * 选择图片/视频
     *
     * @param fragment
     * @param requestCode
     */
    public static void startPicker(Fragment fragment, int type, int requestCode) {
        // Fragment variant of startPicker with the same options; results go to the fragment's
        // onActivityResult.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(3)// 每行3
                .selectionMode(type == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .minimumCompressSize(300)// 小于300kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .withAspectRatio(1,1)//裁剪比例
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(requestCode);//结果回调onActivityResult code
    }

    public static <T> FlowableTransformer<T, T> applySchedulers() {
        // Apply with compose so upstream work runs on the IO scheduler and downstream callbacks
        // run on the Android main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
