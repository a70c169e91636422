/*
 * Exposes tab selection by delegating to a CustomItemLayout, and keeps a ViewPager and the tabs in
 * step. setupWithViewPager links the pager to the navigation view in the holder. itemLayout and
 * navigationHolder must both be assigned before any call, because the methods do not check them.
 */
package tabs;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import tabevents.TabSelectionCallback;

public final class TabNavigatorImpl implements TabNavigator {
    public CustomItemLayout itemLayout;
    public NavigationViewHolder navigationHolder;

    public final void setupWithViewPager(ViewPager viewPager) {
        NavigationViewHolder navigationHolder = this.navigationHolder;
        // A null pager just returns, leaving the navigation view's current pager and listener as
        // they were.
        if (viewPager == null) {
            navigationHolder.getClass();
            return;
        }
        PageNavigationView navigationView = navigationHolder.navigationView;
        navigationView.e = viewPager;

        // The page listener is created once per navigation view and then reused. Removing it from
        // this pager first means that repeated setup with the same pager does not register it
        // twice.
        ViewPagerPageListener viewPagerPageListener = navigationView.d;
        if (viewPagerPageListener != null) {
            viewPager.removeOnPageChangeListener(viewPagerPageListener);
        } else {
            navigationView.d = new ViewPagerPageListener(navigationView);
        }

        TabNavigatorImpl tabNavigator = navigationView.c;
        // Syncing and listening happen only when the navigation view already holds a
        // TabNavigatorImpl; otherwise the pager is stored but its page changes are not followed.
        if (tabNavigator != null) {
            int currentItem = navigationView.e.getCurrentItem();
            // Selects the pager's current page only when it differs from the tab. For example,
            // tabs on 0 and the pager on 2 leads to a call to setSelect(2).
            if (tabNavigator.itemLayout.getSelected() != currentItem) {
                navigationView.c.setSelect(currentItem);
            }
            ViewPager viewPager2 = navigationView.e;
            viewPager2.addOnPageChangeListener(navigationView.d);
        }
    }

    @Override
    public void addTabItemSelectedListener(@NonNull TabSelectionCallback listener) {
        itemLayout.addTabItemSelectedListener(listener);
    }

    @Override
    public final int getItemCount() {
        return itemLayout.getItemCount();
    }

    @Override
    public final int getSelected() {
        return itemLayout.getSelected();
    }

    @Override
    public final void setSelect(int index) {
        itemLayout.setSelect(index);
    }
}
