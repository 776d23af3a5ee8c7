/*
 * Edits a kindergarten's name and its province, city and district. onCreate reads the current
 * values from the intent and queues MSG_LOAD_DATA. The handler then starts a worker thread that
 * loads province.json, parses it with Gson into three parallel nested lists, and hands them back
 * to the main thread for the three-level picker. Picking a region updates the school_* fields and
 * the label. Commit sends the name and region to the server and, on status 1, returns them with
 * result code 1003; session-ending codes clear stored user info and open LandingActivity.
 */
package com.dalvirix.teacher.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.JsonBean;
import com.dalvirix.teacher.bean.LogoutBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.util.GetJsonDataUtil;
import com.dalvirix.teacher.util.UT;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditRegionActivity extends BaseActivity {
    @BindView(R.id.iv_edit_name_back)
    ImageView ivEditNameBack;
    @BindView(R.id.tv_edit_name_commit)
    TextView tvEditNameCommit;
    @BindView(R.id.ll_kindergarten_name)
    RelativeLayout llKindergartenName;
    @BindView(R.id.et_kindergarten_name)
    EditText etKindergartenName;
    @BindView(R.id.ll_kindergarten_region)
    RelativeLayout llKindergartenRegion;
    @BindView(R.id.tv_kindergarten_region)
    TextView tvKindergartenRegion;
    // 选项1
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    // 选项2
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    // 选项3
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Non-null once parsing has started; it is only touched from the main thread inside
     * handleMessage.
     */
    private Thread thread;
    /**
     * Sent once from onCreate; handleMessage reacts to it by starting the parsing thread.
     */
    private static final int MSG_LOAD_DATA = 0x0001;

    private static final int MSG_LOAD_SUCCESS = 0x0002;

    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Current school values. They start from the intent extras, the three region fields are
     * replaced by a picker selection, and all of them are sent on commit. Extras the caller did
     * not set stay null.
     */
    private String school_name;
    private String school_province;
    private String school_city;
    private String school_district;
    private String school_id;

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_edit_region);
    }

    private String startTime;

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis() + "";
    }

    @Override
    protected void onPause() {
        super.onPause();
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", System.currentTimeMillis() + "");
        countlyTimeMap.put("timestamp", System.currentTimeMillis() + "");
        UT.event(this, "my_editMessage_location", countlyTimeMap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        school_name = intent.getStringExtra("school_name");
        // school_id is passed through unchanged to editRegion.
        school_id = intent.getStringExtra("school_id");
        school_province = intent.getStringExtra("school_province");
        school_city = intent.getStringExtra("school_city");
        school_district = intent.getStringExtra("school_district");
        // Parsing is queued before initView, so it runs off the main thread while the screen is
        // drawn. The picker only has data once the worker's posted runnable has run.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        initView();
    }

    private void initView() {
        // An empty or missing district counts as no region chosen. For example, a city without
        // areas gives district "" from the picker, so reopening with that value shows the
        // placeholder instead of the province and city.
        if (school_district != null && !school_district.equals("")) {
            tvKindergartenRegion.setText(school_province + school_city + school_district);
        } else {
            tvKindergartenRegion.setText("请选择地区");
        }

        etKindergartenName.setText(school_name);
        etKindergartenName.setSelection(TextUtils.isEmpty(school_name) ? 0 : school_name.length());
    }

    @OnClick({R.id.iv_edit_name_back, R.id.tv_edit_name_commit, R.id.ll_kindergarten_region})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_name_back:
                finish();
                break;
            case R.id.tv_edit_name_commit:
                editName();
                break;
            case R.id.ll_kindergarten_region:
                ShowPickerView();
                break;
        }
    }

    private void editName() {
        // Only an empty name is rejected; whitespace passes. The region fields are not checked, so
        // unset ones are still null when passed to editRegion.
        if (etKindergartenName.getText().toString().equals("")) {
            MToast.show("请输入幼儿园名称");
        } else {
            // Sends school_id, the typed name and the three region fields, with an empty string as
            // the final argument.
            RetrofitClient.createApi().editRegion(school_id, etKindergartenName.getText().toString(), school_province, school_city, school_district, "")
                    .enqueue(new Callback<LogoutBean>() {
                        @Override
                        public void onResponse(Call<LogoutBean> call, Response<LogoutBean> response) {
                            Log.v("TTT", "editName:" + response);
                            LogoutBean commonBean = response.body();
                            if (commonBean != null) {
                                // On success the caller gets the name under schoolName and the
                                // region under the school_* keys, with result code 1003.
                                if (commonBean.getStatus() == 1) {
                                    MToast.show("修改成功");
                                    EditRegionActivity.countlyMap.put("timestamp", System.currentTimeMillis() + "");
                                    UT.event(EditRegionActivity.this, "person_area_choose_success", EditRegionActivity.countlyMap);
                                    Intent intent = new Intent();
                                    intent.putExtra("schoolName", etKindergartenName.getText().toString());
                                    intent.putExtra("school_province", school_province);
                                    intent.putExtra("school_city", school_city);
                                    intent.putExtra("school_district", school_district);
                                    setResult(1003, intent);
                                    finish();
                                } else {
                                    // The retry toast is shown for every failure status, including
                                    // the session-ending codes handled next.
                                    Toast.makeText(EditRegionActivity.this, "请重试", Toast.LENGTH_SHORT).show();
                                    // Codes 3, 2 and 86 end the session here too, but they lead to
                                    // LandingActivity; other codes leave the screen open.
                                    if (commonBean.getCode() == 3 || commonBean.getCode() == 2 || commonBean.getCode() == 86) {
                                        finish();
                                        SaveUserInfo.getInstance().clearUserInfo();
                                        startActivity(new Intent(EditRegionActivity.this, LandingActivity.class));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<LogoutBean> call, Throwable t) {
                            // Network or conversion failures go to the base class notice, and the
                            // screen stays open.
                            EditRegionActivity.this.showOnFailtureNotice(t);
                        }
                    });
        }
    }

    /**
     * Builds a new picker on each tap from whatever lists are current. If parsing has not
     * finished, these are still the empty initial lists.
     */
    private void ShowPickerView() { // 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                school_province = options1Items.get(options1).getPickerViewText();
                // The three indices address the parallel lists: options1 picks the province,
                // options2 the city within it, and options3 the area within that city. For
                // example, (0,1,2) reads options3Items.get(0).get(1).get(2).
                school_city = options2Items.get(options1).get(options2);
                school_district = options3Items.get(options1).get(options2).get(options3);
                // The label is a plain concatenation with no separators, the same format initView
                // uses.
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                tvKindergartenRegion.setText(tx);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The lists share one shape: options2Items has an entry per province and options3Items one
        // per city, and each city has at least one area string, as built in initJsonData.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Runs on the worker thread. It fills local lists rather than the fields, so the main thread
     * never sees half-filled lists.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        final ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        final ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
        // cityItems.get(i) holds province i's city names, and areaItems.get(i).get(c) holds the
        // areas of city c in that province, so the indices line up with jsonBean.
        final ArrayList<ArrayList<ArrayList<String>>> areaItems = new ArrayList<>();

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<ArrayList<String>>();//该省的所有地区列表（第三极）


            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表


                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            cityItems.add(CityList);

            /**
             * 添加地区数据
             */
            areaItems.add(Province_AreaList);

        }

        // The finished lists are handed to the main thread, which is the only thread reading them.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                options1Items = jsonBean;
                options2Items = cityItems;
                options3Items = areaItems;
            }
        });

        // Sent after the post on the same handler, so it is queued behind the list assignment.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);


    }

    /**
     * On any parse error, including an array element that is not an object, it returns the
     * entities parsed so far and sends MSG_LOAD_FAILED. Malformed input therefore gives a partial
     * or empty list rather than an exception.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Created as an instance field when the activity is constructed on the main thread, so it is
     * bound to the main looper and already exists in onCreate.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
            }
        }
    };
}
