// Stand-in for the vendor SDK's logger: writes to Android's log.
package com.aidriving.library_core.logger;

import android.util.Log;

public class ZtLog {
    private static final ZtLog INSTANCE = new ZtLog();

    public static ZtLog getInstance() { return INSTANCE; }

    public void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }

    public void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
}
