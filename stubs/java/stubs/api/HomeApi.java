// Part of the backend stand-in (see ApiServer): the Home tab's quick tasks and the account deletion of settings.
package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class HomeApi {

    static void register(ApiServer server) {
        Map<String, Set<String>> doneByUser = new HashMap<>();
        server.register("savequicktask", false, (s, request, user) -> saveQuickTask(s, request, user, doneByUser.computeIfAbsent(user.id, id -> new HashSet<>())));
        server.register("deleteAccount", false, HomeApi::deleteAccount);
    }

    // Credits a quick task of the home data once per user, with the points the home data gives it.
    private static JsonObject saveQuickTask(ApiServer server, JsonObject request, ApiServer.User user, Set<String> done) {
        String id = request.get("ids").getAsString();
        for (JsonElement section : server.content.getAsJsonObject("HomeData").getAsJsonArray("homeDataList")) {
            if (!"Quicktask".equals(section.getAsJsonObject().get("type").getAsString())) continue;
            for (JsonElement element : section.getAsJsonObject().getAsJsonArray("data")) {
                JsonObject task = element.getAsJsonObject();
                if (!task.get("id").getAsString().equals(id)) continue;
                if (!done.add(id)) return ApiServer.status("0", "You have already completed this task.");
                user.credit(task.get("points").getAsInt(), "quicktask", task.get("title").getAsString());
                return ApiServer.status("1", "Your quick task points are credited.");
            }
        }
        return ApiServer.status("0", "This task is no longer available.");
    }

    private static JsonObject deleteAccount(ApiServer server, JsonObject request, ApiServer.User user) {
        server.usersByEmail.remove(user.email);
        server.usersById.remove(user.id);
        return ApiServer.status("1", "Your account has been deleted.");
    }
}
