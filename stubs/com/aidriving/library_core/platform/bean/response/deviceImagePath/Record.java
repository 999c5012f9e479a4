// Stand-in for the vendor SDK's product image bean (model name -> picture URL).
package com.aidriving.library_core.platform.bean.response.deviceImagePath;

public class Record {
    private String name, path;

    public String getName() { return name; }
    public String getPath() { return path; }
}
