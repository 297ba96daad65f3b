// Part of the backend stand-in (see ApiServer): sign-in and the home data.
package stubs.api;

import com.google.gson.JsonObject;

final class AccountApi {

    static void register(ApiServer server) {
        server.register("Login", true, AccountApi::login);
        server.register("HomeData", true, (s, request, user) -> s.content.getAsJsonObject("HomeData").deepCopy());
    }

    // Finds the account by e-mail or creates it; a referral code must name an existing account.
    private static JsonObject login(ApiServer server, JsonObject request, ApiServer.User ignored) {
        String email = request.get("emailId").getAsString();
        if (email.isEmpty()) return ApiServer.status("0", "An e-mail address is needed to sign in.");
        ApiServer.User user = server.usersByEmail.get(email);
        if (user == null) {
            String code = request.get("referralCode").getAsString();
            ApiServer.User referrer = null;
            if (!code.isEmpty()) {
                for (ApiServer.User other : server.usersById.values()) {
                    if (other.referralCode.equals(code)) referrer = other;
                }
                if (referrer == null) return ApiServer.status("0", "Invalid referral code.");
            }
            JsonObject details = new JsonObject();
            for (String key : new String[]{"firstName", "lastName", "profileImage", "emailId"}) {
                details.add(key, request.get(key));
            }
            user = server.createUser(email, details);
            if (referrer != null) {
                referrer.referrals.add(details);
                referrer.credit(server.content.get("referralPoints").getAsInt(), "13", "Referral: " + details.get("firstName").getAsString());
            }
        }
        JsonObject userDetails = user.details.deepCopy();
        userDetails.addProperty("userId", user.id);
        userDetails.addProperty("userToken", user.token);
        userDetails.addProperty("earningPoint", String.valueOf(user.points));
        userDetails.addProperty("referralCode", user.referralCode);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "1");
        reply.add("userDetails", userDetails);
        return reply;
    }
}
