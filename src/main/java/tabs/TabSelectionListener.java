/*
 * Moves the stored ViewPager to a newly selected tab's page without smooth scrolling. Selections
 * are ignored until a pager is attached, and reselecting a tab does nothing.
 */
package tabs;

import androidx.viewpager.widget.ViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import tabevents.TabSelectionCallback;

public final class TabSelectionListener implements TabSelectionCallback {
    public final PageNavigationView navigationView;

    public TabSelectionListener(PageNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onRepeat(int index) {
    }

    @Override
    public final void onSelected(int index, int old) {
        ViewPager viewPager = this.navigationView.e;
        if (viewPager != null) {
            viewPager.setCurrentItem(index, false);
        }
    }
}
