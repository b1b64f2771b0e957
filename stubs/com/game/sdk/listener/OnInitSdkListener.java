// Small replacement for the outside library com.game.sdk (the game platform SDK), written for this build.
package com.game.sdk.listener;

public interface OnInitSdkListener {
    void initSuccess(String code, String msg);

    void initError(String code, String msg);
}
