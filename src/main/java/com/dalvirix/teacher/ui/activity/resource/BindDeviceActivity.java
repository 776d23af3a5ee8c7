/*
 * Binds the user's account to a device, either by a typed verification code or by a scanned QR
 * code, and can remove an existing binding. onCreate reads the open_code, is_binding and grade
 * extras and always starts in code-entry mode. A typed code goes to the code_binding API together
 * with grade. A scan result is sent as a direct GET on a worker thread, only when its host matches
 * the API host. Removing the binding goes through remove_binding, then switches the screen to QR
 * mode. Camera and storage permissions are requested on each start when missing.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.BindDeviceBean;
import com.dalvirix.teacher.bean.UnBindBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.ApiConfig;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.util.UT;
import com.dalvirix.teacher.util.UserAgentUtils;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 绑定设备
 */
public class BindDeviceActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv_device_back)
    ImageView ivDeviceBack;
    @BindView(R.id.iv_bind_TV_icon)
    ImageView ivBindTVIcon;
    @BindView(R.id.iv_bind_TV_done)
    ImageView ivBindTVDone;
    @BindView(R.id.tv_bind_content)
    TextView tvBindContent;
    @BindView(R.id.bt_Scan_QR_code)
    Button btScanQRCode;
    @BindView(R.id.bt_logout_box)
    Button btLogoutBox;
    @BindView(R.id.tv_identifying_code)
    TextView tvIdentifyingCode;
    @BindView(R.id.tv_QR)
    TextView tvQR;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_scan_qr_code)
    RelativeLayout llScanQrCode;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.bt_bind_box)
    Button btBindBox;
    /**
     * Holds the body of the most recent bind response.
     */
    private BindDeviceBean bindDeviceBean;
    /**
     * Nonzero means the switch-to-code link may be shown; after an unbind it decides that link's
     * visibility.
     */
    private int open_code;
    private String grade;
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        open_code = getIntent().getIntExtra("open_code", 0);
        // An is_binding extra of 1 marks an existing binding and reveals the done icon and the
        // unbind button.
        if (getIntent().getIntExtra("is_binding", 0) == 1) {//已绑定
            ivBindTVDone.setVisibility(View.VISIBLE);
            btLogoutBox.setVisibility(View.VISIBLE);
        }
        grade = getIntent().getStringExtra("grade");
        // The visibility chosen here is replaced a few lines below, which hides the switch-to-code
        // link while the code-entry mode is set up.
        if (open_code == 0) {
            tvIdentifyingCode.setVisibility(View.GONE);
        } else {
            tvIdentifyingCode.setVisibility(View.VISIBLE);
        }
        tvBindContent.setText("输入屏幕上的验证码绑定");
        btScanQRCode.setVisibility(View.GONE);
        tvIdentifyingCode.setVisibility(View.GONE);
        etInputCode.setVisibility(View.VISIBLE);
        tvQR.setVisibility(View.GONE);
        btBindBox.setVisibility(View.VISIBLE);
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_bind_device);
    }

    @OnClick({2131296563, 2131296326, 2131297371, 2131296536, 2131296535, 2131297302, 2131296436, 2131297289,
            2131296328, 2131296341})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_Scan_QR_code:
                startActivityForResult(new Intent(BindDeviceActivity.this, ZbarScanActivity.class), 301);
                break;
            case R.id.bt_bind_box:
                // An empty code shows a prompt and returns before any request is sent.
                if (TextUtils.isEmpty(etInputCode.getText().toString())) {
                    MToast.show("请输入盒子上的验证码进行绑定");
                    return;
                }
                initBind(etInputCode.getText().toString());
                break;
            case R.id.bt_logout_box:
                initUnBind();
                break;
            case R.id.iv_device_back:
                finish();
                break;
            case R.id.tv_QR://切换为二维码扫描
                // Stamps the current time into the inherited countlyMap before logging the
                // QR-login event.
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                UT.event(this,"attendclass_qrcodelogin",countlyMap);
                // QR mode shows the scan button and the switch-to-code link. It hides the code
                // field, the bind button, the QR link and the unbind button.
                tvBindContent.setText("扫描屏幕二维码绑定");
                btScanQRCode.setVisibility(View.VISIBLE);
                btBindBox.setVisibility(View.GONE);
                etInputCode.setVisibility(View.GONE);
                tvQR.setVisibility(View.GONE);
                btLogoutBox.setVisibility(View.GONE);
                tvIdentifyingCode.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_identifying_code://切换为验证码输入
                tvBindContent.setText("输入屏幕上的验证码绑定");
                btScanQRCode.setVisibility(View.GONE);
                tvIdentifyingCode.setVisibility(View.GONE);
                etInputCode.setVisibility(View.VISIBLE);
                // Code-entry mode; unlike onCreate, this also shows the link back to QR mode.
                tvQR.setVisibility(View.VISIBLE);
                btBindBox.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Any non-null response body counts as success, because no status field is checked. Success
     * resets the screen to QR mode and hides both the unbind button and the bound icon.
     */
    private void initUnBind() {
        RetrofitClient.createApi().remove_binding().enqueue(new Callback<UnBindBean>() {
            @Override
            public void onResponse(Call<UnBindBean> call, Response<UnBindBean> response) {
                hideRefreshProgress();
                UnBindBean unBindBean = response.body();
                if (unBindBean != null) {
                    MToast.show("解绑成功");
                    tvBindContent.setText("扫描屏幕二维码绑定");
                    btScanQRCode.setVisibility(View.VISIBLE);
                    if (open_code == 0) {
                        tvIdentifyingCode.setVisibility(View.GONE);
                    } else {
                        tvIdentifyingCode.setVisibility(View.VISIBLE);
                    }
                    btLogoutBox.setVisibility(View.GONE);
                    ivBindTVDone.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<UnBindBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // A result that carries no contents only shows an "empty content" toast, and nothing
            // is sent.
            if (result.getContents() == null) {
                MToast.show("内容为空");
            } else {
                final String ScanResult = result.getContents();
                sendRequestWithHttpClient(ScanResult);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        // Any result for the scan request 301 finishes the activity, even while a bind request
        // started above is still running on its worker thread.
        if (requestCode == 301)
            finish();
    }

    /**
     * Only status 1 counts as a successful bind and closes the screen; other statuses show the
     * server's message. A null body shows nothing.
     */
    private void initBind(String code) {
        RetrofitClient.createApi().code_binding(code, grade).enqueue(new Callback<BindDeviceBean>() {
            @Override
            public void onResponse(Call<BindDeviceBean> call, Response<BindDeviceBean> response) {
                hideRefreshProgress();
                bindDeviceBean = response.body();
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
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so permissions that were revoked in the meantime are asked for
        // again.
        requestCodeQRCodePermissions();
    }

    private void sendRequestWithHttpClient(final String url) {
        // The verify token is sent to the app's own server only, not to any host a scanned code names.
        if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(ApiConfig.BASE_URL).getHost())) {
            MToast.show("绑定失败");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient httpCient = new DefaultHttpClient();

                // Appends parameters with "&", so the scanned address must already carry a query
                // string. For example, one ending in ?id=7 becomes ?id=7&token=<verify
                // token>&grade=<grade>.
                HttpGet httpGet = new HttpGet(url + "&token=" + SaveUserInfo.getInstance().getUserInfo().getVerify_token() + "&grade=" + grade);
                httpGet.addHeader("User-Agent", "android-miyamibao-teacher-2.0.5-rv-25 " + UserAgentUtils.getUserAgent());
                try {

                    HttpResponse httpReponse = httpCient.execute(httpGet);
                    // Consumes the body so the connection can be released; only the status code is
                    // used.
                    EntityUtils.consume(httpReponse.getEntity());
                    // Only status 200 shows a success toast. Any other status shows nothing, and
                    // exceptions show the failure toast.
                    if (httpReponse.getStatusLine().getStatusCode() == 200) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MToast.show("绑定成功");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MToast.show("绑定失败");
                        }
                    });
                } finally {
                    // Shuts the connection manager on every path, including after an exception.
                    httpCient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

    /**
     * Forwards the results so EasyPermissions can call the granted and denied callbacks and rerun
     * the method annotated with the matching request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * After a grant this method runs again through the annotation; when the permissions are
     * already held it does nothing.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity and reports the event as unhandled. Every other key
        // falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        } else {
            return super.onKeyDown(keyCode, event);
        }

        return false;
    }
}
