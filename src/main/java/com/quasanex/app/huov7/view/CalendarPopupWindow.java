/*
 * Pops up a month calendar with a year-and-month title and two arrow buttons, and reports a tapped
 * day to the registered listener before closing. The constructor inflates the layout and wires the
 * calendar's select callback and both arrow clicks to this object. The acceptSelect flag links the
 * two, so the select event caused by an arrow scroll updates the title but does not count as a
 * pick.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

public class CalendarPopupWindow extends PopupWindow implements View.OnClickListener,
        CalendarView.OnCalendarSelectListener {
    CalendarView calendarView;
    TextView titleText;
    ImageView lastButton;
    ImageView nextButton;
    private OnSelectItemListener listener;

    public interface OnSelectItemListener {
        void onDateSelected(int year, int month, int day);
    }

    public CalendarPopupWindow(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A transparent background keeps the popup's own drawable from showing around the inflated
        // content.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = LayoutInflater.from(context).inflate(R.layout.popup_calendar, null, false);
        setContentView(view);
        calendarView = (CalendarView) view.findViewById(R.id.calendarView);
        calendarView.setOnCalendarSelectListener(this);
        titleText = (TextView) view.findViewById(R.id.tv_year_month);
        // The title is built as the year, the year character, the month and the month character.
        // It is rebuilt in onCalendarSelect each time a select event arrives.
        titleText.setText(String.valueOf(calendarView.getCurYear()) + "年" + calendarView.getCurMonth() + "月");
        lastButton = (ImageView) view.findViewById(R.id.tv_last);
        nextButton = (ImageView) view.findViewById(R.id.tv_next);
        lastButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        this.listener = listener;
    }

    // false while a month switch from the arrow buttons is pending, so that its select event is ignored
    boolean acceptSelect = true;

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        titleText.setText(String.valueOf(calendar.getYear()) + "年" + calendar.getMonth() + "月");
        // Only a user click while no arrow scroll is pending reaches the listener, and listener is
        // used without a check, so setOnSelectItemListener must be called before that.
        if (isClick && acceptSelect) {
            listener.onDateSelected(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            dismiss();
        } else {
            // Any other event re-arms the flag, so after one scroll-driven select the next tap is
            // accepted again.
            acceptSelect = true;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_last:
                acceptSelect = false;
                calendarView.scrollToPre();
                break;
            case R.id.tv_next:
                acceptSelect = false;
                calendarView.scrollToNext();
                break;
        }
    }
}
