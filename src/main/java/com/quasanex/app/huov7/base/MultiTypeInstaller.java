package com.quasanex.app.huov7.base;

import com.quasanex.app.huov7.model.SplitLine;
import com.quasanex.app.huov7.provider.SplitLineViewProvider;

import me.drakeet.multitype.GlobalMultiTypePool;

/** Registers, once at application start, the item providers that any list may show. */
public class MultiTypeInstaller {
    /**
     * Guarded by the class lock of install.
     */
    private static boolean installed = false;

    /** Installs the app-wide providers (the divider row SplitLine); later calls do nothing. */
    public static synchronized void install() {
        if (installed) {
            return;
        }
        // However often install runs, SplitLine is registered once.
        installed = true;
        GlobalMultiTypePool.register(SplitLine.class, new SplitLineViewProvider());
    }
}
