/*
 * Builds one horizontal row from view_start_server and sets its two texts once in the constructor.
 * It has no setter, so new values need a new row.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

/** One row of a game's server list: the opening time and the server name. */
public class StartServerView extends LinearLayout {

    private TextView tvServerTime;
    private TextView tvServerName;

    /**
     * Has no constructor taking an AttributeSet, so it cannot be inflated from XML and can only be
     * created in code.
     */
    public StartServerView(Context context, String starttime, String sername) {
        super(context);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_start_server, this, true);
        tvServerTime = (TextView) findViewById(R.id.tv_server_time);
        tvServerName = (TextView) findViewById(R.id.tv_server_name);
        tvServerTime.setText(starttime);
        tvServerName.setText(sername);
    }
}
