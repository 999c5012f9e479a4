/*
 * Builds time-limited GET URLs for objects in an OSS bucket. An HMAC-SHA1 over the method, expiry
 * and bucket/object path is Base64-encoded, URL-encoded and appended with the access key id and
 * expiry. Credentials, endpoint and bucket are fixed for each instance.
 */
package com.lorvelin.sulink.utils;

import android.os.Build;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OSSSigner {
    private String accessKeyId;
    private String accessKeySecret;
    private String endpoint;
    private String bucketName;
    
    public OSSSigner(String accessKeyId, String accessKeySecret, String endpoint, String bucketName) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.endpoint = endpoint;
        this.bucketName = bucketName;
    }
    
    /**
     * An empty name returns "", and any encoding or signing error returns null. Expiry is absolute
     * Unix seconds: for example, now = 1000 s with 3600 gives Expires=4600.
     */
    public String generateSignedUrl(String imageName, long expirationInSeconds) {
        if(TextUtils.isEmpty(imageName)) return "";
        try {
            // 设置过期时间
            long expiryTime = System.currentTimeMillis() / 1000 + expirationInSeconds;
            
            // 生成签名所需的字符串
            String stringToSign = "GET\n\n\n" + expiryTime + "\n" + "/" + bucketName + "/" + imageName;
            
            // 使用 HMAC-SHA1 生成签名
            String signature = calculateSignature(stringToSign, accessKeySecret);
            String encodedSignature = URLEncoder.encode(signature, "UTF-8");
            
            // 生成签名后的 URL
            String encodedImageName = URLEncoder.encode(imageName, "UTF-8").replace("+", "%20").replace("%2F", "/");
            return "https://" + bucketName + "." + endpoint + "/" + encodedImageName + "?OSSAccessKeyId=" + accessKeyId
                    + "&Expires=" + expiryTime + "&Signature=" + encodedSignature;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    private String calculateSignature(String data, String secretKey) {
        try {
            // 使用 HMAC-SHA1 算法生成签名
            Mac mac = Mac.getInstance("HmacSHA1");
            SecretKeySpec secretKeySpec = new SecretKeySpec(
                    secretKey.getBytes("UTF-8"), "HmacSHA1");
            mac.init(secretKeySpec);
            
            byte[] rawHmac = mac.doFinal(data.getBytes("UTF-8"));
            // Both branches produce standard Base64 without line breaks; the android.util class
            // covers API levels below 26.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Base64.getEncoder().
                    encodeToString(rawHmac) : android.util.Base64.encodeToString(rawHmac, android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
