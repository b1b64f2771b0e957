/*
 * Builds one row of the rebate game list from a GameBean: icon, name, size, type text, rebate
 * amount and tags. setGameBean resets the tag view and mark, then sorts each type entry into
 * either a coloured tag or the single mark label. setEnterState and setSearchState choose which of
 * the enter, rebate and search-download labels are visible.
 */
package com.quasanex.app.huov7.rebate.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class RebateListGameItem extends FrameLayout {

    private static final String TAG = RebateListGameItem.class.getSimpleName();

    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.gameTagView)
    RebateGameTagView gameTagView;
    @BindView(R.id.tv_rebate_money)
    TextView tvRebateMoney;
    @BindView(R.id.ll_rebate_money)
    LinearLayout llRebateMoney;
    @BindView(R.id.tv_rebate)
    TextView tvRebate;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_tag_mark)
    TextView tvTagMark;
    @BindView(R.id.tv_game_size)
    TextView tvGameSize;
    @BindView(R.id.tv_search_dowm)
    TextView tvSearchDowm;
    @BindView(R.id.tv_game_type)
    TextView tvGameType;
    private GameBean gameBean;

    public RebateListGameItem(Context context) {
        super(context);
        initView();
    }

    public RebateListGameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RebateListGameItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // A view built in code has no layout params yet, so full width and content height are set
        // here.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Passing true attaches the inflated layout to this view before ButterKnife binds the
        // fields.
        LayoutInflater.from(getContext()).inflate(R.layout.item_rebate_game_list_item, this, true);
        ButterKnife.bind(this);
    }

    public void setGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        tvGameName.setText(gameBean.getGamename());
        GlideDisplay.display(ivGameImg, gameBean.getIcon(),
                R.mipmap.icon_load);
        // The row may be reused for another game, so old tags and the mark are cleared first.
        gameTagView.clearTags();
        tvTagMark.setText("");
        tvTagMark.setVisibility(GONE);
        if (gameBean.getType() != null) {
            for (GameBean.TypeBean bean : gameBean.getType()) {
                // Entries with gtype 1 become tags, and "#" is prefixed so the colours parse. For
                // example, bg_color "ff6600" becomes "#ff6600". Any other gtype goes to the mark,
                // and the last such entry wins.
                if (bean.getGtype() == 1) {
                    gameTagView.addTag(bean.getName(), "#" + bean.getFont_color(), "#" + bean.getBg_color());
                } else {
                    tvTagMark.setText(bean.getName());
                    tvTagMark.setVisibility(VISIBLE);
                }
            }
        }
        // One redraw after the loop shows all tags added for this game.
        gameTagView.notifyDataChanged();

        tvGameSize.setText(gameBean.getSize());
        tvRebateMoney.setText("" + gameBean.getAmount());
        // Cleared first so a reused row keeps no old text. A non-empty description gets " | "
        // added as a separator.
        tvGameType.setText("");
        if(!TextUtils.isEmpty(gameBean.getType_description())){
            tvGameType.setText(gameBean.getType_description()+" | ");
        }
    }

    /**
     * Shows either enter or rebate and always hides the search-download label.
     */
    public void setEnterState(boolean enter) {
        tvEnter.setVisibility(enter ? VISIBLE : GONE);
        tvRebate.setVisibility(enter ? GONE : VISIBLE);
        tvSearchDowm.setVisibility(GONE);
    }

    /**
     * In search mode only the search-download label is shown. Otherwise enter and rebate are both
     * visible.
     */
    public void setSearchState(boolean searchDowm) {
        tvEnter.setVisibility(searchDowm ? GONE : VISIBLE);
        tvRebate.setVisibility(searchDowm ? GONE : VISIBLE);
        tvSearchDowm.setVisibility(searchDowm ? VISIBLE : GONE);
    }

    public RebateGameTagView getGameTagView() {
        return gameTagView;
    }

    public LinearLayout getLlRebateMoney() {
        return llRebateMoney;
    }
}
