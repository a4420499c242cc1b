/*
 * Builds, but does not send, the HTTP requests the app makes to its shop backend through OkGo.
 * Each static method resolves an endpoint path through getUrl, packs its arguments into a fresh
 * HttpParams and returns the configured GetRequest or PostRequest, so the caller chooses when to
 * execute it and how to handle the reply. Methods tied to a signed-in member read mid, aid and
 * token from AuthManager while the request is being built, so a request carries the session that
 * was current at that moment, not at execution. The class keeps no state between calls.
 */
package com.fennolor.beautyapp.network;

import com.fennolor.beautyapp.base.BaseResponse;
import com.fennolor.beautyapp.manage.AuthManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * Only static factories live here, and none of them caches or reuses a request, so calling a
 * method twice yields two independent requests.
 */
public class HttpCent {


    /**
     * Joins the base and the router by plain string concatenation with no separator inserted, so a
     * base supplied through the shop.api system property must end with a slash; for example base
     * "x/api/" with router "member/login" gives "x/api/member/login". The property is read on
     * every call, so changing it at runtime affects every request built afterwards.
     */
    public static String getUrl(String router) {

        // When shop.api is not set, the built-in default base is used instead.
        return System.getProperty("shop.api", "http://shop.example/api/") + router;
    }

    /**
     * Returned as a raw PostRequest with no response type, unlike most later methods, so the
     * caller decides how the body is converted. The password is forwarded exactly as given;
     * nothing is hashed here.
     */
    public static PostRequest login(String account, String pwd) {
        HttpParams params = new HttpParams();
        params.put("account", account);
        params.put("pwd", pwd);
        return OkGo.post(HttpCent.getUrl("member/login")).params(params);
    }

    /**
     * type is passed to the SMS endpoint unchanged; this class gives its values no meaning, so
     * callers must send whatever the server expects.
     */
    public static PostRequest code(String phone, int type) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("type", type);
        return OkGo.post(HttpCent.getUrl("systool/sendsms")).params(params);
    }

    /**
     * The sms value is sent as given; nothing here enforces that a code(...) request was made
     * first.
     */
    public static PostRequest register(String phone, String sms, String pwd) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("sms", sms);
        params.put("pwd", pwd);
        return OkGo.post(HttpCent.getUrl("member/reg")).params(params);
    }

    /**
     * Keys differ from register: the verification value goes under "code" and the password under
     * "newPwd".
     */
    public static PostRequest reset(String phone, String code, String newPwd) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("newPwd", newPwd);
        return OkGo.post(HttpCent.getUrl("member/newReset")).params(params);
    }

    /**
     * Posts an empty parameter set, so only the endpoint path distinguishes this request.
     */
    public static PostRequest banner() {
        HttpParams params = new HttpParams();
        return OkGo.post(HttpCent.getUrl("home/index")).params(params);
    }

    /**
     * sort_id and sort_type are forwarded verbatim and pgSize is the caller's value. It shares its
     * endpoint with getcatebyid, which sends no sort keys.
     */
    public static GetRequest<BaseResponse<Object>> getGoods(String cid, int pgSize, String sort_id, String sort_type) {
        HttpParams params = new HttpParams();
        params.put("cid", cid);
        params.put("pgSize", pgSize);
        params.put("sort_id", sort_id);
        params.put("sort_type", sort_type);
        return OkGo.<BaseResponse<Object>>get(HttpCent.getUrl("cate/getcatebyid")).params(params);
    }

    /**
     * Only the goods id is sent; no session data is attached.
     */
    public static GetRequest<BaseResponse<Object>> getGoodInfo(String gid) {
        HttpParams params = new HttpParams();
        params.put("gid", gid);//商品id
        return OkGo.<BaseResponse<Object>>get(HttpCent.getUrl("good/getgood")).params(params);
    }

    /**
     * Sends an empty parameter set as a GET; showCate follows the same shape for a different path.
     */
    public static GetRequest<BaseResponse<Object>> getShop() {
        HttpParams params = new HttpParams();

        return OkGo.<BaseResponse<Object>>get(HttpCent.getUrl("home/showshop")).params(params);
    }

    public static GetRequest<BaseResponse<Object>> showCate() {
        HttpParams params = new HttpParams();

        return OkGo.<BaseResponse<Object>>get(HttpCent.getUrl("home/showcate")).params(params);
    }

    /**
     * Same endpoint as getGoods, but pgSize is always 1 and no sort keys are sent, so callers
     * cannot page through results with this method.
     */
    public static GetRequest<BaseResponse<Object>> getcatebyid(String cid) {
        HttpParams params = new HttpParams();
        params.put("cid", cid);//分类id
        params.put("pgSize", 1);
        return OkGo.<BaseResponse<Object>>get(HttpCent.getUrl("cate/getcatebyid")).params(params);
    }

    /**
     * Pattern shared by the authenticated calls: mid and aid come from AuthManager.getAuth() and
     * token from AuthManager.getToken(), each read at build time. getAuth() is called once per
     * field, so both values come from whatever object it returns at that moment.
     */
    public static PostRequest<BaseResponse<Object>> getUser() {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("token", AuthManager.getToken());
        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("Personal/getUser")).params(params);
    }

    public static GetRequest<BaseResponse<Object>> getIndustry() {
        HttpParams params = new HttpParams();
        return OkGo.<BaseResponse<Object>>get(HttpCent.getUrl("Personal/industry")).params(params);
    }

    /**
     * Only the six arguments are under the caller's control; province and city are fixed constants
     * written into every request, so every profile saved through here carries those same two codes
     * whatever place is passed.
     */
    public static PostRequest<BaseResponse<Object>> saveUser(String nickname, String company, String industry, String place, String mailbox, String introduce) {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("province", "510000");//省id
        params.put("city", "510100");
        params.put("nickname", nickname);
        params.put("company", company);
        params.put("place", place);
        params.put("industry", industry);
        params.put("mailbox", mailbox);
        params.put("introduce", introduce);
        params.put("token", AuthManager.getToken());
        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("Personal/upUser")).params(params);
    }

    public static PostRequest<BaseResponse<Object>> getUserAddr() {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("token", AuthManager.getToken());
        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("member/getuseraddr")).params(params);
    }

    /**
     * canSet is sent under the key is_default, so the caller's integer decides whether the new
     * address becomes the default; its encoding is set by the server.
     */
    public static PostRequest<BaseResponse<Object>> addAddress(String name, String phone, String addr, int canSet) {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("token", AuthManager.getToken());
        params.put("name", name);
        params.put("phone", phone);
        params.put("addr", addr);
        params.put("is_default", canSet);
        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("member/adduseraddr")).params(params);
    }

    /**
     * The id is sent under addr_id, the same key setDefaultAddr uses.
     */
    public static PostRequest<BaseResponse<Object>> delUserAddr(String id) {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("token", AuthManager.getToken());
        params.put("addr_id", id);
        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("member/deluseraddr")).params(params);
    }

    public static PostRequest<BaseResponse<Object>> setDefaultAddr(String id) {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("token", AuthManager.getToken());
        params.put("addr_id", id);
        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("member/setdefaultaddr")).params(params);
    }

    /**
     * The page argument goes out under the key pgSize, as in getOrder.
     */
    public static PostRequest<BaseResponse<Object>> getMycomment(int page) {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("token", AuthManager.getToken());
        params.put("pgSize", page);
        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("member/getmycomment")).params(params);
    }

    /**
     * Unlike getMycomment, paging here uses a page key plus a fixed amount of "10", so the caller
     * cannot change how many items a request asks for.
     */
    public static PostRequest<BaseResponse<Object>> getMsg(int page) {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("token", AuthManager.getToken());
        params.put("page", page);
        params.put("amount", "10");
        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("personal/my_request")).params(params);
    }

    /**
     * Carries only the session fields, with no cart-specific parameters.
     */
    public static PostRequest<BaseResponse<Object>> cartStatCount() {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("token", AuthManager.getToken());
        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("cart/cartStatCount")).params(params);
    }

    /**
     * Sends only seller_id as a GET, with no session data.
     */
    public static GetRequest<BaseResponse<Object>> getSeller(String seller_id) {
        HttpParams params = new HttpParams();
        params.put("seller_id", seller_id);
        return OkGo.<BaseResponse<Object>>get(HttpCent.getUrl("seller/getseller")).params(params);
    }

    /**
     * gid, skuId and count are strings forwarded unchanged; no range check on count happens here.
     * The session fields are attached before the request is returned.
     */
    public static PostRequest<BaseResponse<Object>> addCart(String gid, String skuId, String count) {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("gid", gid);
        params.put("count", count);
        params.put("sku_id", skuId);
        params.put("token", AuthManager.getToken());
        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("cart/addtocart")).params(params);
    }

    public static GetRequest<BaseResponse<Object>> getGoodStandard(String gid, String gc_id) {
        HttpParams params = new HttpParams();
        params.put("gid", gid);
        params.put("gc_id", gc_id);
        return OkGo.<BaseResponse<Object>>get(HttpCent.getUrl("good/getgoodstandard")).params(params);
    }

    /**
     * serialNum is forwarded unchanged; this class does not build it.
     */
    public static GetRequest<BaseResponse<Object>> getGoodsku(String gid, String serialNum) {
        HttpParams params = new HttpParams();
        params.put("gid", gid);
        params.put("serialNum", serialNum);
        return OkGo.<BaseResponse<Object>>get(HttpCent.getUrl("good/getgoodsku")).params(params);
    }

    /**
     * Builds the same parameter set as addCart, sent to a different endpoint.
     */
    public static PostRequest<BaseResponse<Object>> nowBuy(String gid, String skuId, String count) {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("gid", gid);
        params.put("count", count);
        params.put("sku_id", skuId);
        params.put("token", AuthManager.getToken());
        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("good/nowpay")).params(params);
    }

    /**
     * cartGroup is passed through as one string, so any grouping of cart entries inside it must
     * already be done by the caller; orderInit takes the same value.
     */
    public static PostRequest<BaseResponse<Object>> commit(String cartGroup,String addrId ) {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("token", AuthManager.getToken());
        params.put("cartGroup", cartGroup);
        params.put("addrId", addrId);

        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("order/commit")).params(params);
    }

    /**
     * Describes the order by gid, count and sku_id instead of a cartGroup, and sends the address
     * under addr_id rather than the addrId key used by commit.
     */
    public static PostRequest<BaseResponse<Object>> initOrder(String gid, String count, String skuId, String addrId) {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("token", AuthManager.getToken());
        params.put("gid", gid);
        params.put("count", count);
        params.put("sku_id", skuId);
        params.put("addr_id", addrId);

        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("good/initorder")).params(params);
    }

    /**
     * Carries only the session fields; the server identifies the cart from them.
     */
    public static PostRequest<BaseResponse<Object>> getMyCart() {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("token", AuthManager.getToken());
        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("cart/getmycart")).params(params);
    }

    /**
     * Both ids and the count are strings forwarded unchanged; no check on the count happens here.
     */
    public static PostRequest<BaseResponse<Object>> updateCartCount(String cart_id, String cart_count) {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("token", AuthManager.getToken());
        params.put("cart_id", cart_id);
        params.put("cart_count", cart_count);
        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("cart/updateCartCount")).params(params);
    }

    /**
     * Same cartGroup string as commit, but with no address id.
     */
    public static PostRequest<BaseResponse<Object>> orderInit(String cartGroup) {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("token", AuthManager.getToken());
        params.put("cartGroup", cartGroup);
        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("order/init")).params(params);
    }

    /**
     * type is fixed to 1 and results are paged by the caller's pgSize; no session data is
     * attached.
     */
    public static GetRequest<BaseResponse<Object>> search(String keywords, int pgSize) {
        HttpParams params = new HttpParams();
        params.put("type", 1);
        params.put("pgSize", pgSize);
        params.put("keywords", keywords);
        return OkGo.<BaseResponse<Object>>get(HttpCent.getUrl("search/showsearch")).params(params);
    }

    /**
     * Sends aid and token but not mid, unlike the other authenticated calls, and type is fixed to
     * 1.
     */
    public static PostRequest<BaseResponse<Object>> update(String oldPwd, String newPwd) {
        HttpParams params = new HttpParams();
        params.put("type", 1);
        params.put("newPwd", newPwd);
        params.put("oldPwd", oldPwd);
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("token", AuthManager.getToken());

        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("member/updatepwd")).params(params);
    }

    /**
     * page goes out under pgSize, and type is forwarded as the caller's integer.
     */
    public static PostRequest<BaseResponse<Object>> getOrder(int page, int type) {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("token", AuthManager.getToken());
        params.put("pgSize", page);
        params.put("type", type);

        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("order/myorder")).params(params);
    }

    /**
     * Builds a request identical to getordergood: same endpoint and same four parameters, so the
     * two differ only in name.
     */
    public static PostRequest<BaseResponse<Object>> payOrder(String sn) {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("token", AuthManager.getToken());
        params.put("orderSN", sn);
        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("order/getorderinfo")).params(params);
    }

    /**
     * method is fixed to "-1", so this method can only issue that one operation on the given
     * order.
     */
    public static PostRequest<BaseResponse<Object>> operateOrder(String orderSN) {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("token", AuthManager.getToken());
        params.put("orderSN", orderSN);
        params.put("method", "-1");

        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("order/operateOrder")).params(params);
    }

    /**
     * Same endpoint and parameters as payOrder; changing one does not change the other.
     */
    public static PostRequest<BaseResponse<Object>> getordergood(String orderSN) {
        HttpParams params = new HttpParams();
        params.put("mid", AuthManager.getAuth().getMid());
        params.put("aid", AuthManager.getAuth().getAid());
        params.put("token", AuthManager.getToken());
        params.put("orderSN", orderSN);

        return OkGo.<BaseResponse<Object>>post(HttpCent.getUrl("order/getorderinfo")).params(params);
    }
}
