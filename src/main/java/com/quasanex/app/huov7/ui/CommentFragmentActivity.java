/*
 * Shows a single page fragment chosen by the "index" extra; the "gameId" extra reaches only the
 * open-server page. start packs both extras, and onCreate reads them and, on a fresh start, places
 * the page built by createPage into fl_content.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.GameRankFragment;
import com.quasanex.app.huov7.ui.fragment.NewsListFragment;
import com.quasanex.app.huov7.ui.fragment.StartServerFragment;

/** Hosts one page on its own screen: 0 the game hall, 1 the open-server table. */
public class CommentFragmentActivity extends ImmerseActivity {
    /**
     * Values of the "index" extra; any other value falls to the game hall in createPage.
     */
    public static final int INDEX_GAME_HALL = 0;
    public static final int INDEX_START_SERVER = 1;
    public static final int INDEX_NEWS = 2;

    public static void start(Context context, int index, String gameId) {
        Intent intent = new Intent(context, CommentFragmentActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_fragment);
        // After a restart the fragment manager restores the page itself.
        if (savedInstanceState == null) {
            // A missing "index" extra reads as INDEX_GAME_HALL, and a missing "gameId" reads as
            // null.
            Fragment fragment = createPage(getIntent().getIntExtra("index", INDEX_GAME_HALL),
                    getIntent().getStringExtra("gameId"));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_content, fragment)
                    .commit();
        }
    }

    /**
     * Builds the fragment for an index: 1 gives StartServerFragment with the game id, while 0 or
     * an unknown value such as 5 gives GameRankFragment.newInstance(false, 0).
     */
    private Fragment createPage(int index, String gameId) {
        Fragment fragment;
        switch (index) {
            case INDEX_START_SERVER:
                fragment = StartServerFragment.newInstance(gameId);
                break;
            case INDEX_NEWS:
                fragment = new NewsListFragment();
                break;
            case INDEX_GAME_HALL:
            default:
                fragment = GameRankFragment.newInstance(false, 0);
                break;
        }
        // The page is shown at once, so it loads without waiting to be made visible in a pager.
        Bundle args = fragment.getArguments() == null ? new Bundle() : fragment.getArguments();
        // Adds to any arguments newInstance already set rather than replacing them, so those keep
        // their values.
        args.putBoolean("intent_boolean_lazyLoad", false);
        // Runs before the commit, while the fragment is not yet active, which setArguments
        // requires.
        fragment.setArguments(args);
        return fragment;
    }
}
