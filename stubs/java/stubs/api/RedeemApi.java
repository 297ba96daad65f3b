// Part of the backend stand-in (see ApiServer): redeeming points, the ways and options to redeem
// (stubs/data/redeem.json), and Scan & Pay: payments to a UPI id with points, kept in the user's
// point history, whose status settles on the second check.
package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class RedeemApi {

    static void register(ApiServer server) {
        server.register("GetWithdrawalType", false, (s, request, user) -> data(s.content.get("withdrawTypes")));
        server.register("getWithdrawTypeList", false, (s, request, user) -> data(s.content.getAsJsonObject("withdrawList").get(request.get("type").getAsString())));
        server.register("WithdrawCouponAsync", false, RedeemApi::redeem);
        registerScanAndPay(server, "ERFGBNTRYUYHJGF", "HNVBMK", "ASDASD", RedeemApi::validateUpi);
        registerScanAndPay(server, "CVBFYUMHNGFH", "ASX4CVB", "DV6JMK", RedeemApi::pay);
        registerScanAndPay(server, "ERFGMHNBDDSGF", "THBNJK", "LKJTGYU", RedeemApi::paymentStatus);
        registerScanAndPay(server, "FGHTYRBFNGF", "SDF4DFGHDF", "SDFSDF", RedeemApi::paymentDetails);
    }

    // Scan & Pay names the user and token under keys of its own (so does the help ticket).
    static void registerScanAndPay(ApiServer server, String path, String idKey, String tokenKey, ApiServer.Handler handler) {
        server.register(path, true, (s, request, ignored) -> {
            ApiServer.User user = request.has(idKey) ? s.usersById.get(request.get(idKey).getAsString()) : null;
            if (user == null || !request.has(tokenKey) || !user.token.equals(request.get(tokenKey).getAsString())) {
                return ApiServer.status("5", "Your session has expired. Please sign in again.");
            }
            JsonObject reply = handler.handle(s, request, user);
            // The balance after the call, as the replies to requests that name the user under userId carry it.
            reply.addProperty("earningPoint", String.valueOf(user.points));
            return reply;
        });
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

    private static boolean isUpiId(String upiId) {
        return upiId.matches("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}");
    }

    // A well-formed UPI id is taken, with its handle as the payee's name.
    private static JsonObject validateUpi(ApiServer server, JsonObject request, ApiServer.User user) {
        String upiId = request.get("DSFVBHJHGHJ").getAsString();
        if (!isUpiId(upiId)) return ApiServer.status("0", "Please enter a valid UPI id.");
        JsonObject reply = ApiServer.status("1", "");
        reply.addProperty("upiId", upiId);
        reply.addProperty("name", upiId.substring(0, upiId.indexOf('@')));
        return reply;
    }

    // The points for the amount (at the home data's pointValue a rupee) come off the balance and
    // the payment is recorded in the history, "initiated"; a payment above the balance is refused.
    private static JsonObject pay(ApiServer server, JsonObject request, ApiServer.User user) {
        String upiId = request.get("ZXCDF").getAsString();
        if (!isUpiId(upiId)) return ApiServer.status("0", "Please enter a valid UPI id.");
        int amount = request.get("TRQA23").getAsInt();
        int points = amount * server.content.getAsJsonObject("HomeData").get("pointValue").getAsInt();
        if (amount <= 0 || points > user.points) {
            return ApiServer.status("0", "You can't pay ₹" + amount + " (" + points + " points) from a balance of " + user.points + " points.");
        }
        String name = request.get("CV64HJK").getAsString();
        user.credit(-points, "scanAndPay", "Scan & Pay to " + name);
        JsonObject payment = user.history.get(user.history.size() - 1).getAsJsonObject();
        payment.addProperty("id", UUID.randomUUID().toString());
        payment.addProperty("screenNo", "13");
        payment.addProperty("upiId", upiId);
        payment.addProperty("name", name);
        payment.addProperty("amount", String.valueOf(amount));
        payment.addProperty("remark", request.get("NMJU89IK").getAsString());
        payment.addProperty("status", "initiated");
        JsonObject reply = ApiServer.status("1", "Your payment has been initiated.");
        reply.add("paymentId", payment.get("id"));
        return reply;
    }

    private static JsonObject payment(ApiServer.User user, JsonElement id) {
        for (JsonElement entry : user.history) {
            if (id != null && id.equals(entry.getAsJsonObject().get("id"))) return entry.getAsJsonObject();
        }
        return null;
    }

    // Each check moves the payment on: initiated, then pending ("2"), then success ("1").
    private static JsonObject paymentStatus(ApiServer server, JsonObject request, ApiServer.User user) {
        JsonObject payment = payment(user, request.get("TREDCV"));
        if (payment == null) return ApiServer.status("0", "Payment not found.");
        boolean pending = payment.get("status").getAsString().equals("initiated");
        payment.addProperty("status", pending ? "pending" : "success");
        JsonObject reply = pending ? ApiServer.status("2", "Your payment is being processed.")
                : ApiServer.status("1", "₹" + payment.get("amount").getAsString() + " paid to " + payment.get("name").getAsString() + ".");
        reply.add("paymentId", payment.get("id"));
        return reply;
    }

    private static JsonObject paymentDetails(ApiServer server, JsonObject request, ApiServer.User user) {
        JsonObject payment = payment(user, request.get("SADAS435FG"));
        if (payment == null) return ApiServer.status("0", "Payment not found.");
        JsonObject reply = ApiServer.status("1", "");
        reply.add("payment", payment.deepCopy());
        return reply;
    }
}
