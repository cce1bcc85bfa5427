/*
 * Turns an entry record into a route string and opens it through the router, falling back to a
 * toast or a prompt page whenever the entry cannot be opened. In navigateToEntry, control runs in
 * a fixed order: resolve a Context from the host, reject incomplete entries, map the entry key to
 * a target (some keys send logged-out users to the login route), append the entry parameter as a
 * query, attach the entry and key-specific extras, then check the route resolves before
 * navigating. A separate group of static helpers scans a byte range for well-formed UTF-8:
 * findInvalidUtf8 hands a truncated tail to decodeUtf8Sequence, which calls encodeTwoBytes for a
 * two-byte tail. The class also supplies a date formatter and a string hash key, and it keeps
 * process-wide configuration in public static fields.
 */
package com.calvera.baselibrary.config;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.calvera.baselibrary.data.AppData;
import com.calvera.baselibrary.model.base.entity.CommonConfig;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.tools.SystemPermissionUtils;
import com.calvera.baselibrary.tools.ToastBase;

import java.text.SimpleDateFormat;

import hashing.StringHasher;
import launch.Launch;
import launch.LaunchException;
import router.Router;
import router.RouterMeta;

/**
 * Holds no instance state: hashKey is its only instance method, and everything else is static, so
 * the public static fields are shared by every caller in the process.
 */
public final class EntryNavigator implements StringHasher {
    public static CommonConfig commonConfig;
    public static float scale;
    public static int maxWidth;
    public static int maxHeight;

    /**
     * Returns a new formatter on each call, so callers never share one instance; for example, the
     * fifth of March at 09:07 formats as "03-05 09:07", with no year and no seconds.
     */
    public static SimpleDateFormat createDateFormat() {
        return new SimpleDateFormat("MM-dd HH:mm");
    }

    /**
     * Host must be an Activity or an androidx Fragment, and a null requestCode means a plain
     * launch instead of one that expects a result. Returns true only when the router's navigate
     * call finishes without throwing; every rejection, prompt page and error path returns false.
     */
    public static boolean navigateToEntry(Object host, MainEntry mainEntry, Integer requestCode) {
        Context context;
        if (host instanceof Activity) {
            context = (Activity) host;
        } else if (host instanceof Fragment) {
            // A Fragment host contributes its own context, but the Fragment itself is kept in host
            // for a for-result launch later.
            context = ((Fragment) host).getContext();
        } else if (host instanceof android.app.Fragment) {
            // The framework Fragment type and unknown host types fail with an exception instead of
            // returning false, because there is no context to show a toast on.
            throw new RuntimeException("android.app.Fragment is deprecated！");
        } else {
            throw new RuntimeException("上下文Context设置错误！");
        }
        // The null and missing-key checks come before anything that calls getKey, so the later
        // switch statements on the key never see null.
        if (mainEntry == null) {
            ToastBase.show(context, 1, "入口数据为null值,无法跳转");
            return false;
        }
        if (mainEntry.getKey() == null) {
            ToastBase.show(context, 1, "入口数据不全,无法跳转");
            return false;
        }
        // Entries placed in the navigation bar are refused here, whatever their key.
        if (TextUtils.equals(mainEntry.getDefaultPositionKey(), "navi_bar")) {
            ToastBase.show(context, 1, "无法执行导航栏入口的跳转");
            return false;
        }
        String target;
        // For out_url the parameter itself is the target, and the step that appends a query later
        // skips this key, so the address is used unchanged.
        if (TextUtils.equals(mainEntry.getKey(), "out_url")) {
            target = mainEntry.getParameter();
            if (TextUtils.isEmpty(target)) {
                ToastBase.show(context, 1, "外部网址未知！");
                return false;
            }
        } else {
            String key = mainEntry.getKey();
            // Login state is read once, before the switch; every gated case below sends a
            // logged-out user to the login route instead of its own page.
            boolean loggedIn = AppData.getInstance().isLoggedIn();
            // An unknown key reaches the default branch with a null target, which leads to the
            // prompt page further down.
            switch (key) {
                case "skill_training":
                    target = "calvera://biz/knowledge/skill/main";
                    break;
                case "onlineExam-v2":
                    // A gated key keeps its entry data and parameter even when it is redirected: a
                    // logged-out user with parameter "a=1" ends up at the login route with "?a=1"
                    // appended.
                    if (loggedIn) {
                        target = "calvera://biz/exam/main/xuzhou";
                    } else {
                        target = "calvera://biz/user/login";
                    }
                    break;
                case "my_lesson_recovery":
                    target = "calvera://biz/knowledge/account?knowledge_type=recovery";
                    break;
                case "Medical_Science":
                    target = "calvera://biz/news/channels?news_type=medical";
                    break;
                case "member_branch":
                    target = "calvera://biz/membership/member/branch";
                    break;
                // These keys share one route; what tells them apart is the conferenceType and
                // conferenceLive values the later bundle switch adds for some of them.
                case "conference20251016":
                case "conference_hospital":
                case "conference_jiaozuoHuli_20240909":
                case "training_class":
                case "Education_base":
                case "live_meeting_jiaozuoHuli_20240909":
                case "live_meeting20251016":
                case "conference_common":
                    target = "calvera://biz/conference/main";
                    break;
                case "offline_exam":
                    target = "calvera://biz/exam/join/main";
                    break;
                // These four keys open the same list; only partywork and wuhan_partywork get type
                // values in the bundle switch below.
                case "partywork":
                case "news":
                case "wuhan_partywork":
                case "news_common":
                    target = "calvera://biz/news/list";
                    break;
                case "OAsystem20250429":
                    target = "calvera://biz/oa_hainan/staff/selection";
                    break;
                case "my_question":
                    target = "calvera://biz/question/account/user";
                    break;
                case "my_conference":
                    target = "calvera://biz/conference/account/manager";
                    break;
                case "learningjilin":
                    target = "calvera://biz/learning/main/jilin";
                    break;
                case "activity":
                    target = "calvera://biz/activity/list";
                    break;
                case "hospitalization_standardized_training":
                    target = "calvera://biz/train/main";
                    break;
                case "medical_education":
                    target = "calvera://biz/medical_edu/main";
                    break;
                case "huzhou_oa":
                case "OAsystem_V2":
                case "OAsystem":
                    target = "calvera://biz/oa_hainan/main/io";
                    break;
                case "doctor_credit":
                case "medical_worker_credit":
                    target = "calvera://biz/credit/main";
                    break;
                case "calligraphy_health":
                    target = "calvera://biz/hygienism/main";
                    break;
                case "medical_worker_setting":
                case "doctor_setting":
                case "setting":
                    target = "calvera://biz/setting/account";
                    break;
                case "master_and_apprentice":
                    target = "calvera://biz/master/main";
                    break;
                case "practice":
                    target = "calvera://biz/exam/main";
                    break;
                case "doctor_conference":
                case "medical_worker_conference":
                    target = "calvera://biz/conference/account/doctor";
                    break;
                case "learningTypeOne":
                    target = "calvera://biz/learning/main?list_type=main&learningFrom=typeOne";
                    break;
                case "doctor":
                    target = "calvera://biz/doctor/search";
                    break;
                case "veryImportantPerson":
                    target = "calvera://biz/vip/vip/me";
                    break;
                case "special_area":
                    target = "calvera://biz/certificate/expert/list";
                    break;
                case "apply_for_demonstration_base":
                    target = "calvera://biz/certificate/demonstration/main";
                    break;
                // The page address for in_url is not appended to this route; the bundle switch
                // passes it as "uri", together with the entry name as "title".
                case "in_url":
                    target = "calvera://biz/base/common/html";
                    break;
                case "local_society":
                    target = "calvera://biz/membership/local/organization/list";
                    break;
                case "question":
                    target = "calvera://biz/question/raise/guide";
                    break;
                case "doctor_school":
                    target = "calvera://biz/school/special/account";
                    break;
                case "medical-expert-testimony20241126":
                    if (loggedIn) {
                        target = "calvera://biz/medicinenanjing/main";
                    } else {
                        target = "calvera://biz/user/login";
                    }
                    break;
                case "memoir":
                case "thesis":
                    target = "calvera://biz/knowledge/report/main";
                    break;
                case "paper_check":
                    target = "calvera://biz/paper_check/main";
                    break;
                // These three keys share a route and differ only in the work-type arrays the
                // bundle switch attaches for each.
                case "workConference2":
                case "votingwork2":
                case "jobmeetings2":
                    target = "calvera://biz/conferencework/main";
                    break;
                // This target is a plain http address, not a calvera route. It still contains
                // "://", so the entry parameter is appended to it too.
                case "certificate_web":
                    target = "http://zscx.osta.org.cn/";
                    break;
                case "school":
                    target = "calvera://biz/school/special/main";
                    break;
                case "to_be_student":
                    target = "calvera://biz/medical_edu/apply";
                    break;
                case "medical_worker_group":
                case "group":
                    target = "calvera://biz/group/main";
                    break;
                case "medical_worker_score":
                case "doctor_score":
                    target = "calvera://biz/learning/main?list_type=my_list";
                    break;
                case "policy_and_regulation":
                    target = "calvera://biz/policy/main";
                    break;
                case "recovery":
                    target = "calvera://biz/knowledge/recovery/main";
                    break;
                case "wallet":
                    target = "calvera://biz/user/wallet";
                    break;
                case "to_be_member":
                    target = "calvera://biz/membership/apply";
                    break;
                case "article":
                    target = "calvera://biz/article/list";
                    break;
                case "membership20250828":
                    if (loggedIn) {
                        target = "calvera://biz/membership/main";
                    } else {
                        target = "calvera://biz/user/login";
                    }
                    break;
                case "doctor_question":
                    // The Launch.start call runs before the target is chosen and its
                    // LaunchException is discarded, so the question route is chosen whether or not
                    // it succeeds.
                    try {
                        Launch.start(context, 0);
                    } catch (LaunchException ignored) {
                    }
                    target = "calvera://biz/question/account/doctor";
                    break;
                case "experts_library":
                    target = "calvera://biz/expert/main";
                    break;
                case "my_lesson_market":
                    target = "calvera://biz/knowledge/account?knowledge_type=market";
                    break;
                case "hospital":
                    // One specific application package opens a location change page instead of the
                    // map search, and it gets matching extras in the bundle switch.
                    if (TextUtils.equals(context.getPackageName(), "com.calvera.xinxiang")) {
                        target = "calvera://biz/user/location/change";
                        break;
                    }
                    boolean granted = true;
                    try {
                        // The context is cast to Activity for the location permission request,
                        // which is sent with request code 20.
                        granted = SystemPermissionUtils.requestPermission((Activity) context, "请授权位置定位权限,以便正常使用app", 20, "android.permission.ACCESS_FINE_LOCATION");
                    } catch (Throwable ignored) {
                    }
                    if (granted) {
                        target = "calvera://biz/user/hospital/search/map";
                        break;
                    }
                    // Clearing target sends this case into the empty-target branch below, so the
                    // user sees this toast and the prompt page as well.
                    ToastBase.show(context, 1, "请授权定位权限");
                    target = null;
                    break;
                case "my_account_pay":
                    target = "calvera://biz/user/pay/bill";
                    break;
                case "magazine":
                    target = "calvera://biz/periodical/main";
                    break;
                case "online_offline_exam":
                    target = "calvera://biz/exam/online/main";
                    break;
                case "doctor_personal_data":
                case "medical_worker_personal_data":
                    target = "calvera://biz/doctor/info/account";
                    break;
                case "face":
                    if (loggedIn) {
                        target = "calvera://biz/face/detection?face_type=register";
                    } else {
                        target = "calvera://biz/user/login";
                    }
                    break;
                case "rank":
                    target = "calvera://biz/rank/main";
                    break;
                case "vote":
                    target = "calvera://biz/vote/main";
                    break;
                case "nurse":
                    target = "calvera://biz/medical/search";
                    break;
                case "medicalexpertise":
                    if (loggedIn) {
                        target = "calvera://biz/identificationexpert/main";
                    } else {
                        target = "calvera://biz/user/login";
                    }
                    break;
                case "my_collection":
                case "doctor_collection":
                case "medical_worker_collection":
                    target = "calvera://biz/user/favorite";
                    break;
                case "medical_treatment20240910":
                    if (loggedIn) {
                        target = "calvera://biz/identificationningxia/main";
                    } else {
                        target = "calvera://biz/user/login";
                    }
                    break;
                case "OAofficesystem_yancheng_20250828":
                    target = "calvera://biz/oa_hainan/yancheng/main";
                    break;
                case "hainan_oa_out":
                    target = "calvera://biz/oa_hainan/main/out";
                    break;
                case "conference_learning":
                    target = "calvera://biz/conference/main/conference_learning";
                    break;
                case "my_presenter":
                    target = "calvera://biz/user/pay/donate/account";
                    break;
                case "thirdHuayiApplyRecord":
                    target = "calvera://biz/huayi/record";
                    break;
                case "personal_data":
                    target = "calvera://biz/doctor/info/user";
                    break;
                case "electoral20251016":
                    if (loggedIn) {
                        target = "calvera://biz/votehainan/main";
                    } else {
                        target = "calvera://biz/user/login";
                    }
                    break;
                case "chequer":
                    target = "calvera://biz/chequer/main?transparent_fragment_activity=true";
                    break;
                case "hainan_oa_in":
                    target = "calvera://biz/oa_hainan/main/in";
                    break;
                case "conferenceApplyCreditRecord":
                    target = "calvera://biz/conference/credit/apply/records";
                    break;
                case "learning_jiaozuoHuli_20240909":
                case "learning":
                    target = "calvera://biz/learning/main?list_type=main";
                    break;
                case "MedicalProject20231120":
                    target = "calvera://biz/huayi/main";
                    break;
                case "medical_appraisal":
                    // The package name picks between two article routes; every other package gets
                    // the law-case variant.
                    if (TextUtils.equals(context.getPackageName(), "com.calvera.xinxiang")) {
                        target = "calvera://biz/article/medical/main";
                    } else {
                        target = "calvera://biz/article/medical/law_case/main";
                    }
                    break;
                case "medical_journal_huaian":
                    target = "calvera://biz/medicine/magazine/main";
                    break;
                case "public_lesson":
                    target = "calvera://biz/plesson/list";
                    break;
                case "ConstrutionBranch":
                    target = "calvera://biz/pbc/main";
                    break;
                case "membership_ningxia":
                    target = "calvera://biz/membership/ningxia";
                    break;
                case "certificate_nb":
                    if (loggedIn) {
                        target = "calvera://biz/membership/certificates/mine";
                    } else {
                        target = "calvera://biz/user/login";
                    }
                    break;
                case "my_post":
                    target = "calvera://biz/group/account";
                    break;
                case "my_task":
                    target = "calvera://biz/setting/task/list";
                    break;
                case "to_be_medical_worker_20240701":
                    target = "calvera://biz/doctor/apply";
                    break;
                case "knowledge":
                    target = "calvera://biz/knowledge/market/main";
                    break;
                case "onlineExam-signUp-v2":
                    if (loggedIn) {
                        target = "calvera://biz/examapplyxuzhou/main";
                    } else {
                        target = "calvera://biz/user/login";
                    }
                    break;
                case "technical_alliance":
                    target = "calvera://biz/knowledge/alliance/main";
                    break;
                case "in_url_get":
                    target = "calvera://biz/base/common/h5";
                    break;
                case "speechinput":
                    target = "calvera://biz/speech/recognizer";
                    break;
                case "medical_authenticate_huaian":
                    target = "calvera://biz/medicine/appraisal/main";
                    break;
                case "exam_apply":
                    target = "calvera://biz/examApply/main";
                    break;
                case "societywork":
                    target = "calvera://biz/group/org_work/list";
                    break;
                case "to_be_medical_expert":
                    target = "calvera://biz/certificate/expert/apply/main";
                    break;
                case "certificate":
                    target = "calvera://biz/certificate/main";
                    break;
                case "invoice":
                    if (loggedIn) {
                        target = "calvera://biz/invoice/main";
                    } else {
                        target = "calvera://biz/user/login";
                    }
                    break;
                case "credit_management":
                    target = "calvera://biz/credit_management/main";
                    break;
                case "academia":
                    target = "calvera://biz/academia/main";
                    break;
                case "certificate_hainan":
                    target = "calvera://biz/base/common/certificates";
                    break;
                default:
                    target = null;
                    break;
            }
        }
        // An empty target, whether from an unknown key, a denied permission or a blank out_url
        // parameter that passed the earlier check, opens the shared prompt page showing the
        // entry's remark.
        if (TextUtils.isEmpty(target)) {
            RouterMeta router = Router.build("calvera://biz/base/common/prompt");
            String remark = mainEntry.getRemark();
            router.extras.putString("prompt", remark);
            router.navigate(context);
            return false;
        }
        if (!TextUtils.equals(mainEntry.getKey(), "out_url") && !TextUtils.equals(mainEntry.getKey(), "in_url")) {
            String extraQuery = mainEntry.getParameter();
            if (!TextUtils.isEmpty(extraQuery) && target.contains("://")) {
                if (target.contains("?")) {
                    target = target + "&" + extraQuery;
                } else {
                    target = target + "?" + extraQuery;
                }
            }
        }
        // The question entry always launches for a result with code 2016, overriding whatever
        // requestCode the caller passed, including null.
        if (TextUtils.equals(mainEntry.getKey(), "question")) {
            requestCode = Integer.valueOf(2016);
        }
        RouterMeta router = Router.build(target);
        // The whole entry travels with the route under "entry_data", so the target page can read
        // the key, parameter and name itself.
        router.putExtra(mainEntry, "entry_data");
        Bundle bundle = new Bundle();
        // A second switch on the same key adds extras that the target route needs; keys not listed
        // here get an empty bundle.
        switch (mainEntry.getKey()) {
            case "partywork":
                bundle.putString("news_type", "partywork");
                break;
            case "conference_hospital":
                bundle.putString("conferenceType", "xueshuhuiyi_hospital");
                break;
            case "in_url":
                bundle.putString("title", mainEntry.getName());
                bundle.putString("uri", mainEntry.getParameter());
                break;
            case "workConference2":
                bundle.putStringArray("conference_work_types", new String[]{"workConference"});
                bundle.putStringArray("conference_work_types_text", new String[]{"工作会议"});
                break;
            case "votingwork2":
                bundle.putStringArray("conference_work_types", new String[]{"voteConference"});
                bundle.putStringArray("conference_work_types_text", new String[]{"投票选举"});
                break;
            case "conference_jiaozuoHuli_20240909":
                bundle.putString("conferenceType", "xueshuhuiyi_hlxh");
                break;
            case "training_class":
                bundle.putString("conferenceType", "peixunban");
                break;
            case "experts_library":
                bundle.putStringArray("expert_types", new String[]{"medicalAssociation", "medicalAppraisal", "continueLearning"});
                bundle.putStringArray("expert_types_text", new String[]{"学会专家", "鉴定专家", "青年智库"});
                break;
            case "hospital":
                if (TextUtils.equals(context.getPackageName(), "com.calvera.xinxiang")) {
                    // These extras are added only for the same package that was sent to the
                    // location change route in the first switch.
                    bundle.putString("calvera://biz/user/location/select/area", "calvera://biz/user/organization/nearby");
                    bundle.putString("calvera://biz/user/location/change", "calvera://biz/user/location/select/area");
                    bundle.putString("action_type", "select_city");
                }
                break;
            case "wuhan_partywork":
                bundle.putStringArray("news_types", new String[]{"documentSpirit", "workTrend", "partyActivity"});
                bundle.putStringArray("news_types_text", new String[]{"文件精神", "工作动态", "党建活动"});
                break;
            case "jobmeetings2":
                bundle.putStringArray("conference_work_types", new String[]{"workConference", "voteConference"});
                bundle.putStringArray("conference_work_types_text", new String[]{"工作会议", "投票选举"});
                break;
            case "Education_base":
                bundle.putString("conferenceType", "educationBase");
                break;
            case "learning_jiaozuoHuli_20240909":
                bundle.putString("learningFrom", "hlxh");
                break;
            case "live_meeting_jiaozuoHuli_20240909":
                bundle.putString("conferenceLive", "live");
                bundle.putString("conferenceType", "xueshuhuiyi_hlxh");
                break;
            case "live_meeting20251016":
                bundle.putString("conferenceLive", "live");
                break;
            default:
                break;
        }
        router.withBundle(bundle);
        Router route = router.router;
        Class<?> targetClass = route.targetClass;
        // The route is usable when it is registered or resolves to an Activity or Fragment class
        if (route.provider.isRegistered() || targetClass != null && (Activity.class.isAssignableFrom(targetClass)
                || Fragment.class.isAssignableFrom(targetClass) || android.app.Fragment.class.isAssignableFrom(targetClass))) {
            // The launch flag is set only for the OAsystem20250429 key and cleared for every other
            // key.
            router.launchFlag = mainEntry.getKey().equals("OAsystem20250429");
            try {
                // With no request code this is a plain launch from the context; otherwise the
                // result is delivered back to the original host object.
                if (requestCode == null) {
                    router.navigate(context);
                } else {
                    router.requestCode = requestCode;
                    // The checks at the top leave only an Activity or an androidx Fragment as
                    // host, so the cast in the else branch matches the host type.
                    if (host instanceof Activity) {
                        router.navigateForResult((Activity) host);
                    } else {
                        router.navigateForResultFromFragment((Fragment) host);
                    }
                }
                return true;
            } catch (Exception ignored) {
                // Any exception from navigation is turned into the same prompt page used for an
                // empty target, and the method reports false.
                RouterMeta promptRouter = Router.build("calvera://biz/base/common/prompt");
                String remark = mainEntry.getRemark();
                promptRouter.extras.putString("prompt", remark);
                promptRouter.navigate(context);
                return false;
            }
        }
        // Reached when the route is neither registered nor resolved to a page class, so nothing is
        // launched.
        ToastBase.show(context, 1, "入口路径无效！");
        return false;
    }

    /**
     * Uses the decimal text of String.hashCode as the key, so "a" gives "97" and a negative hash
     * keeps its minus sign; equal strings always give equal keys, but different strings can share
     * one. The str argument must not be null.
     */
    @Override
    public String hashKey(String str) {
        return String.valueOf(str.hashCode());
    }

    // Returns 0 if the range is well-formed UTF-8, -1 if it is malformed,
    // otherwise a state value describing an incomplete trailing sequence.
    public static int findInvalidUtf8(byte[] bytes, int index, int limit) {
        // Skips the leading ASCII run first; a non-negative signed byte is below 0x80 and needs no
        // further checks.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        // A range that is empty or all ASCII is reported as well-formed.
        if (index >= limit) {
            return 0;
        }
        // Each pass reads one lead byte and then checks all its continuation bytes, moving index
        // past the whole sequence.
        while (index < limit) {
            int next = index + 1;
            byte lead = bytes[index];
            if (lead < 0) {
                // Signed values below -32 are 0x80 to 0xDF, which covers two-byte leads and also
                // stray continuation bytes.
                if (lead < -32) {
                    if (next >= limit) {
                        // A lone lead at the very end is returned as the state, so the caller can
                        // tell an unfinished sequence from one that is wrong, which gives -1.
                        return lead;
                    }
                    // Only 0xC2 and above count as two-byte leads; 0xC0, 0xC1 and stray
                    // continuation bytes fall through to the -1 return.
                    if (lead >= -62) {
                        index += 2;
                        // Index already points past the pair, so a continuation byte (0x80 to
                        // 0xBF, at most -65 signed) resumes the loop; any other byte falls through
                        // to -1.
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                } else if (lead < -16) {
                    // When fewer than two bytes follow the lead, the tail is packed into a state
                    // value instead of being judged malformed.
                    if (next >= limit - 1) {
                        return decodeUtf8Sequence(bytes, next, limit);
                    }
                    int third = index + 2;
                    byte second = bytes[next];
                    // After an 0xE0 lead the second byte must be at least 0xA0, so overlong forms
                    // are refused; after an 0xED lead it must be below 0xA0, so surrogate code
                    // points are refused.
                    if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                        index += 3;
                        if (bytes[third] <= -65) {
                            continue;
                        }
                    }
                } else {
                    // Leads of 0xF0 and above start four-byte sequences; when fewer than three
                    // bytes follow, the tail goes to decodeUtf8Sequence.
                    if (next >= limit - 2) {
                        return decodeUtf8Sequence(bytes, next, limit);
                    }
                    int third = index + 2;
                    int second = bytes[next];
                    if (second <= -65) {
                        // Adding 112 (0x70) to the second byte and combining it with the lead's
                        // low bits lets one shift test refuse overlong four-byte forms, code
                        // points above U+10FFFF and leads above 0xF4.
                        second += 112;
                        if (((lead << 28) + second) >> 30 == 0) {
                            int fourth = index + 3;
                            if (bytes[third] <= -65) {
                                index += 4;
                                if (bytes[fourth] <= -65) {
                                    continue;
                                }
                            }
                        }
                    }
                }
                // Every failed check in the three branches above ends here.
                return -1;
            }
            // Only an ASCII byte reaches this line inside the loop; it takes one step forward.
            index = next;
        }
        // The loop ran to limit without a failure or a truncated tail, so the range is
        // well-formed.
        return 0;
    }

    /**
     * Packs a lead and one continuation byte into a single state value, or returns -1 when the
     * lead is above 0xF4 or the second byte is not a continuation. For example, first -30 with
     * second -128 gives 0xFFFFFFE2 XOR 0xFFFF8000, which is 32738.
     */
    public static int encodeTwoBytes(int first, int second) {
        if (first > -12 || second > -65) {
            return -1;
        }
        return (first ^ (second << 8));
    }

    /**
     * Index is the position just after the lead byte, so remaining counts the continuation bytes
     * that are present. The callers in findInvalidUtf8 only call when zero to two bytes remain,
     * which is why any other count throws AssertionError.
     */
    public static int decodeUtf8Sequence(byte[] bytes, int index, int limit) {
        byte first = bytes[index - 1];
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining == 2) {
                    byte second = bytes[index];
                    byte third = bytes[index + 1];
                    // Every byte present must pass the same lead and continuation checks as before
                    // packing, so a truncated tail that is already wrong is reported as -1 and not
                    // as a state.
                    if (first <= -12 && second <= -65 && third <= -65) {
                        return (first ^ (second << 8)) ^ (third << 16);
                    }
                    return -1;
                }
                throw new AssertionError();
            }
            return encodeTwoBytes(first, bytes[index]);
        } else if (first > -12) {
            return -1;
        } else {
            return first;
        }
    }
}
