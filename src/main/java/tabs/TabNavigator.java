/*
 * A contract for reading and changing the selected tab, counting the tabs, and registering
 * selection listeners.
 */
package tabs;

import tabevents.TabSelectionCallback;

public interface TabNavigator {

    /**
     * @param listener 事件监听器
     */
    void addTabItemSelectedListener(TabSelectionCallback listener);

    /**
     * @return Tab总数
     */
    int getItemCount();

    /**
     * 获取当前正在选中的Tab索引
     */
    int getSelected();

    /**
     * 调用选中Tab
     */
    void setSelect(int index);
}
