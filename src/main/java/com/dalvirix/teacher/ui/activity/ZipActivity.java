/*
 * Extracts a fixed archive from external storage and shows an HTML page from the result in a
 * WebView. onCreate calls unzip before finding the WebView; an extraction error is only printed,
 * and the page is loaded either way. unzip streams each entry into the output directory, creating
 * folders for directory entries and files for the rest, and resolveEntry checks every target path.
 */
package com.dalvirix.teacher.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.dalvirix.teacher.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipActivity extends BaseActivity {

    private static LinkedHashMap<String, String> widgetInfoMap = new LinkedHashMap<String, String>();

    private static final String TAG = "ZipActivity";
    private WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String zipfile = "/sdcard/abc.zip";
        try {
            unzip(zipfile, "/sdcard/");
        } catch (Exception e) {
            e.printStackTrace();
        }

        mWebView = findViewById(R.id.wv_ads);
        mWebView.loadUrl("file:///sdcard/abc/aaa.html");
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_ads);
    }

    /**
     * @param zipFileName 传入的zip文件名
     * @param outputDirectory 解压至本地的所在目录
     * */
    private void unzip(String zipFileName, String outputDirectory)
            throws Exception {
        ZipInputStream in = new ZipInputStream(new FileInputStream(zipFileName));
        try {
            ZipEntry z;
            String name = "";
            int counter = 0;
            while ((z = in.getNextEntry()) != null) {
                name = z.getName();
                Log.d(TAG, "unzipping file: " + name);
                if (z.isDirectory()) {
                    Log.d(TAG, name + "is a folder");

                    //get the folder name of the widget
                    name = name.substring(0, name.length() - 1);
                    File folder = resolveEntry(outputDirectory, name);
                    folder.mkdirs();
                    if (counter == 0) {
                        folder.toString();
                    }
                    counter++;
                    Log.d(TAG, "mkdir " + outputDirectory + File.separator + name);
                } else {
                    Log.d(TAG, name + "is a normal file");
                    //get the file name
                    File file = resolveEntry(outputDirectory, name);
                    // The parent folder must already exist; it is only created when the archive
                    // lists a directory entry before its files.
                    file.createNewFile();
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        int ch;
                        byte[] buffer = new byte[1024];
                        // Reading from the ZipInputStream returns -1 at the end of the current
                        // entry, not of the whole archive, so each file gets only its own bytes.
                        while ((ch = in.read(buffer)) != -1) {
                            out.write(buffer, 0, ch);
                            out.flush();
                        }
                    } finally {
                        out.close();
                    }
                }
            }
        } finally {
            in.close();
        }
    }

    private static File resolveEntry(String outputDirectory, String name) throws IOException {
        // Canonical paths resolve ".." segments and symbolic links, so the prefix test compares
        // real locations.
        String basePath = new File(outputDirectory).getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        File target = new File(outputDirectory + File.separator + name);
        String targetPath = target.getCanonicalPath();
        // Example: with base /sdcard and name "../x", targetPath resolves to the base's parent,
        // fails the prefix test and the entry is rejected; "abc/aaa.html" resolves under the base
        // and passes.
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target directory: " + name);
        }
        return target;
    }


}
