/*
 * Shows a paged list of payment orders for one camera, taken from the intent, and lets the user
 * pay for unpaid ones through Google Play billing. initData fills the header, builds the list
 * adapter, wires pull-to-refresh and load-more, creates the payment manager, then requests the
 * package list and the first page of orders. The package response sorts SKU ids into one-time and
 * subscription lists and asks the payment manager for their product details, which collect in
 * productGoogleList. A pay tap matches the order's skuId against those details. getOrderList and
 * mPage share the paging state, and a successful payment reloads page 1.
 */
package com.lorvelin.sulink.activity.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.platform.bean.response.deviceImagePath.Record;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.databinding.ActSuborderBinding;
import com.lorvelin.sulink.databinding.ItemSuborderlistBinding;
import com.lorvelin.sulink.entity.APayOrderBean;
import com.lorvelin.sulink.entity.APayProductBean;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.InAPayManager;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class act_suborder extends BaseActivity<ActSuborderBinding> {
    /**
     * Created in initData after the adapter, but pay taps and the package response only use it
     * later. Its connection is ended in DestroyEvent.
     */
    private InAPayManager aPayManager;
    /**
     * Holds product details from both product types, appended on every successful lookup and never
     * cleared. A pay button whose skuId has no entry here does nothing when tapped.
     */
    private List<ProductDetails> productGoogleList;
    /**
     * Read once from the "curdevicemodel" extra. initData and both requests dereference it without
     * a null check, so the extra must be present.
     */
    private GetDeviceListRes.CameraModel cameraModel;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

    }

    //绑定的orderlist
    public ArrayList<APayOrderBean> orderList;
    /**
     * Wraps orderList directly, so each change to that list must be followed by
     * notifyDataSetChanged.
     */
    private BaseAdapter<APayOrderBean, ItemSuborderlistBinding> orderlistAdapater;

    @Override
    public void initData() {
        // Sizes the top spacer to the status bar height so the custom title bar sits below it.
        viewBinding.suborderTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.suborderTop.tvTitle.setText(getString(R.string.my_cloud_order));
        viewBinding.suborderTop.imgBack.setOnClickListener(view -> finish());
        cameraModel = (GetDeviceListRes.CameraModel) getIntent().getSerializableExtra("curdevicemodel");


        //设备图片
        String json = SpUtils.get(this, "syncImagePath", "");
        Type listType = new TypeToken<ArrayList<Record>>() {
        }.getType();
        // Gson returns null for the empty default string, which is why the loop below is guarded.
        List<Record> paths = new Gson().fromJson(json, listType);
        if (paths != null) {
            for (Record mapbean : paths) {
                // Only the first record whose name equals the camera's model supplies the image.
                // With no match, the view keeps its layout default.
                if (cameraModel.getModel().equals(mapbean.getName())) {
                    Glide.with(this)
                            .load(mapbean.getPath())
                            .fitCenter()
                            .into(viewBinding.imgDevice);
                    break;
                }
            }
        }
        viewBinding.labDevname.setText(cameraModel.getName());
        viewBinding.labUid.setText(cameraModel.getUid());

        orderList = new ArrayList<>();
        productGoogleList = new ArrayList<>();
        orderlistAdapater = new BaseAdapter<APayOrderBean, ItemSuborderlistBinding>(orderList) {
            @Override
            protected void onBindingData(BaseHolder<ItemSuborderlistBinding> holder, APayOrderBean data, int position) {

                // A recordType of 1 reads as 24/7 and any other value as event recording. For
                // example, type 1 with packageDay 30 gives "24/7 recording | 30 days history".
                holder.getViewBinding().labTitle.setText("".concat(data.getRecordType() == 1 ? "24/7 recording" : "Event recording")
                        .concat(" | ").concat(data.getPackageDay() + "").concat(" days history"));
                holder.getViewBinding().labName.setText(data.getPackageName());
                holder.getViewBinding().labTime.setText(SysUtils.timestampToYMDHM(data.getOrderTime(), 7));
                holder.getViewBinding().labPrice.setText(data.getPrice());
                holder.getViewBinding().labOrderid.setText("id: ".concat(data.getId()));

                // An isPay of 1 shows the paid label and hides the pay button. Any other value
                // does the reverse.
                holder.getViewBinding().labStatu.setVisibility(data.getIsPay() == 1 ? View.VISIBLE : View.GONE);
                holder.getViewBinding().btnApay.setVisibility(data.getIsPay() == 1 ? View.GONE : View.VISIBLE);
                holder.getViewBinding().btnApay.setOnClickListener(view -> {
                    // Purchases are only offered when the manifest "Channel" meta value is
                    // "google"; other builds just show a toast.
                    String chanel = SysUtils.getMetaValue(act_suborder.this, "Channel");
                    if (!chanel.equals("google")) {
                        SysUtils.showToast(act_suborder.this, getString(R.string.device_not_support), Toast.LENGTH_LONG);
                        return;
                    }
                    // Takes the first loaded product whose id equals the order's skuId and starts
                    // the purchase with the order id attached. If product details haven't arrived
                    // yet, the loop finds nothing and the tap is silently ignored.
                    for (ProductDetails singleproduct : productGoogleList) {
                        if (data.getSkuId().equals(singleproduct.getProductId())) {
                            //购买商品
                            aPayManager.inAPayProductDetail(act_suborder.this, singleproduct, data.getId());
                            break;
                        }
                    }
                });
            }

            @Override
            protected ItemSuborderlistBinding onBindingView(ViewGroup parent) {
                return ItemSuborderlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        };


        //初始化rv列表
        viewBinding.rvSuborder.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvSuborder.setAdapter(orderlistAdapater);
        //设置刷新监听
        viewBinding.srlSuborder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for mPage, which a successful refresh has already advanced to 2.
                getOrderList(false, mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getOrderList(true, 1);
            }
        });
        // Allows load-more to trigger even when a short first page doesn't fill the screen.
        viewBinding.srlSuborder.setEnableLoadMoreWhenContentNotFull(true);





        //inAPay处理
        aPayManager = new InAPayManager(this, new InAPayManager.aPListener() {
            @Override
            public void onSetupFinished() {
            }

            @Override
            public void onloadProductsWithIdSuccess(List<ProductDetails> list, String listtype) {
                // Called once per product-type lookup, so a single package response can append
                // here twice.
                productGoogleList.addAll(list);
            }

            @Override
            public void onAPayResult(Purchase purchase, int result) {
                // Only a result of 1 counts as success. The non-cancelable dialog reloads page 1
                // so the paid order's isPay state is refetched.
                if (result == 1) {
                    new Dialog_AlterSheet(act_suborder.this)
                            .setCancelable(false).setTitle(getString(R.string.tips))
                            .setMessage("Payment successful")
                            .setPositiveButton(getString(R.string.str_scan_addtip4), view -> {
                                getOrderList(true, 1);
                            }).show();

                } else {
                    SysUtils.showToast(act_suborder.this, "Fail", Toast.LENGTH_LONG);
                }
                System.out.println("购买是否成功:::::".concat(result == 0 ? "购买失败" : "购买成功"));
            }

            @Override
            public void onAPayCancel(BillingResult billingResult, int responseCode) {
                // A response code of 0 is reported as a user cancel; any other code is reported as
                // a failure.
                SysUtils.showToast(act_suborder.this, responseCode == 0 ? "User Cancel" : "Fail", Toast.LENGTH_LONG);
            }

            @Override
            public void onAPayOrderList(List<Purchase> list) {
                System.out.println("订单列表：" + list.size());
            }

            @Override
            public void onAPayAckSatue(Purchase purchase, int result) {
            }
        });


        //获取套餐列表
        getPackageList();
        //获取订单列表
        getOrderList(true, 1);
    }

    //获取商品列表
    private void getPackageList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", cameraModel.getUid());
        map.put("systemPlatform", "1");
        map.put("regionCode", SysUtils.getLocalCountryCode(this));
        // Both requests authenticate with the token of the locally stored user.
        apiStores().net_apayPackageList(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String response, String message) {
                        JSONObject obj = JSONObject.parseObject(response);
                        String obstr = obj.getString("packageList");
                        List<APayProductBean> arr = JSON.parseArray(obstr, APayProductBean.class);
                        List<String> iaplist = new ArrayList<>();
                        List<String> aplist = new ArrayList<>();
                        for (APayProductBean item : arr) {
                            // A skuType of "1" goes to the one-time (INAPP) lookup; every other
                            // value goes to the subscription lookup. For example, types "1" and
                            // "2" put one id in each list.
                            if (item.getSkuType().equals("1")) {
                                iaplist.add(item.getSkuId());
                            } else {
                                aplist.add(item.getSkuId());
                            }
                        }
                        //需要先链接成功才能请求列表
                        if (aPayManager.isConnect()) {
                            aPayManager.loadProductsWithId(iaplist, BillingClient.ProductType.INAPP);
                            aPayManager.loadProductsWithId(aplist, BillingClient.ProductType.SUBS);
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        System.out.println("------>>>getpacklist后端返回失败");
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    /**
     * Page number that the next load-more request will ask for.
     */
    private int mPage = 1;

    /**
     * A true shouldResh replaces the list with the returned page; false appends it. Pages hold 20
     * records.
     */
    private void getOrderList(boolean shouldResh, int index) {
        // Stored before the request, so load-more sends the current mPage value.
        this.mPage = index;
        JSONObject objbody = new JSONObject();
        objbody.put("pageId", mPage);
        objbody.put("pageSize", 20);
        objbody.put("uid", cameraModel.getUid());
        apiStores().net_apayOrderlist(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), getRequestBody(objbody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String response, String message) {
                        JSONObject obj = JSONObject.parseObject(response);
                        String str = obj.getString("records");
                        List<APayOrderBean> orders = JSON.parseArray(str, APayOrderBean.class);
                        if (shouldResh) {
                            viewBinding.srlSuborder.finishRefresh();
                            // After page 1 replaces the list, the next load-more must ask for page
                            // 2.
                            mPage = 2;
                            orderList.clear();
                            orderList.addAll(orders);
                        } else {
                            // Trace: load-more with index 3 leaves mPage at 3, then 4 here. An
                            // empty page resets it to 3, so a later load-more retries the same
                            // page.
                            mPage++;
                            if (orders.isEmpty()) {
                                mPage = index;
                                viewBinding.srlSuborder.finishLoadMoreWithNoMoreData();
                                SysUtils.showToast(act_suborder.this, getString(R.string.no_more_data), Toast.LENGTH_LONG);
                            } else {
                                viewBinding.srlSuborder.finishLoadMore();
                                orderList.addAll(orders);
                            }
                        }
                        // The empty-state text and the list swap visibility, and load-more is
                        // turned off while there are no orders.
                        viewBinding.tvNodata.setVisibility(orderList.isEmpty() ? View.VISIBLE : View.GONE);
                        viewBinding.rvSuborder.setVisibility(orderList.isEmpty() ? View.GONE : View.VISIBLE);
                        viewBinding.srlSuborder.setEnableLoadMore(viewBinding.tvNodata.getVisibility() == View.VISIBLE ? false : true);

                        orderlistAdapater.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String error) {
                        // Finishes both indicators because the callback doesn't know whether a
                        // refresh or a load-more started the request.
                        runOnUiThread(() -> {
                            viewBinding.srlSuborder.finishRefresh();
                            viewBinding.srlSuborder.finishLoadMore();
                            SysUtils.showToast(act_suborder.this, error, Toast.LENGTH_LONG);
                        });
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    protected void DestroyEvent() {
        // Guarded because aPayManager is only assigned inside initData. Ends the billing
        // connection when the screen is destroyed.
        if (aPayManager != null)
            aPayManager.endConnection();
    }

    @Override
    protected void ResumeEvent() {

    }


}
