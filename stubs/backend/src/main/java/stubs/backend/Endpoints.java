// Stand-in for the app's REST backend (not the real server), used by the tests and the start command.
package stubs.backend;

import com.google.gson.JsonObject;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;
import stubs.backend.State.Crowd;
import stubs.backend.State.Follow;
import stubs.backend.State.Residential;
import stubs.backend.State.Sms;
import stubs.backend.State.Tribe;
import stubs.backend.State.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.backend.BackendServer.Access.LOGIN;
import static stubs.backend.BackendServer.Access.PUBLIC;

/**
 * The endpoints of com/jalvilia/uedata/net/IUEService.kt served so far, by path. Each answers
 * from {@link State}; the JSON shapes are the app's beans (see State's views).
 */
final class Endpoints {
    /** Page size of the paged lists (the presenters page by 10). */
    static final int PAGE = 10;

    private Endpoints() {}

    static void register(BackendServer s) {
        // ---- start and login
        s.on("index/send_sms_code", PUBLIC, Endpoints::sendSmsCode);
        s.on("index/sms_code_login", PUBLIC, Endpoints::smsCodeLogin);
        s.on("index/aurora_login", PUBLIC, Endpoints::auroraLogin);
        s.on("index/app_update", PUBLIC, c -> c.state.release);
        s.on("self/info", LOGIN, c -> c.state.userDetail(c.user, c.token));
        s.on("self/get_offline_chat_record", LOGIN, Endpoints::offlineChatRecord);

        // ---- home tab
        s.on("dashboard/carousel_list", PUBLIC, Endpoints::bannerList);
        s.on("community/near_me_index", PUBLIC, Endpoints::nearMeIndex);
        s.on("community/tribe_index", PUBLIC, Endpoints::tribeIndex);
        s.on("self/residential_info", LOGIN, c -> c.state.myCommunity(c.user));
        s.on("self/switch_residential", LOGIN, Endpoints::switchResidential);
        s.on("self/switch_residential_v818", LOGIN, Endpoints::switchResidential);
        s.on("self/join_tribe", LOGIN, Endpoints::joinTribe);

        // ---- contacts, profiles, groups
        s.on("self/contact/idol_index", LOGIN, c -> followList(c, true));
        s.on("self/contact/fans_index", LOGIN, c -> followList(c, false));
        s.on("self/follow", LOGIN, Endpoints::follow);
        s.on("self/cancel_follow", LOGIN, Endpoints::cancelFollow);
        s.on("user/info", PUBLIC, Endpoints::userInfo);
        s.on("crowd/info", LOGIN, Endpoints::crowdInfo);
    }

    // ------------------------------------------------------------------------ login

    private static String phone(Call c) {
        String phone = c.need("phone");
        if (!phone.matches("1\\d{10}")) throw new ApiError(400, "手机号格式不正确");
        return phone;
    }

    /** phone -> {msg_id}; the code (6 digits) is kept for that phone, see BackendServer.smsCode. */
    private static Object sendSmsCode(Call c) {
        Sms sms = new Sms();
        sms.phone = phone(c);
        sms.code = c.state.randomDigits(6);
        sms.msgId = c.state.randomHex(8);
        sms.sentAt = c.state.now();
        c.state.sms.put(sms.phone, sms);
        // No text message is sent: the code is only stored under the phone number and, when
        // printSms is set, printed to standard output.
        if (c.state.server.printSms) System.out.println("SMS to " + sms.phone + ": " + sms.code);
        return new Reply(Json.obj("msg_id", sms.msgId), "验证码已发送", null);
    }

    /** phone, code, device_id, msg_id -> UserInfoDetail; the user is created on first login. */
    private static Object smsCodeLogin(Call c) {
        String phone = phone(c);
        String code = c.need("code");
        Sms sms = c.state.sms.get(phone);
        if (sms == null) throw new ApiError(400, "请先获取验证码");
        String msgId = c.str("msg_id");
        if (!code.equals(sms.code) || (!msgId.isEmpty() && !msgId.equals(sms.msgId))) {
            throw new ApiError(400, "验证码错误");
        }
        c.state.sms.remove(phone); // a code is good for one login
        User u = c.state.userForPhone(phone);
        return new Reply(c.state.userDetail(u, c.state.login(u, c.str("device_id"))), "登录成功", null);
    }

    /** token (from the one-click verification), device_id -> UserInfoDetail. */
    private static Object auroraLogin(Call c) {
        String phone = c.state.oneClick.remove(c.str("token"));
        if (phone == null) throw new ApiError(400, "一键登录不可用，请使用验证码登录");
        User u = c.state.userForPhone(phone);
        return new Reply(c.state.userDetail(u, c.state.login(u, c.str("device_id"))), "登录成功", null);
    }

    /**
     * last_receive_message_id, last_receive_message_send_at -> [OfflineBean] kept for the user
     * and sent after that message.
     */
    private static Object offlineChatRecord(Call c) {
        long after = c.lng("last_receive_message_send_at", 0);
        String lastId = c.str("last_receive_message_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : c.state.offline.getOrDefault(c.user.id, List.of())) {
            long at = m.has("send_at") ? m.get("send_at").getAsLong() : 0;
            String id = m.has("message_id") ? m.get("message_id").getAsString() : "";
            if (at >= after && !id.equals(lastId)) out.add(m);
        }
        return out;
    }

    // ------------------------------------------------------------------------ home tab

    /** class_type (1 home, 2 events) -> [BannerBean]. */
    private static Object bannerList(Call c) {
        int type = c.num("class_type", 1);
        return c.state.banners.stream().filter(b -> b.classType == type)
                .sorted(Comparator.comparingInt((State.Banner b) -> b.sort))
                .map(b -> Json.obj("id", b.id, "class_type", b.classType, "title", b.title, "image", b.image,
                        "type", b.type, "value", b.value, "sort", b.sort))
                .toList();
    }

    /** page, city_id -> [ResidentialBean]: communities with their residentials. */
    private static Object nearMeIndex(Call c) {
        String city = c.str("city_id");
        List<JsonObject> all = c.state.communities.values().stream()
                .filter(x -> city.isEmpty() || city.equals(x.cityId))
                .map(x -> Json.obj("id", x.id, "name", x.name, "residential_list",
                        c.state.residentials.values().stream().filter(r -> r.communityId == x.id)
                                .map(r -> Json.obj("id", r.id, "community_id", r.communityId, "name", r.name)).toList()))
                .toList();
        return new Reply(Json.page(all, c.num("page", 1), 20), "success", all.size());
    }

    /** community_id, page -> [Tribe] of that community, is_me_joined for the caller. */
    private static Object tribeIndex(Call c) {
        int community = c.num("community_id", 0);
        List<JsonObject> all = c.state.tribes.values().stream().filter(t -> t.communityId == community)
                .map(t -> c.state.tribe(t, c.user)).toList();
        return new Reply(Json.page(all, c.num("page", 1), PAGE), "success", all.size());
    }

    /** residential_id -> MyCommunityBean after moving the user there. */
    private static Object switchResidential(Call c) {
        Residential r = c.state.residentials.get(c.needNum("residential_id"));
        if (r == null) throw new ApiError(400, "小区不存在");
        c.state.moveTo(c.user, r);
        return new Reply(c.state.myCommunity(c.user), "切换成功", null);
    }

    /** tribe_id -> CrowdBean of the tribe's chat, which the user has joined. */
    private static Object joinTribe(Call c) {
        Tribe t = c.state.tribes.get(c.needNum("tribe_id"));
        if (t == null) throw new ApiError(400, "部落不存在");
        Crowd crowd = c.state.crowds.get(t.crowdId);
        c.state.join(crowd, c.user, State.ROLE_MEMBER);
        return new Reply(c.state.crowd(crowd), "加入成功", null);
    }

    // ------------------------------------------------------------------------ contacts

    /** page -> FFBean {data_list, total}: whom the user follows (idols) or who follows the user. */
    private static Object followList(Call c, boolean idols) {
        List<JsonObject> all = new ArrayList<>();
        List<Follow> fs = new ArrayList<>(c.state.follows);
        fs.sort(Comparator.comparingInt((Follow f) -> f.id).reversed());
        for (Follow f : fs) {
            if ((idols ? f.from : f.to) != c.user.id) continue;
            User other = c.state.users.get(idols ? f.to : f.from);
            if (other != null) all.add(c.state.followItem(f, c.user, other));
        }
        return new Reply(Json.obj("data_list", Json.page(all, c.num("page", 1), PAGE), "total", all.size()),
                "success", all.size());
    }

    private static User otherUser(Call c, String field) {
        User other = c.state.users.get(c.needNum(field));
        if (other == null) throw new ApiError(400, "用户不存在");
        return other;
    }

    /** to_user_id -> nothing; the user now follows that user. */
    private static Object follow(Call c) {
        User other = otherUser(c, "to_user_id");
        if (other.id == c.user.id) throw new ApiError(400, "不能关注自己");
        c.state.follow(c.user, other);
        return new Reply(null, "关注成功", null);
    }

    /** to_user_id -> nothing; the follow is removed. */
    private static Object cancelFollow(Call c) {
        c.state.unfollow(c.user, otherUser(c, "to_user_id"));
        return new Reply(null, "已取消关注", null);
    }

    /** user_id[, crowd_id] -> UserInfo as the caller sees it (follow_status, crowd_user_info). */
    private static Object userInfo(Call c) {
        User other = otherUser(c, "user_id");
        JsonObject o = c.user != null && c.user.id == other.id ? c.state.userSelf(other) : c.state.userPublic(other, c.user);
        Crowd crowd = c.state.crowds.get(c.num("crowd_id", 0));
        if (crowd != null && crowd.members.containsKey(other.id)) {
            o.add("crowd_user_info", c.state.member(crowd.members.get(other.id), crowd));
        }
        return o;
    }

    /** crowd_id -> GroupBean, with the members and the caller's own membership. */
    private static Object crowdInfo(Call c) {
        Crowd crowd = c.state.crowds.get(c.needNum("crowd_id"));
        if (crowd == null) throw new ApiError(400, "群组不存在");
        return c.state.group(crowd, c.user);
    }
}
