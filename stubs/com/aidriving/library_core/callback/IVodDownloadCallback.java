// Stand-in for the vendor SDK's IVodDownloadCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

public interface IVodDownloadCallback {
    void onVODDownloadComplete(String fileName);
    void onVODDownloadProgress(double percent);

    void onError(int code, String msg);
}
