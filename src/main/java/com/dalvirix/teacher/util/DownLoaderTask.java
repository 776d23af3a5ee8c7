package com.dalvirix.teacher.util;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载任务: saves the file at the URL into a folder, named after the URL's last '/' segment
 * (the name AdvertisementActivity stores, e.g. ".../launch/bg_0901.png" gives "bg_0901.png").
 * <p>
 * execute() runs on AsyncTask's serial executor, so a ZipExtractorTask executed right after it
 * starts only when the download has ended.
 */
public class DownLoaderTask extends AsyncTask<Void, Integer, Long> {
    private static final String TAG = "DownLoaderTask";

    private final String url;
    private final File out;

    public DownLoaderTask(String url, String dirPath, Context context) {
        this.url = url;
        this.out = new File(dirPath, fileNameOf(url));
    }

    /**
     * The URL's last '/' segment, split the way AdvertisementActivity names its files (trailing
     * empty parts are dropped).
     */
    static String fileNameOf(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String[] split = url.split("/");
        return split.length == 0 ? "" : split[split.length - 1];
    }

    @Override
    protected Long doInBackground(Void... params) {
        try {
            return download(url, out);
        } catch (IOException e) {
            Log.e(TAG, "download failed: " + url, e);
            return 0L;
        }
    }

    @Override
    protected void onPostExecute(Long result) {
        Log.d(TAG, (result > 0 ? "saved " + result + " bytes to " : "nothing saved to ") + out);
    }

    /**
     * Runs the action once this download has saved its file, on AsyncTask's serial executor: after
     * the download and after the tasks executed before this call (such as the unzip that follows
     * it). After a failed download it does not run.
     */
    public void whenSaved(final Runnable action) {
        SERIAL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (DownLoaderTask.this.get() > 0) {
                        action.run();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "nothing done after " + url, e);
                }
            }
        });
    }

    /**
     * Downloads the URL into the file (through a temporary file, so a broken download never
     * replaces a good one) and returns the size. Redirects are followed.
     */
    static long download(String url, File target) throws IOException {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(target.getName())) {
            throw new IOException("no file name in url: " + url);
        }
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        HttpURLConnection connection = null;
        File temp = new File(target.getPath() + ".tmp");
        try {
            URL current = new URL(url);
            int redirects = 0;
            while (true) {
                connection = (HttpURLConnection) current.openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                connection.setInstanceFollowRedirects(false);
                int code = connection.getResponseCode();
                if (code >= 300 && code < 400 && connection.getHeaderField("Location") != null && redirects < 5) {
                    // also across http/https, which HttpURLConnection does not do by itself
                    current = new URL(current, connection.getHeaderField("Location"));
                    connection.disconnect();
                    redirects++;
                    continue;
                }
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("http " + code + " for " + url);
                }
                break;
            }
            long total = 0;
            InputStream in = connection.getInputStream();
            OutputStream os = new FileOutputStream(temp);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                    total += n;
                }
            } finally {
                os.close();
                in.close();
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot move " + temp + " to " + target);
            }
            return total;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (temp.exists()) {
                temp.delete();
            }
        }
    }
}
