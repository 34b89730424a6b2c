package com.group.diamondestate.utils.snappysmoothscroller;

/** Where SnappyLinearLayoutManager leaves the item it scrolls to. */
public enum SnapType {
    CENTER
}
