/* Stand-in for the share SDK's (com.umeng.socialize) share-board settings. */
package com.umeng.socialize.shareboard;

/**
 * Settings are only stored; ShareAction.open ignores the config, so no board appears.
 */
public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0;
    public static final int BG_SHAPE_CIRCULAR = 1;
    public static final int BG_SHAPE_ROUNDED_SQUARE = 2;
    private boolean cancelButtonVisible = true, indicatorVisible = true;
    private int menuItemBackgroundShape = BG_SHAPE_ROUNDED_SQUARE;

    public ShareBoardConfig setCancelButtonVisibility(boolean visible) {
        cancelButtonVisible = visible;
        return this;
    }

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        indicatorVisible = visible;
        return this;
    }

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        menuItemBackgroundShape = shape;
        return this;
    }
}
