/*
 * Describes ChatMsgBean to ObjectBox: entity id 2, its ordered properties, id getter and cursor
 * factory, plus three RelationInfo objects for the to-one links to ChatUserBean, GroupMemberBean
 * and ActInfo. ChatMsgBeanCursor takes its property ids and id getter from here. Each RelationInfo
 * ties a link column such as userInfoId to the ToOne field on the entity that holds the target, so
 * the library can follow that link for a given ChatMsgBean.
 */
package com.jalvilia.uedata.bean.chat;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class ChatMsgBean_ implements EntityInfo<ChatMsgBean> {
  public static final String __DB_NAME = "ChatMsgBean";
  public static final int __ENTITY_ID = 2;
  public static final String __ENTITY_NAME = "ChatMsgBean";

  public static final Class<ChatMsgBean> __ENTITY_CLASS = ChatMsgBean.class;

  public static final CursorFactory<ChatMsgBean> __CURSOR_FACTORY = new ChatMsgBeanCursor.Factory();

  static final ChatMsgBeanIdGetter __ID_GETTER = new ChatMsgBeanIdGetter();

  /**
   * Created before the Property and RelationInfo fields because static fields initialise in
   * textual order and each of those receives __INSTANCE; declared later, they would get null.
   */
  public static final ChatMsgBean_ __INSTANCE = new ChatMsgBean_();

  /**
   * Arguments are position, model id, type and name; true marks id as the entity's id property and
   * the last "id" is its database name. Positions run 0 to 15 in declaration order while model ids
   * do not: userId is at position 1 with id 12.
   */
  public static final Property<ChatMsgBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final Property<ChatMsgBean> userId = new Property<>(__INSTANCE, 1, 12, int.class, "userId");
  public static final Property<ChatMsgBean> sendId = new Property<>(__INSTANCE, 2, 2, int.class, "sendId");
  public static final Property<ChatMsgBean> content = new Property<>(__INSTANCE, 3, 3, String.class, "content");
  public static final Property<ChatMsgBean> type = new Property<>(__INSTANCE, 4, 4, int.class, "type");
  public static final Property<ChatMsgBean> sendType = new Property<>(__INSTANCE, 5, 5, int.class, "sendType");
  public static final Property<ChatMsgBean> messageId = new Property<>(__INSTANCE, 6, 6, int.class, "messageId");
  public static final Property<ChatMsgBean> messageUuid = new Property<>(__INSTANCE, 7, 7, String.class, "messageUuid");
  public static final Property<ChatMsgBean> url = new Property<>(__INSTANCE, 8, 9, String.class, "url");
  public static final Property<ChatMsgBean> sendAt = new Property<>(__INSTANCE, 9, 10, long.class, "sendAt");
  /**
   * isGroup is an int column while isOffline and isVest are booleans; ChatMsgBeanCursor sends the
   * booleans as 1 or 0.
   */
  public static final Property<ChatMsgBean> isGroup = new Property<>(__INSTANCE, 10, 15, int.class, "isGroup");
  public static final Property<ChatMsgBean> isOffline = new Property<>(__INSTANCE, 11, 16, boolean.class, "isOffline");
  public static final Property<ChatMsgBean> isVest = new Property<>(__INSTANCE, 12, 17, boolean.class, "isVest");
  /**
   * The trailing true marks link columns that have no matching field on ChatMsgBean; the cursor
   * fills them from the ToOne target ids. Positions 13 to 15 map to model ids 11, 14 and 13, so
   * these are not in id order.
   */
  public static final Property<ChatMsgBean> userInfoId = new Property<>(__INSTANCE, 13, 11, long.class, "userInfoId", true);
  public static final Property<ChatMsgBean> groupMemberId = new Property<>(__INSTANCE, 14, 14, long.class, "groupMemberId", true);
  public static final Property<ChatMsgBean> actInfoId = new Property<>(__INSTANCE, 15, 13, long.class, "actInfoId", true);

  /**
   * Entries follow each Property's position argument and the array must stay below those fields or
   * it would capture nulls.
   */
  @SuppressWarnings("unchecked")
  public static final Property<ChatMsgBean>[] __ALL_PROPERTIES = new Property[] {
    id,
      userId,
      sendId,
      content,
      type,
      sendType,
      messageId,
      messageUuid,
      url,
      sendAt,
      isGroup,
      isOffline,
      isVest,
      userInfoId,
      groupMemberId,
      actInfoId
  };
  public static final Property<ChatMsgBean> __ID_PROPERTY = id;

  /**
   * Each RelationInfo pairs this entity's info with the target's, the column that stores the
   * target id and a getter that returns the ToOne; it sits below userInfoId because it reads that
   * field when initialised.
   */
  public static final RelationInfo<ChatMsgBean, ChatUserBean> userInfo = new RelationInfo<>(__INSTANCE, ChatUserBean_.__INSTANCE, userInfoId,
      new ToOneGetter<ChatMsgBean>() {
          @Override
          public ToOne<ChatUserBean> getToOne(ChatMsgBean entity) {
              return entity.userInfo;
          }
      });
  public static final RelationInfo<ChatMsgBean, GroupMemberBean> groupMember = new RelationInfo<>(__INSTANCE, GroupMemberBean_.__INSTANCE, groupMemberId,
      new ToOneGetter<ChatMsgBean>() {
          @Override
          public ToOne<GroupMemberBean> getToOne(ChatMsgBean entity) {
              return entity.groupMember;
          }
      });
  /**
   * The actInfo link points at ActInfo_.__INSTANCE and stores its target id in actInfoId, model id
   * 13.
   */
  public static final RelationInfo<ChatMsgBean, ActInfo> actInfo = new RelationInfo<>(__INSTANCE, ActInfo_.__INSTANCE, actInfoId,
      new ToOneGetter<ChatMsgBean>() {
          @Override
          public ToOne<ActInfo> getToOne(ChatMsgBean entity) {
              return entity.actInfo;
          }
      });

  @Override
  public Class<ChatMsgBean> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Property<ChatMsgBean>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<ChatMsgBean> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<ChatMsgBean> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ChatMsgBean> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  /**
   * Shared by ChatMsgBean_ and ChatMsgBeanCursor.getId(), so both read the key through the
   * entity's getId().
   */
  static final class ChatMsgBeanIdGetter implements IdGetter<ChatMsgBean> {
    @Override
    public long getId(ChatMsgBean object) {
      return object.getId();
    }
  }
}
