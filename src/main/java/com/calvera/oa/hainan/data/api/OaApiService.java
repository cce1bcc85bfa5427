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

import z7.o_2;

/**
 * Declares the OA server calls, one method per call. Every method sends its single argument as the
 * request body, and the declared result type is what the reply is read into. Several methods share
 * one path and differ only in those two types. oa/common/create and oa/common/modify serve
 * meetings, overtime, trips, leave, meeting rooms, car use and assets alike. oa/backlog/query is
 * read as an Integer by countBacklog and as a page of AuditVO by queryBacklog.
 * oa/member/calendar/query is read as one ScheduleDTO by getSchedule and as a list by
 * querySchedules. So the argument and the result type, not the path, are what tell these methods
 * apart; changing either one on a shared path changes what is sent or how the reply is read for
 * that method only.
 */
public interface OaApiService {

    /**
     * 创建或编辑会议的接口
     */
    @o_2("oa/common/create")
    Observable<ApiResponse<Object>> createMeeting(
            @z7.a_2 OACreateOrEditMeetingCommand createOrEditMeetingCommand
    );

    /**
     * 修改或编辑会议接口
     */
    @o_2("oa/common/modify")
    Observable<ApiResponse<Object>> modifyMeeting(
            @z7.a_2 OACreateOrEditMeetingCommand modifyMeetingCommand
    );

    /**
     * 创建或编辑加班的接口
     */
    @o_2("oa/common/create")
    Observable<ApiResponse<Object>> createOvertime(
            @z7.a_2 OACreateOrEditOvertimeCommand createRecordCommand
    );

    /**
     * 修改加班接口
     */
    @o_2("oa/common/modify")
    Observable<ApiResponse<Object>> modifyOvertime(
            @z7.a_2 OACreateOrEditOvertimeCommand modifyRecordCommand
    );

    /**
     * 创建或编辑出差的接口
     */
    @o_2("oa/common/create")
    Observable<ApiResponse<Object>> createTrip(
            @z7.a_2 OACreateOrEditTripCommand createRecordCommand
    );

    /**
     * 修改出差接口
     */
    @o_2("oa/common/modify")
    Observable<ApiResponse<Object>> modifyTrip(
            @z7.a_2 OACreateOrEditTripCommand modifyRecordCommand
    );

    /**
     * 创建请假记录
     */
    @o_2("oa/common/create")
    Observable<ApiResponse<Object>> createLeave(
            @z7.a_2 OACommonLeaveCreateCommand createCommand
    );

    /**
     * 修改请假记录
     */
    @o_2("oa/common/modify")
    Observable<ApiResponse<Object>> modifyLeave(
            @z7.a_2 OACommonLeaveCreateCommand modifyCommand
    );

    /**
     * 创建会议室申请记录
     */
    @o_2("oa/common/create")
    Observable<ApiResponse<Object>> createConfRoom(
            @z7.a_2 OAConfRoomCreateCommand createCommand
    );
    /**
     * 修改会议室申请记录
     */
    @o_2("oa/common/modify")
    Observable<ApiResponse<Object>> modifyConfRoom(
            @z7.a_2 OAConfRoomCreateCommand createCommand
    );

    /**
     * 创建用车申请记录
     */
    @o_2("oa/common/create")
    Observable<ApiResponse<Object>> createUseCar(
            @z7.a_2 OAUseCarCreateCommand createCommand
    );

    /**
     * 修改用车登记
     */
    @o_2("oa/common/modify")
    Observable<ApiResponse<Object>> modifyUseCar(
            @z7.a_2 OAUseCarCreateCommand createCommand
    );

    /**
     * 创建固定，办公类资产
     */
    @o_2("oa/common/create")
    Observable<ApiResponse<Object>> createAssets(
            @z7.a_2 AssetsCommand createCommand
    );

    /**
     * 修改固定，办公类资产
     */
    @o_2("oa/common/modify")
    Observable<ApiResponse<Object>> modifyAssets(
            @z7.a_2 AssetsCommand createCommand
    );


    /**
     * 获取旧固定资产的详情
     */
    @o_2("oa/common/oldFixAssets")
    Observable<ApiResponse<List<AssetsDetailsItemDTO>>> getOldFixAssets(
            @z7.a_2 OldAssetsFixCommand oldAssetsFixCommand
    );

    /**
     * 获取资产详情
     */
    @o_2("oa/common/assetDetail")
    Observable<ApiResponse<AssetsDetailDTO>> getAssetDetail(
            @z7.a_2 GetAssetsDetailCommand getAssetsDetailCommand
    );


    /**
     * 员工角色变更
     */
    @o_2("oa/common/changeBasicPerson")
    Observable<ApiResponse<Object>> changeBasicPerson(
            @z7.a_2 StaffRoleChangeCmd staffRoleChangeCmd
    );

    /**
     * 执行某些操作 , 流转到下一个节点
     */
    @o_2("oa/common/commonButtonFunc")
    Observable<ApiResponse<Object>> executeCommonButton(
            @z7.a_2 CommonOperationsCommand oaButtonCommand
    );

    /**
     * 提交审核
     */
    @o_2("oa/common/auditing")
    Observable<ApiResponse<Object>> submitAuditing(
            @z7.a_2 OACommonAuditingQO qo
    );

    /**
     * Gets the approval details of one record as an OABudgetInfoDTO, keyed by a BaseQO<String>.
     * The result is the budget info type even though the path names approval details, so callers
     * read the budget fields from it.
     */
    @o_2("oa/common/approvalDetails")
    Observable<ApiResponse<OABudgetInfoDTO>> getApprovalDetails(
            @z7.a_2 BaseQO<String> qo
    );

    /**
     * Gets the audit remarks of one record as a single OAAuditRemarkInfo. The query is the raw
     * BaseQO, unlike the BaseQO<String> taken by getApprovalDetails, so any payload type compiles
     * here.
     */
    @o_2("oa/common/auditRemark")
    Observable<ApiResponse<OAAuditRemarkInfo>> getAuditRemark(
            @z7.a_2 BaseQO qo
    );

    /**
     * Gets the flow nodes for a FlowNodeRangeStaffQO under oa/flowNode. getFlowChainNodes takes
     * the same query and returns the same List<FlowNodeDTO> but uses oa/common/flow/getNodes.
     * Because the signatures match, the compiler cannot tell a call to one from a call to the
     * other; only the method name shows which path is used.
     */
    @o_2("oa/flowNode/getNodes")
    Observable<ApiResponse<List<FlowNodeDTO>>> getFlowNodes(
            @z7.a_2 FlowNodeRangeStaffQO qo
    );

    /**
     * Gets the other section chiefs as SignChiefVO items, using the same FlowNodeRangeStaffQO as
     * the flow node calls. The "/v2" is part of the path string, so the reply is read into
     * SignChiefVO under that path.
     */
    @o_2("oa/flowNode/getOtherSectionChief/v2")
    Observable<ApiResponse<List<SignChiefVO>>> getOtherSectionChiefs(
            @z7.a_2 FlowNodeRangeStaffQO qo
    );

    /**
     * Same query and result type as getFlowNodes, but the path sits under oa/common/flow, not
     * oa/flowNode. Swapping the two methods still compiles, so check the path when choosing
     * between them.
     */
    @o_2("oa/common/flow/getNodes")
    Observable<ApiResponse<List<FlowNodeDTO>>> getFlowChainNodes(
            @z7.a_2 FlowNodeRangeStaffQO qo
    );

    /**
     * 访问待办事项数目.
     */
    @o_2("oa/backlog/query")
    Observable<ApiResponse<Integer>> countBacklog(
            @z7.a_2 BaseQO<String> baseQO
    );

    /**
     * 待办事项列表
     */
    @o_2("oa/backlog/query")
    Observable<ApiResponse<Pagination<AuditVO>>> queryBacklog(
            @z7.a_2 AuditQO auditQO
    );


    /**
     * 通用审核，审核列表
     */
    @o_2("oa/newAudit/commonQuery")
    Observable<ApiResponse<Pagination<AuditVO>>> queryCommonAudits(
            @z7.a_2 AuditQO auditQO
    );

    /**
     * 审核列表
     */
    @o_2("oa/newAudit/query")
    Observable<ApiResponse<Pagination<AuditVO>>> queryAudits(
            @z7.a_2 AuditQO auditQO
    );

    /**
     * Queries receipts with the same AuditQO and the same Pagination<AuditVO> result as
     * queryBacklog, queryCommonAudits and queryAudits. Code that pages through one of these lists
     * can therefore take this result as it is; only the path differs.
     */
    @o_2("oa/receipt/query")
    Observable<ApiResponse<Pagination<AuditVO>>> queryReceipts(
            @z7.a_2 AuditQO auditQO
    );

    /**
     * 显示会议页面
     */
    @o_2("oa/common/meetingPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getMeetingPageInfo(
            @z7.a_2 OADailyJobInfoQO qo
    );

    /**
     * 显示用车页面
     */
    @o_2("oa/common/useCarPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getUseCarPageInfo(
            @z7.a_2 OADailyJobInfoQO qo
    );

    /**
     * 显示用租车页面
     */
    @o_2("oa/common/rentCarPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getRentCarPageInfo(
            @z7.a_2 OADailyJobInfoQO qo
    );

    /**
     * 显示会议室页面
     */
    @o_2("oa/common/roomPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getRoomPageInfo(
            @z7.a_2 OADailyJobInfoQO qo
    );

    /**
     * 获取请假详情页面
     */
    @o_2("oa/common/leavePageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getLeavePageInfo(
            @z7.a_2 OADailyJobInfoQO qo
    );

    /**
     * 获取采购页面
     */
    @o_2("oa/common/assetsPurchasePageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getAssetsPurchasePageInfo(
            @z7.a_2 OADailyJobInfoQO qo
    );

    /**
     * 获取领用（办公用品，固定资产）页面
     */
    @o_2("oa/common/assetsOutPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getAssetsOutPageInfo(
            @z7.a_2 OADailyJobInfoQO qo
    );

    /**
     * 获取领用（旧的固定资产）页面
     */
    @o_2("oa/common/oldAssetsInPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getOldAssetsInPageInfo(
            @z7.a_2 OADailyJobInfoQO qo
    );

    /**
     * 获取安全巡查页面
     */
    @o_2("oa/common/safetyPatrolPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getSafetyPatrolPageInfo(
            @z7.a_2 OADailyJobInfoQO qo
    );

    /**
     * 获取活动预算页面
     */
    @o_2("oa/common/budgetPageInfo")
    Observable<ApiResponse<OACommonPageBudgetDetailDTO>> getBudgetPageInfo(
            @z7.a_2 OABudgetQO qo
    );

    /**
     * 获取委外采购页面
     */
    @o_2("oa/common/outToBuy")
    Observable<ApiResponse<OACommonPageDetail>> getOutToBuyDetail(
            @z7.a_2 AssetsOutToBuyCommand command
    );

    /**
     * 获取合同模块的详情页面
     */
    @o_2("oa/common/contractInfo")
    Observable<ApiResponse<OACommonPageContractDetailDTO>> getContractInfo(
            @z7.a_2 OACommonPageQO qo
    );

    /**
     * 获取用车司机列表
     */
    @o_2("oa/common/useCar/getDrivers")
    Observable<ApiResponse<List<SimpleBean>>> getDrivers(
            @z7.a_2 BaseCommand qo
    );

    /**
     * 获取合同模块的 出差页面
     */
    @o_2("oa/common/tripPageInfo")
    Observable<ApiResponse<OATripPageContractDetailDTO>> getTripPageInfo(
            @z7.a_2 OACommonPageQO qo
    );

    /**
     * 获取合同模块的 加班页面
     */
    @o_2("oa/common/overTimeInfo")
    Observable<ApiResponse<OAOvertimePageContractDetailDTO>> getOvertimeInfo(
            @z7.a_2 OACommonPageQO qo
    );





    /**
     * 录入打卡明细
     */
    @o_2("punchCardDetails/checkIn")
    Observable<ApiResponse<String>> checkIn(
            @z7.a_2 PunchInOrOutCommand punchInOrOutCommand
    );

    /**
     * 获取打卡记录详情
     */
    @o_2("punchCardDetails/index")
    Observable<ApiResponse<PunchCardDTO>> getPunchCardDetails(
            @z7.a_2 GetPunchCardCommand getPunchCardDetailsCommand
    );

    /**
     * 获取个人打卡记录
     */
    @o_2("punchCardDetails/personal/details")
    Observable<ApiResponse<List<PunchCardSelfRecordDTO>>> getPersonalPunchCardRecords(@z7.a_2 PunchCardRecordQO qo);

    /**
     * 获取所有人打卡记录
     */
    @o_2("punchCardDetails/all/details")
    Observable<ApiResponse<List<PunchCardRecordDTO>>> getAllPunchCardRecords(@z7.a_2 PunchCardRecordQO qo);


    /**
     * 创建日程
     */
    @o_2("oa/member/calendar/create")
    Observable<ApiResponse<Object>> createSchedule(@z7.a_2 ScheduleCreateCommand createScheduleCommand);

    /**
     * 修改日程
     */
    @o_2("oa/member/calendar/update")
    Observable<ApiResponse<Object>> updateSchedule(@z7.a_2 ScheduleUpdateCommand updateScheduleCommand);

    /**
     * 删除日程
     */
    @o_2("oa/member/calendar/delete")
    Observable<ApiResponse<Object>> deleteSchedule(@z7.a_2 ScheduleDeleteCommand deleteScheduleCommand);

    /**
     * 查询单个日程
     */
    @o_2("oa/member/calendar/query")
    Observable<ApiResponse<ScheduleDTO>> getSchedule(@z7.a_2 ScheduleQO qo);

    /**
     * 查询日程列表
     */
    @o_2("oa/member/calendar/query")
    Observable<ApiResponse<List<ScheduleDTO>>> querySchedules(@z7.a_2 ScheduleQO qo);

    /**
     * 获取日历信息
     */
    @o_2("oa/member/calendar/queryStatus")
    Observable<ApiResponse<List<CalendarStatusDTO>>> queryCalendarStatus(@z7.a_2 CalendarStatusCommand calendarStatusCommand);

    /**
     * 查询每日的办公工作记录
     * <p>
     * 请假/会议/出差/会议预约
     */
    @o_2("oa/common/query")
    Observable<ApiResponse<Pagination<OADailyJobInfo>>> queryDailyJobs(
            @z7.a_2 OADailyJobInfoQO qo
    );

    /**
     * 获取候选会议信息
     */
    @o_2("oa/common/candidateMeeting")
    Observable<ApiResponse<List<CandidateMeetingDTO>>> getCandidateMeetings(@z7.a_2 CandidateMeetingQO qo);

    /**
     * 获取出差人员信息
     */
    @o_2("oa/common/businessTripPerson")
    Observable<ApiResponse<List<TripPersonDTO>>> getBusinessTripPersons(@z7.a_2 BusinessTripPersonCommand qo);

    /**
     * 获取首页入口信息.
     */
    @o_2("oa/common/getAppIndexEnter")
    Observable<ApiResponse<OAEntrance>> getAppIndexEntrance(@z7.a_2 OAEntryCommand entranceCommond);

    /**
     * 获取员工基础信息
     */
    @o_2("oa/common/basicPersonInfo")
    Observable<ApiResponse<OAStaffInfo>> getBasicPersonInfo(@z7.a_2 BaseQO<String> basicPersonCommond);

    /**
     * 获取使用时间线
     */
    @o_2("oa/common/useTimeline")
    Observable<ApiResponse<List<OAUseTimeline>>> getUseTimeline(@z7.a_2 OAUseTimelineQO qo);

    /**
     * 结束流程的接口
     */
    @o_2("oa/common/finishSafe")
    Observable<ApiResponse<Object>> finishSafeLeave(@z7.a_2 OACommonLeaveCreateCommand command);

    /* 综合办公流程 */

    /**
     * 获取流程节点人员
     */
    @o_2("social/flowNode/person")
    Observable<ApiResponse<List<FlowNodePersonDTO>>> getFlowNodePersons(@z7.a_2 FlowNodePersonQO qo);

    /**
     * 获取待办数量.
     */
    @o_2("oa/common/getOaTodoCount")
    Observable<ApiResponse<List<OaTodoCount>>> getOaTodoCount(@z7.a_2 OaTodoCountCommand entranceCommond);

    /**
     * 获取简易流程待办数量.
     */
    @o_2("common/simple/getOaTodoCount")
    Observable<ApiResponse<List<OaTodoCount>>> getSimpleOaTodoCount(@z7.a_2 BaseCommand entranceCommond);

    /**
     * 获取综合办公待办数量.
     */
    @o_2("common/social/getOaTodoCount")
    Observable<ApiResponse<List<OaTodoCount>>> getSocialOaTodoCount(@z7.a_2 BaseCommand entranceCommond);

    /**
     * Pages through the comprehensive office (social) documents as DocumentItemDTO items. The same
     * DocumentQO type is also used by getSocialBudgetPageInfo and getSocialAuditPageInfo, so one
     * query object type drives the list, the budget page and the audit page.
     */
    @o_2("common/social/query")
    Observable<ApiResponse<Pagination<DocumentItemDTO>>> querySocialDocuments(@z7.a_2 DocumentQO qo);

    /**
     * Gets the page info of one social document, read as a BudgetInfoDTO, under common/social.
     * getSocialAuditPageInfo takes the same DocumentQO but uses a path under social/audit and
     * returns a DocumentInfoDTO. The path and the result type are what separate the two.
     */
    @o_2("common/social/pageInfo")
    Observable<ApiResponse<BudgetInfoDTO>> getSocialBudgetPageInfo(@z7.a_2 DocumentQO qo);

    /**
     * Gets the audit view of a social document as a DocumentInfoDTO, under social/audit.
     * getSocialBudgetPageInfo takes the same DocumentQO but uses a path under common/social and
     * returns a BudgetInfoDTO.
     */
    @o_2("social/audit/pageInfo")
    Observable<ApiResponse<DocumentInfoDTO>> getSocialAuditPageInfo(@z7.a_2 DocumentQO qo);

    /**
     * 执行某些操作 , 流转到下一个节点
     */
    @o_2("common/social/buttonFunc")
    Observable<ApiResponse<Object>> executeCommonSocialButton(@z7.a_2 SimpleAuditCommand command);

    /**
     * 查询审核意见模板.
     */
    @o_2("social/audit/templateOpinion")
    Observable<ApiResponse<List<RemarkTemplateDTO>>> getTemplateOpinions(@z7.a_2 RemarkTemplateQO qo);

    /**
     * 查询综合办公审核意见.
     */
    @o_2("social/audit/auditRemark")
    Observable<ApiResponse<List<RemarkDTO>>> queryAuditRemarks(@z7.a_2 RemarkQO qo);

    /**
     * 执行某些审核节点操作.
     */
    @o_2("social/audit/buttonFunc")
    Observable<ApiResponse<Object>> executeSocialAuditButton(@z7.a_2 SimpleAuditCommand command);

    /**
     * 查询综合办公的流程节点.
     */
    @o_2("social/flowNode/next")
    Observable<ApiResponse<List<SimpleFlowNodeDTO>>> getNextFlowNodes(@z7.a_2 NextNodeQO qo);

    /**
     * 校验是否能进入那些审核节点操作.
     */
    @o_2("simple/audit/check")
    Observable<ApiResponse<Object>> checkSimpleAudit(@z7.a_2 BaseCommand qo);

}
