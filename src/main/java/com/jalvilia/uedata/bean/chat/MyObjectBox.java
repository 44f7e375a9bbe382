/*
 * Declares the stored schema of four entity types to the ObjectBox store and returns a builder
 * ready to open it. builder() asks getModel() for the serialized model bytes. getModel() builds
 * them by first setting the highest entity, index and relation ids, then calling one buildEntity
 * method per type on a shared ModelBuilder. Each of those methods opens an entity, declares its
 * properties, each with a local id plus a long uid, and closes it with entityDone() before the
 * next one starts. builder() then registers the four matching entity info instances alongside that
 * model.
 */
package com.jalvilia.uedata.bean.chat;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * All classes annotated with {@link io.objectbox.annotation.Entity}:
 */
public class MyObjectBox {

    /**
     * Each call creates a fresh model and builder, so nothing is shared between calls; the caller
     * still has to build the returned BoxStoreBuilder to get a store.
     */
    public static BoxStoreBuilder builder() {
        // The model bytes go in first; the entity registrations that follow cover the same four
        // types that getModel declares.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(ChatMsgBean_.__INSTANCE);
        builder.entity(ChatUserBean_.__INSTANCE);
        builder.entity(GroupMemberBean_.__INSTANCE);
        builder.entity(ActInfo_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Each last*Id call must name the highest id in use together with its uid. Entity 5 is
        // GroupMemberBean, index 9 is the name index on GroupMemberBean, and relation 4 is
        // ChatUserBean's memberList; each carries the same uid seen here.
        modelBuilder.lastEntityId(5, 4603011705315644829L);
        modelBuilder.lastIndexId(9, 8528752471451092341L);
        modelBuilder.lastRelationId(4, 947347014806612062L);
        // Entities are declared as ChatMsgBean, ChatUserBean, GroupMemberBean, ActInfo, which is
        // not their id order of 2, 3, 5, 4.
        buildEntityChatMsgBean(modelBuilder);
        buildEntityChatUserBean(modelBuilder);
        buildEntityGroupMemberBean(modelBuilder);
        buildEntityActInfo(modelBuilder);
        // build() serializes everything added to modelBuilder into the byte array that builder()
        // passes to BoxStoreBuilder.
        return modelBuilder.build();
    }

    private static void buildEntityChatMsgBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChatMsgBean");
        // lastPropertyId(17, ...) repeats the id and uid of isVest, the highest property id here.
        // The property ids skip 8, so they need be neither contiguous nor in declaration order.
        entityBuilder.id(2, 3709610097018538547L).lastPropertyId(17, 6655784183472064741L);
        entityBuilder.flags(1);
        // Local property ids are scoped per entity: every entity's id property reuses id 1, while
        // the uids all differ.
        entityBuilder.property("id", 6).id(1, 4395352486934018061L).flags(1);
        entityBuilder.property("userId", 5).id(12, 7860571606416532990L).flags(4);
        entityBuilder.property("sendId", 5).id(2, 4237698982128555862L).flags(4);
        // Only properties that call indexId get an index. Index ids are numbered across all
        // entities, not per entity; content takes 2, and the highest in use is the 9 set in
        // getModel.
        entityBuilder.property("content", 9).id(3, 4689549809301371067L).flags(2048).indexId(2, 1680590351108676662L);
        entityBuilder.property("type", 5).id(4, 7976652817477362407L).flags(4);
        entityBuilder.property("sendType", 5).id(5, 2817639581442360877L).flags(4);
        entityBuilder.property("messageId", 5).id(6, 6959940672648499256L).flags(4);
        entityBuilder.property("messageUuid", 9).id(7, 6767079106496301718L).flags(2048).indexId(6, 2334620616030769524L);
        entityBuilder.property("url", 9).id(9, 5354338326600280413L);
        entityBuilder.property("sendAt", 6).id(10, 2501190022588328247L).flags(4);
        entityBuilder.property("isGroup", 5).id(15, 7375804020287544538L).flags(4);
        entityBuilder.property("isOffline", 1).id(16, 6137308410876242969L).flags(4);
        entityBuilder.property("isVest", 1).id(17, 6655784183472064741L).flags(4);
        // These three properties take a target entity name and a relation name in addition to the
        // property name. They point a ChatMsgBean at a ChatUserBean, a GroupMemberBean or an
        // ActInfo, and each has its own index id: 5, 8 and 7.
        entityBuilder.property("userInfoId", "ChatUserBean", "userInfo", 11).id(11, 5856381410354214012L)
                .flags(1548).indexId(5, 4837810633580425667L);
        entityBuilder.property("groupMemberId", "GroupMemberBean", "groupMember", 11).id(14, 4297543723201034159L)
                .flags(1548).indexId(8, 4115168342195705256L);
        entityBuilder.property("actInfoId", "ActInfo", "actInfo", 11).id(13, 5534186821601258367L)
                .flags(1548).indexId(7, 3094391710838953088L);
        entityBuilder.entityDone();
    }

    private static void buildEntityChatUserBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChatUserBean");
        // lastPropertyId 24 matches vestAvatar; ids 2, 14 and 20 do not appear among the declared
        // properties.
        entityBuilder.id(3, 4280725493832215074L).lastPropertyId(24, 7761326280719394738L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8984939074644152394L).flags(1);
        entityBuilder.property("userId", 5).id(15, 7824813075892431575L).flags(4);
        entityBuilder.property("groupId", 5).id(21, 7879969815404517001L).flags(4);
        entityBuilder.property("userType", 5).id(3, 8972296963068655596L).flags(4);
        entityBuilder.property("name", 9).id(4, 6199380095987034565L).flags(2048).indexId(3, 3511575991308829262L);
        entityBuilder.property("avatar", 9).id(5, 483872026088277743L);
        entityBuilder.property("lastChat", 9).id(6, 2260908619148551275L);
        entityBuilder.property("followStatus", 5).id(7, 5137920948465823969L).flags(4);
        entityBuilder.property("isGroup", 5).id(8, 5564708248975743092L).flags(4);
        entityBuilder.property("isTop", 1).id(9, 6041218413191168197L).flags(4);
        entityBuilder.property("isCommunity", 1).id(16, 8860746516680465065L).flags(4);
        entityBuilder.property("sex", 5).id(10, 3508944935459591194L).flags(4);
        entityBuilder.property("communityName", 9).id(11, 7067487756399892908L);
        entityBuilder.property("isGroupMsg", 5).id(17, 1470412390401941602L).flags(4);
        entityBuilder.property("groupType", 5).id(12, 7331506668452058260L).flags(4);
        entityBuilder.property("sendAt", 6).id(13, 2638997704122971804L).flags(4);
        entityBuilder.property("isBlacklist", 1).id(18, 3766970577979660753L).flags(4);
        entityBuilder.property("isStranger", 1).id(19, 3401387063748020484L).flags(4);
        entityBuilder.property("isNewMsg", 1).id(22, 3660843224877696684L).flags(4);
        entityBuilder.property("vestName", 9).id(23, 6848380363417399108L);
        entityBuilder.property("vestAvatar", 9).id(24, 7761326280719394738L);
        // The relation gives its own id and uid (4) first, then the target entity id and uid (5).
        // These are exactly GroupMemberBean's values from its entity id call, so the two must
        // change together.
        entityBuilder.relation("memberList", 4, 947347014806612062L, 5, 4603011705315644829L);
        entityBuilder.entityDone();
    }

    private static void buildEntityGroupMemberBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GroupMemberBean");
        // Entity id 5 is also lastEntityId in getModel and the memberList relation target, so this
        // uid appears in three places that must agree.
        entityBuilder.id(5, 4603011705315644829L).lastPropertyId(20, 151037971182645224L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 4392387232047726421L).flags(1);
        entityBuilder.property("userId", 5).id(2, 9124031138893777010L).flags(4);
        entityBuilder.property("groupId", 5).id(3, 5433516143869692229L).flags(4);
        entityBuilder.property("userType", 5).id(4, 8754606307084385142L).flags(4);
        // Index id 9 is the highest index id, matching lastIndexId in getModel.
        entityBuilder.property("name", 9).id(5, 3287716316509514665L).flags(2048).indexId(9, 8528752471451092341L);
        entityBuilder.property("avatar", 9).id(6, 212989035532453629L);
        entityBuilder.property("lastChat", 9).id(7, 5915976078655155049L);
        entityBuilder.property("followStatus", 5).id(8, 4635217905520432868L).flags(4);
        entityBuilder.property("isGroup", 5).id(9, 3918305533199827718L).flags(4);
        entityBuilder.property("isTop", 1).id(10, 1347574335730559203L).flags(4);
        entityBuilder.property("isCommunity", 1).id(11, 9125530326420648632L).flags(4);
        entityBuilder.property("sex", 5).id(12, 5825650042591033108L).flags(4);
        entityBuilder.property("communityName", 9).id(13, 8968503410493405266L);
        entityBuilder.property("isGroupMsg", 5).id(14, 5978203200872157427L).flags(4);
        entityBuilder.property("groupType", 5).id(15, 228736872774257247L).flags(4);
        entityBuilder.property("sendAt", 6).id(16, 567699407581634257L).flags(4);
        entityBuilder.property("isBlacklist", 1).id(17, 6681316306411340391L).flags(4);
        entityBuilder.property("isStranger", 1).id(18, 7358820576269015413L).flags(4);
        entityBuilder.property("vestName", 9).id(19, 4487625799129210723L);
        entityBuilder.property("vestAvatar", 9).id(20, 151037971182645224L);
        entityBuilder.entityDone();
    }

    private static void buildEntityActInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ActInfo");
        // lastPropertyId 10 refers to activityId, which is declared third but has the highest id.
        entityBuilder.id(4, 5315036568631278757L).lastPropertyId(10, 493980672901209510L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 498923672465416071L).flags(1);
        // Unlike ChatMsgBean's messageUuid, which has index id 6, this messageUuid is declared
        // without an index.
        entityBuilder.property("messageUuid", 9).id(2, 7885323136782579778L);
        entityBuilder.property("activityId", 5).id(10, 493980672901209510L).flags(2);
        entityBuilder.property("activityName", 9).id(3, 821755288405729670L);
        entityBuilder.property("activityThumb", 9).id(4, 6183379424251491008L);
        entityBuilder.property("activityThumbWidth", 5).id(5, 727315207730853332L).flags(2);
        entityBuilder.property("activityThumbHeight", 5).id(6, 2389181236296749125L).flags(2);
        entityBuilder.property("activityAddress", 9).id(7, 5177128395834217065L);
        entityBuilder.property("activityStartTime", 6).id(8, 6134935713277428396L).flags(2);
        entityBuilder.property("activityEndTime", 6).id(9, 3276576544842630971L).flags(2);
        entityBuilder.entityDone();
    }

}
