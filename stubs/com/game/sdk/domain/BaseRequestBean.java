// Small replacement for the outside library com.game.sdk (the game platform SDK), written for this build.
package com.game.sdk.domain;

/** Base of the request beans that HttpParamsBuild turns into form fields (through Gson). */
public class BaseRequestBean {
}
