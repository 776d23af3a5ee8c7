/*
 * Shows the invite code for one class and lets the user share it to WeChat or QQ. onCreate loads
 * the code and share message by the class ID passed through createIntent, then wires the back and
 * share buttons. The loaded message is kept in msgBean, which shareToWechatOrQQ reads later and
 * replaces with fixed defaults for any part that is missing. onResume and onPause bracket the
 * visible time and report it as an analytics event, and the share button reports its own event
 * before opening the platform dialog.
 */
package com.dalvirix.teacher.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.ClassSharedBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.dialog.DialogShare;
import com.dalvirix.teacher.util.ImageUtil;
import com.dalvirix.teacher.util.ShareUtil;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassSharedActivty extends BaseActivity implements View.OnClickListener{

    private static final String TAG = ClassSharedActivty.class.getSimpleName();
    @BindView(R.id.rl_class_share_back)
    ImageView rlBack;
    @BindView(R.id.tv_show_share_authcode)
    TextView tvShowShareAuthcode;
    @BindView(R.id.btn_class_share)
    Button btnClassShare;
    /**
     * Millisecond timestamp, as text, set in onResume and sent as the start of the visible period
     * in onPause.
     */
    private String startTime;


    /**
     * Platform codes passed from the dialog to shareToWechatOrQQ; any other value shares nothing.
     */
    private final int SHARE_WECHAT = 0;
    private final int SHARE_QQ = 1;
    /**
     * Share text and image from the last successful response; it stays null until then, or for
     * good if the request fails.
     */
    private ClassSharedBean.DataBean.MessageBean msgBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setListener();
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_class_share);
    }

    private void initData() {
        showRefreshProgress();
        // Expects the "selectClassID" extra that createIntent puts in; started without extras,
        // getExtras() is null and this line throws.
        String select_class_id = getIntent().getExtras().getString("selectClassID");
        Log.v("TTT", "error getSharedCode:" + select_class_id);
        RetrofitClient.createApi().getClassSharecodeByClassId(select_class_id).enqueue(new Callback<ClassSharedBean>() {
            @Override
            public void onResponse(Call<ClassSharedBean> call, Response<ClassSharedBean> response) {
                hideRefreshProgress();
                ClassSharedBean classShareBean = response.body();
                // A missing body, such as from an error HTTP response, is ignored silently apart
                // from hiding the progress dialog.
                if (classShareBean != null) {
                    if (classShareBean.getStatus() == 1) {
                        String inviteId = String.valueOf(classShareBean.getData().getInfo().getInvite_id());
                        if (!TextUtils.isEmpty(inviteId)) {
                            // Replacing the empty string inserts a space before, between and after
                            // every character, so "1234" is shown as " 1 2 3 4 ".
                            tvShowShareAuthcode.setText(inviteId.replace("", " "));
                        }
                        msgBean = classShareBean.getData().getMessage();
                    } else {
                        MToast.show(classShareBean.getMessage() + "--" + classShareBean.getCode());
                        // For codes 2 and 3 the saved flag and user info are cleared, this screen
                        // closes and MainActivity is started; other codes only show the toast.
                        if (classShareBean.getCode() == 2 || classShareBean.getCode() == 3) {
                            U.savePreferences("ifAddSchool", false);
                            finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            MainActivity.createIntent(ClassSharedActivty.this);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ClassSharedBean> call, Throwable t) {
                Log.v("TTT", "error getSharedCode:onFailure");
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }

    private void setListener() {
        btnClassShare.setOnClickListener(this);
        rlBack.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public static void createIntent(Context context, String selectClassID) {
        Intent intent = new Intent(context,ClassSharedActivty.class);
        intent.putExtra("selectClassID",selectClassID);
        // The new-task flag lets a non-Activity context, such as an application context, start
        // this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis() + "";
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Writes into the inherited shared time map, so the entries overwrite whatever the
        // previous screen left under the same keys.
        countlyTimeMap.put("startTimeStamp",startTime);
        countlyTimeMap.put("endTimeStamp",System.currentTimeMillis()+"");
        countlyTimeMap.put("timestamp",String.valueOf(System.currentTimeMillis()));
        UT.event(ClassSharedActivty.this,"class_shareClass", countlyTimeMap);
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            switch (view.getId()) {
                case R.id.rl_class_share_back:
                    finish();
                    break;
                case R.id.btn_class_share:
                    // The click event is logged before the dialog opens, so it counts taps even
                    // when nothing is shared.
                    countlyMap.put("timestamp",String.valueOf(System.currentTimeMillis()));
                    UT.event(ClassSharedActivty.this,"class_code_share", countlyMap);
                    openShareDialog();
                    break;
            }
        }
    }

    private void openShareDialog() {
        DialogShare dialogShare = new DialogShare(this);
        dialogShare.setCancelable(true);
        dialogShare.setOnOnclickListener(new DialogShare.OnclickListener() {
            @Override
            public void onclick(DialogShare dialog, View v) {
                // Each platform icon shares and then dismisses; cancel only dismisses, and other
                // views in the dialog do nothing.
                if (v.getId() == R.id.iv_share_weixin) {
                    shareToWechatOrQQ(SHARE_WECHAT);
                    dialog.dismiss();
                } else if (v.getId() == R.id.iv_share_qq) {
                    shareToWechatOrQQ(SHARE_QQ);
                    dialog.dismiss();
                } else if (v.getId() == R.id.tv_share_cancel) {
                    dialog.dismiss();
                }
            }
        });
        dialogShare.show();
    }

    private void shareToWechatOrQQ(int sharePlatform) {
        // falls back to the defaults while the share message is not loaded
        String title = msgBean != null ? msgBean.getTitle() : null;
        String desc = msgBean != null ? msgBean.getDesc() : null;
        String mediaPage = msgBean != null ? msgBean.getMediaPage() : null;
        String thumbImage = msgBean != null ? msgBean.getThumbImage() : null;
        if (sharePlatform == SHARE_WECHAT) {
            // Each of title, description and page falls back on its own, so a message with only a
            // title still shares that title with the default description and page.
            ShareUtil.showWeChat(setDefaultValue(title, "米丫米宝"),
                    setDefaultValue(desc, "这是一款幼儿教育的产品。"),
                    setDefaultValue(mediaPage, "www.share-page.example"),
                    setDefaultImage(thumbImage));
        } else if (sharePlatform == SHARE_QQ) {
            ShareUtil.showQQ(
                    setDefaultValue(title, "米丫米宝"),
                    setDefaultValue(desc, "这是一款幼儿教育的产品。"),
                    setDefaultValue(mediaPage, "www.share-page.example"),
                    setDefaultImage(thumbImage));
        }
    }

    @Nullable
    private Bitmap setDefaultImage(String thumbImage) {
        // An empty or null string gives no thumbnail; otherwise the string's bytes in the platform
        // default charset are handed to ImageUtil for conversion.
        return TextUtils.isEmpty(thumbImage) ? null : ImageUtil.Bytes2Bimap(thumbImage.getBytes());
    }

    @NonNull
    private String setDefaultValue(String value, String defaultValue) {
        // Both null and "" count as missing, so the result is never null as long as the default is
        // non-null.
        return !TextUtils.isEmpty(value) ? value : defaultValue;
    }
}
