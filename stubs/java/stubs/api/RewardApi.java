// Part of the backend stand-in (see ApiServer): the reward tab, the point and referral histories and
// the invite data.
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class RewardApi {

    static void register(ApiServer server) {
        server.register("GetPointHistory", false, RewardApi::pointHistory);
        server.register("GetReferralDataAsync", false, RewardApi::invite);
        server.register("getRewardScreenList", true, RewardApi::rewardScreen);
    }

    // The reward tab's sections; for a signed-in user the daily bonus carries their days, as getDailyBonus.
    private static JsonObject rewardScreen(ApiServer server, JsonObject request, ApiServer.User user) {
        JsonObject reply = server.content.getAsJsonObject("rewardScreen").deepCopy();
        if (user != null) reply.add("dailyBonus", server.call("getDailyBonus", request, user).get("dailyBonus"));
        return reply;
    }

    // The user's referral code, the text that shares it and the rules of inviting.
    private static JsonObject invite(ApiServer server, JsonObject request, ApiServer.User user) {
        JsonObject reply = server.content.getAsJsonObject("invite").deepCopy();
        reply.addProperty("referralCode", user.referralCode);
        reply.addProperty("shareText", reply.get("shareText").getAsString().replace("{code}", user.referralCode));
        return reply;
    }

    // One page of the user's credits of the asked type, or ("16") of the users they referred; each
    // referral was recorded at sign-in together with its type "13" credit.
    private static JsonObject pointHistory(ApiServer server, JsonObject request, ApiServer.User user) {
        String type = request.get("Type").getAsString();
        JsonArray credits = new JsonArray();
        for (JsonElement entry : user.history) {
            if (entry.getAsJsonObject().get("type").getAsString().equals(type.equals("16") ? "13" : type)) credits.add(entry);
        }
        JsonArray rows = credits;
        if (type.equals("16")) {
            rows = new JsonArray();
            for (int i = 0; i < user.referrals.size(); i++) {
                JsonObject row = user.referrals.get(i).getAsJsonObject().deepCopy();
                JsonObject credit = credits.get(i).getAsJsonObject();
                row.add("settleAmount", credit.get("points"));
                row.add("entryDate", credit.get("entryDate"));
                rows.add(row);
            }
        }
        int size = server.content.get("historyPageSize").getAsInt();
        int page = Integer.parseInt(request.get("pageNo").getAsString());
        JsonArray pageRows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            pageRows.add(rows.get(rows.size() - 1 - i));
        }
        JsonObject reply = server.content.getAsJsonObject("historyPage").deepCopy();
        reply.addProperty("currentPage", String.valueOf(page));
        reply.addProperty("totalPage", Math.max(1, (rows.size() + size - 1) / size));
        reply.add(type.equals("16") ? "data" : "walletList", pageRows);
        return reply;
    }
}
