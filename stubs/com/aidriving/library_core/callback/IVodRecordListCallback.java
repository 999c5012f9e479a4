// Stand-in for the vendor SDK's IVodRecordListCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.manager.deviceControl.model.Record;
import com.aidriving.library_core.manager.deviceControl.model.SdRecordInfo;
import java.util.ArrayList;

public interface IVodRecordListCallback {
    void onSuccessWidthFace(SdRecordInfo info);
    void onSuccess(ArrayList<Record> list);
    void onProcess(int code, String msg);

    void onError(int code, String msg);
}
