// Stand-in for Qiniu upload.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;

public class UploadManager {
    /**
     * Copies the file into a local folder instead of uploading it; token and options are ignored.
     */
    public void put(String filePath, String key, String token, UpCompletionHandler handler, Object options) {
        try {
            byte[] data = Files.readAllBytes(new File(filePath).toPath());
            if (key == null) {
                key = String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(data)));
            }
            File bucket = new File(System.getProperty("qiniu.bucket", System.getProperty("java.io.tmpdir") + "/qiniu"));
            bucket.mkdirs();
            Files.write(new File(bucket, key).toPath(), data);
            handler.complete(key, new ResponseInfo(200), new JSONObject().put("key", key));
        } catch (Exception e) {
            handler.complete(key, new ResponseInfo(400), null);
        }
    }
}
