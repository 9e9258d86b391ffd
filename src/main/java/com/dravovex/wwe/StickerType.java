package com.dravovex.wwe;

/**
 * The kind of stickers a RecyclerViewAdapter shows; no member of it is read yet.
 */
public class StickerType {
}
