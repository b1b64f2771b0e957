/*
 * Shows a game's tags as pills in a flow layout on the details screen, and blocks every touch on
 * them. Callers add tags with addTag or empty them with clearTags, then call notifyDataChanged to
 * redraw. The adapter reads three parallel lists by position. Text is always white, and the
 * background is a rounded shape in the tag's background colour.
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

public class RebateGameDetailsTagView extends FrameLayout {

    private TagFlowLayout tagFlowLayout;
    /**
     * tags, fontColors and bgColors hold one entry per tag at the same index. The adapter reads
     * tags and bgColors.
     */
    private List<String> tags;
    private List<String> fontColors;
    private List<String> bgColors;
    private TagAdapter<String> adapter;
    private LayoutInflater inflater;
    /**
     * The natural height of one detail tag, measured once in initView. setLines uses it.
     */
    private int itemHeight;
    /**
     * The fallback palette, cycled by tag position when a background colour cannot be used.
     */
    private int[] colors = new int[]{R.color.class_color1, R.color.class_color2,
            R.color.class_color3, R.color.class_color4, R.color.class_color5};

    public RebateGameDetailsTagView(Context context) {
        super(context);
        initView();
    }

    public RebateGameDetailsTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RebateGameDetailsTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected void initView() {
        inflater = LayoutInflater.from(getContext());
        tagFlowLayout = (TagFlowLayout) inflater.inflate(R.layout.item_game_tag_view, this, false);
        View child = inflater.inflate(R.layout.item_game_tag_child_detail, tagFlowLayout, false);
        // A measure spec of 0 means UNSPECIFIED, so the measured height is the child's own height
        // from its layout.
        child.measure(0, 0);//主动调用测量
        itemHeight = child.getMeasuredHeight();//获取item's height
        addView(tagFlowLayout);
        ButterKnife.bind(this);
        initAdapter();
    }

    protected void initAdapter() {
        tags = new ArrayList<>();
        fontColors = new ArrayList<>();
        bgColors = new ArrayList<>();
        // The adapter wraps the tags list itself. Changes made by addTag and clearTags appear once
        // notifyDataChanged runs.
        adapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_game_tag_child_detail,
                        tagFlowLayout, false);
                tv.setText(tag);
                //设置字体颜色
                try {
                    tv.setTextColor(Color.WHITE);
                } catch (Exception e) {
                    tv.setTextColor(Color.WHITE);
                }
                //设置背景颜色
                try {
                    // A background string that does not parse as a colour takes one of colors.
                    tv.setBackgroundDrawable(ImageUtil.createRoundDrawable(SizeUtil.dp2px(getContext(), 20), bgColors.get(position)));
                } catch (Exception e) {
                    // For example, the tag at position 7 takes colors[7 % 5], which is
                    // class_color3.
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
        // Each line gets itemHeight plus one 5 px gap, with one extra gap. For example, 2 lines
        // with itemHeight 40 give 80 + 15 = 95 px.
        tagFlowLayout.getLayoutParams().height = (maxLines * itemHeight) + (maxLines + 1) * 5;
    }

    /**
     * All three lists grow together so their indices stay aligned. Nothing is redrawn until
     * notifyDataChanged.
     */
    public void addTag(String tag, String fontColor, String bgColor) {
        tags.add(tag);
        fontColors.add(fontColor);
        bgColors.add(bgColor);
    }

    public void notifyDataChanged() {
        adapter.notifyDataChanged();
    }

    /**
     * Empties all three lists together. The view still shows the old tags until notifyDataChanged
     * is called.
     */
    public void clearTags() {
        tags.clear();
        fontColors.clear();
        bgColors.clear();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false means neither this view nor its tags ever receive a touch, so the event
        // counts as unhandled.
        return false;//屏蔽所有触摸事件
    }
}
