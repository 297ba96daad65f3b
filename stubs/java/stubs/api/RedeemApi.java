// Part of the backend stand-in (see ApiServer): redeeming points, the ways and options to redeem
// (stubs/data/redeem.json).
package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class RedeemApi {

    static void register(ApiServer server) {
        server.register("GetWithdrawalType", false, (s, request, user) -> data(s.content.get("withdrawTypes")));
        server.register("getWithdrawTypeList", false, (s, request, user) -> data(s.content.getAsJsonObject("withdrawList").get(request.get("type").getAsString())));
        server.register("WithdrawCouponAsync", false, RedeemApi::redeem);
    }

    private static JsonObject data(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    // Takes the option's points off the balance; an option above the balance is refused.
    private static JsonObject redeem(ApiServer server, JsonObject request, ApiServer.User user) {
        for (JsonElement element : server.content.getAsJsonObject("withdrawList").getAsJsonArray(request.get("type").getAsString())) {
            JsonObject item = element.getAsJsonObject();
            if (!item.has("id") || !item.get("id").equals(request.get("id"))) continue;
            int points = item.get("minPoint").getAsInt();
            String title = item.get("title").getAsString();
            if (user.points < points) {
                return ApiServer.status("0", "You need " + points + " points to redeem " + title + ". Your balance is " + user.points + " points.");
            }
            String detail = request.get("detail").getAsString();
            user.credit(-points, "withdraw", title + " to " + detail);
            return ApiServer.status("1", "Your request for " + title + " has been received. It will reach " + detail + " shortly.");
        }
        return ApiServer.status("0", "This option is no longer available.");
    }
}
