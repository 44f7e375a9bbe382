/*
 * Profile editing requests: partial user updates, the system avatar list, visibility settings for
 * the personal page, and image uploads. Request methods build the service with the current token
 * and compose with RxSchedulers.ioMain(); updateFile instead calls the upload client directly and
 * returns its response.
 */
package com.jalvilia.mine.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.common.util.MD5Utils
import cn.meldaTec.lib.mvp.impl.Model

import com.obs.services.model.HeaderResponse
import com.jalvilia.uedata.bean.CoverBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import com.jalvilia.uedata.tools.UpdateFileClient

import io.reactivex.Observable

import java.io.File

class EditInfoModel : Model<IUEService>(){
    /*
 * 更新用户信息
 * @param $sex   用户性别
 * @param $nickname  用户昵称
 * @param $avatar  用户头像
 * @param $introduce  用户简介
 * @param $shareMoneyWeixinOpenid  微信绑定信息
 * @param $shareMoneyAlipayUserid  支付宝绑定信息
 */
    fun updateUserInfo(
        sex: Int? = null,
        nickname: String? = null,
        avatar: String? = null,
        introduce: String? = null,
        shareMoneyWeixinOpenid: String? = null,
        shareMoneyAlipayUserid: String? = null
    ): Observable<Result<String>> {
        // Each non-null argument adds one string entry and null ones are left out, so only the
        // fields being changed are sent; for example updateUserInfo(sex = 1, nickname = "A") sends
        // {sex: "1", nickname: "A"}.
        val paramsMap = hashMapOf<String, String>()
        sex?.let { paramsMap["sex"] = it.toString() }
        nickname?.let { paramsMap["nickname"] = it }
        avatar?.let { paramsMap["avatar"] = it }
        introduce?.let { paramsMap["introduce"] = it }
        shareMoneyWeixinOpenid?.let { paramsMap["share_money_weixin_openid"] = it }
        shareMoneyAlipayUserid?.let { paramsMap["share_money_alipay_userid"] = it }
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).updateUserInfo(paramsMap)
            .compose(RxSchedulers.ioMain())
    }

    /*
 * 获取系统头像列表
 */
    fun getSystemAvatarList(): Observable<Result<ArrayList<CoverBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getSystemAvatarList()
            .compose(RxSchedulers.ioMain())
    }
    /*
* 更新个人主页展示设置
*/
    fun updateSetting(
        showMyAppliedActivity: Int,
        showMySeedTotal: Int,
        showMyMarkTotal: Int,
        showMyJoinedTribe: Int,
        showMyFansTotal: Int,
        showMyIdolTotal: Int,
    ): Observable<Result<String>> {
        // Unlike updateUserInfo, all six flags are always sent, so a caller changing one setting
        // must still pass the current values of the other five.
        val paramsMap = hashMapOf<String, Int>()
        paramsMap["show_my_applied_activity"] = showMyAppliedActivity
        paramsMap["show_my_seed_total"] = showMySeedTotal
        paramsMap["show_my_mark_total"] = showMyMarkTotal
        paramsMap["show_my_joined_tribe"] = showMyJoinedTribe
        paramsMap["show_my_fans_total"] = showMyFansTotal
        paramsMap["show_my_idol_total"] = showMyIdolTotal
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .updateSetting(paramsMap)
            .compose(RxSchedulers.ioMain())
    }
    /*
 * 更新图片
 */
    fun updateFile(file: File):HeaderResponse{
        // The file's MD5 is the object name under "activity", so uploading the same bytes twice
        // targets the same name; the call is synchronous on the calling thread.
        val md5 = MD5Utils.md5ForFile(file)
        return  UpdateFileClient.putObject(file,"activity",md5)
    }
}
