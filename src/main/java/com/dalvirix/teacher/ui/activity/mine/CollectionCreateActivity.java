/*
 * Lets the user name and create a new collection: the back icon closes the screen, the clear icon
 * empties the input, and the right-hand text button submits a non-empty title through initData.
 * initData sends the title in an asynchronous Retrofit call. When the reply has status 1, it sets
 * result code 1005 for the caller and closes. When the reply has code 3, 2 or 86, it resets stored
 * user data and opens MainActivity. onResume records a start time, which onPause passes to
 * UT.event under "my_collect_create" together with end and event timestamps.
 */
package com.dalvirix.teacher.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.CollectionBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 创建收藏夹
 */
public class CollectionCreateActivity extends BaseActivity {

    /**
     * ButterKnife fills these fields from the layout set in getContentView, so they stay null
     * until binding has run.
     */
    @BindView(R.id.iv_collection_back)
    ImageView ivCollectionBack;
    @BindView(R.id.tv_collection_right)
    TextView tvCollectionRight;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.iv_text_cancel)
    ImageView ivTextCancel;
    @BindView(R.id.rl_evaluating_history)
    RelativeLayout rlEvaluatingHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_collection_create);
    }

    /**
     * ButterKnife sends a tap on any of the three listed ids to this handler, and the switch picks
     * the action by view id.
     */
    @OnClick({R.id.iv_collection_back, R.id.iv_text_cancel, R.id.tv_collection_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_collection_back:
                finish();
                break;
            case R.id.iv_text_cancel:
                etText.setText("");
                break;
            case R.id.tv_collection_right:
                // TextUtils.isEmpty is true only for a zero-length title, so a title of two spaces
                // has length 2 and is still sent.
                if (TextUtils.isEmpty(etText.getText().toString())) {
                    MToast.show("标题不能为空，请输入");
                } else {
                    initData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stored as a string of epoch milliseconds and null until the first onResume; each resume
     * overwrites it.
     */
    private String startTime;

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis() + "";
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Writes into the map inherited from BaseActivity, so the three keys are overwritten on
        // every pause rather than added to.
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", System.currentTimeMillis() + "");
        countlyTimeMap.put("timestamp", System.currentTimeMillis() + "");
        UT.event(this, "my_collect_create", countlyTimeMap);
    }

    /**
     * Shows the progress indicator, then posts the current input text; every path in both
     * callbacks hides the indicator again.
     */
    private void initData() {
        showRefreshProgress();
        RetrofitClient.createApi()
                .collectionCreate(etText.getText().toString())
                .enqueue(new Callback<CollectionBean>() {
                    @Override
                    public void onResponse(Call<CollectionBean> call, Response<CollectionBean> response) {
                        hideRefreshProgress();
                        // Retrofit gives a null body for unsuccessful HTTP replies, and then
                        // nothing but hiding the progress indicator happens.
                        CollectionBean commonBean = response.body();
                        if (commonBean != null) {
                            if (commonBean.getStatus() == 1) {
                                // Result code 1005 tells the starting screen that a collection was
                                // created; it is set before finish so the caller receives it.
                                setResult(1005);
                                MToast.show("保存成功");
                                finish();
                            } else if (commonBean.getCode() == 3 ||
                                    commonBean.getCode() == 2 ||
                                    commonBean.getCode() == 86) {
                                // Replies with these codes close this screen, clear saved user
                                // info and hand over to MainActivity, in that order.
                                U.savePreferences("ifAddSchool", false);
                                finish();
                                SaveUserInfo.getInstance().clearUserInfo();
                                MainActivity.createIntent(CollectionCreateActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CollectionBean> call, Throwable t) {
                        // A network or conversion error leaves the screen open with the typed
                        // title intact, so the user can tap save again.
                        hideRefreshProgress();
                        showOnFailtureNotice(t);
                    }
                });
    }
}
