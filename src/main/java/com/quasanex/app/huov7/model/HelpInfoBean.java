/*
 * Holds the contact data for help: QQ numbers and groups with their keys, a phone number and
 * service hours.
 */
package com.quasanex.app.huov7.model;

/** Data of system/get_help_info. */
public class HelpInfoBean {
    /**
     * Each array field has no default value and reads as null when it is never set.
     */
    private String[] qq;
    private String qq_type;
    private String[] qyqq;
    private String[] qqgroup;
    private String[] qqgroupkey;
    private String tel;
    private String service_time = "";

    public String[] getQq() {
        return qq;
    }

    public String getQq_type() {
        return qq_type;
    }

    public String[] getQyqq() {
        return qyqq;
    }

    public String[] getQqgroup() {
        return qqgroup;
    }

    public String[] getQqgroupkey() {
        return qqgroupkey;
    }

    public String getTel() {
        return tel;
    }

    public String getService_time() {
        // Gives "" both when service_time is left at its default and when it has been set to null,
        // so callers can show it without a null check.
        return service_time == null ? "" : service_time;
    }
}
