// Part of the backend stand-in (see ApiServer): the games' rounds and their results. Each game's
// round comes from stubs/data/games.json ("games", by screen number), with the rounds the user has
// left today; a played round is counted and the points it won are credited.
package stubs.api;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

final class GamesApi {
    // Screen number, the path of a round's data, the path of a played round.
    private static final String[][] GAMES = {
            {"14", "getHiLowGame", "saveHiLowGame"}, {"15", "getImagePuzzleData", "saveImagePuzzleData"},
            {"16", "getMinesweeper", "saveMinesweeper"}, {"17", "getWordsorting", "saveWordsorting"},
            {"18", "getFindOddOneOut", "saveFindOddOneOut"}, {"19", "getPicMatchGameData", "savePictureMatchGame"},
            {"20", "getMatchtheshapes", "saveMatchtheshapes"}, {"21", "GetSpinData", "SaveSpinData"}};

    static void register(ApiServer server) {
        Map<String, Integer> played = new HashMap<>(); // rounds played, by user, game and day
        for (String[] game : GAMES) {
            server.register(game[1], false, (s, request, user) -> round(s, game[0], user, played));
            server.register(game[2], false, (s, request, user) -> save(s, game[0], request, user, played));
        }
    }

    private static String key(ApiServer.User user, String game) {
        return user.id + "/" + game + "/" + LocalDate.now();
    }

    private static JsonObject round(ApiServer server, String game, ApiServer.User user, Map<String, Integer> played) {
        JsonObject round = server.content.getAsJsonObject("games").getAsJsonObject(game).deepCopy();
        int left = round.get("totalGameCount").getAsInt() - played.getOrDefault(key(user, game), 0);
        round.addProperty("remainGameCount", String.valueOf(left));
        return round;
    }

    // None past the day's rounds; the points reported ("point" from the puzzle) at most the round's.
    private static JsonObject save(ApiServer server, String game, JsonObject request, ApiServer.User user, Map<String, Integer> played) {
        JsonObject round = round(server, game, user, played);
        if (round.get("remainGameCount").getAsInt() <= 0) {
            return ApiServer.status("0", "You have played all of today's rounds. Come back tomorrow.");
        }
        int points = request.get(request.has("point") ? "point" : "points").getAsInt();
        if (points < 0 || points > round.get("points").getAsInt()) {
            return ApiServer.status("0", "These points are not valid for this round.");
        }
        played.merge(key(user, game), 1, Integer::sum);
        if (points > 0) user.credit(points, game, round.get("title").getAsString());
        JsonObject next = round(server, game, user, played);
        next.addProperty("message", points > 0 ? "You won " + points + " points!" : "Better luck next time!");
        return next;
    }
}
