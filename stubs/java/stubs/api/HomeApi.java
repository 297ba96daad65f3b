// Part of the backend stand-in (see ApiServer): the account deletion of settings.
package stubs.api;

import com.google.gson.JsonObject;

final class HomeApi {

    static void register(ApiServer server) {
        server.register("deleteAccount", false, HomeApi::deleteAccount);
    }

    private static JsonObject deleteAccount(ApiServer server, JsonObject request, ApiServer.User user) {
        server.usersByEmail.remove(user.email);
        server.usersById.remove(user.id);
        return ApiServer.status("1", "Your account has been deleted.");
    }
}
