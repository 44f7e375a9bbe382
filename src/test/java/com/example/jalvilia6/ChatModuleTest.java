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
 * Job 13, conversations over MQTT: two users of one device (a second login, as Robolectric runs one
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
    public void twoUsersExchangeMessagesInTheGroupAndOneToOneThroughTheBroker() {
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

    @Test
    public void theGroupsMembersAreListedFromItsPage() {
        logIn(KEEPER);
        openCommunityChat();
        app.tap(R.id.btnImageButtonRight);
        app.follow(5000);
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
    }

    /** Job 15: in an event's group chat a member puts on a vest from the group's page and takes it off again. */
    @Test
    public void aMemberWearsAVestInTheEventsGroupAndTakesItOff() {
        AppDriver.BACKEND.hostParty("13800000172", "湖畔露营", "湿地公园", System.currentTimeMillis() / 1000 + 7200, "13800000171");
        AppModuleTest.call(null, "index/send_sms_code", "phone", "13800000171");
        String token = AppModuleTest.call(null, "index/sms_code_login", "phone", "13800000171", "code",
                AppDriver.BACKEND.smsCode("13800000171")).getAsJsonObject("data").get("access_token").getAsString();
        AppModuleTest.call(token, "self/vest/add_vest", "nickname", "林间小鹿", "avatar", "");
        logIn("13800000171");
        // Messages tab -> search -> the event's group -> its chat -> the group's page.
        app.tap(R.id.mainBottomChat);
        app.tap(R.id.chatTalkSearchView);
        app.follow(5000);
        search("露营");
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("湖畔露营"));
        AppDriver.tap(inRowOf("湖畔露营", R.id.chatSearchCL));
        app.current = main;
        app.follow(5000);
        assertTrue(app.current instanceof ChatActivity);
        app.tap(R.id.btnImageButtonRight);
        app.follow(5000);
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("用户0171"));
        assertEquals(View.VISIBLE, app.view(R.id.groupDetailVestLL).getVisibility());

        app.tap(R.id.groupDetailVestSB);
        AppDriver.waitUntil(5000, () -> "已穿上马甲".equals(AppDriver.lastToast()));
        AppDriver.waitUntil(5000, () -> app.visibleTexts().contains("林间小鹿") && !app.visibleTexts().contains("用户0171"));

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
