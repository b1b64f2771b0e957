// Small replacement for the outside library com.game.sdk (the game platform SDK), written for this build.
package com.game.sdk.util;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
