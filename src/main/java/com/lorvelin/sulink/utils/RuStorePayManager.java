/*
 * Runs in-app purchases through the RuStore pay SDK and reports each outcome to a web-view caller
 * by callback id. purchase starts a one-step purchase; on SDK success the result goes to
 * verifyReceipt, which posts the purchase and invoice ids to the backend check endpoint. Backend
 * success triggers acknowledgement with the SDK and result code 1. Cancellation gives code 0 and
 * any other failure gives code 2. restorePendingPurchases runs the same backend check for
 * purchases still awaiting acknowledgement, without a callback. The activity held by the instance
 * supplies the app code, the API client and the request body.
 */
package com.lorvelin.sulink.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.aidriving.library_core.ZtAppSdk;
import com.alibaba.fastjson.JSONObject;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.retrofit.ApiCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ru.rustore.sdk.pay.RuStorePayClient;
import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.AppUserId;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.PreferredPurchaseType;
import ru.rustore.sdk.pay.model.Product;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductPurchase;
import ru.rustore.sdk.pay.model.ProductPurchaseParams;
import ru.rustore.sdk.pay.model.ProductPurchaseResult;
import ru.rustore.sdk.pay.model.Purchase;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.SubscriptionPurchase;

public class RuStorePayManager {

    /**
     * 支付方式 26：商店内购
     */
    public static final int PAY_TYPE_RUSTORE = 26;

    /**
     * onSuccess receives an empty list, never null, when no usable ids are given or the SDK
     * returns null.
     */
    public interface ProductsCallback {
        void onSuccess(List<Product> products);
        void onError(String msg);
    }

    /**
     * code is 1 for verified, 0 for user cancellation and 2 for any failure; webViewCallBackId and
     * orderId come back unchanged.
     */
    public interface PayCallback {
        void onPayResult(String webViewCallBackId, String orderId, int code, String msg);
    }

    /**
     * Used only during backend verification, to read the app code, reach the API client and build
     * the request body.
     */
    private final BaseActivity act;

    public RuStorePayManager(BaseActivity act) {
        this.act = act;
    }

    /**
     * 把 Intent 交给 RuStore SDK 处理
     */
    public static void proceedIntent(Intent data) {
        // A null intent is ignored.
        if (data == null) return;
        // Any Throwable from the SDK is printed and swallowed, so callers never see an exception.
        try {
            RuStorePayClient.Companion.getInstance().getIntentInteractor()
                    .proceedIntent(data, SdkTheme.LIGHT);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 拉取商品列表
     *
     * @param ids 商品 id 列表
     */
    public void loadProducts(List<String> ids, ProductsCallback callback) {
        // Null and empty ids are dropped; for example, ["a", "", null] leaves only "a".
        List<ProductId> productIds = new ArrayList<>();
        if (ids != null) {
            for (String id : ids) {
                if (!TextUtils.isEmpty(id)) {
                    productIds.add(new ProductId(id));
                }
            }
        }
        // Without any valid id the SDK is not called, and success with an empty list is reported
        // at once.
        if (productIds.isEmpty()) {
            if (callback != null) callback.onSuccess(new ArrayList<>());
            return;
        }
        try {
            RuStorePayClient.Companion.getInstance().getProductInteractor()
                    .getProducts(productIds)
                    .addOnSuccessListener(list -> {
                        if (callback != null) {
                            callback.onSuccess(list == null ? new ArrayList<>() : list);
                        }
                    })
                    .addOnFailureListener(throwable -> {
                        if (callback != null) {
                            // A null throwable gives ""; a throwable with a null message gives the
                            // text "null" through String.valueOf.
                            callback.onError(throwable == null ? "" : String.valueOf(throwable.getMessage()));
                        }
                    });
        } catch (Throwable e) {
            // Covers errors thrown before any listener is attached, such as failing to get the
            // client instance.
            if (callback != null) callback.onError(String.valueOf(e.getMessage()));
        }
    }

    /**
     * 拉起支付
     *
     * @param productId      商品 id
     * @param orderId        订单号（同时用作 DeveloperPayload 透传）
     * @param uid            用户 id
     * @param webViewCallBackId H5 侧的回调 id，原样透传给 onPayResult
     * @param callback       支付结果回调
     */
    public void purchase(String productId, String orderId, String uid,
                         String webViewCallBackId, PayCallback callback) {
        // The order id is also sent as the developer payload, so restorePendingPurchases can
        // recover it from there when the purchase carries no order id; an empty uid sends no
        // AppUserId.
        ProductPurchaseParams params = new ProductPurchaseParams(
                new ProductId(productId),                         // productId
                null,
                new OrderId(orderId),                             // orderId
                new DeveloperPayload(orderId),                    // developerPayload（透传）
                TextUtils.isEmpty(uid) ? null : new AppUserId(uid), // appUserId
                null
        );
        try {
            // isFirst is true here, so the backend check may be retried once.
            RuStorePayClient.Companion.getInstance().getPurchaseInteractor()
                    .purchase(params, PreferredPurchaseType.ONE_STEP, SdkTheme.LIGHT, null)
                    .addOnSuccessListener(result ->
                            verifyReceipt(result, orderId, uid, webViewCallBackId, true, callback))
                    .addOnFailureListener(e -> {
                        if (callback == null) return;
                        // A user cancellation reports code 0 rather than the failure code 2.
                        if (e instanceof RuStorePaymentException.ProductPurchaseCancelled) {
                            callback.onPayResult(webViewCallBackId, orderId, 0, e.getMessage());
                        } else {
                            callback.onPayResult(webViewCallBackId, orderId, 2,
                                    e == null ? "" : e.getMessage());
                        }
                    });
        } catch (Throwable e) {
            // Exceptions thrown while starting the purchase are reported as failures with code 2.
            if (callback != null) callback.onPayResult(webViewCallBackId, orderId, 2, e.getMessage());
        }
    }

    /**
     * 处理待确认（PENDING）的购买，重新上送服务端核验
     */
    public void restorePendingPurchases() {
        try {
            // Asks only for purchases whose acknowledgement state is still PENDING.
            RuStorePayClient.Companion.getInstance().getPurchaseInteractor()
                    .getPurchases(null, null, AcknowledgementState.PENDING)
                    .addOnSuccessListener(list -> {
                        if (list == null) return;
                        for (Purchase p : list) {
                            // The order id comes from the purchase first, then from the developer
                            // payload that purchase() filled with the same id.
                            String orderId = valueOf(p.getOrderId());
                            if (TextUtils.isEmpty(orderId) && p.getDeveloperPayload() != null) {
                                orderId = p.getDeveloperPayload().getValue();
                            }
                            // Purchases with neither id are skipped, since the backend check needs
                            // an order id.
                            if (TextUtils.isEmpty(orderId)) continue;
                            // uid and callback id are sent empty and no callback is given, so
                            // success shows only through the acknowledgement that follows.
                            verifyReceipt(
                                    valueOf(p.getPurchaseId()),
                                    valueOf(p.getInvoiceId()),
                                    productIdOf(p),
                                    p.getSandbox(),
                                    orderId,
                                    "",
                                    "",
                                    true,
                                    null
                            );
                        }
                    })
                    .addOnFailureListener(e -> e.printStackTrace());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // ===================== 内部：receipt 上送服务端验证 =====================

    private void verifyReceipt(ProductPurchaseResult r, String orderId, String uid,
                               String webViewCallBackId, boolean isFirst, PayCallback callback) {
        // A null result reports code 2 without calling the backend.
        if (r == null) {
            if (callback != null) callback.onPayResult(webViewCallBackId, orderId, 2, "empty purchase result");
            return;
        }
        // Typed ids are unwrapped to strings, with null ids becoming "".
        verifyReceipt(
                valueOf(r.getPurchaseId()),
                valueOf(r.getInvoiceId()),
                valueOf(r.getProductId()),
                r.getSandbox(),
                orderId,
                uid,
                webViewCallBackId,
                isFirst,
                callback
        );
    }

    /**
     * 把 purchaseId / invoiceId 等上送到后端核验，成功后确认购买
     */
    private void verifyReceipt(String purchaseId, String invoiceId, String productId,
                               boolean isSandbox, String orderId, String uid,
                               String webViewCallBackId, boolean isFirst, PayCallback callback) {

        // Builds the request body for the backend check from the order, the user, the app code and
        // the store's purchase data.
        JSONObject json = new JSONObject();
        json.put("orderId", orderId);
        json.put("uid", uid);
        json.put("appId", SysUtils.getMetaValue(act, "APP_CODE"));
        json.put("payType", PAY_TYPE_RUSTORE);

        // The invoice id goes out under both transNo and invoiceId, and the purchase id under both
        // transactionReceipt and purchaseId.
        json.put("transNo", invoiceId);        // 账单号
        json.put("transactionReceipt", purchaseId); // 购买凭据
        json.put("purchaseId", purchaseId);    // rustore购买后的凭据
        json.put("invoiceId", invoiceId);  // rustore账单号
        json.put("productId", productId);      // 商品 id
        json.put("sandbox", isSandbox);        // 是否沙箱环境（调试支付）
        json.put("systemPlatform", "1");       // 运行平台系统

        // The token comes from the locally stored user; the request runs on an IO thread and its
        // callbacks run on the main thread.
        act.apiStores()
                .net_apayCheck(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), act.getRequestBody(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Acknowledgement runs asynchronously and its result is not awaited, so
                        // code 1 is reported even if it later fails.
                        acknowledge(purchaseId);
                        if (callback != null) {
                            callback.onPayResult(webViewCallBackId, orderId, 1, "");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // 服务端验证失败：仅重试一次
                        if (isFirst) {
                            // The retry passes isFirst false, so a call makes at most two
                            // requests: the first error retries and the second reports code 2 with
                            // the backend message.
                            verifyReceipt(purchaseId, invoiceId, productId, isSandbox,
                                    orderId, uid, webViewCallBackId, false, callback);
                        } else if (callback != null) {
                            callback.onPayResult(webViewCallBackId, orderId, 2, msg);
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /** 确认购买（ACK） */
    private void acknowledge(String purchaseId) {
        // Without a purchase id there is nothing to acknowledge.
        if (TextUtils.isEmpty(purchaseId)) return;
        try {
            // Failures are only printed and never reach the pay callback.
            RuStorePayClient.Companion.getInstance().getPurchaseInteractor()
                    .updateAcknowledgementState(new PurchaseId(purchaseId), AcknowledgementState.ACKNOWLEDGED, null)
                    .addOnFailureListener(e -> e.printStackTrace());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /** 兼容一次性 / 订阅商品取 productId */
    private static String productIdOf(Purchase p) {
        // Other Purchase types give "".
        if (p instanceof ProductPurchase) {
            return valueOf(((ProductPurchase) p).getProductId());
        } else if (p instanceof SubscriptionPurchase) {
            return valueOf(((SubscriptionPurchase) p).getProductId());
        }
        return "";
    }

    /**
     * Null-safe unwrapping; each overload returns "" for null.
     */
    private static String valueOf(ProductId v) { return v == null ? "" : v.getValue(); }
    private static String valueOf(PurchaseId v) { return v == null ? "" : v.getValue(); }
    private static String valueOf(InvoiceId v) { return v == null ? "" : v.getValue(); }
    private static String valueOf(OrderId v) { return v == null ? "" : v.getValue(); }
}
