package com.example.jalvilia6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.uefun.R;
import com.google.gson.Gson;
import com.jalvilia.chat.ui.activity.ChatActivity;
import com.jalvilia.main.ui.activity.MainActivity;
import com.jalvilia.uedata.bean.chat.ChatMsgBean;
import com.jalvilia.uedata.bean.msg.MessageBody;
import com.jalvilia.uedata.bean.msg.MessageData;
import com.jalvilia.uedata.bean.msg.MessageUser;
import com.jalvilia.uedata.bean.msg.MsgContent;
import com.jalvilia.uedata.service.MQTTService;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.SQLMsgBox;
import com.jalvilia.uedata.tools.SQLUserBox;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Conversations over MQTT: two users of one device (a second login, as Robolectric runs one
 * app process) exchange messages through the broker; what one sends while the other is logged out
 * comes back through getOfflineChatRecord. Live receipt is shown with a plain MQTT client publishing
 * in the app's own message format, as the other user's phone would.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatModuleTest {
    @Rule public final AppDriver app = new AppDriver();

    /** The community's keeper, a seed user of the backend (阳光社区, crowd 1). */
    private static final String KEEPER = "13900000001";
    private static final int COMMUNITY_CROWD = 1;
    /** The owner of the seed tribes (跑步部落 ...). */
    private static final String TRIBE_OWNER = "13900000002";

    private MainActivity main;

    private void logIn(String phone) {
        app.startLoggedIn(phone).startServices();
        main = (MainActivity) app.current;
        AppDriver.waitUntil(30000, MQTTService.Companion::isConnected);
        AppDriver.waitUntil(5000, () -> AppDriver.BACKEND.requests().contains("self/residential_info"));
    }

    /** Me tab -> settings -> log out -> confirm, then the SMS login of the other phone. */
    private void switchTo(String phone) {
        app.current = main;
        app.tap(R.id.mainBottomMe);
        app.tap(R.id.homeMeSettingIV);
        app.follow(5000);
        app.tap(R.id.settingExitBtn);
        AppDriver.tap(app.dialog("TipsSelectDialog").requireView().findViewById(R.id.tipsSelectLeftTV));
        app.current = main;
        app.follow(5000);
        // The finished main screen goes, and with it the chat service it stops, before the next login.
        app.destroyFinished().startServices();
        app.logIn(phone).startServices();
        main = (MainActivity) app.current;
        AppDriver.waitUntil(30000, MQTTService.Companion::isConnected);
    }

    /** Home tab -> the community chat. */
    private void openCommunityChat() {
        app.current = main;
        app.tap(R.id.mainBottomHome);
        app.tap(R.id.homeMainChatIV);
        app.follow(5000);
        assertTrue(app.current instanceof ChatActivity);
    }

    private void send(String text) {
        app.type(R.id.chatEditText, text);
        app.tap(R.id.chatEditSubmitTV);
    }

    private void waitShown(String text) {
        AppDriver.waitUntil(10000, () -> app.visibleTexts().contains(text));
    }

    private static boolean carried(String topicStart, String text) {
        return AppDriver.BACKEND.chatMessages().stream().anyMatch(m -> m.startsWith(topicStart) && m.contains(text));
    }

    private static List<String> stored(int chatId) {
        return SQLMsgBox.INSTANCE.getUserMsgList(chatId).stream().map(ChatMsgBean::getContent).collect(Collectors.toList());
    }

    /** The view with that id in the row (list item) that shows the text. */
    private View inRowOf(String text, int id) {
        View v = find(app.current.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("not shown: " + text);
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            View hit = p.findViewById(id);
            if (hit != null) return hit;
        }
        throw new AssertionError("no view beside " + text);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    @Test
    public void twoUsersExchangeMessagesInTheGroupAndOneToOneThroughTheBroker() throws Exception {
        // A new neighbour writes in the community chat.
        logIn("13800000031");
        int neighbour = DataTools.getId();
        openCommunityChat();
        send("大家好，我是新来的");
        waitShown("大家好，我是新来的");
        assertTrue(stored(COMMUNITY_CROWD).contains("大家好，我是新来的"));
        AppDriver.waitUntil(5000, () -> carried("crowd/" + COMMUNITY_CROWD + " ", "大家好，我是新来的"));

        // The keeper logs in on this device: the message came while away and shows in the chat.
        switchTo(KEEPER);
        int keeper = DataTools.getId();
        AppDriver.waitUntil(10000, () -> stored(COMMUNITY_CROWD).contains("大家好，我是新来的"));
        openCommunityChat();
        waitShown("大家好，我是新来的");

        // From the neighbour's avatar to the profile, and from there one-to-one.
        AppDriver.tap(inRowOf("大家好，我是新来的", R.id.itemChatContentIconIV));
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> find(app.current.getWindow().getDecorView(), "用户0031") != null);
        app.tap(R.id.sponsorHeaderMessageTV);
        app.current = main;
        app.follow(5000);
        send("你好，欢迎入住");
        waitShown("你好，欢迎入住");
        assertTrue(stored(neighbour).contains("你好，欢迎入住"));
        AppDriver.waitUntil(5000, () -> carried("user/" + neighbour + "/message/private_chat/from/" + keeper + " ", "你好，欢迎入住"));

        // The neighbour again: the keeper's conversation is in the messages tab and holds the answer.
        switchTo("13800000031");
        AppDriver.waitUntil(10000, () -> stored(keeper).contains("你好，欢迎入住"));
        app.tap(R.id.mainBottomChat);
        AppDriver.waitUntil(5000, () -> find(app.current.getWindow().getDecorView(), "邻里小管家") != null);
        AppDriver.tap(inRowOf("邻里小管家", R.id.chatTalkCL));
        app.current = main;
        app.follow(5000);
        waitShown("你好，欢迎入住");

        // A picture back (the only chat open here: every open chat takes the picked picture): uploaded, sent, shown to the keeper.
        app.tap(R.id.chatEditAddIV);
        app.tap(R.id.chatPhotoAlbumView);
        app.pickPicture("door.jpg");
        AppDriver.waitUntil(15000, () -> carried("user/" + keeper + "/message/private_chat/from/" + neighbour + " ", "/goin/chat"));
        switchTo(KEEPER);
        AppDriver.waitUntil(10000, () -> stored(neighbour).stream().anyMatch(m -> m.contains("/goin/chat")));
        app.tap(R.id.mainBottomChat);
        AppDriver.waitUntil(5000, () -> find(app.current.getWindow().getDecorView(), "用户0031") != null);
        AppDriver.tap(inRowOf("用户0031", R.id.chatTalkCL));
        app.current = main;
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> app.current.findViewById(R.id.imgIV) != null);
    }

    @Test
    public void liveMessagesAndRevocationsShowAtOnceAndAnEmptyMessageIsNotSent() throws Exception {
        logIn(KEEPER);
        openCommunityChat();
        // Nothing typed: no send button.
        assertNotEquals(View.VISIBLE, app.view(R.id.chatEditSubmitTV).getVisibility());

        // A neighbour's phone publishes into the community chat, in the app's message format.
        MqttClient phone = new MqttClient(AppDriver.BROKER, "mobile_10099", new MemoryPersistence());
        phone.connect();
        String id = UUID.randomUUID().toString();
        phone.publish("crowd/" + COMMUNITY_CROWD, crowdMessage(id, 1, "今晚八点开会", null), 0, false);
        waitShown("今晚八点开会");
        assertTrue(stored(COMMUNITY_CROWD).contains("今晚八点开会"));

        // The neighbour takes it back: it shows as revoked here at once.
        AppDriver.waitUntil(30000, MQTTService.Companion::isConnected);
        phone.publish("crowd/" + COMMUNITY_CROWD, crowdMessage(UUID.randomUUID().toString(), 7, null, id), 0, false);
        AppDriver.waitUntil(10000, () -> !app.visibleTexts().contains("今晚八点开会"));
        assertTrue(app.visibleTexts().stream().anyMatch(t -> t.contains("撤回了") && t.contains("一条消息")));
        assertTrue(stored(COMMUNITY_CROWD).stream().noneMatch("今晚八点开会"::equals));
        phone.disconnect();

        // The keeper's own message, revoked from its menu, goes out as a revocation of that message.
        send("发错了");
        waitShown("发错了");
        String sent = SQLMsgBox.INSTANCE.getUserMsgList(COMMUNITY_CROWD).stream()
                .filter(m -> "发错了".equals(m.getContent())).findFirst().get().getMessageUuid();
        inRowOf("发错了", R.id.itemChatContentMsgLL).performLongClick();
        AppDriver.idle();
        AppDriver.tap(app.dialog("SelectTextDialog").requireView().findViewById(R.id.selectChatResetLL));
        waitShown("你撤回了一条消息");
        AppDriver.waitUntil(5000, () -> carried("crowd/" + COMMUNITY_CROWD + " ", "\"message_id\":\"" + sent + "\""));
        assertEquals(1, AppDriver.BACKEND.chatMessages().stream().filter(m -> m.contains("发错了")).count());

        // A picture from the gallery: compressed, uploaded to the object storage, sent with its address.
        app.tap(R.id.chatEditAddIV);
        app.tap(R.id.chatPhotoAlbumView);
        app.pickPicture("photo.jpg");
        AppDriver.waitUntil(15000, () -> AppDriver.BACKEND.chatMessages().stream()
                .anyMatch(m -> m.startsWith("crowd/" + COMMUNITY_CROWD + " ") && m.contains("\"type\":2") && m.contains("/goin/chat")));
        assertTrue(SQLMsgBox.INSTANCE.getUserMsgList(COMMUNITY_CROWD).stream()
                .anyMatch(m -> m.getType() == 2 && m.getContent().contains("/goin/chat")));
    }

    /** The list item (child of its RecyclerView) that shows the text. */
    private View itemOf(String text) {
        View v = find(app.current.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("not shown: " + text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private void publishNotice(String text) {
        app.tap(R.id.groupNoticeSubmitBTN);
        app.follow(5000);
        app.type(R.id.groupNoticeAddContentET, text);
        app.tap(R.id.groupNoticeAddSubmitBT);
        AppDriver.waitUntil(5000, () -> "发布成功".equals(AppDriver.lastToast()) && app.current.isFinishing());
    }

    @Test
    public void theOwnerPublishesAnnouncementsThatShowInTheListAndTheChatAndDeletesOne() {
        logIn(KEEPER);
        openCommunityChat();
        app.tap(R.id.btnImageButtonRight);
        app.follow(5000);
        Activity detail = app.current;
        waitForGroupPage("阳光社区");
        app.tap(R.id.groupDetailNoticeBgView);
        app.follow(5000);
        Activity notices = app.current;
        publishNotice("周六上午九点到十二点停水");
        app.current = notices;
        publishNotice("本周五晚七点业主大会");
        // Both went to the chat as announcements.
        AppDriver.waitUntil(5000, () -> carried("crowd/" + COMMUNITY_CROWD + " ", "【公告】\\n本周五晚七点业主大会"));
        assertTrue(carried("crowd/" + COMMUNITY_CROWD + " ", "【公告】\\n周六上午九点到十二点停水"));

        // The list, opened again from the group's page, shows both, the newest first.
        app.current = detail;
        app.tap(R.id.groupDetailNoticeBgView);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("周六上午九点到十二点停水"));
        List<String> texts = app.visibleTexts();
        assertTrue(texts.indexOf("本周五晚七点业主大会") >= 0
                && texts.indexOf("本周五晚七点业主大会") < texts.indexOf("周六上午九点到十二点停水"));

        // Its page deletes it.
        AppDriver.tap(itemOf("本周五晚七点业主大会"));
        app.follow(5000);
        app.tap(R.id.navigationRightButton);
        AppDriver.tap(app.dialog("TipsSelectDialog").requireView().findViewById(R.id.tipsSelectLeftTV));
        AppDriver.waitUntil(5000, () -> AppDriver.BACKEND.requests().contains("crowd/delete_announcement"));
        app.current = detail;
        app.tap(R.id.groupDetailNoticeBgView);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("周六上午九点到十二点停水"));
        assertTrue(!app.visibleTexts().contains("本周五晚七点业主大会"));
    }

    /** The owner edits the group's name, introduction, cover, avatar (uploaded) and labels from its management. */
    @Test
    public void theOwnerEditsTheGroupsInfoCoverAvatarAndLabels() throws Exception {
        Activity detail = ownerOpensTheEventsGroup("13800000181", "观鸟小队", "13800000182");
        app.tap(R.id.groupDetailManagementBgCL);
        app.follow(5000);
        app.tap(R.id.groupManagementEditInfoLL);
        app.follow(5000);
        Activity edit = app.current;
        app.tap(R.id.groupEditInfoNameLL);
        inDialogType(R.id.editNameET, "湿地观鸟小队", R.id.editNameSubmitBTN);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("湿地观鸟小队"));
        app.tap(R.id.groupEditInfoIntroductionLL);
        inDialogType(R.id.editMoreTextET, "每周六清晨在湿地公园观鸟记录", R.id.editMoreTextSubmitBTN);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("每周六清晨在湿地公园观鸟记录"));

        // The second of the system's covers.
        app.tap(R.id.groupEditInfoCoverLL);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> ((ViewGroup) app.view(R.id.recView)).getChildCount() == 4);
        AppDriver.tap(((ViewGroup) app.view(R.id.recView)).getChildAt(1));
        app.tap(R.id.navigationRightButton);
        app.current = edit;
        AppDriver.waitUntil(5000, () -> group().get("background_image").getAsString().endsWith("/cover/2.png"));
        // An avatar of one's own, from the gallery.
        app.tap(R.id.groupEditInfoHeaderLL);
        AppDriver.tap(((ViewGroup) inDialog(R.id.defaultImgSelectRecView)).getChildAt(0));
        AppDriver.tap(inDialog(R.id.posterPhotoSelectAlbumTV));
        app.pickPicture("birds.jpg");
        AppDriver.waitUntil(15000, () -> group().get("thumb").getAsString().contains("/goin/chat"));

        // Labels: the system's, and one added.
        app.tap(R.id.groupEditInfoLabelLL);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().containsAll(List.of("邻里互助", "户外运动")));
        ViewGroup labels = app.view(R.id.groupLabelRecView);
        AppDriver.tap(labels.getChildAt(labels.getChildCount() - 1));
        inDialogType(R.id.editNameET, "湿地观鸟", R.id.editNameSubmitBTN);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("湿地观鸟"));
        AppDriver.tap(itemOf("户外运动"));
        AppDriver.tap(itemOf("湿地观鸟"));
        assertTrue(app.visibleTexts().contains("已选2/3个"));
        app.tap(R.id.groupLabelSubmitBTN);

        // The group's page, loaded again, shows them all.
        app.current = detail;
        AppDriver.waitUntil(5000, () -> app.visibleTexts().containsAll(List.of("湿地观鸟小队", "每周六清晨在湿地公园观鸟记录", "户外运动", "湿地观鸟")));
        String tags = group().get("tags").toString();
        assertTrue(tags, tags.matches("\\[\\{[^}]*\"name\":\"户外运动\"[^}]*},\\{[^}]*\"name\":\"湿地观鸟\"[^}]*}]"));
    }

    /** The owner mutes everyone and one member, whom the mute list shows and frees again; the entry limit's switch. */
    @Test
    public void theOwnerMutesTheGroupAndAMemberWhomTheMuteListShows() {
        Activity detail = ownerOpensTheEventsGroup("13800000191", "夜跑小组", "13800000192");
        // The member's profile -> more -> mute.
        AppDriver.tap(itemOf("用户0192"));
        app.follow(5000);
        app.tap(R.id.btnImageButtonRight);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> app.view(R.id.memberMoreMuteLL).getVisibility() == View.VISIBLE);
        app.tap(R.id.memberMoreMuteSB);
        AppDriver.waitUntil(5000, () -> group().get("users").toString().contains("\"status\":2"));

        app.current = detail;
        app.tap(R.id.groupDetailManagementBgCL);
        app.follow(5000);
        Activity management = app.current;
        app.tap(R.id.groupManagementMuteLL);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("用户0192"));
        app.tap(R.id.groupMuteSwitchButton);
        AppDriver.waitUntil(5000, () -> group().get("member_mute_status").getAsInt() == 2);
        AppDriver.tap(inRowOf("用户0192", R.id.chatSearchFollowView));
        AppDriver.waitUntil(5000, () -> !app.visibleTexts().contains("用户0192"));
        assertTrue(!group().get("users").toString().contains("\"status\":2"));

        // The entry limit has no request of its own: its switch shows the count row.
        app.current = management;
        app.tap(R.id.groupManagementLimitLL);
        app.follow(5000);
        assertEquals(View.GONE, app.view(R.id.groupLimitNumLL).getVisibility());
        app.tap(R.id.groupLimitSwitchButton);
        assertEquals(View.VISIBLE, app.view(R.id.groupLimitNumLL).getVisibility());
    }

    /** An event with its group, organised by the owner with the member signed up; the owner opens the group's page. */
    private Activity ownerOpensTheEventsGroup(String owner, String name, String member) {
        AppDriver.BACKEND.hostParty(owner, name, "湿地公园", System.currentTimeMillis() / 1000 + 7200, member);
        logIn(owner);
        openEventGroup(name.substring(0, 2), name);
        app.tap(R.id.btnImageButtonRight);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("用户" + member.substring(7)));
        return app.current;
    }

    /** Types into the shown dialog's field and confirms. */
    private void inDialogType(int field, String text, int submit) {
        ((TextView) inDialog(field)).setText(text);
        AppDriver.idle();
        AppDriver.tap(inDialog(submit));
    }

    /** The group of the page last opened, as the backend holds it (crowd/info). */
    private com.google.gson.JsonObject group() {
        return AppModuleTest.call(com.jalvilia.uedata.tools.TokenUtils.getTokenStr(), "crowd/info", "crowd_id",
                String.valueOf(com.jalvilia.uedata.tools.GroupTools.Companion.getInstance(app.current).getGroup().getId())).getAsJsonObject("data");
    }

    @Test
    public void theGroupsMembersAreListedFromItsPage() {
        logIn(KEEPER);
        openCommunityChat();
        app.tap(R.id.btnImageButtonRight);
        app.follow(5000);
        waitForGroupPage("阳光社区");
        app.tap(R.id.groupDetailMemberBgView);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("部落阿杰"));
        assertTrue(app.visibleTexts().contains("邻里小管家"));
    }

    @Test
    public void searchFindsTheChannelsAndTheChatRecordsOfTheKeyAndSaysWhenNothingMatches() {
        logIn(KEEPER);
        openCommunityChat();
        send("明早一起跑步吗");
        waitShown("明早一起跑步吗");

        // Messages tab -> search: the key finds the running channel and the message just written.
        app.current = main;
        app.tap(R.id.mainBottomChat);
        app.tap(R.id.chatTalkSearchView);
        app.follow(5000);
        search("跑步");
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("跑步部落") && app.visibleTexts().contains("明早一起跑步吗"));
        assertTrue(AppDriver.BACKEND.requests().contains("crowd/search_my_crowd"));
        assertTrue(!app.visibleTexts().contains("读书部落"));
        assertEquals(View.GONE, app.view(R.id.chatSearchMainNullTV).getVisibility());

        // A key nothing holds: the not-found text instead of the sections.
        search("游泳");
        AppDriver.waitUntil(5000, () -> app.view(R.id.chatSearchMainNullTV).getVisibility() == View.VISIBLE);
        assertTrue(app.visibleTexts().stream().anyMatch(t -> t.contains("没有搜索到") && t.contains("游泳")));
        assertTrue(!app.visibleTexts().contains("跑步部落"));
    }

    /**
     * Four fans found by name, the rest behind the contacts' "more", one followed back there;
     * a chat's records open the message in its chat, and its links the events shared into it.
     */
    @Test
    public void searchMoreFollowsAFanBackAndAChatsRecordsLeadToTheMessageAndItsEvents() throws Exception {
        String me = signIn("13800000081").getAsJsonObject("user_info").get("id").getAsString();
        for (int i = 2; i <= 5; i++) AppModuleTest.call(signIn("1380000008" + i).get("access_token").getAsString(), "self/follow", "to_user_id", me);
        logIn("13800000081");
        openCommunityChat();
        send("欢迎新用户");
        waitShown("欢迎新用户");
        Thread.sleep(1000); // the chat sends one message a second
        send("新用户请先看群公告");
        shareEvents("周末晨跑团", "亲子手工课");
        waitShown("亲子手工课");

        app.current = main;
        app.tap(R.id.mainBottomChat);
        app.tap(R.id.chatTalkSearchView);
        app.follow(5000);
        Activity results = app.current;
        search("用户");
        AppDriver.waitUntil(5000, () -> app.visibleTexts().containsAll(List.of("用户0085", "用户0084", "用户0083", "2条相关聊天记录")));
        assertTrue(!app.visibleTexts().contains("用户0082"));
        AppDriver.tap(app.view(R.id.chatSearchMainContract).findViewById(R.id.chatSearchItemMoreCL));
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("用户0082"));
        assertEquals(4, java.util.Collections.frequency(app.visibleTexts(), "回粉"));
        AppDriver.tap(inRowOf("用户0082", R.id.chatSearchFollowView));
        AppDriver.waitUntil(5000, () -> "关注成功".equals(AppDriver.lastToast()) && app.visibleTexts().contains("互为好友"));
        assertEquals(1, AppModuleTest.call(com.jalvilia.uedata.tools.TokenUtils.getTokenStr(), "self/contact/search", "key", "用户0082", "page", "1")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("is_my_idol").getAsInt());

        // The community chat's two records -> one of them in the chat.
        app.current = results;
        AppDriver.tap(itemOf("2条相关聊天记录"));
        app.follow(5000);
        Activity records = app.current;
        AppDriver.waitUntil(5000, () -> app.visibleTexts().containsAll(List.of("欢迎新用户", "新用户请先看群公告")));
        AppDriver.tap(itemOf("欢迎新用户"));
        app.follow(5000);
        assertTrue(app.current instanceof ChatActivity);
        waitShown("欢迎新用户");

        // Find by link: the events shared into the chat -> one's detail.
        app.current = records;
        app.tap(R.id.chatContentFindLineIV);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().containsAll(List.of("周末晨跑团", "亲子手工课")));
        AppDriver.tap(itemOf("亲子手工课"));
        app.follow(5000);
        assertTrue(app.current instanceof com.jalvilia.ueactivity.ui.activity.ActDetailActivity);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("阳光社区活动中心"));
    }

    /** An emoji from the backend's packs; copy, forward and delete from a message's menu; an event card; a vest's avatar. */
    @Test
    public void emojiCopyForwardDeleteAndAnEventCardInTheCommunityChat() throws Exception {
        logIn("13800000091");
        openCommunityChat();
        Activity chat = app.current;
        app.tap(R.id.chatEditEmoji);
        ViewGroup emoji = app.view(R.id.emojiContentRecView);
        AppDriver.waitUntil(5000, () -> emoji.getChildCount() == 2);
        assertEquals(2, ((ViewGroup) app.view(R.id.emojiTitleRecView)).getChildCount());
        AppDriver.tap(emoji.getChildAt(1));
        AppDriver.waitUntil(5000, () -> carried("crowd/" + COMMUNITY_CROWD + " ", "\"type\":6,\"crowd_id\":1,"));
        assertTrue(stored(COMMUNITY_CROWD).contains("https://static.example/expression/1/2.gif"));

        send("周六上午去爬山");
        waitShown("周六上午去爬山");
        fromMenu("周六上午去爬山", R.id.selectChatCopyLL);
        assertEquals("周六上午去爬山", ((android.content.ClipboardManager) chat.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        // Forwarded to the village's chat.
        fromMenu("周六上午去爬山", R.id.selectChatShareLL);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("阳光花园"));
        AppDriver.tap(app.view(R.id.forwardContractVillage).findViewById(R.id.chatTalkCheckBox));
        app.tap(R.id.navigationRightButton);
        int village = com.jalvilia.uedata.tools.CommunityTools.getInstance(chat).getResidential().getCrowd().getId();
        AppDriver.waitUntil(5000, () -> carried("crowd/" + village + " ", "周六上午去爬山"));
        assertTrue(stored(village).contains("周六上午去爬山"));

        app.current = chat;
        send("发错群了");
        waitShown("发错群了");
        fromMenu("发错群了", R.id.selectChatDeleteLL);
        AppDriver.tap(app.dialog("TipsSelectDialog").requireView().findViewById(R.id.tipsSelectLeftTV));
        AppDriver.waitUntil(5000, () -> !app.visibleTexts().contains("发错群了"));
        assertTrue(!stored(COMMUNITY_CROWD).contains("发错群了"));

        // A neighbour in a vest shares an event: its card opens the event, the avatar the vest.
        shareEvents("周末晨跑团");
        waitShown("周末晨跑团");
        AppDriver.tap(inRowOf("周末晨跑团", R.id.chatContentActCL));
        app.follow(5000);
        assertTrue(app.current instanceof com.jalvilia.ueactivity.ui.activity.ActDetailActivity);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("阳光公园东门"));
        app.current = chat;
        AppDriver.tap(inRowOf("周末晨跑团", R.id.itemChatContentIconIV));
        app.follow(5000);
        assertTrue(app.current instanceof com.jalvilia.main.ui.activity.VestActivity);
        assertTrue(app.visibleTexts().contains("神秘邻居"));
    }

    /** The answer's data of an SMS login through the backend, as another phone does it. */
    private static com.google.gson.JsonObject signIn(String phone) {
        AppModuleTest.call(null, "index/send_sms_code", "phone", phone);
        return AppModuleTest.call(null, "index/sms_code_login", "phone", phone, "code", AppDriver.BACKEND.smsCode(phone)).getAsJsonObject("data");
    }

    /** Long-press on the message, then the menu's item. */
    private void fromMenu(String text, int item) {
        inRowOf(text, R.id.itemChatContentMsgLL).performLongClick();
        AppDriver.idle();
        AppDriver.tap(app.dialog("SelectTextDialog").requireView().findViewById(item));
    }

    /** A neighbour in a vest (神秘邻居) shares the seed events 1, 2, ... into the community chat as cards. */
    private static void shareEvents(String... names) throws Exception {
        MqttClient phone = new MqttClient(AppDriver.BROKER, "mobile_10099", new MemoryPersistence());
        phone.connect();
        for (int i = 0; i < names.length; i++) {
            com.google.gson.JsonObject body = com.google.gson.JsonParser.parseString(
                    new String(crowdMessage(UUID.randomUUID().toString(), 5, null, null), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            com.google.gson.JsonObject data = body.getAsJsonObject("message_data");
            data.getAsJsonObject("user").addProperty("role_tag_type", 40);
            data.getAsJsonObject("user").addProperty("nickname", "神秘邻居");
            data.getAsJsonObject("data").addProperty("activity_id", "" + (i + 1));
            data.getAsJsonObject("data").addProperty("activity_name", names[i]);
            phone.publish("crowd/" + COMMUNITY_CROWD, body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), 0, false);
        }
        phone.disconnect();
    }

    @Test
    public void aMemberLeavesATribesChannelFromTheGroupsPage() {
        logIn("13800000051");
        // Home tab: joining the running tribe opens its chat; its page offers to leave.
        AppDriver.waitUntil(8000, () -> app.visibleTexts().contains("跑步部落"));
        AppDriver.tap(inRowOf("跑步部落", R.id.communityAddTV));
        app.follow(5000);
        assertTrue(app.current instanceof ChatActivity);
        app.tap(R.id.btnImageButtonRight);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("每周末一起晨跑"));
        assertEquals(View.VISIBLE, app.view(R.id.groupDetailExitTV).getVisibility());

        app.tap(R.id.groupDetailExitTV);
        AppDriver.tap(app.dialog("TipsSelectDialog").requireView().findViewById(R.id.tipsSelectLeftTV));
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("退出成功"));
        AppDriver.waitUntil(5000, () -> app.current.isFinishing());

        // Back home, the tribe can be joined again: the backend no longer counts the user in.
        app.current = main;
        AppDriver.waitUntil(5000, () -> "加入".contentEquals(((TextView) inRowOf("跑步部落", R.id.communityAddTV)).getText()));
    }

    @Test
    public void theTribesOwnerRemovesAMemberFromTheChannel() {
        ownerOpensTheRunningTribeJoinedBy("13800000061");
        // Members -> the edit entry -> remove.
        app.tap(R.id.groupDetailMemberBgView);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("用户0061"));
        androidx.recyclerview.widget.RecyclerView members = app.view(R.id.groupMemberRecView);
        AppDriver.tap(members.getChildAt(members.getChildCount() - 1));
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("用户0061"));
        AppDriver.tap(inRowOf("用户0061", R.id.groupMemberDeleteCheckBox));
        app.tap(R.id.navigationRightButton);
        AppDriver.tap(app.dialog("TipsSelectDialog").requireView().findViewById(R.id.tipsSelectLeftTV));
        AppDriver.waitUntil(5000, () -> !app.visibleTexts().contains("用户0061"));
        assertTrue(app.visibleTexts().contains("部落阿杰"));
    }

    @Test
    public void theTribesOwnerMakesAMemberAnAdministrator() {
        ownerOpensTheRunningTribeJoinedBy("13800000071");
        // Management -> administrators -> add -> pick the member.
        app.tap(R.id.groupDetailManagementBgCL);
        app.follow(5000);
        app.tap(R.id.groupManagementManagerLL);
        app.follow(5000);
        Activity administrators = app.current;
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("频道管理员 (0/10)"));
        AppDriver.tap(((ViewGroup) app.view(R.id.groupAdministratorRecView)).getChildAt(0));
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("用户0071"));
        AppDriver.tap(inRowOf("用户0071", R.id.groupMemberDeleteCheckBox));
        app.tap(R.id.navigationRightButton);
        AppDriver.tap(app.dialog("TipsSelectDialog").requireView().findViewById(R.id.tipsSelectLeftTV));
        AppDriver.waitUntil(5000, () -> app.current.isFinishing());
        app.current = administrators;
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("频道管理员 (1/10)"));
        assertTrue(app.visibleTexts().contains("用户0071"));
    }

    /** An event's host dissolves its group from the group's page; its chat leaves the store and the search. */
    @Test
    public void theEventsHostDissolvesItsGroupFromTheGroupsPage() {
        AppDriver.BACKEND.hostParty("13800000181", "周末骑行", "滨江绿道", System.currentTimeMillis() / 1000 + 7200, "13800000182");
        logIn("13800000181");
        openEventGroup("骑行", "周末骑行");
        send("骑行改到周日");
        waitShown("骑行改到周日");
        Activity chat = app.current;
        AppDriver.waitUntil(5000, () -> SQLUserBox.INSTANCE.getUser("周末骑行") != null);
        app.tap(R.id.btnImageButtonRight);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("解散频道"));
        app.tap(R.id.groupDetailExitTV);
        assertTrue(app.visibleTexts().contains("解散频道后你将失去该频道的所有信息，确认要解散吗？"));
        AppDriver.tap(app.dialog("TipsSelectDialog").requireView().findViewById(R.id.tipsSelectLeftTV));
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("解散成功"));
        AppDriver.waitUntil(5000, () -> app.current.isFinishing() && chat.isFinishing());
        AppDriver.waitUntil(5000, () -> SQLUserBox.INSTANCE.getUser("周末骑行") == null);
        // Neither the backend's groups nor the stored messages hold it any more.
        app.current = main;
        app.tap(R.id.chatTalkSearchView);
        app.follow(5000);
        search("骑行");
        AppDriver.waitUntil(5000, () -> app.view(R.id.chatSearchMainNullTV).getVisibility() == View.VISIBLE);
    }

    /** An event's host searches its members, then from one's page mutes and blacklists the member and takes both back, and makes it an administrator. */
    @Test
    public void theEventsHostSearchesItsMembersAndMutesAndBlacklistsOne() {
        AppDriver.BACKEND.hostParty("13800000185", "夜跑打卡", "滨江绿道", System.currentTimeMillis() / 1000 + 7200, "13800000186", "13800000196");
        logIn("13800000185");
        openEventGroup("夜跑", "夜跑打卡");
        app.tap(R.id.btnImageButtonRight);
        app.follow(5000);
        waitForGroupPage("夜跑打卡");
        app.tap(R.id.groupDetailMemberBgView);
        app.follow(5000);
        Activity members = app.current;
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("用户0196"));
        app.tap(R.id.groupMemberSearchView);
        app.follow(5000);
        findMember("6");
        AppDriver.waitUntil(5000, () -> app.visibleTexts().containsAll(List.of("用户0186", "用户0196")));
        assertTrue(!app.visibleTexts().contains("用户0185"));
        findMember("张");
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("没有搜索到“张”相关数据"));
        assertTrue(!app.visibleTexts().contains("用户0186"));

        // The member's page -> a message (the chat is kept here) -> more.
        app.current = members;
        AppDriver.tap(itemOf("用户0186"));
        app.follow(5000);
        Activity page = app.current;
        AppDriver.waitUntil(5000, () -> find(app.current.getWindow().getDecorView(), "用户0186") != null);
        app.tap(R.id.sponsorHeaderMessageTV);
        app.current = main;
        app.follow(5000);
        send("你好，欢迎来夜跑");
        waitShown("你好，欢迎来夜跑");
        app.current = page;
        int asked = AppDriver.BACKEND.requests().size();
        app.tap(R.id.btnImageButtonRight);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> AppDriver.BACKEND.requests().lastIndexOf("user/info") >= asked);
        assertTrue(app.visibleTexts().containsAll(List.of("禁言", "设为管理员", "加入黑名单")));
        assertEquals("0 0", memberState());

        app.tap(R.id.memberMoreMuteSB);
        AppDriver.waitUntil(5000, () -> "已禁言".equals(AppDriver.lastToast()));
        assertEquals("2 0", memberState());
        // Opened again, the page shows the member muted and sends nothing until the host unmutes.
        app.current.finish();
        app.current = page;
        int mutes = java.util.Collections.frequency(AppDriver.BACKEND.requests(), "crowd/set_member_status");
        app.tap(R.id.btnImageButtonRight);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> ((cn.meldaTec.lib.view.SwitchButton) app.view(R.id.memberMoreMuteSB)).isChecked());
        app.tap(R.id.memberMoreMuteSB);
        AppDriver.waitUntil(5000, () -> "已取消禁言".equals(AppDriver.lastToast()));
        assertEquals(mutes + 1, java.util.Collections.frequency(AppDriver.BACKEND.requests(), "crowd/set_member_status"));
        app.tap(R.id.memberMoreBlackSB);
        assertTrue(app.visibleTexts().contains("拉黑该用户后，你们将不能再联系了"));
        AppDriver.tap(app.dialog("TipsSelectDialog").requireView().findViewById(R.id.tipsSelectLeftTV));
        AppDriver.waitUntil(5000, () -> "已拉黑".equals(AppDriver.lastToast()));
        assertEquals("1 1", memberState());
        app.tap(R.id.memberMoreBlackSB);
        AppDriver.waitUntil(5000, () -> "已取消".equals(AppDriver.lastToast()));
        assertEquals("1 0", memberState());

        // Made an administrator, the member's page opened again shows the switch on.
        app.tap(R.id.memberMoreSetManagerSB);
        AppDriver.waitUntil(5000, () -> "添加成功".equals(AppDriver.lastToast()));
        app.current.finish();
        app.current = page;
        app.tap(R.id.btnImageButtonRight);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> ((cn.meldaTec.lib.view.SwitchButton) app.view(R.id.memberMoreSetManagerSB)).isChecked());
    }

    /** Messages tab -> search -> the event's group -> its chat. */
    private void openEventGroup(String key, String name) {
        app.tap(R.id.mainBottomChat);
        app.tap(R.id.chatTalkSearchView);
        app.follow(5000);
        search(key);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains(name));
        AppDriver.tap(inRowOf(name, R.id.chatSearchCL));
        app.current = main;
        app.follow(5000);
        assertTrue(app.current instanceof ChatActivity);
    }

    /** Types the key into the member search and presses the keyboard's search key. */
    private void findMember(String key) {
        app.type(R.id.groupMemberSearchFindET, key);
        ((TextView) app.view(R.id.groupMemberSearchFindET)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppDriver.idle();
    }

    /** "status blacklisted" of the member on the more screen, as the backend answers the host (user/info). */
    private String memberState() {
        android.content.Intent i = app.current.getIntent();
        com.google.gson.JsonObject o = AppModuleTest.call(com.jalvilia.uedata.tools.TokenUtils.getTokenStr(), "user/info",
                "user_id", "" + i.getIntExtra("userId", 0), "crowd_id", "" + i.getIntExtra("groupId", 0)).getAsJsonObject("data");
        return o.getAsJsonObject("crowd_user_info").get("status").getAsInt() + " " + o.get("is_in_my_blacklist").getAsInt();
    }

    /** A neighbour joins the running tribe from the home tab; its owner logs in and opens the tribe's page. */
    private void ownerOpensTheRunningTribeJoinedBy(String neighbour) {
        logIn(neighbour);
        AppDriver.waitUntil(8000, () -> app.visibleTexts().contains("跑步部落"));
        AppDriver.tap(inRowOf("跑步部落", R.id.communityAddTV));
        app.follow(5000);
        assertTrue(app.current instanceof ChatActivity);
        switchTo(TRIBE_OWNER);
        AppDriver.waitUntil(8000, () -> app.visibleTexts().contains("跑步部落"));
        AppDriver.tap(inRowOf("跑步部落", R.id.communityAddTV));
        app.follow(5000);
        app.tap(R.id.btnImageButtonRight);
        app.follow(5000);
        waitForGroupPage("跑步部落");
    }

    /** Waits until the group's page shows its group: what its taps hand on comes with crowd/info. */
    private void waitForGroupPage(String name) {
        AppDriver.waitUntil(5000, () -> name.contentEquals(((TextView) app.view(R.id.groupDetailNameTV)).getText()));
    }

    /** In an event's group chat a member puts on a vest from the group's page and takes it off again. */
    @Test
    public void aMemberWearsAVestInTheEventsGroupAndTakesItOff() throws Exception {
        AppDriver.BACKEND.hostParty("13800000172", "湖畔露营", "湿地公园", System.currentTimeMillis() / 1000 + 7200, "13800000171");
        AppModuleTest.call(signIn("13800000171").get("access_token").getAsString(), "self/vest/add_vest", "nickname", "林间小鹿", "avatar", "");
        logIn("13800000171");
        // Messages tab -> search -> the event's group -> its chat -> the group's page.
        openEventGroup("露营", "湖畔露营");
        app.tap(R.id.btnImageButtonRight);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("用户0171"));
        assertEquals(View.VISIBLE, app.view(R.id.groupDetailVestLL).getVisibility());

        app.tap(R.id.groupDetailVestSB);
        AppDriver.waitUntil(5000, () -> "已穿上马甲".equals(AppDriver.lastToast()));
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("林间小鹿") && !app.visibleTexts().contains("用户0171"));

        // A change among the group's members (a system message to the user) reloads its details: the vest stays on.
        int crowd = ((com.jalvilia.chat.ui.activity.GroupDetailActivity) app.current).onID();
        long loads = AppDriver.BACKEND.requests().stream().filter("crowd/info"::equals).count();
        MessageData changed = new MessageData();
        changed.setCrowdId(crowd);
        MessageBody system = new MessageBody();
        system.setMessageType(3);
        system.setMessageDataType(2);
        system.setMessageData(changed);
        MqttClient server = new MqttClient(AppDriver.BROKER, "server_system", new MemoryPersistence());
        server.connect();
        server.publish("user/" + DataTools.getId() + "/system", new Gson().toJson(system).getBytes(java.nio.charset.StandardCharsets.UTF_8), 0, false);
        server.disconnect();
        AppDriver.waitUntil(10000, () -> AppDriver.BACKEND.requests().stream().filter("crowd/info"::equals).count() > loads);
        AppDriver.idle();
        assertTrue(((cn.meldaTec.lib.view.SwitchButton) app.view(R.id.groupDetailVestSB)).isChecked());

        app.tap(R.id.groupDetailVestSB);
        AppDriver.tap(app.dialog("TipsSelectDialog").requireView().findViewById(R.id.tipsSelectLeftTV));
        AppDriver.waitUntil(5000, () -> "已脱下马甲".equals(AppDriver.lastToast()));
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("用户0171") && !app.visibleTexts().contains("林间小鹿"));
    }

    /** Types the key into the search screen and presses the keyboard's search key. */
    private void search(String key) {
        app.type(R.id.chatSearchMainFindET, key);
        ((TextView) app.view(R.id.chatSearchMainFindET)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppDriver.idle();
    }

    /** A view in whichever dialog fragment shows it. */
    private View inDialog(int id) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) app.current)
                .getSupportFragmentManager().getFragments()) {
            View v = f instanceof androidx.fragment.app.DialogFragment && f.getView() != null ? f.getView().findViewById(id) : null;
            if (v != null) return v;
        }
        throw new AssertionError("no dialog with " + app.current.getResources().getResourceEntryName(id));
    }

    @Test
    public void aMemberReportsTheGroupWithAPicture() throws Exception {
        logIn("13800000032");
        openCommunityChat();
        app.tap(R.id.btnImageButtonRight);
        app.follow(5000);
        app.tap(R.id.groupDetailReportTV);
        app.follow(5000);
        AppDriver.tap(itemOf("存在欺诈骗钱行为"));
        app.type(R.id.chatReportContentET, "有人在群里以团购为名收钱后不发货");
        AppDriver.tap(((ViewGroup) app.view(R.id.chatReportImgRecView)).getChildAt(0));
        AppDriver.tap(inDialog(R.id.imgSelectPhotoLL));
        app.pickPicture("evidence.jpg");
        assertTrue("no contact yet: no sending", !app.view(R.id.chatReportSubmitBT).isEnabled());
        app.type(R.id.complainSuggestionContactET, "13800000032");
        assertTrue(app.view(R.id.chatReportSubmitBT).isEnabled());
        // The picture taken away and picked again last, the report can still be sent.
        AppDriver.tap(app.view(R.id.selectImgDeleteIV));
        AppDriver.idle();
        assertTrue(!app.view(R.id.chatReportSubmitBT).isEnabled());
        AppDriver.tap(((ViewGroup) app.view(R.id.chatReportImgRecView)).getChildAt(0));
        AppDriver.tap(inDialog(R.id.imgSelectPhotoLL));
        app.pickPicture("evidence.jpg");
        assertTrue(app.view(R.id.chatReportSubmitBT).isEnabled());
        app.tap(R.id.chatReportSubmitBT);
        AppDriver.waitUntil(15000, () -> app.visibleTexts().contains("您的举报已反馈给客服，请等待处理"));
        List<String> reports = AppDriver.BACKEND.reports();
        assertEquals(1, reports.size());
        assertTrue(reports.get(0), reports.get(0).startsWith("1 " + COMMUNITY_CROWD + " 2 有人在群里以团购为名收钱后不发货 http://127.0.0.1:")
                && reports.get(0).contains("/goin/chat") && reports.get(0).endsWith(" 13800000032"));
    }

    /** A crowd message from user 10099 as SendChat builds it. */
    private static byte[] crowdMessage(String uuid, int type, String text, String revokes) {
        MessageUser user = new MessageUser();
        user.setId(10099);
        user.setNickname("楼上邻居");
        user.setAvatar("https://static.example/avatar/default.png");
        user.setRoleTagType(30);
        MsgContent content = new MsgContent();
        content.setContent(text);
        content.setMessageId(revokes);
        MessageData data = new MessageData();
        data.setType(type);
        data.setCrowdId(COMMUNITY_CROWD);
        data.setClientId("mobile_10099");
        data.setSendAt(System.currentTimeMillis());
        data.setMessageId(uuid);
        data.setUser(user);
        data.setData(content);
        MessageBody body = new MessageBody();
        body.setMessageType(2);
        body.setMessageData(data);
        return new Gson().toJson(body).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
