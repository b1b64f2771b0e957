package com.quasanex.app.huov7.model;

/**
 * 删除订单事件
 */

public class DeleteOrderEvent {
}
