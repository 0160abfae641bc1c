/*
 * Small working replacement for the MagicIndicator tab-bar library (not served by any registry
 * here), with only what the app calls.
 */
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerHelper {
    private ViewPagerHelper() {}

    /** Keeps the indicator on the pager's current page. */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // Unlike the library, scroll offsets aren't forwarded.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
