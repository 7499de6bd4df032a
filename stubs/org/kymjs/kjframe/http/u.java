package org.kymjs.kjframe.http;

/**
 * Stand-in for KJFrame's HTTP/cache settings class as the app calls it (ProGuard name
 * org.kymjs.kjframe.http.u), written from AppContext and PersonalCenterFragment.
 * b: the image-cache folder, relative to the SD-card root (AppContext sets it at start-up).
 */
public class u {

    public static String b = "imagecache";
}
