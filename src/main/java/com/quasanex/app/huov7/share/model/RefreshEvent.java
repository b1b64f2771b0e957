package com.quasanex.app.huov7.share.model;

/**
 * Posted after a change (e.g. a rebate application) so that lists showing the changed data reload.
 */
public class RefreshEvent {
}
