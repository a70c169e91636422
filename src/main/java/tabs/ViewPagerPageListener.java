/*
 * Follows page changes on a ViewPager and selects the matching tab through the navigation view's
 * TabNavigatorImpl, the reverse of what TabSelectionListener does. Scroll and scroll-state events
 * are ignored.
 */
package tabs;

import androidx.viewpager.widget.ViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class ViewPagerPageListener  implements ViewPager.OnPageChangeListener {
    public final PageNavigationView navigationView;

    public ViewPagerPageListener(PageNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        TabNavigatorImpl tabNavigator = this.navigationView.c;
        if (tabNavigator != null) {
            int selected = tabNavigator.itemLayout.getSelected();
            // setSelect runs only when the tab differs from the page, and nothing happens at all
            // if no TabNavigatorImpl is attached.
            if (selected != position) {
                this.navigationView.c.setSelect(position);
            }
        }

    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
