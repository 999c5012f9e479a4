/*
 * Shows a paged list of system messages fetched from ZtAppSdk, 20 per page, with pull-to-refresh
 * and load-more driven by one fetch method that tracks the next page in mPage. Fetch results are
 * applied on the UI thread into sysmsgList, the same list the adapter renders, followed by a full
 * adapter refresh. Tapping a message marks it read on the server when it is unread and opens
 * act_webcloud. When the screen was opened with a "payload" extra, going back first starts
 * act_main.
 */
package com.lorvelin.sulink.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.callback.ISystemMessageListCallback;
import com.aidriving.library_core.platform.bean.response.systemMessage.SystemMessageModel;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.databinding.ActSysmsgBinding;
import com.lorvelin.sulink.databinding.ItemSysmsglistBinding;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SysUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class act_sysmsg extends BaseActivity<ActSysmsgBinding> {
    /**
     * Set in initData when the launching intent carries a "payload" extra; read only when back is
     * tapped, so it is already set by then.
     */
    private boolean isFromPush = false;
    /**
     * Next page to request for load-more; a refresh resets it to 2 after page 1 arrives.
     */
    private int mPage = 1;
    private BaseAdapter<SystemMessageModel, ItemSysmsglistBinding> sysmsglistAdapater;
    /**
     * The adapter is built on this list, so changes made here become visible only after
     * notifyDataSetChanged.
     */
    public ArrayList<SystemMessageModel> sysmsgList;

    @Override
    protected void DestroyEvent() {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    protected void ResumeEvent() {

    }
    @Override
    public void initData() {
        //------设置导航栏透明------
        viewBinding.sysmsgTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.sysmsgTop.tvTitle.setText(getString(R.string.my_system_message));
        // With a "payload" extra, act_main is started with NEW_TASK and CLEAR_TOP before
        // finishing, so back lands on the main screen instead of simply closing this one.
        viewBinding.sysmsgTop.imgBack.setOnClickListener(v -> {
            if (isFromPush) {
                Intent intent = new Intent(this, act_main.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
        });

        if (getIntent() != null && getIntent().hasExtra("payload")) {
            isFromPush = true;
        }

        sysmsgList = new ArrayList<>();
        sysmsglistAdapater = new BaseAdapter<SystemMessageModel, ItemSysmsglistBinding>(sysmsgList) {
            @Override
            protected ItemSysmsglistBinding onBindingView(ViewGroup parent) {
                return ItemSysmsglistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            protected void onBindingData(BaseHolder<ItemSysmsglistBinding> h, SystemMessageModel itemsysmsg, int position) {
                // Type 0 shows the notice icon and any other type the other icon; the red badge is
                // hidden only when isRead is exactly 1.
                h.getViewBinding().ivPic.setImageResource(itemsysmsg.getType() == 0 ? R.mipmap.sysmsg_notice : R.mipmap.sysmsg_act);
                h.getViewBinding().tvTitle.setText(itemsysmsg.getTitle());
                h.getViewBinding().tvTitlesub.setText(itemsysmsg.getContent());
                h.getViewBinding().tvTime.setText(SysUtils.timestampToYMDHM(itemsysmsg.getPushTime(), 7));
                h.getViewBinding().vRedbage.setVisibility(itemsysmsg.getIsRead() == 1 ? View.GONE : View.VISIBLE);
                h.getViewBinding().llItem.setOnClickListener(v -> {
                    // The read update runs asynchronously and the web page opens without waiting
                    // for it.
                    setMsgRead(itemsysmsg);
                    Bundle data = new Bundle();
                    data.putInt("type",1);
                    data.putInt("sourceid", 21);
                    data.putString("curdeviceuid", itemsysmsg.getUid());
                    SysUtils.toActivity(act_sysmsg.this, act_webcloud.class, data);
                });
            }
        };

        viewBinding.rvSysmsg.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvSysmsg.setAdapter(sysmsglistAdapater);

        //-------下拉刷新的监听-----------------------
        viewBinding.srlSysmsg.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                act_sysmsg.this.getsysmsglist(false, mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                act_sysmsg.this.getsysmsglist(true, 1);
            }
        });

        // Lets load-more fire even when fewer rows than fill the screen have loaded.
        viewBinding.srlSysmsg.setEnableLoadMoreWhenContentNotFull(true);
        getsysmsglist(true, 1);
    }

    /**
     * Stores the requested page in mPage before the request; the callback then moves it forward.
     * Example: after a refresh mPage is 2; load-more requests page 2, and a non-empty result
     * raises mPage to 3.
     */
    private void getsysmsglist(boolean isRefresh, int page) {
        mPage = page;
        ZtAppSdk.getInstance().getAlarmMessageManager().getSystemMessage(mPage, 20, new ISystemMessageListCallback() {
            @Override
            public void onSuccess(List<SystemMessageModel> list) {
                runOnUiThread(() -> {
                    if (isRefresh) {
                        viewBinding.srlSysmsg.finishRefresh();
                        mPage = 2;
                        sysmsgList.clear();
                        sysmsgList.addAll(list);
                    } else {
                        // On an empty page mPage goes back to the requested page, so a later
                        // load-more asks for that same page again.
                        mPage++;
                        if (list.isEmpty()) {
                            mPage = page;
                            viewBinding.srlSysmsg.finishLoadMoreWithNoMoreData();
                            SysUtils.showToast(act_sysmsg.this, getString(R.string.no_more_messagedata), Toast.LENGTH_LONG);
                        } else {
                            viewBinding.srlSysmsg.finishLoadMore();
                            sysmsgList.addAll(list);
                        }
                    }
                    viewBinding.tvNodata.setVisibility(sysmsgList.isEmpty() ? View.VISIBLE : View.GONE);
                    viewBinding.rvSysmsg.setVisibility(sysmsgList.isEmpty() ? View.GONE : View.VISIBLE);
                    // Load-more is turned off while the empty-state text is showing, which happens
                    // whenever the list is empty.
                    viewBinding.srlSysmsg.setEnableLoadMore(viewBinding.tvNodata.getVisibility()!=View.VISIBLE);
                    sysmsglistAdapater.notifyDataSetChanged();
                });
            }

            @Override
            public void onError(int code, String message) {
                runOnUiThread(() -> {
                    // Both spinners are stopped because the failed call may have been either a
                    // refresh or a load-more.
                    viewBinding.srlSysmsg.finishRefresh();
                    viewBinding.srlSysmsg.finishLoadMore();

                    if (ErrorCodeUtils.isTokenError(code)) {
                        SysUtils.showToast(act_sysmsg.this, ErrorCodeUtils.getTokenErrorCodeStr(act_sysmsg.this, code, message), Toast.LENGTH_LONG);
                        // The token error toast shows first; receviceLogout runs 1500 ms later,
                        // posted on a view of this screen.
                        viewBinding.tvNodata.postDelayed(() -> {
                            receviceLogout();
                        }, 1500);
                    } else {
                        String errormsg = ErrorCodeUtils.getErrorCodeStr(act_sysmsg.this, code, message);
                        // An empty mapped message means the error is not shown to the user at all.
                        if (TextUtils.isEmpty(errormsg)) {
                            return;
                        }
                        SysUtils.showToast(act_sysmsg.this, errormsg, Toast.LENGTH_LONG);
                    }
                });
            }
        });
    }

    /**
     * Calls the server only for messages whose isRead is 0; on success the item is marked 1
     * locally and the list redraws, hiding its badge. On error the item stays as it was.
     */
    private void setMsgRead(SystemMessageModel msgmodel) {
        if (msgmodel.getIsRead() == 0) {
            ZtAppSdk.getInstance().getAlarmMessageManager().updateSystemMsgById(msgmodel.getId(), new IResultCallback() {
                @Override
                public void onSuccess() {
                    runOnUiThread(() -> {
                        msgmodel.setIsRead(1);
                        sysmsglistAdapater.notifyDataSetChanged();
                    });
                }

                @Override
                public void onError(int code, String message) {

                }
            });
        }
    }
}
