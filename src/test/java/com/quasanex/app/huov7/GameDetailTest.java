/*
 * Drives the game detail screen through Robolectric. openDetail reaches it the way a user does, by
 * tapping a named row on the main list, and each test then checks the texts shown and which
 * activity, extras or StubServer request each tap produces. Text lookups walk the view tree depth
 * first. click climbs from the matched label to the nearest ancestor with a click listener, then
 * idles, so assertions see the tap's results. Login state is set with LoginControl tokens, and the
 * request log is cleared between phases so param reads only the latest call.
 */
package com.quasanex.app.huov7;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liang530.control.LoginControl;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.quasanex.app.huov7.base.AileApplication;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.rebate.ui.ApplyRebateActivity;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.ui.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import cn.sharesdk.framework.ShareSDK;
import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 4: game detail, gifts, download, share, service. */
public class GameDetailTest extends AppTestBase {

    /**
     * Returns the first TextView, depth first, whose whole text equals text, or null. The loop
     * stops once f is set, so an earlier child wins over a later one, and each view is checked
     * itself before its children.
     */
    private static View find(View v, String text) {
        View f = v instanceof TextView && text.equals(((TextView) v).getText().toString()) ? v : null;
        for (int i = 0; f == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            f = find(((ViewGroup) v).getChildAt(i), text);
        }
        return f;
    }

    /**
     * The matched view is usually a label inside a clickable row, so parents are climbed until one
     * has a listener; the loop has no stop at the root, so the text must sit under some clickable
     * view.
     */
    private static void click(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idleFor(100);
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Goes through the home list instead of building the intent, so the gameId extra is whatever
     * that row supplies. game/list must arrive before the row exists, and game/detail and
     * gift/list must both arrive before tests read the header or gift rows.
     */
    private GameDetailV5Activity openDetail(String name) {
        MainActivity main = open(MainActivity.class, null);
        awaitRequest("game/list");
        click(find(root(main), name));
        GameDetailV5Activity d = open(GameDetailV5Activity.class, started(main, GameDetailV5Activity.class));
        awaitRequest("game/detail");
        awaitRequest("gift/list");
        return d;
    }

    /** A home row opens the detail: header, tags, tabs, trade count, news and rebate links, VIP text once 福利 is shown again. */
    @Test
    public void showsGame() {
        var d = openDetail("梦幻仙途");
        awaitRequest("deal/account/list");
        assertEquals("梦幻仙途", text(d, R.id.tv_game_name));
        assertEquals("856M  |  回合制", text(d, R.id.tv_game_size));
        assertEquals("[满V]", texts(d.findViewById(R.id.gameTagView)).toString());
        assertFalse(d.findViewById(R.id.loadview).isShown());
        assertTrue(texts(d.findViewById(R.id.expend_vip)).contains("VIP1：累计充值10元，每日仙玉礼包；VIP5：累计充值500元，解锁专属神兽；VIP8：累计充值2000元，绝版坐骑。"));
        assertEquals("3", text(d, R.id.tv_transaction_amount));
        assertEquals(3, ((RecyclerView) d.findViewById(R.id.rcy_game_imgs)).getAdapter().getItemCount());
        assertTrue(texts(root(d)).containsAll(List.of("福利", "交易", "仙途66服", "猜你喜欢",
                "单日累计充值50元以上可申请返利，返利比例为充值金额的20%，以仙玉形式发放。")));
        View head = d.findViewById(R.id.appBarLayout);
        // The news title may appear later than the rest of the header, so the test waits for both
        // the title text and a shown ll_news before tapping.
        await(() -> find(head, "《梦幻仙途》新服仙途66服开服庆典") != null && head.findViewById(R.id.ll_news).isShown());
        click(find(head, "《梦幻仙途》新服仙途66服开服庆典"));
        assertTrue(started(d, WebViewActivity.class).getStringExtra("url").endsWith("news/webdetail/103"));
        // The same news item is also reached from the pager's page and must open the same
        // webdetail/103 page.
        click(find(d.findViewById(R.id.viewpager), "《梦幻仙途》新服仙途66服开服庆典"));
        assertTrue(started(d, WebViewActivity.class).getStringExtra("url").endsWith("news/webdetail/103"));
        click(find(root(d), "申请返利"));
        Intent apply = started(d, ApplyRebateActivity.class);
        // Both extras are joined with a space for one assertion: game 1002 and money 200.
        assertEquals("1002 200", apply.getStringExtra("gameid") + " " + apply.getStringExtra("money"));
        click(find(d.findViewById(R.id.tablayout), "交易"));
        assertEquals(1, ((ViewPager) d.findViewById(R.id.viewpager)).getCurrentItem());
        click(find(d.findViewById(R.id.tablayout), "福利"));
        assertTrue(texts(d.findViewById(R.id.expend_vip)).contains("VIP1：累计充值10元，每日仙玉礼包；VIP5：累计充值500元，解锁专属神兽；VIP8：累计充值2000元，绝版坐骑。"));
    }

    /** An unknown game shows the failed state; a tap on it asks again. */
    @Test
    public void unknownGameShowsRetry() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailV5Activity.class);
        // The intent is built by hand with gameId 9999, for which game/detail leaves the screen in
        // its failed state instead of showing a game.
        Activity d = open(GameDetailV5Activity.class, intent.putExtra("gameId", "9999"));
        awaitRequest("game/detail");
        View fail = d.findViewById(R.id.ll_load_fail);
        assertTrue(fail.isShown());
        // Clearing the log makes the next awaitRequest and param see only the retry's request, not
        // the first one.
        StubServer.clearRequests();
        fail.performClick();
        awaitRequest("game/detail");
        assertEquals("9999", param("game/detail", "gameid"));
        assertTrue(fail.isShown());
    }

    /** Logged out a claim is refused; logged in it posts user/gift/add and shows the code. */
    @Test
    public void claimsGift() {
        var d = openDetail("梦幻仙途");
        // The climb below stops at the direct child of the RecyclerView, so the later 领取 and 复制
        // lookups stay within this gift's row.
        View row = find(root(d), "仙途新手礼包");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(find(row, "领取"));
        // Logged out, the claim still calls user/gift/add, but the result is a login toast and no
        // code dialog.
        awaitRequest("user/gift/add");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        LoginControl.saveToken("tok-1001");
        StubServer.clearRequests();
        click(find(row, "领取"));
        awaitRequest("user/gift/add");
        assertEquals("10021", param("user/gift/add", "giftid"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // The code dialog is the latest dialog; its decor view holds the code text.
        View code = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(code).toString().contains("礼包码：QX100201A7K9"));
        assertNotNull(find(row, "复制"));
        click(row);
        assertEquals("10021", started(d, GiftDetailActivity.class).getStringExtra("giftId"));
        click(find(root(d), "我的礼包"));
        started(d, MineGiftCouponListActivityNew.class);
    }

    /** The bottom bar downloads the package with FileDownloader, then installs it. */
    @Test
    public void downloadsGame() {
        var d = openDetail("梦幻仙途");
        assertEquals("下载 (856M)", text(d, R.id.tv_down_status));
        click(d.findViewById(R.id.pb_down));
        // The first tap only queues the task as waiting; nothing downloads until the
        // FileDownloader service below is created and started.
        assertEquals("等待中", text(d, R.id.tv_down_status));
        // Robolectric starts no services by itself, so the shared main-process service is built
        // and sent one start command here.
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class).create().startCommand(0, 1);
        await(() -> {
            // Each check advances the main looper 50 ms so download callbacks can run, until the
            // status reads 安装.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return "安装".equals(text(d, R.id.tv_down_status));
        });
        String apk = TasksManager.getInstance().getTaskByGameId("1002").getPath();
        // The saved file must be as long as the package file under stubs/server-data/down.
        assertEquals(new File("stubs/server-data/down/1002.apk").length(), new File(apk).length());
        click(d.findViewById(R.id.pb_down));
        // Once downloaded, a tap starts an install intent with the package-archive MIME type and
        // records the install under game 1002.
        assertEquals("application/vnd.android.package-archive", shadowOf(d).getNextStartedActivity().getType());
        assertTrue(((AileApplication) d.getApplication()).getInstallRecords().containsKey("1002"));
        click(d.findViewById(R.id.iv_downManager));
        var list = open(DownloadManagerActivity.class, started(d, DownloadManagerActivity.class));
        assertTrue(texts(root(list)).contains("梦幻仙途"));
    }

    /** Picking a platform on the share page hands the share/detail link to ShareSDK. */
    @Test
    public void sharesGame() {
        // The token is saved before opening, so the detail's share/detail request carries it.
        LoginControl.saveToken("tok-1001");
        var d = openDetail("梦幻仙途");
        awaitRequest("share/detail");
        assertEquals("tok-1001", param("share/detail", "user_token"));
        click(d.findViewById(R.id.iv_share));
        var share = open(MakeMoneyActivity.class, started(d, MakeMoneyActivity.class));
        ShareSDK.clearLastShare();
        // Tapping tv_invite opens the platform chooser, and the next line picks position 1 with id
        // 1 without passing a row view.
        click(share.findViewById(R.id.tv_invite));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("Wechat", ShareSDK.getLastSharePlatform());
        assertEquals("https://www.quasanex.com/invite?code=QX1001", ShareSDK.getLastShareParams().getUrl());
        assertTrue(ShareSDK.getLastShareParams().getText().startsWith("我在玩游戏盒子"));
    }

    /** A tag without a background colour still shows; the service icon opens ServiceActivity; "more" opens the servers page of this game. */
    @Test
    public void opensServiceAndMoreServers() {
        var d = openDetail("龙城霸业");
        assertEquals("[攻城]", texts(d.findViewById(R.id.gameTagView)).toString());
        click(d.findViewById(R.id.iv_kefu));
        started(d, ServiceActivity.class);
        click(d.findViewById(R.id.tv_more_server));
        Intent more = started(d, CommentFragmentActivity.class);
        // index 1 with gameId 1001 opens CommentFragmentActivity on the servers page of this game;
        // the two extras are joined for one assertion.
        assertEquals("1 1001", more.getIntExtra("index", -1) + " " + more.getStringExtra("gameId"));
    }
}
