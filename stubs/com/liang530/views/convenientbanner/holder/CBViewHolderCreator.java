// Small replacement for the outside library com.liang530, written for this build.
package com.liang530.views.convenientbanner.holder;

/** Makes a new page holder for each banner page. */
public interface CBViewHolderCreator {
    Holder createHolder();
}
