// Stand-in for the vendor SDK's ISoundAlertsConfigCallback: the result interface its calls answer through.
package com.aidriving.library_core.callback;

import com.aidriving.library_core.manager.deviceControl.model.SoundAlertsConfigModel;

public interface ISoundAlertsConfigCallback {
    void onSuccess(SoundAlertsConfigModel model);

    void onError(int code, String msg);
}
