/*
 * Persists login data in the default SPUtils preferences: the Auth object as fastjson text under
 * "auth" and the token as plain text under "token". Login state is judged only by a non-empty
 * "auth" string, and clear blanks that string but leaves the token.
 */
package com.fennolor.beautyapp.manage;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.fennolor.beautyapp.entity.Auth;

public class AuthManager {
    public static void save (Auth auth) {
        SPUtils.getInstance().put ("auth", JSONObject.toJSONString (auth));
    }

    public static void saveToken(String token) {
        SPUtils.getInstance().put ("token", token);
    }

    public static String getToken() {
        return SPUtils.getInstance().getString("token");
    }

    public static void clear () {
        SPUtils.getInstance().put ("auth", "");
    }

    public static boolean isLogin () {
        return !TextUtils.isEmpty (SPUtils.getInstance().getString ("auth"));
    }

    public static Auth getAuth () {
        Auth auth = JSONObject.parseObject (SPUtils.getInstance().getString ("auth"), Auth.class);
        // Parsing yields null when nothing usable is stored, so callers get an empty Auth instead.
        if (auth == null) {
            auth = new Auth();
        }
        return auth;
    }

}
