package com.quasanex.app.huov7.model;

/** A grey gap row between list sections. */
public class SplitLine {
}
