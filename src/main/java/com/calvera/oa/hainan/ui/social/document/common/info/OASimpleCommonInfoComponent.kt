/*
 * Shows a scrollable, read-only detail screen for one social organization record. loadArguments
 * reads an id, a title and a source flag from the Bundle, fetches a CommonInfoDTO from one of two
 * OAApi2 endpoints and stores it in infoState. Render reads titleState and infoState, so the body
 * stays empty until a load has succeeded. ContentView lays the record out as label/value rows
 * through ItemView and MultiLineItemView, and BranchView adds a collapsible section for each
 * branch that reuses BranchPersonView for its people. Every row helper uses the shared padding and
 * fontSize fields, so spacing and text size stay uniform.
 */
package com.calvera.oa.hainan.ui.social.document.common.info

import android.content.Context
import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvera.baselibrary.model.common.BaseQO
import com.calvera.baseresource.compose.Component
import com.calvera.oa.hainan.R
import com.calvera.oa.hainan.data.api.OAApi2
import com.calvera.oa.hainan.data.model.entity.CommonInfoDTO
import screen.SimpleScreen

class OASimpleCommonInfoComponent : Component() {

    /**
     * This is the default screen title. loadArguments replaces it only when the Bundle has a
     * "title" entry, because the current value is passed as the fallback.
     */
    private val titleState = mutableStateOf("呈批单详情")

    /**
     * Holds the loaded record. null means nothing has loaded yet, and Render then draws an empty
     * column. Only a successful loadArguments sets it.
     */
    private val infoState = mutableStateOf<CommonInfoDTO?>(null)

    /**
     * This gap is used for horizontal row padding, for the minimum space between a label and its
     * value, and for vertical spacing above and below each row.
     */
    private val padding: Dp = 15.dp
    private val fontSize: TextUnit = 15.sp

    @Composable
    override fun Render() {
        val scrollState = rememberScrollState()
        SimpleScreen(
            title = titleState.value,
            backClick = CallbackRunner(this, 0) as () -> Unit
        ) {
            // padding(it) comes before background and verticalScroll, so the insets SimpleScreen
            // passes to its content stay outside the shaded and scrolling area.
            Column(
                modifier = Modifier
                    .padding(it)
                    .background(colorResource(id = R.color.bg_global_light))
                    .verticalScroll(scrollState),
            ) {
                // Nothing is drawn until infoState holds data, so a failed or unfinished load
                // shows only the title and background.
                infoState.value?.run {
                    ContentView(this)
                }
            }
        }
    }

    @Preview
    @Composable
    override fun _previewRender() {
        super._previewRender()
    }

    /**
     * Returns false without touching infoState in two cases: the id is missing, or the request
     * does not succeed. Each case first shows a message through showMessage. On success it stores
     * the data and returns true.
     */
    override suspend fun loadArguments(context: Context, bundle: Bundle): Boolean {
        val id = bundle.getString("intent_id")
        // An absent "latest_info" key counts as true, so by default the record comes from
        // getCommonOAInfoFromActivity.
        val latest = bundle.getBoolean("latest_info", true)
        titleState.value = bundle.getString("title", titleState.value)
        // The id check runs after the title is read, so the caller's title still shows even when
        // loading stops here.
        if (id == null) {
            showMessage.invoke("为获取到呈批单ID信息")
            return false
        }
        // Both endpoints take the same BaseQO carrying only the id. The flag only decides which
        // source is queried.
        val response = if (latest) OAApi2.getApi().getCommonOAInfoFromActivity(BaseQO<String>().apply {
            this.id = id
        }) else {
            OAApi2.getApi().getCommonOAInfoFromOAList(BaseQO<String>().apply {
                this.id = id
            })
        }
        if (!response.isSuccessful()) {
            showMessage.invoke(response.getMessage())
            return false
        }
        // The non-null assertion throws if a successful response carries null data, and infoState
        // is then left unchanged.
        infoState.value = response.getData()!!
        return true
    }

    @Composable
    fun ColumnScope.ContentView(dto: CommonInfoDTO) {
        ItemView(title = "社会组织", content = dto.orgName)
        MultiLineItemView(title = "业务范围", content = dto.businessScope)
        ItemView(title = "类别", content = dto.category)
        ItemView(title = "成立时间", content = dto.establishDate)
        ItemView(title = "换届时间", content = dto.changeTermDate)
        ItemView(title = "届数", content = dto.termNumber)
        ItemView(title = "是否按时换届", content = if (dto.isOnTimeChange) "是" else "否")
        ItemView(title = "每届年限", content = dto.termDuration)
        MultiLineItemView(title = "办公地址", content = dto.officeAddress)
        ItemView(title = "办公电话", content = dto.officePhone)
        ItemView(title = "会长/理事长姓名", content = dto.presidentName)
        ItemView(title = "会长/理事长手机号", content = dto.presidentMobile)
        MultiLineItemView(title = "副会长姓名（所有的）", content = dto.vicePresidentNames)
        ItemView(title = "秘书长姓名", content = dto.secretaryName)
        ItemView(title = "秘书长手机号", content = dto.secretaryMobile)
        ItemView(title = "联络员姓名", content = dto.contactName)
        ItemView(title = "联络员手机号", content = dto.contactMobile)
        HorizontalDivider(thickness = 10.dp)
        // The detail list is filled only when the flag is true, and ItemView skips its box for an
        // empty list. For example, hasSecondaryBranch false with a count of 3 shows just the
        // no-label and hides the count.
        ItemView(title = "是否成立二级分支机构", content = if (dto.hasSecondaryBranch) "是" else "否", list = buildList<Pair<String, String>> {
            if (dto.hasSecondaryBranch) {
                add(Pair("二级分支机构数量", toStringOrEmpty(dto.secondaryBranchCount)))
            }
        })
        // When branchInfoDTOS is null, both the divider and the branch sections are skipped. A
        // non-null empty list still draws the divider but no branches.
        dto.branchInfoDTOS?.run {
            HorizontalDivider(thickness = 10.dp)
            this.forEach {
                BranchView(it)
            }
        }
        ItemView(title = "是否有会员单位", content = if (dto.hasMemberUnits) "是" else "否", list = buildList<Pair<String, String>> {
            if (dto.hasMemberUnits) {
                add(Pair("会员单位数量", toStringOrEmpty(dto.memberUnitsCount)))
            }
        })
        ItemView(title = "是否有个人会员", content = if (dto.hasIndividualMembers) "是" else "否", list = buildList<Pair<String, String>> {
            if (dto.hasIndividualMembers) {
                add(Pair("个人会员数量", toStringOrEmpty(dto.individualMembersCount)))
            }
        })
        ItemView(title = "党员数量", content = toStringOrEmpty(dto.partyMemberCount))
        ItemView(title = "是否成立党支部", content = if (dto.hasPartyBranch) "是" else "否", list = buildList {
            if (dto.hasPartyBranch) {
                add(Pair("党支部类别", dto.partyBranchType))
                // The match is exact string equality. Any other type shows only the type row, and
                // hasPartyBranch true with type "联合党支部" gives two rows.
                if ("联合党支部" == dto.partyBranchType) {
                    add(Pair("联合的社会组织", dto.joinedOrgs))
                }
            }
        })
        ItemView(title = "是否有专职人员", content = if (dto.hasFullTimeStaff) "是" else "否", list = buildList {
            if (dto.hasFullTimeStaff) {
                add(Pair("专职人员数量", toStringOrEmpty(dto.fullTimeStaffCount)))
            }
        })
        // Leaves blank space after the last row so it can scroll clear of the bottom edge.
        Spacer(modifier = Modifier.size(50.dp))
    }

    @Composable
    fun ColumnScope.BranchView(branchInfoDTO: CommonInfoDTO.BranchInfoDTO) {
        // Each branch keeps its own fold state through remember, and every branch starts
        // collapsed.
        val unFold = remember { mutableStateOf(false) }
        Row(
            modifier = Modifier.fillMaxWidth().padding(padding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = branchInfoDTO.branchNameIndex,
                color = colorResource(id = R.color.text_global_dark),
                fontSize = fontSize,
                fontWeight = FontWeight.Bold
            )
            // The fixed spacer keeps at least padding between the two texts. The weighted spacer
            // then pushes the toggle to the right edge.
            Spacer(modifier = Modifier.size(padding))
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = if (unFold.value) "收起" else "展开",
                modifier = Modifier.clickable { unFold.value = !unFold.value },
                color = colorResource(id = R.color.colorPrimary),
                fontSize = fontSize
            )
        }
        HorizontalDivider()
        AnimatedVisibility(
            visible = unFold.value,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut(),
        ) {
            Column {
                ItemView(title = "分支机构名称", content = branchInfoDTO.branchName)
                ItemView(title = "成立时间", content = branchInfoDTO.establishmentDate)
                ItemView(title = "每届任期时间", content = branchInfoDTO.termDuration)
                // A shaded header and the person's rows appear only when mainPerson is non-null.
                branchInfoDTO.mainPerson?.run {
                    Text(
                        text = "第一负责人信息",
                        modifier = Modifier.fillMaxWidth().background(color = colorResource(id = R.color.line_normal_color)).padding(padding),
                        color = colorResource(id = R.color.text_global_hint),
                        fontSize = fontSize
                    )
                    BranchPersonView(this)
                }
                // The header is emitted once per sub-person, so with two deputies it appears
                // twice, once before each person's rows.
                branchInfoDTO.subPersons?.forEach {
                    Text(
                        text = "其他副职负责人信息",
                        modifier = Modifier.fillMaxWidth().background(color = colorResource(id = R.color.line_normal_color)).padding(padding),
                        color = colorResource(id = R.color.text_global_hint),
                        fontSize = fontSize
                    )
                    BranchPersonView(it)
                }
            }
        }
        // The thick divider sits outside AnimatedVisibility, so it separates branches whether or
        // not they are expanded.
        HorizontalDivider(thickness = 10.dp)
    }

    @Composable
    fun ColumnScope.BranchPersonView(person: CommonInfoDTO.PersonDTO) {
        ItemView(title = "分支机构职务", content = person.branchPosition)
        ItemView(title = "姓名", content = person.name)
        ItemView(title = "联系方式", content = person.contactNumber)
        ItemView(title = "工作单位", content = person.workUnit)
        ItemView(title = "职称", content = person.title)
        ItemView(title = "身份证号码", content = person.idCardNumber)
        ItemView(title = "是否为党员", content = person.isPartyMember)
        MultiLineItemView(title = "备注", content = person.remarks)
    }

    @Composable
    fun ColumnScope.ItemView(title: String, content: String, list: List<Pair<String, String>>? = emptyList()) {
        Spacer(modifier = Modifier.size(padding))
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = padding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = title,
                color = colorResource(id = R.color.text_global_dark),
                fontSize = fontSize
            )
            Spacer(modifier = Modifier.size(padding))
            // Like BranchView's header, the fixed spacer and the weighted spacer together
            // right-align the content while keeping a minimum gap.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = content,
                color = colorResource(id = R.color.text_global_content),
                fontSize = fontSize
            )
        }
        if (!list.isNullOrEmpty()) {
            Spacer(modifier = Modifier.size(padding))
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = padding).background(color = colorResource(id = R.color.line_normal_color)).padding(10.dp)) {
                // Every pair after the first gets 5.dp of top padding. Three pairs therefore get
                // 0, 5 and 5 dp, and the box's own 10.dp padding handles the outer edges.
                list.forEachIndexed { index, pair ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = if (index > 0) 5.dp else 0.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = pair.first,
                            color = colorResource(id = R.color.text_global_hint),
                            fontSize = 13.sp
                        )
                        Spacer(modifier = Modifier.size(padding))
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = pair.second,
                            color = colorResource(id = R.color.text_global_hint),
                            fontSize = 13.sp
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.size(padding))
        HorizontalDivider()
    }

    @Composable
    fun ColumnScope.MultiLineItemView(title: String, content: String) {
        Spacer(modifier = Modifier.size(padding))
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(horizontal = padding),
            color = colorResource(id = R.color.text_global_dark),
            fontSize = fontSize
        )
        Spacer(modifier = Modifier.size(5.dp))
        Box(modifier = Modifier.fillMaxWidth().padding(horizontal = padding)) {
            Text(
                text = content,
                modifier = Modifier.fillMaxWidth().background(color = colorResource(id = R.color.line_normal_color)).padding(10.dp),
                color = colorResource(id = R.color.text_global_content),
                fontSize = fontSize
            )
        }
        Spacer(modifier = Modifier.size(padding))
        HorizontalDivider()
    }

    companion object {
        /**
         * Converts nullable numbers and other values for display: null becomes an empty string,
         * and 12 becomes "12". A missing count therefore shows a blank value, not "null".
         */
        @JvmStatic
        fun toStringOrEmpty(value: Any?) = if (value == null) "" else value.toString()
    }

}
