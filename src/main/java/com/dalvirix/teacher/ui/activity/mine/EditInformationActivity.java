/*
 * Lets a teacher view and change profile details. Phone, name, avatar URL and school arrive as
 * intent extras and fill the bound views in onCreate. Tapping the avatar row opens a camera or
 * album sheet; after the permission checks, the photo comes back through onActivityResult, is
 * cropped, shown with Glide and uploaded by post_file, whose response stores the server URL in
 * avatar. The commit button sends that URL through editPhoto and closes with result code 1001.
 * Name and school are edited in child screens whose results update the labels, and an EventBus
 * string "school_leave" closes the screen.
 */
package com.dalvirix.teacher.ui.activity.mine;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.EditInformationBean;
import com.dalvirix.teacher.bean.LogoutBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.ApiConfig;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.view.crop.Crop;
import com.dalvirix.teacher.ui.view.roundImage.RoundedImageView;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;
import com.dalvirix.teacher.util.UserAgentUtils;

import java.io.File;
import java.io.IOException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

public class EditInformationActivity extends BaseActivity {

    @BindView(R.id.iv_edit_information_back)
    ImageView ivEditInformationBack;
    @BindView(R.id.tv_edit_information_kindergarten)
    TextView tvEditInformationKindergarten;
    @BindView(R.id.tv_edit_information_name)
    TextView tvEditInformationName;
    @BindView(R.id.ll_edit_information_title)
    RelativeLayout llEditInformationTitle;
    @BindView(R.id.ll_edit_information_name)
    RelativeLayout llEditInformationName;
    @BindView(R.id.ll_edit_information_kindergarten)
    RelativeLayout llEditInformationKindergarten;
    @BindView(R.id.iv_next_1)
    ImageView ivNext1;
    @BindView(R.id.iv_next_2)
    ImageView ivNext2;
    @BindView(R.id.iv_next_3)
    ImageView ivNext3;
    @BindView(R.id.iv_next_4)
    ImageView ivNext4;
    @BindView(R.id.tv_edit_information_commit)
    TextView tvEditInformationCommit;
    @BindView(R.id.ll_edit_information_tell)
    RelativeLayout llEditInformationTell;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.iv_icon)
    RoundedImageView ivIcon;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_title_2)
    TextView tvTitle2;
    /**
     * Kept so the ActionSheet listener and the permission callback can reach the Activity without
     * qualifying EditInformationActivity.this.
     */
    private Activity activity;
    private String mTell;
    private String mName;
    private Uri contentUri;
    private File imageFile;
    /**
     * Request codes passed to requestPermissions; onRequestPermissionsResult switches on them to
     * open either the camera or the album once access is granted.
     */
    private final int NEED_CAMERA = 200;
    private final int NEED_GALLERY = 201;
    /**
     * Full path of the photo the camera writes, built in cameraMethod from imgFileDir plus a
     * timestamped file name.
     */
    public String strLocalImgPath;
    /**
     * Folder under the external storage root used for both camera shots and album crops; each
     * writer creates it with mkdirs first if it is missing.
     */
    String imgFileDir = Environment.getExternalStorageDirectory().getPath() + "/miyamibao/images/";
    /**
     * School details from the intent, forwarded unchanged to EditSchoolActivity; only the label is
     * updated from that screen's result, never these fields.
     */
    private String school_id;
    private String school_name;
    private String school_province;
    private String school_city;
    private String school_district;
    /**
     * Wall-clock millis as a string, set in onResume and reported as the start of the visit in
     * onPause.
     */
    private String startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with unregister in onDestroy; while registered, onLeaveSchoolEvent receives
        // String events.
        EventBus.getDefault().register(this);
        activity = this;
        mTell = getIntent().getStringExtra("mTell");
        mName = getIntent().getStringExtra("mName");
        // Becomes null if the extra is missing, replacing the field's initial value; the check
        // below covers null and empty so Glide only loads a real URL.
        teacherAvatar = getIntent().getStringExtra("teacherAvatar");
        school_name = getIntent().getStringExtra("school_name");
        school_id = getIntent().getStringExtra("school_id");
        school_province = getIntent().getStringExtra("school_province");
        school_city = getIntent().getStringExtra("school_city");
        school_district = getIntent().getStringExtra("school_district");
        setTheme(R.style.ActionSheetStyleiOS7);
        // The bound views are used right after super.onCreate, so the layout and its bindings must
        // already be in place by then.
        tvHistory.setText(mTell);
        tvEditInformationName.setText(mName);
        if (teacherAvatar != null && !teacherAvatar.equals("")) {
            Glide.with(this)
                    .load(teacherAvatar)
                    .into(ivIcon);
        }

        // Without a school name the kindergarten label keeps the text from the layout.
        if (school_name != null && !school_name.equals("")) {
            tvEditInformationKindergarten.setText(school_name);
        }
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_mine_editinformation);
    }

    @OnClick({R.id.iv_edit_information_back, R.id.ll_edit_information_title, R.id.ll_edit_information_name, R.id.ll_edit_information_kindergarten,
            R.id.tv_edit_information_commit, R.id.ll_edit_information_tell})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_information_back:
                finish();
                break;
            case R.id.ll_edit_information_title:
                // 对话框列表点击
                // title以下条目
                ActionSheet.createBuilder(this, getSupportFragmentManager())
                        .setOtherButtonTitles("拍照", "相册")
                        .setCancelableOnTouchOutside(true)
                        .setCancelButtonTitle("取消")
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                            }

                            // Activity.requestPermissions exists only from API 23, which this
                            // annotation reflects for the callback that calls it.
                            @RequiresApi(api = Build.VERSION_CODES.M)
                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                // The index follows setOtherButtonTitles: 0 is the camera entry, 1
                                // the album entry.
                                switch (index) {
                                    case 0:
                                        // A result of 0 is PackageManager.PERMISSION_GRANTED; both
                                        // camera and storage access must already be held to open
                                        // the camera directly.
                                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == 0
                                                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                                            cameraMethod();

                                        } else {
                                            // Each option has its own request code, so after a
                                            // grant onRequestPermissionsResult opens the one chosen.
                                            activity.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, NEED_CAMERA);
                                        }
                                        break;
                                    case 1:

                                        // 判断程序是否有使用 相机和读写sd的权限
                                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == 0
                                                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                                            // The picked image returns to onActivityResult with
                                            // Crop.REQUEST_PICK.
                                            Crop.pickImage(EditInformationActivity.this);
                                        } else {
                                            activity.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, NEED_GALLERY);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        })
                        .show();
                break;
            case R.id.ll_edit_information_name:
                // Request code 102; onActivityResult reads the returned name by result code 1002,
                // not by this request code.
                startActivityForResult(new Intent(this, EditNameActivity.class).putExtra("mEditName", mName), 102);
                break;
            case R.id.ll_edit_information_kindergarten:
                // Request code 103; onActivityResult reacts to result code 1003 and shows the
                // returned schoolName.
                startActivityForResult(
                        new Intent(EditInformationActivity.this, EditSchoolActivity.class)
                                .putExtra("school_id", school_id)
                                .putExtra("school_name", school_name)
                                .putExtra("school_province", school_province)
                                .putExtra("school_city", school_city)
                                .putExtra("school_district", school_district)
                        , 103);
                break;
            case R.id.tv_edit_information_commit:
                // The avatar commit is only enqueued here; setResult and finish run at once,
                // without waiting for its response.
                editPhoto();
                setResult(1001);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis() + "";
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The startTime from onResume and the current time bracket this visit; the map is passed
        // to UT.event under the name my_editMessage.
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", System.currentTimeMillis() + "");
        countlyTimeMap.put("timestamp", System.currentTimeMillis() + "");
        UT.event(this, "my_editMessage", countlyTimeMap);
    }

    /**
     * Sends the value in avatar through the Retrofit photoCommit call: the URL set by the last
     * successful upload, or the field's initial value if none finished. The progress indicator is
     * hidden in both callbacks.
     */
    private void editPhoto() {

        showRefreshProgress();

        Call<LogoutBean> call = RetrofitClient.createApi().photoCommit(avatar);
        call.enqueue(new retrofit2.Callback<LogoutBean>() {

            @Override
                public void onResponse(Call<LogoutBean> call, Response<LogoutBean> response) {
                hideRefreshProgress();
                Log.v("TTT", "editPhoto:" + response);
                LogoutBean commonBean = response.body();
                // Retrofit gives a null body for a non-2xx response, so such replies end here with
                // no message.
                if (commonBean != null) {
                    if(commonBean.getStatus() == 1){
                        Toast.makeText(EditInformationActivity.this, "保存成功", 0).show();
                    }else{
                        // A status other than 1 with code 3, 2 or 86 closes the screen, clears the
                        // saved user info and calls MainActivity.createIntent; any other code is
                        // ignored.
                        if(commonBean.getCode()==3||commonBean.getCode()==2||commonBean.getCode()==86){
                            finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            MainActivity.createIntent(EditInformationActivity.this);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LogoutBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }

    /**
     * Prepares a file in imgFileDir whose name is the 14-digit timestamp plus .jpg, exposes it
     * through the FileProvider authority and starts the system camera with request code 1000 to
     * write into it.
     */
    private void cameraMethod() {
        // 用于保存照片的文件夹
        String filename = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        File fileDir = new File(imgFileDir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        File outfile = new File(imgFileDir, filename);
        strLocalImgPath = imgFileDir + filename;
        contentUri = FileProvider.getUriForFile(this, "com.dalvirix.teacher.provider", outfile);
        // The path is stored under the key icon_path, and onActivityResult reads it back from
        // there, not from strLocalImgPath, when result 1000 arrives.
        U.savePreferences("icon_path", strLocalImgPath);
        Log.e("lt", "strLocalImgPath------" + strLocalImgPath);
        Intent captureImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Lollipop the platform copies the EXTRA_OUTPUT URI into the intent's ClipData, so
        // the write flag alone reaches the camera app; Jelly Bean to KitKat need that ClipData set
        // by hand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            captureImageIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ClipData clip =
                        ClipData.newUri(getContentResolver(), "A photo", contentUri);

                captureImageIntent.setClipData(clip);
                captureImageIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                // Before Jelly Bean the intent cannot carry the grant through ClipData, so write
                // access is granted to each package that resolves the capture intent.
                List<ResolveInfo> resInfoList =
                        getPackageManager()
                                .queryIntentActivities(captureImageIntent,
                                        PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, contentUri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
            }
        }
        // The camera writes the image to this URI, so the 1000 result is handled by reading the
        // saved path, not the returned intent.
        captureImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        startActivityForResult(captureImageIntent, 1000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case NEED_CAMERA:
                // Both the CAMERA and the storage results must be granted here.
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    cameraMethod();
                } else {
                    Toast.makeText(activity, "改功能需要相机和读写文件权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case NEED_GALLERY:
                // Only the storage result at index 1 is checked here; the album opens even if the
                // camera result was a refusal.
                if (grantResults.length > 1
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Crop.pickImage(this);
                } else {
                    Toast.makeText(activity, "改功能需要相机和读写文件权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // With RESULT_OK, the request code picks the step: gallery pick, camera capture or
        // finished crop. A crop error is shown, and any other result code is read as a return from
        // the name or school screen.
        if (resultCode == RESULT_OK) {

            if (requestCode == Crop.REQUEST_PICK) {
                // The picked image is cropped into a new timestamped file in imgFileDir, so the
                // album original stays as it was; the crop returns with Crop.REQUEST_CROP.
                Uri sourceUri = result.getData();
                String filename = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";

                File fileDir = new File(imgFileDir);

                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }

                File outfile = new File(imgFileDir, filename);

                Uri destinationUri = Uri.fromFile(outfile);
                new Crop(sourceUri)
                        .output(destinationUri)
                        .asSquare(ApiConfig.UserIconWidth)
                        .start(this);
            } else if (requestCode == 1000) {
                if (resultCode == RESULT_OK) {
                    Log.e("lt", "U.getPreferences(\"icon_path\",\"\")==" + U.getPreferences("icon_path", ""));
                    // Input and output are the same file, so the crop overwrites the camera photo
                    // on disk.
                    Uri mImageUri = Uri.fromFile(new File(U.getPreferences("icon_path", "")));

                    new Crop(mImageUri)
                            .output(mImageUri)
                            .asSquare(ApiConfig.UserIconWidth)
                            .start(this);
                }
            } else if (requestCode == Crop.REQUEST_CROP) {
                // contentUri now holds the crop output instead of the FileProvider URI from
                // cameraMethod; its path backs imageFile for both the preview and the upload.
                contentUri = Crop.getOutput(result);
                imageFile = new File(contentUri.getPath());
                Log.e("lt", "avatarUri" + contentUri);
                Log.e("lt", "avatarUri_avatarUri.getPath()" + contentUri.getPath());
                Log.e("lt", "imageFile" + imageFile.getAbsolutePath());
                if (contentUri != null) {
                    Glide.with(this)
                            .load(imageFile)
                            .into(ivIcon);

                    // The preview shows at once from the local file, while avatar keeps its old
                    // value until the upload response sets the server URL.
                    post_file(imageFile);

                }
            }
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        } else if (resultCode == 1002) {
            String returnName = result.getStringExtra("returnName");
            tvEditInformationName.setText(returnName);
        } else if (resultCode == 1003) {
            String schoolName = result.getStringExtra("schoolName");
            tvEditInformationKindergarten.setText(schoolName);
        }
    }

    /**
     * Server URL of the uploaded avatar, written on OkHttp's callback thread in post_file and read
     * by editPhoto.
     */
    private String avatar = "";
    /**
     * Avatar URL from the caller, used in onCreate to load the current picture.
     */
    private String teacherAvatar = "";

    /**
     * Uploads the file as a multipart form to ApiConfig.uploadPic() together with the user's
     * verify token; a null file sends the token alone. OkHttp runs the callbacks off the main
     * thread, so each toast is posted with runOnUiThread.
     */
    public void post_file(File file) {

        MToast.show("正在上传图片");

        OkHttpClient client = new OkHttpClient();
        // Removes the User-Agent set on the request builder and adds it again, so exactly one
        // User-Agent header is sent.
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request()
                        .newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", "android-miyamibao-teacher-2.0.5-rv-25 " + UserAgentUtils.getUserAgent())
                        .build();
                return chain.proceed(request);
            }
        };

        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (file != null) {
            // The part's media type comes from the file name via guessMimeType; the form field is
            // file_name and carries the file's own name.
            RequestBody body = RequestBody.create(MediaType.parse(guessMimeType(file.getPath())), file);
            String filename = file.getName();
            requestBody.addFormDataPart("file_name", filename, body);
        }
        requestBody.addFormDataPart("token", SaveUserInfo.getInstance().getUserInfo().getVerify_token());
        Request request = new Request.Builder()
                .addHeader("User-Agent", "android-miyamibao-teacher-2.0.5-rv-25 " + UserAgentUtils.getUserAgent())
                .url(ApiConfig.uploadPic())
                .post(requestBody.build())
                .tag(this)
                .build();
        // The interceptor client is copied once more to add a 10-second read timeout, and that
        // copy makes the call.
        client = client.newBuilder().addInterceptor(headerInterceptor).build();
        client.newBuilder()
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .build()
                .newCall(request)
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                        Log.v("TTT", "onFailure");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(EditInformationActivity.this, "无法连接服务器,请重试", 0).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                        if (response.isSuccessful()) {
                            // An OkHttp body can be read only once, so the text is kept in str for
                            // both the log and the JSON parse.
                            String str = response.body().string();
                            Log.v("TTT", response.message() + " , body " + str);//成功

                            EditInformationBean commonBean = JSON.parseObject(str, EditInformationBean.class);

                            // Status 1 stores the returned URL in avatar; any other status with
                            // code 2, 3 or 86 ends the session the same way editPhoto does.
                            if(commonBean.getStatus() == 1){

                                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                                UT.event(EditInformationActivity.this, "person_head_portrait_upload_touch", countlyMap);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        MToast.show("上传成功");
                                    }
                                });
                                // Assigned on the callback thread after the toast is posted;
                                // editPhoto reads this field when commit is tapped.
                                avatar = commonBean.getData().getUrl();
                            }else{
                                if(commonBean.getStatus() != 1){
                                    if(commonBean.getCode()==2||commonBean.getCode()==3||commonBean.getCode()==86){
                                        finish();
                                        SaveUserInfo.getInstance().clearUserInfo();
                                        MainActivity.createIntent(EditInformationActivity.this);
                                    }
                                }
                            }


                        } else {

                            // A non-2xx HTTP reply is logged and shown with its status, so a 500
                            // displays code:500 in the toast.
                            countlyMap.put("timestamp", System.currentTimeMillis() + "");
                            UT.event(EditInformationActivity.this, "uploading_photo_failed", countlyMap);
                            // Declared final so the Runnable below can capture it.
                            final String code = response.code()+"";
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(EditInformationActivity.this, "上传失败请重试 code:" + code, Toast.LENGTH_SHORT).show();
                                }
                            });
                            Log.v("TTT", response.message() + " error : body " + response.body().string());//失败
                        }
                    }
                });
    }
    /**
     * Looks up the extension in the URLConnection file name map; when the map has no entry it
     * returns null, and application/octet-stream is used.
     */
    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(path);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed Activity and go on
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives each String posted on the default bus while registered; only school_leave closes
     * the screen, and other strings are ignored.
     */
    @Subscribe
    public void onLeaveSchoolEvent(String event) {
        if (event.equals("school_leave")) {
            finish();
        }
    }
}
