/*
 * Runs a conference sign-up screen. It shows the current user's profile in an inflated header
 * above a fragment listing that user's apply records, and lets the user pick a stay option, sign
 * up or cancel. onCreate wires the views, attaches the fragment, then loads the user's profile and
 * the conference. The conference, staySituation and conferenceId fields are shared by every later
 * step. Sign-up goes from onClick through checks and a warning dialog to startSignUp, then to an
 * optional type choice (request 185), needsPayment, and either submitJoin or createOrder, whose
 * single-pay result returns as request 289.
 */
package com.calvera.conference.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.baselibrary.tools.PaySwitchUtils;
import com.calvera.baselibrary.engine.image.ImageEngine;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.MultiPayInfo;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baseresource.base.BaseMedicalWorkerActivity;
import com.calvera.baseresource.common.pay.PayResultCallback;
import com.calvera.baseresource.common.pay.helper.PayHelper;
import com.calvera.conference.ConferenceFeeHelper;
import com.calvera.conference.ConferenceUrlConstants;
import com.calvera.conference.R;
import com.calvera.conference.caller.ProviderUserForConference;
import com.calvera.conference.model.command.user.ApplyCancelCommand;
import com.calvera.conference.model.command.user.ApplyJoinConferenceCommand;
import com.calvera.conference.model.command.user.CreateConferenceOrderCommand;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.model.entity.ConferenceApplyOrder;
import com.calvera.conference.model.entity.ConferenceApplyRecord;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.ui.fragement.ConfApplyRecordListFragment;
import com.router.ProtocolUtils;

import java.util.List;

/**
 * 会议报名信息
 *   CommonSignInfoActivity
 */

public class CommonSignInfoActivity extends BaseMedicalWorkerActivity {

    /**
     * Its visible text doubles as the sign-up state: onClick branches on "确定报名" (not signed, offer
     * sign-up) versus "取消报名" (signed, offer cancel), and the record listener, loadConference and
     * cancelApply rewrite it.
     */
    TextView signButton;
    /**
     * Made clickable only while the user is not signed up, so the stay choice is locked once an
     * application is pending or approved.
     */
    RelativeLayout hotelLayout;
    ImageView headImage;
    TextView nameText;
    TextView companyText;
    TextView departmentText;
    TextView numberText;
    TextView creditText;
    TextView hotelText;

    /**
     * 学分卡号
     */
    private RelativeLayout creditLayout;
    /**
     * 手机号
     */
    private RelativeLayout numberLayout;
    /**
     * 姓名
     */
    private RelativeLayout nameLayout;
    /**
     * 医院、公司
     */
    private RelativeLayout companyLayout;
    /**
     * 科室
     */
    private RelativeLayout departmentLayout;
    /**
     * 住宿情况
     */
    String staySituation;

    /**
     * 当前报名的会议
     */
    Conference conference;

    /**
     * 会议id
     */
    private String conferenceId;


    /**
     * 报名头部
     */
    private View headView;

    /**
     * 头布局容器
     */
    private FrameLayout headContainer;

    /**
     * 报名记录列表fragment
     */
    ConfApplyRecordListFragment listFragment;


    /**
     * 选择住宿情况
     */
    void showStayDialog() {
        // These strings are shown as the options, matched back to a checked index below, and sent
        // unchanged as the stay situation in submitJoin and createOrder.
        final String[] stayTimes = {"不住宿", "单人间", "标准间"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择您的住宿");
        // Index to pre-check in the list, taken from the current staySituation; for example "单人间"
        // gives 1, while an empty or unmatched value gives -1, so no item starts checked.
        int location;
        if (!TextUtils.isEmpty(staySituation)) {
            if (staySituation.equals("不住宿")){
                location = 0;
            } else if (staySituation.equals("单人间")){
                location = 1;
            } else if (staySituation.equals("标准间")){
                location = 2;
            } else {
                location = -1;
            }
        } else {
            location = -1;
        }
        // A tap only marks the choice; 提交 takes it as the stay situation and shows it.
        final String[] chosen = {staySituation};
        builder.setSingleChoiceItems(stayTimes, location, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                chosen[0] = stayTimes[which];
            }
        });
        builder.setPositiveButton("提交", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // If the user submits without tapping, chosen[0] still holds the previous
                // staySituation, so the value is kept. The label is only rewritten for a non-empty
                // choice.
                staySituation = chosen[0];
                if (!TextUtils.isEmpty(staySituation)) {
                    hotelText.setText(staySituation);
                }
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 取消报名
     */
    void cancelApply() {
        // Posts the conference id and current user id to the cancel endpoint. On success the
        // button is reset to the sign-up text and the record list is reloaded so it reflects the
        // cancellation.
        final ApplyCancelCommand applyCancelCommand = new ApplyCancelCommand();
        applyCancelCommand.setConferenceId(conferenceId);
        applyCancelCommand.setUserId(this.user.getId());
        PostEngine.requestObject(ConferenceUrlConstants.MY_APPLICATION_CANCEL, applyCancelCommand, new NetResponseListener() {

            @Override
            public void onSuccess(JSONResultO jsonResultO) {

                toast("取消报名成功");
                signButton.setText("确定报名");

                listFragment.refreshData();
            }

            @Override
            public void onFailed(JSONResultO jsonResultO) {
                // On failure the server message is shown and the button text is left as it was.
                toast(jsonResultO.getMessage());
            }
        });
    }

    /**
     * 设置头像
     *
     * @param medicalWorker
     */
    void showHeadImage(MedicalWorker medicalWorker) {
        // Uses the head image's "default" spec URL when all links in the chain are present.
        // Otherwise it falls back to a drawable by gender: null gives the generic head, while a
        // gender other than "male" or "female" leaves the image untouched. The caller has already
        // checked that getBaseInfo() is non-null.
        if (medicalWorker.getBaseInfo().getHeadImage() != null &&
                medicalWorker.getBaseInfo().getHeadImage().getSpecImageMap() != null &&
                !TextUtils.isEmpty(medicalWorker.getBaseInfo().getHeadImage().getSpecImageMap().get("default"))) {

            String imageUrl = medicalWorker.getBaseInfo().getHeadImage().getSpecImageMap().get("default");
            ImageEngine.getInstance().displayImage(imageUrl, headImage);
        } else {
            if (medicalWorker.getBaseInfo().getGender() == null) {
                headImage.setImageResource(R.drawable.photo_account_head_default);
            } else {
                if (TextUtils.equals(medicalWorker.getBaseInfo().getGender(), "male")) {
                    headImage.setImageResource(R.drawable.photo_account_head_male);

                } else if (TextUtils.equals(medicalWorker.getBaseInfo().getGender(), "female")) {
                    headImage.setImageResource(R.drawable.photo_account_head_female);
                }
            }
        }
    }

    /**
     * 开始报名
     */
    void startSignUp() {
        // Each conference read sits in its own try, so a conference that is not loaded yet, or a
        // missing field, falls back to the default: not live, and times of 0.
        boolean isLive = false;
        try {
            isLive = this.conference.getBaseInfo().getLive();
        } catch (Exception e) {
        }
        long endTime = 0;//报名结束时间
        try {
            endTime = this.conference.getApplyInfo().getApplyEndDate().getTime();
        } catch (Exception e) {
        }
        long startTime = 0;//报名开始时间
        try {
            startTime = this.conference.getApplyInfo().getApplyBeginDate().getTime();
        } catch (Exception e) {
        }
        // A start time of 0 never blocks, because the current time is always later. The deadline
        // is checked only when endTime > 0, so a missing end date leaves sign-up open. For
        // example, a begin date one day ahead gives the "not sign-up time" toast.
        if (System.currentTimeMillis() < startTime) {
            toast("现在不是会议的报名时间");
        } else if (System.currentTimeMillis() > endTime && endTime > 0) {
            toast("会议报名已截止");
        } else if (isLive) {
            Intent intent = new Intent(this, ConferenceApplyTypeActivity.class);
            String tuitionFee = ConferenceFeeHelper.getOnlineFeeText(this.conference);
            String liveTuitionFee = ConferenceFeeHelper.getOfflineFeeText(this.conference);
            intent.putExtra("online_tuition_fee", tuitionFee);
            intent.putExtra("offline_tuition_fee", liveTuitionFee);
            startActivityForResult(intent, 185);
        } else {
            // A conference that is not live always joins as "scene": the fee dialog appears when
            // payment is still needed, otherwise the join is posted directly.
            if (needsPayment("scene")) {
                showFeeDialog();
            } else {
                submitJoin("scene");
            }
        }
    }

    // 验证学分卡号
    protected boolean checkCreditCard(String number) {

        // Only checks that the card number is non-empty, with a toast on failure. It is protected,
        // so a subclass can apply stricter rules.
        boolean result = true;

        if (TextUtils.isEmpty(number)) {
            toast("请重新认证，补全学分卡号信息再报名");
            result = false;
        }
        return result;
    }

    // 方法：活动开始
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The header is inflated, its views looked up and their listeners set before anything
        // loads, because both load callbacks write into these views.
        setContentView(R.layout.activity_conf_apply);
        setTitle("报名信息");
        showTitleBack();
        //获取intent传递的参数
        conferenceId = getIntent().getStringExtra("conference_id");
        // A missing conference_id shows a toast and finishes the activity.
        if (TextUtils.isEmpty(conferenceId)){
            toast("未获取到会议信息");
            finish();
        }
        // The header is inflated without a parent and then added to this container, so it sits
        // above the record fragment.
        headContainer = findViewById(R.id.conf_apply_head_container);

        //动态加载头布局
        headView = LayoutInflater.from(this).inflate(R.layout.item_head_conf_record,null);
        //初始化控件
        nameLayout = headView.findViewById(R.id.input_name);
        companyLayout = headView.findViewById(R.id.input_company);
        departmentLayout = headView.findViewById(R.id.input_department);
        numberLayout = headView.findViewById(R.id.input_number);
        creditLayout = headView.findViewById(R.id.input_credit);
        hotelLayout = headView.findViewById(R.id.input_hotel);

        headImage = headView.findViewById(R.id.item_head);
        nameText = headView.findViewById(R.id.item_name);
        companyText = headView.findViewById(R.id.item_company);
        departmentText = headView.findViewById(R.id.item_department);
        numberText = headView.findViewById(R.id.item_number);
        creditText = headView.findViewById(R.id.item_credit);
        hotelText = headView.findViewById(R.id.item_hotel);

        signButton = headView.findViewById(R.id.conf_btn_sign);

        //设置点击事件
        nameLayout.setOnClickListener(this);
        // These rows and the sign button use this activity as listener. The onClick override
        // handles only the sign button id; every other click goes to super.onClick.
        companyLayout.setOnClickListener(this);
        departmentLayout.setOnClickListener(this);
        numberLayout.setOnClickListener(this);
        creditLayout.setOnClickListener(this);
        signButton.setOnClickListener(this);
        // The hotel row has its own listener, which opens the stay dialog. Whether it responds is
        // controlled by setClickable elsewhere.
        hotelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStayDialog();
            }
        });
        //添加头布局

        headContainer.addView(headView);

        //初始化fragment
        if(listFragment == null){
            // The fragment receives the conference id as the "conference_id" argument so it can
            // load records for this conference.
            listFragment = new ConfApplyRecordListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("conference_id",conferenceId);
            listFragment.setArguments(bundle);
        }

        // Places the record list into the conf_apply_fragment container, replacing any fragment
        // already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.conf_apply_fragment,listFragment).commit();

        //回调监听记录列表加载结果
        listFragment.setOnDataListener(new ConfApplyRecordListFragment.OnDataListener() {
            @Override
            public void onDataLoaded(List<ConferenceApplyRecord> applyRecords) {

                // Takes the stay situation from the first record. An empty list throws inside the
                // try, which leaves the previous staySituation, so the label then shows whatever
                // value was already held.
                try {
                    ConferenceApplyRecord applyRecord = applyRecords.get(0);
                    staySituation = applyRecord.getStaySituation();
                }catch (Exception e){}

                if (!TextUtils.isEmpty(staySituation)) {
                    hotelText.setText(staySituation);
                } else {
                    hotelText.setText("");
                }

                //判断是否已报名
                boolean signed = false;
                // The user counts as signed up if any record has status "approved" or "wait". For
                // example, records with statuses cancel then wait give signed = true and stop at
                // the second record.
                for(int i=0;i<applyRecords.size();i++){
                    //获取当前报名记录
                    ConferenceApplyRecord applyRecord = applyRecords.get(i);
                    //获取当前状态
                    if(TextUtils.equals(applyRecord.getStatus(), "approved") ||
                            TextUtils.equals(applyRecord.getStatus(), "wait")){
                        //已报名
                        signed = true;
                        break;
                    }
                }
                // loadConference sets the same button text and hotel clickability from the
                // conference join status, so whichever response arrives last decides what is
                // shown.
                if (signed){
                    //显示取消报名文字
                    signButton.setText("取消报名");

                    //住宿不可修改
                    hotelLayout.setClickable(false);
                }else {
                    //显示报名文字
                    signButton.setText("确定报名");
                    //住宿可修改
                    hotelLayout.setClickable(true);
                }
            }
        });

        // Fills the header from the profile. Each field is written only when present, so a missing
        // value leaves the text empty and later fails the matching check in onClick. A failed load
        // is ignored.
        NetResponseListener listener = new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                MedicalWorker medicalWorker = resultO.getObject(MedicalWorker.class);
                if (medicalWorker == null) {
                    return;
                }
                //姓名、头像
                if (medicalWorker.getBaseInfo() != null) {
                    nameText.setText(medicalWorker.getBaseInfo().getName());
                    showHeadImage(medicalWorker);
                }
                //公司
                if (medicalWorker.getHospitalName() != null) {
                    companyText.setText(medicalWorker.getHospitalName());
                }
                //科室
                if (medicalWorker.getAdministrativeOfficeName() != null) {
                    departmentText.setText(medicalWorker.getAdministrativeOfficeName());
                }
                //电话
                if (medicalWorker.getContactInfo() != null && medicalWorker.getContactInfo().getMobile() != null) {
                    numberText.setText(medicalWorker.getContactInfo().getMobile());
                }
                //学分卡号
                String creditNo = "";
                // A null card number throws when trimmed. The exception is caught and an empty
                // string is shown, which later makes checkCreditCard refuse sign-up.
                try{
                    creditNo = medicalWorker.getCreditCardNo().trim();
                }catch (Exception e){
                    e.printStackTrace();
                }
                creditText.setText(creditNo);
            }

            @Override
            public void onFailed(JSONResultO resultO) {
            }
        };

        //用户信息加载
        ProtocolUtils.getInstance().create(ProviderUserForConference.class)
                .loadMedicalWorkerData(getCurrentUser().getId(), listener);

        //会议信息加载
        loadConference();
    }

    /**
     * Acts only on the sign button. Which branch runs depends on its current text rather than on a
     * separate flag.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        //确定报名
        int clickId = v.getId();
        if (clickId == R.id.conf_btn_sign) {
            //是否可报名，验证信息
            if(TextUtils.equals(signButton.getText(),"确定报名")){
                // Fields are checked in order: name, company, department, phone, then credit card.
                // The first empty one shows its toast and leaves result false. The hotel text is
                // read but takes no part in the checks.
                boolean result = false;
                //取出欲显示的用户信息
                String userName = nameText.getText().toString().trim();
                String company = companyText.getText().toString().trim();
                String department = departmentText.getText().toString().trim();
                String phoneNumber = numberText.getText().toString().trim();
                String credit = creditText.getText().toString().trim();

                String hotel = this.hotelText.getText().toString().trim();
                //验证信息
                if(TextUtils.isEmpty(userName)){
                    toast("请重新认证，补全姓名信息再报名");
                }else if(TextUtils.isEmpty(company)){
                    toast("请重新认证，补全工作单位信息再报名");
                }else if(TextUtils.isEmpty(department)){
                    toast("请重新认证，补全工作科室信息再报名");
                }else if(TextUtils.isEmpty(phoneNumber)){
                    toast("请重新认证，补全手机号信息再报名");
                }else {
                    result = checkCreditCard(credit);
                }
                //点击确定报名
                if (result) {
                    // After the checks pass, a no-show warning must be confirmed before
                    // startSignUp runs.
                    new AlertDialog.Builder(this)
                            .setTitle("注意：")
                            .setMessage("如果不取消又不参会，会记录失约行为，影响将来参会的优先度，请您及时参会")
                            .setPositiveButton("确认报名", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    startSignUp();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            } else if(TextUtils.equals(signButton.getText(), "取消报名")) {
                //获取报名的状态
                String joinStatus=null;
                // The join status comes from the loaded conference. Approved, "un_sign_in" and
                // "sign_in" show the "approved" prompt, "apply_wait" shows the "under review"
                // prompt, and any other value, including null before the conference loads, shows
                // nothing. Both prompts call cancelApply.
                try {
                    joinStatus = this.conference.getStatus().getMyJoinStatus();
                }catch (Exception e){}

                //获取当前状态
                if(TextUtils.equals(joinStatus,"apply_approved") ||
                        TextUtils.equals(joinStatus, "un_sign_in")||
                        TextUtils.equals(joinStatus, "sign_in")){
                    //可取消
                    new AlertDialog.Builder(this)
                            .setTitle("您的报名已通过，是否取消报名?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    cancelApply();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }else if(TextUtils.equals(joinStatus, "apply_wait")){
                    //可取消
                    new AlertDialog.Builder(this)
                            .setTitle("您的报名正在审核，是否取消报名?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    cancelApply();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        }
    }

    /**
     * 会议是否需要支付
     */
    final boolean needsPayment(String businessType) {
        // For "scene" the online-sale flag and payStatus are used; for "live" the live-sale flag
        // and livePayStatus are used. Any other type keeps toBePay true with a null status, so it
        // returns true.
        boolean toBePay = true;
        String payStatus = null;
        if (TextUtils.equals(businessType, "scene")) {
            // A null online-sale flag, or a conference or base info not loaded yet, counts as free;
            // the server still refuses an unpaid join.
            Boolean sale = null;
            try {
                sale = this.conference.getBaseInfo().getOnlineSale();
            } catch (Exception e) {
            }
            if (sale != null && sale) {
                toBePay = true;
            } else {
                toBePay = false;
            }
            try {
                payStatus = this.conference.getStatus().getPayStatus();
            } catch (Exception e) {
            }
        } else if (TextUtils.equals(businessType, "live")) {
            // Any exception while reading the live-sale flag leaves it false, so the conference is
            // treated as not needing payment.
            boolean liveSale = false;
            try {
                liveSale = this.conference.getBaseInfo().getLiveOnlineSale();
            } catch (Exception e) {
            }
            if (!liveSale) {
                toBePay = false;
            } else {
                toBePay = true;
            }
            try {
                payStatus = this.conference.getStatus().getLivePayStatus();
            } catch (Exception e) {
            }
        }

        // A conference that sells online still needs payment unless its status is exactly
        // "pay_success". For example, live-sale true with livePayStatus "pay_wait" returns true.
        if (toBePay) {
            if (!TextUtils.equals(payStatus, "pay_success")) {
                toBePay = true;
            } else {
                toBePay = false;
            }
        }
        return toBePay;
    }

    /**
     * 显示报名费用提示
     */
    final void showFeeDialog() {
        // The fee and the points are each read with a fallback of 0. Each is then zeroed when its
        // pay switch for "conference" is off, so a disabled method never appears in the text.
        double finalFee = 0;
        try {
            finalFee = this.conference.getBaseInfo().getTuitionFee();
        } catch (Exception e) {
        }

        double finalPoint = 0;
        try {
            finalPoint = this.conference.getBaseInfo().getTuitionFeePoint();
        } catch (Exception e) {
        }

        boolean pointEnable = PaySwitchUtils.isPointPayEnabled(this, "conference");
        boolean feeEnable = PaySwitchUtils.isMoneyPayEnabled(this, "conference");
        if (!pointEnable) {
            finalPoint = 0;
        }
        if (!feeEnable) {
            finalFee = 0;
        }

        // Builds the price label from the remaining amounts. Fee 100.0 with points 50.0 gives
        // "100.0元+50.0积分" when multi is set, or "100.0元或50.0积分" otherwise. Only a fee gives
        // "100.0元", only points give "50.0积分", and neither gives "免费".
        String feeStr;
        if (finalFee > 0) {
            if (finalPoint > 0) {
                boolean multi = false;
                try {
                    multi = this.conference.getBaseInfo().getMulti();
                } catch (Exception e) {
                }
                feeStr = finalFee + "元" + (multi ? "+" : "或") + finalPoint + "积分";
            } else {
                feeStr = finalFee + "元";
            }
        } else {
            if (finalPoint > 0) {
                feeStr = finalPoint + "积分";
            } else {
                feeStr = "免费";
            }
        }

        String title = null;
        try {
            title = this.conference.getBaseInfo().getTitle();
        } catch (Exception e) {
        }
        // Falls back to a generic reminder title when the conference title is missing or empty.
        if (TextUtils.isEmpty(title)) {
            title = "会议报名提醒";
        }
        StringBuilder builder = new StringBuilder();
        try {
            // The rule list is read before anything is appended, so if the apply info cannot be
            // read the message stays empty. Otherwise the fee line comes first, followed by the
            // rules numbered as "1、rule", one per line.
            List<String> flowCardList = this.conference.getApplyInfo().getConferenceFlowRules();
            builder.append("该会议报名费为" + feeStr);
            if (flowCardList != null && flowCardList.size() > 0) {
                builder.append("\n\n会议管理流程：");
                builder.append("\n");
                builder.append("\n");
                for (int i = 0, len = flowCardList.size(); i < len; i++) {
                    builder.append((i + 1)).append("、").append(flowCardList.get(i)).append("\n");
                }
            }
        } catch (Exception e) {
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(builder)
                .setPositiveButton("付费报名", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // This dialog is only reached for scene attendance, so the order is always
                        // created with "scene".
                        createOrder(conferenceId, "scene");
                    }
                })
                .setNegativeButton("取消报名", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 185 is the attendance-type choice. A null intent throws inside the try and
        // leaves the type null, which ends in the "choose a valid type" toast.
        if (requestCode == 185 && resultCode == RESULT_OK) {
            String type = null;
            try {
                type = data.getStringExtra("business_type");
            } catch (Exception e) {
            }
            if (TextUtils.equals(type, "live") ||
                    TextUtils.equals(type, "scene")) {
                // The chosen type picks which sale flag and pay status needsPayment checks, then
                // leads either to an order or to a direct join.
                if (needsPayment(type)) {
                    createOrder(conferenceId, type);
                } else {
                    submitJoin(type);
                }
            } else {
                toast("请选择正确的参会方式!");
            }
        } else if (requestCode == 289 && resultCode == RESULT_OK) {
            // Request 289 is the single-pay result. Success reloads the conference so the button
            // updates, then shows a dialog that cannot be cancelled, and refreshes the record list
            // once it is confirmed.
            PayHelper.handlePayResult(data, new PayResultCallback() {
                @Override
                public void onPaySuccess() {
                    toast("报名成功！");
                    loadConference();
                    //报名成功提醒
                    new AlertDialog.Builder(CommonSignInfoActivity.this).setTitle("提示")
                            .setMessage("报名成功!").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            //刷新报名记录列表
                            listFragment.refreshData();
                        }
                    }).setCancelable(false).create().show();
                }

                @Override
                public void onPayCancel() {
                    toast("您取消了支付!");
                }

                @Override
                public void onPayFailed(String reason) {
                    toast("支付失败:" + reason);
                }
            });
        }
    }

    /**
     * 报名提交
     */
    final void submitJoin(String businessType) {
        // Sends the current staySituation, which may be null if none was chosen, along with the
        // join type ("scene" or "live").
        ApplyJoinConferenceCommand command = new ApplyJoinConferenceCommand();
        command.setUserId(this.user.getId());
        command.setConferenceId(this.conferenceId);
        command.setStaySituation(this.staySituation);
        command.setJoinType(businessType);
        PostEngine.requestObject(ConferenceUrlConstants.APPLY_JOIN_CONFERENCE, command, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                toast(jsonResultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                // Reloading the conference updates the button from the new join status, and
                // refreshing the list reloads the records shown below.
                toast("报名成功！");
                loadConference();
                //刷新报名记录列表
                listFragment.refreshData();
            }
        });
    }

    /**
     * 创建会议报名订单
     */
    public final void createOrder(final String conferenceId, String businessType) {
        // Unlike submitJoin, the stay situation is set only when it is non-empty. The progress
        // dialog opened here is dismissed in both callbacks.
        String userId = this.user.getId();
        CreateConferenceOrderCommand command = new CreateConferenceOrderCommand();
        command.setConferenceId(conferenceId);
        command.setUserId(userId);
        command.setBusinessType(businessType);
        if (!TextUtils.isEmpty(this.staySituation)) {
            command.setStaySituation(this.staySituation);
        }
        showProgressDialog();
        PostEngine.requestObject(ConferenceUrlConstants.CREATE_CONFERENCE_APPLY_ORDER, command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                dismissProgressDialog();
                ConferenceApplyOrder order = jsonResultO.getObject(ConferenceApplyOrder.class);
                // The order's own business type chooses which multi flag and which multi-pay info
                // apply; a type other than "live" or "scene" stops with a toast. Only the
                // single-pay path passes request code 289, which onActivityResult handles.
                if (order != null && order.getPaymentOrder() != null) {
                    String orderBusiness = order.getBusinessType();
                    boolean multi = false;
                    MultiPayInfo info = null;
                    if (TextUtils.equals(orderBusiness, "live")) {
                        try {
                            multi = conference.getBaseInfo().getLiveMulti();
                        } catch (Exception e) {
                        }
                        // On the paths in this class, createOrder runs only after needsPayment
                        // returned true, and that requires the conference to be loaded, so it is
                        // non-null here.
                        info = conference.getMultiLiveInfo();
                    } else if (TextUtils.equals(orderBusiness, "scene")) {
                        try {
                            multi = conference.getBaseInfo().getMulti();
                        } catch (Exception e) {
                        }
                        info = conference.getMultiPayInfo();
                    } else {
                        toast("订单业务类型异常!");
                        return;
                    }
                    if (multi) {
                        PayHelper.startMultiPay(CommonSignInfoActivity.this, order.getPaymentOrder(), info);
                    } else {
                        PayHelper.startPay(CommonSignInfoActivity.this, order.getPaymentOrder(), 289);
                    }
                } else {
                    toast("订单创建失败!");
                }
            }

            @Override
            public void onFailed(JSONResultO jsonResultO) {
                dismissProgressDialog();
                toast(jsonResultO.getMessage());
            }
        });
    }

    /**
     * 加载会议数据
     */
    public final void loadConference() {
        // Asks for one unique conference by id, together with the current user's join status,
        // which drives the button state.
        ConferenceQO conferenceQO = new ConferenceQO();
        conferenceQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        conferenceQO.setId(conferenceId);
        conferenceQO.setLoginUserId(this.user.getId());
        conferenceQO.setFetchJoinStatus(true);
        showProgressDialog();
        PostEngine.requestObject(ConferenceUrlConstants.CONFERENCE_MANAGE_LIST, conferenceQO, new NetResponseListener() {

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                dismissProgressDialog();
                // The content view is shown before the result is checked, so it appears even when
                // the activity is about to finish.
                showContentView(true);
                conference = jsonResultO.getObject(Conference.class);
                // A null conference means it no longer exists, and the screen closes. A request
                // failure also closes the screen after showing the server message.
                if (conference == null) {
                    toast("该会议已不存在!");
                    finish();
                } else {
                    //报名状态
                    String applyStatus = null;
                    try {
                        applyStatus = conference.getStatus().getMyJoinStatus();
                    } catch (Exception e) {
                    }
                    // Statuses that allow a new application show the sign-up text and unlock the
                    // stay row. Pending, approved and sign-in statuses show the cancel text and
                    // lock it. Any other status leaves the button as it was.
                    if (TextUtils.equals(applyStatus, "apply_disapproved")
                            || TextUtils.equals(applyStatus, "apply_cancel") || TextUtils.equals(applyStatus, "not_apply")) {
                        signButton.setText("确定报名");
                        //住宿可修改
                        hotelLayout.setClickable(true);

                    } else if (TextUtils.equals(applyStatus, "apply_wait")
                            || TextUtils.equals(applyStatus, "apply_approved")
                            || TextUtils.equals(applyStatus, "sign_in")
                            || TextUtils.equals(applyStatus, "un_sign_in")) {
                        //显示取消报名文字
                        signButton.setText("取消报名");

                        //住宿不可修改
                        hotelLayout.setClickable(false);
                    }
                }
            }

            @Override
            public void onFailed(JSONResultO jsonResultO) {
                dismissProgressDialog();
                toast(jsonResultO.getMessage());
                finish();
            }
        });
    }

}
