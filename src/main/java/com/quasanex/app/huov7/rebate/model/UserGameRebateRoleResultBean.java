package com.quasanex.app.huov7.rebate.model;

import java.util.List;

/** Roles the user charged for on a server (user/gamerebate/rolename). */
public class UserGameRebateRoleResultBean {
    /**
     * Null until assigned; check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /** "Role_id" marks an entry without a real role. */
        private String role_id;
        private String role_name;

        /**
         * Compare with the "Role_id" marker before treating this as a real role.
         */
        public String getRole_id() {
            return role_id;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }
    }
}
