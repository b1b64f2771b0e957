/*
 * Robolectric tests for the user (我的) tab and the screens it opens. Each test calls mine with a
 * token; mine saves the token, clears StubServer's request log, builds MainActivity, switches to
 * the tab and waits for user/detail, and the asserts show that the token decides which user state
 * the page gets. From there click, fill and next chain through screens, and click idles the main
 * looper so posted work has run. Assertions then read the shown text, toasts, started intents and
 * the parameters StubServer recorded. The LoginControl token and StubServer's request log are
 * static and outlive each call, so tests reset them before the step they check.
 */
package com.quasanex.app.huov7;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.game.sdk.SdkConstant;
import com.liang530.control.LoginControl;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.rebate.ui.RebateActivity;
import com.quasanex.app.huov7.share.ui.*;
import com.quasanex.app.huov7.ui.*;
import com.quasanex.app.huov7.util.AppLoginControl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.quasanex.app.huov7.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class UserPageTest extends AppTestBase {
    /**
     * ENTRIES and SCREENS are parallel: clicking the view ENTRIES[k] must open SCREENS[k], and
     * both hold 15 items. A new entry needs its screen at the same index, or the loop pairs the
     * wrong class, or it indexes past the end of SCREENS.
     */
    private static final int[] ENTRIES = {rl_account_manage, ll_mine_charge, ll_mine_gift,
            ll_mine_service, ll_mine_save, ll_charge_record, ll_spend_record,
            ll_mine_coin_record, ll_mine_sign, ll_apply_rebate, ll_bw, ll_huodong,
            ll_share_friends, ll_share_record, iv_gotoMsg};
    private static final Class<?>[] SCREENS = {AccountManageActivity.class, ChargeActivityForWap.class,
            MineGiftCouponListActivityNew.class, ServiceActivity.class, AccountSaveActivity.class,
            UserChargeRecordActivity.class, UserSpendRecordActivity.class, CoinRecordActivity.class,
            SignInActivity.class, RebateActivity.class, BWGameListActivity.class, CommentFragmentActivity.class,
            MakeMoneyActivity.class, ShareUserListActivity.class, MessageActivity.class};

    /**
     * Returns the same activity so clicks nest, as in click(click(reg, iv_check), btn_submit).
     * Idling the main looper lets handlers and callbacks posted by the click run before the caller
     * asserts.
     */
    static Activity click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * idText alternates a view id (Integer) and its text (String), e.g. fill(reg, huo_sdk_et_code,
     * "6688"). An odd count throws ArrayIndexOutOfBoundsException on the last pair, and swapped
     * types throw ClassCastException.
     */
    static Activity fill(Activity a, Object... idText) {
        for (int k = 0; k < idText.length; k += 2) {
            ((EditText) a.findViewById((Integer) idText[k])).setText((String) idText[k + 1]);
        }
        return a;
    }

    /**
     * Builds cls from the intent that started gives for from, so the new screen sees the extras
     * the previous screen sent. setup() runs it through create, start and resume. T is unchecked
     * and comes from the assignment target.
     */
    static <T extends Activity> T next(Activity from, Class<?> cls) {
        return (T) Robolectric.buildActivity((Class<Activity>) cls, started(from, cls)).setup().get();
    }

    /**
     * The token is saved before MainActivity is built so the page reads it at startup. The request
     * log is cleared so that the user/detail wait and later getLastRequest calls see only this
     * page's requests.
     */
    static Activity mine(String token) {
        LoginControl.saveToken(token);
        StubServer.clearRequests();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity mine = next(click(main, tv_tab_mine), MainMineActivity.class);
        awaitRequest("user/detail");
        return mine;
    }

    /**
     * Joins all text in the window's view tree into one string, for contains checks and as the
     * failure message.
     */
    static String shown(Activity a) {
        return texts(a.getWindow().getDecorView()).toString();
    }

    /**
     * Joins the named params of the last request to path with "|": sent("sms/send", "mobile",
     * "smstype") gives "13900000000|1". Call it only after the request is seen, because with none
     * recorded getLastRequest gives null and this throws NullPointerException.
     */
    static String sent(String path, String... names) {
        String out = "";
        for (String n : names) {
            out += (out.isEmpty() ? "" : "|") + StubServer.getLastRequest(path).getParam(n);
        }
        return out;
    }

    /** 我的 tab shows the user/detail values; every entry opens its screen. */
    @Test
    public void userPageShowsUserAndOpensEntries() {
        Activity mine = mine("tok-1001");
        String t = shown(mine);
        // The version text is built from getVersionName, so the check follows the build's version
        // and not a fixed string.
        assertTrue(t, t.contains("逍遥游侠") && t.contains("手机:13800000000") && t.contains("实名认证：已认证")
                && t.contains("128.50") && t.contains("当前版本:v" + MainMineActivity.getVersionName(mine)));
        // btn_charge is checked on its own because its URL and title extras matter. ll_mine_charge
        // reaches the same activity through the loop.
        Intent i = started(click(mine, btn_charge), ChargeActivityForWap.class);
        assertEquals(SdkConstant.BASE_URL + "user/ptb/add|钱包充值", i.getStringExtra("url") + "|" + i.getStringExtra("title"));
        // Every click is made on the one mine page, which stays resumed between entries.
        for (int k = 0; k < ENTRIES.length; k++) {
            next(click(mine, ENTRIES[k]), SCREENS[k]);
        }
        next(click(mine, ll_setting), SettingActivity.class);
    }

    /** No phone: 未绑定; code 1002: logged-out state, entries open login, settings and back still work. */
    @Test
    public void unboundAndLoggedOutStates() {
        // The tok-1003 user has no phone and no real-name check.
        String t = shown(mine("tok-1003"));
        assertTrue(t, t.contains("手机:未绑定") && t.contains("实名认证：未认证"));
        Activity mine = mine("");
        t = shown(mine);
        assertTrue(t, t.contains(mine.getString(R.string.default_login_hint)) && t.contains("欢迎您~"));
        assertFalse(t.contains("实名认证"));
        // While logged out, every entry, iv_gotoMsg included, must lead to LoginActivity.
        // ll_setting is kept out of ENTRIES because it still opens settings.
        for (int id : ENTRIES) {
            started(click(mine, id), LoginActivity.class);
        }
        next(click(mine, ll_setting), SettingActivity.class);
        assertTrue(click(mine, iv_back).isFinishing());
    }

    /** Login: a wrong password shows the stand-in's message; registering needs the agreement and logs in; the right password logs in. */
    @Test
    public void loginFromUserPage() {
        // 654321 is the wrong password here, and 123456 succeeds later.
        Activity login = next(click(mine(""), rl_account_manage), LoginActivity.class);
        click(fill(login, et_account, "13800000000", et_pwd, "654321"), btn_login);
        awaitRequest("user/login");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppLoginControl.isLogin());
        Activity reg = next(click(login, tv_register), PhoneRegisterActivityV1.class);
        click(fill(reg, huo_sdk_et_account, "13900000000", huo_sdk_et_pwd, "abc123"), huo_sdk_btn_code);
        awaitRequest("sms/send");
        // The first iv_check click turns the agreement off, which shows it starts accepted. The
        // second click then accepts it, and submit goes through.
        click(click(fill(reg, huo_sdk_et_code, "6688"), iv_check), btn_submit);
        assertEquals("请先同意用户协议", ShadowToast.getTextOfLatestToast());
        click(click(reg, iv_check), btn_submit);
        awaitRequest("user/phone/register");
        assertEquals("13900000000|abc123|6688", sent("user/phone/register", "mobile", "password", "smscode"));
        assertEquals("13900000000|1", sent("sms/send", "mobile", "smstype"));
        // Registration alone logs the user in, with the token from the register answer.
        assertEquals("tok-1002", LoginControl.getToken());
        // Logging out and clearing the log makes the second login start logged out, and
        // awaitRequest waits for the new user/login.
        LoginControl.clearLogin();
        StubServer.clearRequests();
        // The same login activity is reused: et_account still holds 13800000000 and only the
        // password changes.
        click(fill(login, et_pwd, "123456"), btn_login);
        awaitRequest("user/login");
        assertTrue(AppLoginControl.isLogin());
        assertTrue(login.isFinishing());
    }

    /** Messages: type -> list -> detail; delete asks, posts and removes the row. */
    @Test
    public void messagesListOpenDelete() {
        Activity types = next(click(mine("tok-1001"), iv_gotoMsg), MessageActivity.class);
        awaitRequest("user/msg/typelist");
        ((RecyclerView) types.findViewById(recyclerView)).getChildAt(0).performClick();
        Activity list = next(types, MessageListActivity.class);
        awaitRequest("user/msg/list");
        // The list asks for type 1, page 1, 20 rows per page.
        assertEquals("1|1|20", sent("user/msg/list", "type", "page", "offset"));
        RecyclerView rv = (RecyclerView) list.findViewById(recyclerView);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertTrue(texts(rv).contains("欢迎加入游戏盒子"));
        rv.getChildAt(0).performClick();
        Intent web = started(list, WebViewActivity.class);
        // The detail loads in WebViewActivity as a POST to user/msg/detail with msgid=501 in
        // postData.
        assertTrue(web.getStringExtra("url").endsWith("user/msg/detail") && web.getStringExtra("postData").contains("msgid=501"));
        // A long press opens a confirmation AlertDialog, and its positive button sends the delete.
        // The row count goes from 3 to 2 only after the delete request.
        rv.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitRequest("user/msg/delete");
        assertEquals("501", sent("user/msg/delete", "msgid"));
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    /** Service: QQ chat intent for qq_type 2 and 1, none for 2 without an enterprise number, and the QQ group intent. */
    @Test
    public void serviceOpensQqChatForBothTypes() {
        // Each row holds a token and the chat URI that ll_tel must open. A null URI means the
        // click must start no activity at all.
        for (String[] c : new String[][]{{"tok-1001", "mqqwpa://im/chat?chat_type=crm&uin=938000123&version=1&src_type=web"},
                {"tok-1003", "mqqwpa://im/chat?chat_type=wpa&uin=800012345"}, {"tok-1002", null}}) {
            Activity s = next(click(mine(c[0]), ll_mine_service), ServiceActivity.class);
            awaitRequest("system/get_help_info");
            // getNextStartedActivity takes the intent off the queue, so the ll_qq check below sees
            // only the intent from its own click.
            Intent chat = shadowOf(click(s, ll_tel)).getNextStartedActivity();
            assertEquals(c[1], chat == null ? null : chat.getDataString());
            assertTrue(shadowOf(click(s, ll_qq)).getNextStartedActivity().getDataString().endsWith("k%3Da1B2c3D4e5F6g7H8i9J0"));
        }
    }

    /** Real name: both fields required (toast, nothing sent), then posts both. */
    @Test
    public void realNameRequiresBothAndPosts() {
        Activity manage = next(click(mine("tok-1001"), rl_account_manage), AccountManageActivity.class);
        Activity real = next(click(manage, ll_realname), RealnameActivity.class);
        click(real, bt_submit);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        click(fill(real, et_name, "李逍遥"), bt_submit);
        assertEquals("身份证号不能为空", ShadowToast.getTextOfLatestToast());
        // Lets delayed work run so that any request the empty form might still post would show up
        // before assertNull.
        idleFor(300);
        assertNull(StubServer.getLastRequest("user/realname/auth"));
        click(fill(real, et_idcard, "110101199003071234"), bt_submit);
        awaitRequest("user/realname/auth");
        assertEquals("李逍遥|110101199003071234", sent("user/realname/auth", "realname", "idcard"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** Bind phone: sms/send for a code, then user/phone/bind, and closes. */
    @Test
    public void bindPhoneSendsCodeAndBinds() {
        Activity manage = next(click(mine("tok-1001"), rl_account_manage), AccountManageActivity.class);
        // Opens BindPhoneActivity, enters the mobile and asks for a code in one chain.
        Activity bind = click(fill(next(click(manage, ll_bind_phone), BindPhoneActivity.class), et_mobile, "13700000000"), btn_code);
        awaitRequest("sms/send");
        assertEquals("13700000000", sent("sms/send", "mobile"));
        click(fill(bind, et_code, "8888"), btn_submit);
        awaitRequest("user/phone/bind");
        assertEquals("13700000000|8888", sent("user/phone/bind", "mobile", "smscode"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // A successful bind finishes the screen.
        assertTrue(bind.isFinishing());
    }
}
