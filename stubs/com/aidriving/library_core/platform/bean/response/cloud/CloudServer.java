// Stand-in for the vendor SDK's cloud storage server bean (decrypted from a record list's serverInfo).
package com.aidriving.library_core.platform.bean.response.cloud;

public class CloudServer {
    private String accessKeyId, accessSecretKey, endPoint, bucket;
    private int cloudServerId;

    public String getAccessKeyId() { return accessKeyId; }
    public String getAccessSecretKey() { return accessSecretKey; }
    public String getEndPoint() { return endPoint; }
    public String getBucket() { return bucket; }
    public int getCloudServerId() { return cloudServerId; }
}
