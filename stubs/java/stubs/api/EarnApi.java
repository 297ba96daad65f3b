// Part of the backend stand-in (see ApiServer): the earning screens. What they offer (quizzes and
// the rest) comes from stubs/data/earn.json; what each user did is kept here while it runs, and
// every credit goes through User.credit with the screen's number as its type.
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class EarnApi {
    private static final int PAGE_SIZE = 10;
    // Each answer given, per user id and of all users in order.
    private final Map<String, JsonArray> quizAnswers = new HashMap<>();
    private final JsonArray allQuizAnswers = new JsonArray();
    // Per user id: the ids of the videos watched.
    private final Map<String, Set<String>> watchedVideos = new HashMap<>();
    // Per user id: the last bonus day claimed ("day") and on which date ("date").
    private final Map<String, JsonObject> bonusClaims = new HashMap<>();
    // Per giveaway code: the id of the user who claimed it.
    private final Map<String, String> codeOwners = new HashMap<>();

    static void register(ApiServer server) {
        EarnApi api = new EarnApi();
        server.register("getQuizData", false, api::quiz);
        server.register("saveQuizData", false, api::answer);
        server.register("getQuizHistory", false, api::quizHistory);
        server.register("getLuckyNumberHistory", false, api::luckyNumberHistory);
        server.register("getWatchVideoList", false, api::videos);
        server.register("saveWatchVideo", false, api::watchVideo);
        server.register("getDailyBonus", false, api::dailyBonus);
        server.register("saveDailyBonus1", false, api::claimDailyBonus);
        server.register("getDailyRewardList", false, api::dailyRewards);
        server.register("getGiveAwayList", false, (s, request, user) -> s.content.getAsJsonObject("giveaway").deepCopy());
        server.register("saveGiveAway", false, api::claimGiveawayCode);
        server.register("saveshareoffer", false, EarnApi::shareTask);
        RedeemApi.registerScanAndPay(server, "FGJKFGJDFDFGDF", "ZXBVNNMKLJ", "SDFSDF", EarnApi::ticket);
    }

    // The first quiz the user hasn't answered, without its answer.
    private JsonObject quiz(ApiServer server, JsonObject request, ApiServer.User user) {
        for (JsonElement quiz : server.content.getAsJsonArray("quizzes")) {
            if (find(answers(user), "quizId", text(quiz.getAsJsonObject(), "quizId")) == null) {
                JsonObject reply = quiz.getAsJsonObject().deepCopy();
                reply.remove("answer");
                return reply;
            }
        }
        return ApiServer.status("2", "You have answered every quiz. New ones come soon.");
    }

    // Checks the answer: a right one credits the quiz's points. Each answer joins the histories.
    private JsonObject answer(ApiServer server, JsonObject request, ApiServer.User user) {
        JsonObject quiz = find(server.content.getAsJsonArray("quizzes"), "quizId", text(request, "quizId"));
        if (quiz == null) return ApiServer.status("0", "This quiz is no longer available.");
        if (find(answers(user), "quizId", text(quiz, "quizId")) != null) return ApiServer.status("0", "You have already answered this quiz.");
        boolean right = text(quiz, "answer").equals(text(request, "selectedAnswer"));
        int points = right ? quiz.get("points").getAsInt() : 0;
        if (right) user.credit(points, "1", "Quiz: " + text(quiz, "question"));
        JsonObject row = quiz.deepCopy();
        row.addProperty("userAnswer", text(request, "selectedAnswer"));
        row.addProperty("isSattel", "1");
        row.addProperty("quizPoints", text(quiz, "points"));
        row.addProperty("points", String.valueOf(points));
        row.addProperty("winingDate", now());
        row.add("firstName", user.details.get("firstName"));
        answers(user).add(row);
        allQuizAnswers.add(row);
        JsonObject reply = ApiServer.status("1", right ? "Right answer! " + points + " points credited." : "Wrong answer. No points this time.");
        reply.add("answer", quiz.get("answer"));
        return reply;
    }

    // The user's answers ("my") or all users' ("all"), a page at a time.
    private JsonObject quizHistory(ApiServer server, JsonObject request, ApiServer.User user) {
        boolean mine = text(request, "Type").equals("my");
        return page(request, mine ? "quizMyHistoryList" : "quizAllHistoryList", mine ? answers(user) : allQuizAnswers);
    }

    // Every contest's result ("all"). The stand-in has no lucky-number game to enter, so a user's
    // own list ("my") is empty.
    private JsonObject luckyNumberHistory(ApiServer server, JsonObject request, ApiServer.User user) {
        boolean mine = text(request, "Type").equals("my");
        return page(request, mine ? "luckyNumberMyHistoryList" : "luckyNumberAllHistoryList", mine ? new JsonArray() : server.content.getAsJsonArray("luckyNumberResults"));
    }

    private JsonObject videos(ApiServer server, JsonObject request, ApiServer.User user) {
        JsonArray videos = new JsonArray();
        for (JsonElement element : server.content.getAsJsonArray("videos")) {
            JsonObject video = element.getAsJsonObject().deepCopy();
            video.addProperty("isWatched", watched(user).contains(text(video, "id")) ? "1" : "0");
            videos.add(video);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", videos);
        return reply;
    }

    // A video credits its points once.
    private JsonObject watchVideo(ApiServer server, JsonObject request, ApiServer.User user) {
        JsonObject video = find(server.content.getAsJsonArray("videos"), "id", text(request, "video_id"));
        if (video == null) return ApiServer.status("0", "This video is no longer available.");
        if (!watched(user).add(text(video, "id"))) return ApiServer.status("0", "You have already watched this video.");
        int points = video.get("points").getAsInt();
        user.credit(points, "4", "Video: " + text(video, "title"));
        JsonObject reply = ApiServer.status("1", points + " points credited for watching.");
        reply.addProperty("isWatched", "1");
        return reply;
    }

    private Set<String> watched(ApiServer.User user) {
        return watchedVideos.computeIfAbsent(user.id, id -> new HashSet<>());
    }

    private JsonObject dailyBonus(ApiServer server, JsonObject request, ApiServer.User user) {
        JsonObject reply = new JsonObject();
        reply.add("dailyBonus", bonusState(server, user));
        return reply;
    }

    // The bonus days, the last one claimed and whether today's is; after the last day, day 1 comes again.
    private JsonObject bonusState(ApiServer server, ApiServer.User user) {
        JsonArray days = server.content.getAsJsonArray("dailyBonusDays");
        JsonObject claims = bonusClaims.computeIfAbsent(user.id, id -> new JsonObject());
        boolean claimedToday = text(claims, "date").equals(today());
        int last = claims.has("day") ? claims.get("day").getAsInt() : 0;
        JsonObject bonus = new JsonObject();
        bonus.addProperty("lastClaimedDay", String.valueOf(claimedToday ? last : last % days.size()));
        bonus.addProperty("isTodayClaimed", claimedToday ? "1" : "0");
        bonus.add("data", days);
        return bonus;
    }

    // Credits today's day, once: the day after the last one claimed.
    private JsonObject claimDailyBonus(ApiServer server, JsonObject request, ApiServer.User user) {
        JsonObject bonus = bonusState(server, user);
        if (text(bonus, "isTodayClaimed").equals("1")) return ApiServer.status("0", "You have already claimed today's bonus. Come back tomorrow.");
        int day = Integer.parseInt(text(bonus, "lastClaimedDay")) + 1;
        if (!text(request, "dayId").equals(String.valueOf(day))) return ApiServer.status("0", "Today's bonus is day " + day + ".");
        int points = server.content.getAsJsonArray("dailyBonusDays").get(day - 1).getAsJsonObject().get("day_points").getAsInt();
        user.credit(points, "5", "Daily bonus: day " + day);
        bonusClaims.get(user.id).addProperty("day", day);
        bonusClaims.get(user.id).addProperty("date", today());
        JsonObject reply = ApiServer.status("1", points + " points credited for day " + day + ".");
        reply.add("dailyBonus", bonusState(server, user));
        return reply;
    }

    // Each task's progress: the user's credits of today from the task's screen, up to its count.
    private JsonObject dailyRewards(ApiServer server, JsonObject request, ApiServer.User user) {
        JsonArray tasks = new JsonArray();
        for (JsonElement element : server.content.getAsJsonArray("dailyRewards")) {
            JsonObject task = element.getAsJsonObject().deepCopy();
            int done = 0;
            for (JsonElement entry : user.history) {
                if (text(entry.getAsJsonObject(), "type").equals(text(task, "screenNo")) && text(entry.getAsJsonObject(), "entryDate").startsWith(today())) done++;
            }
            int count = task.get("totalCount").getAsInt();
            task.addProperty("totalCompleted", String.valueOf(Math.min(done, count)));
            task.addProperty("isCompleted", done >= count ? "1" : "0");
            tasks.add(task);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", tasks);
        return reply;
    }

    // A code is claimed once, by one user, who gets its points.
    private JsonObject claimGiveawayCode(ApiServer server, JsonObject request, ApiServer.User user) {
        String code = text(request, "couponCode");
        JsonObject item = find(server.content.getAsJsonObject("giveaway").getAsJsonArray("data"), "couponCode", code);
        if (item == null) return ApiServer.status("0", "This code is not valid.");
        String owner = codeOwners.putIfAbsent(code, user.id);
        if (owner != null) return ApiServer.status("0", owner.equals(user.id) ? "You have already claimed this code." : "This code has already been claimed.");
        int points = item.get("points").getAsInt();
        user.credit(points, "6", "Giveaway code: " + code);
        return ApiServer.status("1", "Congratulations! " + points + " points credited.");
    }

    // The text that shares a task: its title and link.
    private static JsonObject shareTask(ApiServer server, JsonObject request, ApiServer.User user) {
        JsonObject task = find(server.content.getAsJsonArray("shareTasks"), "taskId", text(request, "taskId"));
        if (task == null) return ApiServer.status("0", "This task is no longer available.");
        JsonObject reply = ApiServer.status("1", "Share this task with your friends.");
        reply.addProperty("shareText", text(task, "title") + " " + text(task, "url"));
        return reply;
    }

    // A help ticket's questions and answers.
    private static JsonObject ticket(ApiServer server, JsonObject request, ApiServer.User user) {
        JsonElement ticket = server.content.getAsJsonObject("tickets").get(text(request, "WEEYSDFVXCV"));
        if (ticket == null) return ApiServer.status("0", "This ticket was not found.");
        JsonObject reply = new JsonObject();
        reply.add("data", ticket);
        return reply;
    }

    // Rows are kept in the order they came; a page lists them newest first.
    private static JsonObject page(JsonObject request, String key, JsonArray rows) {
        int page = Integer.parseInt(text(request, "pageNo"));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            slice.add(rows.get(rows.size() - 1 - i));
        }
        JsonObject reply = new JsonObject();
        reply.add(key, slice);
        reply.addProperty("currentPage", String.valueOf(page));
        reply.addProperty("totalPage", Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        return reply;
    }

    private JsonArray answers(ApiServer.User user) {
        return quizAnswers.computeIfAbsent(user.id, id -> new JsonArray());
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            if (text(item.getAsJsonObject(), key).equals(value)) return item.getAsJsonObject();
        }
        return null;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
