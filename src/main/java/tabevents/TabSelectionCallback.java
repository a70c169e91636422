/*
 * Receives tab selection changes with the new and previous index, and also reselections.
 */
package tabevents;

public interface TabSelectionCallback {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
