// A small replacement of the outside library me.drakeet.multitype (2.x), written for this build.
package me.drakeet.multitype;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Providers registered once for the whole app, for any MultiTypeAdapter to take over. */
public final class GlobalMultiTypePool {

    private static final List<Class<?>> CLASSES = new ArrayList<>();
    private static final List<ItemViewProvider> PROVIDERS = new ArrayList<>();

    private GlobalMultiTypePool() {
    }

    /** Registers (or replaces) the provider of an item class. */
    public static synchronized void register(@NonNull Class<?> clazz, @NonNull ItemViewProvider provider) {
        int index = CLASSES.indexOf(clazz);
        if (index >= 0) {
            PROVIDERS.set(index, provider);
        } else {
            CLASSES.add(clazz);
            PROVIDERS.add(provider);
        }
    }

    public static synchronized List<Class<?>> getContents() {
        return Collections.unmodifiableList(new ArrayList<>(CLASSES));
    }

    public static synchronized List<ItemViewProvider> getProviders() {
        return Collections.unmodifiableList(new ArrayList<>(PROVIDERS));
    }
}
