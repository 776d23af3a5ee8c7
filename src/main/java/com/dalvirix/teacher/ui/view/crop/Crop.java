package com.dalvirix.teacher.ui.view.crop;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 头像裁剪: picks a picture from the gallery (pickImage, result REQUEST_PICK) and crops it to a
 * square written to the output uri (start, result REQUEST_CROP).
 * <p>
 * start hands the crop to the system crop screen (com.android.camera.action.CROP) when one is
 * installed. Without one, the picture is cropped here instead: the centre square, turned upright
 * from its EXIF orientation and scaled to the asked size, saved as JPEG to the output; the result
 * then goes to the activity's onActivityResult(REQUEST_CROP, RESULT_OK, data) on the main thread,
 * or RESULT_ERROR with getError(data) when the picture cannot be read or written.
 * getOutput(data) gives the output uri passed to output(...) in both cases.
 */
public class Crop {

    public static final int REQUEST_CROP = 6709;
    public static final int REQUEST_PICK = 9162;
    public static final int RESULT_ERROR = 404;

    private static final String ACTION_CROP = "com.android.camera.action.CROP";
    private static final String EXTRA_ERROR = "error";
    /** FileProvider declared in the manifest, used to hand file uris to the crop app. */
    private static final String PROVIDER_AUTHORITY = "com.dalvirix.teacher.provider";
    private static final int JPEG_QUALITY = 90;

    /**
     * The output of the last crop started. The system crop screen does not echo the output uri in
     * its result, so getOutput falls back to this one.
     */
    private static Uri sLastOutput;

    private final Uri source;
    private Uri output;
    private int size;

    public Crop(Uri source) {
        this.source = source;
    }

    /**
     * Where the cropped picture is written.
     */
    public Crop output(Uri output) {
        this.output = output;
        return this;
    }

    /**
     * Square crop, size px on a side.
     */
    public Crop asSquare(int size) {
        this.size = size;
        return this;
    }

    /**
     * Starts the crop; the result comes to activity.onActivityResult with REQUEST_CROP.
     */
    public void start(Activity activity) {
        if (output == null) {
            output = Uri.fromFile(new File(activity.getCacheDir(), "cropped.jpg"));
        }
        sLastOutput = output;

        Intent cropIntent = buildCropIntent(activity);
        PackageManager pm = activity.getPackageManager();
        List<ResolveInfo> cropApps = pm.queryIntentActivities(cropIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (cropApps != null && !cropApps.isEmpty()) {
            // Some crop apps ignore the grant flags, so each one gets both uris granted directly.
            Uri shareOutput = cropIntent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            for (ResolveInfo info : cropApps) {
                String packageName = info.activityInfo.packageName;
                grant(activity, packageName, cropIntent.getData(), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                grant(activity, packageName, shareOutput,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            try {
                activity.startActivityForResult(cropIntent, REQUEST_CROP);
                return;
            } catch (ActivityNotFoundException | SecurityException e) {
                // Fall through to the crop done here.
            }
        }
        cropHere(activity);
    }

    /**
     * Opens the gallery to choose a picture; the result comes with REQUEST_PICK and the picture's
     * uri as data.
     */
    public static void pickImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        try {
            activity.startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可以选择图片的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The uri the cropped picture was written to.
     */
    public static Uri getOutput(Intent result) {
        if (result != null) {
            Uri uri = result.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (uri != null) {
                return uri;
            }
        }
        if (sLastOutput != null) {
            return sLastOutput;
        }
        return result == null ? null : result.getData();
    }

    /**
     * The failure of a crop that ended with RESULT_ERROR.
     */
    public static Throwable getError(Intent result) {
        Throwable error = result == null ? null : (Throwable) result.getSerializableExtra(EXTRA_ERROR);
        return error != null ? error : new IOException("图片裁剪失败");
    }

    private Intent buildCropIntent(Activity activity) {
        Uri shareSource = shareable(activity, source);
        Uri shareOutput = shareable(activity, output);
        Intent intent = new Intent(ACTION_CROP);
        intent.setDataAndType(shareSource, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        if (size > 0) {
            intent.putExtra("outputX", size);
            intent.putExtra("outputY", size);
        }
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shareOutput);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The grant flags cover the data and the clip data, so the output goes in the clip data.
        ClipData clip = ClipData.newRawUri(null, shareSource);
        clip.addItem(new ClipData.Item(shareOutput));
        intent.setClipData(clip);
        return intent;
    }

    /**
     * A gallery uri the app may read but not pass on cannot be granted; the grant flags of the
     * intent are then all the crop app gets.
     */
    private static void grant(Activity activity, String packageName, Uri uri, int flags) {
        if (uri == null || !ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return;
        }
        try {
            activity.grantUriPermission(packageName, uri, flags);
        } catch (SecurityException e) {
            // Left to the intent's own grant flags.
        }
    }

    /**
     * From API 24 a file uri cannot leave the app, so it is turned into a FileProvider uri.
     */
    private static Uri shareable(Activity activity, Uri uri) {
        if (uri != null && Build.VERSION.SDK_INT >= 24 && ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            try {
                return FileProvider.getUriForFile(activity, PROVIDER_AUTHORITY, new File(uri.getPath()));
            } catch (IllegalArgumentException e) {
                return uri;
            }
        }
        return uri;
    }

    private void cropHere(final Activity activity) {
        final Intent data = new Intent();
        data.putExtra(MediaStore.EXTRA_OUTPUT, output);
        int resultCode;
        try {
            writeSquare(activity.getContentResolver());
            resultCode = Activity.RESULT_OK;
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            data.putExtra(EXTRA_ERROR, e instanceof OutOfMemoryError ? new IOException("图片太大", e) : e);
            resultCode = RESULT_ERROR;
        }
        final int code = resultCode;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliverResult(activity, code, data);
            }
        });
    }

    private void writeSquare(ContentResolver resolver) throws IOException {
        if (source == null) {
            throw new IOException("没有要裁剪的图片");
        }
        // Bounds first, so a large photo is decoded at a reduced size.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream in = resolver.openInputStream(source);
        if (in == null) {
            throw new IOException("无法读取图片");
        }
        try {
            BitmapFactory.decodeStream(in, null, bounds);
        } finally {
            in.close();
        }
        int shortSide = Math.min(bounds.outWidth, bounds.outHeight);
        int target = size > 0 ? size : shortSide;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (target > 0 && shortSide / (options.inSampleSize * 2) >= target) {
            options.inSampleSize *= 2;
        }
        in = resolver.openInputStream(source);
        if (in == null) {
            throw new IOException("无法读取图片");
        }
        Bitmap decoded;
        try {
            decoded = BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        if (decoded == null) {
            throw new IOException("无法读取图片");
        }

        int side = Math.min(decoded.getWidth(), decoded.getHeight());
        if (target <= 0) {
            target = side;
        }
        Matrix matrix = new Matrix();
        float scale = target / (float) side;
        matrix.postScale(scale, scale);
        int degrees = readRotation(resolver);
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        Bitmap square = Bitmap.createBitmap(decoded, (decoded.getWidth() - side) / 2,
                (decoded.getHeight() - side) / 2, side, side, matrix, true);

        OutputStream out = resolver.openOutputStream(output);
        if (out == null) {
            throw new IOException("无法保存图片");
        }
        try {
            if (!square.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("无法保存图片");
            }
        } finally {
            out.close();
        }
        if (square != decoded) {
            square.recycle();
        }
        decoded.recycle();
    }

    /**
     * Rotation from the picture's EXIF orientation (camera photos), 0 when unknown.
     */
    private int readRotation(ContentResolver resolver) {
        if (Build.VERSION.SDK_INT < 24) {
            return 0;
        }
        InputStream in = null;
        try {
            in = resolver.openInputStream(source);
            if (in == null) {
                return 0;
            }
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Hands the result to the activity as if a crop screen had returned it. onActivityResult is
     * protected in Activity, hence the reflective call (the app's override is the one run).
     */
    private static void deliverResult(Activity activity, int resultCode, Intent data) {
        if (activity.isFinishing()) {
            return;
        }
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, REQUEST_CROP, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot deliver the crop result", e);
        }
    }
}
