/*
 * Stores string bodies as UTF-8 files under a base directory and reads them back by key.
 * cacheResult, readInputStreamAsString, contains and remove all URL-encode the key first; the
 * encoded key's hash code then picks one of ten bucket folders and names the file, so the same key
 * always reaches the same file. Writing goes through saveStream and writeFile. The folder prefix
 * is shared state that setSubdirName changes for all later calls.
 */
package com.garvonor.data.cache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * DiskCache class
 * methods for accessing the cache dirs and writing cached content to files
 */

@Singleton
public class DiskCache {

    public static final String SUB_CACHE_DIR_NAME = "cache";
    /**
     * Defaults to "cache1"; after setSubdirName, files written under the earlier prefix are no
     * longer found by any method.
     */
    private String subdirName = "cache" + "1";
    private String baseDir;

    @Inject
    public DiskCache(String baseDir) {
        this.baseDir = baseDir;
    }

    public boolean cacheResult(String body, String cacheKey) throws UnsupportedEncodingException {

        return saveStream(new ByteArrayInputStream(body.getBytes("UTF-8")), encodeKey(cacheKey));
    }

    private String encodeKey(String cacheKey) throws UnsupportedEncodingException {

        String encodedKey  = URLEncoder.encode(cacheKey, "UTF-8");

        return encodedKey;
    }

    /**
     * cacheKey here is already encoded; it is used only to build the folder and file path.
     */
    private boolean saveStream(InputStream response, String cacheKey) {

        // mkdir creates only the last folder level, so baseDir must already exist; its result is
        // ignored, and an existing folder is fine.
        ensureDir(cacheKey);
        boolean success = true;
        String filePath = getFilePath(cacheKey);

        try {
            writeFile(filePath, response);
        } catch (IOException e) {
            // Deleting the partly written file keeps contains from reporting a key whose write
            // failed.
            new File(filePath).delete();
            success = false;
        }
        return success;
    }

    /**
     * Does not encode the key, so callers pass an already encoded key, as readInputStreamAsString
     * does.
     */
    public String getLocalFileName(String cacheKey) {
        return getFilePath(cacheKey);
    }

    private void ensureDir(String cacheKey) {
        File dir = new File(getDirPath(cacheKey));
        dir.mkdir(); // ensure dir
    }

    public String readInputStreamAsString(String cacheKey) throws IOException {
        String fileName = getLocalFileName(encodeKey(cacheKey));

        InputStream in = new FileInputStream(fileName);

        char[] buffer = new char[2048];
        StringBuilder out = new StringBuilder();
        Reader r = new InputStreamReader(in, "UTF-8");
        int read;
        try {
            // Reads 2048-character chunks until read returns -1; a zero-length read appends
            // nothing and continues.
            do {
                read = r.read(buffer, 0, buffer.length);
                if (read > 0) {
                    out.append(buffer, 0, read);
                }
            } while (read >= 0);
        } finally {
            // Closing the reader also closes the underlying file stream.
            r.close();
        }

        String result = out.toString();

        return result;
    }

    public boolean contains(String cacheKey) {
        boolean exist = false;
        String encodedCacheKey = null;
        try {
            encodedCacheKey = encodeKey(cacheKey);
        } catch (UnsupportedEncodingException e) {
            // A key that cannot be encoded is reported as absent.
            return false;
        }

        String filePath = getFilePath(encodedCacheKey);
        File file = new File(filePath);
        exist = file.exists();
        return exist;
    }

    public void remove(String cacheKey) {
        String encodedCacheKey = null;
        try {
            encodedCacheKey = encodeKey(cacheKey);
            String filePath = getFilePath(encodedCacheKey);
            File file = new File(filePath);
            // The delete result is ignored, so removing a missing key does nothing.
            file.delete();
        } catch (UnsupportedEncodingException e) {
            // ignore
        }
    }

    private String getDirPath(String cacheKey) {
        // hashCode % 10 ranges from -9 to 9 and abs maps it to 0..9. Example: hash -23 gives -3,
        // then 3, so the folder is baseDir/cache1_3/.
        int keyHash = Math.abs(cacheKey.hashCode() % 10);
        String dirPath = baseDir + File.separator + subdirName + "_" +  keyHash + File.separator;

        return dirPath;
    }

    private String getFilePath(String cacheKey) {
        // Example: an encoded key with hash 42 maps to baseDir/cache1_2/ plus "/ut_42".
        return getDirPath(cacheKey) + "/" + "ut_" + cacheKey.hashCode();
    }

    //    WRITE STREAM
    private static void writeFile(String filePath, InputStream inputStream) throws IOException {
        OutputStream out = new BufferedOutputStream(new FileOutputStream(filePath));
        byte[] buf = new byte[4096];
        int len;
        BufferedInputStream in = new BufferedInputStream(inputStream);
        do {
            len = in.read(buf, 0, buf.length);
            if (len > 0) {
                out.write(buf, 0, len);
            }
        } while (len >= 0);
        in.close();
        out.close();
    }

    public void setSubdirName(String navKey) {
        subdirName = navKey;
    }
}
