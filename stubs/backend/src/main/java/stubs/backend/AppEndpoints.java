// Stand-in for the app's REST backend (not the real server): the app module's endpoints (notices, event comments, daily sign-in).
package stubs.backend;

import com.google.gson.JsonObject;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;
import stubs.backend.State.Act;
import stubs.backend.State.Comment;
import stubs.backend.State.Notice;
import stubs.backend.State.User;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;
import java.util.stream.Collectors;

import static stubs.backend.BackendServer.Access.LOGIN;
import static stubs.backend.BackendServer.Access.PUBLIC;

/** Notices (self/notice/*), event comments (activity/comment/*) and the daily sign-in (self/sign/*). */
final class AppEndpoints {
    /** Notice types, as NoticeMainActivity opens them. */
    static final int NOTICE_ACT = 1, NOTICE_UPDATE = 2, NOTICE_MSG = 3;

    private AppEndpoints() {}

    static void register(BackendServer s) {
        s.on("self/notice/type_list", LOGIN, AppEndpoints::noticeTypes);
        s.on("self/notice/index", LOGIN, AppEndpoints::noticeIndex);

        s.on("activity/comment/comment_index", PUBLIC, c -> commentList(c, c.needNum("activity_id"), 0));
        s.on("activity/comment/comment_reply_index", PUBLIC, c -> commentList(c, 0, c.needNum("reply_id")));
        s.on("activity/comment/comment_info", PUBLIC, c -> comment(c.state, comment(c, "comment_id"), c.user));
        s.on("activity/comment/comment", LOGIN, AppEndpoints::addComment);
        s.on("activity/comment/comment_praise", LOGIN, c -> praise(c, true));
        s.on("activity/comment/comment_cancel_praise", LOGIN, c -> praise(c, false));

        s.on("self/sign/week_statistics", LOGIN, AppEndpoints::signWeek);
        s.on("self/sign/sign", LOGIN, AppEndpoints::sign);

        // The legacy screens' URLs (com/example/uefun6/variable/Variable.java); check_in, statistics and
        // statistics_graph_data_list are PartyEndpoints' (both kinds of screen read their answers).
        s.on("self/activity_management/schedule", LOGIN, AppEndpoints::schedule);
        s.on("activity/info", LOGIN, AppEndpoints::partyInfo);
        s.on("self/activity_management/check_in_statistics", LOGIN, c -> {
            Act p = PartyEndpoints.managed(c);
            long in = p.applies.values().stream().filter(a -> a.checkInAt > 0).count();
            return Json.obj("check_in_total", in, "not_check_in_total", p.applies.size() - in);
        });
        s.on("self/activity_management/check_in_index", LOGIN, c -> applicants(c, true));
        s.on("self/activity_management/not_check_in_index", LOGIN, c -> applicants(c, false));
        s.on("self/activity_management/administrator_index", LOGIN, c -> {
            Act p = PartyEndpoints.managed(c);
            List<Integer> ids = new ArrayList<>(List.of(p.userId));
            ids.addAll(p.admins);
            return ids.stream().map(id -> Json.obj("user", person(c.state.users.get(id)))).collect(Collectors.toList());
        });
        s.on("self/activity_management/authorize_select", LOGIN, c -> {
            PartyEndpoints.managed(c);
            String phone = c.need("phone");
            User u = c.state.users.values().stream().filter(x -> phone.equals(x.phone)).findFirst()
                    .orElseThrow(() -> new ApiError(404, "该用户不存在"));
            return Json.obj("id", u.id, "avatar", u.avatar, "nickname", u.nickname);
        });
        s.on("self/activity_management/authorize", LOGIN, c -> authorize(c, true));
        s.on("self/activity_management/cancel_authorize", LOGIN, c -> authorize(c, false));
    }

    // ------------------------------------------------------------------------ notices

    /**
     * The user's notices of a type, newest first; the update notice comes from the published release,
     * the activity reminders from the events the user takes part in that start within a day.
     */
    private static List<JsonObject> notices(Call c, int type) {
        List<JsonObject> out = new ArrayList<>();
        if (type == NOTICE_UPDATE && c.state.release != null) {
            JsonObject r = c.state.release;
            long at = r.get("updated_at").getAsLong();
            out.add(Json.obj("id", 0, "type", NOTICE_UPDATE, "title", "新版本" + r.get("android_version").getAsString() + "已发布",
                    "from_user_id", 0, "to_user_id", c.user.id, "created_at", at, "updated_at", at,
                    "info", Json.obj("data", r)));
        }
        if (type == NOTICE_ACT) {
            long now = c.state.now();
            c.state.acts.values().stream()
                    .filter(p -> !p.draft && !p.cancelled && (p.userId == c.user.id || p.applies.containsKey(c.user.id))
                            && p.startTime > now && p.startTime - now <= 86400)
                    .sorted(Comparator.comparingLong((Act p) -> p.startTime))
                    .forEach(p -> {
                        long due = Math.max(p.createdAt, p.startTime - 86400);
                        out.add(Json.obj("id", 0, "type", NOTICE_ACT, "title", "「" + p.name + "」即将开始", "from_user_id", 0,
                                "to_user_id", c.user.id, "created_at", due, "updated_at", due,
                                "info", Json.obj("data", Json.obj("activity_id", p.id, "created_at", due, "type", 1))));
                    });
        }
        for (int i = c.state.notices.size() - 1; i >= 0; i--) {
            Notice n = c.state.notices.get(i);
            if (n.to != c.user.id || n.type != type) continue;
            User from = c.state.users.get(n.from);
            out.add(Json.obj("id", n.id, "type", n.type, "title", n.title, "from_user_id", n.from, "to_user_id", n.to,
                    "created_at", n.createdAt, "updated_at", n.createdAt, "info", n.info,
                    "from_user_info", from == null ? null : Json.obj("id", from.id, "nickname", from.nickname, "avatar", from.avatar)));
        }
        return out;
    }

    /** NoticeMainBean per type: the latest notice and how many are unread. */
    private static Object noticeTypes(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (int type : new int[] {NOTICE_ACT, NOTICE_UPDATE, NOTICE_MSG}) {
            List<JsonObject> list = notices(c, type);
            JsonObject o = Json.obj("type", type, "unread_total", (int) c.state.notices.stream()
                    .filter(n -> n.to == c.user.id && n.type == type && !n.read).count());
            if (!list.isEmpty()) {
                JsonObject last = list.get(0).deepCopy();
                last.remove("info");
                last.remove("from_user_info");
                o.add("last_notice", last);
            }
            out.add(o);
        }
        return out;
    }

    /** type -> the notices of that type (now read). */
    private static Object noticeIndex(Call c) {
        int type = c.needNum("type");
        if (type < NOTICE_ACT || type > NOTICE_MSG) throw new ApiError(400, "消息类型错误");
        List<JsonObject> list = notices(c, type);
        c.state.notices.stream().filter(n -> n.to == c.user.id && n.type == type).forEach(n -> n.read = true);
        return list;
    }

    // ------------------------------------------------------------------------ comments

    private static Comment comment(Call c, String field) {
        Comment m = c.state.comments.get(c.needNum(field));
        if (m == null) throw new ApiError(404, "留言不存在");
        return m;
    }

    /** LeaveMsgBean, as the viewer sees it. */
    static JsonObject comment(State s, Comment m, User viewer) {
        User u = s.users.get(m.userId);
        return Json.obj("id", m.id, "activity_id", m.activityId, "user_id", m.userId, "content", m.content,
                "reply_id", m.replyId, "reply_user_id", m.replyUserId, "created_at", m.createdAt, "updated_at", m.createdAt,
                "reply_total", (int) s.comments.values().stream().filter(r -> r.replyId == m.id).count(),
                "praise_total", m.praisedBy.size(), "is_me_praised", viewer != null && m.praisedBy.contains(viewer.id) ? 1 : 0,
                "follow_status", viewer != null && s.follows(viewer.id, m.userId) ? 1 : 0,
                "user", Json.obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar));
    }

    /** The comments on an event (replyId 0) or the replies to a comment, newest first, one page. */
    private static Object commentList(Call c, int activityId, int replyId) {
        if (replyId != 0 && !c.state.comments.containsKey(replyId)) throw new ApiError(404, "留言不存在");
        List<Comment> all = c.state.comments.values().stream()
                .filter(m -> m.replyId == replyId && (replyId != 0 || m.activityId == activityId))
                .sorted(Comparator.comparingInt((Comment m) -> m.id).reversed())
                .collect(Collectors.toList());
        List<JsonObject> page = Json.page(all, c.num("page", 1), Endpoints.PAGE).stream()
                .map(m -> comment(c.state, m, c.user)).collect(Collectors.toList());
        return new Reply(page, "success", all.size());
    }

    /** activity_id, content, reply_id (0: on the event) -> a new comment; a reply tells the one replied to. */
    private static Object addComment(Call c) {
        int activityId = c.needNum("activity_id");
        String content = c.str("content");
        if (content.isEmpty()) throw new ApiError(400, "评论内容不能为空");
        Comment to = c.num("reply_id", 0) == 0 ? null : comment(c, "reply_id");
        if (to != null && to.activityId != activityId) throw new ApiError(400, "留言不属于该活动");
        Comment m = c.state.addComment(c.user, activityId, content, to);
        if (to != null && to.userId != c.user.id) {
            JsonObject data = Json.obj("comment_type", "comment_reply", "content", content, "created_at", m.createdAt,
                    "reply_id", to.id, "activity_info", Json.obj("id", activityId),
                    "from_user_info", Json.obj("id", c.user.id, "nickname", c.user.nickname, "avatar", c.user.avatar));
            c.state.notify(to.userId, c.user, NOTICE_MSG, "回复了你的留言", Json.obj("type", "comment", "data", data));
        }
        return new Reply(String.valueOf(m.id), "评论成功", null);
    }

    private static Object praise(Call c, boolean on) {
        Comment m = comment(c, "comment_id");
        if (on && !m.praisedBy.add(c.user.id)) throw new ApiError(400, "已经点过赞了");
        if (!on && !m.praisedBy.remove(c.user.id)) throw new ApiError(400, "还没有点赞");
        return new Reply(String.valueOf(m.praisedBy.size()), on ? "点赞成功" : "已取消点赞", null);
    }

    // ------------------------------------------------------------------------ daily sign-in

    /** Seeds for the n-th day in a row: 5 more each day, up to the seventh. */
    static int seedFor(int dayInRow) {
        return 5 * Math.min(Math.max(dayInRow, 1), 7);
    }

    private static long dayStart(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /** Days in a row signed, ending on the given day. */
    private static int streakTo(TreeMap<Long, JsonObject> signed, LocalDate day) {
        int n = 0;
        while (signed.containsKey(dayStart(day.minusDays(n)))) n++;
        return n;
    }

    /** SignBean: the days in a row so far and this week, Monday to Sunday. */
    private static Object signWeek(Call c) {
        TreeMap<Long, JsonObject> signed = c.state.signs.computeIfAbsent(c.user.id, k -> new TreeMap<>());
        LocalDate today = LocalDate.now();
        int before = streakTo(signed, today.minusDays(1));
        boolean signedToday = signed.containsKey(dayStart(today));
        List<JsonObject> week = new ArrayList<>();
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            JsonObject record = signed.get(dayStart(d));
            long ahead = d.toEpochDay() - today.toEpochDay();
            Integer will = record != null ? (Integer) record.get("seed").getAsInt()
                    : ahead < 0 ? null : seedFor(before + (int) ahead + 1);
            week.add(Json.obj("day_time", dayStart(d), "is_today", ahead == 0 ? 1 : 0, "sign_record", record,
                    "will_get_seed", will));
        }
        return Json.obj("continuity_sign_days", signedToday ? before + 1 : before, "week_days", week);
    }

    /** Signs today: SignSuccessBean with the seeds given (added to the user's) and tomorrow's. */
    private static Object sign(Call c) {
        TreeMap<Long, JsonObject> signed = c.state.signs.computeIfAbsent(c.user.id, k -> new TreeMap<>());
        LocalDate today = LocalDate.now();
        if (signed.containsKey(dayStart(today))) throw new ApiError(400, "今日已签到");
        int day = streakTo(signed, today.minusDays(1)) + 1;
        int seed = seedFor(day);
        long now = c.state.now();
        signed.put(dayStart(today), Json.obj("id", c.state.nextSignId(), "user_id", c.user.id, "day_time", dayStart(today),
                "seed", seed, "created_at", now, "updated_at", now));
        c.state.addSeed(c.user, 1, seed);
        return new Reply(Json.obj("seed", seed, "sign_time", now, "tomorrow_sign_seed", seedFor(day + 1)), "签到成功", null);
    }

    // ------------------------------------------------------------------------ legacy screens (events)

    private static JsonObject person(User u) {
        return Json.obj("id", u.id, "avatar", u.avatar, "nickname", u.nickname, "mobile", u.phone);
    }

    /** start_time, end_time -> the events the user organises or signed up to starting then, by start. */
    private static Object schedule(Call c) {
        long from = c.lng("start_time", 0), to = c.lng("end_time", Long.MAX_VALUE);
        return c.state.acts.values().stream()
                .filter(p -> !p.draft && (p.userId == c.user.id || p.applies.containsKey(c.user.id)))
                .filter(p -> p.startTime >= from && p.startTime <= to)
                .sorted(Comparator.comparingLong((Act p) -> p.startTime))
                .map(p -> Json.obj("id", p.id, "name", p.name, "thumb", p.thumb, "address", p.address, "start_time", p.startTime))
                .collect(Collectors.toList());
    }

    /** The event; a look by anyone but its organisers counts as a view. */
    private static Object partyInfo(Call c) {
        Act p = PartyEndpoints.act(c);
        if (p.userId != c.user.id && !p.admins.contains(c.user.id)) p.views.add(c.state.now());
        return c.state.act(p, c.user);
    }

    /** activity_id, page -> the sign-ups checked in (or not yet), in sign-up order. */
    private static Object applicants(Call c, boolean checkedIn) {
        Act p = PartyEndpoints.managed(c);
        List<JsonObject> all = p.applies.values().stream().filter(a -> (a.checkInAt > 0) == checkedIn)
                .map(a -> Json.obj("user", person(c.state.users.get(a.userId)))).collect(Collectors.toList());
        return new Reply(Json.page(all, c.num("page", 1), Endpoints.PAGE), "success", all.size());
    }

    /** activity_id, user_id -> makes (or unmakes) that user a check-in administrator; the organiser only. */
    private static Object authorize(Call c, boolean on) {
        Act p = PartyEndpoints.act(c);
        if (p.userId != c.user.id) throw new ApiError(403, "只有活动发起人可以设置管理员");
        User u = c.state.users.get(c.needNum("user_id"));
        if (u == null) throw new ApiError(404, "该用户不存在");
        if (u.id == p.userId) throw new ApiError(400, "发起人无需设置");
        if (on && !p.admins.add(u.id)) throw new ApiError(400, "已是管理员");
        if (!on && !p.admins.remove(u.id)) throw new ApiError(400, "不是管理员");
        return new Reply(null, on ? "设置成功" : "已取消管理员", null);
    }
}
