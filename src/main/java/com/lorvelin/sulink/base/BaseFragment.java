/*
 * Base for fragments. onCreateView inflates the binding class named by the subclass's type
 * argument, using its static inflate(LayoutInflater, ViewGroup, boolean), and onViewCreated then
 * calls initData. onDestroyView and onResume forward to the abstract DestroyViewEvent and
 * ResumeEvent. The remaining helpers follow BaseActivity's network calls and logout, mostly
 * guarded by checks that the fragment is attached to a live activity, and logout reuses
 * BaseActivity.exit so that every BaseActivity finishes.
 */
package com.lorvelin.sulink.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.aidriving.library_core.ZtAppSdk;
import com.alibaba.fastjson.JSONObject;
import com.lorvelin.sulink.MainApplication;
import com.lorvelin.sulink.activity.act_login;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.retrofit.ApiClient;
import com.lorvelin.sulink.retrofit.ApiStores;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Set on each onCreateView; subclasses use it from initData onward.
     */
    protected T viewBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Type superClass = getClass().getGenericSuperclass();
        // Same rule as in BaseActivity: the direct superclass must be parameterized with the
        // binding class, or the cast throws ClassCastException.
        Class viewBindingClass = (Class) ((ParameterizedType) superClass).getActualTypeArguments()[0];
        try {
            Method method = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToRoot is false because the fragment manager adds the returned root to
            // container itself.
            this.viewBinding = (T) method.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // If inflation failed, viewBinding is still null here and getRoot throws
        // NullPointerException.
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        System.out.println("=======initData=======");
        // Runs each time the view is created again, for example when the fragment comes back from
        // the back stack, not only once.
        initData();
    }

    public abstract void initData();

    protected void runOnUiThreadSafe(Runnable action) {
        // Runs action on the UI thread only while attached to an activity that is neither
        // finishing nor destroyed; otherwise the action is dropped silently. getActivity() is
        // checked first, so requireActivity cannot throw here.
        if (isAdded() && getActivity() != null && !isDetached() && !isRemoving() && !requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            requireActivity().runOnUiThread(action);
        }
    }

    protected boolean isrequireActivityOK() {
        // Same condition as runOnUiThreadSafe, returned as a boolean for callers that need
        // requireActivity.
        if (isAdded() && getActivity() != null && !isDetached() && !isRemoving() && !requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            return true;
        }
        return false;
    }

    public RequestBody getRequestBody(JSONObject obj) {
        return RequestBody.create(MediaType.parse("application/json"), obj.toString());
    }

    public ApiStores apiStores() {
        // Falls back to the application context while detached, so domainurl can still be read.
        return ApiClient.retrofit(SpUtils.get(getActivity() == null ? MainApplication.getInstance().getApplicationContext() : getActivity(), "domainurl", "")).create(ApiStores.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        System.out.println("=======onDestroyView=======");
        DestroyViewEvent();
    }

    protected abstract void DestroyViewEvent();

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("=======onResume=======");
        ResumeEvent();
    }

    protected abstract void ResumeEvent();

    public void setAdReport(int type, int adtype, int adreporttype) {
        // Returns early while detached, because the payload needs requireActivity for the username
        // and meta-data; otherwise it sends the same fields as BaseActivity.setAdReport.
        if (!isrequireActivityOK()) return;
        JSONObject adobject = new JSONObject();
        adobject.put("username", SpUtils.get(requireActivity(), "username", ""));
        adobject.put("os", "Android" + Build.VERSION.RELEASE);
        if (type == 1) {
            adobject.put("advPlat", "mediatom");
        } else {
            adobject.put("advPlat", "adscope");
        }
        adobject.put("appCode", SysUtils.getMetaValue(requireActivity(), "APP_CODE"));
        adobject.put("appVersion", SysUtils.getVersionName(requireActivity()));
        adobject.put("reportDate", SysUtils.getNowTimeWithYMD());
        switch (adreporttype) {
            case 1:
                adobject.put("action", "display");
                break;
            case 2:
                adobject.put("action", "click");
                break;
            case 3:
                adobject.put("action", "loadfail");
                break;
        }
        adobject.put("advType", adtype);
        adobject.put("phoneBrand", Build.BRAND + " " + Build.MODEL);
        apiStores().net_adReport(getRequestBody(adobject)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {
            @Override
            public void onSuccess(String res, String msg) {
                System.out.println("------adReport--->>>>>>onSuccess");
            }

            @Override
            public void onError(int code, String msg) {
                System.out.println("------adReport--->>>>>>onError");
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Needs no attach check, since apiStores falls back to the application context.
     */
    public void uploadSysAd(int id, int type) {
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        obj.put("type", type);
        apiStores().net_adpopOperator(getRequestBody(obj)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {
            @Override
            public void onSuccess(String res, String msg) {
                System.out.println("------uploadSysAd--->>>>>>onSuccess");
            }

            @Override
            public void onError(int code, String msg) {
                System.out.println("------uploadSysAd--->>>>>>onError");
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void uploadLog(String page, String feature, String log) {
        JSONObject obj = new JSONObject();
        obj.put("page", page);
        // Has no attach check, so it must be called while attached; otherwise requireActivity
        // throws IllegalStateException.
        obj.put("username", SpUtils.get(requireActivity(), "username", ""));
        obj.put("uid", feature);
        obj.put("log", log);
        obj.put("time", SysUtils.getNowTimeWithYMDHMS());
        apiStores().net_uploadlog(getRequestBody(obj)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {
            @Override
            public void onSuccess(String res, String msg) {
                System.out.println("------uploadLog--->>>>>>onSuccess");
            }

            @Override
            public void onError(int code, String msg) {
                System.out.println("------uploadLog--->>>>>>onError");
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void receviceLogout() {
        // Clears the SDK's local data, broadcasts exit, opens the login screen and finishes the
        // host 100 ms later on the main thread. Unlike the activity version, it sends no
        // alarm-offline request. requireActivity is used here without a check, so the fragment
        // must be attached. The delayed finish is skipped once the host is already finishing.
        ZtAppSdk.getInstance().getUserManager().deleteAllLocalInfo();
        Intent intent = new Intent(BaseActivity.exit);
        intent.setPackage(requireActivity().getPackageName());
        if (isrequireActivityOK()) requireActivity().sendBroadcast(intent);
        SysUtils.toActivity(requireActivity(), act_login.class, null);
        runOnUiThreadSafe(()->{
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (isrequireActivityOK()) requireActivity().finish();
            },100);
        });
    }
}
