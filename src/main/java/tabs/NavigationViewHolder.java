package tabs;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Fixed reference read by TabNavigatorImpl.setupWithViewPager, set once in the constructor.
 */
public final class NavigationViewHolder  {
    public final PageNavigationView navigationView;

    public NavigationViewHolder(PageNavigationView navigationView) {
        this.navigationView = navigationView;
    }
}
