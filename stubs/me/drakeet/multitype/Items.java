// A small replacement of the outside library me.drakeet.multitype (2.x), written for this build.
package me.drakeet.multitype;

import java.util.ArrayList;

/** The list of mixed items a {@link MultiTypeAdapter} shows. */
public class Items extends ArrayList<Object> {

    public Items() {
        super();
    }
}
