/*
 * Small working replacement for the MagicIndicator tab-bar library (not served by any registry
 * here), with only what the app calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies the navigator's title views. */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    /**
     * The library also requires getIndicator.
     */
    public abstract IPagerTitleView getTitleView(Context context, int index);
}
