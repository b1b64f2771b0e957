/*
 * Walks the rebate feature from the mine page. openRebate logs in with a token and taps through to
 * RebateActivity, and openApply opens the apply screen from the first game row. Tests then follow
 * picks, popups and screens to the requests StubServer receives, the toasts shown and the
 * activities started. click asserts a listener handled the tap and drains the main looper, next
 * opens whatever activity the last step started, and popup reads from the most recent popup
 * window, so pickers must be opened first. Saving another token switches the user mid-test.
 */
package com.quasanex.app.huov7;

import android.app.*;
import android.net.Uri;
import android.os.*;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.webkit.*;
import android.widget.*;

import com.game.sdk.SdkConstant;
import com.liang530.control.LoginControl;
import com.quasanex.app.huov7.rebate.ui.*;
import com.quasanex.app.huov7.rebate.ui.fragment.ApplyRecordFragment;
import com.quasanex.app.huov7.ui.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.lang.reflect.Proxy;
import java.util.*;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class RebateTest extends AppTestBase {

    /**
     * Fails the test when no listener handled the tap, then runs queued main-looper work so the
     * caller sees its effects.
     */
    static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    <A extends Activity> A next(Activity from, Class<A> cls) {
        return open(cls, started(from, cls));
    }

    /**
     * The unchecked cast lets callers assign the view to any type; a wrong type fails with
     * ClassCastException at the call site.
     */
    @SuppressWarnings("unchecked")
    static <V extends View> V find(Activity a, int id) {
        return (V) a.findViewById(id);
    }

    static String text(Activity root, int id) {
        return ((TextView) find(root, id)).getText().toString();
    }

    static View popup(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    RebateActivity openRebate(String token) {
        // The token is saved before any screen is built. The path is 我的 then 返利申请, waiting for
        // user/detail and user/rebate/list so the returned screen already has its rows.
        LoginControl.saveToken(token);
        MainActivity main = open(MainActivity.class, null);
        click(find(main, R.id.tv_tab_mine));
        MainMineActivity mine = next(main, MainMineActivity.class);
        awaitRequest("user/detail");
        click(find(mine, R.id.ll_apply_rebate));
        RebateActivity rebate = next(mine, RebateActivity.class);
        awaitRequest("user/rebate/list");
        return rebate;
    }

    ApplyRebateActivity openApply(RebateActivity rebate) {
        // Cleared first so the user/detail count below only includes requests made after the tap.
        StubServer.clearRequests();
        click(((RecyclerView) find(rebate, R.id.recyclerView)).getChildAt(0).findViewById(R.id.ll_rebate_money));
        ApplyRebateActivity apply = next(rebate, ApplyRebateActivity.class);
        // Waits for at least two user/detail requests since the clear, then idles 300 ms more
        // before returning.
        await(() -> StubServer.getRequests().stream().filter(r -> r.getPath().equals("user/detail")).count() > 1);
        idleFor(300);
        return apply;
    }

    static void pick(View arrow, int position) {
        // The arrow opens the popup; the choice is then made in its lv_type list by position and
        // id, with no row view.
        click(arrow);
        ((ListView) popup(R.id.lv_type)).performItemClick(null, position, position);
    }

    /** 我的 -> 返利申请 shows the games of user/rebate/list and their ads; an ad opens its game. */
    @Test
    public void gameListShowsGamesAndAds() {
        RebateActivity rebate = openRebate("tok-1001");
        assertEquals("返利申请", text(rebate, R.id.tv_titleName));
        assertTrue(texts(find(rebate, R.id.recyclerView)).containsAll(Arrays.asList("龙城霸业", "梦幻仙途", "10")));
        assertEquals(Arrays.asList("《龙城霸业》 充值满100元，即可申请返利", "更多"), texts(find(rebate, R.id.ll_text_ad)));
        click(find(rebate, R.id.ad_textview));
        assertEquals("1001", next(rebate, GameDetailV5Activity.class).getIntent().getStringExtra("gameId"));
    }

    /** The guide tab loads rebate/explain; non-web links go to the system. */
    @Test
    public void guideLoadsExplainPage() {
        RebateActivity rebate = openRebate("tok-1001");
        click(find(rebate, R.id.ll_rebate_guide));
        assertEquals("返利指南", text(rebate, R.id.tv_titleName));
        WebView web = find(rebate, R.id.webView);
        assertEquals(SdkConstant.BASE_URL + "rebate/explain", shadowOf(web).getLastLoadedUrl());
        // A tel: link is overridden (true) and handed to the system as a started activity with
        // that data; an https page returns false and loads in the WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link("tel:4008201234")));
        assertEquals(Uri.parse("tel:4008201234"), shadowOf(rebate).getNextStartedActivity().getData());
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link("https://a.cn/b.html")));
    }

    /**
     * A dynamic proxy implements WebResourceRequest with a handler that answers every method with
     * Uri.parse(url), so only getUrl is meaningful; a method returning another type would fail on
     * the cast.
     */
    static WebResourceRequest link(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(RebateTest.class.getClassLoader(),
                new Class[]{WebResourceRequest.class}, (p, m, a) -> Uri.parse(url));
    }

    /** Apply: the picked date, server, role and orders reach user/rebate/add; the list reloads. */
    @Test
    public void applySendsChosenValues() {
        ApplyRebateActivity apply = openApply(openRebate("tok-1001"));
        assertEquals("逍遥游侠", text(apply, R.id.et_account));
        click(find(apply, R.id.ll_time));
        View calendar = popup(R.id.calendarView);
        // The calendar is measured and laid out at 700 px square by hand so the touch has a layout
        // to hit. A down and an up at its centre, 350 and 350, pick whatever day sits there, and
        // that day is read back from tv_time.
        int size = View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY);
        calendar.measure(size, size);
        calendar.layout(0, 0, 700, 700);
        long t = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 350, 350, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 350, 350, 0));
        String date = text(apply, R.id.tv_time);
        awaitRequest("user/gamerebate/service");
        assertEquals(date, param("user/gamerebate/service", "date"));
        // Picking the first server leads to the role-name request, and then the first role is
        // picked.
        pick(find(apply, R.id.iv_server_array), 0);
        awaitRequest("user/gamerebate/rolename");
        pick(find(apply, R.id.iv_rolename_array), 0);
        click(find(apply, R.id.ll_order));
        UserChargeOrderListActivity orders = next(apply, UserChargeOrderListActivity.class);
        awaitRequest("user/rebate/orderlist");
        assertEquals("合计金额：1074.0元", text(orders, R.id.tv_totel));
        click(find(orders, R.id.btn_ok));
        StubServer.clearRequests();
        click(find(apply, R.id.btn_commit));
        awaitRequest("user/rebate/add");
        for (String kv : new String[]{"game_id=1001", "date=" + date, "serverid=s101", "server=双线101区 龙腾四海",
                "roleid=880012", "role=逍遥子", "ids=[\"30011\",\"30012\",\"30013\"]"}) {
            // Each expected pair is split at '=' and its key's sent value is put back after the
            // key; for serverid=s101 the check is that serverid= plus the sent value equals
            // serverid=s101.
            assertEquals(kv, kv.split("=")[0] + "=" + param("user/rebate/add", kv.split("=")[0]));
        }
        assertEquals("返利申请已提交，客服将在1-3个工作日内审核发放", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());
        // After the add, the screen finishes and the rebate list is requested again.
        awaitRequest("user/rebate/list");
    }

    /** 申请记录 and the records tab show user/rebate/rlist; a record opens its orders; the end of page 1 loads page 2. */
    @Test
    public void recordsListInPages() {
        RebateActivity rebate = openRebate("tok-1001");
        ApplyRebateActivity apply = openApply(rebate);
        click(find(apply, R.id.tv_titleRight));
        ApplyRecordActivity screen = next(apply, ApplyRecordActivity.class);
        awaitRequest("user/rebate/rlist");
        assertTrue(texts(find(screen, R.id.recyclerView)).containsAll(Arrays.asList("龙城霸业", "审核中", "1074.0元")));
        StubServer.clearRequests();
        click(find(rebate, R.id.ll_apply_record));
        assertEquals("返利申请明细", text(rebate, R.id.tv_titleName));
        awaitRequest("user/rebate/rlist");
        // The records tab in RebateActivity requests user/rebate/rlist with offset 10.
        assertEquals("10", param("user/rebate/rlist", "offset"));
        // The records list lives in a child fragment, so the children of each top fragment are
        // searched for ApplyRecordFragment.
        RecyclerView list = rebate.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream()).filter(f -> f instanceof ApplyRecordFragment).findFirst().get().getView().findViewById(R.id.recyclerView);
        assertTrue(texts(list).containsAll(Arrays.asList("已发放", "仙缘1服 瑶池 / 紫霞仙子")));
        click(list.getChildAt(0));
        UserChargeOrderListActivity lookup = next(rebate, UserChargeOrderListActivity.class);
        awaitRequest("user/rebate/orderdetail");
        assertEquals("申请订单查询 50012", text(lookup, R.id.tv_titleName) + " " + param("user/rebate/orderdetail", "id"));
        assertTrue(texts(find(lookup, R.id.recyclerView)).contains("订单号：R202405122310472206"));
        // Scrolling far past the end requests page 2, and the list grows to 12 rows.
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("2", param("user/rebate/rlist", "page"));
    }

    /** No bound phone offers binding; no orders (or no date for them) is refused. */
    @Test
    public void applyRefusedWithoutPhoneOrOrders() {
        // tok-1003's user has no bound phone.
        RebateActivity rebate = openRebate("tok-1003");
        ApplyRebateActivity apply = openApply(rebate);
        click(find(apply, R.id.ll_order));
        // Without a charge date, the order list is refused with a toast.
        assertEquals("请选择充值时间", ShadowToast.getTextOfLatestToast());
        click(find(apply, R.id.btn_commit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("为了您的账号安全，请先绑定手机"));
        // The positive button of the bind dialog opens BindPhoneActivity.
        click(((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE));
        next(apply, BindPhoneActivity.class);
        LoginControl.saveToken("tok-1001");
        // With tok-1001 and a fresh apply screen, a commit without orders is refused and no
        // user/rebate/add request is made.
        apply = openApply(rebate);
        click(find(apply, R.id.btn_commit));
        assertEquals("请选择充值订单", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.getLastRequest("user/rebate/add"));
    }
}
