/*
 * Holds one response of charge orders or applications: a count and a list of ListBean rows. Each
 * ListBean is a plain data holder that ApplyRecordRcyAadapter reads and SelectOrderEvent carries.
 * The adapter reads gamename or order_id, the server and role names, real_amount, create_time,
 * status and, for records, id.
 */
package com.quasanex.app.huov7.rebate.model;

import java.util.List;

/** A page of charge orders (user/rebate/orderlist). */
public class GameRebateOrderListResualtBean {
    private int count;
    /**
     * May be null when the response has no list; nothing here replaces it with an empty one.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One order, or one application with the order total it claims for. */
    public static class ListBean {
        /** Order id, sent back in the ids of an application. */
        private int id;
        /**
         * Shown after 订单号： in order-mode rows, in place of the game name.
         */
        private String order_id;
        private String gamename;
        /**
         * server_name and role_name are joined as "server / role" on a row, and a missing one
         * prints as null.
         */
        private String server_name;
        private String role_name;
        /** Amount actually paid, in yuan. */
        private float real_amount;
        /**
         * Kept as the text received and shown unchanged, with no parsing or formatting.
         */
        private String create_time;
        /** Application state in rlist: 1 审核中, 2 已发放, 3 未通过 (0 for a plain order). */
        private int status;
        private String remark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getServer_name() {
            return server_name;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public float getReal_amount() {
            return real_amount;
        }

        public void setReal_amount(float real_amount) {
            this.real_amount = real_amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
