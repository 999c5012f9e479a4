/*
 * Shows one of several web pages in a WebView and connects that page to native in-app payment.
 * initData first calls handleIntent, which sets type and sourceid from either a sulink deep link
 * or intent extras. Those values decide the top bar, the URL loaded and whether a source log is
 * sent. The page then calls AndroidJsBridge.setSkuList and handleCurrentPackage. These fetch a
 * package list from the backend, fill it with prices from the Google billing manager or the
 * RuStore manager depending on payType, and start purchases. Answers go back through sendCallback,
 * which calls window.AppInvokeCallback with the page's callback id.
 */
package com.lorvelin.sulink.activity.my;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.platform.bean.response.deviceImagePath.Record;
import com.alibaba.fastjson.JSONObject;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.databinding.ActWebcloudBinding;
import com.lorvelin.sulink.entity.APayProductBean;
import com.lorvelin.sulink.entity.countryBean;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.InAPayManager;
import com.lorvelin.sulink.utils.RuStorePayManager;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import ru.rustore.sdk.pay.model.Product;

/**
 * Extends BaseActivity with the generated binding; viewBinding and the lifecycle hooks
 * DestroyEvent and ResumeEvent come from that base class.
 */
public class act_webcloud extends BaseActivity<ActWebcloudBinding> {

    /**
     * Pending file-chooser callback from the page. onShowFileChooser sets it, and the launcher
     * result answers it and clears it; null means no chooser is open.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    private InAPayManager aPayManager;
    /**
     * Google product details collected across the inapp and subs loads and never cleared. While it
     * is non-empty, Google list requests return early, and purchases look up their product here.
     */
    private List<ProductDetails> productGoogleList;
    /**
     * Backend packages for the current request. Each fetch clears and refills it, store prices are
     * written into the beans in place, and it is sent to the page as packageList.
     */
    private ArrayList<APayProductBean> productList;
    private RuStorePayManager ruStorePayManager;
    /**
     * Page selector used by the switch in initData. Only handleIntent sets it: 10 for a deep link,
     * otherwise the "type" extra with default 0.
     */
    private int type;
    /**
     * Zero means no source. A non-zero value is appended to most URLs as &sourceid= and logged
     * once after the load starts.
     */
    private int sourceid = 0;

    public void initData(){

        // With ADJUST_RESIZE the window shrinks when the keyboard opens; the root insets listener
        // below adds the matching bottom padding.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Must run before anything reads type, sourceid or the "curdeviceuid" extra, because for a
        // deep link it writes that extra itself.
        handleIntent(getIntent());

        // The native top bar is visible only on the type 3 page; every other page relies on the
        // floating close button.
        viewBinding.webcloudTop.rootView.setVisibility(type==3?View.VISIBLE:View.GONE);
        viewBinding.webcloudTop.rootView.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
        // The spacer takes the status bar height so the top bar's content sits below the status
        // bar.
        viewBinding.webcloudTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);

        viewBinding.webcloudTop.imgBack.setOnClickListener(v -> finish());
        // The floating close button is the way out when the page's top bar is hidden and back is swallowed.
        viewBinding.ivClose.setOnClickListener(v -> finish());

        addBackPressedHandler(true, ()->{

        });

        // Created before any page script can call the bridge, since both bridge paths read and
        // fill these lists.
        productList = new ArrayList<>();
        productGoogleList = new ArrayList<>();

        WebSettings webSettings = viewBinding.wvCloud.getSettings();

        // 启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 设置合适的缩放方式
        webSettings.setUseWideViewPort(true);
        // Wide viewport plus overview mode lays the page out at its declared viewport width and
        // zooms out to fit the screen on first load.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom works, but the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);

        // 启用缓存
        webSettings.setDatabaseEnabled(true);
        // LOAD_DEFAULT uses cached responses when the HTTP cache headers allow it and goes to the
        // network otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 启用本地文件访问
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);
        // 允许混合内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Together with the previous setting, window.open and target=_blank links reach
        // onCreateWindow in the chrome client below, instead of being ignored.
        webSettings.setSupportMultipleWindows(true);

        // Lets pages in this WebView store cookies set by other domains, such as those of embedded
        // payment or login frames.
        CookieManager.getInstance().setAcceptThirdPartyCookies(viewBinding.wvCloud, true);

         // Pads only the bottom by the larger of keyboard and system-bar height. For example, with
         // the keyboard open (ime 800, bars 48) the padding is 800; when it closes (ime 0) the
         // padding falls back to 48.
         ViewCompat.setOnApplyWindowInsetsListener(viewBinding.webroot, (v, windowInsets) -> {
            // 获取键盘(IME)高度和系统栏高度
            Insets ime = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
            Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            // 取最大值，以确保键盘弹出时有空间，未弹出时有padding
            int bottomPadding = Math.max(ime.bottom, bars.bottom);

            // 保留原始的左、上、右padding，只修改下padding
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottomPadding);

            // 返回windowInsets，让WebView能正常处理
            return windowInsets;
        });

        // Replaces the WebView's own inset handling with a listener that returns the insets
        // untouched, so the root above is the only view that pads for them.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.wvCloud,(a,b)->{
            return b;
        });

        viewBinding.wvCloud.setWebViewClient(new WebViewClient() {

            // Checks run in order: close marker, payment-app schemes, the external-app substring,
            // then a reload inside this WebView. It returns true in every case, so the WebView
            // never navigates by itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                System.out.println("url:" + url);

                // 拦截关闭请求
                if (url.contains("js_native://close")) {
                    // On the ad-removal page (type 5) the close request also posts event 18 before
                    // finishing, so listeners can react to the ad-removal flow ending.
                    if(type == 5) EventBus.getDefault().post(new eventBusEntity(18,"18event_webAdRemove",null,null));
                    finish();
                    return true;
                }


                // The intent is limited to one app package. If that app is missing, startActivity
                // throws and a toast is shown. The code then falls through to the checks below and
                // finally loads the URL in this WebView.
                if (url.startsWith("alipays://") || url.startsWith("alipay://")) {
                    try {
                        // 使用 Intent 打开支付宝
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setPackage("com.eg.android.AlipayGphone"); // 指定支付宝包名
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        SysUtils.showToast(act_webcloud.this, getString(R.string.device_not_support), Toast.LENGTH_LONG);
                        // 降级处理
                    }
                }

                if(url.startsWith("weixin://")){
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setPackage("com.tencent.mm");
                        startActivity(intent);
                        return true;
                    }catch (Exception e){
                        SysUtils.showToast(act_webcloud.this, getString(R.string.device_not_support), Toast.LENGTH_LONG);
                    }
                }

                // Any URL containing this substring, http links included, goes to an external VIEW
                // intent with no package set, so the system picks the handler.
                if (url.contains("zalo")){
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }catch (Exception e){
                        SysUtils.showToast(act_webcloud.this, getString(R.string.device_not_support), Toast.LENGTH_LONG);
                    }
                }


                // The feedback page (type 3) adds a Referer header with the host of the feedback
                // URL from the extra to every navigation it makes.
                if(type==3){
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Referer", SysUtils.getUrlHost(getIntent().getStringExtra("curdeviceuid")));

                    view.loadUrl(url, headers);
                }else {
                    view.loadUrl(url);
                }

                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // 页面开始加载
                System.out.println("WebView：页面开始加载:" + url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // 处理错误
                System.out.println("Error loading page: " + error.getDescription());
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                System.out.println("onReceivedHttpError: " + errorResponse.getData());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The dialog cannot be dismissed, so the handler always receives either cancel or
                // proceed from one of the two buttons before the load continues.
                System.out.println("Error onReceivedSslError: " + error.getPrimaryError());

                Dialog_AlterSheet alterSheet = new Dialog_AlterSheet(act_webcloud.this);
                alterSheet.setCancelable(false);
                alterSheet
                        .setTitle(getString(R.string.str_ssl_tip))
                        .setTitleColor(ContextCompat.getColor(act_webcloud.this,R.color.mainredcolor))
                        .setMessage(getString(R.string.str_ssl_tip1))
                        .setPositiveButton(getString(R.string.ok), v ->{//取消
                            handler.cancel();
                        } )
                        .setNegativeButton(getString(R.string.cancel), v -> {//继续
                            handler.proceed();
                        })
                        .show();
            }
        });

        // Exposed to page script as window.AndroidJsBridge. JavascriptInterface methods run on a
        // WebView background thread, not the main thread, which is why sendCallback posts back to
        // the WebView.
        viewBinding.wvCloud.addJavascriptInterface(new jsBridgeInterface(this),"AndroidJsBridge");
        viewBinding.wvCloud.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Only one pending callback is kept. It is stored before launching so the launcher
                // result can find it.
                mUploadMessage = filePathCallback;

                // 创建文件选择Intent
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"});
                intent.addCategory(Intent.CATEGORY_OPENABLE);

                try {
                    //启动activity
                    mFileChooserLauncher.launch(Intent.createChooser(intent, getString(R.string.my_feedback_tip2)));
                    return true;
                } catch (ActivityNotFoundException e) {
                    // No app can pick files. The stored callback is dropped and false is returned,
                    // so the WebView knows no chooser was shown.
                    mUploadMessage = null;
                    return false;
                }
            }

            // The popup WebView is never added to the screen. It only captures the popup's first
            // navigation, sends that URL to the main WebView and destroys itself.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // 1. 创建一个新的 WebView 用于承载弹出窗口内容
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                WebView newWebView = new WebView(act_webcloud.this);
                WebSettings webSettings = newWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true); // 启用 DOM 存储

                // 2. 为这个新的 WebView 设置 WebViewClient，把弹出窗口的跳转交给主 WebView 加载
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        String url = request.getUrl().toString();
                        System.out.println("popup url:"+url);
                        viewBinding.wvCloud.loadUrl(url);
                        newWebView.destroy();
                        return true;
                    }
                });

                // 3. 将这个新的 WebView 设置到 transport 对象中
                transport.setWebView(newWebView);
                // 4. 发送消息给打开窗口的 WebView，通知它新窗口已创建并已准备好
                resultMsg.sendToTarget();

                // 5. 返回 true，表示我们已经处理了创建新窗口的请求
                return true;
            }
        });

        // The stored country provides the lang parameter in every branch below.
        countryBean country = SpUtils.<countryBean>getCountry(this);

        // For example, sourceid 12 gives "&sourceid=12" and 0 gives "". Cases 3 and 8 do not
        // append it.
        String sourceparam = (sourceid!=0?"&sourceid="+sourceid:"");

        // Most cases build domainurl + "/storage/#/<route>?lang=..&token=..". The _t timestamp
        // makes each URL unique on every open. A type with no case loads no page.
        switch(this.type) {
            case 0: {//本地套餐
                viewBinding.wvCloud.loadUrl(SpUtils.<String>get(this,"domainurl","") + "/storage/#/package?" +
                        "lang=" + country.getCountryCode() +
                        "&token=" + ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken()+sourceparam);

                break;
            }
            case 1: {//购买定时拍云套餐
                viewBinding.wvCloud.loadUrl(SpUtils.<String>get(this,"domainurl","") + "/storage/#/packageOrder?" +
                        "lang=" + country.getCountryCode() +
                        "&token=" + ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken() +
                        "&focus=" + getIntent().getStringExtra("curdeviceuid") +
                        "&_t=" + System.currentTimeMillis()+sourceparam);
                break;
            }
            case 2://本地订单
                viewBinding.wvCloud.loadUrl(SpUtils.<String>get(this,"domainurl","") + "/storage/#/order?" +
                        "lang=" + country.getCountryCode() +
                        "&token=" + ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken() +
                        "&_t=" + System.currentTimeMillis()+sourceparam);

                break;
            case 6://定时拍云订单
                viewBinding.wvCloud.loadUrl(SpUtils.<String>get(this,"domainurl","")
                        + "/storage/#/packageOrder?" +
                        "lang=" + country.getCountryCode() +
                        "&token=" + ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken() +
                        "&_t=" + System.currentTimeMillis()+sourceparam);
                break;
            case 3://意见反馈
                // Here the extra holds a full feedback URL whose query has already begun, so the
                // parameters are joined with "&". The email parameter takes the value of
                // getPhone().
                viewBinding.wvCloud.loadUrl(getIntent().getStringExtra("curdeviceuid") +
                        "&lang=" + country.getCountryCode() +
                        "&email=" + ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getPhone());
                break;
            case 100: //跳转页面
                // The extra is a URL prefix that must already end where the token belongs; the
                // token is appended with no parameter name of its own.
                viewBinding.wvCloud.loadUrl(getIntent().getStringExtra("curdeviceuid")+
                        ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken() +
                        "&lang=" + country.getCountryCode()+sourceparam);
                break;
            case 10:// 指定uid
                // Deep-link path. Without a token the user is logged out and initData returns
                // here. Neither payment manager is created and no source log is sent, which is why
                // DestroyEvent checks for null.
                if(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo() == null
                        || ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken() == null
                        || TextUtils.isEmpty( ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken())){
                    SysUtils.showToast(act_webcloud.this, getString(R.string.error_code_10101225), Toast.LENGTH_LONG);
                    receviceLogout();

                    return;
                }

                viewBinding.wvCloud.loadUrl(SpUtils.<String>get(act_webcloud.this,"domainurl","") + "/"+
                        getIntent().getStringExtra("curdeviceuid") +
                        "?lang=" + country.getCountryCode() +
                        "&token=" + ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken() +
                        sourceparam);


                break;
            case 7://相册页面
                // "syncImagePath" holds a JSON list of Record. Gson returns null for an empty
                // string, which the null check below covers, leaving logoUrl empty.
                String allPath = SpUtils.get(act_webcloud.this,"syncImagePath","");
                Type listType = new TypeToken<ArrayList<Record>>() {}.getType();
                Gson gson = new Gson();
                ArrayList<Record> records = gson.fromJson(allPath, listType);

                String logourl = "";
                if(records!=null)
                    for(Record r:records){
                        // The first record whose name equals the device model extra supplies the
                        // logo path. With no match, logoUrl stays empty and is still appended as
                        // an empty parameter.
                        if(getIntent().getStringExtra("curdevicemodel").equals(r.getName())){
                            logourl = r.getPath();
                            break;
                        }
                    }

                viewBinding.wvCloud.loadUrl(
                        SpUtils.<String>get(act_webcloud.this,"domainurl","")
                                + "/storage/#/PackRecord/"+getIntent().getStringExtra("curdeviceuid")
                                + "?lang=" + country.getCountryCode()
                                + "&deviceName=" + getIntent().getStringExtra("curlabelid")
                                + "&token=" + ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken()
                                + "&_t=" + System.currentTimeMillis()
                                +sourceparam
                                +"&logoUrl="+logourl
                );

                break;
            case 8://消息中心-电子客服
                viewBinding.wvCloud.loadUrl(SpUtils.<String>get(this,"domainurl","") + "/storage/#/customer?" +
                        "lang=" + country.getCountryCode() +
                        "&token=" + ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken()+
                        "&uid=" + getIntent().getStringExtra("curdeviceuid") +
                        "&_t=" + System.currentTimeMillis());
                break;
            case 4: {//本地套餐 --跳转到AI均衡版本

                viewBinding.wvCloud.loadUrl(SpUtils.<String>get(this,"domainurl","") + "/storage/#/aiPackage?" +
                        "lang=" + country.getCountryCode() +
                        "&token=" + ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken() +
                        "&focus=" + getIntent().getStringExtra("curdeviceuid") +
                        "&_t=" + System.currentTimeMillis()+sourceparam);

            }break;
            case 5:{//去广告
                viewBinding.wvCloud.loadUrl(SpUtils.<String>get(this,"domainurl","") + "/storage/#/adPackage?" +
                        "lang=" + country.getCountryCode() +
                        "&token=" + ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken() +
                        "&_t=" + System.currentTimeMillis()+sourceparam);

            }break;
        }

        // Logged only when a source was given, after the page load has started.
        if(sourceid!=0) uploadLog("webview","","{\"sourceid\":"+sourceid+"}");

        // Every callback below builds the envelope {success, error, data} and sends it to the
        // callback id that the last bridge call stored on aPayManager.
        aPayManager = new InAPayManager(this, new InAPayManager.aPListener() {
            @Override
            public void onAPayOrderList(List<Purchase> orderlist) {
                System.out.println("订单列表："+orderlist.size());
            }

            @Override
            public void onSetupFinished() {

            }

            @Override
            public void onAPayCancel(BillingResult billingResult, int productType) {
                // A cancelled Google purchase reports method 6 and payResult 0, with the billing
                // debug message as the error.
                JSONObject obj = new JSONObject();
                obj.put("date",SysUtils.getNowTimeWithYMDHMS());
                obj.put("orderNumber",aPayManager.getOrderid());
                obj.put("method",6);
                obj.put("payResult",0);

                JSONObject result = new JSONObject();
                result.put("success",false);
                result.put("error",billingResult.getDebugMessage());
                result.put("data",obj);

                sendCallback(aPayManager.getCallbackId(),result.toJSONString());
            }

            // productType here is an outcome flag. With 1, success is true and payResult is 1.
            // With 0, success is false, payResult is 2 and the error is "faile".
            @Override
            public void onAPayResult(Purchase purchases, int productType) {
                // productType: 0 购买失败，1 购买成功
                System.out.println("购买是否成功:::::"+(productType==0?"购买失败":"购买成功"));

                JSONObject obj = new JSONObject();
                obj.put("date",SysUtils.getNowTimeWithYMDHMS());
                obj.put("orderNumber",aPayManager.getOrderid());
                obj.put("method",6);
                obj.put("payResult",productType==1?1:2);

                JSONObject result = new JSONObject();
                result.put("success",productType!=0);
                if(productType==0) result.put("error","faile");
                result.put("data",obj);

                sendCallback(aPayManager.getCallbackId(),result.toJSONString());
            }
            // handleGetSkuListWithCallbackId requests inapp and subs separately, so this can run
            // once for each. Each run adds its details and sends the whole list under the same
            // callback id.
            public void onloadProductsWithIdSuccess(List<ProductDetails> list,String productType){
                productGoogleList.addAll(list);
                //同步列表信息
                for(int i=0;i<productList.size();i++){
                    APayProductBean p = productList.get(i);
                    for (ProductDetails pd:productGoogleList){
                        if(p.getSkuId().equals(pd.getProductId())) {
                            ProductDetails.OneTimePurchaseOfferDetails bb = pd.getOneTimePurchaseOfferDetails();

                            // Subscription products have no one-time offer details, so for them
                            // only the name below is copied and the backend price stays.
                            if(bb!=null){
                                // The split result is used as index 0 for the currency symbol and
                                // index 1 for the amount.
                                String[] strArr = SysUtils.splitFormattedPrice(bb.getFormattedPrice());
                                p.setPrice(strArr[1]);
                                p.setCurrencyCode(bb.getPriceCurrencyCode());
                                p.setCurrencySymbol(strArr[0]);
                                p.setRegionCode(SysUtils.getLocalCountryCode(act_webcloud.this));
                            }
                            p.setName(pd.getName());
                            break;
                        }
                    }
                }

                JSONObject data = new JSONObject();
                data.put("packageList",productList);

                JSONObject result = new JSONObject();
                result.put("success",true);
                result.put("error","");
                result.put("data",data);

                sendCallback(aPayManager.getCallbackId(),result.toJSONString());
            }
            public void onAPayAckSatue(Purchase purchase,int ackResult){}
        });

        ruStorePayManager = new RuStorePayManager(act_webcloud.this);
        // Created after the page load is requested. Pending RuStore purchases are restored on
        // every open that reaches this point.
        ruStorePayManager.restorePendingPurchases();
    }

    private void sendCallback(String callbackId, String result) {
        // Posting runs the script on the WebView's thread, because bridge and billing callbacks
        // may arrive on other threads.
        viewBinding.wvCloud.post(() -> {
            // 构建回调JavaScript并执行
            String js = "window.AppInvokeCallback(" + com.alibaba.fastjson.JSON.toJSONString(String.valueOf(callbackId)) + "," + result + ")";
            viewBinding.wvCloud.evaluateJavascript(js, value -> {
                System.out.println("JS_RETURN返回值: "+value);
            });
        });
    }

    /**
     * args is the page's JSON: payType, uid, callbackId and an optional packageType. payType 26 is
     * handled entirely by the RuStore path; any other value uses Google billing.
     */
    private void handleGetSkuListWithCallbackId(String args) {
        JSONObject obj = JSONObject.parseObject(args);
        if(obj.getIntValue("payType")==26) {
            handleRuStoreSkuList(obj);
            return;
        }
        // Once Google details are loaded, a repeat request returns here with no fetch and no
        // callback; the page keeps the list it already received.
        if(!productGoogleList.isEmpty())return;

        if(obj.containsKey("uid")) aPayManager.setDeviceUID(obj.getString("uid"));
        // The uid and callbackId are stored on aPayManager so the billing callbacks in initData
        // answer this request.
        aPayManager.setCallbackId(obj.getString("callbackId"));

        HashMap<String, Object> map = new HashMap<>();
        map.put("uid",aPayManager.getDeviceUID());
        map.put("systemPlatform","1");
        map.put("regionCode", SysUtils.getLocalCountryCode(this));
        // The page's packageType is sent to the backend under the key "type".
        if(obj.containsKey("packageType")) map.put("type",obj.getString("packageType"));

        apiStores().net_apayPackageList(
                ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(),map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String model, String msg) {
                        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(model);
                        String data = json.getString("packageList");

                        productList.clear();
                        productList.addAll(com.alibaba.fastjson.JSON.parseArray(data,APayProductBean.class));

                        List<String> inappskuarr_new = new ArrayList<>();
                        List<String> subsskuarr_new = new ArrayList<>();

                        for(APayProductBean p:productList){
                            // skuType "1" is queried as an inapp product; every other value is
                            // queried as a subscription.
                            if (p.getSkuType().equals("1")) {
                                inappskuarr_new.add(p.getSkuId());
                            } else {
                                subsskuarr_new.add(p.getSkuId());
                            }
                        }
                        // Products are requested only when billing is connected; otherwise this
                        // request ends without a callback to the page.
                        if (aPayManager.isConnect()){
                            aPayManager.loadProductsWithId(inappskuarr_new,"inapp");
                            aPayManager.loadProductsWithId(subsskuarr_new,"subs");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        System.out.println("------>>>getpacklist后端返回失败");
                    }

                    @Override
                    public void onFinish() { }
                });
    }

    /**
     * The callback id stays in a local here and is not stored on aPayManager. A backend error, a
     * product-load error and success each send one package-list callback.
     */
    private void handleRuStoreSkuList(JSONObject obj) {
        String callbackId = obj.getString("callbackId");
        String deviceUid = obj.getString("uid");
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid",deviceUid);
        map.put("systemPlatform","1");
        map.put("regionCode", SysUtils.getLocalCountryCode(this));
        if(obj.containsKey("packageType")) map.put("type",obj.getString("packageType"));

        apiStores().net_apayPackageList(
                ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(),map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String model, String msg) {
                        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(model);
                        String data = json.getString("packageList");

                        productList.clear();
                        productList.addAll(com.alibaba.fastjson.JSON.parseArray(data,APayProductBean.class));

                        List<String> skuIds = new ArrayList<>();
                        for(APayProductBean p:productList){
                            skuIds.add(p.getSkuId());
                        }
                        ruStorePayManager.loadProducts(skuIds, new RuStorePayManager.ProductsCallback() {
                            @Override
                            public void onSuccess(List<Product> products) {
                                for(APayProductBean p:productList){
                                    for(Product product:products){
                                        // Backend SKUs are matched to RuStore products by product
                                        // id value. A missing amount label yields an empty price
                                        // string, a missing title keeps the backend name, and the
                                        // region is always "RU".
                                        if(product.getProductId()!=null && p.getSkuId().equals(product.getProductId().getValue())) {
                                            String[] priceArr = SysUtils.splitFormattedPrice(product.getAmountLabel()==null?"":product.getAmountLabel().getValue());
                                            p.setPrice(priceArr[1]);
                                            p.setCurrencySymbol(priceArr[0]);
                                            p.setCurrencyCode(product.getCurrency()==null?"":product.getCurrency().getValue());
                                            p.setName(product.getTitle()==null?p.getName():product.getTitle().getValue());
                                            p.setRegionCode("RU");
                                            break;
                                        }
                                    }
                                }
                                sendPackageListCallback(callbackId, true, "");
                            }

                            @Override
                            public void onError(String errorMessage) {
                                sendPackageListCallback(callbackId, false, errorMessage);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        sendPackageListCallback(callbackId, false, msg);
                    }

                    @Override
                    public void onFinish() { }
                });
    }

    /**
     * Sends the same envelope shape as the Google list path. A null error becomes "".
     */
    private void sendPackageListCallback(String callbackId, boolean success, String error) {
        com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject();
        data.put("packageList",productList);

        com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
        result.put("success",success);
        result.put("error",error == null ? "" : error);
        result.put("data",data);

        sendCallback(callbackId,result.toJSONString());
    }

    /**
     * The uid and callbackId are stored on aPayManager even when the request is rejected below, so
     * later Google billing callbacks go to this id.
     */
    private void handleCurrentPackageWithCallbackId(String args) {
        JSONObject obj = JSONObject.parseObject(args);
        if(obj.containsKey("uid")) aPayManager.setDeviceUID(obj.getString("uid"));
        aPayManager.setCallbackId(obj.getString("callbackId"));

        //检测商品是否存在
        //发起支付
        if(TextUtils.isEmpty(obj.getString("skuId"))
                || TextUtils.isEmpty(obj.getString("orderId"))) return;

        int payType = obj.getIntValue("payType");
        if(payType == 6){
            // Google purchases run only in builds whose "Channel" meta value is "google"; other
            // builds show a toast.
            if(!SysUtils.getMetaValue(this,"Channel").equals("google")){
                //非 Google 渠道不支持此支付
                SysUtils.showToast(act_webcloud.this, getString(R.string.device_not_support), Toast.LENGTH_LONG);
                return;
            }

            // Needs details loaded by an earlier setSkuList. If the list is empty or no product
            // matches skuId, nothing is launched and the page gets no reply.
            if(productGoogleList.isEmpty()) return;

            for(ProductDetails details:productGoogleList){
                if(obj.getString("skuId").equals(details.getProductId())){
                    aPayManager.inAPayProductDetail(this,details,obj.getString("orderId"));
                    break;
                }
            }
        } else if (payType == 26) {
            String orderId = obj.getString("orderId");
            String productId = obj.getString("skuId");
            String deviceUid = obj.getString("uid");
            String callbackId = obj.getString("callbackId");

            // The RuStore manager hands back the callback id with the result, and only payResult 1
            // counts as success.
            ruStorePayManager.purchase(productId, orderId, deviceUid, callbackId, (cbId, orderNumber, payResult, error) -> {
                JSONObject dataobj = new JSONObject();
                dataobj.put("date",SysUtils.getNowTimeWithYMDHMS());
                dataobj.put("orderNumber",orderNumber);
                dataobj.put("method",26);
                dataobj.put("payResult",payResult);

                JSONObject result = new JSONObject();
                result.put("success",payResult==1);
                result.put("error",payResult==1?"":error);
                result.put("data",dataobj);

                sendCallback(cbId,result.toJSONString());
            });
        }
    }

    /**
     * Both methods take the page's JSON argument string and hand it straight to the activity's
     * handlers.
     */
    public class jsBridgeInterface{
        private Context mContext;

        public jsBridgeInterface(Context context){
            mContext = context;
        }

        @JavascriptInterface
        public void setSkuList(String args){
            handleGetSkuListWithCallbackId(args);
        }

        @JavascriptInterface
        public void handleCurrentPackage(String args){
            handleCurrentPackageWithCallbackId(args);
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> mFileChooserLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // A result with no pending callback is ignored.
                if (mUploadMessage == null) return;
                Uri[] results = null;

                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // Only the single data Uri is read, so at most one picked file reaches the
                        // page.
                        String dataString = data.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                }

                // 完成回调
                mUploadMessage.onReceiveValue(results);
                mUploadMessage = null;
            });

    protected void DestroyEvent(){
        // aPayManager is null when initData returned early on the deep-link login check.
        if(aPayManager!=null) aPayManager.endConnection();
    }

    protected void ResumeEvent() {

    }

    /**
     * Decides between a sulink deep link and a normal launch. For a deep link, type is 10 and
     * sourceid comes from the query (invalid values fall back to 0). Otherwise type comes from the
     * "type" extra and sourceid changes only if its extra is present.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) return;

        String action = intent.getAction();
        Uri data = intent.getData();

        if (Intent.ACTION_VIEW.equals(action) && data != null && "sulink".equals(data.getScheme())) {
            this.type = 10;
            sourceid = ConvertUtils.safeParseInt(data.getQueryParameter("sourceid"),0);
            // The host and path are rebuilt into a hash route, for example host pay and path /plan
            // give "pay/#/plan". It is written onto getIntent(), which initData passed in, so case
            // 10 reads it back.
            getIntent().putExtra("curdeviceuid", data.getHost() + "/#" + data.getPath());

            System.out.println("---deeplink:"+data.getScheme()+",host:"+data.getHost()+",path:"+data.getPath()+",query:"+ data.getEncodedQuery()+",sourcid:"+sourceid);
        }else{
            this.type = getIntent().getIntExtra("type",0);

            if(getIntent().hasExtra("sourceid"))
                sourceid = getIntent().getIntExtra("sourceid",0);
        }
    }
}
