/*
 * Wraps the Google Play BillingClient for one activity. The constructor connects at once with this
 * object as the purchase listener. Callers load product details, then open a purchase flow for one
 * product tagged with an app order id. Each completed purchase returns through onPurchasesUpdated
 * and goes to the app server for verification with that order id and the device UID. If the server
 * fails twice, the purchase is looked up again in Play and then consumed. The result callbacks
 * read productDetails, which is set in inAPayProductDetail, so a flow must be launched through
 * that method first.
 */
package com.lorvelin.sulink.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.aidriving.library_core.ZtAppSdk;
import com.alibaba.fastjson.JSONObject;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.retrofit.ApiCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InAPayManager implements PurchasesUpdatedListener {
    private static final String TAG = "InAPayManager";
    /**
     * Caps queryPurchasesWithRetry at attempts 0 through 3: one first query plus three delayed
     * retries, so at most about 6 seconds of waiting.
     */
    private static final int MAX_RETRIES = 3; // 最大重试次数
    private static final long RETRY_DELAY_MS = 2000; // 重试间隔2秒
    /**
     * Supplies the API service, the request-body builder and the manifest meta value used during
     * server verification.
     */
    private BaseActivity act;
    private final BillingClient billingClient;
    private final aPListener listener;
    /**
     * Only stored and returned through its getter and setter; nothing else in this class reads it.
     */
    private String callbackId;
    /**
     * Main-looper handler that schedules the delayed purchase re-queries in
     * queryPurchasesWithRetry.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Product of the most recently launched flow. Its type decides the status code passed to
     * onAPayAckSatue on every success path.
     */
    private ProductDetails productDetails;
    /**
     * Sent as uid during verification; it stays null until setDeviceUID is called.
     */
    private String deviceUID;
    private String orderid;
    
    /**
     * Pending purchases are enabled for one-time products, so updates can arrive in PENDING state.
     * The connection starts here, and onSetupFinished fires once it is ready.
     */
    public InAPayManager(BaseActivity activity, aPListener listener) {
        this.act=activity;
        this.listener=listener;
        this.billingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        startConnection();
    }
    
    /**
     * Returns early when the client is connected or connecting, so repeated calls and the
     * reconnect below don't start parallel connections. A failed setup only logs, so the listener
     * hears only of success.
     */
    public void startConnection() {
        // 避免在已连接时重新启动连接
        if (billingClient.getConnectionState() == BillingClient.ConnectionState.CONNECTED ||
            billingClient.getConnectionState() == BillingClient.ConnectionState.CONNECTING) {
            return;
        }
        
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    System.out.println("支付客户端 (BillingClient) 已准备就绪");
                    if (listener != null) {
                        listener.onSetupFinished();
                    }
                } else {
                    System.out.println("支付客户端连接失败: " + billingResult.getDebugMessage());
                }
            }
            
            @Override
            public void onBillingServiceDisconnected() {
                System.out.println("支付客户端连接已断开，正在尝试重新连接...");
                // Reconnects straight away after a drop; the state guard above keeps these calls
                // from stacking.
                startConnection();
            }
        });
    }
    
    /**
     * Builds one query entry per id, all with the same productType. The returned list is reported
     * together with that type, so the caller can tell INAPP and SUBS results apart. An empty id
     * list returns without querying, and a failed query only logs.
     */
    public void loadProductsWithId(List<String> productIds, String productType) {
        if (productIds.isEmpty()) return;
        
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String id : productIds) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(productType)
                    .build());
        }
        
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();
        
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsResult) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsResult != null) {
                if(listener!=null){
                    listener.onloadProductsWithIdSuccess(productDetailsResult.getProductDetailsList(),productType);
                }
            } else {
                // 商品无效或查询错误
                System.out.println("查询商品失败: " + billingResult.getDebugMessage());
            }
        });
    }
    
    /**
     * Saves the product and order id for the later verification and consume steps, then opens the
     * Play purchase screen. Subscriptions take an offer token when offers exist; one-time products
     * need none.
     */
    public void inAPayProductDetail(Activity activity, ProductDetails productDetails,String orderid) {
        this.productDetails = productDetails;
        this.orderid = orderid;
        BillingFlowParams.ProductDetailsParams productDetailsParams;
        
        // 检查商品类型以正确构建购买参数
        if (productDetails.getProductType().equals(BillingClient.ProductType.SUBS)) {
            // 订阅商品购买流程，需要提供Offer Token
            List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
            
            if (offers != null && !offers.isEmpty()) {
                // Always takes the first offer in the list Play returned, whatever other offers
                // follow it.
                String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build();
            } else {
                // 无有效 Offer，不提供 Token
                productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build();
            }
        } else {
            // 一次性商品（INAPP）购买流程
            productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build();
        }
        
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(productDetailsParams))
                .setObfuscatedAccountId(orderid)
                .build();
        
        // Purchase outcomes arrive asynchronously in onPurchasesUpdated, not from this call.
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }
    
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Only PURCHASED entries go on to server verification; PENDING ones just log. An OK result
        // with a null list skips this branch and lands in the final failure branch with code 1.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // 检查购买状态是否为已完成 (PurchaseState.PURCHASED)
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // 收到更新，首先连接服务器进行校验
                    verifyReceiptWithServer(purchase,true);
                } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    // 购买状态为 PENDING (等待处理)
                    System.out.println("购买待处理，需要进一步操作。");
                }
            }
        }  else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // 用户取消购买
            System.out.println("用户取消了购买。");
            if(listener!=null){
                // 0 marks a user cancel; the branch below passes 1 for every other failure.
                listener.onAPayCancel(billingResult,0);
            }
        }else{
            // 购买失败
            System.out.println("购买失败: " + billingResult.getDebugMessage());
            if(listener!=null){
                listener.onAPayCancel(billingResult,1);
            }
        }
    }
    
    // 购买成功后连接服务器进行支付验证
    private void verifyReceiptWithServer(Purchase purchase,boolean isfirst) {
        JSONObject map = new JSONObject();
        map.put("orderId",orderid);
        map.put("uid",deviceUID);
        map.put("appId",SysUtils.getMetaValue(act,"APP_CODE"));
        map.put("transNo",purchase.getOrderId());
        map.put("transactionReceipt", purchase.getPurchaseToken()); // 发送购买令牌到服务器进行验证
        map.put("systemPlatform","1");
        act.apiStores().net_apayCheck(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(),act.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String baseResponse, String msg) {
                        // 服务器返回支付成功
                        System.out.println("服务器返回成功，app去确认");
                        if(listener!=null){
                            // Gives 1 for any type other than INAPP, for example SUBS, and 0 for
                            // INAPP.
                            listener.onAPayAckSatue(purchase,!productDetails.getProductType().equals(BillingClient.ProductType.INAPP)?1:0);
                            listener.onAPayResult(purchase,1);
                        }
                    }
                    @Override
                    public void onError(int code, String msg) {
                        // 服务器返回支付失败
                        System.out.println("服务器返回失败，app再次服务器验证");
                        // Passing false bounds the chain at two server calls before falling back
                        // to Play.
                        if(isfirst){
                            verifyReceiptWithServer( purchase,false);
                        }else{
                            queryPurchasesWithRetry(purchase,0);
                        }
                    }
                    
                    @Override
                    public void onFinish() {
                        // do nothing
                    }
                });
    }
    
    
    /**
     * 实现重试机制，确保能准确找到要确认的购买
     * @param originalPurchase 来自onPurchasesUpdated的原始购买对象
     * @param retryCount 当前重试次数
     */
    private void queryPurchasesWithRetry(Purchase originalPurchase, int retryCount) {
        if (!billingClient.isReady()) {
            System.out.println("BillingClient is not ready. Cannot query purchases.");
            doAck(originalPurchase);
            return;
        }
        
        // Only INAPP purchases are listed, so a subscription's order id never matches; after the
        // last retry it falls back to the original object.
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (billingResult, purchases) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                        System.out.println("Google订单列表purchases. Found " + purchases.size() + " items.");
                        Purchase purchaseToAck = null;
                        
                        // 在查询结果中根据Order ID匹配
                        for (Purchase p : purchases) {
                            // Objects.equals accepts null order ids, and two null ids count as a
                            // match.
                            if (Objects.equals(p.getOrderId(), originalPurchase.getOrderId())) {
                                purchaseToAck = p;
                                System.out.println("Retry attempt #" + retryCount + ": Purchase found in query results. Processing.");
                                break;
                            }
                        }
                        
                        if (purchaseToAck != null) {
                            doAck(purchaseToAck);
                        } else {
                            System.out.println("Retry attempt #" + retryCount + ": Purchase NOT found in query results. OrderId: " + originalPurchase.getOrderId());
                            if (retryCount < MAX_RETRIES) {
                                // Each attempt carries its own count. For example, when attempt 3
                                // misses, 3 < 3 is false, so the original purchase is processed
                                // instead.
                                handler.postDelayed(() -> queryPurchasesWithRetry(originalPurchase, retryCount + 1), RETRY_DELAY_MS);
                            } else {
                                System.out.println("CRITICAL: Max retries reached. Falling back to process original purchase object.");
                                doAck(originalPurchase);
                            }
                        }
                    } else {
                        System.out.println("Google订单列表失败: " + billingResult.getResponseCode() + ". Falling back to processing original purchase object.");
                        doAck(originalPurchase);
                    }
                });
    }
    
    /**
     * An unacknowledged purchase is consumed, and the listener is told only if the consume
     * succeeds. An already-acknowledged purchase notifies the listener right away with the same
     * two callbacks.
     */
    private void doAck(Purchase purchaseToAck) {
        // 检查购买是否已经被确认或消耗，避免重复操作
        if (!purchaseToAck.isAcknowledged()) {
            // ONE_TIME 商品是消耗性商品，需要 consume
            setPurchaseConsume(purchaseToAck);
        } else {
            System.out.println("购买已被确认或消耗，跳过处理。Purchase: " + purchaseToAck.toString());
            if(listener!=null){
                listener.onAPayAckSatue(purchaseToAck,!productDetails.getProductType().equals(BillingClient.ProductType.INAPP)?1:0);
                listener.onAPayResult(purchaseToAck,1);
            }
        }
    }
    
    /**
     * Acknowledges without consuming. It returns silently when the client is not ready, and on
     * success notifies the listener in the same way the consume path does.
     */
    private void setPurchaseAck(Purchase purchase) {
        System.out.println("setPurchaseAck: 准备确认购买。Purchase Details: " + purchase);
        
        if (!billingClient.isReady()) {
            System.out.println("setPurchaseAck: 错误！BillingClient处于未就绪状态，无法进行购买确认。");
            return;
        }
        
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        
        billingClient.acknowledgePurchase(params, billingResult -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                System.out.println("购买已确认。");
                if(listener!=null){
                    listener.onAPayAckSatue(purchase,!productDetails.getProductType().equals(BillingClient.ProductType.INAPP)?1:0);
                    listener.onAPayResult(purchase,1);
                }
            } else {
                System.out.println("确认购买失败: " + billingResult.getDebugMessage() + " | Response Code: " + billingResult.getResponseCode());
            }
        });
    }
    
    /**
     * Consuming lets a one-time product be bought again. A failure only logs, and the listener
     * hears nothing.
     */
    private void setPurchaseConsume(Purchase purchase) {
        System.out.println("setPurchaseConsume: Preparing to consume purchase. Details: " + purchase);
        
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        
        // 执行消耗
        billingClient.consumeAsync(consumeParams, (billingResult, piToken) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                System.out.println("购买已消耗: " + piToken);
                if(listener!=null){
                    listener.onAPayAckSatue(purchase,!productDetails.getProductType().equals(BillingClient.ProductType.INAPP)?1:0);
                    listener.onAPayResult(purchase,1);
                }
            } else {
                System.out.println("消耗购买失败: " + billingResult.getDebugMessage() + ". Purchase: " + purchase);
            }
        });
    }
    
    /**
     * Reports every owned INAPP purchase to onAPayOrderList; a failed query only logs.
     */
    public void queryAPayOrderList() {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (billingResult, purchases) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                        if(listener!=null){
                            listener.onAPayOrderList(purchases);
                        }
                    } else {
                        System.out.println("查询历史购买记录失败: " + billingResult.getDebugMessage());
                    }
                });
    }
    
    public String getDeviceUID() {
        return deviceUID;
    }
    
    public void setDeviceUID(String deviceUID) {
        this.deviceUID = deviceUID;
    }
    
    public String getCallbackId() {
        return callbackId;
    }
    
    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }
    
    public String getOrderid() {
        return orderid;
    }
    
    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
    
    public boolean isConnect(){
        // True only when fully connected, not while CONNECTING.
        return billingClient.getConnectionState()== BillingClient.ConnectionState.CONNECTED;
    }
    
    public void endConnection(){
        // A client that is still connecting is not ready, so this call leaves it open.
        if(billingClient.isReady()) billingClient.endConnection();
    }
    
    /**
     * Every call in this class checks the listener for null first, so a null listener only
     * silences results. onAPayResult always receives 1; onAPayCancel receives 0 for a user cancel
     * and 1 otherwise.
     */
    public interface aPListener {
        void onSetupFinished();
        void onAPayCancel(BillingResult billingResult,int isend);
        void onAPayResult(Purchase purchase,int stue);
        void onAPayAckSatue(Purchase purchase,int stue);
        void onloadProductsWithIdSuccess(List<ProductDetails> productDetailsList,String productType);
        void onAPayOrderList(List<Purchase> purchases);
    }
}
