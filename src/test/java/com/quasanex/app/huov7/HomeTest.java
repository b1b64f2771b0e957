/*
 * Checks the main screen's four pages and the screens they open, on a 400 by 2000 dp display.
 * startMain builds MainActivity and waits until the recommend page shows a group label, a game and
 * a category. It also sets the main field that click(int) and page read, so every test calls it
 * first. Lookups keep only TextViews whose text equals the wanted text exactly. tap climbs to the
 * nearest clickable ancestor, clicks and idles, and tests then assert on the started intent, the
 * current pager page or the last StubServer request.
 */
package com.quasanex.app.huov7;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.game.sdk.SdkConstant;
import com.liang530.control.LoginControl;
import com.liang530.views.convenientbanner.ConvenientBanner;
import com.quasanex.app.huov7.ui.*;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import stubserver.StubServer;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

/**
 * The tall screen lets lists lay out many rows at once, so texts low on a page can be found
 * without scrolling.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class HomeTest extends AppTestBase {
    private MainActivity main;


    private View startMain() {
        main = open(MainActivity.class, null);
        View root = main.getWindow().getDecorView();
        await(() -> find(root, "玩家群") != null && find(root, "斗罗战魂") != null && find(root, "卡牌策略") != null);
        return root;
    }

    /** The first shown text view whose text is exactly text, or null. */
    private static View find(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText also keeps views whose text merely contains text, ignoring case, so
        // the list is narrowed to exact matches; a search for 开服 would otherwise also hit 开服表.
        views.removeIf(v -> !(v instanceof TextView) || !text.contentEquals(((TextView) v).getText()));
        return views.isEmpty() ? null : views.get(0);
    }

    private static void tap(View root, String text) {
        View v = find(root, text);
        // The text is the failure message, so a missing label is named in the report.
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    private static void click(View v) {
        v.performClick();
        idleFor(100);
    }

    private void click(int id) {
        click(main.findViewById(id));
    }

    private static void awaitText(View root, String text) {
        await(() -> find(root, text) != null);
    }

    /** Waits until the list shows first above then. */
    private static void awaitOrder(View root, String first, String then) {
        // texts is recomputed for each check. If then is absent, its indexOf is -1 and the order
        // test fails, so both must be shown; indexes 2 and 5 pass, while 5 and 2 do not.
        await(() -> texts(root).contains(first) && texts(root).indexOf(first) < texts(root).indexOf(then));
    }

    private View page(int index) {
        // Takes the pager's child at index, which the tests treat as page order: 1 is the hall and
        // 3 the open-server table.
        return ((ViewPager) main.findViewById(R.id.vp_main)).getChildAt(index);
    }

    private View bannerPage(int index) {
        // Moves the banner without animation, then returns the child whose left edge equals the
        // pager's scroll offset, which is the one on screen. With children at 0, 400 and 800 px
        // and scrollX 400, that is the second child. If none lines up, the index is thrown in an
        // AssertionError.
        ViewPager vp = ((ConvenientBanner) main.findViewById(R.id.convenientBanner)).getViewPager();
        vp.setCurrentItem(index, false);
        idleFor(100);
        for (int i = 0; i < vp.getChildCount(); i++) {
            if (vp.getChildAt(i).getLeft() == vp.getScrollX()) {
                return vp.getChildAt(i);
            }
        }
        throw new AssertionError(index);
    }

    /** Tabs switch pages (each loads its data), the hall's back arrow returns home, "我的" opens the user page. */
    @Test
    public void startAndSwitchPages() {
        View root = startMain();
        ViewPager vp = (ViewPager) main.findViewById(R.id.vp_main);
        click(R.id.tv_tab_game);
        awaitText(root, "游戏大厅");
        assertTrue(main.findViewById(R.id.tv_tab_game).isSelected());
        click(R.id.tv_tab_deal);
        awaitRequest("deal/account/list");
        // The deal tab is page 2 and loads the trade list.
        assertEquals(2, vp.getCurrentItem());
        click(R.id.tv_tab_kaifu);
        awaitText(root, "开服表");
        assertEquals(3, vp.getCurrentItem());
        click(R.id.tv_tab_game);
        // The hall's title back arrow returns to page 0 and selects the recommend tab again.
        click(page(1).findViewById(R.id.iv_titleLeft));
        assertEquals(0, vp.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_tab_tj).isSelected());
        click(R.id.tv_tab_mine);
        started(main, MainMineActivity.class);
    }

    /** Recommend page rows from the stand-in; game row, banner (game, web page, guide), option row and header icon taps. */
    @Test
    public void recommendPage() {
        View root = startMain();
        assertEquals("1", StubServer.getLastRequest("game/list").getParam("remd"));
        assertTrue(texts(root).containsAll(asList("游戏中心", "资讯", "赚钱", "梦幻仙途", "暑期必玩")));
        tap(root, "斗罗战魂");
        assertEquals("1004", started(main, GameDetailV5Activity.class).getStringExtra("gameId"));
        // Banner pages 0 to 2 lead to a game, to a web page under BASE_URL and to a guide passed
        // as content rather than as a URL.
        click(bannerPage(0));
        assertEquals("1001", started(main, GameDetailV5Activity.class).getStringExtra("gameId"));
        click(bannerPage(1));
        assertEquals(SdkConstant.BASE_URL + "slide/summer", started(main, WebViewActivity.class).getStringExtra("url"));
        click(bannerPage(2));
        assertTrue(started(main, WebViewActivity.class).getStringExtra("content").contains("游戏盒子使用指南"));
        tap(root, "游戏中心");
        // 游戏中心 opens CommentFragmentActivity on index 0, the hall.
        assertEquals(0, started(main, CommentFragmentActivity.class).getIntExtra("index", -1));
        click(R.id.iv_tj_downManager);
        started(main, DownloadManagerActivity.class);
        click(R.id.rl_goto_msg);
        // Logged out, the message icon opens login; after a token is saved it opens messages.
        started(main, LoginActivity.class);
        LoginControl.saveToken("tok-1001");
        click(R.id.rl_goto_msg);
        started(main, MessageActivity.class);
    }

    /** Game hall: type tabs over lists, rank/new reload in that order, a row opens its game, the grid adds a tab. */
    @Test
    public void gameHall() {
        startMain();
        click(R.id.tv_tab_game);
        View hall = page(1);
        awaitOrder(hall, "龙城霸业", "九州天下");
        View tabs = hall.findViewById(R.id.tablayout);
        assertEquals(asList("全部游戏", "传奇", "回合制", "策略", "动作", "角色扮演"), texts(tabs));
        // iv_new swaps the order so 九州天下 leads and game/list carries order 2; iv_rank then
        // restores the first order.
        click(hall.findViewById(R.id.iv_new));
        awaitOrder(hall, "九州天下", "龙城霸业");
        assertEquals("2", StubServer.getLastRequest("game/list").getParam("order"));
        click(hall.findViewById(R.id.iv_rank));
        awaitOrder(hall, "龙城霸业", "九州天下");
        tap(hall, "九州天下");
        assertEquals("1005", started(main, GameDetailV5Activity.class).getStringExtra("gameId"));
        click(hall.findViewById(R.id.iv_add));
        // Cleared so the awaited game/list is the one the 卡牌 pick makes.
        StubServer.clearRequests();
        tap(hall.findViewById(R.id.tab_classify_recy), "卡牌");
        awaitRequest("game/list");
        // 卡牌 is sent as type 6 and becomes the seventh tab after the six defaults, and the grid
        // hides again.
        assertEquals("6", StubServer.getLastRequest("game/list").getParam("type"));
        assertEquals("卡牌", texts(tabs).get(6));
        assertEquals(View.GONE, hall.findViewById(R.id.tab_classify_recy).getVisibility());
    }

    /** Open-server table: three tabs from game/list, a row opens the game, the download icon opens the download list. */
    @Test
    public void openServerTable() {
        startMain();
        click(R.id.tv_tab_kaifu);
        View table = page(3);
        View tabs = table.findViewById(R.id.tablayout);
        assertEquals(asList("今日开服", "即将开服", "历史开服"), texts(tabs));
        // Each tab's load is confirmed by waiting for one of its server names.
        awaitText(table, "双线128服");
        tap(table, "热血三国志");
        assertEquals("1003", started(main, GameDetailV5Activity.class).getStringExtra("gameId"));
        tap(tabs, "即将开服");
        awaitText(table, "战魂12服");
        tap(tabs, "历史开服");
        awaitText(table, "九州6服");
        click(table.findViewById(R.id.iv_title_down));
        started(main, DownloadManagerActivity.class);
    }

    /** Pages on their own screen: the hall from the option row, one game's servers from its detail; back closes both. */
    @Test
    public void pagesOnOwnScreen() {
        View root = startMain();
        tap(root, "游戏中心");
        CommentFragmentActivity hall = open(CommentFragmentActivity.class, started(main, CommentFragmentActivity.class));
        awaitText(hall.getWindow().getDecorView(), "全部游戏");
        click(hall.findViewById(R.id.iv_titleLeft));
        assertTrue(hall.isFinishing());
        tap(root, "斗罗战魂");
        GameDetailV5Activity detail = open(GameDetailV5Activity.class, started(main, GameDetailV5Activity.class));
        awaitRequest("game/detail");
        // Cleared so the game/list checked below is the servers page's request, scoped by the
        // detail's gameid 1004.
        StubServer.clearRequests();
        click(detail.findViewById(R.id.iv_more_server));
        CommentFragmentActivity servers = open(CommentFragmentActivity.class, started(detail, CommentFragmentActivity.class));
        awaitRequest("game/list");
        assertEquals("1004", StubServer.getLastRequest("game/list").getParam("gameid"));
        View screen = servers.getWindow().getDecorView();
        tap(screen.findViewById(R.id.tablayout), "即将开服");
        awaitText(screen, "战魂12服");
        click(servers.findViewById(R.id.iv_titleLeft));
        assertTrue(servers.isFinishing());
    }
}
