/*
 * Keeps the selected community and residential records as serialized objects in an ACache, through
 * one instance made by getInstance. The cache lives in the companion and is set only by the
 * context constructor, so getInstance must run before any other call. The getters return a fresh
 * empty object when nothing is stored, and clear removes both entries.
 */
package com.jalvilia.uedata.tools

import android.content.Context
import cn.meldaTec.common.tool.ACache
import com.jalvilia.uedata.bean.CommunityInfo
import com.jalvilia.uedata.bean.ResidentialInfo
import java.io.Serializable

class CommunityTools private constructor() {
	private constructor(context: Context) : this() {
		cache = ACache.get(context)
	}

	/**
	 * 设置社区
	 */
	fun setCommunity(info: CommunityInfo) {
		cache.put(COMMUNITY_INFO, info as Serializable)
	}

	/**
	 * 获取社区
	 */
	fun getCommunity(): CommunityInfo {
		val asObject = cache.getAsObject(COMMUNITY_INFO)
		return if (asObject == null) {
			CommunityInfo()
		}else{
			// A stored object of another type makes this cast throw ClassCastException.
			asObject as CommunityInfo
		}
	}

	/**
	 * 设置小区
	 */
	fun setResidential(info: ResidentialInfo) {
		cache.put(RESIDENTIAL_INFO, info as Serializable)
	}

	/**
	 * 获取小区
	 */
	fun getResidential(): ResidentialInfo {
		val asObject = cache.getAsObject(RESIDENTIAL_INFO)
		return if (asObject == null) {
			ResidentialInfo()
		}else{
			asObject as ResidentialInfo
		}
	}

	/**
	 * 重置
	 */
	fun clear() {
		cache.isRemove(COMMUNITY_INFO)
		cache.isRemove(RESIDENTIAL_INFO)
	}

	companion object {
		/**
		 * 社区信息
		 */
		private var instance: CommunityTools? = null
		private lateinit var cache: ACache
		private const val COMMUNITY_INFO = "CommunityInfo"
		private const val RESIDENTIAL_INFO = "ResidentialInfo"
		@JvmStatic
        @Synchronized
        fun getInstance(context: Context): CommunityTools {
			// Once the instance exists, later context arguments are ignored.
			if (instance == null) {
				instance = CommunityTools(context)
			}
			return instance as CommunityTools
		}
	}
}
