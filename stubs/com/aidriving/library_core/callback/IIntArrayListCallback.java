// Stand-in for the vendor SDK's IIntArrayListCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import java.util.ArrayList;

public interface IIntArrayListCallback {
    void onSuccess(ArrayList<Integer> list);

    void onError(int code, String msg);
}
