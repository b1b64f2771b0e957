/*
 * Shows customer-service QQ entries from a flat string list read in groups of five per row: name,
 * number, type, start time and end time. getCount divides the list size by five, so a trailing
 * incomplete group is dropped. getView reuses rows through a ButterKnife holder kept in the view
 * tag. Two static helpers open QQ through an intent, either a chat by number or a QR link, and
 * show a toast if the intent fails.
 */
package com.quasanex.app.huov7.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.game.sdk.log.T;

import java.util.ArrayList;
import java.util.List;

public class ServiceQqAdapter extends BaseAdapter {
    /**
     * Row r uses the five consecutive entries starting at index r*5.
     */
    private List<String> items = new ArrayList<>();

    @Override
    public int getCount() {
        // Integer division: 12 entries give 2 rows, and the last 2 entries are ignored.
        return  items == null ? 0 : items.size()/5;
    }

    @Override
    public Object getItem(int position) {
        return items .get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates and binds only when there is no recycled view; otherwise the holder stored in
        // the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_qq, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Example: row 2 reads entries 10 to 14.
        String name = items.get(position * 5);
        String number = items.get(position * 5 + 1);
        String type = items.get(position * 5 + 2);
        String startTime = items.get(position * 5 + 3);
        String endTime = items.get(position * 5 + 4);
        return convertView;
    }

    /**
     * 拉起手机QQ进行聊天
     * @param type
     * @param mContext
     * @param qqNumber
     */
    public static void openQqChat(String type , Context mContext, String qqNumber){
        try {
            // Type "1" builds an mqqwpa chat URI from the number, type "2" treats qqNumber as a
            // complete URI, and any other type does nothing.
            if("1".equals(type)) {
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNumber;
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }else if("2".equals(type)){
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qqNumber)));
            }
        } catch (Exception e) {
            // startActivity throws when no installed app handles the URI, and the toast then asks
            // the user to install the latest QQ.
            e.printStackTrace();
            T.show(mContext,"请先" + "安装最新版qq");
        }
    }

    /**
     * 通过二维码链接拉起手机QQ
     * @param mContext
     * @param qq
     */
    public static void openQqQrCode(Context mContext,String qq){
        Intent i = new Intent();
        // qq is appended as-is as the final k value of the already percent-encoded inner URL.
        i.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + qq));
        try {
            mContext.startActivity(i);
        } catch (Exception e) {
            // The same install hint is shown on failure, with no stack trace printed.
            T.show(mContext,"请先" + "安装最新版qq");
        }
    }

    static class ViewHolder {
        @BindView(R.id.cs_qq_name1)
        TextView csQqName1;
        @BindView(R.id.cs_qq_name2)
        TextView csQqName2;
        @BindView(R.id.cs_qq_name3)
        TextView csQqName3;
        @BindView(R.id.cs_qq_name4)
        TextView csQqName4;
        @BindView(R.id.cs_qq_name5)
        TextView csQqName5;

        ViewHolder(View view) {
            // Fills the five name TextViews from the lv_item_qq row.
            ButterKnife.bind(this, view);
        }
    }
}
