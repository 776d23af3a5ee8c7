/*
 * Declares the app's HTTP endpoints for Retrofit, which builds an implementation of this interface
 * at runtime. Each method pairs a path relative to the base URL with a response bean type. Calling
 * a method returns a Call, which the caller executes or enqueues to get the parsed bean. GET
 * methods put their arguments in the query string through @Query, or into the path through @Path.
 * @FormUrlEncoded POST methods send their arguments as form fields through @Field, and one
 * @Multipart method uploads a file. Retrofit leaves a null @Query or @Field value out of the
 * request entirely.
 */
package com.dalvirix.teacher.net;

import com.dalvirix.teacher.bean.AdvertisementBean;
import com.dalvirix.teacher.bean.BindDeviceBean;
import com.dalvirix.teacher.bean.CheckCourseBean;
import com.dalvirix.teacher.bean.CheckSchoolBean;
import com.dalvirix.teacher.bean.ClassBeginBean;
import com.dalvirix.teacher.bean.ClassIndexBean;
import com.dalvirix.teacher.bean.ClassInfoBean;
import com.dalvirix.teacher.bean.ClassSharedBean;
import com.dalvirix.teacher.bean.CollectionBean;
import com.dalvirix.teacher.bean.CollectionDetailBean;
import com.dalvirix.teacher.bean.CommonBean;
import com.dalvirix.teacher.bean.CourseListBean;
import com.dalvirix.teacher.bean.CreateWeekHomeworkBean;
import com.dalvirix.teacher.bean.DiscoverAllDetailBean;
import com.dalvirix.teacher.bean.DiscoverAllIndexBean;
import com.dalvirix.teacher.bean.DiscoverAllWeekDetailBean;
import com.dalvirix.teacher.bean.DiscoverBannerBean;
import com.dalvirix.teacher.bean.DiscoverIndexBean;
import com.dalvirix.teacher.bean.DomainDetailListBean;
import com.dalvirix.teacher.bean.EditClassBean;
import com.dalvirix.teacher.bean.EditCourseListBean;
import com.dalvirix.teacher.bean.EditInformationBean;
import com.dalvirix.teacher.bean.EvaluatingHstoryBean;
import com.dalvirix.teacher.bean.FieldBean;
import com.dalvirix.teacher.bean.HomeGardenBean;
import com.dalvirix.teacher.bean.HomeUpdateAdsBean;
import com.dalvirix.teacher.bean.HomeworkBean;
import com.dalvirix.teacher.bean.HomeworkListBean;
import com.dalvirix.teacher.bean.InvitationBean;
import com.dalvirix.teacher.bean.LastWeekStatusBean;
import com.dalvirix.teacher.bean.LeaveClassBean;
import com.dalvirix.teacher.bean.LogoutBean;
import com.dalvirix.teacher.bean.MessageTemplateBean;
import com.dalvirix.teacher.bean.MonthWeekSubjectsBean;
import com.dalvirix.teacher.bean.NormalBean;
import com.dalvirix.teacher.bean.ParentAddressBean;
import com.dalvirix.teacher.bean.PreviewCourseBean;
import com.dalvirix.teacher.bean.RemindingParentsBean;
import com.dalvirix.teacher.bean.RongCloudTokenBean;
import com.dalvirix.teacher.bean.ScheduleIndexBean;
import com.dalvirix.teacher.bean.ScheduleNumBean;
import com.dalvirix.teacher.bean.ScheduleStudentListBean;
import com.dalvirix.teacher.bean.SmsCodeState;
import com.dalvirix.teacher.bean.StudentReportBean;
import com.dalvirix.teacher.bean.StudentStatusBean;
import com.dalvirix.teacher.bean.StudentTaskBean;
import com.dalvirix.teacher.bean.TaskSignBean;
import com.dalvirix.teacher.bean.TaskTodoIndexBean;
import com.dalvirix.teacher.bean.TeacherBean;
import com.dalvirix.teacher.bean.TeacherClassBean;
import com.dalvirix.teacher.bean.TeacherGetClassesStudentsBean;
import com.dalvirix.teacher.bean.TeacherGuideBean;
import com.dalvirix.teacher.bean.UnBindBean;
import com.dalvirix.teacher.bean.UpDataAPPBean;
import com.dalvirix.teacher.bean.UserInfoBean;
import com.dalvirix.teacher.bean.UserNotificationListBean;
import com.dalvirix.teacher.bean.UserNotificationListDetailBean;
import com.dalvirix.teacher.bean.WeekChooseBean;
import com.dalvirix.teacher.bean.WeekChooseHomeworkBean;
import com.dalvirix.teacher.bean.WeekChooseLessonBean;
import com.dalvirix.teacher.bean.WeekPlanBtnApiBean;
import com.dalvirix.teacher.ui.activity.studentdetails2.StudentDetailPagerBean;
import com.dalvirix.teacher.ui.activity.studentdetails2.StudentDetails2Bean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Several methods share a path and differ only in their arguments or bean. teacher/my/modify is
 * sent with a name field by editName and with an avatar field by photoCommit.
 * teacher/box/joinCourse returns CheckCourseBean from joinCourse, but NormalBean from
 * joinActivityCourse, which adds weeks and class_id. teacher/classes/out/class backs both
 * teacherQuitClass and outClass. Java parameter names do not always match the names sent on the
 * wire: code_binding sends its sn argument as code, and setHomeAppUpdateAdsEvent sends id as type.
 * When changing a call, check the annotation, not the Java name.
 */
public interface Api {

    /*****************************************教师自己app*********************************************************/
    //班级反馈评分列表 messages
    @GET("teacher/messages")
    retrofit2.Call<EvaluatingHstoryBean> myEvaluatingHistoryList(@Query("page") String pagenum, @Query("type") String type);
    //获取用户通知列表 noticeList
    @GET("teacher/noticelist")
    retrofit2.Call<UserNotificationListBean> userNoticeList(@Query("class_id") String class_id, @Query("time") String time);
    //获取用户通知列表详情 noticeListDetailSTatus
    @GET("teacher/noticestatus")
    retrofit2.Call<UserNotificationListDetailBean> userNoticeListDetailStatus(@Query("notice_id") String notice_id, @Query("type") String type);
    //学生作业报告 studentReport
    @GET("teacher/student/report")
    retrofit2.Call<StudentReportBean> studentReport(@Query("student_id") String student_id);
    //获取班级消息模版 getClassMsgTemplateByClassId
    @GET("teacher/classes/{classID}/messages/templates")
    retrofit2.Call<MessageTemplateBean> getClassMsgTemplateByClassId(@Path("classID") String classID);
    //获取班级邀请码
    @GET("teacher/classes/{classID}/invite")
    retrofit2.Call<ClassSharedBean> getClassSharecodeByClassId(@Path("classID") String classID);
    //删除班级 deleteClassByClassId
    @GET("teacher/classes/{classID}/delete")
    retrofit2.Call<CommonBean> deleteClassByClassId(@Path("classID") String classID);
    //获取所有主题
    @GET("teacher/fund/all/subjects")
    retrofit2.Call<DiscoverAllIndexBean> fundAllSubjects(@Query("grade") String grade);
    //获取所有文件夹 collectionList
    @GET("teacher/favorite")
    retrofit2.Call<CollectionBean> collectionList();
    //创建收藏夹 collectionCreate
    @FormUrlEncoded
    @POST("teacher/favorite/create")
    retrofit2.Call<CollectionBean> collectionCreate(@Field("favorite_name") String favorite_name);

    //编辑Favorite collectionEdit
    @FormUrlEncoded
    @POST("teacher/favorite/{favorite_id}/modify")
    retrofit2.Call<CollectionDetailBean> collectionEdit(@Path("favorite_id") String favorite_id, @Field("favorite_name") String favorite_name);

    //删除收藏夹内资源 collectionDelete
    @GET("teacher/favorite/contents/{content_id}/delete")
    retrofit2.Call<CollectionDetailBean> collectionDelete(@Path("content_id") String content_id);

    //删除收藏夹
    @GET("teacher/favorite/{favoriteID}/delete")
    retrofit2.Call<CollectionBean> deleteFolderByFavoriteID(@Path("favoriteID") String favoriteID);

    //添加资源到收藏夹 collectionCommit
    @FormUrlEncoded
    @POST("teacher/favorite/contents/create")
    retrofit2.Call<CollectionBean> collectionCommit(@Field("favorite_id") String favorite_id, @Field("resource_id") String resource_id);

    //获取收藏夹内所有资源列表 collectionList
    @GET("teacher/favorite/contents")
    retrofit2.Call<CollectionDetailBean> collectionDetailList(@Query("favorite_id") String favorite_id, @Query("time") String time);

    //获取用户基本信息
    @GET("teacher/my")
    retrofit2.Call<TeacherBean> teacherInfo();
    //获取用户引导页
    @GET("teacher/guide")
    retrofit2.Call<TeacherGuideBean> teacherGuide();
    //老师申请成为班级管理员
    @GET("teacher/classes/apply/admin/class")
    Call<NormalBean> applyClass(@Query("class_id") String class_id);
    //学生删除
    @GET("teacher/classes/students/apply/delete")
    Call<NormalBean> studentDelete(@Query("class_id") String class_id,@Query("student_id") String student_id);
    //获取通知回复 noticeReply
    @GET("teacher/notice/reply")
    Call<ClassIndexBean> getNoticeReply(@Query("id") String id);
    //向家长发送通知noticeReply
    @FormUrlEncoded
    @POST("teacher/notice/create")
    Call<EditInformationBean> sendClassNoticeToParent(@Field("class_id") String class_id, @Field("content") String content,@Field("pictures") String pictures);
    //获取作业通知列表
    @GET("teacher/notice/homeworkList")
    Call<HomeworkListBean> getHomeworkList(@Query("class_id") String class_id, @Query("time") String time);
    //老师获取所有班级
    @GET("teacher/classes")
    Call<TeacherClassBean> teacherGetAllClasses();
    //更换变更admin老师
    @GET("teacher/classes/update/admin/class")
    Call<NormalBean> updateClass(@Query("class_id") String class_id,@Query("teacher_id") String teacher_id);
    //老师退出班级
    @GET("teacher/classes/out/class")
    Call<NormalBean> teacherQuitClass(@Query("is_admin") String is_admin, @Query("class_id") String class_id);
    //老师申请离开幼儿园
    @FormUrlEncoded
    @POST("teacher/school/leave")
    Call<NormalBean> teacherLeave(@Field("school_id") String school_id);
    //老师获取领域列表
    @GET("teacher/territory/index")
    Call<FieldBean> territory(@Query("grade") String grade);
    //老师获取标签列表
    @GET("teacher/fund/subjects")
    Call<DiscoverIndexBean> fundSubjects(@Query("grade") String grade);
    //老师获取标签图片列表
    @GET("teacher/fund/banner")
    Call<DiscoverBannerBean> fundBanner(@Query("grade") String grade);
    //老师获取活动列表
    @GET("teacher/fund/month/activities")
    Call<DiscoverAllDetailBean> activities(@Query("grade") String grade,@Query("id") String id);
    //老师获取周主题下的活动列表
    @GET("teacher/fund/weekAvtivity")
    Call<DiscoverAllWeekDetailBean> weekAvtivity(@Query("grade") String grade, @Query("week_subject_id") String week_subject_id,@Query("time") String time);
    //老师修改活动
    @GET("teacher/resource/activity/modify")
    Call<NormalBean> activityModify(@Query("activity_id") String activity_id,@Query("grade") String grade);
    //获取短信验证码
    @GET("user/code")
    retrofit2.Call<SmsCodeState> getSmsCode(@Query("user_id") String user_id);
    //登录接口
    @GET("user/login")
    retrofit2.Call<UserInfoBean> login(@Query("user_id") String user_id, @Query("verify_code") String verify_code);
    //退出登录
    @GET("user/logout")
    retrofit2.Call<CommonBean> logout();
    //获取融云token
    @GET("user/get_rongcloudtoken")
    retrofit2.Call<RongCloudTokenBean> getRongCloudToken(@Query("is_invalid") int is_invalid);
    //编辑保存名称
    @FormUrlEncoded
    @POST("teacher/my/modify")
    retrofit2.Call<LogoutBean> editName(@Field("name") String name);
    //修改园所信息
    @FormUrlEncoded
    @POST("teacher/school/modify")
    retrofit2.Call<LogoutBean> editRegion(@Field("school_id") String school_id, @Field("name") String name, @Field("province") String province, @Field("city") String city, @Field("district") String district, @Field("address") String address);
    //上传头像
    @FormUrlEncoded
    @POST("teacher/my/modify")
    retrofit2.Call<LogoutBean> photoCommit(@Field("avatar") String avatar);
    //获取学生报告
    @GET("teacher/student/statis")
    retrofit2.Call<StudentStatusBean> studentStatus(@Query("student_id") String student_id);
    //上传班级消息
    @Multipart
    @POST("teacher/classes/{class_id}/messages/create")
    retrofit2.Call<ResponseBody> upload(@Path("class_id") String class_id, @Part("description") RequestBody description, @Part MultipartBody.Part file);

    //获取班级所有学生
    @GET("teacher/classes/{classID}/students")
    retrofit2.Call<TeacherGetClassesStudentsBean> getAllStudentsByClassId(@Path("classID") String classID);

    //绑定设备
    @GET("teacher/box/code_binding")
    retrofit2.Call<BindDeviceBean> code_binding(@Query("code") String sn, @Query("grade") String grade);
    //获取所有家长的地址
    @GET("teacher/class/parent")
    retrofit2.Call<ParentAddressBean> parentAddress(@Query("class_id") String class_id);
    //获取所有班级
    @GET("teacher/classes/list")
    retrofit2.Call<TeacherClassBean> classList();
    //老师邀请码验证
    @GET("teacher/invitation/school/check")
    retrofit2.Call<CheckSchoolBean> check();
    //老师加入班级
    @FormUrlEncoded
    @POST("teacher/classes/join")
    retrofit2.Call<ClassInfoBean> joinClass(@Field("class_code") String code);
    //老师创建班级
    @FormUrlEncoded
    @POST("teacher/classes/create")
    retrofit2.Call<ClassInfoBean> createClass(@Field("class_name") String class_name, @Field("class_type") String class_type);
    //更新班级
    @FormUrlEncoded
    @POST("teacher/classes/{class_id}/update")
    retrofit2.Call<CommonBean> update(@Path("class_id") String class_Id, @Field("class_name") String class_name, @Field("class_type") String class_type);
    //更新app
    @GET("update/app")
    retrofit2.Call<UpDataAPPBean> updateAPP();
    //修改班级名称
    @FormUrlEncoded
    @POST("teacher/classes/name/save")
    Call<NormalBean> saveName(@Field("class_id") String classId, @Field("class_name") String className);

    //修改班级等级
    @FormUrlEncoded
    @POST("teacher/classes/type/save")
    Call<NormalBean> saveGrade(@Field("class_id") String classId, @Field("class_grade") String classType);

    //获取邀请信息 invitation
    @GET("teacher/invitation")
    Call<InvitationBean> invitation(@Query("school_code") String school_code);


    //检测邀请码是否可用
    @GET("teacher/invitation/school/info")
    Call<CheckSchoolBean> info(@Query("school_id") String school_id, @Query("school_code") String school_code);
    //获取班级首页列表 classesIndex
    @GET("teacher/classes/index")
    Call<ClassIndexBean> index(@Query("class_id") String class_id, @Query("time") String time);
    //获取开课信息
    @GET("teacher/begin")
    Call<ClassBeginBean> classBegin();
    //编辑班级 - 详情
    @GET("teacher/classes/edit")
    Call<EditClassBean> classEdit(@Query("class_id") String class_id, @Query("time") String time);
    //编辑班级BANNER
    @GET("teacher/classes/{class_id}/edit")
    Call<DiscoverBannerBean> classesEdit(@Path("class_id") String class_id);
    //获取家园信息
    @GET("teacher/homegarden")
    Call<HomeGardenBean> homeGarden(@Query("class_id") String class_id);
    //获取课程表
    @GET("teacher/Schedule/index")
    Call<ScheduleIndexBean> scheduleIndex(@Query("class_id") String class_id);
    //获取课程表统计数据
    @GET("teacher/Schedule/get/data")
    Call<ScheduleNumBean> scheduleNum(@Query("class_id") String class_id);
    //获取未加入班级的学生
    @GET("teacher/Schedule/no/joinclass")
    Call<ScheduleStudentListBean> noJoinClass(@Query("class_id") String class_id);





    /*****************************************助教盒子*********************************************************/
    //更新H5包信息
    @GET("advertisement")
    Call<AdvertisementBean> getH5ZipMsg();

    //获取周回顾作业
    @GET("teacher/share/homework/back")
    Call<HomeworkBean> homework(@Query("type") String type, @Query("status") String status, @Query("relation_id") String relation_id);

    //判断活动的加入状态
    @GET("teacher/box/checkCourse")
    Call<CheckCourseBean> checkCourse(@Query("grade") String grade, @Query("activity_id") String activity_id);

    //获取教师可使用活动列表
    @GET("teacher/box/getCourse")
    Call<CourseListBean> getCourse(@Query("class_id") String class_id, @Query("grade") String grade);

    //教师取活动课程 已经加入课程列表
    @GET("teacher/box/week/course")
    Call<EditCourseListBean> weekCourse(@Query("grade") String grade, @Query("class_id") String class_id);

    //教师取活动课程 预览课程列表
    @GET("teacher/box/getSubstance")
    Call<PreviewCourseBean> previewCourse(@Query("activity_id") String activity_id);

    //编辑课程
    @GET("teacher/box/editCourse")
    Call<NormalBean> editCourse(@Query("grade") String grade, @Query("activity_id") String activity_id, @Query("class_id") String class_id);

    //加入课程
    @GET("teacher/box/joinCourse")
    Call<CheckCourseBean> joinCourse(@Query("grade") String grade, @Query("activity_id") String activity_id);

    //按周加入活动课程
    @GET("teacher/box/joinCourse")
    Call<NormalBean> joinActivityCourse(@Query("grade") String grade, @Query("activity_id") String activity_id, @Query("weeks") String weeks, @Query("class_id") String class_id);

    //发送活动通知
    @GET("teacher/activity/sendnotify")
    Call<NormalBean> sendnotify(@Query("class_id") String class_id, @Query("activity_id") String activity_id);

    //教师退出班级
    @GET("teacher/classes/out/class")
    Call<LeaveClassBean> outClass(@Query("class_id") String class_id, @Query("is_admin") String is_admin);

    //获取首页弹窗(更新或广告)
    @GET("teacher/popup/index")
    Call<HomeUpdateAdsBean> getHomeAppUpdateOrAds(@Query("class_id") String class_id, @Query("grade") String grade);

    //设置首页弹窗事件
    @GET("teacher/popup/modify")
    Call<HomeUpdateAdsBean> setHomeAppUpdateAdsEvent(@Query("type") int id, @Query("mark") String status);

    //获取领域详细信息(领域、月主题、周主题下的活动列表)
    @GET("teacher/territory/subjectActivities")
    Call<DomainDetailListBean> getDomainDetails(@Query("grade") String grade, @Query("type_id") String type_id, @Query("time") String time, @Query("month_subject_id") String month_subject_id, @Query("week_subject_id") String week_subject_id);
    //获取领域月（周）主题列表
    @GET("teacher/territory/monthWeekSubjects")
    Call<MonthWeekSubjectsBean> getAllMonthWeekSubjects(@Query("grade") String grade);
    //获取学生任务列表
    @GET("teacher/classes/{classId}/students/{studentId}/tasks")
    Call<StudentDetails2Bean> getStudentTasksByClassIdStudentID(@Path("classId") String classId, @Path("studentId") String studentID);
    //获取更多学生任务
    @GET("teacher/classes/{classId}/students/{studentId}/tasks/more")
    Call<StudentDetails2Bean> getMoreStudentTasksByClassIdStudentID(@Path("classId") String classId, @Path("studentId") String studentID,@Query("time") String time);
    //获取学生作业
    @GET("teacher/classes/{classId}/students/{studentId}/homework")
    Call<StudentDetailPagerBean> homework(@Path("classId") String classId, @Path("studentId") String studentID);

    //解绑设备
    @GET("teacher/box/remove_binding")
    Call<UnBindBean> remove_binding();
    //提醒家长支付
    @GET("teacher/share/payment")
    Call<RemindingParentsBean> remindParentSharePay();

    //获取上周统计
    @GET("teacher/Asssignment/lastweek/statis")
    Call<LastWeekStatusBean> lastweekSstatis(@Query("class_id") String class_id);
    //取学生签到状态
    @GET("teacher/Asssignment/sign")
    Call<TaskSignBean> taskSign(@Query("class_id") String class_id);
    //取学生停课状态
    @GET("teacher/Asssignment/suspension")
    Call<TaskTodoIndexBean> taskTodoIndex(@Query("class_id") String class_id);
    //取学生待完成状态
    @GET("teacher/Asssignment/statis/index")
    Call<StudentTaskBean> taskTodo(@Query("class_id") String class_id);
    //取学生部分完成状态
    @GET("teacher/Asssignment/finish/part")
    Call<StudentTaskBean> taskPart(@Query("class_id") String class_id);
    //取学生全部完成状态
    @GET("teacher/Asssignment/finish/all")
    Call<StudentTaskBean> taskDone(@Query("class_id") String class_id);
    //提交目标
    @FormUrlEncoded
    @POST("teacher/Asssignment/action")
    Call<NormalBean> taskAction(@Field("class_id") String classId, @Field("action") String action, @Field("student_ids") String studentIds);

    //获取周计划按钮状态
    @GET("teacher/global/content/button")
    retrofit2.Call<WeekPlanBtnApiBean> weekPlanButtonApi(@Query("class_id") String classId);

    //获取创建作业类型
    @GET("teacher/global/content/create/type")
    retrofit2.Call<WeekPlanBtnApiBean> autoCreateAllHomewrok(@Query("class_id") String classId);
    //发送作业通知给家长
    @GET("teacher/global/content/send/notice")
    retrofit2.Call<CreateWeekHomeworkBean> sendHomeworkToParent(@Query("class_id") String class_id, @Query("week_subject_id") String week_subject_id);

    //获取周选择信息
    @GET("teacher/global/content/relation")
    retrofit2.Call<WeekChooseBean> getWeekChoose(@Query("class_id") String classId);

    //获取周主题下可选的课程
    @GET("teacher/global/content/activity")
    retrofit2.Call<WeekChooseLessonBean> getWeekChooseLesson(@Query("grade") String grade, @Query("week_subject_id") String week_subject_id);

    //获取所选活动的作业
    @FormUrlEncoded
    @POST("teacher/global/content/assignment")
    retrofit2.Call<WeekChooseHomeworkBean> getWeekChooseHomework(@Field("activity") String activity);

    //创建作业
    @FormUrlEncoded
    @POST("teacher/global/content/create/assignment")
    retrofit2.Call<CreateWeekHomeworkBean> createHomework(@Field("data") String data);

    //删除班级里面的学生
    @GET("teacher/classes/{classID}/students/{studentID}/cancel")
    Call<LogoutBean> deleteStudentInfoByClassIdStudentId(@Path("classID") String classID, @Path("studentID") String studentID);

    //根据班级ID 手机号 以及学生姓名创建学生
    @FormUrlEncoded
    @POST("teacher/classes/{classID}/students/create")
    Call<CommonBean> addStudentIntoClassByNameMobile(@Path("classID") String classID, @Field("student_name") String student_name, @Field("parent_mobile") String parent_mobile);

}
