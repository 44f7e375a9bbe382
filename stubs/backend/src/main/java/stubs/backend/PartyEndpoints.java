// Stand-in for the app's REST backend (not the real server), used by the tests and the start command.
package stubs.backend;

import com.google.gson.JsonObject;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;
import stubs.backend.State.Act;
import stubs.backend.State.Apply;
import stubs.backend.State.Order;
import stubs.backend.State.User;
import stubs.backend.State.Vest;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.BackendServer.Access.LOGIN;
import static stubs.backend.BackendServer.Access.PUBLIC;

/**
 * The events ("party") endpoints: browsing, detail, collecting, creating, drafts, sign-up with
 * vests and fee orders, participants, the organiser's list, tickets, check-in and statistics.
 * Times on the wire are Unix seconds.
 */
final class PartyEndpoints {
    private PartyEndpoints() {}

    static void register(BackendServer s) {
        s.on("index/activity_classify_index", PUBLIC, c -> c.state.actTypes.values().stream()
                .map(t -> Json.obj("id", String.valueOf(t.id), "name", t.name, "thumb", t.thumb)).toList());
        s.on("index/activity_index", PUBLIC, PartyEndpoints::list);
        s.on("activity/index", LOGIN, PartyEndpoints::list);
        s.on("index/activity_info", PUBLIC, PartyEndpoints::info);
        s.on("activity/collection", LOGIN, c -> collect(c, true));
        s.on("activity/cancel_collection", LOGIN, c -> collect(c, false));
        s.on("index/activity_surplus_apply_quantity", PUBLIC, PartyEndpoints::surplus);
        s.on("activity/surplus_apply_quantity", LOGIN, PartyEndpoints::surplus);
        s.on("index/activity_apply_user_index", PUBLIC, PartyEndpoints::applyUsers);
        s.on("activity/apply_user_index", LOGIN, PartyEndpoints::applyUsers);

        s.on("activity/create_v918", LOGIN, PartyEndpoints::create);
        s.on("activity/save_draft", LOGIN, PartyEndpoints::saveDraft);
        s.on("activity/delete_draft", LOGIN, PartyEndpoints::deleteDraft);
        s.on("self/activity_management/update_v918", LOGIN, PartyEndpoints::update);
        s.on("activity/thumb_classify_index", LOGIN, c -> c.state.posterClassifies.entrySet().stream()
                .map(e -> Json.obj("id", e.getKey(), "name", e.getValue(), "sort", e.getKey())).toList());
        s.on("activity/thumb_index", LOGIN, PartyEndpoints::posters);
        s.on("index/config", PUBLIC, c -> Json.obj("qxbmcdfy_text", c.state.cancelFeeText, "sxf_text", c.state.serviceFeeText));

        s.on("activity/apply", LOGIN, PartyEndpoints::apply);
        s.on("self/pay/create_activity_order", LOGIN, PartyEndpoints::payOrder);
        s.on("self/activity/cancel_apply", LOGIN, PartyEndpoints::cancelApply);
        s.on("self/vest/vest_list", LOGIN, c -> c.state.vests.values().stream()
                .filter(v -> v.userId == c.user.id).map(c.state::vest).toList());
        s.on("self/vest/add_vest", LOGIN, c -> c.state.vest(c.state.newVest(c.user, c.need("nickname"), c.str("avatar"))));
        s.on("self/vest/update_vest", LOGIN, PartyEndpoints::updateVest);

        s.on("self/activity_management/index", LOGIN, PartyEndpoints::managementList);
        s.on("self/activity_management/cancel", LOGIN, PartyEndpoints::cancelAct);
        s.on("self/activity/ticket", LOGIN, PartyEndpoints::ticket);
        s.on("self/activity_management/check_in", LOGIN, PartyEndpoints::checkIn);
        s.on("self/activity_management/statistics", LOGIN, PartyEndpoints::statistics);
        s.on("self/activity_management/statistics_graph_data_list", LOGIN, PartyEndpoints::graph);
    }

    static Act act(Call c) {
        Act a = c.state.acts.get(c.num("activity_id", 0));
        if (a == null || (a.draft && (c.user == null || c.user.id != a.userId))) throw new ApiError(404, "活动不存在");
        return a;
    }

    private static Act ownAct(Call c) {
        Act a = act(c);
        if (a.userId != c.user.id) throw new ApiError(403, "只有活动发起人可以操作");
        return a;
    }

    /** The event, when the caller organises it or is one of its check-in administrators. */
    static Act managed(Call c) {
        Act a = act(c);
        if (a.userId != c.user.id && !a.admins.contains(c.user.id)) throw new ApiError(403, "无权管理该活动");
        return a;
    }

    /**
     * Filters classify_id, apply_price ("free", "charge"), start_time (the start's day: "today",
     * "yesterday", "within_seven_days" = today and the six days before, "this_month"), distance
     * (from point, "lat lng": "less_than_5000" etc. in metres, "all_city" = within CITY_RADIUS),
     * start_day_of_week, search_key (in the name); sort "view_total" (most viewed first, else
     * newest first); page -> published events.
     */
    private static Object list(Call c) {
        String classify = c.str("classify_id"), price = c.str("apply_price"), day = c.str("start_day_of_week"),
                key = c.str("search_key"), when = c.str("start_time"), distance = c.str("distance");
        LocalDate today = LocalDate.now();
        LocalDate from = switch (when) {
            case "today" -> today;
            case "yesterday" -> today.minusDays(1);
            case "within_seven_days" -> today.minusDays(6);
            case "this_month" -> today.withDayOfMonth(1);
            default -> LocalDate.MIN;
        };
        LocalDate to = switch (when) {
            case "today", "within_seven_days" -> today;
            case "yesterday" -> today.minusDays(1);
            case "this_month" -> today.withDayOfMonth(today.lengthOfMonth());
            default -> LocalDate.MAX;
        };
        double metres = "all_city".equals(distance) ? CITY_RADIUS
                : distance.startsWith("less_than_") ? Double.parseDouble(distance.substring(10)) : Double.MAX_VALUE;
        Comparator<Act> order = "view_total".equals(c.str("sort"))
                ? Comparator.comparingInt((Act a) -> a.views.size()).reversed()
                : Comparator.comparingInt((Act a) -> a.id).reversed();
        List<JsonObject> all = c.state.acts.values().stream()
                .filter(a -> !a.draft && !a.cancelled && c.state.actStatus(a) != State.ACT_ENDED)
                .filter(a -> classify.isEmpty() || classify.equals(String.valueOf(a.classifyId)))
                .filter(a -> price.isEmpty() || ("free".equals(price) == (a.applyPrice == 0f)))
                .filter(a -> !startDay(a.startTime).isBefore(from) && !startDay(a.startTime).isAfter(to))
                .filter(a -> distance.isEmpty() || metresBetween(c.str("point"), a.addressPoint) <= metres)
                .filter(a -> day.isEmpty() || day.equals(String.valueOf(dayOfWeek(a.startTime))))
                .filter(a -> key.isEmpty() || a.name.contains(key))
                .sorted(order)
                .map(a -> c.state.act(a, c.user)).toList();
        return new Reply(Json.page(all, c.num("page", 1), Endpoints.PAGE), "success", all.size());
    }

    private static int dayOfWeek(long seconds) {
        return startDay(seconds).getDayOfWeek().getValue();
    }

    private static LocalDate startDay(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The city the "all_city" filter covers: this far around the point the app sends (metres). */
    private static final double CITY_RADIUS = 50_000;

    /** Great-circle distance in metres between two "lat lng" points; an event without a point is out of reach. */
    private static double metresBetween(String from, String to) {
        String[] a = from.trim().split("[ ,]+"), b = to.trim().split("[ ,]+");
        if (a.length < 2 || b.length < 2) return Double.MAX_VALUE;
        double lat1 = Math.toRadians(Double.parseDouble(a[0])), lat2 = Math.toRadians(Double.parseDouble(b[0]));
        double dLng = Math.toRadians(Double.parseDouble(b[1]) - Double.parseDouble(a[1]));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    private static Object info(Call c) {
        Act a = act(c);
        if (c.user == null || c.user.id != a.userId) a.views.add(c.state.now());
        return c.state.act(a, c.user);
    }

    private static Object collect(Call c, boolean on) {
        Act a = act(c);
        if (on) a.collectors.add(c.user.id);
        else a.collectors.remove(c.user.id);
        return new Reply(null, on ? "收藏成功" : "已取消收藏", null);
    }

    private static Object surplus(Call c) {
        Act a = act(c);
        return Json.obj("apply_max_number", a.applyMaxNumber,
                "surplus_apply_quantity", Math.max(0, a.applyMaxNumber - a.applies.size()));
    }

    /** activity_id, take, page -> [{user, vest}] of those signed up. */
    private static Object applyUsers(Call c) {
        Act a = act(c);
        List<JsonObject> all = new ArrayList<>();
        for (Apply ap : a.applies.values()) {
            User u = c.state.users.get(ap.userId);
            Vest v = c.state.vests.get(ap.vestId);
            all.add(Json.obj("id", a.id, "user_id", u.id,
                    "user", Json.obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "sex", u.sex),
                    "vest", v == null ? null : Json.obj("id", v.id, "nickname", v.nickname, "avatar", v.avatar)));
        }
        return new Reply(Json.page(all, c.num("page", 1), c.num("take", Endpoints.PAGE)), "success", all.size());
    }

    /** Copies the form of the release screen into an event; in seconds. */
    private static void fill(Call c, Act a) {
        a.thumb = c.str("thumb");
        a.name = c.str("name");
        a.classifyId = c.num("classify_id", a.classifyId);
        a.startTime = c.lng("start_time", 0);
        a.endTime = c.lng("end_time", 0);
        a.address = c.str("address");
        a.addressPoint = c.str("address_point");
        a.applyType = c.num("apply_type", 0);
        a.applyPrice = (float) Double.parseDouble(c.str("apply_price").isEmpty() ? "0" : c.str("apply_price"));
        a.useCustomApplyTime = c.num("use_custom_apply_time", 0);
        a.applyStartTime = c.lng("apply_start_time", 0);
        a.applyEndTime = c.lng("apply_end_time", 0);
        a.applyMaxNumber = c.num("apply_max_number", 0);
        if (!c.str("apply_limit").isEmpty()) a.applyLimit = c.str("apply_limit");
        a.contact = c.str("customer_service_contact");
        a.detail = c.str("detail");
        a.activityType = c.num("activity_type", 1);
        a.updatedAt = c.state.now();
    }

    /** What a published event must have. */
    private static void check(Act a, State state) {
        if (a.name.isEmpty()) throw new ApiError(400, "请填写活动标题");
        if (a.thumb.isEmpty()) throw new ApiError(400, "请选择活动封面");
        if (a.startTime <= 0 || a.endTime <= a.startTime) throw new ApiError(400, "活动时间不正确");
        if (a.endTime <= state.now()) throw new ApiError(400, "活动结束时间已过");
        if (a.applyMaxNumber <= 0) throw new ApiError(400, "请填写活动人数");
        if (a.activityType == 1 && a.address.isEmpty()) throw new ApiError(400, "请选择活动地点");
        if (a.contact.isEmpty()) throw new ApiError(400, "请填写联系电话");
    }

    /** Publishes a new event, or the caller's draft named by activity_id -> {activity_id}. */
    private static Object create(Call c) {
        int id = c.num("activity_id", 0);
        Act draft = id == 0 ? null : c.state.acts.get(id);
        if (id != 0 && (draft == null || !draft.draft || draft.userId != c.user.id)) throw new ApiError(404, "草稿不存在");
        Act probe = new Act();
        probe.userId = c.user.id;
        fill(c, probe);
        check(probe, c.state);
        Act a = draft != null ? draft : c.state.newAct(c.user);
        fill(c, a);
        c.state.publish(a);
        return new Reply(Json.obj("activity_id", a.id), "提交成功", null);
    }

    /** draft_activity_id (0 = new) and the form -> {draft_activity_id}. */
    private static Object saveDraft(Call c) {
        int id = c.num("draft_activity_id", 0);
        Act a = id == 0 ? c.state.newAct(c.user) : c.state.acts.get(id);
        if (a == null || !a.draft || a.userId != c.user.id) throw new ApiError(404, "草稿不存在");
        fill(c, a);
        return new Reply(Json.obj("draft_activity_id", a.id), "已存入草稿箱", null);
    }

    private static Object deleteDraft(Call c) {
        Act a = c.state.acts.get(c.num("draft_activity_id", 0));
        if (a == null || !a.draft || a.userId != c.user.id) throw new ApiError(404, "草稿不存在");
        c.state.acts.remove(a.id);
        return new Reply(null, "已删除", null);
    }

    /** The organiser edits a published event; the places may not drop below those signed up. */
    private static Object update(Call c) {
        Act a = ownAct(c);
        if (a.cancelled) throw new ApiError(400, "活动已取消");
        Act probe = new Act();
        probe.userId = a.userId;
        fill(c, probe);
        check(probe, c.state);
        if (probe.applyMaxNumber < a.applies.size()) throw new ApiError(400, "活动人数不能少于已报名人数");
        fill(c, a);
        return new Reply(Json.obj("activity_id", a.id), "修改成功", null);
    }

    private static Object posters(Call c) {
        int classify = c.num("classify_id", 0);
        List<JsonObject> all = c.state.posters.stream().filter(p -> p.classifyId == classify)
                .map(p -> Json.obj("id", p.id, "classify_id", p.classifyId, "name", p.name, "image_url", p.imageUrl,
                        "sort", p.sort)).toList();
        return new Reply(Json.page(all, c.num("page", 1), Endpoints.PAGE), "success", all.size());
    }

    private static Vest ownVest(Call c, int vestId) {
        if (vestId == 0) return null;
        Vest v = c.state.vests.get(vestId);
        if (v == null || v.userId != c.user.id) throw new ApiError(404, "马甲不存在");
        return v;
    }

    private static void checkCanApply(Call c, Act a) {
        if (a.userId == c.user.id) throw new ApiError(400, "不能报名自己发起的活动");
        if (a.applies.containsKey(c.user.id)) throw new ApiError(400, "您已报名该活动");
        if (!c.state.canApply(a)) throw new ApiError(400, "活动已无法报名");
    }

    /** activity_id, vest_id -> sign-up; an event with a fee needs a paid order first. */
    private static Object apply(Call c) {
        Act a = act(c);
        checkCanApply(c, a);
        int vestId = c.num("vest_id", 0);
        ownVest(c, vestId);
        float paid = 0f;
        if (a.applyPrice > 0f) {
            Order o = c.state.orders.values().stream().filter(x -> x.paid && x.userId == c.user.id && x.activityId == a.id)
                    .findFirst().orElseThrow(() -> new ApiError(400, "请先支付报名费用"));
            paid = o.amount;
        }
        c.state.apply(a, c.user, vestId, paid);
        return new Reply(null, "报名成功", null);
    }

    /** pay_type (1 Alipay, 2 WeChat), activity_id, vest_id -> the order as the payment app takes it. */
    private static Object payOrder(Call c) {
        Act a = act(c);
        checkCanApply(c, a);
        if (a.applyPrice <= 0f) throw new ApiError(400, "免费活动无需支付");
        Order o = new Order();
        o.orderNo = "A" + c.state.now() + c.state.randomDigits(6);
        o.userId = c.user.id;
        o.activityId = a.id;
        o.vestId = ownVest(c, c.num("vest_id", 0)) == null ? 0 : c.num("vest_id", 0);
        o.payType = c.num("pay_type", 1);
        o.amount = a.applyPrice;
        c.state.orders.put(o.orderNo, o);
        if (o.payType == 1) {
            // The order string holds only the trade number, amount and subject, with no app_id or
            // sign, so unlike a signed order string the Alipay SDK cannot start a real payment
            // from it.
            return Json.obj("alipay_string", "out_trade_no=" + o.orderNo + "&total_amount=" + o.amount + "&subject=" + a.name);
        }
        // Unlike parameters signed with a merchant key, WeChat Pay will not accept these: appid
        // and mchid are fixed, the nonce and signature are random hex, and the prepay_id is just
        // the order number.
        return Json.obj("wx_params", Json.obj("appid", "wx-stand-in", "mchid", "stand-in", "nonce", c.state.randomHex(8),
                "prepay_id", o.orderNo, "signature", c.state.randomHex(16), "timestamp", String.valueOf(c.state.now())));
    }

    private static Object cancelApply(Call c) {
        Act a = act(c);
        Apply ap = a.applies.get(c.user.id);
        if (ap == null) throw new ApiError(400, "您未报名该活动");
        if (ap.checkInAt != 0) throw new ApiError(400, "已签到，无法取消报名");
        a.applies.remove(c.user.id);
        c.state.leave(c.state.crowds.get(a.crowdId), c.user);
        return new Reply(null, "已取消报名", null);
    }

    private static Object updateVest(Call c) {
        Vest v = ownVest(c, c.needNum("vest_id"));
        v.nickname = c.need("nickname");
        v.avatar = c.str("avatar");
        v.updatedAt = c.state.now();
        return new Reply(null, "修改成功", null);
    }

    /** page -> the caller's events (drafts too) and those signed up for, newest first. */
    private static Object managementList(Call c) {
        List<JsonObject> all = c.state.acts.values().stream()
                .filter(a -> a.userId == c.user.id || a.applies.containsKey(c.user.id))
                .sorted(Comparator.comparingInt((Act a) -> a.id).reversed())
                .map(a -> c.state.act(a, c.user)).toList();
        return new Reply(Json.page(all, c.num("page", 1), Endpoints.PAGE), "success", all.size());
    }

    private static Object cancelAct(Call c) {
        Act a = ownAct(c);
        if (a.cancelled) throw new ApiError(400, "活动已取消");
        if (c.state.actStatus(a) == State.ACT_ENDED) throw new ApiError(400, "活动已结束");
        a.cancelled = true;
        return new Reply(null, "活动已取消", null);
    }

    private static Object ticket(Call c) {
        Act a = act(c);
        Apply ap = a.applies.get(c.user.id);
        if (ap == null) throw new ApiError(400, "您未报名该活动");
        return Json.obj("qrcode", ap.qrcode, "is_check_in", ap.checkInAt != 0 ? 1 : 0);
    }

    /**
     * qrcode (a ticket of an event the caller manages) -> {not_check_in_total, check_in_time, user_info};
     * the attendee is sent the check-in over MQTT.
     */
    private static Object checkIn(Call c) {
        String code = c.need("qrcode");
        for (Act a : c.state.acts.values()) {
            for (Apply ap : a.applies.values()) {
                if (!ap.qrcode.equals(code)) continue;
                if (a.userId != c.user.id && !a.admins.contains(c.user.id)) throw new ApiError(403, "无权管理该活动");
                if (a.cancelled) throw new ApiError(400, "活动已取消");
                if (ap.checkInAt != 0) throw new ApiError(400, "该电子票已使用");
                ap.checkInAt = c.state.now();
                long left = a.applies.values().stream().filter(x -> x.checkInAt == 0).count();
                User u = c.state.users.get(ap.userId);
                JsonObject info = c.state.userPublic(u, c.user);
                info.addProperty("mobile", u.phone);
                // The attendee's open ticket learns of it as the server tells it: message_type 4.
                ChatEndpoints.notifyUser(u.id, "activity/check_in", Json.obj("message_type", 4,
                        "message_data", Json.obj("status", 1, "message", "签到成功")));
                return new Reply(Json.obj("not_check_in_total", String.valueOf(left), "check_in_time", ap.checkInAt,
                        "user_info", info), "签到成功", null);
            }
        }
        throw new ApiError(404, "无效的电子票");
    }

    private static boolean today(long seconds, State state) {
        ZoneId z = ZoneId.systemDefault();
        return Instant.ofEpochSecond(seconds).atZone(z).toLocalDate().equals(Instant.ofEpochSecond(state.now()).atZone(z).toLocalDate());
    }

    private static Object statistics(Call c) {
        Act a = managed(c);
        List<Apply> applies = new ArrayList<>(a.applies.values());
        return Json.obj("apply_total", applies.size(), "view_total", a.views.size(),
                "income_money_total", (int) applies.stream().mapToDouble(x -> x.paid).sum(),
                "today_apply_total", (int) applies.stream().filter(x -> today(x.createdAt, c.state)).count(),
                "today_view_total", (int) a.views.stream().filter(v -> today(v, c.state)).count(),
                "today_income_money_total", (int) applies.stream().filter(x -> today(x.createdAt, c.state)).mapToDouble(x -> x.paid).sum());
    }

    /** statistics_type today (by hour) or within_seven_days (by day) -> {view_data_list, apply_data_list}. */
    private static Object graph(Call c) {
        Act a = managed(c);
        boolean today = "today".equals(c.str("statistics_type"));
        ZoneId z = ZoneId.systemDefault();
        Map<String, Integer> views = new LinkedHashMap<>(), applies = new LinkedHashMap<>();
        LocalDate now = Instant.ofEpochSecond(c.state.now()).atZone(z).toLocalDate();
        if (today) {
            for (int h = 0; h < 24; h++) { views.put(String.format("%02d:00", h), 0); applies.put(String.format("%02d:00", h), 0); }
        } else {
            for (int d = 6; d >= 0; d--) { String k = now.minusDays(d).toString().substring(5); views.put(k, 0); applies.put(k, 0); }
        }
        java.util.function.LongFunction<String> key = s -> {
            var t = Instant.ofEpochSecond(s).atZone(z);
            if (today) return t.toLocalDate().equals(now) ? String.format("%02d:00", t.getHour()) : null;
            return t.toLocalDate().toString().substring(5);
        };
        for (long v : a.views) views.computeIfPresent(String.valueOf(key.apply(v)), (k, n) -> n + 1);
        for (Apply ap : a.applies.values()) applies.computeIfPresent(String.valueOf(key.apply(ap.createdAt)), (k, n) -> n + 1);
        return Json.obj("view_data_list", views, "apply_data_list", applies);
    }
}
