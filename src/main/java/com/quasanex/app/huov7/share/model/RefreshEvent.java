package com.quasanex.app.huov7.share.model;

/** Posted after a rebate application is submitted, so the rebate lists reload. */
public class RefreshEvent {
}
