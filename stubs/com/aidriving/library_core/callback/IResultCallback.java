// Stand-in for the vendor SDK's IResultCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

public interface IResultCallback {
    void onSuccess();

    void onError(int code, String msg);
}
