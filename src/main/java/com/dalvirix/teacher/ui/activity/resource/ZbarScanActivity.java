/*
 * Runs a camera scanner for QR codes and uses each decoded code to bind a device through one of
 * two server paths. QRCodeView.Delegate callbacks deliver the decoded text to onScanQRCodeSuccess.
 * That method hands the text back to the calling screen, then chooses a path. Codes marked with
 * DeviceType=10MOONS go to the Retrofit code_binding call. Any other code is treated as a URL and
 * fetched on a worker thread with HttpClient. Both paths report through toasts shown on the UI
 * thread. A button opens BindDeviceActivity for manual binding, and this screen closes when that
 * screen returns.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.BindDeviceBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.ApiConfig;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UserAgentUtils;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZbarScanActivity extends AppCompatActivity implements QRCodeView.Delegate {
    private static final String TAG = ZbarScanActivity.class.getSimpleName();

    @BindView(R.id.iv_scan_back)
    ImageView ivScanBack;
    @BindView(R.id.tv_discover_all_detail_title)
    TextView tvDiscoverAllDetailTitle;
    @BindView(R.id.cbzb_zbarview)
    ZBarView cbzbZbarview;
    @BindView(R.id.bt_qr_code_submit)
    Button btQrCodeSubmit;
    /**
     * Holds the same ZBarView as cbzbZbarview, found again by ID and typed as QRCodeView.
     */
    private QRCodeView mQRCodeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zbar_scan);
        ButterKnife.bind(this);
        // Registers this activity as the delegate before scanning starts, so results reach
        // onScanQRCodeSuccess.
        mQRCodeView = findViewById(R.id.cbzb_zbarview);
        mQRCodeView.setDelegate(this);
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mQRCodeView.startSpot();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs right after onCreate and again when the screen returns from onStop, so the
        // camera stopped in onStop is restarted here.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mQRCodeView.startSpot();
    }

    @Override
    protected void onStop() {
        // Releases the camera while the screen is hidden; onStart reopens it.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // The decoded text goes back to the caller as extra "QRResult" with result code 4001
        // before binding starts; the binding calls below still run and report by toast.
        Intent intent = new Intent();
        intent.putExtra("QRResult", result);
        setResult(4001, intent);
        finish();
        // For device codes the box code is the text after the first "BoxCode=" marker, up to any
        // second marker; such a code must contain that marker.
        if (result.contains("DeviceType=10MOONS")) {
            String box_code = result.split("BoxCode=")[1];
            initBind(box_code);
        } else {
            // Any other code is taken as a URL on the app's own server.
            sendRequestWithHttpClient(result);
        }
    }


    private void initBind(String scanResult) {
        // Sends the box code and the saved "class_Grade" preference (empty if unset) to
        // code_binding. Status 1 counts as success and closes the screen; any other status shows
        // the server's message; a null body shows nothing.
        RetrofitClient.createApi().code_binding(scanResult, U.getPreferences("class_Grade", "")).enqueue(new Callback<BindDeviceBean>() {
            @Override
            public void onResponse(Call<BindDeviceBean> call, Response<BindDeviceBean> response) {
                BindDeviceBean bindDeviceBean = response.body();
                if (bindDeviceBean != null) {
                    if (bindDeviceBean.getStatus() == 1) {
                        MToast.show("登录成功");
                        finish();
                    } else {
                        MToast.show(bindDeviceBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BindDeviceBean> call, Throwable t) {
                // Transport failures, such as no connection, end here.
                showBindFailed();
            }
        });
    }

    private void sendRequestWithHttpClient(final String baseUrl) {
        // The verify token is sent to the app's own server only, not to any host a scanned code names.
        if (!TextUtils.equals(Uri.parse(baseUrl).getHost(), Uri.parse(ApiConfig.BASE_URL).getHost())) {
            showBindFailed();
            return;
        }
        // The GET blocks, so it runs on a new thread rather than the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //创建HttpClient对象
                HttpClient httpCient = new DefaultHttpClient();
                // 创建GET方法的请求对象
                HttpGet httpGet = new HttpGet(baseUrl + "&token=" + SaveUserInfo.getInstance().getUserInfo().getVerify_token() + "&grade=" + U.getPreferences("class_Grade", ""));
                // Sends a fixed app identifier followed by the device user agent string.
                httpGet.addHeader("User-Agent", "android-miyamibao-teacher-2.0.5-rv-25 " + UserAgentUtils.getUserAgent());
                try {
                    // 执行GET方法，并且获取相应对象
                    HttpResponse httpResponse = httpCient.execute(httpGet);
                    // 判断是否响应成功
                    if (httpResponse.getStatusLine().getStatusCode() == 200) {
                        // 获得相应
                        httpResponse.getEntity();
                        // Toasts and finish must run on the UI thread. A status other than 200
                        // shows no message at all.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MToast.show("绑定成功");
                                finish();
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any thrown exception, from a malformed URL to a network error, reports
                    // failure.
                    e.printStackTrace();
                    showBindFailed();
                } finally {
                    // Shuts the connection manager down on success and on failure alike.
                    httpCient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

    /**
     * Posts through runOnUiThread so both the worker thread and the Retrofit callback can call it.
     */
    private void showBindFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MToast.show("绑定失败");
            }
        });
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera error is only logged; the screen stays open without a preview.
        Log.e(TAG, "打开相机出错");
    }

    @OnClick({R.id.iv_scan_back, R.id.bt_qr_code_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan_back:
                finish();
                break;
            case R.id.bt_qr_code_submit:
                // Request code 301 marks the manual bind screen, and onActivityResult matches on
                // it.
                startActivityForResult(new Intent(this, BindDeviceActivity.class).putExtra("open_code", 1), 301);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the manual bind screen closes the scanner, whatever resultCode it
        // carries.
        if (requestCode == 301)
            finish();
    }
}
