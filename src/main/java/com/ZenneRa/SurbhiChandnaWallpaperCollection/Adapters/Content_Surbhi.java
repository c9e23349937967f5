package com.ZenneRa.SurbhiChandnaWallpaperCollection.Adapters;

/**
 * Names of the six category nodes under Wallpaper/ in the realtime database, one for each
 * category screen.
 */
public class Content_Surbhi {

    /**
     * Each value must equal a child key of Wallpaper in the database, or that screen reads a node
     * with no children.
     */
    public static final String DEFAULT_IMAGE1 = "Surbhi1";
    public static final String DEFAULT_IMAGE2 = "Surbhi2";
    public static final String DEFAULT_IMAGE3 = "Surbhi3";
    public static final String DEFAULT_IMAGE4 = "Surbhi4";
    public static final String DEFAULT_IMAGE5 = "Surbhi5";
    public static final String DEFAULT_IMAGE6 = "Surbhi6";
}
