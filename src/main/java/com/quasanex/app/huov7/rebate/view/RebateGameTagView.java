/*
 * Shows a game's tags as outlined pills in a flow layout inside list items, and ignores all
 * touches. Callers fill it through addTag or clearTags and then call notifyDataChanged. The
 * adapter reads the parallel lists by position. Each tag's background colour string sets both its
 * text colour and its rounded outline.
 */
package com.quasanex.app.huov7.rebate.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brioal.adtextviewlib.util.SizeUtil;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.util.ImageUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class RebateGameTagView extends FrameLayout {

    private TagFlowLayout tagFlowLayout;
    /**
     * Parallel per-tag lists kept aligned by index. The adapter reads tags and bgColors.
     */
    private List<String> tags;
    private List<String> fontColors;
    private List<String> bgColors;
    private TagAdapter<String> adapter;
    private LayoutInflater inflater;
    /**
     * The natural height of one tag, measured in initView and used by setLines.
     */
    private int itemHeight;
    /**
     * The fallback backgrounds, chosen by position modulo five when a colour string fails.
     */
    private int[] colors=new int[] {R.color.class_color1,R.color.class_color2
            ,R.color.class_color3,R.color.class_color4,R.color.class_color5};

    public RebateGameTagView(Context context) {
        super(context);
        initView();
    }

    public RebateGameTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RebateGameTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected void initView() {
        inflater = LayoutInflater.from(getContext());
        tagFlowLayout = (TagFlowLayout) inflater.inflate(R.layout.item_game_tag_view, this, false);
        View child = inflater.inflate(R.layout.item_game_tag_child, tagFlowLayout, false);
        // A spec of 0 is UNSPECIFIED, so the child reports its own layout height.
        child.measure(0, 0);//主动调用测量
        itemHeight = child.getMeasuredHeight();//获取item's height
        addView(tagFlowLayout);
        ButterKnife.bind(this);
        initAdapter();
    }

    protected void initAdapter(){
        tags=new ArrayList<>();
        fontColors=new ArrayList<>();
        bgColors=new ArrayList<>();
        // Backed by the tags list itself, so list changes show after notifyDataChanged.
        adapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_game_tag_child, tagFlowLayout, false);
                tv.setText(tag);
                //设置字体颜色
                try {
                    // The text takes the background colour string, matching the outline. A string
                    // that fails to parse leaves the text white.
                    tv.setTextColor(Color.parseColor(bgColors.get(position)));
                } catch (Exception e) {
                    tv.setTextColor(Color.WHITE);
                }
                //设置背景颜色
                try {
                    // A colour that does not parse takes one of colors instead.
                    tv.setBackgroundDrawable(ImageUtil.createRoundStrokeDrawable(SizeUtil.dp2px(getContext(),20),bgColors.get(position)));
                } catch (Exception e) {
                    // For example, position 6 takes colors[6 % 5], which is class_color2.
                    tv.setBackgroundResource(colors[position % colors.length]);

                }
                return tv;
            }
        };
        tagFlowLayout.setAdapter(adapter);
    }

    /**
     * 按行数设置标签区域高度
     */
    @Deprecated
    public void setLines(int maxLines) {
        // Height is maxLines tags plus (maxLines + 1) gaps of 5 px. For example, 3 lines at 40 px
        // give 120 + 20 = 140.
        tagFlowLayout.getLayoutParams().height = (maxLines * itemHeight) + (maxLines + 1) * 5;
    }



    /**
     * Appends to all three lists at once to keep indices aligned. Call notifyDataChanged
     * afterwards to redraw.
     */
    public void addTag(String tag,String fontColor,String bgColor) {
        tags.add(tag);
        fontColors.add(fontColor);
        bgColors.add(bgColor);
    }

    public void notifyDataChanged() {
        adapter.notifyDataChanged();
    }

    /**
     * Clears all three lists together. A redraw still needs notifyDataChanged.
     */
    public void clearTags(){
        tags.clear();
        fontColors.clear();
        bgColors.clear();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false drops every touch, so the tags cannot be tapped or selected.
        return false;//屏蔽所有触摸事件
    }
}
