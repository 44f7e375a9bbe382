/*
 * Holds one chat-list entry, either a single user or a group, as an ObjectBox entity that can also
 * be passed between Android components as a Parcelable. The parcel constructor and writeToParcel
 * must move the same 21 values in the same order, with each boolean carried as a 0/1 byte. The
 * member and message relations and the selection flag are not parcelled, so a copy rebuilt from a
 * parcel starts with those empty or false. CREATOR is the entry point Android uses to rebuild
 * instances.
 */
package com.jalvilia.uedata.bean.chat

import android.os.Parcel
import android.os.Parcelable
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

/**
 * 视为聊天记录
 */
@Entity
class ChatUserBean : Parcelable {
    /**
     * 用户名称
     */
    var name = ""

    /**
     * 用户头像
     */
    var avatar = ""

    /**
     * 最后一条聊天信息
     */
    var lastChat = ""

    /**
     * 社区名字
     */
    var communityName = ""

    /**
     * 是否为陌生人
     */
    var isStranger = true

    /**
     * 好友备注名
     */
    var vestName = ""

    /**
     * 好友备注头像
     */
    var vestAvatar = ""

    /**
     * ObjectBox key; 0 marks an object that has not been stored yet, and a put assigns the real
     * id.
     */
    @Id
    var id = 0L

    /**
     * 用户Id
     */
    var userId = 0

    /**
     * 好友Id
     */
    var groupId = 0

    /**
     * 用户类型
     * 0 普通用户
     * 其他为管理员
     */
    var userType = 0

    /**
     * 是否关注  0没关注 (也是我被对方关注)，1 对方单项关注我 2 双向关注
     */
    var followStatus = 0

    /**
     * 是否群组
     *  1为群组
     *  2为自建群
     *  0为用户
     */
    var isGroup = 0

    /**
     * 是否群聊
     *   0为群聊  其他为群组
     */
    var isGroupMsg = 0
    /**
     * 群类型
     */
    var groupType = 0

    /**
     * 是否顶置
     */
    var isTop = false

    /**
     * 是否为社区
     */
    var isCommunity = false

    /**
     * 性别
     * 0 女
     * 1 男
     */
    var sex = 0

    /**
     * 发送时间
     */
    var sendAt = 0L

    /**
     * 是否为黑名单
     */
    var isBlacklist = false

    /**
     * 是否为选中
     */
    @Transient
    var isCheck = false

    /**
     * 是否是新消息
     */
    var isNewMsg = false
    /**
     * Relation to the group's members, resolved through the store held in __boxStore; it is not
     * written to the parcel.
     */
    @JvmField var memberList = ToMany<GroupMemberBean>(this, ChatUserBean_.memberList)
    @JvmField var msgList = ToMany<ChatMsgBean>(this, ChatUserBean_.msgList)
    /**
     * Store handle that ObjectBox sets on loaded objects so the two ToMany relations can load
     * lazily; it is transient, so it is never persisted itself.
     */
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null
    constructor()

    /**
     * Reads back in exactly the order writeToParcel writes. A new field must go in at the same
     * position in both methods, or every later value is read shifted.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        userId = parcel.readInt()
        groupId = parcel.readInt()
        userType = parcel.readInt()
        name = parcel.readString().toString()
        avatar = parcel.readString().toString()
        lastChat = parcel.readString().toString()
        followStatus = parcel.readInt()
        isGroup = parcel.readInt()
        // Any byte other than 0 becomes true, matching the 1/0 written for each flag.
        isTop = parcel.readByte() != 0.toByte()
        isCommunity = parcel.readByte() != 0.toByte()
        sex = parcel.readInt()
        communityName = parcel.readString().toString()
        isGroupMsg = parcel.readInt()
        groupType = parcel.readInt()
        sendAt = parcel.readLong()
        isBlacklist = parcel.readByte() != 0.toByte()
        isStranger = parcel.readByte() != 0.toByte()
        isNewMsg = parcel.readByte() != 0.toByte()
        vestName = parcel.readString().toString()
        vestAvatar = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(userId)
        parcel.writeInt(groupId)
        parcel.writeInt(userType)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(lastChat)
        parcel.writeInt(followStatus)
        parcel.writeInt(isGroup)
        parcel.writeByte(if (isTop) 1 else 0)
        parcel.writeByte(if (isCommunity) 1 else 0)
        parcel.writeInt(sex)
        parcel.writeString(communityName)
        parcel.writeInt(isGroupMsg)
        parcel.writeInt(groupType)
        parcel.writeLong(sendAt)
        parcel.writeByte(if (isBlacklist) 1 else 0)
        parcel.writeByte(if (isStranger) 1 else 0)
        parcel.writeByte(if (isNewMsg) 1 else 0)
        parcel.writeString(vestName)
        parcel.writeString(vestAvatar)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatUserBean> {
        override fun createFromParcel(parcel: Parcel): ChatUserBean {
            return ChatUserBean(parcel)
        }

        override fun newArray(size: Int): Array<ChatUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
