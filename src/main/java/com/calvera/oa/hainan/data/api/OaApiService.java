/*
 * Declares the HTTP endpoints the app calls for its office workflows: creating and editing
 * requests, loading their detail pages, listing backlog, audit and receipt items, punch-card and
 * calendar records, and the social-office document and audit flow. Retrofit turns each method into
 * a POST that sends its single argument as the request body and wraps the reply in an ApiResponse
 * delivered through an RxJava Observable. The methods share no state and need no call order among
 * themselves. Several of them post to the same path, so for those calls only the body type and the
 * declared return type tell them apart.
 */
package com.calvera.oa.hainan.data.api;

import com.calvera.baselibrary.engine.retrofit.ApiResponse;
import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.oa.hainan.data.model.AuditQO;
import com.calvera.oa.hainan.data.model.AuditVO;
import com.calvera.oa.hainan.data.model.CommonOperationsCommand;
import com.calvera.oa.hainan.data.model.FlowNodeDTO;
import com.calvera.oa.hainan.data.model.FlowNodeRangeStaffQO;
import com.calvera.oa.hainan.data.model.OAAuditRemarkInfo;
import com.calvera.oa.hainan.data.model.OACommonAuditingQO;
import com.calvera.oa.hainan.data.model.OACommonLeaveCreateCommand;
import com.calvera.oa.hainan.data.model.OAConfRoomCreateCommand;
import com.calvera.oa.hainan.data.model.OADailyJobInfo;
import com.calvera.oa.hainan.data.model.OADailyJobInfoQO;
import com.calvera.oa.hainan.data.model.OAEntrance;
import com.calvera.oa.hainan.data.model.OAUseCarCreateCommand;
import com.calvera.oa.hainan.data.model.OAUseTimeline;
import com.calvera.oa.hainan.data.model.OAUseTimelineQO;
import com.calvera.oa.hainan.data.model.OaTodoCount;
import com.calvera.oa.hainan.data.model.SignChiefVO;
import com.calvera.oa.hainan.data.model.SimpleBean;
import com.calvera.oa.hainan.data.model.command.AssetsCommand;
import com.calvera.oa.hainan.data.model.command.AssetsOutToBuyCommand;
import com.calvera.oa.hainan.data.model.command.BusinessTripPersonCommand;
import com.calvera.oa.hainan.data.model.command.CalendarStatusCommand;
import com.calvera.oa.hainan.data.model.command.GetAssetsDetailCommand;
import com.calvera.oa.hainan.data.model.command.GetPunchCardCommand;
import com.calvera.oa.hainan.data.model.command.OACreateOrEditMeetingCommand;
import com.calvera.oa.hainan.data.model.command.OACreateOrEditOvertimeCommand;
import com.calvera.oa.hainan.data.model.command.OACreateOrEditTripCommand;
import com.calvera.oa.hainan.data.model.command.OAEntryCommand;
import com.calvera.oa.hainan.data.model.command.OaTodoCountCommand;
import com.calvera.oa.hainan.data.model.command.OldAssetsFixCommand;
import com.calvera.oa.hainan.data.model.command.PunchInOrOutCommand;
import com.calvera.oa.hainan.data.model.command.ScheduleCreateCommand;
import com.calvera.oa.hainan.data.model.command.ScheduleDeleteCommand;
import com.calvera.oa.hainan.data.model.command.ScheduleUpdateCommand;
import com.calvera.oa.hainan.data.model.command.StaffRoleChangeCmd;
import com.calvera.oa.hainan.data.model.entity.AssetsDetailDTO;
import com.calvera.oa.hainan.data.model.entity.AssetsDetailsItemDTO;
import com.calvera.oa.hainan.data.model.entity.CalendarStatusDTO;
import com.calvera.oa.hainan.data.model.entity.CandidateMeetingDTO;
import com.calvera.oa.hainan.data.model.entity.OABudgetInfoDTO;
import com.calvera.oa.hainan.data.model.entity.OACommonPageBudgetDetailDTO;
import com.calvera.oa.hainan.data.model.entity.OACommonPageContractDetailDTO;
import com.calvera.oa.hainan.data.model.entity.OACommonPageDetail;
import com.calvera.oa.hainan.data.model.entity.OAOvertimePageContractDetailDTO;
import com.calvera.oa.hainan.data.model.entity.OAStaffInfo;
import com.calvera.oa.hainan.data.model.entity.OATripPageContractDetailDTO;
import com.calvera.oa.hainan.data.model.entity.PunchCardDTO;
import com.calvera.oa.hainan.data.model.entity.PunchCardRecordDTO;
import com.calvera.oa.hainan.data.model.entity.PunchCardSelfRecordDTO;
import com.calvera.oa.hainan.data.model.entity.ScheduleDTO;
import com.calvera.oa.hainan.data.model.entity.TripPersonDTO;
import com.calvera.oa.hainan.data.model.qo.CandidateMeetingQO;
import com.calvera.oa.hainan.data.model.qo.OABudgetQO;
import com.calvera.oa.hainan.data.model.qo.OACommonPageQO;
import com.calvera.oa.hainan.data.model.qo.PunchCardRecordQO;
import com.calvera.oa.hainan.data.model.qo.ScheduleQO;
import com.calvera.oa.hainan.simple.data.model.command.SimpleAuditCommand;
import com.calvera.oa.hainan.simple.data.model.dto.BudgetInfoDTO;
import com.calvera.oa.hainan.simple.data.model.dto.DocumentInfoDTO;
import com.calvera.oa.hainan.simple.data.model.dto.DocumentItemDTO;
import com.calvera.oa.hainan.simple.data.model.dto.FlowNodePersonDTO;
import com.calvera.oa.hainan.simple.data.model.dto.RemarkDTO;
import com.calvera.oa.hainan.simple.data.model.dto.RemarkTemplateDTO;
import com.calvera.oa.hainan.simple.data.model.dto.SimpleFlowNodeDTO;
import com.calvera.oa.hainan.simple.data.model.qo.DocumentQO;
import com.calvera.oa.hainan.simple.data.model.qo.FlowNodePersonQO;
import com.calvera.oa.hainan.simple.data.model.qo.NextNodeQO;
import com.calvera.oa.hainan.simple.data.model.qo.RemarkQO;
import com.calvera.oa.hainan.simple.data.model.qo.RemarkTemplateQO;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OaApiService {

    /**
     * 创建或编辑会议的接口
     */
    @POST("oa/common/create")
    Observable<ApiResponse<Object>> createMeeting(
            @Body OACreateOrEditMeetingCommand createOrEditMeetingCommand
    );

    /**
     * 修改或编辑会议接口
     */
    @POST("oa/common/modify")
    Observable<ApiResponse<Object>> modifyMeeting(
            @Body OACreateOrEditMeetingCommand modifyMeetingCommand
    );

    /**
     * 创建或编辑加班的接口
     */
    @POST("oa/common/create")
    Observable<ApiResponse<Object>> createOvertime(
            @Body OACreateOrEditOvertimeCommand createRecordCommand
    );

    /**
     * 修改加班接口
     */
    @POST("oa/common/modify")
    Observable<ApiResponse<Object>> modifyOvertime(
            @Body OACreateOrEditOvertimeCommand modifyRecordCommand
    );

    /**
     * 创建或编辑出差的接口
     */
    @POST("oa/common/create")
    Observable<ApiResponse<Object>> createTrip(
            @Body OACreateOrEditTripCommand createRecordCommand
    );

    /**
     * 修改出差接口
     */
    @POST("oa/common/modify")
    Observable<ApiResponse<Object>> modifyTrip(
            @Body OACreateOrEditTripCommand modifyRecordCommand
    );

    /**
     * 创建请假记录
     */
    @POST("oa/common/create")
    Observable<ApiResponse<Object>> createLeave(
            @Body OACommonLeaveCreateCommand createCommand
    );

    /**
     * 修改请假记录
     */
    @POST("oa/common/modify")
    Observable<ApiResponse<Object>> modifyLeave(
            @Body OACommonLeaveCreateCommand modifyCommand
    );

    /**
     * 创建会议室申请记录
     */
    @POST("oa/common/create")
    Observable<ApiResponse<Object>> createConfRoom(
            @Body OAConfRoomCreateCommand createCommand
    );
    /**
     * 修改会议室申请记录
     */
    @POST("oa/common/modify")
    Observable<ApiResponse<Object>> modifyConfRoom(
            @Body OAConfRoomCreateCommand modifyCommand
    );

    /**
     * 创建用车申请记录
     */
    @POST("oa/common/create")
    Observable<ApiResponse<Object>> createUseCar(
            @Body OAUseCarCreateCommand createCommand
    );

    /**
     * 修改用车登记
     */
    @POST("oa/common/modify")
    Observable<ApiResponse<Object>> modifyUseCar(
            @Body OAUseCarCreateCommand modifyCommand
    );

    /**
     * 创建固定，办公类资产
     */
    @POST("oa/common/create")
    Observable<ApiResponse<Object>> createAssets(
            @Body AssetsCommand createCommand
    );

    /**
     * 修改固定，办公类资产
     */
    @POST("oa/common/modify")
    Observable<ApiResponse<Object>> modifyAssets(
            @Body AssetsCommand modifyCommand
    );


    /**
     * 获取旧固定资产的详情
     */
    @POST("oa/common/oldFixAssets")
    Observable<ApiResponse<List<AssetsDetailsItemDTO>>> getOldFixAssets(
            @Body OldAssetsFixCommand oldAssetsFixCommand
    );

    /**
     * 获取资产详情
     */
    @POST("oa/common/assetDetail")
    Observable<ApiResponse<AssetsDetailDTO>> getAssetDetail(
            @Body GetAssetsDetailCommand getAssetsDetailCommand
    );


    /**
     * 员工角色变更
     */
    @POST("oa/common/changeBasicPerson")
    Observable<ApiResponse<Object>> changeBasicPerson(
            @Body StaffRoleChangeCmd staffRoleChangeCmd
    );

    /**
     * 执行某些操作 , 流转到下一个节点
     */
    @POST("oa/common/commonButtonFunc")
    Observable<ApiResponse<Object>> executeCommonButton(
            @Body CommonOperationsCommand oaButtonCommand
    );

    /**
     * 提交审核
     */
    @POST("oa/common/auditing")
    Observable<ApiResponse<Object>> submitAuditing(
            @Body OACommonAuditingQO qo
    );

    /**
     * Fetches the approval details of one record, decoded as OABudgetInfoDTO. The query is typed
     * BaseQO<String>, the same form taken by countBacklog and getBasicPersonInfo, so the compiler
     * cannot tell which of these calls a given query was built for. The caller must put in the
     * string whatever this path expects. Nothing is thrown from the call itself, and any failure
     * only surfaces once the Observable is subscribed.
     */
    @POST("oa/common/approvalDetails")
    Observable<ApiResponse<OABudgetInfoDTO>> getApprovalDetails(
            @Body BaseQO<String> qo
    );

    /**
     * Loads the audit remarks for one record as a single OAAuditRemarkInfo. Unlike
     * getApprovalDetails, this method declares BaseQO without a type argument, so any BaseQO
     * compiles here and its payload is sent as whatever type it holds. The social-office remarks
     * come instead from queryAuditRemarks, which uses a different path and query type and returns
     * a list of RemarkDTO.
     */
    @POST("oa/common/auditRemark")
    Observable<ApiResponse<OAAuditRemarkInfo>> getAuditRemark(
            @Body BaseQO qo
    );

    /**
     * Returns the flow nodes for a record as FlowNodeDTO items, driven by a FlowNodeRangeStaffQO.
     * getFlowChainNodes takes the same query type and returns the same list type, so the compiler
     * treats the two as interchangeable. Calling the wrong one still compiles and only shows in
     * which nodes the server sends back.
     */
    @POST("oa/flowNode/getNodes")
    Observable<ApiResponse<List<FlowNodeDTO>>> getFlowNodes(
            @Body FlowNodeRangeStaffQO qo
    );

    /**
     * Takes the same query type as the two node lookups, but the reply is decoded as a list of
     * SignChiefVO. The path ends in a literal v2 segment, so targeting a different revision of
     * this endpoint means editing the string, since no parameter can select it.
     */
    @POST("oa/flowNode/getOtherSectionChief/v2")
    Observable<ApiResponse<List<SignChiefVO>>> getOtherSectionChiefs(
            @Body FlowNodeRangeStaffQO qo
    );

    /**
     * Posts to oa/common/flow/getNodes rather than oa/flowNode/getNodes. Its query and result
     * types match getFlowNodes, so only this path string separates the two calls. Renaming either
     * path changes which server handler answers, with no compile-time signal.
     */
    @POST("oa/common/flow/getNodes")
    Observable<ApiResponse<List<FlowNodeDTO>>> getFlowChainNodes(
            @Body FlowNodeRangeStaffQO qo
    );

    /**
     * 访问待办事项数目.
     */
    @POST("oa/backlog/query")
    Observable<ApiResponse<Integer>> countBacklog(
            @Body BaseQO<String> baseQO
    );

    /**
     * 待办事项列表
     */
    @POST("oa/backlog/query")
    Observable<ApiResponse<Pagination<AuditVO>>> queryBacklog(
            @Body AuditQO auditQO
    );


    /**
     * 通用审核，审核列表
     */
    @POST("oa/newAudit/commonQuery")
    Observable<ApiResponse<Pagination<AuditVO>>> queryCommonAudits(
            @Body AuditQO auditQO
    );

    /**
     * 审核列表
     */
    @POST("oa/newAudit/query")
    Observable<ApiResponse<Pagination<AuditVO>>> queryAudits(
            @Body AuditQO auditQO
    );

    /**
     * Lists receipts as a page of AuditVO. It shares AuditQO and Pagination<AuditVO> with
     * queryBacklog, queryCommonAudits and queryAudits, so code that consumes one of these results
     * can take any of the four. Only the path decides which set of records comes back. Any paging
     * values set on the AuditQO go to the server in the body, because no method here adds paging
     * of its own.
     */
    @POST("oa/receipt/query")
    Observable<ApiResponse<Pagination<AuditVO>>> queryReceipts(
            @Body AuditQO auditQO
    );

    /**
     * 显示会议页面
     */
    @POST("oa/common/meetingPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getMeetingPageInfo(
            @Body OADailyJobInfoQO qo
    );

    /**
     * 显示用车页面
     */
    @POST("oa/common/useCarPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getUseCarPageInfo(
            @Body OADailyJobInfoQO qo
    );

    /**
     * 显示用租车页面
     */
    @POST("oa/common/rentCarPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getRentCarPageInfo(
            @Body OADailyJobInfoQO qo
    );

    /**
     * 显示会议室页面
     */
    @POST("oa/common/roomPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getRoomPageInfo(
            @Body OADailyJobInfoQO qo
    );

    /**
     * 获取请假详情页面
     */
    @POST("oa/common/leavePageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getLeavePageInfo(
            @Body OADailyJobInfoQO qo
    );

    /**
     * 获取采购页面
     */
    @POST("oa/common/assetsPurchasePageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getAssetsPurchasePageInfo(
            @Body OADailyJobInfoQO qo
    );

    /**
     * 获取领用（办公用品，固定资产）页面
     */
    @POST("oa/common/assetsOutPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getAssetsOutPageInfo(
            @Body OADailyJobInfoQO qo
    );

    /**
     * 获取领用（旧的固定资产）页面
     */
    @POST("oa/common/oldAssetsInPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getOldAssetsInPageInfo(
            @Body OADailyJobInfoQO qo
    );

    /**
     * 获取安全巡查页面
     */
    @POST("oa/common/safetyPatrolPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getSafetyPatrolPageInfo(
            @Body OADailyJobInfoQO qo
    );

    /**
     * 获取活动预算页面
     */
    @POST("oa/common/budgetPageInfo")
    Observable<ApiResponse<OACommonPageBudgetDetailDTO>> getBudgetPageInfo(
            @Body OABudgetQO qo
    );

    /**
     * 获取委外采购页面
     */
    @POST("oa/common/outToBuy")
    Observable<ApiResponse<OACommonPageDetail>> getOutToBuyDetail(
            @Body AssetsOutToBuyCommand command
    );

    /**
     * 获取合同模块的详情页面
     */
    @POST("oa/common/contractInfo")
    Observable<ApiResponse<OACommonPageContractDetailDTO>> getContractInfo(
            @Body OACommonPageQO qo
    );

    /**
     * 获取用车司机列表
     */
    @POST("oa/common/useCar/getDrivers")
    Observable<ApiResponse<List<SimpleBean>>> getDrivers(
            @Body BaseCommand command
    );

    /**
     * 获取合同模块的 出差页面
     */
    @POST("oa/common/tripPageInfo")
    Observable<ApiResponse<OATripPageContractDetailDTO>> getTripPageInfo(
            @Body OACommonPageQO qo
    );

    /**
     * 获取合同模块的 加班页面
     */
    @POST("oa/common/overTimeInfo")
    Observable<ApiResponse<OAOvertimePageContractDetailDTO>> getOvertimeInfo(
            @Body OACommonPageQO qo
    );





    /**
     * 录入打卡明细
     */
    @POST("punchCardDetails/checkIn")
    Observable<ApiResponse<String>> checkIn(
            @Body PunchInOrOutCommand punchInOrOutCommand
    );

    /**
     * 获取打卡记录详情
     */
    @POST("punchCardDetails/index")
    Observable<ApiResponse<PunchCardDTO>> getPunchCardDetails(
            @Body GetPunchCardCommand getPunchCardDetailsCommand
    );

    /**
     * 获取个人打卡记录
     */
    @POST("punchCardDetails/personal/details")
    Observable<ApiResponse<List<PunchCardSelfRecordDTO>>> getPersonalPunchCardRecords(@Body PunchCardRecordQO qo);

    /**
     * 获取所有人打卡记录
     */
    @POST("punchCardDetails/all/details")
    Observable<ApiResponse<List<PunchCardRecordDTO>>> getAllPunchCardRecords(@Body PunchCardRecordQO qo);


    /**
     * 创建日程
     */
    @POST("oa/member/calendar/create")
    Observable<ApiResponse<Object>> createSchedule(@Body ScheduleCreateCommand createScheduleCommand);

    /**
     * 修改日程
     */
    @POST("oa/member/calendar/update")
    Observable<ApiResponse<Object>> updateSchedule(@Body ScheduleUpdateCommand updateScheduleCommand);

    /**
     * 删除日程
     */
    @POST("oa/member/calendar/delete")
    Observable<ApiResponse<Object>> deleteSchedule(@Body ScheduleDeleteCommand deleteScheduleCommand);

    /**
     * 查询单个日程
     */
    @POST("oa/member/calendar/query")
    Observable<ApiResponse<ScheduleDTO>> getSchedule(@Body ScheduleQO qo);

    /**
     * 查询日程列表
     */
    @POST("oa/member/calendar/query")
    Observable<ApiResponse<List<ScheduleDTO>>> querySchedules(@Body ScheduleQO qo);

    /**
     * 获取日历信息
     */
    @POST("oa/member/calendar/queryStatus")
    Observable<ApiResponse<List<CalendarStatusDTO>>> queryCalendarStatus(@Body CalendarStatusCommand calendarStatusCommand);

    /**
     * 查询每日的办公工作记录
     * <p>
     * 请假/会议/出差/会议预约
     */
    @POST("oa/common/query")
    Observable<ApiResponse<Pagination<OADailyJobInfo>>> queryDailyJobs(
            @Body OADailyJobInfoQO qo
    );

    /**
     * 获取候选会议信息
     */
    @POST("oa/common/candidateMeeting")
    Observable<ApiResponse<List<CandidateMeetingDTO>>> getCandidateMeetings(@Body CandidateMeetingQO qo);

    /**
     * 获取出差人员信息
     */
    @POST("oa/common/businessTripPerson")
    Observable<ApiResponse<List<TripPersonDTO>>> getBusinessTripPersons(@Body BusinessTripPersonCommand qo);

    /**
     * 获取首页入口信息.
     */
    @POST("oa/common/getAppIndexEnter")
    Observable<ApiResponse<OAEntrance>> getAppIndexEntrance(@Body OAEntryCommand entranceCommand);

    /**
     * 获取员工基础信息
     */
    @POST("oa/common/basicPersonInfo")
    Observable<ApiResponse<OAStaffInfo>> getBasicPersonInfo(@Body BaseQO<String> qo);

    /**
     * 获取使用时间线
     */
    @POST("oa/common/useTimeline")
    Observable<ApiResponse<List<OAUseTimeline>>> getUseTimeline(@Body OAUseTimelineQO qo);

    /**
     * 结束流程的接口
     */
    @POST("oa/common/finishSafe")
    Observable<ApiResponse<Object>> finishSafeLeave(@Body OACommonLeaveCreateCommand command);

    /* 综合办公流程 */

    /**
     * 获取流程节点人员
     */
    @POST("social/flowNode/person")
    Observable<ApiResponse<List<FlowNodePersonDTO>>> getFlowNodePersons(@Body FlowNodePersonQO qo);

    /**
     * 获取待办数量.
     */
    @POST("oa/common/getOaTodoCount")
    Observable<ApiResponse<List<OaTodoCount>>> getOaTodoCount(@Body OaTodoCountCommand command);

    /**
     * 获取简易流程待办数量.
     */
    @POST("common/simple/getOaTodoCount")
    Observable<ApiResponse<List<OaTodoCount>>> getSimpleOaTodoCount(@Body BaseCommand command);

    /**
     * 获取综合办公待办数量.
     */
    @POST("common/social/getOaTodoCount")
    Observable<ApiResponse<List<OaTodoCount>>> getSocialOaTodoCount(@Body BaseCommand command);

    /**
     * Pages through social-office documents, returning DocumentItemDTO rows wrapped in Pagination.
     * The path begins with common/social rather than oa/, as does getSocialOaTodoCount, so these
     * calls sit on a different branch under the base URL from the oa endpoints above. The same
     * DocumentQO type also drives the two page-info calls that follow.
     */
    @POST("common/social/query")
    Observable<ApiResponse<Pagination<DocumentItemDTO>>> querySocialDocuments(@Body DocumentQO qo);

    /**
     * Decodes a social-office page detail as BudgetInfoDTO from common/social/pageInfo.
     * getSocialAuditPageInfo takes the identical DocumentQO but posts under social/audit and
     * decodes a DocumentInfoDTO. Swapping the two compiles, but the reply is then read as the
     * other method's type, which cannot match if the two server replies differ in shape.
     */
    @POST("common/social/pageInfo")
    Observable<ApiResponse<BudgetInfoDTO>> getSocialBudgetPageInfo(@Body DocumentQO qo);

    /**
     * Loads the audit-side page for a social-office document as DocumentInfoDTO. Its social/audit
     * prefix is shared with getTemplateOpinions, queryAuditRemarks and executeSocialAuditButton.
     * executeSocialAuditButton and executeCommonSocialButton both send a SimpleAuditCommand, and
     * only their paths, social/audit/buttonFunc and common/social/buttonFunc, decide which handler
     * receives the command.
     */
    @POST("social/audit/pageInfo")
    Observable<ApiResponse<DocumentInfoDTO>> getSocialAuditPageInfo(@Body DocumentQO qo);

    /**
     * 执行某些操作 , 流转到下一个节点
     */
    @POST("common/social/buttonFunc")
    Observable<ApiResponse<Object>> executeCommonSocialButton(@Body SimpleAuditCommand command);

    /**
     * 查询审核意见模板.
     */
    @POST("social/audit/templateOpinion")
    Observable<ApiResponse<List<RemarkTemplateDTO>>> getTemplateOpinions(@Body RemarkTemplateQO qo);

    /**
     * 查询综合办公审核意见.
     */
    @POST("social/audit/auditRemark")
    Observable<ApiResponse<List<RemarkDTO>>> queryAuditRemarks(@Body RemarkQO qo);

    /**
     * 执行某些审核节点操作.
     */
    @POST("social/audit/buttonFunc")
    Observable<ApiResponse<Object>> executeSocialAuditButton(@Body SimpleAuditCommand command);

    /**
     * 查询综合办公的流程节点.
     */
    @POST("social/flowNode/next")
    Observable<ApiResponse<List<SimpleFlowNodeDTO>>> getNextFlowNodes(@Body NextNodeQO qo);

    /**
     * 校验是否能进入那些审核节点操作.
     */
    @POST("simple/audit/check")
    Observable<ApiResponse<Object>> checkSimpleAudit(@Body BaseCommand command);

}
