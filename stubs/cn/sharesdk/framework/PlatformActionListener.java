// A plain stand-in for ShareSDK (cn.sharesdk) written for this build: nothing is posted anywhere.
package cn.sharesdk.framework;

import java.util.HashMap;

/** Hears the outcome of a platform action (here: a share). */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
