package com.quasanex.app.huov8.model;

/** Marker item of the "latest on sale" header row. */
public class NewSaleTopBean {
}
