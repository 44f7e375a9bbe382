/*
 * Stores one GroupBean as a JSON string in an ACache, through a single instance from getInstance.
 * The cache lives in the companion and is set only by the context constructor, so getInstance must
 * run first. getGroup parses the stored string back, and returns an empty GroupBean when nothing
 * is stored.
 */
package com.jalvilia.uedata.tools

import android.content.Context
import android.text.TextUtils
import cn.meldaTec.common.tool.ACache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvilia.uedata.bean.GroupBean

class GroupTools private constructor() {
	private constructor(context: Context) : this() {
		cache = ACache.get(context)
	}

	/**
	 * 设置群组
	 */
	fun setGroup(info: GroupBean) {
		cache.put(GROUP_INFO, gson.toJson(info))
	}

	/**
	 * 获取群组
	 */
	fun getGroup(): GroupBean {
		val asObject = cache.getAsString(GROUP_INFO)
		return if (!TextUtils.isEmpty(asObject)) {
			// A non-empty string that is not valid GroupBean JSON makes Gson throw here.
			gson.fromJson(asObject, object : TypeToken<GroupBean?>() {}.type)
		} else {
			GroupBean()
		}
	}

	/**
	 * 重置
	 */
	fun clear() {
		cache.isRemove(GROUP_INFO)
	}

	companion object {
		/**
		 * 群组信息
		 */
		private var instance: GroupTools? = null
		private lateinit var cache: ACache
		private const val GROUP_INFO = "GroupInfo"
		private val gson = Gson()
		@Synchronized
		fun getInstance(context: Context): GroupTools {
			// Only the context from the first call is used.
			if (instance == null) {
				instance = GroupTools(context)
			}
			return instance as GroupTools
		}
	}
}
