/*
 * Holds a static, shared table from small integer ids to binding variable names, mostly view-model
 * names. It is filled once, when the class loads.
 */
package app.binding;

import android.util.SparseArray;

public abstract class BindingVariables {
    /**
     * Capacity 27 matches keys 0 through 26, so the static block fills it without growing. For
     * example, get(5) yields "cameraVm", and a key outside that range yields null.
     */
    public static final SparseArray<String> viewModelNames = new SparseArray<>(27);

    static {
        // Id 0 is the "_all" entry rather than a view-model name.
        viewModelNames.put(0, "_all");
        viewModelNames.put(1, "accountVm");
        viewModelNames.put(2, "aiModel");
        viewModelNames.put(3, "applyVm");
        viewModelNames.put(4, "boardVm");
        viewModelNames.put(5, "cameraVm");
        viewModelNames.put(6, "checkModel");
        viewModelNames.put(7, "clickEvent");
        viewModelNames.put(8, "createVm");
        viewModelNames.put(9, "editVm");
        viewModelNames.put(10, "extractVm");
        viewModelNames.put(11, "feedVm");
        viewModelNames.put(12, "floatVm");
        viewModelNames.put(13, "homeVm");
        viewModelNames.put(14, "linkVm");
        viewModelNames.put(15, "logoffVm");
        viewModelNames.put(16, "mineVm");
        viewModelNames.put(17, "mutVM");
        viewModelNames.put(18, "phoneVm");
        viewModelNames.put(19, "previewVm");
        viewModelNames.put(20, "privacyModel");
        viewModelNames.put(21, "privacyVm");
        viewModelNames.put(22, "resultVm");
        viewModelNames.put(23, "spModel");
        viewModelNames.put(24, "userVm");
        viewModelNames.put(25, "vipVm");
        viewModelNames.put(26, "waterModel");
    }
}
