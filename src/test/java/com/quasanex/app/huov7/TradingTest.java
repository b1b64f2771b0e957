/*
 * Tests the account-trading screens against StubServer with plain performClick calls and waits.
 * dealPage logs in with a token, opens the deal tab and waits for at least ten rows and the user's
 * detail, and most tests go from that list to listings, favourites, sales or trade history. The
 * local open takes started intents off the application's queue in order, skipping any for other
 * classes, and builds the wanted activity. last reads several parameters of the latest request on
 * a path into one space-joined string, so one assertion checks them all.
 */
package com.quasanex.app.huov7;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.TextView;

import com.liang530.control.LoginControl;
import com.liang530.photopicker.beans.SelectPhotoEvent;
import com.quasanex.app.huov7.ui.*;
import com.quasanex.app.huov7.ui.fragment.MainTjFragment;
import com.quasanex.app.huov8.event.SortEvent;
import com.quasanex.app.huov8.ui.*;
import com.quasanex.app.huov8.ui.fragment.*;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

import java.util.Arrays;
import java.util.stream.Collectors;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

public class TradingTest extends AppTestBase {
    private static final String LIST = "deal/account/list", FAV = "deal/account/operation_collect", T = "tok-1001";

    private static String last(String path, String... n) {
        // The request is looked up once, and a missing request fails with NullPointerException
        // when the method reference is bound. trim drops a space left by an empty last value; for
        // example, sort add_time with an empty game_type gives add_time.
        return Arrays.stream(n).map(StubServer.getLastRequest(path)::getParam).collect(Collectors.joining(" ")).trim();
    }

    private static int rows(View l) { return ((RecyclerView) l).getAdapter().getItemCount(); }

    private static boolean has(View v, String... s) { return texts(v).containsAll(Arrays.asList(s)); }

    /**
     * Searches from the window's root view, so controls outside the list, such as header buttons,
     * are reachable from it.
     */
    private static View on(View v, int id) { return v.getRootView().findViewById(id); }

    /**
     * The list's direct parent must be a SwipeRefreshLayout; loading counts as done once it stops
     * refreshing.
     */
    private static boolean done(View l) { return !((SwipeRefreshLayout) l.getParent()).isRefreshing(); }

    /**
     * Scrolls first so position p has a bound holder, since findViewHolderForAdapterPosition
     * returns null for a position that is not laid out.
     */
    private static View item(View l, int p) {
        ((RecyclerView) l).scrollToPosition(p);
        idleFor(100);
        return ((RecyclerView) l).findViewHolderForAdapterPosition(p).itemView;
    }

    private static View shown(FragmentActivity a, Class<?> cls) {
        // In a ViewPager only the current page's fragment has its user-visible hint set, so this
        // returns that page's list.
        return a.getSupportFragmentManager().getFragments().stream().filter(f -> f.getUserVisibleHint() && cls.isInstance(f))
                .findFirst().get().getView().findViewById(R.id.recyclerView);
    }

    private static <T extends Activity> T open(Class<T> cls) {
        Intent i = shadowOf(getApplication()).getNextStartedActivity();
        // Each call takes one intent off the queue, so earlier starts of other classes are
        // dropped; once the queue is empty, getNextStartedActivity returns null and this fails.
        return cls.getName().equals(i.getComponent().getClassName()) ? Robolectric.buildActivity(cls, i).setup().get() : open(cls);
    }

    /**
     * The tab strip's first child holds one view per tab, so clicking child i selects tab i.
     */
    private static void tab(Activity a, int strip, int i) {
        ((ViewGroup) ((ViewGroup) a.findViewById(strip)).getChildAt(0)).getChildAt(i).performClick();
    }

    private static View dealPage(String token) {
        LoginControl.saveToken(token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_deal).performClick();
        View list = shown(main, DealFragment.class);
        await(() -> rows(list) >= 10 && StubServer.getLastRequest("user/detail") != null);
        idleFor(200);
        return list;
    }

    private static void reload(View l, int id, int i, String want) {
        on(l, id).performClick();
        // A non-negative i also picks child i of the filter popup's type grid; -1 skips the popup.
        if (i >= 0) {
            idleFor(100);
            ((ViewGroup) shadowOf(getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.tab_classify_recy)).getChildAt(i).performClick();
        }
        // Done once the latest list request's sort and game_type read want and refreshing has
        // stopped; want add_time 1 means sort add_time with game_type 1.
        await(() -> want.equals(last(LIST, "sort", "game_type")) && done(l));
    }

    private static void addShots(Activity sell) {
        View box = sell.findViewById(R.id.imagebox);
        // Posts one 9x9 screenshot selection at a time and waits for the image box to grow, until
        // it has at least 4 adapter rows.
        while (rows(box) < 4) {
            int n = rows(box);
            EventBus.getDefault().post(new SelectPhotoEvent("screenshort", 1, Bitmap.createBitmap(9, 9, Bitmap.Config.RGB_565)));
            await(() -> rows(box) > n);
        }
    }

    private static void confirm(Activity sell, String price) {
        ((TextView) sell.findViewById(R.id.et_price)).setText(price);
        // Cleared so the awaited user/detail is the one that confirm causes.
        StubServer.clearRequests();
        sell.findViewById(R.id.btn_confirm).performClick();
        awaitRequest("user/detail");
        TextView code = ShadowDialog.getLatestDialog().findViewById(R.id.et_verify);
        // When the latest dialog has a verify field, 2468 is typed and confirmed; this is the
        // smscode the sale later sends.
        if (code != null) {
            code.setText("2468");
            on(code, R.id.tv_confirm).performClick();
        }
    }

    /** Logged out (1002): login bar, page 1 of 10, sorting (a change while loading shows the latest), type filter, an empty page; a login there reloads it with the user's games. */
    @Test
    public void tradePage() {
        View list = dealPage("");
        // LoginActivity is opened now and kept, so the test can log in from it at the end.
        on(list, R.id.tv_login).performClick();
        LoginActivity login = open(LoginActivity.class);
        assertTrue(on(list, R.id.ll_login).isShown());
        assertEquals(10, rows(list));
        assertEquals("1 10", last(LIST, "page", "offset"));
        // tv_change_type toggles the price order: descending on the first tap and ascending on the
        // second.
        reload(list, R.id.tv_change_type, -1, "price_desc");
        reload(list, R.id.tv_change_type, -1, "price_asc");
        reload(list, R.id.tv_new_sale, -1, "add_time");
        // The second SortEvent arrives while the first sort is loading, and the wait passes only
        // when refreshing stops with the full 10 rows.
        EventBus.getDefault().post(new SortEvent(1));
        EventBus.getDefault().post(new SortEvent(0));
        await(() -> done(list) && rows(list) == 10);
        // Type 1 leaves 4 rows and type 9 leaves none.
        reload(list, R.id.tv_select, 1, "add_time 1");
        assertEquals(4, rows(list));
        reload(list, R.id.tv_select, 9, "add_time 9");
        assertEquals(0, rows(list));
        ((TextView) login.findViewById(R.id.et_account)).setText("13800000000");
        ((TextView) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // Logging in from the kept screen reloads the list, which then holds the user's single
        // game.
        await(() -> rows(list) == 1 && done(list));
    }

    /** A row opens its listing, which can be made a favourite. */
    @Test
    public void listing() {
        item(dealPage(T), 2).performClick();
        GoodsDetailActivity detail = open(GoodsDetailActivity.class);
        awaitRequest("deal/account/read");
        assertTrue(has(detail.getWindow().getDecorView(), "¥1288.00", "区服：双线3区"));
        assertEquals(3, ((ViewGroup) detail.findViewById(R.id.ll_images)).getChildCount());
        detail.findViewById(R.id.tv_favor).performClick();
        awaitRequest(FAV);
        assertEquals("2001 1", last(FAV, "id", "operation"));
        assertTrue(has(detail.findViewById(R.id.tv_favor), "已收藏"));
    }

    /** Header counts; favourites (cancel posts operation 2) and bought ones. */
    @Test
    public void favourites() {
        View page = dealPage(T);
        assertTrue(has(on(page, R.id.ll_my_top), "逍遥游侠", "3", "1", "2"));
        on(page, R.id.ll_selling).performClick();
        View favor = open(AccountListActivity.class).findViewById(R.id.recyclerView);
        await(() -> rows(favor) == 3);
        item(favor, 0).findViewById(R.id.ll_cancel).performClick();
        awaitRequest(FAV);
        assertEquals("2003 2", last(FAV, "id", "operation"));
        on(page, R.id.ll_buy).performClick();
        View buy = open(AccountListActivity.class).findViewById(R.id.recyclerView);
        await(() -> rows(buy) == 2);
        assertTrue(has(item(buy, 0), "¥1200.00", "已购买"));
    }

    /** A sale refuses < 3 screenshots, then posts its values and images. */
    @Test
    public void sale() {
        // Row 0 of the deal page holds a nested recycler_games list; the sell button of its first
        // game opens the sale screen.
        item(item(dealPage(T), 0).findViewById(R.id.recycler_games), 0).findViewById(R.id.tv_sell).performClick();
        ChoiceSaleAccountActivity sell = open(ChoiceSaleAccountActivity.class);
        ((TextView) sell.findViewById(R.id.et_title)).setText("Warrior");
        ((TextView) sell.findViewById(R.id.et_describe)).setText("Level 60, full set");
        // A price of '.' fails the minimum-price check; 88 passes it but is refused for lacking
        // screenshots.
        confirm(sell, ".");
        assertEquals("请选填写至少6元的价格", ShadowToast.getTextOfLatestToast());
        confirm(sell, "88");
        assertEquals("至少上传3张截图", ShadowToast.getTextOfLatestToast());
        addShots(sell);
        confirm(sell, "88");
        awaitRequest("deal/account/add");
        assertEquals("1001 1001 双线3区 88.0 Warrior 2468",
                last("deal/account/add", "gameid", "mem_id", "servername", "price", "title", "smscode"));
        assertEquals(3, StubServer.getLastRequest("deal/account/add").getFiles().size());
    }

    /** Sold and bought tabs; editing a listing posts deal/account/edit; "全部" with nothing for sale still shows the bought ones. */
    @Test
    public void soldBoughtAndEdit() {
        on(dealPage(T), R.id.ll_sellout).performClick();
        MySaleOutActivity trades = open(MySaleOutActivity.class);
        View sold = shown(trades, SaleOutFragment.class);
        await(() -> rows(sold) == 1);
        assertTrue(has(item(sold, 0), "¥999.00", "已出售"));
        // Tab 3 holds bought accounts and tab 1 those for sale; shown finds the visible fragment,
        // so each list is read after its tab is clicked.
        tab(trades, R.id.tab_layout, 3);
        View bought = shown(trades, MySaleOutFragment.class);
        await(() -> rows(bought) == 2);
        assertTrue(has(item(bought, 1), "¥300.00", "已购买"));
        tab(trades, R.id.tab_layout, 1);
        View selling = shown(trades, SaleOutFragment.class);
        await(() -> rows(selling) == 4);
        item(selling, 0).findViewById(R.id.ll_edit).performClick();
        awaitRequest("deal/account/read");
        ChoiceSaleAccountActivity edit = open(ChoiceSaleAccountActivity.class);
        addShots(edit);
        confirm(edit, "900");
        awaitRequest("deal/account/edit");
        assertEquals("3001 80011 900.0", last("deal/account/edit", "id", "mg_mem_id", "price"));
        LoginControl.saveToken("tok-1002");
        // A new screen built after switching to tok-1002 shows 2 rows on its default tab, the
        // first of them bought.
        View none = shown(Robolectric.buildActivity(MySaleOutActivity.class).setup().get(), SaleOutFragment.class);
        await(() -> rows(none) == 2);
        assertTrue(has(item(none, 0), "已购买"));
    }

    /** Game detail trade tab: pages of 10 appended, and the count. */
    @Test
    public void gameTradeTab() {
        View home = shown(Robolectric.buildActivity(MainActivity.class).setup().get(), MainTjFragment.class);
        await(() -> done(home));
        // The home list's second row holds a nested game list, and its third game opens the
        // detail.
        item(item(home, 1).findViewById(R.id.recyclerView), 2).performClick();
        GameDetailV5Activity game = open(GameDetailV5Activity.class);
        tab(game, R.id.tablayout, 1);
        View list = shown(game, DealGameByIdFragment.class);
        await(() -> rows(list) == 10);
        assertTrue(has(game.findViewById(R.id.tv_transaction_amount), "12"));
        // Scrolling past the tenth row loads the next page, growing the list to 12.
        list.scrollBy(0, 20000);
        await(() -> rows(list) == 12);
    }
}
