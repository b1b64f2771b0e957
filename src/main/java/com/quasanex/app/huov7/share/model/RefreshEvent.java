package com.quasanex.app.huov7.share.model;

/** Posted after a change (e.g. */
public class RefreshEvent {
}
