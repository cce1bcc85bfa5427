/*
 * Maps binding variable ids to their names and answers layout lookups for a module that owns no
 * layouts of its own. The one dependency mapper returned by collectDependencies is where actual
 * bindings for that module's layouts are created. Both getDataBinder overloads create no binding:
 * they can only throw on a missing tag or return null. The two nested lookup classes hold static
 * tables that are filled once when each class loads and are then only read by convertBrIdToString
 * and getLayoutId.
 */
package com.calvera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each call builds a new list holding a newly created mapper from the hainan package, so no
   * instance is shared between calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 equals the number of add calls below. Change it when a module is added or
    // removed so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.calvera.oa.hainan.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keyed by layout id, where a positive value marks a layout whose view must carry a tag. It is
   * created with capacity 0 and this file puts nothing into it, so every lookup here sees the
   * default value.
   */
  public static final SparseIntArray viewTagRequirements = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so the null-tag check runs only for layout
    // ids stored with a positive value.
    if(viewTagRequirements.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
    }
    // Null reports that this mapper has no binding for the layout id, even after the tag check
    // passes.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The value is read once and reused. Only the first view's tag is tested, so the other views
    // may lack tags without an error.
    final int bindClassId = viewTagRequirements.get(layoutId);
    if(bindClassId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0 without consulting the map. The same 0 is the result for any unknown tag.
    if(tag == null) {
      return 0;
    }
    // The map is empty, so every tag gives null here. The null test below is required because
    // unboxing a null Integer into the int return value would throw NullPointerException.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. For example, 0 gives "_all", 158
    // gives "year", and 159 or -1 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A static table from integer ids to binding variable names. The static block below fills it the
   * first time convertBrIdToString touches the class.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys;

    static {
      // The capacity of 159 matches the keys 0 through 158, each put once, so the array does not
      // need to grow while the block runs.
      sKeys = new SparseArray<String>(159);
      sKeys.put(1, "IDNumber");
      // Key 0 is put after key 1. SparseArray keeps its keys sorted, so the order of puts does not
      // change later lookups.
      sKeys.put(0, "_all");
      sKeys.put(2, "approval");
      sKeys.put(3, "background");
      sKeys.put(4, "btnName");
      sKeys.put(5, "canApply");
      sKeys.put(6, "canBalanceChannel");
      sKeys.put(7, "canEnd");
      sKeys.put(8, "canMarksChannel");
      sKeys.put(9, "canPauseStart");
      sKeys.put(10, "canShowAdmissionTicket");
      sKeys.put(11, "canShowPass");
      sKeys.put(12, "canShowProgress");
      sKeys.put(13, "canStart");
      sKeys.put(14, "cardType");
      sKeys.put(15, "cardTypeStr");
      sKeys.put(16, "centerListener");
      sKeys.put(17, "content");
      sKeys.put(18, "count");
      sKeys.put(19, "data");
      sKeys.put(20, "date");
      sKeys.put(21, "dateStr");
      sKeys.put(22, "editable");
      sKeys.put(23, "educationStr");
      sKeys.put(24, "error");
      sKeys.put(25, "examQualifiedBoolean");
      sKeys.put(26, "fixedListener");
      sKeys.put(27, "gender");
      sKeys.put(28, "genderStr");
      sKeys.put(29, "hasAlipayChannel");
      sKeys.put(30, "hasBalanceChannel");
      sKeys.put(31, "hasBalancePrice");
      sKeys.put(32, "hasMarksChannel");
      sKeys.put(33, "hasMarksPrice");
      sKeys.put(34, "hasOfflinepayChannel");
      sKeys.put(35, "hasQualificationStr");
      sKeys.put(36, "hasWxpayChannel");
      sKeys.put(37, "hideArrow");
      sKeys.put(38, "hideTop");
      sKeys.put(39, "hint");
      sKeys.put(40, "imageUrl");
      sKeys.put(41, "img");
      sKeys.put(42, "imgListener");
      sKeys.put(43, "imgRowModel");
      sKeys.put(44, "isBottom");
      sKeys.put(45, "isFirst");
      sKeys.put(46, "isLast");
      sKeys.put(47, "isLastItem");
      sKeys.put(48, "isNormalDivider");
      sKeys.put(49, "isNormalItem");
      sKeys.put(50, "isTop");
      sKeys.put(51, "item");
      sKeys.put(52, "leftListener");
      sKeys.put(53, "listence");
      sKeys.put(54, "listener");
      sKeys.put(55, "liveStatusStr");
      sKeys.put(56, "mainModel");
      sKeys.put(57, "makeupCount");
      sKeys.put(58, "message");
      sKeys.put(59, "model");
      sKeys.put(60, "money");
      sKeys.put(61, "msgSubjectStr");
      sKeys.put(62, "multiSelection");
      sKeys.put(63, "name");
      sKeys.put(64, "noDataListener");
      sKeys.put(65, "noDataModel");
      sKeys.put(66, "organization");
      sKeys.put(67, "otherStr");
      sKeys.put(68, "parentVM");
      sKeys.put(69, "pause");
      sKeys.put(70, "person");
      sKeys.put(71, "personnelNatureStr");
      sKeys.put(72, "popupFixedListener");
      sKeys.put(73, "popupVariableListener");
      sKeys.put(74, "position");
      sKeys.put(75, "projectName");
      sKeys.put(76, "qrcodeStr");
      sKeys.put(77, "remark");
      sKeys.put(78, "rightListener");
      sKeys.put(79, "score");
      sKeys.put(80, "secondInfo");
      sKeys.put(81, "showActiveServiceMilitary");
      sKeys.put(82, "showApplyNum");
      sKeys.put(83, "showArrow");
      sKeys.put(84, "showAssistDoctorPracticeRegister");
      sKeys.put(85, "showAssistDoctorQualification");
      sKeys.put(86, "showBranch");
      sKeys.put(87, "showCertificateDate");
      sKeys.put(88, "showCertificateEndDate");
      sKeys.put(89, "showComment");
      sKeys.put(90, "showCompany");
      sKeys.put(91, "showCompanyExam");
      sKeys.put(92, "showCountersignOpinions");
      sKeys.put(93, "showCountry");
      sKeys.put(94, "showCurrentQualification");
      sKeys.put(95, "showCurrentUsers");
      sKeys.put(96, "showDoctorQualification");
      sKeys.put(97, "showEntryForm");
      sKeys.put(98, "showExamCode");
      sKeys.put(99, "showExamInfo");
      sKeys.put(100, "showExamLevel");
      sKeys.put(101, "showExamMajor");
      sKeys.put(102, "showExamProject");
      sKeys.put(103, "showExamType");
      sKeys.put(104, "showFreeServicePrice");
      sKeys.put(105, "showGraduate");
      sKeys.put(106, "showGraduateNumber");
      sKeys.put(107, "showGraduateOrProve");
      sKeys.put(108, "showHire");
      sKeys.put(109, "showIDCardBack");
      sKeys.put(110, "showIDCardFront");
      sKeys.put(111, "showLeaderOpinions");
      sKeys.put(112, "showMajor");
      sKeys.put(113, "showMajorCode");
      sKeys.put(114, "showMsg");
      sKeys.put(115, "showPlaceHolder");
      sKeys.put(116, "showPracticeAssistDoctorNumber");
      sKeys.put(117, "showPracticeAssistDoctorRegisterDate");
      sKeys.put(118, "showPracticeAssistQualificationDate");
      sKeys.put(119, "showPracticeAssistQualificationNumber");
      sKeys.put(120, "showPracticeRegister");
      sKeys.put(121, "showPromise");
      sKeys.put(122, "showQualification");
      sKeys.put(123, "showQualificationDate");
      sKeys.put(124, "showStatusCanceled");
      sKeys.put(125, "showStatusFailed");
      sKeys.put(126, "showStatusSuccess");
      sKeys.put(127, "showStatusWait");
      sKeys.put(128, "showStudyStyle");
      sKeys.put(129, "showVipLabel");
      sKeys.put(130, "sort");
      sKeys.put(131, "standard");
      sKeys.put(132, "starSuffix");
      sKeys.put(133, "statusBoolean");
      sKeys.put(134, "statusString");
      sKeys.put(135, "stepFirst");
      sKeys.put(136, "stepSecond");
      sKeys.put(137, "subjectStr");
      sKeys.put(138, "title");
      sKeys.put(139, "titleLeft");
      sKeys.put(140, "titleLeftDrawable");
      sKeys.put(141, "titleLeftDrawableDirection");
      sKeys.put(142, "titleLeftDrawablePadding");
      sKeys.put(143, "titleRight");
      sKeys.put(144, "titleRightColor");
      sKeys.put(145, "titleRightDrawable");
      sKeys.put(146, "titleRightDrawableDirection");
      sKeys.put(147, "titleRightDrawablePadding");
      sKeys.put(148, "titleRightSize");
      sKeys.put(149, "titlecolor");
      sKeys.put(150, "toolBarListener");
      sKeys.put(151, "toolBarModel");
      sKeys.put(152, "toolbarTitle");
      sKeys.put(153, "toolunderlinehide");
      sKeys.put(154, "tuitionFee");
      sKeys.put(155, "value");
      sKeys.put(156, "variableListener");
      sKeys.put(157, "votingName");
      // The highest key is 158. A new name needs the next free id and a larger capacity, or the
      // array will grow.
      sKeys.put(158, "year");
    }

    /**
     * The private constructor stops instances, since the class only serves its static table.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Empty with capacity 0, so getLayoutId returns 0 for every tag until entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
