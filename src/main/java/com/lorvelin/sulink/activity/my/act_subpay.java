/*
 * Lists the cloud-storage packages for the camera passed in the intent and lets the user buy one
 * through either RuStore or Google Play billing. initData fills the device header, builds the
 * package list, wires the agreement links and the buy button, creates both billing managers, and
 * finally calls getPackageList. The server's package list fills apayList, which is then enriched
 * with store prices, either by loadRuStoreProducts or by the Google manager's product callback.
 * Buying first posts an order to the server in postorder, then hands the returned orderId to the
 * chosen store. The selected row is whichever bean has isTop "1", and index keeps its position for
 * the success dialog.
 */
package com.lorvelin.sulink.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.platform.bean.response.deviceImagePath.Record;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.customView.Dialog_Loading;
import com.lorvelin.sulink.databinding.ActSubpayBinding;
import com.lorvelin.sulink.databinding.ItemSubpaylistBinding;
import com.lorvelin.sulink.entity.APayProductBean;
import com.lorvelin.sulink.retrofit.ApiCallback;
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

import ru.rustore.sdk.pay.model.Product;

public class act_subpay extends BaseActivity<ActSubpayBinding> {
    /**
     * Read from the "curdevicemodel" extra and dereferenced without a null check, so the intent
     * must carry it; its uid is sent with every request.
     */
    private  GetDeviceListRes.CameraModel cameraModel;
    private Dialog_Loading loading;
    private InAPayManager aPayManager;
    private RuStorePayManager ruStorePayManager;
    private BaseAdapter<APayProductBean, ItemSubpaylistBinding> apaylistAdapater;
    /**
     * Shared by the adapter, both store price callbacks and the buy button; the row selection
     * lives in each bean's isTop field rather than in the adapter.
     */
    public  ArrayList<APayProductBean> apayList;
    /**
     * Accumulates Google ProductDetails from both the "inapp" and "subs" queries; postorder looks
     * up the product to bill here by skuId.
     */
    private List<ProductDetails> productGoogleList;
    /**
     * Position of the row being bought, set when the buy button is pressed and read later by
     * showPaySuccessDialog.
     */
    private int index;
    /**
     * Chooses the store, the button label, the order payType and channelCode; the default is
     * replaced in initData.
     */
    private boolean isRuStorePay = true;

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void initData() {
        // A version name ending in "00", such as "2.1.00", selects RuStore, while "2.1.01" selects
        // Google Play; applyPayButtonUi depends on this value, so it must be set first.
        isRuStorePay = SysUtils.getVersionName(this).endsWith("00");
        cameraModel = (GetDeviceListRes.CameraModel) getIntent().getSerializableExtra("curdevicemodel");
        viewBinding.subpayTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.subpayTop.tvTitle.setText(getString(R.string.my_cloud_package));
        viewBinding.subpayTop.imgBack.setOnClickListener(v -> finish());
        applyPayButtonUi();
        loading = new Dialog_Loading(this, "");
        //设备信息
        String backgrounfJson = SpUtils.get(this, "syncImagePath", "");
        Type type = new TypeToken<ArrayList<Record>>() {}.getType(); // 解析
        ArrayList<Record> recordList = new Gson().fromJson(backgrounfJson, type);
        // The cached list may be absent or unparsable into records, so null is skipped and the
        // device image keeps its layout default.
        if (recordList != null) {
            for (Record record : recordList) {
                // Only the first record whose name equals the camera model supplies the image.
                if(cameraModel.getModel().equals(record.getName())) {
                    Glide.with(this).load(record.getPath()).fitCenter().into(viewBinding.imgDevice);
                    break;
                }
            }
        }
        viewBinding.labDevname.setText(cameraModel.getName());
        viewBinding.labUid.setText(cameraModel.getUid());
        //套餐信息
        index = -1;
        apayList = new ArrayList<>();
        productGoogleList = new ArrayList<>();
        apaylistAdapater = new BaseAdapter<APayProductBean, ItemSubpaylistBinding>(apayList) {
            @Override
            protected ItemSubpaylistBinding onBindingView(ViewGroup parent) {
                return ItemSubpaylistBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            }
            @Override
            protected void onBindingData(BaseHolder<ItemSubpaylistBinding> holder, APayProductBean record, int position) {
                // isTop "1" marks the selected row: it shows the check icon and uses the main
                // color for price, period and name.
                holder.getViewBinding().ivSelect.setVisibility(record.getIsTop().equals("1") ? View.VISIBLE : View.INVISIBLE);
                // For symbol "$", price "1.99" and skuType "2" this gives "$ 1.99/month"; skuType
                // "1" adds no suffix and any other type adds "/year".
                holder.getViewBinding().tvPrice.setText(record.getCurrencySymbol().concat(" ").concat(record.getPrice()).concat(record.getSkuType().equals("1") ? "" : ( record.getSkuType().equals("2") ? "/month" : "/year")));
                holder.getViewBinding().tvPrice.setTextColor(ContextCompat.getColor(act_subpay.this, record.getIsTop().equals("1") ? R.color.maincolor : R.color.titletxcolor));
                //周期
                holder.getViewBinding().tvPeriod.setVisibility(record.getSkuType().equals("1") ? View.GONE : View.VISIBLE);
                holder.getViewBinding().tvPeriod.setText(record.getSkuType().equals("2") ? "cycle:One Month" : "cycle:One Year");
                holder.getViewBinding().tvPeriod.setTextColor(ContextCompat.getColor(act_subpay.this, record.getIsTop().equals("1") ? R.color.maincolor : R.color.titletxcolor));
                //套餐类型
                holder.getViewBinding().tvName.setText(record.getName().concat(record.getSkuType().equals("1") ? "(Subscribe)" : ""));
                holder.getViewBinding().tvName.setTextColor(ContextCompat.getColor(act_subpay.this, record.getIsTop().equals("1") ? R.color.maincolor : R.color.titletxcolor));

                holder.getViewBinding().tvDay.setText(record.getPackageDay().concat(" days history"));
                // recordType "1" shows continuous recording; any other value shows event
                // recording.
                holder.getViewBinding().tvRecordtype.setText(record.getRecordType().equals("1") ? "24/7 recording" : "Event recording");

                // A tap sets isTop "1" on this row and "0" on all others, then redraws the whole
                // list, so at most one row stays selected.
                holder.getViewBinding().llItem.setOnClickListener(view -> {
                    for(int i =0; i < apayList.size(); i++){
                        apayList.get(i).setIsTop( i == position ? "1" : "0");
                    }
                    apaylistAdapater.notifyDataSetChanged();
                });

            }
        };
        viewBinding.rvSubpay.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvSubpay.setAdapter(apaylistAdapater);
        // The icon's selected state is the agreement flag that the buy button checks.
        viewBinding.ivAgree.setOnClickListener(v -> { viewBinding.ivAgree.setSelected(!viewBinding.ivAgree.isSelected()); });
        viewBinding.tvAgreeUser.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The page address is the PrivacyURL meta value followed by "protocolcn.html" for
            // locales starting with "zh" and "protocolen.html" otherwise.
            bundle.putString("url_content", String.valueOf(SysUtils.getMetaValue(this, "PrivacyURL")).concat((SysUtils.getLocalStr(this).startsWith("zh")) ? "protocolcn" : "protocolen").concat(".html"));
            SysUtils.toActivity(this,act_webview.class,bundle);
        });
        viewBinding.tvAgreeSubscri.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Same address scheme as the user agreement, using the "subcribecn" or "subcribeen"
            // page.
            bundle.putString("url_content", String.valueOf(SysUtils.getMetaValue(this, "PrivacyURL")).concat((SysUtils.getLocalStr(this).startsWith("zh")) ? "subcribecn" : "subcribeen").concat(".html"));
            SysUtils.toActivity(this,act_webview.class,bundle);
        });
        viewBinding.tvAgreePrivacy.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Same address scheme, using the "privacycn" or "privacyen" page.
            bundle.putString("url_content", String.valueOf(SysUtils.getMetaValue(this, "PrivacyURL")).concat((SysUtils.getLocalStr(this).startsWith("zh")) ? "privacycn" : "privacyen").concat(".html"));
            SysUtils.toActivity(this,act_webview.class,bundle);
        });
        viewBinding.btnApay.setOnClickListener(v -> {
            // The agreement tick is required before any order is created.
            if(!viewBinding.ivAgree.isSelected()){
                SysUtils.showToast(this,"Please agree the agreement", Toast.LENGTH_LONG);
                return;
            }
            // The first row with isTop "1" becomes index; from a fresh screen with no marked row,
            // index is still -1 and the check below stops the purchase.
            for(int i = 0; i < apayList.size(); i++){
                if(apayList.get(i).getIsTop().equals("1")){
                    index = i;
                    break;
                }
            }
            if(index == -1){
                SysUtils.showToast(this,"Please Select at least one pack", Toast.LENGTH_LONG);
                return;
            }
            // Arguments are the store product id, the camera uid, the server package id and the
            // skuType that decides payMethod.
            postorder(apayList.get(index).getSkuId(),cameraModel.getUid(), apayList.get(index).getId(), apayList.get(index).getSkuType());
        });

        //google支付回调接口
        aPayManager = new InAPayManager(this, new InAPayManager.aPListener() {
            @Override
            public void onloadProductsWithIdSuccess(List<ProductDetails> productDetails, String queryType) {
                // getPackageList issues two queries, so this runs once for "inapp" and once for
                // "subs"; each run re-merges everything received so far into all beans.
                productGoogleList.addAll(productDetails);
                for (int i = 0; i < apayList.size(); i++){
                    APayProductBean productbean = apayList.get(i);
                    for (ProductDetails deatails : productGoogleList){
                        // A bean takes data only from the product whose id equals its skuId; the
                        // break stops after the first match.
                        if(!productbean.getSkuId().equals(deatails.getProductId())) continue;

                        // Products without a one-time offer, such as subscriptions, keep the
                        // server's price and symbol, but their name is still replaced below.
                        ProductDetails.OneTimePurchaseOfferDetails offerDetails = deatails.getOneTimePurchaseOfferDetails();
                        if(offerDetails != null) {
                            // 例如 "$1.99"
                            String fullPrice = offerDetails.getFormattedPrice();
                            // Element 0 of the split is used as the currency symbol and element 1
                            // as the amount.
                            String[] prices = SysUtils.splitFormattedPrice(fullPrice);

                            productbean.setPrice(prices[1]);
                            productbean.setCurrencyCode(offerDetails.getPriceCurrencyCode());
                            productbean.setCurrencySymbol(prices[0]);
                            productbean.setRegionCode(SysUtils.getLocalCountryCode(act_subpay.this));

                        }
                        productbean.setName(deatails.getName());
                        break;
                    }
                }
                // The loading dialog and list visibility are updated after each query result, so
                // the list can appear before the second query answers.
                loading.dismiss();
                viewBinding.tvNodata.setVisibility(apayList.isEmpty() ? View.VISIBLE : View.GONE);
                viewBinding.rvSubpay.setVisibility(apayList.isEmpty() ? View.GONE : View.VISIBLE);
                apaylistAdapater.notifyDataSetChanged();
            }
            //谷歌支付回调
            @Override
            public void onAPayResult(Purchase purchase, int payresult) {
                loading.dismiss();
                // payresult 1 shows the success dialog; every other value shows "Fail".
                if(payresult == 1) showPaySuccessDialog();
                else SysUtils.showToast( act_subpay.this,"Fail",Toast.LENGTH_LONG);
                System.out.println("购买是否成功:::::".concat(payresult == 0 ? "购买失败" : "购买成功"));
            }
            //谷歌支付回调
            @Override
            public void onAPayCancel(BillingResult billingResult, int responseCode) {
                loading.dismiss();
                // responseCode 0 is reported as a user cancel; any other code as a failure.
                SysUtils.showToast( act_subpay.this, responseCode == 0 ? "User Cancel" : "Fail", Toast.LENGTH_LONG);

            }

            @Override
            public void onSetupFinished() {
            }


            @Override
            public void onAPayAckSatue(Purchase purchase, int currStatue) {

            }

            //谷歌支付回调
            @Override
            public void onAPayOrderList(List<Purchase> purchaseList) {
                // Only the number of returned purchases is logged; the list is not used.
                System.out.println("订单列表："+purchaseList.size());

            }
        });

        ruStorePayManager = new RuStorePayManager(this);
        // Called last because its callbacks use the adapter, the views and both billing managers
        // created above.
        getPackageList();
    }

    /**
     * Sets the buy button's label and left icon from isRuStorePay.
     */
    private void applyPayButtonUi() {
        if (isRuStorePay) {
            viewBinding.tvApay.setText("RuStore Pay");
            viewBinding.tvApay.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_login_rustore, 0, 0, 0);
        } else {
            viewBinding.tvApay.setText("Google Pay");
            viewBinding.tvApay.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_logingoogle, 0, 0, 0);
        }
    }

    /**
     * Reads apayList at index, so it is only valid after the buy button has set index; the dialog
     * cannot be dismissed by back, and its button closes the screen.
     */
    private void showPaySuccessDialog() {
        new Dialog_AlterSheet(this)
                .setCancelable(false)
                .setTitle(getString(R.string.tips))
                .setMessage("Payment successful, amount: " + apayList.get(index).getCurrencySymbol() + " " + apayList.get(index).getPrice() + ". To view your order, please go to \"Profile\" - \"Orders\"")
                .setPositiveButton(getString(R.string.str_scan_addtip4), view -> finish())
                .show();
    }

    private void getPackageList(){
        // Loading is shown only if it is not already visible and the activity is still alive,
        // avoiding a window on a finishing activity.
        if(loading != null && !loading.isShowing() && !isFinishing() && !isDestroyed()) loading.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid",cameraModel.getUid());
        // systemPlatform "1" is sent both here and in postorder.
        params.put("systemPlatform","1");
        params.put("regionCode", SysUtils.getLocalCountryCode(this));

        apiStores().net_apayPackageList(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(),params)
                .subscribeOn(Schedulers.io())     // 网络请求线程
                .observeOn(AndroidSchedulers.mainThread()) // 主线程
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String result, String message) {
                        // The result is expected to hold a "packageList" JSON array string; it
                        // replaces the previous list content.
                        JSONObject jobj = JSONObject.parseObject(result);
                        String packagelist = jobj.getString("packageList");
                        apayList.clear();
                        apayList.addAll(JSON.parseArray(packagelist, APayProductBean.class));
                        // RuStore prices come from a separate request, so the Google split below
                        // is skipped.
                        if (isRuStorePay) {
                            loadRuStoreProducts();
                            return;
                        }
                        // skuType "1" ids are queried as "inapp" and all others as "subs"; for
                        // types 1, 2, 3 the lists are [first] and [second, third].
                        List<String> pids = new ArrayList<>();
                        List<String> sids = new ArrayList<>();
                        for (APayProductBean bean : apayList) {
                            if (bean.getSkuType().equals("1")) pids.add(bean.getSkuId());
                            else sids.add(bean.getSkuId());
                        }
                        // Product details are requested only while the billing client is
                        // connected; otherwise the server's packages are shown as they came.
                        if(aPayManager.isConnect()) {
                            aPayManager.loadProductsWithId(pids, "inapp");
                            aPayManager.loadProductsWithId(sids, "subs");
                        } else {
                            loading.dismiss();
                            viewBinding.tvNodata.setVisibility(apayList.isEmpty() ? View.VISIBLE : View.GONE);
                            viewBinding.rvSubpay.setVisibility(apayList.isEmpty() ? View.GONE : View.VISIBLE);
                            apaylistAdapater.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        // Only the loading dialog is dismissed; list and empty-state visibility
                        // are not changed.
                        loading.dismiss();
                        System.out.println("------>>>getpacklist后端返回失败");
                    }

                    @Override
                    public void onFinish() {}

                });
    }

    /**
     * All sku ids go to RuStore in one request, whatever their skuType.
     */
    private void loadRuStoreProducts() {
        List<String> productIds = new ArrayList<>();
        for (APayProductBean bean : apayList) {
            productIds.add(bean.getSkuId());
        }
        ruStorePayManager.loadProducts(productIds, new RuStorePayManager.ProductsCallback() {
            @Override
            public void onSuccess(List<Product> products) {
                for (APayProductBean bean : apayList) {
                    for (Product product : products) {
                        // Products without an id are skipped, and matching compares the wrapped id
                        // value with the bean's skuId.
                        if (product.getProductId() == null || !bean.getSkuId().equals(product.getProductId().getValue())) {
                            continue;
                        }
                        // A missing amount label passes an empty string to the splitter instead of
                        // null.
                        String priceValue = product.getAmountLabel() == null ? "" : product.getAmountLabel().getValue();
                        String[] prices = SysUtils.splitFormattedPrice(priceValue);
                        bean.setPrice(prices[1]);
                        bean.setCurrencySymbol(prices[0]);
                        bean.setCurrencyCode(product.getCurrency() == null ? "" : product.getCurrency().getValue());
                        // A missing title keeps the server's name, and the region is fixed to "RU"
                        // for every matched bean.
                        bean.setName(product.getTitle() == null ? bean.getName() : product.getTitle().getValue());
                        bean.setRegionCode("RU");
                        break;
                    }
                }
                loading.dismiss();
                viewBinding.tvNodata.setVisibility(apayList.isEmpty() ? View.VISIBLE : View.GONE);
                viewBinding.rvSubpay.setVisibility(apayList.isEmpty() ? View.GONE : View.VISIBLE);
                apaylistAdapater.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMessage) {
                // The store's error text is shown and the list visibility is left unchanged.
                loading.dismiss();
                SysUtils.showToast(act_subpay.this, errorMessage, Toast.LENGTH_LONG);
            }
        });
    }

    private void postorder(String _skuid, String _uid, String packageId, String skuType){
        if(loading != null && !loading.isShowing() && !isFinishing() && !isDestroyed()) loading.show();
        JSONObject paramMap = new JSONObject();
        // RuStore orders use payType 26 and channel "RUSTOREPAY"; Google orders use 6 and
        // "GOOGLEPLAY".
        paramMap.put("payType",isRuStorePay ? 26 : 6);
        paramMap.put("skuId",_skuid);
        paramMap.put("systemPlatform","1");
        paramMap.put("uid",_uid);
        paramMap.put("channelCode", isRuStorePay ? "RUSTOREPAY" : "GOOGLEPLAY");
        // skuType "1" is billed as CONSUMABLE and every other type as SUBSCRIPTION.
        paramMap.put("payMethod", "1".equals(skuType) ? "CONSUMABLE" : "SUBSCRIPTION");
        paramMap.put("packageId", packageId);
        apiStores().net_orderBusinessV2Order(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), getRequestBody(paramMap))
                .subscribeOn(Schedulers.io())     // 网络请求线程
                .observeOn(AndroidSchedulers.mainThread()) // 主线程
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String result, String message) {
                        JSONObject jobj = JSONObject.parseObject(result);
                        if (isRuStorePay) {
                            // The server's orderId is passed to the RuStore purchase; result code
                            // 1 means success, 0 user cancel, and anything else shows the error
                            // text or "Fail" when it is empty.
                            ruStorePayManager.purchase(_skuid, jobj.getString("orderId"), _uid, "", (productId, payOrderId, code, errorMessage) -> {
                                loading.dismiss();
                                if (code == 1) {
                                    showPaySuccessDialog();
                                } else if (code == 0) {
                                    SysUtils.showToast(act_subpay.this, "User Cancel", Toast.LENGTH_LONG);
                                } else {
                                    SysUtils.showToast(act_subpay.this, errorMessage == null || errorMessage.isEmpty() ? "Fail" : errorMessage, Toast.LENGTH_LONG);
                                }
                            });
                            return;
                        }
                        // Google billing only proceeds when the "Channel" meta value is "google";
                        // otherwise the user is told the device is not supported.
                        if(!SysUtils.getMetaValue(act_subpay.this, "Channel").equals("google")){
                            loading.dismiss();
                            SysUtils.showToast( act_subpay.this, getString(R.string.device_not_support), Toast.LENGTH_LONG);
                            return;
                        }
                        // With no Google product details loaded there is nothing to bill, so
                        // loading is closed without a message.
                        if(productGoogleList.isEmpty()){
                            loading.dismiss();
                            return;
                        }
                        for(ProductDetails productDetails : productGoogleList){
                            if(!_skuid.equals(productDetails.getProductId())) continue;
                            // The billing flow starts with the server orderId; loading stays open
                            // until onAPayResult or onAPayCancel dismisses it.
                            aPayManager.inAPayProductDetail(act_subpay.this,productDetails,jobj.getString("orderId"));
                            break;
                        }
                    }
                    @Override
                    public void onError(int code, String error) {
                        // The server's error text is shown to the user.
                        loading.dismiss();
                        SysUtils.showToast(act_subpay.this, error, Toast.LENGTH_LONG);
                        System.out.println("------>>>getpacklist后端返回失败");
                    }
                    @Override
                    public void onFinish() {}
                });
    }


    @Override
    protected void ResumeEvent() {

    }

    @Override
    protected void DestroyEvent() {
        // Closes the Google billing connection; the manager may be null if initData never ran.
        if (aPayManager != null) aPayManager.endConnection();
    }
}
