/*
 * Unpacks a zip archive into a folder on a background thread and logs how many bytes it wrote once
 * done. doInBackground runs unzip, which streams each entry to a file under the output folder, and
 * any IOException becomes a result of 0. Folders named by entries are created on the way, and
 * files that already exist are overwritten only when replaceAll is set.
 */
package com.dalvirix.teacher.util;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 解压任务: unpacks a zip file into a folder, keeping the folders of its entries (an ad zip holding
 * "12/index.html" gives &lt;out&gt;/12/index.html). With replaceAll false, files that already
 * exist are kept. Entries that would land outside the folder are skipped.
 */
public class ZipExtractorTask extends AsyncTask<Void, Integer, Long> {
    private static final String TAG = "ZipExtractorTask";

    private final File input;
    private final File output;
    private final boolean replaceAll;

    public ZipExtractorTask(String in, String out, Context context, boolean replaceAll) {
        this.input = new File(in);
        this.output = new File(out);
        this.replaceAll = replaceAll;
    }

    @Override
    protected Long doInBackground(Void... params) {
        try {
            return unzip();
        } catch (IOException e) {
            Log.e(TAG, "unzip failed: " + input, e);
            // A failed extraction and a missing input file both yield 0, so the logged result
            // cannot tell them apart; only the error log shows the cause.
            return 0L;
        }
    }

    @Override
    protected void onPostExecute(Long result) {
        Log.d(TAG, "unzipped " + result + " bytes from " + input + " to " + output);
    }

    /**
     * Returns the number of bytes written.
     */
    private long unzip() throws IOException {
        if (!input.isFile()) {
            Log.w(TAG, "no zip file at " + input);
            return 0;
        }
        if (!output.exists() && !output.mkdirs()) {
            throw new IOException("cannot create " + output);
        }
        // The trailing separator keeps sibling folders out: with base "/data/ads", "/data/ads2/x"
        // does not start with prefix "/data/ads/" and is rejected.
        String base = output.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        long total = 0;
        ZipInputStream zip = new ZipInputStream(new FileInputStream(input));
        try {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(output, entry.getName());
                String path = target.getCanonicalPath();
                // An entry such as "../evil.txt" resolves to a canonical path outside the prefix
                // and is skipped without reading its bytes. An entry resolving to the folder
                // itself is allowed.
                if (!path.equals(base) && !path.startsWith(prefix)) {
                    Log.w(TAG, "skipped entry outside the folder: " + entry.getName());
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // The parent folder is created before this check, so a kept file still has its
                // folders in place.
                if (target.exists() && !replaceAll) {
                    continue;
                }
                OutputStream os = new FileOutputStream(target);
                try {
                    int n;
                    // ZipInputStream.read returns -1 at the end of the current entry, not the
                    // archive. total therefore sums the bytes of files actually written, and
                    // skipped or kept entries add nothing.
                    while ((n = zip.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                        total += n;
                    }
                } finally {
                    os.close();
                }
            }
        } finally {
            zip.close();
        }
        return total;
    }
}
