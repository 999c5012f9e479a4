/*
 * Tests the cloud-plan purchase flow and the web pages with their JavaScript bridge against the
 * stub cloud server. reviewBuild signs in, stores the review flag and waits for the home device
 * list, whose first camera feeds the purchase screen. CloudServer.received and deviceJson show
 * which orders reached the server and that no plan time was granted. webUrl reads the last URL
 * loaded into the web screen, token gives the signed-in user's token for rebuilding expected URLs,
 * and request wraps a URL so the page's WebViewClient can be called directly.
 */
package com.lorvelin.sulink.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.lorvelin.sulink.AppTestBase;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.activity.my.act_suborder;
import com.lorvelin.sulink.activity.my.act_subpay;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.databinding.ActWebcloudBinding;
import com.aidriving.library_core.ZtAppSdk;
import com.lorvelin.sulink.databinding.ActSuborderBinding;
import com.lorvelin.sulink.databinding.ActSubpayBinding;
import com.lorvelin.sulink.fragment.homeFragment;
import com.lorvelin.sulink.utils.SpUtils;

import org.junit.Test;

import cloudstub.CloudServer;

/** Cloud-plan orders and buying a plan, behind the purchase checks; web pages and their JS bridge. */
public class PlanTest extends AppTestBase {
    /**
     * Uid of the first camera in the seed device list, used in bridge payloads and server lookups.
     */
    private static final String UID = "SLKC20000000001";

    /** Signs in with the app in its store-review state (the isViewer flag the review-version check stores). */
    private act_main reviewBuild() {
        act_main main = signIn("demo@cloudstub.test", "demo1234");
        // The flag is written straight into preferences rather than set by the version check.
        SpUtils.put(main, "isViewer", true);
        homeFragment home = (homeFragment) main.fragments.get(0);
        // Waiting for the list makes the get(0) calls below find a camera.
        waitUntil("home list", () -> !home.getDevList().isEmpty());
        return main;
    }

    @Test
    public void buyPlanStaysUnpaid() {
        act_main main = reviewBuild();
        // The home banner's buy link opens act_subpay for the first camera, as homeFragment builds it.
        GetDeviceListRes.CameraModel cam = (GetDeviceListRes.CameraModel) ((homeFragment) main.fragments.get(0)).getDevList().get(0);
        act_subpay pay = launch(act_subpay.class, new Intent(main, act_subpay.class).putExtra("curdevicemodel", cam));
        ActSubpayBinding b = binding(pay);
        assertEquals("Living room", b.labDevname.getText().toString());
        assertEquals(UID, b.labUid.getText().toString());
        assertEquals("Google Pay", b.tvApay.getText().toString());

        tap("Google Pay");
        // Paying before the agreement is ticked gives a toast and sends no order.
        assertEquals("Please agree the agreement", AccountTest.appToast());
        assertTrue(CloudServer.received("order").isEmpty());

        // The cloud's packages are drawn as they came (no store is connected here to add its prices) and the loading closes.
        waitUntil("packages", () -> b.rvSubpay.getAdapter().getItemCount() == 3 && b.rvSubpay.getChildCount() > 0 && onScreen(R.id.iv_loading) == null);
        assertEquals(View.GONE, b.tvNodata.getVisibility());
        // The user scrolls the list to the second plan and picks it.
        b.rvSubpay.scrollToPosition(1);
        idle();
        assertTrue(shows("Cloud 30-day 24/7 recording"));
        b.rvSubpay.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item).performClick();
        idle();
        assertEquals(View.VISIBLE, b.rvSubpay.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_select).getVisibility());
        b.ivAgree.performClick();
        tap("Google Pay");
        waitUntil("order created", () -> !CloudServer.received("order").isEmpty());
        // The order reaches the server before the payment step reports the not-supported toast.
        waitUntil("not supported here", () -> pay.getString(R.string.device_not_support).equals(AccountTest.appToast()));
        String order = CloudServer.received("order").get(0);
        // The first order body names the chosen sku with isPay 0, and the device has gained no
        // cloudUntil field.
        assertTrue(order, order.contains("\"skuId\":\"cloud_full30_year\"") && order.contains("\"isPay\":0"));
        assertFalse(CloudServer.deviceJson(UID).contains("cloudUntil"));
        pay.finish();

        // Mine > Orders lists it unpaid, with its pay button; paying there is refused the same way.
        onScreen(R.id.nav_mine).performClick();
        idle();
        tap(main.getString(R.string.my_cloud_order));
        act_suborder orders = next(main, act_suborder.class);
        ActSuborderBinding ob = binding(orders);
        // Exactly one row is expected: the single unpaid order made above.
        waitUntil("order list", () -> ob.rvSuborder.getChildCount() == 1);
        assertTrue(shows("24/7 recording | 30 days history"));
        View payBtn = ob.rvSuborder.getChildAt(0).findViewById(R.id.btn_apay);
        assertEquals(View.VISIBLE, payBtn.getVisibility());
        tap("Pay");
        assertEquals(orders.getString(R.string.device_not_support), AccountTest.appToast());
        assertFalse(CloudServer.deviceJson(UID).contains("cloudUntil"));
    }

    private static String webUrl(act_webcloud web) {
        return shadowOf(((ActWebcloudBinding) binding(web)).wvCloud).getLastLoadedUrl();
    }

    private static String token() {
        return ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken();
    }

    @Test
    public void webPagesAndTheirBridge() throws Exception {
        act_main main = signIn("demo@cloudstub.test", "demo1234");
        String base = SpUtils.get(main, "domainurl", "");
        onScreen(R.id.nav_mine).performClick();
        idle();
        tap(main.getString(R.string.my_cloud_order));
        act_webcloud orders = next(main, act_webcloud.class);
        // The _t value is digits the test does not fix, so only its form is matched; the rest is
        // quoted literally, ending with sourceid=7.
        assertTrue(webUrl(orders), webUrl(orders).matches(java.util.regex.Pattern.quote(base + "/storage/#/order?lang=US&token=" + token() + "&_t=") + "\\d+&sourceid=7"));
        waitUntil("page view logged", () -> CloudServer.received("app-log").toString().contains("sourceid"));

        // A page asks for the plans through the bridge: the cloud's packages come back, the store's prices don't (RuStore absent).
        ActWebcloudBinding wb = binding(orders);
        // Takes the object the screen registered under AndroidJsBridge and calls its methods as
        // page script would.
        act_webcloud.jsBridgeInterface bridge = (act_webcloud.jsBridgeInterface) shadowOf(wb.wvCloud).getJavascriptInterface("AndroidJsBridge");
        bridge.setSkuList("{\"payType\":26,\"uid\":\"" + UID + "\",\"callbackId\":\"cb1\",\"packageType\":\"1\"}");
        // Replies come back as evaluated JavaScript; waiting for cb1 ties the reply to this
        // request.
        waitUntil("package list answered", () -> String.valueOf(shadowOf(wb.wvCloud).getLastEvaluatedJavascript()).contains("cb1"));
        String js = shadowOf(wb.wvCloud).getLastEvaluatedJavascript();
        // For packageType 1 the reply has success false but still lists the two cloud skus, and
        // leaves out ai_alert30_once.
        assertTrue(js, js.startsWith("window.AppInvokeCallback(\"cb1\",") && js.contains("\"success\":false")
                && js.contains("cloud_event7_month") && js.contains("cloud_full30_year") && !js.contains("ai_alert30_once"));

        bridge.handleCurrentPackage("{\"payType\":26,\"uid\":\"" + UID + "\",\"callbackId\":\"cb2\",\"skuId\":\"cloud_event7_month\",\"orderId\":\"o-1\"}");
        waitUntil("purchase answered", () -> String.valueOf(shadowOf(wb.wvCloud).getLastEvaluatedJavascript()).contains("cb2"));
        js = shadowOf(wb.wvCloud).getLastEvaluatedJavascript();
        // The reply echoes the order id as orderNumber and the payType 26 as method, with
        // payResult 2.
        assertTrue(js, js.contains("\"payResult\":2") && js.contains("\"orderNumber\":\"o-1\"") && js.contains("\"method\":26"));
        // payType 6 goes down the not-supported toast path instead; neither call grants cloud
        // time.
        bridge.handleCurrentPackage("{\"payType\":6,\"uid\":\"" + UID + "\",\"callbackId\":\"cb3\",\"skuId\":\"cloud_event7_month\",\"orderId\":\"o-1\"}");
        assertEquals(orders.getString(R.string.device_not_support), AccountTest.appToast());
        assertFalse(CloudServer.deviceJson(UID).contains("cloudUntil"));

        // The page's close link closes the screen.
        android.webkit.WebViewClient client = shadowOf(wb.wvCloud).getWebViewClient();
        // Returning true means the client intercepted the js_native close link, and it finishes
        // the screen.
        assertTrue(client.shouldOverrideUrlLoading(wb.wvCloud, request("js_native://close")));
        assertTrue(orders.isFinishing());

        // A sulink:// link opens the page it names.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("sulink://storage/aiPackage?sourceid=9"));
        // Resolution through the package manager shows that the manifest routes the sulink scheme
        // to act_webcloud.
        assertEquals(act_webcloud.class.getName(), main.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        act_webcloud deep = launch(act_webcloud.class, link);
        // The deep-link URL has no _t parameter; the link's sourceid follows the token.
        assertEquals(base + "/storage/#/aiPackage?lang=US&token=" + token() + "&sourceid=9", webUrl(deep));

        // Its top bar is hidden and back does nothing: the floating close button closes it.
        ((ActWebcloudBinding) binding(deep)).ivClose.performClick();
        assertTrue(deep.isFinishing());
    }

    private static android.webkit.WebResourceRequest request(String url) {
        // Returns fixed values for a main-frame GET made with a user gesture and carrying no
        // headers.
        return new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }
}
