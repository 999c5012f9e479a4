// Stand-in for the vendor SDK's IIntCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

public interface IIntCallback {
    void onSuccess(int value);

    void onError(int code, String msg);
}
