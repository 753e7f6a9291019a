// The stand-in backend's user endpoints (login, centre, likes/collects/comments/follows, points mall, platform posts, upload), computed from the Store.
package stub.server;

import static stub.server.Store.eq;
import static stub.server.Store.num;
import static stub.server.Store.obj;
import static stub.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

class UserRoutes extends Routes {
    UserRoutes(StubServer s) { super(s); }

    static StubServer.Fail fail(String msg) { return new StubServer.Fail(500, msg); }

    int balance(String userId) {
        return st.where("integralRecords", o -> eq(o, "userId", userId)).stream().mapToInt(o -> num(o, "integralValue")).sum();
    }

    /** Points for a rule (dataSource) unless the rule's daily upper bound is reached; answers the points given. */
    int earn(String userId, int dataSource, String contentId) {
        JsonObject rule = st.all("integralRules").stream().filter(o -> num(o, "ruleType") == dataSource).findFirst().orElse(null);
        if (rule == null) return 0;
        long today = st.where("integralRecords", o -> eq(o, "userId", userId) && num(o, "dataSource") == dataSource
                && String.valueOf(str(o, "createTime")).startsWith(Store.today())).size();
        if (num(rule, "upperBound") > 0 && today >= num(rule, "upperBound")) return 0;
        int value = num(rule.get("integralCount"), 0);
        record(userId, dataSource, value, contentId);
        return value;
    }

    void record(String userId, int dataSource, int value, String contentId) {
        String t = Store.now();
        st.add("integralRecords", obj("userId", userId, "dataSource", dataSource, "integralValue", value, "contentId", contentId,
                "createUser", userId, "updateTime", t, "createTime", t));
    }

    JsonObject commentView(JsonObject c, JsonObject user) {
        JsonObject v = c.deepCopy();
        String id = str(c, "id");
        v.addProperty("commentId", id);
        if (str(c, "topId") == null) v.addProperty("topId", "0");
        v.addProperty("totalLike", String.valueOf(num(c, "likeCount")));
        v.addProperty("isLike", liked(user, id) ? 1 : 0);
        v.addProperty("totalFeedBack", String.valueOf(st.where("comments", o -> eq(o, "topId", id)).size()));
        v.addProperty("isShowOperation", user != null && eq(c, "userId", str(user, "id")) ? 1 : 0);
        v.addProperty("statusDesc", num(c, "statusId") == 2 ? "" : "审核中");
        return v;
    }

    /** Comments of a content (topId empty) or replies of a comment; others' unchecked ones stay hidden. */
    List<JsonObject> comments(String contentId, String topId, JsonObject user, boolean withOwnChecking) {
        return st.where("comments", c -> (topId == null ? eq(c, "contentId", contentId) && str(c, "topId") == null : eq(c, "topId", topId))
                        && (num(c, "statusId") == 2 || (withOwnChecking && user != null && eq(c, "userId", str(user, "id")))))
                .stream().sorted(Comparator.comparing((JsonObject c) -> str(c, "createTime")).reversed())
                .map(c -> commentView(c, user)).collect(Collectors.toList());
    }

    JsonObject replyPage(List<JsonObject> l, int current, int size) {
        JsonObject p = Store.page(l, current, size);
        p.remove("searchCount");
        return p;
    }

    JsonObject statusInfo(JsonObject u) {
        String id = str(u, "id");
        return obj("account", str(u, "account"), "avatar", str(u, "avatar"), "code", str(u, "inviteCode"), "id", id, "userId", id,
                "commentNum", st.where("comments", c -> eq(c, "userId", id)).size(), "likeNum", st.where("likes", l -> eq(l, "userId", id)).size(),
                "invitedNum", st.where("users", o -> eq(o, "invitor", id)).size(), "invitor", str(u, "invitor"), "isBanned", num(u, "isBanned"),
                "isInBlack", num(u, "isInBlack"), "isLive", num(u, "isLive") == 1, "mobile", str(u, "phone"), "name", str(u, "nickName"),
                "nickName", str(u, "nickName"), "registryTime", str(u, "createTime"), "status", true, "tenantCode", str(u, "tenantCode"),
                "attribution", str(u, "attribution"), "email", str(u, "email"), "sex", obj("code", str(u, "sex"), "desc", Store.sexDesc(u)));
    }

    JsonObject newUser(String phone) {
        JsonObject u = st.add("users", obj("account", phone, "phone", phone, "nickName", "用户" + phone.substring(phone.length() - 4),
                "sex", "0", "avatar", null, "password", null, "inviteCode", "IV" + st.newId()));
        earn(str(u, "id"), 9, null);
        return u;
    }

    void register() {
        // comment counts follow the stored comments (approved ones, replies included)
        for (String coll : new String[]{"contents", "questions"})
            for (JsonObject c : st.all(coll))
                c.addProperty("commentCount", st.where("comments", o -> eq(o, "contentId", str(c, "id")) && num(o, "statusId") == 2).size());
        // ---- login and account ----
        s.on("POST", "api/oauth/client/anno/authcode", r -> {
            String code = st.sendCode(r.arg("phone"), r.arg("authCodeType"));
            return obj("authCode", num(st.config("settings").get("echoAuthCode"), 0) == 1 ? code : "");
        });
        s.on("POST", "api/oauth/client/anno/phoneLogin", r -> {
            String phone = r.arg("phone"), type = r.arg("authCodeType") == null ? "login" : r.arg("authCodeType");
            st.checkCode(phone, type, r.arg("authCode"));
            st.useCode(phone, type);
            JsonObject u = st.find("users", "phone", phone);
            if (u == null) u = newUser(phone);
            if (r.arg("openId") != null) bind(u, r.arg("openType"), r.arg("openId"));
            return st.login(u);
        });
        s.on("POST", "api/oauth/client/anno/accountLogin", r -> {
            String account = r.arg("account");
            JsonObject u = st.all("users").stream().filter(o -> eq(o, "account", account) || eq(o, "phone", account)).findFirst().orElse(null);
            // the app sends the password's MD5 (lower-case hex); the store keeps the password as set
            if (u == null || str(u, "password") == null || !md5(str(u, "password")).equals(r.arg("password"))) throw fail("账号或密码错误");
            return st.login(u);
        });
        s.on("POST", "api/oauth/client/anno/thirdPartyLogin", r -> {
            JsonObject u = st.all("users").stream().filter(o -> o.has("thirdParty")
                    && eq(o.getAsJsonObject("thirdParty"), r.arg("openType"), r.arg("openId"))).findFirst().orElse(null);
            if (u == null) throw fail("未绑定手机号");
            return st.login(u);
        });
        s.on("POST", "api/oauth/client/anno/phoneOneKeyLogin", r -> {
            if (r.arg("loginToken") == null || r.arg("loginToken").isEmpty()) throw fail("loginToken为空");
            String phone = str(st.config("settings"), "oneKeyPhone");
            JsonObject u = st.find("users", "phone", phone);
            return st.login(u == null ? newUser(phone) : u);
        });
        s.on("POST", "api/oauth/client/anno/refreshToken", r -> {
            JsonObject u = st.checkToken(r.arg("refreshToken"), st.refreshTokens);
            st.refreshTokens.remove(r.arg("refreshToken"));
            return st.login(u);
        });
        s.on("POST", "api/oauth/client/anno/getNewTenantToken", r -> {
            JsonObject u = st.userByToken(r.arg("sourceToken"));
            tenantOf(new String(java.util.Base64.getDecoder().decode(r.arg("targetTenant")), java.nio.charset.StandardCharsets.UTF_8));
            return st.login(u);
        });
        s.on("POST", "api/oauth/client/anno/checkAccount", r -> {
            String phone = r.arg("phone"), type = r.arg("authCodeType");
            st.checkCode(phone, type, r.arg("authCode"));
            if ("register".equals(type) && st.find("users", "phone", phone) != null) throw fail("该手机号已注册");
            if ("forgetPwd".equals(type) && st.find("users", "phone", phone) == null) throw fail("该手机号未注册");
            return "success";
        });
        s.on("POST", "api/oauth/client/anno/checkPassword", r -> {
            checkPassword(r);
            return "success";
        });
        s.on("POST", "api/oauth/client/anno/dealAccount", r -> {
            String phone = r.arg("phone"), type = r.arg("authCodeType");
            if (!st.smsCodes.containsKey(phone + "/" + type)) throw fail("请先验证手机号");
            checkPassword(r);
            st.useCode(phone, type);
            JsonObject u = st.find("users", "phone", phone);
            if (u == null) u = newUser(phone);
            for (String k : new String[]{"avatar", "nickName", "sex", "password"}) if (r.arg(k) != null) u.addProperty(k, r.arg(k));
            return st.login(u);
        });
        s.on("GET", "api/oauth/client/user/getUserDetail", r -> statusInfo(r.user()));
        s.on("POST", "api/oauth/client/user/updateUserDetail", r -> {
            JsonObject u = r.user();
            for (String k : new String[]{"avatar", "nickName", "sex"}) if (r.arg(k) != null) u.addProperty(k, r.arg(k));
            return st.userInfo(u);
        });
        s.on("POST", "api/oauth/client/user/updateUserPwd", r -> {
            JsonObject u = r.user();
            checkPassword(r);
            u.addProperty("password", r.arg("password"));
            return "success";
        });
        s.on("POST", "api/oauth/client/user/checkPhone", r -> {
            JsonObject u = r.user();
            String phone = r.arg("phone"), grant = r.arg("grantType");
            // checkOldPhone and updatePwd check the code sent to the user's own phone; only checkNewPhone moves the account to a new phone
            if (!"checkNewPhone".equals(grant) && !eq(u, "phone", phone)) throw fail("手机号与当前账号不符");
            st.checkCode(phone, grant, r.arg("authCode"));
            st.useCode(phone, grant);
            if ("checkNewPhone".equals(grant)) {
                if (st.find("users", "phone", phone) != null) throw fail("该手机号已注册");
                u.addProperty("phone", phone);
            }
            return "success";
        });
        s.on("POST", "api/oauth/client/user/cancelUserAccount", r -> {
            JsonObject u = r.user();
            st.checkCode(r.arg("phone"), "cancelAccount", r.arg("authCode"));
            String id = str(u, "id");
            st.remove("users", o -> eq(o, "id", id));
            st.tokens.values().removeIf(id::equals);
            st.refreshTokens.values().removeIf(id::equals);
            return "success";
        });
        s.on("POST", "api/oauth/client/user/bindThirdPartyInfo", r -> { bind(r.user(), r.arg("openType"), r.arg("openId")); return "success"; });
        s.on("POST", "api/oauth/client/user/unBindThirdPartyInfo", r -> {
            JsonObject u = r.user();
            if (u.has("thirdParty")) u.getAsJsonObject("thirdParty").remove(r.arg("openType"));
            return "success";
        });
        // ---- invite group: the user joins one group by its code ----
        s.on("GET", "api/oauth/client/inviteGroup/getInviteGroupByUser", r -> {
            JsonObject g = st.byId("inviteGroups", str(r.user(), "inviteGroupId"));
            return obj("inviteGroupId", g == null ? null : str(g, "id"), "name", g == null ? null : str(g, "name"));
        });
        s.on("POST", "api/oauth/client/inviteGroup/setInviteGroup", r -> joinInviteGroup(r, false));
        s.on("POST", "api/oauth/client/inviteGroup/editInviteGroup", r -> joinInviteGroup(r, true));
        s.on("POST", "api/oauth/client/inviteGroup/quitInviteGroup", r -> {
            JsonObject u = r.user();
            if (st.byId("inviteGroups", str(u, "inviteGroupId")) == null) throw fail("未加入邀请群");
            u.remove("inviteGroupId");
            return "success";
        });
        s.on("POST", "api/authority/client/clientUserLabel/listUserLabel", r -> st.coll("userLabels"));
        s.on("POST", "api/authority/client/clientUserLabel/setUserLabel", r -> {
            st.need("users", r.arg("id")).add("userLabelList", r.json().get("userLabelList"));
            return "success";
        });

        // ---- interactions ----
        s.on("POST", "api/interact/client/interaction/interactiveStatistics", r -> interactive(target(r.arg("contentId")), r.userOrNull()));
        s.on("POST", "api/interact/client/interaction/interactiveStatisticsList", r -> {
            JsonObject u = r.userOrNull();
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject c = st.byId("contents", e.getAsString());
                if (c == null) c = st.byId("questions", e.getAsString());
                if (c == null) continue;
                JsonObject i = interactive(c, u).getAsJsonObject("statistics");
                i.addProperty("isLike", liked(u, e.getAsString()));
                i.addProperty("isCollect", collected(u, e.getAsString()));
                l.add(obj("id", e.getAsString(), "contentInteractVO", i));
            }
            return l;
        });
        s.on("POST", "api/content/client/groupClient/getGroupInteractData", r -> {
            JsonObject u = r.userOrNull();
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject g = st.byId("groups", e.getAsString());
                if (g == null) continue;
                JsonObject v = groupView(g, u);
                l.add(obj("groupId", str(g, "id"), "groupStatisticsVO", obj("isFans", v.get("isFans"), "topCount", v.get("topCount"),
                        "fansCount", v.get("fansCount"), "likeCount", v.get("likeCount"))));
            }
            return l;
        });
        s.on("POST", "api/interact/client/interaction/likeStatusUpdate", r -> like(r, false));
        s.on("POST", "api/interact/client/interaction/newsLikeStatusUpdate", r -> like(r, true));
        s.on("POST", "api/interact/client/interaction/incrViewNum", r -> {
            JsonObject c = target(r.arg("contentId"));
            st.incr(c, "viewCount", 1);
            JsonObject u = r.userOrNull();
            if (u != null && (c.has("jumpContentType") || st.byId("audios", str(c, "id")) != null)) {
                st.remove("history", h -> eq(h, "userId", str(u, "id")) && eq(h, "contentId", str(c, "id")));
                st.add("history", obj("userId", str(u, "id"), "contentId", str(c, "id"), "contentType", num(r.json().get("contentType"), 0)));
            }
            return obj("currentNum", num(c, "viewCount"));
        });
        s.on("POST", "api/interact/client/interaction/incrShareNum", r -> {
            JsonObject c = target(r.arg("contentId"));
            st.incr(c, "relayCount", 1);
            return obj("currentNum", num(c, "relayCount"));
        });
        s.on("POST", "api/interact/client/interaction/updateCollectStatus", r -> {
            JsonObject u = r.user();
            JsonObject c = target(r.arg("contentId"));
            String id = str(c, "id");
            boolean was = collected(u, id), want = num(r.json().get("isCollect"), 0) == 1;
            if (want && !was) st.add("collects", obj("userId", str(u, "id"), "contentId", id, "contentType", num(r.json().get("contentType"), 0)));
            if (!want) st.remove("collects", o -> eq(o, "userId", str(u, "id")) && eq(o, "contentId", id));
            if (want != was) st.incr(c, "collectCount", want ? 1 : -1);
            return want ? "收藏成功" : "取消收藏";
        });

        // ---- comments ----
        s.on("POST", "api/interact/client/comment/getInfoCommentList", r -> {
            JsonObject m = r.model();
            JsonObject u = r.userOrNull();
            boolean own = m.has("isDisplayChecking") && m.get("isDisplayChecking").getAsBoolean();
            List<JsonObject> l = comments(str(m, "contentId"), str(m, "commentId"), u, own);
            for (JsonObject c : l) c.add("replyInfoCommentPage", replyPage(comments(null, str(c, "id"), u, own), 1, 2));
            return replyPage(l, r.current(), r.size());
        });
        s.on("POST", "api/interact/client/comment/getInfoCommentDetail", r -> {
            JsonObject u = r.userOrNull();
            JsonObject c = commentView(st.need("comments", str(r.model(), "commentId")), u);
            c.add("replyInfoCommentPage", replyPage(comments(null, str(c, "id"), u, true), r.current(), r.size()));
            return c;
        });
        s.on("POST", "api/interact/client/comment/addCommentOrReply", r -> {
            JsonObject u = r.user();
            if (num(u, "isBanned") == 1) throw fail("您已被禁言");
            String content = r.arg("content");
            if (content == null || content.trim().isEmpty()) throw fail("评论内容不能为空");
            JsonObject target = target(r.arg("contentId"));
            String topId = blank(r.arg("topId")), parentId = blank(r.arg("parentId"));
            JsonObject parent = parentId == null ? null : st.byId("comments", parentId);
            int status = num(st.config("settings").get("commentAutoPass"), 1) == 1 ? 2 : 1;
            JsonObject c = st.add("comments", obj("content", content, "contentId", str(target, "id"), "topId", topId,
                    "parentId", parentId, "userId", str(u, "id"), "userName", str(u, "nickName"), "userHeaderImage", str(u, "avatar"),
                    "feedbackUserId", parent == null ? null : str(parent, "userId"), "feedbackUserName", parent == null ? null : str(parent, "userName"),
                    "feedbackSourceCommentInfo", parent == null ? null : str(parent, "content"), "statusId", status, "likeCount", 0,
                    "isAuthorized", 0, "contentTitle", str(target, "title"), "attribution", str(u, "attribution")));
            if (status == 2) st.incr(target, "commentCount", 1);
            earn(str(u, "id"), 2, str(target, "id"));
            return str(c, "id");
        });
        s.on("POST", "api/interact/client/interaction/delComment", r -> {
            JsonObject u = r.user();
            JsonObject c = st.need("comments", r.arg("commentId"));
            if (!eq(c, "userId", str(u, "id"))) throw fail("只能删除自己的评论");
            deleteComment(c);
            return "success";
        });
        s.on("POST", "api/interact/client/comment/getMyCommentPageData", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = st.where("comments", c -> eq(c, "userId", str(u, "id"))).stream()
                    .sorted(Comparator.comparing((JsonObject c) -> str(c, "createTime")).reversed()).map(c -> {
                        JsonObject v = commentView(c, u);
                        JsonObject t = target(str(c, "contentId"));
                        v.addProperty("contentTitle", str(t, "title"));
                        v.addProperty("jumpType", "2");
                        v.addProperty("jumpContentType", str(t, "jumpContentType"));
                        v.addProperty("jumpId", str(t, "id"));
                        v.addProperty("contentShowStatus", true);
                        v.addProperty("status", num(c, "statusId"));
                        v.addProperty("totalLike", num(c, "likeCount"));
                        v.addProperty("totalFeedBack", st.where("comments", o -> eq(o, "topId", str(c, "id"))).size());
                        return v;
                    }).collect(Collectors.toList());
            return Store.page(l, r.current(), r.size());
        });
        s.on("POST", "api/interact/client/comment/deleteMyComment", r -> {
            JsonObject u = r.user();
            JsonElement ids = r.json().get("ids");
            List<String> l = new ArrayList<>();
            if (ids != null && ids.isJsonArray()) ids.getAsJsonArray().forEach(e -> l.add(e.getAsString()));
            else if (ids != null) l.addAll(List.of(ids.getAsString().split(",")));
            st.where("comments", c -> eq(c, "userId", str(u, "id")) && (l.isEmpty() || l.contains(str(c, "id")))).forEach(this::deleteComment);
            return "success";
        });

        // ---- relations (1 black, 2 shield, 3 follow) ----
        s.on("POST", "api/interact/client/userRelation/save", r -> {
            JsonObject u = r.user();
            for (JsonElement e : r.json().getAsJsonArray("targetIds")) {
                String t = e.getAsString();
                st.remove("relations", o -> eq(o, "userId", str(u, "id")) && eq(o, "relationType", r.arg("relationType")) && eq(o, "targetId", t));
                st.add("relations", obj("userId", str(u, "id"), "relationType", r.arg("relationType"), "targetType", r.arg("targetType"), "targetId", t));
            }
            return "success";
        });
        s.on("POST", "api/interact/client/userRelation/removeOne", r -> {
            JsonObject u = r.user();
            st.remove("relations", o -> eq(o, "userId", str(u, "id")) && eq(o, "relationType", r.arg("relationType")) && eq(o, "targetId", r.arg("targetId")));
            return "success";
        });
        s.on("POST", "api/interact/client/userRelation/getByUserId", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = st.where("relations", o -> eq(o, "userId", str(u, "id")) && eq(o, "relationType", str(r.model(), "type")))
                    .stream().map(o -> {
                        JsonObject t = st.byId("users", str(o, "targetId"));
                        return obj("id", str(o, "targetId"), "avatar", str(t, "avatar"), "nickName", t == null ? str(o, "targetId") : str(t, "nickName"));
                    }).collect(Collectors.toList());
            return Store.page(l, r.current(), r.size());
        });
        s.on("POST", "api/content/client/groupClient/getMyFollowGroups", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = st.where("relations", o -> eq(o, "userId", str(u, "id")) && eq(o, "relationType", "3")).stream()
                    .map(o -> st.byId("groups", str(o, "targetId"))).filter(g -> g != null)
                    .map(g -> obj("id", str(g, "id"), "imageUrl", str(g, "imageUrl"), "institutionName", str(g, "institutionName"),
                            "isFans", true, "remark", str(g, "remark"))).collect(Collectors.toList());
            JsonObject p = Store.page(l, r.current(), r.size());
            p.addProperty("isHitCount", false);
            p.addProperty("isSearchCount", true);
            return p;
        });

        // ---- user centre ----
        s.on("POST", "api/interact/client/usercenter/addUserFeedback", r -> {
            if (r.arg("content") == null || r.arg("content").trim().isEmpty()) throw fail("反馈内容不能为空");
            st.add("feedback", r.json().deepCopy());
            return true;
        });
        s.on("POST", "api/layout/client/configureClient/getInviteImageList", r -> {
            JsonObject o = st.config("invite").deepCopy();
            JsonObject u = r.userOrNull();
            o.addProperty("inviteCode", u == null ? "" : str(u, "inviteCode"));
            return o;
        });
        s.on("POST", "api/interact/client/help/page", r -> {
            String q = str(r.model(), "question");
            return Store.page(st.where("helps", h -> q == null || str(h, "question").contains(q)), r.current(), r.size());
        });
        s.on("GET", "api/layout/personalFunction/client/getAllInfo", r -> st.config("personalCenter"));
        s.on("POST", "api/interact/client/messageClient/page", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = st.where("messages", m -> mine(m, u) && eq(m, "type", str(r.model(), "id")));
            l.forEach(m -> readBy(m, u));
            return Store.page(l, r.current(), r.size());
        });
        s.on("GET", "api/interact/client/messageClient/getUnreadCount", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = st.where("messages", m -> mine(m, u) && !isRead(m, u));
            JsonObject o = obj("total", l.size());
            for (int t = 1; t <= 5; t++) { int type = t; o.addProperty("type" + t, l.stream().filter(m -> num(m, "type") == type).count()); }
            return o;
        });
        s.on("POST", "api/interact/client/messageClient/markRead", r -> {
            JsonObject u = r.user();
            st.where("messages", m -> mine(m, u)).forEach(m -> readBy(m, u));
            return "success";
        });
        s.on("POST", "api/interact/client/messageClient/clear", r -> {
            JsonObject u = r.user();
            st.where("messages", m -> mine(m, u)).forEach(m -> {
                if (eq(m, "userId", str(u, "id"))) st.remove("messages", o -> o == m);
                else { if (!m.has("clearedBy")) m.add("clearedBy", new JsonArray()); m.getAsJsonArray("clearedBy").add(str(u, "id")); }
            });
            return "success";
        });
        s.on("POST", "api/interact/client/usercenter/getUserCollectPage", r -> {
            JsonObject u = r.user();
            return records("collects", u, num(r.model().get("type"), 0), r);
        });
        s.on("POST", "api/interact/client/usercenter/emptyUserCollectPage", r -> {
            JsonObject u = r.user();
            int type = num(r.json().get("type"), 0);
            st.where("collects", o -> eq(o, "userId", str(u, "id")) && (type == 0 || num(o, "contentType") == type))
                    .forEach(o -> { st.incr(target(str(o, "contentId")), "collectCount", -1); st.remove("collects", x -> x == o); });
            return true;
        });
        s.on("POST", "api/interact/client/history/page", r -> {
            JsonObject u = r.user();
            int type = num(r.model().get("type"), 0);
            if (type != 32) return records("history", u, type, r);
            List<JsonObject> l = st.where("history", h -> eq(h, "userId", str(u, "id")) && st.byId("audios", str(h, "contentId")) != null)
                    .stream().map(h -> {
                        JsonObject a = st.byId("audios", str(h, "contentId"));
                        return obj("jumpId", str(a, "id"), "mediaUrl", str(a, "audioUrl"), "title", str(a, "title"), "author", str(a, "author"),
                                "audioDuration", str(a, "length"), "jumpContentType", 32, "jumpType", 2, "pageViewsCount", num(a, "viewCount"),
                                "likesCount", num(a, "likeCount"), "commentsCount", num(a, "commentCount"));
                    }).collect(Collectors.toList());
            java.util.Collections.reverse(l);
            return Store.page(l, r.current(), r.size());
        });
        s.on("POST", "api/interact/client/history/remove", r -> {
            JsonObject u = r.user();
            int type = num(r.json().get("contentType"), 0);
            st.remove("history", h -> eq(h, "userId", str(u, "id")) && (type == 0 || num(h, "contentType") == type));
            return true;
        });
        s.on("POST", "api/content/client/appointment/page", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = st.where("appointments", a -> eq(a, "userId", str(u, "id"))).stream().map(a -> {
                JsonObject c = content(str(a, "contentId"));
                return obj("id", str(c, "id"), "coverImg", str(c, "coverImg"), "liveStatus", str(c, "liveStatus"), "startTime", str(c, "startTime"),
                        "title", str(c, "title"), "userName", str(c, "author"), "viewCount", String.valueOf(num(c, "viewCount")));
            }).collect(Collectors.toList());
            return Store.page(l, r.current(), r.size());
        });

        // ---- points mall ----
        s.on("GET", "api/mall/client/integralRecord/getMyIntegral", r -> String.valueOf(balance(str(r.user(), "id"))));
        s.on("POST", "api/mall/client/integralRecord/addIntegralRecord", r -> String.valueOf(earn(str(r.user(), "id"), num(r.json().get("dataSource"), 0), r.arg("contentId"))));
        s.on("GET", "api/mall/client/integralRecord/getMySignInData", r -> {
            JsonObject u = r.user();
            String month = Store.today().substring(0, 8);
            List<Integer> days = st.where("integralRecords", o -> eq(o, "userId", str(u, "id")) && num(o, "dataSource") == 1
                    && str(o, "createTime").startsWith(month)).stream().map(o -> Integer.parseInt(str(o, "createTime").substring(8, 10)))
                    .distinct().collect(Collectors.toList());
            JsonObject rule = st.all("integralRules").stream().filter(o -> num(o, "ruleType") == 1).findFirst().orElse(new JsonObject());
            return obj("number", str(rule, "integralCount"), "signDays", days);
        });
        s.on("POST", "api/mall/client/integralRecord/userSignIn", r -> {
            JsonObject u = r.user();
            if (!st.where("integralRecords", o -> eq(o, "userId", str(u, "id")) && num(o, "dataSource") == 1
                    && str(o, "createTime").startsWith(Store.today())).isEmpty()) throw fail("今日已签到");
            return String.valueOf(earn(str(u, "id"), 1, null));
        });
        s.on("POST", "api/mall/client/integralRecord/getIntegralRecordPageByUserId", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = st.where("integralRecords", o -> eq(o, "userId", str(u, "id")));
            java.util.Collections.reverse(l);
            return Store.page(l, r.current(), r.size());
        });
        s.on("POST", "api/mall/client/integralRecord/getEarnPointPageData", r -> {
            JsonObject u = r.user();
            boolean signed = !st.where("integralRecords", o -> eq(o, "userId", str(u, "id")) && num(o, "dataSource") == 1
                    && str(o, "createTime").startsWith(Store.today())).isEmpty();
            return obj("hasSignIn", signed, "rules", st.coll("integralRules"));
        });
        s.on("POST", "api/mall/client/product/getProductPageData", r ->
                Store.page(st.where("goods", g -> num(g, "productStatus") == 1).stream()
                        .sorted(Comparator.comparing((JsonObject g) -> -num(g, "isTop"))).collect(Collectors.toList()), r.current(), r.size()));
        s.on("GET", "api/mall/client/product/getProductDetail", r -> st.need("goods", r.arg("id")));
        s.on("POST", "api/mall/client/payOrder/addPayOrder", r -> {
            JsonObject u = r.user();
            JsonObject g = st.need("goods", r.arg("productId"));
            int count = num(r.json().get("count"), 1), price = count * num(g, "integralAmount");
            if (count < 1 || num(g, "stock") < count || num(g, "productStatus") != 1 || balance(str(u, "id")) < price)
                return obj("integralTotalPrice", String.valueOf(price), "isSuccess", false);
            st.incr(g, "stock", -count);
            st.incr(g, "saleCount", count);
            JsonObject o = st.add("orders", obj("no", "NO" + System.currentTimeMillis(), "userId", str(u, "id"), "productId", str(g, "id"),
                    "productName", str(g, "name"), "productCover", str(g, "coverUrl"), "productType", str(g, "productType"),
                    "count", String.valueOf(count), "integralAmount", str(g, "integralAmount"), "integralTotalPrice", String.valueOf(price),
                    "receiverAddress", r.arg("receiverAddress"), "receiverName", r.arg("receiverName"), "receiverPhone", r.arg("receiverPhone"),
                    "status", "1", "orderCreateTime", Store.now(), "expressNo", null, "orderSendTime", null));
            record(str(u, "id"), 8, -price, str(o, "id"));
            return obj("integralTotalPrice", String.valueOf(price), "isSuccess", true);
        });
        s.on("POST", "api/mall/client/payOrder/cancelPayOrder", r -> {
            JsonObject u = r.user();
            JsonObject o = order(u, r.arg("id"));
            if (!eq(o, "status", "1")) throw fail("订单不可取消");
            o.addProperty("status", "3");
            JsonObject g = st.byId("goods", str(o, "productId"));
            if (g != null) { st.incr(g, "stock", num(o, "count")); st.incr(g, "saleCount", -num(o, "count")); }
            record(str(u, "id"), 10, num(o, "integralTotalPrice"), str(o, "id"));
            return "success";
        });
        s.on("POST", "api/mall/client/payOrder/getUserPayOrderPage", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = st.where("orders", o -> eq(o, "userId", str(u, "id")));
            java.util.Collections.reverse(l);
            return Store.page(l, r.current(), r.size());
        });
        s.on("POST", "api/mall/client/payOrder/getUserPayOrderDetail", r -> order(r.user(), r.arg("userPayOrderId")));
        s.on("POST", "api/mall/client/userAddress/getUserAddressPageData", r -> {
            JsonObject u = r.user();
            return Store.page(st.where("addresses", a -> eq(a, "userId", str(u, "id"))).stream()
                    .sorted(Comparator.comparing((JsonObject a) -> -num(a, "isDefault"))).collect(Collectors.toList()), r.current(), r.size());
        });
        s.on("POST", "api/mall/client/userAddress/addUserAddress", r -> str(saveAddress(r, new JsonObject()), "id"));
        s.on("POST", "api/mall/client/userAddress/updateUserAddress", r -> {
            JsonObject a = st.need("addresses", r.arg("id"));
            if (!eq(a, "userId", str(r.user(), "id"))) throw fail("地址不存在");
            return str(saveAddress(r, a), "id");
        });
        s.on("POST", "api/mall/client/userAddress/deleteUserAddress", r -> {
            JsonObject u = r.user();
            if (st.remove("addresses", a -> eq(a, "id", r.arg("id")) && eq(a, "userId", str(u, "id"))) == 0) throw fail("地址不存在");
            return "success";
        });

        // ---- platform posts ----
        s.on("POST", "api/content/client/questionClient/page", r -> {
            JsonObject u = r.userOrNull();
            List<JsonObject> l = questions(r.model(), u).stream().map(q -> questionDetail(q, u)).collect(Collectors.toList());
            return Store.page(l, r.current(), r.size());
        });
        s.on("POST", "api/content/client/questionClient/pageSocial", r -> {
            JsonObject m = r.model().deepCopy();
            m.addProperty("type", "3");
            return Store.listPage(questions(m, r.userOrNull()).stream().map(this::questionItem).collect(Collectors.toList()), r.current(), r.size());
        });
        s.on("POST", "api/content/client/questionClient/governance", r -> {
            JsonObject m = r.model().deepCopy();
            m.addProperty("type", "1");
            List<JsonObject> all = questions(obj("type", "1"), null);
            JsonObject out = obj("page", Store.listPage(questions(m, null).stream().map(this::questionItem).collect(Collectors.toList()), r.current(), r.size()));
            if (num(m.get("showMarquee"), 0) == 1 || "true".equals(str(m, "showMarquee")))
                out.add("marquee", StubServer.GSON.toJsonTree(all.stream().filter(q -> eq(q, "handleStatus", "1"))
                        .map(q -> obj("id", str(q, "id"), "title", str(q, "title"), "handleTime", str(q, "handleTime"))).collect(Collectors.toList())));
            out.add("pieChart", obj("handleComplete", all.stream().filter(q -> eq(q, "handleStatus", "1")).count(),
                    "handleWaiting", all.stream().filter(q -> eq(q, "handleStatus", "0")).count(),
                    "handleChecking", st.where("questions", q -> eq(q, "type", "1") && num(q, "checkStatus") == 1).size(),
                    "handleReject", st.where("questions", q -> eq(q, "type", "1") && num(q, "checkStatus") == 4).size()));
            return out;
        });
        s.on("GET", "api/content/client/questionClient/info", r -> questionDetail(st.need("questions", r.arg("id")), r.userOrNull()));
        s.onPattern("api/content/question/getRecord/([^/]+)", r -> st.where("auditRecords", a -> eq(a, "contentId", r.group(1))));
        s.on("POST", "api/content/client/questionClient/listLabel", r -> {
            String title = r.arg("title");
            return st.where("labels", l -> (title == null || str(l, "title").contains(title)) && (r.arg("type") == null || eq(l, "type", r.arg("type"))));
        });
        s.on("POST", "api/content/client/questionClient/save", r -> {
            JsonObject u = r.user();
            JsonObject g = r.arg("groupId") == null ? null : st.byId("groups", r.arg("groupId"));
            JsonObject label = r.arg("labelId") == null ? null : st.byId("labels", r.arg("labelId"));
            JsonObject q = st.add("questions", obj("type", r.arg("type"), "title", r.arg("title"), "content", r.arg("context"),
                    "groupId", r.arg("groupId"), "groupName", g == null ? null : str(g, "institutionName"), "labelId", r.arg("labelId"),
                    "label", label == null ? null : str(label, "title"), "location", r.arg("location"), "phone", r.arg("phone"),
                    "isAnonymous", r.arg("isAnonymous"), "accessoryList", r.json().get("accessoryList"), "userId", str(u, "id"),
                    "userName", "1".equals(r.arg("isAnonymous")) ? "匿名用户" : str(u, "nickName"), "userHeaderImage", str(u, "avatar"),
                    "checkStatus", num(st.config("settings").get("postAutoPass"), 0) == 1 ? 5 : 1, "handleStatus", "0", "likeCount", 0, "commentCount", 0));
            q.addProperty("shareUrl", s.baseUrl() + "share/" + str(q, "id"));
            st.add("auditRecords", obj("contentId", str(q, "id"), "event", "提交", "groupName", str(q, "groupName"), "createUser", str(u, "nickName")));
            earn(str(u, "id"), "1".equals(r.arg("type")) ? 12 : "2".equals(r.arg("type")) ? 13 : 14, str(q, "id"));
            return str(q, "id");
        });
        s.on("POST", "api/content/client/questionClient/gradeQuestionReply", r -> {
            JsonObject u = r.user();
            JsonObject q = st.need("questions", r.arg("questionId"));
            if (!eq(q, "userId", str(u, "id"))) throw fail("只能评价自己的问政");
            q.addProperty("userScore", num(r.json().get("replyGrade"), 0));
            return "success";
        });

        // ---- upload: stores each file, answers its URL on this server ----
        s.on("POST", "file/file/client/batchUpload", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Object[] p : StubServer.multipart(r)) {
                if (p[1] == null) continue;
                String id = st.newId(), name = ((String) p[1]).replaceAll("[^\\w.\\-]", "_");
                Files.write(st.uploads.resolve(id + "_" + name), (byte[]) p[2]);
                String lower = name.toLowerCase();
                String kind = lower.matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)") ? "IMAGE" : lower.matches(".*\\.(mp4|mov|3gp|avi|mkv)") ? "VIDEO"
                        : lower.matches(".*\\.(mp3|aac|m4a|wav|amr)") ? "AUDIO" : "DOC";
                out.add(obj("id", id, "createTime", Store.now(), "createUser", "", "updateTime", Store.now(), "updateUser", "",
                        "dataType", obj("code", kind, "desc", kind), "filename", name, "folderId", "0", "folderName", "upload",
                        "size", String.valueOf(((byte[]) p[2]).length), "width", 0, "height", 0, "shotImageUrl", null,
                        "url", s.baseUrl() + "files/" + id + "_" + name));
            }
            if (out.isEmpty()) throw fail("没有文件");
            return out;
        });
        s.onPattern("files/([\\w.\\-]+)", r -> Files.isRegularFile(st.uploads.resolve(r.group(1)))
                ? s.file(st.uploads.resolve(r.group(1))) : s.file(st.files.resolve(r.group(1))));
    }

    static String blank(String v) { return v == null || v.isEmpty() || v.equals("0") ? null : v; }

    void bind(JsonObject u, String openType, String openId) {
        if (!u.has("thirdParty")) u.add("thirdParty", new JsonObject());
        u.getAsJsonObject("thirdParty").addProperty(openType, openId);
    }

    /** Sets the user's invite group from the group code; editing needs a group already joined, setting needs none. */
    Object joinInviteGroup(StubServer.Req r, boolean edit) {
        JsonObject u = r.user();
        boolean joined = st.byId("inviteGroups", str(u, "inviteGroupId")) != null;
        if (edit != joined) throw fail(edit ? "未加入邀请群" : "已加入邀请群");
        String code = r.arg("code") == null ? "" : r.arg("code").trim();
        JsonObject g = st.find("inviteGroups", "code", code);
        if (g == null) throw fail("邀请群编码不存在");
        u.addProperty("inviteGroupId", str(g, "id"));
        return "success";
    }

    static String md5(String s) {
        try {
            return String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    void checkPassword(StubServer.Req r) {
        String p = r.arg("password");
        if (p == null || p.length() < 6) throw fail("密码至少6位");
        if (r.arg("rePassword") != null && !p.equals(r.arg("rePassword"))) throw fail("两次密码不一致");
    }

    Object like(StubServer.Req r, boolean repeat) {
        JsonObject u = r.userOrNull();
        JsonObject c = target(r.arg("contentId"));
        String id = str(c, "id");
        boolean want = num(r.json().get("isLike"), 1) == 1;
        if (repeat && want) {
            st.incr(c, "likeCount", 1);
            if (u != null && !liked(u, id)) st.add("likes", obj("key", str(u, "id") + "/" + id, "userId", str(u, "id"), "contentId", id));
        } else if (u == null) {
            st.incr(c, "likeCount", want ? 1 : -1);
        } else if (want != liked(u, id)) {
            if (want) st.add("likes", obj("key", str(u, "id") + "/" + id, "userId", str(u, "id"), "contentId", id));
            else st.remove("likes", o -> eq(o, "key", str(u, "id") + "/" + id));
            st.incr(c, "likeCount", want ? 1 : -1);
            if (want) earn(str(u, "id"), 6, id);
        }
        return obj("id", id, "contentId", id, "likeCount", num(c, "likeCount"), "totalLike", num(c, "likeCount"),
                "collectCount", num(c, "collectCount"), "commentCount", num(c, "commentCount"), "viewCount", num(c, "viewCount"),
                "relayCount", num(c, "relayCount"), "userId", u == null ? null : str(u, "id"));
    }

    void deleteComment(JsonObject c) {
        String id = str(c, "id");
        JsonObject t = st.byId("contents", str(c, "contentId"));
        if (t == null) t = st.byId("questions", str(c, "contentId"));
        int shown = st.where("comments", o -> (eq(o, "id", id) || eq(o, "topId", id)) && num(o, "statusId") == 2).size();
        st.remove("comments", o -> eq(o, "id", id) || eq(o, "topId", id));
        if (t != null) st.incr(t, "commentCount", -shown);
    }

    boolean mine(JsonObject m, JsonObject u) {
        return (str(m, "userId") == null || eq(m, "userId", str(u, "id")))
                && !(m.has("clearedBy") && m.getAsJsonArray("clearedBy").toString().contains("\"" + str(u, "id") + "\""));
    }
    boolean isRead(JsonObject m, JsonObject u) { return m.has("readBy") && m.getAsJsonArray("readBy").toString().contains("\"" + str(u, "id") + "\""); }
    void readBy(JsonObject m, JsonObject u) {
        if (isRead(m, u)) return;
        if (!m.has("readBy")) m.add("readBy", new JsonArray());
        m.getAsJsonArray("readBy").add(str(u, "id"));
    }

    /** Collected or viewed items of a type as RecordModel {dataList, totalPage, total, current}, newest first. */
    JsonObject records(String coll, JsonObject u, int type, StubServer.Req r) {
        List<JsonObject> l = st.where(coll, o -> eq(o, "userId", str(u, "id")) && (type == 0 || num(o, "contentType") == type)).stream()
                .map(o -> st.byId("contents", str(o, "contentId")) != null ? item(st.byId("contents", str(o, "contentId")), null)
                        : st.byId("questions", str(o, "contentId")) != null ? questionItem(st.byId("questions", str(o, "contentId"))) : null)
                .filter(c -> c != null).collect(Collectors.toList());
        java.util.Collections.reverse(l);
        return Store.listPage(l, r.current(), r.size());
    }

    JsonObject order(JsonObject u, String id) {
        JsonObject o = st.need("orders", id);
        if (!eq(o, "userId", str(u, "id"))) throw fail("订单不存在");
        return o;
    }

    JsonObject saveAddress(StubServer.Req r, JsonObject a) {
        JsonObject u = r.user();
        for (String k : new String[]{"receiverAddress", "receiverCity", "receiverName", "receiverPhone", "receiverProvince", "receiverRegion", "isDefault"})
            if (r.arg(k) != null) a.addProperty(k, r.arg(k));
        if (str(a, "receiverName") == null || str(a, "receiverPhone") == null) throw fail("收货人和电话不能为空");
        if (eq(a, "isDefault", "1"))
            st.where("addresses", o -> eq(o, "userId", str(u, "id"))).forEach(o -> o.addProperty("isDefault", "0"));
        a.addProperty("isDefault", r.arg("isDefault") == null ? str(a, "isDefault") : r.arg("isDefault"));
        a.addProperty("userId", str(u, "id"));
        return a.has("id") ? a : st.add("addresses", a);
    }

    JsonObject questionDetail(JsonObject q, JsonObject u) {
        JsonObject d = q.deepCopy();
        String id = str(q, "id");
        d.addProperty("isLike", liked(u, id));
        d.addProperty("likeCount", String.valueOf(num(q, "likeCount")));
        d.addProperty("commentCount", String.valueOf(num(q, "commentCount")));
        d.addProperty("relayCount", String.valueOf(num(q, "relayCount")));
        d.addProperty("isFollow", fan(u, str(q, "groupId")));
        d.addProperty("isHasReplay", !st.where("comments", c -> eq(c, "contentId", id) && num(c, "isAuthorized") == 1).isEmpty());
        d.addProperty("showStatus", showStatus(q));
        d.addProperty("isComment", 1);
        d.add("commentList", StubServer.GSON.toJsonTree(comments(id, null, u, false).stream().limit(3).collect(Collectors.toList())));
        d.add("shareInfo", questionShare(q));
        return d;
    }
}
