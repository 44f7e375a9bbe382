/*
 * Describes the stored ChatUserBean entity to ObjectBox: its class, names, entity id, one Property
 * per stored field, the id getter, the cursor factory, and two to-many relations, one to group
 * members and one to chat messages. All static fields are built in one class-initialization pass.
 * Each Property and RelationInfo keeps a reference to the shared __INSTANCE, so queries and
 * cursors reach this metadata through those fields or through the EntityInfo getters below. The
 * array of all properties must list them in the order of their ordinal argument.
 */
package com.jalvilia.uedata.bean.chat;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * 聊天用户信息
 * @Entity Property表示一个字段
 */
public final class ChatUserBean_ implements EntityInfo<ChatUserBean> {

    // Leave initial values as is
    public static final Class<ChatUserBean> __ENTITY_CLASS = ChatUserBean.class;
    /**
     * Created ahead of __INSTANCE; getCursorFactory hands this factory to the store whenever it
     * needs a cursor over ChatUserBean rows.
     */
    public static final CursorFactory<ChatUserBean> __CURSOR_FACTORY = new ChatUserBeanCursor.Factory();
    static final ChatUserBeanIdGetter __ID_GETTER = new ChatUserBeanIdGetter();

    /**
     * Must come before every Property and RelationInfo below, because static fields initialize top
     * to bottom and each of them stores this instance; declared lower, they would receive null.
     */
    public static final ChatUserBean_ __INSTANCE = new ChatUserBean_();
    /**
     * The extra arguments true and "id" mark this as the id property and give its stored name.
     */
    public static final Property<ChatUserBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Arguments are ordinal, property id, Java type and name. Ordinal is the position in
     * __ALL_PROPERTIES, while the property id is what a cursor writes under, and here they differ:
     * userId has ordinal 1 but id 15, and groupId has ordinal 2 but id 21.
     */
    public static final Property<ChatUserBean> userId = new Property<>(__INSTANCE, 1, 15, int.class, "userId");
    public static final Property<ChatUserBean> groupId = new Property<>(__INSTANCE, 2, 21, int.class, "groupId");
    public static final Property<ChatUserBean> userType = new Property<>(__INSTANCE, 3, 3, int.class, "userType");
    public static final Property<ChatUserBean> name = new Property<>(__INSTANCE, 4, 4, String.class, "name");
    public static final Property<ChatUserBean> avatar = new Property<>(__INSTANCE, 5, 5, String.class, "avatar");
    public static final Property<ChatUserBean> lastChat = new Property<>(__INSTANCE, 6, 6, String.class, "lastChat");
    public static final Property<ChatUserBean> followStatus = new Property<>(__INSTANCE, 7, 7, int.class, "followStatus");
    public static final Property<ChatUserBean> isGroup = new Property<>(__INSTANCE, 8, 8, int.class, "isGroup");
    public static final Property<ChatUserBean> isTop = new Property<>(__INSTANCE, 9, 9, boolean.class, "isTop");
    public static final Property<ChatUserBean> isCommunity = new Property<>(__INSTANCE, 10, 16, boolean.class, "isCommunity");
    public static final Property<ChatUserBean> sex = new Property<>(__INSTANCE, 11, 10, int.class, "sex");
    public static final Property<ChatUserBean> communityName = new Property<>(__INSTANCE, 12, 11, String.class, "communityName");
    public static final Property<ChatUserBean> isGroupMsg = new Property<>(__INSTANCE, 13, 17, int.class, "isGroupMsg");
    public static final Property<ChatUserBean> groupType = new Property<>(__INSTANCE, 14, 12, int.class, "groupType");
    public static final Property<ChatUserBean> sendAt = new Property<>(__INSTANCE, 15, 13, long.class, "sendAt");
    //是否被他人拉黑
    public static final Property<ChatUserBean> isBlacklist = new Property<>(__INSTANCE, 16, 18, boolean.class, "isBlacklist");
    //标记是否陌生人
    public static final Property<ChatUserBean> isStranger = new Property<>(__INSTANCE, 17, 19, boolean.class, "isStranger");

    public static final Property<ChatUserBean> isNewMsg = new Property<>(__INSTANCE, 18, 22, boolean.class, "isNewMsg");

    public static final Property<ChatUserBean> vestName = new Property<>(__INSTANCE, 19, 23, String.class, "vestName");
    public static final Property<ChatUserBean> vestAvatar = new Property<>(__INSTANCE, 20, 24, String.class, "vestAvatar");

    /**
     * Index i must hold the property whose ordinal is i, from id at 0 to vestAvatar at 20, so a
     * new property needs the next ordinal and a place at the end.
     */
    public static final Property<ChatUserBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            groupId,
            userType,
            name,
            avatar,
            lastChat,
            followStatus,
            isGroup,
            isTop,
            isCommunity,
            sex,
            communityName,
            isGroupMsg,
            groupType,
            sendAt,
            isBlacklist,
            isStranger,
            isNewMsg,
            vestName,
            vestAvatar
    };
    public static final Property<ChatUserBean> __ID_PROPERTY = id;
    /**
     * A standalone to-many relation to group members, read from the entity's memberList field; the
     * trailing 4 is the relation id.
     */
    public static final RelationInfo<ChatUserBean, GroupMemberBean> memberList = new RelationInfo<>(__INSTANCE, GroupMemberBean_.__INSTANCE ,
            new ToManyGetter<ChatUserBean>() {
                @Override
                public List<GroupMemberBean> getToMany(ChatUserBean entity) {
                    return entity.memberList;
                }
            },4);

    /**
     * 群聊消息所属用户一对多
     */
    public static final RelationInfo<ChatUserBean, ChatMsgBean> msgList = new RelationInfo<>(__INSTANCE, ChatMsgBean_.__INSTANCE ,
            new ToManyGetter<ChatUserBean>() {
                @Override
                public List<ChatMsgBean> getToMany(ChatUserBean entity) {
                    return entity.msgList;
                }
            },  ChatMsgBean_.userInfoId,new ToOneGetter<ChatMsgBean>() {
        // This is the backlink side: the messages whose userInfoId matches this user's id make up
        // msgList, and this getter hands the library each message's userInfo ToOne.
        @Override
        public ToOne<ChatUserBean> getToOne(ChatMsgBean entity) {
            return entity.userInfo;
        }
    });

    /**
     * Lets the library read an entity's id; the one instance is shared through __ID_GETTER and
     * getIdGetter.
     */
    static final class ChatUserBeanIdGetter implements IdGetter<ChatUserBean> {
        public long getId(ChatUserBean object) {
            return object.getId();
        }
    }

    @Override
    public Class<ChatUserBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<ChatUserBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ChatUserBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ChatUserBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ChatUserBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns 3, the entity id, which is separate from the property ids above and from
     * GroupMemberBean_'s 5.
     */
    public int getEntityId() {
        return __ENTITY_ID;
    }
    
    /**
     * These are compile-time constants and are inlined where used, so their place at the end does
     * not matter to the getters above.
     */
    public static final String __DB_NAME = "ChatUserBean";
    
    public static final int __ENTITY_ID = 3;
    
    public static final String __ENTITY_NAME = "ChatUserBean";
}
