/*
 * Declares the app's HTTP client surface. Each abstract method is bound by Retrofit annotations to
 * one server endpoint, covering login, attendance, approvals, projects, tenders, assets and
 * finance records. Retrofit generates the implementation at runtime and resolves each relative
 * path against the base URL of the Retrofit instance that creates it, so nothing here runs code of
 * its own. Arguments travel as path segments, query parameters, query maps or request bodies, and
 * every result is wrapped in an Observable, mostly around BaseModel with a typed payload. Some endpoints are
 * reached by two methods: the getApprovalList overloads, and getNoticeList and getNewList, which
 * differ only by the isNews value passed.
 */
package com.tordavo.dhome.oa.api;

import com.tordavo.dhome.oa.accounting.model.AccountModel;
import com.tordavo.dhome.oa.accounting.model.CapitalModel;
import com.tordavo.dhome.oa.accounting.model.DepositModel;
import com.tordavo.dhome.oa.accounting.model.DepositRecordModel;
import com.tordavo.dhome.oa.accounting.model.DetailModel;
import com.tordavo.dhome.oa.accounting.model.InvoiceModel;
import com.tordavo.dhome.oa.accounting.model.InvoiceRecordModel;
import com.tordavo.dhome.oa.accounting.model.LendModel;
import com.tordavo.dhome.oa.accounting.model.LendRecordModel;
import com.tordavo.dhome.oa.accounting.model.OperateModel;
import com.tordavo.dhome.oa.accounting.model.PayModel;
import com.tordavo.dhome.oa.accounting.model.ReimbursementModel;
import com.tordavo.dhome.oa.administration.model.AttendCollectModel;
import com.tordavo.dhome.oa.administration.model.OvertimeModel;
import com.tordavo.dhome.oa.capital.model.CarManagerModel;
import com.tordavo.dhome.oa.capital.model.CarModel;
import com.tordavo.dhome.oa.capital.model.ExpandableModel;
import com.tordavo.dhome.oa.capital.model.FixedCapitalModel;
import com.tordavo.dhome.oa.capital.model.NeckModel;
import com.tordavo.dhome.oa.capital.model.PurchaseModel;
import com.tordavo.dhome.oa.login.model.UserModel;
import com.tordavo.dhome.oa.login.model.WxLoginModel;
import com.tordavo.dhome.oa.main.model.ActivityModel;
import com.tordavo.dhome.oa.main.model.ApprovalModel;
import com.tordavo.dhome.oa.main.model.ContactDetailModel;
import com.tordavo.dhome.oa.main.model.ContactModel;
import com.tordavo.dhome.oa.main.model.DailyModel;
import com.tordavo.dhome.oa.main.model.EventModel;
import com.tordavo.dhome.oa.main.model.LunchModel;
import com.tordavo.dhome.oa.main.model.ManagerModel;
import com.tordavo.dhome.oa.main.model.MenuModel;
import com.tordavo.dhome.oa.main.model.NoticeModel;
import com.tordavo.dhome.oa.main.model.OrgModel;
import com.tordavo.dhome.oa.main.model.ParkModel;
import com.tordavo.dhome.oa.main.model.SendModel;
import com.tordavo.dhome.oa.main.model.StatusModel;
import com.tordavo.dhome.oa.main.model.TrendModel;
import com.tordavo.dhome.oa.main.model.TripInfo;
import com.tordavo.dhome.oa.manager.model.ApplyListMode;
import com.tordavo.dhome.oa.manager.model.ApprovalListModel;
import com.tordavo.dhome.oa.manager.model.CarListModel;
import com.tordavo.dhome.oa.manager.model.ClassModel;
import com.tordavo.dhome.oa.manager.model.FixedReturnModel;
import com.tordavo.dhome.oa.manager.model.Fold;
import com.tordavo.dhome.oa.manager.model.HangUpModel;
import com.tordavo.dhome.oa.manager.model.InCheck;
import com.tordavo.dhome.oa.manager.model.Invite;
import com.tordavo.dhome.oa.manager.model.Meeting;
import com.tordavo.dhome.oa.manager.model.TypeNumber;
import com.tordavo.dhome.oa.mvp.BaseModel;
import com.tordavo.dhome.oa.my.model.AttendConfigure;
import com.tordavo.dhome.oa.my.model.AttendDayModel;
import com.tordavo.dhome.oa.my.model.AttendModel;
import com.tordavo.dhome.oa.my.model.AttendRange;
import com.tordavo.dhome.oa.my.model.BirthModel;
import com.tordavo.dhome.oa.my.model.ChatModel;
import com.tordavo.dhome.oa.my.model.Clock;
import com.tordavo.dhome.oa.my.model.EducationModel;
import com.tordavo.dhome.oa.my.model.MessageModel;
import com.tordavo.dhome.oa.my.model.MyAttendModel;
import com.tordavo.dhome.oa.my.model.MyCollectModel;
import com.tordavo.dhome.oa.my.model.MyInfoModel;
import com.tordavo.dhome.oa.my.model.ProfessionModel;
import com.tordavo.dhome.oa.my.model.SalaryModel;
import com.tordavo.dhome.oa.my.model.TaskModel;
import com.tordavo.dhome.oa.project.model.AreaModel;
import com.tordavo.dhome.oa.project.model.ContractModel;
import com.tordavo.dhome.oa.project.model.DepartModel;
import com.tordavo.dhome.oa.project.model.DiscussModel;
import com.tordavo.dhome.oa.project.model.GroupModel;
import com.tordavo.dhome.oa.project.model.LinkModel;
import com.tordavo.dhome.oa.project.model.MemberModel;
import com.tordavo.dhome.oa.project.model.NodeModel;
import com.tordavo.dhome.oa.project.model.PersonModel;
import com.tordavo.dhome.oa.project.model.ProjectAttendModel;
import com.tordavo.dhome.oa.project.model.ProjectDataModel;
import com.tordavo.dhome.oa.project.model.ProjectModel;
import com.tordavo.dhome.oa.project.model.ProjectNew;
import com.tordavo.dhome.oa.project.model.ProjectPrecentModel;
import com.tordavo.dhome.oa.project.model.ProjectStatusModel;
import com.tordavo.dhome.oa.project.model.RankModel;
import com.tordavo.dhome.oa.tender.model.FileModel;
import com.tordavo.dhome.oa.tender.model.ProjectCommonModel;
import com.tordavo.dhome.oa.tender.model.TenderModel;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import app.support.ModelList;

import io.reactivex.Observable;

public interface ApiServer {

    //切换账号登录
    @GET("base/staff/info/accountLogin")
    Observable<BaseModel> switchLogin();

    //检查签名
    @GET("signature/checkSignature")
    Observable<BaseModel> getSignInfo(@Query("accountId") int accountId);

    //上传签名
    @POST("signature/saveSignature")
    Observable<BaseModel> pushSign(@Body RequestBody image);

    //获取员工签名
    @GET("base/user/getStaffSignature")
    Observable<BaseModel> getSignShow();

    //获取系统消息
    @GET("app/daily/getSysMsg")
    Observable<BaseModel> getSystemSign();

    //绑定微信
    @POST("base/user/bindWx")
    Observable<BaseModel> bindWx(@Body RequestBody image);

    //登录
    @POST("app/login")
    Observable<BaseModel<UserModel>> login(@Body RequestBody image);

    //微信登录
    @POST("authorityWxLogin")
    Observable<BaseModel<WxLoginModel>> wxLogin(@Query("code") String code, @Query("phone") String phone, @Query("phoneCode") String phoneCode);

    //获取短信验证码
    @POST("sendLoginPhoneCode")
    Observable<BaseModel> getIdentify(@Query("phone") String phone);

    //修改启用状态
    @GET("base/staff/info/changeEnableState")
    Observable<BaseModel> logout(@Query("id") int id,@Query("enable") boolean enable);

    //验证码登录
    @POST("checkPhoneCode")
    Observable<BaseModel<UserModel>> identifyLogin(@Query("clientType") String clientType, @Query("phone") String phone, @Query("phoneCode") String phoneCode);

    //绑定手机获取短信验证
    @POST("sendBindPhoneCode")
    Observable<BaseModel> bindIdentify(@Query("phone") String phone);

    //找回密码短信验证码
    @POST("findPWD/sendPhoneCode")
    Observable<BaseModel> sendIdentify(@Query("phone") String phone);

    //验证短信验证码
    @POST("findPWD/checkPhoneCode")
    Observable<BaseModel> checkIdentify(@Query("phone") String phone, @Query("phoneCode") String phoneCode);

    //更换头像
    @POST("base/staff/info/updateAvatar")
    Observable<BaseModel> updateIcon(@Query("avatar") String avatar);

    //更换其他信息
    @POST("base/staff/info/update")
    Observable<BaseModel> updateInfo(@Body RequestBody body);

    //找回密码，获取新密码
    @POST("findPWD/changePassword")
    Observable<BaseModel> setNewPassword(@Query("phone") String phone, @Query("newPassword") String newPassword, @Query("phoneToken") String phoneToken);

    //添加公告评论
    @POST("notice/addNoticeComment")
    Observable<BaseModel> sendComment(@Body RequestBody body);

    //获取系统通知
    @GET("app/staff/messageInfoList")
    Observable<BaseModel<MessageModel>> getMessageList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    //获取最新系统通知
    @GET("app/staff/messageInfoNew")
    Observable<BaseModel<List<MessageModel.ListBean>>> getMessageNew();

    //设置系统消息已读
    @POST("app/staff/infoRead")
    Observable<BaseModel> setRead(@Body RequestBody body);

    //退出登录
    @POST("base/user/logout")
    Observable<BaseModel> exit();

    //获取员工个人信息接口
    @POST("base/staff/info/getStaff")
    Observable<BaseModel<MyInfoModel>> getMyInfo();

    //获取教育信息
    @GET("base/staff/info/diplomaList/{uid}")
    Observable<BaseModel<List<EducationModel>>> getEducationList(@Path("uid") int uid);

    //获取从业情况
    @GET("base/staff/info/certificateList/{uid}")
    Observable<BaseModel<List<ProfessionModel>>> getProfessionList(@Path("uid") int uid);

    //获取薪资记录
    @GET("staffSalarySheet/salaryList")
    Observable<BaseModel<SalaryModel>> getSalaryList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    //获取考勤配置
    @GET("app/attendance/getAttendanceConfigNew")
    Observable<BaseModel<AttendConfigure>> getAttendConfigure();

    //获取考勤点列表
    @GET("app/attendance/signCheckNew")
    Observable<BaseModel<AttendRange>> getAttendRange(@Query("isOutdoor") boolean isOutdoor, @Query("latitude") double latitude, @Query("longitude") double longitude);

    //考勤打卡获取
    @POST("app/attendance/clockNew")
    Observable<BaseModel<Clock>> setAttend(@Body RequestBody body);

    //获取今日考勤
    @POST("app/attendance/attendanceDaySummary")
    Observable<BaseModel<AttendDayModel>> getDayAttend();

    //获取本人当月考勤
    @POST("app/attendance/attendanceAppSummaryDetails")
    Observable<BaseModel<MyAttendModel>> getMyAttendCollect(@Body RequestBody body);

    //获取我的出差考勤信息
    @POST("app/attendance/summaryOpenTravel/{pageNum}/{pageSize}")
    Observable<BaseModel<MyCollectModel>> getMyAttendBusiness(@Path("pageSize") int pageSize,@Path("pageNum") int pageNum, @Body RequestBody body);

    //获取我的早退考勤信息
    @POST("app/attendance/summaryOpenEarly/{pageNum}/{pageSize}")
    Observable<BaseModel<MyCollectModel>> getMyAttendEarly(@Path("pageSize") int pageSize,@Path("pageNum") int pageNum, @Body RequestBody body);

    //获取我的迟到考勤信息
    @POST("app/attendance/summaryOpenLate/{pageNum}/{pageSize}")
    Observable<BaseModel<MyCollectModel>> getMyAttendLate(@Path("pageSize") int pageSize,@Path("pageNum") int pageNum, @Body RequestBody body);

    //获取我的请假考勤信息
    @POST("app/attendance/summaryOpenLeave/{pageNum}/{pageSize}")
    Observable<BaseModel<MyCollectModel>> getMyAttendLeave(@Path("pageSize") int pageSize,@Path("pageNum") int pageNum, @Body RequestBody body);

    //获取我的全勤考勤信息
    @POST("app/attendance/summaryOpenAttendance/{pageNum}/{pageSize}")
    Observable<BaseModel<MyCollectModel>> getMyAttendList(@Path("pageSize") int pageSize,@Path("pageNum") int pageNum, @Body RequestBody body);

    //获取我的加班考勤信息
    @POST("app/attendance/summaryOpenOvertime/{pageNum}/{pageSize}")
    Observable<BaseModel<MyCollectModel>> getMyAttendOvertime(@Path("pageSize") int pageSize,@Path("pageNum") int pageNum, @Body RequestBody body);

    //获取我的补卡考勤信息
    @POST("app/attendance/summaryOpenReplenish/{pageNum}/{pageSize}")
    Observable<BaseModel<MyCollectModel>> getMyAttendRepair(@Path("pageSize") int pageSize,@Path("pageNum") int pageNum, @Body RequestBody body);

    //获取组织考勤汇总
    @POST("app/attendance/attendanceAppOrgSummary")
    Observable<BaseModel<AttendModel>> getAttendCollect(@Body RequestBody body);

    //获取单项目考勤
    @POST("app/attendance/projectAttendanceSummary/{pageNum}/{pageSize}")
    Observable<BaseModel<ProjectAttendModel>> getProjectCollect(@Path("pageSize") int pageSize,@Path("pageNum") int pageNum,@Query("projectId") int projectId);

    //获取考勤汇总列表
    @POST("app/attendance/attendanceAppSummaryList/{pageNum}/{pageSize}")
    Observable<BaseModel<AttendCollectModel>> getAttendCollectList(@Path("pageSize") int pageSize,@Path("pageNum") int pageNum,@Body RequestBody body);

    //获取加班记录
    @POST("app/attendance/overtimeList/{pageNum}/{pageSize}")
    Observable<BaseModel<OvertimeModel>> getOvertimeRecord(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("realName") String realName);

    //获取常用功能信息接口
    @GET("app/homeMenu/menuList")
    Observable<BaseModel<MenuModel>> getMenuList();

    //添加常用功能
    @POST("app/homeMenu/add/{menuCode}")
    Observable<BaseModel> addMenu(@Path("menuCode") String menuCode);


    //删除常用功能
    @POST("app/homeMenu/delMenu/{menuCode}")
    Observable<BaseModel> delectMenu(@Path("menuCode") String menuCode);

    //获取审批列表信息
    @GET("app/workflow/auditList/{pageNum}/{pageSize}")
    Observable<BaseModel<ApprovalModel>> getApprovalList(@Path("pageNum") int pageNum, @Path("pageSize") int pageSize);

    //获取审批完成列表
    @GET("app/workflow/historyList/{pageNum}/{pageSize}")
    Observable<BaseModel<ApprovalListModel>> getApprovalCompleteList(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum,@Query("keyValues") String keyValues,
                                                               @Query("clientType") String clientType);

    //获取审批列表信息
    @GET("app/workflow/auditList/{pageNum}/{pageSize}")
    Observable<BaseModel<ApprovalModel>> getApprovalList(@Path("pageNum") int pageNum, @Path("pageSize") int pageSize,@Query("keyValues") String keyValues,
                                                   @Query("clientType") String clientType);
    //获取抄送列表
    @GET("workflow/getCopyToList/{pageNum}/{pageSize}")
    Observable<BaseModel<SendModel>> getSendList(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum,@Query("keyValues") String keyValues,
                                           @Query("clientType") String clientType);

    //获取审批申请列表
    @GET("app/workflow/myApplyList/{pageNum}/{pageSize}")
    Observable<BaseModel<ApplyListMode>> getApplyList(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum,@Query("verifyStatus") String verifyStatus,
                                                @Query("keyValues") String keyValues, @Query("clientType") String clientType);

    //获取审批挂起列表
    @GET("app/workflow/hangupList/{pageNum}/{pageSize}")
    Observable<BaseModel<HangUpModel>> hangUpList(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                            @Query("clientType") String clientType);

    //保存出差位置
    @POST("app/travel/saveTravelPoint")
    Observable<BaseModel<TripInfo>> saveTravelPoint(@Body RequestBody body);

    //获取项目状态
    @GET("app/project/info/projectStateDetail")
    Observable<BaseModel<StatusModel>> getProjectStatus(@Query("projectId") int projectId);

    //获取日程提醒列表
    @GET("app/daily/remindMsg")
    Observable<BaseModel<List<DailyModel>>> getDailyRemind();

    //获取项目成本占比
    @GET("app/project/info/projectCostProportion")
    Observable<BaseModel<ProjectNew>> projectCostProportion(@Query("projectId") int projectId);

    //获取最新动态功能列表
    @GET("notice/indexDynamicList")
    Observable<BaseModel<TrendModel>> getTrendList();

    //获取会议室
    @GET("app/meetingRoom/list")
    Observable<BaseModel<List<Meeting>>> meetingRoom(@Query("selectDate") String selectDate);

    //提交反馈
    @POST("app/sysFeedBack/add")
    Observable<BaseModel> feedBack(@Body RequestBody body);

    //获取创建项目列表
    @POST("app/project/info/projectList")
    Observable<BaseModel<ProjectModel>> getProjectList(@Body RequestBody body, @QueryMap Map<String, Object> data);

    //获取常用项目列表
    @POST("app/project/info/commonProject")
    Observable<BaseModel<ProjectCommonModel>> getProjectCommonList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Body RequestBody body);

    //修改项目进度
    @POST("project/progress/edit")
    Observable<BaseModel> updateProjectProgress(@QueryMap Map<String, Object> data);

    //修改项目状态
    @POST("app/project/info/updateStatus")
    Observable<BaseModel> updateProjectStatus(@Body RequestBody body);

    //获取项目人员
    @GET("app/project/member/select")
    Observable<BaseModel<List<MemberModel>>> getProjectPerson(@Query("projectId") int projectId);

    //获取实施配置
    @GET("app/project/information/select")
    Observable<BaseModel<List<ProjectDataModel>>> getProjectData(@Query("projectId") int projectId);

    //删除项目人员
    @POST("app/project/member/delete/{id}")
    Observable<BaseModel> delectProjectPerson(@Path("id") int id);

    //删除实施配置
    @POST("app/project/information/delete/{id}")
    Observable<BaseModel> delectProjectData(@Path("id") int id);

    //项目添加人员
    @POST("app/project/member/saveBatch")
    Observable<BaseModel> creatProjectPerson(@Body RequestBody body);

    //项目添加实施配置
    @POST("app/project/information/saveBatch")
    Observable<BaseModel> pushProjectData(@Body RequestBody body);

    //获取项目信息
    @GET("app/project/info/projectDetail")
    Observable<BaseModel<ProjectModel.ListBean>> getProjectDetail(@Query("projectId") int projectId);

    //获取项目组
    @POST("app/project/info/projectTeamList")
    Observable<BaseModel<GroupModel>> getGroupList(@QueryMap Map<String, Object> data);

    //获取共享文件
    @POST("base/shareSynchronous/shareSynchronousFile/{pageNum}/10")
    Observable<BaseModel<ModelList<Fold>>> shareFileList(@Path("pageNum") int pageNum, @Body RequestBody body);

    //获取共享文件夹
    @POST("base/shareSynchronous/shareSynchronousFoldList")
    Observable<BaseModel<List<Fold>>> shareFoldList(@Body RequestBody body);
    //获取合同列表
    @GET("app/contract/contractList")
    Observable<BaseModel<ContractModel>> getContractList(@QueryMap Map<String, Object> data);

    //获取合同信息
    @GET("app/contract/contractDetail")
    Observable<BaseModel<ContractModel.ListBean>> getContractDetail(@Query("contractId") int contractId);


    //获取字典选项
    @GET("base/dictionary/itemSelectList")
    Observable<BaseModel<List<LinkModel>>> getLinkSelectList(@Query("parentCode") String type);

    //获取字典项
    @GET("base/dictionary/itemList")
    Observable<BaseModel<List<LinkModel>>> getLinkList(@Query("parentCode") String type);

    //获取项目进展状态
    @GET("project/progress/stageList")
    Observable<BaseModel<ProjectStatusModel>> getProjectProgressStatus();

    //创建合同
    @POST("app/contract/save")
    Observable<BaseModel<ContractModel>> creatContract(@Body RequestBody body);

    //创建项目
    @POST("app/project/info/save")
    Observable<BaseModel<ProjectModel.ListBean>> creatProject(@Body RequestBody body);

    //获取下级区域列表
    @GET("base/region/linkageList")
    Observable<BaseModel<List<AreaModel>>> getAreaList(@Query("parentCode") String parentCode);

    //获取开启的省区域列表
    @GET("base/region/openShengList")
    Observable<BaseModel<List<AreaModel>>> getShengList();

    //获取部门列表
    @GET("base/dept/comboBox")
    Observable<BaseModel<List<DepartModel>>> getDepartList();

    //获取组织信息
    @GET("getOrgList/{accountId}")
    Observable<BaseModel<List<OrgModel>>> getOrgInfo(@Path("accountId") int accountId);
    //获取是否配置外部考勤
    @GET("base/attendance/machine/check")
    Observable<BaseModel<Boolean>> check(@Query("machineSerialNumber") String machineSerialNumber);
    //上传文件
    @POST("dfs/base/oss/upload")
    Observable<BaseModel<List<FileModel>>> pushFile(@Body MultipartBody body);

    //新增招标公告
    @POST("app/bidding/save")
    Observable<BaseModel<TenderModel.ListBean>> creatTender(@Body RequestBody body);

    //获取招标公告列表信息
    @GET("app/bidding/biddingList")
    Observable<BaseModel<TenderModel>> getTenderList(@QueryMap Map<String, Object> data);

    //获取招标公告信息
    @GET("app/bidding/biddingDetail")
    Observable<BaseModel<TenderModel.ListBean>> getTenderDetail(@Query("id") int id);

    //任务列表
    @POST("app/task/list/{pageNum}/{pageSize}")
    Observable<BaseModel<TaskModel>> getTaskList(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Body RequestBody body);

    //任务完成
    @POST("app/task/status/{id}")
    Observable<BaseModel> completeTask(@Path("id") int id, @Query("taskSts") String status);

    //添加任务
    @POST("app/task/report")
    Observable<BaseModel> creatTask(@Body RequestBody body);

    //获取任务详情
    @GET("app/task/details/{id}")
    Observable<BaseModel<TaskModel.ListBean>> getTaskDetail(@Path("id") int id);

    //获取已办理列表
    @GET("app/transact/historyList/{pageNum}/{pageSize}")
    Observable<BaseModel<OperateModel>> dealOperate(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                              @Query("clientType") String clientType);

    //获取待办理列表
    @GET("app/transact/list/{pageNum}/{pageSize}")
    Observable<BaseModel<OperateModel>> waitOperate(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                              @Query("clientType") String clientType);

    //获取相关记录
    @GET("app/transact/viewDetail")
    Observable<BaseModel<List<DetailModel>>> getDetailList(@Query("accountType") String accountType, @Query("relationId") int relationId);

    //获取评论列表
    @GET("app/taskChat/list/{pageNum}/{pageSize}")
    Observable<BaseModel<ChatModel>> getChatList(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("taskId") int taskId);

    //新增评论
    @POST("app/taskChat/send")
    Observable<BaseModel> sendChatTask(@Body RequestBody body);
    //获取项目设置百分比
    @GET("project/cost/percent/getConfig")
    Observable<BaseModel<ProjectPrecentModel>> getProjectPrecent(@QueryMap Map<String, Object> data);

    //三方组件下载文件用
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
    //获取员工通讯录
    @GET("app/staff/mailList")
    Observable<BaseModel<List<ContactModel>>> getContactList(@Query("value") String value);

    //获取员工详细信息接口
    @POST("app/staff/getUserInfo/{uid}")
    Observable<BaseModel<ContactDetailModel>> getContactDetail(@Path("uid") int uid);

    //获取人员列表
    @GET("base/staff/info/mailList/{pageNum}/{pageSize}")
    Observable<BaseModel<PersonModel>> getPersonList(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("realName") String realName);

    //获取我参与的项目
    @POST("app/project/info/selectMyJoinProject")
    Observable<BaseModel<GroupModel>> selectMyJoinProject(@QueryMap Map<String, Object> data);

    //获取未签合同项目
    @POST("app/project/info/noContractProjectList")
    Observable<BaseModel<ProjectModel>> getNoContractList(@Body RequestBody body, @QueryMap Map<String, Object> data);

    //获取用户角色权限树
    @GET("base/resource/userRoleResourceTree")
    Observable<BaseModel<List<ManagerModel>>> getManager();

    //获取午餐信息
    @GET("orderFood/like/getMenuByDate2")
    Observable<BaseModel<LunchModel>> getLunchList(@Query("date") String date);

    //更新喜好状态
    @POST("orderFood/like/likeOrDislike")
    Observable<BaseModel> setLunchStatus(@Query("foodId") String foodId, @Query("likeStatus") String status);

    //取消喜好状况
    @DELETE("orderFood/like/cancel/{foodId}")
    Observable<BaseModel> setLunchCancel(@Path("foodId") String foodId);

    //获取午餐签到人数
    @GET("orderFood/sign/getSignNums")
    Observable<BaseModel> getLunchSignList();

    //午餐签到
    @POST("orderFood/sign/in")
    Observable<BaseModel> setLunchSign();

    //获取签到开关
    @GET("app/attendance/getSignStat")
    Observable<BaseModel<Boolean>> getSignStat();

    //获取系统设置
    @GET("base/syssetting/getSetting")
    Observable<BaseModel<Integer>> getSetting(@Query("type") String type);

    //获取日程列表
    @POST("app/note/appNoteList/{pageNum}/{pageSize}")
    Observable<BaseModel<EventModel>> getEvent(@Path("pageNum") int pageNum, @Path("pageSize") int pageSize);

    //获取公告列表
    @GET("app/notice/noticeInfoListAPP")
    Observable<BaseModel<NoticeModel>> getNoticeList(@QueryMap Map<String, Object> data, @Query("isNews") boolean IsNews, @Query("isPublish") boolean status);
    //获取新闻列表
    @GET("app/notice/noticeInfoListAPP")
    Observable<BaseModel<NoticeModel>> getNewList(@QueryMap Map<String, Object> data, @Query("isNews") boolean IsNews, @Query("isPublish") boolean status);


    //新增日程
    @POST("app/note/add")
    Observable<BaseModel> addEvent(@Body RequestBody body);

    //添加日程评论
    @POST("app/note/addNoteComment")
    Observable<BaseModel> addEventDetail(@Body RequestBody body);

    //获取活动列表
    @GET("app/activity/activityList")
    Observable<BaseModel<ActivityModel>> getActivityList(@QueryMap Map<String, Object> data, @Query("isPublish") boolean isPublish, @Query("moduleType") int type);

    //获取生日员工列表
    @GET("app/daily/birthStaffList/{pageNum}/{pageSize}")
    Observable<BaseModel<BirthModel>> getBirthList(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum);


    //招标中心接口

    //获取中心列表
    @GET("app/project/biddingCenter/centerList/{pageNum}/10")
    Observable<BaseModel<ModelList<Invite>>> centerList(@Path("pageNum") int pageNum);

    //获取详细信息
    @GET("app/project/biddingCenter/details/{id}")
    Observable<BaseModel<Invite>> details(@Path("id") int id);

    //阅读
    @POST("app/project/biddingCenter/read")
    Observable<BaseModel<Integer>> read(@Body RequestBody body);

    //承接
    @GET("app/project/biddingCenter/undertake/{id}")
    Observable<BaseModel<Boolean>> undertake(@Path("id") int id);

    //项目类型数量
    @GET("app/project/info/projectTypeNumbers")
    Observable<BaseModel<List<TypeNumber>>> typeNumbers(@Query("dateUnitType") String day);

    //星级质量列表
    @POST("app/project/info/starQualityList/{pageNum}/{pageSize}")
    Observable<BaseModel<ModelList<InCheck>>> starQualityList(@Path("pageNum") int pageNum, @Path("pageSize") int pageSize, @Body RequestBody type);

    //综合排行
    @GET("project/rank/all")
    Observable<BaseModel<RankModel>> rankAll(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    //管理排行
    @GET("project/rank/manage")
    Observable<BaseModel<RankModel>> rankManager(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    //成员排行
    @GET("project/rank/member")
    Observable<BaseModel<RankModel>> rankMember(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    //获取讨论列表
    @GET("project/msg/projectMsgList")
    Observable<BaseModel<DiscussModel>> getDiscussList(@QueryMap Map<String, Object> data);

    //讨论信息发送
    @POST("project/msg/sendMsg")
    Observable<BaseModel> pushDiscussMessage(@Body RequestBody message);

    //获取项目节点列表信息
    @GET("project/normal/progress/setting/list/{pageNum}/{pageSize}")
    Observable<BaseModel<NodeModel>> getNodeList(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("status") String status);

    //获取项目节点信息
    @GET("project/normal/progress/setting/listByProjectId/{pageNum}/{pageSize}/{projectId}")
    Observable<BaseModel<NodeModel>> selectNodeList(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Path("projectId") int projectId);

    //课程列表
    @GET("base/lesson/listByType")
    Observable<BaseModel<List<ClassModel>>> getClassList(@Query("lessonName") String lessonName);

    //物资类型列表
    @GET("app/materialReserve/materialTypeList/{pageNum}/{pageSize}")
    Observable<BaseModel<FixedCapitalModel>> fixedCapital(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("materialType") String materialType);

    //按类型获取物资库存列表
    @GET("app/materialReserve/materialReserveListByType/{pageNum}/{pageSize}")
    Observable<BaseModel<ExpandableModel>> fixedCapitalList(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("materialType") String materialType, @Query("materialNature") String materialNature);

    //物资列表
    @GET("app/materialReserve/materialList")
    Observable<BaseModel<ExpandableModel>> applyGoodsList(@QueryMap Map<String, Object> data);

    //物资库存列表
    @GET("app/materialReserve/materialReserveList")
    Observable<BaseModel<ExpandableModel>> getGoodsList(@QueryMap Map<String, Object> data);

    //领用申请列表
    @GET("app/materialReserve/applyGetMaterialList")
    Observable<BaseModel<NeckModel>> getNeckList(@QueryMap Map<String, Object> data);

    //采购记录列表
    @GET("app/applyPurchase/purchaseRecordList")
    Observable<BaseModel<PurchaseModel>> getPurchaseList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                                   @Query("clientType") String clientType, @Query("refType") String refType);

    //车辆列表
    @GET("app/materialCar/materialCarList")
    Observable<BaseModel<CarModel>> getCarList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                         @Query("clientType") String clientType, @Query("carType") String carType);

    //车库列表
    @GET("app/applyUseCar/carbarnList")
    Observable<BaseModel<List<CarListModel>>> getCarAll(@Query("enable") boolean enable, @Query("keyValues") String keyValues,
                                                  @Query("clientType") String clientType);


    //车记录列表
    @GET("app/materialCar/useCarRecordList")
    Observable<BaseModel<CarManagerModel>> getRecordCarList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                                @Query("clientType") String clientType);

    //获取待还车辆列表
    @GET("app/materialCar/getWaitBackMaterialCarList")
    Observable<BaseModel<CarManagerModel>> getReturnCarList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                                      @Query("clientType") String clientType);

    //获取待用车辆列表
    @GET("app/materialCar/getWaitUseMaterialCarList")
    Observable<BaseModel<CarManagerModel>> getWaitCarList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                                      @Query("clientType") String clientType);

    //确认用车
    @POST("app/materialCar/affirmUseCar/{id}")
    Observable<BaseModel> useCar(@Path("id") int id);

    //车辆统计
    @GET("app/materialCar/carStatistics")
    Observable<BaseModel<List<ParkModel>>> getParkList();

    //个人领用物资列表
    @GET("app/getMaterial/personageApplyGetMaterialList")
    Observable<BaseModel<FixedReturnModel>> getFixedList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                                   @Query("clientType") String clientType, @Query("materialNature") String type,@Query("isReturn") boolean status);

    //借款申请列表
    @GET("app/borrow/getBorrowManageList/{pageNum}/{pageSize}")
    Observable<BaseModel<LendModel>> getLendRecord(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                             @Query("clientType") String clientType);

    //保证金申请列表
    @GET("app/margin/getMarginManageList/{pageNum}/{pageSize}")
    Observable<BaseModel<DepositModel>> getDepositRecord(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                                   @Query("clientType") String clientType);

    //作废票据列表
    @POST("app/invalid/invalidList/{pageNum}/{pageSize}")
    Observable<BaseModel<InvoiceModel>> cancelInvoiceRecord(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Body RequestBody body);

    //票据历史列表
    @GET("app/invoice/historyList/{pageNum}/{pageSize}")
    Observable<BaseModel<InvoiceModel>> getInvoiceRecord(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                                   @Query("clientType") String clientType);

    //报销申请列表
    @GET("app/reimburse/getReimburseManageList/{pageNum}/{pageSize}")
    Observable<BaseModel<ReimbursementModel>> getReimbursementRecord(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                                               @Query("clientType") String clientType);

    //付款申请列表
    @GET("app/payment/getPaymentManageList/{pageNum}/{pageSize}")
    Observable<BaseModel<PayModel>> getPayRecord(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                           @Query("clientType") String clientType);

    //报销完成列表
    @GET("finance/reimburse/historyList/{pageNum}/{pageSize}")
    Observable<BaseModel<ReimbursementModel>> getReimbursementCompleteList(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum);

    //报销处理列表
    @GET("finance/reimburse/disposeList/{pageNum}/{pageSize}")
    Observable<BaseModel<ReimbursementModel>> getPendingReimbursementList(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum);

    //资金管理列表
    @GET("app/funding/getFundingManageList/{pageNum}/{pageSize}")
    Observable<BaseModel<CapitalModel>> getCapitalRecord(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                                   @Query("clientType") String clientType);

    //借款管理
    @GET("app/account/borrowAccountList/{pageNum}/{pageSize}")
    Observable<BaseModel<LendRecordModel>> getLendAccountRecord(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                                          @Query("clientType") String clientType);

    //保证金管理
    @GET("app/account/marginAccountList/{pageNum}/{pageSize}")
    Observable<BaseModel<DepositRecordModel>> getDepositAccountRecord(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                                                @Query("clientType") String clientType);

    //票据申请管理
    @GET("app/account/invoiceManageList/{pageNum}/{pageSize}")
    Observable<BaseModel<InvoiceRecordModel>> getInvoiceAccountRecord(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                                                @Query("clientType") String clientType);

    //交易流水
    @GET("app/account/completeInvoiceList/{pageNum}/{pageSize}")
    Observable<BaseModel<AccountModel>> getAccountRecord(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                                   @Query("clientType") String clientType);

    //票据管理
    @GET("app/invoice/myInvoiceList/{pageNum}/{pageSize}")
    Observable<BaseModel<InvoiceRecordModel>> myInvoiceList(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                                      @Query("clientType") String clientType);

    //待处理票据列表
    @GET("app/invoice/disposeList/{pageNum}/{pageSize}")
    Observable<BaseModel<InvoiceModel>> waitInvoice(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                              @Query("clientType") String clientType);

    //已拒绝票据列表
    @GET("app/invoice/denyList/{pageNum}/{pageSize}")
    Observable<BaseModel<InvoiceModel>> refuseInvoice(@Path("pageSize") int pageSize, @Path("pageNum") int pageNum, @Query("keyValues") String keyValues,
                                                @Query("clientType") String clientType);

    //获取网页端登录状态
    @POST("app/staff/webLoginStat")
    Observable<BaseModel> getWebStatus();

    //网页端退出登录
    @POST("app/staff/webLogout")
    Observable<BaseModel> webExit();
}
